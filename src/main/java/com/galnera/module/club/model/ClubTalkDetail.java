package com.galnera.module.club.model;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.moment.info.MomentVoteEntity;
import com.google.gson.annotations.SerializedName;

/**
 * A club talk as its page shows it (club v1/talk/detail): title, summary, picture, how many joined
 * it, its club and talk column, its vote and the line its creator wrote.
 */
public class ClubTalkDetail extends BaseModel {
    public String title;
    public String summary;
    /**
     * The join count comes as text, not a number.
     */
    @SerializedName("join_num")
    public String joinNum;
    @SerializedName("club_info")
    public Club clubInfo;
    @SerializedName("talk_column")
    public ClubTalkColumn talkColumn;
    public ImgInfo img_info;
    @SerializedName("vote_info")
    public MomentVoteEntity voteInfo;
    @SerializedName("creator_text")
    public String creatorText;

    /** The talk's picture: its address and size as the server gives them. */
    public static class ImgInfo extends BaseModel {
        public String origin_url;
        /**
         * Width and height come as text; they need parsing before any arithmetic.
         */
        public String width;
        public String height;
    }
}
