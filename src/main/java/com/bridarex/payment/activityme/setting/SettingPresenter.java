/*
 * Presenter for a settings screen: each request method asks SettingModel to run a network call and
 * turns the reply into SettingContract.IView callbacks. The replies share one status convention: 1
 * hands the result to the view's success method, while 2 and -1 pass the server message to
 * onStoreCallError. A null reply, a failure or a network error all send the generic app_error
 * string to the same onStoreCallError. requestCheckPay and requestBingCode show a loading dialog
 * in onStart and hide it in onFinish, whereas requestBankBranch shows none and parses the raw
 * reply string itself.
 */
package com.bridarex.payment.activityme.setting;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.bean.BindCodeBean;
import com.bridarex.payment.activityme.setting.bean.CheckPayBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;
import com.google.gson.Gson;
import com.wevey.selector.dialog.bean.StoreManageBean;

import io.reactivex.disposables.Disposable;

public class SettingPresenter extends BasePresenter<SettingContract.IModel, SettingContract.IView>
        implements SettingContract.IPresenter {
    public SettingPresenter(SettingContract.IView mView) {
        super(mView);
    }

    @Override
    protected SettingContract.IModel createModel() {
        return new SettingModel();
    }

    /**
     * 检测是否设置支付密码
     */
    @Override
    public void requestCheckPay() {
        mModel.requestCheckPay(new CallBack<CheckPayBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CheckPayBean checkPayBean) {
                if (checkPayBean != null) {
                    // A status other than 1, 2 or -1 matches no case, so no view method runs and
                    // only onFinish reacts by hiding the dialog.
                    switch (checkPayBean.status) {
                        case 1:
                            // Only the data holder is passed on, so the view gets is_pay_password
                            // and not the message text.
                            mView.onCheckPaySuccess(checkPayBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onStoreCallError(checkPayBean.message);
                            break;
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        mModel.requestBankBranch(new CallBack<String>() {
            @Override
            public void onSuccess(String str) {

                // The reply arrives as a raw string and is parsed here only to read status and
                // message; on success the original string, not the parsed bean, goes to the view.
                StoreManageBean bean = new Gson().fromJson(str, StoreManageBean.class);
                // Gson returns null for a null body, which lands in the else branch with the
                // generic error.
                if (bean != null) {
                    switch (bean.status) {
                        case 1:
                            mView.onBranchSearchSuccess(str);
                            break;
                        case 2:
                        case -1:
                            mView.onStoreCallError(bean.message);
                            break;
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBingCode(String user_id, String device_id, String code) {
        // The three arguments are handed to the model unchanged.
        mModel.requestBingCode(user_id, device_id, code, new CallBack<BindCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                // Uses its own loading text, bind_code_loading, rather than the app_loading text
                // of requestCheckPay.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.bind_code_loading));
            }

            @Override
            public void onSuccess(BindCodeBean bindCodeBean) {
                if (bindCodeBean != null) {
                    switch (bindCodeBean.status) {
                        case 1:
                            // On success the view receives the server message, not DataBean.code.
                            mView.onBindCodeSuccess(bindCodeBean.message);
                            break;
                        case 2:
                        case -1:
                            mView.onStoreCallError(bindCodeBean.message);
                            break;
                    }
                } else {
                    mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));

            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onStoreCallError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
