/*
 * Builds the three "me" page requests. Each one reads the stored login token from shared
 * preferences and hands the resulting call, with the caller's callback, to normalServer. If no
 * token is stored the value is null and is passed along unchanged.
 */
package com.bridarex.payment.fragment.me;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.fragment.me.bean.MeListBean;
import com.bridarex.payment.fragment.me.bean.MeStoreBean;
import com.bridarex.payment.fragment.me.bean.MedifyIconBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class MeModel extends BaseModel implements MeContract.IModel {
    @Override
    public void requestMeList(CallBack<MeListBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestMeList(loginToken),callBack);
    }

    @Override
    public void requestMeStore(CallBack<MeStoreBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        normalServer().request(mApi.requestMeStore(loginToken),callBack);
    }

    @Override
    public void requestMedifyIcon(String path, CallBack<MedifyIconBean> callBack) {
        String loginToken = MyApplication.sp.getString("login_token", null);
        // Unlike the other two requests, the icon change sends the token and the logo path
        // together in one map, under the keys "token" and "logo".
        Map<String, String> map=new HashMap<>();
        map.put("token",loginToken);
        map.put("logo",path);
        normalServer().request(mApi.requestModifyIcon(map),callBack);
    }
}
