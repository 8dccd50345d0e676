/*
 * Holds a quick-login authorization result along with its outcome codes; Gson maps process_id,
 * expire_time and app_id onto camel-case fields, while the other fields use their own names as
 * JSON keys.
 */
package com.galnera.component.user.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import org.json.JSONObject;

public class QuickLoginAuth extends BaseModel {

    public static final int ONE_LOGIN_SUCCESS_STATUS = 200; //授权成功
    /**
     * Negative outcome codes for leaving the page, backing out of it and switching accounts,
     * distinct from the 200 success value.
     */
    public static final int EXIT_PAGE = -20301;
    public static final int CLICK_BACK_EXIT_PAGE = -20302;
    public static final int SWITCH_ACCOUNT = -20303;

    @SerializedName("process_id")
    public String processId;

    @SerializedName("expire_time")
    public int expireTime; // 有效期限

    public int status;
    public String accessCode;
    public String clienttype; // 客户端类型
    public String errorCode; // 状态码
    public String msg; // 状态码描述
    public String number; // 手机号
    public JSONObject metadata;
    public String operatorType; // 运营商
    public String token;
    public String authcode;
    public String sdk;
    @SerializedName("app_id")
    public String appId;
}
