/*
 * Builds parameter maps for the briefing, store-list and print requests and hands them to the base
 * model's servers. Every map carries the saved login token. Parsed responses go through request,
 * and raw-string ones go through requestNoGson with the mApiNoGson endpoints.
 */
package com.bridarex.payment.activitydata.briefing;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activitydata.bean.BriefingBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class BriefingModel extends BaseModel implements BriefingContract.IModel {


    @Override
    public void requestBriefing(String storeId,String merchantId, String startTime, String endTime, String timeType, CallBack<BriefingBean> callBack) {
        // The token is read from shared preferences on every call; if none was saved, null goes
        // into the map as the token.
        String loginToken = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", loginToken);
        map.put("time_type", timeType);
        // The optional filters are added only when non-empty, so null and "" both mean the key is
        // not sent, while time_type is always put, even when null.
        if (!TextUtils.isEmpty(storeId))
        map.put("store_id", storeId);
        if (!TextUtils.isEmpty(merchantId))
            map.put("merchant_id", merchantId);
        if (!TextUtils.isEmpty(startTime))
         map.put("time_start", startTime);
       if (!TextUtils.isEmpty(endTime))
        map.put("time_end", endTime);
        normalServer().request(mApi.requestBriefing(map),callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", loginToken);
        // Both store-list calls send l as the fixed string "200".
        map.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(map),callBack);
    }

    @Override
    public void requestBankBranchs(CallBack<String> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", loginToken);
        map.put("l", "200");
        // This sends the same parameters as requestBankBranch but through the non-Gson server, so
        // the callback gets the response body as a String.
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageString(map),callBack);
    }
    @Override
    public void requestBriefPrint(String id, CallBack<String> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", loginToken);
        // print_id is put without a check, so a null id goes into the map as a null value;
        // device_type is always "app".
        map.put("print_id", id);
        map.put("device_type", "app");
        normalServer().requestNoGson(mApiNoGson.requestBriefPrint(map),callBack);
    }



}
