/*
 * Shows a paged list of notice items fetched 15 at a time through the presenter, and opens a
 * tapped item's redirect_url in NewsWebviewActivity. Pull-to-refresh resets to page 1, and
 * load-more moves to the next page. The field state records which of the two actions, or the first
 * load, issued the latest request. The success and error callbacks read state to decide whether to
 * replace the rows, append them, or only stop a spinner.
 */
package com.bridarex.payment.activityhome.news.xitong;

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
import com.bridarex.payment.activityhome.news.adapter.XitongNewsAdapter;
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

/**
 * 系统消息
 */
public class XitongNewsActivity extends BaseAvtivity<XitongNewsContract.IPresenter> implements XitongNewsContract.IView {
    @BindView(R.id.tv_base_title)
    TextView        tvBaseTitle;
    @BindView(R.id.xitong_listview)
    ListView        xitongListview;
    @BindView(R.id.ll_xitong_nodata)
    LinearLayout    llXitongNodata;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;

    private XitongNewsAdapter     adapter;
    /**
     * Page number sent to the server, starting at 1. Load-more increments it, and a failed
     * load-more rolls it back.
     */
    private int                   page = 1;
    /**
     * Starts as STATE_NORMAL for the first load. Only the refresh and load-more listeners change
     * it, and nothing sets it back to STATE_NORMAL.
     */
    private int                   state = 1;
    private static final int      STATE_NORMAL = 1;
    private static final int      STATE_REFRESH = 2;
    private static final int      STATE_MORE = 3;
    /**
     * Holds only the most recent page returned by the server, not every row shown.
     */
    private List<TongzhiBean.DataBean> userBeen = new ArrayList<>();

    @Override
    protected XitongNewsContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new XitongNewsPresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.xitong_news_title));

        // The ListView shows llXitongNodata by itself whenever the adapter has zero rows, so the
        // empty cases only need to hand the adapter an empty list.
        xitongListview.setEmptyView(llXitongNodata);
        adapter = new XitongNewsAdapter(this);
        xitongListview.setAdapter(adapter);
        xitongListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position indexes the adapter's current data, which includes appended
                // pages, not the latest page kept in userBeen.
                TongzhiBean.DataBean dataBean = (TongzhiBean.DataBean) adapter.getCurrentData().get(i);
                Intent intent = new Intent(XitongNewsActivity.this,NewsWebviewActivity.class);
                intent.putExtra("my_news_webview",dataBean.redirect_url);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // The first request goes out while state is still STATE_NORMAL, so its result replaces the
        // list and no spinner has to be stopped.
        mPresenter.requestTongzhi(""+page,"15");
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page =1;
                state = STATE_REFRESH;
                mPresenter.requestTongzhi(""+ page,"15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is advanced before the request. If the request fails, onTongzhiError
                // steps it back, so a retry asks for the same page: 3 becomes 4, then returns to
                // 3.
                page++;
                state = STATE_MORE;
                mPresenter.requestTongzhi(""+ page,"15");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_xitong_news;
    }

    @OnClick(R.id.ll_bass_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onTongzhiError(String msg) {
        PublicDialog.getPublicDialog().show4Toast(this, msg, getString(R.string.app_prompt_dialog_1));
        // The first load has no spinner to stop. Load-more rolls the page back only while the
        // layout still reports that it is loading.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE && flowRefreshLayout.isLoading()) {
            page--;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onTongzhiSuccess(List<TongzhiBean.DataBean> userBeen) {
        // A null list becomes an empty one, so the clear() calls in setNoData have a list to work
        // on.
        this.userBeen = userBeen != null ? userBeen : new ArrayList<TongzhiBean.DataBean>();
        // Both gestures are re-enabled on every success, because an earlier empty first page or
        // refresh disabled them in setNoData.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (userBeen==null||userBeen.size()==0){
            setNoData();
        }else {
            setData();
        }
    }

    /**
     * The first load and a refresh replace the adapter rows with this page. Load-more appends to
     * them through setLoadMoreData.
     */
    private void setData(){
        switch (state){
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
    /**
     * An empty first page or refresh shows the empty view and turns off both gestures. An empty
     * load-more keeps the existing rows and shows a no-data toast.
     */
    private void setNoData(){
        switch (state){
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
                ToastUtil.showToast(this,getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }
}
