/*
 * Reply to the collect-code request: status picks success or error in the presenter, message is
 * the error text, data the order.
 */
package com.bridarex.payment.activityhome.collect.code.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class CollectCodeBean extends BaseResponseBody {
    public int status;
    public String message;
    public DataBean data;

    public static class DataBean {
        public String code_url; //三方支付使用的code_url
        public String out_trade_no; //为平台唯一订单号
        public String store_name; //店铺名称
    }
}
