/*
 * Turns each detail-screen operation into a string form map and sends it through
 * normalServer().request with the caller's CallBack, which receives the parsed bean. Every method
 * reads the login token fresh from the shared preferences under "login_token", so a new login
 * applies to the next request. No state is held here apart from what BaseModel supplies.
 */
package com.bridarex.payment.activityhome.authorize.detail;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

public class AuthorizeDetailModel extends BaseModel implements AuthorizeDetailContract.IModel {
  @Override
  public void requestAuthorizeDetails(String out_trade_no, CallBack<AuthorizeDetailBean> callBack) {
    // The default is null when no token has been stored. HashMap accepts null values, so the map
    // is still built and sent with a null token.
    String token = MyApplication.sp.getString("login_token", null);
    Map<String, String> map = new HashMap<>();
    map.put("token", token);
    map.put("out_trade_no", out_trade_no);

    normalServer().request(mApi.requestifAuthorizeDetail(map)
            , callBack);
  }

  @Override
  public void requestAuthorizeCacel(String UUID, String outOrderNo, CallBack<AuthorizeCacelBean> callBack) {
    String token = MyApplication.sp.getString("login_token", null);
    Map<String, String> map = new HashMap<>();
    map.put("token", token);
    // The UUID argument is sent under the store_id key.
    map.put("store_id", UUID);
    // Cancel and pay send the order number under out_order_no, while pay status and refund send it
    // under out_trade_no. Each key must stay matched to its own endpoint.
    map.put("out_order_no", outOrderNo);

    normalServer().request(mApi.requestAuthorizeCacel(map)
            , callBack);
  }

  @Override
  public void requestAuthorizePay(String UUID, String outOrderNo, String pay_amount, CallBack<AuthorizePayBean> callBack) {
    String token = MyApplication.sp.getString("login_token", null);
    Map<String, String> map = new HashMap<>();
    map.put("token", token);
    map.put("store_id", UUID);
    map.put("out_order_no", outOrderNo);
    // The amount is forwarded as the caller's string, with no parsing, formatting or range check
    // in this class.
    map.put("pay_amount", pay_amount);

    normalServer().request(mApi.requestAuthorizePay(map)
            , callBack);
  }

  @Override
  public void requestAuthorizePayStatus(String UUID, String outOrderNo, CallBack<AuthorizePayBean> callBack) {
    String token = MyApplication.sp.getString("login_token", null);
    Map<String, String> map = new HashMap<>();
    map.put("token", token);
    map.put("store_id", UUID);
    map.put("out_trade_no", outOrderNo);

    // The pay-status request goes through mApi.requestAuthorizeStatusPay and is parsed into the
    // same AuthorizePayBean type as a pay request.
    normalServer().request(mApi.requestAuthorizeStatusPay(map)
            , callBack);
  }

  @Override
  public void requestAuthorizeRefund(String UUID, String outOrderNo, String refund_amount, CallBack<AuthorizeRefundBean> callBack) {
    String token = MyApplication.sp.getString("login_token", null);
    Map<String, String> map = new HashMap<>();
    map.put("token", token);
    map.put("store_id", UUID);
    map.put("out_trade_no", outOrderNo);
    // The refund amount, like the pay amount, is passed through unchanged as a string.
    map.put("refund_amount", refund_amount);

    normalServer().request(mApi.requestAuthorizeRefund(map)
            , callBack);
  }
}
