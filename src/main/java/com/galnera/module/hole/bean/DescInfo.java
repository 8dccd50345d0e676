/*
 * Plain data holder for a card's details, with its creation time, card id and prize id mapped from
 * snake_case JSON keys.
 */
package com.galnera.module.hole.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

/**
 * 卡片的详细信息
 */
public class DescInfo extends BaseModel {

    public String type;
    public String name;
    public String content;
    public String code;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("card_id")
    public String cardId;
    @SerializedName("prize_id")
    public String prizeId;
}
