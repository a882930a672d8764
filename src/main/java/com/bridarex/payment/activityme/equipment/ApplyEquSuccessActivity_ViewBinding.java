/*
 * Wires ApplyEquSuccessActivity to its layout. It finds the title view and both clickable views,
 * routes their debounced clicks to onViewClicked, and keeps the clickable views so unbind can
 * detach their listeners later. unbind may run once; a second call throws.
 */
package com.bridarex.payment.activityme.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ApplyEquSuccessActivity_ViewBinding implements Unbinder {
  private ApplyEquSuccessActivity target;

  private View llBassBackView;
  private View btRefundConfirmView;

  @UiThread
  public ApplyEquSuccessActivity_ViewBinding(ApplyEquSuccessActivity target) {
    // With no explicit root the whole window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyEquSuccessActivity_ViewBinding(final ApplyEquSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // findRequiredView throws if the id is missing, and the description string names the method
    // that needed the view.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_refund_confirm, "method 'onViewClicked'");
    btRefundConfirmView = view;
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
    ApplyEquSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tvBaseTitle = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    btRefundConfirmView.setOnClickListener(null);
    btRefundConfirmView = null;
  }
}
