/*
 * Turns the home page's requests into network calls. Most methods read the saved login token from
 * MyApplication's preferences, put it with their arguments into a parameter map or pass it alone,
 * and hand the API call and the caller's CallBack to the normal server for a parsed bean. The
 * update check sends no token and goes through the no-Gson server, so its callback gets raw text.
 */
package com.bridarex.payment.fragment.home;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.account.bean.BalanceAccountBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.fragment.home.bean.HomePageBean;
import com.bridarex.payment.fragment.home.bean.IsSetBean;
import com.bridarex.payment.fragment.home.bean.ScanSuccessBean;
import com.bridarex.payment.fragment.me.bean.MeStoreBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class HomePageModel extends BaseModel implements HomePageContract.IModel {


    @Override
    public void requestAccount(String start, String end, CallBack<BalanceAccountBean> callBack) {
        // With no saved login the token is null, and the map then carries a null value under
        // token.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("time_start", start);
        // The range goes out under time_start and time_end exactly as the caller formatted it.
        map.put("time_end", end);
        normalServer().request(mApi.requestAccount(map), callBack);

    }

    @Override
    public void requestHomeData(CallBack<HomePageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        // This endpoint takes the token as a single argument rather than in a map.
        normalServer().request(mApi.requestHomePage(token), callBack);
    }

    /**
     * 获取门店名称
     *
     * @param callBack
     */
    @Override
    public void requestMeStore(CallBack<MeStoreBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestMeStore(token), callBack);
    }

    @Override
    public void requestHomeScan(String auth_code, CallBack<ScanSuccessBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The scanned auth code is sent under the key code.
        map.put("code", auth_code);
        normalServer().request(mApi.requestHomeScan(map), callBack);
    }

    /**
     * 版本更新  返回的不是json串
     *
     * @param version
     * @param callBack
     */
    @Override
    public void requestUpData(String version, CallBack<String> callBack) {
        Map<String, String> map = new HashMap<>();
        // Sends a fixed app id and type with the installed version; the reply is passed on as a
        // raw string, which the fragment parses.
        map.put("app_id", "com.umxnt.cashierassistanttwo");
        map.put("type", "m");
        map.put("version", version);
        noGsonServer().requestNoGson(mApiNoGson.requestUpData(map), callBack);
    }

    @Override
    public void requestIsSet(String store_id, CallBack<IsSetBean> scanSuccessBeanCallBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // The store id goes out as given, together with the token.
        map.put("store_id", store_id);
        normalServer().request(mApi.requestIsSet(map), scanSuccessBeanCallBack);
    }


}
