/*
 * One page of an article list for the home newest feed or a channel. datalist holds NewsData
 * articles, name the channel name, and last_id the id a following request can pass back.
 */
package com.galnera.module.home.response;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.home.model.NewsData;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 文章列表的一页（首页最新、频道）
 */
public class NormalArticleResponse extends BaseModel {

    @SerializedName("last_id")
    private String lastId;

    /** 频道名 */
    private String name;

    /**
     * Same datalist key as NewestRecommendResponse, but the items here are NewsData.
     */
    @SerializedName("datalist")
    private List<NewsData> dataList;

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<NewsData> getDataList() {
        return dataList;
    }

    public void setDataList(List<NewsData> dataList) {
        this.dataList = dataList;
    }
}
