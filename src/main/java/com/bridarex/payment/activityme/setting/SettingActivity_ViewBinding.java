/*
 * Binds a SettingActivity. The constructor assigns the title TextView and gives the back, login
 * password, payment password and phone rows click listeners that forward to onViewClicked. The row
 * Views are kept in fields so that unbind can clear their listeners and drop every reference the
 * constructor set.
 */
package com.bridarex.payment.activityme.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

/**
 * Connects the title view and four click rows to a SettingActivity; unbind may be called only
 * once.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131231099;

  private View view2131231243;

  private View view2131231244;

  private View llSetPhoneView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Views are looked up in the whole window, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // Each row uses a debouncing listener, so a quick double tap reaches onViewClicked once and
    // does not start the same request or page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_login, "method 'onViewClicked'");
    view2131231243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_payment, "method 'onViewClicked'");
    view2131231244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_phone, "method 'onViewClicked'");
    llSetPhoneView = view;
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
    SettingActivity target = this.target;
    // The saved target acts as the guard: the first call nulls it, so a second call throws instead
    // of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;

    // If the listeners were not removed, the rows would keep calling into the activity after
    // unbinding.
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231243.setOnClickListener(null);
    view2131231243 = null;
    view2131231244.setOnClickListener(null);
    view2131231244 = null;
    llSetPhoneView.setOnClickListener(null);
    llSetPhoneView = null;
  }
}
