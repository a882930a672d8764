/*
 * Connects ForgotPwdThreeActivity to its layout. The constructor finds the title, password field,
 * confirm button and eye icon by id and fills the activity's fields with them. Clicks on the
 * confirm button, the back area and the eye area all go to onViewClicked, which tells them apart
 * by view id. unbind clears the fields and listeners and fails if it is called again.
 */
package com.bridarex.payment.login.forgotpwd.pwdthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ForgotPwdThreeActivity_ViewBinding implements Unbinder {
  private ForgotPwdThreeActivity target;

  private View btNewsConfirmView;

  private View llBassBackView;

  private View llNewsEyeView;

  @UiThread
  public ForgotPwdThreeActivity_ViewBinding(ForgotPwdThreeActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPwdThreeActivity_ViewBinding(final ForgotPwdThreeActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etNewsPwd = Utils.findRequiredViewAsType(source, R.id.et_news_pwd, "field 'etNewsPwd'", EditText.class);
    // The confirm button is both a bound field and a click source, so one lookup serves both jobs.
    view = Utils.findRequiredView(source, R.id.bt_news_confirm, "field 'btNewsConfirm' and method 'onViewClicked'");
    target.btNewsConfirm = Utils.castView(view, R.id.bt_news_confirm, "field 'btNewsConfirm'", Button.class);
    btNewsConfirmView = view;
    // The debouncing listener drops quick repeat taps, so one tap gives one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eye image is only a field. Its taps come through the separate ll_news_eye area bound
    // below.
    target.ivNewsEye = Utils.findRequiredViewAsType(source, R.id.iv_news_eye, "field 'ivNewsEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The eye area has no field. Its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_news_eye, "method 'onViewClicked'");
    llNewsEyeView = view;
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
    ForgotPwdThreeActivity target = this.target;
    // The second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.etNewsPwd = null;
    target.btNewsConfirm = null;
    target.ivNewsEye = null;

    // Each stored view loses its listener, so no view keeps a reference to the released activity.
    btNewsConfirmView.setOnClickListener(null);
    btNewsConfirmView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llNewsEyeView.setOnClickListener(null);
    llNewsEyeView = null;
  }
}
