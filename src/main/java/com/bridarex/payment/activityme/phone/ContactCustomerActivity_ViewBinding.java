/*
 * Connects a ContactCustomerActivity to its layout. The constructor looks up the three TextViews
 * and assigns them to the activity's fields, then hooks the back, manager and customer rows to
 * onViewClicked. Each row's View is kept in a field so that unbind can detach its listener later.
 * unbind may run only once and clears every reference the constructor set.
 */
package com.bridarex.payment.activityme.phone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ContactCustomerActivity_ViewBinding implements Unbinder {
  private ContactCustomerActivity target;

  private View view2131231099;

  private View view2131231130;

  private View view2131231129;

  @UiThread
  public ContactCustomerActivity_ViewBinding(ContactCustomerActivity target) {
    // With no explicit root, views are searched in the whole window, so this must run after the
    // activity's layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactCustomerActivity_ViewBinding(final ContactCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvConManager = Utils.findRequiredViewAsType(source, R.id.tv_con_manager, "field 'tvConManager'", TextView.class);
    target.tvConCustomer = Utils.findRequiredViewAsType(source, R.id.tv_con_customer, "field 'tvConCustomer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_con_manager, "method 'onViewClicked'");
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_con_customer, "method 'onViewClicked'");
    view2131231129 = view;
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
    ContactCustomerActivity target = this.target;
    // The first call nulls target, so a second call fails here instead of touching fields that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvConManager = null;
    target.tvConCustomer = null;

    // Removing the listeners stops later clicks from reaching an activity that has been released.
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231129.setOnClickListener(null);
    view2131231129 = null;
  }
}
