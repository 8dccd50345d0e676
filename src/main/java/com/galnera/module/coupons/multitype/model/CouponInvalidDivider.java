package com.galnera.module.coupons.multitype.model;

import com.galnera.component.net.model.BaseModel;

/**
 * 失效优惠券分隔项
 */
public class CouponInvalidDivider extends BaseModel {
}
