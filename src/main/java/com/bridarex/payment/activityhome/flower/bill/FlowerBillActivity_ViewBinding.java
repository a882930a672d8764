/*
 * Wires FlowerBillActivity to its layout and later releases it. The constructor looks up sixteen
 * views by id and stores them in the activity's fields. It attaches a click listener to five
 * container views, and each listener forwards to the same onViewClicked method. Those five views
 * are also kept in this object so that unbind can null the fields and detach the listeners. unbind
 * may run only once per binding.
 */
package com.bridarex.payment.activityhome.flower.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FlowerBillActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private FlowerBillActivity target;

  /**
   * Keeps the ll_bass_back view so unbind can detach its listener; the four fields below hold the
   * ll_bill_store, ll_bill_staff, ll_bill_time and ll_bill_type views in the same way.
   */
  private View view2131231099;

  private View view2131231106;

  private View view2131231105;

  private View view2131231107;

  private View view2131231108;

  @UiThread
  public FlowerBillActivity_ViewBinding(FlowerBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowerBillActivity_ViewBinding(final FlowerBillActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so that it can be stored and given a listener in turn.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBillStore = Utils.findRequiredViewAsType(source, R.id.tv_bill_store, "field 'tvBillStore'", TextView.class);
    target.tvBillStaff = Utils.findRequiredViewAsType(source, R.id.tv_bill_staff, "field 'tvBillStaff'", TextView.class);
    target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
    target.tvHideStartTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_start_time, "field 'tvHideStartTime'", TextView.class);
    target.tvHideEndTime = Utils.findRequiredViewAsType(source, R.id.tv_hide_end_time, "field 'tvHideEndTime'", TextView.class);
    target.llHideTime = Utils.findRequiredViewAsType(source, R.id.ll_hide_time, "field 'llHideTime'", LinearLayout.class);
    target.ivHideTime = Utils.findRequiredViewAsType(source, R.id.iv_hide_time, "field 'ivHideTime'", ImageView.class);
    target.billListview = Utils.findRequiredViewAsType(source, R.id.bill_listview, "field 'billListview'", ListView.class);
    target.llBillNodata = Utils.findRequiredViewAsType(source, R.id.ll_bill_nodata, "field 'llBillNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    target.ivBillStore = Utils.findRequiredViewAsType(source, R.id.iv_bill_store, "field 'ivBillStore'", ImageView.class);
    target.ivBillStaff = Utils.findRequiredViewAsType(source, R.id.iv_bill_staff, "field 'ivBillStaff'", ImageView.class);
    target.ivBillTime = Utils.findRequiredViewAsType(source, R.id.iv_bill_time, "field 'ivBillTime'", ImageView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.ivBillType = Utils.findRequiredViewAsType(source, R.id.iv_bill_type, "field 'ivBillType'", ImageView.class);
    // All five click targets call the one target.onViewClicked, so the activity must tell them
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after an earlier one, which
    // guards against double taps on these buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_store, "method 'onViewClicked'");
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_staff, "method 'onViewClicked'");
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_time, "method 'onViewClicked'");
    view2131231107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bill_type, "method 'onViewClicked'");
    view2131231108 = view;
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
    FlowerBillActivity target = this.target;
    // A second call finds target already null and throws here, instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling the activity's view fields stops the activity from keeping the layout reachable.
    target.tvBaseTitle = null;
    target.tvBillStore = null;
    target.tvBillStaff = null;
    target.tvBillTime = null;
    target.tvHideStartTime = null;
    target.tvHideEndTime = null;
    target.llHideTime = null;
    target.ivHideTime = null;
    target.billListview = null;
    target.llBillNodata = null;
    target.flowRefreshLayout = null;
    target.ivBillStore = null;
    target.ivBillStaff = null;
    target.ivBillTime = null;
    target.tvBillType = null;
    target.ivBillType = null;

    // Each listener is an anonymous class that captures target, so removing it breaks the link
    // from the view back to the activity.
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
    view2131231108.setOnClickListener(null);
    view2131231108 = null;
  }
}
