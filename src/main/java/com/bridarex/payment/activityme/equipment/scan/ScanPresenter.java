/*
 * Runs the equipment list request for the view and maps each CallBack event onto a view call.
 * Start shows a loading dialog, the result shows either the data list or an error message, and
 * finish hides the dialog. createModel returns a new ScanModel, and requestPrint passes the type
 * and store id through to it unchanged.
 */
package com.bridarex.payment.activityme.equipment.scan;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.bean.PrintBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ScanPresenter extends BasePresenter<ScanContract.IModel, ScanContract.IView>
        implements ScanContract.IPresenter {

    public ScanPresenter(ScanContract.IView view) {
        super(view);
    }

    @Override
    protected ScanContract.IModel createModel() {
        return new ScanModel();
    }


    @Override
    public void requestPrint(String type, String store_id) {
        mModel.requestPrint(type, store_id, new CallBack<PrintBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(PrintBean response) {
                // A null response shows the generic error text. Status 1 delivers data to the
                // list, and status 2 or -1 shows the server's message. Any other status calls
                // neither view method.
                if (response != null) {
                    if (response.status == 1) {
                        mView.onPrintSuccess(response.data);
                    }  else if (response.status == 2 || response.status == -1) {
                        mView.onPrintError(response.message);
                    }
                } else {
                    mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failure and network error both show the same generic error text, so the user
                // cannot tell them apart.
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPrintError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
