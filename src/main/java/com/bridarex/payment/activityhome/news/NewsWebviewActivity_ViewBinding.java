/*
 * Connects NewsWebviewActivity to its layout. The constructor stores the title TextView, the
 * X5WebView and the LinearLayout in the activity's fields. It then sends clicks on
 * iv_common_refresh, iv_common_share and ll_bass_back to the activity's onViewClicked through
 * DebouncingOnClickListener. Those three views are kept in fields so unbind can remove their
 * listeners. unbind may run only once; a second call throws.
 */
package com.bridarex.payment.activityhome.news;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;
import com.bridarex.payment.x5webview.X5WebView;

public class NewsWebviewActivity_ViewBinding implements Unbinder {
  private NewsWebviewActivity target;

  private View view2131231004;

  private View view2131231005;

  private View view2131231099;

  @UiThread
  public NewsWebviewActivity_ViewBinding(NewsWebviewActivity target) {
    // The window's decor view becomes the search root, so each id below must exist in the
    // activity's content tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsWebviewActivity_ViewBinding(final NewsWebviewActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Fails, instead of returning null, when x5_webview is absent or is not an X5WebView.
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'x5WebView'", X5WebView.class);
    target.llCommonWebview = Utils.findRequiredViewAsType(source, R.id.ll_common_webview, "field 'llCommonWebview'", LinearLayout.class);
    // Each click view is saved to its own field before the local variable is reused for the next
    // one.
    view = Utils.findRequiredView(source, R.id.iv_common_refresh, "method 'onViewClicked'");
    view2131231004 = view;
    // The three listeners share one handler, which tells them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_common_share, "method 'onViewClicked'");
    view2131231005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    NewsWebviewActivity target = this.target;
    // target is read into a local first, so a repeated unbind is rejected before anything is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    // Nulling the fields means later code in the activity must not use these views after unbind.
    target.x5WebView = null;
    target.llCommonWebview = null;

    // Removing each listener releases the anonymous class and its captured reference to the
    // activity.
    view2131231004.setOnClickListener(null);
    view2131231004 = null;
    view2131231005.setOnClickListener(null);
    view2131231005 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
  }
}
