/*
 * Holds string parameter values: the cold-boot flag encodes true as "0" and false as "1", plus
 * agree and cancel labels.
 */
package com.galnera.component.ha.business.v3;

public class HaParamNames {

    // 冷启动 true
    public static final String COLD_BOOT_TRUE = "0";
    // 冷启动 false
    public static final String COLD_BOOT_FALSE = "1";

    // 点赞
    public static final String CONTENT_AGREE = "点赞";
    // 取消
    public static final String CONTENT_CANCEL = "取消";

}
