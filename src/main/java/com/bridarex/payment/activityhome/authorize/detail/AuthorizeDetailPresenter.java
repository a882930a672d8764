/*
 * Drives the pre-authorization detail screen: each request method passes its arguments to the
 * model with an anonymous CallBack, and that callback turns the reply into at most one view call.
 * A reply status of 1 means success, 2 and -1 pass the server message to an error method, and
 * other status values are ignored. Detail, cancel and refund requests report every failure through
 * onRefundError and bracket the call with the loading dialog. The two pay requests report through
 * onAuthorizePayError and leave onStart and onFinish to the CallBack defaults.
 */
package com.bridarex.payment.activityhome.authorize.detail;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class AuthorizeDetailPresenter extends BasePresenter<AuthorizeDetailContract.IModel, AuthorizeDetailContract.IView> implements AuthorizeDetailContract.IPresenter {

    /**
     * The view goes to the base presenter, and the callbacks below reach it through mView.
     */
    public AuthorizeDetailPresenter(AuthorizeDetailContract.IView iView) {
        super(iView);
    }

    @Override
    protected AuthorizeDetailContract.IModel createModel() {
        return new AuthorizeDetailModel();
    }

    @Override
    public void requestAuthorizeDetails(final String authorize_id) {
        // Fetches one authorization by id; on success only response.data reaches the view, not the
        // whole bean.
        mModel.requestAuthorizeDetails(authorize_id, new CallBack<AuthorizeDetailBean>() {

            @Override
            public void onStart(Disposable disposable) {
                // The dialog shown here is closed in onFinish, so the two must stay paired.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(AuthorizeDetailBean response) {
                if (response != null) {
                    // Status 1 is success, and 2 or -1 carry a message for the user; any other
                    // value falls to default, so a status of 0 shows neither data nor an error.
                    switch (response.status) {
                        case 1:
                            mView.onFlowerAuthorizeSuccess(response.data);
                            break;
                        case 2:
                        case -1:
                            mView.onRefundError(response.message);
                            break;
                        default:
                            break;
                    }
                } else mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFailure(Throwable e) {
                // Exceptions and network errors both end in the generic app_error string, and the
                // exception itself is not used.
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /*取消授权*/
    @Override
    public void requestAuthorizeCacel(final String authorize_id, final String stop_reason) {
        mModel.requestAuthorizeCacel(authorize_id, stop_reason, new CallBack<AuthorizeCacelBean>() {

            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(AuthorizeCacelBean response) {
                if (response != null) {
                    switch (response.status) {
                        case 1:
                            // Cancelling needs two checks: status must be 1 and cancel_status must
                            // equal the string "1". For example, status 1 with cancel_status "0"
                            // shows the server message through onRefundError.
                            String cancel_status = response.cancel_status;
                            if (cancel_status.equals("1")) {
                                mView.onAuthorizeCacelSuccess(response.data);
                            } else {
                                mView.onRefundError(response.message);
                            }
                            break;
                        case 2:
                        case -1:
                            mView.onRefundError(response.message);
                            break;
                        default:
                            break;
                    }
                } else mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

/*
*  预授权  支付  确认支付
* */

    @Override
    public void requestAuthorizePay(String authorize_id, String refund_total_fee, String trade_no) {
        // Confirms payment of refund_total_fee against trade_no for a pre-authorization; on status
        // 1 the whole AuthorizePayBean goes to the view, not just its data.
        mModel.requestAuthorizePay(authorize_id, refund_total_fee, trade_no, new CallBack<AuthorizePayBean>() {
            @Override
            public void onStart(Disposable disposable) {
                // Only the CallBack default runs here, so this presenter opens no loading dialog
                // for payment.
                super.onStart(disposable);
            }

            @Override
            public void onSuccess(AuthorizePayBean response) {
                if (response != null) {
                    // There is no default branch, so a status other than 1, 2 or -1 produces no
                    // view call.
                    switch (response.status) {
                        case 1:
                            mView.onAuthorizePaySuccess(response);
                            break;
                        case 2:
                        case -1:
                            mView.onAuthorizePayError(response.message);
                            break;


                    }
                } else {
                    mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }


            @Override
            public void onFailure(Throwable e) {
                mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onNetError() {
                mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestAuthorizePayStatus(String authorize_id, String request_id) {
        // Queries the outcome of an earlier payment by request_id; it shares the bean type and the
        // onAuthorizePayError path with requestAuthorizePay but reports success through
        // onAuthorizePayStatusSuccess.
        mModel.requestAuthorizePayStatus(authorize_id, request_id, new CallBack<AuthorizePayBean>() {
            @Override
            public void onStart(Disposable disposable) {
                super.onStart(disposable);
            }

            @Override
            public void onSuccess(AuthorizePayBean response) {
                if (response != null) {
                    // As with payment, statuses outside 1, 2 and -1 are dropped without notifying
                    // the view.
                    switch (response.status) {
                        case 1:
                            mView.onAuthorizePayStatusSuccess(response);
                            break;

                        case 2:
                        case -1:
                            mView.onAuthorizePayError(response.message);
                            break;


                    }
                } else {
                    mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onNetError() {
                mView.onAuthorizePayError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }



/*
* 提交预授权退款订单
* */


    @Override
    public void requestAuthorizeRefund(String authorize_id, String refund_total_fee, String trade_no) {
        // Submits a refund of refund_total_fee; the full bean goes to onAuthorizeRefundSuccess so
        // the view can read any of its fields.
        mModel.requestAuthorizeRefund(authorize_id, refund_total_fee, trade_no, new CallBack<AuthorizeRefundBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(AuthorizeRefundBean response) {
                if (response != null) {
                    switch (response.status) {
                        case 1:
                            String refund_status = response.refund_status;
                            // Success also needs refund_status "1"; with status 1 and
                            // refund_status "0", the server message goes to onRefundError.
                            if (refund_status.equals("1")) {
                                mView.onAuthorizeRefundSuccess(response);
                            } else {
                                mView.onRefundError(response.message);
                            }
                            break;

                        case 2:
                        case -1:
                            mView.onRefundError(response.message);
                            break;
                        default:
                            break;
                    }
                } else mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart for this refund request.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }


}
