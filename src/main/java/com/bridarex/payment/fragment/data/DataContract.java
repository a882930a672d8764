/*
 * Declares the three roles of the business-data screen. The model issues the summary and
 * store-list requests with a callback, and the presenter exposes the same two requests without
 * one. The view receives the summary, the store list or an error message.
 */
package com.bridarex.payment.fragment.data;

import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;
import com.bridarex.payment.fragment.data.bean.DatasBean;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;

import java.util.List;

public interface DataContract {

    interface IModel extends IBaseModel {
        // 请求数据
        void requestDatas(String store_id,CallBack<DatasBean> mCallBack);
        // 门店列表
        void requestBankBranch(CallBack<StoreManageBean> mCallBack);
    }
    interface IView extends IFunction {
        // 数据失败
        void onDatasError(String data);
        // 请求数据成功
        void onDatasSuccess(DatasBean.DataBean dataBean);
        // 门店列表
        void onBranchSearchSuccess(List<StoreManageBean.DataBean> mList);
    }
    interface IPresenter extends IBasePresenter {
        // 请求数据
        void requestDatas(String store_id);
        // 门店列表
        void requestBankBranch();
    }
}
