/*
 * Builds request parameters for each pre-authorization call and sends them through the shared
 * server helper. Every request starts with the login token read from shared preferences, and each
 * passes its API call and the caller's CallBack to normalServer().request, which delivers the
 * result.
 */
package com.bridarex.payment.activityhome.authorize;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.authorize.bean.AuthorizeBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AuthorizeModel extends BaseModel implements AuthorizeContract.IModel {
    @Override
    public void requestCollectScan(String store_id, String authEntity, String totalMoney, String coll_remark, CallBack<AuthorizeBean> callBack) {
        // If no token is saved, the lookup returns null and that null is what goes into the map.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("code",authEntity);
        map.put("total_amount", totalMoney);
        map.put("store_id",store_id);
        // The remark is added only when non-empty. Code, amount and store id are always sent, even
        // if null.
        if (!TextUtils.isEmpty(coll_remark)){
            map.put("remark",coll_remark);
        }
        normalServer().request(mApi.requestAuthorize(map),callBack);
    }

    @Override
    public void requestJudgeIfSuccess(String store_id, String out_order_no, CallBack<AuthorizeBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("store_id",store_id);
        map.put("out_order_no",out_order_no);
        // Polls by store id and order number, which the activity saved from the first pending
        // reply.
        normalServer().request(mApi.requestifAuthorize(map),callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("l","200");
        // Fetches the store list with the "l" field fixed at the string "200".
        normalServer().request(mApi.requestStoreManageMore(map),callBack);
    }

    @Override
    public void requestAuthorizeCacel(String store_id, String out_order_no, CallBack<AuthorizeCacelBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("store_id",store_id);
        map.put("out_order_no",out_order_no);
        // Uses the same keys as the poll request, so both identify an order the same way.
        normalServer().request(mApi.requestAuthorizeCacel(map),callBack);
    }
}
