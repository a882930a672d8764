/*
 * Builds the request parameters for the bill details and refund calls and hands them to
 * normalServer from BaseModel. Both methods send the stored login token with the bill id as
 * out_trade_no and differ only in the API method and response type.
 */
package com.bridarex.payment.activityhome.flower.details;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityflowing.bean.FlowingDetailsBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerDetailsBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowerBillDetailsModel extends BaseModel implements FlowerBillDetailsContract.IModel {

    @Override
    public void requestRefund(String mId, CallBack<FlowingDetailsBean> callBack) {
        // The token comes from the app's shared preferences; with no stored login it is null and
        // goes into the map as a null value, which HashMap accepts.
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("out_trade_no", mId);

        normalServer().request(mApi.requestFlowerRefund(params), callBack);
    }

    @Override
    public void requestFlowerDetails(String mId, CallBack<FlowerDetailsBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("out_trade_no", mId);

        // Same parameters as the refund call; only the API method and response bean differ.
        normalServer().request(mApi.requestFlowerDetails(params), callBack);
    }
}
