/*
 * Carries what a comment share card shows: the author, title and content, the header image, vote
 * counts and flags, labels and share info. The card reads it after it has been passed through
 * fragment arguments as a Serializable. Helper methods format the time and turn the vote counts
 * into a support percentage.
 */
package com.galnera.component.sharecard.bean;

import androidx.annotation.DrawableRes;

import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.Utils;
public class ShareCommentInfo extends BaseModel {

    public User user;
    public String title;
    public String content;
    /**
     * Local drawable shown when no header image URL is used.
     */
    @DrawableRes
    public int headerImageId;
    public String headerImageUrl;
    public long time;
    public String showTime;

    public int origin;
    public int agreeNum;
    public int disagreeNum;
    public boolean isAgree;
    public boolean isDisagree;
    public boolean showAgreeAndDisagree;
    public boolean is_none_headpic;
    public boolean isMTPro;
    public String originTitle;
    public String labelText;
    public String commentId;
    public String objectId;
    public int objectType;


    /**
     * Its share_url is encoded into the card's QR code.
     */
    public HxShareInfo shareInfo;

    public String getCommentTime() {
        // Zero or negative means no time, and the card then gets null text.
        if (time > 0) {
            return Utils.getDateString(time);
        }
        return null;
    }

    public boolean showAgree() {
        return showAgreeAndDisagree;
    }

    /**
     * Negative counts are treated as 0, and an even 50 is returned when there are no votes. For
     * example, 3 agree and 1 disagree gives 300 / 4.0 = 75.0.
     */
    public float getSupportPercent() {
        try {
            int agree = agreeNum < 0 ? 0 : agreeNum;
            int disagree = disagreeNum < 0 ? 0 : disagreeNum;
            int total = agree + disagree;
            if (total == 0) {
                return 50;
            }
            // The cast makes this a float division, so fractions such as 66.66 survive.
            return agree * 100 / (float) total;
        } catch (Exception e) {
            e.printStackTrace();
            return 50;
        }
    }
}
