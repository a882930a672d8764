/*
 * Runs the phone-entry step. It hands the number to PhoneTwoModel and turns the callback into view
 * calls, showing a loading dialog from onStart until onFinish. Status 1 passes the server message
 * to onPhoneCodeSuccess, which moves the activity on. Status 2 or -1 passes it to
 * onPhoneCodeError. A null response, a failure and a network error all show app_error.
 */
package com.bridarex.payment.activityme.setting.phonetwo;

import android.app.Activity;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class PhoneTwoPresenter extends BasePresenter<PhoneTwoContract.IModel, PhoneTwoContract.IView>
        implements PhoneTwoContract.IPresenter {

    public PhoneTwoPresenter(PhoneTwoContract.IView mView) {
        super(mView);
    }

    @Override
    protected PhoneTwoContract.IModel createModel() {
        return new PhoneTwoModel();
    }

    @Override
    public void requestPhoneCode(String phone, Activity mContext) {
        mModel.requestPhoneCode(phone, mContext, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean invitationCodeBean) {
                if (invitationCodeBean != null) {
                    int status = invitationCodeBean.status;
                    if (1 == status) {
                        mView.onPhoneCodeSuccess(invitationCodeBean.message);
                    } else if (2 == status || -1 == status) {
                        mView.onPhoneCodeError(invitationCodeBean.message);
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
