/*
 * Sign-up user profile, filled by Gson. Fields without SerializedName use their own names as JSON
 * keys. The annotated ones map snake_case keys. groupIdName is read from the key group_id_type,
 * not from a key matching its name.
 */
package com.galnera.module.choicev2.tigergroup.purchase.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class SignUpUserInfo extends BaseModel {
    public String name;
    public String mobile;
    public String country;
    public String email;
    public String wechat;
    public String organization;
    public String position;
    @SerializedName(value = "vip_column_id")
    public String vipColumnId;
    public String field;
    @SerializedName(value = "apply_reason")
    public String applyReason;
    @SerializedName(value = "order_no")
    public String orderNo;
    public String memberName;
    @SerializedName(value = "group_id_type")
    public String groupIdName;
}
