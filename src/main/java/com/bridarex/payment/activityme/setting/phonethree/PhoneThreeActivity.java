/*
 * Runs the screen where the user types a four-digit SMS code to change the bound phone number. The
 * number comes in as an intent extra and is shown split into groups, and a 60-second resend
 * countdown starts at once. Keypad taps fill four slots, and one second after the fourth digit the
 * code goes to the presenter for checking. Presenter callbacks then do one of three things:
 * request the phone change with that same code, wipe the slots after a failed check, or restart
 * the countdown after a new code is sent. One Handler carries both the per-second countdown ticks
 * (what 2) and the delayed check (what 1), and onDestroy drops all of them.
 */
package com.bridarex.payment.activityme.setting.phonethree;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.login.login.LoginActivity;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;

/**
 * @Title: PhoneThreeActivity
 * @Description: 输入验证码
 */
public class PhoneThreeActivity extends BaseAvtivity<PhoneThreeContract.IPresenter> implements PhoneThreeContract.IView {

    @BindView(R.id.tv_three_phone)
    TextView tvThreePhone;
    @BindView(R.id.tv_three_code1)
    TextView tvThreeCode1;
    @BindView(R.id.iv_three_code1)
    ImageView ivThreeCode1;
    @BindView(R.id.tv_three_code2)
    TextView tvThreeCode2;
    @BindView(R.id.iv_three_code2)
    ImageView ivThreeCode2;
    @BindView(R.id.tv_three_code3)
    TextView tvThreeCode3;
    @BindView(R.id.iv_three_code3)
    ImageView ivThreeCode3;
    @BindView(R.id.tv_three_code4)
    TextView tvThreeCode4;
    @BindView(R.id.iv_three_code4)
    ImageView ivThreeCode4;
    @BindView(R.id.tv_three_time)
    TextView tvThreeTime;
    /**
     * Number of digits entered, kept from 0 to 4; it picks the slot that showAccount fills and
     * that deleteAccount clears.
     */
    private int sunAccount = 0;
    /**
     * Digits typed so far, in order. Every path that changes sunAccount changes this length by the
     * same amount, so its text is the code sent both for checking and for the phone change.
     */
    private StringBuffer codeContent = new StringBuffer();
    private String phone;

    @Override
    protected PhoneThreeContract.IPresenter createPresenter(IBaseView mView) {
        return new PhoneThreePresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        //上级界面传过来的phone
        phone = getIntent().getStringExtra("modify_phone_two_content");
        // Splits the number into groups of 3, 4 and the rest, so 13812345678 shows as "138 1234
        // 5678". The extra must be non-null and at least 7 characters long, or substring throws.
        String phoneA = phone.substring(0, 3);
        String phoneB = phone.substring(3, 7);
        String phoneC = phone.substring(7, phone.length());
        tvThreePhone.setText(phoneA + " " + phoneB + " " + phoneC);
        // Starts the countdown with no code request here; a request is made only on the resend tap
        // or through onAgainObtainDialog.
        countDown();
    }


    @OnClick({R.id.ll_bass_back, R.id.tv_three_time, R.id.ll_forgot_shu1, R.id.ll_forgot_shu2,
            R.id.ll_forgot_shu3, R.id.ll_forgot_shu4, R.id.ll_forgot_shu5, R.id.ll_forgot_shu6,
            R.id.ll_forgot_shu7, R.id.ll_forgot_shu8, R.id.ll_forgot_shu9, R.id.ll_forgot_shu0,
            R.id.ll_forgot_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_three_time://重新获取验证码
                // Reachable only after the countdown ends, because countDown disables this view
                // and a disabled view takes no clicks.
                mPresenter.requestPhoneCode(phone, this);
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
            default:
                break;
        }
    }


    @Override
    public void onModifyPhoneSuccess() {
        ToastUtil.showToast(this, "修改成功");
        // Returns result code 6041 to the caller, using the launching intent plus one extra, then
        // opens LoginActivity and closes this screen.
        Intent intent = getIntent();
        intent.putExtra("saf", "sfds");
        setResult(6041, intent);
        Intent intent1 = new Intent(this, LoginActivity.class);
        startActivity(intent1);
        finish();
    }

    @Override
    public void onPhoneCodeError(String mess) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, mess, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onPhoneCodeSuccess(String mess) {
        ToastUtil.showToast(this, mess);
        countDown();
    }

    @Override
    public void onProvingCodeError(String mess) {
        // A failed check wipes the whole entry (count, buffer and all four slots), so the user
        // retypes from slot 1.
        sunAccount = 0;
        codeContent.delete(0, codeContent.length());
        clearContent();
        // The label reads 重新获取 only once the countdown has reached zero, so this chooses the
        // show13Toast dialog after time runs out and show4Toast before then.
        if (tvThreeTime.getText().toString().equals("重新获取")) {
            //验证码已失效
            PublicDialog.getPublicDialog();
            PublicDialog.show13Toast(this, mess, getString(R.string.app_prompt_dialog_2));
        } else {
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, mess, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onProvingCodeSuccess() {
        // codeContent still holds the four digits that passed the check, because only the error
        // path clears it.
        mPresenter.requestModifyPhone(phone, codeContent.toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_three;
    }


    @Override
    public void onAgainObtainDialog() {
        mPresenter.requestPhoneCode(phone, this);
    }


    //***********************************************验证码输入****************************************************************
    private void deleteAccount() {
        // Clears the last filled slot, marks the slot before it with forgot_xiahuaxian2 (slot 1
        // when removing the first or second digit) and drops the last buffered digit. For example,
        // with "123" entered the count becomes 2, slot 3 empties, slot 2 is marked and the buffer
        // becomes "12". When nothing is entered it returns early, so deleteCharAt never runs on an
        // empty buffer.
        if (sunAccount < 1) {
            return;
        }
        if (sunAccount == 1) {
            sunAccount -= 1;
            tvThreeCode1.setText("");
            hideLine();
            ivThreeCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
        } else if (sunAccount == 2) {
            sunAccount -= 1;
            tvThreeCode2.setText("");
            hideLine();
            ivThreeCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
        } else if (sunAccount == 3) {
            sunAccount -= 1;
            tvThreeCode3.setText("");
            hideLine();
            ivThreeCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
        } else if (sunAccount == 4) {
            sunAccount -= 1;
            tvThreeCode4.setText("");
            hideLine();
            ivThreeCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
        }
        codeContent.deleteCharAt(codeContent.length() - 1);
    }


    //展示数字
    private void showAccount(String account) {
        // Digits after the fourth are ignored. Each accepted digit is appended and shown in its
        // slot, and after hideLine resets all four lines only that slot gets forgot_xiahuaxian2.
        if (sunAccount < 4) {
            sunAccount += 1;
            codeContent.append(account);
            if (sunAccount == 1) {
                hideLine();
                ivThreeCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvThreeCode1.setText(account);
            } else if (sunAccount == 2) {
                hideLine();
                ivThreeCode2.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvThreeCode2.setText(account);
            } else if (sunAccount == 3) {
                hideLine();
                ivThreeCode3.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvThreeCode3.setText(account);
            } else if (sunAccount == 4) {
                hideLine();
                ivThreeCode4.setImageResource(R.drawable.forgot_xiahuaxian2);
                tvThreeCode4.setText(account);
                // The one-second delay lets the fourth digit show before the Handler sends
                // codeContent to requestProvingCode.
                final Message message = handler.obtainMessage(mess);
                handler.sendMessageDelayed(message, 1000);
            }
        }
    }

    //全部横线还原
    private void hideLine() {
        ivThreeCode1.setImageResource(R.drawable.forgot_xiahuaxian);
        ivThreeCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivThreeCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivThreeCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }

    /**
     * Message code for the delayed check; the countdown uses the literal 2.
     */
    private final int mess = 1;
    private int recLen = 60;
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case mess:
                    mPresenter.requestProvingCode(codeContent.toString());
                    break;
                case 2:
                    // Each tick decrements before it displays, so the label shows 59 after the
                    // first second. At 0 the chain stops, the label switches to 重新获取 and the view
                    // is enabled again for a resend.
                    recLen--;
                    tvThreeTime.setText("接受短信大约需要" + recLen + "秒");
                    if (recLen > 0) {
                        Message message = handler.obtainMessage(2);
                        handler.sendMessageDelayed(message, 1000);
                    } else {
                        tvThreeTime.setText("重新获取");
                        tvThreeTime.setEnabled(true);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    private void countDown() {
        // The first tick is posted one second ahead, so setting recLen to 60 after posting still
        // happens before that tick runs.
        Message message = handler.obtainMessage(2);
        handler.sendMessageDelayed(message, 1000);
        tvThreeTime.setText("接受短信大约需要60秒");
        tvThreeTime.setEnabled(false);
        recLen = 60;
    }

    @Override
    protected void onDestroy() {
        // Removing every pending message stops both the countdown and a queued check from touching
        // views or the presenter after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void clearContent() {
        // Empties all four slots and marks only slot 1, to match the zero count that
        // onProvingCodeError has just set.
        tvThreeCode1.setText("");
        tvThreeCode2.setText("");
        tvThreeCode3.setText("");
        tvThreeCode4.setText("");
        ivThreeCode1.setImageResource(R.drawable.forgot_xiahuaxian2);
        ivThreeCode2.setImageResource(R.drawable.forgot_xiahuaxian);
        ivThreeCode3.setImageResource(R.drawable.forgot_xiahuaxian);
        ivThreeCode4.setImageResource(R.drawable.forgot_xiahuaxian);
    }
}
