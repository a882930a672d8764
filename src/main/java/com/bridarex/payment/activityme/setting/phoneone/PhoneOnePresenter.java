/*
 * Connects the phone-step view to PhoneOneModel: requestPhoneOne passes the password to the model
 * and translates the callback's events into view calls. The request is wrapped in a loading dialog
 * that is shown on start and hidden on finish.
 */
package com.bridarex.payment.activityme.setting.phoneone;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PhoneOnePresenter extends BasePresenter<PhoneOneContract.IModel, PhoneOneContract.IView>
        implements PhoneOneContract.IPresenter {

    public PhoneOnePresenter(PhoneOneContract.IView iView) {
        super(iView);
    }

    @Override
    protected PhoneOneContract.IModel createModel() {
        return new PhoneOneModel();
    }

    @Override
    public void requestPhoneOne(String phonepwd) {
        mModel.requestPhoneOne(phonepwd, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                if (loginPwdBean != null) {
                    // Status 1 advances to the next step without a message, and 2 or -1 show the
                    // server's message; any other status triggers neither view callback.
                    switch (loginPwdBean.status) {
                        case 1:
                            mView.onPhoneOneSuccess();
                            break;
                        case 2:
                        case -1:
                            mView.onPhoneOneError(loginPwdBean.message);
                            break;
                    }
                } else {
                    // A null response body, a thrown failure and a network error all fall back to
                    // the same generic app error text.
                    mView.onPhoneOneError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onPhoneOneError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPhoneOneError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
