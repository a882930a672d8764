/*
 * Forwards a page request to the model and turns the outcome into view calls: a loading dialog
 * shows when the request starts and hides when it finishes, and each answer becomes either
 * onServiceSuccess with the row list or onServiceError with a message.
 */
package com.bridarex.payment.activityhome.service;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.service.bean.ServiceBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ServicePresenter extends BasePresenter<ServiceContract.IModel,ServiceContract.IView> implements ServiceContract.IPresenter {
    public ServicePresenter(ServiceContract.IView iBaseView) {
        super(iBaseView);
    }

    @Override
    protected ServiceContract.IModel createModel() {
        return new ServiceModel();
    }

    @Override
    public void requestService(String Page, String limit) {
        mModel.requestService(Page, limit,new CallBack<ServiceBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ServiceBean bean) {
                if (bean != null) {
                    // Status 1 passes the rows on; -1 and 2 pass the server's message as an error.
                    // Any other status calls neither view method, so the activity's refresh or
                    // load-more animation is not ended by it.
                    switch (bean.status) {
                        case 1:
                            mView.onServiceSuccess(bean.data);
                            break;
                            case -1:
                            case 2:
                                mView.onServiceError(bean.message);
                                break;
                    }
                } else {
                    // A null body, a failure and a network error all show the same generic error
                    // string.
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
            }


        });
    }
}
