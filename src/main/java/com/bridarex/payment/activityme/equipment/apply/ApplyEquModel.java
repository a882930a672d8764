/*
 * Turns the two contract requests into server calls through the base model's normalServer and
 * mApi. The address lookup passes the area code straight through. The application builds a form
 * map and adds the login token read from the app's shared preferences.
 */
package com.bridarex.payment.activityme.equipment.apply;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.realname.address.bean.StoreAddressBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ApplyEquModel extends BaseModel implements ApplyEquContract.IModel {
    @Override
    public void requestAddress(String areaCode, CallBack<StoreAddressBean> callBack) {
        normalServer().request(mApi.requestAddress(areaCode),callBack);
    }

    @Override
    public void applyEquipment(String type, String shouhuoUsername,
                               String shouhuoPhone, String shouhuoAddress,
                               String shengCode, String shiCodse, String quCode,
                               CallBack<InvitationCodeBean> callBack) {
        // Token is null when no login_token is stored, and it is put into the map as is.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> map = new HashMap<>();
        map.put("token",token);
        map.put("type",type);
        map.put("name",shouhuoUsername);
        map.put("phone",shouhuoPhone);
        // The activity fills this with the detailed address text. Province, city and district are
        // sent only as codes.
        map.put("address",shouhuoAddress);
        map.put("province_code",shengCode);
        map.put("city_code",shiCodse);
        map.put("area_code",quCode);
        normalServer().request(mApi.requestApplyEquipment(map),callBack);
    }
}
