/*
 * Reply of the bind-code call; SettingPresenter reads status and message, not data.code.
 */
package com.bridarex.payment.activityme.setting.bean;

import com.bridarex.payment.network.BaseResponseBody;

public class BindCodeBean extends BaseResponseBody{

    public DataBean data;
    public String message;
    public int status;

    public static class DataBean {
        public String code;
    }
}
