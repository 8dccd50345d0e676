package com.galnera.module.blacklist;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * What a user has blocked another from: seeing their moments, interacting with their content,
 * following them. A true flag means the action is blocked.
 */
public class DefriendRelation extends BaseModel {

    @SerializedName("is_not_look_moment")
    public boolean isNotAllowLookMoment;
    @SerializedName("is_not_allow_interaction")
    public boolean isNotAllowInteraction;
    @SerializedName("is_not_allow_follow")
    public boolean isNotAllowFollow;
}
