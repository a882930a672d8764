/*
 * Sends briefing, branch-list and print requests to the model and turns each callback into view
 * calls. A response with status 1 goes to a success method on the view. Status 2 or -1 shows the
 * server message through onBriefingError. A null response, a failure or a network error shows the
 * generic app_error string. Two requests receive raw JSON, parse it here with Gson to read the
 * status, and then pass the unparsed string on to the view. The week and month pickers report the
 * chosen index back to the hosting activity, which must be a BriefingActivity.
 */
package com.bridarex.payment.activitydata.briefing;

import android.app.Activity;
import android.view.View;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activitydata.bean.BriefPrintBean;
import com.bridarex.payment.activitydata.bean.BriefingBean;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.fragment.data.bean.StoreManageBean;
import com.bridarex.payment.network.CallBack;
import com.bridarex.payment.regiondialog.OptionsPickerView;
import com.bridarex.payment.regiondialog.view.BasePickerView;
import com.google.gson.Gson;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class BriefingPresenter extends BasePresenter<BriefingContract.IModel, BriefingContract.IView> implements BriefingContract.IPresenter {

    public BriefingPresenter(BriefingContract.IView view) {
        super(view);
    }

    @Override
    protected BriefingContract.IModel createModel() {
        return new BriefingModel();
    }

    @Override
    public void requestBriefing(String shoe_id, String date, String week, String pay_type, String interval) {
        // The five filter values go to the model unchanged. This is the only request here that
        // overrides onStart and onFinish, so it is the only one that shows and then hides a
        // loading dialog.
        mModel.requestBriefing(shoe_id, date, week, pay_type, interval, new CallBack<BriefingBean>() {
            @Override
            public void onStart(Disposable disposable) {
                mView.showLoadingDialog(MyApplication.getAppManager().getString(R.string.app_loading));
            }

            @Override
            public void onSuccess(BriefingBean briefingBean) {
                if (null != briefingBean) {
                    // A status other than 1, 2 or -1 matches no branch, so the view gets no call
                    // at all, neither success nor error.
                    if (briefingBean.status == 1) {
                        mView.onBriefingSuccess(briefingBean.data);
                    } else if (briefingBean.status == 2 || briefingBean.status == -1 ) {
                        mView.onBriefingError(briefingBean.message);
                    }
                } else {
                    mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Runs after the outcome callbacks, so the loading dialog opened in onStart is
                // closed whichever way the request ended.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranch() {
        // The model delivers an already parsed StoreManageBean here, and only its data part
        // reaches the view. Errors reuse the briefing error path, so the view cannot tell which
        // request failed.
        mModel.requestBankBranch(new CallBack<StoreManageBean>() {

            @Override
            public void onSuccess(StoreManageBean bean) {
                if (null != bean) {
                    if (bean.status == 1) {
                        mView.onBranchSearchSuccess(bean.data);
                    } else if (bean.status == 2 || bean.status == -1 ) {
                        mView.onBriefingError(bean.message);
                    }
                } else {
                    mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBriefPrint(String bank_branch_store_id) {
        mModel.requestBriefPrint(bank_branch_store_id, new CallBack<String>() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for a null or empty string, so that case takes the
                // generic-error branch below. Only status and message are read from the parsed
                // bean.
                BriefPrintBean bean = new Gson().fromJson(result, BriefPrintBean.class);
                if (null != bean) {
                    if (bean.status == 1) {
                        // On success the view receives the raw JSON rather than the bean. The
                        // server message is then also passed to onBriefingError right after, so it
                        // is shown even when the status is 1.
                        mView.onBriefPrintSuccesss(result);
                        mView.onBriefingError(bean.message);
                    } else  if (bean.status == 2 || bean.status == -1) {
                        mView.onBriefingError(bean.message);
                    }
                } else {
                    mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestBankBranchs() {
        mModel.requestBankBranchs(new CallBack<String>() {

            @Override
            public void onSuccess(String json) {
                // The string is parsed only to check status and read the message. On success the
                // original JSON string, not the bean, goes to onBranchSearchSuccesss, so the view
                // must parse it again.
                StoreManageBean bean = new Gson().fromJson(json, StoreManageBean.class);
                if (null != bean) {
                    if (bean.status == 1) {
                        mView.onBranchSearchSuccesss(json);
                    } else if (bean.status == 2 || bean.status == -1) {
                        mView.onBriefingError(bean.message);
                    }
                } else {
                    mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onBriefingError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }


    /**
     * 选择星期
     */
    @Override
    public void selectedWeekDialog(Activity activity, final ArrayList<String> options1Items) {
        // Throws ClassCastException if the caller passes any activity other than BriefingActivity,
        // because the result callbacks below exist only on that class.
        final BriefingActivity activity1 = (BriefingActivity) activity;
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the zero-based index into options1Items, so picking the third entry
                // passes index 2. The activity receives the list as well, so it can look up the
                // label itself.
                activity1.onWeekSuccess(options1Items, options1);
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                //设置行间距倍数
                .setLineSpacingMultiplier(2.0f)
                //设置分割线的颜色
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))//设置选项中Text的颜色。
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                //设置外部是否可以点击
                .setOutSideCancelable(true)
                .setCancelColor(activity.getResources().getColor(R.color.color_f82f42))
                .setSubmitColor(activity.getResources().getColor(R.color.color_f82f42))
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        // A single list gives a one-column picker, which is why option2 and options3 are ignored
        // in the select callback.
        pvOptions.setPicker(options1Items);
        pvOptions.show();
        // Registered after show(); on dismissal the activity's onWeekHideDialog runs, whether or
        // not an option was picked.
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                activity1.onWeekHideDialog();
            }
        });
    }

    @Override
    public void selectedMonthDialog(Activity activity, final ArrayList<String> options1Items) {
        // Same picker setup as the week dialog; only the activity callbacks differ.
        final BriefingActivity activity1 = (BriefingActivity) activity;
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(activity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                activity1.onMonthSuccess(options1Items, options1);
            }
        })
                .setTitleText("")
                .setTitleBgColor(activity.getResources().getColor(R.color.real_category_title_bg))
                .setSubCalSize(15)
                //设置行间距倍数
                .setLineSpacingMultiplier(2.0f)
                //设置分割线的颜色
                .setDividerColor(activity.getResources().getColor(R.color.real_category_divider))
                .setTextColorCenter(activity.getResources().getColor(R.color.real_category_content))//设置选项中Text的颜色。
                .setTextColorOut(activity.getResources().getColor(R.color.real_category_content_out))
                .setContentTextSize(18)
                .setCancelColor(activity.getResources().getColor(R.color.color_f82f42))
                .setSubmitColor(activity.getResources().getColor(R.color.color_f82f42))
                //设置外部是否可以点击
                .setOutSideCancelable(true)
                .setBgColor(activity.getResources().getColor(R.color.common_white))
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
        pvOptions.setOnDialogDissmiss(new BasePickerView.onDialogDissmiss() {
            @Override
            public void myOnDialogDissmiss() {
                // Lets the activity react to the month picker closing, in parallel with
                // onMonthSuccess for a selection.
                activity1.onMonthHideDialog();
            }
        });

    }

}
