/*
 * Binds the views of BalanceAccountActivity's layout into the activity's fields and connects eight
 * clickable rows to its onViewClicked handler, then undoes all of it in unbind. The constructor
 * looks up every id under one root view and assigns the text, image and layout fields on the
 * target. It also keeps each clickable view in a private field so unbind can later detach its
 * listener. unbind must run once after the constructor: it nulls the target fields, removes the
 * listeners and drops the kept views, and a second call throws.
 */
package com.bridarex.payment.activityhome.account;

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

public class BalanceAccountActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it back to null, and a null value there means the bindings
     * were already cleared.
     */
    private BalanceAccountActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; ll_acc_store's view is also
     * assigned to a target field, while the other seven are reached through these fields alone.
     */
    private View llAccStoreView;
    private View llBassBackView;
    private View llAccStaffView;
    private View llAccTimeView;
    private View llAccShishouView;
    private View llAccJinGeView;
    private View llAccDingdanView;
    private View llAccTuikuanView;

    @UiThread
    public BalanceAccountActivity_ViewBinding(BalanceAccountActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched across the
        // whole activity window; the content view must already be set, or the required lookups
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an IllegalStateException naming the quoted field or method when
     * the id is missing from source, and findRequiredViewAsType or castView also throws when the
     * view is not of the requested class, so a layout change that drops or retypes one of these
     * ids fails here at bind time.
     */
    @UiThread
    public BalanceAccountActivity_ViewBinding(final BalanceAccountActivity target, View source) {
        this.target = target;

        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvAccStore = Utils.findRequiredViewAsType(source, R.id.tv_acc_store, "field 'tvAccStore'", TextView.class);
        target.tvAccStoreHide = Utils.findRequiredViewAsType(source, R.id.tv_acc_store_hide, "field 'tvAccStoreHide'", TextView.class);
        View view;
        // ll_acc_store is both a field and a click target, so it is first found as a plain View,
        // then cast separately into the LinearLayout field, and that same View then gets a
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_acc_store, "field 'llAccStore' and method 'onViewClicked'");
        target.llAccStore = Utils.castView(view, R.id.ll_acc_store, "field 'llAccStore'", LinearLayout.class);
        llAccStoreView = view;
        // DebouncingOnClickListener lets one click through and drops further clicks until it
        // resets, so a quick double tap calls onViewClicked once; the clicked View is passed on,
        // so one handler serves all eight rows.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvAccStaff = Utils.findRequiredViewAsType(source, R.id.tv_acc_staff, "field 'tvAccStaff'", TextView.class);
        target.tvAccTime = Utils.findRequiredViewAsType(source, R.id.tv_acc_time, "field 'tvAccTime'", TextView.class);
        target.tvHideStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_start_time, "field 'tvHideStartTime'", TextView.class);
        target.tvHideEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_end_time, "field 'tvHideEndTime'", TextView.class);
        target.llHideTime = Utils.findRequiredViewAsType(source, R.id.ll_hide_time, "field 'llHideTime'", LinearLayout.class);
        target.ivHideTime = Utils.findRequiredViewAsType(source, R.id.iv_hide_time, "field 'ivHideTime'", ImageView.class);
        target.tvAccShiMoney = Utils.findRequiredViewAsType(source, R.id.tv_acc_shi_money, "field 'tvAccShiMoney'", TextView.class);
        target.tvAccJiaoyi = Utils.findRequiredViewAsType(source, R.id.tv_acc_jiaoyi, "field 'tvAccJiaoyi'", TextView.class);
        target.tvAccYouhui = Utils.findRequiredViewAsType(source, R.id.tv_acc_youhui, "field 'tvAccYouhui'", TextView.class);
        target.tvAccTui = Utils.findRequiredViewAsType(source, R.id.tv_acc_tui, "field 'tvAccTui'", TextView.class);
        target.tvAccDingdan = Utils.findRequiredViewAsType(source, R.id.tv_acc_dingdan, "field 'tvAccDingdan'", TextView.class);
        target.tvAccTuikuan = Utils.findRequiredViewAsType(source, R.id.tv_acc_tuikuan, "field 'tvAccTuikuan'", TextView.class);
        target.tvAccJingMoney = Utils.findRequiredViewAsType(source, R.id.tv_acc_jing_money, "field 'tvAccJingMoney'", TextView.class);
        target.tvAccService = Utils.findRequiredViewAsType(source, R.id.tv_acc_service, "field 'tvAccService'", TextView.class);
        target.ivAccStore = Utils.findRequiredViewAsType(source, R.id.iv_acc_store, "field 'ivAccStore'", ImageView.class);
        target.ivAccStaff = Utils.findRequiredViewAsType(source, R.id.iv_acc_staff, "field 'ivAccStaff'", ImageView.class);
        target.ivAccTime = Utils.findRequiredViewAsType(source, R.id.iv_acc_time, "field 'ivAccTime'", ImageView.class);

        View view2;
        // The back row and the remaining six rows have no field on the activity; each is found
        // only to attach the same debounced handler and is remembered in its own private field for
        // unbind.
        view2 = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        llBassBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.ll_acc_staff, "method 'onViewClicked'");
        llAccStaffView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, R.id.ll_acc_time, "method 'onViewClicked'");
        llAccTimeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5;
        view5 = Utils.findRequiredView(source, R.id.ll_acc_shishou, "method 'onViewClicked'");
        llAccShishouView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6;
        view6 = Utils.findRequiredView(source, R.id.ll_acc_jinge, "method 'onViewClicked'");
        llAccJinGeView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7;
        view7 = Utils.findRequiredView(source, R.id.ll_acc_dingdan, "method 'onViewClicked'");
        llAccDingdanView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view8;
        view8 = Utils.findRequiredView(source, R.id.ll_acc_tuikuan, "method 'onViewClicked'");
        llAccTuikuanView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so once the check passes the field
        // is null and any later call hits the exception.
        BalanceAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these releases the activity's references to the view hierarchy; activity code
        // that touches these fields after unbind will see null.
        target.tvBaseTitle = null;
        target.tvAccStore = null;
        target.tvAccStoreHide = null;
        target.llAccStore = null;
        target.tvAccStaff = null;
        target.tvAccTime = null;
        target.tvHideStartTime = null;
        target.tvHideEndTime = null;
        target.llHideTime = null;
        target.ivHideTime = null;
        target.tvAccShiMoney = null;
        target.tvAccJiaoyi = null;
        target.tvAccYouhui = null;
        target.tvAccTui = null;
        target.tvAccDingdan = null;
        target.tvAccTuikuan = null;
        target.tvAccJingMoney = null;
        target.tvAccService = null;
        target.ivAccStore = null;
        target.ivAccStaff = null;
        target.ivAccTime = null;

        // Each kept view has its listener removed before being dropped, because the listener holds
        // the activity and could otherwise keep calling onViewClicked on it.
        llAccStoreView.setOnClickListener(null);
        llAccStoreView = null;
        llBassBackView.setOnClickListener(null);
        llBassBackView = null;
        llAccStaffView.setOnClickListener(null);
        llAccStaffView = null;
        llAccTimeView.setOnClickListener(null);
        llAccTimeView = null;
        llAccShishouView.setOnClickListener(null);
        llAccShishouView = null;
        llAccJinGeView.setOnClickListener(null);
        llAccJinGeView = null;
        llAccDingdanView.setOnClickListener(null);
        llAccDingdanView = null;
        llAccTuikuanView.setOnClickListener(null);
        llAccTuikuanView = null;
    }
}
