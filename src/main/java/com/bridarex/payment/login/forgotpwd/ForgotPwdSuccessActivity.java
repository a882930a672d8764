/*
 * Shows the result screen after a password reset and sets its title. The back bar, the confirm
 * button and the device back key each put the extra "hgfh" onto the launching intent, return it
 * with result code 333 and finish. The presenter it creates reports login results to onLoginError
 * and onLoginSuccess, which only set the setReturn flag.
 */
package com.bridarex.payment.login.forgotpwd;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;

public class ForgotPwdSuccessActivity extends BaseAvtivity<ForgotPwdSuccessContract.IPresenter> implements ForgotPwdSuccessContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    /**
     * Starts false and changes only through the two login callbacks below.
     */
    private boolean setReturn = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pwd_success;
    }

    @Override
    protected ForgotPwdSuccessContract.IPresenter createPresenter(IBaseView view) {
        return new ForgotPwdSuccessPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText("结果");
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_success_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                // getIntent is the intent that started this screen, so passing it to setResult
                // hands back its own extras along with hgfh.
                Intent intent=getIntent();
                intent.putExtra("hgfh", "dfd");
                setResult(333,intent);
                finish();
                break;
            case R.id.bt_success_confirm:
                Intent intent1=getIntent();
                intent1.putExtra("hgfh", "dfd");
                setResult(333,intent1);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; returning true consumes it, so the default back
        // handling, which would finish with no result set here, does not run.
        if (keyCode == 4) {
            Intent intent=getIntent();
            intent.putExtra("hgfh", "dfd");
            setResult(333,intent);
            finish();
            return true;
        }
        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoginError(String message) {
        setReturn=false;
    }

    @Override
    public void onLoginSuccess() {
        setReturn=true;
    }
}
