/*
 * Carries one flag for the invalid-coupon entry row; the no-argument constructor leaves it false,
 * so the empty hint stays hidden.
 */
package com.galnera.module.coupons.multitype.model;

import com.galnera.component.net.model.BaseModel;

/**
 * 失效优惠券入口项；可使用优惠券的列表为空时，显示空提示文字
 */
public class RoundSearchInvalidCoupon extends BaseModel {

    public boolean isEmptyForValidCoupons;

    public RoundSearchInvalidCoupon() {
        this(false);
    }

    public RoundSearchInvalidCoupon(boolean empty) {
        isEmptyForValidCoupons = empty;
    }
}
