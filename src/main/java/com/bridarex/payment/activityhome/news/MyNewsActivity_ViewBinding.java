/*
 * Connects MyNewsActivity to its layout. The constructor looks up seven TextViews and stores them
 * in the activity's fields. It then wires ll_bass_back, ll_new_xitong and ll_new_tongzhi to the
 * activity's one onViewClicked handler through DebouncingOnClickListener. The three clickable
 * views are also kept in fields so that unbind can detach their listeners later. unbind must run
 * once, after binding; a second call throws because target is already cleared.
 */
package com.bridarex.payment.activityhome.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class MyNewsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private MyNewsActivity target;

  private View view2131231099;

  private View view2131231211;

  private View view2131231210;

  @UiThread
  public MyNewsActivity_ViewBinding(MyNewsActivity target) {
    // The window's decor view becomes the search root, so every id below must exist somewhere in
    // the activity's content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewsActivity_ViewBinding(final MyNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, instead of returning null, when the id is missing or the view
    // is not a TextView; the quoted text names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvNewXiTime = Utils.findRequiredViewAsType(source, R.id.tv_new_xi_time, "field 'tvNewXiTime'", TextView.class);
    target.tvNewXiContent = Utils.findRequiredViewAsType(source, R.id.tv_new_xi_content, "field 'tvNewXiContent'", TextView.class);
    target.tvNewTongTime = Utils.findRequiredViewAsType(source, R.id.tv_new_tong_time, "field 'tvNewTongTime'", TextView.class);
    target.tvNewTongContent = Utils.findRequiredViewAsType(source, R.id.tv_new_tong_content, "field 'tvNewTongContent'", TextView.class);
    target.tvXitongShu = Utils.findRequiredViewAsType(source, R.id.tv_xitong_shu, "field 'tvXitongShu'", TextView.class);
    target.tvTongzhiShu = Utils.findRequiredViewAsType(source, R.id.tv_tongzhi_shu, "field 'tvTongzhiShu'", TextView.class);
    // The local variable is reused for each click target, so each view is first copied to its own
    // field where unbind can reach it.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // All three listeners call the same handler, which must tell them apart by the clicked view's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_xitong, "method 'onViewClicked'");
    view2131231211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_tongzhi, "method 'onViewClicked'");
    view2131231210 = view;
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
    MyNewsActivity target = this.target;
    // target is read into a local first, so the null check rejects a repeated unbind before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvNewXiTime = null;
    target.tvNewXiContent = null;
    target.tvNewTongTime = null;
    target.tvNewTongContent = null;
    target.tvXitongShu = null;
    target.tvTongzhiShu = null;

    // Clearing each listener drops the anonymous class, and with it the captured reference to the
    // activity.
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231211.setOnClickListener(null);
    view2131231211 = null;
    view2131231210.setOnClickListener(null);
    view2131231210 = null;
  }
}
