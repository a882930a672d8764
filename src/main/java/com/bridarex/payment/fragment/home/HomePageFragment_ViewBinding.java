/*
 * Connects HomePageFragment's views for Butter Knife. The constructor looks up four views by id
 * and stores them in the fragment's fields, then gives the refresh and scan icons debounced click
 * listeners that both call onViewClicked. The two icon views are kept so that unbind can clear
 * their listeners. unbind nulls every binding and can run only once.
 */
package com.bridarex.payment.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * Holds the refresh icon so its listener can be removed in unbind; the next field does the same
   * for the scan icon.
   */
  private View view2131231017;

  private View view2131231018;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    target.tvHomeJinshou = Utils.findRequiredViewAsType(source, R.id.tv_home_jinshou, "field 'tvHomeJinshou'", TextView.class);
    target.tvHomeJinbi = Utils.findRequiredViewAsType(source, R.id.tv_home_jinbi, "field 'tvHomeJinbi'", TextView.class);
    target.tvHomeShouxu = Utils.findRequiredViewAsType(source, R.id.tv_home_shouxu, "field 'tvHomeShouxu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    view2131231017 = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_scan, "method 'onViewClicked'");
    view2131231018 = view;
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
    HomePageFragment target = this.target;
    // A second unbind finds target already null and throws, so the cleanup cannot run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHomeNetwoek = null;
    target.tvHomeJinshou = null;
    target.tvHomeJinbi = null;
    target.tvHomeShouxu = null;

    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
  }
}
