package com.galnera.module.coupons.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.coupons.multitype.model.Coupon;

import java.util.List;

/**
 * 可使用优惠券信息
 */
public class CouponsValid extends BaseModel {
    /**
     *  可使用优惠券列表
     */
    public List<Coupon> datalist;
}
