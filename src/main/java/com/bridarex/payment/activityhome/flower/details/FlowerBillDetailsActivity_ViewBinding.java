/*
 * Binds the views of FlowerBillDetailsActivity's layout to the activity's fields and wires four
 * clickable views to its onViewClicked method. A constructor looks up every required id under a
 * root view and stores each view found in the activity. It also keeps its own reference to each
 * clickable view so that unbind can later detach the listeners. Binding must happen on the UI
 * thread after the layout is set, and unbind may run only once; afterwards every bound view field
 * of the activity is null.
 */
package com.bridarex.payment.activityhome.flower.details;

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

public class FlowerBillDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private FlowerBillDetailsActivity target;

  /**
   * Views that received click listeners, kept only so unbind can remove those listeners; the
   * refund one is also stored in the activity field tvOtherRefund.
   */
  private View viewTvDetailsRefund;
  private View viewLlBassBack;
  private View viewLlDetailsBill;
  private View viewLlDetailsOther;

  @UiThread
  public FlowerBillDetailsActivity_ViewBinding(FlowerBillDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowerBillDetailsActivity_ViewBinding(final FlowerBillDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call searches source for the id and casts it to the given class,
    // throwing with the quoted description when the view is absent or of another type.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.ivDetailsBill = Utils.findRequiredViewAsType(source, R.id.iv_details_bill, "field 'ivDetailsBill'", ImageView.class);
    target.tvDetailsType = Utils.findRequiredViewAsType(source, R.id.tv_details_type, "field 'tvDetailsType'", TextView.class);
    target.tvDetailsMode = Utils.findRequiredViewAsType(source, R.id.tv_details_mode, "field 'tvDetailsMode'", TextView.class);
    target.tvDetailsMoney = Utils.findRequiredViewAsType(source, R.id.tv_details_money, "field 'tvDetailsMoney'", TextView.class);
    target.tvDetailsNumber = Utils.findRequiredViewAsType(source, R.id.tv_details_number, "field 'tvDetailsNumber'", TextView.class);
    target.tvDetailsCost = Utils.findRequiredViewAsType(source, R.id.tv_details_cost, "field 'tvDetailsCost'", TextView.class);
    target.tvDetailsBear = Utils.findRequiredViewAsType(source, R.id.tv_details_bear, "field 'tvDetailsBear'", TextView.class);
    target.tvDetailsJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_details_jiesuan, "field 'tvDetailsJiesuan'", TextView.class);
    target.tvDetailsActual = Utils.findRequiredViewAsType(source, R.id.tv_details_actual, "field 'tvDetailsActual'", TextView.class);
    target.llDetailsHide = Utils.findRequiredViewAsType(source, R.id.ll_details_hide, "field 'llDetailsHide'", LinearLayout.class);
    target.ivDetailsOther = Utils.findRequiredViewAsType(source, R.id.iv_details_other, "field 'ivDetailsOther'", ImageView.class);
    target.tvOtherStore = Utils.findRequiredViewAsType(source, R.id.tv_other_store, "field 'tvOtherStore'", TextView.class);
    target.tvOtherStaff = Utils.findRequiredViewAsType(source, R.id.tv_other_staff, "field 'tvOtherStaff'", TextView.class);
    target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field 'tvOtherTime'", TextView.class);
    target.tvOtherOrder = Utils.findRequiredViewAsType(source, R.id.tv_other_order, "field 'tvOtherOrder'", TextView.class);
    target.tvOtherType = Utils.findRequiredViewAsType(source, R.id.tv_other_type, "field 'tvOtherType'", TextView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    target.tvOtherPhone = Utils.findRequiredViewAsType(source, R.id.tv_other_phone, "field 'tvOtherPhone'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field 'tvOtherInfo'", TextView.class);
    // The refund text is both a field and a click target, so it is first looked up untyped, then
    // cast, then given a listener; the field tvOtherRefund is bound to id tv_details_refund.
    view = Utils.findRequiredView(source, R.id.tv_details_refund, "field 'tvOtherRefund' and method 'onViewClicked'");
    target.tvOtherRefund = Utils.castView(view, R.id.tv_details_refund, "field 'tvOtherRefund'", TextView.class);
    viewTvDetailsRefund = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, which keeps a fast double tap on refund from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners forward to the same onViewClicked, which has to tell them apart by
        // the clicked view's id.
        target.onViewClicked(v);
      }
    });
    target.tvOtherRefund2 = Utils.findRequiredViewAsType(source, R.id.tv_details_refund2, "field 'tvOtherRefund2'", TextView.class);
    target.llOtherHide = Utils.findRequiredViewAsType(source, R.id.ll_other_hide, "field 'llOtherHide'", LinearLayout.class);
    // ll_bass_back, ll_details_bill and ll_details_other are only click targets, so they get no
    // activity field, only a listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    viewLlBassBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_bill, "method 'onViewClicked'");
    viewLlDetailsBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_other, "method 'onViewClicked'");
    viewLlDetailsOther = view;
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
    FlowerBillDetailsActivity target = this.target;
    // Reading and clearing target first makes a second unbind fail fast instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view hierarchy be released independently of
    // the activity.
    target.tvBaseTitle = null;
    target.tvTotalMoney = null;
    target.ivDetailsBill = null;
    target.tvDetailsType = null;
    target.tvDetailsMode = null;
    target.tvDetailsMoney = null;
    target.tvDetailsNumber = null;
    target.tvDetailsCost = null;
    target.tvDetailsBear = null;
    target.tvDetailsJiesuan = null;
    target.tvDetailsActual = null;
    target.llDetailsHide = null;
    target.ivDetailsOther = null;
    target.tvOtherStore = null;
    target.tvOtherStaff = null;
    target.tvOtherTime = null;
    target.tvOtherOrder = null;
    target.tvOtherType = null;
    target.tvOtherName = null;
    target.tvOtherPhone = null;
    target.tvOtherInfo = null;
    target.tvOtherRefund = null;
    target.tvOtherRefund2 = null;
    target.llOtherHide = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable.
    viewTvDetailsRefund.setOnClickListener(null);
    viewTvDetailsRefund = null;
    viewLlBassBack.setOnClickListener(null);
    viewLlBassBack = null;
    viewLlDetailsBill.setOnClickListener(null);
    viewLlDetailsBill = null;
    viewLlDetailsOther.setOnClickListener(null);
    viewLlDetailsOther = null;
  }
}
