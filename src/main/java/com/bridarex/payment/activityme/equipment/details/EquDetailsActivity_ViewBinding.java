/*
 * Binds the equipment-details screen's views into the activity's fields and sends clicks on nine
 * views to one handler. The constructor finds each view by resource id under the given root and
 * casts the ones the activity keeps as fields. It stores each clickable view in a private field
 * and attaches a debouncing listener that calls onViewClicked with the clicked view, so the
 * activity tells the sources apart by view. unbind reverses all of this: it clears the activity
 * fields, detaches every listener and drops the stored views; a second call throws.
 */
package com.bridarex.payment.activityme.equipment.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class EquDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and null from then on means the bindings are
   * already cleared.
   */
  private EquDetailsActivity target;

  /**
   * Each of these fields keeps a clickable view so unbind can remove its listener. That includes
   * the back row and the delete view, which have no field on the activity.
   */
  private View tvBaseModifyView;
  private View tvBaseConserveView;
  private View etEquDetStoreView;
  private View etEquDetStaffView;
  private View etEquDetTypeView;
  private View etEquDetXinghaoView;
  private View etEquDetMiyaoView;
  private View llBassBackView;
  private View tvEquDetDeteleView;

  @UiThread
  public EquDetailsActivity_ViewBinding(EquDetailsActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquDetailsActivity_ViewBinding(final EquDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The title is bound as a field only and gets no click listener.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    // Looked up once and then cast, so the same object serves as both the field and the listener
    // holder; the description string is only used in the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_base_modify, "field 'tvBaseModify' and method 'onViewClicked'");
    target.tvBaseModify = Utils.castView(view, R.id.tv_base_modify, "field 'tvBaseModify'", TextView.class);
    tvBaseModifyView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before it re-enables
    // itself, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_base_conserve, "field 'tvBaseConserve' and method 'onViewClicked'");
    target.tvBaseConserve = Utils.castView(view, R.id.tv_base_conserve, "field 'tvBaseConserve'", TextView.class);
    tvBaseConserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The edit texts are wired as click sources too; their taps go to the same onViewClicked as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.et_equ_det_store, "field 'etEquDetStore' and method 'onViewClicked'");
    target.etEquDetStore = Utils.castView(view, R.id.et_equ_det_store, "field 'etEquDetStore'", EditText.class);
    etEquDetStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_det_staff, "field 'etEquDetStaff' and method 'onViewClicked'");
    target.etEquDetStaff = Utils.castView(view, R.id.et_equ_det_staff, "field 'etEquDetStaff'", EditText.class);
    etEquDetStaffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_det_type, "field 'etEquDetType' and method 'onViewClicked'");
    target.etEquDetType = Utils.castView(view, R.id.et_equ_det_type, "field 'etEquDetType'", EditText.class);
    etEquDetTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_det_xinghao, "field 'etEquDetXinghao' and method 'onViewClicked'");
    target.etEquDetXinghao = Utils.castView(view, R.id.et_equ_det_xinghao, "field 'etEquDetXinghao'", EditText.class);
    etEquDetXinghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_equ_det_miyao, "field 'etEquDetMiyao' and method 'onViewClicked'");
    target.etEquDetMiyao = Utils.castView(view, R.id.et_equ_det_miyao, "field 'etEquDetMiyao'", EditText.class);
    etEquDetMiyaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back row and the delete view are bound for clicks only, so the private field is the only
    // reference this class holds to them.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equ_det_detele, "method 'onViewClicked'");
    tvEquDetDeteleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquDetailsActivity target = this.target;
    // Guards against a double unbind, which would otherwise reach the field clears with a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.tvBaseModify = null;
    target.tvBaseConserve = null;
    target.etEquDetStore = null;
    target.etEquDetStaff = null;
    target.etEquDetType = null;
    target.etEquDetXinghao = null;
    target.etEquDetMiyao = null;

    // Detaching the listeners matters because each anonymous listener captures target, and a view
    // that outlives the activity would keep it reachable.
    tvBaseModifyView.setOnClickListener(null);
    tvBaseModifyView = null;
    tvBaseConserveView.setOnClickListener(null);
    tvBaseConserveView = null;
    etEquDetStoreView.setOnClickListener(null);
    etEquDetStoreView = null;
    etEquDetStaffView.setOnClickListener(null);
    etEquDetStaffView = null;
    etEquDetTypeView.setOnClickListener(null);
    etEquDetTypeView = null;
    etEquDetXinghaoView.setOnClickListener(null);
    etEquDetXinghaoView = null;
    etEquDetMiyaoView.setOnClickListener(null);
    etEquDetMiyaoView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
    tvEquDetDeteleView.setOnClickListener(null);
    tvEquDetDeteleView = null;
  }
}
