package com.galnera.module.home.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 首页风向标（一组文章）
 */
public class NewsHomeCollection extends BaseNewsHomeModel {

    @SerializedName("collection_id")
    private String collectionId;

    private String name;

    @SerializedName("datalist")
    private List<NewsData> dataList;

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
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
