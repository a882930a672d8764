/*
 * Base for fragments that own a presenter and a ButterKnife binding. onCreate stores the host
 * activity as context and creates the presenter. onCreateView inflates getLayoutId, binds views,
 * then runs initView and initData in that order, so both can use bound views. onDestroy tears down
 * the presenter, then the loading dialog, then the bindings.
 */
package com.bridarex.payment.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bridarex.payment.R;

public abstract class BaseFragment<P extends IBasePresenter> extends Fragment implements IFunction {
    /**
     * ButterKnife解除绑定
     */
    private Unbinder mButterKnifeBinder;
    protected P mPresenter;
    protected Context mContext;
    protected View mRootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mPresenter = createPresenter(this);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root's layout_ attributes are not applied, and the view is not
        // attached here; the framework adds the returned view.
        mRootView = inflater.inflate(getLayoutId(), null);
        mButterKnifeBinder = ButterKnife.bind(this, mRootView);
        initView();
        initData();
        return mRootView;
    }

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter(IBaseView view);

    private Dialog progressDialog;

    @Override
    public void showLoadingDialog(String msg) {
        // One dialog is reused. Its content, cancelability and text are reset on every call, so
        // repeated calls only change the message shown.
        if (progressDialog == null) {
            // 首次创建
            progressDialog = new Dialog(mContext,
                    R.style.progress_dialog);
        }

        progressDialog.setContentView(R.layout.dialog);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        TextView msgText = (TextView) progressDialog
                .findViewById(R.id.id_tv_loadingmsg);
        msgText.setText(msg);
        progressDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when the dialog was never created.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        hideLoadingDialog();
        mButterKnifeBinder.unbind();
        super.onDestroy();
    }
}
