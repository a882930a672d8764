/*
 * Presenter for the authorization screen that turns server calls into view callbacks. Each public
 * method passes its arguments and an anonymous CallBack to the AuthorizeModel that createModel
 * builds, and that callback reports the response to mView. The response status picks the branch: 1
 * is success, while 2 and -1 pass the server message to an error callback. A null response, a
 * network error or a failure shows the generic app_error string instead. Only the cancel request
 * shows and hides a loading dialog; the scan and check requests run without one.
 */
package com.bridarex.payment.activityhome.authorize;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.authorize.bean.AuthorizeBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class AuthorizePresenter extends BasePresenter<AuthorizeContract.IModel,AuthorizeContract.IView> implements AuthorizeContract.IPresenter {

    public AuthorizePresenter(AuthorizeContract.IView iView) {
        super(iView);
    }

    @Override
    protected AuthorizeContract.IModel createModel() {
        // The base class calls this to fill mModel, so every request in this presenter goes
        // through one AuthorizeModel instance.
        return new AuthorizeModel();
    }

    /**
     * 撤销授权
     * @param authNo
     * @param operationId
     */
    @Override
    public void requestAuthorizeCacel(String authNo,String operationId) {
        mModel.requestAuthorizeCacel(authNo, operationId, new CallBack<AuthorizeCacelBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // The dialog shown here is closed in onFinish below, so the two callbacks must
                // stay paired.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(AuthorizeCacelBean response) {
                if (response != null) {
                    // Status values other than 1, 2 and -1 match no case, so the view gets no
                    // callback for them.
                    switch (response.status) {
                        case 1:
                            // Status 1 reaches onAuthorizeCacelSuccess only when cancel_status
                            // equals "1". In either branch the server message is then shown
                            // through onCollectMoneyError.
                            if(response.cancel_status.equals("1")){
                                mView.onAuthorizeCacelSuccess(response.data);
                                mView.onCollectMoneyError(response.message);
                            }else {
                                mView.onCollectMoneyError(response.message);
                            }
                            break;
                        case 2:
                        case -1:
                            mView.onCollectMoneyError(response.message);
                            break;
                    }
                } else {
                    // A null body is reported with the app's generic error text, because there is
                    // no server message to show.
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 扫码收款接口
     * @param authCode
     * @param storeId
     * @param amount
     * @param outOrderNo
     */
    @Override
    public void requestCollectScan(String authCode,String storeId,String amount,String outOrderNo) {
        // onStart and onFinish are left empty here, so no loading dialog is shown or hidden for a
        // scan collection.
        mModel.requestCollectScan(authCode,storeId,amount,outOrderNo, new CallBack<AuthorizeBean>() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(AuthorizeBean response) {
                if (response != null) {
                    switch (response.status) {
                        case 1:
                            // The whole bean is passed, not only data, so the view also gets
                            // status, message and deposit_status.
                            mView.onCollectScanSuccess(response);
                            break;
                        case 2:
                        case -1:
                            mView.onCollectScanError(response.message);
                            break;
                    }
                } else {
                    mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError() {
                mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 扫码收款后 然后判断是否真的支付成功
     * @param outOrderNo
     * @param outRequestNo
     */
    @Override
    public void requestJudgeIfSuccess(String outOrderNo,String outRequestNo) {
        // Checks the real outcome of a scan collection by its out order and request numbers. Its
        // errors go to the same onCollectScanError as the scan request, so the view cannot tell
        // from the callback alone which of the two calls failed.
        mModel.requestJudgeIfSuccess(outOrderNo, outRequestNo, new CallBack<AuthorizeBean>() {
            @Override
            public void onStart(Disposable disposable) {

            }

            @Override
            public void onSuccess(AuthorizeBean response) {
                if (response != null) {
                    switch (response.status) {
                        case 1:
                            // Success goes to onJudgeIfSuccess rather than onCollectScanSuccess,
                            // which keeps the follow-up result apart from the first scan reply.
                            mView.onJudgeIfSuccess(response);
                            break;
                        case 2:
                        case -1:
                            mView.onCollectScanError(response.message);
                            break;
                    }
                } else {
                    mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError() {
                mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectScanError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 请求银行分行
     */
    @Override
    public void requestBankBranch() {
        // This callback overrides neither onStart nor onFinish, and its errors go through
        // onCollectMoneyError like the cancel request.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean response) {
                if (response != null) {
                    switch (response.status) {
                        case 1:
                            // Only response.data reaches the view, not the surrounding status and
                            // message.
                            mView.onBranchSearchSuccess(response.data);
                            break;
                        case 2:
                        case -1:
                            mView.onCollectMoneyError(response.message);
                            break;
                    }
                } else {
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
