/*
 * Runs a deposit pre-authorization: the user enters an amount and optional remark, may pick a
 * store, then taps scan to open a scanner whose returned code is sent with the amount through the
 * presenter. A reply whose deposit_status is "1" triggers a voice announcement and the success
 * screen. A reply of "2" starts polling every three seconds, bounded by a 120-second countdown,
 * and once the countdown has reached zero a further "2" leads to a cancel request. The main-thread
 * handler, the number countdown, the saved order number and store id, and the progress dialog are
 * shared across these callbacks.
 */
package com.bridarex.payment.activityhome.authorize;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.authorize.bean.AuthorizeBean;
import com.bridarex.payment.activityhome.authorize.bill.AuthorizeBillActivity;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.bridarex.payment.activityhome.collect.adapter.CollectStoreAdapter;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.utils.Constants;
import com.bridarex.payment.utils.KDXFUtils;
import com.bridarex.payment.utils.OnInputChangeListener;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.zxings.Capture20Activity;
import com.hmy.popwindow.PopWindow;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AuthorizeActivity extends BaseAvtivity<AuthorizeContract.IPresenter> implements AuthorizeContract.IView  {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_anthorize_storename)
    TextView tv_anthorize_storename;
    @BindView(R.id.et_authorize_money)
    EditText et_authorize_money;
    @BindView(R.id.et_authorize_remark)
    EditText et_authorize_remark;
    @BindView(R.id.ll_anthorize_scan)
    LinearLayout ll_anthorize_scan;
    /**
     * Captured when scan is tapped and reused in onActivityResult, so edits made while the scanner
     * is open do not change the amount or remark that is sent.
     */
    private String amount;
    private String remarks;
    private ListView coll_listview;
    /**
     * Index of the chosen store in the popup list, passed to the adapter so the current choice is
     * shown when the list is rebuilt.
     */
    private int coll_position=0;
    private PopWindow popWindow;
    /**
     * Store id sent with the scan request. It starts from the saved login_store_id, which is "" if
     * none is stored, and is replaced when a store is picked from the popup.
     */
    private String coll_store;
    private TextView tv_coll_hide;
    private static boolean isQuit = false;
    private AudioManager audioManager;
    private Dialog progressDialog;
    /**
     * Countdown in seconds for the pending-payment wait. Message 4 lowers it by one per second
     * from 120 to 0, and pending replies only poll again while it is non-zero.
     */
    private int number=120;
    /**
     * Order number and store id taken from the first pending reply, then reused by each poll and
     * by the cancel request.
     */
    private String out_order_no;
    private String store_id;
    /**
     * Message 3 fires one status poll. Message 4 is a one-second tick that re-posts itself until
     * number hits 0, so a fresh start of 120 runs about two minutes.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 3:
                    mPresenter.requestJudgeIfSuccess(store_id, out_order_no);
                    break;
                case 4:
                    // At zero the tick stops re-posting itself. The next pending reply then sees
                    // number == 0 and cancels instead of polling.
                    if (number!=0){
                        number--;
                        handler.sendEmptyMessageDelayed(4,1000);
                    }
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_authorize;
    }
    @Override
    protected AuthorizeContract.IPresenter createPresenter(IBaseView iBaseView) {
        return new AuthorizePresenter(this);
    }

    @Override
    public void initView() {
        this.fullScreen();
        this.setStatusBarMode(this);
        tvBaseTitle.setText("押金预授权");
        // The scan button starts disabled. The text watcher in initData switches it on and off as
        // the amount field fills or empties.
        ll_anthorize_scan.setEnabled(false);
        setType(et_authorize_money);
        coll_store=MyApplication.sp.getString("login_store_id","");
        tv_anthorize_storename.setText(Constants.APP_STORE_NAME);

    }

    @Override
    public void initData() {
        et_authorize_money.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables the button, including "0". Zero and malformed amounts
                // are only rejected when scan is tapped.
                if (!TextUtils.isEmpty(et_authorize_money.getText().toString())){
                    ll_anthorize_scan.setBackgroundResource(R.drawable.button_hongse_banyuan_shape);
                    ll_anthorize_scan.setEnabled(true);
                }else {
                    ll_anthorize_scan.setBackgroundResource(R.drawable.button_hongse_banyuan_shape2);
                    ll_anthorize_scan.setEnabled(false);
                }
            }
        });
    }
    @OnClick({R.id.tv_anthorize_storename,R.id.ll_anthorize_scan,
            R.id.tv_authorize_data,R.id.ll_bass_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.tv_anthorize_storename://选择门店
                // The popup view is inflated fresh on each tap. coll_listview must be assigned
                // here before requestBankBranch's reply reaches onBranchSearchSuccess, which fills
                // this list.
                View inflate = View.inflate(this, R.layout.collect_money_store, null);
                coll_listview = inflate.findViewById(R.id.coll_listview);
                tv_coll_hide = inflate.findViewById(R.id.tv_coll_hide);
                popWindow = new PopWindow.Builder(this)
                        .setStyle(PopWindow.PopWindowStyle.PopDown)
                        .setView(inflate)
                        .show(tvBaseTitle);
                mPresenter.requestBankBranch();
                popWindow.setOnClickDissmiss(new PopWindow.onClickDissmiss() {
                    @Override
                    public void myOnClickDissmiss() {
                    }
                });
                tv_coll_hide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindow.dismiss();
                    }
                });
                break;
            case R.id.ll_anthorize_scan:
                amount = et_authorize_money.getText().toString().trim();
                remarks = et_authorize_remark.getText().toString().trim();
                // This rejects an empty amount and any zero value such as "0" or "0.00". Format is
                // then checked by isNumber, for example "12.50" passes and "012" fails.
                if (!TextUtils.isEmpty(amount)&&!amount.matches("0(\\.0*)?")){
                    if (isNumber(amount)){
                        Intent intent = new Intent(this, Capture20Activity.class);
                        intent.putExtra("authorize_money",amount);
                        // Request code 8086 is matched in onActivityResult to pick up the scanned
                        // code.
                        startActivityForResult(intent,8086);
                    }else {
                        PublicDialog.getPublicDialog().show4Toast(AuthorizeActivity.this,"押金的金额格式不对",getString(R.string.app_prompt_dialog_1));
                    }
                }else {
                    PublicDialog.getPublicDialog().show4Toast(AuthorizeActivity.this,"押金的金额要大于零",getString(R.string.app_prompt_dialog_1));
                }
                break;
            case R.id.tv_authorize_data://记录
                startActivity(new Intent(this,AuthorizeBillActivity.class));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫码成功返回值
        if (requestCode==8086) {
            if (resultCode==RESULT_OK&&data!=null) {
                // The scanner returns its result in the "codedContent" extra.
                String authorize_scan_code = data.getStringExtra("codedContent");
                //弹出支付刷新界面
                if (progressDialog == null) {
                    progressDialog = new Dialog(AuthorizeActivity.this, R.style.progress_dialog);
                }
                progressDialog.setContentView(R.layout.dialog);
                progressDialog.setCancelable(true);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
                msg.setText(getString(R.string.flower_stages_loading));
                progressDialog.show();
                // Pending polls and ticks from an earlier attempt are cleared before number is
                // reset to 120. Otherwise two tick chains would run and the countdown would drop
                // twice as fast.
                handler.removeCallbacksAndMessages(null);
                number=120;
                handler.sendEmptyMessageDelayed(4,1000);

                // Sends the store chosen in the popup (or the saved default), the scanned code,
                // and the amount and remark captured at tap time.
                mPresenter.requestCollectScan(coll_store, authorize_scan_code, amount, remarks);
            }
        }
        //从成功页返回后清空输入
        if (4368 == requestCode) {
            // The inputs are cleared only when the success screen returns a result Intent;
            // returning with no data leaves them as they were.
            if (data!=null){
                et_authorize_money.setText("");
                et_authorize_remark.setText("");
            }
        }
    }

    /**
     * Filters money input. Typing "." into an empty field becomes "0.". Once the text holds a dot
     * followed by two characters, for example "12.50" where the substring from the dot is ".50"
     * with length 3, any further inserted text is replaced by "". A deletion has empty source, so
     * it still goes through. Returning null keeps the input unchanged.
     */
    private void setType(EditText et) {
        et.setFilters(new InputFilter[] {new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source.equals(".")&& dest.toString().length()==0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index=dest.toString().indexOf(".");
                    int mlength=dest.toString().substring(index).length();
                    if (mlength==3) {
                        return "";
                    }
                }
                return null;
            }
        }});
    }


    /**
     * 校验金额格式（最多两位小数）
     */
    public static boolean isNumber(String check){
        // The integer part is either a single 0 or starts with 1-9, and a dot may follow with zero
        // to two digits. So "0.5", "12.50" and "1." match, while "012", ".5" and "1.234" do not.
        Pattern pattern=Pattern.compile("^(([1-9]{1}\\d*)|([0]{1}))(\\.(\\d){0,2})?$");
        Matcher matcher=pattern.matcher(check);
        return matcher.matches();
    }
    @Override
    public void onAuthorizeCacelSuccess(AuthorizeCacelBean.DataBean bean) {

    }

    @Override
    public void onCollectMoneyError(String message) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        PublicDialog.getPublicDialog().show4Toast(AuthorizeActivity.this,message,getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCollectScanError(String message) {
        // A scan error stops both polling and the countdown, so no late message 3 fires a poll
        // after the error is shown.
        handler.removeCallbacksAndMessages(null);
        number=0;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        PublicDialog.getPublicDialog().show4Toast(AuthorizeActivity.this,message,getString(R.string.app_prompt_dialog_1));
    }


    @Override
    public void onCollectScanSuccess(AuthorizeBean bean) {
        // deposit_status "1" takes the success path and "2" the pending path. Any other value
        // closes the dialog, stops the handler and shows bean.message.
        String dataBean = bean.deposit_status;
        AuthorizeBean.DataBean data = bean.data;
        if (dataBean.equals("1")) {
            scanSuccess(data.ways_source_desc,data.amount);

        } else if (dataBean.equals("2")) {
            // Saved so that the delayed message 3 and any later cancel can refer to this order.
            out_order_no = data.out_order_no;
            store_id = data.store_id;
            // While time remains, a poll is scheduled 3 seconds out, and its reply arrives in
            // onJudgeIfSuccess, which repeats this check. Polling therefore continues every 3
            // seconds plus network time until the status changes or number reaches 0. That gives
            // roughly 40 polls at most in 120 seconds.
            if (number!=0){
                handler.sendEmptyMessageDelayed(3,3000);
            }else {
                handler.removeCallbacksAndMessages(null);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Timed out while still pending: the dialog is closed and a cancel is requested
                // for the saved order.
                mPresenter.requestAuthorizeCacel(store_id, out_order_no);
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            handler.removeCallbacksAndMessages(null);
            number=0;
            PublicDialog.getPublicDialog().show4Toast(AuthorizeActivity.this,bean.message,getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onJudgeIfSuccess(AuthorizeBean bean) {
        AuthorizeBean.DataBean data = bean.data;
        String dataBean = bean.deposit_status;
        if (dataBean.equals("1")) {
            scanSuccess(data.ways_source_desc,data.amount);
        } else if (dataBean.equals("2")) {
            if (number!=0){
                handler.sendEmptyMessageDelayed(3,3000);
            }else {
                handler.removeCallbacksAndMessages(null);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                mPresenter.requestAuthorizeCacel(store_id, out_order_no);
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            handler.removeCallbacksAndMessages(null);
            number=0;
            PublicDialog.getPublicDialog().show4Toast(AuthorizeActivity.this,bean.message,getString(R.string.app_prompt_dialog_1));
        }
    }

    @Override
    public void onBranchSearchSuccess(final List<StoreManageBean.DataBean> beanList) {
        // The adapter gets coll_position to mark the current store. Tapping an item stores its id
        // and position, updates the label and closes the popup that was opened most recently.
        CollectStoreAdapter adapter = new CollectStoreAdapter(AuthorizeActivity.this, beanList, coll_position);
        coll_listview.setAdapter(adapter);
        coll_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StoreManageBean.DataBean dataBean = beanList.get(position);
                coll_store = dataBean.store_id;
                coll_position = position;
                tv_anthorize_storename.setText(dataBean.store_short_name);
                popWindow.dismiss();
            }
        });
    }
    /**
     * Stops polling and the countdown, and closes the dialog. It then optionally announces the
     * payment by voice and opens the success screen.
     */
    private void scanSuccess(String des,String money) {
        handler.removeCallbacksAndMessages(null);
        number=0;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // When the ringer is not in normal mode (silent or vibrate), media volume is raised one
        // step. It is then set to the current voice-call volume so the announcement can be heard.
        if (isSilentMode()) {
            // 提高媒体音量。
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, 0);
            // 将媒体音量设为通话音量。
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL), 0);
        }
        // Voice broadcast is on unless the "app_broadcast" preference is saved as false. For
        // example, des "X" and money "12.50" produce the spoken text "X押金支付12.50元".
        boolean brodcast = MyApplication.sp.getBoolean("app_broadcast", true);
        if (brodcast) {
            String mmmm = des+"押金支付"+money+"元";
            KDXFUtils.getSpeechSynthesizer(AuthorizeActivity.this).startSpeaking(mmmm, KDXFUtils.mSynListener);
        }
        Intent intent = new Intent(AuthorizeActivity.this, AuthorizeSuccessActivity.class);
        intent.putExtra("flower_scan_success",money);
        // Request code 4368 is matched in onActivityResult to clear the inputs after the success
        // screen returns.
        startActivityForResult(intent,4368);
    }
    private boolean isSilentMode() {
        // Relies on audioManager having been set, which scanSuccess does just before calling this.
        return audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued polls and ticks so no presenter request or countdown runs after the screen
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
