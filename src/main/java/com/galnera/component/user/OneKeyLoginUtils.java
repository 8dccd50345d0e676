/*
 * Maps a mobile operator code (CM, CU or CT) to that operator's privacy-terms URL, the slogan
 * shown for its verification, and the name of its terms. Each lookup returns an empty string for
 * null, empty or unrecognised codes.
 */
package com.galnera.component.user;

import com.blankj.utilcode.util.ObjectUtils;

public class OneKeyLoginUtils {
    //中国移动Operator
    public static final String CM_OPERATOR = "CM";
    //中国联通Operator
    public static final String CU_OPERATOR = "CU";
    //中国电信Operator
    public static final String CT_OPERATOR = "CT";

    //中国移动隐私协议
    public static final String CM_PRIVACY = "https://wap.cmpassport.com/resources/html/contract.html";
    //中国联通隐私协议
    public static final String CU_PRIVACY = "https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?";
    //中国电信隐私协议
    public static final String CT_PRIVACY = "https://e.189.cn/sdk/agreement/detail.do?hidetop=true";

    /**
     * The emptiness check runs first because switching on a null String throws
     * NullPointerException. Matching is exact and case-sensitive, so "cm" yields an empty string.
     */
    public static String getPrivacy(String s) {
        if (ObjectUtils.isEmpty(s)) {
            return "";
        }
        switch (s) {
            case CM_OPERATOR:
                return CM_PRIVACY;
            case CU_OPERATOR:
                return CU_PRIVACY;
            case CT_OPERATOR:
                return CT_PRIVACY;
            default:
                return "";
        }
    }

    /**
     * Same lookup as getPrivacy, but returns the label text for the operator instead of a URL.
     */
    public static String getSlogan(String s) {
        if (ObjectUtils.isEmpty(s)) {
            return "";
        }
        String result;
        switch (s) {
            case CM_OPERATOR:
                result = "中国移动认证";
                break;
            case CU_OPERATOR:
                result = "中国联通认证";
                break;
            case CT_OPERATOR:
                result = "中国电信认证";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    /**
     * Returns the display name of the operator's terms, which pairs with the URL from getPrivacy
     * for the same code.
     */
    public static String getOperatorPrivacyName(String s) {
        if (ObjectUtils.isEmpty(s)) {
            return "";
        }
        String result;
        switch (s) {
            case CM_OPERATOR:
                result = "中国移动认证服务条款";
                break;
            case CU_OPERATOR:
                result = "联通统一认证服务条款";
                break;
            case CT_OPERATOR:
                result = "天翼账号服务与隐私协议";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }
}
