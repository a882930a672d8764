/*
 * Shows a paged, filterable list of transaction records and lets the user open one for detail. The
 * filter state lives in fields: store and merchant ids, payment mode, status type, time range and
 * free-text search. Every query goes through the presenter's requestFlowing with the current page,
 * and results come back through onFlowingSuccess or onStoreCallError. The state field records
 * whether a request came from a plain query, a pull-to-refresh or a load-more, and
 * setData/setNoData use it to decide between replacing and appending rows and which refresh-layout
 * animation to end. Filters are edited in pop-up windows and a date dialog; a text search sends
 * empty filters, and load-more keeps searching while searchText is non-empty.
 */
package com.bridarex.payment.activityhome.authorize.bill;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.authorize.bill.bean.AuthorizeBillAdapter;
import com.bridarex.payment.activityhome.authorize.bill.bean.AuthorizeBillBean;
import com.bridarex.payment.activityhome.authorize.detail.AuthorizeDetailActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.datatimedialog.TimePickerDialog;
import com.bridarex.payment.datatimedialog.data.Type;
import com.bridarex.payment.datatimedialog.listener.OnDateSetListener;
import com.bridarex.payment.utils.NetStateUtils;
import com.bridarex.payment.utils.ObtainTime;
import com.bridarex.payment.utils.OnInputChangeListener;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;
import com.bridarex.payment.zxings.Capture2Activity;
import com.hmy.popwindow.PopWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.wevey.selector.dialog.BangdingCodeDialog;
import com.wevey.selector.dialog.DialogInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The presenter is created in createPresenter and reached as mPresenter. The activity itself is
 * the click listener for views inside the pop-ups and the callback for the date dialog.
 */
public class AuthorizeBillActivity extends BaseAvtivity<AuthorizeBillContract.IPresenter>
        implements AuthorizeBillContract.IView, View.OnClickListener,OnDateSetListener {


    @BindView(R.id.ll_bass_back)
    LinearLayout llBassBack;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @BindView(R.id.tv_flow_type)
    TextView tvFlowType;
    @BindView(R.id.iv_flow_type)
    ImageView ivFlowType;
    @BindView(R.id.ll_flow_store)
    LinearLayout llFlowStore;
    @BindView(R.id.tv_flow_store)
    TextView tvFlowStore;
    @BindView(R.id.iv_flow_store)
    ImageView ivFlowStore;
    @BindView(R.id.tv_flow_store_hide)
    TextView tvFlowStoreHide;
    @BindView(R.id.iv_flow_staff)
    ImageView ivFlowStaff;
    @BindView(R.id.tv_flow_staff)
    TextView tvFlowStaff;
    @BindView(R.id.tv_flow_time)
    TextView tvFlowTime;
    @BindView(R.id.iv_flow_time)
    ImageView ivFlowTime;
    @BindView(R.id.ll_hide_time)
    LinearLayout llHideTime;
    @BindView(R.id.tv_hide_start_time)
    TextView tvHideStartTime;
    @BindView(R.id.tv_hide_end_time)
    TextView tvHideEndTime;
    @BindView(R.id.iv_hide_time)
    ImageView ivHideTime;

    @BindView(R.id.flow_listview)
    ListView flowListview;
    @BindView(R.id.flow_refreshLayout)
    SmartRefreshLayout flowRefreshLayout;
    @BindView(R.id.ll_flow_nodata)
    LinearLayout llFlowNodata;
    @BindView(R.id.ll_home_netwoek)
    LinearLayout llHomeNetwoek;

    /**
     * Built in initView. setData replaces its rows and setLoadMoreData appends them.
     */
    private AuthorizeBillAdapter adapter;
    /**
     * The store and merchant filters are set from the store dialog in onBranchSearchSuccess. The
     * empty string is what setRefreshData restores, together with the "全部门店" label.
     */
    private String store_id = "";
    private String merchant_id = "";
    /**
     * modeID and typeID are set by the type pop-up's buttons. They are only sent when bu_complete,
     * a date choice, a store choice, a refresh or a load-more issues a query.
     */
    private String modeID = "";
    private String typeID = "";

    /**
     * One-based page number, sent as a string. Load-more increments it, and onStoreCallError
     * decrements it again when a load-more fails, so the next load-more asks for the same page.
     */
    private int page = 1;
    /**
     * Non-empty only after a text search. While it is set, load-more repeats the search instead of
     * the filtered query, and every filter or date change clears it.
     */
    private String searchText = "";

    /**
     * Holds whichever pop-up was opened last, the search one or the type one. The sure and
     * complete buttons dismiss through it.
     */
    private PopWindow popWindow;

    /**
     * These views, and the mode and type views below, are looked up again from a newly inflated
     * layout each time their pop-up opens, so they point at the most recently opened pop-up.
     */
    private EditText et_authorize_search_content;
    private ImageView iv_authorize_search_scan;
    private TextView tv_authorize_search_sure;

    private TextView tv_mode_all;//全部
    private TextView tv_mode_ali;//支付宝
    private TextView tv_mode_weixin;//微信
    private TextView tv_mode_yinlian;//银联

    private TextView tv_type_all;//全部
    private TextView tv_type_success;//成功
    private TextView tv_type_daifu;//待付
    private TextView tv_type_yitui;//已退
    private TextView tv_type_shibai;//失败
    private TextView tv_type_guanbi;//关闭
    private TextView bu_reset;//重置
    private TextView bu_complete;//完成

    private ListView viewById;
    private ListView viewByIdStaff;

    private TextView tv_store_whole;//全部门店
    private TextView tv_store_hide;

    /**
     * These values tell setData and setNoData whether to replace or append rows and which
     * refresh-layout animation to finish.
     */
    private static final int STATE_NORMAL = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_MORE = 3;
    private int state = STATE_NORMAL;

    /**
     * The last list received in onFlowingSuccess, which never leaves it null.
     */
    private List<AuthorizeBillBean.DataBean> userBeen = new ArrayList<>();

    private TimePickerDialog mDialogAll;
    /**
     * The pattern used by getDateToString. onDateSet relies on its fixed layout when cutting out
     * the month and day.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Start and end of the time range, sent as the fifth and sixth arguments of every filtered
     * query. initData fills them before the first request.
     */
    private String startData;
    private String endDataTime;


    @Override
    protected AuthorizeBillContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new AuthorizeBillPresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText("记录");

        // The no-data layout shows whenever the adapter has no rows, which is what setNoData
        // produces by handing it an empty list.
        flowListview.setEmptyView(llFlowNodata);

        adapter = new AuthorizeBillAdapter(this);
        flowListview.setAdapter(adapter);
        flowListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's current data, so this is the tapped row. Its
                // out_trade_no is the only value passed to the detail screen.
                AuthorizeBillBean.DataBean orderBean = (AuthorizeBillBean.DataBean) adapter.getCurrentData().get(position);

                Intent intent = new Intent(AuthorizeBillActivity.this, AuthorizeDetailActivity.class);

                intent.putExtra("authorize_trado_no", orderBean.out_trade_no);

                // Request code 6598 is matched in onActivityResult, where a returned Intent
                // triggers a full reset and reload.
                startActivityForResult(intent,6598);
            }
        });

        // The chosen start and end times arrive in onDateSet. In the max-time expression, the
        // (long) cast makes the product long before it can overflow. 1000*60*60*24 is 86,400,000,
        // which fits an int, but multiplying by 365 gives 31,536,000,000, past the int limit. As a
        // long, times 10, it is 315,360,000,000 ms, about ten years after now, as the latest
        // selectable time.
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
                .setMaxMillseconds(System.currentTimeMillis() + (1000 * 60 * 60 * 24 * (long) 365)*10)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();
        // Runs when the date dialog closes, whether or not a range was chosen. It undoes the
        // highlight that the ll_flow_time click put on both the single time label and the
        // start/end labels.
        mDialogAll.setOnDialogDissmiss(new TimePickerDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                tvFlowTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.login_other));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.login_other));

                ivFlowTime.setImageResource(R.drawable.bill_arrow_xia);
                ivHideTime.setImageResource(R.drawable.bill_arrow_xia);
            }
        },this);



    }

    @Override
    public void initData() {

        // The first query only runs when the network is up. Otherwise the no-network layout shows
        // and the list stays empty until the refresh icon or a pull succeeds.
        if (NetStateUtils.networkIsAvailable()) {
            llHomeNetwoek.setVisibility(View.GONE);

            // The default range starts at midnight of ObtainTime.startTime() and ends at
            // ObtainTime.endDataTime(). setRefreshData rebuilds exactly this range.
            startData = ObtainTime.startTime() + " 00:00:00";
            endDataTime = ObtainTime.endDataTime();

            mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", page + "", "15");
        }else{
            llHomeNetwoek.setVisibility(View.VISIBLE);
        }

        // The listener is registered even without a network, so a later pull can still load the
        // list.
        flowRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh discards every filter and the search text, not only the page,
                // then queries with the default range.
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);

                    setRefreshData();

                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", page + "", "15");
                }else{
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);
                    page++;
                    // Marking STATE_MORE makes onFlowingSuccess append the rows rather than
                    // replace them.
                    state = STATE_MORE;

                    // Search results keep paging with the same empty filters the sure button used,
                    // so a searched list keeps loading search matches.
                    if (!TextUtils.isEmpty(searchText)) {
                        mPresenter.requestFlowing("", "", "", "", "", "", searchText, page + "", "15");
                    } else {
                        mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", page + "", "15");
                    }
                }else{
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * Resets paging, every filter, the search and the time range to their defaults, and puts the
     * single time label back in place of the start/end pair. It does not query, so callers follow
     * it with requestFlowing. It sets STATE_REFRESH, which callers not driven by the pull gesture
     * overwrite.
     */
    private void setRefreshData() {
        page = 1;
        state = STATE_REFRESH;

        store_id = "";
        merchant_id = "";
        modeID = "";
        typeID = "";
        searchText = "";
        tvFlowStore.setText("全部门店");
        startData = ObtainTime.startTime() + " 00:00:00";
        endDataTime = ObtainTime.endDataTime();

        tvFlowTime.setVisibility(View.VISIBLE);
        ivFlowTime.setVisibility(View.VISIBLE);
        llHideTime.setVisibility(View.GONE);
        ivHideTime.setVisibility(View.GONE);

    }

    @OnClick({R.id.ll_bass_back, R.id.ll_flow_store, R.id.ll_flow_staff, R.id.ll_flow_type, R.id.ll_flow_time,R.id.iv_home_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.iv_home_refresh://刷新
                if (NetStateUtils.networkIsAvailable()) {
                    llHomeNetwoek.setVisibility(View.GONE);

                    setRefreshData();

                    // Overwrites the STATE_REFRESH set by setRefreshData. No pull animation is
                    // running here, so setData should only replace rows and not finish a refresh.
                    state = STATE_NORMAL;

                    mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", "" + page, "15");
                }else{
                    llHomeNetwoek.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_flow_store:
                // Highlights the store selector. The store dialog built in onBranchSearchSuccess
                // clears the highlight when it is cancelled or used.
                tvFlowStore.setTextColor(getResources().getColor(R.color.color_f82f42));
                ivFlowStore.setImageResource(R.drawable.bill_arrow_shang);

                // The store list is fetched every time the selector is tapped, and it is shown
                // only when onBranchSearchSuccess receives it.
                mPresenter.requestBankBranch();

                break;
            case R.id.ll_flow_staff:
                tvFlowStaff.setTextColor(getResources().getColor(R.color.color_f82f42));
                ivFlowStaff.setImageResource(R.drawable.bill_arrow_shang);

                // A new search layout is inflated on every tap, so text typed in an earlier pop-up
                // is not kept.
                View viewPopWindow = View.inflate(this, R.layout.authorize_bill_search, null);

                et_authorize_search_content = (EditText) viewPopWindow.findViewById(R.id.et_authorize_search_content);
                iv_authorize_search_scan = (ImageView) viewPopWindow.findViewById(R.id.iv_authorize_search_scan);
                tv_authorize_search_sure = (TextView) viewPopWindow.findViewById(R.id.tv_authorize_search_sure);

                popWindow = new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(viewPopWindow).show(view);

                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvFlowStaff.setTextColor(getResources().getColor(R.color.login_other));
                        ivFlowStaff.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });

                // Keeps the sure button enabled, highlighted and clickable only while the field
                // holds any text; clearing the field disables it again.
                et_authorize_search_content.addTextChangedListener(new OnInputChangeListener() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!TextUtils.isEmpty(et_authorize_search_content.getText().toString())) {
                            tv_authorize_search_sure.setBackgroundResource(R.drawable.authorize_search_sure_shapes);
                            tv_authorize_search_sure.setEnabled(true);
                            tv_authorize_search_sure.setTextColor(getResources().getColor(R.color.color_f82f42));
                        } else {
                            tv_authorize_search_sure.setBackgroundResource(R.drawable.authorize_search_sure_shape);
                            tv_authorize_search_sure.setEnabled(false);
                            tv_authorize_search_sure.setTextColor(getResources().getColor(R.color.real_category_divider));
                        }
                    }
                });

                // Both buttons are routed to this activity's onClick.
                iv_authorize_search_scan.setOnClickListener(this);
                tv_authorize_search_sure.setOnClickListener(this);

                break;
            case R.id.ll_flow_type:
                tvFlowType.setTextColor(getResources().getColor(R.color.color_f82f42));
                ivFlowType.setImageResource(R.drawable.bill_arrow_shang);

                // The type layout is also inflated fresh, so setShow must mark its buttons from
                // modeID and typeID after it opens.
                View viewPopWindow2 = View.inflate(this, R.layout.authorize_bill_type, null);

                tv_mode_all = (TextView) viewPopWindow2.findViewById(R.id.tv_mode_all);
                tv_mode_ali = (TextView) viewPopWindow2.findViewById(R.id.tv_mode_ali);
                tv_mode_weixin = (TextView) viewPopWindow2.findViewById(R.id.tv_mode_weixin);
                // This mode button carries the id tv_type_yinlian, and onClick matches it under
                // that id.
                tv_mode_yinlian = (TextView) viewPopWindow2.findViewById(R.id.tv_type_yinlian);

                tv_type_all = (TextView) viewPopWindow2.findViewById(R.id.tv_type_all);
                tv_type_success = (TextView) viewPopWindow2.findViewById(R.id.tv_type_success);
                tv_type_daifu = (TextView) viewPopWindow2.findViewById(R.id.tv_type_daifu);
                tv_type_yitui = (TextView) viewPopWindow2.findViewById(R.id.tv_type_yitui);
                tv_type_shibai = (TextView) viewPopWindow2.findViewById(R.id.tv_type_shibai);
                tv_type_guanbi = (TextView) viewPopWindow2.findViewById(R.id.tv_type_guanbi);

                bu_reset = (TextView) viewPopWindow2.findViewById(R.id.bu_reset);
                bu_complete = (TextView) viewPopWindow2.findViewById(R.id.bu_complete);

                popWindow = new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(viewPopWindow2).show(view);

                //设置popWindow选中状态
                setShow();

                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                        tvFlowType.setTextColor(getResources().getColor(R.color.login_other));
                        ivFlowType.setImageResource(R.drawable.bill_arrow_xia);
                    }
                });

                tv_mode_all.setOnClickListener(this);
                tv_mode_ali.setOnClickListener(this);
                tv_mode_weixin.setOnClickListener(this);
                tv_mode_yinlian.setOnClickListener(this);

                tv_type_all.setOnClickListener(this);
                tv_type_success.setOnClickListener(this);
                tv_type_daifu.setOnClickListener(this);
                tv_type_yitui.setOnClickListener(this);
                tv_type_shibai.setOnClickListener(this);
                tv_type_guanbi.setOnClickListener(this);

                bu_reset.setOnClickListener(this);
                bu_complete.setOnClickListener(this);

                break;
            case R.id.ll_flow_time:
                tvFlowTime.setTextColor(getResources().getColor(R.color.color_f82f42));
                tvHideStartTime.setTextColor(getResources().getColor(R.color.color_f82f42));
                tvHideEndTime.setTextColor(getResources().getColor(R.color.color_f82f42));

                ivFlowTime.setImageResource(R.drawable.bill_arrow_shang);
                ivHideTime.setImageResource(R.drawable.bill_arrow_shang);

                // The tag "all" names the dialog fragment in the support fragment manager.
                mDialogAll.show(getSupportFragmentManager(), "all");

                break;
        }
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millSeconds,long millSeconds2) {
        String text = getDateToString(millSeconds);
        String text2 = getDateToString(millSeconds2);

        // The formatted strings replace the time range used by every later filtered query,
        // including load-more.
        startData = text;
        endDataTime = text2;

        // Swaps the single time label for the start/end pair; setRefreshData swaps them back.
        tvFlowTime.setVisibility(View.GONE);
        ivFlowTime.setVisibility(View.GONE);
        llHideTime.setVisibility(View.VISIBLE);
        ivHideTime.setVisibility(View.VISIBLE);

        // With the pattern yyyy-MM-dd HH:mm:ss, index 5 is just past the year and its dash and
        // index 10 is the space, so substring(5, 10) keeps the five characters MM-dd.
        String textStart = startData.substring(5, 10);
        String textEnd = endDataTime.substring(5, 10);

        tvHideStartTime.setText("从" + textStart);
        tvHideEndTime.setText("到" + textEnd);

        // A date change leaves search mode and starts a new first-page query with the stored
        // filters.
        searchText = "";
        page = 1;
        state = STATE_NORMAL;
        mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", "" + page, "15");
    }

    /**
     * Formats with the shared pattern and always gives a 19-character string, the length
     * onDateSet's substring depends on.
     */
    public String getDateToString(long time) {
        Date d = new Date(time);
        return sf.format(d);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Request code 6030 is matched in onActivityResult, which copies the scan into the
            // search field.
            case R.id.iv_authorize_search_scan:
                Intent startintent = new Intent(this, Capture2Activity.class);
                startActivityForResult(startintent, 6030);

                break;
            case R.id.tv_authorize_search_sure:
                String trim = et_authorize_search_content.getText().toString().trim();

                // Search ignores every stored filter and the time range by sending empty strings,
                // and passes the typed text as the seventh argument. It starts again from page 1
                // and replaces the list.
                popWindow.dismiss();

                searchText = trim;
                page = 1;
                state = STATE_NORMAL;
                mPresenter.requestFlowing("", "", "", "", "", "", trim, "" + page, "15");
                break;
            case R.id.tv_mode_all:
                // Each mode button first stores its id, then setModeSelected either selects it
                // alone or, if it was already selected, deselects it and clears modeID. For
                // example, tapping the already selected weixin button stores "weixin" and then
                // resets it to "".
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
            case R.id.tv_type_yinlian:
                modeID = "unionpay";
                setModeSelected(tv_mode_yinlian);
                break;
            // Type buttons work the same way through setTypeSelected, each storing its own status
            // code in typeID.
            case R.id.tv_type_all:
                typeID = "";
                setTypeSelected(tv_type_all);
                break;
            case R.id.tv_type_success:
                typeID = "1-2";
                setTypeSelected(tv_type_success);
                break;
            case R.id.tv_type_daifu:
                typeID = "1-1";
                setTypeSelected(tv_type_daifu);
                break;
            case R.id.tv_type_yitui:
                typeID = "3-2";
                setTypeSelected(tv_type_yitui);
                break;
            case R.id.tv_type_shibai:
                typeID = "1-4";
                setTypeSelected(tv_type_shibai);
                break;
            case R.id.tv_type_guanbi:
                typeID = "4-2";
                setTypeSelected(tv_type_guanbi);
                break;
            // Reset only changes the pop-up and the two ids. It does not query, so the list keeps
            // its old filter until the complete button is pressed.
            case R.id.bu_reset://重置
                hideMode();
                hideType();

                tv_mode_all.setSelected(true);
                tv_type_all.setSelected(true);

                modeID = "";
                typeID = "";
                break;
            case R.id.bu_complete://完成
                // Complete leaves search mode and queries page 1 with every stored filter and the
                // current time range.
                searchText = "";
                page = 1;
                state = STATE_NORMAL;

                popWindow.dismiss();

                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", "" + page, "15");
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scanned text goes into the search field, and its text watcher then enables the
        // confirm button.
        if (requestCode == 6030 && resultCode == RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                // This writes into the search pop-up opened most recently, since the field is
                // reassigned on every open.
                et_authorize_search_content.setText(codedContent);
            }
        }

        // Any return from the detail screen that carries an Intent, whatever its result code,
        // resets all filters and reloads the first page. A return without an Intent leaves the
        // list unchanged.
        if (requestCode == 6598) {
            if (data != null) {
                setRefreshData();
                // As in the refresh-icon handler, STATE_NORMAL replaces STATE_REFRESH because no
                // pull animation is in progress.
                state = STATE_NORMAL;

                mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", "" + page, "15");
            }
        }
    }


    @Override
    public void onBranchSearchSuccess(String list) {
        // The list string goes to the dialog as received. The dialog also gets the token read from
        // MyApplication.sp under "login_token", or null when that key is absent.
        new BangdingCodeDialog.Builder(this)
                .setHeight(1.0f)  //屏幕高度
                .setWidth(1.0f)  //屏幕宽度
                .setList(list)
                .setActivity(this)
                .setToekn(MyApplication.sp.getString("login_token", null))
                .setOnCacelclickListener(new DialogInterface.OnCacelClickListenerS<BangdingCodeDialog>() {
                    @Override
                    public void clickSingleButton(BangdingCodeDialog dialog, View v) {

                        // Cancelling only restores the selector's colour and arrow; store_id and
                        // merchant_id stay as they were.
                        tvFlowStore.setTextColor(getResources().getColor(R.color.login_other));
                        ivFlowStore.setImageResource(R.drawable.bill_arrow_xia);
                    }
                })
                .setOnclickListener(new DialogInterface.OnSingleClickListenerS<BangdingCodeDialog>() {
                    @Override
                    public void clickSingleButton(BangdingCodeDialog dialog, View v, String list11,
                                                  String list112, String list12, String list13) {
                        // The first two strings become the store and merchant filters and the
                        // third is the label. A non-empty fourth is appended after a dash, so "A"
                        // and "B" show as "A-B", while "A" and "" show as "A".
                        store_id = list11;
                        merchant_id = list112;
                        if (TextUtils.isEmpty(list13))
                            tvFlowStore.setText(list12);
                        else
                            tvFlowStore.setText(list12 + "-" + list13);
                        tvFlowStore.setTextColor(getResources().getColor(R.color.login_other));
                        ivFlowStore.setImageResource(R.drawable.bill_arrow_xia);

                        // Choosing a store leaves search mode and reloads page 1 with the new ids
                        // and the other stored filters.
                        searchText = "";
                        page = 1;
                        state = STATE_NORMAL;
                        mPresenter.requestFlowing(store_id, merchant_id, typeID, modeID, startData, endDataTime, "", "" + page, "15");
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    @Override
    public void onStoreCallError(String info) {
        // Shows the message, then stops the refresh-layout animation that matches state. A
        // STATE_NORMAL query has none to stop.
        PublicDialog.getPublicDialog().show4Toast(this, info, getString(R.string.app_prompt_dialog_1));
        if (state == STATE_REFRESH) {
            flowRefreshLayout.finishRefresh();
        } else if (state == STATE_MORE && flowRefreshLayout.isLoading()) {
            // Rolls back the increment from onLoadmore, so a retry asks for the page that failed.
            page--;
            flowRefreshLayout.finishLoadmore();
        }
    }

    @Override
    public void onFlowingSuccess(List<AuthorizeBillBean.DataBean> userBeen) {
        // The field is replaced by the returned list, or by an empty list when none is returned,
        // so setNoData clears whatever list the presenter handed over.
        this.userBeen = userBeen != null ? userBeen : new ArrayList<AuthorizeBillBean.DataBean>();
        // Both gestures are switched back on here because setNoData turns them off for an empty
        // first page.
        flowRefreshLayout.setEnableRefresh(true);
        flowRefreshLayout.setEnableLoadmore(true);
        // Checks the parameter, not the field, so a null from the presenter goes to setNoData even
        // though the field now holds an empty list.
        if (userBeen == null || userBeen.size() == 0) {
            setNoData();
        } else {
            setData();
        }
    }

    /**
     * Only reached with a non-empty list. A load-more appends and ends the load animation, a plain
     * query replaces rows, and a pull-to-refresh replaces rows and ends the refresh animation.
     */
    private void setData() {
        switch (state) {
            case STATE_MORE:
                adapter.setLoadMoreData(userBeen);
                flowRefreshLayout.finishLoadmore();
                break;
            case STATE_NORMAL:
                adapter.setData(userBeen);
                break;
            case STATE_REFRESH:
                adapter.setData(userBeen);
                flowRefreshLayout.finishRefresh();
                break;
        }
    }

    /**
     * An empty load-more keeps the existing rows and only shows a no-data toast. An empty first
     * page clears the adapter, which lets the empty view show, and disables both gestures until
     * the next successful response re-enables them.
     */
    private void setNoData() {
        switch (state) {
            case STATE_MORE:
                ToastUtil.showToast(this, getString(R.string.app_nodata));
                flowRefreshLayout.finishLoadmore();
                break;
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
        }
    }

    /**
     * Each stored id has one matching branch. Any value that matches none, including the empty
     * string, selects the "all" button of that group.
     */
    private void setShow() {//设置popWindow选中状态
        if (modeID.equals("alipay")) {
            tv_mode_ali.setSelected(true);
        } else if (modeID.equals("weixin")) {
            tv_mode_weixin.setSelected(true);
        } else if (modeID.equals("unionpay")) {
            tv_mode_yinlian.setSelected(true);
        } else {
            tv_mode_all.setSelected(true);
        }

        if (typeID.equals("1-2")) {
            tv_type_success.setSelected(true);
        } else if (typeID.equals("1-1")) {
            tv_type_daifu.setSelected(true);
        } else if (typeID.equals("3-2")) {
            tv_type_yitui.setSelected(true);
        } else if (typeID.equals("1-4")) {
            tv_type_shibai.setSelected(true);
        } else if (typeID.equals("4-2")) {
            tv_type_guanbi.setSelected(true);
        } else {
            tv_type_all.setSelected(true);
        }
    }

    /**
     * Mode options form a single choice that can be toggled off. Selecting one clears the other
     * mode buttons first, while tapping the selected one leaves none selected and modeID empty.
     */
    private void setModeSelected(TextView textView) {
        if (textView.isSelected()) {
            textView.setSelected(false);
            modeID = "";
        } else {
            hideMode();
            textView.setSelected(true);
        }
    }

    /**
     * The same rule applies to status type, clearing typeID when the selected option is tapped
     * again.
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

    /**
     * Deselects every mode button of the current pop-up without touching modeID.
     */
    private void hideMode() {
        tv_mode_all.setSelected(false);
        tv_mode_ali.setSelected(false);
        tv_mode_weixin.setSelected(false);
        tv_mode_yinlian.setSelected(false);
    }

    /**
     * Deselects every type button of the current pop-up without touching typeID.
     */
    private void hideType() {
        tv_type_all.setSelected(false);
        tv_type_success.setSelected(false);
        tv_type_daifu.setSelected(false);
        tv_type_yitui.setSelected(false);
        tv_type_shibai.setSelected(false);
        tv_type_guanbi.setSelected(false);
    }


    @Override
    public int getLayoutId() {
        // The screen's layout; it must contain every id bound above with @BindView.
        return R.layout.activity_authorize_bill;
    }
}
