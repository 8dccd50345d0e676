/*
 * Gson response models for an event page: ExtraResponse holds the tabs, forum list, article list,
 * event title, share info and danmaku block, and each nested type describes one of those parts.
 * ExtraModelWrapper is a flattened item whose fields cover discussions, pictures and articles at
 * once, and its castTo methods copy the matching subset into ExtraDiscuss, Image or Article,
 * chosen by the caller. Article then serves as a multi-type list entry and can build a VideoInfo
 * from its video data for playback.
 */
package com.galnera.module.extra.response;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.galnera.common.Transformable;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.videochecker.VideoPlayable;
import com.galnera.module.extra.bean.DanMuExtraData;
import com.galnera.module.extra.bean.ExtraArticle;
import com.galnera.module.extra.bean.ExtraDiscuss;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extra.bean.Video;
import com.galnera.module.extra.bean.VoteOption;
import com.galnera.module.extrav3.Image;

import java.util.ArrayList;
import java.util.List;

public class ExtraResponse extends BaseModel {

    public List<Tab> tabs;

    public ExtraViewPointData forum_list;
    public List<ExtraArticle> content_list;
    public ExtraTitle event;
    public ShareInfo share_info;
    public DanMuKu danmaku;

    public static class DanMuKu extends BaseModel{
        public int total;
        public List<DanMuExtraData> datalist;

    }

    /**
     * One page tab; type selects which of the three constants below the tab shows, and list holds
     * its items in the shared wrapper form.
     */
    public static class Tab extends BaseModel {
        public static final int TYPE_WATCH_POINT = 1; // 观点
        public static final int TYPE_CLOSE_UP = 2; // 特写
        public static final int TYPE_DISCUSS = 3; // 下论坛页面

        public String group_id;
        public String name;
        public int type;
        public String summary;
        public int total;
        public List<ExtraModelWrapper> list;
    }

    /**
     * Single item shape used for discussions, pictures and articles alike; only the fields of the
     * matching kind are expected to be filled, and the castTo methods below pick them out.
     */
    public static class ExtraModelWrapper extends BaseModel {

        public String material_id;
        /**
         * Gson accepts either key, so discussion payloads that send forum_item_type fill the same
         * field as article payloads.
         */
        @SerializedName(value = "content_type", alternate = "forum_item_type")
        public int content_type;
        @SerializedName(value = "content_id", alternate = "forum_item_id")
        public String content_id;
        public String title;
        public String head_img;
        public String summary;
        public CountInfo count_info;
        public String tag;
        public int agree_num;

        public boolean is_agree;
        public boolean is_video_article;
        public String url;
        /**
         * Starts as an empty User, so the casts below pass a non-null user when the JSON omits
         * user_info; an explicit JSON null still overrides it.
         */
        public User user_info = new User();
        public long publish_time;
        public boolean is_sponsor;
        public boolean is_top;
        public Video video_info;

        public String comment_id;
        public String parent_comment_id;
        public String viewpoint_id;
        public String content;
        public String homepage;
        public int disagree_num;
        public boolean is_disagree;

        public String name;
        public String vote_num;
        public String vote_id;
        public String type;
        public boolean is_vote;
        public boolean is_allow_delete_comment;
        public boolean is_show_delete_reason;
        public List<VoteOption> option = new ArrayList<>();
        public int status_int;
        public String status;

        @SerializedName(value = "is_fold")
        public boolean isFold;
        public long current_time;
        public ImgInfo img_info;


        public ExtraModelWrapper() {
        }

        /**
         * Copies the discussion fields into a new ExtraDiscuss, turning the numeric type and vote
         * counts into strings, e.g. agree_num 12 becomes "12".
         */
        public ExtraDiscuss castToDiscuss() {
            ExtraDiscuss discussData = new ExtraDiscuss();
            discussData.forum_item_type = String.valueOf(content_type);
            discussData.forum_item_id = content_id;
            discussData.publish_time = publish_time;
            // A zero current_time means the server sent none, so ExtraDiscuss keeps its own
            // default instead of being set to 0.
            if (current_time != 0) {
                discussData.current_time = current_time;
            }
            discussData.comment_id = comment_id;
            discussData.parent_comment_id = parent_comment_id;
            discussData.viewpoint_id = viewpoint_id;
            discussData.content = content;
            discussData.agree_num = String.valueOf(agree_num);
            discussData.disagree_num = String.valueOf(disagree_num);
            discussData.homepage = homepage;
            discussData.url = url;
            discussData.is_top = is_top;
            discussData.user_info = user_info;
            discussData.is_allow_delete_comment = is_allow_delete_comment;
            discussData.is_show_delete_reason = is_show_delete_reason;
            discussData.is_agree = is_agree;
            discussData.is_disagree = is_disagree;
            discussData.vote_id = vote_id;
            discussData.vote_num = vote_num;
            discussData.type = type;
            discussData.status_int = status_int;
            discussData.status = status;
            discussData.is_vote = is_vote;
            discussData.name = name;
            discussData.isFold = isFold;
            // An empty option list is not copied, leaving whatever option value ExtraDiscuss
            // starts with.
            if (ObjectUtils.isNotEmpty(option)) {
                discussData.option = option;
            }
            return discussData;
        }

        /**
         * Builds an Image from the picture fields, with title used as its description and the like
         * state taken from the agree fields.
         */
        public Image castToPicture() {
            Image pictureData = new Image();
            pictureData.material_id = material_id;
            pictureData.content_type = content_type;
            pictureData.content_id = content_id;
            pictureData.desc = title;
            pictureData.tag = tag;
            // Without img_info the picture gets a null URL and zero width and height rather than
            // failing.
            pictureData.setOriginalUrl(img_info == null ? null :img_info.origin_pic);
            pictureData.setOriginalWidth(img_info == null ? 0 : img_info.origin_width);
            pictureData.setOriginalHeight(img_info == null ? 0 : img_info.origin_height);
            pictureData.link = url;
            pictureData.publish_time = publish_time;
            pictureData.isLike = is_agree;
            pictureData.likeCount = agree_num;
            return pictureData;
        }

        /**
         * Builds an Article from the article fields; is_agree is copied into Article.is_agreed.
         */
        public Article castToArticle() {
            Article articleData = new Article();
            articleData.material_id = material_id;
            articleData.content_type = content_type;
            articleData.content_id = content_id;
            articleData.title = title;
            articleData.tag = tag;
            articleData.agree_num = agree_num;
            articleData.summary = summary;
            articleData.head_img = head_img;
            articleData.url = url;
            articleData.user_info = user_info;
            articleData.is_video_article = is_video_article;
            articleData.is_sponsor = is_sponsor;
            articleData.video_info = video_info;
            articleData.publish_time = publish_time;
            articleData.count_info = count_info;
            articleData.is_agreed = is_agree;
            return articleData;
        }
    }

    public static class ExtraModelWrapperList extends BaseModel {
        public List<ExtraModelWrapper> datalist;
    }

    public class ExtraViewPointData extends BaseModel{
        public int pagesize;
        public String summary;
        public List<ExtraDiscuss> datalist;
    }

    /**
     * Article list entry whose item type comes from content_type, with the ARTICLE, VIDEO and
     * IMAGE constants as its expected values; it also carries the autoplay state the video player
     * checks.
     */
    public static class Article extends BaseModel implements MultiItemEntity, VideoPlayable, Transformable<VideoInfo> {

        public static final int ARTICLE = 1;
        public static final int VIDEO = 2;
        public static final int IMAGE = 3;
        public String material_id;
        public int content_type;
        public String content_id;
        public String title;
        public String head_img;
        public String summary;
        public CountInfo count_info;
        public String tag;
        public int agree_num;

        public boolean is_agreed;
        public boolean is_video_article;
        public String url;
        public User user_info;
        public long publish_time;
        public boolean is_sponsor;
        public Video video_info;

        /**
         * Player flags that live only on the client; they are not among the fields filled by
         * castToArticle.
         */
        public boolean tryPlaying;
        public boolean continuePlay;
        public int videoStatus;

        /**
         * The list adapter picks the layout from this value, so a content_type outside 1 to 3
         * matches none of the constants below.
         */
        @Override
        public int getItemType() {
            return content_type;
        }

        @Override
        public boolean isTryPlaying() {
            return tryPlaying;
        }

        @Override
        public void setTryPlaying(boolean tryPlaying) {
            this.tryPlaying = tryPlaying;
        }

        /**
         * Returns null when there is no video, so callers must check for it before playing.
         */
        @Override
        public VideoInfo transform() {
            if (video_info == null) {
                return null;
            }
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.sd_link = video_info.sd_link;
            videoInfo.hd_link = video_info.hd_link;
            videoInfo.fhd_link = video_info.fhd_link;
            videoInfo.size = video_info.size;
            videoInfo.sd_size = video_info.sd_size;
            videoInfo.hd_size = video_info.hd_size;
            videoInfo.fhd_size = video_info.fhd_size;
            videoInfo.duration = video_info.duration;
            // The title is always left empty, and the cover image becomes the player's preview
            // picture.
            videoInfo.title = "";
            videoInfo.pic_path = video_info.cover;
            return videoInfo;
        }


        /**
         * True only when a positive height exceeds the width, e.g. 1080x1920 is vertical while
         * 1920x1080, a square, or a missing height of 0 is not.
         */
        public boolean isVerticalVideo() {
            if (video_info != null) {
                if (video_info.height > 0 && video_info.height > video_info.width) {
                    return true;
                }
            }
            return false;
        }
    }

    public static class ImgInfo extends BaseModel {
        public boolean is_gif;
        public int origin_height;
        public String origin_pic;
        public int origin_width;
    }

    public static class CountInfo extends BaseModel {
        public String aid;
        public String catid;
        public int viewnum;
        public int commentnum;
        public int reply_num;
        public String sharetimes;
        public String agree;
        public String favtimes;
        public String disagree;
    }

    @Deprecated
    public static class ShareInfo extends BaseModel {
        public static final String MINI_PROGRAM = "mini_program";
        public static final String URL = "url";

        public String share_desc;
        public String share_title;
        public String share_url;
        public String share_img;
        public String mini_program_path;
        public String mini_program_id;
        public String share_type;
    }
}
