/*
 * Runs the device list request on behalf of the view. It shows a loading dialog when the request
 * starts, hides it on finish, and turns the reply into onPrintSuccess or onPrintError. A null
 * body, a failure and a network error all show the generic app_error text.
 */
package com.bridarex.payment.activityme.equipment.bobao;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.bean.PrintBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class BaobaoPresenter extends BasePresenter<BaobaoContract.IModel, BaobaoContract.IView> implements BaobaoContract.IPresenter {
    public BaobaoPresenter(BaobaoContract.IView View) {
        super(View);
    }

    @Override
    protected BaobaoContract.IModel createModel() {
        return new BaobaoModel();
    }

    @Override
    public void requestPrint(String type_equ, String store_id) {
        mModel.requestPrint(type_equ, store_id, new CallBack<PrintBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(PrintBean data) {
                if (data != null) {
                    // Status 1 passes the list on, while 2 and -1 show the server's message; any
                    // other status calls neither view method, so the list stays unchanged.
                    switch (data.status) {
                        case 1:
                            mView.onPrintSuccess(data.data);
                            break;
                        case 2:
                        case -1:
                            mView.onPrintError(data.message);
                            break;
                    }
                } else {
                    // A null body is handled like a failed request.
                    mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
