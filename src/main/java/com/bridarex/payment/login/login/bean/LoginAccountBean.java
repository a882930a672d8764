/*
 * Holds one remembered login account as a string in DataBean; the outer class has no fields and
 * only groups it.
 */
package com.bridarex.payment.login.login.bean;

/**
 * 登录过的账号，以DataBean的JSON列表保存在SP的"login_name_news"中，如 [{"account":"13800000000"}]
 */
public class LoginAccountBean {

    public static class DataBean {

        private String account;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }
    }
}
