/*
 * Server reply to a receive-prize request: a message and the user's prize detail.
 */
package com.galnera.module.hole.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class ReceivePrizeInfo extends BaseModel {

    public String message;
    @SerializedName("user_prize_info")
    public UserPrizeInfoEntity userPrizeInfo;
}
