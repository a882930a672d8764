/*
 * Connects LoginActivity to its layout. The constructor looks up each required view by id, casts
 * it into the activity's BindView fields, and gives every clickable view a debounced listener that
 * forwards to onViewClicked. The one-argument constructor searches the window's decor view, so it
 * must run after the activity's content has been set. References to the clickable views are kept
 * here so that unbind can detach their listeners; unbind nulls those references and the activity's
 * fields and can succeed only once.
 */
package com.bridarex.payment.login.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;
import com.bridarex.payment.view.LoginPopwindow;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private LoginActivity target;

  /**
   * Each of these fields holds a view that got a click listener and is kept only so unbind can
   * remove that listener. Views bound without a click handler have no field here.
   */
  private View etLoginNameView;

  private View llLoginMainView;

  private View etLoginPwdView;

  private View butLoginView;

  private View llLoginAccountView;

  private View llLoginEyeView;

  private View llKeyShu1View;

  private View llKeyShu2View;

  private View llKeyShu3View;

  private View llKeyShu4View;

  private View llKeyShu5View;

  private View llKeyShu6View;

  private View llKeyShu7View;

  private View llKeyShu8View;

  private View llKeyShu9View;

  private View llKeyShu0View;

  private View llKeyDeleteView;

  private View tvLoginForgotView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so every id must be in the activity's
    // current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that failure message.
    view = Utils.findRequiredView(source, R.id.et_login_name, "field 'etLoginName' and method 'onViewClicked'");
    // castView checks the type, so a layout element of another class fails here instead of at
    // first use.
    target.etLoginName = Utils.castView(view, R.id.et_login_name, "field 'etLoginName'", EditText.class);
    etLoginNameView = view;
    // DebouncingOnClickListener can drop a second click that arrives before the first one has been
    // handled, so rapid taps may register once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_main, "field 'llLoginMain' and method 'onViewClicked'");
    target.llLoginMain = Utils.castView(view, R.id.ll_login_main, "field 'llLoginMain'", LinearLayout.class);
    llLoginMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call and need no stored reference.
    target.appKeyboard = Utils.findRequiredViewAsType(source, R.id.app_keyboard, "field 'appKeyboard'", LinearLayout.class);
    target.ivLoginIcon = Utils.findRequiredViewAsType(source, R.id.iv_login_icon, "field 'ivLoginIcon'", ImageView.class);
    target.ivLoginIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_login_icon2, "field 'ivLoginIcon2'", ImageView.class);
    target.ivLoginAccount = Utils.findRequiredViewAsType(source, R.id.iv_login_account, "field 'ivLoginAccount'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.et_login_pwd, "field 'etLoginPwd' and method 'onViewClicked'");
    target.etLoginPwd = Utils.castView(view, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    etLoginPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLoginEye = Utils.findRequiredViewAsType(source, R.id.iv_login_eye, "field 'ivLoginEye'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.but_login, "field 'butLogin' and method 'onViewClicked'");
    target.butLogin = Utils.castView(view, R.id.but_login, "field 'butLogin'", Button.class);
    butLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", LoginPopwindow.class);
    target.accountListview = Utils.findRequiredViewAsType(source, R.id.account_listview, "field 'accountListview'", ListView.class);
    // This and the views after it only receive a click handler. The activity has no field for
    // them, so only the reference in this object is kept.
    view = Utils.findRequiredView(source, R.id.ll_login_account, "method 'onViewClicked'");
    llLoginAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_eye, "method 'onViewClicked'");
    llLoginEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The ten digit keys and the delete key all forward to the same onViewClicked, which tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_key_shu1, "method 'onViewClicked'");
    llKeyShu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu2, "method 'onViewClicked'");
    llKeyShu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu3, "method 'onViewClicked'");
    llKeyShu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu4, "method 'onViewClicked'");
    llKeyShu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu5, "method 'onViewClicked'");
    llKeyShu5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu6, "method 'onViewClicked'");
    llKeyShu6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu7, "method 'onViewClicked'");
    llKeyShu7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu8, "method 'onViewClicked'");
    llKeyShu8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu9, "method 'onViewClicked'");
    llKeyShu9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_shu0, "method 'onViewClicked'");
    llKeyShu0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_key_delete, "method 'onViewClicked'");
    llKeyDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forgot, "method 'onViewClicked'");
    tvLoginForgotView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With the fields set to null, activity code that uses them after unbind gets a
    // NullPointerException rather than a detached view.
    target.etLoginName = null;
    target.llLoginMain = null;
    target.appKeyboard = null;
    target.ivLoginIcon = null;
    target.ivLoginIcon2 = null;
    target.ivLoginAccount = null;
    target.etLoginPwd = null;
    target.ivLoginEye = null;
    target.butLogin = null;
    target.dropDownMenu = null;
    target.accountListview = null;

    // Each listener is removed before its reference is dropped, so these views no longer call back
    // into the activity.
    etLoginNameView.setOnClickListener(null);
    etLoginNameView = null;
    llLoginMainView.setOnClickListener(null);
    llLoginMainView = null;
    etLoginPwdView.setOnClickListener(null);
    etLoginPwdView = null;
    butLoginView.setOnClickListener(null);
    butLoginView = null;
    llLoginAccountView.setOnClickListener(null);
    llLoginAccountView = null;
    llLoginEyeView.setOnClickListener(null);
    llLoginEyeView = null;
    llKeyShu1View.setOnClickListener(null);
    llKeyShu1View = null;
    llKeyShu2View.setOnClickListener(null);
    llKeyShu2View = null;
    llKeyShu3View.setOnClickListener(null);
    llKeyShu3View = null;
    llKeyShu4View.setOnClickListener(null);
    llKeyShu4View = null;
    llKeyShu5View.setOnClickListener(null);
    llKeyShu5View = null;
    llKeyShu6View.setOnClickListener(null);
    llKeyShu6View = null;
    llKeyShu7View.setOnClickListener(null);
    llKeyShu7View = null;
    llKeyShu8View.setOnClickListener(null);
    llKeyShu8View = null;
    llKeyShu9View.setOnClickListener(null);
    llKeyShu9View = null;
    llKeyShu0View.setOnClickListener(null);
    llKeyShu0View = null;
    llKeyDeleteView.setOnClickListener(null);
    llKeyDeleteView = null;
    tvLoginForgotView.setOnClickListener(null);
    tvLoginForgotView = null;
  }
}
