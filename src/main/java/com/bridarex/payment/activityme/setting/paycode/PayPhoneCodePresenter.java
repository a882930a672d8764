/*
 * Presenter for two pay-code steps: requesting a phone code for a number, and checking a code the
 * user typed. Each request method passes its input to the model with an anonymous CallBack.
 * onStart shows a loading dialog, onFinish hides it, and onSuccess, onFailure and onNetError turn
 * the outcome into one success or error method on the view. A null bean, a failure or a network
 * error all report the generic app_error string. A non-null bean with a known error status shows
 * its own message instead.
 */
package com.bridarex.payment.activityme.setting.paycode;

import android.app.Activity;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.setting.bean.LoginPwdBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PayPhoneCodePresenter extends BasePresenter<PayPhoneCodeContract.IModel, PayPhoneCodeContract.IView> implements PayPhoneCodeContract.IPresenter {

    public PayPhoneCodePresenter(PayPhoneCodeContract.IView view) {
        super(view);
    }

    @Override
    protected PayPhoneCodeContract.IModel createModel() {
        return new PayPhoneCodeModel();
    }

    @Override
    public void requestPhoneCode(String phone, Activity activity) {
        // The Activity is passed to the model along with the phone number; the presenter uses it
        // only for this call.
        mModel.requestPhoneCode(phone,activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean bean) {
                if (bean!=null){
                    int status = bean.status;
                    // Status 1 is success and passes bean.message to the view; statuses 2, -1 and
                    // 3 show bean.message as an error. Any other status, for example 0, matches
                    // neither branch, so no result method on the view is called.
                    if (status ==1){
                        mView.onPhoneCodeSuccess(bean.message);
                    }else if (status == 2 || status == -1 || status ==3){
                        mView.onPhoneCodeError(bean.message);
                    }
                }else {
                    mView.onPhoneCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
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
        // Same shape as requestPhoneCode, but with a LoginPwdBean response, a different loading
        // text, and no message passed on success.
        mModel.requestProvingCode(code, new CallBack<LoginPwdBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.invitation_code_loading));
            }

            @Override
            public void onSuccess(LoginPwdBean bean) {
                if (bean!=null){
                    int status = bean.status;
                   if (status ==1){
                       mView.onProvingCodeSuccess();
                   }else if (status == 2 || status== -1){
                       mView.onProvingCodeError(bean.message);
                   }
                }else {
                    mView.onProvingCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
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

}
