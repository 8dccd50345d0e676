/*
 * Integer codes for the agreement pages: registration terms, privacy policy, SDK list and
 * permission notes. SOURCE retention drops the annotation after compilation.
 */
package com.galnera.module.user.agreement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ProtocolType {


    /**
     * 用户注册使用协议
     */
    int USER_REGISTER_PROTOCOL = 0;
    /**
     * 用户隐私协议
     */
    int PRIVACY_PROTOCOL = 1;
    /**
     * SDK列表
     */
    int SDK_LIST = 2;
    /**
     * 权限说明
     */
    int PERMISSION_INSTRUCTIONS = 3;

}
