/*
 * Stores the login result in MyApplication.sp: the token under "login_token", and a Gson JSON list
 * of recent accounts under "login_name_news". The account just used goes to the front of that
 * list. An account already listed is moved rather than duplicated, and a new account can push the
 * oldest entry out so the list holds four. Both writes use commit(), which saves synchronously.
 */
package com.bridarex.payment.utils;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.login.login.bean.LoginAccountBean;
import com.bridarex.payment.login.login.bean.LoginBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/*
*登录过后存储的账号和token
* */
public class LoginStorageUtils {
    public static void loginStorage(String account, LoginBean bean) {
        List<LoginAccountBean.DataBean> account_list = new ArrayList<>();
        MyApplication.sp.edit().putString("login_token", bean.data.token).commit();
        String login_name_news = MyApplication.sp.getString("login_name_news", "");
        if (TextUtils.isEmpty(login_name_news)) {
            LoginAccountBean.DataBean accountStr = new LoginAccountBean.DataBean();
            accountStr.setAccount(account);
            account_list.add(accountStr);
        } else {
            account_list = new Gson().fromJson(login_name_news, new TypeToken<List<LoginAccountBean.DataBean>>() {
            }.getType());
            if (account_list.size() == 0 || account_list == null) {
                LoginAccountBean.DataBean accountStr = new LoginAccountBean.DataBean();
                accountStr.setAccount(account);
                account_list.add(accountStr);
            } else {
                boolean isTruePhone = false;
                for (int i = 0; i < account_list.size(); i++) {
                    // A matching entry is removed and re-added at index 0, so ["a","b","c"] with
                    // "b" becomes ["b","a","c"]; entries after the match keep their indices, so
                    // the loop goes on correctly.
                    if (account_list.get(i).getAccount().equals(account)) {
                        isTruePhone = true;
                        /////这里把之前的账号去掉，重新添加一个放到最上面，保持唯一
                        account_list.remove(i);
                        LoginAccountBean.DataBean dataBean = new LoginAccountBean.DataBean();
                        dataBean.setAccount(account);
                        account_list.add(0, dataBean);
                    }
                }
                if (!isTruePhone) {
                    LoginAccountBean.DataBean dataBean = new LoginAccountBean.DataBean();
                    dataBean.setAccount(account);
                    account_list.add(0, dataBean);
                    // Trims only when a new account was added, e.g. ["a","b","c","d"] plus "e"
                    // gives ["e","a","b","c"].
                    if (account_list.size() > 4) {
                        account_list.remove(account_list.size() - 1);
                    }
                }
            }
        }
        String str = new Gson().toJson(account_list);
        MyApplication.sp.edit().putString("login_name_news", str).commit();
    }
}
