/*
 * Loads the equipment types for a filter and reports them to the picker view. A loading dialog
 * shows on start and is hidden in onFinish. Status 1 passes the bean's data list on. Status 2 or
 * -1 passes the server message. A null response, an exception or a network error passes a generic
 * error string.
 */
package com.bridarex.payment.activityme.equipment.equtype;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.bean.EquTypeBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class EquTypePresenter extends BasePresenter<EquTypeContract.IModel, EquTypeContract.IView>
        implements EquTypeContract.IPresenter {

    public EquTypePresenter(EquTypeContract.IView view) {
        super(view);
    }

    @Override
    protected EquTypeContract.IModel createModel() {
        return new EquTypeModel();
    }

    @Override
    public void requestType(String type) {
        mModel.requestType(type, new CallBack<EquTypeBean>() {
            @Override
            public void onStart(Disposable d) {
                // Shown before the request starts; onFinish is the only place it is hidden.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(EquTypeBean bean) {
                if (bean != null) {
                    // bean.data is passed without a check, so the view can receive a null list
                    // when status is 1.
                    if (bean.status == 1) {//成功
                        mView.onTypeSuccess(bean.data);
                    } else if (bean.status == 2 || bean.status == -1) {//失败
                        mView.onTypeError(bean.message);
                    }
                } else {
                    // A null body is reported with the generic error string rather than a server
                    // message.
                    mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable e) {
                mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });

    }
}
