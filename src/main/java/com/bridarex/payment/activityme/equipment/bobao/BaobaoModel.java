/*
 * Builds the device list request from the saved login token, the device type and the store id. It
 * then hands the request to the shared server helper together with the caller's callback.
 */
package com.bridarex.payment.activityme.equipment.bobao;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.equipment.bean.PrintBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class BaobaoModel extends BaseModel implements BaobaoContract.IModel {
    @Override
    public void requestPrint(String type_equ,String store_id, CallBack<PrintBean> callBack) {

        // The token is null when none was saved, and the map then carries a null value under
        // "token".
        String login_token = MyApplication.sp.getString("login_token", null);

        Map<String, String> map = new HashMap<>();
        map.put("token", login_token);
        map.put("type", type_equ);
        map.put("store_id", store_id);
        normalServer().request(mApi.requestEquipment(map), callBack);
    }
}
