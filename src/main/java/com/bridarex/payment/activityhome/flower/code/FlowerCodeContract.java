/*
 * Declares the view, model and presenter roles for the QR code screen; none of them adds methods
 * beyond the base interfaces it extends.
 */
package com.bridarex.payment.activityhome.flower.code;

import com.bridarex.payment.base.IBaseModel;
import com.bridarex.payment.base.IBasePresenter;
import com.bridarex.payment.base.IFunction;

public interface FlowerCodeContract {

    interface IView extends IFunction{

    }

    interface IModel extends IBaseModel {

    }

    interface IPresenter extends IBasePresenter{


    }
}
