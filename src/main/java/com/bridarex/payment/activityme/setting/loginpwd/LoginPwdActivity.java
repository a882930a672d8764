/*
 * Screen for changing the login password, with three fields (old, new, and new again), each with
 * its own show/hide eye toggle. The submit button follows whether all three fields are filled, and
 * a local check that both new entries match runs before LoginPwdPresenter sends the request. On
 * success it sets result 6038, opens LoginActivity and closes; on error it shows the message in a
 * dialog. The @BindView fields and the @OnClick method are wired up by
 * LoginPwdActivity_ViewBinding.
 */
package com.bridarex.payment.activityme.setting.loginpwd;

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
import com.bridarex.payment.login.login.LoginActivity;
import com.bridarex.payment.utils.OnInputChangeListener;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;

public class LoginPwdActivity extends BaseAvtivity<LoginPwdContract.IPresenter> implements LoginPwdContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_pwd_old)
    EditText etPwdOld;
    @BindView(R.id.iv_pwd_old_eye)
    ImageView ivPwdOldEye;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.iv_new_pwd_eye)
    ImageView ivNewPwdEye;
    @BindView(R.id.et_news_pwd)
    EditText etNewsPwd;
    @BindView(R.id.iv_news_pwd_eye)
    ImageView ivNewsPwdEye;
    @BindView(R.id.but_commit)
    Button butCommit;
    /**
     * Visibility flags for the three fields: true means the text is currently shown in plain form,
     * and each eye toggle flips only its own flag.
     */
    private boolean judgeOldEye = false;
    private boolean judgeNewEye = false;
    private boolean judgeNewsEye = false;

    @Override
    protected LoginPwdContract.IPresenter createPresenter(IBaseView view) {
        return new LoginPwdPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.setting_login_pwd_title));
    }

    @Override
    public void initData() {
        // Each watcher keeps the cursor at the end of its field and then re-checks whether all
        // three fields are filled, so the submit button's state follows every edit.
        etPwdOld.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                etPwdOld.setSelection(etPwdOld.getText().toString().length());
                onClickCommit();
            }
        });
        etNewPwd.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                etNewPwd.setSelection(etNewPwd.getText().toString().length());
                onClickCommit();
            }
        });
        etNewsPwd.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                etNewsPwd.setSelection(etNewsPwd.getText().toString().length());
                onClickCommit();
            }
        });
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_pwd_old_eye, R.id.ll_new_pwd_eye, R.id.ll_news_pwd_eye, R.id.but_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.but_commit:
                String oldPwd = etPwdOld.getText().toString();
                String newPwd = etNewPwd.getText().toString();
                String newsPwd = etNewsPwd.getText().toString();
                // Only a mismatch between the two new entries is checked here, and such a mismatch
                // never reaches the presenter; no other rule on the passwords is checked on this
                // screen.
                if (!newPwd.equals(newsPwd)) {
                    PublicDialog.getPublicDialog().show4Toast(this, "您输入的两次新密码不一样哦", getString(R.string.app_prompt_dialog_1));
                    return;
                }
                mPresenter.requestSLoginPwd(oldPwd, newPwd, newsPwd);
                break;

            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_pwd_old_eye:
                judgeOldEye();
                break;
            case R.id.ll_new_pwd_eye:
                judgeNewEye();
                break;
            case R.id.ll_news_pwd_eye:
                judgeNewsEye();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 6007 with non-null data is handled: the screen puts an extra on its
        // own starting Intent, returns result 6038 and closes. Other results do nothing beyond the
        // superclass call.
        if (6007 == requestCode && null != data) {
            Intent intent = getIntent();
            intent.putExtra("sda", "fdsaf");
            setResult(6038, intent);
            finish();
        }
    }

    @Override
    public void onLoginPwdError(String error) {
        // Shows the presenter's error text, either the server message or the app_error string, in
        // a PublicDialog together with the app_prompt_dialog_1 string.
        PublicDialog.getPublicDialog().show4Toast(this, error, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onLoginPwdSuccess() {
        ToastUtil.showToast(this, "修改成功");
        // Returns result 6038 the same way as onActivityResult, then opens LoginActivity and
        // finishes this screen.
        Intent intent = getIntent();
        intent.putExtra("sdsa", "fdsaf");
        setResult(6038, intent);

        startActivity(new Intent(this, LoginActivity.class));
        finish();

    }

    /**
     * Flips the old-password field between plain text (HideReturnsTransformationMethod) and masked
     * text, and swaps the eye icon to match; judgeNewEye and judgeNewsEye do the same for the
     * other two fields.
     */
    private void judgeOldEye() {
        if (!judgeOldEye) {
            ivPwdOldEye.setImageResource(R.drawable.login_openeye);
            etPwdOld.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeOldEye = true;
        } else {
            ivPwdOldEye.setImageResource(R.drawable.login_closeeye);
            etPwdOld.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeOldEye = false;
        }
    }

    private void judgeNewEye() {
        if (!judgeNewEye) {
            ivNewPwdEye.setImageResource(R.drawable.login_openeye);
            etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeNewEye = true;
        } else {
            ivNewPwdEye.setImageResource(R.drawable.login_closeeye);
            etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeNewEye = false;
        }
    }

    private void judgeNewsEye() {
        if (!judgeNewsEye) {
            ivNewsPwdEye.setImageResource(R.drawable.login_openeye);
            //显示密码内容使用HideReturnsTransformationMethod。
            etNewsPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeNewsEye = true;
        } else {
            ivNewsPwdEye.setImageResource(R.drawable.login_closeeye);
            //隐藏密码内容使用PasswordTransformationMethod。
            etNewsPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeNewsEye = false;
        }
    }

    /**
     * 验证是否为空
     */
    private void onClickCommit() {
        // Runs from the text watchers, not from a click. If any field is empty, it switches to the
        // shape2 background and disables submit; once all three are non-empty, it restores the
        // normal background and enables the button.
        String oldPwd = etPwdOld.getText().toString();
        String newPwd = etNewPwd.getText().toString();
        String newsPwd = etNewsPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(newsPwd)) {
            butCommit.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
            butCommit.setEnabled(false);
        } else {
            butCommit.setBackgroundResource(R.drawable.button_hongse_banyuan_shape);
            butCommit.setEnabled(true);
        }
    }
}
