/*
 * Runs the second step of a password reset: it shows the masked phone number passed in, lets the
 * user request an SMS code and enter it, and sends the code to the presenter for checking. A
 * successful request starts a 60-second countdown on the code label, driven by a Handler that
 * posts message 2 to itself once a second and shares the recLen counter with countDown(). A
 * verified code opens step three with the phone and code. If step three returns data, this screen
 * passes result 6005 back to its own caller and closes.
 */
package com.bridarex.payment.login.forgotpwd.pwdtwo;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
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
import com.bridarex.payment.login.forgotpwd.pwdthree.ForgotPwdThreeActivity;
import com.bridarex.payment.utils.OnInputChangeListener;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;

/**
 * 重置密码二
 */
public class ForgotPwdTwoActivity extends BaseAvtivity<ForgotPwdTwoContract.IPresenter> implements ForgotPwdTwoContract.IView {

    //视图
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_pwd_phone)
    TextView tv_pwd_phone;
    @BindView(R.id.tv_pwd_code)
    TextView tv_pwd_code;
    @BindView(R.id.et_pwd_code)
    EditText et_pwd_code;
    @BindView(R.id.bt_pwd_twonext)
    Button bt_pwd_twonext;

    /**
     * Phone number read from the launching intent; it is reused for every code request and
     * verification and is forwarded to step three under the same key.
     */
    private String phone;

    @Override
    protected ForgotPwdTwoContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ForgotPwdTwoPresenter(this);
    }

    @Override
    public void initView() {
        //修改状态栏
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText("重置密码");
        phone = (String) getIntent().getSerializableExtra("forgot_pwd_phone_con");
        // Keeps the first three characters and everything from index 7 on, e.g. "12345678901"
        // becomes "123****8901"; the phone must have at least 7 characters.
        tv_pwd_phone.setText(phone.substring(0, 3) + "****" + phone.substring(7, phone.length()));
    }

    @Override
    public void initData() {
        // Enables the next button and gives it the active background only while the field is
        // non-empty; a whitespace-only entry still enables it, though the submitted code is
        // trimmed.
        et_pwd_code.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(et_pwd_code.getText().toString())) {
                    //修改下一步按钮背景
                    bt_pwd_twonext.setBackgroundResource(R.drawable.button_hongse_banyuan_shape);
                    bt_pwd_twonext.setEnabled(true);
                } else {
                    //修改下一步按钮背景
                    bt_pwd_twonext.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
                    bt_pwd_twonext.setEnabled(false);
                }

            }
        });
    }

    @OnClick({R.id.bt_pwd_twonext, R.id.ll_bass_back, R.id.tv_pwd_code})
    public void onViewClicked(View view) {
        // All three bound click targets share this handler, so the branch is chosen by view id;
        // the code label is disabled during the countdown, which blocks repeat requests there.
        int i = view.getId();
        if (i == R.id.bt_pwd_twonext) {
            mPresenter.requestFgProvingCode(phone, et_pwd_code.getText().toString().trim());
        } else if (i == R.id.ll_bass_back) {
            finish();
        } else if (i == R.id.tv_pwd_code) {
            //获取验证码
            mPresenter.requestFgPhoneCode(phone, ForgotPwdTwoActivity.this);
        }
    }

    @Override
    public void onFgPhoneCodeError(String error) {
        //错误
        PublicDialog.getPublicDialog().show4Toast(ForgotPwdTwoActivity.this, error, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onFgPhoneCodeSuccess(String message) {
        ToastUtil.showToast(ForgotPwdTwoActivity.this, message);
        // The countdown starts only after the server accepts the request, so a failed request
        // leaves the label clickable.
        countDown();
    }

    @Override
    public void onFgProvingCodeError(String error) {
        //清除
        et_pwd_code.getText().clear();
        //验证码是第一次获取还是再次获取
        //获取验证码
        if (tv_pwd_code.getText().toString().equals("获取验证码")) {
            //错误
            PublicDialog.getPublicDialog().show6Toast(ForgotPwdTwoActivity.this, error, getString(R.string.app_prompt_dialog_2));
        } else {
            //提示错误
            PublicDialog.getPublicDialog().show4Toast(ForgotPwdTwoActivity.this, error, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onFgProvingCodeSuccess() {
        //跳转
        Intent intent = new Intent(ForgotPwdTwoActivity.this, ForgotPwdThreeActivity.class);
        intent.putExtra("forgot_pwd_phone_con", phone);
        // Trimmed here the same way as in the verification request, so step three receives the
        // exact code that was checked.
        intent.putExtra("forgot_pwd_phone_code", et_pwd_code.getText().toString().trim());
        // Request code 6006 is matched in onActivityResult to recognise the return from step
        // three.
        startActivityForResult(intent, 6006);

    }

    @Override
    public void onFgAgainObtainDialog() {
        //再次获取验证码
        mPresenter.requestFgPhoneCode(phone, ForgotPwdTwoActivity.this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改密码成功清除页面
        if (6006 == requestCode) {
            //需要关闭所有页面
            if (data != null) {
                // Any returned intent from step three is treated as a finished reset; this screen
                // forwards its own launching intent with result 6005 and closes, so the caller can
                // close in turn.
                Intent intent = getIntent();
                intent.putExtra("sfdf", "fdsgs");
                setResult(6005, intent);
                finish();
            } else {
                // Returning without data, for example via back, keeps this screen open but drops
                // the code already used.
                et_pwd_code.getText().clear();
            }
        }
    }

    /**
     * Runs on the thread that created the activity, so label updates and recLen changes happen on
     * the UI thread.
     */
    final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case mess:
                    mPresenter.requestFgProvingCode(phone, et_pwd_code.getText().toString().trim());
                    break;
                case 2:
                    // Each tick lowers recLen and shows it, e.g. 60 becomes "59秒", and schedules
                    // the next tick one second later; when recLen reaches 0 the label is reset to
                    // "获取验证码" and made clickable again.
                    recLen--;
                    tv_pwd_code.setText(recLen + "秒");
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(2);     // Message
                        handler.sendMessageDelayed(message, 1000);      // send message
                    } else {
                        tv_pwd_code.setText("获取验证码");
                        tv_pwd_code.setEnabled(true);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Message code for the branch that submits the entered code for verification.
     */
    private final int mess = 1;

    /**
     * Seconds left in the current countdown; only countDown() resets it and only the tick message
     * lowers it.
     */
    private int recLen = 60;

    private void countDown() {
        Message message = handler.obtainMessage(2);     // Message
        // The first tick is delayed, so the reset to 60 below runs before the tick does even
        // though it comes later in the method; the first label after "60秒" is therefore "59秒".
        handler.sendMessageDelayed(message, 1000);      // send message
        tv_pwd_code.setText("60秒");
        tv_pwd_code.setEnabled(false);
        recLen = 60;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd_two;
    }

    @Override
    protected void onDestroy() {
        // Drops pending ticks so the handler does not touch the views or presenter after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
