/*
 * Runs the notice list screen. On start it asks the presenter for page 1 with a page size of 15.
 * Pull-to-refresh asks again for page 1, and load-more asks for the next page. Replies arrive
 * through onTongzhiSuccess or onTongzhiError, and the state field, set before each request,
 * decides whether a reply replaces the list or appends to it and which animation is ended. Tapping
 * a row opens NewsWebviewActivity with that entry's redirect_url.
 */
package com.bridarex.payment.activityhome.news.tongzhi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.news.NewsWebviewActivity;
import com.bridarex.payment.activityhome.news.adapter.TongzhiNews2Adapter;
import com.bridarex.payment.activityhome.news.bean.TongzhiBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class TongzhiNewsActivity extends BaseAvtivity<TongzhiNewsContract.IPresenter>  implements TongzhiNewsContract.IView {


    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tong_recycleview)
    ListView tongRecycleview;
    @BindView(R.id.ll_tong_nodata)
    LinearLayout llTongNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;


    /**
     * Page number sent with each request. It is raised before a load-more and lowered again if
     * that load fails, so the next try asks for the same page.
     */
    private int page = 1;
    private final static int STATE_NORMAL = 0x0001;
    private final static int STATE_REFRESH = 0x0002;
    private final static int STATE_MORE = 0x0003;
    /**
     * Kind of request now pending. It starts as STATE_NORMAL for the first load, and after a
     * refresh or load-more it keeps that value until the next gesture sets it again.
     */
    private int state = STATE_NORMAL;
    private TongzhiNews2Adapter adapter;
    /**
     * Page from the latest reply: either the list object handed over by the presenter, or a new
     * empty list when the reply's data was null.
     */
    private List<TongzhiBean.DataBean> userBeen= new ArrayList<TongzhiBean.DataBean>();

    @Override
    protected TongzhiNewsContract.IPresenter createPresenter(IBaseView view) {
        return new TongzhiNewsPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tongzhi_news;
    }


    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.tongzhi_news_title));
        // The ListView shows this layout whenever the adapter reports zero rows, for example after
        // setNoData empties the list.
        tongRecycleview.setEmptyView(llTongNodata);


        adapter = new TongzhiNews2Adapter(this);

        tongRecycleview.setAdapter(adapter);


        tongRecycleview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // position indexes the adapter's full list across all loaded pages. After two full
                // pages of 15, row 20 is therefore the sixth entry of the second page.
                TongzhiBean.DataBean dataBean = adapter.getCurrentData().get(position);

                Intent intent = new Intent(TongzhiNewsActivity.this, NewsWebviewActivity.class);
                intent.putExtra("my_news_webview",dataBean.redirect_url);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

        // The second argument is the page size, fixed at 15 here and in both gestures below.
        mPresenter.requestTongzhi("" + page, "15");
        //刷新
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at the first page, and its reply replaces the whole list
                // instead of being appended.
                page = 1;
                state = STATE_REFRESH;
                mPresenter.requestTongzhi("" + page, "15");

            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request is sent. onTongzhiError lowers it again if
                // this load fails.
                page++;
                state = STATE_MORE;
                mPresenter.requestTongzhi("" + page, "15");
            }
        });
    }


    @Override
    public void onTongzhiError(String message) {
PublicDialog.getPublicDialog().show4Toast(this,message,getString(R.string.app_prompt_dialog_1));
        // Ends only the animation for the pending gesture. The first load has no animation to end.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE && flowRefreshLayout.isLoading()) {
            page--;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onTongzhiSuccess( List<TongzhiBean.DataBean> dataBeen) {

        userBeen = dataBeen == null ? new ArrayList<TongzhiBean.DataBean>() : dataBeen;

        // Both gestures are turned back on after every reply. setNoData below may turn them off
        // again for an empty first load or refresh.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (dataBeen == null || dataBeen.size() == 0) {
            setNoData();

        } else {
            setData();
        }

    }


    private void setData() {
        // A first load or a refresh replaces the list with this page. A load-more appends the
        // page. Each case then ends its matching animation.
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
            default:
                break;
        }

    }



    private void setNoData() {
        // An empty first load or refresh clears the list, which brings up the empty view, and
        // turns off both gestures. An empty load-more keeps the shown rows, shows a no-data toast
        // and leaves page raised.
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
            default:
                break;
        }
    }
    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }
}
