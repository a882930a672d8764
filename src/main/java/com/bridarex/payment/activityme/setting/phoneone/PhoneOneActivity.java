/*
 * Handles the first step of changing the phone number: the user types a password, and the
 * presenter checks it with the server. On success the activity opens PhoneTwoActivity, and once
 * that screen returns data it finishes with a result for its own caller. The next button is
 * enabled only while the field holds text, and an eye toggle switches the field between masked and
 * plain text.
 */
package com.bridarex.payment.activityme.setting.phoneone;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.phonetwo.PhoneTwoActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.OnInputChangeListener;
import com.bridarex.payment.utils.PublicDialog;

public class PhoneOneActivity extends BaseAvtivity<PhoneOneContract.IPresenter>
        implements PhoneOneContract.IView {


    @BindView(R.id.et_phone_pwd)
    EditText etPhonePwd;
    @BindView(R.id.iv_phone_eye)
    ImageView ivPhoneEye;
    @BindView(R.id.but_next)
    Button butNext;

    /**
     * Records whether the text is currently shown in plain form; false means the next toggle will
     * reveal it.
     */
    private boolean judgeEye = false;

    @Override
    public int getLayoutId() {

        return R.layout.activity_phone_one;
    }

    @Override
    protected PhoneOneContract.IPresenter createPresenter(IBaseView iFunction) {

        return new PhoneOnePresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(PhoneOneActivity.this);
    }

    @Override
    public void initData() {
        etPhonePwd.addTextChangedListener(new OnInputChangeListener(){
            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps the cursor at the end after every edit. The button then gets the active
                // drawable and is enabled when text exists, or gets the inactive drawable and is
                // disabled once the field is emptied.
                etPhonePwd.setSelection(etPhonePwd.getText().toString().length());
                if (!TextUtils.isEmpty(etPhonePwd.getText().toString())){
                    butNext.setBackgroundResource(R.drawable.button2);
                    butNext.setEnabled(true);
                }else {
                    butNext.setBackgroundResource(R.drawable.button1);
                    butNext.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.but_next, R.id.ll_bass_back, R.id.ll_phone_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_next:
                // The raw text is sent as typed, without trimming; whether it is accepted is
                // decided by the server's status.
                String phone_pwd = etPhonePwd.getText().toString();
                mPresenter.requestPhoneOne(phone_pwd);
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_phone_eye:
                judgeEye();
                break;
        }
    }


    @Override
    public void onPhoneOneError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(PhoneOneActivity.this, msg, getString(R.string.app_prompt_dialog_1));
    }


    @Override
    public void onPhoneOneSuccess() {
        // Request code 6040 must match the check in onActivityResult, or the returned result would
        // not close this screen.
        startActivityForResult(new Intent(PhoneOneActivity.this, PhoneTwoActivity.class), 6040);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without an Intent, for example when the second step is left without setting
        // data, keeps this screen open so the user can retry.
        if (6040 == requestCode && data != null) {
            Intent intent = getIntent();
            intent.putExtra("sda", "fdsaf");
            // This activity's own intent goes back with result code 6039, and finishing here lets
            // the flow return past both steps to whoever started it.
            setResult(6039, intent);
            finish();
        }
    }


    /**
     * Each call flips the state: it either reveals the text with the open-eye icon or masks it
     * again with the closed-eye icon.
     */
    private void judgeEye() {
        if (!judgeEye) {
            ivPhoneEye.setImageResource(R.drawable.login_openeye);
            etPhonePwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeEye = true;
        } else {
            ivPhoneEye.setImageResource(R.drawable.login_closeeye);
            etPhonePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeEye = false;
        }
    }
}
