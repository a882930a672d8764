/*
 * Connects the notice view to TongzhiNewsModel. requestTongzhi passes the view's two arguments to
 * the model and turns the callback's outcome into onTongzhiSuccess or onTongzhiError. A loading
 * dialog is shown in onStart and hidden in onFinish.
 */
package com.bridarex.payment.activityhome.news.tongzhi;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.news.bean.TongzhiBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class TongzhiNewsPresenter extends BasePresenter<TongzhiNewsContract.IModel, TongzhiNewsContract.IView> implements TongzhiNewsContract.IPresenter {

    public TongzhiNewsPresenter(TongzhiNewsContract.IView view) {
        super(view);
    }

    @Override
    protected TongzhiNewsContract.IModel createModel() {
        return new TongzhiNewsModel();
    }

    @Override
    public void requestTongzhi(String p,String l) {
        mModel.requestTongzhi(p,l, new CallBack<TongzhiBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));

            }

            @Override
            public void onSuccess(TongzhiBean response) {
                if (response != null) {
                    // Status 1 passes data on, which may be null or empty; the view handles both.
                    // Statuses 2 and -1 pass on the server's message. Any other status calls
                    // neither method, so the view only sees the dialog being hidden.
                    switch (response.status) {
                        case 1:
                            mView.onTongzhiSuccess(response.data);
                            break;
                        case 2:
                        case -1:
                            mView.onTongzhiError(response.message);
                            break;
                    }
                } else {
                    // A null body is reported with the generic app_error text, the same text used
                    // for failures and network errors below.
                    mView.onTongzhiError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onTongzhiError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onTongzhiError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
