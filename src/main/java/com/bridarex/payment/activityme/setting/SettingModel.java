/*
 * Builds the three settings requests, each using the login_token saved in MyApplication.sp, which
 * is null if none is stored. The payment check and the code binding go through mApi and
 * normalServer and get parsed replies. The store list goes through mApiNoGson and noGsonServer, so
 * the caller gets the reply as an unparsed String.
 */
package com.bridarex.payment.activityme.setting;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.setting.bean.BindCodeBean;
import com.bridarex.payment.activityme.setting.bean.CheckPayBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Flowable;

public class SettingModel extends BaseModel implements SettingContract.IModel {
    @Override
    public void requestCheckPay(CallBack<CheckPayBean> callback) {
        String token = MyApplication.sp.getString("login_token", null);
        Flowable<CheckPayBean> observable = mApi.requestCheckPay(token);
        normalServer().request(observable, callback);
    }

    @Override
    public void requestBankBranch(CallBack<String> callback) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("l", "200");
        Flowable<String> observable = mApiNoGson.requestStoreManageString(map);
        noGsonServer().requestNoGson(observable, callback);
    }

    @Override
    public void requestBingCode(String code, String iStoreId, String merchant_id, CallBack<BindCodeBean> callback) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("code", code);
        // store_id is always put, even when null, because HashMap accepts null values.
        map.put("store_id", iStoreId);
        // merchant_id is left out when it is null or empty, so an empty id sends only token, code
        // and store_id.
        if (!TextUtils.isEmpty(merchant_id)) {
            map.put("merchant_id", merchant_id);
        }
        Flowable<BindCodeBean> observable = mApi.requestBindCode(map);
        normalServer().request(observable, callback);
    }
}
