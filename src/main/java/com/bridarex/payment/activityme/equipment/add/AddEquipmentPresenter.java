/*
 * Handles the two requests and reports results to the view. The staff list is parsed only to read
 * its status, and the raw JSON is then handed on. Adding shows a loading dialog from start to
 * finish. In both requests status 1 means success, status 2 or -1 shows the server message, and
 * failures show the generic app_error text.
 */
package com.bridarex.payment.activityme.equipment.add;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.equipment.bean.AddEquBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;
import com.google.gson.Gson;
import com.wevey.selector.dialog.bean.StoreManageBean;

import io.reactivex.disposables.Disposable;

public class AddEquipmentPresenter extends BasePresenter<AddEquipmentContract.IModel, AddEquipmentContract.IView>
                                                  implements AddEquipmentContract.IPresenter {

    public AddEquipmentPresenter(AddEquipmentContract.IView view){
        super(view);
    }

    /**
     * 创建Model
     */
    @Override
    protected AddEquipmentContract.IModel createModel() {
        return new AddEquipmentModel();
    }

    /**
     * 获取门店员工
     */
    @Override
    public void requestStoreStaff(String store_id) {
        // No onStart or onFinish is overridden here, so no loading dialog appears while staff
        // load.
        mModel.requestStoreStaff(store_id, new CallBack<String>() {
            @Override
            public void onSuccess(String json) {
                // Gson returns null for an empty body, which leads to the generic error branch.
                StoreManageBean bean = new Gson().fromJson(json,StoreManageBean.class);
                if (null != bean){
                    int status = bean.status;
                    // A status other than 1, 2 or -1 reaches the view with no callback at all.
                    if (status == 1){
                        ((AddEquipmentContract.IView)mView).onBranchSearchSuccess(json);
                    }else if(status == 2 || status == -1){
                        ((AddEquipmentContract.IView)mView).onAddEquipmentError(bean.message);
                    }
                }else{
                   ((AddEquipmentContract.IView)mView).onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                ((AddEquipmentContract.IView)mView).onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                ((AddEquipmentContract.IView)mView).onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    /**
     * 确认添加设备
     */
    @Override
    public void addEquipment(String type_equ, String type_id, String equ_type,
                             String store_id, final String merchant_id, String xinghao,
                             String miyao, String equ_store, String equ_staff) {
        mModel.addEquipment(type_equ,  type_id,
                 equ_type,  store_id,  merchant_id,  xinghao,
                 miyao,  equ_store,  equ_staff, new CallBack<AddEquBean>() {
                    @Override
                    public void onStart(Disposable disposable) {
                        ((AddEquipmentContract.IView)mView).showLoadingDialog(MyApplication.getAppManager().getString(R.string.add_store_branch_loading));
                    }

                    @Override
                    public void onSuccess(AddEquBean bean) {
                        if (null != bean){
                            int status = bean.status;
                            // On success bean.message is passed on and shown by the activity.
                            // Other statuses map the same way as for the staff request.
                            if (status == 1){
                                ((AddEquipmentContract.IView)mView).onAddEquipmentSuccess(bean.message);
                            }else if(status == 2 || status == -1){
                                ((AddEquipmentContract.IView)mView).onAddEquipmentError(bean.message);
                            }
                        }else{
                            ((AddEquipmentContract.IView)mView).onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                        }
                    }
                    @Override
                    public void onFailure(Throwable throwable) {
                        ((AddEquipmentContract.IView)mView).onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                    }
                    @Override
                    public void onFinish() {
                        ((AddEquipmentContract.IView)mView).hideLoadingDialog();
                    }
                    @Override
                    public void onNetError() {
                        ((AddEquipmentContract.IView)mView).onAddEquipmentError(MyApplication.getAppManager().getString(R.string.app_error));
                    }
        });
    }
}
