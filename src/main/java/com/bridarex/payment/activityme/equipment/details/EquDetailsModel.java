/*
 * Builds form parameter maps for editing or deleting one equipment record and sends them through
 * the base model's server helper, passing the caller's callback straight through. Every request
 * carries the login token read from the app's shared preferences. Both request methods also send
 * the record id.
 */
package com.bridarex.payment.activityme.equipment.details;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.equipment.bean.AddEquBean;
import com.bridarex.payment.activityme.equipment.bean.DeleteEquBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class EquDetailsModel extends BaseModel implements EquDetailsContract.IModel {

    @Override
    public void modifyquipment(String id, String type, String device, String name, String storeid, String management, String sn, String key, String store_name, String management_name, CallBack<AddEquBean> callBack) {
        // Token is null when no login token was ever stored; HashMap accepts the null value and
        // the request is still sent.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        map.put("type", type);
        map.put("device_type", device);
        map.put("device_name", name);
        map.put("store_id", storeid);
        // The serial number parameter goes out as device_no and the key parameter as device_key.
        map.put("device_no", sn);
        map.put("device_key", key);
        map.put("store_name", store_name);

        // Merchant id and name are sent only together, and only when management is non-empty. A
        // null or empty management omits both keys, even if management_name has a value.
        if (!TextUtils.isEmpty(management)) {
            map.put("merchant_id", management);
            map.put("merchant_name", management_name);
        }
        normalServer().request(mApi.requestModifyEquipment(map), callBack);
    }

    @Override
    public void deleteEquipment(String id, CallBack<DeleteEquBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("id", id);
        normalServer().request(mApi.requestDeleteEquipment(map), callBack);
    }
}
