/*
 * Connects ForgotPwdTwoActivity to its layout by finding each required view by id, storing it in
 * the activity's matching field, and attaching click listeners to the code label, the next button
 * and the back container. All three listeners call onViewClicked, which picks its branch by view
 * id. unbind() undoes this and must be called at most once.
 */
package com.bridarex.payment.login.forgotpwd.pwdtwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ForgotPwdTwoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); null means the bindings are already gone.
     */
    private ForgotPwdTwoActivity target;

    @UiThread
    public ForgotPwdTwoActivity_ViewBinding(ForgotPwdTwoActivity target) {
        // With no root view given, lookups start from the window's decor view, so the activity's
        // content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPwdTwoActivity_ViewBinding(final ForgotPwdTwoActivity target, View source) {
        this.target = target;

        // The quoted description is used in the error raised when a required view is missing from
        // the layout.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tv_pwd_phone = Utils.findRequiredViewAsType(source, R.id.tv_pwd_phone, "field 'tv_pwd_phone'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_pwd_code, "field 'tv_pwd_code' and method 'onViewClicked'");
        target.tv_pwd_code = Utils.castView(view, R.id.tv_pwd_code, "field 'tv_pwd_code'", TextView.class);
        // Clickable views are also kept in this class's own fields so unbind() can remove their
        // listeners after the activity's fields are nulled.
        viewPwdCode = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so one quick double tap yields a
        // single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.et_pwd_code = Utils.findRequiredViewAsType(source, R.id.et_pwd_code, "field 'et_pwd_code'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_pwd_twonext, "field 'bt_pwd_twonext' and method 'onViewClicked'");
        target.bt_pwd_twonext = Utils.castView(view, R.id.bt_pwd_twonext, "field 'bt_pwd_twonext'", Button.class);
        viewPwdNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The back container is only clicked, not stored on the activity, so only its listener is
        // bound.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgotPwdTwoActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBaseTitle = null;
        target.tv_pwd_phone = null;
        target.tv_pwd_code = null;
        target.et_pwd_code = null;
        target.bt_pwd_twonext = null;

        // Listeners are removed so the views no longer hold references to the activity.
        viewPwdCode.setOnClickListener(null);
        viewPwdCode = null;
        viewPwdNext.setOnClickListener(null);
        viewPwdNext = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
    }

    private View viewPwdCode;
    private View viewPwdNext;
    private View viewLlBack;
}
