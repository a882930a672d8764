/*
 * ButterKnife binding for TongzhiNewsActivity. The constructor finds the four annotated views
 * under the activity's decor view and assigns them to its fields. It also puts a debounced click
 * listener on the back button that calls onViewClicked. unbind clears those fields and the
 * listener, and it may run only once per binding.
 */
package com.bridarex.payment.activityhome.news.tongzhi;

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

public class TongzhiNewsActivity_ViewBinding implements Unbinder {
  private TongzhiNewsActivity target;

  private View view2131231099;

  @UiThread
  public TongzhiNewsActivity_ViewBinding(TongzhiNewsActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongzhiNewsActivity_ViewBinding(final TongzhiNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error's message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tongRecycleview = Utils.findRequiredViewAsType(source, R.id.tong_recycleview, "field 'tongRecycleview'", ListView.class);
    target.llTongNodata = Utils.findRequiredViewAsType(source, R.id.ll_tong_nodata, "field 'llTongNodata'", LinearLayout.class);
    target.flowRefreshLayout = Utils.findRequiredViewAsType(source, R.id.flow_refreshLayout, "field 'flowRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    // Kept so that unbind can remove the listener from the same view.
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TongzhiNewsActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tongRecycleview = null;
    target.llTongNodata = null;
    target.flowRefreshLayout = null;

    view2131231099.setOnClickListener(null);
    view2131231099 = null;
  }
}
