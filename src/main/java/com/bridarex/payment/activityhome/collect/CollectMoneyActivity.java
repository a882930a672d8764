/*
 * Runs the cashier's collect screen. An amount stored in shared preferences under "amount" is
 * charged by scanning the payer's code, and the result is shown as a short banner and spoken
 * aloud. A scan goes from CaptureActivity to onActivityResult, then to presenter
 * requestCollectScan, then to onCollectScanSuccess or onCollectScanError. A pending reply stores
 * the order identifiers and posts message 3, which calls requestJudgeIfSuccess; onJudgeIfSuccess
 * may post message 3 again. The handler and the field number form a countdown that limits this
 * polling, and other taps open the channel picker, remarks, installment and deposit screens.
 */
package com.bridarex.payment.activityhome.collect;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.authorize.AuthorizeActivity;
import com.bridarex.payment.activityhome.collect.bean.ChoiceChannelBean;
import com.bridarex.payment.activityhome.collect.bean.CollectScanBean;
import com.bridarex.payment.activityhome.collect.bean.JudgeSuccessBean;
import com.bridarex.payment.activityhome.flower.FlowerStagesActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.Constants;
import com.bridarex.payment.utils.FullScreen;
import com.bridarex.payment.utils.KDXFUtils;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.view.Calculater;
import com.bridarex.payment.zxings.CaptureActivity;
import com.hmy.popwindow.PopWindow;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.List;

public class CollectMoneyActivity extends BaseAvtivity<CollectMoneyContract.IPresenter> implements CollectMoneyContract.IView {
    @BindView(R.id.ll_coll_qiehuan_hide)
    LinearLayout ll_coll_qiehuan_hide;
    @BindView(R.id.tv_coll_success)
    TextView tv_coll_success;
    @BindView(R.id.tv_coll_fail)
    TextView tv_coll_fail;
    @BindView(R.id.tv_show)
    TextView tvShow;
    private AudioManager audioManager;

    private TextView tv_coll_hide;
    private Dialog progressDialog;
    private ListView coll_listview;
    private PopWindow popWindow;
    private String remarks;
    private String coll_store;
    private String config_id;
    private String out_trade_no;
    private String store_id;
    private String ways_type;

    /**
     * Handler message codes: 1 hides the success banner and 2 hides the failure banner. Codes 3
     * (query the order) and 4 (countdown tick) are written as bare numbers.
     */
    private final int CHNEGGONG = 1;
    private final int SHIBAI = 2;
    /**
     * Seconds left in the polling window. Each message 4 lowers it by one and each scan resets it
     * to 120, and polling stops rescheduling once it reads 0.
     */
    private int number = 120;
    /**
     * Created on the main thread with the default looper, so banner changes and presenter calls
     * from its messages run on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CHNEGGONG:
                    tv_coll_success.setVisibility(View.GONE);
                    break;
                case SHIBAI:
                    tv_coll_fail.setVisibility(View.GONE);
                    break;
                case 3:
                    // Uses the order fields saved by onCollectScanSuccess. The pending branch
                    // stores them before it posts this message, so they are set by the time it
                    // runs.
                    mPresenter.requestJudgeIfSuccess(store_id, out_trade_no, ways_type, config_id);
                    break;
                case 4:
                    // Each tick reposts itself one second later until number reaches 0. So 120
                    // ticks span about 120 s, and at 0 the chain ends with nothing more queued.
                    if (number != 0) {
                        number--;
                        handler.sendEmptyMessageDelayed(4, 1000);
                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };
    private int coll_position = 0;

    @Override
    protected CollectMoneyContract.IPresenter createPresenter(IBaseView baseView) {
        // Ties the presenter to this activity, so its results come back through the IView
        // callbacks below.
        return new CollectMoneyPresenter(CollectMoneyActivity.this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_collect_money;
    }

    @Override
    public void initView() {
        fullScreen();
        // Store id sent with every scan charge; empty if no login store id was saved.
        coll_store = MyApplication.sp.getString("login_store_id", "");
        // The countdown starts when the screen opens and again at each scan, so a pending payment
        // is polled for up to 120 s.
        handler.sendEmptyMessageDelayed(4, 1000);
        FullScreen.obtainCamera(this);
        FullScreen.verifyStoragePermissions(this);
        // 二维码收款和备注（不在生成的绑定里）
        findViewById(R.id.ll_coll_code).setOnClickListener(this::onViewClicked);
        findViewById(R.id.tv_coll_remarks).setOnClickListener(this::onViewClicked);
    }

    @Override
    public void initData() {
        // Clears any amount left from an earlier visit, so a scan cannot charge a stale value
        // before a new amount is entered.
        MyApplication.sp.edit().remove("amount").commit();
    }


    @OnClick({R.id.ll_bass_back, R.id.ll_coll_scan, R.id.tv_coll_qiehuan, R.id.ll_coll_qiehuan_hide, R.id.ll_bass_back2, R.id.ll_coll_yushou, R.id.ll_coll_fenqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_coll_scan:
                String a_mount = MyApplication.sp.getString("amount", "");
                // Blocks the scan for an empty amount and for the zero texts "0", "0." and "0.0".
                // Any other text, e.g. "12.5", opens the scanner with request code 6031.
                if (TextUtils.isEmpty(a_mount) || a_mount.equals("0") || a_mount.equals("0.") || a_mount.equals("0.0")) {
                    PublicDialog.getPublicDialog();
                    PublicDialog.show4Toast(CollectMoneyActivity.this, "请输入金额", getString(R.string.app_prompt_dialog_1));
                } else {
                    //调用扫描二维码页面
                    Intent it = new Intent(this, CaptureActivity.class);
                    startActivityForResult(it, 6031);
                }
                break;
            case R.id.tv_coll_qiehuan:
                ll_coll_qiehuan_hide.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_bass_back2:
                ll_coll_qiehuan_hide.setVisibility(View.GONE);
                break;
            case R.id.ll_coll_qiehuan_hide:
                ll_coll_qiehuan_hide.setVisibility(View.GONE);
                break;
            case R.id.ll_coll_fenqi:
                startActivity(new Intent(this, FlowerStagesActivity.class));
                break;
            case R.id.ll_coll_code://二维码收款：先取门店的支付通道
                mPresenter.requestChoiceChannel();
                break;
            case R.id.tv_coll_remarks:
                startActivityForResult(new Intent(this, RemarksActivity.class), 6032);
                break;
            case R.id.ll_coll_yushou://押金预授权
                startActivity(new Intent(this, AuthorizeActivity.class));
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 6031 is the scanner. Only RESULT_OK with data goes on, and the scanned text
        // under "codedContent" becomes the auth code sent with the amount and remarks.
        if (requestCode == 6031) {
            if (resultCode == RESULT_OK) {
                String auth_code = null;
                if (data != null) {
                    auth_code = data.getStringExtra("codedContent");
                    String a_mount = MyApplication.sp.getString("amount", "");
                    // The dialog is built once and reused; later scans only reset its content and
                    // show it again.
                    if (progressDialog == null) {
                        progressDialog = new Dialog(this, R.style.progress_dialog);
                    }
                    progressDialog.setContentView(R.layout.dialog);
                    progressDialog.setCancelable(true);
                    progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
                    msg.setText(getString(R.string.flower_stages_loading));
                    progressDialog.show();
                    // Removing queued ticks before restarting keeps one countdown chain. Without
                    // this, an old and a new chain would both lower number and halve the window.
                    handler.removeMessages(4);
                    number = 120;
                    handler.sendEmptyMessageDelayed(4, 1000);
                    // The presenter answers through onCollectScanSuccess or onCollectScanError.
                    mPresenter.requestCollectScan(coll_store, auth_code, a_mount, remarks);
                }
            }
        } else if (resultCode == 6032) {
            // The remarks are kept for the next scan charge and for the channel picker, and shown
            // on the remarks field.
            remarks = data.getStringExtra("collect_remarks_info");
            ((TextView) findViewById(R.id.tv_coll_remarks)).setText(remarks);
        }
    }

    @Override
    public void onBranchSearchSuccess(List<StoreManageBean.DataBean> bean) {

    }


    /**
     * Passes the raw channel JSON string rather than the parsed list, along with remarks, store id
     * and a title. ChoiceChannelActivity parses it and forwards it unchanged.
     */
    @Override
    public void onChoiceChannelSuccess(List<ChoiceChannelBean.DataBean> bean, String channel) {
        Intent it = new Intent(this, ChoiceChannelActivity.class);
        it.putExtra("collect_choice_channel", channel);
        it.putExtra("collect_code_remarks", remarks);
        it.putExtra("collect_code_store", coll_store);
        it.putExtra("collect_code_title", Constants.APP_STORE_NAME);
        startActivity(it);
    }

    /**
     * Shows the error text in a dialog, unlike the scan-failure path, which only flashes the
     * failure banner.
     */
    @Override
    public void onCollectMoneyError(String error) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        PublicDialog.getPublicDialog();
        PublicDialog.show4Toast(CollectMoneyActivity.this, error, getString(R.string.app_prompt_dialog_1));
    }

    /**
     * Shows the failure banner for 1.5 s, after which message 2 hides it; the error text itself is
     * not displayed.
     */
    @Override
    public void onCollectScanError(String error) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        tv_coll_fail.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(SHIBAI, 1500);
    }

    /**
     * Only a pending reply saves the order identifiers that message 3 later sends to
     * requestJudgeIfSuccess. The progress dialog stays open through the whole polling phase.
     */
    @Override
    public void onCollectScanSuccess(CollectScanBean bean) {
        String pay_status = bean.pay_status;

        if (pay_status.equals("1")) {
            //收款成功
            scanSuccess();
        } else if (pay_status.equals("2")) {
            //正在支付
            CollectScanBean.DataBean data = bean.data;
            config_id = data.config_id;
            out_trade_no = data.out_trade_no;
            store_id = data.store_id;
            // Appending "" turns ways_type into its string form.
            ways_type = data.ways_type + "";
            if (number != 0) {
                // The first query comes 3 s later. If the countdown has already run out, the
                // screen closes instead.
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                finish();
            }
        } else if (pay_status.equals("3")) {
            //失败
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            tv_coll_fail.setVisibility(View.VISIBLE);
            handler.sendEmptyMessageDelayed(SHIBAI, 1500);
        }
    }

    @Override
    public void onJudgeIfSuccess(JudgeSuccessBean bean) {
        // A status other than 1 retries the query after 3 s while the countdown lasts; at 0 the
        // screen closes.
        if (bean.status == 1) {
            // The same pay_status codes as in onCollectScanSuccess apply. No order fields are
            // updated here, so every retry reuses the ones from the first pending reply.
            String pay_status = bean.pay_status;

            if (pay_status.equals("1")) {
                //收款成功
                scanSuccess();
            } else if (pay_status.equals("2")) {
                //正在支付
                if (number != 0) {
                    // E.g. a scan at 0 s that stays pending is queried at about 3, 6 and 9 s and
                    // so on, plus request time. Once number reaches 0, the next pending answer
                    // closes the screen.
                    handler.sendEmptyMessageDelayed(3, 3000);
                } else {
                    finish();
                }
            } else if (pay_status.equals("3")) {
                //支付失败
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                tv_coll_fail.setVisibility(View.VISIBLE);
                handler.sendEmptyMessageDelayed(SHIBAI, 1500);
            }
        } else {
            //请求失败
            if (number != 0) {
                handler.sendEmptyMessageDelayed(3, 3000);
            } else {
                finish();
            }
        }
    }

    /**
     * Called from both the first scan reply and a query reply when the payment has gone through.
     */
    private void scanSuccess() {
        //收款成功
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The amount is read here, before it is removed below, so the announcement speaks the
        // charged value.
        String a_mount = MyApplication.sp.getString("amount", "");

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // In any ringer mode other than normal, e.g. vibrate, the music stream is raised one step
        // and then set to the voice-call stream's level. This lets the spoken amount be heard, and
        // flag 0 shows no volume UI.
        if (isSilentMode()) {
            audioManager.adjustStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    AudioManager.ADJUST_RAISE,
                    0);
            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL),
                    0);
        }
        // Speech stays on unless the "app_broadcast" preference was saved as false.
        boolean isSet = MyApplication.sp.getBoolean("app_broadcast", true);
        if (isSet) {
            KDXFUtils.getSpeechSynthesizer(CollectMoneyActivity.this).startSpeaking("我有收银" + a_mount + "元", KDXFUtils.mSynListener);
        }

        // Resets the entry: removes the stored amount, shows 0.00, and empties the calculator's
        // shared sumtext and showtext buffers so the next sale starts from nothing.
        MyApplication.sp.edit().remove("amount").commit();
        tvShow.setText("0.00");
        Calculater.sumtext.delete(0, Calculater.sumtext.length());
        Calculater.showtext.delete(0, Calculater.showtext.length());
        // The success banner shows for 1.5 s, then message 1 hides it.
        tv_coll_success.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(CHNEGGONG, 1500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every queued tick, query and banner message, so none reaches the presenter or the
        // views after the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * True for any ringer mode but normal. It uses the audioManager assigned in scanSuccess, so it
     * must be called after that assignment.
     */
    private boolean isSilentMode() {
        return audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }
}
