/*
 * Binds the type-picker activity's title and list views into its fields and wires the back row to
 * its no-argument click handler through a debouncing listener. unbind clears both fields, detaches
 * the listener and throws if it runs twice.
 */
package com.bridarex.payment.activityme.equipment.equtype;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class EquTypeActivity_ViewBinding implements Unbinder {
  private EquTypeActivity target;

  private View llBassBackView;

  @UiThread
  public EquTypeActivity_ViewBinding(EquTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquTypeActivity_ViewBinding(final EquTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    // The back row has no activity field; only this class keeps it, so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's handler takes no view argument, so the clicked view is dropped here.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquTypeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.listview = null;

    // Removing the listener releases the captured activity from a view that may outlive it.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
