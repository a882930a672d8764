/*
 * Binds the flow fragment's view fields and click handlers to views inside source, and later
 * undoes the binding. The constructor looks up each id, casts the view to the field's type and
 * assigns it straight into the fragment, so those fields must not be private. Six views get a
 * debouncing listener that calls the fragment's single onViewClicked with the clicked view: the
 * store, staff, time and type rows, the back row and the refresh icon. unbind clears both fields
 * and listeners and may run only once.
 */
package com.bridarex.payment.fragment.fill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FlowingFragment_ViewBinding implements Unbinder {
    /**
     * This is non-null from construction until unbind; unbind uses null here to detect a second
     * call.
     */
    private FlowingFragment target;

    /**
     * These fields keep each clickable view so unbind can remove its listener. Only ll_flow_store
     * is also stored in the fragment, as llFlowStore.
     */
    private View view2131231149;
    private View view2131231099;
    private View view2131231148;
    private View view2131231150;
    private View view2131231151;
    private View view2131231017;

    @UiThread
    public FlowingFragment_ViewBinding(final FlowingFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws, naming the quoted field, if the id is missing from source or the
        // view has another type. A layout change that drops or retypes a view therefore fails here
        // at bind time.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvFlowStore = Utils.findRequiredViewAsType(source, R.id.tv_flow_store, "field 'tvFlowStore'", TextView.class);
        target.tvFlowStoreHide = Utils.findRequiredViewAsType(source, R.id.tv_flow_store_hide, "field 'tvFlowStoreHide'", TextView.class);
        // The view is fetched as a plain View first, so the same object can be cast into
        // llFlowStore and also given the click listener.
        view = Utils.findRequiredView(source, R.id.ll_flow_store, "field 'llFlowStore' and method 'onViewClicked'");
        target.llFlowStore = Utils.castView(view, R.id.ll_flow_store, "field 'llFlowStore'", LinearLayout.class);
        view2131231149 = view;
        // The debouncing listener makes rapid repeated taps on any of these views reach
        // onViewClicked once instead of several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFlowStaff = Utils.findRequiredViewAsType(source, R.id.tv_flow_staff, "field 'tvFlowStaff'", TextView.class);
        target.tvFlowTime = Utils.findRequiredViewAsType(source, R.id.tv_flow_time, "field 'tvFlowTime'", TextView.class);
        target.tvHideStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_start_time, "field 'tvHideStartTime'", TextView.class);
        target.tvHideEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_end_time, "field 'tvHideEndTime'", TextView.class);
        target.llHideTime = Utils.findRequiredViewAsType(source, R.id.ll_hide_time, "field 'llHideTime'", LinearLayout.class);
        target.ivHideTime = Utils.findRequiredViewAsType(source, R.id.iv_hide_time, "field 'ivHideTime'", ImageView.class);
        target.tvFlowType = Utils.findRequiredViewAsType(source, R.id.tv_flow_type, "field 'tvFlowType'", TextView.class);
        target.llFlowNodata = Utils.findRequiredViewAsType(source, R.id.ll_flow_nodata, "field 'llFlowNodata'", LinearLayout.class);
        target.flowListview = Utils.findRequiredViewAsType(source, R.id.flow_listview, "field 'flowListview'", RecyclerView.class);
        target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
        target.ivFlowStore = Utils.findRequiredViewAsType(source, R.id.iv_flow_store, "field 'ivFlowStore'", ImageView.class);
        target.ivFlowStaff = Utils.findRequiredViewAsType(source, R.id.iv_flow_staff, "field 'ivFlowStaff'", ImageView.class);
        target.ivFlowTime = Utils.findRequiredViewAsType(source, R.id.iv_flow_time, "field 'ivFlowTime'", ImageView.class);
        target.ivFlowType = Utils.findRequiredViewAsType(source, R.id.iv_flow_type, "field 'ivFlowType'", ImageView.class);
        target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
        // The back row, and the staff, time and type rows and refresh icon below, are needed only
        // for clicks, so only the binding keeps them.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131231099 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_flow_staff, "method 'onViewClicked'");
        view2131231148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_flow_time, "method 'onViewClicked'");
        view2131231150 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_flow_type, "method 'onViewClicked'");
        view2131231151 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
        view2131231017 = view;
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
        FlowingFragment target = this.target;
        // A second call throws instead of doing nothing, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the old view tree, so the fragment
        // must not use them after unbind.
        target.tvBaseTitle = null;
        target.tvFlowStore = null;
        target.tvFlowStoreHide = null;
        target.llFlowStore = null;
        target.tvFlowStaff = null;
        target.tvFlowTime = null;
        target.tvHideStartTime = null;
        target.tvHideEndTime = null;
        target.llHideTime = null;
        target.ivHideTime = null;
        target.tvFlowType = null;
        target.llFlowNodata = null;
        target.flowListview = null;
        target.flowRefreshLayout = null;
        target.ivFlowStore = null;
        target.ivFlowStaff = null;
        target.ivFlowTime = null;
        target.ivFlowType = null;
        target.llHomeNetwoek = null;

        // Each listener captures target, so it is removed here; otherwise the views would keep the
        // fragment reachable.
        view2131231149.setOnClickListener(null);
        view2131231149 = null;
        view2131231099.setOnClickListener(null);
        view2131231099 = null;
        view2131231148.setOnClickListener(null);
        view2131231148 = null;
        view2131231150.setOnClickListener(null);
        view2131231150 = null;
        view2131231151.setOnClickListener(null);
        view2131231151 = null;
        view2131231017.setOnClickListener(null);
        view2131231017 = null;
    }
}
