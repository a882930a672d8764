/*
 * Shows the details of one payment, identified by the out_trade_no passed in the intent, and lets
 * the user sync it or refund it. initData asks the presenter for the details, and
 * onFlowerDetailsSuccess fills the views and stores store_id, total_amount and out_trade_no for
 * later sync and refund calls. A refund runs through a confirm dialog, then ProvingPayActivity
 * under request code 1669, then presenter.requestRefund, and finally onRefundSuccess, which
 * flashes a success banner and reloads. Once refundType is set, leaving the screen by the back
 * button or the back key returns result code 6036 to the caller.
 */
package com.bridarex.payment.activityflowing;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityflowing.bean.FlowDetailsBean;
import com.bridarex.payment.activityhome.reward.turnout.dialog.ProvingPayActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;

public class FlowingDetailsActivity extends BaseAvtivity<FlowingDetailsContract.IPresenter> implements FlowingDetailsContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_base_tongbu)
    LinearLayout llBaseTongbu;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_details_mode)
    TextView tvDetailsMode;
    @BindView(R.id.tv_details_money)
    TextView tvDetailsMoney;
    @BindView(R.id.tv_details_actual)
    TextView tvDetailsActual;
    @BindView(R.id.tv_details_type)
    TextView tvDetailsType;
    @BindView(R.id.tv_details_jiesuan)
    TextView tvDetailsJiesuan;
    @BindView(R.id.iv_details_bill)
    ImageView ivDetailsBill;
    @BindView(R.id.ll_details_hide)
    LinearLayout llDetailsHide;
    @BindView(R.id.tv_other_store)
    TextView tvOtherStore;
    @BindView(R.id.tv_other_staff)
    TextView tvOtherStaff;
    @BindView(R.id.ll_de_staff)
    LinearLayout llDeStaff;
    @BindView(R.id.tv_other_time)
    TextView tvOtherTime;
    @BindView(R.id.tv_other_order)
    TextView tvOtherOrder;
    @BindView(R.id.tv_other_type)
    TextView tvOtherType;
    @BindView(R.id.tv_details_refund)
    TextView tvOtherRefund;
    @BindView(R.id.tv_details_refund2)
    TextView tvOtherRefund2;
    @BindView(R.id.ll_de_info)
    LinearLayout llDeInfo;
    @BindView(R.id.iv_details_other)
    ImageView ivDetailsOther;
    @BindView(R.id.ll_other_hide)
    LinearLayout llOtherHide;
    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;
    @BindView(R.id.tv_fl_success)
    TextView tv_fl_success;
    private String store_id;
    private String total_amount;
    private String out_trade_no;
    /**
     * Set to true after a refund succeeds or a 6035 result arrives. It decides whether leaving the
     * screen reports result 6036.
     */
    private boolean refundType = false;//判断是否退款成功
    private final int CHNEGGONG = 1;
    private int number = 120;
    /**
     * The only message used is what == 1, which hides the refund success banner. The handler is
     * created with the activity, so it runs on the main thread's looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                tv_fl_success.setVisibility(View.GONE);
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected FlowingDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new FlowingDetailsPresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.flowing_water_details_title));
        llBaseTongbu.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // If the extra is absent, out_trade_no is null and that null is what the first details
        // request sends.
        out_trade_no = intent.getStringExtra("flowing_water_details");
        mPresenter.requestFlowerDetails(out_trade_no);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_flowing_details;
    }


    @OnClick({R.id.ll_base_tongbu, R.id.ll_bass_back, R.id.ll_details_bill, R.id.ll_details_other, R.id.tv_details_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_base_tongbu:
                // store_id is only set once details have loaded, so a sync tapped earlier sends
                // null.
                mPresenter.requestTongbu(store_id, out_trade_no);
                break;
            case R.id.ll_bass_back:
                // After a refund, the caller gets result code 6036 so it can refresh its list;
                // otherwise the screen just finishes.
                if (refundType) {
                    Intent intent = getIntent();
                    intent.putExtra("fdsafa", "Sgdfs");
                    setResult(6036, intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.ll_details_bill:
                // The two sections act as an accordion: opening one turns its arrow up and
                // collapses the other.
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
            case R.id.tv_details_refund:
                refundDialog();
                break;
        }
    }

    private void refundDialog() {
        // The confirm title shows the amount last loaded into total_amount.
        new PromptShuangDialog.Builder(this)
                .setHeight(1)
                .setWidth(1)
                .setContentTitle("确认退款" + total_amount + "元")
                .setContentText("退款成功后，金额将原路退回")
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                    @Override
                    public void clickLeftButton(PromptShuangDialog dialog, View view) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(PromptShuangDialog dialog, View view) {
                        // The verification screen's answer arrives in onActivityResult under 1669,
                        // and the refund request is only sent from there.
                        Intent intent = new Intent(FlowingDetailsActivity.this, ProvingPayActivity.class);
                        intent.putExtra("withdraw_pwd_money", total_amount);
                        intent.putExtra("type", "3");
                        startActivityForResult(intent, 1669);
                        dialog.dismiss();
                    }
                }).build().show();


    }


    @Override
    public void onRefundError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onRefundSuccess() {

        // The banner appears at once and is hidden 1500 ms later by the what == 1 message in the
        // handler.
        tv_fl_success.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(1, 1500);

        refundType = true;
        // Reloads so the status views and the refund button reflect the refunded payment.
        mPresenter.requestFlowerDetails(out_trade_no);
    }


    @Override
    public void onTongbuSuccess(String message) {
        PublicDialog.getPublicDialog().show16Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onRefreshData() {
        mPresenter.requestFlowerDetails(out_trade_no);
    }


    // 显示页面
    @Override
    public void onFlowerDetailsSuccess(FlowDetailsBean.DataBean dataBean) {
        // The field is stored for the sync call. total_amount also feeds the refund dialog title
        // and the amount sent to the verification screen.
        store_id = dataBean.store_id;
        String total_amount2 = dataBean.total_amount;
        total_amount = total_amount2;
        tvTotalMoney.setText(total_amount2);
        tvDetailsMode.setText(dataBean.ways_source_desc);
        tvDetailsMoney.setText(dataBean.shop_price + "元");
        tvDetailsActual.setText(dataBean.receipt_amount + "元");
        // pay_status 1 shows a fixed success label; every other status shows the server's
        // description.
        if (dataBean.pay_status == 1) {
            tvDetailsType.setText("交易成功");
        } else {
            tvDetailsType.setText(dataBean.pay_status_desc);
        }
        tvDetailsJiesuan.setText(dataBean.fee_amount + "元");
        tvOtherStore.setText(dataBean.store_name);
        String staffName = dataBean.merchant_name;
        if (TextUtils.isEmpty(staffName)) {
            llDeStaff.setVisibility(View.GONE);
        } else {
            tvOtherStaff.setText(staffName);
        }
        tvOtherTime.setText(dataBean.pay_time);
        // Replaces the intent value with the server's trade number, which later refund, sync and
        // reload calls then use.
        out_trade_no = dataBean.out_trade_no;
        tvOtherOrder.setText(out_trade_no);
        tvOtherType.setText(dataBean.pay_status_desc);
        String login_type = MyApplication.sp.getString("login_login_type", null);
        // The refund button appears only when login type is "1" and pay_status is 1. For example,
        // login type "1" with pay_status 2, or any other login type, shows tvOtherRefund2 instead.
        if (login_type.equals("1")) {
            if (dataBean.pay_status == 1) {
                tvOtherRefund.setVisibility(View.VISIBLE);
                tvOtherRefund2.setVisibility(View.GONE);
            } else {
                tvOtherRefund2.setVisibility(View.VISIBLE);
                tvOtherRefund.setVisibility(View.GONE);
            }
        } else {
            tvOtherRefund2.setVisibility(View.VISIBLE);
            tvOtherRefund.setVisibility(View.GONE);
        }
        String remark = dataBean.remark;
        if (TextUtils.isEmpty(remark)) {
            llDeInfo.setVisibility(View.GONE);
        } else {
            tvOtherInfo.setText(remark);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 6035 also marks the payment as refunded and reloads. For 1669 only a non-null
        // data intent is checked, not resultCode, before the refund is sent.
        switch (requestCode) {
            case 6035:
                refundType = true;
                mPresenter.requestFlowerDetails(out_trade_no);
                break;
        }
        switch (requestCode) {
            case 1669:
                if (null != data) {
                    mPresenter.requestRefund(out_trade_no);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending banner-hide message so it cannot run against views of a destroyed
        // activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back button: reports 6036 after a refund and consumes the key in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (refundType) {
                Intent intent = getIntent();
                intent.putExtra("fdsafa", "Sgdfs");
                setResult(6036, intent);
                finish();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
