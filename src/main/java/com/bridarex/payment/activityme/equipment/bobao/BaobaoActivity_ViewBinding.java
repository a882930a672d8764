/*
 * Connects BaobaoActivity's annotated fields and click handler to the views under a root view, and
 * disconnects them again. The constructor finds each required view, assigns the three fields and
 * routes both clickable views to onViewClicked. unbind clears the fields and listeners, and it may
 * run only once per binding.
 */
package com.bridarex.payment.activityme.equipment.bobao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class BaobaoActivity_ViewBinding implements Unbinder {
    private BaobaoActivity target;

    /**
     * These views are kept only so unbind can remove the click listeners set on them.
     */
    private View view2131231099;
    private View view2131231109;

    @UiThread
    public BaobaoActivity_ViewBinding(BaobaoActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaobaoActivity_ViewBinding(final BaobaoActivity target, View source) {
        this.target = target;

        View view;
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.boListview = Utils.findRequiredViewAsType(source, R.id.bo_listview, "field 'boListview'", ListView.class);
        target.llBoNodata = Utils.findRequiredViewAsType(source, R.id.ll_bo_nodata, "field 'llBoNodata'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131231099 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bo_add, "method 'onViewClicked'");
        view2131231109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaobaoActivity target = this.target;
        // The first unbind sets target to null, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBaseTitle = null;
        target.boListview = null;
        target.llBoNodata = null;

        // Removing the listeners drops their references to target.
        view2131231099.setOnClickListener(null);
        view2131231099 = null;
        view2131231109.setOnClickListener(null);
        view2131231109 = null;
    }
}
