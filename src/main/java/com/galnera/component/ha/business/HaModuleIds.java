/*
 * Module identifiers for analytics, each a decimal number held as a String. Compare them with
 * equals, because == on strings tests identity rather than content. Each MODULE_ID name embeds its
 * own value, so MODULE_ID_23 is "23", and changing either the name or the value breaks that
 * pairing.
 */
package com.galnera.component.ha.business;

/**
 * The numbers skip ranges (6 is followed by 13, 15 by 23, 43 by 45), so a new id cannot be assumed
 * to be the last one plus one.
 */
public class HaModuleIds {
    /**
     * The only constant whose name does not carry its number; its value "0" is distinct from every
     * MODULE_ID value.
     */
    public static final String MODULE_EMPTY = "0";
    //应用更新弹窗-立即更新模块
    public static final String MODULE_ID_1 = "1";
    //应用更新弹窗-稍后再说模块
    public static final String MODULE_ID_2 = "2";
    //二维码定时核销流程弹窗 痛点问题->扫一扫
    public static final String MODULE_ID_3 = "3";
    //核销时限流程弹窗:核销码控件(如果核销码没有则点击生成核销码)
    public static final String MODULE_ID_4 = "4";
    //核销时限流程弹窗: 核销倒计时控件
    public static final String MODULE_ID_5 = "5";
    //核销时限流程弹窗-家属控件（如果是家属权限则点击核销码点暗一次）
    public static final String MODULE_ID_6 = "6";
    //清理缓存弹窗 确认模块
    public static final String MODULE_ID_13 = "13";
    //清理缓存弹窗 取消模块
    public static final String MODULE_ID_14 = "14";
    //会员二维码模块 - 关闭模块
    public static final String MODULE_ID_15 = "15";
    //会员二维码模块 - 立即充值模块
    public static final String MODULE_ID_23 = "23";
    //栏目列表-列表模块
    public static final String MODULE_ID_24 = "24";
    //公司详情-融资信息模块
    public static final String MODULE_ID_25 = "25";
    //公司详情-公司价值模块
    public static final String MODULE_ID_26 = "26";
    //公司详情-请稍后模块
    public static final String MODULE_ID_27 = "27";
    //公司详情-添加到自选提醒模块
    public static final String MODULE_ID_28 = "28";
    //公司详情-公司价值提醒模块
    public static final String MODULE_ID_29 = "29";
    //公司详情-收藏模块
    public static final String MODULE_ID_30 = "30";
    //公司详情-关注模块
    public static final String MODULE_ID_31 = "31";
    //公司详情-信息模块
    public static final String MODULE_ID_32 = "32";
    //公司详情-标签模块
    public static final String MODULE_ID_33 = "33";
    //公司详情-责编模块
    public static final String MODULE_ID_34 = "34";
    //弃用
    @Deprecated
    public static final String MODULE_ID_35 = "35";
    //公司详情-my1688
    public static final String MODULE_ID_36 = "36";
    //公司详情-专利
    public static final String MODULE_ID_37 = "37";
    //公司详情-新增投资机构
    public static final String MODULE_ID_38 = "38";
    //公司详情-集团隶属与股权
    public static final String MODULE_ID_39 = "39";
    //公司详情-最终控制人
    public static final String MODULE_ID_40 = "40";
    //公司详情-新增资料下载
    public static final String MODULE_ID_41 = "41";
    //公司详情-repo表现
    public static final String MODULE_ID_42 = "42";
    //公司详情-任命
    public static final String MODULE_ID_43 = "43";
    //招投标
    public static final String MODULE_ID_45 = "45";
    //招聘
    public static final String MODULE_ID_46 = "46";
    //商标
    public static final String MODULE_ID_47 = "47";
    //公众号
    public static final String MODULE_ID_48 = "48";
    //企查
    public static final String MODULE_ID_49 = "49";
    //发债
    public static final String MODULE_ID_50 = "50";
    //获奖
    public static final String MODULE_ID_51 = "51";
}
