/*
 * Opens the settings sub-pages and runs the code-binding flow. The payment row first asks the
 * presenter whether a payment password exists, and onCheckPaySuccess then picks the page to open.
 * When the activity is started with setting_bangma, initData requests the store list and
 * onBranchSearchSuccess shows a store dialog. The ids the user chooses are kept in fields, the
 * scanner returns a code under request 6030, and requestBingCode sends the code and the ids
 * together.
 */
package com.bridarex.payment.activityme.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.bean.CheckPayBean;
import com.bridarex.payment.activityme.setting.loginpwd.LoginPwdActivity;
import com.bridarex.payment.activityme.setting.modifypay.ModifyPaymentActivity;
import com.bridarex.payment.activityme.setting.payment.NewPaymentPwdActivity;
import com.bridarex.payment.activityme.setting.phoneone.PhoneOneActivity;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PublicDialog;
import com.bridarex.payment.zxings.Capture2Activity;
import com.wevey.selector.dialog.BangdingCodeDialog;
import com.wevey.selector.dialog.DialogInterface;

/**
 * Settings page for the login password, the payment password, the login phone, and binding a
 * scanned code to a store picked in a dialog.
 */
public class SettingActivity extends BaseAvtivity<SettingContract.IPresenter> implements SettingContract.IView {

    /**
     * Set by the dialog click and read when the scan result arrives, so they must be filled before
     * request 6030 returns; both stay null if no store was chosen.
     */
    private String store_ids;
    private String merchant_ids;

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;

    @Override
    protected SettingContract.IPresenter createPresenter(IBaseView mView) {
        return new SettingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.my_setting_title));
    }

    @Override
    public void initData() {
        // Opened from the me tab's 绑定收款码 row: fetch the stores for the binding dialog.
        if (getIntent().getBooleanExtra("setting_bangma", false)) {
            mPresenter.requestBankBranch();
        }
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_set_payment, R.id.ll_set_login, R.id.ll_set_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            //支付密码设置
            case R.id.ll_set_payment:
                // Which page opens is decided later, in onCheckPaySuccess, once the check has
                // replied.
                mPresenter.requestCheckPay();
                break;
            //登录密码设置
            case R.id.ll_set_login:
                Intent intent = new Intent(this, LoginPwdActivity.class);
                // Request code 6038 is matched in onActivityResult to close this page.
                startActivityForResult(intent, 6038);
                break;
            //修改登录手机号
            case R.id.ll_set_phone:
                // PhoneOneActivity answers 6039 once the new phone is saved; this page then closes.
                startActivityForResult(new Intent(this, PhoneOneActivity.class), 6039);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results 6038 and 6039 close this page whenever an Intent comes back, whatever the result
        // code; a child page that finishes without setResult returns null data and leaves this
        // page open.
        super.onActivityResult(requestCode, resultCode, data);
        //修改登录密码
        if (6038 == requestCode && data != null) {
            finish();
        }

        if (6039 == requestCode && data != null) {
            finish();
        }

        //扫码结果
        if (requestCode == 6030 && resultCode == RESULT_OK && data != null) {
            // A scan counts only with RESULT_OK and data present; its codedContent is sent with
            // the store id and merchant id saved by the dialog click.
            String codedContent = data.getStringExtra("codedContent");
            mPresenter.requestBingCode(codedContent, store_ids, merchant_ids);
        }
    }

    @Override
    public void onStoreCallError(String message) {
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onCheckPaySuccess(CheckPayBean.DataBean data) {
        // A value of 0 opens the page that sets a new payment password and 1 the page that changes
        // it; any other value opens no page.
        int is_pay_password = data.is_pay_password;
        //是否已设置支付密码：0-否，1-是
        if (0 == is_pay_password) {
            //设置支付密码
            Intent intent = new Intent(this, NewPaymentPwdActivity.class);
            startActivity(intent);
        } else if (1 == is_pay_password) {
            //修改支付密码
            Intent intent = new Intent(this, ModifyPaymentActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onBranchSearchSuccess(String storeManageStr) {
        // The dialog fills the whole window, is built from the raw store list text and the saved
        // login token, and cannot be dismissed by touching outside it.
        new BangdingCodeDialog.Builder(this)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setList(storeManageStr)
                .setActivity(this)
                .setToekn(MyApplication.sp.getString("login_token", null))
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListenerS<BangdingCodeDialog>() {
                    @Override
                    public void clickSingleButton(BangdingCodeDialog dialog, View v, String storeId, String merchantId, String storeName, String statusCode) {
                        // Saving the ids before starting the scanner lets onActivityResult pair
                        // the scanned code with this store; an empty merchantId is left out of the
                        // request by the model.
                        store_ids = storeId;
                        merchant_ids = merchantId;
                        Intent intent = new Intent(SettingActivity.this, Capture2Activity.class);
                        startActivityForResult(intent, 6030);
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void onBindCodeSuccess(String message) {
        // A successful binding is reported in the same prompt dialog used for errors, showing the
        // given message.
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }
}
