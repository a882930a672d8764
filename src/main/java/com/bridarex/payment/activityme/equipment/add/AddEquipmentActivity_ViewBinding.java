/*
 * ButterKnife binding for AddEquipmentActivity. It looks up the activity's views by id, assigns
 * them to its fields and routes clicks on five views to onViewClicked. The constructor does all
 * lookups and listener wiring. unbind then clears the fields and listeners, and it may run only
 * once.
 */
package com.bridarex.payment.activityme.equipment.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class AddEquipmentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddEquipmentActivity target;

  /**
   * These clickable views are kept so that unbind can detach their listeners.
   */
  private View tvBaseConserveView;
  private View etEquStoreView;
  private View etEquStaffView;
  private View etEquTypeView;
  private View llBassBackView;

  @UiThread
  public AddEquipmentActivity_ViewBinding(AddEquipmentActivity target) {
    // Searches the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEquipmentActivity_ViewBinding(final AddEquipmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the quoted description in its message.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    tvBaseConserveView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on submit reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_store, "field 'etEquStore' and method 'onViewClicked'");
    target.etEquStore = Utils.castView(view, R.id.et_equ_store, "field 'etEquStore'", EditText.class);
    etEquStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_staff, "field 'etEquStaff' and method 'onViewClicked'");
    target.etEquStaff = Utils.castView(view, R.id.et_equ_staff, "field 'etEquStaff'", EditText.class);
    etEquStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_type, "field 'etEquType' and method 'onViewClicked'");
    target.etEquType = Utils.castView(view, R.id.et_equ_type, "field 'etEquType'", EditText.class);
    etEquTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These two fields are only read at submit time, so they get no listener.
    target.etEquXinghao = Utils.findRequiredViewAsType(source, R.id.et_equ_xinghao, "field 'etEquXinghao'", EditText.class);
    target.etEquMiyao = Utils.findRequiredViewAsType(source, R.id.et_equ_miyao, "field 'etEquMiyao'", EditText.class);
    // The back area is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    AddEquipmentActivity target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvBaseConserve = null;
    target.etEquStore = null;
    target.etEquStaff = null;
    target.etEquType = null;
    target.etEquXinghao = null;
    target.etEquMiyao = null;

    // Removing listeners stops the views from holding the listener objects that reference the old
    // activity.
    tvBaseConserveView.setOnClickListener(null);
    tvBaseConserveView = null;
    etEquStoreView.setOnClickListener(null);
    etEquStoreView = null;
    etEquStaffView.setOnClickListener(null);
    etEquStaffView = null;
    etEquTypeView.setOnClickListener(null);
    etEquTypeView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
