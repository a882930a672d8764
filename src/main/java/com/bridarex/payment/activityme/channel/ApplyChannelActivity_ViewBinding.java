/*
 * Binds ApplyChannelActivity's title, list and empty-state views into its fields and routes clicks
 * on the back area to onViewClicked. The constructors look the views up by id under the source
 * view, which defaults to the window's decor view. unbind clears those fields and the back
 * listener, and throws if it is called a second time.
 */
package com.bridarex.payment.activityme.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ApplyChannelActivity_ViewBinding implements Unbinder {
  private ApplyChannelActivity target;

  /**
   * Kept so unbind can detach the click listener from the back view.
   */
  private View view2131231099;

  @UiThread
  public ApplyChannelActivity_ViewBinding(ApplyChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyChannelActivity_ViewBinding(final ApplyChannelActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // findRequiredViewAsType fails at bind time if the id is absent or the view has another type,
    // so the layout must contain all three views.
    target.applyListview = Utils.findRequiredViewAsType(source, R.id.apply_listview, "field 'applyListview'", ListView.class);
    target.llApplyNodata = Utils.findRequiredViewAsType(source, R.id.ll_apply_nodata, "field 'llApplyNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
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
    ApplyChannelActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.applyListview = null;
    target.llApplyNodata = null;

    view2131231099.setOnClickListener(null);
    view2131231099 = null;
  }
}
