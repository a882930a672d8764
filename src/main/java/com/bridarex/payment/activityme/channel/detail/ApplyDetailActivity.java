/*
 * Shows the channels offered by one company chosen on the previous screen and lets the user start
 * an application for them. initData takes the selected entry from the Intent and asks the
 * presenter for details. The presenter answers through onApplyDetailSuccess or onApplyDetailError,
 * which fill the list and set the apply button's state. A broadcast receiver registered in
 * initData runs the same request again when a change is reported, and onDestroy unregisters it.
 */
package com.bridarex.payment.activityme.channel.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.channel.bean.ApplyChannelBean;
import com.bridarex.payment.activityme.channel.detail.adapter.ApplyDetailAdapter;
import com.bridarex.payment.activityme.channel.detail.bean.ApplyDetailBean;
import com.bridarex.payment.activityme.channel.mode.SettleModeActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;

import java.util.List;

public class ApplyDetailActivity extends BaseAvtivity<ApplyDetailContract.IPresenter> implements ApplyDetailContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_apply_detail_company)
    TextView tv_apply_detail_company;
    @BindView(R.id.tv_apply_detail_content)
    TextView tv_apply_detail_content;
    @BindView(R.id.tv_apply_error)
    TextView tv_apply_error;
    @BindView(R.id.lv_apply_detail)
    ListView lv_apply_detail;
    @BindView(R.id.bt_apply_shenqing)
    Button bt_apply_shenqing;
    @BindView(R.id.lt_apply_error)
    LinearLayout lt_apply_error;
    /**
     * The entry passed in under "apply_detail"; it is kept so the apply button can forward it
     * unchanged.
     */
    private ApplyChannelBean.DataBean dataBean;
    private String company;
    /**
     * Read from shared preferences in initData and reused by every refresh request.
     */
    private String store_id="";
    private MyReceiver recevier;

    @Override
    protected ApplyDetailContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ApplyDetailPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_detail;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
    }

    @Override
    public void initData() {
        recevier = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("apply_action");
        registerAppReceiver(recevier, filter);
        // The caller must supply this extra, because the lines below dereference it without a
        // check.
        dataBean = (ApplyChannelBean.DataBean) getIntent().getSerializableExtra("apply_detail");
        tvBaseTitle.setText(dataBean.company_desc);
        tv_apply_detail_company.setText(dataBean.company_desc + "含如下通道：");
        company = dataBean.company;
        // Falls back to an empty string when no store id has been saved.
        store_id = MyApplication.sp.getString("login_store_id", "");
        mPresenter.requestApplyDetail(store_id, company);
    }

    @Override
    public void onApplyDetailSuccess(ApplyDetailBean applyDetailBean) {
        tv_apply_detail_content.setText(applyDetailBean.ways_desc);
        List<ApplyDetailBean.DataBean> data = applyDetailBean.data;
        ApplyDetailAdapter detailAdapter = new ApplyDetailAdapter(this, data);
        lv_apply_detail.setAdapter(detailAdapter);
        // An earlier error may have hidden the button, so a successful load shows it again. For
        // the same reason the error panel is hidden before the status is checked.
        bt_apply_shenqing.setVisibility(View.VISIBLE);
        String status = applyDetailBean.ways_status;
        lt_apply_error.setVisibility(View.GONE);
        // ways_status "0" and "3" enable the button, while "1" and "2" disable it with the divider
        // color. Only "3" also shows the error panel with status_content. Any other value leaves
        // the button's previous text, color and enabled state in place.
        if (status.equals("0")) {
            bt_apply_shenqing.setBackgroundColor(getResources().getColor(R.color.real_agree));
            bt_apply_shenqing.setText("立即申请");
            bt_apply_shenqing.setEnabled(true);
        } else if (status.equals("1")) {
            bt_apply_shenqing.setBackgroundColor(getResources().getColor(R.color.real_category_divider));
            bt_apply_shenqing.setText("已开通");
            bt_apply_shenqing.setEnabled(false);
        } else if (status.equals("2")) {
            bt_apply_shenqing.setBackgroundColor(getResources().getColor(R.color.real_category_divider));
            bt_apply_shenqing.setText("申请中");
            bt_apply_shenqing.setEnabled(false);
        } else if (status.equals("3")) {
            bt_apply_shenqing.setBackgroundColor(getResources().getColor(R.color.real_agree));
            bt_apply_shenqing.setText("重新申请");
            bt_apply_shenqing.setEnabled(true);
            lt_apply_error.setVisibility(View.VISIBLE);
            tv_apply_error.setText(applyDetailBean.status_content);
        }

    }

    @Override
    public void onApplyDetailError(String message) {
        // Hiding the button stops the user from applying when the details could not be loaded.
        bt_apply_shenqing.setVisibility(View.GONE);
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @OnClick({R.id.ll_bass_back, R.id.bt_apply_shenqing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.bt_apply_shenqing:
                Intent intent = new Intent(this, SettleModeActivity.class);
                // Forwards the same entry under the same key, so the next screen reads it the way
                // this one did.
                intent.putExtra("apply_detail", dataBean);
                startActivity(intent);
                break;
        }
    }

    /**
     * Refreshes only for "apply_action" broadcasts whose "apply_extra" string is non-empty; the
     * string's content is otherwise ignored.
     */
    class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("apply_action")) {
                String s = intent.getExtras().getString("apply_extra");
                if (!TextUtils.isEmpty(s)) {
                    mPresenter.requestApplyDetail(store_id, company);
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so the receiver does not outlive the activity.
        unregisterReceiver(recevier);
    }
}
