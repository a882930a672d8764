/*
 * Shows a payment summary screen: it fetches totals for a chosen store and period from a presenter
 * and fills one block of overall figures plus one block per payment channel. Four period modes
 * (day, week, month, custom range) each rebuild startTime, endTime and time_type and then call
 * requestBriefing. Later actions such as picking a store, date, week or month reuse those saved
 * fields. The presenter answers through the IView callbacks, and the date wheels answer through
 * onDateSet. onDateSet uses onclickTime and customTime to decide which field the picked time goes
 * into.
 */
package com.bridarex.payment.activitydata.briefing;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activitydata.bean.BriefingBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.datatimedialog.MonthDayrDialog;
import com.bridarex.payment.datatimedialog.data.Type;
import com.bridarex.payment.datatimedialog.listener.OnMonthDaySetListener;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.utils.ObtainTime;
import com.bridarex.payment.utils.ObtainWeekUtils;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.SelectedMonthUtils;
import com.wevey.selector.dialog.BriefingDialog;
import com.wevey.selector.dialog.DialogInterface;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the view half of the briefing contract and as the listener for both date wheels, so
 * every wheel result comes back to one onDateSet.
 */
public class BriefingActivity extends BaseAvtivity<BriefingContract.IPresenter> implements BriefingContract.IView, OnMonthDaySetListener {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.iv_brief_store)
    ImageView ivBriefStore;
    @BindView(R.id.tv_brief_store)
    TextView tvBriefStore;
    @BindView(R.id.tv_brief_time)
    TextView tvBriefTime;
    @BindView(R.id.tv_brief_ri)
    TextView tvBriefRi;
    @BindView(R.id.tv_brief_shou)
    TextView tvBriefShou;
    @BindView(R.id.tv_brief_yue)
    TextView tvBriefYue;
    @BindView(R.id.tv_brief_shishou)
    TextView tvBriefShishou;
    @BindView(R.id.tv_brief_jiaojin)
    TextView tvBriefJiaojin;
    @BindView(R.id.tv_brief_tuijin)
    TextView tvBriefTuijin;
    @BindView(R.id.tv_brief_shouxu)
    TextView tvBriefShouxu;
    @BindView(R.id.tv_brief_jinge)
    TextView tvBriefJinge;
    @BindView(R.id.tv_brief_zidingyi)
    TextView tvBriefZidingyi;
    @BindView(R.id.ll_brief_time)
    LinearLayout llBriefTime;
    @BindView(R.id.tv_brief_starttime)
    TextView tvBriefStarttime;
    @BindView(R.id.tv_brief_endtime)
    TextView tvBriefEndtime;
    @BindView(R.id.ll_brief_hide_time)
    LinearLayout llBriefHideTime;

    /**
     * Month/day wheel, opened only from the time row while in day mode (onclickTime == 1).
     */
    private MonthDayrDialog mDialogAll;
    /**
     * Wheel with year through minute, opened from the custom start and end rows. customTime
     * records which of the two rows opened it.
     */
    private MonthDayrDialog mTimeAll;
    /**
     * Empty until a store is picked in the store dialog, so the first request from initData is
     * sent with empty store and merchant ids.
     */
    private String store_id = "";
    private String merchant_id = "";

    /**
     * Holds "MMdd" in day, week and month modes and "yyyy-MM-dd HH:mm:ss" in custom mode. The
     * server is told which of the two it gets through time_type.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Output pattern for getDateToString. The fixed-position substrings in the custom-range code
     * depend on this exact layout.
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    //    时间选择类型：1日 2周 3月 4自定义
    private int onclickTime = 1;

    /**
     * 1 means the next mTimeAll result sets the range start, 2 means it sets the range end.
     */
    private int customTime = 1;
    /**
     * "1" goes with the month-day strings of day, week and month modes, "2" with the full datetime
     * strings of custom mode.
     */
    private String time_type = "1";
    @BindView(R.id.tv_ali_shishou)
    TextView tvAliShishou;
    @BindView(R.id.tv_ali_tuijin)
    TextView tvAliTuijin;
    @BindView(R.id.tv_ali_jiaojin)
    TextView tvAliJiaojin;
    @BindView(R.id.tv_ali_shouxu)
    TextView tvAliShouxu;
    @BindView(R.id.tv_ali_jinge)
    TextView tvAliJinge;
    @BindView(R.id.tv_ali_shibi)
    TextView tvAliShibi;
    @BindView(R.id.tv_saoma_shishou)
    TextView tvSaomaShishou;
    @BindView(R.id.tv_saoma_tuijin)
    TextView tvSaomaTuijin;
    @BindView(R.id.tv_saoma_jiaojin)
    TextView tvSaomaJiaojin;
    @BindView(R.id.tv_saoma_shibi)
    TextView tvSaomaShibi;
    @BindView(R.id.tv_saoma_shouxu)
    TextView tvSaomaShouxu;
    @BindView(R.id.tv_saoma_jinge)
    TextView tvSaomaJinge;
    @BindView(R.id.tv_shuaka_shishou)
    TextView tvShuakaShishou;
    @BindView(R.id.tv_shuaka_tuijin)
    TextView tvShuakaTuijin;
    @BindView(R.id.tv_shuaka_jiaojin)
    TextView tvShuakaJiaojin;
    @BindView(R.id.tv_shuaka_shibi)
    TextView tvShuakaShibi;
    @BindView(R.id.tv_shuaka_shouxu)
    TextView tvShuakaShouxu;
    @BindView(R.id.tv_shuaka_jinge)
    TextView tvShuakaJinge;
    @BindView(R.id.tv_weixin_shishou)
    TextView tvWeixinShishou;
    @BindView(R.id.tv_weixin_tuijin)
    TextView tvWeixinTuijin;
    @BindView(R.id.tv_weixin_jiaojin)
    TextView tvWeixinJiaojin;
    @BindView(R.id.tv_weixin_shibi)
    TextView tvWeixinShibi;
    @BindView(R.id.tv_weixin_shouxu)
    TextView tvWeixinShouxu;
    @BindView(R.id.tv_weixin_jinge)
    TextView tvWeixinJinge;
    @BindView(R.id.tv_jd_shishou)
    TextView tvJdShishou;
    @BindView(R.id.tv_jd_tuijin)
    TextView tvJdTuijin;
    @BindView(R.id.tv_jd_jiaojin)
    TextView tvJdJiaojin;
    @BindView(R.id.tv_jd_shibi)
    TextView tvJdShibi;
    @BindView(R.id.tv_jd_shouxu)
    TextView tvJdShouxu;
    @BindView(R.id.tv_jd_jinge)
    TextView tvJdJinge;
    @BindView(R.id.tv_huabei_shishou)
    TextView tvHuabeiShishou;
    @BindView(R.id.tv_huabei_tuijin)
    TextView tvHuabeiTuijin;
    @BindView(R.id.tv_huabei_jiaojin)
    TextView tvHuabeiJiaojin;
    @BindView(R.id.tv_huabei_shibi)
    TextView tvHuabeiShibi;
    @BindView(R.id.tv_huabei_shouxu)
    TextView tvHuabeiShouxu;
    @BindView(R.id.tv_huabei_jinge)
    TextView tvHuabeiJinge;

    //    打印编号
    private String print_id;


    @Override
    protected BriefingContract.IPresenter createPresenter(IBaseView view) {
        // Hands this activity to the presenter so that it can call back the IView methods below.
        return new BriefingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_briefing;
    }

    @Override
    public void initView() {
        // Calls the base class screen setup before the title and default selection are set.
        fullScreen();
        tvBaseTitle.setText(getString(R.string.data_briefing_title));
        // Marks day mode as selected, which matches onclickTime's start value of 1 and the
        // single-day range that initData requests.
        tvBriefRi.setSelected(true);
        // The upper limit is now plus ten years: 1000*60*60*24*365*10 = 315,360,000,000 ms. The
        // trailing l makes the product a long, because as int arithmetic it would overflow.
        mDialogAll = new MonthDayrDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择日期")
                .setMonthText("月")
                .setDayText("日")
                .setCyclic(false)
                .setMaxMillseconds(System.currentTimeMillis() + 1000l * 60 * 60 * 24 * 365 * 10)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.YEAR_MONTH_DAY)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();

        // Built like mDialogAll but with Type.ALL and year, hour and minute labels, so a custom
        // range can be set to the minute.
        mTimeAll = new MonthDayrDialog.Builder()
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
                .setMaxMillseconds(System.currentTimeMillis() + 1000l * 60 * 60 * 24 * 365 * 10)
                .setCurrentMillseconds(System.currentTimeMillis())
                .setThemeColor(getResources().getColor(R.color.data_time_title_bg))
                .setType(Type.ALL)
                .setLineColor(getResources().getColor(R.color.real_et_hint))
                .setWheelItemTextNormalColor(getResources().getColor(R.color.common_nodata))
                .setWheelItemTextSelectorColor(getResources().getColor(R.color.login_name))
                .setWheelItemTextSize(14)
                .build();

        // The dismiss callbacks are registered with empty bodies, so closing either wheel without
        // confirming leaves the current range and the displayed text unchanged.
        mDialogAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        }, this);

        mTimeAll.setOnDialogDissmiss(new MonthDayrDialog.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {

            }
        }, this);
    }

    @Override
    public void initData() {
        // The code reads index 0 as the month and index 1 as the day; the label and both range
        // ends are built from them.
        List<String> date = ObtainTime.toMonthDay();
        tvBriefTime.setText(date.get(0) + "月" + date.get(1) + "日");
        // Start and end are the same "MMdd" value, which requests today as a one-day range.
        startTime = date.get(0) + date.get(1);
        endTime = date.get(0) + date.get(1);
        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_brief_store, R.id.ll_brief_time, R.id.tv_brief_ri, R.id.tv_brief_shou, R.id.tv_brief_yue, R.id.tv_brief_zidingyi, R.id.ll_brief_starttime, R.id.ll_brief_endtime})
    public void onViewClicked(View view) {
        // The day, week and month buttons each reset the mode, fix the range and request data at
        // once. The store and time rows only open dialogs, and their results arrive later in the
        // callbacks.
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_brief_store:
                // The icon is switched here and switched back in the store dialog's click handler
                // after a pick.
                ivBriefStore.setImageResource(R.drawable.login_shang);
                // Requests the store list. The presenter answers through onBranchSearchSuccesss,
                // which opens the store dialog.
                mPresenter.requestBankBranchs();
                break;
            case R.id.ll_brief_time:
                // Chooses the picker that fits the current mode. In custom mode (4) this row is
                // hidden, so no branch applies.
                if (onclickTime == 1) {
                    mDialogAll.show(getSupportFragmentManager(), "month_day");
                } else if (onclickTime == 2) {
                    selectedWeek();
                } else if (onclickTime == 3) {
                    selectedMonth();
                }
                break;
            case R.id.tv_brief_ri:
                onclickTime = 1;
                // Day, week and month all use type "1" with "MMdd" strings, and only custom mode
                // switches to "2".
                time_type = "1";
                // Clears every mode button first, so exactly one stays highlighted after the next
                // setSelected call.
                hideOnclick();
                tvBriefRi.setSelected(true);
                llBriefTime.setVisibility(View.VISIBLE);
                llBriefHideTime.setVisibility(View.GONE);
                List<String> date = ObtainTime.monthDay();
                tvBriefTime.setText(date.get(0) + "月" + date.get(1) + "日");
                // Reads the label back and cuts it at fixed positions, which assumes two-digit
                // parts such as "MM月dd日": month at 0..2 and day at 3..5.
                String times = (tvBriefTime.getText()).toString();
                String month = times.substring(0, 2);
                String day = times.substring(3, 5);
                startTime = month + day;
                endTime = month + day;
                mPresenter.requestBriefing(store_id, merchant_id, (month + day), (month + day), time_type);
                break;
            case R.id.tv_brief_shou:
                onclickTime = 2;
                time_type = "1";
                hideOnclick();
                tvBriefShou.setSelected(true);
                llBriefTime.setVisibility(View.VISIBLE);
                llBriefHideTime.setVisibility(View.GONE);
                // The week string has the form "MM月dd日-MM月dd日". The fixed indices below take the
                // start month at 0..2, the start day at 3..5, the end month at 7..9 and the end
                // day at 10..12, so every part must be two digits.
                String trueWeek = obtainWeek();
                tvBriefTime.setText(trueWeek);
                String startMonth = trueWeek.substring(0, 2);
                String startDay = trueWeek.substring(3, 5);
                String endMonth = trueWeek.substring(7, 9);
                String endDay = trueWeek.substring(10, 12);
                startTime = startMonth + startDay;
                endTime = endMonth + endDay;
                mPresenter.requestBriefing(store_id, merchant_id, (startMonth + startDay), (endMonth + endDay), time_type);
                break;
            case R.id.tv_brief_yue:
                onclickTime = 3;
                time_type = "1";
                hideOnclick();
                tvBriefYue.setSelected(true);
                llBriefTime.setVisibility(View.VISIBLE);
                llBriefHideTime.setVisibility(View.GONE);
                // Month mode covers the first through the last day of the current month. The last
                // day comes from SelectedMonthUtils as a day string appended to the month.
                String ThisMonth = ObtainTime.monthTime();
                tvBriefTime.setText(ThisMonth + "月");
                String days = SelectedMonthUtils.selectedMonth(ThisMonth);
                startTime = ThisMonth + "01";
                endTime = ThisMonth + days;
                mPresenter.requestBriefing(store_id, merchant_id, (ThisMonth + "01"), (ThisMonth + days), time_type);
                break;
            case R.id.tv_brief_zidingyi:
                onclickTime = 4;
                // Custom mode is the only one that sends full datetimes, so time_type changes
                // together with the visible time rows.
                time_type = "2";
                hideOnclick();
                tvBriefZidingyi.setSelected(true);
                llBriefHideTime.setVisibility(View.VISIBLE);
                llBriefTime.setVisibility(View.GONE);
                // The start is ObtainTime.endTime() plus midnight, and the end comes whole from
                // endDataTime(). Both must follow the "yyyy-MM-dd HH:mm:ss" layout for the
                // substrings below.
                startTime = ObtainTime.endTime() + " 00:00:00";
                endTime = ObtainTime.endDataTime();
                String StartYear = startTime.substring(0, 4);
                String StartMonth = startTime.substring(5, 7);
                // Taking 8..16 keeps the day together with " HH:mm" and drops the seconds, so the
                // label reads "yyyy/MM/dd HH:mm".
                String StartDay = startTime.substring(8, 16);

                String monthStartTime = (StartYear + "/" + StartMonth + "/" + StartDay);
                tvBriefStarttime.setText(monthStartTime);
                String EndYear = endTime.substring(0, 4);
                String EndMonth = endTime.substring(5, 7);
                String EndDay = endTime.substring(8, 16);
                String monthEndTime = (EndYear + "/" + EndMonth + "/" + EndDay);
                tvBriefEndtime.setText(monthEndTime);
                mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
                break;
            case R.id.ll_brief_starttime:
                // Must be set before the wheel opens, because onDateSet checks it to decide which
                // end of the range to overwrite.
                customTime = 1;
                mTimeAll.show(getSupportFragmentManager(), "all");
                break;
            case R.id.ll_brief_endtime:
                customTime = 2;
                mTimeAll.show(getSupportFragmentManager(), "all");
                break;
        }

    }

    /**
     * 改变点击显示界面
     */
    private void hideOnclick() {
        tvBriefRi.setSelected(false);
        tvBriefShou.setSelected(false);
        tvBriefYue.setSelected(false);
        tvBriefZidingyi.setSelected(false);
    }

    /**
     * 获取周
     */
    private String obtainWeek() {
        // When getWeeks() is 1, the week label comes from seven title entries, with entry 6 as the
        // start and entry 0 as the end. Otherwise it runs from the date given by getThatWeekOne up
        // to today.
        if (ObtainWeekUtils.getWeeks() == 1) {
            List<String> week = ObtainWeekUtils.getTitles();
            return week.get(6) + "-" + week.get(0);
        } else {
            List<String> otherWeek = ObtainWeekUtils.getThatWeekOne();
            String month = ObtainTime.monthTime();
            String day = ObtainTime.dayTime();
            // The label is built in the same "MM月dd日-MM月dd日" form that the fixed-index parsing in
            // week mode and in onWeekSuccess expects.
            return otherWeek.get(0) + "月" + otherWeek.get(1) + "日" + "-" + month + "月" + day + "日";
        }
    }


    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> list) {

    }

    @Override
    public void onBranchSearchSuccesss(String uuid_key) {
        // The dialog receives the key returned by the presenter and the login token saved in
        // shared preferences. Tapping outside does not close it, so it ends only through the click
        // handler.
        new BriefingDialog
                .Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setList(uuid_key)
                .setActivity(this)
                .setToekn(MyApplication.sp.getString("login_token", null))
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListenerS<BriefingDialog>() {
                    @Override
                    public void clickSingleButton(BriefingDialog briefingDialog, View view, String storeID, String merchantID, String fName, String sName) {
                        // The chosen ids replace the shared fields, so every later request for any
                        // period uses this store.
                        store_id = storeID;
                        merchant_id = merchantID;

                        briefingDialog.dismiss();
                        ivBriefStore.setImageResource(R.drawable.login_xia);
                        // Shows only the first name when the second is empty, and "first-second"
                        // otherwise.
                        if (TextUtils.isEmpty(sName)) {
                            tvBriefStore.setText(fName);
                        } else {
                            tvBriefStore.setText(fName + "-" + sName);
                        }
                        // Reloads with the period that is already in effect, so changing the store
                        // keeps the current range and mode.
                        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
                    }
                })
                .build().show();
    }

    @Override
    public void onBriefingSuccess(BriefingBean.DataBean dataBean) {
        // Amounts are shown as the server sends them. Total and refund figures are shown as
        // "amount/count" pairs.
        tvBriefShishou.setText(dataBean.get_amount);
        tvBriefJiaojin.setText(dataBean.total_amount + "/" + dataBean.total_count);
        tvBriefTuijin.setText(dataBean.refund_amount + "/" + dataBean.refund_count);
        tvBriefShouxu.setText(dataBean.fee_amount);
        tvBriefJinge.setText(dataBean.receipt_amount);

        tvAliJiaojin.setText(dataBean.alipay_total_amount);
        tvAliTuijin.setText(dataBean.alipay_refund_amount + "/" + dataBean.alipay_refund_count);
        tvAliShishou.setText(dataBean.alipay_get_amount);
        // Integer.parseInt throws NumberFormatException when a count is null or not numeric, and
        // the remaining fields would then stay unset. Each channel below repeats this parse.
        int ali = Integer.parseInt(dataBean.alipay_total_count);
        int aliR = Integer.parseInt(dataBean.alipay_refund_count);
        // The shown count is total transactions minus refunds: with a total count of 10 and a
        // refund count of 3, the field shows 7.
        int aliJ = ali - aliR;
        tvAliShibi.setText(aliJ + "");
        tvAliShouxu.setText(dataBean.alipay_fee_amount);
        tvAliJinge.setText(dataBean.alipay_receipt_amount);

        tvWeixinJiaojin.setText(dataBean.weixin_total_amount);
        tvWeixinTuijin.setText(dataBean.weixin_refund_amount + "/" + dataBean.weixin_refund_count);
        tvWeixinShishou.setText(dataBean.weixin_get_amount);
        int wx = Integer.parseInt(dataBean.weixin_total_count);
        int wxr = Integer.parseInt(dataBean.weixin_refund_count);
        int wxj = wx - wxr;
        tvWeixinShibi.setText(wxj + "");
        tvWeixinShouxu.setText(dataBean.weixin_fee_amount);
        tvWeixinJinge.setText(dataBean.weixin_receipt_amount);

        tvJdJiaojin.setText(dataBean.jd_total_amount);
        tvJdTuijin.setText(dataBean.jd_refund_amount + "/" + dataBean.jd_refund_count);
        tvJdShishou.setText(dataBean.jd_get_amount);
        int jd = Integer.parseInt(dataBean.jd_total_count);
        int jdr = Integer.parseInt(dataBean.jd_refund_count);
        int jdj = jd - jdr;
        tvJdShibi.setText(jdj + "");
        tvJdShouxu.setText(dataBean.jd_fee_amount);
        tvJdJinge.setText(dataBean.jd_receipt_amount);

        tvSaomaJiaojin.setText(dataBean.unqr_total_amount);
        tvSaomaTuijin.setText(dataBean.unqr_refund_amount + "/" + dataBean.unqr_refund_count);
        tvSaomaShishou.setText(dataBean.unqr_get_amount);
        int smj = Integer.parseInt(dataBean.unqr_total_count);
        int smr = Integer.parseInt(dataBean.unqr_refund_count);
        int smjj = smj - smr;
        tvSaomaShibi.setText(smjj + "");
        tvSaomaShouxu.setText(dataBean.unqr_fee_amount);
        tvSaomaJinge.setText(dataBean.unqr_receipt_amount);

        tvShuakaJiaojin.setText(dataBean.un_total_amount);
        tvShuakaTuijin.setText(dataBean.un_refund_amount + "/" + dataBean.un_refund_count);
        tvShuakaShishou.setText(dataBean.un_get_amount);
        int ik = Integer.parseInt(dataBean.un_total_count);
        int ikr = Integer.parseInt(dataBean.un_refund_count);
        int ikj = ik - ikr;
        tvShuakaShibi.setText(ikj + "");
        tvShuakaShouxu.setText(dataBean.un_fee_amount);
        tvShuakaJinge.setText(dataBean.un_receipt_amount);

        tvHuabeiJiaojin.setText(dataBean.hbfq_total_amount);
        tvHuabeiTuijin.setText(dataBean.hbfq_refund_amount + "/" + dataBean.hbfq_refund_count);
        tvHuabeiShishou.setText(dataBean.hbfq_get_amount);
        int hbfq = Integer.parseInt(dataBean.hbfq_total_count);
        int hbfqr = Integer.parseInt(dataBean.hbfq_refund_count);
        int hbfqj = hbfq - hbfqr;
        tvHuabeiShibi.setText(String.valueOf(hbfqj));
        tvHuabeiShouxu.setText(dataBean.hbfq_fee_amount);
        tvHuabeiJinge.setText(dataBean.hbfq_receipt_amount);

        // Stores the print id from the latest response so that later steps can use the current
        // result.
        Log.i("tag", "打印编号" + dataBean.print_id);

        print_id = dataBean.print_id;

    }

    /**
     * 获取月
     */
    private void selectedMonth() {
        // Builds the current month and the two before it, oldest first, for the month picker.
        ArrayList<String> month = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        int monthTime = calendar.get(Calendar.MONTH) + 1;
        // Months 1 and 2 are written out by hand because monthTime - 2 would be 0 or below. In
        // January the list becomes 11, 12, 01.
        if (monthTime == 1) {
            month.add("11月");
            month.add("12月");
            month.add("01月");
        } else if (monthTime == 2) {
            month.add("12月");
            month.add("01月");
            month.add("02月");
        } else {
            // For any other month, such as 5, this asks judgeMonth for 3, 4 and 5. onMonthSuccess
            // later reads the first two characters of the chosen entry as the month.
            month.add(ObtainTime.judgeMonth(monthTime - 2));
            month.add(ObtainTime.judgeMonth(monthTime - 1));
            month.add(ObtainTime.judgeMonth(monthTime));
        }
        // The presenter shows the picker and answers through onMonthSuccess with the list and the
        // chosen index.
        mPresenter.selectedMonthDialog(this, month);
    }

    @Override
    public void onMonthSuccess(ArrayList<String> monthList, int position) {
        String selectedMonth = monthList.get(position);
        tvBriefTime.setText(selectedMonth);
        // The range runs from day "01" to the last day returned for that month, in "MMdd" form
        // with no year.
        String substring = selectedMonth.substring(0, 2);
        String days = SelectedMonthUtils.selectedMonth(substring);
        startTime = substring + "01";
        endTime = substring + days;
        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
    }

    @Override
    public void onMonthHideDialog() {

    }


    /**
     * 获取周
     */
    private void selectedWeek() {
        final ArrayList<String> week = new ArrayList<>();
        List<String> week1 = ObtainWeekUtils.getTitles();
        // Each fixed week takes seven title entries and joins entry k+6 with entry k as start-end.
        // Three weeks use indices 20..0, so the list needs at least 21 entries.
        String weekone = (String) week1.get(20) + "-" + ((String) week1.get(14));
        String weektwo = (String) week1.get(13) + "-" + ((String) week1.get(7));
        String weekthree = (String) week1.get(6) + "-" + ((String) week1.get(0));
        List<String> otherWeek = ObtainWeekUtils.getThatWeekOne();
        String month = ObtainTime.monthTime();
        String day = ObtainTime.dayTime();
        // The fourth choice is the partial week from getThatWeekOne up to today, the same label
        // obtainWeek builds in its second case.
        String trueWeek = otherWeek.get(0) + "月" + otherWeek.get(1) + "日" + "-" + month + "月" + day + "日";
        week.add(weekone);
        week.add(weektwo);
        week.add(weekthree);
        week.add(trueWeek);
        mPresenter.selectedWeekDialog(this, week);
    }

    @Override
    public void onWeekSuccess(ArrayList<String> monhtThree, int position) {
        // Uses the same two-digit fixed-index parsing as the week button. A label with one-digit
        // month or day parts would split at the wrong places.
        String selectedMonth = monhtThree.get(position);
        tvBriefTime.setText(selectedMonth);
        String startMonth = selectedMonth.substring(0, 2);
        String startDay = selectedMonth.substring(3, 5);
        String endMonth = selectedMonth.substring(7, 9);
        String endDay = selectedMonth.substring(10, 12);
        startTime = startMonth + startDay;
        endTime = endMonth + endDay;
        mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
    }

    @Override
    public void onWeekHideDialog() {

    }


    @Override
    public void onBriefingError(String result) {
        // Shows the server's message in the shared prompt dialog. The figures already on screen
        // are left as they were.
        PublicDialog.getPublicDialog().show4Toast(this, result, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onBriefPrintSuccesss(String result) {
    }

    @Override
    public void onDateSet(MonthDayrDialog dialog, long millseconds) {

        //根据选择类型不同，判断是自定义时间还是默认时间
        if (onclickTime == 1) {
            // The day wheel is the only one that opens in mode 1. The datetime is cut to "MM" at
            // 5..7 and "dd" at 8..10, and the year and time are dropped.
            String dateSet = getDateToString(millseconds);
            String date_month = dateSet.substring(5, 7);
            String date_day = dateSet.substring(8, 10);
            tvBriefTime.setText(date_month + "月" + date_day + "日");
            startTime = date_month + date_day;
            endTime = date_month + date_day;
            mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
        } else if (onclickTime == 4) {
            // In custom mode only the end chosen by customTime changes; the other end keeps its
            // value. A result arriving in mode 2 or 3 matches no branch and is ignored.
            if (customTime == 1) {
                String dateSet = getDateToString(millseconds);
                startTime = dateSet;
                // Sends the full datetime string as the new start, while the label drops the
                // seconds through the 8..16 slice.
                String date_Year = dateSet.substring(0, 4);
                String date_month = dateSet.substring(5, 7);
                String date_day = dateSet.substring(8, 16);
                String start_location_time = (date_Year + "/" + date_month + "/" + date_day);
                tvBriefStarttime.setText(start_location_time);
                mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
            } else if (customTime == 2) {
                String dateSet = getDateToString(millseconds);
                endTime = dateSet;
                String date_Year = dateSet.substring(0, 4);
                String date_month = dateSet.substring(5, 7);
                String date_day = dateSet.substring(8, 16);
                String start_location_time = (date_Year + "/" + date_month + "/" + date_day);
                tvBriefEndtime.setText(start_location_time);
                mPresenter.requestBriefing(store_id, merchant_id, startTime, endTime, time_type);
            }
        }
    }

    /**
     * Formats epoch milliseconds with sf in the device's default time zone, which gives the
     * "yyyy-MM-dd HH:mm:ss" string that the custom range and the day wheel slice.
     */
    public String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        return sf.format(date);
    }
}
