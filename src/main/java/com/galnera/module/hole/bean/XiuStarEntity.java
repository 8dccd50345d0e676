/*
 * One row of a rank list or card, used as a multi-type adapter item. getItemType returns the type
 * field, which is set to one of the 256–264 constants, so the adapter can choose a layout. The row
 * also holds the ranked object's id, title, picture, heat and optional video, plus the author,
 * whose uid isMineArticle checks against the logged-in user. position selects the colour from
 * getColorRes, and rank is formatted by getTopString.
 */
package com.galnera.module.hole.bean;

import androidx.annotation.ColorRes;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galnera.R;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.share.HxShareInfo;
import com.galnera.utils.Global;
import com.galnera.utils.UserManager;

import java.util.List;

public class XiuStarEntity extends BaseModel implements MultiItemEntity {

    public static final int MAX_FIRE_COUNT = 7;
    public String url;
    public int rank;
    public String rank_type;
    public int rank_id;
    public int hot_num;
    public int rank_r_id;
    public String object_pic_path;
    public int object_type;
    public int object_id;
    public String object_title;
    public String period_num;
    public int position;
    public List<String> articleList;
    public VideoInfo video; //视频信息
    public UserInfoBean user_info;

    /**
     * 是否是第一个或者最后一个
     */
    public boolean first;
    public boolean last;
    public boolean is_support; //--是否被赞过（true，false）
    public HxShareInfo userShareInfo;


    public static class UserInfoBean extends BaseModel {
        public String username;
        public String uid;
    }

    public static final int NORMAL = 258;
    public static final int TITLE = 259;
    public static final int DESC = 260;
    public static final int ERROR = 261;
    public static final int BTN = 262;
    public static final int USER = 263;

    public static final int EMPTY = 257;

    public static final int WAIT = 256;
    public static final int VIDEO = 264;

    public int type;

    @ColorRes
    public int getColorRes() {
        // Positions 1 to 3 get red shades that differ by day or night mode; for example, position
        // 2 gives color_ee2222_80 by day and color_ee2222_70 at night. Any other position falls
        // back to grey.
        if (position == 1) {
            return Global.DAY_MODE ? R.color.color_ee2222_100 : R.color.color_ee2222_80;
        } else if (position == 2) {
            return !Global.DAY_MODE ? R.color.color_ee2222_70 : R.color.color_ee2222_80;
        } else if (position == 3) {
            return !Global.DAY_MODE ? R.color.color_ee2222_60 : R.color.color_ee2222_70;
        } else {
            return Global.DAY_MODE ? R.color.color_a0a0a0 : R.color.color_a0a0a0_80;
        }
    }

    public boolean isMineArticle() {
        String uuid = UserManager.get().getUid();
        // Returns true only when a user is logged in with a uid other than "0", user_info is
        // present, and its uid equals the current uid.
        return !(uuid == null || uuid.equals("0")) && !(user_info == null || !uuid.equals(user_info.uid));
    }

    @Override
    public int getItemType() {
        return type;
    }

    public String getTopString() {
        // Ranks below 4 get a "No.0" prefix, for example 3 gives "No.03". Ranks 4 to 9 get a
        // leading zero, so 7 gives "07", and 10 and above print as is, so 12 gives "12".
        if (rank < 4) {
            return "No.0" + rank;
        } else if (rank < 10) {
            return "0" + rank;
        } else {
            return String.valueOf(rank);
        }
    }

    public boolean isVideoArticle() {
        return video != null;
    }

    /**
     * Its values 1, 2 and 3 are the positions that getColorRes treats as top places.
     */
    public @interface RankPosition {
        int FIRST = 1;
        int SECOND = 2;
        int THIRD = 3;
    }
}
