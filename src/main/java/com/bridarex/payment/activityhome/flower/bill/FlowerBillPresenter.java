/*
 * Forwards each of the three requests to FlowerBillModel with a callback that turns the response
 * into view calls. Status 1 passes response.data to the matching success method, and status -1 or
 * 2 passes response.message to onFlowerBillError. A null response, a failure or a network error
 * passes the generic app_error text. Only the bill request shows and hides a loading dialog, and
 * all three report errors through the same onFlowerBillError.
 */
package com.bridarex.payment.activityhome.flower.bill;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.flower.bill.bean.FlowerBillBean;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class FlowerBillPresenter extends BasePresenter<FlowerBillContract.IModel, FlowerBillContract.IView> implements FlowerBillContract.IPresenter {

    public FlowerBillPresenter(FlowerBillContract.IView iView) {
        super(iView);
    }

    @Override
    protected FlowerBillContract.IModel createModel() {
        return new FlowerBillModel();
    }

    @Override
    public void requestFlowerBill(String store_id, String merchant_id, String pay_status,String time_start, String time_end, String page, String limit) {
        mModel.requestFlowerBill(store_id, merchant_id, pay_status,time_start, time_end, page, limit, new CallBack<FlowerBillBean>() {

            @Override
            public void onStart(Disposable d) {
                // Shown when the call starts and hidden in onFinish, so both hooks must stay
                // paired.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(FlowerBillBean response) {
                if (null != response) {
                    // Any status other than 1, -1 or 2 matches no case, so the view gets neither a
                    // result nor an error; for example, status 0 only ends with the dialog being
                    // hidden.
                    switch (response.status) {
                        case 1:
                            // response.data is passed as-is and may be null or empty; the view has
                            // to handle both.
                            mView.onFlowerBillSuccess(response.data);
                            break;
                        case -1:
                        case 2:
                            mView.onFlowerBillError(response.message);
                            break;
                    }
                } else {
                    // A null response is shown as the same generic error as a failed request.
                    mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failure and network error both show app_error, so the view cannot tell them
                // apart.
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // No onStart or onFinish overrides here, so loading the store list shows no loading
        // dialog.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {

            @Override
            public void onSuccess(StoreManageBean response) {
                if (null != response) {
                    switch (response.status) {
                        case 1:
                            mView.onBranchSearchSuccess(response.data);
                            break;
                        case -1:
                        case 2:
                            // Store-list errors go to the bill error handler, so that handler must
                            // suit all three requests.
                            mView.onFlowerBillError(response.message);
                            break;
                    }
                } else {
                    mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestStoreStaff(String storeId) {
        // Same status mapping as above, again with no loading dialog; storeId is passed through
        // unchanged.
        mModel.requestStoreStaff(storeId, new CallBack<StoreStaffBean>() {

            @Override
            public void onSuccess(StoreStaffBean response) {
                if (null != response) {
                    switch (response.status) {
                        case 1:
                            mView.onStoreStaffSuccess(response.data);
                            break;
                        case -1:
                        case 2:
                            mView.onFlowerBillError(response.message);
                            break;
                    }
                } else {
                    mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowerBillError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

}
