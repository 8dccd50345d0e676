/*
 * Gson-mapped prize record for a win: prize kind, id, name, message, sponsor logo and name, draw
 * number and a nested per-user prize detail, each snake_case JSON key mapped to a camelCase field.
 */
package com.galnera.module.hole.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

/**
 * 中奖信息：type = 1 hx金额、2 会员、3 激活码、4 人民币、5 富卡
 */
public class PrizeInfo extends BaseModel {
    public int type;
    @SerializedName("prize_id")
    public String prizeId;
    public String name;
    public String message;
    @SerializedName("sponsor_logo")
    public String sponsorLogo;
    @SerializedName("sponsor_name")
    public String sponsorName;
    @SerializedName("draw_num")
    public String drawNum;
    @SerializedName("user_prize_info")
    public UserPrizeInfoEntity userPrizeInfo;
}
