/*
 * Drives the list request. It asks the model to fetch, shows a loading dialog on start and hides
 * it on finish, and maps the reply to onApplyChannelSuccess or onApplyChannelError on the view.
 * mModel and mView come from BasePresenter; the model is the one that createModel returns.
 */
package com.bridarex.payment.activityme.channel;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.channel.bean.ApplyChannelBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ApplyChannelPresenter extends BasePresenter<ApplyChannelContract.IModel, ApplyChannelContract.IView> implements ApplyChannelContract.IPresenter {
    public ApplyChannelPresenter(ApplyChannelContract.IView iFunction) {
        super(iFunction);
    }

    @Override
    protected ApplyChannelContract.IModel createModel() {
        return new ApplyChannelModel();
    }

    @Override
    public void requestApplyChannel() {
        mModel.requestApplyChannel(new CallBack<ApplyChannelBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(ApplyChannelBean channelBean) {
                if (channelBean != null) {
                    int status = channelBean.status;
                    // Status 1 means success, while 2 and -1 carry a server message that is shown
                    // as the error. Any other status reaches neither view method. A null body gets
                    // the generic error text.
                    if (status == 1) {
                        //成功
                        mView.onApplyChannelSuccess(channelBean);
                    } else if (status == 2 || status == -1) {
                        //提示语
                        mView.onApplyChannelError(channelBean.message);
                    }
                } else
                    mView.onApplyChannelError(MyApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failures and network errors both show the same generic error string rather than
                // the throwable's message.
                mView.onApplyChannelError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onApplyChannelError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
