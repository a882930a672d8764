/*
 * Connects XitongNewsActivity's view fields to their views by id and sends clicks on the back
 * container to onViewClicked. The constructor performs every lookup, and unbind clears them again
 * along with the click listener.
 */
package com.bridarex.payment.activityhome.news.xitong;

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

public class XitongNewsActivity_ViewBinding implements Unbinder {
  private XitongNewsActivity target;

  private View llBassBack;

  @UiThread
  public XitongNewsActivity_ViewBinding(XitongNewsActivity target) {
    // With no explicit root, the lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XitongNewsActivity_ViewBinding(final XitongNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.xitongListview = Utils.findRequiredViewAsType(source, R.id.xitong_listview, "field 'xitongListview'", ListView.class);
    target.llXitongNodata = Utils.findRequiredViewAsType(source, R.id.ll_xitong_nodata, "field 'llXitongNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    // The view is kept so that unbind can remove its listener.
    llBassBack = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps do not
    // call finish more than once.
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
    XitongNewsActivity target = this.target;
    // target is nulled below, so a second unbind call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.xitongListview = null;
    target.llXitongNodata = null;
    target.flowRefreshLayout = null;

    llBassBack.setOnClickListener(null);
    llBassBack = null;
  }
}
