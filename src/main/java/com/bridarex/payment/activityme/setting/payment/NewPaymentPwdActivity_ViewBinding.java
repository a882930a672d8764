/*
 * Wires NewPaymentPwdActivity to its layout. The constructor looks up each annotated view by id,
 * assigns it to the activity's field, and gives the back key, the ten digit keys and the delete
 * key a click listener that forwards to target.onViewClicked. It keeps its own reference to each
 * clickable view so unbind can later detach the listener and drop both the activity and the view
 * references. unbind works only once: a second call throws because target is already null.
 */
package com.bridarex.payment.activityme.setting.payment;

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

public class NewPaymentPwdActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, which is how a repeat unbind is detected.
     */
    private NewPaymentPwdActivity target;
    /**
     * Held only so unbind can remove this view's click listener; there is one such field for each
     * of the twelve clickable views.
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
    public NewPaymentPwdActivity_ViewBinding(NewPaymentPwdActivity target) {
        // Binds against the window's decor view, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewPaymentPwdActivity_ViewBinding(final NewPaymentPwdActivity target, View source) {
        this.target = target;
        View view;
        // Throws if the id is missing or of another type; the quoted text names the field in that
        // error message.
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
        target.etPayPwd1 = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd1, "field 'etPayPwd1'", EditText.class);
        target.etPayPwd2 = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd2, "field 'etPayPwd2'", EditText.class);
        target.etPayPwd3 = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd3, "field 'etPayPwd3'", EditText.class);
        target.etPayPwd4 = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd4, "field 'etPayPwd4'", EditText.class);
        target.etPayPwd5 = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd5, "field 'etPayPwd5'", EditText.class);
        target.etPayPwd6 = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd6, "field 'etPayPwd6'", EditText.class);
        target.appBankKeyboard = Utils.findRequiredViewAsType(source, R.id.app_bank_keyboard, "field 'appBankKeyboard'", LinearLayout.class);
        // Click targets only need to exist, so findRequiredView is used without a type; its text
        // names the method in the error.
        view = Utils.findRequiredView(source, R.id.ll_bass_back, "method 'onViewClicked'");
        view2131231099 = view;
        // DebouncingOnClickListener drops a click that arrives before the re-enable step posted by
        // the previous click has run. A fast double tap on the keypad therefore counts once
        // instead of entering two digits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Digit keys 1 to 9 and 0 follow the same pattern. All share onViewClicked, which tells
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.ll_bank_shu1, "method 'onViewClicked'");
        view2131231088 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu2, "method 'onViewClicked'");
        view2131231089 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu3, "method 'onViewClicked'");
        view2131231090 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu4, "method 'onViewClicked'");
        view2131231091 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu5, "method 'onViewClicked'");
        view2131231092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu6, "method 'onViewClicked'");
        view2131231093 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu7, "method 'onViewClicked'");
        view2131231094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu8, "method 'onViewClicked'");
        view2131231095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu9, "method 'onViewClicked'");
        view2131231096 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_bank_shu0, "method 'onViewClicked'");
        view2131231087 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The delete key is bound last; unbind clears the listeners on the same twelve views.
        view = Utils.findRequiredView(source, R.id.ll_bank_delete, "method 'onViewClicked'");
        view2131231086 = view;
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
        NewPaymentPwdActivity target = this.target;
        // Guards against a second unbind, since the first one set this.target to null.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // this.target is set to null before the fields, so the guard trips on any later call.
            // Each activity field is then set to null to release its view.
            this.target = null;
            target.tvBaseTitle = null;
            target.tvPayTitle = null;
            target.etPayPwd1 = null;
            target.etPayPwd2 = null;
            target.etPayPwd3 = null;
            target.etPayPwd4 = null;
            target.etPayPwd5 = null;
            target.etPayPwd6 = null;
            target.appBankKeyboard = null;
            // Each listener is detached before its view field is set to null, because that field
            // is the only handle this class keeps on the view.
            this.view2131231099.setOnClickListener(null);
            this.view2131231099 = null;
            this.view2131231088.setOnClickListener(null);
            this.view2131231088 = null;
            this.view2131231089.setOnClickListener(null);
            this.view2131231089 = null;
            this.view2131231090.setOnClickListener(null);
            this.view2131231090 = null;
            this.view2131231091.setOnClickListener(null);
            this.view2131231091 = null;
            this.view2131231092.setOnClickListener(null);
            this.view2131231092 = null;
            this.view2131231093.setOnClickListener(null);
            this.view2131231093 = null;
            this.view2131231094.setOnClickListener(null);
            this.view2131231094 = null;
            this.view2131231095.setOnClickListener(null);
            this.view2131231095 = null;
            this.view2131231096.setOnClickListener(null);
            this.view2131231096 = null;
            this.view2131231087.setOnClickListener(null);
            this.view2131231087 = null;
            this.view2131231086.setOnClickListener(null);
            this.view2131231086 = null;
        }
    }
}
