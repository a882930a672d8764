/*
 * Connects a BriefingActivity to its layout. The two-argument constructor finds each required view
 * under the given root and stores it into the activity's fields. For the nine clickable views it
 * also attaches a debouncing click listener that forwards to the activity's single onViewClicked
 * handler. It keeps those nine views in its own fields so that unbind can later detach their
 * listeners and null every view reference. Everything runs on the UI thread: bind first, then
 * unbind once; a second unbind throws.
 */
package com.bridarex.payment.activitydata.briefing;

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

/**
 * Holds the bound activity until unbind clears it, so a null target means the bindings have
 * already been released.
 */
public class BriefingActivity_ViewBinding implements Unbinder {
  private BriefingActivity target;

  /**
   * The clickable views whose listeners this object installed, kept in its own fields rather than
   * read back from the activity because four of them have no activity field at all.
   */
  private View view2131231486;

  private View view2131231488;

  private View view2131231494;

  private View view2131231495;

  private View view2131231099;

  private View view2131231114;

  private View view2131231113;

  private View view2131231115;

  private View view2131231111;

  /**
   * The activity's window decor view is the search root here, so the activity's content must
   * already hold every listed id or the required lookups fail.
   */
  @UiThread
  public BriefingActivity_ViewBinding(BriefingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes Utils throw, and the
   * quoted text names the field or method that could not be bound.
   */
  @UiThread
  public BriefingActivity_ViewBinding(final BriefingActivity target, View source) {
    this.target = target;

    // One scratch reference is reused so each clickable view can be cast into the activity field
    // and also kept for unbind.
    View view;
    target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
    target.tvBriefStore = Utils.findRequiredViewAsType(source, R.id.tv_brief_store, "field 'tvBriefStore'", TextView.class);
    target.ivBriefStore = Utils.findRequiredViewAsType(source, R.id.iv_brief_store, "field 'ivBriefStore'", ImageView.class);
    // The first of four text views that are both a field and a click target; each follows the same
    // find, cast, store, listen sequence.
    view = Utils.findRequiredView(source, R.id.tv_brief_ri, "field 'tvBriefRi' and method 'onViewClicked'");
    target.tvBriefRi = Utils.castView(view, R.id.tv_brief_ri, "field 'tvBriefRi'", TextView.class);
    view2131231486 = view;
    // The debouncing listener ignores rapid repeat clicks. All nine listeners call the same
    // handler, so onViewClicked has to tell the views apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the final constructor parameter, not this.target, so the listener still
        // reaches the activity after unbind nulls this.target; unbind removes the listeners for
        // that reason.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brief_shou, "field 'tvBriefShou' and method 'onViewClicked'");
    target.tvBriefShou = Utils.castView(view, R.id.tv_brief_shou, "field 'tvBriefShou'", TextView.class);
    view2131231488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brief_yue, "field 'tvBriefYue' and method 'onViewClicked'");
    target.tvBriefYue = Utils.castView(view, R.id.tv_brief_yue, "field 'tvBriefYue'", TextView.class);
    view2131231494 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brief_zidingyi, "field 'tvBriefZidingyi' and method 'onViewClicked'");
    target.tvBriefZidingyi = Utils.castView(view, R.id.tv_brief_zidingyi, "field 'tvBriefZidingyi'", TextView.class);
    view2131231495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvBriefTime is bound for display only; the listener goes on the ll_brief_time layout bound
    // next.
    target.tvBriefTime = Utils.findRequiredViewAsType(source, R.id.tv_brief_time, "field 'tvBriefTime'", TextView.class);
    // This clickable view is cast to LinearLayout, so the layout must declare ll_brief_time as
    // one.
    view = Utils.findRequiredView(source, R.id.ll_brief_time, "field 'llBriefTime' and method 'onViewClicked'");
    target.llBriefTime = Utils.castView(view, R.id.ll_brief_time, "field 'llBriefTime'", LinearLayout.class);
    view2131231115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBriefStarttime = Utils.findRequiredViewAsType(source, R.id.tv_brief_starttime, "field 'tvBriefStarttime'", TextView.class);
    target.tvBriefEndtime = Utils.findRequiredViewAsType(source, R.id.tv_brief_endtime, "field 'tvBriefEndtime'", TextView.class);
    // llBriefHideTime is bound without a listener, so the activity can only change it in code, for
    // example its visibility.
    target.llBriefHideTime = Utils.findRequiredViewAsType(source, R.id.ll_brief_hide_time, "field 'llBriefHideTime'", LinearLayout.class);
    // The brief group binds five values and has no Shibi entry. Each of the six groups that follow
    // binds the same six suffixes in the same order, so adding a group means six new ids in the
    // layout and six matching nulls in unbind.
    target.tvBriefShishou = Utils.findRequiredViewAsType(source, R.id.tv_brief_shishou, "field 'tvBriefShishou'", TextView.class);
    target.tvBriefJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_brief_jiaojin, "field 'tvBriefJiaojin'", TextView.class);
    target.tvBriefTuijin = Utils.findRequiredViewAsType(source, R.id.tv_brief_tuijin, "field 'tvBriefTuijin'", TextView.class);
    target.tvBriefShouxu = Utils.findRequiredViewAsType(source, R.id.tv_brief_shouxu, "field 'tvBriefShouxu'", TextView.class);
    target.tvBriefJinge = Utils.findRequiredViewAsType(source, R.id.tv_brief_jinge, "field 'tvBriefJinge'", TextView.class);
    target.tvAliJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_ali_jiaojin, "field 'tvAliJiaojin'", TextView.class);
    target.tvAliTuijin = Utils.findRequiredViewAsType(source, R.id.tv_ali_tuijin, "field 'tvAliTuijin'", TextView.class);
    target.tvAliShishou = Utils.findRequiredViewAsType(source, R.id.tv_ali_shishou, "field 'tvAliShishou'", TextView.class);
    target.tvAliShibi = Utils.findRequiredViewAsType(source, R.id.tv_ali_shibi, "field 'tvAliShibi'", TextView.class);
    target.tvAliShouxu = Utils.findRequiredViewAsType(source, R.id.tv_ali_shouxu, "field 'tvAliShouxu'", TextView.class);
    target.tvAliJinge = Utils.findRequiredViewAsType(source, R.id.tv_ali_jinge, "field 'tvAliJinge'", TextView.class);
    target.tvWeixinJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_weixin_jiaojin, "field 'tvWeixinJiaojin'", TextView.class);
    target.tvWeixinTuijin = Utils.findRequiredViewAsType(source, R.id.tv_weixin_tuijin, "field 'tvWeixinTuijin'", TextView.class);
    target.tvWeixinShishou = Utils.findRequiredViewAsType(source, R.id.tv_weixin_shishou, "field 'tvWeixinShishou'", TextView.class);
    target.tvWeixinShibi = Utils.findRequiredViewAsType(source, R.id.tv_weixin_shibi, "field 'tvWeixinShibi'", TextView.class);
    target.tvWeixinShouxu = Utils.findRequiredViewAsType(source, R.id.tv_weixin_shouxu, "field 'tvWeixinShouxu'", TextView.class);
    target.tvWeixinJinge = Utils.findRequiredViewAsType(source, R.id.tv_weixin_jinge, "field 'tvWeixinJinge'", TextView.class);
    target.tvJdJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_jd_jiaojin, "field 'tvJdJiaojin'", TextView.class);
    target.tvJdTuijin = Utils.findRequiredViewAsType(source, R.id.tv_jd_tuijin, "field 'tvJdTuijin'", TextView.class);
    target.tvJdShishou = Utils.findRequiredViewAsType(source, R.id.tv_jd_shishou, "field 'tvJdShishou'", TextView.class);
    target.tvJdShibi = Utils.findRequiredViewAsType(source, R.id.tv_jd_shibi, "field 'tvJdShibi'", TextView.class);
    target.tvJdShouxu = Utils.findRequiredViewAsType(source, R.id.tv_jd_shouxu, "field 'tvJdShouxu'", TextView.class);
    target.tvJdJinge = Utils.findRequiredViewAsType(source, R.id.tv_jd_jinge, "field 'tvJdJinge'", TextView.class);
    target.tvSaomaJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_saoma_jiaojin, "field 'tvSaomaJiaojin'", TextView.class);
    target.tvSaomaTuijin = Utils.findRequiredViewAsType(source, R.id.tv_saoma_tuijin, "field 'tvSaomaTuijin'", TextView.class);
    target.tvSaomaShishou = Utils.findRequiredViewAsType(source, R.id.tv_saoma_shishou, "field 'tvSaomaShishou'", TextView.class);
    target.tvSaomaShibi = Utils.findRequiredViewAsType(source, R.id.tv_saoma_shibi, "field 'tvSaomaShibi'", TextView.class);
    target.tvSaomaShouxu = Utils.findRequiredViewAsType(source, R.id.tv_saoma_shouxu, "field 'tvSaomaShouxu'", TextView.class);
    target.tvSaomaJinge = Utils.findRequiredViewAsType(source, R.id.tv_saoma_jinge, "field 'tvSaomaJinge'", TextView.class);
    target.tvShuakaJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_jiaojin, "field 'tvShuakaJiaojin'", TextView.class);
    target.tvShuakaTuijin = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_tuijin, "field 'tvShuakaTuijin'", TextView.class);
    target.tvShuakaShishou = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_shishou, "field 'tvShuakaShishou'", TextView.class);
    target.tvShuakaShibi = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_shibi, "field 'tvShuakaShibi'", TextView.class);
    target.tvShuakaShouxu = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_shouxu, "field 'tvShuakaShouxu'", TextView.class);
    target.tvShuakaJinge = Utils.findRequiredViewAsType(source, R.id.tv_shuaka_jinge, "field 'tvShuakaJinge'", TextView.class);
    target.tvHuabeiJiaojin = Utils.findRequiredViewAsType(source, R.id.tv_huabei_jiaojin, "field 'tvHuabeiJiaojin'", TextView.class);
    target.tvHuabeiTuijin = Utils.findRequiredViewAsType(source, R.id.tv_huabei_tuijin, "field 'tvHuabeiTuijin'", TextView.class);
    target.tvHuabeiShishou = Utils.findRequiredViewAsType(source, R.id.tv_huabei_shishou, "field 'tvHuabeiShishou'", TextView.class);
    target.tvHuabeiShibi = Utils.findRequiredViewAsType(source, R.id.tv_huabei_shibi, "field 'tvHuabeiShibi'", TextView.class);
    target.tvHuabeiShouxu = Utils.findRequiredViewAsType(source, R.id.tv_huabei_shouxu, "field 'tvHuabeiShouxu'", TextView.class);
    target.tvHuabeiJinge = Utils.findRequiredViewAsType(source, R.id.tv_huabei_jinge, "field 'tvHuabeiJinge'", TextView.class);
    // The last four click targets are bound by method only. The activity gets no field for them,
    // so this object's view fields are the only references unbind can use to remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
    view2131231099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brief_store, "method 'onViewClicked'");
    view2131231114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brief_starttime, "method 'onViewClicked'");
    view2131231113 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_brief_endtime, "method 'onViewClicked'");
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears what the constructor set up so the activity no longer holds onto its view tree and no
   * bound view can call back into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local and clearing this.target first makes a second call find null
    // and throw instead of touching released views.
    BriefingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls mirror the constructor's assignments one for one; when a binding is added or
    // removed there, this list has to change with it.
    target.tvBaseTitle = null;
    target.tvBriefStore = null;
    target.ivBriefStore = null;
    target.tvBriefRi = null;
    target.tvBriefShou = null;
    target.tvBriefYue = null;
    target.tvBriefZidingyi = null;
    target.tvBriefTime = null;
    target.llBriefTime = null;
    target.tvBriefStarttime = null;
    target.tvBriefEndtime = null;
    target.llBriefHideTime = null;
    target.tvBriefShishou = null;
    target.tvBriefJiaojin = null;
    target.tvBriefTuijin = null;
    target.tvBriefShouxu = null;
    target.tvBriefJinge = null;
    target.tvAliJiaojin = null;
    target.tvAliTuijin = null;
    target.tvAliShishou = null;
    target.tvAliShibi = null;
    target.tvAliShouxu = null;
    target.tvAliJinge = null;
    target.tvWeixinJiaojin = null;
    target.tvWeixinTuijin = null;
    target.tvWeixinShishou = null;
    target.tvWeixinShibi = null;
    target.tvWeixinShouxu = null;
    target.tvWeixinJinge = null;
    target.tvJdJiaojin = null;
    target.tvJdTuijin = null;
    target.tvJdShishou = null;
    target.tvJdShibi = null;
    target.tvJdShouxu = null;
    target.tvJdJinge = null;
    target.tvSaomaJiaojin = null;
    target.tvSaomaTuijin = null;
    target.tvSaomaShishou = null;
    target.tvSaomaShibi = null;
    target.tvSaomaShouxu = null;
    target.tvSaomaJinge = null;
    target.tvShuakaJiaojin = null;
    target.tvShuakaTuijin = null;
    target.tvShuakaShishou = null;
    target.tvShuakaShibi = null;
    target.tvShuakaShouxu = null;
    target.tvShuakaJinge = null;
    target.tvHuabeiJiaojin = null;
    target.tvHuabeiTuijin = null;
    target.tvHuabeiShishou = null;
    target.tvHuabeiShibi = null;
    target.tvHuabeiShouxu = null;
    target.tvHuabeiJinge = null;

    // Each listener is detached before its reference is dropped so that a view outliving the
    // activity cannot call onViewClicked on it. Each of the nine views was set by the constructor,
    // so none is null here after a successful bind.
    view2131231486.setOnClickListener(null);
    view2131231486 = null;
    view2131231488.setOnClickListener(null);
    view2131231488 = null;
    view2131231494.setOnClickListener(null);
    view2131231494 = null;
    view2131231495.setOnClickListener(null);
    view2131231495 = null;
    view2131231115.setOnClickListener(null);
    view2131231115 = null;
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131231114.setOnClickListener(null);
    view2131231114 = null;
    view2131231113.setOnClickListener(null);
    view2131231113 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;
  }
}
