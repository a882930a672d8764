/*
 * Connects ServiceActivity's annotated fields and its back-button handler to the views of its
 * layout through ButterKnife, and undoes all of it in unbind. The one-argument constructor
 * searches from the window's decor view.
 */
package com.bridarex.payment.activityhome.service;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  /**
   * Kept so unbind can take the click listener off the back button.
   */
  private View view2131231099;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.seiviceListview = Utils.findRequiredViewAsType(source, R.id.seivice_listview, "field 'seiviceListview'", ListView.class);
    target.llSeiviceNodata = Utils.findRequiredViewAsType(source, R.id.ll_seivice_nodata, "field 'llSeiviceNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // The debouncing listener ignores a click that arrives before the previous one was handled, so
    // one back press does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    // The target is cleared right after this check, so a second unbind call is caught here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.seiviceListview = null;
    target.llSeiviceNodata = null;
    target.flowRefreshLayout = null;

    view2131231099.setOnClickListener(null);
    view2131231099 = null;
  }
}
