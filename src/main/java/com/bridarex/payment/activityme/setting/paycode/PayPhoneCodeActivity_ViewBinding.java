/*
 * Connects PayPhoneCodeActivity to its layout. It looks up the fourteen text views the activity
 * writes into and attaches click listeners to thirteen views, each of which calls onViewClicked,
 * where a switch on the view id picks the action. Every lookup is required, so a missing id stops
 * the constructor instead of leaving a null field. Views that get a listener are also kept in
 * their own fields, so that unbind can detach each listener and drop every reference in one call.
 * After unbind, the binding cannot be used again.
 */
package com.bridarex.payment.activityme.setting.paycode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class PayPhoneCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is how unbind detects a second call.
   */
  private PayPhoneCodeActivity target;

  /**
   * Each view field holds one view that receives a click listener below and exists only so unbind
   * can remove that listener; this one holds the tv_pay_time view.
   */
  private View view2131231661;

  private View view2131231099;

  private View view2131231154;

  private View view2131231155;

  private View view2131231156;

  private View view2131231157;

  private View view2131231158;

  private View view2131231159;

  private View view2131231160;

  private View view2131231161;

  private View view2131231162;

  private View view2131231153;

  private View view2131231152;

  @UiThread
  public PayPhoneCodeActivity_ViewBinding(PayPhoneCodeActivity target) {
    // Looks views up in the activity window's decor view, so it must run after the content view is
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayPhoneCodeActivity_ViewBinding(final PayPhoneCodeActivity target, View source) {
    this.target = target;

    // Reused for each clickable view before it is stored in its own field.
    View view;
    target.tvPayPhone = Utils.findRequiredViewAsType(source, R.id.tv_pay_phone, "field 'tvPayPhone'", TextView.class);
    target.tvPayCode1 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code1, "field 'tvPayCode1'", TextView.class);
    target.tvPayCode2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code2, "field 'tvPayCode2'", TextView.class);
    target.tvPayCode3 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code3, "field 'tvPayCode3'", TextView.class);
    target.tvPayCode4 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code4, "field 'tvPayCode4'", TextView.class);
    // tv_pay_time is both a field and a click target, so it is found once, cast to TextView, and
    // that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_pay_time, "field 'tvPayTime' and method 'onViewClicked'");
    target.tvPayTime = Utils.castView(view, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    view2131231661 = view;
    // The debouncing listener ignores taps that come before it re-enables itself on the main
    // thread, so a very fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The slot and marker views are only written to, so they get no listener.
    target.tvPayCode11 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code11, "field 'tvPayCode11'", TextView.class);
    target.tvPayCode12 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code12, "field 'tvPayCode12'", TextView.class);
    target.tvPayCode21 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code21, "field 'tvPayCode21'", TextView.class);
    target.tvPayCode22 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code22, "field 'tvPayCode22'", TextView.class);
    target.tvPayCode31 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code31, "field 'tvPayCode31'", TextView.class);
    target.tvPayCode32 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code32, "field 'tvPayCode32'", TextView.class);
    target.tvPayCode41 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code41, "field 'tvPayCode41'", TextView.class);
    target.tvPayCode42 = Utils.findRequiredViewAsType(source, R.id.tv_pay_code42, "field 'tvPayCode42'", TextView.class);
    // The back row is bound for clicks only; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten digit keys and the delete key all call onViewClicked, and the activity's switch on
    // the view id maps each to a digit or to deletion.
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu1, "method 'onViewClicked'");
    view2131231154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu2, "method 'onViewClicked'");
    view2131231155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu3, "method 'onViewClicked'");
    view2131231156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu4, "method 'onViewClicked'");
    view2131231157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu5, "method 'onViewClicked'");
    view2131231158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu6, "method 'onViewClicked'");
    view2131231159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu7, "method 'onViewClicked'");
    view2131231160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu8, "method 'onViewClicked'");
    view2131231161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu9, "method 'onViewClicked'");
    view2131231162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu0, "method 'onViewClicked'");
    view2131231153 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_delete, "method 'onViewClicked'");
    view2131231152 = view;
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
    // Copying target to a local lets the method clear the field first and still reach the
    // activity's fields.
    PayPhoneCodeActivity target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so it holds no views after unbinding; activity code that
    // reads them afterwards gets null.
    target.tvPayPhone = null;
    target.tvPayCode1 = null;
    target.tvPayCode2 = null;
    target.tvPayCode3 = null;
    target.tvPayCode4 = null;
    target.tvPayTime = null;
    target.tvPayCode11 = null;
    target.tvPayCode12 = null;
    target.tvPayCode21 = null;
    target.tvPayCode22 = null;
    target.tvPayCode31 = null;
    target.tvPayCode32 = null;
    target.tvPayCode41 = null;
    target.tvPayCode42 = null;

    // Each listener is removed before its field is nulled, because the field is this class's only
    // reference to that view.
    view2131231661.setOnClickListener(null);
    view2131231661 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    view2131231155.setOnClickListener(null);
    view2131231155 = null;
    view2131231156.setOnClickListener(null);
    view2131231156 = null;
    view2131231157.setOnClickListener(null);
    view2131231157 = null;
    view2131231158.setOnClickListener(null);
    view2131231158 = null;
    view2131231159.setOnClickListener(null);
    view2131231159 = null;
    view2131231160.setOnClickListener(null);
    view2131231160 = null;
    view2131231161.setOnClickListener(null);
    view2131231161 = null;
    view2131231162.setOnClickListener(null);
    view2131231162 = null;
    view2131231153.setOnClickListener(null);
    view2131231153 = null;
    view2131231152.setOnClickListener(null);
    view2131231152 = null;
  }
}
