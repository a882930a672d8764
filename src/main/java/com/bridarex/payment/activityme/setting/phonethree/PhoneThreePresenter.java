/*
 * Runs the server calls for the third step of changing the account phone: sending an SMS code to a
 * number, checking a code the user typed, and switching the account to a new number with a code.
 * Each request hands the model an anonymous CallBack. Its onStart opens a loading dialog with its
 * own message and onFinish hides it. onSuccess reads the response status and calls a success or
 * error method on the view. A null response, a failure and a network error all show the shared
 * app_error text.
 */
package com.bridarex.payment.activityme.setting.phonethree;

import android.app.Activity;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PhoneThreePresenter extends BasePresenter<PhoneThreeContract.IModel, PhoneThreeContract.IView>
        implements PhoneThreeContract.IPresenter {
    public PhoneThreePresenter(PhoneThreeContract.IView mView) {
        super(mView);
    }

    @Override
    protected PhoneThreeContract.IModel createModel() {
        // Supplies the PhoneThreeModel that carries out the three requests below.
        return new PhoneThreeModel();
    }

    @Override
    public void requestPhoneCode(String phone, Activity mContext) {
        // The number and Activity go to the model unchanged. The presenter does no check, so an
        // empty string is sent as it is.
        mModel.requestPhoneCode(phone, mContext, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                // The dialog stays up until onFinish hides it.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    int status = invitationCodeBean.status;
                    // Status 1 passes the server message to onPhoneCodeSuccess. Statuses 2, -1 and
                    // 3 pass it to onPhoneCodeError. Any other value, such as 0, matches neither
                    // branch, so no result method on the view is called.
                    if (1 == status) {
                        mView.onPhoneCodeSuccess(invitationCodeBean.message);
                    } else if (2 == status || -1 == status || 3 == status) {
                        mView.onPhoneCodeError(invitationCodeBean.message);
                    }
                } else {
                    // A null response body is handled the same as a failure and shows the generic
                    // app_error text.
                    mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestProvingCode(String code) {
        // Only the typed code is sent. No phone number is part of this call.
        mModel.requestProvingCode(code, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                if (loginPwdBean != null) {
                    int status = loginPwdBean.status;
                    // For this check, only 2 and -1 count as error statuses. In that case the
                    // server message goes to onProvingCodeError.
                    if (1 == status) {
                        mView.onProvingCodeSuccess();
                    } else if (2 == status || -1 == status) {
                        mView.onProvingCodeError(loginPwdBean.message);
                    }
                } else {
                    mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestModifyPhone(String code, String newPhone) {
        // Sends the code together with the number to switch to, in that order.
        mModel.requestModifyPhone(code, newPhone, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean loginPwdBean) {
                if (loginPwdBean != null) {
                    int status = loginPwdBean.status;
                    // Success calls onModifyPhoneSuccess. Every error path below reports through
                    // onPhoneCodeError, the same view method that requestPhoneCode uses.
                    if (1 == status) {
                        mView.onModifyPhoneSuccess();
                    } else if (2 == status || -1 == status || 3 == status) {
                        mView.onPhoneCodeError(loginPwdBean.message);
                    }
                } else {
                    mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
