/*
 * Builds request parameter maps for the authorization bill screen and sends them through
 * BaseModel's servers. The branch request goes through the no-Gson server and returns raw text.
 * The bill request goes through the normal server and returns a parsed AuthorizeBillBean.
 */
package com.bridarex.payment.activityhome.authorize.bill;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.authorize.bill.bean.AuthorizeBillBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AuthorizeBillModel extends BaseModel implements AuthorizeBillContract.IModel {

    @Override
    public void requestBankBranch(CallBack<String> callBack) {
        // login_token is read from shared preferences with a null default, and that null is still
        // put into the map when no token was saved.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The branch request always asks with a fixed l of "200".
        map.put("l", "200");
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageString(map), callBack);
    }

    @Override
    public void requestFlowing(String storeId, String merchantId, String orderStatus,
                               String waysSource, String timeStart, String timeEnd, String outTradeNo,
                               String p, String l,
                               CallBack<AuthorizeBillBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // token, p and l are always sent, even when empty; only the filters below are checked.
        map.put("p", p);
        map.put("l", l);
        // TextUtils.isEmpty treats null and "" alike, so blank filters are left out of the map.
        // For example, storeId null, orderStatus "1" and everything else empty gives a map of
        // token, p, l and order_status.
        if (!TextUtils.isEmpty(storeId)) {
            map.put("store_id", storeId);
        }
        if (!TextUtils.isEmpty(merchantId)) {
            map.put("merchant_id", merchantId);
        }
        if (!TextUtils.isEmpty(orderStatus)) {
            map.put("order_status", orderStatus);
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
        if (!TextUtils.isEmpty(outTradeNo)) {
            map.put("out_trade_no", outTradeNo);
        }
        normalServer().request(mApi.requestAuthorizeBill(map), callBack);
    }
}
