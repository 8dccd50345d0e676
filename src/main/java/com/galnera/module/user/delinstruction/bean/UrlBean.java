/*
 * Holds web page addresses as public string fields, which are filled when a server reply is
 * converted from JSON into HttpResponse<UrlBean>.
 */
package com.galnera.module.user.delinstruction.bean;

import com.galnera.component.net.model.BaseModel;

public class UrlBean extends BaseModel {
    public String user_delete_instruction_url;// 帐号注销须知地址
    public String user_delete_confirm_url;// 帐号注销协议地址
    public String user_delete_policy_url;// 帐号注销政策地址
    public String privacy_policy_url;// 隐私政策地址
    public String registration_protocol_url;// 注册协议地址
    public String third_party_sdk_url;// 第三方SDK共享信息列表地址
    public String jurisdiction_url;// 应用权限列表地址
}
