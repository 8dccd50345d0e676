/*
 * Gson model of the red dot on a home menu button: is_show says whether to draw it and update_time
 * carries the server's stamp.
 */
package com.galnera.module.home.model;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;

/**
 * 首页菜单按钮上的红点
 */
public class NewsRedPoint extends BaseModel {

    /** 是否有更新 */
    @SerializedName("is_show")
    private boolean show;

    /** 服务端的最新更新时间 */
    @SerializedName("update_time")
    private long updateTime;

    /**
     * Named getShow rather than isShow. A missing is_show key leaves it false.
     */
    public boolean getShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
