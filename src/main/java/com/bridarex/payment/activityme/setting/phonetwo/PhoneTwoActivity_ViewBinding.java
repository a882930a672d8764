/*
 * ButterKnife binding for PhoneTwoActivity. It finds the activity's fields and click targets in
 * the view tree and clears them again in unbind. The constructor fills etTwoPhone, btTwoNext and
 * phoneKeyboard. It attaches a DebouncingOnClickListener to the next button, the back row, ten
 * digit rows and the delete row, and each listener forwards to onViewClicked. Every clickable view
 * is also kept in its own field so unbind can remove its listener. unbind works once; a second
 * call throws.
 */
package com.bridarex.payment.activityme.setting.phonetwo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class PhoneTwoActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how it detects a repeat call.
   */
  private PhoneTwoActivity target;

  /**
   * Each view field below holds one click target so its listener can be removed later. This one is
   * the next button.
   */
  private View view2131230783;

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
  public PhoneTwoActivity_ViewBinding(PhoneTwoActivity target) {
    // Uses the window's decor view as the root for every lookup, so each bound id must exist
    // somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneTwoActivity_ViewBinding(final PhoneTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not an EditText. The
    // quoted string names the field in that error.
    target.etTwoPhone = Utils.findRequiredViewAsType(source, R.id.et_two_phone, "field 'etTwoPhone'", EditText.class);
    // This view is both a field and a click target. It is looked up once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.bt_two_next, "field 'btTwoNext' and method 'onViewClicked'");
    target.btTwoNext = Utils.castView(view, R.id.bt_two_next, "field 'btTwoNext'", Button.class);
    view2131230783 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous handled click has
    // finished. Quick double taps on next therefore do not both reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneKeyboard = Utils.findRequiredViewAsType(source, R.id.phone_keyboard, "field 'phoneKeyboard'", LinearLayout.class);
    // The back row has a click binding but no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Digit rows 1 to 9 follow, then 0 and delete. All of them go to the same onViewClicked
    // switch, which tells them apart by view id.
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
    PhoneTwoActivity target = this.target;
    // A second call finds target already null and stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later call sees null.
    this.target = null;

    // Nulling the activity's fields drops its references to these views.
    target.etTwoPhone = null;
    target.btTwoNext = null;
    target.phoneKeyboard = null;

    // Each listener is detached before its field is cleared, so no view keeps a listener that
    // calls back into the activity.
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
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
