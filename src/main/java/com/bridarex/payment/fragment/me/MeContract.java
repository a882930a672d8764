/*
 * Defines the presenter, model and view roles for the "me" screen. Each presenter request has a
 * model counterpart that takes a CallBack typed with the matching bean: the list, the icon change
 * for a path, and the store data. The view has a success method for each result and an error
 * method only for the list.
 */
package com.bridarex.payment.fragment.me;

import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.fragment.me.bean.MeListBean;
import com.bridarex.payment.fragment.me.bean.MeStoreBean;
import com.bridarex.payment.fragment.me.bean.MedifyIconBean;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface MeContract {
    interface IPresenter extends IBasePresenter {
        void requestMeList();
        void requestMedifyIcon(String path);
        void requestMeStore();
    }

    interface IModel extends IBaseModel {
        void requestMeList(CallBack<MeListBean> callBack);
        void requestMedifyIcon(String path, CallBack<MedifyIconBean> callBack);
        void requestMeStore( CallBack<MeStoreBean> callBack);
    }

    interface IView extends IFunction {
        void onMeListSuccess(List<MeListBean.DataBean> beans);
        void onMeListError(String msg);
        void onMedifyIconSuccess(String path);
        void onMeStoreSuccess(MeStoreBean.DataBean bean);
    }
}
