/*
 * Drives the flowing-details screen: each request method asks the model for a network call and
 * turns the CallBack events into view updates. onStart shows a loading dialog with a message for
 * that request, and onFinish hides it. onSuccess checks the returned bean's status. Failures,
 * network errors and a null bean all show the generic app_error string through onRefundError.
 * mModel and mView are inherited from BasePresenter.
 */
package com.bridarex.payment.activityflowing;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityflowing.bean.FlowDetailsBean;
import com.bridarex.payment.activityflowing.bean.FlowingDetailsBean;
import com.bridarex.payment.activityflowing.bean.TongbuBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class FlowingDetailsPresenter extends BasePresenter<FlowingDetailsContract.IModel, FlowingDetailsContract.IView> implements FlowingDetailsContract.IPresenter {

    public FlowingDetailsPresenter(FlowingDetailsContract.IView view) {
        super(view);
    }


    @Override
    protected FlowingDetailsContract.IModel createModel() {
        // Returns a new FlowingDetailsModel on each call.
        return new FlowingDetailsModel();
    }

    /**
     * 撤销流水申请
     *
     * @param out_trade_no
     */
    @Override
    public void requestRefund(String out_trade_no) {
        mModel.requestRefund(out_trade_no, new CallBack<FlowingDetailsBean>() {
            @Override
            public void onStart(Disposable d) {
                // The loading text is fetched through the app manager's getString, using a
                // refund-specific string.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.flowing_refund_loading));
            }

            @Override
            public void onSuccess(FlowingDetailsBean bean) {
                if (bean != null) {
                    // Status 1 means success, while 2 and -1 pass the server's message to
                    // onRefundError. Any other status, such as 0, calls neither view method,
                    // leaving only the dialog hidden by onFinish.
                    if (bean.status == 1) {
                        mView.onRefundSuccess();
                    } else if (bean.status == 2 || bean.status == -1) {
                        mView.onRefundError(bean.message);
                    }
                } else {
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Transport failures show the generic app_error text rather than the exception's
                // message.
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog that onStart opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 获取流水交易详情
     *
     * @param out_trade_no
     */
    @Override
    public void requestFlowerDetails(String out_trade_no) {
        mModel.requestFlowerDetails(out_trade_no, new CallBack<FlowDetailsBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(FlowDetailsBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // Only bean.data reaches the view, not the status or the message.
                        mView.onFlowerDetailsSuccess(bean.data);
                    } else if (bean.status == 2 || bean.status == -1) {
                        // Detail failures reuse onRefundError, so the view handles them the same
                        // way as a failed refund.
                        mView.onRefundError(bean.message);
                    }
                } else {
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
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

    /**
     * 同步流水记录
     *
     * @param store_id
     * @param out_trade_no
     */
    @Override
    public void requestTongbu(String store_id, String out_trade_no) {
        // Sync needs the store id as well; both values are forwarded to the model unchanged.
        mModel.requestTongbu(store_id, out_trade_no, new CallBack<TongbuBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.flow_tongbu_loading));
            }

            @Override
            public void onSuccess(TongbuBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // A successful sync hands the server's message to the view instead of any
                        // data.
                        mView.onTongbuSuccess(bean.message);
                    } else if (bean.status == 2 || bean.status == -1) {
                        mView.onRefundError(bean.message);
                    }
                } else {
                    // A null body is treated like a failure and shows the generic error text.
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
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
}
