/*
 * Relays the view's requests to the model for the mode list, Qishu list, Feilv rate, payment code,
 * scan, result check and bank branch list, and turns each reply into exactly one view call or
 * none. Replies with status 1 go to a success method, status 2 or -1 send the server's message to
 * onFlowerModeError, and a null reply, failure or network error sends the generic app_error text.
 * The mode and Qishu replies reach the view as raw JSON strings, which the view later hands back
 * to modeDialog or flowerQishuDialog. Those dialogs reparse the string on each item click and call
 * back into FlowerStagesActivity.
 */
package com.bridarex.payment.activityhome.flower;

import android.app.Activity;
import android.view.View;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.collect.bean.JudgeSuccessBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerFeilvBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerModeBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerQishuBean;
import com.bridarex.payment.activityhome.flower.bean.FlowerStagesBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;
import com.google.gson.Gson;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.FlowerModeDialog;
import com.wevey.selector.dialog.FlowerQishuDialog;
import com.wevey.selector.dialog.PhotoIDDialog;
import com.wevey.selector.dialog.bean.StoreManageBean;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Every error path, whichever request it belongs to, goes through onFlowerModeError, so the view
 * cannot tell from that callback which request failed.
 */
public class FlowerStagesPresenter extends BasePresenter<FlowerStagesContract.IModel, FlowerStagesContract.IView> implements FlowerStagesContract.IPresenter {

    /**
     * The view passed here is the mView that every callback below reports to.
     */
    public FlowerStagesPresenter(FlowerStagesContract.IView view) {
        super(view);
    }

    @Override
    protected FlowerStagesContract.IModel createModel() {
        // Hands the base class a new FlowerStagesModel; each request below goes through mModel.
        return new FlowerStagesModel();
    }

    @Override
    public void requestFlowerMode() {
        // The model returns the body as an unparsed String, so it is parsed here and the raw text
        // is also kept for the view to pass back to modeDialog.
        mModel.requestFlowerMode(new CallBack<String>() {
            @Override
            public void onSuccess(String rspsuccess) {
                // Gson returns null for a null or empty body, which leads to the generic error
                // branch below.
                FlowerModeBean flowerModeBean = new Gson().fromJson(rspsuccess, FlowerModeBean.class);
                if(flowerModeBean != null){
                    // Status 1 is success; 2 and -1 both carry a server message. Any other value
                    // matches no branch, so the view gets no callback at all.
                    if (flowerModeBean.status == 1){ //成功
                        // Only the first entry of data is handed over as the starting selection,
                        // together with the full raw JSON for the later dialog.
                        mView.onFlowerModeSuccess(rspsuccess,flowerModeBean.data.get(0));
                    }else if(flowerModeBean.status == 2){
                        mView.onFlowerModeError(flowerModeBean.message);
                    }else if(flowerModeBean.status == -1){
                        mView.onFlowerModeError(flowerModeBean.message);
                    }
                }else{
                    // No parsed body, so no server message exists and the localized app_error
                    // string is shown instead.
                    mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A thrown error and a network error both show the same generic text as an
                // unparsable body.
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void modeDialog(final Activity activity, final String rspsuccess) {
        // The dialog builds its list from the same raw JSON string that the item handler reparses,
        // so list positions line up with the indexes into data.
        new FlowerModeDialog.Builder(activity)
                .setHeight(1f)
                .setWidth(1f)
                .setList(rspsuccess)
                .setOnclickListener(new DialogInterface.OnSingleClickListener<FlowerModeDialog>() {
                    @Override
                    public void clickSingleButton(FlowerModeDialog dialog, View view) {
                        // The single button only closes the dialog, and the Activity is not told.
                        dialog.dismiss();
                    }
                })
                .setOnitemclickListener(new DialogInterface.OnItemClickListener<FlowerModeDialog>() {
                    @Override
                    public void onItemClick(FlowerModeDialog dialog, View view, int position) {
                        // The string is parsed again on each click instead of being held in a
                        // field; the click position is used directly as an index into data.
                        FlowerModeBean flowerModeBean = new Gson().fromJson(rspsuccess, FlowerModeBean.class);
                        List<FlowerModeBean.DataBean> list = flowerModeBean.data;

                        // The cast requires the Activity passed in to be a FlowerStagesActivity;
                        // any other Activity throws ClassCastException here.
                        FlowerStagesActivity payNewActivity = (FlowerStagesActivity) activity;
                        // Description comes first and source second, for example position 0 passes
                        // data[0].ways_source_desc then data[0].ways_source.
                        payNewActivity.onModeAliSuccess(list.get(position).ways_source_desc,list.get(position).ways_source);


                        //关闭对话框
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void bearDialog(final Activity activity) {
        // Two-choice dialog with the title "客户" and the content "商户"; touches outside it do not
        // close it, so one of the three buttons must be used.
        new PhotoIDDialog.Builder(activity)
                .setHeight(1f)
                .setWidth(1f)
                .setTitleText("客户")  //头部描述
                .setTitleTextColor(R.color.login_name)   //头部描述颜色
                .setContexttext("商户")
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnShangchuanZhaopianClickListener<PhotoIDDialog>() {

                    // As coded, the Xiangce button calls onBearShanghuSuccess.
                    @Override
                    public void clickXiangceButton(PhotoIDDialog dialog, View view) {

                        FlowerStagesActivity payNewActivity = (FlowerStagesActivity) activity;
                        payNewActivity.onBearShanghuSuccess();

                        //关闭对话框
                        dialog.dismiss();
                    }

                    // As coded, the Paizhao button calls onBearKehuSuccess.
                    @Override
                    public void clickPaizhaoButton(PhotoIDDialog dialog, View view) {

                        FlowerStagesActivity payNewActivity = (FlowerStagesActivity) activity;
                        payNewActivity.onBearKehuSuccess();

                        //关闭对话框
                        dialog.dismiss();
                    }

                    @Override
                    public void clickQuxiaoButton(PhotoIDDialog dialog, View view) {
                        // Cancel only dismisses, and the Activity gets no call.
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void requestFlowerQishu() {
        // Same parse-and-dispatch shape as requestFlowerMode, but on success only the raw string
        // is forwarded; the view passes it back to flowerQishuDialog.
        mModel.requestFlowerQishu(new CallBack<String>() {
            @Override
            public void onSuccess(String rspsuccess) {
                FlowerQishuBean flowerQishuBean = new Gson().fromJson(rspsuccess,FlowerQishuBean.class);
                if(flowerQishuBean != null){
                    if (flowerQishuBean.status == 1){      //成功
                        // The whole list stays as JSON here; no entry is picked before the dialog.
                        mView.onFlowerQishuSuccess(rspsuccess);
                    }else if (flowerQishuBean.status == 2){
                        mView.onFlowerModeError(flowerQishuBean.message);
                    }else if(flowerQishuBean.status == -1){
                        mView.onFlowerModeError(flowerQishuBean.message);
                    }
                }else{
                    mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void flowerQishuDialog(final Activity activity, final String rspsuccess) {
        // Like modeDialog, but touches outside do not close it, so the user must pick an item or
        // press the single button.
        new FlowerQishuDialog.Builder(activity)
                .setHeight(1f)
                .setWidth(1f)
                .setList(rspsuccess)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListener<FlowerQishuDialog>() {
                    @Override
                    public void clickSingleButton(FlowerQishuDialog dialog, View view) {
                        //关闭对话框
                        dialog.dismiss();
                    }
                })
                .setOnitemclickListener(new DialogInterface.OnItemClickListener<FlowerQishuDialog>() {
                    @Override
                    public void onItemClick(FlowerQishuDialog dialog, View view, int position) {
                        // Reparsed on each click; position indexes into data the same way as in
                        // modeDialog.
                        FlowerQishuBean flowerQishuBean = new Gson().fromJson(rspsuccess,FlowerQishuBean.class);
                        List<FlowerQishuBean.DataBean> list = flowerQishuBean.data;

                        FlowerStagesActivity payNewActivity = (FlowerStagesActivity) activity;
                        // The order is the reverse of modeDialog: number first, then description
                        // (hb_fq_num, hb_fq_num_desc).
                        payNewActivity.onFlowerQishuDialog(list.get(position).hb_fq_num,list.get(position).hb_fq_num_desc);

                        //关闭对话框
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void requestFlowerFeilv(String hb_fq_num, String hb_fq_seller_percent) {
        // The model already delivers a parsed FlowerFeilvBean, so no Gson step is needed here; a
        // null bean still takes the generic error branch.
        mModel.requestFlowerFeilv(hb_fq_num, hb_fq_seller_percent, new CallBack<FlowerFeilvBean>() {
            @Override
            public void onSuccess(FlowerFeilvBean rspsuccess) {
                FlowerFeilvBean flowerFeilvBean = rspsuccess;
                if(flowerFeilvBean != null){
                    if(flowerFeilvBean.status == 1){   //成功
                        // Only data.rate is forwarded, and the rest of the bean is dropped.
                        mView.onFlowerFeilvSuccess(flowerFeilvBean.data.rate);
                    }else if (flowerFeilvBean.status == 2){
                        mView.onFlowerModeError(flowerFeilvBean.message);
                    }else if(flowerFeilvBean.status == -1){
                        mView.onFlowerModeError(flowerFeilvBean.message);
                    }
                }else{
                    mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestFlowerCode(String total_amount, String hb_fq_num, String ways_source, String ways_source_desc, String hb_fq_seller_percent, String rate, String seller_merchant_no, String out_trade_no, String merchant_no) {
        // The only request that shows a loading dialog: onStart shows it and onFinish hides it, so
        // both overrides must stay paired.
        mModel.requestFlowerCode(total_amount, hb_fq_num, ways_source, ways_source_desc, hb_fq_seller_percent, rate, seller_merchant_no, out_trade_no, merchant_no, new CallBack<FlowerStagesBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(FlowerStagesBean rspsuccess) {
                FlowerStagesBean flowerStagesBean = rspsuccess;
                if(flowerStagesBean != null){
                    if(flowerStagesBean.status == 1){  //成功
                        // The view gets the bean's data part, not the whole bean.
                        mView.onFlowerCodeSuccess(rspsuccess.data);
                    }else if (flowerStagesBean.status == 2){
                        mView.onFlowerModeError(flowerStagesBean.message);
                    }else if(flowerStagesBean.status == -1){
                        mView.onFlowerModeError(flowerStagesBean.message);
                    }
                }else{
                    mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Hides the loading dialog shown in onStart.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestFlowerScan(String order_sn, String out_trade_no, String mode, String totalAmount, String hb_fq_num, String ways_source, String amount, String buyer_pid, String open_id, String rate) {
        // No loading dialog for the scan request; the empty onStart and onFinish leave the screen
        // as it is.
        mModel.requestFlowerScan(order_sn, out_trade_no, mode, totalAmount, hb_fq_num, ways_source, amount, buyer_pid, open_id, rate, new CallBack<FlowerStagesBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onSuccess(FlowerStagesBean rspsuccess) {
                FlowerStagesBean flowerStagesBean = rspsuccess;
                if(flowerStagesBean != null){
                    if(flowerStagesBean.status == 1){  //成功
                        // Unlike requestFlowerCode, the whole bean goes to the view, not only its
                        // data.
                        mView.onFlowerScanSuccess(flowerStagesBean);
                    }else if(flowerStagesBean.status == 2){
                        mView.onFlowerModeError(flowerStagesBean.message);
                    }else if(flowerStagesBean.status == -1){
                        mView.onFlowerModeError(flowerStagesBean.message);
                    }
                }else{
                    mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestJudgeIfSuccess(String orderNo, String mode, String orderSn, String logflag) {
        // Reports only results: status 1 goes to onJudgeIfSuccess and status 2 or -1 to
        // onFlowerModeError. A null bean, a failure or a network error produces no view call.
        mModel.requestJudgeIfSuccess(orderNo, mode, orderSn, logflag, new CallBack<JudgeSuccessBean>() {
            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onSuccess(JudgeSuccessBean rspsuccess) {
                if(rspsuccess != null){
                    if(rspsuccess.status == 1){
                        mView.onJudgeIfSuccess(rspsuccess);
                    }else if (rspsuccess.status == 2){
                        mView.onFlowerModeError(rspsuccess.message);
                    }else if(rspsuccess.status == -1){
                        mView.onFlowerModeError(rspsuccess.message);
                    }
                }
            }

            // Failures are dropped without telling the view.
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    @Override
    public void requestBankBranch() {
        // The body is parsed into StoreManageBean only to read status and message; on success the
        // raw string goes to the view.
        mModel.requestBankBranch(new CallBack<String>() {
            @Override
            public void onSuccess(String rspsuccess) {
                StoreManageBean storeManageBean = new Gson().fromJson(rspsuccess, StoreManageBean.class);
                if(storeManageBean != null){
                    if (storeManageBean.status == 1){ //成功
                        mView.onBranchSearchSuccess(rspsuccess);
                    }else if(storeManageBean.status == 2){
                        mView.onFlowerModeError(storeManageBean.message);
                    }else if(storeManageBean.status == -1){
                        mView.onFlowerModeError(storeManageBean.message);
                    }
                }else{
                    mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onFlowerModeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
