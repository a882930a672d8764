/*
 * Screen for setting a new payment password through a six-digit on-screen keypad. Each key press
 * goes through onViewClicked to judgeOne, which appends the digit to password, raises sun and
 * marks the next of six boxes. The sixth digit posts a delayed message; its handler joins the
 * digits, builds a code/new_pay_password query string, passes it through RsaHelpers.sPubEncrypt
 * and hands the result to the presenter. deteleOne undoes one digit and cancels that pending
 * message, and onModifyPayError resets the state so the user can type again.
 */
package com.bridarex.payment.activityme.setting.forgotpay;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.RsaHelpers;

import java.util.ArrayList;
import java.util.List;

public class ForgotPayActivity extends BaseAvtivity<ForgotPayContract.IPresenter> implements ForgotPayContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_for_pwd1)
    EditText etForPwd1;
    @BindView(R.id.et_for_pwd2)
    EditText etForPwd2;
    @BindView(R.id.et_for_pwd3)
    EditText etForPwd3;
    @BindView(R.id.et_for_pwd4)
    EditText etForPwd4;
    @BindView(R.id.et_for_pwd5)
    EditText etForPwd5;
    @BindView(R.id.et_for_pwd6)
    EditText etForPwd6;
    @BindView(R.id.app_bank_keyboard)
    LinearLayout appBankKeyboard;


    /**
     * sun counts the digits entered so far, from 0 to 6, and moves in step with password.size().
     */
    private int sun = 0;
    private List<Integer> password = new ArrayList<>();
    /**
     * pass1 is filled from password only inside the handler, right before the request is built.
     */
    private String pass1 = "";
    /**
     * mess is the what-code of the delayed submit message, used both to send it and to cancel it
     * in deteleOne.
     */
    private final int mess = 1;
    /**
     * Read from the launching intent and sent along with the new password.
     */
    private String code;

    @Override
    protected ForgotPayContract.IPresenter createPresenter(IBaseView mView) {
        return new ForgotPayPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending submit so the handler cannot call the presenter after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_pay;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.news_payment_pwd_title));
        appBankKeyboard.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // If the caller did not put the modify_forgot_pay extra, code stays null and string
        // concatenation later writes it as "null".
        code = getIntent().getStringExtra("modify_forgot_pay");
    }

    /**
     * 修改失败
     */
    @Override
    public void onModifyPayError(String msg) {
        // pass1, password and sun are reset together so the next six digits start a fresh attempt;
        // without clearing pass1 the handler would append the new digits to the old ones.
        pass1 = "";
        password.clear();
        sun = 0;
        clearContent();
        PublicDialog.getPublicDialog().show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 修改成功
     */
    @Override
    public void onModifyPaySuccess(String msg) {
        PublicDialog.getPublicDialog().show12Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_bank_shu1, R.id.ll_bank_shu2, R.id.ll_bank_shu3, R.id.ll_bank_shu4,
            R.id.ll_bank_shu5, R.id.ll_bank_shu6, R.id.ll_bank_shu7, R.id.ll_bank_shu8, R.id.ll_bank_shu9,
            R.id.ll_bank_shu0, R.id.ll_bank_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bank_shu1:
                judgeOne(1);
                break;
            case R.id.ll_bank_shu2:
                judgeOne(2);
                break;
            case R.id.ll_bank_shu3:
                judgeOne(3);
                break;
            case R.id.ll_bank_shu4:
                judgeOne(4);
                break;
            case R.id.ll_bank_shu5:
                judgeOne(5);
                break;
            case R.id.ll_bank_shu6:
                judgeOne(6);
                break;
            case R.id.ll_bank_shu7:
                judgeOne(7);
                break;
            case R.id.ll_bank_shu8:
                judgeOne(8);
                break;
            case R.id.ll_bank_shu9:
                judgeOne(9);
                break;
            case R.id.ll_bank_shu0:
                judgeOne(0);
                break;
            case R.id.ll_bank_delete:
                deteleOne();
                break;
        }
    }

    /**
     * 判断几位数显示
     */
    private void judgeOne(int i) {

        // Presses after the sixth digit are ignored, so a full entry schedules only one submit
        // until a digit is deleted.
        if (sun < 6) {
            sun++;
            password.add(i);
            if (sun == 1) {
                // Each box shows "0" as a mask, never the digit itself; the real digits live only
                // in password.
                etForPwd1.setText("0");
            } else if (sun == 2) {
                etForPwd2.setText("0");
            } else if (sun == 3) {
                etForPwd3.setText("0");
            } else if (sun == 4) {
                etForPwd4.setText("0");
            } else if (sun == 5) {
                etForPwd5.setText("0");
            } else if (sun == 6) {
                etForPwd6.setText("0");
                // Example: keys 1,2,3,4,5,6 fill all six boxes and schedule a submit 700 ms later;
                // pressing delete within that time removes the message before it runs.
                Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message, 700);
            }
        }
    }

    /**
     * 延迟用来执行异步网络去验证
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler was created on the UI thread, so this runs there once the 700 ms delay
            // has passed.
            if (msg.what == mess) {
                // Digits are appended in entry order; for example password [1,2,3,4,5,6] gives
                // pass1 "123456" and the string code=<code>&new_pay_password=123456.
                for (int i = 0; i < password.size(); i++) {
                    pass1 += String.valueOf(password.get(i));
                }
                String code1 = "code=" + code + "&new_pay_password=" + pass1;
                String sign = RsaHelpers.sPubEncrypt(code1, ForgotPayActivity.this);
                mPresenter.requestModifyPay(sign);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * 删除 一个数字
     */
    private void deteleOne() {
        // With nothing entered, the delete key does nothing.
        if (sun >= 1) {
            if (sun == 1) {
                etForPwd1.getText().clear();
            } else if (sun == 2) {
                etForPwd2.getText().clear();
            } else if (sun == 3) {
                etForPwd3.getText().clear();
            } else if (sun == 4) {
                etForPwd4.getText().clear();
            } else if (sun == 5) {
                etForPwd5.getText().clear();
            } else if (sun == 6) {
                etForPwd6.getText().clear();
                // Removing the sixth digit also cancels a submit that has not fired yet.
                handler.removeMessages(mess);
            }
            // The counter and the list shrink together, keeping them in step.
            sun--;
            password.remove(password.size() - 1);
        }
    }

    /**
     * Empties all six boxes after a failed attempt; the counters are reset by the caller, not
     * here.
     */
    private void clearContent() {
        etForPwd1.getText().clear();
        etForPwd2.getText().clear();
        etForPwd3.getText().clear();
        etForPwd4.getText().clear();
        etForPwd5.getText().clear();
        etForPwd6.getText().clear();
    }


}
