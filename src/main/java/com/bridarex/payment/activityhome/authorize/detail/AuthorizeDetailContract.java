/*
 * Declares the model, view and presenter roles of the authorization detail screen. The view hands
 * user input to the presenter, the model sends network requests that answer through a CallBack,
 * and the view receives the results. Five operations are shared across the roles: details, cancel,
 * pay, pay status and refund.
 */
package com.bridarex.payment.activityhome.authorize.detail;

import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeCacelBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeDetailBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizePayBean;
import com.bridarex.payment.activityhome.authorize.detail.bean.AuthorizeRefundBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.network.CallBack;

public interface AuthorizeDetailContract {
  interface IModel extends IBaseModel {
    /**
     * The details request takes only the order number; the other four also need the store
     * identifier passed as UUID.
     */
    void requestAuthorizeDetails(String out_trade_no, CallBack<AuthorizeDetailBean> callBack);

    void requestAuthorizeCacel(String UUID, String outOrderNo, CallBack<AuthorizeCacelBean> callBack);

    void requestAuthorizePay(String UUID, String outOrderNo, String pay_amount, CallBack<AuthorizePayBean> callBack);

    void requestAuthorizePayStatus(String UUID, String outOrderNo, CallBack<AuthorizePayBean> callBack);

    void requestAuthorizeRefund(String UUID, String outOrderNo, String refund_amount, CallBack<AuthorizeRefundBean> callBack);
  }

  interface IView extends IFunction {
    void onFlowerAuthorizeSuccess(AuthorizeDetailBean.DataBean data);

    void onAuthorizeCacelSuccess(AuthorizeCacelBean.DataBean data);

    /**
     * Pay, pay-status and refund callbacks receive the whole bean, while details and cancel
     * receive only its DataBean.
     */
    void onAuthorizePaySuccess(AuthorizePayBean bean);

    void onAuthorizePayError(String msg);

    void onAuthorizePayStatusSuccess(AuthorizePayBean bean);

    void onAuthorizeRefundSuccess(AuthorizeRefundBean bean);

    void onRefundError(String s);
  }

  interface IPresenter extends IBasePresenter {
    void requestAuthorizeDetails(String out_trade_no);

    /**
     * Presenter methods take outOrderNo first and UUID last, whereas the model takes UUID first.
     * An implementation must reorder the arguments when forwarding, or the two strings end up
     * swapped.
     */
    void requestAuthorizeCacel(String outOrderNo, String UUID);

    void requestAuthorizePay(String outOrderNo, String pay_amount, String UUID);

    void requestAuthorizePayStatus(String outOrderNo, String UUID);

    void requestAuthorizeRefund(String outOrderNo, String refund_amount, String UUID);
  }
}
