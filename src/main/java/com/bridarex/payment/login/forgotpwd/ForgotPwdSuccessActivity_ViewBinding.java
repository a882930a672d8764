/*
 * Wires ForgotPwdSuccessActivity's views: the constructor finds the title TextView and the two
 * clickable views under a root view and sends both clicks to the activity's onViewClicked, and
 * unbind clears all of it again. The one-argument constructor uses the window's decor view as that
 * root, so it needs the content view to be set already.
 */
package com.bridarex.payment.login.forgotpwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ForgotPwdSuccessActivity_ViewBinding implements Unbinder {
  private ForgotPwdSuccessActivity target;

  /**
   * Kept so unbind can detach the listener from the back bar.
   */
  private View view2131231099;

  private View view2131230782;

  @UiThread
  public ForgotPwdSuccessActivity_ViewBinding(ForgotPwdSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdSuccessActivity_ViewBinding(final ForgotPwdSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source; the quoted text names the member in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // A click that comes while an earlier one is still pending is dropped, so a quick double tap
    // runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_success_confirm, "method 'onViewClicked'");
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPwdSuccessActivity target = this.target;
    // Unbinding works once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;

    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
  }
}
