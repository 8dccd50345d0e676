/*
 * Declares, as constants on an annotation type, the same two values as QuickLoginUiConfig.UiType:
 * 0 for login and 1 for binding.
 */
package com.galnera.component.user;

public @interface QuickLoginUiType {
    int LOGIN = 0; // 手机号登录
    int BIND_PHONE = 1; // 手机号绑定
}
