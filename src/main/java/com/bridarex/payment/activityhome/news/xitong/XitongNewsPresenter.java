/*
 * Runs the notice request through XitongNewsModel and turns the callback events into view calls. A
 * loading dialog opens on start and closes on finish. The response status decides whether the view
 * gets the data or an error message.
 */
package com.bridarex.payment.activityhome.news.xitong;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.news.bean.TongzhiBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

/**
 * 系统消息
 */
public class XitongNewsPresenter extends BasePresenter<XitongNewsContract.IModel, XitongNewsContract.IView> implements XitongNewsContract.IPresenter {
    public XitongNewsPresenter(XitongNewsContract.IView view) {
        super(view);
    }

    @Override
    protected XitongNewsContract.IModel createModel() {
        return new XitongNewsModel();
    }

    @Override
    public void requestTongzhi(String p,String l) {
        mModel.requestTongzhi(p,l,new CallBack<TongzhiBean>() {
            @Override
            public void onStart(Disposable d) {
                // The loading text is read through the application's manager because the presenter
                // holds no Context.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(TongzhiBean result) {
                if (result!=null){
                    // Status 1 delivers data, which may be null; the activity treats null as
                    // empty. Statuses 2 and -1 pass the server's message on as an error. Any other
                    // status produces no view callback.
                    switch (result.status){
                        case 1:
                            mView.onTongzhiSuccess(result.data);
                            break;
                        case 2:
                            mView.onTongzhiError(result.message);
                            break;
                        case -1:
                            mView.onTongzhiError(result.message);
                            break;
                    }
                }else {
                    // A null body is reported with the generic app_error string, not a server
                    // message.
                    mView.onTongzhiError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // Transport failures and network errors both show the same generic app_error text.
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
