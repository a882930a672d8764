/*
 * Connects AuthorizeActivity to its layout by looking up views from a root view and writing them
 * into the activity's fields. It sends clicks on four views to onViewClicked through debouncing
 * listeners. unbind reverses this by clearing those fields and listeners, and may run only once
 * per binding.
 */
package com.bridarex.payment.activityhome.authorize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class AuthorizeActivity_ViewBinding implements Unbinder {
  private AuthorizeActivity target;

  /**
   * Each of these fields keeps one clicked view so unbind can detach its listener later.
   */
  private View view2131231099;

  private View view2131231437;

  private View view2131231083;

  private View view2131231451;

  @UiThread
  public AuthorizeActivity_ViewBinding(AuthorizeActivity target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizeActivity_ViewBinding(final AuthorizeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or has the wrong type. The
    // string names the field in that error message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_anthorize_storename, "field 'tv_anthorize_storename' and method 'onViewClicked'");
    target.tv_anthorize_storename = Utils.castView(view, R.id.tv_anthorize_storename, "field 'tv_anthorize_storename'", TextView.class);
    view2131231437 = view;
    // The debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_authorize_money = Utils.findRequiredViewAsType(source, R.id.et_authorize_money, "field 'et_authorize_money'", EditText.class);
    target.et_authorize_remark = Utils.findRequiredViewAsType(source, R.id.et_authorize_remark, "field 'et_authorize_remark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_anthorize_scan, "field 'll_anthorize_scan' and method 'onViewClicked'");
    target.ll_anthorize_scan = Utils.castView(view, R.id.ll_anthorize_scan, "field 'll_anthorize_scan'", LinearLayout.class);
    view2131231083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and record views only get click listeners; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorize_data, "method 'onViewClicked'");
    view2131231451 = view;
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
    AuthorizeActivity target = this.target;
    // Calling unbind a second time fails, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity drop its view references once unbound.
    target.tvBaseTitle = null;
    target.tv_anthorize_storename = null;
    target.et_authorize_money = null;
    target.et_authorize_remark = null;
    target.ll_anthorize_scan = null;

    // Removing each listener breaks the view-to-activity link that the anonymous listeners hold.
    view2131231437.setOnClickListener(null);
    view2131231437 = null;
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231451.setOnClickListener(null);
    view2131231451 = null;
  }
}
