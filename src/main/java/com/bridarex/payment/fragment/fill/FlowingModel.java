/*
 * Builds string parameter maps for three API calls and hands each request and its callback to
 * normalServer(). Every request carries the login token from shared preferences, which is null
 * when none was stored. requestFlowing always sends the page and limit and adds each filter only
 * when it is non-empty.
 */
package com.bridarex.payment.fragment.fill;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.fragment.fill.bean.FlowingBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 流水Model
 *
 */

public class FlowingModel extends BaseModel implements FlowingContract.IModel{

    @Override
    public void requestFlowing(String storeId, String merchantId, String payStatus,
                               String waysSource, String timeStart,String timeEnd,
                               String page,String limit, CallBack<FlowingBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token",null);
        Map<String, String> map = new HashMap<>();

        map.put("token", loginToken);
        map.put("p", page);
        map.put("l", limit);

        // TextUtils.isEmpty is true for both null and "", so either value omits the key. For
        // example, storeId "" with payStatus "1" yields a map of token, p, l and pay_status only.
        if (!TextUtils.isEmpty(storeId)){
            map.put("store_id", storeId);
        }
        if (!TextUtils.isEmpty(merchantId)) {
            map.put("merchant_id", merchantId);
        }
        if (!TextUtils.isEmpty(payStatus)) {
            map.put("pay_status", payStatus);
        }
        if (!TextUtils.isEmpty(waysSource)) {
            map.put("ways_source", waysSource);
        }
        if (!TextUtils.isEmpty(timeStart)) {
            map.put("time_start", timeStart);
        }
        if (!TextUtils.isEmpty(timeEnd)) {
            map.put("time_end", timeEnd);
        }
         normalServer().request(mApi.requestFlowing(map), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token",null);
        Map<String, String> map = new HashMap<>();
        map.put("token", loginToken);
        // Asks for up to 200 stores in a single call; no p is sent, so this request has no paging.
        map.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(map), callBack);
    }

    @Override
    public void requestStoreStaff(String store_id, CallBack<StoreStaffBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token",null);
        Map<String, String> map = new HashMap<>();
        map.put("token", loginToken);
        // store_id is added even when null or empty, unlike the filters in requestFlowing.
        map.put("store_id", store_id);
        normalServer().request(mApi.requestStoreStaff(map), callBack);
    }
}
