/*
 * Connects ApplyEquActivity's fields and click handling to the views under a given root. The
 * constructor looks up each bound view by id and casts it into the activity's field. For the four
 * clickable views it installs a listener that forwards to onViewClicked. Those clickable views are
 * kept in private fields so that unbind can detach their listeners and drop every reference.
 */
package com.bridarex.payment.activityme.equipment.apply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ApplyEquActivity_ViewBinding implements Unbinder {
  private ApplyEquActivity target;

  private View viewEtAppType;

  private View viewEtAppAddress;

  private View viewLlBassBack;

  private View viewButCommit;

  @UiThread
  public ApplyEquActivity_ViewBinding(ApplyEquActivity target) {
    // With no root given, the activity's window decor view is searched, so the layout must already
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyEquActivity_ViewBinding(final ApplyEquActivity target, View source) {
    this.target = target;

    // findRequiredView and castView throw when the id is missing or the view has another type,
    // naming the field in the message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_app_type, "field 'etAppType' and method 'onViewClicked'");
    target.etAppType = Utils.castView(view, R.id.et_app_type, "field 'etAppType'", EditText.class);
    viewEtAppType = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled. A quick double tap on commit therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etAppName = Utils.findRequiredViewAsType(source, R.id.et_app_name, "field 'etAppName'", EditText.class);
    target.etAppPhone = Utils.findRequiredViewAsType(source, R.id.et_app_phone, "field 'etAppPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_app_address, "field 'etAppAddress' and method 'onViewClicked'");
    target.etAppAddress = Utils.castView(view, R.id.et_app_address, "field 'etAppAddress'", EditText.class);
    viewEtAppAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edAppDetails = Utils.findRequiredViewAsType(source, R.id.ed_app_details, "field 'edAppDetails'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    viewLlBassBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.but_commit, "method 'onViewClicked'");
    viewButCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyEquActivity target = this.target;
    // A second unbind fails with an exception instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.etAppType = null;
    target.etAppName = null;
    target.etAppPhone = null;
    target.etAppAddress = null;
    target.edAppDetails = null;

    viewEtAppType.setOnClickListener(null);
    viewEtAppType = null;
    viewEtAppAddress.setOnClickListener(null);
    viewEtAppAddress = null;
    viewLlBassBack.setOnClickListener(null);
    viewLlBassBack = null;
    viewButCommit.setOnClickListener(null);
    viewButCommit = null;
  }
}
