/*
 * Defines the home page's three MVP roles as paired methods. The presenter side takes only the
 * request arguments. The model side takes the same arguments plus a typed CallBack. The view side
 * receives the unwrapped data, a message string, or an error text.
 */
package com.bridarex.payment.fragment.home;

import com.bridarex.payment.activityhome.account.bean.BalanceAccountBean;
import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.fragment.home.bean.HomePageBean;
import com.bridarex.payment.fragment.home.bean.IsSetBean;
import com.bridarex.payment.fragment.home.bean.ScanSuccessBean;
import com.bridarex.payment.fragment.me.bean.MeStoreBean;
import com.bridarex.payment.network.CallBack;

public interface HomePageContract {
  interface IPresenter extends IBasePresenter {
    /**
     * 首页请求数据
     */
    void requestHomeData();

    //获取账户数据
    void requestAccount(String start, String end);


    //门店名称
    void requestMeStore();

    //扫码
    void requestHomeScan(String auth_code);
    //更新
    void requestUpData(String version);
    //是否签署协议
    void requestIsSet(String store_id);
  }

  interface IModel extends IBaseModel {
    /**
     * Start and end are formatted time strings; the fragment passes a midnight start and the value
     * from ObtainTime.endDataTime as the end.
     */
    void requestAccount(String start, String end, CallBack<BalanceAccountBean> callBack);

    /**
     * 首页请求数据
     */
    void requestHomeData(CallBack<HomePageBean> callBack);

    //获取门店名称
    void requestMeStore(CallBack<MeStoreBean> callBack);
    //扫码
    void requestHomeScan(String auth_code,CallBack<ScanSuccessBean> callBack);
    //更新
    void requestUpData(String version,CallBack<String> callBack);

    void requestIsSet(String store_id, CallBack<IsSetBean> scanSuccessBeanCallBack);
  }

  interface IView extends IFunction {
    void onAccountSuccess(BalanceAccountBean.DataBean dataBean);
    //门店名称访问
    void onMeStoreSuccess(MeStoreBean.DataBean dataBean);

    /**
     * The message is shown directly to the user in a prompt dialog.
     */
    void onHomeDataError(String msg);

    void onHomeDataSuccess(HomePageBean.DataBean data);
    //扫码成功
    void onHomeScanSuccess(String ScanSuccessBean);
    //版本更新
    void onUpDataSuccess(String ScanSuccessBean);

    /**
     * Receives the whole IsSetBean rather than its data part, unlike the other success callbacks.
     */
    void isSetSuccess(IsSetBean bean);
  }
}
