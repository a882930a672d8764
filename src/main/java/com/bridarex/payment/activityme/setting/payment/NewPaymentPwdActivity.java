/*
 * Screen for setting a six-digit payment password on a custom keypad, in two rounds: entry, then
 * confirmation. Key taps go through onViewClicked to judgeOne or judgeTwo, chosen by type. These
 * store the digit in password or password2, advance the shared counter sun and mark the next box.
 * The sixth digit posts a delayed message to handler. Its mess case joins the first round into
 * pass1 and switches to round two. Its mess2 case joins pass2 and, on a match, RSA-encrypts both
 * as a query-style string and sends it through the presenter, whose result arrives in
 * onSettingPaySuccess or onSettingPayError.
 */
package com.bridarex.payment.activityme.setting.payment;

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
import com.bridarex.payment.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewPaymentPwdActivity extends BaseAvtivity<NewPaymentPwdContract.IPresenter> implements NewPaymentPwdContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_pay_title)
    TextView tvPayTitle;
    @BindView(R.id.et_pay_pwd1)
    EditText etPayPwd1;
    @BindView(R.id.et_pay_pwd2)
    EditText etPayPwd2;
    @BindView(R.id.et_pay_pwd3)
    EditText etPayPwd3;
    @BindView(R.id.et_pay_pwd4)
    EditText etPayPwd4;
    @BindView(R.id.et_pay_pwd5)
    EditText etPayPwd5;
    @BindView(R.id.et_pay_pwd6)
    EditText etPayPwd6;
    @BindView(R.id.app_bank_keyboard)
    LinearLayout appBankKeyboard;

    /**
     * Count of digits entered in the current round, from 0 to 6. It picks which box to fill or
     * clear, and is reset to 0 between rounds and after a mismatch.
     */
    private int sun = 0;
    private static final String RSATYPE = "RSA/ECB/PKCS1Padding";
    /**
     * Digits of the first round in tap order; password2 holds the confirmation round the same way.
     */
    private List<Integer> password = new ArrayList<>();
    private List<Integer> password2 = new ArrayList<>();
    /**
     * Strings built from the digit lists by the handler and compared for equality.
     */
    private String pass1 = "";
    private String pass2 = "";
    /**
     * Current round: 1 sends keys to the first-entry methods, 2 to the confirmation methods. Only
     * the handler assigns it, setting it to 2.
     */
    private int type=1;
    /**
     * Message codes for the handler: mess ends round one, mess2 ends round two.
     */
    private final int mess = 1;
    private final int  mess2 =2;

    @Override
    protected NewPaymentPwdContract.IPresenter createPresenter(IBaseView view) {
        return new NewPaymentPwdPresenter(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending 700 ms message so the handler does not touch views or call the
        // presenter after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_payment_pwd;
    }


    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(NewPaymentPwdActivity.this);
        tvBaseTitle.setText(getString(R.string.setting_payment_pwd_title));
        appBankKeyboard.setVisibility(View.VISIBLE);


    }

    @Override
    public void initData() {

    }

    @Override
    public void onSettingPayError(String message) {
        // Resets only the confirmation round. type stays 2 and pass1 is kept, so the user enters
        // the confirmation again and it is compared against the same first entry.
        pass2 = "";
        password2.clear();
        sun = 0;
        clearContent();
        PublicDialog.getPublicDialog().show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onSettingPaySuccess(String message) {
        PublicDialog.getPublicDialog().show12Toast(this,"管理密码设置成功",getString(R.string.app_prompt_dialog_1));

    }


    @OnClick({R.id.ll_bank_shu1, R.id.ll_bank_shu2, R.id.ll_bank_shu3, R.id.ll_bank_shu4,
            R.id.ll_bank_shu5, R.id.ll_bank_shu6, R.id.ll_bank_shu7,
            R.id.ll_bank_shu8, R.id.ll_bank_shu9, R.id.ll_bank_shu0, R.id.ll_bank_delete, R.id.ll_bass_back})
    public void onViewClicked(View view) {
        // Each digit key works the same way for its value: round 1 calls judgeOne and round 2
        // calls judgeTwo. Delete picks deteleOne or deteleTwo the same way, and the back key
        // finishes the activity.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bank_shu1:
                if(type==1){
                    judgeOne(1);
                }else if(type==2){
                    judgeTwo(1);
                }

                break;
            case R.id.ll_bank_shu2:
                if(type==1){
                    judgeOne(2);
                }else if(type==2){
                    judgeTwo(2);
                }

                break;
            case R.id.ll_bank_shu3:
                if(type==1){
                    judgeOne(3);
                }else if(type==2){
                    judgeTwo(3);
                }

                break;
            case R.id.ll_bank_shu4:
                if(type==1){
                    judgeOne(4);
                }else if(type==2){
                    judgeTwo(4);
                }

                break;
            case R.id.ll_bank_shu5:
                if(type==1){
                    judgeOne(5);
                }else if(type==2){
                    judgeTwo(5);
                }

                break;
            case R.id.ll_bank_shu6:
                if(type==1){
                    judgeOne(6);
                }else if(type==2){
                    judgeTwo(6);
                }

                break;
            case R.id.ll_bank_shu7:
                if(type==1){
                    judgeOne(7);
                }else if(type==2){
                    judgeTwo(7);
                }

                break;
            case R.id.ll_bank_shu8:
                if(type==1){
                    judgeOne(8);
                }else if(type==2){
                    judgeTwo(8);
                }

                break;
            case R.id.ll_bank_shu9:
                if(type==1){
                    judgeOne(9);
                }else if(type==2){
                    judgeTwo(9);
                }

                break;
            case R.id.ll_bank_shu0:
                if(type==1){
                    judgeOne( 0);
                }else if(type==2){
                    judgeTwo(0);
                }

                break;
            case R.id.ll_bank_delete:
                if(type==1){
                    deteleOne();
                }else if(type==2){
                    deteleTwo();
                }
                break;
        }
    }

    private void judgeOne(int number) {
        // Taps after the sixth digit are ignored. Each accepted digit goes into password, while
        // the box at position sun shows "0" rather than the digit, so the boxes never show the
        // password itself.
        if (sun < 6) {
            sun += 1;
            password.add(number);
            if (sun == 1) {
                etPayPwd1.setText("0");
            } else if (sun == 2) {
                etPayPwd2.setText("0");
            } else if (sun == 3) {
                etPayPwd3.setText("0");
            } else if (sun == 4) {
                etPayPwd4.setText("0");
            } else if (sun == 5) {
                etPayPwd5.setText("0");
            } else if (sun == 6) {
                etPayPwd6.setText("0");
                // The check is delayed 700 ms so the sixth box is seen filled; a delete in that
                // window cancels it through removeMessages. Example: taps 1,2,3,4,5,6 leave
                // password as [1,2,3,4,5,6] and sun as 6, then mess fires.
                Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message, 700);
            }
        }
    }
    private void judgeTwo(int number) {
        if (sun < 6) {
            sun += 1;
            password2.add(number);
            if (sun == 1) {
                etPayPwd1.setText("0");
            } else if (sun == 2) {
                etPayPwd2.setText("0");
            } else if (sun == 3) {
                etPayPwd3.setText("0");
            } else if (sun == 4) {
                etPayPwd4.setText("0");
            } else if (sun == 5) {
                etPayPwd5.setText("0");
            } else if (sun == 6) {
                etPayPwd6.setText("0");
                // Same as judgeOne, except that digits go to password2 and completion posts mess2.
                Message message = handler.obtainMessage(mess2);
                handler.sendMessageDelayed(message, 700);
            }
        }
    }


    private void deteleOne() {
        // Cancelling first means a delete tapped during the 700 ms pause keeps the round open even
        // when sun is 6.
        handler.removeMessages(mess);
        // With no digit entered there is nothing to delete, which also keeps password.remove from
        // running on an empty list.
        if (sun < 1) {
            return;
        }
        if (sun == 1) {
            etPayPwd1.getText().clear();
        } else if (sun == 2) {
            etPayPwd2.getText().clear();
        } else if (sun == 3) {
            etPayPwd3.getText().clear();

        } else if (sun == 4) {
            etPayPwd4.getText().clear();
        } else if (sun == 5) {
            etPayPwd5.getText().clear();
        } else if (sun == 6) {
            etPayPwd6.getText().clear();
        }
        // Clears the box at the current position, then steps back. With sun at 3, box 3 is
        // cleared, sun becomes 2 and the last digit is removed from the list.
        sun--;
        password.remove(password.size() - 1);
    }

    private void deteleTwo() {
        // Confirmation-round twin of deteleOne, working on password2 and cancelling mess2.
        handler.removeMessages(mess2);
        if (sun < 1) {
            return;
        }
        if (sun == 1) {
            etPayPwd1.getText().clear();
        } else if (sun == 2) {
            etPayPwd2.getText().clear();
        } else if (sun == 3) {
            etPayPwd3.getText().clear();

        } else if (sun == 4) {
            etPayPwd4.getText().clear();
        } else if (sun == 5) {
            etPayPwd5.getText().clear();
        } else if (sun == 6) {
            etPayPwd6.getText().clear();
        }
        sun--;
        password2.remove(password2.size() - 1);
    }
    /**
     * Empties all six boxes without touching sun or the digit lists; callers reset those
     * themselves.
     */
    private void clearContent() {
        etPayPwd1.getText().clear();
        etPayPwd2.getText().clear();
        etPayPwd3.getText().clear();
        etPayPwd4.getText().clear();
        etPayPwd5.getText().clear();
        etPayPwd6.getText().clear();
    }

    // mess: first entry complete, switch to confirmation; mess2: confirmation complete, compare and submit
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case mess:
                // Round one done: empty the boxes, move to round two, restart the counter, and
                // build pass1 by appending each digit, so [1,2,3,4,5,6] gives "123456".
                clearContent();
                type=2;
                sun=0;
             for (int i=0;i<password.size();i++){
                   pass1=pass1+password.get(i);
             }
             tvPayTitle.setText("请再次输入，以确认密码");
            break;
            case  mess2:
                // Round two done: pass2 is built the same way from password2.
                for (int s=0;s<password2.size();s++){
                    pass2=pass2+password2.get(s);
                }
                if(pass1.equals(pass2)){
                    // Both values are sent together as one string encrypted by
                    // RsaHelpers.sPubEncrypt. For 123456 the plain text is
                    // pay_password=123456&pay_password_confirmed=123456.
                    String encrypt = RsaHelpers.sPubEncrypt("pay_password="+pass1+"&pay_password_confirmed="+pass2, NewPaymentPwdActivity.this);
                    mPresenter.requestSettingPay(encrypt);
                }else{
                    // On a mismatch a toast is shown and only round two is reset, like
                    // onSettingPayError but without the dialog. pass1 and type stay, so the next
                    // six digits are checked against the same first entry.
                    ToastUtil.showToast(NewPaymentPwdActivity.this,"密码输入错误，请重新输入密码");
                     pass2="";
                    password2.clear();
                    sun=0;
                    clearContent();

                }
                break;

            default:
                    break;

            }
            super.handleMessage(msg);
        }
    };

}
