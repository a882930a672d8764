/*
 * Lets the user enter a four-digit SMS code and, once it is verified, opens ForgotPayActivity with
 * it. On opening, the screen reads the stored account, shows its phone number and asks the
 * presenter to send a code. A successful send starts a 60-second countdown on tvPayTime, driven by
 * the handler. The digit and delete keys change codeContent and sunAccount together and redraw
 * four slots. The fourth digit schedules verification one second later, and deleting that digit
 * cancels it; a rejected code clears the slots.
 */
package com.bridarex.payment.activityme.setting.paycode;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.forgotpay.ForgotPayActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.login.login.bean.LoginAccountBean;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.RsaHelpers;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class PayPhoneCodeActivity extends BaseAvtivity<PayPhoneCodeContract.IPresenter> implements PayPhoneCodeContract.IView {
    @BindView(R.id.tv_pay_phone)
    TextView tvPayPhone;
    @BindView(R.id.tv_pay_code1)
    TextView tvPayCode1;
    @BindView(R.id.tv_pay_code2)
    TextView tvPayCode2;
    @BindView(R.id.tv_pay_code3)
    TextView tvPayCode3;
    @BindView(R.id.tv_pay_code4)
    TextView tvPayCode4;
    @BindView(R.id.tv_pay_time)
    TextView tvPayTime;
    /**
     * At most one of the 11/21/31/41 views is visible, marking the last filled slot; hideLine
     * hides all four and shows every 12/22/32/42 view.
     */
    @BindView(R.id.tv_pay_code11)
    TextView tvPayCode11;
    @BindView(R.id.tv_pay_code12)
    TextView tvPayCode12;
    @BindView(R.id.tv_pay_code21)
    TextView tvPayCode21;
    @BindView(R.id.tv_pay_code22)
    TextView tvPayCode22;
    @BindView(R.id.tv_pay_code31)
    TextView tvPayCode31;
    @BindView(R.id.tv_pay_code32)
    TextView tvPayCode32;
    @BindView(R.id.tv_pay_code41)
    TextView tvPayCode41;
    @BindView(R.id.tv_pay_code42)
    TextView tvPayCode42;

    /**
     * Account of the first stored login entry, or null when none is stored; it is passed unchanged
     * to every code request.
     */
    private String phone;
    //已经输入验证码的位数
    private int sunAccount = 0;
    //输入的验证码内容
    private StringBuffer codeContent = new StringBuffer();

    /**
     * Message what-code for the delayed verification; countdown ticks use 2, and the handler's
     * switch tells the two apart.
     */
    final private int mess = 1;
    /**
     * Seconds left in the resend countdown; countDown resets it to 60 and each tick lowers it by
     * one.
     */
    private int recLen = 60;
    @Override
    protected PayPhoneCodeContract.IPresenter createPresenter(IBaseView baseView) {
        return new PayPhoneCodePresenter(this);
           }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending countdown ticks and any scheduled verification, so none of them runs
        // against the destroyed activity's views or presenter.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_phone_code;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        // The stored value is parsed as a JSON list of account beans, and only the first entry's
        // account is used.
        String name = MyApplication.sp.getString("login_name_news", "");
        Gson gson = new Gson();

        List<LoginAccountBean.DataBean> dataBeans = gson.fromJson(name, new TypeToken<List<LoginAccountBean.DataBean>>() {
        }.getType());

        // With no list or an empty one, phone stays null and tvPayPhone keeps its layout text.
        if (dataBeans != null && dataBeans.size() != 0) {
            phone = dataBeans.get(0).getAccount();
        }
        // Groups the number as 3, 4 and the rest, e.g. 12345678901 becomes "123 4567 8901"; a
        // number of exactly seven characters leaves an empty third group and a trailing space.
        if (phone != null && phone.length() >= 7) {
            String substring1 = phone.substring(0, 3);
            String substring2 = phone.substring(3, 7);
            String substring3 = phone.substring(7, phone.length());
            tvPayPhone.setText(substring1 + " " + substring2 + " " + substring3);
        } else if (phone != null) {
            tvPayPhone.setText(phone);
        }

        // The code is requested as soon as the screen opens; the countdown starts only when
        // onPhoneCodeSuccess arrives.
        mPresenter.requestPhoneCode(phone,this);

    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.ll_bass_back, R.id.tv_pay_time, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2, R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6, R.id.ll_forgot_shu7,
            R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0, R.id.ll_forgot_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Resend; countDown disables this view, so the tap only arrives when no countdown is
            // running.
            case R.id.tv_pay_time:
                mPresenter.requestPhoneCode(phone,this);
                break;
            case R.id.ll_forgot_shu1:
                showAccount("1");
                break;
            case R.id.ll_forgot_shu2:
                showAccount("2");
                break;
            case R.id.ll_forgot_shu3:
                showAccount("3");

                break;
            case R.id.ll_forgot_shu4:
                showAccount("4");

                break;
            case R.id.ll_forgot_shu5:
                showAccount("5");
                break;
            case R.id.ll_forgot_shu6:
                showAccount("6");
                break;
            case R.id.ll_forgot_shu7:
                showAccount("7");

                break;
            case R.id.ll_forgot_shu8:
                showAccount("8");
                break;
            case R.id.ll_forgot_shu9:
                showAccount("9");
                break;
            case R.id.ll_forgot_shu0:
                showAccount("0");
                break;
            case R.id.ll_forgot_delete:

                deleteAccount();
                break;
        }
    }

    /**
     * A failed send does not call countDown, so tvPayTime keeps its current text and enabled
     * state.
     */
    @Override
    public void onPhoneCodeError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(this,msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPhoneCodeSuccess(String obj) {
        countDown();
    }

    @Override
    public void onProvingCodeError(String msg) {
        // Count and buffer are reset together so the next digit goes into slot one again.
        sunAccount = 0;
        codeContent.delete(0,codeContent.length());
        clearContent();
        // The text "重新获取" means the countdown has ended, and a different dialog variant is shown
        // than while it is still running.
        if (tvPayTime.getText().toString().equals("重新获取")){
            PublicDialog.getPublicDialog().show14Toast(this,msg, getString(R.string.app_prompt_dialog_2));
        }else {
            PublicDialog.getPublicDialog().show4Toast(this,msg, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onProvingCodeSuccess() {
        Intent intent = new Intent(this, ForgotPayActivity.class);
        // The plain digits are passed on here; only the copy sent to the server was encrypted.
        intent.putExtra("modify_forgot_pay",codeContent.toString());
        startActivity(intent);
        finish();
    }

    @Override
    public void onAgainObtainDialog() {
        mPresenter.requestPhoneCode(phone,this);
    }

    /**
     * 验证码校验失败后清空输入内容
     */
    private void clearContent() {
        tvPayCode1.setText("");
        tvPayCode2.setText("");
        tvPayCode3.setText("");
        tvPayCode4.setText("");
        tvPayCode12.setVisibility(View.VISIBLE);
        tvPayCode22.setVisibility(View.VISIBLE);
        tvPayCode32.setVisibility(View.VISIBLE);
        tvPayCode42.setVisibility(View.VISIBLE);
        tvPayCode11.setVisibility(View.GONE);
        tvPayCode21.setVisibility(View.GONE);
        tvPayCode31.setVisibility(View.GONE);
        tvPayCode41.setVisibility(View.GONE);
    }

    /**
     * Removes the last digit by clearing the slot that matches sunAccount and moving the marker
     * back one slot; e.g. going from 3 to 2 empties tvPayCode3 and shows tvPayCode21. At zero it
     * returns before deleteCharAt, so the buffer is never trimmed when it is empty.
     */
    private void deleteAccount() {
        if (sunAccount < 1) {
            return;
        } else if (sunAccount == 1) {
            sunAccount = sunAccount - 1;
            tvPayCode1.setText("");
            hideLine();
        } else if (sunAccount == 2) {
            sunAccount = sunAccount - 1;
            tvPayCode2.setText("");
            hideLine();
            tvPayCode11.setVisibility(View.VISIBLE);
        } else if (sunAccount == 3) {
            sunAccount = sunAccount - 1;
            tvPayCode3.setText("");
            hideLine();
            tvPayCode21.setVisibility(View.VISIBLE);
        } else if (sunAccount == 4) {
            sunAccount = sunAccount - 1;
            // Deleting the fourth digit within a second of typing it cancels the verification that
            // showAccount scheduled.
            handler.removeMessages(mess);
            tvPayCode4.setText("");
            hideLine();
            tvPayCode31.setVisibility(View.VISIBLE);

        }
        codeContent.deleteCharAt(codeContent.length()-1);
    }

    /**
     * Keys after the fourth are ignored; each accepted digit is appended to codeContent, written
     * into its slot and marked as the last filled slot.
     */
    private void showAccount(String shu) {
        if (sunAccount < 4) {
            sunAccount = sunAccount + 1;
            codeContent.append(shu);

            if (sunAccount == 1) {
                hideLine();
                tvPayCode11.setVisibility(View.VISIBLE);
                tvPayCode1.setText(shu);
            } else if (sunAccount == 2) {
                hideLine();
                tvPayCode21.setVisibility(View.VISIBLE);
                tvPayCode2.setText(shu);
            } else if (sunAccount == 3) {
                hideLine();
                tvPayCode31.setVisibility(View.VISIBLE);
                tvPayCode3.setText(shu);
            } else if (sunAccount == 4) {
                hideLine();
                tvPayCode41.setVisibility(View.VISIBLE);
                tvPayCode4.setText(shu);
                // Verification waits one second, which leaves time to correct the last digit with
                // delete before anything is sent.
                Message msg = handler.obtainMessage(mess);
                handler.sendMessageDelayed(msg,1000);
            }
        }
    }

    private void hideLine() {
        tvPayCode11.setVisibility(View.GONE);
        tvPayCode22.setVisibility(View.VISIBLE);
        tvPayCode32.setVisibility(View.VISIBLE);
        tvPayCode42.setVisibility(View.VISIBLE);
        tvPayCode12.setVisibility(View.VISIBLE);
        tvPayCode21.setVisibility(View.GONE);
        tvPayCode31.setVisibility(View.GONE);
        tvPayCode41.setVisibility(View.GONE);
    }

    /**
     * Starts the resend countdown: the first tick comes one second later, and the view stays
     * disabled until the last tick.
     */
    private void countDown(){
        Message msg = handler.obtainMessage(2);
        handler.sendMessageDelayed(msg,1000);
        tvPayTime.setText("接受短信大约需要60秒");
        tvPayTime.setEnabled(false);
        // Setting recLen after scheduling the tick is fine, because the tick runs on this same
        // thread only after this method returns.
        recLen = 60;
    }

    /**
     * Created on the main thread as an instance field, so both message kinds are handled there and
     * may update views directly.
     */
    final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what){

                case mess:
                    // Sends "code=" plus the four digits, encrypted with RsaHelpers.sPubEncrypt;
                    // the model then uses this as the sign parameter.
                    String secret = RsaHelpers.sPubEncrypt("code=" + codeContent.toString(), PayPhoneCodeActivity.this);
                    mPresenter.requestProvingCode(secret);
                    break;

                case 2:
                    // The first tick shows 59; the tick that reaches 0 replaces the text with
                    // "重新获取" at once and enables the view again.
                    recLen--;
                    String s = "接受短信大约需要" + recLen + "秒";
                    tvPayTime.setText(s);
                    if (recLen > 0) {
                        Message msg1 = handler.obtainMessage(2);
                        handler.sendMessageDelayed(msg1,1000);
                    } else {
                        tvPayTime.setText("重新获取");
                        tvPayTime.setEnabled(true);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
