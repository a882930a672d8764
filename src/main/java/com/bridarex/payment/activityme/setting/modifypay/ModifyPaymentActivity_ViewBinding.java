/*
 * Connects a ModifyPaymentActivity to its layout: the constructor looks up each annotated view,
 * stores it in the activity's fields, and attaches click listeners that all forward to
 * onViewClicked. Each clickable view is also kept in a field here so unbind can later detach its
 * listener and drop the reference. Binding has to happen before the activity uses its views, and
 * unbind may run only once; a second call throws.
 */
package com.bridarex.payment.activityme.setting.modifypay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ModifyPaymentActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private ModifyPaymentActivity target;

  /**
   * Each view field like this one holds one clickable view, here the one for ll_bass_back, and is
   * kept only so unbind can clear its listener.
   */
  private View view2131231099;

  private View view2131231622;

  private View view2131231088;

  private View view2131231089;

  private View view2131231090;

  private View view2131231091;

  private View view2131231092;

  private View view2131231093;

  private View view2131231094;

  private View view2131231095;

  private View view2131231096;

  private View view2131231087;

  private View view2131231086;

  /**
   * Uses the window's decor view as the search root, so ids are looked up in the whole window
   * content.
   */
  @UiThread
  public ModifyPaymentActivity_ViewBinding(ModifyPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs on the UI thread; a missing view or one of the wrong type makes the lookup throw, with
   * the quoted field or method name in the message.
   */
  @UiThread
  public ModifyPaymentActivity_ViewBinding(final ModifyPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Plain view fields are assigned directly and get no listeners.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etModifyPwd1 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd1, "field 'etModifyPwd1'", EditText.class);
    target.etModifyPwd2 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd2, "field 'etModifyPwd2'", EditText.class);
    target.etModifyPwd3 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd3, "field 'etModifyPwd3'", EditText.class);
    target.etModifyPwd4 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd4, "field 'etModifyPwd4'", EditText.class);
    target.etModifyPwd5 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd5, "field 'etModifyPwd5'", EditText.class);
    target.etModifyPwd6 = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd6, "field 'etModifyPwd6'", EditText.class);
    target.appBankKeyboard = Utils.findRequiredViewAsType(source, R.id.app_bank_keyboard, "field 'appBankKeyboard'", LinearLayout.class);
    // Back arrow; its clicks reach onViewClicked, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // DebouncingOnClickListener filters quick repeat clicks before doClick runs, so a fast double
    // tap is not delivered as two key presses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    // Forgot-password link.
    view = Utils.findRequiredView(source, R.id.tv_modify_forgot, "method 'onViewClicked'");
    view2131231622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten digit keys that follow are each bound the same way, and onViewClicked maps each id
    // to its digit.
    view = Utils.findRequiredView(source, R.id.ll_bank_shu1, "method 'onViewClicked'");
    view2131231088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu2, "method 'onViewClicked'");
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu3, "method 'onViewClicked'");
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu4, "method 'onViewClicked'");
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu5, "method 'onViewClicked'");
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu6, "method 'onViewClicked'");
    view2131231093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu7, "method 'onViewClicked'");
    view2131231094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu8, "method 'onViewClicked'");
    view2131231095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank_shu9, "method 'onViewClicked'");
    view2131231096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Key for digit 0.
    view = Utils.findRequiredView(source, R.id.ll_bank_shu0, "method 'onViewClicked'");
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Delete key, routed to the single-digit delete in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_bank_delete, "method 'onViewClicked'");
    view2131231086 = view;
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
    // Reads target into a local before nulling the field, so the steps below can still clear the
    // activity's view fields.
    ModifyPaymentActivity target = this.target;
    // Guards against a second unbind, when target and the view fields are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to its views so they are not used or held after unbinding.
    target.tvBaseTitle = null;
    target.etModifyPwd1 = null;
    target.etModifyPwd2 = null;
    target.etModifyPwd3 = null;
    target.etModifyPwd4 = null;
    target.etModifyPwd5 = null;
    target.etModifyPwd6 = null;
    target.appBankKeyboard = null;

    // Each listener has to be removed because the anonymous listeners capture target, so a view
    // that outlives this binding would otherwise still reach the activity.
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231622.setOnClickListener(null);
    view2131231622 = null;
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
    view2131231094.setOnClickListener(null);
    view2131231094 = null;
    view2131231095.setOnClickListener(null);
    view2131231095 = null;
    view2131231096.setOnClickListener(null);
    view2131231096 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231086.setOnClickListener(null);
    view2131231086 = null;
  }
}
