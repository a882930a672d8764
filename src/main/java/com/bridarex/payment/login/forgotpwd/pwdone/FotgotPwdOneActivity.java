/*
 * First screen of the password reset: it takes a phone number, asks the presenter to have a
 * verification code sent, and on success opens ForgotPwdTwoActivity with that number attached. A
 * text watcher set up in initData keeps the next button enabled only while the field holds text.
 * The presenter reports back through onFgPhoneCodeSuccess or onFgPhoneCodeError. When the opened
 * screen returns with result data, this screen hands result code 6007 to its own caller and
 * closes, so the whole reset flow unwinds in one chain.
 */
package com.bridarex.payment.login.forgotpwd.pwdone;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.login.forgotpwd.pwdtwo.ForgotPwdTwoActivity;
import com.bridarex.payment.utils.OnInputChangeListener;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;

/**
 *  忘记密码一
 * */
public class FotgotPwdOneActivity extends BaseAvtivity<FotgotPwdOneContract.IPresenter> implements FotgotPwdOneContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_pwd_phone)
    EditText etPwdPhone;
    @BindView(R.id.bt_pwd_onenext)
    Button btPwdOnenext;

    @Override
    protected FotgotPwdOneContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new FotgotPwdOnePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fotgot_pwd_one;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("重置密码");
    }

    @Override
    public void initData() {

        // Runs after every edit. A non-empty field enables the next button, gives it the first
        // background and uses 22sp text. An empty field disables the button, switches to the
        // second background and uses 16sp text, so the button cannot send an empty number.
        etPwdPhone.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(etPwdPhone.getText().toString())){
                    btPwdOnenext.setBackgroundResource(R.drawable.button_hongse_banyuan_shape);
                    btPwdOnenext.setEnabled(true);
                    etPwdPhone.setTextSize(22.0f);
                }else {
                    btPwdOnenext.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
                    btPwdOnenext.setEnabled(false);
                    etPwdPhone.setTextSize(16.0f);
                }
            }
        });

    }

    @OnClick({R.id.ll_bass_back, R.id.bt_pwd_onenext})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_pwd_onenext:
                // The number is trimmed before sending. The activity itself is passed so the model
                // can use it when encrypting the request.
                mPresenter.requestFgPhoneCode(etPwdPhone.getText().toString().trim(),this);
                break;
        }
    }

    @Override
    public void onFgPhoneCodeError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(FotgotPwdOneActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onFgPhoneCodeSuccess(String message) {
        ToastUtil.showToast(this,message);
        Intent intent = new Intent(FotgotPwdOneActivity.this, ForgotPwdTwoActivity.class);
        // ForgotPwdThreeActivity reads its phone number under this same key
        // "forgot_pwd_phone_con", so the two keys must stay identical.
        intent.putExtra("forgot_pwd_phone_con",etPwdPhone.getText().toString().trim());
        // The request code 6005 must match the check in onActivityResult, or the chain of finishes
        // stops at this screen.
        startActivityForResult(intent,6005);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return that carries data counts. A child that finishes without setting a result
        // gives null data, and this screen then stays open. The screen's own launch intent is
        // reused as the result so the caller also receives non-null data.
        if ((6005==requestCode)&&(data!=null)){
            Intent intent1 = getIntent();
            intent1.putExtra("DSF","GFD");
            setResult(6007,intent1);
            finish();
        }
    }
}
