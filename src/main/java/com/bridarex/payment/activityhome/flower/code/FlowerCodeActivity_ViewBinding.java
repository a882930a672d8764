/*
 * Connects FlowerCodeActivity to its layout. The constructor looks up five views by id and assigns
 * them to the activity's fields. It then attaches click listeners to the back and bill views, and
 * both forward to onViewClicked. References to those two clickable views are kept so that unbind
 * can detach their listeners and null every field, and unbind works once per binding.
 */
package com.bridarex.payment.activityhome.flower.code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class FlowerCodeActivity_ViewBinding implements Unbinder {
  private FlowerCodeActivity target;

  private View view2131231099;

  private View view2131231509;

  @UiThread
  public FlowerCodeActivity_ViewBinding(FlowerCodeActivity target) {
    // With no explicit source, views are looked up from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlowerCodeActivity_ViewBinding(final FlowerCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.tvCodeMoney = Utils.findRequiredViewAsType(source, R.id.tv_code_money, "field 'tvCodeMoney'", TextView.class);
    target.tvCodeQishu = Utils.findRequiredViewAsType(source, R.id.tv_code_qishu, "field 'tvCodeQishu'", TextView.class);
    target.ivCodeIcon = Utils.findRequiredViewAsType(source, R.id.iv_code_icon, "field 'ivCodeIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_code_bill, "method 'onViewClicked'");
    view2131231509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlowerCodeActivity target = this.target;
    // Clearing target before anything else makes a second call fail here instead of touching the
    // fields of an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvCodeName = null;
    target.tvCodeMoney = null;
    target.tvCodeQishu = null;
    target.ivCodeIcon = null;

    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231509.setOnClickListener(null);
    view2131231509 = null;
  }
}
