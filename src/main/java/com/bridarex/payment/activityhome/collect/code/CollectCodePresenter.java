/*
 * Connects the collect-code screen to CollectCodeModel and builds the channel-choice dialog. The
 * presenter starts a request with an inline CallBack, then turns the reply into a success or error
 * call on the view. A loading dialog opens in onStart and closes in onFinish. Error text comes
 * from the server's message when its status asks for it, or from the generic app_error string
 * otherwise.
 */
package com.bridarex.payment.activityhome.collect.code;

import android.app.Activity;
import android.view.View;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityflowing.bean.FlowDetailsBean;
import com.bridarex.payment.activityhome.collect.bean.ChoiceChannelBean;
import com.bridarex.payment.activityhome.collect.code.bean.CollectCodeBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;
import com.google.gson.Gson;
import com.wevey.selector.dialog.CollectCodeDialog;
import com.wevey.selector.dialog.DialogInterface;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CollectCodePresenter extends BasePresenter<CollectCodeContract.IModel, CollectCodeContract.IView> implements CollectCodeContract.IPresenter {

    public CollectCodePresenter(CollectCodeContract.IView mView) {
        super(mView);
    }

    @Override
    protected CollectCodeContract.IModel createModel() {
        return new CollectCodeModel();
    }

    @Override
    public void requsetCollectCode(String storeId, String waysType, String totalAmount, String remark) {
        // The four values are passed unchanged; the model decides which of them go into the
        // request.
        mModel.requsetCollectCode(storeId, waysType, totalAmount, remark, new CallBack<CollectCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(CollectCodeBean collectCodeBean) {
                if (collectCodeBean != null) {
                    // Status 1 passes data to the view, and -1 or 2 pass the server's message; any
                    // other status matches no case, so the view gets neither callback.
                    switch (collectCodeBean.status) {
                        case 1:
                            mView.onCollectCodeSuccess(collectCodeBean.data);
                            break;
                        case -1:
                        case 2:
                            mView.onCollectCodeError(collectCodeBean.message);
                            break;
                    }
                } else {
                    //服务器出错
                    mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                //接口请求错误
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                // A network error shows the same generic message as a failed request.
                mView.onCollectCodeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void choiceChannelDialog(Activity activity, String json, String type) {
        // Each call builds and shows a new dialog; the raw json is given to the dialog for its
        // list and is also kept by the item listener.
        new CollectCodeDialog.Builder(activity)
                .setHeight(1f)
                .setWidth(1f)
                .setList(json) //加载数据集合
                .setType(type)//设置支付渠道类型
                .setCanceledOnTouchOutside(false)//设置弹窗是否关闭
                .setOnclickListener(new DialogInterface.OnSingleClickListener<CollectCodeDialog>() {
                    @Override
                    public void clickSingleButton(CollectCodeDialog dialog, View button) {
                        // The single button only closes the dialog without choosing a channel.
                        dialog.dismiss();
                    }
                })
                .setOnitemclickListener(new DialogInterface.OnItemClickListener<CollectCodeDialog>() {
                    @Override
                    public void onItemClick(CollectCodeDialog dialog, View button, int tag) {
                        // The json is parsed again on every item click, and tag is used as an
                        // index into data, so it must follow the dialog's list order or get()
                        // throws; activity must be a CollectCodeActivity, because the choice is
                        // delivered by casting to it.
                        ChoiceChannelBean channelBean = new Gson().fromJson(json, ChoiceChannelBean.class);
                        List<ChoiceChannelBean.DataBean> data = channelBean.data;
                        ((CollectCodeActivity) activity).onChoiceChannelDialog(data.get(tag).ways_type + "", data.get(tag).ways_source);
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    @Override
    public void requestFlowerDetails(String out_trade_no) {
        // No loading dialog is shown here, and only status 1 reaches the view; other statuses, a
        // null bean, failures and network errors end without any view call.
        mModel.requestFlowerDetails(out_trade_no, new CallBack<FlowDetailsBean>() {
            @Override
            public void onSuccess(FlowDetailsBean flowDetailsBean) {
                if (flowDetailsBean != null) {
                    switch (flowDetailsBean.status) {
                        case 1:
                            mView.onFlowerDetailsSuccess(flowDetailsBean.data);
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
}
