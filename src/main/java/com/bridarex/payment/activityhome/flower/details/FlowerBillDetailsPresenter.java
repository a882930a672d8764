/*
 * Drives the flower bill details screen: it creates its model, starts the details or refund
 * request, and turns each CallBack event into calls on the view. For each request a loading dialog
 * is shown in onStart and hidden in onFinish. The response's status picks between the success
 * callback and an error message. Both requests report their error paths through onRefundError, so
 * the view shows loading and refund failures the same way.
 */
package com.bridarex.payment.activityhome.flower.details;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityflowing.bean.FlowingDetailsBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerDetailsBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class FlowerBillDetailsPresenter extends BasePresenter<FlowerBillDetailsContract.IModel, FlowerBillDetailsContract.IView> implements FlowerBillDetailsContract.IPresenter {

    public FlowerBillDetailsPresenter(FlowerBillDetailsContract.IView iView) {
        super(iView);
    }

    @Override
    protected FlowerBillDetailsContract.IModel createModel() {
        // Supplies the model for this presenter; each call returns a new FlowerBillDetailsModel.
        return new FlowerBillDetailsModel();
    }

    @Override
    public void requestRefund(String mId) {
        mModel.requestRefund(mId, new CallBack<FlowingDetailsBean>() {
            @Override
            public void onStart(Disposable d) {
                // Shows the refund-specific loading text, unlike the generic app_loading text used
                // for details.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.flowing_refund_loading));
            }

            @Override
            public void onSuccess(FlowingDetailsBean flowerRefundBean) {
                if (flowerRefundBean != null) {
                    // Status 1 means success; 2 and -1 carry a server message shown as is; any
                    // other status calls no view method here.
                    if (flowerRefundBean.status == 1) {
                        mView.onRefundSuccess();
                    } else if (flowerRefundBean.status == 2 || flowerRefundBean.status == -1) {
                        mView.onRefundError(flowerRefundBean.message);
                    }
                } else {
                    // A null body falls back to the generic app_error string.
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failures and network errors both show the generic app_error text rather than the
                // exception's details.
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the dialog shown in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestFlowerDetails(String mId) {
        mModel.requestFlowerDetails(mId, new CallBack<FlowerDetailsBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(FlowerDetailsBean flowerDetailsBean) {
                if (flowerDetailsBean != null) {
                    if (flowerDetailsBean.status == 1) {
                        // Only the inner data object is passed on, so on success the view never
                        // sees status or message.
                        mView.onFlowerDetailsSuccess(flowerDetailsBean.data);
                    } else if (flowerDetailsBean.status == 2 || flowerDetailsBean.status == -1) {
                        // Details errors also go through onRefundError, with the same status rules
                        // as the refund request.
                        mView.onRefundError(flowerDetailsBean.message);
                    }
                } else {
                    mView.onRefundError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Same generic error text as for a failed refund.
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
