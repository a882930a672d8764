/*
 * Shows the two support numbers returned for the logged-in user and lets the user call either one.
 * initView sets up the screen, then initData asks the presenter for the contacts, and the
 * presenter answers through onContactSuccess or onContactError. The phone strings saved on success
 * are the ones the manager and customer rows later pass to PhoneUtils.dialogPhone.
 */
package com.bridarex.payment.activityme.phone;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bridarex.payment.R;
import com.bridarex.payment.activityme.phone.bean.ContactCustomerBean;
import com.bridarex.payment.base.BaseAvtivity;
import com.bridarex.payment.base.IBaseView;
import com.bridarex.payment.utils.PhoneUtils;
import com.bridarex.payment.utils.PublicDialog;

public class ContactCustomerActivity extends BaseAvtivity<ContactCustomerContract.IPresenter> implements ContactCustomerContract.IView {
    /**
     * Both numbers stay null until onContactSuccess runs, so a row tapped before the reply arrives
     * passes null to PhoneUtils.dialogPhone.
     */
    private String pid_phone;
    private String sys_phone;

    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_con_manager)
    TextView tvConManager;
    @BindView(R.id.tv_con_customer)
    TextView tvConCustomer;

    @Override
    protected ContactCustomerContract.IPresenter createPresenter(IBaseView mView) {
        return new ContactCustomerPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_customer;
    }

    @Override
    public void initView() {
        fullScreen();
        setStatusBarMode(this);
        tvBaseTitle.setText(getString(R.string.contact_customer_title));
    }

    @Override
    public void initData() {
        mPresenter.requestContact();
    }

    @OnClick({R.id.ll_bass_back, R.id.ll_con_manager, R.id.ll_con_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            case R.id.ll_con_manager:
                PhoneUtils.dialogPhone(this, pid_phone);
                break;
            case R.id.ll_con_customer:
                PhoneUtils.dialogPhone(this, sys_phone);
                break;
        }
    }

    @Override
    public void onContactError(String message) {
        // Failures leave the rows as they are and show the message in a prompt dialog whose button
        // text is app_prompt_dialog_1.
        PublicDialog.getPublicDialog().show4Toast(this, message, getString(R.string.app_prompt_dialog_1));
    }

    @Override
    public void onContactSuccess(ContactCustomerBean.DataBean data) {
        pid_phone = data.pid_phone;
        // The manager row shows the number with the name in brackets: pid_phone 555 and pid_name X
        // give "555 (X)", and a null name prints as "null".
        tvConManager.setText(pid_phone + " (" + data.pid_name + ")");
        sys_phone = data.sys_phone;
        tvConCustomer.setText(sys_phone);
    }
}
