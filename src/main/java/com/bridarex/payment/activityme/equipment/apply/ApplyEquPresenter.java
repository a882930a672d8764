/*
 * Sits between the activity and ApplyEquModel, forwarding each request and mapping the server's
 * status field onto view callbacks. Status 1 means success, and 2 or -1 sends the server's message
 * to onAddressError. Any other status produces no view call. A null body, a failure or a network
 * error each show the generic app_error string. Only the application request shows a loading
 * dialog, opened in onStart and closed in onFinish.
 */
package com.bridarex.payment.activityme.equipment.apply;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.realname.address.bean.StoreAddressBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class ApplyEquPresenter extends BasePresenter<ApplyEquContract.IModel, ApplyEquContract.IView> implements ApplyEquContract.IPresenter {
    public ApplyEquPresenter(ApplyEquContract.IView view) {
        super(view);
    }

    @Override
    protected ApplyEquContract.IModel createModel() {
        return new ApplyEquModel();
    }

    @Override
    public void requestAddress(String areaCode) {
        // Each successful reply goes to onAddressSuccess, which refills the popup list for the
        // current level.
        mModel.requestAddress(areaCode, new CallBack<StoreAddressBean>() {
            @Override
            public void onSuccess(StoreAddressBean storeAddressBean) {
                if (null != storeAddressBean) {
                    int code = storeAddressBean.status;
                    // Example: status 1 with a list of cities passes the list on, and status 2
                    // with a message shows that message. Status 0 falls through both branches, and
                    // the popup list stays as it was.
                    if (code == 1) {
                        mView.onAddressSuccess(storeAddressBean.data);
                    } else if (code == 2 || code == -1) {
                        mView.onAddressError(storeAddressBean.message);
                    }
                } else {
                    mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 申请设备
     *
     * @param type
     * @param shouhuoUsername
     * @param shouhuoPhone
     * @param shouhuoAddress
     * @param shengCode
     * @param shiCodse
     * @param quCode
     */
    @Override
    public void applyEquipment(String type, String shouhuoUsername, String shouhuoPhone, String shouhuoAddress, String shengCode, String shiCodse, String quCode) {
        // Arguments are passed to the model in the same order. The activity supplies the detailed
        // address as shouhuoAddress.
        mModel.applyEquipment(type, shouhuoUsername, shouhuoPhone, shouhuoAddress, shengCode, shiCodse, quCode, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                // The dialog opens before the request is sent. It is closed by onFinish, not by
                // the success or failure branches.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.apply_channel_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean bean) {
                if (null != bean) {
                    int code = bean.status;
                    if (code == 1) {
                        // Success passes the server's message to the view, which shows it with
                        // showStartToast.
                        mView.onApplyEquipmentSuccess(bean.message);
                    } else if (code == 2 || code == -1) {
                        // Rejections reuse the address error callback, so the activity shows them
                        // with the same prompt as address errors.
                        mView.onAddressError(bean.message);
                    }
                } else {
                    mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onAddressError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }
        });
    }
}
