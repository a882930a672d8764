/*
 * Runs the news request and turns its outcome into view calls. createModel supplies a new
 * MyNewsModel, and the view comes in through the constructor. The anonymous CallBack shows a
 * loading dialog on start and hides it on finish. In between, it routes the response to
 * onServiceSuccess or onServiceError.
 */
package com.bridarex.payment.activityhome.news;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.news.bean.MyNewsBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class MyNewsPresenter extends BasePresenter<MyNewsContract.IModel,MyNewsContract.IView> implements MyNewsContract.IPresenter{


    public MyNewsPresenter(MyNewsContract.IView view) {
        super(view);
    }


    @Override
    protected MyNewsContract.IModel createModel() {
        return new MyNewsModel();
    }

    @Override
    public void requestService() {
        mModel.requestService(new CallBack<MyNewsBean>() {
            /**
             * @describe:网络请求开始 这里可以开始dialog
             */
            @Override
            public void onStart(Disposable disposable) {
                    // Paired with hideLoadingDialog in onFinish.
                    mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));

            }
            /**
             * @describe:网络访问成功
             */
            @Override
            public void onSuccess(MyNewsBean myNewsBean) {
                if (myNewsBean!=null){
                    int status = myNewsBean.status;
                    // Status 1 carries the data list, and 2 or -1 carry a server message. Any
                    // other status, for example 0, calls neither view method.
                    if (status==1){
                        mView.onServiceSuccess(myNewsBean.data);
                    }else  if (status==2||status==-1){
                        mView.onServiceError(myNewsBean.message);
                    }
                } else {
                    // A null body is reported with the same generic app_error text as a transport
                    // failure.
                    mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            /**
             * @describe:网络访问失败
             */
            @Override
            public void onFailure(Throwable e) {
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));

            }
            /**
             * @describe:请求结束 关闭dialog
             */
            @Override
            public void onFinish() {
                mView.hideLoadingDialog();

            }
            /**
             * @describe:网络无连接
             */
            @Override
            public void onNetError() {
                // A missing connection shows the same text as onFailure, so the view cannot tell
                // the two cases apart.
                mView.onServiceError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }

}
