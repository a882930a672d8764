/*
 * Shows one installment order's details, and offers a refund when pay_status is 1. initData takes
 * the order number from the Intent and asks the presenter for details, which come back through
 * onFlowerDetailsSuccess. The refund button opens a confirmation dialog whose right button calls
 * requestRefund, and the outcome arrives through onRefundSuccess or onRefundError. Once the refund
 * screen returns, refundType is set and the details reload, so leaving afterwards reports result
 * 6037. The bill and other-info sections open one at a time.
 */
package com.bridarex.payment.activityhome.flower.details;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.flower.RefundSuccessActivity;
import com.bridarex.payment.activityhome.flower.bean.FlowerDetailsBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.PromptShuangDialog;

public class FlowerBillDetailsActivity extends BaseAvtivity<FlowerBillDetailsContract.IPresenter> implements FlowerBillDetailsContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    @BindView(R.id.tv_details_money)
    TextView tvDetailsMoney;

    @BindView(R.id.tv_details_number)
    TextView tvDetailsNumber;

    @BindView(R.id.tv_details_cost)
    TextView tvDetailsCost;

    @BindView(R.id.tv_details_bear)
    TextView tvDetailsBear;

    @BindView(R.id.tv_details_jiesuan)
    TextView tvDetailsJiesuan;

    @BindView(R.id.tv_details_actual)
    TextView tvDetailsActual;

    @BindView(R.id.tv_details_refund)
    TextView tvOtherRefund;

    @BindView(R.id.tv_details_refund2)
    TextView tvOtherRefund2;

    @BindView(R.id.tv_details_type)
    TextView tvDetailsType;

    @BindView(R.id.tv_other_store)
    TextView tvOtherStore;

    @BindView(R.id.tv_other_staff)
    TextView tvOtherStaff;

    @BindView(R.id.tv_other_time)
    TextView tvOtherTime;

    @BindView(R.id.tv_other_order)
    TextView tvOtherOrder;

    @BindView(R.id.tv_details_mode)
    TextView tvDetailsMode;

    @BindView(R.id.tv_other_name)
    TextView tvOtherName;

    @BindView(R.id.tv_other_phone)
    TextView tvOtherPhone;

    @BindView(R.id.tv_other_info)
    TextView tvOtherInfo;

    @BindView(R.id.tv_other_type)
    TextView tvOtherType;

    @BindView(R.id.ll_details_hide)
    LinearLayout llDetailsHide;

    @BindView(R.id.ll_other_hide)
    LinearLayout llOtherHide;

    @BindView(R.id.iv_details_bill)
    ImageView ivDetailsBill;

    @BindView(R.id.iv_details_other)
    ImageView ivDetailsOther;

    /**
     * Set only in onActivityResult after the refund screen returns; it decides whether leaving
     * sets a result for the caller.
     */
    private boolean refundType = false; //是退款还是返回上个界面


    /**
     * Starts as the Intent's order number and is replaced by the server's out_trade_no once
     * details load; both the refund request and the reload use the current value.
     */
    private String out_trade_no ;

    /**
     * Filled only by onFlowerDetailsSuccess; the refund dialog title and the refund success screen
     * both show this text.
     */
    private String money ;

    @Override
    protected FlowerBillDetailsContract.IPresenter createPresenter(IBaseView view) {
        return new FlowerBillDetailsPresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();

        setStatusBarMode(this);

        tvBaseTitle.setText(getString(R.string.flower_stages_bill_details_title));

    }

    @Override
    public void initData() {

        Intent intent = getIntent();

        // The caller passes the order number as a string extra under flower_bill_details.
        String out_trade_no = intent.getStringExtra("flower_bill_details");

        this.out_trade_no = out_trade_no ;

        mPresenter.requestFlowerDetails(out_trade_no);

    }

    @OnClick({R.id.ll_bass_back, R.id.ll_details_bill, R.id.ll_details_other, R.id.tv_details_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:

                // After a refund, this activity's own Intent plus one extra is returned with
                // result code 6037; otherwise the screen closes without setting a result.
                if(refundType){

                    Intent intent = getIntent();

                    intent.putExtra("fdsafa","Sgdfs");

                    setResult(6037,intent);

                    finish();

                }else{
                    finish();
                }

                break;

            case R.id.ll_details_bill:
                // Expands the bill section and collapses the other one, swapping the arrow icons
                // so that only one section is open at a time.
                ivDetailsBill.setImageResource(R.drawable.login_shang);

                llDetailsHide.setVisibility(View.VISIBLE);

                ivDetailsOther.setImageResource(R.drawable.real_arrow);

                llOtherHide.setVisibility(View.GONE);

                break;

            case R.id.ll_details_other:
                // Same as the bill case with the two sections swapped.
                ivDetailsOther.setImageResource(R.drawable.login_shang);

                llOtherHide.setVisibility(View.VISIBLE);

                ivDetailsBill.setImageResource(R.drawable.real_arrow);

                llDetailsHide.setVisibility(View.GONE);
                break;

            case R.id.tv_details_refund:   //退款的点击事件

                refundDialog();
                break;

        }
    }


    private void refundDialog(){
        // Full-width, full-height confirmation dialog; for money "100.00" the title reads
        // 确认退款100.00元.
        new PromptShuangDialog.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setContentTitle("确认退款"+money+"元")
                .setContentText("退款成功后，金额将原路退回")
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<PromptShuangDialog>() {
                    @Override
                    public void clickLeftButton(PromptShuangDialog dialog, View view) {
                        // Cancelling only closes the dialog and sends no request.
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(PromptShuangDialog dialog, View view) {

                        // Sends the refund for the current out_trade_no, then closes the dialog.
                        mPresenter.requestRefund(out_trade_no);

                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }


    /**
     * 退款失败
     * @param msg
     */
    @Override
    public void onRefundError(String msg) {

        PublicDialog.getPublicDialog();

        // Nothing finishes on failure, so the user stays on the same details and can try again.
        PublicDialog.show4Toast(FlowerBillDetailsActivity.this, msg,
                getString(R.string.app_prompt_dialog_1));

    }

    /**
     * 退款成功  6035
     */
    @Override
    public void onRefundSuccess() {

        Intent intent = new Intent(this,RefundSuccessActivity.class);

        intent.putExtra("refund_success_money",money);

        // onActivityResult matches request code 6035 to learn that the refund screen has closed.
        startActivityForResult(intent,6035);

    }

    /**
     * 数据加载成功
     * @param dataBean
     */
    @Override
    public void onFlowerDetailsSuccess(FlowerDetailsBean.DataBean dataBean) {

        // Joining with an empty string turns total_amount into text whatever its type; the stored
        // value is reused by the dialog and the refund screen.
        money = dataBean.total_amount+"";

        tvTotalMoney.setText(money);

        tvDetailsMoney.setText(dataBean.shop_price+"元");

        tvDetailsNumber.setText(dataBean.hb_fq_num+"期");   //分期

        int percent = dataBean.hb_fq_seller_percent;

        // Only hb_fq_seller_percent values 100 and 0 are handled. For 100 the fee is shown as a
        // deduction and the settlement as positive, and for 0 the signs flip. Any other percentage
        // leaves these three labels as they were.
        if(percent==100){  //商户贴息
            tvDetailsCost.setText("-"+dataBean.hb_fq_sxf+"元");   //手续费

            tvDetailsBear.setText("商户");  //费用承担

            tvDetailsJiesuan.setText(dataBean.pay_sxf+"元");     //实际结算额

        }else if(percent == 0){  //客户承担利息
            tvDetailsCost.setText(dataBean.hb_fq_sxf+"元");

            tvDetailsBear.setText("客户");

            tvDetailsJiesuan.setText("-"+dataBean.pay_sxf+"元");
        }


        tvDetailsActual.setText(dataBean.receipt_amount+"元");        //实收金额

        tvDetailsType.setText(dataBean.pay_status_desc);      //支付状态

        tvOtherStore.setText(dataBean.store_name);

        tvOtherStaff.setText(dataBean.merchant_name);

        tvOtherTime.setText(dataBean.created_at);


        int i = dataBean.pay_status;
        // pay_status 1 shows tvOtherRefund, which is the clickable tv_details_refund, so the
        // refund action is offered only in that state; any other status shows tvOtherRefund2
        // instead.
        if(i == 1){
            tvOtherRefund.setVisibility(View.VISIBLE);
            tvOtherRefund2.setVisibility(View.GONE);

        }else{
            tvOtherRefund2.setVisibility(View.VISIBLE);
            tvOtherRefund.setVisibility(View.GONE);

        }

        // Replaces the order number from the Intent, so later refunds and reloads use the value
        // the server returned.
        out_trade_no = dataBean.out_trade_no  ;

        tvOtherOrder.setText(out_trade_no);

        tvOtherType.setText(dataBean.pay_status_desc);

        tvOtherName.setText(dataBean.buyer_user);

        tvOtherPhone.setText(dataBean.buyer_phone);

        tvOtherInfo.setText(dataBean.shop_desc);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code from the refund screen counts, including a cancel; the flag is set and
        // the details reload so the status and refund button reflect the new state.
        if (requestCode == 6035){
            refundType = true ;

            mPresenter.requestFlowerDetails(out_trade_no);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Matches the back button's behaviour. Returning true consumes the key so the default back
        // handling does not also run, and every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if(refundType){

                Intent intent = getIntent();

                intent.putExtra("fdsafa","Sgdfs");

                setResult(6037,intent);

                finish();

            }else{
                finish();
            }


            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flower_bill_details;
    }


}
