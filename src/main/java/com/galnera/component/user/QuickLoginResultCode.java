/*
 * Named integer result codes that one-key login outcomes can be compared against.
 */
package com.galnera.component.user;

public class QuickLoginResultCode {

    /**  一键登录成功登录码 **/
    public static final int ONE_KEY_LOGIN_SUCCESS           = 1000;
    /**
     * 用户主动取消登录过程时，如点击授权页的返回按钮
     **/
    public static final int USER_CANCEL_LOGIN               = 1011;
}
