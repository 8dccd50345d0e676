/*
 * Response model for a coupon list: the list of coupons and two CouponsValid values, one held as
 * valid and one as invalid.
 */
package com.galnera.module.coupons.response;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.coupons.model.CouponsValid;
import com.galnera.module.coupons.multitype.model.Coupon;

import java.util.List;

public class CouponsListResponse extends BaseModel {

    public List<Coupon> datalist;
    public CouponsValid valid;
    public CouponsValid invalid;

}
