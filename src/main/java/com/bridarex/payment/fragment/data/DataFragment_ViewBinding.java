/*
 * Connects DataFragment to its layout. The constructor looks up fifteen views by id into the
 * fragment's fields and attaches click handlers to five more views, each forwarding to
 * onViewClicked. unbind undoes both, and the five clicked views are kept in fields only so unbind
 * can remove their listeners. Every lookup is required, so construction must come after the layout
 * exists, and unbind may run only once.
 */
package com.bridarex.payment.fragment.data;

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

public class DataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private DataFragment target;

  private View view2131231099;

  private View view2131231131;

  private View view2131231132;

  private View view2131231017;

  private View view2131231133;

  /**
   * Each required lookup takes a description naming the field or method, which identifies the
   * failing binding if the id is missing or has the wrong type.
   */
  @UiThread
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    // One local is reused for each clicked view before that view is stored in its own field.
    View view;
    target.tvDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_data_title, "field 'tvDataTitle'", TextView.class);
    target.ivDataTitle = Utils.findRequiredViewAsType(source, R.id.iv_data_title, "field 'ivDataTitle'", ImageView.class);
    target.tvDataWhole = Utils.findRequiredViewAsType(source, R.id.tv_data_whole, "field 'tvDataWhole'", TextView.class);
    target.tvDataBishu = Utils.findRequiredViewAsType(source, R.id.tv_data_bishu, "field 'tvDataBishu'", TextView.class);
    target.tvDataTuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_data_tui_money, "field 'tvDataTuiMoney'", TextView.class);
    target.tvDataTuiBishu = Utils.findRequiredViewAsType(source, R.id.tv_data_tui_bishu, "field 'tvDataTuiBishu'", TextView.class);
    target.tvBenMoney = Utils.findRequiredViewAsType(source, R.id.tv_ben_money, "field 'tvBenMoney'", TextView.class);
    target.tvBenBishu = Utils.findRequiredViewAsType(source, R.id.tv_ben_bishu, "field 'tvBenBishu'", TextView.class);
    target.tvBenTuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_ben_tui_money, "field 'tvBenTuiMoney'", TextView.class);
    target.tvBenTuiBishu = Utils.findRequiredViewAsType(source, R.id.tv_ben_tui_bishu, "field 'tvBenTuiBishu'", TextView.class);
    target.tvShangMoney = Utils.findRequiredViewAsType(source, R.id.tv_shang_money, "field 'tvShangMoney'", TextView.class);
    target.tvShangBishu = Utils.findRequiredViewAsType(source, R.id.tv_shang_bishu, "field 'tvShangBishu'", TextView.class);
    target.tvShangTuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_shang_tui_money, "field 'tvShangTuiMoney'", TextView.class);
    target.tvShangTuiBishu = Utils.findRequiredViewAsType(source, R.id.tv_shang_tui_bishu, "field 'tvShangTuiBishu'", TextView.class);
    target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_duizhang, "method 'onViewClicked'");
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_jianbao, "method 'onViewClicked'");
    view2131231132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data_title, "method 'onViewClicked'");
    view2131231133 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws on a second call because target is cleared first. It then nulls every bound field and
   * detaches each click listener, so the views no longer reach the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDataTitle = null;
    target.ivDataTitle = null;
    target.tvDataWhole = null;
    target.tvDataBishu = null;
    target.tvDataTuiMoney = null;
    target.tvDataTuiBishu = null;
    target.tvBenMoney = null;
    target.tvBenBishu = null;
    target.tvBenTuiMoney = null;
    target.tvBenTuiBishu = null;
    target.tvShangMoney = null;
    target.tvShangBishu = null;
    target.tvShangTuiMoney = null;
    target.tvShangTuiBishu = null;
    target.llHomeNetwoek = null;

    // Listeners are cleared before the view references are dropped, because the anonymous
    // listeners hold the fragment.
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    view2131231132.setOnClickListener(null);
    view2131231132 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
  }
}
