/*
 * Connects the "me" view to MeModel: each public method starts one request and turns its callback
 * into view calls. A response with status 1 goes to a success method; status 2 or -1 passes the
 * server's message to onMeListError. A null body, onFailure and onNetError all show the generic
 * app_error string, so every error from all three requests reaches the same view method.
 * requestMeList and requestMedifyIcon show a loading dialog in onStart and hide it in onFinish;
 * requestMeStore overrides neither.
 */
package com.bridarex.payment.fragment.me;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.base.BasePresenter;
import com.bridarex.payment.fragment.me.bean.MeListBean;
import com.bridarex.payment.fragment.me.bean.MeStoreBean;
import com.bridarex.payment.fragment.me.bean.MedifyIconBean;
import com.bridarex.payment.network.CallBack;

import io.reactivex.disposables.Disposable;

public class MePresenter extends BasePresenter<MeContract.IModel, MeContract.IView> implements MeContract.IPresenter {

    public MePresenter(MeContract.IView baseView) {
        super(baseView);
    }

    @Override
    protected MeContract.IModel createModel() {
        return new MeModel();
    }

    @Override
    public void requestMeList() {
        mModel.requestMeList(new CallBack<MeListBean>() {
            @Override
            public void onStart(Disposable d) {
                String appLoading = MyApplication.getAppManager().getString(R.string.app_loading);
                mView.showLoadingDialog(appLoading);
            }

            @Override
            public void onSuccess(MeListBean meListBean) {
                if (meListBean != null) {
                    // Only 1, 2 and -1 are handled; any other status, such as 0, matches no case,
                    // so the view gets neither a success nor an error call for that response.
                    switch (meListBean.status) {
                        case 1:
                            mView.onMeListSuccess(meListBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onMeListError(meListBean.message);
                            break;
                    }
                } else {
                    mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                // The exception is not inspected; the view sees only the generic message.
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestMeStore() {
        // No onStart or onFinish override here, so this request runs without the loading dialog,
        // and its errors go to onMeListError just like the list request's.
        mModel.requestMeStore(new CallBack<MeStoreBean>() {
            @Override
            public void onSuccess(MeStoreBean meStoreBean) {
                if (meStoreBean != null) {
                    switch (meStoreBean.status) {
                        case 1:
                            mView.onMeStoreSuccess(meStoreBean.data);
                            break;
                        case 2:
                        case -1:
                            mView.onMeListError(meStoreBean.message);
                            break;
                    }
                } else {
                    mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onNetError() {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }

    @Override
    public void requestMedifyIcon(String path) {
        mModel.requestMedifyIcon(path, new CallBack<MedifyIconBean>() {
            @Override
            public void onStart(Disposable d) {
                // The dialog text comes from the fotgot_pwd_loading string resource.
                String forgot_pwd_loading = MyApplication.getAppManager().getString(R.string.fotgot_pwd_loading);
                mView.showLoadingDialog(forgot_pwd_loading);
            }

            @Override
            public void onSuccess(MedifyIconBean bean) {
                if (bean != null) {
                    switch (bean.status) {
                        case 1:
                            // Success passes the server's message text rather than a data object.
                            mView.onMedifyIconSuccess(bean.message);
                            break;
                        case 2:
                        case -1:
                            mView.onMeListError(bean.message);
                            break;
                    }
                } else {
                    mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
                }
            }

            @Override
            public void onFailure(Throwable ex) {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }

            @Override
            public void onFinish() {
                // Pairs with onStart so the dialog shown for this request is removed when it ends.
                mView.hideLoadingDialog();
            }

            @Override
            public void onNetError() {
                mView.onMeListError(MyApplication.getAppManager().getString(R.string.app_error));
            }
        });
    }
}
