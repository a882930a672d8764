/*
 * Collects a six-digit payment password from an on-screen keypad, masks each digit, and after a
 * short pause encrypts the digits and asks the presenter to check them. onViewClicked routes
 * keypad taps to judgeOne and deteleOne, which keep sun, password and the six boxes in step. The
 * sixth digit posts a delayed message, and its handler builds pass1 and calls requestCheckPay. The
 * presenter answers through onCheckPaySuccess, which hands pass1 to NewsPayPwdActivity, or through
 * onCheckPayError, which resets all entry state for another try.
 */
package com.bridarex.payment.activityme.setting.modifypay;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.newpaypwd.NewsPayPwdActivity;
import com.bridarex.payment.activityme.setting.paycode.PayPhoneCodeActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.RsaHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改支付密码界面
 */
public class ModifyPaymentActivity extends BaseAvtivity<ModifyPaymentContract.IPresenter> implements ModifyPaymentContract.IView {
    @BindView(R.id.tv_base_title)//标题
            TextView tvBaseTitle;
    @BindView(R.id.et_modify_pwd1)//第1位
            EditText etModifyPwd1;
    @BindView(R.id.et_modify_pwd2)//第2位
            EditText etModifyPwd2;
    @BindView(R.id.et_modify_pwd3)//第3位
            EditText etModifyPwd3;
    @BindView(R.id.et_modify_pwd4)//第4位
            EditText etModifyPwd4;
    @BindView(R.id.et_modify_pwd5)//第5位
            EditText etModifyPwd5;
    @BindView(R.id.et_modify_pwd6)//第6位
            EditText etModifyPwd6;

    @BindView(R.id.app_bank_keyboard)//键盘总布局
            LinearLayout appBankKeyboard;

    /**
     * Ranges from 0 to 6 and always equals password.size(), because every change to one also
     * changes the other; it picks which box the next digit or delete touches.
     */
    private int sun = 0;  //计算输入密码的位数
    /**
     * Typed digits in entry order; they are kept here until the handler joins them into pass1.
     */
    private List<Integer> password = new ArrayList<Integer>();
    /**
     * Filled only by the handler, which appends to it, so it must be empty beforehand;
     * onCheckPayError empties it.
     */
    private String pass1 = "";  //保存密码

    @Override
    protected ModifyPaymentContract.IPresenter createPresenter(IBaseView mIBaseView) {
        return new ModifyPaymentPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending check message so the handler does not encrypt and call the presenter
        // after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_payment;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.modify_payment_pwd_title));//标题

        appBankKeyboard.setVisibility(View.VISIBLE); //显示键盘
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCheckPayError(String msg) {//检查密码接口失败
        // Resetting pass1, password and sun together returns the screen to empty, so after a
        // rejected 123456 the next tap lands in box 1 again.
        pass1 = "";
        password.clear();//清楚输入的密码

        sun = 0;  //计算输入密码的位数归零
        //删除输入的内容
        clearContent(); //清空显示内容

        PublicDialog.getPublicDialog().show4Toast(this, msg,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCheckPaySuccess() {//检查密码成功执行跳转界面
        // Passes the checked digit string on under the key modify_pay_pwd, then finishes so that
        // back navigation skips this screen.
        Intent intent = new Intent(this, NewsPayPwdActivity.class);
        intent.putExtra("modify_pay_pwd", pass1);
        startActivity(intent);
        finish();
    }


    @OnClick({R.id.ll_bass_back, R.id.tv_modify_forgot, R.id.ll_bank_shu1, R.id.ll_bank_shu2, R.id.ll_bank_shu3, R.id.ll_bank_shu4, R.id.ll_bank_shu5, R.id.ll_bank_shu6, R.id.ll_bank_shu7, R.id.ll_bank_shu8, R.id.ll_bank_shu9, R.id.ll_bank_shu0, R.id.ll_bank_delete})
    public void onViewClicked(View view) {
        // Digit keys map one-to-one to judgeOne(n); back and forgot both finish this screen, and
        // forgot first opens PayPhoneCodeActivity.
        switch (view.getId()) {
            //返回键
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_modify_forgot://忘记支付密码
                startActivity(new Intent(ModifyPaymentActivity.this, PayPhoneCodeActivity.class));
                finish();
                break;
            case R.id.ll_bank_delete:  //删除
                deteleOne();
                break;
            case R.id.ll_bank_shu1://1
                judgeOne(1);
                break;
            case R.id.ll_bank_shu2://2
                judgeOne(2);
                break;
            case R.id.ll_bank_shu3://3
                judgeOne(3);
                break;
            case R.id.ll_bank_shu4://4
                judgeOne(4);
                break;
            case R.id.ll_bank_shu5://5
                judgeOne(5);
                break;
            case R.id.ll_bank_shu6://6
                judgeOne(6);
                break;
            case R.id.ll_bank_shu7://7
                judgeOne(7);
                break;
            case R.id.ll_bank_shu8://8
                judgeOne(8);
                break;
            case R.id.ll_bank_shu9://9
                judgeOne(9);
                break;
            case R.id.ll_bank_shu0://0
                judgeOne(0);
                break;
        }
    }

    /**
     * What-code of the only message this handler uses; judgeOne posts it, and deteleOne and
     * onDestroy cancel it.
     */
    private final int mess = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity, so
     * handleMessage runs on the UI thread alongside the click handlers that change password.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case mess:
                    // Joins the digits in order, e.g. password [1,2,3,4,5,6] gives pass1 "123456".
                    for (int i = 0; i < password.size(); i++) {
                        pass1 += String.valueOf(password.get(i));
                    }

                    // The text pay_password=123456 goes through RsaHelpers.sPubEncrypt, and only
                    // the result is sent, as sign.
                    String sign = RsaHelpers.sPubEncrypt("pay_password=" + pass1, ModifyPaymentActivity.this);
                    mPresenter.requestCheckPay(sign);
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 判断是那个位数的数字
     *
     * @param number
     */
    private void judgeOne(int number) {
        // Presses after the sixth digit are ignored until a delete or a reset lowers sun.
        if (sun < 6) {
            sun++;
            password.add(number);
            //第一位
            if (sun == 1) {
                // Each box shows "0" instead of the typed digit, so the screen shows only how many
                // digits were entered.
                etModifyPwd1.setText("0");
            } else if (sun == 2) { //第2位
                etModifyPwd2.setText("0");
            } else if (sun == 3) {  //第3位
                etModifyPwd3.setText("0");
            } else if (sun == 4) {  //第4位
                etModifyPwd4.setText("0");
            } else if (sun == 5) {  //第5位
                etModifyPwd5.setText("0");
            } else if (sun == 6) {  //第6位
                etModifyPwd6.setText("0");
                // The 700 ms delay lets the sixth box render and leaves time for deteleOne to
                // cancel the check before it is sent.
                Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message, 700);
            }
        }
    }

    /**
     * 删除一个
     */
    private void deteleOne() {
        if (sun < 1) {
            return;
        }
        // Clears the box of the last entered digit: with sun 4, box 4 empties, sun becomes 3 and
        // the fourth digit leaves password.
        if (sun == 1) {    //第1位
            etModifyPwd1.getText().clear();
        } else if (sun == 2) { //第2位
            etModifyPwd2.getText().clear();
        } else if (sun == 3) { //第3位
            etModifyPwd3.getText().clear();
        } else if (sun == 4) { //第4位
            etModifyPwd4.getText().clear();
        } else if (sun == 5) { //第5位
            etModifyPwd5.getText().clear();
        } else if (sun == 6) { //第6位
            etModifyPwd6.getText().clear();
            // Deleting the sixth digit before the 700 ms pause ends cancels the pending check.
            handler.removeMessages(mess);
        }
        sun--;
        password.remove(password.size() - 1);
    }

    //清空内容
    private void clearContent() {    //删除内容
        // Only clears the boxes; the caller resets sun, password and pass1 itself.
        etModifyPwd1.getText().clear();
        etModifyPwd2.getText().clear();
        etModifyPwd3.getText().clear();
        etModifyPwd4.getText().clear();
        etModifyPwd5.getText().clear();
        etModifyPwd6.getText().clear();
    }

}
