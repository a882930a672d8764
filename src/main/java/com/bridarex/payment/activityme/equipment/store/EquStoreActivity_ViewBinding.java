/*
 * Connects EquStoreActivity's annotated fields and back-button handler to the views of its layout,
 * and later disconnects them. The constructor looks up the title, list and no-data views by id and
 * routes back-row clicks to onViewClicked. unbind clears each binding and throws if it is called a
 * second time.
 */
package com.bridarex.payment.activityme.equipment.store;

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

public class EquStoreActivity_ViewBinding implements Unbinder {
  private EquStoreActivity target;

  private View llBassBackView;

  @UiThread
  public EquStoreActivity_ViewBinding(EquStoreActivity activity) {
    // Searches from the window's decor view, so any id in the activity layout can be found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public EquStoreActivity_ViewBinding(final EquStoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Throws an exception naming the field when the id is absent from the layout or the view has
    // another type.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.llFlowNodata = Utils.findRequiredViewAsType(source, R.id.ll_flow_nodata, "field 'llFlowNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is discarded because this handler takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquStoreActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.listview = null;
    target.llFlowNodata = null;

    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
