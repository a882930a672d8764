/*
 * Connects EquipmentActivity to its layout. It looks up the title view and five clickable views,
 * gives each a debouncing click listener that forwards to onViewClicked, and stores the clickable
 * views so unbind can remove the listeners. A binding is single-use: unbind throws if it has
 * already cleared.
 */
package com.bridarex.payment.activityme.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class EquipmentActivity_ViewBinding implements Unbinder {
  private EquipmentActivity target;

  private View llBassBackView;
  private View llEquPrintView;
  private View llEquScanView;
  private View llEquBobaoView;
  private View tvEquRegisterView;

  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target) {
    // The decor view covers the whole window, so every id must be in the content set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentActivity_ViewBinding(final EquipmentActivity target, View source) {
    this.target = target;

    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Each lookup throws if its id is absent. The layout must hold all five clickable ids, or the
    // constructor stops partway with earlier listeners already attached.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equ_print, "method 'onViewClicked'");
    llEquPrintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equ_scan, "method 'onViewClicked'");
    llEquScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_equ_bobao, "method 'onViewClicked'");
    llEquBobaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equ_register, "method 'onViewClicked'");
    tvEquRegisterView = view;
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
    EquipmentActivity target = this.target;
    // Reading the field into a local and nulling it before cleanup means a repeated call fails
    // fast here instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    llEquPrintView.setOnClickListener(null);
    llEquPrintView = null;
    llEquScanView.setOnClickListener(null);
    llEquScanView = null;
    llEquBobaoView.setOnClickListener(null);
    llEquBobaoView = null;
    tvEquRegisterView.setOnClickListener(null);
    tvEquRegisterView = null;
  }
}
