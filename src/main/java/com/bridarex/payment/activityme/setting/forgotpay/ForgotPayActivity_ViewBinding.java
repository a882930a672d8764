/*
 * Connects ForgotPayActivity to its layout. The constructor looks up the title, the six password
 * boxes and the keypad container and assigns them to the activity's fields. It then attaches a
 * click listener to each of the twelve clickable views (back, digits 1 to 9 and 0, delete), and
 * every listener forwards to onViewClicked. Each clickable view is kept in its own field so that
 * unbind can detach its listener, and unbind clears every field and listener and may run only
 * once.
 */
package com.bridarex.payment.activityme.setting.forgotpay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridarex.payment.R;

public class ForgotPayActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value here marks the bindings as already cleared.
     */
    private ForgotPayActivity target;

    /**
     * view2131231099 holds the back view; the fields after it hold digit keys 1 to 9, then 0, then
     * delete, in the order they are bound below.
     */
    private View view2131231099;
    private View view2131231088;
    private View view2131231089;
    private View view2131231090;
    private View view2131231091;
    private View view2131231092;
    private View view2131231093;
    private View view2131231094;
    private View view2131231095;
    private View view2131231096;
    private View view2131231087;
    private View view2131231086;

    @UiThread
    public ForgotPayActivity_ViewBinding(ForgotPayActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set on
        // the activity when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgotPayActivity_ViewBinding(final ForgotPayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field description appears in that error message.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.etForPwd1 = Utils.findRequiredViewAsType(source, R.id.et_for_pwd1, "field 'etForPwd1'", EditText.class);
        target.etForPwd2 = Utils.findRequiredViewAsType(source, R.id.et_for_pwd2, "field 'etForPwd2'", EditText.class);
        target.etForPwd3 = Utils.findRequiredViewAsType(source, R.id.et_for_pwd3, "field 'etForPwd3'", EditText.class);
        target.etForPwd4 = Utils.findRequiredViewAsType(source, R.id.et_for_pwd4, "field 'etForPwd4'", EditText.class);
        target.etForPwd5 = Utils.findRequiredViewAsType(source, R.id.et_for_pwd5, "field 'etForPwd5'", EditText.class);
        target.etForPwd6 = Utils.findRequiredViewAsType(source, R.id.et_for_pwd6, "field 'etForPwd6'", EditText.class);
        target.appBankKeyboard = Utils.findRequiredViewAsType(source, R.id.app_bank_keyboard, "field 'appBankKeyboard'", LinearLayout.class);
        // view is reused as a scratch variable for each clickable view before it is stored in that
        // view's own field.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131231099 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double
        // tap on a key does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through so onViewClicked can switch on its id.
                target.onViewClicked(clicked);
            }
        });
        // Digit keys 1 to 9 and 0 are all bound the same way; onViewClicked maps each id to its
        // digit.
        view = Utils.findRequiredView(source, R.id.ll_bank_shu1, "method 'onViewClicked'");
        view2131231088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu2, "method 'onViewClicked'");
        view2131231089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu3, "method 'onViewClicked'");
        view2131231090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu4, "method 'onViewClicked'");
        view2131231091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu5, "method 'onViewClicked'");
        view2131231092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu6, "method 'onViewClicked'");
        view2131231093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu7, "method 'onViewClicked'");
        view2131231094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu8, "method 'onViewClicked'");
        view2131231095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu9, "method 'onViewClicked'");
        view2131231096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The 0 key is bound after 9 and is stored in view2131231087.
        view = Utils.findRequiredView(source, R.id.ll_bank_shu0, "method 'onViewClicked'");
        view2131231087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The delete key shares the same entry point; onViewClicked sends it to deteleOne.
        view = Utils.findRequiredView(source, R.id.ll_bank_delete, "method 'onViewClicked'");
        view2131231086 = view;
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
        // Reads target into a local before clearing the field, so the rest of the method can still
        // reach the activity.
        ForgotPayActivity target = this.target;
        // A second unbind throws here instead of failing on the already-null fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields stops them from pointing at views after unbinding.
        target.tvBaseTitle = null;
        target.etForPwd1 = null;
        target.etForPwd2 = null;
        target.etForPwd3 = null;
        target.etForPwd4 = null;
        target.etForPwd5 = null;
        target.etForPwd6 = null;
        target.appBankKeyboard = null;

        // Each listener captures target, so removing it before clearing the field keeps the view
        // from holding on to the activity.
        view2131231099.setOnClickListener(null);
        view2131231099 = null;
        view2131231088.setOnClickListener(null);
        view2131231088 = null;
        view2131231089.setOnClickListener(null);
        view2131231089 = null;
        view2131231090.setOnClickListener(null);
        view2131231090 = null;
        view2131231091.setOnClickListener(null);
        view2131231091 = null;
        view2131231092.setOnClickListener(null);
        view2131231092 = null;
        view2131231093.setOnClickListener(null);
        view2131231093 = null;
        view2131231094.setOnClickListener(null);
        view2131231094 = null;
        view2131231095.setOnClickListener(null);
        view2131231095 = null;
        view2131231096.setOnClickListener(null);
        view2131231096 = null;
        view2131231087.setOnClickListener(null);
        view2131231087 = null;
        view2131231086.setOnClickListener(null);
        view2131231086 = null;
    }
}
