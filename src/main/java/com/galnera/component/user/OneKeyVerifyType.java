/*
 * Annotation type that only holds int modes: LOGIN is 0 and BIND_PHONE is 1.
 */
package com.galnera.component.user;

public @interface OneKeyVerifyType {

    /**
     * 一键登录
     */
    int LOGIN = 0;

    /**
     * 一键验证
     */
    int BIND_PHONE = 1;

}
