/*
 * Looks up the flower-stages activity's views by resource id under one root view and stores them,
 * type-checked, in the activity's fields. It routes clicks on nine of those views to the
 * activity's single onViewClicked method. Each view that gets a listener is also kept in a field
 * here. That lets unbind later detach every listener, after it has nulled the activity's view
 * fields. The binding is built once per layout and can be unbound only once.
 */
package com.bridarex.payment.activityhome.flower;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class FlowerStagesActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private FlowerStagesActivity target;

  /**
   * Each view that gets a click listener is kept here so unbind can remove that listener; the back
   * row is held only in llBassBackView, since the activity has no field for it.
   */
  private View llBassBillView;
  private View etFlowerModeView;
  private View etFlowerNumberView;
  private View etFlowerBearView;
  private View etFlowerStoreView;
  private View tvRemarksShowView;
  private View butFlowerScanView;
  private View butFlowerCodeView;
  private View llBassBackView;

  @UiThread
  public FlowerStagesActivity_ViewBinding(FlowerStagesActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs, or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowerStagesActivity_ViewBinding(final FlowerStagesActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable view: it is looked up once, then cast into the
    // activity field, saved in a listener field and given a listener.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // The quoted description names the field and method involved; ButterKnife puts it in the
    // exception it throws when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.ll_bass_bill, "field 'llBassBill' and method 'onViewClicked'");
    // castView checks that the found view really is a LinearLayout before assigning it, so a
    // mismatched layout element fails here rather than at first use.
    target.llBassBill = Utils.castView(view, R.id.ll_bass_bill, "field 'llBassBill'", LinearLayout.class);
    llBassBillView = view;
    // Every listener forwards to the same onViewClicked with the clicked view, so the activity
    // must tell the sources apart by view id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price field gets no click listener, so it is reachable only through the field and is not
    // routed to onViewClicked.
    target.etFlowerPrice = Utils.findRequiredViewAsType(source, R.id.et_flower_price, "field 'etFlowerPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_flower_mode, "field 'etFlowerMode' and method 'onViewClicked'");
    target.etFlowerMode = Utils.castView(view, R.id.et_flower_mode, "field 'etFlowerMode'", EditText.class);
    etFlowerModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_flower_number, "field 'etFlowerNumber' and method 'onViewClicked'");
    target.etFlowerNumber = Utils.castView(view, R.id.et_flower_number, "field 'etFlowerNumber'", EditText.class);
    etFlowerNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_flower_bear, "field 'etFlowerBear' and method 'onViewClicked'");
    target.etFlowerBear = Utils.castView(view, R.id.et_flower_bear, "field 'etFlowerBear'", EditText.class);
    etFlowerBearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_flower_store, "field 'etFlowerStore' and method 'onViewClicked'");
    target.etFlowerStore = Utils.castView(view, R.id.et_flower_store, "field 'etFlowerStore'", EditText.class);
    etFlowerStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a TextView, not an EditText; a layout element of another incompatible type would
    // make the lookup throw.
    target.etFlowerPayment = Utils.findRequiredViewAsType(source, R.id.et_flower_payment, "field 'etFlowerPayment'", TextView.class);
    target.tvRemarksHide = Utils.findRequiredViewAsType(source, R.id.tv_remarks_hide, "field 'tvRemarksHide'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_remarks_show, "field 'tvRemarksShow' and method 'onViewClicked'");
    target.tvRemarksShow = Utils.castView(view, R.id.tv_remarks_show, "field 'tvRemarksShow'", TextView.class);
    tvRemarksShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three remark inputs are bound for reading their text only and receive no click handling.
    target.etRemarksName = Utils.findRequiredViewAsType(source, R.id.et_remarks_name, "field 'etRemarksName'", EditText.class);
    target.etRemarksPhone = Utils.findRequiredViewAsType(source, R.id.et_remarks_phone, "field 'etRemarksPhone'", EditText.class);
    target.etRemarksInfo = Utils.findRequiredViewAsType(source, R.id.et_remarks_info, "field 'etRemarksInfo'", EditText.class);
    target.tvRepaymentEach = Utils.findRequiredViewAsType(source, R.id.tv_repayment_each, "field 'tvRepaymentEach'", TextView.class);
    target.tvRepaymentNumber = Utils.findRequiredViewAsType(source, R.id.tv_repayment_number, "field 'tvRepaymentNumber'", TextView.class);
    target.tvRepaymentTotal = Utils.findRequiredViewAsType(source, R.id.tv_repayment_total, "field 'tvRepaymentTotal'", TextView.class);
    // The scan and code buttons both go to onViewClicked like the other clickable views, so the
    // activity decides by id which request path to start.
    view = Utils.findRequiredView(source, R.id.but_flower_scan, "field 'butFlowerScan' and method 'onViewClicked'");
    target.butFlowerScan = Utils.castView(view, R.id.but_flower_scan, "field 'butFlowerScan'", Button.class);
    butFlowerScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_flower_code, "field 'butFlowerCode' and method 'onViewClicked'");
    target.butFlowerCode = Utils.castView(view, R.id.but_flower_code, "field 'butFlowerCode'", Button.class);
    butFlowerCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only to attach the click listener; nothing is assigned on the activity, so
    // llBassBackView is the sole reference kept.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    FlowerStagesActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after the binding is released; the
    // listener fields are cleared separately below.
    target.tvBaseTitle = null;
    target.llBassBill = null;
    target.etFlowerPrice = null;
    target.etFlowerMode = null;
    target.etFlowerNumber = null;
    target.etFlowerBear = null;
    target.etFlowerStore = null;
    target.etFlowerPayment = null;
    target.tvRemarksHide = null;
    target.tvRemarksShow = null;
    target.etRemarksName = null;
    target.etRemarksPhone = null;
    target.etRemarksInfo = null;
    target.tvRepaymentEach = null;
    target.tvRepaymentNumber = null;
    target.tvRepaymentTotal = null;
    target.butFlowerScan = null;
    target.butFlowerCode = null;

    // Removing each listener drops the view's reference to an anonymous listener that captures
    // target; the field is then nulled so this binding holds no views either.
    llBassBillView.setOnClickListener(null);
    llBassBillView = null;
    etFlowerModeView.setOnClickListener(null);
    etFlowerModeView = null;
    etFlowerNumberView.setOnClickListener(null);
    etFlowerNumberView = null;
    etFlowerBearView.setOnClickListener(null);
    etFlowerBearView = null;
    etFlowerStoreView.setOnClickListener(null);
    etFlowerStoreView = null;
    tvRemarksShowView.setOnClickListener(null);
    tvRemarksShowView = null;
    butFlowerScanView.setOnClickListener(null);
    butFlowerScanView = null;
    butFlowerCodeView.setOnClickListener(null);
    butFlowerCodeView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
