/*
 * Binds ApplySuccess's title view and routes clicks on the back area and the confirm button to its
 * onViewClicked, which sends the refresh broadcast for both. unbind detaches the listeners and
 * clears the title field and the target, and throws if it is run twice.
 */
package com.bridarex.payment.activityme.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ApplySuccess_ViewBinding implements Unbinder {
  private ApplySuccess target;

  private View view2131231099;

  /**
   * Both views are stored only so unbind can remove their listeners.
   */
  private View view2131230772;

  @UiThread
  public ApplySuccess_ViewBinding(ApplySuccess target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplySuccess_ViewBinding(final ApplySuccess target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which helps keep a quick double tap
    // from sending two refresh broadcasts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_apply_confirm, "method 'onViewClicked'");
    view2131230772 = view;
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
    ApplySuccess target = this.target;
    // A null target means this binding was already released, so a second unbind fails here instead
    // of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;

    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131230772.setOnClickListener(null);
    view2131230772 = null;
  }
}
