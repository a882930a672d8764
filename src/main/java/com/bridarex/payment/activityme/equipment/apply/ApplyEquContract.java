/*
 * Declares the view, model and presenter roles for the device application screen. The activity
 * calls the presenter with plain strings. The presenter calls the model with the same values plus
 * a CallBack and turns the replies into the three view callbacks.
 */
package com.bridarex.payment.activityme.equipment.apply;

import com.bridarex.payment.activityme.realname.address.bean.StoreAddressBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface ApplyEquContract {
    interface IView extends IFunction {

        /**
         * Receives both address-list errors and failed application replies.
         */
        void onAddressError(String msg);

        void onAddressSuccess(List<StoreAddressBean.DataBean> dataBeen);

        void onApplyEquipmentSuccess(String message);


    }

    interface IModel extends IBaseModel {
        void requestAddress(String areaCode, CallBack<StoreAddressBean> callBack);

        /**
         * The application reply is read as InvitationCodeBean, and only its status and message are
         * used.
         */
        void applyEquipment(String type, String shouhuoUsername, String shouhuoPhone,
                            String shouhuoAddress, String shengCode, String shiCodse,
                            String quCode, CallBack<InvitationCodeBean> callBack);


    }

    interface IPresenter extends IBasePresenter {
        void requestAddress(String areaCode);

        void applyEquipment(String type, String shouhuoUsername,
                            String shouhuoPhone, String shouhuoAddress,
                            String shengCode, String shiCodse, String quCode);
    }
}
