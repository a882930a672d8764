/*
 * Screen where a store picks a settlement mode for a channel and confirms it with an SMS code.
 * initData reads the stored store id and the channel entry passed in the intent, then asks the
 * presenter for mode types. The success callback selects the first mode and keeps the raw response
 * JSON so the picker dialog can list every mode. The code button requests an SMS and, on success,
 * starts a 60-second countdown driven by a Handler. The confirm button sends the store id,
 * company, code and mode type; success opens a success screen and closes this one.
 */
package com.bridarex.payment.activityme.channel.mode;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.channel.ApplySuccess;
import com.bridarex.payment.activityme.channel.bean.ApplyChannelBean;
import com.bridarex.payment.activityme.channel.mode.bean.ModeTypeBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.fragment.webview.WebviewActivity;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.utils.ToastUtil;

import java.util.List;

public class SettleModeActivity extends BaseAvtivity<SettleModeContract.IPresenter> implements SettleModeContract.IView {

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.et_settle_mode)
    EditText etSettleMode;
    @BindView(R.id.et_settle_phone)
    EditText etSettlePhone;
    @BindView(R.id.et_settle_code)
    EditText etSettleCode;
    @BindView(R.id.tv_settle_line)
    TextView tvSettleLine;
    @BindView(R.id.tv_settle_code)
    TextView tvSettleCode;
    @BindView(R.id.tv_set_xieyi)
    TextView tvSetXieyi;
    /**
     * Seconds left on the code button's countdown. It is reset to 60 each time a code is sent and
     * lowered by one per handler message.
     */
    private int recLen = 60;
    private String url;
    private String title;
    private String store_id = "";
    private String company;
    /**
     * Holds the raw mode-type JSON text, not a list. It stays null until onModeTypeSuccess runs,
     * and the picker dialog is built from it.
     */
    private String beanList;
    private ApplyChannelBean.DataBean dataBean;
    /**
     * The settle_mode_type value sent on confirm. It is set from the first entry on load and
     * replaced by each pick in the dialog.
     */
    private String modeType;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown message, so the handler does not update views after the
        // screen is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settle_mode;
    }

    @Override
    protected SettleModeContract.IPresenter createPresenter(IBaseView mView) {
        return new SettleModePresenter(this);
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.settle_mode_title));
    }

    @Override
    public void initData() {
        store_id = MyApplication.sp.getString("login_store_id", "");
        // The channel entry must be passed under "apply_detail", because its company field is the
        // key sent with every later request.
        dataBean = (ApplyChannelBean.DataBean) getIntent().getSerializableExtra("apply_detail");
        company = dataBean.company;
        mPresenter.requestModeType(company);
    }

    @OnClick({R.id.et_settle_mode, R.id.tv_settle_code, R.id.tv_set_xieyi, R.id.ll_bass_back, R.id.but_settle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_settle_mode:
                // Opens the picker from the JSON kept by onModeTypeSuccess.
                mPresenter.requestModeTypeDialog(this, beanList);
                break;
            case R.id.tv_settle_code:
                String phone = etSettlePhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(this, getString(R.string.apply_channel_phone));
                    return;
                }
                mPresenter.requestPhoneCode(company, phone, this);
                break;
            case R.id.tv_set_xieyi:
                Intent intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("me_webview_title", title);
                intent.putExtra("me_webview_url", url);
                startActivity(intent);
                break;
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.but_settle:
                // The phone is only checked for being non-empty here. The confirm request sends
                // the code, not the phone.
                if (TextUtils.isEmpty(etSettlePhone.getText().toString().trim())) {
                    ToastUtil.showToast(this, getString(R.string.apply_channel_phone));
                    return;
                }
                String code = etSettleCode.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showToast(this, getString(R.string.binding_bank_code));
                    return;
                }
                mPresenter.requestSettleMode(this.store_id, this.company, code, modeType);
                break;
        }
    }

    @Override
    public void onModeTypeError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onModeTypeSuccess(String beanList, List<ModeTypeBean.DataBean> beans) {
        this.beanList = beanList;
        // Takes the first mode as the default selection, so the response must hold at least one
        // entry.
        ModeTypeBean.DataBean bean = beans.get(0);
        modeType = bean.settle_mode_type;
        etSettleMode.setText(bean.settle_mode_type_desc);
        title = bean.agreement;
        url = bean.url;
        tvSetXieyi.setText("《" + title + "》");
    }

    /**
     * Sets the picked mode and the agreement title and url that the agreement link opens.
     */
    @Override
    public void onModeTypeDialogSuccess(ModeTypeBean.DataBean beans) {
        modeType = beans.settle_mode_type;
        etSettleMode.setText(beans.settle_mode_type_desc);
        title = beans.agreement;
        url = beans.url;
        tvSetXieyi.setText("《" + title + "》");

    }

    @Override
    public void onPhoneCodeSuccess(String message) {
        ToastUtil.showToast(this, message);

        // The first tick is posted a second later while the label shows 60 at once. Resetting
        // recLen after posting still works, because the message is handled on the handler's thread
        // only after this method returns.
        Message msg = handler.obtainMessage(2);
        handler.sendMessageDelayed(msg, 1000);
        tvSettleCode.setText("剩余" + 60 + "秒");
        tvSettleCode.setEnabled(false);
        tvSettleCode.setTextColor(getResources().getColor(R.color.real_et_hint));
        tvSettleLine.setTextColor(getResources().getColor(R.color.real_et_hint));
        recLen = 60;
    }

    @Override
    public void onSettleModeSuccess() {
        startActivity(new Intent(this, ApplySuccess.class));
        finish();
    }

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity, so it runs
     * its messages on that same UI thread.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Each message with what 2 lowers recLen and reposts itself a second later until
            // recLen reaches 0. From 60 the label reads 59, 58 and so on; at 0 the button is
            // re-enabled with its original label and colors.
            if (msg.what == 2) {
                recLen--;
                tvSettleCode.setText("剩余" + recLen + "秒");
                if (recLen > 0) {
                    Message message = handler.obtainMessage(2);
                    handler.sendMessageDelayed(message, 1000);      // send message
                } else {
                    tvSettleCode.setText("获取验证码");
                    tvSettleCode.setEnabled(true);
                    tvSettleLine.setTextColor(getResources().getColor(R.color.real_complete_click));
                    tvSettleCode.setTextColor(getResources().getColor(R.color.real_complete_click));
                }
            }
            super.handleMessage(msg);
        }

    };


}
