/*
 * Binds CollectMoneyActivity to its layout. The constructor finds each required view by id and
 * stores four of them in the activity's fields. It gives seven views a debouncing click listener
 * that forwards to target.onViewClicked, which must tell them apart by view id. The clicked views
 * are also kept here so that unbind can detach their listeners, and unbind may run only once after
 * construction.
 */
package com.bridarex.payment.activityhome.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class CollectMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null here is how a repeated unbind is detected.
     */
    private CollectMoneyActivity target;

    /**
     * These fields exist only so unbind can remove each view's listener; nothing else reads them.
     */
    private View view2131231123;
    private View view2131231099;
    private View view2131231124;
    private View view2131231526;
    private View view2131231122;
    private View view2131231125;
    private View view2131231100;

    @UiThread
    public CollectMoneyActivity_ViewBinding(CollectMoneyActivity target) {
        // Searches the window's decor view, so the content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectMoneyActivity_ViewBinding(final CollectMoneyActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source; the description string is used
        // in that error message.
        view = Utils.findRequiredView(source, R.id.ll_coll_qiehuan_hide, "field 'll_coll_qiehuan_hide' and method 'onViewClicked'");
        target.ll_coll_qiehuan_hide = Utils.castView(view, R.id.ll_coll_qiehuan_hide, "field 'll_coll_qiehuan_hide'", LinearLayout.class);
        view2131231123 = view;
        // The debouncing listener ignores a click that arrives right after another, so a quick
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views get a field but no listener, so unbind only nulls them.
        target.tv_coll_success = Utils.findRequiredViewAsType(source, R.id.tv_coll_success, "field 'tv_coll_success'", TextView.class);
        target.tv_coll_fail = Utils.findRequiredViewAsType(source, R.id.tv_coll_fail, "field 'tv_coll_fail'", TextView.class);
        target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
        // From here on the views are click targets only; no activity field holds them, only this
        // object's fields do.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131231099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coll_scan, "method 'onViewClicked'");
        view2131231124 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coll_qiehuan, "method 'onViewClicked'");
        view2131231526 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coll_fenqi, "method 'onViewClicked'");
        view2131231122 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_coll_yushou, "method 'onViewClicked'");
        view2131231125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bass_back2, "method 'onViewClicked'");
        view2131231100 = view;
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
        CollectMoneyActivity target = this.target;
        // A repeated call finds target already null and fails here instead of touching views whose
        // fields were cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_coll_qiehuan_hide = null;
        target.tv_coll_success = null;
        target.tv_coll_fail = null;
        target.tvShow = null;

        // Removing each listener drops the activity reference that the anonymous listener
        // captured.
        view2131231123.setOnClickListener(null);
        view2131231123 = null;
        view2131231099.setOnClickListener(null);
        view2131231099 = null;
        view2131231124.setOnClickListener(null);
        view2131231124 = null;
        view2131231526.setOnClickListener(null);
        view2131231526 = null;
        view2131231122.setOnClickListener(null);
        view2131231122 = null;
        view2131231125.setOnClickListener(null);
        view2131231125 = null;
        view2131231100.setOnClickListener(null);
        view2131231100 = null;
    }
}
