/*
 * Binds AuthorizeRefundActivity to its layout: the constructor fills the title and amount fields
 * and points both the back area and the confirm button at onViewClicked. unbind undoes each step
 * in turn, nulling the activity's view fields and removing both listeners so nothing keeps the
 * activity reachable afterwards.
 */
package com.bridarex.payment.activityhome.authorize.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class AuthorizeRefundActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind, and a null value here means the binding was already released.
     */
    private AuthorizeRefundActivity target;

    /**
     * Holds the clicked view so its listener can be removed again in unbind.
     */
    private View view2131755753;
    private View view2131755765;

    @UiThread
    public AuthorizeRefundActivity_ViewBinding(AuthorizeRefundActivity target) {
        // Uses the decor view as the search root, so every view in the window's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthorizeRefundActivity_ViewBinding(final AuthorizeRefundActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type makes this lookup fail, with the quoted field
        // name in the message.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131755753 = view;
        // Debouncing drops a click arriving before the previous one is handled, which keeps
        // onViewClicked from running twice on a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_refund_confirm, "method 'onViewClicked'");
        view2131755765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthorizeRefundActivity target = this.target;
        // Calling unbind twice throws here instead of reaching the listener calls on views already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBaseTitle = null;
        target.tvRefundMoney = null;

        view2131755753.setOnClickListener(null);
        view2131755753 = null;
        view2131755765.setOnClickListener(null);
        view2131755765 = null;
    }
}
