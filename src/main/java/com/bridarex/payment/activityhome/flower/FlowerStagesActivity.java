/*
 * Screen for taking a payment by instalment: the merchant picks a store, channel, instalment count
 * and fee bearer, and enters an amount. Then the payment goes one of two ways: a code read through
 * Capture2Activity is sent to the server, or a payment code is requested and FlowerCodeActivity
 * opens with it. Every change to a watched field runs setOnClick, which enables the two buttons
 * and sends requestFlowerFeilv once the form is full; the reply fills qiJin and zong, which later
 * requests reuse. A pending scan reply stores the order ids, and the handler polls every 3 seconds
 * while the 120-tick countdown is above zero. Server lists are kept as raw JSON strings, so the
 * dialogs can parse them again when an item is picked.
 */
package com.bridarex.payment.activityhome.flower;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.collect.bean.JudgeSuccessBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerModeBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerStagesBean;
import com.bridarex.payment.activityhome.flower.bill.FlowerBillActivity;
import com.bridarex.payment.activityhome.flower.code.FlowerCodeActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.CountRateUtils;
import com.bridarex.payment.utils.EditInputFilter;
import com.bridarex.payment.utils.KDXFUtils;
import com.bridarex.payment.utils.OnInputChangeListener;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.zxings.Capture2Activity;
import com.google.gson.Gson;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.FlowerStoreDialog;
import com.wevey.selector.dialog.HuabeiFenqiDialog;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.List;

/**
 * Views are bound from the ids below, and the presenter from createPresenter reports back through
 * the IView methods of this class.
 */
public class FlowerStagesActivity extends BaseAvtivity<FlowerStagesContract.IPresenter>
        implements FlowerStagesContract.IView {

    @BindView(R.id.ll_bass_bill)
    LinearLayout llBassBill;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_remarks_info)
    EditText etRemarksInfo;
    @BindView(R.id.et_remarks_phone)
    EditText etRemarksPhone;
    @BindView(R.id.et_remarks_name)
    EditText etRemarksName;
    @BindView(R.id.tv_remarks_show)
    TextView tvRemarksShow;
    @BindView(R.id.et_flower_bear)
    EditText etFlowerBear;
    @BindView(R.id.tv_repayment_number)
    TextView tvRepaymentNumber;
    @BindView(R.id.tv_repayment_each)
    TextView tvRepaymentEach;
    @BindView(R.id.tv_repayment_total)
    TextView tvRepaymentTotal;
    @BindView(R.id.et_flower_number)
    EditText etFlowerNumber;
    @BindView(R.id.et_flower_price)
    EditText etFlowerPrice;
    @BindView(R.id.et_flower_mode)
    EditText etFlowerMode;
    @BindView(R.id.et_flower_store)
    EditText etFlowerStore;
    @BindView(R.id.tv_remarks_hide)
    TextView tvRemarksHide;
    @BindView(R.id.et_flower_payment)
    TextView etFlowerPayment;
    @BindView(R.id.but_flower_scan)
    Button butFlowerScan;
    @BindView(R.id.but_flower_code)
    Button butFlowerCode;

    /**
     * Whether the remarks fields are expanded; only setShowRemarks flips it.
     */
    private boolean showRemarks = false;
    /**
     * Fee-bearer code sent with the feilv, scan and code requests; it is set together with the
     * etFlowerBear text.
     */
    private String bearCode;
    /**
     * Raw instalment list JSON from onFlowerQishuSuccess; while it is null or empty, tapping the
     * instalment field shows an error instead of the dialog.
     */
    private String qishuBean;
    /**
     * Raw channel list JSON kept for the mode dialog; modeCode holds the chosen channel's
     * ways_source.
     */
    private String modeBean;
    private String modeCode;
    /**
     * Chosen instalment count; it stays 0 until onFlowerQishuDialog sets it, and is sent as text.
     */
    private int qishuNum;
    private double qishuFeilv;
    /**
     * Per-instalment and total values from the latest onFlowerFeilvSuccess; null before the first
     * reply, then reused by the scan request, the confirmation dialog and the code screen.
     */
    private String zong, qiJin;
    /**
     * store_id of the store picked in onBranchSearchSuccess; title holds that store's short name.
     */
    private String code_store;
    private String title;
    /**
     * Created on the first scan result and reused after that; dismissed when the payment succeeds
     * or fails.
     */
    private Dialog progressDialog;
    private String store_id, ways_type, config_id, out_trade_no, total_amount; //used to poll a pending scan payment
    /**
     * Starts at 120 and drops by one on each one-second tick; once it is zero, a pending payment
     * stops polling and the screen closes.
     */
    private int number = 120; //countdown counter
    /**
     * Assigned in scanSuccess just before isSilentMode reads it.
     */
    private AudioManager audioManager;

    @Override
    protected FlowerStagesContract.IPresenter createPresenter(IBaseView mView) {
        return new FlowerStagesPresenter(FlowerStagesActivity.this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(FlowerStagesActivity.this);
        tvBaseTitle.setText(getString(R.string.flower_stages_title));
        llBassBill.setVisibility(View.VISIBLE);
        // Keeps the keyboard hidden on entry and resizes the layout when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The countdown starts as soon as the screen opens, so ticks run down even before any
        // scan.
        handler.sendEmptyMessageDelayed(4, 1000);
    }

    @Override
    public void initData() {
        // Both lists load up front; their JSON is what lets the mode and instalment dialogs open.
        mPresenter.requestFlowerMode();
        mPresenter.requestFlowerQishu();
        // Each watched field runs setOnClick after every change, including changes made by setText
        // in the presenter callbacks.
        etFlowerPrice.addTextChangedListener(new MyInputChange());
        etFlowerMode.addTextChangedListener(new MyInputChange());
        etFlowerNumber.addTextChangedListener(new MyInputChange());
        etFlowerBear.addTextChangedListener(new MyInputChange());
        etFlowerStore.addTextChangedListener(new MyInputChange());
        InputFilter[] filters = {new EditInputFilter()};
        etFlowerPrice.setFilters(filters);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_flower_stages;
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_bass_bill, R.id.tv_remarks_show, R.id.et_flower_number, R.id.et_flower_store,
            R.id.et_flower_bear, R.id.et_flower_mode, R.id.but_flower_scan, R.id.but_flower_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_bass_bill:
                startActivity(new Intent(FlowerStagesActivity.this, FlowerBillActivity.class));
                break;
            case R.id.tv_remarks_show:
                setShowRemarks();
                break;
            case R.id.et_flower_number:
                if (TextUtils.isEmpty(qishuBean)) { //instalment data not loaded
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(FlowerStagesActivity.this,
                            getString(R.string.app_error), getString(R.string.app_prompt_dialog_1));
                } else {
                    mPresenter.flowerQishuDialog(FlowerStagesActivity.this, qishuBean);
                }
                break;
            case R.id.et_flower_store:
                // The store list is fetched on every tap; the dialog opens later in
                // onBranchSearchSuccess.
                mPresenter.requestBankBranch();
                break;
            case R.id.et_flower_bear:
                mPresenter.bearDialog(FlowerStagesActivity.this);
                break;
            case R.id.et_flower_mode:
                if (TextUtils.isEmpty(modeBean)) { //channel data not loaded
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(FlowerStagesActivity.this,
                            getString(R.string.app_error), getString(R.string.app_prompt_dialog_1));
                } else {
                    mPresenter.modeDialog(FlowerStagesActivity.this, modeBean);
                }
                break;
            case R.id.but_flower_scan:
                Intent intent = new Intent(FlowerStagesActivity.this, Capture2Activity.class);
                // 6030 is the request code that onActivityResult checks for.
                startActivityForResult(intent, 6030);
                break;
            case R.id.but_flower_code:
                // Only opens a confirmation dialog; the code request is sent from that dialog's
                // right button.
                fenqiDialog();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6030) {
            if (data == null) { //scan cancelled
                return;
            }
            // A result that is not RESULT_OK is ignored even when data is present.
            if (resultCode == RESULT_OK) {
                String codeStr = data.getStringExtra("codedContent");
                String price = etFlowerPrice.getText().toString().trim();
                String name = etRemarksName.getText().toString();
                String phone = etRemarksPhone.getText().toString();
                String info = etRemarksInfo.getText().toString();
                // The dialog is built once and reused, but its content view and message are set
                // again on every scan.
                if (progressDialog == null)
                    progressDialog = new Dialog(FlowerStagesActivity.this, R.style.progress_dialog);
                progressDialog.setContentView(R.layout.dialog);
                progressDialog.setCancelable(true);
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
                msg.setText(getString(R.string.flower_stages_loading));
                progressDialog.show();
                // Pending ticks are removed before number is reset, so only one tick chain runs;
                // two chains would count down twice as fast.
                handler.removeMessages(4);
                number = 120;
                handler.sendEmptyMessageDelayed(4, 1000);
                // Sends the current form values; zong and modeCode come from earlier callbacks,
                // and qishuNum goes as text, so 6 is sent as "6".
                mPresenter.requestFlowerScan(code_store, codeStr, modeCode, price, zong, qishuNum + "", bearCode, name, phone, info);
            }
        }
    }

    @Override
    public void onFlowerScanSuccess(FlowerStagesBean bean) {
        // pay_status must be non-null because equals is called on it; a value other than 1, 2 or 3
        // schedules nothing and leaves the progress dialog showing.
        String payStatus = bean.pay_status;
        if (payStatus.equals("1")) { //paid
            total_amount = bean.data.total_amount;
            scanSuccess();
        } else if (payStatus.equals("2")) { //pending, poll the result again later
            // The ids are stored so that handler message 3 can query this order.
            FlowerStagesBean.DataBean data = bean.data;
            config_id = data.config_id;
            out_trade_no = data.out_trade_no;
            store_id = data.store_id;
            ways_type = data.ways_type + "";
            total_amount = data.total_amount;
            // Each poll waits 3 seconds while number drops once a second, so with instant replies
            // about 40 polls fit into the 120 ticks.
            if (number != 0) {
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                finish();
            }
        } else if (payStatus.equals("3")) { //payment failed
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            PublicDialog.getPublicDialog();
            PublicDialog.show4Toast(FlowerStagesActivity.this,
                    "\u6536\u6b3e\u5931\u8d25", getString(R.string.app_prompt_dialog_1));
        }
    }

    private Handler handler = new Handler() { //3: query payment result, 4: countdown tick
        // The handler is created with the no-argument constructor, so its messages run on the
        // looper of the thread that builds the activity.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    // Uses the ids stored by the last pending scan reply; the answer comes back in
                    // onJudgeIfSuccess, which may schedule the next poll.
                    mPresenter.requestJudgeIfSuccess(store_id, out_trade_no, ways_type, config_id);
                    break;
                case 4:
                    // The chain reschedules itself only while number is non-zero, so ticking stops
                    // at zero.
                    if (number != 0) {
                        number--;
                        handler.sendEmptyMessageDelayed(4, 1000);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        // Drops pending polls and ticks so that none run after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onJudgeIfSuccess(JudgeSuccessBean bean) {
        // A status other than 1 retries after 3 seconds while number is non-zero; at zero the
        // screen closes.
        if (bean.status == 1) {
            // total_amount is not updated here; the value stored from the scan reply is the one
            // passed on to the success screen.
            String payStatus = bean.pay_status;
            if (payStatus.equals("1")) { //paid
                scanSuccess();
            } else if (payStatus.equals("2")) { //pending, poll the result again later
                if (number != 0) {
                    handler.sendEmptyMessageDelayed(3, 3000);
                } else {
                    finish();
                }
            } else if (payStatus.equals("3")) { //payment failed
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                PublicDialog.getPublicDialog();
                PublicDialog.show4Toast(FlowerStagesActivity.this,
                        "\u6536\u6b3e\u5931\u8d25", getString(R.string.app_prompt_dialog_1));
            }
        } else {
            if (number != 0) {
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                finish();
            }
        }
    }

    /**
     * Closes the progress dialog, may announce the payment aloud, opens FlowerSuccessActivity with
     * total_amount, and closes this screen.
     */
    private void scanSuccess() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Must be assigned before isSilentMode, which reads this field.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (isSilentMode()) { //raise the music volume so the announcement can be heard
            // Outside normal ringer mode, the music stream is raised one step and then set to the
            // voice-call stream's volume, with flags 0 so no volume UI appears.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
        }
        // The announcement plays unless app_broadcast has been stored as false.
        boolean broadcast = MyApplication.sp.getBoolean("app_broadcast", true);
        if (broadcast) {
            // This local holds the instalment field text and hides the countdown field of the same
            // name inside this block.
            String number = etFlowerNumber.getText().toString().trim();
            String pay = etFlowerPayment.getText().toString().trim();
            // The spoken text joins fixed escaped strings with the instalment text and the total
            // shown in etFlowerPayment.
            KDXFUtils.getSpeechSynthesizer(FlowerStagesActivity.this)
                    .startSpeaking("\u82b1\u5457" + number + "\u6536\u6b3e" + pay + "\u5143", KDXFUtils.mSynListener);
        }
        Intent intent = new Intent(FlowerStagesActivity.this, FlowerSuccessActivity.class);
        intent.putExtra("flower_scan_success", total_amount);
        startActivity(intent);
        // Finishing after startActivity lets the success screen take this screen's place.
        finish();
    }

    //whether the ringer is not in normal mode
    private boolean isSilentMode() {
        return !(audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL);
    }

    private void fenqiDialog() {
        // The amount is read once, when the dialog opens, and that same value is sent from the
        // right button, while the remark fields are read at click time.
        String shanghu = etFlowerPrice.getText().toString().trim();
        String chengdan = etFlowerBear.getText().toString();
        new HuabeiFenqiDialog.Builder(FlowerStagesActivity.this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setShanghuText(shanghu)
                .setQishuText(qishuNum + "\u671f")
                .setChengdanText(chengdan)
                .setZhifuText(zong)
                .setMeiqiText(qiJin)
                .setOnclickListener(new DialogInterface.OnLeftAndRightClickListener<HuabeiFenqiDialog>() {
                    @Override
                    public void clickLeftButton(HuabeiFenqiDialog dialog, View button) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRightButton(HuabeiFenqiDialog dialog, View button) {
                        String name = etRemarksName.getText().toString();
                        String phone = etRemarksPhone.getText().toString();
                        String info = etRemarksInfo.getText().toString();
                        // The reply arrives in onFlowerCodeSuccess.
                        mPresenter.requestFlowerCode(code_store, modeCode, shanghu, zong, qishuNum + "", bearCode, name, phone, info);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void onFlowerCodeSuccess(FlowerStagesBean.DataBean bean) {
        // Passes the code data to FlowerCodeActivity, with zong, the instalment count as text and
        // the store title.
        Intent intent = new Intent(FlowerStagesActivity.this, FlowerCodeActivity.class);
        intent.putExtra("flower_stages_code", bean);
        intent.putExtra("flower_zong_money", zong);
        intent.putExtra("flower_fenqi_qishu", qishuNum + "");
        intent.putExtra("flower_fenqi_title", title + "");
        startActivity(intent);
    }

    @Override
    public void onFlowerModeError(String message) {
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(FlowerStagesActivity.this,
                message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onFlowerModeSuccess(String json, FlowerModeBean.DataBean bean) {
        // The channel passed in becomes the default, so the mode field fills without user action;
        // this setText also runs setOnClick.
        modeBean = json;
        modeCode = bean.ways_source;
        etFlowerMode.setText(bean.ways_source_desc);
    }

    @Override
    public void onModeAliSuccess(String modeStr, String modeCode) {
        // A channel chosen in the mode dialog replaces the default; modeCode is what the scan and
        // code requests send.
        etFlowerMode.setText(modeStr);
        this.modeCode = modeCode;
    }

    @Override
    public void onFlowerQishuSuccess(String json) {
        // Storing the JSON is what allows the instalment field to open its dialog.
        qishuBean = json;
    }

    @Override
    public void onFlowerQishuDialog(int qishuNum, String str) {
        // qishuNum must be set before setText, because the text change runs setOnClick, which
        // sends qishuNum with the feilv request.
        this.qishuNum = qishuNum;
        etFlowerNumber.setText(str);
    }

    @Override
    public void onBranchSearchSuccess(String json) {
        // A new dialog is built for each reply; json is kept by the item listener and parsed again
        // on each pick.
        new FlowerStoreDialog.Builder(FlowerStagesActivity.this)
                .setHeight(1f)
                .setWidth(1f)
                .setList(json)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListener<FlowerStoreDialog>() {
                    @Override
                    public void clickSingleButton(FlowerStoreDialog dialog, View button) {
                        dialog.dismiss();
                    }
                })
                .setOnitemclickListener(new DialogInterface.OnItemClickListener<FlowerStoreDialog>() {
                    @Override
                    public void onItemClick(FlowerStoreDialog dialog, View button, int tag) {
                        // tag indexes the parsed data list, so it must follow the dialog's order
                        // or get() throws.
                        StoreManageBean search = new Gson().fromJson(json, StoreManageBean.class);
                        List<StoreManageBean.DataBean> datas = search.data;
                        StoreManageBean.DataBean bean = datas.get(tag);
                        // store_id goes to the scan and code requests; the short name is shown in
                        // the field and later passed on as flower_fenqi_title.
                        code_store = bean.store_id;
                        title = bean.store_short_name;
                        etFlowerStore.setText(title);
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    @Override
    public void onBearKehuSuccess() {
        bearCode = "0"; //fee borne by the customer
        // bearCode is set first, because this setText runs setOnClick, which sends bearCode with
        // the feilv request.
        etFlowerBear.setText("\u5ba2\u6237");
    }

    @Override
    public void onBearShanghuSuccess() {
        bearCode = "100"; //fee borne by the merchant
        // Same order as onBearKehuSuccess: set the code, then the text.
        etFlowerBear.setText("\u5546\u6237");
    }

    //enable the pay buttons once the form is filled in
    private void setOnClick() {
        String shanghu = etFlowerPrice.getText().toString().trim();
        String store = etFlowerStore.getText().toString().trim();
        String mode = etFlowerMode.getText().toString();
        String qishu = etFlowerNumber.getText().toString();
        String bear = etFlowerBear.getText().toString();

        // If any one of store, amount, instalment or bearer is empty, both buttons are greyed out
        // and disabled and the method stops.
        if (TextUtils.isEmpty(store)) {
            butFlowerScan.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
            butFlowerCode.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
            butFlowerScan.setEnabled(false);
            butFlowerCode.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(shanghu)) {
            butFlowerScan.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
            butFlowerCode.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
            butFlowerScan.setEnabled(false);
            butFlowerCode.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(qishu)) {
            butFlowerScan.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
            butFlowerCode.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
            butFlowerScan.setEnabled(false);
            butFlowerCode.setEnabled(false);
            return;
        }
        if (TextUtils.isEmpty(bear)) {
            butFlowerScan.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
            butFlowerCode.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
            butFlowerScan.setEnabled(false);
            butFlowerCode.setEnabled(false);
            return;
        }
        // Once those four are filled, every change to any watched field sends a new feilv request;
        // typing 12.5 into the amount sends one request for each character the field accepts.
        mPresenter.requestFlowerFeilv(bearCode, qishuNum + "");
        // An empty mode field returns after the request and leaves the buttons in whatever state
        // they had.
        if (TextUtils.isEmpty(mode)) {
            return;
        }

        // Both buttons are enabled as soon as the request is sent, before its reply updates zong
        // and qiJin.
        butFlowerScan.setBackgroundResource(R.drawable.button_hongse_banyuan_shape);
        butFlowerCode.setBackgroundResource(R.drawable.button_hongse_banyuan_shape);

        butFlowerScan.setEnabled(true);
        butFlowerCode.setEnabled(true);
    }

    @Override
    public void onFlowerFeilvSuccess(double feilv) {
        // The amount is read when the reply arrives, not when the request was sent.
        String shanghu = etFlowerPrice.getText().toString().trim();
        tvRepaymentNumber.setText(qishuNum + "");
        // qiJin is the value shown for each instalment; the total is built from noLijin, not from
        // qiJin.
        qiJin = CountRateUtils.calculationQi(qishuNum, shanghu, feilv);
        String noLijin = CountRateUtils.qiNobaoliu(qishuNum, shanghu, feilv);
        tvRepaymentEach.setText(qiJin);
        zong = CountRateUtils.calculationZong(noLijin, qishuNum);
        tvRepaymentTotal.setText(zong);
        // None of these views has a text watcher, so writing to them does not run setOnClick again
        // or send another request.
        etFlowerPayment.setText(zong);
    }

    //toggle the remarks fields
    private void setShowRemarks() {
        // On hide, tvRemarksHide becomes INVISIBLE but the three fields become GONE, so only the
        // fields give up their space.
        if (!showRemarks) {
            tvRemarksHide.setVisibility(View.VISIBLE);
            tvRemarksShow.setText("\u6536\u8d77");
            etRemarksName.setVisibility(View.VISIBLE);
            etRemarksPhone.setVisibility(View.VISIBLE);
            etRemarksInfo.setVisibility(View.VISIBLE);
            showRemarks = true;
        } else {
            tvRemarksHide.setVisibility(View.INVISIBLE);
            tvRemarksShow.setText("\u5907\u6ce8\u4fe1\u606f");
            etRemarksName.setVisibility(View.GONE);
            etRemarksPhone.setVisibility(View.GONE);
            etRemarksInfo.setVisibility(View.GONE);
            showRemarks = false;
        }
    }

    /**
     * One instance is attached to each watched field, and only afterTextChanged is overridden, so
     * every finished edit runs setOnClick.
     */
    class MyInputChange extends OnInputChangeListener {

        @Override
        public void afterTextChanged(Editable editable) {
            setOnClick();
        }
    }
}
