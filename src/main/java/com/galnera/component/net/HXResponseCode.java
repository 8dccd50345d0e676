/*
 * Holds the integer result codes the server returns, grouped by range: 101 to 108 for login,
 * activities, prize draws and shaking, 1001 to 1008 for account locks, phone and mail binding and
 * SMS captchas, 2001 to 2005 for speaking, interaction and account bans, 4001 to 4004 for event
 * sign-up, 5001 for errors shown as a toast, 6001 for a finished vote and 9006 for refetching
 * remote config. Two codes mark a missing login, 101 and 3001. Every value here is distinct, so
 * all can share one switch. They are compile-time constants, so code using them keeps an old
 * number until it is rebuilt.
 */
package com.galnera.component.net;

public class HXResponseCode {
    /**
     * 未登录
     */
    public static final int NO_LOGIN = 101;
    /**
     * 活动未开始
     */
    public static final int ACTIVITY_NOT_START = 102;

    public static final int NO_LOGIN_NEW = 3001;

    /**
     * 手机号已经被绑定到其他账号
     */
    public static final int NUMBER_BIND_OTHER_USER = 1004;

    /**
     * 账户被锁定
     */
    public static final int MOBILE_LOCK = 1001;

    public static final int ALTER_MOBILE_LILIT = 1003;

    /**
     * 短信验证码已经发送
     */
    public static final int CAPTCHA_SENT = 1005;

    /**
     * 短信验证码请求过于频繁
     */
    public static final int CAPTCHA_OFTEN = 1006;

    /**
     * 邮箱已经被绑定
     */
    public static final int MAIL_BOUND = 1002;
    /**
     * 注册的手机号与老手机号不一致
     */
    public static final int PHONE_NEW_OLD_NO_EQUALLY = 1007;
    /**
     * 注册的邮箱与老邮箱不一致
     */
    public static final int MAIL_NEW_OLD_NO_EQUALLY = 1008;

    /**
     * 活动已经结束
     */
    public static final int ACTIVITY_FINISH = 103;

    /**
     * 未中奖
     */
    public static final int NO_WINNING_PRIZE = 104;

    /**
     * 没有抽奖机会
     */
    public static final int CHANCE_TIME_USE_UP = 105;
    /**
     * 摇一摇成功
     */
    public static final int SHAKE_SUCCESS = 106;
    /**
     * 没有摇一摇机会
     */
    public static final int NO_CAN_SHAKE = 107;
    /**
     * 摇一摇id无效
     */
    public static final int SHAKE_ID_INVALID = 108;

    /**
     * 禁言
     */
    public static final int NO_SPEAKING = 2001;
    /**
     * 不能进行互动
     */
    public static final int NOT_ALLOW_INTERACTIVE = 2002;
    /**
     * 不允许进行关注操作
     */
    public static final int NOT_ALLOW_FOLLOW = 2003;
    /**
     * 禁锢账号
     */
    public static final int SEAL_OFF = 2004;
    /**
     * 账号永久删除
     */
    public static final int USER_DEL = 2005;
    /**
     * 已经报名
     */
    public static final int JOIN_EVENT = 4001;
    /**
     * 非会员，不能报名
     */
    public static final int NO_TIGER_RUN_VIP = 4002;

    /**
     * 马拉松已经结束
     */
    public static final int TIGER_RUN_ALREADY_EXPIRED = 4003;

    /**
     * 抽奖无效
     */
    public static final int INVALID = 4004;

    /**
     * 需要用 toast 弹出提示的服务器错误
     */
    public static final int TOAST_TYPE = 5001;

    /**
     * 评选结束
     */
    public static final int VOTE_END = 6001;

    /**
     * 需要请求新的云控配置接口
     */
    public static final int REFRESH_API = 9006;

}
