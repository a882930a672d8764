/*
 * Builds a form map for each of three requests, always starting with the login token read from
 * shared preferences. It then hands the mApi call and the caller's callback to
 * normalServer().request. The bill request adds store, merchant, time and pay-status filters only
 * when they are given. The store-list request uses a fixed limit, and the staff request passes the
 * store id unchecked.
 */
package com.bridarex.payment.activityhome.flower.bill;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.flower.bill.bean.FlowerBillBean;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowerBillModel extends BaseModel implements FlowerBillContract.IModel {

    @Override
    public void requestFlowerBill(String store_id, String merchant_id, String pay_status,String time_start, String time_end, String page, String limit, CallBack<FlowerBillBean> callback) {
        // Null if no login_token is stored; it is still put in the map, so the request carries no
        // usable token in that case.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // Page and limit are always put, even when the caller passes null.
        map.put("p", page);
        map.put("l", limit);
        // Optional filters are added only when non-empty, so null and "" both leave the key out of
        // the request.
        if (!TextUtils.isEmpty(store_id)) {
            map.put("store_id", store_id);
        }
        if (!TextUtils.isEmpty(merchant_id)) {
            map.put("merchant_id", merchant_id);
        }
        if (!TextUtils.isEmpty(time_start)) {
            map.put("time_start", time_start);
        }
        if (!TextUtils.isEmpty(time_end)) {
            map.put("time_end", time_end);
        }
        if (!TextUtils.isEmpty(pay_status)) {
            map.put("pay_status", pay_status);
        }
        normalServer().request(mApi.requestFlowerBill(map), callback);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // Fixed limit of "200" with no page key, so one call asks for at most 200 stores in a
        // single page.
        map.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(map), callBack);
    }

    @Override
    public void requestStoreStaff(String storeId, CallBack<StoreStaffBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // Put without an emptiness check, unlike the filters in requestFlowerBill.
        map.put("store_id", storeId);
        normalServer().request(mApi.requestStoreStaff(map), callBack);
    }
}
