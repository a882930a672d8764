/*
 * Builds the detail request from the saved login token, the company code and the store id, then
 * passes it to the network layer together with the presenter's callback. When no token is stored,
 * the map carries a null token value.
 */
package com.bridarex.payment.activityme.channel.detail;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityme.channel.detail.bean.ApplyDetailBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class ApplyDetailModel extends BaseModel implements ApplyDetailContract.IModel {

    @Override
    public void requestApplyDetail(String store_id,String company,CallBack<ApplyDetailBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", token);//用户的安全标识token
        map.put("company", company);//查询的公司
        map.put("store_id",store_id);//门店编号
        normalServer().request(mApi.requestDetailChannel(map), callBack);

    }
}
