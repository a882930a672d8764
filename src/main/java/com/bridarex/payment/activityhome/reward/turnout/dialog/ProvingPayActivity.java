/*
 * Collects a six-digit payment password on an on-screen keypad and has the presenter check it.
 * Each digit press adds to password and shows one more dot. The sixth press schedules a message
 * 700 ms later, which gives a delete press time to cancel it. When the message arrives, the
 * handler joins the digits, prefixes "pay_password=", RSA-encrypts the string with RsaHelpers, and
 * sends it to the presenter. Success returns a result to the caller. Failure shows the error label
 * and empties the entry.
 */
package com.bridarex.payment.activityhome.reward.turnout.dialog;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.paycode.PayPhoneCodeActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.RsaHelpers;

import java.util.ArrayList;
import java.util.List;

public class ProvingPayActivity extends BaseAvtivity<ProvingPayContract.IPresenter> implements ProvingPayContract.IView{
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_pwd1)
    TextView tvPayPwd1;
    @BindView(R.id.tv_pay_pwd2)
    TextView tvPayPwd2;
    @BindView(R.id.tv_pay_pwd3)
    TextView tvPayPwd3;
    @BindView(R.id.tv_pay_pwd4)
    TextView tvPayPwd4;
    @BindView(R.id.tv_pay_pwd5)
    TextView tvPayPwd5;
    @BindView(R.id.tv_pay_pwd6)
    TextView tvPayPwd6;
    @BindView(R.id.tv_pay_error)
    TextView tvPayError;
    @BindView(R.id.tv_proving_title)
    TextView tv_proving_title;
    /**
     * Number of digits entered, from 0 to 6. judgeOne and deteleOne keep it equal to
     * password.size().
     */
    private int                         sun = 0;
    private String type;
    private List<Integer> password = new ArrayList<>();
    /**
     * Joined digit string built by the handler; onCheckPayError empties it.
     */
    private String pass1 = "";
    /**
     * The what code for the delayed check message. finish and deteleOne remove messages by this
     * code.
     */
    private final int     mess = 1;

    @Override
    protected ProvingPayContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ProvingPayPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_proving_pay;
    }

    @Override
    public void initView() {
        fullScreen();
        Intent intent = getIntent();
        String withdraw_pwd_money = intent.getStringExtra("withdraw_pwd_money");
        type = intent.getStringExtra("type");
        // Only the type values "1", "2" and "3" set a title. Any other value keeps the layout's
        // own title text.
        if (type.equals("1")){
            tv_proving_title.setText("提现金额");
        }else if(type.equals("2")){
            tv_proving_title.setText("预授权撤销");
        }else if(type.equals("3")){
            tv_proving_title.setText("退款金额");
        }
        tvPayMoney.setText(withdraw_pwd_money);
    }


    @Override
    public void finish() {
        // Removing the pending check stops a check request from being sent after the screen
        // closes.
        handler.removeMessages(mess);
        super.finish();
        // Passing 0 for both animations closes the screen without a transition.
        overridePendingTransition( 0, 0 );
    }

    @OnClick({R.id.tv_pay_forgot, R.id.ll_pay_shu8, R.id.ll_pay_shu7, R.id.ll_pay_shu3, R.id.ll_pay_shu2, R.id.ll_pay_shu1, R.id.ll_pay_shu4, R.id.ll_pay_shu0, R.id.ll_pay_shu6, R.id.ll_pay_shu5, R.id.ll_pay_shu9, R.id.ll_pay_finish, R.id.ll_pay_dismiss, R.id.ll_pay_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_forgot:
                startActivity(new Intent(this, PayPhoneCodeActivity.class));
                break;
            case R.id.ll_pay_shu8:
                judgeOne(8);
                break;
            case R.id.ll_pay_shu7:
                judgeOne(7);
                break;
            case R.id.ll_pay_shu3:
                judgeOne(3);
                break;
            case R.id.ll_pay_shu2:
                judgeOne(2);
                break;
            case R.id.ll_pay_shu1:
                judgeOne(1);
                break;
            case R.id.ll_pay_shu4:
                judgeOne(4);
                break;
            case R.id.ll_pay_shu0:
                judgeOne(0);
                break;
            case R.id.ll_pay_shu6:
                judgeOne(6);
                break;
            case R.id.ll_pay_shu5:
                judgeOne(5);
                break;
            case R.id.ll_pay_shu9:
                judgeOne(9);
                break;
            case R.id.ll_pay_finish:
                finish();
                break;
            case R.id.ll_pay_dismiss:
                finish();
                break;
            case R.id.ll_pay_delete:
                deteleOne();
                break;
        }
    }

    @Override
    public void onCheckPayError(String msg) {
        tvPayError.setVisibility(View.VISIBLE);
        // Hides all six dots and resets the digit count and list, so the next entry starts from an
        // empty pad.
        clearContent();
        pass1 = "";
        password.clear();
        sun = 0;
    }

    @Override
    public void onCheckPaySuccess() {
        // Type "3" returns result code 1669 and every other type returns 6061. Both return the
        // launching intent with one added extra.
        if (type.equals("3")){
            Intent intent1 = getIntent();
            intent1.putExtra("fggddfg","gfd");
            setResult(1669,intent1);
            finish();
        }else {
            Intent intent = getIntent();
            intent.putExtra("fggddfg","gfd");
            setResult(6061,intent);
            finish();
        }
    }


    private void judgeOne(int i) {
        // Presses after the sixth digit are ignored. For example, with five digits entered,
        // pressing 7 makes sun 6, shows the sixth dot and schedules the check.
        if (sun < 6) {
            sun++;
            password.add(i);
            if (sun == 1) {
                tvPayPwd1.setVisibility(View.VISIBLE);
            } else if (sun == 2) {
                tvPayPwd2.setVisibility(View.VISIBLE);
            } else if (sun == 3) {
                tvPayPwd3.setVisibility(View.VISIBLE);
            } else if (sun == 4) {
                tvPayPwd4.setVisibility(View.VISIBLE);
            } else if (sun == 5) {
                tvPayPwd5.setVisibility(View.VISIBLE);
            } else if (sun == 6) {
                tvPayPwd6.setVisibility(View.VISIBLE);

                Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message, 700);
            }
        }

    }

    /**
     * A Handler created with no looper uses the thread that builds the activity, so handleMessage
     * and the presenter call run on the main thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == mess) {
                // The digits are joined in entry order, so the entries 1,2,3,4,5,6 become "123456"
                // and then "pay_password=123456" before encryption.
                for (int i = 0; i < password.size(); i++) {
                    pass1 = pass1 + String.valueOf(password.get(i));
                }
                String pass2 = "pay_password=" + pass1;
                String sPubEncrypt = RsaHelpers.sPubEncrypt(pass2, ProvingPayActivity.this);

                mPresenter.requestCheckPay(sPubEncrypt);
            }
            super.handleMessage(msg);
        }
    };

    private void deteleOne() {
        // Pressing delete on an empty entry does nothing, so sun never drops below 0.
        if (sun < 1) {
            return;
        }

        if (sun == 1) {
            tvPayPwd1.setVisibility(View.GONE);
        } else if (sun == 2) {
            tvPayPwd2.setVisibility(View.GONE);
        } else if (sun == 3) {
            tvPayPwd3.setVisibility(View.GONE);
        } else if (sun == 4) {
            tvPayPwd4.setVisibility(View.GONE);
        } else if (sun == 5) {
            tvPayPwd5.setVisibility(View.GONE);
        } else if (sun == 6) {
            tvPayPwd6.setVisibility(View.GONE);
            // Deleting the sixth digit inside the 700 ms window cancels the scheduled check.
            handler.removeMessages(mess);
        }
        sun--;
        // Removes the last digit so the list stays the same length as sun.
        password.remove(password.size() - 1);

    }

    //清空内容
    private void clearContent() {
        // Only the dots are hidden here. The caller resets the digit count and list.
        tvPayPwd1.setVisibility(View.GONE);
        tvPayPwd2.setVisibility(View.GONE);
        tvPayPwd3.setVisibility(View.GONE);
        tvPayPwd4.setVisibility(View.GONE);
        tvPayPwd5.setVisibility(View.GONE);
        tvPayPwd6.setVisibility(View.GONE);
    }

    @Override
    public void initData() {

    }
}
