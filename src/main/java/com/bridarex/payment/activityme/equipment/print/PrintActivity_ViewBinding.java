/*
 * Connects PrintActivity to its layout with ButterKnife. The constructor finds the title, list and
 * no-data views and writes them into the activity's fields. It also attaches debounced click
 * listeners to the back and add views, and both forward to onViewClicked, which tells them apart
 * by id. The two clickable views are kept in fields so unbind can detach their listeners and drop
 * every reference to the activity and its views.
 */
package com.bridarex.payment.activityme.equipment.print;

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

public class PrintActivity_ViewBinding implements Unbinder {
  private PrintActivity target;

  private View view1617;

  private View view1618;

  @UiThread
  public PrintActivity_ViewBinding(PrintActivity target) {
    // Binds against the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrintActivity_ViewBinding(final PrintActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.printListview = Utils.findRequiredViewAsType(source, R.id.print_listview, "field 'printListview'", ListView.class);
    target.llEquNodata = Utils.findRequiredViewAsType(source, R.id.ll_equ_nodata, "field 'llEquNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view1617 = view;
    // DebouncingOnClickListener ignores taps that come in quick succession, which limits double
    // opens of the add screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_print_add, "method 'onViewClicked'");
    view1618 = view;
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
    PrintActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.printListview = null;
    target.llEquNodata = null;

    view1617.setOnClickListener(null);
    view1617 = null;
    view1618.setOnClickListener(null);
    view1618 = null;
  }
}
