/*
 * Binds RemarksActivity to its layout by filling the title, confirm and remark-input fields.
 * Clicks on the confirm button and the back control go to onViewClicked through debouncing
 * listeners. The two clicked views are kept here so that unbind can detach their listeners. unbind
 * may run only once, and a second call throws IllegalStateException.
 */
package com.bridarex.payment.activityhome.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class RemarksActivity_ViewBinding implements Unbinder {
    private RemarksActivity target;

    private View view2131231468;
    private View view2131231099;

    @UiThread
    public RemarksActivity_ViewBinding(RemarksActivity target) {
        // Searches the whole window, so setContentView must come first; ButterKnife.bind in
        // RemarksActivity follows that order.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RemarksActivity_ViewBinding(final RemarksActivity target, View source) {
        this.target = target;

        View view;
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_base_determine, "field 'tvBaseDetermine' and method 'onViewClicked'");
        // The confirm button is both a field, used to toggle its enabled state, and a click
        // target, so one lookup serves both.
        target.tvBaseDetermine = Utils.castView(view, R.id.tv_base_determine, "field 'tvBaseDetermine'", TextView.class);
        view2131231468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etRemarksInfo = Utils.findRequiredViewAsType(source, R.id.et_remarks_info, "field 'etRemarksInfo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131231099 = view;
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
        RemarksActivity target = this.target;
        // A repeated call finds target already null and stops here before touching any view field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBaseTitle = null;
        target.tvBaseDetermine = null;
        target.etRemarksInfo = null;

        // Detaching the listeners drops their captured reference to the activity before the view
        // fields are nulled.
        view2131231468.setOnClickListener(null);
        view2131231468 = null;
        view2131231099.setOnClickListener(null);
        view2131231099 = null;
    }
}
