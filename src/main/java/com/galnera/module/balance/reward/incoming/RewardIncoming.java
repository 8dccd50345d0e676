/*
 * Holds one received reward as parsed from JSON, with every field kept as a raw string, plus
 * helpers that format the creation time and read the anonymity flag for display.
 */
package com.galnera.module.balance.reward.incoming;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import java.text.SimpleDateFormat;

public class RewardIncoming extends BaseModel {

    public String amount_received;
    public String create_time;
    public String object_type;
    public String object_id;
    public String object_content;
    public String is_anonymous;
    public String from_user_id;
    public String to_user_id;
    public String postscript;
    public String avatar;
    public String from_user_name;
    @SerializedName("source_txt")
    public String sourceTxt;
    public String url;

    public String getFormatTime() {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // create_time is taken as seconds and scaled to milliseconds; a null or non-numeric
            // value makes the parse throw, so the method returns null.
            return TimeUtils.millis2String(Long.parseLong(create_time) * 1000, simpleDateFormat);
        } catch (Exception ignore) {

        }
        return null;
    }

    public String getSubstringContent() {
        return object_content;
    }

    public boolean isAnonymous(){
        // Only the exact string "1" counts as anonymous; null or any other value gives false.
        return "1".equals(is_anonymous);
    }

}
