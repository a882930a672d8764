/*
 * Turns the view's requests into model calls and maps each server reply onto the view. All three
 * requests follow one rule: status 1 forwards bean.data to the matching success method, and status
 * 2 or -1 passes the server's message to onAccountError. Any other status leaves the view
 * untouched, and a null bean, a thrown error or a network error each show the app_error string
 * through onAccountError. Only requestAccount shows a loading dialog when the call starts and
 * hides it in onFinish; the branch and staff lookups run without one.
 */
package com.bridarex.payment.activityhome.account;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.account.bean.BalanceAccountBean;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 账户中转
 */
public class BalanceAccountPresenter extends BasePresenter<BalanceAccountContract.IModel, BalanceAccountContract.IView> implements BalanceAccountContract.IPresenter {

    public BalanceAccountPresenter(BalanceAccountContract.IView mView) {
        super(mView);
    }

    @Override
    protected BalanceAccountContract.IModel createModel() {
        return new BalanceAccountModel();
    }


    @Override
    public void requestAccount(String id, String browsernumber, String time_start, String time_end) {
        mModel.requestAccount(id, browsernumber, time_start, time_end, new CallBack<BalanceAccountBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // onStart receives the request's Disposable, but it is not kept here, so this
                // presenter never cancels the call itself.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(BalanceAccountBean bean) {
                if (bean != null) {
                    // Example: a reply with status 1 calls onAccountSuccess(bean.data), and status
                    // 2 or -1 calls onAccountError(bean.message). Status 0 falls into default, so
                    // neither view method is called.
                    switch (bean.status) {
                        case 1:
                            mView.onAccountSuccess(bean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onAccountError(bean.message);
                            break;
                        default:
                            break;
                    }
                } else {
                    // A null body is treated like a failure and uses the same generic message as
                    // onFailure and onNetError.
                    mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFinish() {
                // Hiding the dialog is left to onFinish rather than to each outcome branch, so the
                // success and error paths above do not hide it themselves.
                mView.hideLoadingDialog();
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // This callback overrides neither onStart nor onFinish, so no loading dialog appears; the
        // branch list comes back through onBranchSearchSuccess.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean bean) {
                if (bean != null) {
                    switch (bean.status) {
                        case 1:
                            mView.onBranchSearchSuccess(bean.data);
                            break;
                        case 2:
                        case -1:
                            // Branch lookup errors reuse onAccountError, so the view cannot tell
                            // them apart from account errors by which method is called.
                            mView.onAccountError(bean.message);
                            break;
                        default:
                            break;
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
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestStoreStaff(String browsernumber_id) {
        // browsernumber_id is passed through unchanged; the model leaves out store_id when it is
        // empty, so an empty id requests staff without a store_id.
        mModel.requestStoreStaff(browsernumber_id, new CallBack<StoreStaffBean>() {
            @Override
            public void onSuccess(StoreStaffBean bean) {
                if (bean != null) {
                    switch (bean.status) {
                        case 1:
                            mView.onStoreStaffSuccess(bean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onAccountError(bean.message);
                            break;
                        default:
                            break;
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
            public void onNetError() {
                mView.onAccountError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
