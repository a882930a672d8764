/*
 * Runs the store-list request for the view and maps each callback to a view update. onStart shows
 * a loading dialog and onFinish hides it. Status 1 passes the data list to onBranchSearchSuccess,
 * and status 2 or -1 shows the server's message. A null response, a failure or a network error
 * shows the generic error text.
 */
package com.bridarex.payment.activityme.equipment.store;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;
import com.wevey.selector.dialog.bean.StoreManageBean;

import io.reactivex.disposables.Disposable;

public class EquStorePresenter extends BasePresenter<EquStoreContract.IModel, EquStoreContract.IView> implements EquStoreContract.IPresenter {

    public EquStorePresenter(EquStoreContract.IView iDevControlMoreView) {
        super(iDevControlMoreView);
    }

    @Override
    protected EquStoreContract.IModel createModel() {
        return new EquStoreModel();
    }

    @Override
    public void requestBankBranch() {
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(StoreManageBean ResultBean) {
                // A status other than 1, 2 or -1 triggers no view method, so the list keeps
                // whatever it showed before.
                if (ResultBean != null) {
                    if (ResultBean.status == 1) {
                        mView.onBranchSearchSuccess(ResultBean.data);
                    } else if (ResultBean.status == 2 || ResultBean.status == -1) {
                        mView.onAccountError(ResultBean.message);
                    }
                } else {
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
