/*
 * Declares the three roles of the contact screen: the model fetches a ContactCustomerBean through
 * a CallBack, the presenter exposes one request with no arguments, and the view receives either
 * the data part of the reply or an error message.
 */
package com.bridarex.payment.activityme.phone;

import com.bridarex.payment.activityme.phone.bean.ContactCustomerBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface ContactCustomerContract {
    interface IModel extends IBaseModel {
        void requestContact(CallBack<ContactCustomerBean> callback);
    }

    interface IView extends IFunction {
        void onContactError(String message);

        void onContactSuccess(ContactCustomerBean.DataBean data);
    }

    interface IPresenter extends IBasePresenter {
        void requestContact();
    }
}
