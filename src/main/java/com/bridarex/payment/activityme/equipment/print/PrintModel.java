/*
 * Builds the equipment list request. It reads the saved login token and puts it into a map
 * together with the given type and store id. It then sends the map through normalServer, and the
 * caller's CallBack receives the outcome.
 */
package com.bridarex.payment.activityme.equipment.print;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.equipment.bean.PrintBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 打印机或扫码枪
 */
public class PrintModel extends BaseModel implements PrintContract.IModel {


    @Override
    public void requestPrint(String type, String store_id, CallBack<PrintBean> callBack) {

        // If no token is saved, the map carries a null token value.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("type", type);
        map.put("store_id", store_id);

        normalServer().request(mApi.requestEquipment(map), callBack);
    }
}
