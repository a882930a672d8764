/*
 * Builds the parameter maps for three server requests and hands each call from the inherited mApi
 * to normalServer() together with the caller's CallBack. Every request carries the token saved
 * under login_token in MyApplication.sp, and optional ids are added only when non-empty.
 */
package com.bridarex.payment.activityhome.account;

import android.text.TextUtils;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.activityhome.account.bean.BalanceAccountBean;
import com.bridarex.payment.activityme.equipment.bean.StoreStaffBean;
import com.bridarex.payment.base.BaseModel;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户M层
 */
public class BalanceAccountModel extends BaseModel implements BalanceAccountContract.IModel {

    @Override
    public void requestAccount(String id, String browsernumber, String time_start, String time_end, CallBack<BalanceAccountBean> callBack) {
        // With no saved login the token is null, and it is still put in the map, since HashMap
        // accepts null values.
        String token = MyApplication.sp.getString("login_token", null);
        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        maps.put("time_start", time_start);
        maps.put("time_end", time_end);

        // A null or empty id leaves store_id out of the request entirely, and merchant_id below
        // follows the same rule; time_start and time_end are always sent, even when null.
        if (!TextUtils.isEmpty(id)) {
            maps.put("store_id", id);
        }

        if (!TextUtils.isEmpty(browsernumber)) {
            maps.put("merchant_id", browsernumber);
        }
        normalServer().request(mApi.requestAccount(maps), callBack);
    }

    @Override
    public void requestBankBranch(CallBack<StoreManageBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        // The l parameter is always sent with the fixed string 200.
        maps.put("l", "200");
        normalServer().request(mApi.requestStoreManageMore(maps), callBack);
    }

    @Override
    public void requestStoreStaff(String browsernumber_id, CallBack<StoreStaffBean> callBack) {
        String token = MyApplication.sp.getString("login_token", null);

        Map<String, String> maps = new HashMap<>();
        maps.put("token", token);
        if (!TextUtils.isEmpty(browsernumber_id)) {
            maps.put("store_id", browsernumber_id);
        }
        normalServer().request(mApi.requestStoreStaff(maps), callBack);
    }
}
