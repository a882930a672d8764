/*
 * Drives the contact request. requestContact asks the model and turns each callback event into a
 * view call. onStart shows a loading dialog and onFinish hides it. A reply with status 1 passes
 * its data part to the view, while a server message, an empty reply, a failure or a network error
 * ends in onContactError.
 */
package com.bridarex.payment.activityme.phone;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.phone.bean.ContactCustomerBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ContactCustomerPresenter extends
        BasePresenter<ContactCustomerContract.IModel, ContactCustomerContract.IView> implements ContactCustomerContract.IPresenter {

    public ContactCustomerPresenter(ContactCustomerContract.IView mView) {
        super(mView);
    }

    @Override
    protected ContactCustomerContract.IModel createModel() {
        return new ContactCustomerModel();
    }

    @Override
    public void requestContact() {
        mModel.requestContact(new CallBack<ContactCustomerBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading text comes from the application-level string resources, not from the
                // activity.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ContactCustomerBean mBean) {
                // A null body counts as a server error and shows the generic app_error text.
                if (mBean != null) {
                    // Only status 1 delivers data; status 2 and status -1 pass the server's own
                    // message to onContactError.
                    if (mBean.status == 1) {
                        //请求成功
                        mView.onContactSuccess(mBean.data);
                    } else if (mBean.status == 2 || mBean.status == -1) {
                        mView.onContactError(mBean.message);
                    }
                } else {
                    //服务器出错
                    mView.onContactError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                //请求数据失败
                mView.onContactError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            // Network errors share the app_error text with request failures and with the null-body
            // case.
            @Override
            public void onNetError() {
                //网络错误
                mView.onContactError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
