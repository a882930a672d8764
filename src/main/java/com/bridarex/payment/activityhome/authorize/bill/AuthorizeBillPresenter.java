/*
 * Fetches the branch list and the deposit-authorization flow records through the model, and turns
 * each response into either a success callback or an error message on the view. Both requests
 * branch the same way. Status 1 forwards the data, status 2 or -1 shows the server's own message,
 * and a null body, a failure or a network error shows the generic app_error string. Any other
 * status value triggers no view call at all. Only the flow request shows a loading dialog when it
 * starts and hides it when it finishes.
 */
package com.bridarex.payment.activityhome.authorize.bill;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.authorize.bill.bean.AuthorizeBillBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

public class AuthorizeBillPresenter extends BasePresenter<AuthorizeBillContract.IModel, AuthorizeBillContract.IView> implements AuthorizeBillContract.IPresenter
{

    public AuthorizeBillPresenter(AuthorizeBillContract.IView iView)
    {
        super(iView);
    }
    @Override
    protected AuthorizeBillContract.IModel createModel()
    {
        return new AuthorizeBillModel();
    }
    @Override
    public void requestBankBranch() {
        // The branch response arrives as a raw JSON string, so this presenter parses it itself
        // only to read status and message.
        mModel.requestBankBranch(new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // A null result here, meaning Gson produced no object, is treated like a transport
                // error and shows the generic message.
                StoreManageBean storeManageBean = new Gson().fromJson(s, StoreManageBean.class);
                if (storeManageBean != null) {
                    if (storeManageBean.status == 1) {
                        // The unparsed JSON string is handed on, so the view must parse it again
                        // to get the branch data.
                        mView.onBranchSearchSuccess(s);
                    } else if (storeManageBean.status == 2) {
                        mView.onStoreCallError(storeManageBean.message);
                    } else if (storeManageBean.status == -1) {
                        mView.onStoreCallError(storeManageBean.message);
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
    @Override
    public void requestFlowing(String branchId, String start, String end, String qr_status,
                               String payType, String settlement_status, String name,String payPage, String payLimit)
    {
        // All nine filter values are passed to the model unchanged, as strings, including the page
        // and limit values.
        mModel.requestFlowing(branchId,start,end,qr_status,payType,settlement_status,name,payPage,payLimit,new CallBack<AuthorizeBillBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The loading dialog is shown when the request subscribes, before any response
                // arrives; onFinish below is what closes it.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(AuthorizeBillBean flowingBean) {
                if (flowingBean != null) {
                    if (flowingBean.status == 1) {
                        // Only the record list goes to the view; the p, l and t values of the bean
                        // are not passed on.
                        mView.onFlowingSuccess(flowingBean.data);
                    } else if (flowingBean.status == 2) {
                        mView.onStoreCallError(flowingBean.message);
                    } else if (flowingBean.status == -1) {
                        mView.onStoreCallError(flowingBean.message);
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
