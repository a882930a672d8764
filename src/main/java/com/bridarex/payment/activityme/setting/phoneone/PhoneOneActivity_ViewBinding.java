/*
 * Binds PhoneOneActivity's views and click handling. The constructor finds each required view in
 * the source view and stores it in the activity's fields. It also routes clicks on the next
 * button, back area and eye area to onViewClicked through debounced listeners. unbind reverses all
 * of this and may run only once.
 */
package com.bridarex.payment.activityme.setting.phoneone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class PhoneOneActivity_ViewBinding implements Unbinder {
  private PhoneOneActivity target;

  private View butNextView;

  private View llBassBackView;

  private View llPhoneEyeView;

  @UiThread
  public PhoneOneActivity_ViewBinding(PhoneOneActivity target) {
    // With no explicit source, the window's decor view is searched, so this must run after the
    // content view exists or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneOneActivity_ViewBinding(final PhoneOneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhonePwd = Utils.findRequiredViewAsType(source, R.id.et_phone_pwd, "field 'etPhonePwd'", EditText.class);
    target.ivPhoneEye = Utils.findRequiredViewAsType(source, R.id.iv_phone_eye, "field 'ivPhoneEye'", ImageView.class);
    // The next button is both a field and a click target, so it is fetched as a plain view, cast
    // to Button for the field, and kept so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.but_next, "field 'butNext' and method 'onViewClicked'");
    target.butNext = Utils.castView(view, R.id.but_next, "field 'butNext'", Button.class);
    butNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and eye areas carry only click handlers, so just their views are kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_eye, "method 'onViewClicked'");
    llPhoneEyeView = view;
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
    PhoneOneActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhonePwd = null;
    target.ivPhoneEye = null;
    target.butNext = null;

    // Clearing listeners drops the anonymous handlers, which hold the activity through target.
    butNextView.setOnClickListener(null);
    butNextView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llPhoneEyeView.setOnClickListener(null);
    llPhoneEyeView = null;
  }
}
