/*
 * Gson-mapped model carrying an integer object_type and a message string.
 */
package com.galnera.module.moment.info;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class BaseVoteReq extends BaseModel {
    @SerializedName("object_type")
    public int object_type;
    public String message;
}
