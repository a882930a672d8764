/*
 * Connects CollectCodeActivity's annotated fields and click handler to views in a layout. The
 * constructor looks up each required view by id and stores it in the activity. It also attaches a
 * DebouncingOnClickListener to each of the four clickable views, and all four forward to
 * onViewClicked. unbind reverses this by clearing the listeners and fields, and the one-argument
 * constructor binds against the activity window's decor view.
 */
package com.bridarex.payment.activityhome.collect.code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class CollectCodeActivity_ViewBinding implements Unbinder {
    private CollectCodeActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners.
     */
    private View view2131231099;
    private View view2131231510;
    private View view2131231518;
    private View view2131231522;

    @UiThread
    public CollectCodeActivity_ViewBinding(CollectCodeActivity target) {
        // The decor view is the search root, so the activity's content view must already be set,
        // or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollectCodeActivity_ViewBinding(final CollectCodeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception that names the field when the id is missing
        // or the view has another type; the string argument is that field description.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
        target.tvCodeMoney = Utils.findRequiredViewAsType(source, R.id.tv_code_money, "field 'tvCodeMoney'", TextView.class);
        target.ivCodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_code_icon, "field 'ivCodeIcon'", ImageView.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.llCodeBack = Utils.findRequiredViewAsType(source, R.id.ll_code_back, "field 'llCodeBack'", LinearLayout.class);
        target.tvCodeFail = Utils.findRequiredViewAsType(source, R.id.tv_code_fail, "field 'tvCodeFail'", TextView.class);
        target.ivCodeSuccess = Utils.findRequiredViewAsType(source, R.id.iv_code_success, "field 'ivCodeSuccess'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131231099 = view;
        // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
        // has run its reset, so a quick double tap triggers onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code_channel, "method 'onViewClicked'");
        view2131231510 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code_photo, "method 'onViewClicked'");
        view2131231518 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_code_record, "method 'onViewClicked'");
        view2131231522 = view;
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
        // The target is cleared first, so a second call throws "Bindings already cleared." instead
        // of touching views that are already nulled.
        CollectCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The listeners are removed so the views no longer reach the activity through the
        // anonymous listeners.
        view2131231099.setOnClickListener(null);
        view2131231099 = null;
        view2131231510.setOnClickListener(null);
        view2131231510 = null;
        view2131231518.setOnClickListener(null);
        view2131231518 = null;
        view2131231522.setOnClickListener(null);
        view2131231522 = null;

        // Fields are nulled, so any later use of them in the activity sees null.
        target.tvBaseTitle = null;
        target.tvCodeName = null;
        target.tvCodeMoney = null;
        target.ivCodeIcon = null;
        target.llCode = null;
        target.llCodeBack = null;
        target.tvCodeFail = null;
        target.ivCodeSuccess = null;
    }
}
