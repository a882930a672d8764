/*
 * Connects the views of a FlowingDetailsActivity layout to the activity's fields, sends clicks on
 * five of them to the activity's onViewClicked, and undoes both on unbind. The constructor looks
 * up each view by id under the source view. ButterKnife's Utils fails with the quoted field
 * description if a view is missing or has the wrong type. The five clickable views are kept in
 * this object's fields. unbind must run once, after the constructor has finished: it clears the
 * activity's view fields, detaches the listeners, and throws if it is called a second time.
 */
package com.bridarex.payment.activityflowing;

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

public class FlowingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private FlowingDetailsActivity target;

    /**
     * Views that were given click listeners, held so unbind can remove them; all five are assigned
     * in the constructor, so unbind depends on the constructor having completed.
     */
    private View view2131231544;
    private View view2131231097;
    private View view2131231099;
    private View view2131231137;
    private View view2131231139;

    @UiThread
    public FlowingDetailsActivity_ViewBinding(FlowingDetailsActivity target) {
        // Uses the window's decor view as the search root, so the ids are looked up across the
        // activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FlowingDetailsActivity_ViewBinding(final FlowingDetailsActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view: it is looked up once, cast into an
        // activity field when there is one, stored for unbind, and given a listener.
        View view;
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.ivDetailsBill = Utils.findRequiredViewAsType(source, R.id.iv_details_bill, "field 'ivDetailsBill'", ImageView.class);
        target.tvDetailsMode = Utils.findRequiredViewAsType(source, R.id.tv_details_mode, "field 'tvDetailsMode'", TextView.class);
        target.tvDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_details_type, "field 'tvDetailsType'", TextView.class);
        target.tvDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_details_money, "field 'tvDetailsMoney'", TextView.class);
        target.tvDetailsJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_details_jiesuan, "field 'tvDetailsJiesuan'", TextView.class);
        target.tvDetailsActual = Utils.findRequiredViewAsType(source, R.id.tv_details_actual, "field 'tvDetailsActual'", TextView.class);
        target.ivDetailsOther = Utils.findRequiredViewAsType(source, R.id.iv_details_other, "field 'ivDetailsOther'", ImageView.class);
        target.llDetailsHide = Utils.findRequiredViewAsType(source, R.id.ll_details_hide, "field 'llDetailsHide'", LinearLayout.class);
        target.tvOtherStore = Utils.findRequiredViewAsType(source, R.id.tv_other_store, "field 'tvOtherStore'", TextView.class);
        target.tvOtherStaff = Utils.findRequiredViewAsType(source, R.id.tv_other_staff, "field 'tvOtherStaff'", TextView.class);
        target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOtherTime'", TextView.class);
        target.tvOtherOrder = Utils.findRequiredViewAsType(source, R.id.tv_other_order, "field 'tvOtherOrder'", TextView.class);
        target.tvOtherType = Utils.findRequiredViewAsType(source, R.id.tv_other_type, "field 'tvOtherType'", TextView.class);
        target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
        // The description names both the field and the method, so a failed lookup points at both
        // bindings that depend on this id.
        view = Utils.findRequiredView(source, R.id.tv_details_refund, "field 'tvOtherRefund' and method 'onViewClicked'");
        target.tvOtherRefund = Utils.castView(view, R.id.tv_details_refund, "field 'tvOtherRefund'", TextView.class);
        view2131231544 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same method with the tapped view, so that view is
                // the only thing that tells onViewClicked which one was tapped.
                target.onViewClicked(v);
            }
        });
        target.tvOtherRefund2 = Utils.findRequiredViewAsType(source, R.id.tv_details_refund2, "field 'tvOtherRefund2'", TextView.class);
        target.tv_fl_success = Utils.findRequiredViewAsType(source, R.id.tv_fl_success, "field 'tv_fl_success'", TextView.class);
        target.llOtherHide = Utils.findRequiredViewAsType(source, R.id.ll_other_hide, "field 'llOtherHide'", LinearLayout.class);
        target.llDeStaff = Utils.findRequiredViewAsType(source, R.id.ll_de_staff, "field 'llDeStaff'", LinearLayout.class);
        target.llDeInfo = Utils.findRequiredViewAsType(source, R.id.ll_de_info, "field 'llDeInfo'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_base_tongbu, "field 'llBaseTongbu' and method 'onViewClicked'");
        target.llBaseTongbu = Utils.castView(view, R.id.ll_base_tongbu, "field 'llBaseTongbu'", LinearLayout.class);
        view2131231097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views bound only for clicks have no activity field; the stored reference exists only so
        // unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131231099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.ll_details_bill, "method 'onViewClicked'");
        view2131231137 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }

        });
        view = Utils.findRequiredView(source, R.id.ll_details_other, "method 'onViewClicked'");
        view2131231139 = view;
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
        // Copies the target to a local and nulls the field before clearing, so a repeated call
        // fails at the check instead of clearing twice.
        FlowingDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the activity's view references so the activity no longer holds the old view
        // hierarchy after unbinding.
        target.tvBaseTitle = null;
        target.tvTotalMoney = null;
        target.ivDetailsBill = null;
        target.tvDetailsMode = null;
        target.tvDetailsType = null;
        target.tvDetailsMoney = null;
        target.tvDetailsJiesuan = null;
        target.tvDetailsActual = null;
        target.ivDetailsOther = null;
        target.llDetailsHide = null;
        target.tvOtherStore = null;
        target.tvOtherStaff = null;
        target.tvOtherTime = null;
        target.tvOtherOrder = null;
        target.tvOtherType = null;
        target.tvOtherInfo = null;
        target.tvOtherRefund = null;
        target.tvOtherRefund2 = null;
        target.tv_fl_success = null;
        target.llOtherHide = null;
        target.llDeStaff = null;
        target.llDeInfo = null;
        target.llBaseTongbu = null;

        // Removes each listener, whose anonymous class holds the activity, before dropping the
        // stored view.
        view2131231544.setOnClickListener(null);
        view2131231544 = null;
        view2131231097.setOnClickListener(null);
        view2131231097 = null;
        view2131231099.setOnClickListener(null);
        view2131231099 = null;
        view2131231137.setOnClickListener(null);
        view2131231137 = null;
        view2131231139.setOnClickListener(null);
        view2131231139 = null;
    }
}
