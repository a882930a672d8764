/*
 * Connects FotgotPwdOneActivity to its layout. The constructor finds the title, phone field and
 * next button by id, stores them in the activity's fields, and sends clicks on the next button and
 * the back area to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.bridarex.payment.login.forgotpwd.pwdone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class FotgotPwdOneActivity_ViewBinding implements Unbinder {
  private FotgotPwdOneActivity target;

  private View btPwdOnenextView;

  private View llBassBackView;

  @UiThread
  public FotgotPwdOneActivity_ViewBinding(FotgotPwdOneActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FotgotPwdOneActivity_ViewBinding(final FotgotPwdOneActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has another type. The quoted text only names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etPwdPhone = Utils.findRequiredViewAsType(source, R.id.et_pwd_phone, "field 'etPwdPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_pwd_onenext, "field 'btPwdOnenext' and method 'onViewClicked'");
    target.btPwdOnenext = Utils.castView(view, R.id.bt_pwd_onenext, "field 'btPwdOnenext'", Button.class);
    // The view is kept so that unbind can later remove its click listener.
    btPwdOnenextView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap sends only one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    FotgotPwdOneActivity target = this.target;
    // A second call to unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.etPwdPhone = null;
    target.btPwdOnenext = null;

    // Removing the listeners stops the views from keeping a reference to the released activity.
    btPwdOnenextView.setOnClickListener(null);
    btPwdOnenextView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
