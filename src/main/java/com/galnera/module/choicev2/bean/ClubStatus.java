/*
 * Plain holder of int membership status codes; the values skip 4 and 5, so compare against the
 * named constants rather than treating them as a range.
 */
package com.galnera.module.choicev2.bean;

public class ClubStatus {
    public static final int VIP_STATUS_NO = 0;         // 该用户没有任何订单
    public static final int VIP_STATUS_NORMAL = 1;     // 会员正常
    public static final int VIP_STATUS_WARNING = 2;    // 会员过期预警期
    public static final int VIP_STATUS_EXPIRED = 3;    // 会员过期
    public static final int VIP_STATUS_AUDITING = 6;   // 团体会员提交导入名单后，后台审核。app显示 "信息审核中" 二级页面显示的状态图标变灰色
    public static final int VIP_STATUS_IGNORE = 7;     // 未购买状态。单独出现概率不高，比如：在购买部门没有购买
}
