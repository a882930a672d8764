/*
 * Connects the settlement-mode screen to its model and maps each response status to a view
 * callback. requestModeType parses the raw JSON with Gson and passes both the text and the parsed
 * entries to the view. requestModeTypeDialog shows a picker built from that same text and parses
 * it again on a tap to return the chosen entry. The phone-code and confirm requests show a loading
 * dialog in onStart and hide it in onFinish. Status 1 means success, the listed error statuses
 * show the server message, and a null body, failure or network error shows the generic app error
 * text.
 */
package com.bridarex.payment.activityme.channel.mode;

import android.app.Activity;
import android.view.View;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityme.channel.mode.bean.AddBranchBean;
import com.bridarex.payment.activityme.channel.mode.bean.ModeTypeBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.login.register.invitation.bean.InvitationCodeBean;
import com.bridarex.payment.network.CallBack;
import com.google.gson.Gson;
import com.wevey.selector.dialog.DialogInterface;
import com.wevey.selector.dialog.TongDao3Dialog;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class SettleModePresenter extends BasePresenter<SettleModeContract.IModel, SettleModeContract.IView> implements SettleModeContract.IPresenter {

    public SettleModePresenter(SettleModeContract.IView mView) {
        super(mView);
    }

    @Override
    protected SettleModeContract.IModel createModel() {
        return new SettleModeModel();
    }

    @Override
    public void requestModeType(String company) {
        mModel.requestModeType(company, new CallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // Gson returns null for an empty body, which falls to the generic error branch
                // below.
                ModeTypeBean bean = new Gson().fromJson(s, ModeTypeBean.class);
                if (bean != null) {
                    // Only status 1 reaches the view as success, and only 2 and -1 show the server
                    // message. Any other status produces no callback, so the screen stays
                    // unchanged.
                    if (bean.status == 1) {
                        mView.onModeTypeSuccess(s, bean.data);
                    } else if (bean.status == 2 || bean.status == -1) {
                        mView.onModeTypeError(bean.message);
                    }
                } else {
                    mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestModeTypeDialog(final Activity activity, final String dataBean) {
        TongDao3Dialog tongDao3Dialog = new TongDao3Dialog.Builder(activity)
                .setHeight(1.0f)
                .setWidth(1.0f)
                .setList(dataBean)
                .setCanceledOnTouchOutside(false)
                .setOnclickListener(new DialogInterface.OnSingleClickListener<TongDao3Dialog>() {
                    @Override
                    public void clickSingleButton(TongDao3Dialog view, View v) {
                        view.dismiss();
                    }
                })
                .setOnitemclickListener(new DialogInterface.OnItemClickListener<TongDao3Dialog>() {
                    @Override
                    public void onItemClick(TongDao3Dialog view, View itemView, int position) {
                        Gson gson = new Gson();
                        // The same JSON is parsed again on every tap. The tapped position indexes
                        // this data list, so the dialog's rows must keep that order.
                        ModeTypeBean listBeans = gson.fromJson(dataBean, ModeTypeBean.class);
                        List<ModeTypeBean.DataBean> data = listBeans.data;
                        ((SettleModeActivity) activity).onModeTypeDialogSuccess(data.get(position));
                        view.dismiss();
                    }
                })
                .build();
        tongDao3Dialog.show();
    }

    @Override
    public void requestPhoneCode(String company, String phone, Activity activity) {
        mModel.requestPhoneCode(company, phone, activity, new CallBack<InvitationCodeBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.register_phone_code_loading));
            }

            @Override
            public void onSuccess(InvitationCodeBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        mView.onPhoneCodeSuccess(bean.message);
                    } else if (bean.status == 2 || bean.status == -1 || bean.status == 3) {
                        // Errors from the code request reuse onModeTypeError, so the view shows
                        // them in the same prompt dialog.
                        mView.onModeTypeError(bean.message);
                    }
                } else {
                    mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestSettleMode(String store_id, String company, String code, String modeType) {
        mModel.requestSettleMode(store_id, company, code, modeType, new CallBack<AddBranchBean>() {
            @Override
            public void onStart(Disposable d) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.apply_channel_loading));
            }

            @Override
            public void onSuccess(AddBranchBean bean) {
                if (bean != null) {
                    if (bean.status == 1) {
                        // On success the view opens the success screen and finishes. The countdown
                        // messages are then removed in onDestroy.
                        mView.onSettleModeSuccess();
                    } else if (bean.status == 2 || bean.status == -1 || bean.status == 3) {
                        // Statuses 2, -1 and 3 show the server's message; the store keeps its
                        // entered code and can retry.
                        mView.onModeTypeError(bean.message);
                    }
                } else {
                    mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onModeTypeError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
