/*
 * Screen where the user types a new phone number on an on-screen digit keypad and asks the server
 * to send that number an SMS code. Digit and delete taps edit a StringBuffer that is copied into
 * the EditText. A text watcher enables the next button only while the field holds text. The next
 * button passes the field's text to the presenter. On success the number goes to
 * PhoneThreeActivity with request code 6041. When that screen returns data, this one sets result
 * 6040 on its own intent and finishes.
 */
package com.bridarex.payment.activityme.setting.phonetwo;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.phonethree.PhoneThreeActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.OnInputChangeListener;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;

public class PhoneTwoActivity extends BaseAvtivity<PhoneTwoContract.IPresenter> implements PhoneTwoContract.IView {
    @BindView(R.id.et_two_phone)
    EditText etTwoPhone;
    @BindView(R.id.bt_two_next)
    Button btTwoNext;
    @BindView(R.id.phone_keyboard)
    LinearLayout phoneKeyboard;

    /**
     * Keypad input buffer. After each keypad tap the EditText is overwritten with its contents.
     */
    private StringBuffer settingPhone = new StringBuffer();

    @Override
    protected PhoneTwoContract.IPresenter createPresenter(IBaseView mView) {
        return new PhoneTwoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_two;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        // The custom digit keypad is made visible as soon as the views are set up.
        phoneKeyboard.setVisibility(View.VISIBLE);

    }

    @Override
    public void initData() {
        etTwoPhone.addTextChangedListener(new OnInputChangeListener() {

            @Override
            public void afterTextChanged(Editable s) {
                // Empty field: text size 16, background button1 and a disabled next button. Any
                // text switches to size 22, background button2 and an enabled button.
                if (TextUtils.isEmpty(etTwoPhone.getText().toString())) {
                    etTwoPhone.setTextSize(16f);
                    btTwoNext.setBackgroundResource(R.drawable.button1);
                    btTwoNext.setEnabled(false);
                } else {
                    etTwoPhone.setTextSize(22f);
                    btTwoNext.setBackgroundResource(R.drawable.button2);
                    btTwoNext.setEnabled(true);
                }
            }
        });
    }

    @OnClick({R.id.bt_two_next, R.id.ll_bass_back, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2,
            R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6,
            R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_delete, R.id.ll_forgot_shu0})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_two_next:
                // The number is read from the field, not from settingPhone. The two match as long
                // as all input comes from the keypad.
                String phone = etTwoPhone.getText().toString();
                mPresenter.requestPhoneCode(phone, this);
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_forgot_shu1:
                // Each digit case appends one character and then redraws. For example, tapping 1,
                // 3, 8 gives "138" with the cursor after the 8.
                settingPhone.append("1");
                showAccount();
                break;
            case R.id.ll_forgot_shu2:
                settingPhone.append("2");
                showAccount();
                break;
            case R.id.ll_forgot_shu3:
                settingPhone.append("3");
                showAccount();
                break;
            case R.id.ll_forgot_shu4:
                settingPhone.append("4");
                showAccount();
                break;
            case R.id.ll_forgot_shu5:
                settingPhone.append("5");
                showAccount();
                break;
            case R.id.ll_forgot_shu6:
                settingPhone.append("6");
                showAccount();
                break;
            case R.id.ll_forgot_shu7:
                settingPhone.append("7");
                showAccount();
                break;
            case R.id.ll_forgot_shu8:
                settingPhone.append("8");
                showAccount();
                break;
            case R.id.ll_forgot_shu9:
                settingPhone.append("9");
                showAccount();
                break;
            case R.id.ll_forgot_delete:
                deleteAccount();
                break;
            case R.id.ll_forgot_shu0:
                settingPhone.append("0");
                showAccount();
                break;
        }
    }

    @Override
    public void onPhoneCodeError(String message) {
        // Errors appear in a dialog that shows the message, with app_prompt_dialog_1 as its second
        // text.
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPhoneCodeSuccess(String message) {
        // Shows the server message, then sends the typed number to PhoneThreeActivity under the
        // extra key modify_phone_two_content.
        ToastUtil.showToast(this, message);
        Intent intent = new Intent(this, PhoneThreeActivity.class);
        intent.putExtra("modify_phone_two_content", etTwoPhone.getText().toString());
        startActivityForResult(intent, 6041);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 6041 are handled, and only when data is non-null. Any
        // resultCode is accepted.
        if (6041 == requestCode) {
            if (data != null) {
                // The result goes back on this activity's own launch intent, with an extra added,
                // under code 6040. The screen then closes.
                Intent intent = getIntent();
                    intent.putExtra("SADA","GDA");
                setResult(6040, intent);
                finish();
            }
        }
    }

    private void deleteAccount() {
        // On an empty buffer, delete does nothing. Otherwise the last digit is dropped; for
        // example, "138" becomes "13".
        if (settingPhone.length() != 0){
            settingPhone.deleteCharAt(settingPhone.length() - 1);
            etTwoPhone.setText(settingPhone.toString());
            etTwoPhone.setSelection(settingPhone.length());
        }
    }

    private void showAccount() {
        // Setting the text fires the watcher in initData, which updates the button state. The
        // cursor moves to the end so the latest digit stays in view.
        etTwoPhone.setText(settingPhone.toString());
        etTwoPhone.setSelection(settingPhone.length());
    }
}
