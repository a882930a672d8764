/*
 * Builds the form parameters for the three flowing requests and hands each mApi call to
 * normalServer, which reports through the caller's CallBack. Every request carries the login
 * token, read from MyApplication.sp at call time, plus the trade number; the sync request also
 * carries the store id.
 */
package com.bridarex.payment.activityflowing;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityflowing.bean.FlowDetailsBean;
import com.bridarex.payment.activityflowing.bean.FlowingDetailsBean;
import com.bridarex.payment.activityflowing.bean.TongbuBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowingDetailsModel extends BaseModel implements FlowingDetailsContract.IModel {

    /**
     * 撤销流水申请
     *
     * @param out_trade_no
     * @param back
     */
    @Override
    public void requestRefund(String out_trade_no, CallBack<FlowingDetailsBean> back) {
        // The token is read on every call, so a new login applies to the next request; if no token
        // is stored, the map holds null under "token".
        String head_Token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", head_Token);
        map.put("out_trade_no", out_trade_no);
        // The callback is passed through unchanged; the presenter, not this class, interprets the
        // returned status.
        normalServer()
                .request(mApi.requestFlowingRefund(map), back);
    }

    /**
     * 获取流水交易详情
     *
     * @param out_trade_no
     * @param back
     */
    @Override
    public void requestFlowerDetails(String out_trade_no, CallBack<FlowDetailsBean> back) {
        String head_Token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", head_Token);
        map.put("out_trade_no", out_trade_no);
        normalServer()
                .request(mApi.requestFlowingDetails(map), back);
    }

    /**
     * 同步流水记录
     *
     * @param store_id
     * @param out_trade_no
     * @param back
     */
    @Override
    public void requestTongbu(String store_id, String out_trade_no, CallBack<TongbuBean> back) {
        String head_Token = MyApplication.sp.getString("login_token", null);
        Map<String, String> map = new HashMap<>();
        map.put("token", head_Token);
        // Same parameters as the other requests plus store_id, which is put into the map as given,
        // even when it is null.
        map.put("store_id", store_id);
        map.put("out_trade_no", out_trade_no);
        normalServer()
                .request(mApi.requestTongbu(map), back);
    }

}
