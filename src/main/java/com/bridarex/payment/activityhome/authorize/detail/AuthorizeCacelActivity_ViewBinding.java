/*
 * Wires AuthorizeCacelActivity to its layout. It finds the two text views by id and gives the back
 * view and the confirm button click listeners that forward to onViewClicked. It also keeps
 * references to those two views so that unbind can detach their listeners and clear every bound
 * field.
 */
package com.bridarex.payment.activityhome.authorize.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class AuthorizeCacelActivity_ViewBinding implements Unbinder {
  private AuthorizeCacelActivity target;

  /**
   * Held only so unbind can remove the back view's click listener; the next field does the same
   * for the confirm button.
   */
  private View view2131231099;

  private View view2131230779;

  @UiThread
  public AuthorizeCacelActivity_ViewBinding(AuthorizeCacelActivity target) {
    // Uses the window's decor view as the search root, so it only works once the content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizeCacelActivity_ViewBinding(final AuthorizeCacelActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not a TextView, so layout
    // changes fail at bind time rather than later.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // The debouncing listener ignores further clicks that arrive before the next frame, so a quick
    // double tap cannot call refund() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refund_confirm, "method 'onViewClicked'");
    view2131230779 = view;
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
    AuthorizeCacelActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvRefundMoney = null;

    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
  }
}
