/*
 * Collects a new six-digit password twice on an on-screen number pad and, when both entries match,
 * submits it together with the old password through the presenter. Each key press goes through
 * onViewClicked to judgeOne or judgeTwo, chosen by type. Those methods append the digit to
 * password or password2, advance the counter sun and fill the matching box. The sixth digit posts
 * a delayed message, and the handler then either starts the confirmation round or joins and
 * compares both entries. On a match the request string is passed through RsaHelpers.sPubEncrypt
 * and sent, and the presenter answers with onSettingNewPaySuccess or onSettingNewPayError.
 */
package com.bridarex.payment.activityme.setting.newpaypwd;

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

/**
 * 管理密码 设置新密码
 */
public class NewsPayPwdActivity extends BaseAvtivity<NewsPayPwdContract.IPresenter> implements NewsPayPwdContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_new_pay_title)
    TextView tvNewPayTitle;
    @BindView(R.id.et_new_pay_pwd1)
    EditText etNewPayPwd1;
    @BindView(R.id.et_new_pay_pwd2)
    EditText etNewPayPwd2;
    @BindView(R.id.et_new_pay_pwd3)
    EditText etNewPayPwd3;
    @BindView(R.id.et_new_pay_pwd4)
    EditText etNewPayPwd4;
    @BindView(R.id.et_new_pay_pwd5)
    EditText etNewPayPwd5;
    @BindView(R.id.et_new_pay_pwd6)
    EditText etNewPayPwd6;
    @BindView(R.id.app_bank_keyboard)
    LinearLayout appBankKeyboard;

    /**
     * Old password handed in by the caller under the intent extra "modify_pay_pwd" in initData; it
     * is read only when the two entries match and the request string is built.
     */
    private String oldPwd;

    /**
     * Digits entered in the current round, from 0 to 6; it picks which box to fill or clear and
     * must equal the size of the active list, so every path that empties a list also sets it back
     * to 0.
     */
    private int sun = 0;

    /**
     * Digits of the first entry in press order; they are joined into pass1 when the first round
     * completes.
     */
    private List<Integer> password = new ArrayList<>();
    /**
     * Digits of the confirmation entry; emptied after a mismatch or a server error, so only the
     * confirmation has to be typed again.
     */
    private List<Integer> password2 = new ArrayList<>();

    /**
     * Built by appending each digit as text, e.g. the list [1, 2, 3, 4, 5, 6] becomes "123456".
     */
    private String pass1 = "";
    private String pass2 = "";

    private int type = 1; //当前第几次输入密码，一共两次

    /**
     * Message codes for the handler; the delete methods remove the same codes to cancel a pending
     * step.
     */
    private final int mess = 1;//第一次成功,第二次输入密码
    private final int mess2 = 2;//提交确认密码


    @Override
    protected NewsPayPwdContract.IPresenter createPresenter(IBaseView view) {
        // The presenter keeps this activity as its view and calls back onSettingNewPayError or
        // onSettingNewPaySuccess.
        return new NewsPayPwdPresenter(this);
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
        oldPwd = getIntent().getStringExtra("modify_pay_pwd");
    }

    /**
     * Resets only the confirmation round: type stays 2 and pass1 is kept, so the user types the
     * confirmation again and it is compared against the same first entry.
     */
    @Override
    public void onSettingNewPayError(String message) {
        //因为没有跳转回去，需要将外出的清空
        pass2 = "";
        password2.clear();
        sun = 0;
        clearContent();

        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onSettingNewPaySuccess(String message) {
        PublicDialog.getPublicDialog();
        // Shows a fixed success text; the message argument from the server is not used here.
        PublicDialog.show12Toast(this, "管理密码修改成功", getString(R.string.app_prompt_dialog_1));
    }

    //点击事件
    @OnClick({R.id.ll_bass_back, R.id.ll_bank_shu1, R.id.ll_bank_shu2, R.id.ll_bank_shu3, R.id.ll_bank_shu4,
            R.id.ll_bank_shu5, R.id.ll_bank_shu6, R.id.ll_bank_shu7, R.id.ll_bank_shu8, R.id.ll_bank_shu9,
            R.id.ll_bank_shu0, R.id.ll_bank_delete})
    public void onViewClicked(View view) {
        // Back closes the screen; each digit key and the delete key are routed by type to the
        // first-round or second-round method, so the same keys serve both entries.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bank_delete:
                if (type == 1) {//第一次输入密码
                    deteleOne();
                } else if (type == 2) {//第二次输入密码
                    deteleTwo();
                }
                break;
            case R.id.ll_bank_shu0:
                if (type == 1) {//第一次输入密码
                    judgeOne(0);
                } else if (type == 2) {//第二次输入密码
                    judgeTwo(0);
                }
                break;
            case R.id.ll_bank_shu1:
                if (type == 1) {//第一次输入密码
                    judgeOne(1);
                } else if (type == 2) {//第二次输入密码
                    judgeTwo(1);
                }
                break;
            case R.id.ll_bank_shu2:
                if (type == 1) {//第一次输入密码
                    judgeOne(2);
                } else if (type == 2) {//第二次输入密码
                    judgeTwo(2);
                }
                break;
            case R.id.ll_bank_shu3:
                if (type == 1) {//第一次输入密码
                    judgeOne(3);
                } else if (type == 2) {//第二次输入密码
                    judgeTwo(3);
                }
                break;
            case R.id.ll_bank_shu4:
                if (type == 1) {//第一次输入密码
                    judgeOne(4);
                } else if (type == 2) {//第二次输入密码
                    judgeTwo(4);
                }
                break;
            case R.id.ll_bank_shu5:
                if (type == 1) {//第一次输入密码
                    judgeOne(5);
                } else if (type == 2) {//第二次输入密码
                    judgeTwo(5);
                }
                break;
            case R.id.ll_bank_shu6:
                if (type == 1) {//第一次输入密码
                    judgeOne(6);
                } else if (type == 2) {//第二次输入密码
                    judgeTwo(6);
                }
                break;
            case R.id.ll_bank_shu7:
                if (type == 1) {//第一次输入密码
                    judgeOne(7);
                } else if (type == 2) {//第二次输入密码
                    judgeTwo(7);
                }
                break;
            case R.id.ll_bank_shu8:
                if (type == 1) {//第一次输入密码
                    judgeOne(8);
                } else if (type == 2) {//第二次输入密码
                    judgeTwo(8);
                }
                break;
            case R.id.ll_bank_shu9:
                if (type == 1) {//第一次输入密码
                    judgeOne(9);
                } else if (type == 2) {//第二次输入密码
                    judgeTwo(9);
                }
                break;
        }
    }

    //第一次输入密码
    private void judgeOne(int s) {
        // Presses after the sixth digit are ignored until sun drops again, either through delete
        // or through a reset to 0.
        if (sun < 6) {
            sun++;
            password.add(s);
            if (sun == 1) {
                // Every box gets the same text "0" whatever key was pressed; the real digit exists
                // only in the list.
                etNewPayPwd1.setText("0");
            } else if (sun == 2) {
                etNewPayPwd2.setText("0");
            } else if (sun == 3) {
                etNewPayPwd3.setText("0");
            } else if (sun == 4) {
                etNewPayPwd4.setText("0");
            } else if (sun == 5) {
                etNewPayPwd5.setText("0");
            } else if (sun == 6) {
                etNewPayPwd6.setText("0");
                // The 700 ms delay lets the sixth box show before the round ends and leaves a
                // window in which delete can cancel the message. For example, pressing delete 300
                // ms after the sixth digit removes it, and the round continues with five digits.
                Message messg = handler.obtainMessage(mess);
                handler.sendMessageDelayed(messg, 700);
            }
        }
    }

    //第二次输入密码
    private void judgeTwo(int s) {
        // Same steps as judgeOne, but for the confirmation list and with mess2, which leads to the
        // comparison and submission.
        if (sun < 6) {
            sun++;
            password2.add(s);
            if (sun == 1) {
                etNewPayPwd1.setText("0");
            } else if (sun == 2) {
                etNewPayPwd2.setText("0");
            } else if (sun == 3) {
                etNewPayPwd3.setText("0");
            } else if (sun == 4) {
                etNewPayPwd4.setText("0");
            } else if (sun == 5) {
                etNewPayPwd5.setText("0");
            } else if (sun == 6) {
                etNewPayPwd6.setText("0");
                Message messg = handler.obtainMessage(mess2);
                handler.sendMessageDelayed(messg, 700);
            }
        }
    }

    //第一次输入，清除
    private void deteleOne() {
        // With no digits entered there is nothing to remove; without this return, remove(size() -
        // 1) would be called with -1 and throw.
        if (sun < 1) {
            return;
        }
        // Clears the box of the last digit entered, which is box number sun.
        if (sun == 1) {
            etNewPayPwd1.getText().clear();
        } else if (sun == 2) {
            etNewPayPwd2.getText().clear();
        } else if (sun == 3) {
            etNewPayPwd3.getText().clear();
        } else if (sun == 4) {
            etNewPayPwd4.getText().clear();
        } else if (sun == 5) {
            etNewPayPwd5.getText().clear();
        } else if (sun == 6) {
            etNewPayPwd6.getText().clear();
            // The sixth digit is being removed, so the pending step to the confirmation round is
            // cancelled; otherwise that step would run with only five digits.
            handler.removeMessages(mess);
        }
        // Counter and list shrink together, keeping sun equal to password.size().
        sun--;
        password.remove(password.size() - 1);
    }

    //第二次输入，清除
    private void deteleTwo() {
        if (sun < 1) {
            return;
        }
        if (sun == 1) {
            etNewPayPwd1.getText().clear();
        } else if (sun == 2) {
            etNewPayPwd2.getText().clear();
        } else if (sun == 3) {
            etNewPayPwd3.getText().clear();
        } else if (sun == 4) {
            etNewPayPwd4.getText().clear();
        } else if (sun == 5) {
            etNewPayPwd5.getText().clear();
        } else if (sun == 6) {
            etNewPayPwd6.getText().clear();
            // Likewise cancels the pending comparison, so a five-digit confirmation is not
            // submitted.
            handler.removeMessages(mess2);
        }
        sun--;
        password2.remove(password2.size() - 1);
    }

    //清楚输入的密码
    private void clearContent() {
        // Clears only the boxes; callers reset sun and the lists themselves where needed.
        etNewPayPwd1.getText().clear();
        etNewPayPwd2.getText().clear();
        etNewPayPwd3.getText().clear();
        etNewPayPwd4.getText().clear();
        etNewPayPwd5.getText().clear();
        etNewPayPwd6.getText().clear();
    }

    /**
     * Created with no looper argument, so it uses the looper of the thread that builds the
     * activity, and handleMessage runs on that thread, where it can change views.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case mess:
                    // Empties the six boxes; the next lines set type and sun so the following key
                    // presses fill them again as the confirmation entry.
                    clearContent();

                    type = 2;
                    sun = 0;
                    for (int i = 0; i < password.size(); i++) {
                        pass1 = pass1 + password.get(i);
                    }
                    tvNewPayTitle.setText("请再次输入，以确认密码");

                    break;
                case mess2:
                    for (int i = 0; i < password2.size(); i++) {
                        pass2 = pass2 + password2.get(i);
                    }

                    // Plain string comparison of the joined digits; e.g. "123456" against "123465"
                    // fails and falls to the else branch.
                    if (pass1.equals(pass2)) {//两次密码一致
                        //提交新密码
                        String request = "old_pay_password=" + oldPwd + "&" + "new_pay_password=" + pass2;
                        String sign = RsaHelpers.sPubEncrypt(request, NewsPayPwdActivity.this);
                        mPresenter.requestSettingNewPay(sign);

                    } else {//两次密码不一致
                        // On a mismatch only the confirmation is reset; type stays 2, so the next
                        // six digits are again compared with pass1.
                        ToastUtil.showToast(NewsPayPwdActivity.this, "密码输入错误，请重新输入密码");
                        pass2 = "";
                        password2.clear();
                        sun = 0;
                        clearContent();
                    }

                    break;

            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops any pending delayed message so the handler does not touch this screen's views
        // after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_pay_pwd;
    }
}
