/*
 * Binds the payment-verification activity's views and clicks to the activity. The constructor
 * looks up nine TextViews into the activity's fields and attaches debouncing click listeners to
 * fifteen views. Every listener forwards to the activity's single onViewClicked(View) method.
 * unbind() reverses all of this: it nulls the activity's fields, detaches each listener and drops
 * each held view. A second call to unbind() throws.
 */
package com.bridarex.payment.activityhome.reward.turnout.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ProvingPayActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind() can clear the activity's fields; null after unbind(), which marks the
     * bindings as already cleared.
     */
    private ProvingPayActivity target;
    /**
     * Each View field below is held only so that unbind() can remove its click listener and
     * release the reference.
     */
    private View llPayDismiss;
    private View tvPayForgot;
    private View llPayShow;
    private View llPayFinish;
    private View llPayShu1;
    private View llPayShu2;
    private View llPayShu3;
    private View llPayShu4;
    private View llPayShu5;
    private View llPayShu6;
    private View llPayShu7;
    private View llPayShu8;
    private View llPayShu9;
    private View llPayShu0;
    private View llPayDelete;

    @UiThread
    public ProvingPayActivity_ViewBinding(ProvingPayActivity target) {
        // Searches the whole window's decor view, so the activity's layout must already be set, or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProvingPayActivity_ViewBinding(final ProvingPayActivity target, View source) {
        // Stored before any lookup so that unbind() later clears this same activity.
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // its error message names the field from the description string. A layout without one of
        // these ids therefore fails here, when binding, rather than later.
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.tvPayError = Utils.findRequiredViewAsType(source, R.id.tv_pay_error, "field 'tvPayError'", TextView.class);
        // Six TextViews, tvPayPwd1 to tvPayPwd6, are bound separately; what they display is set by
        // the activity's own code.
        target.tvPayPwd1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd1, "field 'tvPayPwd1'", TextView.class);
        target.tvPayPwd2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd2, "field 'tvPayPwd2'", TextView.class);
        target.tvPayPwd3 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd3, "field 'tvPayPwd3'", TextView.class);
        target.tvPayPwd4 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd4, "field 'tvPayPwd4'", TextView.class);
        target.tvPayPwd5 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd5, "field 'tvPayPwd5'", TextView.class);
        target.tvPayPwd6 = Utils.findRequiredViewAsType(source, R.id.tv_pay_pwd6, "field 'tvPayPwd6'", TextView.class);
        target.tv_proving_title = Utils.findRequiredViewAsType(source, R.id.tv_proving_title, "field 'tv_proving_title'", TextView.class);

        /*事件绑定*/
        llPayDismiss = Utils.findRequiredView(source, R.id.ll_pay_dismiss, "method 'onViewClicked'");
        // The debouncing listener ignores a click that arrives while an earlier click is still
        // being dispatched, so a quick double tap reaches the activity once.
        llPayDismiss.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener passes the clicked view to the same method, so onViewClicked can
                // tell the sources apart only through v. A new clickable view needs both a binding
                // here and handling there.
                target.onViewClicked(v);
            }
        });

        // The forgot view is the only clickable view in this list stored from a tv_ id rather than
        // an ll_ id, but it is bound the same way.
        tvPayForgot = Utils.findRequiredView(source, R.id.tv_pay_forgot, "method 'onViewClicked'");
        tvPayForgot.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        llPayShow = Utils.findRequiredView(source, R.id.ll_pay_show, "method 'onViewClicked'");
        llPayShow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        llPayFinish = Utils.findRequiredView(source, R.id.ll_pay_finish, "method 'onViewClicked'");
        llPayFinish.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The ten ll_pay_shu views are bound as 1 to 9 and then 0. Order does not matter, because
        // each view has its own field and listener.
        llPayShu1 = Utils.findRequiredView(source, R.id.ll_pay_shu1, "method 'onViewClicked'");
        llPayShu1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        llPayShu2 = Utils.findRequiredView(source, R.id.ll_pay_shu2, "method 'onViewClicked'");
        llPayShu2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        llPayShu3 = Utils.findRequiredView(source, R.id.ll_pay_shu3, "method 'onViewClicked'");
        llPayShu3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        llPayShu4 = Utils.findRequiredView(source, R.id.ll_pay_shu4, "method 'onViewClicked'");
        llPayShu4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        llPayShu5 = Utils.findRequiredView(source, R.id.ll_pay_shu5, "method 'onViewClicked'");
        llPayShu5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        llPayShu6 = Utils.findRequiredView(source, R.id.ll_pay_shu6, "method 'onViewClicked'");
        llPayShu6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        llPayShu7 = Utils.findRequiredView(source, R.id.ll_pay_shu7, "method 'onViewClicked'");
        llPayShu7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        llPayShu8 = Utils.findRequiredView(source, R.id.ll_pay_shu8, "method 'onViewClicked'");
        llPayShu8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        llPayShu9 = Utils.findRequiredView(source, R.id.ll_pay_shu9, "method 'onViewClicked'");
        llPayShu9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        llPayShu0 = Utils.findRequiredView(source, R.id.ll_pay_shu0, "method 'onViewClicked'");
        llPayShu0.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The delete view shares the same onViewClicked entry point as the digit views.
        llPayDelete = Utils.findRequiredView(source, R.id.ll_pay_delete, "method 'onViewClicked'");
        llPayDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProvingPayActivity target = this.target;
        // Rejects a second unbind() with a clear message instead of failing on the already-nulled
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above catches any later call even if a step below throws.
        this.target = null;

        // Nulling the activity's fields means code touching these views after unbind() gets null,
        // not detached views.
        target.tvPayMoney = null;
        target.tvPayError = null;
        target.tvPayPwd1 = null;
        target.tvPayPwd2 = null;
        target.tvPayPwd3 = null;
        target.tvPayPwd4 = null;
        target.tvPayPwd5 = null;
        target.tvPayPwd6 = null;
        target.tv_proving_title = null;

        /*事件解绑*/
        llPayDismiss.setOnClickListener(null);
        llPayDismiss = null;

        tvPayForgot.setOnClickListener(null);
        tvPayForgot = null;

        llPayShow.setOnClickListener(null);
        llPayShow = null;

        llPayFinish.setOnClickListener(null);
        llPayFinish = null;

        llPayShu1.setOnClickListener(null);
        llPayShu1 = null;

        llPayShu2.setOnClickListener(null);
        llPayShu2 = null;

        llPayShu3.setOnClickListener(null);
        llPayShu3 = null;

        llPayShu4.setOnClickListener(null);
        llPayShu4 = null;

        llPayShu5.setOnClickListener(null);
        llPayShu5 = null;

        llPayShu6.setOnClickListener(null);
        llPayShu6 = null;

        llPayShu7.setOnClickListener(null);
        llPayShu7 = null;

        llPayShu8.setOnClickListener(null);
        llPayShu8 = null;

        llPayShu9.setOnClickListener(null);
        llPayShu9 = null;

        llPayShu0.setOnClickListener(null);
        llPayShu0 = null;

        llPayDelete.setOnClickListener(null);
        llPayDelete = null;
    }
}
