/*
 * Last step of the password reset. The user types a new password; the screen checks its length and
 * asks the presenter to submit it together with the phone number and code read from the intent
 * that started this screen. The eye area switches the field between masked and plain text. On
 * success it opens ForgotPwdSuccessActivity. When that screen returns with data, this one sets
 * result 6006 and closes, passing the finish back to the earlier screen.
 */
package com.bridarex.payment.login.forgotpwd.pwdthree;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.login.forgotpwd.ForgotPwdSuccessActivity;
import com.bridarex.payment.utils.OnInputChangeListener;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;

/**
 *  忘记密码点验证码成功之后 设置密码
 * */
public class ForgotPwdThreeActivity extends BaseAvtivity<ForgotPwdThreeContract.IPresenter> implements ForgotPwdThreeContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_news_pwd)
    EditText etNewsPwd;
    @BindView(R.id.iv_news_eye)
    ImageView ivNewsEye;
    @BindView(R.id.bt_news_confirm)
    Button btNewsConfirm;
    /**
     * false means the password is masked. Only judgeEye() changes it, and every call flips it.
     */
    private boolean judgeEye = false;
    /**
     * Filled from the intent only when a submit passes the length check.
     */
    private String phone;
    @Override
    protected ForgotPwdThreeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ForgotPwdThreePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd_three;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("重置密码");
    }

    @Override
    public void initData() {
        etNewsPwd.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Moves the cursor to the end after each edit, so typing keeps going at the end
                // after the mask is toggled.
                etNewsPwd.setSelection(etNewsPwd.getText().toString().length());
                if (!TextUtils.isEmpty(etNewsPwd.getText().toString())) {
                    btNewsConfirm.setBackgroundResource(R.drawable.button_hongse_banyuan_shape);
                    btNewsConfirm.setEnabled(true);
                } else {
                    btNewsConfirm.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
                    btNewsConfirm.setEnabled(false);
                }
            }
        });
    }


    @OnClick({R.id.ll_bass_back, R.id.bt_news_confirm,R.id.ll_news_eye})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_news_eye:
                judgeEye();
                break;
            case R.id.bt_news_confirm:
                provingPwd();
                break;
        }
    }

    private void provingPwd() {
        String pwdPr = etNewsPwd.getText().toString().trim();

        // The trimmed length must be 6 to 16. For example "abc12" has 5 characters and shows the
        // register_pwd dialog, while "abc123" has 6 and goes on to submit.
        if ((pwdPr.length() < 6) || (pwdPr.length() > 16)) {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(ForgotPwdThreeActivity.this, getString(R.string.register_pwd), getString(R.string.app_prompt_dialog_1));
        }else {
            Intent intent = getIntent();
            // A String is Serializable, so reading the extras this way works. A missing extra
            // gives null, and null is then passed to the presenter.
            phone = (String) intent.getSerializableExtra("forgot_pwd_phone_con");
            String code = (String) intent.getSerializableExtra("forgot_pwd_phone_code");

            // The trimmed password is what gets sent, so leading and trailing spaces never become
            // part of it.
            mPresenter.requestForgotPwd(phone,pwdPr,code);
        }
    }

    @Override
    public void onForgotPwdError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(ForgotPwdThreeActivity.this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onForgotPwdSuccess() {
        ToastUtil.showToast(this,"修改成功");

        Intent intent = new Intent(ForgotPwdThreeActivity.this, ForgotPwdSuccessActivity.class);
        // Request code 333 must match the check in onActivityResult.
        startActivityForResult(intent,333);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing happens unless the success screen returned with data. The launch intent is
        // reused as the result so the caller receives non-null data.
        if ((333 == requestCode)&&(data!=null)){
            Intent intent = getIntent();
            intent.putExtra("hgfh","dfd");
            setResult(6006,intent);
            finish();
        }
    }

    private void judgeEye() {
        // Shows plain text with the open-eye icon when masked, or masks the text with the
        // closed-eye icon when plain, and then flips the flag.
        if (judgeEye == false) {
            ivNewsEye.setImageResource(R.drawable.login_openeye);
            etNewsPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeEye = true;
        } else {
            ivNewsEye.setImageResource(R.drawable.login_closeeye);
            etNewsPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeEye = false;
        }
    }

}
