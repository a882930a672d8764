/*
 * Shows the list of channel applications fetched through ApplyChannelPresenter and opens a detail
 * screen for a tapped row. initData registers a receiver for the "apply_action" broadcast before
 * asking the presenter for data. A later broadcast with a non-empty "apply_extra" therefore
 * triggers a fresh request, and ApplySuccess sends exactly such a broadcast. Results come back
 * through onApplyChannelSuccess, which installs a new adapter, or onApplyChannelError, which shows
 * a prompt dialog.
 */
package com.bridarex.payment.activityme.channel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.channel.adapter.ApplyChannelAdapter;
import com.bridarex.payment.activityme.channel.bean.ApplyChannelBean;
import com.bridarex.payment.activityme.channel.detail.ApplyDetailActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;

import java.util.List;

//渠道申请页
public class ApplyChannelActivity extends BaseAvtivity<ApplyChannelContract.IPresenter> implements ApplyChannelContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.apply_listview)
    ListView applyListview;
    @BindView(R.id.ll_apply_nodata)
    LinearLayout llApplyNodata;
    /**
     * Created in initData and unregistered in onDestroy; kept as a field so the same instance can
     * be removed.
     */
    private MyReceiver recevier;

    @Override
    protected ApplyChannelContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ApplyChannelPresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);//设置状态栏模式
        tvBaseTitle.setText(getString(R.string.apply_channel_title));//申请渠道
        // While there is no adapter, or the adapter is empty, the ListView hides itself and shows
        // the no-data layout instead.
        applyListview.setEmptyView(llApplyNodata); //无数据显示
    }

    @Override
    public void initData() {
        recevier = new MyReceiver();
        //广播
        IntentFilter intentFilter = new IntentFilter();
        // Must match the action that ApplySuccess sends, or the list is not refreshed after a
        // submission.
        intentFilter.addAction("apply_action");
        this.registerAppReceiver(recevier, intentFilter);

        //请求申请渠道列表数据
        mPresenter.requestApplyChannel();
    }

    @OnClick({R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
        }
    }

    @Override
    public void onApplyChannelError(String msg) {
        PublicDialog pd = PublicDialog.getPublicDialog();
        pd.show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onApplyChannelSuccess(ApplyChannelBean channelBean) {
        //数据集合
        final List<ApplyChannelBean.DataBean> beanList = channelBean.data;

        //加载数据
        ApplyChannelAdapter applyChannelAdapter = new ApplyChannelAdapter(this, beanList);
        applyListview.setAdapter(applyChannelAdapter);
        applyListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //获取点击位置的数据
                ApplyChannelBean.DataBean dataBean = beanList.get(i);
                //跳转详情页
                Intent intent = new Intent(ApplyChannelActivity.this, ApplyDetailActivity.class);
                //传递数据
                intent.putExtra("apply_detail", dataBean);
                startActivity(intent);
            }
        });
    }

    /**
     * Refreshes only when the action matches and the "apply_extra" string is non-empty;
     * ApplySuccess sends "1", which passes.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("apply_action")) {
                String string = intent.getExtras().getString("apply_extra");
                if (!TextUtils.isEmpty(string)) {
                    //重新请求刷新
                    mPresenter.requestApplyChannel();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(recevier);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_channel;
    }


}
