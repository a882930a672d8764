/*
 * Builds and sends each request of the flower-stages screen. Every method first reads the token
 * saved under "login_token" in shared preferences, so each call uses whatever token is stored at
 * that moment. Three requests go through noGsonServer with mApiNoGson and hand back the raw String
 * body. The others put form fields in a map and go through normalServer with mApi, which delivers
 * a parsed bean. Scan and code payments share one endpoint and differ only in whether a scanned
 * code is sent.
 */
package com.bridarex.payment.activityhome.flower;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.collect.bean.JudgeSuccessBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerFeilvBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerStagesBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowerStagesModel extends BaseModel implements FlowerStagesContract.IModel {

    @Override
    public void requestFlowerMode(CallBack<String> callBack) {
        // 获取上次登陆时返回的登陆 token
        String mySpToken = MyApplication.sp.getString("login_token", null);

        // When no token is stored, the lookup yields null and that null is passed on as it is.
        noGsonServer().requestNoGson(mApiNoGson.requestFlowerMode(mySpToken), callBack);
    }

    @Override
    public void requestFlowerQishu(CallBack<String> callBack) {
        // 获取上次登陆时返回的登陆 token
        String mySpToken = MyApplication.sp.getString("login_token", null);

        noGsonServer().requestNoGson(mApiNoGson.requestFlowerQishu(mySpToken), callBack);
    }

    @Override
    public void requestFlowerFeilv(String hb_fq_seller_percent, String hb_fq_num, CallBack<FlowerFeilvBean> callBack) {
        // 获取上次登陆时返回的登陆 token
        String mySpToken = MyApplication.sp.getString("login_token", null);

        // Map keys are the server's field names; each value is a screen string sent unchanged,
        // with no number parsing here.
        Map<String, String> map = new HashMap<>();
        map.put("token", mySpToken);
        map.put("hb_fq_seller_percent", hb_fq_seller_percent);
        map.put("hb_fq_num", hb_fq_num);

        normalServer().request(mApi.requestFlowerFeilv(map), callBack);
    }

    @Override
    public void requestFlowerScan(String isWho, String auth_no, String _temp, String shop_price, String total_amount,
                                  String hb_fq_num, String hb_fq_seller_percent, String buyer_user, String buyer_phone, String shop_name,
                                  CallBack<FlowerStagesBean> callBack) {
        // 获取上次登陆时返回的登陆 token
        String mySpToken = MyApplication.sp.getString("login_token", null);

        Map<String, String> map = new HashMap<>();
        map.put("token", mySpToken);
        // The scanned code travels under the key auth_code, and only the scan request includes it.
        map.put("auth_code", auth_no);
        // _temp is sent under the key ways_source.
        map.put("ways_source", _temp);
        map.put("shop_price", shop_price);
        map.put("total_amount", total_amount);
        map.put("hb_fq_num", hb_fq_num);
        map.put("hb_fq_seller_percent", hb_fq_seller_percent);

        // Empty or null optional fields are left out rather than sent blank; for example, a
        // buyer_user of "" produces no buyer_user key at all.
        if (!TextUtils.isEmpty(buyer_user)) {
            map.put("buyer_user", buyer_user);
        }
        if (!TextUtils.isEmpty(buyer_phone)) {
            map.put("buyer_phone", buyer_phone);
        }
        if (!TextUtils.isEmpty(shop_name)) {
            map.put("shop_name", shop_name);
        }

        // isWho is sent as store_id only when it is non-empty; otherwise the request carries no
        // store_id.
        if (!TextUtils.isEmpty(isWho)) {
            map.put("store_id", isWho);
        }

        // Posts to the same requestFlowerStages endpoint as requestFlowerCode, so the server tells
        // the two apart by whether auth_code is present.
        normalServer().request(mApi.requestFlowerStages(map), callBack);
    }

    @Override
    public void requestFlowerCode(String isWho, String _temp, String shop_price, String total_amount,
                                  String hb_fq_num, String hb_fq_seller_percent, String buyer_user, String buyer_phone, String shop_name,
                                  CallBack<FlowerStagesBean> callBack) {
        // 获取上次登陆时返回的登陆 token
        String mySpToken = MyApplication.sp.getString("login_token", null);

        Map<String, String> map = new HashMap<>();
        map.put("token", mySpToken);
        map.put("ways_source", _temp);
        map.put("shop_price", shop_price);
        map.put("total_amount", total_amount);
        map.put("hb_fq_num", hb_fq_num);
        map.put("hb_fq_seller_percent", hb_fq_seller_percent);

        if (!TextUtils.isEmpty(buyer_user)) {
            map.put("buyer_user", buyer_user);
        }
        if (!TextUtils.isEmpty(buyer_phone)) {
            map.put("buyer_phone", buyer_phone);
        }
        if (!TextUtils.isEmpty(shop_name)) {
            map.put("shop_name", shop_name);
        }

        if (!TextUtils.isEmpty(isWho)) {
            map.put("store_id", isWho);
        }

        // Identical to the scan request except that no auth_code is put in the map.
        normalServer().request(mApi.requestFlowerStages(map), callBack);
    }

    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no, String order_type, String config_id,
                                      CallBack<JudgeSuccessBean> callBack) {
        // 获取上次登陆时返回的登陆 token
        String mySpToken = MyApplication.sp.getString("login_token", null);

        Map<String, String> map = new HashMap<>();
        map.put("token", mySpToken);
        map.put("store_id", store_id);
        map.put("out_trade_no", out_trade_no);
        // order_type is sent under the key ways_type, and store_id is sent here even when empty.
        map.put("ways_type", order_type);
        map.put("config_id", config_id);

        normalServer().request(mApi.requestFlowerIfSuccess(map), callBack);
    }


    @Override
    public void requestBankBranch(CallBack<String> callBack) {
        // 获取上次登陆时返回的登陆 token
        String mySpToken = MyApplication.sp.getString("login_token", null);
        // Calls requestStoreManageNoJson with only the token and passes the raw String response to
        // the callback.
        noGsonServer().requestNoGson(mApiNoGson.requestStoreManageNoJson(mySpToken), callBack);
    }

}
