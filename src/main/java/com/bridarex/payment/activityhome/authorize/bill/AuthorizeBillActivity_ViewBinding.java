/*
 * Binds the views of AuthorizeBillActivity and wires its click sources to one handler. It fills
 * the activity's text, image, layout, list and refresh-layout fields from the layout. All six
 * clickable views send their clicks to onViewClicked, which has to tell them apart by view id.
 * unbind nulls every field it filled and removes every listener it set, so the activity no longer
 * holds the views.
 */
package com.bridarex.payment.activityhome.authorize.bill;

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

public class AuthorizeBillActivity_ViewBinding implements Unbinder {
  private AuthorizeBillActivity target;

  /**
   * Clickable views are also held here so unbind can remove their listeners. Four of them have no
   * matching activity field at all: the staff row, time row, type row and refresh icon.
   */
  private View llFlowStoreView;

  private View llBassBackView;

  private View llFlowStaffView;

  private View llFlowTimeView;

  private View llFlowTypeView;

  private View ivHomeRefreshView;

  @UiThread
  public AuthorizeBillActivity_ViewBinding(AuthorizeBillActivity target) {
    // The decor view is used as the root, so ids are searched across the whole window layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizeBillActivity_ViewBinding(final AuthorizeBillActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvFlowStore = Utils.findRequiredViewAsType(source, R.id.tv_flow_store, "field 'tvFlowStore'", TextView.class);
    target.tvFlowStoreHide = Utils.findRequiredViewAsType(source, R.id.tv_flow_store_hide, "field 'tvFlowStoreHide'", TextView.class);
    // The store row is both a field and a click source, so it is looked up once and then cast.
    // That way the field and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_flow_store, "field 'llFlowStore' and method 'onViewClicked'");
    target.llFlowStore = Utils.castView(view, R.id.ll_flow_store, "field 'llFlowStore'", LinearLayout.class);
    llFlowStoreView = view;
    // Every listener wraps onViewClicked in a debouncing listener, which drops a click arriving
    // before the previous one was handled.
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
    target.flowListview = Utils.findRequiredViewAsType(source, R.id.flow_listview, "field 'flowListview'", ListView.class);
    // The back area follows the same pattern as the store row: one lookup serves both the
    // llBassBack field and its listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "field 'llBassBack' and method 'onViewClicked'");
    target.llBassBack = Utils.castView(view, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh container comes from the scwang SmartRefreshLayout library, so the layout must
    // declare that exact class at this id or the typed lookup throws.
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    target.ivFlowStore = Utils.findRequiredViewAsType(source, R.id.iv_flow_store, "field 'ivFlowStore'", ImageView.class);
    target.ivFlowStaff = Utils.findRequiredViewAsType(source, R.id.iv_flow_staff, "field 'ivFlowStaff'", ImageView.class);
    target.ivFlowTime = Utils.findRequiredViewAsType(source, R.id.iv_flow_time, "field 'ivFlowTime'", ImageView.class);
    target.ivFlowType = Utils.findRequiredViewAsType(source, R.id.iv_flow_type, "field 'ivFlowType'", ImageView.class);
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    // The staff, time and type rows and the refresh icon are bound only for clicks. Their text and
    // icons reach the activity through separate fields bound above.
    view = Utils.findRequiredView(source, R.id.ll_flow_staff, "method 'onViewClicked'");
    llFlowStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flow_time, "method 'onViewClicked'");
    llFlowTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flow_type, "method 'onViewClicked'");
    llFlowTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    ivHomeRefreshView = view;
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
    AuthorizeBillActivity target = this.target;
    // target is cleared first, so a second call to unbind throws rather than clearing already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.llBassBack = null;
    target.flowRefreshLayout = null;
    target.ivFlowStore = null;
    target.ivFlowStaff = null;
    target.ivFlowTime = null;
    target.ivFlowType = null;
    target.llHomeNetwoek = null;

    // Listeners are removed as well as references dropped, so a view that is still attached cannot
    // call back into a cleared activity.
    llFlowStoreView.setOnClickListener(null);
    llFlowStoreView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llFlowStaffView.setOnClickListener(null);
    llFlowStaffView = null;
    llFlowTimeView.setOnClickListener(null);
    llFlowTimeView = null;
    llFlowTypeView.setOnClickListener(null);
    llFlowTypeView = null;
    ivHomeRefreshView.setOnClickListener(null);
    ivHomeRefreshView = null;
  }
}
