/*
 * Turns each IPresenter request into a model call and maps the CallBack outcome onto the view.
 * Each success handler follows the same rule: a response with status 1 goes to the matching
 * success method, and status 2 or -1 sends the server's message to an error method. Any other
 * status produces no view call. Only requestChoiceChannel shows and hides a loading dialog; the
 * other requests run without one.
 */
package com.bridarex.payment.activityhome.collect;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.collect.bean.ChoiceChannelBean;
import com.bridarex.payment.activityhome.collect.bean.CollectScanBean;
import com.bridarex.payment.activityhome.collect.bean.JudgeSuccessBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.network.CallBack;
import com.google.gson.Gson;
import com.wevey.selector.dialog.bean.StoreManageBean;

import io.reactivex.disposables.Disposable;

public class CollectMoneyPresenter extends BasePresenter<CollectMoneyContract.IModel, CollectMoneyContract.IView> implements CollectMoneyContract.IPresenter {

    public CollectMoneyPresenter(CollectMoneyContract.IView iView) {
        super(iView);
    }

    /**
     * Supplies the concrete model whose calls build the parameters and reach the server for this
     * screen.
     */
    @Override
    protected CollectMoneyContract.IModel createModel() {
        return new CollectMoneyModel();
    }

    @Override
    public void requestCollectScan(String store_id, String code, String total_amount, String remark) {
        mModel.requestCollectScan(store_id, code, total_amount, remark, new CallBack<CollectScanBean>() {
            @Override
            public void onStart(Disposable disposable) {
            }

            @Override
            public void onSuccess(CollectScanBean collectScanBean) {
                // A null body is reported through onCollectMoneyError with the generic app_error
                // text, not through onCollectScanError.
                if (collectScanBean != null) {
                    if (collectScanBean.status == 1) {
                        mView.onCollectScanSuccess(collectScanBean);
                    } else if (collectScanBean.status == 2 || collectScanBean.status == -1) {
                        mView.onCollectScanError(collectScanBean.message);
                    }
                } else {
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            // Transport failures and network loss both collapse to the same localized app_error
            // string, so the view cannot tell them apart.
            @Override
            public void onFailure(Throwable e) {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestChoiceChannel() {
        mModel.requestChoiceChannel(new CallBack<String>() {
            @Override
            public void onStart(Disposable disposable) {
                // Paired with hideLoadingDialog in onFinish.
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(String info) {
                // The model delivers raw text, so parsing happens here. A null body yields a null
                // bean and falls to the generic error below, and malformed JSON makes Gson throw a
                // JsonSyntaxException inside this callback.
                ChoiceChannelBean choiceChannelBean = new Gson().fromJson(info, ChoiceChannelBean.class);
                if (choiceChannelBean != null) {
                    if (choiceChannelBean.status == 1) {
                        // The raw JSON is passed on unchanged alongside the parsed list.
                        mView.onChoiceChannelSuccess(choiceChannelBean.data, info);
                    } else if (choiceChannelBean.status == 2 || choiceChannelBean.status == -1) {
                        mView.onCollectMoneyError(choiceChannelBean.message);
                    }
                } else {
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestJudgeIfSuccess(String store_id, String out_trade_no, String ways_type, String config_id) {
        mModel.requestJudgeIfSuccess(store_id, out_trade_no, ways_type, config_id, new CallBack<JudgeSuccessBean>() {
            @Override
            public void onStart(Disposable disposable) {
            }

            @Override
            public void onSuccess(JudgeSuccessBean judgeSuccessBean) {
                // Unlike the other requests, a null body, a failure or a network error never
                // reaches the view here; only statuses 1, 2 and -1 do.
                if (judgeSuccessBean != null) {
                    if (judgeSuccessBean.status == 1) {
                        mView.onJudgeIfSuccess(judgeSuccessBean);
                    } else if (judgeSuccessBean.status == 2 || judgeSuccessBean.status == -1) {
                        mView.onCollectMoneyError(judgeSuccessBean.message);
                    }
                }
            }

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
        // This callback overrides only onSuccess, onFailure and onNetError, leaving onStart and
        // onFinish to CallBack's own implementations, so no loading dialog is shown.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {
            @Override
            public void onSuccess(StoreManageBean storeManageBean) {
                if (storeManageBean != null) {
                    if (storeManageBean.status == 1) {
                        // The store list passed on here is the one the model requested with the
                        // fixed "l" value of "200".
                        mView.onBranchSearchSuccess(storeManageBean.data);
                    } else if (storeManageBean.status == 2 || storeManageBean.status == -1) {
                        mView.onCollectMoneyError(storeManageBean.message);
                    }
                } else {
                    mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onCollectMoneyError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
