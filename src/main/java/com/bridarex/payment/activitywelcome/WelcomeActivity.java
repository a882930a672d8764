/*
 * Shows a splash screen and then decides where the app goes next. initData reads the last saved
 * account name and posts a delayed message to the handler. About two seconds later the handler
 * reads the saved password and either opens the login screen or asks the presenter to log in. The
 * presenter answers through onLoginSuccess, which opens the main screen, or onLoginError, which
 * opens the login screen. Each path finishes this activity, so back navigation skips the splash.
 */
package com.bridarex.payment.activitywelcome;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.login.login.LoginActivity;
import com.bridarex.payment.login.login.bean.LoginAccountBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class WelcomeActivity extends BaseAvtivity<WelcomeContract.IPresenter> implements WelcomeContract.IView {
    private final int mess=1;
    /**
     * Account name set by setAccountData before the message is posted; it stays null when no saved
     * account list exists.
     */
    private String name;
    @Override
    protected WelcomeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new WelcomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initView() {
        //全屏显示
        fullScreen();
        //透明状态栏
        setStatusBarMode(this);

    }
    final Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==mess){
                String pwd= MyApplication.sp.getString("login_pwd_news", "");
                // Only when both values are empty does the user go to the login screen to sign in
                // by hand; with a saved name "a" and an empty password, automatic login is still
                // tried.
                if(TextUtils.isEmpty(name)&&TextUtils.isEmpty(pwd)){
                    Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
                    WelcomeActivity.this.startActivity(intent);
                    finish();
                }else {
                    //获取jpush regestId
                    String regestId = JPushInterface.getRegistrationID(WelcomeActivity.this);
                    mPresenter.login(name, pwd, regestId);
                }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void initData() {
        //设置登录账号默认显示
        setAccountData();
        Message msg=handler.obtainMessage(mess);
        handler.sendMessageDelayed(msg,2000L);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending message, so leaving the splash within two seconds neither starts a
        // login nor opens another screen.
        handler.removeMessages(mess);
        super.onDestroy();
    }

    @Override
    public void onLoginError(String message) {
        Intent intent = new Intent(WelcomeActivity.this, LoginActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoginSuccess() {
        startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
        finish();
    }

    /**
     * 设置账号默认显示
     */
    private void setAccountData() {
        String account= MyApplication.sp.getString("login_name_news", "");

        Gson gson = new Gson();
        List<LoginAccountBean.DataBean> dataBeans = gson.fromJson(account,new TypeToken<List<LoginAccountBean.DataBean>>(){}.getType());
        if (dataBeans!=null&&dataBeans.size()!=0){
            name = dataBeans.get(0).getAccount();
        }
    }

}
