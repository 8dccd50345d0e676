/*
 * Holds a post being composed or kept as a local draft: its text, media, linked product, topic and
 * upload state. It joins its image lists into comma-separated request parameters and decides
 * whether anything is worth saving as a draft. It also converts itself into an HXReviewViewData,
 * so a local post can appear in a review list with a publish status. The converted copy keeps the
 * draft id, the current user and the saved time.
 */
package com.galnera.module.evaluation.bean;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.UploadImage;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.utils.UserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HXPublishData extends BaseModel {
    public @interface StatusType {
        int STATUS_ONE = 1;
        int STATUS_TWO = 2;
        int STATUS_THREE = 3;
    }

    // 类型 1:上传图片 2:上传视频 3：上传内容
    public @StatusType
    int status;
    //创建本地草稿时的唯一id
    public long id;

    //目标id评测id
    public int objectType;
    // 标题
    public String title;
    // 用户输入的文字
    public String content;
    // url1,url2
    public String images;
    // 上传的视频
    public String videoId;
    public List<String> imageList;
    public String videoUrl;
    public String videoCover;

    public ArrayList<UploadImage> uploadImageList;

    public Serializable publishSuccessData;

    //关联产品数据
    public HXRelationProductData relationProductData;

    public HXTopic topic;

    //本地草稿保存时间
    public long publishTime;

    @Nullable
    public String getCustomProductName() {
        // Returns a name only for a product flagged as custom; a product that is not custom, or no
        // linked product at all, gives null.
        if (relationProductData != null && relationProductData.isCustomIp) {
            return relationProductData.name;
        }
        return null;
    }

    /**
     * 获取图片的uuid
     */
    public String getImageUUIDParams() {
        // Joins the uploaded images' uuids with commas and no trailing comma, so uuids a, b and c
        // give "a,b,c". A null or empty list gives "", and a null uuid is appended as the text
        // "null".
        StringBuilder builder = new StringBuilder();
        if (ObjectUtils.isEmpty(uploadImageList)) {
            return builder.toString();
        }
        for (int index = 0; index < uploadImageList.size(); index++) {
            UploadImage image = uploadImageList.get(index);
            builder.append(image.uuid);
            if (index != (uploadImageList.size() - 1)) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * 获取已经上传到服务器的图片的地址
     */
    public String getImageUrlListParams() {
        // Uses the same comma join, but over imageList, so URLs u1 and u2 give "u1,u2", and a null
        // or empty list gives "".
        StringBuilder builder = new StringBuilder();
        if (ObjectUtils.isEmpty(imageList)) {
            return builder.toString();
        }
        for (int index = 0; index < imageList.size(); index++) {
            String image = imageList.get(index);
            builder.append(image);
            if (index != (imageList.size() - 1)) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    public boolean isCanSaveDrafts() {
        // True as soon as any one of title, content, imageList, videoUrl, the linked product or
        // the topic is present. A status, upload list or videoId alone is not enough to keep a
        // draft.
        return ObjectUtils.isNotEmpty(title) ||
                ObjectUtils.isNotEmpty(content) ||
                ObjectUtils.isNotEmpty(imageList) ||
                ObjectUtils.isNotEmpty(videoUrl) ||
                ObjectUtils.isNotEmpty(relationProductData) ||
                ObjectUtils.isNotEmpty(topic);
    }

    /**
     * Builds a display copy carrying the given publish status. A video is attached only when
     * videoUrl is non-empty, and each imageList URL becomes an image entry holding that URL in
     * noneWaterOriginPic. The topic, if there is one, becomes the only tag. Because the id is
     * copied, isLocal on the result is true whenever that id is above zero.
     */
    public HXReviewViewData toReviewData(@HXReviewViewData.PublishStatus int status) {
        HXReviewViewData reviewData = new HXReviewViewData();
        reviewData.id = id;
        reviewData.userInfo = UserManager.get().getCurrentUser();
        reviewData.publishStatus = status;
        reviewData.publishTime = publishTime;
        if (ObjectUtils.isNotEmpty(videoUrl)) {
            VideoInfo videoInfo = new VideoInfo();
            reviewData.video = videoInfo;
            videoInfo.videoUrl = videoUrl;
            videoInfo.cover_path = videoCover;
        }

        if (ObjectUtils.isNotEmpty(imageList)) {
            reviewData.imgUrls = new ArrayList<>();
            for (int index = 0; index < imageList.size(); index++) {
                String imageUrl = imageList.get(index);
                HXReviewImageData reviewImageData = new HXReviewImageData();
                reviewImageData.noneWaterOriginPic = imageUrl;
                reviewData.imgUrls.add(reviewImageData);
            }
        }
        reviewData.title = title;
        reviewData.content = content;
        if (ObjectUtils.isNotEmpty(topic)) {
            reviewData.tags = new ArrayList<>();
            reviewData.tags.add(topic);
        }
        return reviewData;
    }

    public String getReviewProductId() {
        // Returns an empty string rather than null when no product is linked.
        return relationProductData != null ? relationProductData.reviewProductId : "";
    }

    @Override
    public String toString() {
        // The topic is not part of this text.
        return "HXPublishData{" +
                "status=" + status +
                ", id=" + id +
                ", objectType=" + objectType +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", images='" + images + '\'' +
                ", videoId='" + videoId + '\'' +
                ", imageList=" + imageList +
                ", videoUrl='" + videoUrl + '\'' +
                ", videoCover='" + videoCover + '\'' +
                ", uploadImageList=" + uploadImageList +
                ", publishSuccessData=" + publishSuccessData +
                ", relationProductData=" + relationProductData +
                ", publishTime=" + publishTime +
                '}';
    }
}
