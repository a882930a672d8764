/*
 * Adapts TextWatcher so that subclasses implement only afterTextChanged, which gets the edited
 * text after each change; the other two callbacks are left empty.
 */
package com.bridarex.payment.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入框内容变化监听：只需重写afterTextChanged
 */
public abstract class OnInputChangeListener implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Being redeclared abstract here, every anonymous subclass must supply this method.
     */
    @Override
    public abstract void afterTextChanged(Editable editable);
}
