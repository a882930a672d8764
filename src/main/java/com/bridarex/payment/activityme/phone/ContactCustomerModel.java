/*
 * Fetches the contact numbers for the current login. requestContact reads the saved login_token,
 * which is null if none is stored, builds the API call with it and hands that call, together with
 * the caller's callback, to normalServer.
 */
package com.bridarex.payment.activityme.phone;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.phone.bean.ContactCustomerBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import io.reactivex.Flowable;

public class ContactCustomerModel extends BaseModel implements ContactCustomerContract.IModel {
    @Override
    public void requestContact(CallBack<ContactCustomerBean> callback) {
        String token = MyApplication.sp.getString("login_token", null);
        Flowable<ContactCustomerBean> observable = mApi.requestContact(token);
        normalServer().request(observable, callback);
    }
}
