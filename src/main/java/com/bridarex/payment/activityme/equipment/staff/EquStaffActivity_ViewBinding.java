/*
 * Connects EquStaffActivity's annotated fields and click handler to the views of its layout, and
 * later disconnects them. The constructor looks up three views by id, assigns them to the
 * activity, and routes clicks on the back and all-staff rows to onViewClicked. unbind reverses
 * each of these steps and may run only once.
 */
package com.bridarex.payment.activityme.equipment.staff;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class EquStaffActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats null here as a sign of a second
   * call.
   */
  private EquStaffActivity target;

  private View llBassBackView;
  private View llStaffQuanbuView;

  @UiThread
  public EquStaffActivity_ViewBinding(EquStaffActivity activity) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public EquStaffActivity_ViewBinding(final EquStaffActivity target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the id is missing from the layout or the view has
    // another type.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.ivStaffSelect = Utils.findRequiredViewAsType(source, R.id.iv_staff_select, "field 'ivStaffSelect'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_staff_quanbu, "method 'onViewClicked'");
    llStaffQuanbuView = view;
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
    EquStaffActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.ivStaffSelect = null;
    target.listview = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the activity.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llStaffQuanbuView.setOnClickListener(null);
    llStaffQuanbuView = null;
  }
}
