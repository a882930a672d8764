/*
 * Connects SettleModeActivity's annotated view fields and its click handler to the views of its
 * layout. The constructor finds each required view by id under a root view, casts it to the
 * field's type, and stores it on the activity. For the five clickable ids it also installs a
 * debouncing listener that forwards to onViewClicked, and it keeps each of those views in a field.
 * unbind reverses this by clearing the activity's fields and removing the listeners; a second call
 * throws IllegalStateException.
 */
package com.bridarex.payment.activityme.channel.mode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class SettleModeActivity_ViewBinding implements Unbinder {
  private SettleModeActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners. The back and confirm views
   * have no field on the activity, so these fields are their only references.
   */
  private View view2131230928;

  private View view2131231693;

  private View view2131231692;

  private View view2131231099;

  private View view2131230795;

  @UiThread
  public SettleModeActivity_ViewBinding(SettleModeActivity target) {
    // The decor view is used as the search root, so the activity's content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleModeActivity_ViewBinding(final SettleModeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_settle_mode, "field 'etSettleMode' and method 'onViewClicked'");
    target.etSettleMode = Utils.castView(view, R.id.et_settle_mode, "field 'etSettleMode'", EditText.class);
    view2131230928 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled on the
    // main thread, so a quick double tap triggers one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSettlePhone = Utils.findRequiredViewAsType(source, R.id.et_settle_phone, "field 'etSettlePhone'", EditText.class);
    target.etSettleCode = Utils.findRequiredViewAsType(source, R.id.et_settle_code, "field 'etSettleCode'", EditText.class);
    target.tvSettleLine = Utils.findRequiredViewAsType(source, R.id.tv_settle_line, "field 'tvSettleLine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle_code, "field 'tvSettleCode' and method 'onViewClicked'");
    target.tvSettleCode = Utils.castView(view, R.id.tv_settle_code, "field 'tvSettleCode'", TextView.class);
    view2131231693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_xieyi, "field 'tvSetXieyi' and method 'onViewClicked'");
    target.tvSetXieyi = Utils.castView(view, R.id.tv_set_xieyi, "field 'tvSetXieyi'", TextView.class);
    view2131231692 = view;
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
    view = Utils.findRequiredView(source, R.id.but_settle, "method 'onViewClicked'");
    view2131230795 = view;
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
    SettleModeActivity target = this.target;
    // Clearing target first makes any later unbind fail at once, before it would touch fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.etSettleMode = null;
    target.etSettlePhone = null;
    target.etSettleCode = null;
    target.tvSettleLine = null;
    target.tvSettleCode = null;
    target.tvSetXieyi = null;

    view2131230928.setOnClickListener(null);
    view2131230928 = null;
    view2131231693.setOnClickListener(null);
    view2131231693 = null;
    view2131231692.setOnClickListener(null);
    view2131231692 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131230795.setOnClickListener(null);
    view2131230795 = null;
  }
}
