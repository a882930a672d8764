/*
 * Sends the equipment type list request with the stored login token and the caller's type filter,
 * and passes the caller's callback through unchanged.
 */
package com.bridarex.payment.activityme.equipment.equtype;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.equipment.bean.EquTypeBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class EquTypeModel extends BaseModel implements EquTypeContract.IModel {

    @Override
    public void requestType(String type, CallBack<EquTypeBean> callBack) {
        // A missing token or a null type ends up as a null map value and is still sent.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        normalServer().request(mApi.requestEquipmentType(map), callBack);
    }
}
