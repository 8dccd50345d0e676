/*
 * Models one moment in a feed, either received from the network or created locally while it is
 * being published. getItemType decides which: a non-zero localId marks a local item. That choice
 * drives getImageList and the type that transform copies into VideoInfo. Counts live in a nested
 * count_info object; its getters fall back to 0 and its setters do nothing when the object is
 * absent. Gson fills the network fields and uses SerializedName where a field name differs from
 * its key.
 */
package com.galnera.component.net.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.common.Transformable;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.moment.info.MomentCommentInfo;
import com.galnera.module.moment.info.MomentImageEntity;
import com.galnera.module.moment.info.MomentSingleCommentInfo;
import com.galnera.module.moment.info.MomentVoteEntity;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.share.HxShareInfo;

import java.util.ArrayList;
import java.util.List;

public class MomentDetail extends BaseMultiItemModel implements Transformable<VideoInfo> {

    /**
     * 本地创建的item
     */
    public static final int LOCAL = 0;
    /**
     * 从网络获取的数据
     */
    public static final int NET = 1;

    /**
     * These publish states are separate from the LOCAL and NET item types, even though PUBLISH_ING
     * and NET share the value 1.
     */
    public static final int PUBLISH_ING = 1;
    public static final int PUBLISH_SUCCESS = 2;
    public static final int PUBLISH_FAIL = 3;

    /**
     * 公用部分
     */
    public int moment_id;
    public String url;
    public User user_info;
    public User to_user_info;
    public String content;
    public long publish_time;
    public CountInfo count_info;

    public boolean is_agree;
    /**
     * The JSON key agree_icon fills agreeIcon, and each SerializedName field below maps its key
     * the same way.
     */
    @SerializedName("agree_icon")
    public int agreeIcon;
    @SerializedName("agree_icon_image")
    public AgreeIconImage agreeIconImage;

    public long create_time;
    public String copyright;
    public LiveInfo live_info;
    public String video_id;
    public String share_url;
    public String comment_share_url;
    public RewardInfo reward_info;
    public String share_title;
    public String share_desc;
    public String share_img;
    public HxShareInfo share_info;
    public String label;
    public int type;
    /**
     * Starts true for every instance, as is_allow_share does, until code or parsed data changes
     * it.
     */
    public boolean collapse = true;
    public long playTime;
    /**
     * 是否允许分享
     */
    public boolean is_allow_share = true;

    /** 评论id */
    public int comment_id;
    public int parent_comment_id;

    /** 评论模块 */
    public MomentCommentInfo comment;

    /** 话题id */
    public int topicId;

    /** 图片 */
    public ArrayList<MomentImageEntity> img_urls;
    /** 视频模块 */
    public VideoInfo video_info;

    /** vote */
    public MomentVoteEntity vote_info;

    public int is_ad;

    public int disagree_num;
    public boolean is_favorite;
    public boolean is_reward;
    /** 是否关注 */
    public boolean is_follow;
    public String reward_status;

    /**
     * 本地朋友圈数据，带参构造
     */
    public MomentDetail(long id, String content, String key, String voteOption, List<String> uploadImageList) {
        // The uploadImageList argument is stored in waitCompressImageList, not in the
        // uploadImageList field, so getImageList returns null for this item until uploadImageList
        // is filled. The key argument becomes localLink.
        this.localId = id;
        this.localContent = content;
        this.localLink = key;
        this.localVoteOption = voteOption;
        this.waitCompressImageList = uploadImageList;
    }

    public MomentDetail() {
    }

    public String after_color;
    @SerializedName("is_show_delete_reason")
    public boolean isShowDeleteReason;
    /**
     * 是否可删除别人留言
     */
    @SerializedName("is_allow_delete_comment")
    public boolean isAllowDeleteComment;

    /** ---------------------------------APP端自定义的值-------------------------------- */
    /**
     * 本地id
     */
    public Long localId;

    /**
     * 本地朋友圈 发布图片的地址
     */
    public List<UploadImage> uploadImageList;

    /**
     * 本地朋友圈对应的数据
     */
    public String localContent;
    public String localLink;
    public String localVoteOption;
    /** 等待压缩图片list */
    public List<String> waitCompressImageList;

    //发布状态
    public int publishStatus = PUBLISH_SUCCESS;

    /**
     * 评论状态
     */
    public int comment_status;
    /** 拉黑关系 */
    public DefriendRelationEntity defriend_relation;

    public int status_int;
    public String status;

    @Override
    public int getItemType() {
        // A null or zero localId counts as network data. For example, localId 12 gives LOCAL and
        // getImageList then reads uploadImageList, while 0 gives NET and reads img_urls.
        if (localId == null) {
            return NET;
        }
        if (localId == 0) {
            return NET;
        }
        return LOCAL;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public int getTotalCommentNum() {
        // Returns 0 when count_info is absent. The matching setter then drops its value, so a set
        // followed by a get can still return 0.
        return count_info != null ? count_info.total_comment_num : 0;
    }

    public void setTotalCommentNum(int total_comment_num) {
        if (count_info != null) {
            this.count_info.total_comment_num = total_comment_num;
        }
    }

    public int getAgreeNum() {
        return count_info != null ? count_info.agreeNum : 0;
    }

    public void setAgreeNum(int agreeNum) {
        if (count_info != null) {
            this.count_info.agreeNum = agreeNum;
        }
    }

    public int getRewardNum() {
        return count_info != null ? count_info.rewardNum : 0;
    }

    public void setRewardNum(int rewardNum) {
        if (count_info != null) {
            this.count_info.rewardNum = rewardNum;
        }
    }

    public int getFavoriteNum() {
        return count_info != null ? count_info.favoriteNum : 0;
    }

    public void setFavoriteNum(int favoriteNum) {
        if (count_info != null) {
            this.count_info.favoriteNum = favoriteNum;
        }
    }

    public boolean hasVideo() {
        return this.video_info != null && !TextUtils.isEmpty(this.video_info.url);
    }

    @Override
    public VideoInfo transform() {
        // Returns null without video_info. Unlike hasVideo it does not require a non-empty url, so
        // the result may carry an empty videoUrl.
        if (video_info == null) {
            return null;
        }
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.id = moment_id;
        videoInfo.videoUrl = video_info.url;
        videoInfo.coverUrl = video_info.cover_path;
        videoInfo.is_agree = is_agree;
        // The type follows getItemType, so a local draft's video is marked LOCAL.
        videoInfo.type = getItemType();
        videoInfo.content = content;//记录发布内容
        videoInfo.width = video_info.width;
        videoInfo.height = video_info.height;
        return videoInfo;
    }

    public boolean isAd() {
        // Only the value 1 counts as an advertisement.
        return this.is_ad == 1;
    }

    /**
     * 评论是否开启
     */
    public boolean isOpenComment() {
        // Every status except 2 counts as open, including the default 0 when the field is missing.
        return comment_status != 2;
    }

    /**
     * Makes vote_info and its option list non-null while keeping any existing entries, so callers
     * can add options right after.
     */
    public void initVote() {
        if (vote_info == null) {
            vote_info = new MomentVoteEntity();
        }
        if (vote_info.option == null) {
            vote_info.option = new ArrayList<>();
        }
    }

    /**
     * 是否不允许分享
     */
    public boolean notAllowShare() {
        return !this.is_allow_share;
    }

    /**
     * 增加一条评论
     */
    public void addComment(int position, MomentSingleCommentInfo commentInfo) {
        // Requires comment and its datalist to be non-null and position to be between 0 and the
        // list size, otherwise the insert throws.
        comment.datalist.add(position, commentInfo);
    }

    @Override
    public boolean equals(Object obj) {
        try {
            // Equality depends only on moment_id, so two local drafts that both still have
            // moment_id 0 compare equal.
            if (obj instanceof MomentDetail && this.moment_id == ((MomentDetail) obj).moment_id) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public ArrayList<CharSequence> getImageList() {
        // Either branch returns null for a missing or empty source list.
        if (getItemType() == MomentDetail.LOCAL) {
            return getUploadImagePathList();
        }
        return getNetLoadImagePathList();
    }

    private ArrayList<CharSequence> getNetLoadImagePathList() {
        // ObjectUtils.isEmpty treats both null and an empty list as empty and gives null. A list
        // whose entries are all skipped gives an empty list instead.
        if (ObjectUtils.isEmpty(img_urls)) {
            return null;
        }
        ArrayList<CharSequence> mImageUrls = new ArrayList<>();
        // Null entries and entries without tailored_pic are skipped; for example, [null, entry
        // with empty tailored_pic, entry with a.jpg] yields [a.jpg].
        for (int count = 0; count < img_urls.size(); count++) {
            if (img_urls.get(count) == null) {
                continue;
            }

            if (TextUtils.isEmpty(img_urls.get(count).tailored_pic)) {
                continue;
            }

            mImageUrls.add(img_urls.get(count).tailored_pic);
        }

        return mImageUrls;
    }

    private ArrayList<CharSequence> getUploadImagePathList() {
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return null;
        }
        ArrayList<CharSequence> mImageUrls = new ArrayList<>();
        // Skips null images and images with an empty img_url, and keeps the rest in order.
        for (UploadImage image : uploadImageList) {
            if (image == null) {
                continue;
            }

            if (TextUtils.isEmpty(image.img_url)) {
                continue;
            }
            mImageUrls.add(image.img_url);
        }
        return mImageUrls;
    }

    /**
     * 是否允许查看朋友圈
     *
     * @return true:不允许查看 false:允许查看
     */
    public boolean isNotAllowLookMoment() {
        // With no relation object, both restriction checks report false, meaning allowed.
        if (defriend_relation == null) {
            return false;
        }
        if (defriend_relation.is_not_look_moment) {
            return true;
        }
        return false;
    }

    /**
     * 是否不允许互动
     *
     * @return true:不允许互动
     */
    public boolean isNotAllowinteraction() {
        if (defriend_relation == null) {
            return false;
        }
        if (defriend_relation.is_not_allow_interaction) {
            return true;
        }
        return false;
    }

}
