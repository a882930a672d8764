/*
 * Connects the activity to its layout. The constructor looks up each view by id and assigns the
 * nine view fields of the activity. It also attaches click listeners to twelve keys (back, the ten
 * digits and delete), all of which forward to onViewClicked. Each clickable view is kept in its
 * own field so unbind can later detach its listener. unbind clears the target first, then the
 * activity's view fields, then the listeners, and it may run only once.
 */
package com.bridarex.payment.activityme.setting.newpaypwd;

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

public class NewsPayPwdActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which also marks the bindings as
   * cleared.
   */
  private NewsPayPwdActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View view2131231086;

  private View view2131231087;

  private View view2131231088;

  private View view2131231089;

  private View view2131231090;

  private View view2131231091;

  private View view2131231092;

  private View view2131231093;

  private View view2131231094;

  private View view2131231095;

  private View view2131231096;

  private View view2131231099;

  @UiThread
  public NewsPayPwdActivity_ViewBinding(NewsPayPwdActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsPayPwdActivity_ViewBinding(final NewsPayPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is missing or the view has
    // another type; the quoted text names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvNewPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_pay_title, "field 'tvNewPayTitle'", TextView.class);
    target.etNewPayPwd1 = Utils.findRequiredViewAsType(source, R.id.et_new_pay_pwd1, "field 'etNewPayPwd1'", EditText.class);
    target.etNewPayPwd2 = Utils.findRequiredViewAsType(source, R.id.et_new_pay_pwd2, "field 'etNewPayPwd2'", EditText.class);
    target.etNewPayPwd3 = Utils.findRequiredViewAsType(source, R.id.et_new_pay_pwd3, "field 'etNewPayPwd3'", EditText.class);
    target.etNewPayPwd4 = Utils.findRequiredViewAsType(source, R.id.et_new_pay_pwd4, "field 'etNewPayPwd4'", EditText.class);
    target.etNewPayPwd5 = Utils.findRequiredViewAsType(source, R.id.et_new_pay_pwd5, "field 'etNewPayPwd5'", EditText.class);
    target.etNewPayPwd6 = Utils.findRequiredViewAsType(source, R.id.et_new_pay_pwd6, "field 'etNewPayPwd6'", EditText.class);
    target.appBankKeyboard = Utils.findRequiredViewAsType(source, R.id.app_bank_keyboard, "field 'appBankKeyboard'", LinearLayout.class);
    // The quoted text names the method that needed this view, for the error raised when the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // The anonymous listener captures the final target and forwards the clicked view.
    // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
    // double tap on a key is not counted twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern for each digit key and for delete; all of them route to the single
    // onViewClicked, which tells them apart by view id.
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
    view = Utils.findRequiredView(source, R.id.ll_bank_shu0, "method 'onViewClicked'");
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    NewsPayPwdActivity target = this.target;
    // A second call finds target already null and throws, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views.
    target.tvBaseTitle = null;
    target.tvNewPayTitle = null;
    target.etNewPayPwd1 = null;
    target.etNewPayPwd2 = null;
    target.etNewPayPwd3 = null;
    target.etNewPayPwd4 = null;
    target.etNewPayPwd5 = null;
    target.etNewPayPwd6 = null;
    target.appBankKeyboard = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // activity through its captured target.
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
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
