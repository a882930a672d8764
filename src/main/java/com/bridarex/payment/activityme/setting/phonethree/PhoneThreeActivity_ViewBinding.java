/*
 * Connects PhoneThreeActivity's fields and click handling to the views of its layout. The
 * constructor looks up each required view by id under the source view, which is the window's decor
 * view by default, and assigns ten fields on the activity. It also attaches a
 * DebouncingOnClickListener to thirteen views, each forwarding to the activity's onViewClicked,
 * and keeps those views so unbind can detach them. unbind nulls the target first, so calling it a
 * second time throws IllegalStateException; it then clears the activity's fields and removes every
 * listener.
 */
package com.bridarex.payment.activityme.setting.phonethree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

/**
 * Holds the activity being bound, plus a reference to each view given a click listener so unbind
 * can remove that listener later.
 */
public class PhoneThreeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private PhoneThreeActivity target;

  private View tvThreeTimeView;

  private View llBassBackView;

  private View llForgotShu1View;

  private View llForgotShu2View;

  private View llForgotShu3View;

  private View llForgotShu4View;

  private View llForgotShu5View;

  private View llForgotShu6View;

  private View llForgotShu7View;

  private View llForgotShu8View;

  private View llForgotShu9View;

  private View llForgotShu0View;

  private View llForgotDeleteView;

  @UiThread
  public PhoneThreeActivity_ViewBinding(PhoneThreeActivity target) {
    // Binds against the whole window, so every id must appear somewhere under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneThreeActivity_ViewBinding(final PhoneThreeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing, naming the quoted field, so a layout
    // change that drops a view fails here at bind time rather than later.
    target.tvThreePhone = Utils.findRequiredViewAsType(source, R.id.tv_three_phone, "field 'tvThreePhone'", TextView.class);
    target.tvThreeCode1 = Utils.findRequiredViewAsType(source, R.id.tv_three_code1, "field 'tvThreeCode1'", TextView.class);
    target.ivThreeCode1 = Utils.findRequiredViewAsType(source, R.id.iv_three_code1, "field 'ivThreeCode1'", ImageView.class);
    target.tvThreeCode2 = Utils.findRequiredViewAsType(source, R.id.tv_three_code2, "field 'tvThreeCode2'", TextView.class);
    target.ivThreeCode2 = Utils.findRequiredViewAsType(source, R.id.iv_three_code2, "field 'ivThreeCode2'", ImageView.class);
    target.tvThreeCode3 = Utils.findRequiredViewAsType(source, R.id.tv_three_code3, "field 'tvThreeCode3'", TextView.class);
    target.ivThreeCode3 = Utils.findRequiredViewAsType(source, R.id.iv_three_code3, "field 'ivThreeCode3'", ImageView.class);
    target.tvThreeCode4 = Utils.findRequiredViewAsType(source, R.id.tv_three_code4, "field 'tvThreeCode4'", TextView.class);
    target.ivThreeCode4 = Utils.findRequiredViewAsType(source, R.id.iv_three_code4, "field 'ivThreeCode4'", ImageView.class);
    // tv_three_time is both a field and a click target, so it is found once as a plain View, cast
    // for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_three_time, "field 'tvThreeTime' and method 'onViewClicked'");
    target.tvThreeTime = Utils.castView(view, R.id.tv_three_time, "field 'tvThreeTime'", TextView.class);
    tvThreeTimeView = view;
    // After each click, DebouncingOnClickListener ignores further clicks on any view that uses it
    // until the main thread runs the re-enable it posts, so a quick double tap on a key gives one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other twelve targets are click-only: no activity field is set, only the listener and the
    // stored view reference.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu1, "method 'onViewClicked'");
    llForgotShu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu2, "method 'onViewClicked'");
    llForgotShu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu3, "method 'onViewClicked'");
    llForgotShu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu4, "method 'onViewClicked'");
    llForgotShu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu5, "method 'onViewClicked'");
    llForgotShu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu6, "method 'onViewClicked'");
    llForgotShu6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu7, "method 'onViewClicked'");
    llForgotShu7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu8, "method 'onViewClicked'");
    llForgotShu8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu9, "method 'onViewClicked'");
    llForgotShu9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_forgot_shu0, "method 'onViewClicked'");
    llForgotShu0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete key goes through the same onViewClicked, which sends it to deleteAccount.
    view = Utils.findRequiredView(source, R.id.ll_forgot_delete, "method 'onViewClicked'");
    llForgotDeleteView = view;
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
    PhoneThreeActivity target = this.target;
    // Reading the target and then nulling it first makes a second unbind fail at once instead of
    // working on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity no longer holds its views, so its code must not use
    // these fields once unbind has run.
    target.tvThreePhone = null;
    target.tvThreeCode1 = null;
    target.ivThreeCode1 = null;
    target.tvThreeCode2 = null;
    target.ivThreeCode2 = null;
    target.tvThreeCode3 = null;
    target.ivThreeCode3 = null;
    target.tvThreeCode4 = null;
    target.ivThreeCode4 = null;
    target.tvThreeTime = null;

    // Listeners are taken off the stored views because each listener holds the activity it
    // forwards to.
    tvThreeTimeView.setOnClickListener(null);
    tvThreeTimeView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llForgotShu1View.setOnClickListener(null);
    llForgotShu1View = null;
    llForgotShu2View.setOnClickListener(null);
    llForgotShu2View = null;
    llForgotShu3View.setOnClickListener(null);
    llForgotShu3View = null;
    llForgotShu4View.setOnClickListener(null);
    llForgotShu4View = null;
    llForgotShu5View.setOnClickListener(null);
    llForgotShu5View = null;
    llForgotShu6View.setOnClickListener(null);
    llForgotShu6View = null;
    llForgotShu7View.setOnClickListener(null);
    llForgotShu7View = null;
    llForgotShu8View.setOnClickListener(null);
    llForgotShu8View = null;
    llForgotShu9View.setOnClickListener(null);
    llForgotShu9View = null;
    llForgotShu0View.setOnClickListener(null);
    llForgotShu0View = null;
    llForgotDeleteView.setOnClickListener(null);
    llForgotDeleteView = null;
  }
}
