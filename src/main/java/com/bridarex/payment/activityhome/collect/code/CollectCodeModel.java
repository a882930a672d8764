/*
 * Builds a parameter map for each of two requests, collect code and flowing details, and hands it
 * with the caller's CallBack to normalServer().request, so each result goes straight to the
 * presenter's callback.
 */
package com.bridarex.payment.activityhome.collect.code;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityflowing.bean.FlowDetailsBean;
import com.bridarex.payment.activityhome.collect.code.bean.CollectCodeBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class CollectCodeModel extends BaseModel implements CollectCodeContract.IModel {

    @Override
    public void requsetCollectCode(String storeId, String waysType, String totalAmount, String remark, CallBack<CollectCodeBean> callBack) {
        // The token is read again on every call; if none is stored, null goes into the map as the
        // token value.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("ways_type", waysType);
        map.put("total_amount", totalAmount);
        map.put("store_id", storeId);
        // Remark is optional: a null or empty remark is left out of the map instead of being sent
        // as an empty field.
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        normalServer().request(mApi.requestCollectCode(map), callBack);
    }

    @Override
    public void requestFlowerDetails(String out_trade_no, CallBack<FlowDetailsBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("out_trade_no", out_trade_no);
        normalServer().request(mApi.requestFlowingDetails(map), callBack);
    }

}
