/*
 * Shows a paged list of installment bills, 15 rows per request, that can be filtered by store,
 * staff, pay status and a date-time range. The filter fields are shared by every call to
 * requestFlowerBill. Each filter change sets page to 1 and state to STATE_NORMAL before
 * requesting, so the reply replaces the list. Pull-to-refresh clears every filter back to the
 * default range, and load-more raises page and appends. The state field tells onFlowerBillSuccess
 * and onFlowerBillError which animation to finish and whether to replace or append. The store and
 * staff lists arrive through onBranchSearchSuccess and onStoreStaffSuccess and bind to ListViews
 * stored when their pop-up was opened, so each pop-up must be built before its request is sent.
 */
package com.bridarex.payment.activityhome.flower.bill;

import android.content.Intent;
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
import com.bridarex.payment.activityhome.flower.bill.adapter.FlowerBillAdapter;
import com.bridarex.payment.activityhome.flower.bill.bean.FlowerBillBean;
import com.bridarex.payment.activityhome.flower.details.FlowerBillDetailsActivity;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.datatimedialog.TimePickerDialog;
import com.bridarex.payment.datatimedialog.data.Type;
import com.bridarex.payment.datatimedialog.listener.OnDateSetListener;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.fragment.fill.adapter.StaffFlowingAdapter;
import com.bridarex.payment.fragment.fill.adapter.StoreFlowingAdapter;
import com.bridarex.payment.utils.ObtainTime;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;
import com.hmy.popwindow.PopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FlowerBillActivity extends BaseAvtivity<FlowerBillContract.IPresenter> implements FlowerBillContract.IView, OnDateSetListener, View.OnClickListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.bill_listview)
    ListView billListview;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    @BindView(R.id.ll_bill_nodata)
    LinearLayout llBillNodata;
    @BindView(R.id.tv_bill_store)
    TextView tvBillStore;
    @BindView(R.id.iv_bill_store)
    ImageView ivBillStore;
    @BindView(R.id.tv_bill_staff)
    TextView tvBillStaff;
    @BindView(R.id.iv_bill_staff)
    ImageView ivBillStaff;
    @BindView(R.id.tv_bill_type)
    TextView tvBillType;
    @BindView(R.id.iv_bill_type)
    ImageView ivBillType;
    @BindView(R.id.iv_bill_time)
    ImageView ivBillTime;
    @BindView(R.id.ll_hide_time)
    LinearLayout llHideTime;
    @BindView(R.id.iv_hide_time)
    ImageView ivHideTime;
    @BindView(R.id.tv_bill_time)
    TextView tvBillTime;
    @BindView(R.id.tv_hide_start_time)
    TextView tvHideStartTime;
    @BindView(R.id.tv_hide_end_time)
    TextView tvHideEndTime;
    /**
     * Built once in initView with this activity as callback, so a confirmed range arrives in
     * onDateSet and any close of the dialog runs the dismiss listener.
     */
    private TimePickerDialog mDialogAll;
    /**
     * Holds whichever pop-up was opened last; the store, staff and status handlers all dismiss
     * through this field, so they act on the pop-up currently shown.
     */
    private PopWindow popWindow;
    private TextView tv_store_whole;
    private TextView tv_store_hide;
    /**
     * List inside the store pop-up, reassigned on every opening and only filled later by
     * onBranchSearchSuccess.
     */
    private ListView viewById;
    /**
     * Index of the chosen row in the server's store list, or -1 for all stores; it decides whether
     * the "all" row is highlighted and is handed to StoreFlowingAdapter.
     */
    private int storePositon = -1;
    private ImageView iv_store_whole;
    /**
     * List inside the staff pop-up, reassigned on every opening and filled by onStoreStaffSuccess.
     */
    private ListView viewByIdStaff;
    /**
     * Index in the staff list after the all-staff row has been inserted at 0, so 0 means all staff
     * and 1 is the first entry from the server.
     */
    private int merchantPositon = 0;
    /**
     * Turns picker milliseconds into 19-character strings whose first 10 characters are the
     * yyyy-MM-dd part shown in the header.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Which status option setColor highlights, 0 to 3, set together with pay_status in onClick.
     */
    private int statusType = 0;
    private TextView tv_type_whole;
    private TextView tv_type_success;
    private TextView tv_type_fail;
    private TextView tv_type_refund;
    private LinearLayout ll_type_whole;
    private LinearLayout ll_type_success;
    private LinearLayout ll_type_fail;
    private LinearLayout ll_type_refund;
    /**
     * One-based page number, sent as a string with a fixed page size of "15".
     */
    private int page = 1;
    private static final int STATE_NORMAL = 1; //初次加载或切换条目
    private static final int STATE_REFRESH = 2; //下拉刷新
    private static final int STATE_MORE = 3; //上拉更多
    /**
     * Records why the last request was sent, so the reply can replace or append and stop the
     * matching refresh animation.
     */
    private int state = STATE_NORMAL; //刷新状态默认为正常状态
    private FlowerBillAdapter adapter;
    /**
     * store_id, merchant_id and pay_status stay null until a filter or refresh assigns them; the
     * reset paths use an empty string for the "all" choice.
     */
    private String store_id;
    private String merchant_id;
    private String pay_status;
    /**
     * Rows from the latest reply only, replaced on every success; the adapter keeps the full list
     * shown.
     */
    private List<FlowerBillBean.DataBean> userBeen = new ArrayList<>();
    /**
     * Current range start, sent as is; onDateSet and the reset paths are the only writers besides
     * initData.
     */
    private String startData;
    private String endDataTime;

    /**
     * The IBaseView argument is not used; the presenter always receives this activity as its view.
     */
    @Override
    protected FlowerBillContract.IPresenter createPresenter(IBaseView IBaseView) {
        return new FlowerBillPresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.flower_stages_bill_title));
        // The no-data layout appears by itself whenever the adapter holds no rows.
        billListview.setEmptyView(llBillNodata);
        adapter = new FlowerBillAdapter(this);
        billListview.setAdapter(adapter);
        billListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FlowerBillActivity.this, FlowerBillDetailsActivity.class);
                // The row position indexes the adapter's current data directly, and only the
                // bill's out_trade_no is passed on.
                intent.putExtra("flower_bill_details", ((FlowerBillBean.DataBean) adapter.getCurrentData().get(position)).out_trade_no);
                // Request code 6037 is the one onActivityResult waits for to reload the list.
                startActivityForResult(intent, 6037);
            }
        });
        //创建时间选择器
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
                .setMaxMillseconds(System.currentTimeMillis() + ((long) 10 * 365 * 1000 * 60 * 60 * 24L))
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        //时间选择器消失监听
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            // Runs on any close of the picker, confirmed or not, and returns both time labels and
            // arrows to the idle look set in onViewClicked.
            @Override
            public void myOnDialogDissmiss() {
                tvBillTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.login_other));
                ivBillTime.setImageResource(R.drawable.bill_arrow_xia);
                ivHideTime.setImageResource(R.drawable.bill_arrow_xia);
            }
        }, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flower_bill;
    }

    @Override
    public void initData() {
        // The same default range is rebuilt in setRefreshData; both places must stay alike or a
        // refresh would show a different period than the first load.
        startData = ObtainTime.startTime() + " 00:00:00";
        endDataTime = ObtainTime.endDataTime();
        // On this first call the store, staff and status filters are still null, not empty
        // strings.
        mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                setRefreshData();
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Page is raised before the request so the reply is fetched as the next page;
                // onFlowerBillError lowers it again if the load fails while still loading.
                page = page + 1;
                state = STATE_MORE;
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
            }
        });
    }

    /**
     * 数据刷新
     */
    private void setRefreshData() {
        page = 1;
        state = STATE_REFRESH;
        store_id = "";
        merchant_id = "";
        storePositon = -1;
        merchantPositon = 0;
        tvBillStore.setText("全部门店");
        tvBillStaff.setText("全部员工");
        tvBillType.setText("全部状态");
        statusType = 0;
        pay_status = "";
        startData = ObtainTime.startTime() + " 00:00:00";
        endDataTime = ObtainTime.endDataTime();
        //显示
        tvBillTime.setVisibility(View.VISIBLE);
        llHideTime.setVisibility(View.GONE);
        // Hiding the custom range views undoes what onDateSet showed, so the header matches the
        // default range again.
        ivHideTime.setVisibility(View.GONE);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_bill_store, R.id.ll_bill_staff, R.id.ll_bill_type, R.id.ll_bill_time})
    public void onViewClicked(View view) {
        View inflate;
        switch (view.getId()) {
            case R.id.ll_bass_back://返回
                finish();
                break;
            case R.id.ll_bill_store://门店
                tvBillStore.setTextColor(getResources().getColor(R.color.color_f82f42));
                ivBillStore.setImageResource(R.drawable.bill_arrow_shang);
                // A fresh pop-up view is inflated on each click, which is why the list and "all"
                // row fields are reassigned here every time.
                inflate = View.inflate(this, R.layout.flower_bill_store, null);
                viewById = (ListView) inflate.findViewById(R.id.store_listview);
                tv_store_whole = (TextView) inflate.findViewById(R.id.tv_store_whole);
                iv_store_whole = (ImageView) inflate.findViewById(R.id.iv_store_whole);
                tv_store_hide = (TextView) inflate.findViewById(R.id.tv_store_hide);
                popWindow = new PopWindow
                        .Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(inflate)
                        .show(view);
                //判断
                if (storePositon == -1) {
                    tv_store_whole.setTextColor(getResources().getColor(R.color.color_f82f42));
                    iv_store_whole.setVisibility(View.VISIBLE);
                } else {
                    tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
                    iv_store_whole.setVisibility(View.GONE);
                }

                // The store list reply lands in onBranchSearchSuccess, which fills viewById, so
                // viewById must be assigned above before this call.
                mPresenter.requestBankBranch();
                //pop消失
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvBillStore.setTextColor(getResources().getColor(R.color.login_other));
                        ivBillStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                //隐藏
                tv_store_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                //点击界面全部
                tv_store_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Going back to all stores also clears the staff choice, since staff
                        // entries are tied to one store.
                        tvBillStore.setText("全部门店");
                        storePositon = -1;
                        store_id = "";
                        merchant_id = "";
                        merchantPositon = 0;
                        tvBillStaff.setText("全部员工");
                        page = 1;
                        state = STATE_NORMAL;
                        mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
                        popWindow.dismiss();
                    }
                });

                break;

            case R.id.ll_bill_staff://员工
                // For login_store_type "0" a store must be chosen before the staff list opens; any
                // other type opens it at once with store_id as it stands, which may be empty or
                // still null.
                if (MyApplication.sp.getString("login_store_type", "").equals("0")) {
                    if (TextUtils.isEmpty(store_id)) {
                        //先选择门店
                        PublicDialog.getPublicDialog();
                        PublicDialog.show4Toast(this, "请先选择门店", getString(R.string.app_prompt_dialog_1));
                    } else {
                        tvBillStaff.setTextColor(getResources().getColor(R.color.color_f82f42));
                        ivBillStaff.setImageResource(R.drawable.bill_arrow_shang);
                        inflate = View.inflate(this, R.layout.flower_bill_staff, null);
                        viewByIdStaff = (ListView) inflate.findViewById(R.id.store_listview);
                        popWindow = new PopWindow
                                .Builder(this)
                                .setStyle(PopWindow.PopWindowStyle.PopDown)
                                .setView(inflate)
                                .show(view);
                        // The staff reply lands in onStoreStaffSuccess, which fills viewByIdStaff
                        // assigned just above.
                        mPresenter.requestStoreStaff(store_id);
                        popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                            @Override
                            public void myOnClickDissmiss() {
                                tvBillStaff.setTextColor(getResources().getColor(R.color.login_other));
                                ivBillStaff.setImageResource(R.drawable.bill_arrow_xia);
                            }
                        });
                    }
                } else {
                    tvBillStaff.setTextColor(getResources().getColor(R.color.color_f82f42));
                    ivBillStaff.setImageResource(R.drawable.bill_arrow_shang);
                    inflate = View.inflate(this, R.layout.flower_bill_staff, null);
                    viewByIdStaff = (ListView) inflate.findViewById(R.id.store_listview);
                    popWindow = new PopWindow
                            .Builder(this)
                            .setStyle(PopWindow.PopWindowStyle.PopDown)
                            .setView(inflate)
                            .show(view);
                    // Same pop-up as the branch above, sent with whatever store_id holds at this
                    // point.
                    mPresenter.requestStoreStaff(store_id);
                    popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                        @Override
                        public void myOnClickDissmiss() {
                            tvBillStaff.setTextColor(getResources().getColor(R.color.login_other));
                            ivBillStaff.setImageResource(R.drawable.bill_arrow_xia);
                        }
                    });
                }

                break;
            case R.id.ll_bill_type://分期状态
                tvBillType.setTextColor(getResources().getColor(R.color.color_f82f42));
                ivBillType.setImageResource(R.drawable.bill_arrow_shang);
                // The four status rows are kept in fields so setColor and onClick can reach them
                // after this method returns.
                inflate = View.inflate(this, R.layout.flower_bills_type, null);
                //全部
                ll_type_whole = (LinearLayout) inflate.findViewById(R.id.ll_type_whole);
                tv_type_whole = (TextView) inflate.findViewById(R.id.tv_type_whole);
                //交易成功
                ll_type_success = (LinearLayout) inflate.findViewById(R.id.ll_type_success);
                tv_type_success = (TextView) inflate.findViewById(R.id.tv_type_success);
                //交易失败
                ll_type_fail = (LinearLayout) inflate.findViewById(R.id.ll_type_fail);
                tv_type_fail = (TextView) inflate.findViewById(R.id.tv_type_fail);
                //退款成功
                ll_type_refund = (LinearLayout) inflate.findViewById(R.id.ll_type_refund);
                tv_type_refund = (TextView) inflate.findViewById(R.id.tv_type_refund);
                popWindow = new PopWindow
                        .Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(inflate)
                        .show(view);
                //点击空白处
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {

                    @Override
                    public void myOnClickDissmiss() {
                        tvBillType.setTextColor(getResources().getColor(R.color.login_other));
                        ivBillType.setImageResource(R.drawable.bill_arrow_xia);

                    }
                });
                //初始化
                setColor();
                //点击
                ll_type_whole.setOnClickListener(this);
                // All four status rows route to this activity's onClick, which maps the row id to
                // a status and reloads.
                ll_type_success.setOnClickListener(this);
                ll_type_fail.setOnClickListener(this);
                ll_type_refund.setOnClickListener(this);
                break;

            case R.id.ll_bill_time://时间
                // Both the single time label and the custom range labels are highlighted, because
                // which of them is visible depends on whether a range was picked.
                tvBillTime.setTextColor(getResources().getColor(R.color.color_f82f42));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.color_f82f42));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.color_f82f42));
                ivBillTime.setImageResource(R.drawable.bill_arrow_shang);
                ivHideTime.setImageResource(R.drawable.bill_arrow_shang);
                // The dialog either calls onDateSet with a new range or just closes; the dismiss
                // listener from initView resets the colors in both cases.
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code and a non-null Intent are checked; the result code is not, and the
        // reload goes through setRefreshData, so all filters are cleared.
        if (requestCode == 6037 && data != null) {
            //更新数据
            setRefreshData();
            mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
        }
    }

    @Override
    public void onFlowerBillError(String s) {
        // STATE_NORMAL starts no animation, so only refresh and load-more need finishing here.
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE && flowRefreshLayout.isLoading()) {
            // Example: loading page 3 fails, page goes back to 2, and the next load-more asks for
            // page 3 again.
            page = page - 1;
            flowRefreshLayout.finishLoadmore();
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(this, s, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onFlowerBillSuccess(List<FlowerBillBean.DataBean> user) {
        // A null reply is treated as an empty page, which leads to setNoData.
        userBeen = user != null ? user : new ArrayList<FlowerBillBean.DataBean>();
        // Both gestures are enabled again because an earlier empty reply in setNoData may have
        // turned them off.
        flowRefreshLayout.setEnableRefresh(true);//启用下拉刷新
        flowRefreshLayout.setEnableLoadmore(true);//启用上拉加载
        //有数据
        if (userBeen.size() != 0) {
            setData();
        } else {
            //没有数据
            setNoData();
        }
    }

    private void setData() {
        switch (state) {
            // A first load or filter change replaces the list and has no animation to finish.
            case STATE_NORMAL:
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
            case STATE_MORE:
                // Load-more appends the new page to the rows already shown instead of replacing
                // them.
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    private void setNoData() {
        switch (state) {
            // With no rows, both gestures are turned off until a later reply with data turns them
            // on again in onFlowerBillSuccess.
            case STATE_NORMAL:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);//禁用下拉刷新
                flowRefreshLayout.setEnableLoadmore(false);//禁用上拉加载
                break;
            case STATE_REFRESH:
                userBeen.clear();
                adapter.setData(userBeen);
                flowRefreshLayout.setEnableRefresh(false);//禁用下拉刷新
                flowRefreshLayout.setEnableLoadmore(false);//禁用上拉加载
                flowRefreshLayout.finishRefresh();
                break;
            // An empty further page leaves the shown rows alone and only reports that there is no
            // more data.
            case STATE_MORE:
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
        }
    }

    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> dataBeen) {
        //赋值
        StoreFlowingAdapter adapter = new StoreFlowingAdapter(this, dataBeen, storePositon);
        viewById.setAdapter(adapter);
        //条目监听
        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The "all" row is a separate view and not in this list, so the row position
                // indexes dataBeen directly.
                StoreManageBean.DataBean dataBean = dataBeen.get(position);
                store_id = dataBean.store_id;
                storePositon = position;
                tvBillStore.setText(dataBean.store_short_name);
                // A new store clears the staff choice, because the staff list is loaded per store.
                merchant_id = "";
                merchantPositon = 0;
                tvBillStaff.setText("全部员工");
                page = 1;
                state = STATE_NORMAL;
                // The pop-up is closed before the request, so it is gone even if the reply is
                // slow.
                popWindow.dismiss();
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
            }
        });
    }

    /**
     * 员工回调
     *
     * @param dataBeen
     */
    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> dataBeen) {

        //加入全部员工
        StoreStaffBean.DataBean dataBean = new StoreStaffBean.DataBean();
        // A local all-staff entry is inserted at index 0 of the received list, so every server
        // entry moves down by one.
        dataBean.name = "全部员工";
        dataBeen.add(0, dataBean);
        //赋值
        StaffFlowingAdapter adapter = new StaffFlowingAdapter(this, dataBeen, merchantPositon);
        viewByIdStaff.setAdapter(adapter);
        //条目监听
        viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreStaffBean.DataBean dataBean = dataBeen.get(position);
                // Example: the server sends two staff, the list becomes all, A, B; tapping row 2
                // picks B's merchant_id and stores 2 as merchantPositon, while row 0 clears
                // merchant_id.
                if (position == 0) {
                    merchant_id = "";
                } else {
                    // The empty-string concatenation turns merchant_id into a string whatever its
                    // field type is.
                    merchant_id = "" + dataBean.merchant_id;
                }
                merchantPositon = position;
                tvBillStaff.setText(dataBean.name);
                page = 1;
                state = STATE_NORMAL;
                popWindow.dismiss();
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
            }
        });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long startMillseconds, long endMillseconds) {
        String start_time = getDateToString(startMillseconds);
        String end_time = getDateToString(endMillseconds);
        startData = start_time;
        endDataTime = end_time;

        //自定义时间显示插入
        tvBillTime.setVisibility(View.GONE);
        llHideTime.setVisibility(View.VISIBLE);
        ivHideTime.setVisibility(View.VISIBLE);
        // sf always yields yyyy-MM-dd HH:mm:ss, so the first 10 characters are the date part shown
        // in the header.
        String substringStart = start_time.substring(0, 10);
        String substringEnd = end_time.substring(0, 10);
        tvHideStartTime.setText("从" + substringStart);
        tvHideEndTime.setText("到" + substringEnd);

        page = 1;
        state = STATE_NORMAL;
        mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
    }

    /**
     * Formats with the shared pattern in the device's default time zone, which is how Date and
     * SimpleDateFormat behave without an explicit zone.
     */
    public String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return sf.format(date);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_type_whole:
                tvBillType.setText("全部状态");
                statusType = 0;
                pay_status = "";
                popWindow.dismiss();
                page = 1;
                state = STATE_NORMAL;
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
                break;
            case R.id.ll_type_success:
                tvBillType.setText("交易成功");
                statusType = 1;
                // The success option sends pay_status "1" and the fail option sends "2", the same
                // numbers as their statusType.
                pay_status = "1";
                popWindow.dismiss();
                page = 1;
                state = STATE_NORMAL;
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
                break;
            case R.id.ll_type_fail:
                tvBillType.setText("交易失败");
                statusType = 2;
                pay_status = "2";
                popWindow.dismiss();
                page = 1;
                state = STATE_NORMAL;
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
                break;
            case R.id.ll_type_refund:
                tvBillType.setText("退款成功");
                statusType = 3;
                // Here pay_status ("7") differs from statusType (3); statusType only drives the
                // highlight, while pay_status is what the request receives.
                pay_status = "7";
                popWindow.dismiss();
                page = 1;
                state = STATE_NORMAL;
                mPresenter.requestFlowerBill(store_id, merchant_id, pay_status, startData, endDataTime, "" + page, "15");
                break;
        }
    }

    /**
     * 刷新颜色
     */
    private void setColor() {
        // All four options are reset to the normal color first, so only the one matching
        // statusType ends up highlighted; a value outside 0 to 3 leaves none highlighted.
        tv_type_whole.setTextColor(getResources().getColor(R.color.login_other));
        tv_type_success.setTextColor(getResources().getColor(R.color.login_other));
        tv_type_fail.setTextColor(getResources().getColor(R.color.login_other));
        tv_type_refund.setTextColor(getResources().getColor(R.color.login_other));

        if (statusType == 0) {
            tv_type_whole.setTextColor(getResources().getColor(R.color.color_f82f42));
        } else if (statusType == 1) {
            tv_type_success.setTextColor(getResources().getColor(R.color.color_f82f42));
        } else if (statusType == 2) {
            tv_type_fail.setTextColor(getResources().getColor(R.color.color_f82f42));
        } else if (statusType == 3) {
            tv_type_refund.setTextColor(getResources().getColor(R.color.color_f82f42));
        }
    }
}
