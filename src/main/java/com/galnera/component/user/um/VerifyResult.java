/*
 * Response model for a verification call, with public fields for carrier, result codes, failure
 * data and request identifiers.
 */
package com.galnera.component.user.um;

import com.galnera.component.net.model.BaseModel;

public class VerifyResult extends BaseModel {

    /**
     * 运营商名字
     */
    public String vendorName;

    /**
     * 回调code值
     */
    public String code;

    /**
     * 错误请求码
     */
    public String requestCode;

    /**
     * 错误码对应的描述
     */
    public String msg;

    /**
     * 验证失败的json data
     */
    public String carrierFailedResultData;

    /**
     * 当前请求的id
     */
    public String verifyId;

    public String requestId;

    public String token;
}
