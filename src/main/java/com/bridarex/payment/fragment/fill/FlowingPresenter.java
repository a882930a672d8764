/*
 * Passes the flow screen's three requests from the view to FlowingModel and turns each response
 * into a view callback. Every response is checked the same way. Status 1 sends response.data to
 * the matching success method, status 2 or -1 sends the server message to onFlowingError, and a
 * null body, failure or network error sends the app_error string. Only requestFlowing shows and
 * hides the loading dialog.
 */
package com.bridarex.payment.fragment.fill;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.fragment.fill.bean.FlowingBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 流水页Presenter
 *
 */

public class FlowingPresenter extends BasePresenter<FlowingContract.IModel, FlowingContract.IView> implements FlowingContract.IPresenter{


    public FlowingPresenter(FlowingContract.IView view) {
        super(view);
    }

    @Override
    protected FlowingContract.IModel createModel() {
        return new FlowingModel();
    }

    @Override
    public void requestFlowing(String storeId, String merchantId,
                               String payStatus, String waysSource,
                               String timeStart, String timeEnd,
                               String page, String limit) {
        mModel.requestFlowing(storeId, merchantId, payStatus, waysSource, timeStart, timeEnd, page, limit, new CallBack<FlowingBean>() {
            @Override
            public void onStart(Disposable d) {
                // This dialog is paired with hideLoadingDialog in onFinish.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(FlowingBean response) {
                /**
                 *     status : 1
                 *     message : 操作成功
                 */
                  if (response != null) {
                    int status = response.status;
                    // A body with status 1 and an empty data list still counts as success, so the
                    // view handles the no-data case itself.
                    if (status == 1) {
                        mView.onFlowingSuccess(response.data);
                    } else if (status == 2 || status == -1) {
                        mView.onFlowingError(response.message);
                    }
                } else {
                    // A null body carries no server message, so the generic app_error text is
                    // shown instead.
                    mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors show the same generic text, so the view cannot tell
                // them apart.
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // This callback overrides neither onStart nor onFinish, so the store lookup shows no
        // loading dialog.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean response) {
                /**
                 *     status : 1
                 *     message : 操作成功
                 */
                if (response != null) {
                    int status = response.status;
                    if (status == 1) {
                        mView.onBranchSearchSuccess(response.data);
                    } else if (status == 2 || status == -1) {
                        // Store-list errors reuse onFlowingError and appear to the user in the
                        // same way as flow errors.
                        mView.onFlowingError(response.message);
                    }
                } else {
                    mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestStoreStaff(String store_id) {
        // store_id is passed straight from the caller, and FlowingModel sends it even when empty.
        mModel.requestStoreStaff(store_id, new CallBack<StoreStaffBean>() {
            @Override
            public void onSuccess(StoreStaffBean response) {
                /**
                 *     status : 1
                 *     message : 操作成功
                 */
                if (response != null) {
                    int status = response.status;
                    if (status == 1) {
                        mView.onStoreStaffSuccess(response.data);
                    } else if (status == 2 || status == -1) {
                        // The staff lookup uses the same status rules as the store list, and its
                        // errors also go through onFlowingError.
                        mView.onFlowingError(response.message);
                    }
                } else {
                    mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                // A network error ends the same way as onFailure, with the generic app_error text.
                mView.onFlowingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
