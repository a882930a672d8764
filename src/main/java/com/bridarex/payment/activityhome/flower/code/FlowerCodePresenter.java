/*
 * Presenter for the QR code screen. It passes the view up to BasePresenter and supplies a
 * FlowerCodeModel through createModel.
 */
package com.bridarex.payment.activityhome.flower.code;

import com.bridarex.payment.base.BasePresenter;

public class FlowerCodePresenter extends BasePresenter<FlowerCodeContract.IModel, FlowerCodeContract.IView> implements FlowerCodeContract.IPresenter {

    public FlowerCodePresenter(FlowerCodeContract.IView iView) {
        super(iView);
    }

    @Override
    protected FlowerCodeContract.IModel createModel() {
        return new FlowerCodeModel();
    }
}
