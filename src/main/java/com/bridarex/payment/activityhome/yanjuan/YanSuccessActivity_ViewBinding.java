/*
 * Connects YanSuccessActivity to its layout. It finds the title and success text views and stores
 * them in the activity's fields. Clicks on both the back area and the success button go to the
 * activity's single onViewClicked handler. The one-argument constructor searches the window's
 * decor view, and unbind later detaches both click listeners and clears the fields, which can be
 * done only once per binding.
 */
package com.bridarex.payment.activityhome.yanjuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class YanSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private YanSuccessActivity target;

  /**
   * Kept only so unbind can remove the click listener; this one holds the back area and the next
   * field holds the success button.
   */
  private View view2131231099;

  private View view2131230781;

  @UiThread
  public YanSuccessActivity_ViewBinding(YanSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YanSuccessActivity_ViewBinding(final YanSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvSuccessYan = Utils.findRequiredViewAsType(source, R.id.tv_success_yan, "field 'tvSuccessYan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // Both listeners call the same handler, which tells the back area and the button apart by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_succcess_yan, "method 'onViewClicked'");
    view2131230781 = view;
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
    YanSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvSuccessYan = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the released activity.
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
  }
}
