/*
 * Wires a MeFragment to its inflated layout. The constructor looks up each view by id, casts eight
 * of them onto fields of the target, and gives ten views a listener that forwards clicks to
 * onViewClicked. Each clickable view is also held in a field of this binding so unbind can detach
 * its listener later. unbind is meant to run once, after the constructor; a second call throws
 * because target is already null.
 */
package com.bridarex.payment.fragment.me;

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
 * Binds MeFragment's layout views to its fields and sends clicks on ten of them to the single
 * onViewClicked; unbind undoes both.
 */
public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind; a null value here is how unbind detects a
     * repeat call.
     */
    private MeFragment target;

    /**
     * Kept only so unbind can detach the click listeners. Seven of these views (refresh, bangma,
     * shebei, renzheng, xiaoxi, kefu, yingxiao) have no field on the target.
     */
    private View llCommonSettingView;
    private View tvMeOutView;
    private View ivMeTuisongView;
    private View ivHomeRefreshView;
    private View llMeBangmaView;
    private View llMeShebeiView;
    private View llMeRenzhengView;
    private View llMeXiaoxiView;
    private View llMeKefuView;
    private View llMeYingxiaoView;

    /**
     * Each Utils lookup fails with an exception naming the field or method from its description
     * string if the id is missing from source or the view has the wrong type.
     */
    @UiThread
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;
        target.llBassBack = Utils.findRequiredViewAsType(source, R.id.ll_bass_back, "field 'llBassBack'", LinearLayout.class);
        // One lookup serves both the field and the listener: findRequiredView returns the plain
        // View, castView checks its type for the field, and the same reference is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.ll_common_setting, "field 'llCommonSetting' and method 'onViewClicked'");
        target.llCommonSetting = Utils.castView(view, R.id.ll_common_setting, "field 'llCommonSetting'", LinearLayout.class);
        llCommonSettingView = view;
        // All ten listeners call the same onViewClicked, so it must tell the views apart by v's
        // id. The debouncing listener drops repeat clicks that come in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvMeTitle = Utils.findRequiredViewAsType(source, R.id.tv_me_title, "field 'tvMeTitle'", TextView.class);
        target.tvMeName = Utils.findRequiredViewAsType(source, R.id.tv_me_name, "field 'tvMeName'", TextView.class);
        target.llHomeNetwoek = Utils.findRequiredViewAsType(source, R.id.ll_home_netwoek, "field 'llHomeNetwoek'", LinearLayout.class);
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_me_out, "field 'tv_me_out' and method 'onViewClicked'");
        target.tv_me_out = Utils.castView(view, R.id.tv_me_out, "field 'tv_me_out'", TextView.class);
        tvMeOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_me_tuisong, "field 'ivMeTuisong' and method 'onViewClicked'");
        target.ivMeTuisong = Utils.castView(view, R.id.iv_me_tuisong, "field 'ivMeTuisong'", ImageView.class);
        ivMeTuisongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views are looked up only for their click listener; no target field is
        // set, so the binding's own field is the only handle on them.
        view = Utils.findRequiredView(source, R.id.iv_home_refresh, "method 'onViewClicked'");
        ivHomeRefreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_bangma, "method 'onViewClicked'");
        llMeBangmaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_shebei, "method 'onViewClicked'");
        llMeShebeiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_renzheng, "method 'onViewClicked'");
        llMeRenzhengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_xiaoxi, "method 'onViewClicked'");
        llMeXiaoxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_kefu, "method 'onViewClicked'");
        llMeKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_me_yingxiao, "method 'onViewClicked'");
        llMeYingxiaoView = view;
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
        // The local copy lets the fields be cleared after this.target is set to null.
        MeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling before any other clearing means a second call stops at the check above instead
        // of reaching the already-nulled view fields and throwing a NullPointerException.
        this.target = null;

        // Drops the fragment's references to the layout views so they are not held past unbind.
        target.llBassBack = null;
        target.llCommonSetting = null;
        target.tvMeTitle = null;
        target.tvMeName = null;
        target.llHomeNetwoek = null;
        target.tvBaseTitle = null;
        target.tv_me_out = null;
        target.ivMeTuisong = null;

        // Each anonymous listener captures target, so removing it breaks the path from the view
        // back to the fragment.
        llCommonSettingView.setOnClickListener(null);
        llCommonSettingView = null;
        tvMeOutView.setOnClickListener(null);
        tvMeOutView = null;
        ivMeTuisongView.setOnClickListener(null);
        ivMeTuisongView = null;
        ivHomeRefreshView.setOnClickListener(null);
        ivHomeRefreshView = null;
        llMeBangmaView.setOnClickListener(null);
        llMeBangmaView = null;
        llMeShebeiView.setOnClickListener(null);
        llMeShebeiView = null;
        llMeRenzhengView.setOnClickListener(null);
        llMeRenzhengView = null;
        llMeXiaoxiView.setOnClickListener(null);
        llMeXiaoxiView = null;
        llMeKefuView.setOnClickListener(null);
        llMeKefuView = null;
        llMeYingxiaoView.setOnClickListener(null);
        llMeYingxiaoView = null;
    }
}
