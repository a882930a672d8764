/*
 * Builds the request parameters for the business-data screen and hands each call, with the
 * presenter's callback, to the normal server. Both requests read the saved login token, and if
 * none was saved, null is put under "token".
 */
package com.bridarex.payment.fragment.data;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.fragment.data.bean.DatasBean;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class DataModel extends BaseModel implements DataContract.IModel {
    // 请求数据
    @Override
    public void requestDatas(String store_id,CallBack<DatasBean> mCallBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        // An empty or null store id leaves store_id out of the map, so the request covers all
        // stores.
        if (!TextUtils.isEmpty(store_id)) {
            map.put("store_id", store_id);
        }
        normalServer().request(mApi.requestDatas(map), mCallBack);
    }

    // 门店列表
    @Override
    public void requestBankBranch(CallBack<StoreManageBean> mCallBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(map), mCallBack);
    }
}
