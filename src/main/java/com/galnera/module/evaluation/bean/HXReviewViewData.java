/*
 * One review as shown in lists, either filled from server JSON or built locally from a draft by
 * HXPublishData.toReviewData. Besides the mapped fields it keeps local state: a publish status for
 * posts that are still sending or have failed, and a check status that starts as passed. Helpers
 * derive behaviour from these: an id above zero marks a local post, and being local or not having
 * passed review blocks operations. Several VideoPlayable and permission helpers return fixed
 * values.
 */
package com.galnera.module.evaluation.bean;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.DefriendRelationEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.videochecker.VideoPlayable;
import com.galnera.module.share.HxShareInfo;

import java.util.Iterator;
import java.util.List;

public class HXReviewViewData extends BaseModel implements VideoPlayable {

    public @interface PublishStatus {
        int NORMAL = 0;
        int PUBLISHING = 1;
        int FAILED = -1;
    }

    public @interface CheckStatus {
        int PENDING = 0;
        int PASSED = 1;
        int REJECTED = 2;
        int ERROR = -1;
    }

    public long id;
    public String title;
    public String content;
    public int label;
    @SerializedName("is_follow") public boolean isFollow;
    @SerializedName("comment_status") public int commentStatus;

    public List<HXImageData> imageDataList;

    //关联的产品
    @SerializedName("relation_product_list") public List<HXRelationProductData> relationProductList;

    //隐藏部分
    @SerializedName("user_info") public User userInfo; // 用户信息
    @SerializedName("total_comment_num") public int commentNum; // 评论数
    @SerializedName("favorite_num") public int favoriteNum; // 收藏数
    @SerializedName("agree_num") public int agreeNum; // 点赞数
    @SerializedName("is_agree") public boolean isAgree;
    @SerializedName("publish_time") public long publishTime;
    @SerializedName("is_favorite") public boolean isFavorite;
    public VideoInfo video;
    public String url;
    @SerializedName("is_pgc") public int isPgc; //0: UGC, 1: PGC(账号金V)
    @SerializedName("object_id") public String objectId;
    @SerializedName("object_type") public String objectType;
    public DefriendRelationEntity defriend_relation;
    public boolean collapse = true;
    public int width;

    public int height;

    //试看部分
    public long startPlayTime;
    public List<HXTopic> tags;

    //经过审核部分的数据
    @SerializedName("status") public
    @CheckStatus
    int checkStatus = CheckStatus.PASSED;
    @SerializedName("share_info") public HxShareInfo shareInfo;
    public int report_type; //是否被举报过，>0为被举报
    //是否需要显示删除原因
    @SerializedName("is_show_delete_reason") public boolean isShowDeleteReason;
    //评论是否可以删除
    @SerializedName("is_allow_delete_comment") public boolean isAllowDeleteComment;

    // 本地部分
    public boolean toMaxVideo;
    public
    @PublishStatus
    int publishStatus = PublishStatus.NORMAL;
    @SerializedName("img_urls") public List<HXReviewImageData> imgUrls;
    //动态列表整体热度数据TAG
    public String tag;
    public int videoStatus; //0-正常，1-发布被拒，2-审核中，3-正常，4-审核被拒   5-审核中，显示原内容

    /**
     * Removes null entries from imageDataList in place before returning it, so the stored list
     * itself changes, while a null list stays null.
     */
    public List<HXImageData> getImageList() {
        if (imageDataList == null) {
            return null;
        }
        Iterator<HXImageData> iterator = imageDataList.iterator();
        while (iterator.hasNext()) {
            if (null == iterator.next()) {
                iterator.remove();
            }
        }
        return imageDataList;
    }

    /**
     * Returns the first linked product's reviewProductId, or null when the list is empty or its
     * first entry is empty.
     */
    public String getIpId() {
        if (ObjectUtils.isEmpty(relationProductList) || ObjectUtils.isEmpty(relationProductList.get(0))) {
            return null;
        }
        HXRelationProductData productData = relationProductList.get(0);
        return productData.reviewProductId;
    }

    @Override
    public boolean isTryPlaying() {
        return false;
    }

    @Override
    public void setTryPlaying(boolean tryPlaying) {

    }

    public boolean isNotAllowfollow() {
        return false;
    }

    public boolean containsImage() {
        // Goes through getImageList, so checking for images also strips null entries from the
        // stored list.
        return ObjectUtils.isNotEmpty(getImageList());
    }


    public boolean containsVideo() {
        return video != null;
    }


    public boolean isFail() {
        return this.publishStatus == PublishStatus.FAILED;
    }


    /**
     * Any id above zero counts as local, including ids copied from a draft by toReviewData.
     */
    public boolean isLocal() {
        return this.id > 0;
    }


    public boolean isNotAllowinteraction() {
        return false;
    }


    public boolean isShowSubscribeButton() {
        return true;
    }


    public boolean isOpenComment() {
        // Comments count as open for every commentStatus value except 2.
        return this.commentStatus != 2;
    }


    public boolean isSendIng() {
        return false;
    }


    public boolean notCanOperation() {
        // True for local posts and for every check status other than PASSED, that is PENDING,
        // REJECTED, ERROR or any unlisted value.
        return isLocal() || checkStatus != CheckStatus.PASSED;
    }

    public boolean notCheckSuccess() {
        return checkStatus != CheckStatus.PASSED;
    }

}
