/*
 * Turns the model's callback into view calls: a loading dialog while the request runs, then either
 * the detail bean or an error message.
 */
package com.bridarex.payment.activityme.channel.detail;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.channel.detail.bean.ApplyDetailBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ApplyDetailPresenter extends BasePresenter<ApplyDetailContract.IModel,ApplyDetailContract.IView>  implements ApplyDetailContract.IPresenter{
    public ApplyDetailPresenter(ApplyDetailContract.IView iView) {
        super(iView);
    }

    @Override
    protected ApplyDetailContract.IModel createModel() {
        return new ApplyDetailModel();
    }
    @Override
    public void requestApplyDetail(String store_id,String company) {
        // A new anonymous CallBack is made for each request, so repeated requests from the
        // broadcast receiver each report to the same view on their own.
        mModel.requestApplyDetail(store_id,company,new CallBack<ApplyDetailBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ApplyDetailBean applyDetailBean) {
                // Only status 1 counts as success. Statuses 2, -1 and 0 show the server's message,
                // and any other status calls neither view method.
                if (applyDetailBean != null) {
                    int status = applyDetailBean.status;
                    if (status == 1) {
                        mView.onApplyDetailSuccess(applyDetailBean);
                    }else if (status == 2||status == -1||status == 0){
                        mView.onApplyDetailError(applyDetailBean.message);
                    }
                } else {
                    // A missing body, a thrown failure and a network error all end in the same
                    // generic error string.
                    mView.onApplyDetailError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onApplyDetailError(MyApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onFinish() {
                // Closes the dialog opened in onStart.
                mView.hideLoadingDialog();

            }

            @Override
            public void onNetError() {
                mView.onApplyDetailError(MyApplication.getAppManager().getString(R.string.app_error));
            }


        });
    }
}
