/*
 * Connects LoginPwdActivity to its layout. The constructor looks up each required view by id,
 * casts it into the activity's fields, and attaches debouncing click listeners that all forward to
 * onViewClicked. The five clicked views are kept in the view fields so that unbind can detach
 * their listeners later. unbind clears the activity's view fields and those references, and a
 * second call throws.
 */
package com.bridarex.payment.activityme.setting.loginpwd;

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

public class LoginPwdActivity_ViewBinding implements Unbinder {
  private LoginPwdActivity target;

  private View view2131230790;

  private View view2131231099;

  private View view2131231231;

  private View view2131231209;

  private View view2131231213;

  @UiThread
  public LoginPwdActivity_ViewBinding(LoginPwdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPwdActivity_ViewBinding(final LoginPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when an id is absent or has the wrong type, so the layout must
    // contain these seven views with these types; the quoted strings name the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.etPwdOld = Utils.findRequiredViewAsType(source, R.id.et_pwd_old, "field 'etPwdOld'", EditText.class);
    target.ivPwdOldEye = Utils.findRequiredViewAsType(source, R.id.iv_pwd_old_eye, "field 'ivPwdOldEye'", ImageView.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.ivNewPwdEye = Utils.findRequiredViewAsType(source, R.id.iv_new_pwd_eye, "field 'ivNewPwdEye'", ImageView.class);
    target.etNewsPwd = Utils.findRequiredViewAsType(source, R.id.et_news_pwd, "field 'etNewsPwd'", EditText.class);
    target.ivNewsPwdEye = Utils.findRequiredViewAsType(source, R.id.iv_news_pwd_eye, "field 'ivNewsPwdEye'", ImageView.class);
    // but_commit is both a bound field and a click target, so it is looked up once as a plain
    // View, cast into butCommit, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.but_commit, "field 'butCommit' and method 'onViewClicked'");
    target.butCommit = Utils.castView(view, R.id.but_commit, "field 'butCommit'", Button.class);
    view2131230790 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, so a quick double
    // tap on a bound view reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four views are click targets only, so they are not stored on the activity,
    // only here, for unbind.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pwd_old_eye, "method 'onViewClicked'");
    view2131231231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_pwd_eye, "method 'onViewClicked'");
    view2131231209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_news_pwd_eye, "method 'onViewClicked'");
    view2131231213 = view;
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
    LoginPwdActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.etPwdOld = null;
    target.ivPwdOldEye = null;
    target.etNewPwd = null;
    target.ivNewPwdEye = null;
    target.etNewsPwd = null;
    target.ivNewsPwdEye = null;
    target.butCommit = null;

    // Each listener is removed before its reference is dropped, so these views no longer call into
    // the activity.
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231231.setOnClickListener(null);
    view2131231231 = null;
    view2131231209.setOnClickListener(null);
    view2131231209 = null;
    view2131231213.setOnClickListener(null);
    view2131231213 = null;
  }
}
