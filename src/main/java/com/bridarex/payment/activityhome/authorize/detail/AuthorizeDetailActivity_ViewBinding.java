/*
 * Binds the views of the authorization detail screen into fields of an AuthorizeDetailActivity and
 * sends clicks on eight views to that activity's single onViewClicked method. The two-argument
 * constructor finds each view by resource id under a root view and assigns it to the matching
 * activity field. For each clickable view it also keeps its own reference so that unbind can
 * detach the listener later. The one-argument constructor uses the window's decor view as the
 * root, so it can only succeed once the activity's layout is in place. unbind undoes all of this
 * exactly once: it drops the target, clears the activity's fields and removes every listener.
 */
package com.bridarex.payment.activityhome.authorize.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class AuthorizeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null here means the bindings are already
   * gone, which makes a second unbind call throw.
   */
  private AuthorizeDetailActivity target;

  /**
   * These eight references exist only so unbind can call setOnClickListener(null) on each one. The
   * first five views are also stored on activity fields; the last three are held only here.
   */
  private View printClickView;
  private View refundClickView;
  private View cacelClickView;
  private View finishClickView;
  private View shuaxinClickView;
  private View bassBackClickView;
  private View detailsBillClickView;
  private View detailsOtherClickView;

  @UiThread
  public AuthorizeDetailActivity_ViewBinding(AuthorizeDetailActivity target) {
    // Using the decor view as the root lets the lookups reach every view in the window, not just
    // one subtree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizeDetailActivity_ViewBinding(final AuthorizeDetailActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view, which needs both a field assignment and a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent or the view has a different class. A layout missing any of these ids
    // therefore fails here at bind time rather than later when the field is used.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field "
            + "'tvBaseTitle'", TextView.class);
    target.tv_authorize_detail_money = Utils.findRequiredViewAsType(source,
            R.id.tv_authorize_detail_money, "field 'tv_authorize_detail_money'", TextView.class);
    target.ivDetailsBill = Utils.findRequiredViewAsType(source, R.id.iv_details_bill, "field "
            + "'ivDetailsBill'", ImageView.class);
    target.tv_authorize_detail_ways = Utils.findRequiredViewAsType(source,
            R.id.tv_authorize_detail_ways, "field 'tv_authorize_detail_ways'", TextView.class);
    target.tv_authorize_detail_zhuangtai = Utils.findRequiredViewAsType(source,
            R.id.tv_authorize_detail_zhuangtai, "field 'tv_authorize_detail_zhuangtai'",
            TextView.class);
    target.tv_authorize_detail_moneys = Utils.findRequiredViewAsType(source,
            R.id.tv_authorize_detail_moneys, "field 'tv_authorize_detail_moneys'", TextView.class);
    target.tv_authorize_detail_zhifu = Utils.findRequiredViewAsType(source,
            R.id.tv_authorize_detail_zhifu, "field 'tv_authorize_detail_zhifu'", TextView.class);
    target.tv_authorize_detail_tuihuan = Utils.findRequiredViewAsType(source,
            R.id.tv_authorize_detail_tuihuan, "field 'tv_authorize_detail_tuihuan'", TextView.class);
    target.ivDetailsOther = Utils.findRequiredViewAsType(source, R.id.iv_details_other, "field "
            + "'ivDetailsOther'", ImageView.class);
    target.llDetailsHide = Utils.findRequiredViewAsType(source, R.id.ll_details_hide, "field "
            + "'llDetailsHide'", LinearLayout.class);
    target.tvOtherStore = Utils.findRequiredViewAsType(source, R.id.tv_other_store, "field "
            + "'tvOtherStore'", TextView.class);
    target.tvOtherStaff = Utils.findRequiredViewAsType(source, R.id.tv_other_staff, "field "
            + "'tvOtherStaff'", TextView.class);
    target.tvOtherTime = Utils.findRequiredViewAsType(source, R.id.tv_other_time, "field "
            + "'tvOtherTime'", TextView.class);
    target.tvOtherOrder = Utils.findRequiredViewAsType(source, R.id.tv_other_order, "field "
            + "'tvOtherOrder'", TextView.class);
    target.tvOtherType = Utils.findRequiredViewAsType(source, R.id.tv_other_type, "field "
            + "'tvOtherType'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tv_other_info, "field "
            + "'tvOtherInfo'", TextView.class);
    // Lookup and cast are done in two steps because the same view must both fill a field and
    // receive a listener. The description names both bindings so an error shows which one broke.
    view = Utils.findRequiredView(source, R.id.tv_authorize_details_print, "field "
            + "'tv_authorize_details_print' and method 'onViewClicked'");
    target.tv_authorize_details_print = Utils.castView(view, R.id.tv_authorize_details_print,
            "field 'tv_authorize_details_print'", TextView.class);
    printClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until a re-enable, posted after the
    // first click is handled, has run. A fast double tap on print or refund therefore reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same handler with the clicked view, so the activity must
        // tell the buttons apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorize_details_refund, "field "
            + "'tv_authorize_details_refund' and method 'onViewClicked'");
    target.tv_authorize_details_refund = Utils.castView(view, R.id.tv_authorize_details_refund,
            "field 'tv_authorize_details_refund'", TextView.class);
    refundClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorize_details_cacel, "field "
            + "'tv_authorize_details_cacel' and method 'onViewClicked'");
    target.tv_authorize_details_cacel = Utils.castView(view, R.id.tv_authorize_details_cacel,
            "field 'tv_authorize_details_cacel'", TextView.class);
    cacelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authorize_details_finish, "field "
            + "'tv_authorize_details_finish' and method 'onViewClicked'");
    target.tv_authorize_details_finish = Utils.castView(view, R.id.tv_authorize_details_finish,
            "field 'tv_authorize_details_finish'", TextView.class);
    finishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_de_shuaxin, "field 'tv_de_shuaxin' and "
            + "method 'onViewClicked'");
    target.tv_de_shuaxin = Utils.castView(view, R.id.tv_de_shuaxin, "field 'tv_de_shuaxin'", TextView.class);
    shuaxinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lookups come after the listeners are attached. That is harmless because clicks are
    // delivered on the UI thread only after this constructor returns, when every field is already
    // set.
    target.llOtherHide = Utils.findRequiredViewAsType(source, R.id.ll_other_hide, "field "
            + "'llOtherHide'", LinearLayout.class);

    target.lt_other_shouquantime = Utils.findRequiredViewAsType(source,
            R.id.lt_other_shouquantime, "field 'lt_other_shouquantime'", LinearLayout.class);
    target.lt_other_tuikuantime = Utils.findRequiredViewAsType(source, R.id.lt_other_tuikuantime,
            "field 'lt_other_tuikuantime'", LinearLayout.class);
    target.lt_authorize_details_none = Utils.findRequiredViewAsType(source,
            R.id.lt_authorize_details_none, "field 'lt_authorize_details_none'", LinearLayout.class);
    target.tv_other_shouquantime = Utils.findRequiredViewAsType(source,
            R.id.tv_other_shouquantime, "field 'tv_other_shouquantime'", TextView.class);
    target.tv_other_tuikuantime = Utils.findRequiredViewAsType(source, R.id.tv_other_tuikuantime,
            "field 'tv_other_tuikuantime'", TextView.class);

    // The back, bill and other containers have no activity field; they are looked up only to
    // attach the click listener.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    bassBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_bill, "method 'onViewClicked'");
    detailsBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_details_other, "method 'onViewClicked'");
    detailsOtherClickView = view;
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
    AuthorizeDetailActivity target = this.target;
    // A second call to unbind fails loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field cleanup so the null check above catches any later
    // call.
    this.target = null;

    // After this point every bound field on the activity is null, so activity code touching these
    // views after unbind gets a NullPointerException.
    target.tvBaseTitle = null;
    target.tv_authorize_detail_money = null;
    target.ivDetailsBill = null;
    target.tv_authorize_detail_ways = null;
    target.tv_authorize_detail_zhuangtai = null;
    target.tv_authorize_detail_moneys = null;
    target.tv_authorize_detail_zhifu = null;
    target.tv_authorize_detail_tuihuan = null;
    target.ivDetailsOther = null;
    target.llDetailsHide = null;
    target.tvOtherStore = null;
    target.tvOtherStaff = null;
    target.tvOtherTime = null;
    target.tvOtherOrder = null;
    target.tvOtherType = null;
    target.tvOtherInfo = null;
    target.tv_authorize_details_print = null;
    target.tv_authorize_details_refund = null;
    target.tv_authorize_details_cacel = null;
    target.tv_authorize_details_finish = null;
    target.tv_de_shuaxin = null;
    target.llOtherHide = null;
    target.lt_other_shouquantime = null;
    target.lt_other_tuikuantime = null;
    target.lt_authorize_details_none = null;
    target.tv_other_shouquantime = null;
    target.tv_other_tuikuantime = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures the activity.
    printClickView.setOnClickListener(null);
    printClickView = null;
    refundClickView.setOnClickListener(null);
    refundClickView = null;
    cacelClickView.setOnClickListener(null);
    cacelClickView = null;
    finishClickView.setOnClickListener(null);
    finishClickView = null;
    shuaxinClickView.setOnClickListener(null);
    shuaxinClickView = null;
    bassBackClickView.setOnClickListener(null);
    bassBackClickView = null;
    detailsBillClickView.setOnClickListener(null);
    detailsBillClickView = null;
    detailsOtherClickView.setOnClickListener(null);
    detailsOtherClickView = null;
  }
}
