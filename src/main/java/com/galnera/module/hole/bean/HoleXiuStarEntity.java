/*
 * One ranked article or video in the rank lists, parsed by Gson and shown as a row in a multi-type
 * list. Alternate JSON keys let two response shapes fill the same field, while holderType is set
 * locally. The helper methods turn position, rank and the logged-in user into colors, labels and
 * an ownership check.
 */
package com.galnera.module.hole.bean;

import androidx.annotation.ColorRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.galnera.R;
import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.home.VideoArticleFlag;
import com.galnera.module.home.model.BaseArticleModel;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.Global;
import com.galnera.utils.UserManager;

import java.util.List;

public class HoleXiuStarEntity extends BaseArticleModel implements MultiItemEntity, VideoArticleFlag {

    public static final int MAX_FIRE_COUNT = 7;

    /**
     * Accepts either pic_path or object_pic_path from the JSON.
     */
    @SerializedName(value = "pic_path", alternate = {"object_pic_path"})
    public String object_pic_path;

    @SerializedName(value = "object_title", alternate = {"title"})
    public String object_title;

    @SerializedName("video_info")
    public VideoInfo video;

    @SerializedName("video_mark_logo")
    public String videoMarkLogo;

    public String url;
    public int hot_num;
    public int rank;
    public String period_num;
    public String rank_type;
    public int rank_id;
    @SerializedName("is_video_article")
    public int isVideoArticle;

    public int position;
    @SerializedName(value = "user_info", alternate = {"author_info"})
    public User user_info;

    @SerializedName(value = "is_original")
    public boolean isOriginal;
    public boolean is_support;
    public RankPeriod rankPeriod;
    public HxShareInfo userShareInfo;
    public List<String> articleList;
    public boolean first;
    public boolean last;
    public int rank_r_id;
    @SerializedName("object_type")
    public String object_type;

    /**
     * Positions 1 to 3 get progressively lighter red shades and any other position gets grey;
     * Global.DAY_MODE picks the day or night variant of each.
     */
    public
    @ColorRes
    int getColorRes() {
        // 第一
        if (position == RankPositionTag.POSITION_FIRST) {
            return Global.DAY_MODE ? R.color.color_ee2222_100 : R.color.color_ee2222_80;
        } else if (position == RankPositionTag.POSITION_SECOND) {
            // 第二
            return Global.DAY_MODE ? R.color.color_ee2222_80 : R.color.color_ee2222_70;
        } else if (position == RankPositionTag.POSITION_THIRD) {
            // 第三
            return Global.DAY_MODE ? R.color.color_ee2222_70 : R.color.color_ee2222_60;
        } else {
            return Global.DAY_MODE ? R.color.color_a0a0a0 : R.color.color_a0a0a0_80;
        }
    }

    /**
     * True only when a user id is present, is not "0" and equals the author's uid; a missing
     * author gives false.
     */
    public boolean isMineArticle() {
        String uid = UserManager.get().getUid();
        if (null != uid && !uid.equals("0") && null != user_info && uid.equals(user_info.uid)) {
            return true;
        }
        return false;
    }

    /**
     * Formats rank as a two-digit label: 2 gives "No.02", 7 gives "07" and 12 gives "12"; rank 0
     * also takes the first branch and gives "No.00".
     */
    public String getTopString() {
        if (rank < 4) {
            return "No.0" + rank;
        } else if (rank >= 10) {
            return String.valueOf(rank);
        } else {
            return "0" + rank;
        }
    }

    /**
     * The row type the entry is listed under; set locally.
     */
    private int holderType;

    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    /**
     * Returns 0 until setHolderType is called, since holderType is a plain int field.
     */
    @Override
    public int getItemType() {
        return holderType;
    }

    public String getObjectType() {
        return object_type;
    }

    @Override
    public boolean isVideoArticle() {
        // Only the value 1 counts as a video article; 0 or any other value does not.
        return isVideoArticle == 1;
    }

    public @interface RankPositionTag {
        int POSITION_FIRST = 1;
        int POSITION_SECOND = 2;
        int POSITION_THIRD = 3;
    }
}
