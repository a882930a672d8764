/*
 * Builds the parameters for each collect-money call and sends them through the server helpers
 * inherited from BaseModel, which hand results to the caller's CallBack. Every method reads the
 * login token fresh from MyApplication.sp, so a token stored after login is picked up on the next
 * call. If no token is stored, the token value is null.
 */
package com.bridarex.payment.activityhome.collect;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.collect.bean.CollectScanBean;
import com.bridarex.payment.activityhome.collect.bean.JudgeSuccessBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;
import com.wevey.selector.dialog.bean.StoreManageBean;

import java.util.HashMap;
import java.util.Map;

public class CollectMoneyModel extends BaseModel implements CollectMoneyContract.IModel {

    @Override
    public void requestCollectScan(String store_id,String code, String total_amount, String remark, CallBack<CollectScanBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("code", code);
        params.put("total_amount", total_amount);
        params.put("store_id", store_id);
        // The remark is optional: null or an empty string leaves the key out of the map rather
        // than sending an empty value.
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        normalServer().request(mApi.requestCollectScan(params), callBack);
    }

    @Override
    public void requestChoiceChannel(CallBack<String> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        // Uses the no-Gson path so the callback receives the unparsed response text, and the token
        // is passed directly rather than in a map.
        noGsonServer().requestNoGson(mApiNoGson.requestChoiceChannel(token), callBack);
    }

    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id, CallBack<JudgeSuccessBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("store_id", store_id);
        params.put("out_trade_no", out_trade_no);
        params.put("ways_type", ways_type);
        params.put("config_id", config_id);
        normalServer().request(mApi.requestJudgeIfSuccess(params), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // Every store lookup sends the fixed value "200" under the key "l".
        params.put("l", "200");
        normalServer().request(mApi.requestStoreManageDialog(params), callBack);
    }
}
