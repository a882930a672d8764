/*
 * Connects the home screen's view to its model: each request method hands the model a CallBack and
 * turns the reply into a single view call. Replies carry a numeric status. Status 1 passes the
 * payload to a success method, and 2 or -1 passes the server message to onHomeDataError. A null
 * reply, a thrown failure or a network error shows the generic app_error text through that same
 * method. Requests that override onStart and onFinish open a loading dialog when the call starts
 * and close it in onFinish.
 */
package com.bridarex.payment.fragment.home;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.account.bean.BalanceAccountBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.fragment.home.bean.HomePageBean;
import com.bridarex.payment.fragment.home.bean.IsSetBean;
import com.bridarex.payment.fragment.home.bean.ScanSuccessBean;
import com.bridarex.payment.fragment.me.bean.MeStoreBean;
import com.bridarex.payment.network.CallBack;
import com.google.gson.Gson;
import com.wevey.selector.dialog.bean.UpdataBean;

import io.reactivex.disposables.Disposable;

//抽取创建Model和持有View的工作，BasePresenter完成
public class HomePagePresenter extends BasePresenter<HomePageContract.IModel,HomePageContract.IView> implements
        HomePageContract.IPresenter {

    /**
     * The view passed here receives every result and error reported by the request methods below.
     */
    public HomePagePresenter(HomePageContract.IView view) {
        super(view);
    }

    @Override
    protected HomePageContract.IModel createModel() {
        // Supplies the model that every request method below calls through mModel.
        return new HomePageModel();
    }

    /**
     * 获取首页数据
     */
    @Override
    public void requestHomeData() {
        // Loads the home page data behind the app_loading dialog; on status 1 only response.data
        // reaches onHomeDataSuccess, and the status and message are dropped.
        mModel.requestHomeData(new CallBack<HomePageBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(HomePageBean response) {
                if (response != null){
                    // A status other than 1, 2 or -1, for example 0, matches neither branch, so
                    // the view gets neither data nor an error message.
                    if (response.status == 1){
                        mView.onHomeDataSuccess(response.data);
                    }else if (response.status == 2 || response.status == -1){
                        mView.onHomeDataError(response.message);
                    }
                }else {
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The user cannot tell thrown errors from network errors, since both show the same
                // generic app_error text.
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestMeStore() {
        // Unlike the home data request, this overrides neither onStart nor onFinish, so no loading
        // dialog is shown; errors still go through onHomeDataError.
        mModel.requestMeStore(new CallBack<MeStoreBean>() {

            @Override
            public void onSuccess(MeStoreBean response) {
                if (response != null){
                    if (response.status == 1){
                        mView.onMeStoreSuccess(response.data);
                    }else if (response.status == 2 || response.status == -1){
                        mView.onHomeDataError(response.message);
                    }
                }else {
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {

                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {

                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 扫描支付
     * @param authCode 付款码
     */
    @Override
    public void requestHomeScan(String authCode) {
        // Sends the scanned payment code behind a dialog with home_scan_loading text; on status 1
        // the view receives the server's message string, not a data object.
        mModel.requestHomeScan(authCode, new CallBack<ScanSuccessBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.home_scan_loading));
            }

            @Override
            public void onSuccess(ScanSuccessBean response) {
                if (response != null){
                    if (response.status == 1){
                        mView.onHomeScanSuccess(response.message);
                    }else if (response.status == 2 || response.status == -1){
                        mView.onHomeDataError(response.message);
                    }
                }else {
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));

            }
        });
    }

    @Override
    public void requestUpData(String json) {
        // The reply arrives as a raw string and is parsed here with Gson into UpdataBean only to
        // read its status; on status 1 the raw string, not the parsed bean, goes to
        // onUpDataSuccess.
        mModel.requestUpData(json, new CallBack<String>() {
            @Override
            public void onSuccess(String response) {

                Gson gson = new Gson();
                UpdataBean updataBean = gson.fromJson(response,UpdataBean.class);
                // Any other status, a null parse result, and the empty failure and network
                // callbacks below all leave the view untouched, so the view hears from this
                // request only when it succeeds.
                if (updataBean != null && updataBean.status == 1) {
                    mView.onUpDataSuccess(response);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    @Override
    public void requestIsSet(String sessionId) {

        // Unlike the other requests, any status other than 1 is shown as an error with the server
        // message, and on success the whole bean, not just a data field, goes to isSetSuccess.
        mModel.requestIsSet(sessionId, new CallBack<IsSetBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(IsSetBean response) {
                if (response != null){
                    if (response.status == 1){
                        mView.isSetSuccess(response);
                    }else {
                        mView.onHomeDataError(response.message);
                    }
                }else {
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestAccount(String bankNo, String openBank) {
        // Sends the bank number and opening bank together; status handling follows
        // requestHomeData, with response.data passed to onAccountSuccess.
        mModel.requestAccount(bankNo,openBank, new CallBack<BalanceAccountBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(BalanceAccountBean response) {
                if (response != null){
                    if (response.status == 1){
                        mView.onAccountSuccess(response.data);
                    }else if (response.status == 2 || response.status == -1) {
                        mView.onHomeDataError(response.message);
                    }
                }else {
                    mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onHomeDataError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }


}
