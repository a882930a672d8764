/*
 * Stores the view and then builds the model through createModel inside the constructor, so a
 * subclass's createModel runs before that subclass's own fields are initialized. The one-argument
 * constructor leaves mContext null.
 */
package com.bridarex.payment.base;

import android.content.Context;

public abstract class BasePresenter<M extends IBaseModel, V extends IBaseView> implements IBasePresenter {
    protected M mModel;
    protected V mView;
    protected Context mContext;

    public BasePresenter(V view) {
        this(view, null);
    }

    public BasePresenter(V view, Context context) {
        mView = view;
        mModel = createModel();
        mContext = context;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * 创建Model
     */
    protected abstract M createModel();
}
