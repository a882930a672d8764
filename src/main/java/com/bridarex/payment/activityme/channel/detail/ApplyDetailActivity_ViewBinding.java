/*
 * Connects ApplyDetailActivity's annotated fields and its click handler to the views of the
 * layout, and undoes that connection in unbind. The constructor looks up each view by id under the
 * source view and throws when a required view is missing. It routes clicks on the apply button and
 * the back layout to onViewClicked. unbind may be called only once per binding.
 */
package com.bridarex.payment.activityme.channel.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ApplyDetailActivity_ViewBinding implements Unbinder {
  private ApplyDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners set here.
   */
  private View btApplyShenqingView;
  private View llBassBackView;

  @UiThread
  public ApplyDetailActivity_ViewBinding(ApplyDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyDetailActivity_ViewBinding(final ApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tv_apply_detail_company = Utils.findRequiredViewAsType(source, R.id.tv_apply_detail_company, "field 'tv_apply_detail_company'", TextView.class);
    target.tv_apply_detail_content = Utils.findRequiredViewAsType(source, R.id.tv_apply_detail_content, "field 'tv_apply_detail_content'", TextView.class);
    target.tv_apply_error = Utils.findRequiredViewAsType(source, R.id.tv_apply_error, "field 'tv_apply_error'", TextView.class);
    target.lv_apply_detail = Utils.findRequiredViewAsType(source, R.id.lv_apply_detail, "field 'lv_apply_detail'", ListView.class);
    // This view is needed both as a field and as a click target, so it is looked up untyped first
    // and then cast to Button.
    view = Utils.findRequiredView(source, R.id.bt_apply_shenqing, "field 'bt_apply_shenqing' and method 'onViewClicked'");
    target.bt_apply_shenqing = Utils.castView(view, R.id.bt_apply_shenqing, "field 'bt_apply_shenqing'", Button.class);
    btApplyShenqingView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // does not open the next screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lt_apply_error = Utils.findRequiredViewAsType(source, R.id.lt_apply_error, "field 'lt_apply_error'", LinearLayout.class);
    // The back layout has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    ApplyDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tv_apply_detail_company = null;
    target.tv_apply_detail_content = null;
    target.tv_apply_error = null;
    target.lv_apply_detail = null;
    target.bt_apply_shenqing = null;
    target.lt_apply_error = null;

    btApplyShenqingView.setOnClickListener(null);
    btApplyShenqingView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
