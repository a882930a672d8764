/*
 * Turns each request into a string map that carries the saved "login_token" and sends it through
 * the base model's servers. Staff requests use a path without Gson, so the callback gets the body
 * as a string. Add requests use the normal server, which delivers AddEquBean.
 */
package com.bridarex.payment.activityme.equipment.add;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.equipment.bean.AddEquBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AddEquipmentModel extends BaseModel implements AddEquipmentContract.IModel{

    /**
     * 获取门店员工
     */
    @Override
    public void requestStoreStaff(String store_id, CallBack<String> callBack) {
        // Read on each call. The value is null when no token has been stored.
        String  token = MyApplication.sp.getString("login_token",null);
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("store_id",store_id);
        // Using the path without Gson leaves the JSON raw for the presenter and the staff dialog
        // to parse.
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageNoGson(map),callBack);
    }

    /**
     * 添加设备
     */
    @Override
    public void addEquipment(String type_equ, String type_id,
                             String equ_type, String store_id, String merchant_id, String xinghao,
                             String miyao, String equ_store, String equ_staff, CallBack<AddEquBean> callBack) {
        String  token = MyApplication.sp.getString("login_token",null);
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("type",type_equ);
        map.put("device_type",type_id);
        map.put("device_name",equ_type);
        map.put("store_id",store_id);
        map.put("device_no",xinghao);
        map.put("device_key",miyao);
        map.put("store_name",equ_store); //门店名称
        // Merchant fields go out only together. For example, merchant_id "" sends neither key,
        // even if the staff text is filled.
        if (!TextUtils.isEmpty(merchant_id)){
            map.put("merchant_id",merchant_id);
            map.put("merchant_name",equ_staff);
        }
        normalServer().request(mApi.requestAddEquipment(map),callBack);
    }
}
