/*
 * Binds the title and amount TextViews of AuthorizeSuccessActivity and routes clicks on the back
 * area and the confirm button to onViewClicked. The two clicked Views are kept in fields only so
 * that unbind can detach their listeners.
 */
package com.bridarex.payment.activityhome.authorize;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class AuthorizeSuccessActivity_ViewBinding implements Unbinder {
  private AuthorizeSuccessActivity target;

  private View llBassBackView;

  private View btSuccessConfirmView;

  @UiThread
  public AuthorizeSuccessActivity_ViewBinding(AuthorizeSuccessActivity target) {
    // The window's decor view is the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizeSuccessActivity_ViewBinding(final AuthorizeSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time rather than at first use.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvSuccessMoney = Utils.findRequiredViewAsType(source, R.id.tv_success_money, "field 'tvSuccessMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap cannot run refund twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_succcess_confirm, "method 'onViewClicked'");
    btSuccessConfirmView = view;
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
    AuthorizeSuccessActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvSuccessMoney = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    btSuccessConfirmView.setOnClickListener(null);
    btSuccessConfirmView = null;
  }
}
