package com.galnera.component.net.model;

/**
 * Brief user shown in lists; is_vip is an int flag.
 */
public class Userinfo extends BaseModel {
    public String uid;           //用户ID
    public String username;      //用户名字
    public String yijuhua;       //用户一句话简介
    public String avatar;        //用户头像
    public int is_vip;           //是否是VIP
    public String icon_vip;      //VIP图标
}
