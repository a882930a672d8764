/*
 * Shows a paged list of payment transactions that can be filtered by store, staff member, payment
 * mode, result type and time range. The current filters live in fields (store_id, merchant_id,
 * modeID, typeID, startData, endDataTime, page). Each user action updates those fields and calls
 * mPresenter.requestFlowing with a page size of "10". The presenter answers through
 * onFlowingSuccess or onFlowingError. The state field, set before every request, decides whether
 * the answer replaces or extends userBeen and which SmartRefreshLayout finish call runs. Loaded
 * rows are then grouped by day behind header rows that carry the day's fee and income totals, and
 * only that grouped list reaches the adapter.
 */
package com.bridarex.payment.fragment.fill;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityflowing.FlowingDetailsActivity;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.BaseFragment;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.datatimedialog.TimePickerDialog;
import com.bridarex.payment.datatimedialog.data.Type;
import com.bridarex.payment.datatimedialog.listener.OnDateSetListener;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.fragment.fill.adapter.FlowingTwoAdapter;
import com.bridarex.payment.fragment.fill.adapter.StaffFlowingAdapter;
import com.bridarex.payment.fragment.fill.adapter.StoreFlowingAdapter;
import com.bridarex.payment.fragment.fill.bean.FlowingBean;
import com.bridarex.payment.utils.BigDecimalUtils;
import com.bridarex.payment.utils.NetStateUtils;
import com.bridarex.payment.utils.ObtainTime;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;
import com.hmy.popwindow.PopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 流水
 */
public class FlowingFragment extends BaseFragment<FlowingContract.IPresenter> implements FlowingContract.IView, View.OnClickListener, OnDateSetListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.ll_flow_store)
    LinearLayout llFlowStore;
    @BindView(R.id.tv_flow_store_hide)
    TextView tvFlowStoreHide;
    @BindView(R.id.tv_flow_type)
    TextView tvFlowType;
    @BindView(R.id.tv_hide_start_time)
    TextView tvHideStartTime;
    @BindView(R.id.iv_hide_time)
    ImageView ivHideTime;
    @BindView(R.id.tv_hide_end_time)
    TextView tvHideEndTime;
    @BindView(R.id.ll_hide_time)
    LinearLayout llHideTime;
    @BindView(R.id.tv_flow_store)
    TextView tvFlowStore;
    @BindView(R.id.iv_flow_type)
    ImageView ivFlowType;
    @BindView(R.id.tv_flow_staff)
    TextView tvFlowStaff;
    @BindView(R.id.iv_flow_staff)
    ImageView ivFlowStaff;
    @BindView(R.id.tv_flow_time)
    TextView tvFlowTime;
    @BindView(R.id.iv_flow_store)
    ImageView ivFlowStore;
    @BindView(R.id.iv_flow_time)
    ImageView ivFlowTime;
    @BindView(R.id.flow_listview)
    RecyclerView flowListview;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;
    @BindView(R.id.ll_flow_nodata)
    LinearLayout llFlowNodata;
    //门店
    private TextView tv_store_whole;         //全部门店
    private TextView tv_store_hide;         //收起
    private ImageView iv_store_whole;

    //类型
    private TextView tv_mode_all;//全部
    private TextView tv_mode_ali;//支付宝
    private TextView tv_mode_weixin;//微信
    private TextView tv_mode_jingdong;//京东
    private TextView tv_type_all;//全部
    private TextView tv_type_success;//成功
    private TextView tv_type_daifu;//待付
    private TextView tv_type_yitui;//已退
    private TextView tv_type_shibai;//失败
    private TextView tv_type_guanbi;//关闭
    private TextView tv_type_yinlian;   //银联
    private TextView tv_type_tuizhong;  //退款中
    private TextView tv_type_youtui;   //有退款
    private TextView bu_reset;//重置
    private TextView bu_complete;//完成

    // 员工
    private ListView viewByIdStaff;
    /**
     * Holds only the most recently opened pop-down (store, type or staff). The list callbacks and
     * the type panel's "完成" button dismiss whichever popup this field points to at that moment.
     */
    private PopWindow popWindow;
    private LinearLayoutManager layoutManager;
    /**
     * Built once in initView with this fragment as callback, so the chosen range arrives in
     * onDateSet.
     */
    private TimePickerDialog mDialogAll;
    /**
     * An empty string means no store filter. For head-store accounts it also gates the staff
     * popup: that popup refuses to open until a store is picked.
     */
    private String store_id = "";
    /**
     * -1 marks "全部门店" as selected. Any other value is an index into the store list last delivered
     * to onBranchSearchSuccess, and it is passed to StoreFlowingAdapter to mark that row.
     */
    private int storePositon = -1;
    private String merchant_id = "";
    /**
     * 0 matches the "全部员工" row that onStoreStaffSuccess inserts at index 0, so 0 always means no
     * staff filter.
     */
    private int merchantPositon = 0;
    /**
     * Payment channel sent to the presenter: "", "alipay", "weixin", "jd" or "unionpay", as set in
     * onClick.
     */
    private String modeID = "";
    /**
     * Result code sent to the presenter: "" or one of "1" to "7", as set in onClick. setShow maps
     * it back to a highlighted button.
     */
    private String typeID = "";
    /**
     * When set by onDateSet, these hold strings in sf's "yyyy-MM-dd HH:mm:ss" form. Otherwise they
     * hold the day defaults built from ObtainTime.
     */
    private String startData;
    private String endDataTime;
    /**
     * One-based page number, sent as a string. onLoadmore increments it, and onFlowingError takes
     * the increment back if that load fails.
     */
    private int page = 1;
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;
    /**
     * Selects how the next response is merged: NORMAL replaces the list, REFRESH replaces it and
     * ends the pull-to-refresh animation, MORE appends and ends the load-more animation.
     */
    private int state = STATE_NORMAL;
    private FlowingTwoAdapter adapter;
    private ListView viewById;
    /**
     * Raw rows from every page loaded so far. mList is the grouped copy with header rows that the
     * adapter actually shows.
     */
    private List<FlowingBean.DataBean> userBeen = new ArrayList<>();
    /**
     * Produces 19-character strings. onDateSet relies on that fixed layout when it cuts characters
     * 5 to 9 (the month-day part) for the header labels.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected FlowingContract.IPresenter createPresenter(IBaseView view) {
        // The presenter gets this fragment as its view, so every request result comes back through
        // the callbacks below.
        return new FlowingPresenter(this);
    }

    @Override
    public void initView() {
        tvBaseTitle.setText("流水");
        String sp_stype = MyApplication.sp.getString("login_store_type", "");
        // The store filter and its collapsed label are shown only when login_store_type is exactly
        // "0". The staff handler below treats "0" as a head-store account.
        if (TextUtils.isEmpty(sp_stype) || !sp_stype.equals("0")) {
            tvFlowStoreHide.setVisibility(View.GONE);
            llFlowStore.setVisibility(View.GONE);
        }
        //流水
        adapter = new FlowingTwoAdapter(mContext);
        flowListview.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(mContext);
        flowListview.setLayoutManager(layoutManager);

        //内部点击事件  跳转详情
        adapter.setOnItemClickListener(new FlowingTwoAdapter.OnItemClickListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // The position refers to the adapter's current list, which is mList with its date
                // header rows included, not the raw userBeen.
                FlowingBean.DataBean data = adapter.getCurrentData().get(position);
                Intent intent = new Intent(mContext, FlowingDetailsActivity.class);
                intent.putExtra("flowing_water_details", data.out_trade_no);
                // Request code 6036 is checked in onActivityResult, which resets all filters and
                // reloads when the detail screen returns data.
                startActivityForResult(intent, 6036);
            }
        });

        // The latest selectable time is now plus 315360000000 ms, which is 365 days × 86400000 ms
        // × 10, so ten 365-day years ahead.
        mDialogAll = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择日期")
                .setYearText("年")
                .setMonthText("月")
                .setDayText("日")
                .setHourText("时")
                .setMinuteText("分")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + 315360000000l)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14).build();
        // Undoes the red text and up arrows that the ll_flow_time click applies. It covers both
        // the single time label and the start/end pair, because either one may be visible.
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                tvFlowTime.setTextColor(mContext.getResources().getColor(R.color.login_other));
                tvHideStartTime.setTextColor(mContext.getResources().getColor(R.color.login_other));
                tvHideEndTime.setTextColor(mContext.getResources().getColor(R.color.login_other));
                ivFlowTime.setImageResource(R.drawable.bill_arrow_xia);
                ivHideTime.setImageResource(R.drawable.bill_arrow_xia);
            }
        }, getActivity());

    }

    @Override
    public void initData() {
        // The first page is requested only when the network is up. Otherwise the no-network banner
        // shows, and its iv_home_refresh button retries later. The refresh listener is installed
        // in either case.
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);
            // The default range starts at midnight of ObtainTime.startTime() and ends at
            // ObtainTime.endDataTime(). setRefreshData builds the same range again.
            startData = ObtainTime.startTime() + " 00:00:00";
            endDataTime = ObtainTime.endDataTime();
            mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, page + "", "10");
        } else {
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    // Pull-to-refresh clears every filter and the time range back to defaults, not
                    // just the list. setRefreshData leaves state as REFRESH, so the reply calls
                    // finishRefresh.
                    setRefreshData();
                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, page + "", "10");
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    // The page is advanced before the request. If the request fails,
                    // onFlowingError decrements it again, so the next load-more asks for the same
                    // page.
                    page++;
                    state = STATE_MORE;
                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, page + "", "10");
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    //如果有人切换到此页面重新请求
    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again, all filters are reset and page 1 is reloaded. state is
        // forced to NORMAL after setRefreshData because no pull-to-refresh animation is running
        // here to finish.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (NetStateUtils.networkIsAvailable()) {
                llHomeNetwoek.setVisibility(View.GONE);
                setRefreshData();
                state = STATE_NORMAL;
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, page + "", "10");
            } else {
                llHomeNetwoek.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Resets paging, every filter field, both popup selections and the header labels, and sets
     * state to REFRESH. Callers that did not start a pull-to-refresh overwrite state afterwards,
     * except onActivityResult.
     */
    private void setRefreshData() {
        page = 1;
        state = STATE_REFRESH;
        store_id = "";
        merchant_id = "";
        modeID = "";
        typeID = "";
        storePositon = -1;
        merchantPositon = 0;
        tvFlowStore.setText("全部门店");
        tvFlowStaff.setText("全部员工");
        startData = ObtainTime.startTime() + " 00:00:00";
        endDataTime = ObtainTime.endDataTime();
        tvFlowTime.setVisibility(View.VISIBLE);
        ivFlowTime.setVisibility(View.VISIBLE);
        // Switches the time header back from the start/end pair that onDateSet shows to the plain
        // label.
        llHideTime.setVisibility(View.GONE);
        ivHideTime.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_flow_store, R.id.ll_flow_type, R.id.ll_flow_staff, R.id.ll_flow_time, R.id.iv_home_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The retry button on the no-network banner does a full reset, like pull-to-refresh,
            // but with state NORMAL because no refresh animation is running.
            case R.id.iv_home_refresh:
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    setRefreshData();
                    state = STATE_NORMAL;

                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, page + "", "10");
                } else {
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_bass_back:
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.ll_flow_store://门店
                tvFlowStore.setTextColor(mContext.getResources().getColor(R.color.color_f82f42));
                ivFlowStore.setImageResource(R.drawable.bill_arrow_shang);
                // A fresh layout is inflated on every open, so viewById always points at the list
                // in the newest popup. onBranchSearchSuccess fills that list.
                View view1 = View.inflate(mContext, R.layout.flower_bill_store, null);
                viewById = ((ListView) view1.findViewById(R.id.store_listview));
                tv_store_whole = (TextView) view1.findViewById(R.id.tv_store_whole);
                iv_store_whole = (ImageView) view1.findViewById(R.id.iv_store_whole);
                tv_store_hide = (TextView) view1.findViewById(R.id.tv_store_hide);
                popWindow = new PopWindow.Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(view1)
                        .show(view);

                // Highlights the "全部门店" row only while no specific store is selected.
                if (storePositon == -1) {
                    tv_store_whole.setTextColor(getResources().getColor(R.color.color_f82f42));
                    iv_store_whole.setVisibility(View.VISIBLE);
                } else {
                    tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
                    iv_store_whole.setVisibility(View.GONE);
                }
                // The popup is shown before the store list arrives. onBranchSearchSuccess installs
                // the adapter and click handler on viewById when the answer comes back.
                mPresenter.requestBankBranch();

                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvFlowStore.setTextColor(mContext.getResources().getColor(R.color.login_other));
                        ivFlowStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });

                //收起
                tv_store_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                //全部门店
                tv_store_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvFlowStore.setText("全部门店");
                        storePositon = -1;
                        store_id = "";
                        merchant_id = "";
                        merchantPositon = 0;

                        tvFlowStaff.setText("全部员工");
                        page = 1;
                        state = STATE_NORMAL;
                        mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, page + "", "10");
                        popWindow.dismiss();
                    }
                });

                break;
            case R.id.ll_flow_type://类型
                tvFlowType.setTextColor(mContext.getResources().getColor(R.color.color_f82f42));
                ivFlowType.setImageResource(R.drawable.bill_arrow_shang);
                // The type panel is inflated fresh on every open, so its views are looked up again
                // and setShow restores the highlight from modeID and typeID. Taps in the panel
                // only change fields; nothing is requested until "完成".
                View view2 = View.inflate(mContext, R.layout.flower_bill_type, null);
                tv_mode_all = (TextView) view2.findViewById(R.id.tv_mode_all);
                tv_mode_ali = (TextView) view2.findViewById(R.id.tv_mode_ali);
                tv_mode_weixin = (TextView) view2.findViewById(R.id.tv_mode_weixin);
                tv_mode_jingdong = (TextView) view2.findViewById(R.id.tv_mode_jingdong);


                tv_type_all = (TextView) view2.findViewById(R.id.tv_type_all);
                tv_type_success = (TextView) view2.findViewById(R.id.tv_type_success);
                tv_type_daifu = (TextView) view2.findViewById(R.id.tv_type_daifu);
                tv_type_yitui = (TextView) view2.findViewById(R.id.tv_type_yitui);
                tv_type_shibai = (TextView) view2.findViewById(R.id.tv_type_shibai);
                tv_type_guanbi = (TextView) view2.findViewById(R.id.tv_type_guanbi);
                tv_type_yinlian = (TextView) view2.findViewById(R.id.tv_type_yinlian);
                tv_type_tuizhong = (TextView) view2.findViewById(R.id.tv_type_tuizhong);
                tv_type_youtui = (TextView) view2.findViewById(R.id.tv_type_youtui);
                bu_reset = (TextView) view2.findViewById(R.id.bu_reset);
                bu_complete = (TextView) view2.findViewById(R.id.bu_complete);
                popWindow = new PopWindow.Builder(getActivity())
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(view2)
                        .show(view);
                setShow();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvFlowType.setTextColor(mContext.getResources().getColor(R.color.login_other));
                        ivFlowType.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                tv_mode_all.setOnClickListener(this);
                tv_mode_ali.setOnClickListener(this);
                tv_mode_weixin.setOnClickListener(this);
                tv_mode_jingdong.setOnClickListener(this);
                tv_type_all.setOnClickListener(this);
                tv_type_success.setOnClickListener(this);
                tv_type_daifu.setOnClickListener(this);
                tv_type_yitui.setOnClickListener(this);
                tv_type_shibai.setOnClickListener(this);
                tv_type_guanbi.setOnClickListener(this);
                bu_reset.setOnClickListener(this);
                bu_complete.setOnClickListener(this);
                // The unionpay, refund-in-progress and partial-refund buttons share the same
                // onClick handler as the rest of the panel.
                tv_type_yinlian.setOnClickListener(this);
                tv_type_tuizhong.setOnClickListener(this);
                tv_type_youtui.setOnClickListener(this);

                break;
            case R.id.ll_flow_staff://员工
                // For head-store accounts the staff list depends on the chosen store. Other
                // accounts always use their own store id from preferences.
                String sp_stype = MyApplication.sp.getString("login_store_type","");
                if (sp_stype.equals("0")){
                    //type=0为总店账号
                    if (TextUtils.isEmpty(store_id) ) {
                        PublicDialog.getPublicDialog();
                        PublicDialog.show4Toast(getActivity(), "请先选择门店", getString(R.string.app_prompt_dialog_1));
                    }else {
                        tvFlowStaff.setTextColor(mContext.getResources().getColor(R.color.color_f82f42));
                        ivFlowStaff.setImageResource(R.drawable.bill_arrow_shang);
                        View view1_staff = View.inflate(mContext, R.layout.flower_bill_staff, null);
                        viewByIdStaff = (ListView) view1_staff.findViewById(R.id.store_listview);
                        popWindow = new PopWindow.Builder(getActivity())
                                .setStyle(PopWindow.PopWindowStyle.PopDown)
                                .setView(view1_staff)
                                .show(view);
                        // The staff list arrives asynchronously in onStoreStaffSuccess, which
                        // fills viewByIdStaff.
                        mPresenter.requestStoreStaff(store_id);
                        popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                            @Override
                            public void myOnClickDissmiss() {
                                tvFlowStaff.setTextColor(mContext.getResources().getColor(R.color.login_other));
                                ivFlowStaff.setImageResource(R.drawable.bill_arrow_xia);
                            }
                        });
                    }
                }else {
                    tvFlowStaff.setTextColor(mContext.getResources().getColor(R.color.color_f82f42));
                    ivFlowStaff.setImageResource(R.drawable.bill_arrow_shang);
                    // This branch asks for staff of the logged-in store read from preferences, not
                    // of the store_id field.
                    String s = MyApplication.sp.getString("login_store_id", "");
                    View view1_staff = View.inflate(mContext, R.layout.flower_bill_staff, null);
                    viewByIdStaff = (ListView) view1_staff.findViewById(R.id.store_listview);
                    popWindow = new PopWindow.Builder(getActivity())
                            .setStyle(PopWindow.PopWindowStyle.PopDown)
                            .setView(view1_staff)
                            .show(view);
                    mPresenter.requestStoreStaff(s);
                    popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                        @Override
                        public void myOnClickDissmiss() {
                            tvFlowStaff.setTextColor(mContext.getResources().getColor(R.color.login_other));
                            ivFlowStaff.setImageResource(R.drawable.bill_arrow_xia);
                        }
                    });

                }
                break;
            case R.id.ll_flow_time://时间

                // Highlights both forms of the time header, since either may be visible. The
                // dialog's dismiss callback in initView restores them.
                tvFlowTime.setTextColor(mContext.getResources().getColor(R.color.color_f82f42));
                tvHideStartTime.setTextColor(mContext.getResources().getColor(R.color.color_f82f42));
                tvHideEndTime.setTextColor(mContext.getResources().getColor(R.color.color_f82f42));
                ivFlowTime.setImageResource(R.drawable.bill_arrow_shang);
                ivHideTime.setImageResource(R.drawable.bill_arrow_shang);
                // The picker is shown through the activity's support FragmentManager with the tag
                // "all". Its result comes back in onDateSet.
                mDialogAll.show(getActivity().getSupportFragmentManager(), "all");
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 6036 with a non-null result triggers a full reset and reload. state stays
        // REFRESH, so the reply also calls finishRefresh.
        if (requestCode == 6036 && data != null) {
            setRefreshData();
            mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, page + "", "10");
        }
    }

    @Override
    public void onFlowingError(String msg) {
        // The error message is shown in a dialog. Cleanup then depends on state: for NORMAL there
        // is no animation to stop.
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(getActivity(), msg,getString(R.string.app_prompt_dialog_1));
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE && flowRefreshLayout.isLoading()) {
            page--;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onFlowingSuccess(List<FlowingBean.DataBean> userBean) {
        // Both gestures are enabled on every success. setNoData may turn them off again for an
        // empty first page.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        if (userBean != null && userBean.size() != 0) {
            setData(userBean);
        } else {
            // An empty page during load-more keeps the rows already loaded. In any other state the
            // old rows are dropped, so the list shows empty.
            if (state != STATE_MORE) {
                userBeen.clear();
            }
            setNoData();
        }
    }

    private void setData(List<FlowingBean.DataBean> userBeanS) {
        // NORMAL and REFRESH replace userBeen, and MORE appends to it. Every branch regroups all
        // of userBeen, so a day split across pages gets one header whose totals include rows from
        // both pages.
        switch (state) {
            case STATE_NORMAL:
                userBeen.clear();
                userBeen.addAll(userBeanS);
                initDataS();
                initFlowIndex();
                break;
            case STATE_REFRESH:
                userBeen.clear();
                userBeen.addAll(userBeanS);
                initDataS();
                initFlowIndex();
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                userBeen.addAll(userBeanS);
                initDataS();
                initFlowIndex();
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData() {
        switch (state) {
            case STATE_NORMAL:
                // Both mList and userBeen are empty here, so the adapter shows nothing. Refresh
                // and load-more stay disabled until a later success re-enables them, so only the
                // filters or the retry button can reload.
                mList.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                break;
            case STATE_REFRESH:
                mList.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);
                flowRefreshLayout.setEnableLoadmore(false);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                // An empty extra page only shows a toast. The rows already on screen and their
                // grouping stay as they were.
                ToastUtil.showToast(mContext, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    //门店
    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {

        // This local adapter shadows the transaction adapter field. storePositon tells it which
        // row to mark as selected.
        final StoreFlowingAdapter adapter = new StoreFlowingAdapter(mContext, beanList, storePositon);
        viewById.setAdapter(adapter);

        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean storeBean = beanList.get(position);
                // Picking a different store clears the staff filter. Picking the same store again
                // keeps the staff choice.
                if (position != storePositon) {
                    merchant_id = "";
                    merchantPositon = 0;
                    tvFlowStaff.setText("全部员工");
                }
                store_id = storeBean.store_id;
                storePositon = position;
                tvFlowStore.setText(storeBean.store_short_name);
                page = 1;
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, page + "", "10");

            }
        });

    }

    //员工
    @Override
    public void onStoreStaffSuccess(final List<StoreStaffBean.DataBean> beanList) {
        // The "全部员工" row is inserted into the received list itself. List positions and beanList
        // indexes therefore match, and position 0 always means no staff filter.
        StoreStaffBean.DataBean dataBean = new StoreStaffBean.DataBean();
        dataBean.name = "全部员工";
        beanList.add(0, dataBean);
        final StaffFlowingAdapter adapter = new StaffFlowingAdapter(mContext, beanList, merchantPositon);
        viewByIdStaff.setAdapter(adapter);
        viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreStaffBean.DataBean staffBean = beanList.get(position);
                if (position == 0) {
                    merchant_id = "";
                } else {
                    // The staff id is turned into a string for the request. Only rows after the
                    // inserted first row set a value.
                    merchant_id = staffBean.merchant_id + "";
                }
                merchantPositon = position;
                tvFlowStaff.setText(staffBean.name);
                page = 1;
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, page + "", "10");
            }
        });
    }

    //时间
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long startMillis, long endMillis) {
        // Both ends of the range are formatted with sf and stored as the request range. The header
        // then switches to a "从 … 到 …" pair showing only month and day, taken from characters 5 to
        // 9 of each string.
        String startTime = getDateToString(startMillis);
        String endTime = getDateToString(endMillis);
        startData = startTime;
        endDataTime = endTime;
        tvFlowTime.setVisibility(View.GONE);
        ivFlowTime.setVisibility(View.GONE);
        llHideTime.setVisibility(View.VISIBLE);
        ivHideTime.setVisibility(View.VISIBLE);
        String startTimeS = startTime.substring(5, 10);
        String endTimeS = endTime.substring(5, 10);
        tvHideStartTime.setText("从" + startTimeS);
        tvHideEndTime.setText("到" + endTimeS);
        page = 1;
        state = STATE_NORMAL;
        mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, page + "", "10");
    }

    /**
     * Formats the milliseconds with the shared sf pattern in the device's default time zone.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    //类型
    @Override
    public void onClick(View v) {
        // Handles every button in the type panel. Mode and result taps only update modeID or
        // typeID and the highlight, and a tap on the already selected button clears its filter
        // back to "".
        switch (v.getId()) {
            case R.id.tv_mode_all://交易方式
                modeID = "";
                setModeSelected(tv_mode_all);
                break;
            case R.id.tv_mode_ali:
                modeID = "alipay";
                setModeSelected(tv_mode_ali);
                break;
            case R.id.tv_mode_weixin:
                modeID = "weixin";
                setModeSelected(tv_mode_weixin);
                break;
            case R.id.tv_mode_jingdong:
                modeID = "jd";
                setModeSelected(tv_mode_jingdong);
                break;

            case R.id.tv_type_all://交易结果
                typeID = "";
                setTypeSelected(tv_type_all);
                break;
            case R.id.tv_type_success:
                typeID = "1";
                setTypeSelected(tv_type_success);
                break;
            case R.id.tv_type_daifu:
                typeID = "2";
                setTypeSelected(tv_type_daifu);
                break;
            case R.id.tv_type_yitui:
                typeID = "6";
                setTypeSelected(tv_type_yitui);
                break;
            case R.id.tv_type_shibai:
                typeID = "3";
                setTypeSelected(tv_type_shibai);
                break;
            case R.id.tv_type_guanbi:
                typeID = "4";
                setTypeSelected(tv_type_guanbi);
                break;
            // Although it sits among the result-type views, this button is a payment-mode option.
            // It sets modeID, so hideMode clears it and hideType does not.
            case R.id.tv_type_yinlian:     //银联
                modeID = "unionpay";
                setModeSelected(tv_type_yinlian);

                break;

            case R.id.tv_type_tuizhong:   //退款中
                typeID = "5";
                setTypeSelected(tv_type_tuizhong);
                break;
            case R.id.tv_type_youtui:  //部分退
                typeID = "7";
                setTypeSelected(tv_type_youtui);
                break;


            // Resets only the panel and the two fields. The list is not reloaded until "完成" is
            // pressed.
            case R.id.bu_reset://重置
                hideMode();
                hideType();
                tv_mode_all.setSelected(true);
                tv_type_all.setSelected(true);
                modeID = "";
                typeID = "";
                break;
            // Applies the current mode and type together with the store, staff and time filters
            // already chosen, starting again from page 1.
            case R.id.bu_complete://完成
                page = 1;
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, page + "", "10");
                break;
        }
    }

    //初始化显示
    private void setShow() {
        // Restores the highlight on a freshly inflated panel from the stored codes. Any value not
        // listed, including "", falls back to highlighting "全部".
        if (modeID.equals("alipay")) {
            tv_mode_ali.setSelected(true);

        } else if (modeID.equals("weixin")) {
            tv_mode_weixin.setSelected(true);

        } else if (modeID.equals("jd")) {
            tv_mode_jingdong.setSelected(true);

        } else if (modeID.equals("unionpay")) {
            tv_type_yinlian.setSelected(true);
        } else {
            tv_mode_all.setSelected(true);

        }
        if (typeID.equals("1")) {
            tv_type_success.setSelected(true);
        } else if (typeID.equals("2")) {
            tv_type_daifu.setSelected(true);
        } else if (typeID.equals("6")) {
            tv_type_yitui.setSelected(true);

        } else if (typeID.equals("3")) {
            tv_type_shibai.setSelected(true);
        } else if (typeID.equals("4")) {
            tv_type_guanbi.setSelected(true);
        } else if (typeID.equals("5")) {
            tv_type_tuizhong.setSelected(true);
        } else if (typeID.equals("7")) {
            tv_type_youtui.setSelected(true);
        } else {
            tv_type_all.setSelected(true);
        }
    }

    //选中设置
    private void setModeSelected(TextView textView) {
        // Toggles one mode button. For example, with Alipay selected, tapping WeChat clears all
        // five mode buttons and selects WeChat, and onClick has already set modeID to "weixin".
        // Tapping WeChat again deselects it and sets modeID back to "".
        if (textView.isSelected()) {
            textView.setSelected(false);
            modeID = "";
        } else {
            hideMode();
            textView.setSelected(true);
        }

    }

    /**
     * Same toggle for result buttons. Deselecting the active button sets typeID to "", which means
     * all results.
     */
    private void setTypeSelected(TextView textView) {
        if (textView.isSelected()) {
            textView.setSelected(false);
            typeID = "";
        } else {
            hideType();
            textView.setSelected(true);
        }

    }

    //隐藏
    private void hideMode() {
        // Covers every mode option, including the unionpay button that lives in the type section.
        tv_mode_all.setSelected(false);
        tv_mode_ali.setSelected(false);
        tv_mode_weixin.setSelected(false);
        tv_mode_jingdong.setSelected(false);
        tv_type_yinlian.setSelected(false);
    }

    private void hideType() {
        // Covers every result option. The unionpay button is left out because it is a mode.
        tv_type_all.setSelected(false);
        tv_type_success.setSelected(false);
        tv_type_daifu.setSelected(false);
        tv_type_yitui.setSelected(false);
        tv_type_shibai.setSelected(false);
        tv_type_guanbi.setSelected(false);
        tv_type_youtui.setSelected(false);
        tv_type_tuizhong.setSelected(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_flowing;
    }

    /**
     * The grouped list handed to the adapter: for each day, a header item followed by that day's
     * rows.
     */
    private List<FlowingBean.DataBean> mList = new ArrayList<>();
    private View vFlow;
    private TextView tvFlowIndex;
    private TextView tv_index_money;

    /**
     * Looks up the index bar views in the host activity, not in this fragment's layout. It fills
     * them with the first group's date and totals. When mList is empty, the bar keeps whatever it
     * showed before.
     */
    private void initFlowIndex() {
        vFlow = getActivity().findViewById(R.id.ll_index);
        tvFlowIndex = (TextView) getActivity().findViewById(R.id.tv_index_time);
        tv_index_money = (TextView) getActivity().findViewById(R.id.tv_index_money);
        if (mList.size() > 0) {
            tvFlowIndex.setText(mList.get(0).created_at);
            tv_index_money.setText(mList.get(0).zongMoney);
        }
    }

    /**
     * 初始化渲染数据
     */
    private void initDataS() {
        // Rebuilds mList from all loaded rows each time. The "sortList" entry is cast back to the
        // list type that convertSortList put there.
        mList.clear();
        Map<String, Object> objectMap = convertSortList(userBeen);
        mList.addAll((List<FlowingBean.DataBean>) objectMap.get("sortList"));
        adapter.setData(mList);
    }

    /**
     * Groups rows by the first ten characters of created_at. Days are ordered by descending string
     * comparison, which puts newest first for yyyy-MM-dd text. Rows inside a day keep their input
     * order. For each day, fee_amount is summed over every row, but total_amount only over rows
     * with pay_status 1. For example, fees 0.1 and 0.2 plus totals 5 (status 1) and 3 (status 2)
     * give fee 0.3 and income 5, added with scale argument 2. created_at must have at least ten
     * characters, or substring throws.
     */
    public Map<String, Object> convertSortList(List<FlowingBean.DataBean> dateList) {
        // 按日期进行分组
        Map<String, List<FlowingBean.DataBean>> groups = new HashMap<>();
        for (FlowingBean.DataBean ItemBean : dateList) {
            String date = ItemBean.created_at.substring(0, 10).toUpperCase();

            if (groups.containsKey(date)) {
                groups.get(date).add(ItemBean);
            } else {
                List<FlowingBean.DataBean> list = new ArrayList<>();
                list.add(ItemBean);
                groups.put(date, list);
            }
        }
        Object[] keys = groups.keySet().toArray();
        Arrays.sort(keys);
        // This descending sort replaces the order from the ascending sort on the line above.
        Arrays.sort(keys, Collections.reverseOrder());
        List<FlowingBean.DataBean> list = new ArrayList<>();
        for (Object o : keys) {
            FlowingBean.DataBean indexItem = getIndexItem(o.toString());
            List<FlowingBean.DataBean> flowingList = groups.get(o.toString());
            String fee_amount_All = "0";
            String total_amount_All = "0";
            for (int i = 0; i < flowingList.size(); i++) {
                fee_amount_All = BigDecimalUtils.add(flowingList.get(i).fee_amount, fee_amount_All, 2);
                if  (flowingList.get(i).pay_status == 1) {
                    total_amount_All = BigDecimalUtils.add(flowingList.get(i).total_amount, total_amount_All, 2);
                }
            }
            // The header gets the "手续费…/收入…" summary for its day.
            indexItem.zongMoney = "手续费:"+fee_amount_All+"/"+"收入:"+total_amount_All;
            list.add(indexItem);

            for (int i = 0; i < flowingList.size(); i++) {
                // Every row of the day also carries the same summary, so any item in the group can
                // supply its day's totals.
                flowingList.get(i).zongMoney = "手续费:"+fee_amount_All+"/"+"收入:"+total_amount_All;
            }
            list.addAll(flowingList);
        }

        Map<String, Object> returnMap = new HashMap<>();
        returnMap.put("sortList", list);
        // The sorted day keys are returned as well, but initDataS reads only "sortList".
        returnMap.put("keys", keys);
        return returnMap;
    }

    private FlowingBean.DataBean getIndexItem(String data) {
        // The header row carries only the day string in created_at and isIndex set to true. The
        // adapter gets it mixed in with the real rows.
        FlowingBean.DataBean indexItem = new FlowingBean.DataBean();
        indexItem.created_at = data;
        indexItem.isIndex = true;
        return indexItem;
    }

}
