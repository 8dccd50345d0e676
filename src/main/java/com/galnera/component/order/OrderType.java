package com.galnera.component.order;

/**
 * Integer codes for order record kinds, valued 1 through 10. Both largess codes carry the same
 * comment yet have distinct values, 5 and 6.
 */
public class OrderType {

    // 充值
    public static final int RECHARGE = 1;

    // 专栏
    public static final int COLUMN = 2;

    // VIP
    public static final int VIP = 3;

    public static final int SFQ = 4;

    // 打赏
    public static final int LARGESS_OTHERS = 5;

    // 打赏
    public static final int LARGESS_OBTAIN = 6;

    // 提现
    public static final int PUT_FORWARD = 7;

    // 单篇购买
    public static final int SINGLE_BUY = 8;

    // 虎跑会员支付
    public static final int HU_RUN_MEMBER = 9;

    // 简报
    public static final int BRIEF = 10;
}
