/*
 * Connects ChoiceChannelActivity's annotated fields and click handler to its views for
 * ButterKnife, which builds this binding when the activity calls ButterKnife.bind(this). The
 * constructor looks up each view and stores it in the target's fields. It also routes clicks on
 * but_choice and ll_bass_back to onViewClicked, and unbind undoes every one of these steps.
 */
package com.bridarex.payment.activityhome.collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ChoiceChannelActivity_ViewBinding implements Unbinder {
  private ChoiceChannelActivity target;

  private View butChoiceView;
  private View llBassBackView;

  @UiThread
  public ChoiceChannelActivity_ViewBinding(ChoiceChannelActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must run
    // before binding, as it does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceChannelActivity_ViewBinding(final ChoiceChannelActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class; the quoted text
    // names the field in that error.
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.choiceListview = Utils.findRequiredViewAsType(source, R.id.choice_listview, "field 'choiceListview'", ListView.class);
    target.llChoiceNodata = Utils.findRequiredViewAsType(source, R.id.ll_choice_nodata, "field 'llChoiceNodata'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.but_choice, "field 'butChoice' and method 'onViewClicked'");
    target.butChoice = Utils.castView(view, R.id.but_choice, "field 'butChoice'", Button.class);
    // The clickable views are kept in fields so unbind can detach their listeners.
    butChoiceView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    llBassBackView = view;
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
    ChoiceChannelActivity target = this.target;
    // target is cleared first, so a second unbind fails here with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBaseTitle = null;
    target.choiceListview = null;
    target.llChoiceNodata = null;
    target.butChoice = null;

    // Detaching the listeners stops the views from holding references back to the activity.
    butChoiceView.setOnClickListener(null);
    butChoiceView = null;
    llBassBackView.setOnClickListener(null);
    llBassBackView = null;
  }
}
