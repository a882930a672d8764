/*
 * Runs the edit and delete equipment requests for the details screen and turns each outcome into a
 * view callback. Each request shows a loading dialog on start, and onFinish hides it again. A
 * response with status 1 reports success with the server message. Status 2 or -1 reports an error
 * with that message. A null response, a thrown failure or a network error reports a generic error
 * string. The model instance comes from createModel, which the base presenter uses to fill mModel.
 */
package com.bridarex.payment.activityme.equipment.details;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.bean.AddEquBean;
import com.bridarex.payment.activityme.equipment.bean.DeleteEquBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class EquDetailsPresenter extends BasePresenter<EquDetailsContract.IModel, EquDetailsContract.IView> implements EquDetailsContract.IPresenter {

    public EquDetailsPresenter(EquDetailsContract.IView view) {
        super(view);
    }

    @Override
    protected EquDetailsContract.IModel createModel() {
        return new EquDetailsModel();
    }

    @Override
    public void modifyquipment(String id, String type, String device, String name, String storeid, String management, String sn, String key, String store_name, String management_name) {
        mModel.modifyquipment(id, type, device, name, storeid, management, sn, key, store_name, management_name, new CallBack<AddEquBean>() {
            @Override
            public void onStart(Disposable d) {
                // Edit and delete use different loading text resources; both dialogs are closed in
                // onFinish.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading));
            }

            @Override
            public void onSuccess(AddEquBean bean) {
                // Only statuses 1, 2 and -1 are handled; any other status calls neither view
                // callback, and the only visible effect is the dialog closing in onFinish.
                if (bean != null) {
                    if (bean.status == 1) {//成功
                        mView.onModifyEquipmentSuccess(bean.message);
                    } else if (bean.status == 2 || bean.status == -1) {//失败
                        mView.onModifyEquipmentError(bean.message);
                    }
                } else {
                    // A null body is treated like a failed call and gets the generic error text
                    // instead of a server message.
                    mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            // A network error gets the same generic message as an exception, so the view cannot
            // tell the two apart.
            @Override
            public void onNetError() {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void deleteEquipment(String id) {
        mModel.deleteEquipment(id, new CallBack<DeleteEquBean>() {
            @Override
            public void onStart(Disposable d) {
                // Reuses a store-module loading string for the delete dialog.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.modify_store_loading));
            }

            @Override
            public void onSuccess(DeleteEquBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {//成功
                        mView.onDeleteEquipmentSuccess(bean.message);
                    } else if (bean.status == 2 || bean.status == -1) {//失败
                        // Delete failures go through onModifyEquipmentError, so the view shows
                        // them the same way it shows edit failures; only success has its own
                        // delete callback.
                        mView.onModifyEquipmentError(bean.message);
                    }
                } else {
                    mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModifyEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

        });
    }
}
