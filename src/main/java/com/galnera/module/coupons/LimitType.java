package com.galnera.module.coupons;

import com.galnera.component.net.model.BaseModel;

/**
 * 优惠券限制类型
 */
public class LimitType extends BaseModel {
    /**
     * 商品
     */
    public static final int GOODS = 1;
    /**
     * 平台
     */
    public static final int PLATFORM = 2;
    /**
     * 版本
     */
    public static final int VERSION = 3;
    /**
     * 用户
     */
    public static final int USER = 4;
    /**
     * 活动
     */
    public static final int EVENT = 5;
    /**
     * 付费类型
     */
    public static final int PAY_COLUMN = 6;
}
