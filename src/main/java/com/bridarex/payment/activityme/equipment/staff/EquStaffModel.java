/*
 * Builds the store-staff request from the saved login token and the given store id, sends it
 * through the base model's server, and hands the response to the caller's callback.
 */
package com.bridarex.payment.activityme.equipment.staff;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("ALL")
public class EquStaffModel extends BaseModel implements EquStaffContract.IModel {

    @Override
    public void requestStoreStaff(String store_id, CallBack<StoreStaffBean> response) {
        // This is null when no login token is saved, and HashMap keeps that null value in the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("store_id", store_id);

        normalServer().request(mApi.requestStoreStaff(map), response);
    }
}
