/*
 * Holds mobile operator codes and one-key verification result codes, and getSlogan maps an
 * operator code to its certification slogan.
 */
package com.galnera.component.user.onekeylogin;

import com.blankj.utilcode.util.ObjectUtils;

public class OneKeyVerifyCode {

    // 中国移动
    public static final String CM_OPERATOR = "CMCC";
    // 中国电信
    public static final String CT_OPERATOR = "CTCC";
    // 中国联通
    public static final String CU_OPERATOR = "CUCC";
    // 获取token成功
    public static final int GET_TOKEN_SUCCESS = 600000;
    // 授权页控件显示成功
    public static final int SHOW_VERIFY_SUCCESS = 600001;
    // 终端环境不安全
    public static final int NO_SECURITY = 600005;
    // sim卡状态检查错误
    public static final int SIM_CHECK_ERROR = 600007;
    // 没有蜂窝网络
    public static final int NO_CELLULAR_NET = 600008;
    // 返回键取消一键验证
    public static final int BACK_CANCEL_ONE_KEY_VERIFY = 700000;
    // 点击切换按钮
    public static final int CLICK_SWITCH = 700001;
    // 点击登录按钮
    public static final int CLICK_LOGIN_BUTTON = 700002;
    // 点击复选框
    public static final int CLICK_CHECK_BOX = 700003;

    /**
     * @param operator 运营商信息
     * @return 返回广告语
     */
    public static String getSlogan(String operator) {
        // Null or empty operators and unrecognized codes both yield the empty string; matching is
        // exact and case-sensitive, so "cmcc" gives "".
        String slogan = "";
        // This check also keeps a null from reaching the string switch, which would throw.
        if (ObjectUtils.isEmpty(operator)) {
            return slogan;
        }
        // The code is first reduced to authType 1, 2 or 3, with 0 meaning unknown, and the second
        // switch picks the text; for example "CUCC" gives 2 and then 中国联通认证.
        int authType = 0;
        switch (operator) {
            case CM_OPERATOR:
                // 中国移动
                authType = 1;
                break;
            case CU_OPERATOR:
                // 中国联通
                authType = 2;
                break;
            case CT_OPERATOR:
                // 中国电信
                authType = 3;
                break;
            default:
                break;
        }
        switch (authType) {
            case 1:
                slogan = "中国移动认证";
                break;
            case 2:
                slogan = "中国联通认证";
                break;
            case 3:
                slogan = "中国电信认证";
                break;
            default:
                break;
        }
        return slogan;
    }
}
