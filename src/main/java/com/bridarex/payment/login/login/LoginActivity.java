/*
 * Drives the login screen: digits typed on a custom on-screen pad build the account name in a
 * StringBuffer that is copied into the name field, while the password uses the system keyboard.
 * Saved accounts are read as a JSON list from shared preferences; the first one is prefilled, and
 * all are offered in a drop-down list whose rows can be picked or deleted, and a deletion rewrites
 * the stored JSON. The login button is enabled only while both trimmed fields are non-empty, and a
 * click hands name, password and the JPush registration ID to the presenter's login. A broadcast
 * receiver registered in initView passes a code from an incoming broadcast to the presenter's
 * weixinLogin. The openkey flag, moveUp and moveDown decide whether the digit pad and which of two
 * icons stay visible as keyboards open and close.
 */
package com.bridarex.payment.login.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.login.forgotpwd.pwdone.FotgotPwdOneActivity;
import com.bridarex.payment.login.login.adapter.LoginAccountAdapter;
import com.bridarex.payment.login.login.bean.LoginAccountBean;
import com.bridarex.payment.utils.CallKeyboardUtils;
import com.bridarex.payment.utils.NetStateUtils;
import com.bridarex.payment.utils.OnInputChangeListener;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.SoftKeyboardStateHelper;
import com.bridarex.payment.utils.ToastUtil;
import com.bridarex.payment.view.LoginPopwindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The BindView fields are assigned, and onViewClicked is attached to the listed ids, by
 * LoginActivity_ViewBinding; its unbind sets these fields back to null.
 */
public class LoginActivity extends BaseAvtivity<LoginContract.IPresenter> implements LoginContract.IView {

    @BindView(R.id.et_login_name)
    EditText etLoginName;
    @BindView(R.id.ll_login_main)
    LinearLayout llLoginMain;
    @BindView(R.id.app_keyboard)
    LinearLayout appKeyboard;
    @BindView(R.id.iv_login_icon)
    ImageView ivLoginIcon;
    @BindView(R.id.iv_login_icon2)
    ImageView ivLoginIcon2;
    @BindView(R.id.iv_login_account)
    ImageView ivLoginAccount;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.iv_login_eye)
    ImageView ivLoginEye;
    @BindView(R.id.but_login)
    Button butLogin;
    @BindView(R.id.dropDownMenu)
    LoginPopwindow dropDownMenu;
    @BindView(R.id.account_listview)
    ListView accountListview;


    /**
     * Set when the name field opens the digit pad. moveDown uses it up once, so the
     * keyboard-closed event caused by tapping the name field leaves the pad showing.
     */
    private boolean openkey = false;
    /**
     * True while the password is shown as plain text; flipped by judgeEye().
     */
    private boolean judgeEye = false;
    /**
     * Digits typed on the custom pad. The name field is rewritten from this buffer, so it must be
     * kept in step whenever the field is set from elsewhere, as the prefill and the list item
     * click do.
     */
    private StringBuffer account = new StringBuffer();
    /**
     * Replaced by the parse in setAccountData and can be null afterwards, which is why every use
     * checks for null.
     */
    private List<LoginAccountBean.DataBean> list = new ArrayList<>();
    private LoginAccountAdapter accountAdapter;
    /**
     * Created with the activity so that the same instance is registered in initView and
     * unregistered in onDestroy.
     */
    private MyReceiver receiver = new MyReceiver();

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new LoginPresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        setListenerFotEditText(llLoginMain);
        // Prefills the name field and the buffer from the saved list and wires the drop-down list.
        setAccountData();

        //注册微信登录广播监听器
        IntentFilter intentFilter = new IntentFilter("dayin_message_s");
        // Unregistered in onDestroy.
        registerAppReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    @Override
    public void initData() {
        // The name field uses text size 22 once it has text and 15 when cleared. Both watchers
        // call judgeEmpty, so the login button follows every edit in either field.
        etLoginName.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(etLoginName.getText().toString())) {
                    etLoginName.setTextSize(22);
                } else {
                    etLoginName.setTextSize(15);
                }
                judgeEmpty();
            }
        });
        etLoginPwd.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable editable) {
                judgeEmpty();
                // Puts the cursor back at the end after each change.
                etLoginPwd.setSelection(etLoginPwd.getText().toString().length());
            }
        });

    }


    @OnClick({R.id.ll_login_main, R.id.et_login_name, R.id.et_login_pwd, R.id.but_login, R.id.tv_login_forgot,
            R.id.ll_key_shu1, R.id.ll_key_shu2, R.id.ll_key_shu3, R.id.ll_key_shu4, R.id.ll_key_shu5, R.id.ll_key_shu6,
            R.id.ll_key_shu7, R.id.ll_key_shu8, R.id.ll_key_shu9, R.id.ll_key_delete, R.id.ll_key_shu0, R.id.ll_login_account,
            R.id.ll_login_eye})
    public void onViewClicked(View view) {
        // Only the ids in the OnClick annotation reach this method, since the binding class
        // attaches it to those views alone.
        switch (view.getId()) {
            case R.id.ll_login_main:
                // Tapping the background clears openkey first so moveDown hides the digit pad and
                // restores the large icon, then the system keyboard is dropped.
                judgeHideAccount();
                etLoginName.setTextSize(15);
                openkey = false;
                moveDown();
                CallKeyboardUtils.hideSoftKeyboard(etLoginName, this);
                break;
            case R.id.et_login_name:
                judgeHideAccount();
                if (!TextUtils.isEmpty(etLoginName.getText().toString())) {
                    etLoginName.setTextSize(22);
                }
                // The name field is made focusable and the password field not, and the system
                // keyboard is hidden in favour of the digit pad. Setting openkey stops the
                // resulting keyboard-closed event from hiding the pad again.
                setTrue(etLoginName);
                setFalse(etLoginPwd);
                openkey = true;
                CallKeyboardUtils.hideSoftKeyboard(etLoginName, this);
                appKeyboard.setVisibility(View.VISIBLE);
                moveUp();
                break;
            case R.id.et_login_pwd:
                judgeHideAccount();
                etLoginName.setTextSize(15);
                // For the password the roles swap: the system keyboard is shown and the digit pad
                // is hidden.
                setTrue(etLoginPwd);
                setFalse(etLoginName);
                CallKeyboardUtils.showSoftKeyboard(etLoginPwd, this);
                appKeyboard.setVisibility(View.GONE);
                moveUp();
                break;
            case R.id.but_login:
                // Only connectivity is checked here; empty fields cannot get this far because
                // judgeEmpty disables the button.
                if (NetStateUtils.networkIsAvailable()) {
                    String name = etLoginName.getText().toString().trim();
                    String pwd = etLoginPwd.getText().toString().trim();
                    String registrationID = JPushInterface.getRegistrationID(this);
                    // Both values are trimmed, matching the check in judgeEmpty.
                    mPresenter.login(name, pwd,registrationID);
                } else {
                    ToastUtil.showToast(this, "暂无网络，请先检查网络！");
                }
                break;
            case R.id.tv_login_forgot:
                Intent intent = new Intent(this, FotgotPwdOneActivity.class);
                startActivityForResult(intent, 6007);
                break;
            case R.id.ll_key_shu1:
                //键盘输入的数字
                account.append("1");
                showAccount();
                break;
            case R.id.ll_key_shu2:
                account.append("2");
                showAccount();
                break;
            case R.id.ll_key_shu3:
                account.append("3");
                showAccount();
                break;
            case R.id.ll_key_shu4:
                account.append("4");
                showAccount();
                break;
            case R.id.ll_key_shu5:
                account.append("5");
                showAccount();
                break;
            case R.id.ll_key_shu6:
                account.append("6");
                showAccount();
                break;
            case R.id.ll_key_shu7:
                account.append("7");
                showAccount();
                break;
            case R.id.ll_key_shu8:
                account.append("8");
                showAccount();
                break;
            case R.id.ll_key_shu9:
                account.append("9");
                showAccount();
                break;
            case R.id.ll_key_delete:
                deleteAccount();
                break;
            case R.id.ll_key_shu0:
                account.append("0");
                showAccount();
                break;
            case R.id.ll_login_account:
                CallKeyboardUtils.hideSoftKeyboard(etLoginName, this);
                appKeyboard.setVisibility(View.GONE);
                // The drop-down toggles only when at least one saved account exists, and the arrow
                // image follows its open state.
                if (list != null && list.size() != 0) {
                    if (!dropDownMenu.isOpen()) {
                        dropDownMenu.open();
                        ivLoginAccount.setImageResource(R.drawable.login_shang);
                    } else {
                        dropDownMenu.close();
                        ivLoginAccount.setImageResource(R.drawable.login_xia);
                    }
                }
                break;
            case R.id.ll_login_eye:
                judgeEye();
                break;
            default:
                break;
        }
    }

    /**
     * 找回密码回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes the login screen only for request code 6008 with a non-null result Intent.
        if (6008 == requestCode) {
            if (data != null) {
                finish();
            }
        }
    }


    /**
     * 网络数据请求成功返回的错误信息，在此处理登录错误这一块业务
     */
    @Override
    public void onLoginError(String error) {
        PublicDialog.getPublicDialog().show4Toast(this, error, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 登录成功回调
     */
    @Override
    public void onLoginSuccess() {
        // Finishing after starting MainActivity takes the login screen off the back stack.
        startActivity(new Intent(this, MainActivity.class));
        this.finish();
    }

    @Override
    public void onWeixinLoginError() {
        PublicDialog.getPublicDialog().show4Toast(this, "您的微信没有绑定，请先绑定", getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back sends the user to the home screen instead of closing this activity. Returning true
        // consumes the key, so the default back handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 删除账号
     */
    private void deleteAccount() {
        // Does nothing on an empty buffer; otherwise removes the last digit (138 becomes 13) and
        // moves the cursor to the end.
        if (account.length() != 0) {
            account.deleteCharAt(account.length() - 1);
            etLoginName.setText(account.toString());
            etLoginName.setSelection(account.length());
        }
    }

    /**
     * 显示账号
     */
    private void showAccount() {
        etLoginName.setText(account.toString());
        etLoginName.setSelection(account.length());
    }

    /**
     * 键盘状态首选帮助类
     */
    private void setListenerFotEditText(View v) {

        // Only the closed event is used: each time the system keyboard closes, moveDown runs with
        // the current openkey value.
        final SoftKeyboardStateHelper softKeyboardStateHelper = new SoftKeyboardStateHelper(v);
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                moveDown();
            }
        });
    }

    /**
     * 键盘向下移动
     */
    private void moveDown() {
        // When openkey is set, the call only clears it and leaves the layout as it is; otherwise
        // the digit pad is hidden and the large icon replaces the small one.
        if (openkey) {
            openkey = false;
        } else {
            appKeyboard.setVisibility(View.GONE);
            ivLoginIcon2.setVisibility(View.GONE);
            ivLoginIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 键盘向上移动
     */
    private void moveUp() {
        // Shows the small icon in place of the large one; moveDown reverses this.
        ivLoginIcon2.setVisibility(View.VISIBLE);
        ivLoginIcon.setVisibility(View.GONE);
    }


    /**
     * 设置获取焦点
     */
    private void setTrue(EditText editText) {
        // Both focusable flags are restored before focus is requested, because setFalse clears
        // them and a non-focusable view cannot take focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.requestFocusFromTouch();
    }

    /**
     * 设置不能获取焦点
     */
    private void setFalse(EditText editText) {
        // Clears both flags so the field cannot take focus until setTrue restores them.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
    }

    /**
     * 设置账号数据
     */
    private void setAccountData() {
        // Accounts are stored under login_name_news as a JSON array of LoginAccountBean.DataBean,
        // with an empty string as the default when nothing is saved.
        String str = MyApplication.sp.getString("login_name_news", "");
        Gson gson = new Gson();
        list = gson.fromJson(str, new TypeToken<List<LoginAccountBean.DataBean>>() {
        }.getType());
        if (list != null && list.size() != 0) {
            //设置默认显示的账号数据
            etLoginName.setText(list.get(0).getAccount());
            account.append(list.get(0).getAccount());
            accountAdapter = new LoginAccountAdapter(this, list);
            accountListview.setAdapter(accountAdapter);
            accountAdapter.setOnItemDeleteListener(new LoginAccountAdapter.OnItemDeleteListener() {
                @Override
                public void onItemDelete(View view, int position) {
                    // Deleting a row removes it from the list, writes the whole remaining list
                    // back to preferences with a synchronous commit, and refreshes the adapter.
                    list.remove(position);
                    Gson gson = new Gson();
                    String str = gson.toJson(list);
                    MyApplication.sp.edit().putString("login_name_news", str).commit();
                    accountAdapter.notifyDataSetChanged();
                }
            });
        }
        accountListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a row replaces the buffer contents with that account so the digit pad
                // continues from it, then closes the drop-down and resets the arrow.
                String str = list.get(position).getAccount();
                etLoginName.setText(str);
                account.delete(0, account.length());
                account.append(str);
                dropDownMenu.close();
                ivLoginAccount.setImageResource(R.drawable.login_xia);
            }
        });
    }

    /**
     * 展示眼睛是否被点击
     */
    private void judgeEye() {
        // HideReturnsTransformationMethod shows the password as plain text;
        // PasswordTransformationMethod masks it again.
        if (!judgeEye) {
            ivLoginEye.setImageResource(R.drawable.login_openeye);
            etLoginPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            judgeEye = true;
        } else {
            ivLoginEye.setImageResource(R.drawable.login_closeeye);
            etLoginPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            judgeEye = false;
        }
    }

    /**
     * 登录按钮实时监听
     */
    private void judgeEmpty() {
        String userName = etLoginName.getText().toString().trim();
        String pwd = etLoginPwd.getText().toString().trim();
        // Either field empty after trimming, for example a password of only spaces, disables the
        // button and switches it to the alternate background.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(pwd)) {
            //设置登录背景
            butLogin.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
            butLogin.setEnabled(false);
        } else {
            butLogin.setBackgroundResource(R.drawable.button_hongse_banyuan_shape);
            butLogin.setEnabled(true);
        }
    }

    /**
     * 收回弹出账号的pop
     */
    private void judgeHideAccount() {
        // Called first in the background and field clicks, so a tap there closes an open drop-down
        // and resets the arrow.
        if (dropDownMenu.isOpen()) {
            dropDownMenu.close();
            ivLoginAccount.setImageResource(R.drawable.login_xia);
        }
    }


    //定义个广播继承BroadcastReceiver
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs for each broadcast that matches the filter registered in initView, and passes
            // the code with this device's JPush registration ID to the presenter.
            Bundle bundle = intent.getExtras();
            String wxCode = bundle.getString("dayin_name_s");
            String registrationID = JPushInterface.getRegistrationID(LoginActivity.this);
            mPresenter.weixinLogin(wxCode, registrationID);
        }
    }


}
