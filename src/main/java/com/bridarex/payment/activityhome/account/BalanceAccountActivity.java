/*
 * Shows totals (amounts plus order and refund counts) for a date range, optionally narrowed to one
 * store and one staff member, and asks the presenter to reload them whenever a filter changes.
 * initView builds the date-time picker and hides the store filter unless the saved
 * login_store_type is "0", and initData requests today's totals. The store and staff filters open
 * PopWindow drop-downs whose lists arrive later through onBranchSearchSuccess and
 * onStoreStaffSuccess. Each pick updates store_id, merchant_id and the position fields, then calls
 * requestAccount. Those fields plus todayData and endDataTime form the shared query state that
 * every requestAccount call reads, and onAccountSuccess fills the result labels.
 */
package com.bridarex.payment.activityhome.account;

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

import com.bridarex.payment.MainActivity;
import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.account.bean.BalanceAccountBean;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.datatimedialog.TimePickerDialog;
import com.bridarex.payment.datatimedialog.data.Type;
import com.bridarex.payment.datatimedialog.listener.OnDateSetListener;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.fragment.fill.adapter.StaffFlowingAdapter;
import com.bridarex.payment.fragment.fill.adapter.StoreFlowingAdapter;
import com.bridarex.payment.utils.Constants;
import com.bridarex.payment.utils.ObtainTime;
import com.bridarex.payment.utils.PublicDialog;
import com.hmy.popwindow.PopWindow;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BalanceAccountActivity extends BaseAvtivity<BalanceAccountContract.IPresenter>
        implements BalanceAccountContract.IView, OnDateSetListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_acc_time)
    TextView tvAccTime;
    @BindView(R.id.iv_acc_time)
    ImageView ivAccTime;
    @BindView(R.id.tv_acc_store)
    TextView tvAccStore;
    @BindView(R.id.iv_acc_store)
    ImageView ivAccStore;
    @BindView(R.id.tv_acc_store_hide)
    TextView tvAccStoreHide;
    @BindView(R.id.ll_acc_store)
    LinearLayout llAccStore;
    @BindView(R.id.tv_acc_staff)
    TextView tvAccStaff;
    @BindView(R.id.iv_acc_staff)
    ImageView ivAccStaff;
    @BindView(R.id.tv_acc_shi_money)
    TextView tvAccShiMoney;
    @BindView(R.id.tv_acc_jing_money)
    TextView tvAccJingMoney;
    @BindView(R.id.tv_acc_dingdan)
    TextView tvAccDingdan;
    @BindView(R.id.tv_acc_jiaoyi)
    TextView tvAccJiaoyi;
    @BindView(R.id.tv_acc_youhui)
    TextView tvAccYouhui;
    @BindView(R.id.tv_acc_tui)
    TextView tvAccTui;
    @BindView(R.id.tv_acc_tuikuan)
    TextView tvAccTuikuan;
    @BindView(R.id.tv_acc_service)
    TextView tvAccService;
    @BindView(R.id.ll_hide_time)
    LinearLayout llHideTime;
    @BindView(R.id.tv_hide_start_time)
    TextView tvHideStartTime;
    @BindView(R.id.tv_hide_end_time)
    TextView tvHideEndTime;
    @BindView(R.id.iv_hide_time)
    ImageView ivHideTime;
    /**
     * Empty means all stores. For store type "0", the staff filter refuses to open while this is
     * empty.
     */
    private String store_id = "";
    /**
     * Starts null, so the first request from initData passes null. Choosing all stores, a new
     * store or the "all staff" row sets it to an empty string.
     */
    private String merchant_id;
    /**
     * Built once in initView and reused each time the time row is tapped.
     */
    private TimePickerDialog mDialogAll;
    /**
     * Holds whichever drop-down was opened last, store or staff. Each tap replaces it, and the
     * list listeners dismiss through this field, so they act on the latest window.
     */
    private PopWindow popWindow;
    /**
     * List inside the current store drop-down. It is re-bound on every store tap and filled by
     * onBranchSearchSuccess once requestBankBranch answers.
     */
    private ListView viewById;
    private ListView viewByIdStaff;
    /**
     * -1 means all stores; any other value is the row index of the chosen store. It is passed to
     * StoreFlowingAdapter and decides whether the "all stores" header is highlighted.
     */
    private int storePositon = -1;
    /**
     * Row index in the staff list, which includes the "all staff" row added at index 0, so 0 means
     * no staff filter.
     */
    private int merchantPositon = 0;
    private TextView tv_store_whole;
    private TextView tv_store_hide;
    private ImageView iv_store_whole;
    /**
     * Pattern used by getDateToString. onDateSet relies on its first ten characters being the
     * yyyy-MM-dd part.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Start and end of the queried range as formatted strings. initData sets them and onDateSet
     * replaces them.
     */
    private String todayData;
    private String endDataTime;

    @Override
    protected BalanceAccountContract.IPresenter createPresenter(IBaseView view) {
        return new BalanceAccountPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance_account;
    }

    /**
     * Runs once to set up the screen: the store filter is shown only for login type "0", and the
     * picker is wired to report choices back to onDateSet.
     */
    @Override
    public void initView() {
        //全屏显示
        fullScreen();
        //设置状态栏背景和字体颜色
        setStatusBarMode(this);
        //标题
        tvBaseTitle.setText(getString(R.string.balance_account_title));

        // An empty value or any value other than "0" hides both the store label and its row, so
        // only type "0" users can choose a store.
        String login_store_type = MyApplication.sp.getString("login_store_type", "");
        if (TextUtils.isEmpty(login_store_type) || !login_store_type.equals("0")) {
            tvAccStoreHide.setVisibility(View.GONE);
            llAccStore.setVisibility(View.GONE);
        }

        // The picker covers date and time (Type.ALL) and opens at the current moment. Its maximum
        // is ten years ahead; the (long) cast makes the product 315360000000 ms (3650 days), which
        // would overflow if computed as an int.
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
                .setMaxMillseconds(System.currentTimeMillis() + (long) 10 * 365 * 1000 * 60 * 60 * 24)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        // When the picker reports that it was dismissed, restore the neutral colour and the down
        // arrow on both the single time label and the start/end labels, undoing what the
        // ll_acc_time click set.
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                tvAccTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.login_other));

                ivAccTime.setImageResource(R.drawable.bill_arrow_xia);
                ivHideTime.setImageResource(R.drawable.bill_arrow_xia);
            }
        },  BalanceAccountActivity.this);
    }

    /**
     * The first load covers today: the start is ObtainTime.endTime() with " 00:00:00" appended,
     * the end is ObtainTime.endDataTime(), and store_id is empty.
     */
    @Override
    public void initData() {
        todayData = ObtainTime.endTime() + " 00:00:00";
        endDataTime = ObtainTime.endDataTime();
        mPresenter.requestAccount(store_id, merchant_id, todayData, endDataTime);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_acc_tuikuan, R.id.ll_acc_time, R.id.ll_acc_store, R.id.ll_acc_staff, R.id.ll_acc_dingdan, R.id.ll_acc_jinge, R.id.ll_acc_shishou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Both the single time label and the range labels are highlighted, because either may
            // be the visible one after onDateSet.
            case R.id.ll_acc_time:
                tvAccTime.setTextColor(getResources().getColor(R.color.color_f82f42));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.color_f82f42));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.color_f82f42));

                ivAccTime.setImageResource(R.drawable.bill_arrow_shang);
                ivHideTime.setImageResource(R.drawable.bill_arrow_shang);
                mDialogAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_acc_store:
                tvAccStore.setTextColor(getResources().getColor(R.color.color_f82f42));
                ivAccStore.setImageResource(R.drawable.bill_arrow_shang);
                // Each tap inflates a fresh store drop-down and re-binds the list and header
                // views. The list stays empty until requestBankBranch reports back through
                // onBranchSearchSuccess.
                View inflate = View.inflate(BalanceAccountActivity.this, R.layout.flower_bill_store, null);
                viewById = inflate.findViewById(R.id.store_listview);
              tv_store_whole = inflate.findViewById(R.id.tv_store_whole);
              iv_store_whole = inflate.findViewById(R.id.iv_store_whole);
              tv_store_hide = inflate.findViewById(R.id.tv_store_hide);
                popWindow = new PopWindow.Builder(BalanceAccountActivity.this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(inflate)
                        .show(view);
                // The "all stores" header is marked as selected only when storePositon is -1.
                if (storePositon == -1) {
                    tv_store_whole.setTextColor(getResources().getColor(R.color.color_f82f42));
                    iv_store_whole.setVisibility(View.VISIBLE);
                } else {
                    tv_store_whole.setTextColor(getResources().getColor(R.color.login_other));
                    iv_store_whole.setVisibility(View.GONE);
                }
                mPresenter.requestBankBranch();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvAccStore.setTextColor(getResources().getColor(R.color.login_other));
                        ivAccStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });
                tv_store_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                // Choosing all stores clears both filters and resets the staff label, because the
                // staff list is fetched per store_id.
                tv_store_whole.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvAccStore.setText("全部门店");
                        storePositon=-1;
                        merchant_id ="";
                        store_id = "";
                        merchantPositon = 0;
                        tvAccStaff.setText("全部员工");
                        mPresenter.requestAccount(store_id, merchant_id, todayData, endDataTime);
                        popWindow.dismiss();
                    }
                });
                break;
            // Users of store type "0" must pick a store before staff, since requestStoreStaff is
            // called with store_id. Other types open the list with whatever store_id holds, empty
            // by default.
            case R.id.ll_acc_staff:
                String store_type = MyApplication.sp.getString("login_store_type", "");
                if(store_type.equals("0")){
                    if (TextUtils.isEmpty(store_id)) {
                        PublicDialog.getPublicDialog();
                        PublicDialog.show4Toast(this, "请先选择门店", getString(R.string.app_prompt_dialog_1));
                    }else {
                        tvAccStaff.setTextColor(getResources().getColor(R.color.color_f82f42));
                        ivAccStaff.setImageResource(R.drawable.bill_arrow_shang);
                        View inflateStaff = View.inflate(BalanceAccountActivity.this, R.layout.flower_bill_staff, null);
                        viewByIdStaff = inflateStaff.findViewById(R.id.store_listview);

                        popWindow = new PopWindow.Builder(BalanceAccountActivity.this).setStyle(PopWindow.PopWindowStyle.PopDown).setView(inflateStaff).show(view);
                        mPresenter.requestStoreStaff(store_id);
                        popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                            @Override
                            public void myOnClickDissmiss() {
                                tvAccStaff.setTextColor(getResources().getColor(R.color.login_other));
                                ivAccStaff.setImageResource(R.drawable.bill_arrow_xia);
                            }
                        });
                    }
                }else{
                    tvAccStaff.setTextColor(getResources().getColor(R.color.color_f82f42));
                    ivAccStaff.setImageResource(R.drawable.bill_arrow_shang);
                    View inflateStaff = View.inflate(BalanceAccountActivity.this, R.layout.flower_bill_staff, null);
                    viewByIdStaff = inflateStaff.findViewById(R.id.store_listview);

                    popWindow = new PopWindow.Builder(BalanceAccountActivity.this).setStyle(PopWindow.PopWindowStyle.PopDown).setView(inflateStaff).show(view);
                    mPresenter.requestStoreStaff(store_id);
                    popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                        @Override
                        public void myOnClickDissmiss() {
                            tvAccStaff.setTextColor(getResources().getColor(R.color.login_other));
                            ivAccStaff.setImageResource(R.drawable.bill_arrow_xia);
                        }
                    });
                }
                break;
            // The order-count and refund-count rows behave the same way: they set
            // Constants.MAIN_RESUME to 2, open MainActivity with main_liushui "3" and close this
            // screen.
            case R.id.ll_acc_dingdan:
                Constants.MAIN_RESUME = 2;
                Intent intent = new Intent(BalanceAccountActivity.this, MainActivity.class);
                intent.putExtra("main_liushui", "3");
                startActivity(intent);
                finish();
                break;
            case R.id.ll_acc_tuikuan:
                Constants.MAIN_RESUME = 2;
                Intent intentTui = new Intent(BalanceAccountActivity.this, MainActivity.class);
                intentTui.putExtra("main_liushui", "3");
                startActivity(intentTui);
                finish();
                break;
            // Explains the received figure as transaction amount minus voucher discount minus
            // refunds. For example, 100 minus 5 minus 10 gives 85. The screen only shows the value
            // it receives in get_amount.
            case R.id.ll_acc_shishou:
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(this, "商家实收 = 交易金额 - 验劵优惠 - 退款", getString(R.string.app_prompt_dialog_1));
                break;
            // Explains the net figure as received amount minus settlement service fee. For
            // example, 85 minus 0.5 gives 84.5, shown from receipt_amount.
            case R.id.ll_acc_jinge:
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(this, "实际净额 = 商家实收 - 结算服务费", getString(R.string.app_prompt_dialog_1));
                break;
        }
    }

    /**
     * Shows the presenter's error text in the shared prompt dialog. The figures already on screen
     * stay unchanged.
     */
    @Override
    public void onAccountError(String error) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(BalanceAccountActivity.this, error, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * A null record leaves the previous figures on screen. Amount rows get a "元" suffix and count
     * rows a "笔" suffix, while the received and net amounts are shown bare.
     */
    @Override
    public void onAccountSuccess(BalanceAccountBean.DataBean dataBean) {
        if (dataBean != null) {
            tvAccShiMoney.setText(dataBean.get_amount);
            tvAccJiaoyi.setText(dataBean.total_amount + "元");
            tvAccYouhui.setText(dataBean.mdiscount_amount + "元");
            tvAccTui.setText(dataBean.refund_amount + "元");
            tvAccDingdan.setText(dataBean.total_count + "笔");
            tvAccTuikuan.setText(dataBean.refund_count + "笔");
            tvAccJingMoney.setText(dataBean.receipt_amount);
            tvAccService.setText(dataBean.fee_amount + "元");
        }
    }

    /**
     * Binds the fetched stores to the list of the last opened store drop-down. storePositon lets
     * the adapter mark the current choice.
     */
    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> dataBeanList) {
        StoreFlowingAdapter storeAdapter = new StoreFlowingAdapter(BalanceAccountActivity.this, dataBeanList, storePositon);
        viewById.setAdapter(storeAdapter);
        viewById.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes straight into dataBeanList, so the adapter must show the
                // list in the same order. Changing the store resets the staff filter to "all staff".
                StoreManageBean.DataBean dataBean = dataBeanList.get(position);
                store_id = dataBean.store_id;
                storePositon = position;
                merchant_id = "";
                merchantPositon = 0;
                tvAccStaff.setText("全部员工");
                tvAccStore.setText(dataBean.store_short_name);
                popWindow.dismiss();
                // The reload keeps the dates already chosen, so the range survives a store change.
                mPresenter.requestAccount(store_id, merchant_id, todayData, endDataTime);
            }
        });
    }

    /**
     * Inserts an "all staff" row at index 0 of the returned list itself, so rows map one-to-one
     * onto dataBeans. merchantPositon highlights the previous choice.
     */
    @Override
    public void onStoreStaffSuccess(List<StoreStaffBean.DataBean> dataBeans) {
        StoreStaffBean.DataBean all = new StoreStaffBean.DataBean();
        all.name = "全部员工";
        dataBeans.add(0, all);
        StaffFlowingAdapter flowingAdapter = new StaffFlowingAdapter(BalanceAccountActivity.this, dataBeans, merchantPositon);
        viewByIdStaff.setAdapter(flowingAdapter);
        viewByIdStaff.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreStaffBean.DataBean dataBean = dataBeans.get(position);
                // Row 0 has no merchant id of its own, so it clears the filter. Other rows turn
                // the staff member's merchant_id into a String by appending it to an empty string.
                if (position==0){
                    merchant_id = "";
                }else{
                    merchant_id = dataBean.merchant_id + "";
                }
                merchantPositon = position;
                tvAccStaff.setText(dataBean.name);
                popWindow.dismiss();
                // Reloads with the same store and dates; only the staff filter changes.
                mPresenter.requestAccount(store_id, merchant_id, todayData, endDataTime);
            }
        });
    }

    /**
     * Receives the start and end times in milliseconds, stores them as the new query range and
     * swaps the single time label for a start/end pair.
     */
    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds, long endDate) {
        String text = getDateToString(millseconds);
        String endtext = getDateToString(endDate);
        todayData = text;
        endDataTime = endtext;
        tvAccTime.setVisibility(View.GONE);
        ivAccTime.setVisibility(View.GONE);
        llHideTime.setVisibility(View.VISIBLE);
        ivHideTime.setVisibility(View.VISIBLE);
        // substring(0, 10) keeps only the yyyy-MM-dd part for display. The time of day is still
        // sent in the request.
        String hide = text.substring(0, 10);
        String hideend = endtext.substring(0, 10);
        tvHideStartTime.setText("从" + hide);
        tvHideEndTime.setText("到" + hideend);
        // text and endtext equal the todayData and endDataTime values just set, so later store or
        // staff changes reuse this range.
        mPresenter.requestAccount(store_id, merchant_id, text, endtext);
    }

    /**
     * Formats epoch milliseconds with sf in the device's default time zone, giving a 19-character
     * string.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }


}
