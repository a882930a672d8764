/*
 * Base for the MVP screens, run in a fixed order: the layout and ButterKnife binding come first,
 * then the presenter is built with this activity as its view, and only then do the subclass's
 * initView and initData run. One loading Dialog is created on first use and reused by later calls.
 * onDestroy releases the presenter, that dialog and the binding before the platform teardown.
 */
package com.bridarex.payment.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bridarex.payment.R;
import com.bridarex.payment.utils.FullScreen;

/**
 * Base activity of the MVP screens: sets the layout from getLayoutId, binds it, creates the
 * presenter, then calls initView and then initData.
 */
public abstract class BaseAvtivity<P extends IBasePresenter> extends AppCompatActivity implements IFunction {
    /**
     * ButterKnife解除绑定
     */
    private Unbinder mButterKnifeBinder;
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mButterKnifeBinder = ButterKnife.bind(this);
        // Built after binding, so a presenter that touches the view during creation already finds
        // bound fields.
        mPresenter = createPresenter(this);
        initView();
        initData();
    }

    /**
     * 创建Presenter
     */
    protected abstract P createPresenter(IBaseView view);

    /**
     * 全屏显示
     */
    public void fullScreen() {
        FullScreen.fullScreen(this);
    }

    /**
     * 透明状态栏（深色状态栏文字）
     */
    public void setStatusBarMode(Activity activity) {
        FullScreen.setStatusBarMode(activity);
    }

    private Dialog progressDialog;

    @Override
    public void showLoadingDialog(String msg) {
        if (progressDialog == null) {
            // 首次创建
            progressDialog = new Dialog(this,
                    R.style.progress_dialog);
        }

        // The layout is set again on every call, so the message view is looked up afresh each time
        // and the text always replaces the previous one.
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
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Registers a receiver that only this app's own broadcasts reach: not exported from API 33,
     * and behind a signature permission that the app declares and holds before that.
     */
    protected void registerAppReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    protected void onDestroy() {
        // Guards against a createPresenter that returned null.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Dismissed before the activity goes away, so the dialog's window does not outlive it.
        hideLoadingDialog();
        // Assumes onCreate reached ButterKnife.bind; otherwise mButterKnifeBinder is null here.
        mButterKnifeBinder.unbind();
        super.onDestroy();
    }
}
