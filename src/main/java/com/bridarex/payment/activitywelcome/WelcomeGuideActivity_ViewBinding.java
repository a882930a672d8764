/*
 * Connects a WelcomeGuideActivity to its layout by finding the pager and the dot container and
 * storing them in the activity's fields. The one-argument constructor searches the window's decor
 * view. findRequiredViewAsType fails at once if either id is missing or has another type. unbind
 * clears both fields and the target, so a second unbind throws.
 */
package com.bridarex.payment.activitywelcome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class WelcomeGuideActivity_ViewBinding implements Unbinder {
  private WelcomeGuideActivity target;

  @UiThread
  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeGuideActivity_ViewBinding(WelcomeGuideActivity target, View source) {
    this.target = target;

    target.vpGuide = Utils.findRequiredViewAsType(source, R.id.vp_guide, "field 'vpGuide'", ViewPager.class);
    target.llGuideDian = Utils.findRequiredViewAsType(source, R.id.ll_guide_dian, "field 'llGuideDian'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpGuide = null;
    target.llGuideDian = null;
  }
}
