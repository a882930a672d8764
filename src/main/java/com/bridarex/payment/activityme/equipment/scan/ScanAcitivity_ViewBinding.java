/*
 * Connects ScanAcitivity to its layout with ButterKnife. The constructor finds the title, list and
 * no-data views and assigns them to the activity's fields. It also attaches debounced click
 * listeners to the back and add views, and both call onViewClicked, which branches on the view id.
 * Those two views are held in fields so unbind can remove their listeners and clear every
 * reference to the activity and its views.
 */
package com.bridarex.payment.activityme.equipment.scan;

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

public class ScanAcitivity_ViewBinding implements Unbinder {
  private ScanAcitivity target;

  private View view1650;

  private View view1652;

  @UiThread
  public ScanAcitivity_ViewBinding(ScanAcitivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanAcitivity_ViewBinding(final ScanAcitivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not the expected type. The quoted text names the
    // field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.scanListview = Utils.findRequiredViewAsType(source, R.id.scan_listview, "field 'scanListview'", ListView.class);
    target.llScanNodata = Utils.findRequiredViewAsType(source, R.id.ll_scan_nodata, "field 'llScanNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view1650 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, which limits double
    // finishes or double opens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan_add, "method 'onViewClicked'");
    view1652 = view;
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
    ScanAcitivity target = this.target;
    // Calling unbind twice fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.scanListview = null;
    target.llScanNodata = null;

    view1650.setOnClickListener(null);
    view1650 = null;
    view1652.setOnClickListener(null);
    view1652 = null;
  }
}
