/*
 * Gson-mapped record for one marketing activity: its id, a promotion image and a promotion icon
 * each paired with a position string, and the activity's link, carried through BaseModel.
 */
package com.galnera.module.promotion.mainprofile.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

public class MarkingActivityData extends BaseModel {

    /**
     * Eight position codes, "0" through "7", held as Strings to match the String type of the two
     * position fields below.
     */
    public static final String POSITION_ZERO = "0";
    public static final String POSITION_ONE = "1";
    public static final String POSITION_TWO = "2";
    public static final String POSITION_THREE = "3";
    public static final String POSITION_FOUR = "4";
    public static final String POSITION_FIVE = "5";
    public static final String POSITION_SIX = "6";
    public static final String POSITION_SEVEN = "7";


    @SerializedName("marketing_activity_id")
    public Integer marketingActivityId;

    @SerializedName("promotion_image")
    public String promotionImage;

    @SerializedName("promotion_image_position")
    public String promotionImagePosition;

    @SerializedName("promotion_icon")
    public String promotionIcon;

    @SerializedName("promotion_icon_position")
    public String promotionIconPosition;

    @SerializedName("activity_url")
    public String activityUrl;
}
