/*
 * Binds RefundSuccessActivity's title and refund amount TextViews and sends clicks on the back
 * area and the refund confirm button to onViewClicked. unbind clears the fields and listeners, and
 * a second call throws.
 */
package com.bridarex.payment.activityhome.flower;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class RefundSuccessActivity_ViewBinding implements Unbinder {
  private RefundSuccessActivity target;

  private View view2131230779;

  private View view2131231099;

  @UiThread
  public RefundSuccessActivity_ViewBinding(RefundSuccessActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundSuccessActivity_ViewBinding(final RefundSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, so the
    // layout must provide both ids.
    target.tvRefundMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_money, "field 'tvRefundMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // Repeat clicks arriving before the listener re-enables are ignored, so refund runs once per
    // quick tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refund_confirm, "method 'onViewClicked'");
    view2131230779 = view;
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
    RefundSuccessActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvRefundMoney = null;

    // Clearing the listeners drops the click handlers' references to the Activity.
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
  }
}
