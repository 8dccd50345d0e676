package com.galnera.module.home.model;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * 首页信息流模块的基础数据：对象 id、在模块中的位置与埋点位置
 */
public class BaseNewsHomeModel extends BaseModel {

    /** 对象 id */
    @SerializedName("object_id")
    private String objectId;

    /**
     * 在所在模块中的位置（从 0 开始）: set by the code, never read from the server's JSON, where a ranked entry
     * (HoleXiuStarEntity) keeps a position of its own.
     */
    private transient int position;

    /** 所在模块的条目数 */
    private Integer num;

    /** 在信息流中的埋点位置 */
    private Integer trackPosition;

    /** 是否来自首页推荐模块（否则来自最新列表） */
    private boolean recommendStream;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Nullable. The home holders set it to the size of the module's list.
     */
    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * Nullable. When it is unset, NormalArticleViewHolder treats it as 0 and reports position 1.
     */
    public Integer getTrackPosition() {
        return trackPosition;
    }

    public void setTrackPosition(Integer trackPosition) {
        this.trackPosition = trackPosition;
    }

    /**
     * Holders set this to whether the item came from a recommend module. Latest-list items keep
     * false.
     */
    public boolean isRecommendStream() {
        return recommendStream;
    }

    public void setRecommendStream(boolean recommendStream) {
        this.recommendStream = recommendStream;
    }
}
