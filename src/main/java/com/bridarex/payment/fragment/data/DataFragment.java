/*
 * Shows sales and refund totals for today, this month and last month, either for all stores or for
 * one store picked from a drop-down list. requestDatas fills the summary views through
 * onDatasSuccess, and requestBankBranch fills the popup's list through onBranchSearchSuccess.
 * data_position records the current choice, with -1 meaning all stores. It is reset to -1 whenever
 * the screen is loaded, refreshed or shown again. The popup must be opened before the store-list
 * reply arrives, because that reply writes into the list view the popup inflates.
 */
package com.bridarex.payment.fragment.data;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activitydata.briefing.BriefingActivity;
import com.bridarex.payment.activityhome.account.BalanceAccountActivity;
import com.bridarex.payment.base.BaseFragment;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.fragment.data.adapter.DataStoreAdapter;
import com.bridarex.payment.fragment.data.bean.DatasBean;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.utils.NetStateUtils;
import com.bridarex.payment.utils.PublicDialog;
import com.hmy.popwindow.PopWindow;

import java.util.List;

// 经营数据
public class DataFragment extends BaseFragment<DataContract.IPresenter> implements DataContract.IView {

    /**
     * The popup and its inner views are rebuilt on every title click, and the list callback and
     * item handler use whichever were built last.
     */
    private PopWindow popWindow;
    private ImageView iv_data_whole;
    private TextView tv_data_hide;
    private ListView data_listview;
    private LinearLayout ll_data_whole;
    /**
     * Index of the chosen store in the last store list, or -1 for all stores; it is passed to the
     * list adapter when the popup fills.
     */
    private int data_position = -1;

    @BindView(R.id.tv_data_title)
    TextView tvDataTitle;
    @BindView(R.id.iv_data_title)
    ImageView ivDataTitle;
    @BindView(R.id.tv_data_whole)
    TextView tvDataWhole;
    @BindView(R.id.tv_data_bishu)
    TextView tvDataBishu;
    @BindView(R.id.tv_data_tui_money)
    TextView tvDataTuiMoney;
    @BindView(R.id.tv_data_tui_bishu)
    TextView tvDataTuiBishu;
    @BindView(R.id.tv_ben_money)
    TextView tvBenMoney;
    @BindView(R.id.tv_ben_bishu)
    TextView tvBenBishu;
    @BindView(R.id.tv_ben_tui_money)
    TextView tvBenTuiMoney;
    @BindView(R.id.tv_ben_tui_bishu)
    TextView tvBenTuiBishu;
    @BindView(R.id.tv_shang_money)
    TextView tvShangMoney;
    @BindView(R.id.tv_shang_bishu)
    TextView tvShangBishu;
    @BindView(R.id.tv_shang_tui_money)
    TextView tvShangTuiMoney;
    @BindView(R.id.tv_shang_tui_bishu)
    TextView tvShangTuiBishu;
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;

    @Override
    protected DataContract.IPresenter createPresenter(IBaseView mView) {
        return new DataPresenter(this);
    }

    /**
     * With a network, hides the offline banner and requests totals with an empty store id, which
     * the model sends without any store filter. Without a network, only the banner is shown and
     * nothing is requested.
     */
    @Override
    public void initData() {
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            mPresenter.requestDatas("");
            tvDataTitle.setText("全部门店");
            data_position = -1;
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_data;
    }

    @Override
    public void initView() {
    }

    /**
     * Handles the five bound clickable views by id. The refresh branch repeats the initial load,
     * so a refresh always returns to all stores.
     */
    @OnClick({R.id.ll_data_duizhang, R.id.ll_data_jianbao, R.id.iv_home_refresh, R.id.ll_bass_back, R.id.ll_data_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_data_duizhang:
                startActivity(new Intent(mContext, BalanceAccountActivity.class));
                break;
            case R.id.ll_data_jianbao:
                startActivity(new Intent(mContext, BriefingActivity.class));
                break;
            case R.id.iv_home_refresh:
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    mPresenter.requestDatas("");
                    tvDataTitle.setText("全部门店");
                    data_position = -1;
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_bass_back:
                getActivity().finish();
                break;
            case R.id.ll_data_title:
                // The title arrow switches to the open image here and switches back only in the
                // popup's dismiss callback.
                ivDataTitle.setImageResource(R.drawable.data_shang);
                View mView = View.inflate(mContext, R.layout.data_title_store, null);
                ll_data_whole = mView.findViewById(R.id.ll_data_whole);
                iv_data_whole = mView.findViewById(R.id.iv_data_whole);
                data_listview = mView.findViewById(R.id.data_listview);
                tv_data_hide = mView.findViewById(R.id.tv_data_hide);
                // The popup is shown before the store list is requested below, so data_listview
                // already points at this popup's list when the reply arrives.
                popWindow = new PopWindow.Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(mView).show(view);// 在底部添加
                // The all-stores row's image is visible only while data_position is -1.
                if (data_position == -1) {
                    iv_data_whole.setVisibility(View.VISIBLE);
                } else {
                    iv_data_whole.setVisibility(View.GONE);
                }
                //门店列表
                mPresenter.requestBankBranch();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        ivDataTitle.setImageResource(R.drawable.data_xia);
                    }
                });
                tv_data_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                // Choosing the all-stores row resets the title and index, reloads totals without a
                // store filter, then closes the popup.
                ll_data_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvDataTitle.setText("全部门店");
                        data_position = -1;
                        mPresenter.requestDatas("");
                        popWindow.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Each time the fragment becomes visible again it reloads all-store totals, discarding any
     * single-store choice.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (NetStateUtils.networkIsAvailable()) {
                llHomeNetwoek.setVisibility(View.GONE);
                mPresenter.requestDatas("");
                tvDataTitle.setText("全部门店");
                data_position = -1;
            } else {
                llHomeNetwoek.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the message in a dialog; the presenter also routes store-list failures here.
     */
    @Override
    public void onDatasError(String data) {
        PublicDialog.getPublicDialog().show4Toast(getActivity(), data,
                getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Builds a fresh adapter from the reply and the current index. Tapping the third row, for
     * example, sets data_position to 2, puts that store's short name in the title, requests totals
     * for its store_id and closes the popup.
     */
    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        DataStoreAdapter adapter = new DataStoreAdapter(mContext, beanList, data_position);
        data_listview.setAdapter(adapter);
        data_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean dataBean = beanList.get(position);
                data_position = position;
                tvDataTitle.setText(dataBean.store_short_name);
                mPresenter.requestDatas(dataBean.store_id);
                popWindow.dismiss();
            }
        });
    }

    /**
     * Copies twelve figures into the text views in three groups of four: today, this month and
     * last month. Each group is amount, count, refund amount and refund count.
     */
    @Override
    public void onDatasSuccess(DatasBean.DataBean dataBean) {
        tvDataWhole.setText(dataBean.day_amount);// 当日数据
        tvDataBishu.setText(dataBean.day_count);
        tvDataTuiMoney.setText(dataBean.refund_day_amount);
        tvDataTuiBishu.setText(dataBean.refund_day_count);

        tvBenMoney.setText(dataBean.month_amount);// 本月数据
        tvBenBishu.setText(dataBean.month_count);
        tvBenTuiMoney.setText(dataBean.refund_month_amount);
        tvBenTuiBishu.setText(dataBean.refund_month_count);

        tvShangMoney.setText(dataBean.old_month_amount);// 上月数据
        tvShangBishu.setText(dataBean.old_month_count);
        tvShangTuiMoney.setText(dataBean.refund_old_month_amount);
        tvShangTuiBishu.setText(dataBean.refund_old_month_count);
    }
}
