/*
 * Shows a paged list of service records fetched through the presenter, and opens a record's
 * details when a row is tapped. Before each request the page counter and the state flag are set,
 * and the view callbacks read the state to decide whether the answer replaces or extends the list
 * and which animation to end. Pull-to-refresh resets to page 1, load-more advances the page, and
 * coming back from the details screen with a result reloads page 1. Every request asks for 15
 * rows.
 */
package com.bridarex.payment.activityhome.service;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityflowing.FlowingDetailsActivity;
import com.bridarex.payment.activityhome.service.adapter.ServiceAdapter;
import com.bridarex.payment.activityhome.service.bean.ServiceBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class ServiceActivity extends BaseAvtivity<ServiceContract.IPresenter> implements ServiceContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.seivice_listview)
    ListView seiviceListview;
    @BindView(R.id.ll_seivice_nodata)
    LinearLayout llSeiviceNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    /**
     * 1-based page sent with each request; a failed load-more steps it back, so the next load-more
     * asks for the same page again.
     */
    private int page = 1;
    private static final int STATE_NORMAL = 0x001;
    private static final int STATE_REFRESH = 0x002;
    private static final int STATE_MORE = 0x003;
    /**
     * Kind of request in flight: STATE_NORMAL for the first load and the reload after the details
     * screen, STATE_REFRESH for pull-to-refresh, STATE_MORE for load-more.
     */
    private int state = STATE_NORMAL;

    /**
     * Holds only the rows of the latest response; the adapter keeps its own list of everything
     * shown.
     */
    private List<ServiceBean.DataBean> userBeen = new ArrayList<>();
    private ServiceAdapter adapter;

    @Override
    protected ServiceContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new ServicePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.xiangyong_service_title));
        seiviceListview.setEmptyView(llSeiviceNodata);
        mPresenter.requestService(page + "", "15");
    }

    @Override
    public void initData() {
        adapter = new ServiceAdapter(this);
        seiviceListview.setAdapter(adapter);
        seiviceListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes the adapter's list directly, which spans every page loaded
                // so far.
                ServiceBean.DataBean dataBean = adapter.getCurrentData().get(position);
                Intent intent = new Intent(ServiceActivity.this, FlowingDetailsActivity.class);
                intent.putExtra("flowing_water_details", dataBean.out_trade_no);
                // The same request code is checked in onActivityResult to trigger the reload.
                startActivityForResult(intent, 6036);
            }
        });


        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestService(page + "", "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                state = STATE_MORE;
                mPresenter.requestService(page + "", "15");
            }
        });


    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6036) {
            // Only a result carrying an Intent reloads; the list restarts at page 1 and the answer
            // replaces the rows with no animation to end.
            if (data != null) {
                page = 1;
                state = STATE_NORMAL;
                mPresenter.requestService(page + "", "15");
            }
        }
    }

    @Override
    public void onServiceError(String errorr) {
        PublicDialog.getPublicDialog().show4Toast(this, errorr, getString(R.string.app_prompt_dialog_1));
        // In STATE_NORMAL only the dialog shows. If loading page 3 fails, page drops back to 2, so
        // the next load-more asks for page 3 again.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE && flowRefreshLayout.isLoading()) {
            page--;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onServiceSuccess(List<ServiceBean.DataBean> bean) {
        userBeen = bean != null ? bean : new ArrayList<ServiceBean.DataBean>();
        // Both gestures are switched back on because an earlier empty first page turned them off
        // in setNoData.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (userBeen == null || userBeen.size() == 0) {
            setNoData();
        } else {
            setData();
        }
    }

    private void setData() {
        // First loads and refreshes replace the adapter's rows; load-more appends, so pages 1 and
        // 2 of 15 rows each leave 30 on screen.
        switch (state) {
            case STATE_NORMAL:
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData() {
        // An empty first page empties the list, which shows the no-data layout, and turns off both
        // gestures; an empty later page keeps the loaded rows and only tells the user there is no
        // more data.
        switch (state) {
            case STATE_NORMAL:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }


}
