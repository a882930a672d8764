/*
 * Model for the QR code screen, with no members beyond BaseModel.
 */
package com.bridarex.payment.activityhome.flower.code;

import com.bridarex.payment.base.BaseModel;

public class FlowerCodeModel extends BaseModel  implements FlowerCodeContract.IModel{


}
