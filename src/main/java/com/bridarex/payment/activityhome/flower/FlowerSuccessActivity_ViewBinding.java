/*
 * Binds FlowerSuccessActivity's title and amount TextViews and routes clicks on the back area and
 * confirm button to onViewClicked. unbind reverses every step, and the view fields are kept only
 * so their listeners can be cleared.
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

public class FlowerSuccessActivity_ViewBinding implements Unbinder {
  private FlowerSuccessActivity target;

  private View view2131230780;

  private View view2131231099;

  @UiThread
  public FlowerSuccessActivity_ViewBinding(FlowerSuccessActivity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowerSuccessActivity_ViewBinding(final FlowerSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a TextView; the quoted text
    // names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvSuccessMoney = Utils.findRequiredViewAsType(source, R.id.tv_success_money, "field 'tvSuccessMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // The debouncing listener drops clicks that arrive before it re-enables, so a quick double tap
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_succcess_confirm, "method 'onViewClicked'");
    view2131230780 = view;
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
    FlowerSuccessActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvSuccessMoney = null;

    // Listeners are removed so the views no longer hold the Activity through the click handlers.
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
  }
}
