package com.galnera.component.user.onekeylogin;

import com.galnera.R;

/**
 * 登录跳转信息
 */

public class OneKeyArguments {
    public boolean needShowExitDialog;// 是否需要显示弹窗
    public int flag;
    public int origin;// 来源
    public String bid;// 跳转 绑定手机号 参数
    public String avatar;// 跳转 绑定手机号 参数
    public int quickLoginUiType; // 一键登录快捷 登录 UI 0 常规 1 自定义
    public String bindMobile; // 如果跳转注册或绑定手机界面，则需要传入原始 bindMobile
    public int loginTypeId;// 快速登录 登录类型

    /**
     * 标题文字资源
     */
    public int getTitle() {
        // Bind-mobile flows show the bind title; all others show the login title.
        return isBindMobileType() ? R.string.one_key_bind : R.string.login_galnera;
    }

    public boolean isBindMobileType() {
        // Either the custom quick-login UI (type 1) or origin 8013 makes this a bind-mobile flow.
        return quickLoginUiType == 1 || 8013 == origin;
    }
}
