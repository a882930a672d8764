/*
 * Builds the store-list request from the saved login token plus a fixed "l" value of "200". It
 * sends the request through the base model's server and hands the response to the caller's
 * callback.
 */
package com.bridarex.payment.activityme.equipment.store;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class EquStoreModel extends BaseModel implements EquStoreContract.IModel {


    @Override
    public void requestBankBranch(CallBack<StoreManageBean> response) {

        // This is null when no token is saved, and HashMap keeps that null value in the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("l", "200");

        normalServer().request(mApi.requestStoreManageDialog(map), response);
    }
}
