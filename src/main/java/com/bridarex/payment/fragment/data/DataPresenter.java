/*
 * Connects the data screen to DataModel, turning each reply's status into a view call. Status 1
 * delivers the payload, and status 2 or -1 shows the server's message. A null reply, a failure or
 * a network error shows a generic error string, and any other status produces no view call. Only
 * the summary request shows and hides a loading dialog.
 */
package com.bridarex.payment.fragment.data;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.fragment.data.bean.DatasBean;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class DataPresenter extends BasePresenter<DataContract.IModel, DataContract.IView> implements DataContract.IPresenter {

    public DataPresenter(DataContract.IView mView) {
        super(mView);
    }

    @Override
    protected DataContract.IModel createModel() {
        return new DataModel();
    }

    @Override
    public void requestDatas(String store_id) {
        mModel.requestDatas(store_id,new CallBack<DatasBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(DatasBean homeBean) {
                if (null != homeBean) {
                    // For example, a reply with status 2 is shown as its message, while status 0
                    // falls through the switch and the view is not told.
                    switch (homeBean.status) {
                        case 1:
                            mView.onDatasSuccess(homeBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onDatasError(homeBean.message);
                            break;
                    }
                } else {
                    mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        });
    }

    @Override
    public void requestBankBranch() {
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean bean) {
                if (null != bean) {
                    switch (bean.status) {
                        case 1:
                            mView.onBranchSearchSuccess(bean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onDatasError(bean.message);
                            break;
                    }
                } else {
                    mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onDatasError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
