/*
 * Runs the code request for the first reset screen. It creates FotgotPwdOneModel, passes the phone
 * and activity to it together with a callback, and turns the callback events into view calls. A
 * loading dialog opens on start and closes on finish. The server's InvitationCodeBean status
 * decides between the view's success and error methods.
 */
package com.bridarex.payment.login.forgotpwd.pwdone;

import android.app.Activity;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class FotgotPwdOnePresenter extends BasePresenter<FotgotPwdOneContract.IModel, FotgotPwdOneContract.IView> implements FotgotPwdOneContract.IPresenter {
    public FotgotPwdOnePresenter(FotgotPwdOneContract.IView iView) {
        super(iView);
    }

    @Override
    protected FotgotPwdOneContract.IModel createModel() {
        return new FotgotPwdOneModel();
    }

    @Override
    public void requestFgPhoneCode(String phone, Activity activity) {
        mModel.requestFgPhoneCode(phone, activity, new CallBack<InvitationCodeBean>() {

            @Override
            public void onStart(Disposable d) {
                // The dialog text is loaded through the app manager, so no view context is needed
                // here.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    // Status 1 leads to success with the server's message. Status 2, 3 and -1 each
                    // show that message as an error. Any other status reaches neither view method,
                    // and the user sees only the dialog close.
                    switch (invitationCodeBean.status) {
                        case 1:
                            mView.onFgPhoneCodeSuccess(invitationCodeBean.message);
                            break;
                        case 2:
                            mView.onFgPhoneCodeError(invitationCodeBean.message);
                            break;
                        case 3:
                            mView.onFgPhoneCodeError(invitationCodeBean.message);
                            break;
                        case -1:
                            mView.onFgPhoneCodeError(invitationCodeBean.message);
                            break;
                    }
                } else {
                    // A null body is treated as an error and shows the generic app_error text in
                    // place of a server message.
                    mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Exceptions and network errors both show the same generic app_error text, so the
                // user cannot tell them apart.
                mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Closes the dialog that onStart opened.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onFgPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
