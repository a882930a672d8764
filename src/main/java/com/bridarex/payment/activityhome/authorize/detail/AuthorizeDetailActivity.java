/*
 * Shows one pre-authorization record and lets the user refund it, cancel it or complete it for a
 * chosen amount. initData asks the presenter for the details, and onFlowerAuthorizeSuccess fills
 * the views and caches money, out_order_no and store_id, which every later action sends on. Refund
 * and cancel first pass through ProvingPayActivity; onActivityResult then picks the presenter call
 * by request code, and each success callback opens a result screen whose return reloads the
 * details and sets refundType. Completion shows a progress dialog and starts a handler countdown
 * from 120 ticks. Each pending pay response schedules another status query until that countdown
 * reaches zero.
 */
package com.bridarex.payment.activityhome.authorize.detail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.bridarex.payment.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.KDXFUtils;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;
import com.bridarex.payment.view.AuthorizeFinishDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.NormalAlertDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 流水单详情
 */
public class AuthorizeDetailActivity extends BaseAvtivity<AuthorizeDetailContract.IPresenter> implements AuthorizeDetailContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_details_bill)
    ImageView ivDetailsBill;
    @BindView(R.id.ll_other_hide)
    LinearLayout llOtherHide;
    @BindView(R.id.iv_details_other)
    ImageView ivDetailsOther;
    @BindView(R.id.ll_details_hide)
    LinearLayout llDetailsHide;
    @BindView(R.id.tv_de_shuaxin)
    TextView tv_de_shuaxin;
    @BindView(R.id.tv_authorize_detail_money)
    TextView tv_authorize_detail_money;
    @BindView(R.id.tv_authorize_detail_ways)
    TextView tv_authorize_detail_ways;
    @BindView(R.id.tv_authorize_detail_zhuangtai)
    TextView tv_authorize_detail_zhuangtai;
    @BindView(R.id.tv_authorize_detail_zhifu)
    TextView tv_authorize_detail_zhifu;
    @BindView(R.id.tv_authorize_detail_tuihuan)
    TextView tv_authorize_detail_tuihuan;
    @BindView(R.id.tv_other_store)
    TextView tvOtherStore;
    @BindView(R.id.tv_other_staff)
    TextView tvOtherStaff;
    @BindView(R.id.tv_other_order)
    TextView tvOtherOrder;
    @BindView(R.id.tv_other_type)
    TextView tvOtherType;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.tv_other_time)
    TextView tvOtherTime;
    @BindView(R.id.lt_authorize_details_none)
    LinearLayout lt_authorize_details_none;
    @BindView(R.id.tv_authorize_details_refund)
    TextView tv_authorize_details_refund;
    @BindView(R.id.tv_authorize_details_cacel)
    TextView tv_authorize_details_cacel;
    @BindView(R.id.tv_authorize_details_finish)
    TextView tv_authorize_details_finish;
    @BindView(R.id.tv_authorize_detail_moneys)
    TextView tv_authorize_detail_moneys;
    @BindView(R.id.tv_authorize_details_print)
    TextView tv_authorize_details_print;

    /**
     * Trade number taken from the launching Intent; it keys detail reloads, refund requests and
     * status polls.
     */
    private String out_trade_no;

    /**
     * Authorization amount string from the last detail load. It is sent to cancel verification,
     * shown in the finish dialog and used as the upper limit for completion.
     */
    private String money;
    @BindView(R.id.lt_other_tuikuantime)
    LinearLayout lt_other_tuikuantime;
    @BindView(R.id.tv_other_tuikuantime)
    TextView tv_other_tuikuantime;
    @BindView(R.id.lt_other_shouquantime)
    LinearLayout lt_other_shouquantime;
    @BindView(R.id.tv_other_shouquantime)
    TextView tv_other_shouquantime;
    /**
     * Order number and store id from the last detail load; both stay null until
     * onFlowerAuthorizeSuccess runs.
     */
    private String out_order_no;
    private String store_id;
    /**
     * 接收到退款金额
     */
    private String refund_money;
    /**
     * Kept in a field so the dialog's own listeners can read its amount and dismiss it.
     */
    private AuthorizeFinishDialog authorizeFinishDialog;

    /**
     * Assigned only in scanSuccess, and isSilentMode reads it, so it must be set before that
     * check.
     */
    private AudioManager audioManager;

    @Override
    protected AuthorizeDetailContract.IPresenter createPresenter(IBaseView v) {
        return new AuthorizeDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorize_detail;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.flowing_water_details_title));
        
    }

    @Override
    public void initData() {
        // If the extra is absent, out_trade_no is null and is passed to the presenter as is.
        out_trade_no = getIntent().getStringExtra("authorize_trado_no");

        /*
         * 请求流水单详情接口
         * */
        mPresenter.requestAuthorizeDetails(out_trade_no);


    }

    @OnClick({R.id.ll_bass_back, R.id.tv_de_shuaxin, R.id.ll_details_bill, R.id.ll_details_other, R.id.tv_authorize_details_refund, R.id.tv_authorize_details_cacel, R.id.tv_authorize_details_finish, R.id.tv_authorize_details_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /**
             * 返回
             */
            case R.id.ll_bass_back:
                // Once any result screen has returned, refundType is true and leaving hands result
                // code 6598 and the Intent to the caller. Otherwise the screen finishes without
                // setting a result.
                if (refundType) {
                    Intent intent = getIntent();
                    intent.putExtra("fdsafa", "Sgdfs");
                    setResult(6598, intent);
                    finish();
                } else {
                    finish();
                }
                break;
            // Refresh and print clicks do nothing.
            case R.id.tv_de_shuaxin:
                break;
            // The bill and other sections work as an accordion: opening one collapses the other
            // and swaps the arrow icons.
            case R.id.ll_details_bill:
                ivDetailsBill.setImageResource(R.drawable.login_shang);
                llDetailsHide.setVisibility(View.VISIBLE);

                ivDetailsOther.setImageResource(R.drawable.real_arrow);

                llOtherHide.setVisibility(View.GONE);
                break;
            case R.id.ll_details_other:
                ivDetailsOther.setImageResource(R.drawable.login_shang);

                llOtherHide.setVisibility(View.VISIBLE);
                ivDetailsBill.setImageResource(R.drawable.real_arrow);

                llDetailsHide.setVisibility(View.GONE);
                break;
            case R.id.tv_authorize_details_refund:
                // The refund amount is typed into this dialog's content field. Only the right
                // button validates it and moves on.
                NormalAlertDialog alertDialog = new NormalAlertDialog.Builder(this)
                        .setHeight(0.28f)
                        .setWidth(0.8f)
                        .setTitleVisible(true)
                        .setTitleText("退款")
                        .setTitleTextColor(R.color.zzzz)
                        .setTitleTextSize(17)
                        .setContentText("")
                        .setContentTextColor(R.color.biaoti)
                        .setLeftButtonText("取消")
                        .setLeftButtonTextColor(R.color.ssss)
                        .setRightButtonText("确定")
                        .setRightButtonTextColor(R.color.ssss)
                        .setButtonTextSize(17)
                        .setCanceledOnTouchOutside(false)
                        .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<NormalAlertDialog>() {
                            @Override
                            public void clickLeftButton(NormalAlertDialog dialog, View view) {
                                dialog.dismiss();

                            }

                            @Override
                            public void clickRightButton(NormalAlertDialog dialog, View view) {

                                // Saved in a field because onActivityResult sends it to
                                // requestAuthorizeRefund after verification returns with request
                                // code 1669.
                                refund_money = dialog.getmContent();

                                if (TextUtils.isEmpty(refund_money)) {

                                    ToastUtil.showToast(AuthorizeDetailActivity.this, "请输入要退款的金额");


                                } else {
                                    // For example, "12.5" passes and opens verification with type
                                    // "3", while "012" or "1.234" keep the dialog open and show a
                                    // format toast.
                                    if (isNumber(refund_money)) {
                                        dialog.dismiss();

                                        Intent intent = new Intent(AuthorizeDetailActivity.this, ProvingPayActivity.class);
                                        intent.putExtra("withdraw_pwd_money", refund_money);
                                        intent.putExtra("type", "3");
                                        startActivityForResult(intent, 1669);

                                    } else {

                                        ToastUtil.showToast(AuthorizeDetailActivity.this, "金额格式不对");
                                    }
                                }


                            }
                        }).build();
                alertDialog.show();


                break;
            case R.id.tv_authorize_details_cacel:
                // Cancel verifies with the full cached amount and type "2"; request code 6061
                // makes onActivityResult send the cancel request.
                Intent intent5 = new Intent(this, ProvingPayActivity.class);
                intent5.putExtra("withdraw_pwd_money", money);
                intent5.putExtra("type", "2");
                startActivityForResult(intent5, 6061);


                break;
            case R.id.tv_authorize_details_finish:
                // A new dialog is built on each click, so no earlier input or message carries
                // over.
                authorizeFinishDialog = new AuthorizeFinishDialog(this);
                authorizeFinishDialog.setPrice(money);
                authorizeFinishDialog.setNoOnclickListener(new AuthorizeFinishDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        authorizeFinishDialog.dismiss();
                    }
                });
                authorizeFinishDialog.setYesOnclickListener("确定", new AuthorizeFinishDialog.onYesOnclickListener() {
                    @Override
                    public void onYesClick() {
                        String trim = authorizeFinishDialog.getmoney();
                        if (isNumber(trim)) {

                            // Both amounts are compared in rounded cents to avoid floating-point
                            // error. Entering 100.10 against money "100.1" gives 10010 against
                            // 10010, which is not greater, so it proceeds; 100.11 gives 10011 and
                            // shows the warning.
                            if ((int) Math.round(Double.valueOf(trim) * 100) > (int) Math.round(Double.valueOf(money) * 100)) {
                                authorizeFinishDialog.setMessage("提示：你输入的金额大于预授权金额");
                            } else {
                                authorizeFinishDialog.dismiss();

                                // The amount dialog is closed before the progress dialog of
                                // requestPay appears.
                                requestPay(trim);
                            }


                        } else {
                            authorizeFinishDialog.setMessage("提示：你输入的金额格式不对");

                        }
                    }
                });
                authorizeFinishDialog.show();


                break;
            case R.id.tv_authorize_details_print:


                break;
        }
    }

    /**
     * The progress dialog is reused across completions, and number counts the remaining one-second
     * ticks of the polling window.
     */
    private Dialog progressDialog;
    private int number = 120;

    private void requestPay(String trim) {
        // Created once; the layout, flags and message are applied again on every call.
        if (progressDialog == null) {
            progressDialog = new Dialog(this, R.style.progress_dialog);
        }
        // 设置布局
        progressDialog.setContentView(R.layout.dialog);
        progressDialog.setCancelable(true);

        progressDialog.setCanceledOnTouchOutside(false);

        progressDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);

        msg.setText(getString(R.string.flower_stages_loading));

        progressDialog.show();
        // Resetting to 120 gives each completion a full window, even after an earlier run left
        // number at 0.
        number = 120;
        // Message 4 starts the one-second countdown that decides when pending status polls stop.
        handler.sendEmptyMessageDelayed(4, 1000);
        // The pay request uses out_order_no, while later status polls use out_trade_no.
        mPresenter.requestAuthorizePay(store_id, out_order_no, trim);
    }

    /**
     * Accepts an unsigned decimal whose integer part has no leading zero unless it is a single 0,
     * with at most two decimals. Because the fraction allows zero digits, "5." matches. "0.05"
     * matches, while "05", "-1", "1.234" and "" do not.
     */
    public static boolean isNumber(String trim) {
        Pattern p = Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
        Matcher m = p.matcher(trim);
        if (m.matches()) {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes are dispatched here. Each branch requires non-null data, and the result
        // code is never checked.
        if (6061 == requestCode && data != null) {
            Log.i("tag", "预支付撤销");
            mPresenter.requestAuthorizeCacel(store_id, out_order_no);
        }

        // 4896, 1566 and 4569 are the cancel, completion and refund result screens. Coming back
        // from any of them reloads the details and marks refundType.
        if (4896 == requestCode && data != null) {

            mPresenter.requestAuthorizeDetails(out_trade_no);
            refundType = true;
        }
        if (1566 == requestCode && data != null) {

            mPresenter.requestAuthorizeDetails(out_trade_no);
            refundType = true;
        }
        // Refund verification has returned, so the refund is sent with the amount saved from the
        // refund dialog.
        if (1669 == requestCode && data != null) {
            mPresenter.requestAuthorizeRefund(store_id, out_trade_no, refund_money);


        }
        if (4569 == requestCode && data != null) {

            mPresenter.requestAuthorizeDetails(out_trade_no);
            refundType = true;
        }

    }

    @Override
    public void onRefundError(String errorMsg) {
        // The value from getPublicDialog is unused; the message is shown by the static show4Toast.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, errorMsg, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * 流水单详情请求成功
     */
    @Override
    public void onFlowerAuthorizeSuccess(AuthorizeDetailBean.DataBean data) {
        // These cached values feed the cancel, completion and refund actions, so they refresh on
        // every reload.
        money = data.amount;
        out_order_no = data.out_order_no;
        store_id = data.store_id;

        int pay_status = data.pay_status;


        tv_authorize_detail_ways.setText(data.ways_source_desc);
        tv_authorize_detail_money.setText(data.amount);
        tv_authorize_detail_moneys.setText(data.amount + "元");
        // The status line joins the deposit and pay descriptions with "-", and the other section
        // repeats the same text.
        tv_authorize_detail_zhuangtai.setText(data.deposit_status_desc + "-" + data.pay_status_desc);
        tv_authorize_detail_zhifu.setText(data.pay_amount + "元");
        tv_authorize_detail_tuihuan.setText(data.refund_amount + "元");
        tvOtherStore.setText(data.store_name);
        tvOtherStaff.setText(data.merchant_name);
        tvOtherOrder.setText(data.out_trade_no);
        tvOtherType.setText(data.deposit_status_desc + "-" + data.pay_status_desc);
        tvOtherInfo.setText(data.remark);
        tvOtherTime.setText(data.updated_at);
        int deposit_status = data.deposit_status;

        // The bottom button bar appears only for deposit_status 1; any other value hides the bar
        // and both time rows.
        if (deposit_status == 1) {

            lt_authorize_details_none.setVisibility(View.VISIBLE);


            // Both time rows are hidden first, so each pay status branch shows only the rows it
            // needs.
            lt_other_tuikuantime.setVisibility(View.GONE);
            lt_other_shouquantime.setVisibility(View.GONE);


            // Pay status 1 shows refund enabled, hides cancel, greys and disables finish, and
            // shows the authorization time.
            if (pay_status == 1) {
                tv_authorize_details_refund.setVisibility(View.VISIBLE);//退款按钮
                tv_authorize_details_cacel.setVisibility(View.GONE);//撤销按钮

                tv_authorize_details_refund.setEnabled(true);
                tv_authorize_details_finish.setBackgroundResource(R.drawable.flower_bill_details_shape2);
                tv_authorize_details_finish.setEnabled(false);
                tv_authorize_details_finish.setTextColor(getResources().getColor(R.color.common_white));//完成按钮


                lt_other_shouquantime.setVisibility(View.VISIBLE);
                tv_other_shouquantime.setText(data.pay_time);

            } else if (pay_status == 4) {

                // Pay status 4 disables and greys both refund and finish, and shows both the
                // authorization and refund times.
                tv_authorize_details_refund.setVisibility(View.VISIBLE);
                tv_authorize_details_cacel.setVisibility(View.GONE);

                tv_authorize_details_finish.setBackgroundResource(R.drawable.flower_bill_details_shape2);
                tv_authorize_details_finish.setEnabled(false);
                tv_authorize_details_finish.setTextColor(getResources().getColor(R.color.common_white));//完成按钮


                tv_authorize_details_refund.setBackgroundResource(R.drawable.flower_bill_details_shape2);
                tv_authorize_details_refund.setEnabled(false);
                tv_authorize_details_refund.setTextColor(getResources().getColor(R.color.common_white));//退款按钮

                lt_other_shouquantime.setVisibility(View.VISIBLE);
                tv_other_shouquantime.setText(data.pay_time);


                lt_other_tuikuantime.setVisibility(View.VISIBLE);
                tv_other_tuikuantime.setText(data.refund_time);


            } else if (pay_status == 2) {

                // Pay status 2 hides refund and enables cancel and finish. Any other pay status
                // leaves the buttons as the previous load set them.
                tv_authorize_details_refund.setVisibility(View.GONE);//退款按钮
                tv_authorize_details_cacel.setVisibility(View.VISIBLE);//撤销按钮
                tv_authorize_details_cacel.setEnabled(true);

                tv_authorize_details_finish.setEnabled(true);

            }

        } else {//不显示底部按钮

            lt_authorize_details_none.setVisibility(View.GONE);

            lt_other_tuikuantime.setVisibility(View.GONE);
            lt_other_shouquantime.setVisibility(View.GONE);

        }


    }


    @Override
    public void onAuthorizeCacelSuccess(AuthorizeCacelBean.DataBean data) {
        // Opens the cancel result screen with the cached amount; its return, under 4896, reloads
        // the details.
        Intent intent1 = new Intent(AuthorizeDetailActivity.this, AuthorizeCacelActivity.class);
        intent1.putExtra("refund_success_money", money);
        startActivityForResult(intent1, 4896);
    }

    @Override
    public void onAuthorizePaySuccess(AuthorizePayBean bean) {
        // "1" means paid, "2" means still pending, and any other value is a failure whose server
        // message is shown.
        String pay_status = bean.pay_status;
        if (pay_status.equals("1")) {
            scanSuccess(bean.data.total_amount, bean.data.ways_source_desc);
        } else if (pay_status.equals("2")) {
            // While ticks remain, another status query is queued after 3 seconds. The first
            // pending reply after number reaches 0 stops all messages and closes the dialog
            // without a message.
            if (number != 0) {

                handler.sendEmptyMessageDelayed(3, 3000);

            } else {
                handler.removeCallbacksAndMessages(null);


                if (progressDialog != null) {
                    progressDialog.dismiss();
                }


            }
        } else {
            // On failure, polling stops and number is zeroed so no countdown is left running.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            handler.removeCallbacksAndMessages(null);
            number = 0;
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, bean.message, getString(R.string.app_prompt_dialog_1));
        }
    }

    private void scanSuccess(String totalAmount, String ways_source_desc) {
        // Clearing messages and zeroing number keeps a queued tick or status query from firing
        // after success.
        handler.removeCallbacksAndMessages(null);
        number = 0;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }


        // In silent or vibrate mode, the music stream is raised one step and then set to the
        // voice-call stream's volume, so the spoken amount can be heard.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (isSilentMode()) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    0);

            int value = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
        }

        // Speech is on by default: it plays unless the "app_broadcast" preference is stored as
        // false.
        if (MyApplication.sp.getBoolean("app_broadcast", true)) {
            KDXFUtils.getSpeechSynthesizer(this).startSpeaking(ways_source_desc + "我有收银" + totalAmount + "元", KDXFUtils.mSynListener);
        }
        // The completion result screen uses request code 1566, whose return reloads the details.
        Intent intent1 = new Intent(AuthorizeDetailActivity.this, AuthorizeFinishActivity.class);
        intent1.putExtra("refund_success_money", totalAmount);


        startActivityForResult(intent1, 1566);
    }

    @Override
    public void onAuthorizePayStatusSuccess(AuthorizePayBean bean) {
        // Handles each status-query reply the same way onAuthorizePaySuccess handles the first pay
        // reply, so pending replies keep the poll cycle going.
        String pay_status = bean.pay_status;
        if (pay_status.equals("1")) {
            scanSuccess(bean.data.total_amount, bean.data.ways_source_desc);
        } else if (pay_status.equals("2")) {
            if (number != 0) {

                handler.sendEmptyMessageDelayed(3, 3000);

            } else {
                handler.removeCallbacksAndMessages(null);


                if (progressDialog != null) {
                    progressDialog.dismiss();
                }


            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            handler.removeCallbacksAndMessages(null);
            number = 0;
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(this, bean.message, getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onAuthorizeRefundSuccess(AuthorizeRefundBean data) {
        // Shows the refund amount returned by the server rather than the amount the user typed.
        Intent intent1 = new Intent(AuthorizeDetailActivity.this, AuthorizeRefundActivity.class);
        intent1.putExtra("refund_success_money", data.data.refund_amount);
        startActivityForResult(intent1, 4569);
    }


    /**
     * Created on the main thread, so both messages run on the UI thread and may touch views and
     * the presenter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {


                // Message 3 sends one status query; the next one is queued only when its reply is
                // still pending.
                case 3:
                    mPresenter.requestAuthorizePayStatus(store_id, out_trade_no);
                    break;
                // Message 4 is a countdown tick that reposts itself every second until number
                // reaches 0.
                case 4:

                    if (number != 0) {
                        number--;
                        handler.sendEmptyMessageDelayed(4, 1000);
                    }
                    break;

            }

            super.handleMessage(msg);
        }
    };

    @Override
    public void onAuthorizePayError(String errorMsg) {
        // On a pay error, the countdown and polling stop and the dialog closes; requestPay resets
        // number for the next attempt.
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, errorMsg, getString(R.string.app_prompt_dialog_1));

    }

    /**
     * Set when a result screen returns with data, and it decides whether leaving reports result
     * 6598.
     */
    private boolean refundType = false;

    /**
     * Vibrate counts as silent too, and both ringer checks read audioManager, so it must already
     * be assigned.
     */
    private boolean isSilentMode() {
        if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT
                || audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {

            return true;
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key follows the same result rule as the back button and returns true, so
        // default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (refundType) {
                Intent intent = getIntent();
                intent.putExtra("fdsafa", "Sgdfs");
                setResult(6598, intent);
                finish();
            } else {
                finish();
            }


            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing queued messages stops a pending tick or status query from running after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
