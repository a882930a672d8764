/*
 * Binds CollectFailActivity's two text views and routes clicks on ll_bass_back and bt_fail_confirm
 * to its onViewClicked, for use by ButterKnife.bind in that activity's onCreate. unbind clears the
 * fields, detaches both listeners and refuses a second call.
 */
package com.bridarex.payment.activityhome.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class CollectFailActivity_ViewBinding implements Unbinder {
  private CollectFailActivity target;

  private View llBassBackView;
  private View btFailConfirmView;

  @UiThread
  public CollectFailActivity_ViewBinding(CollectFailActivity target) {
    // Searches the window's decor view, so setContentView must have run first, as it does in
    // onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectFailActivity_ViewBinding(final CollectFailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a view id is missing or the view has the wrong class, naming the field in the
    // message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvFailYuanyin = Utils.findRequiredViewAsType(source, R.id.tv_fail_yuanyin, "field 'tvFailYuanyin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    // Only the clickable views are kept, because unbind needs them to remove their listeners.
    llBassBackView = view;
    // Debounced, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_fail_confirm, "method 'onViewClicked'");
    btFailConfirmView = view;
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
    CollectFailActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvFailYuanyin = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    btFailConfirmView.setOnClickListener(null);
    btFailConfirmView = null;
  }
}
