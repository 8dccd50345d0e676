/*
 * A Gson model for a collection row in the home feed: its id, name and articles, plus a local
 * placeholder height and the row type that the multi-item adapter reads.
 */
package com.galnera.module.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 首页风向标（一组文章）
 */
public class NewsHomeCollection extends BaseNewsHomeModel implements MultiItemEntity {

    @SerializedName("collection_id")
    private String collectionId;

    private String name;

    /**
     * Read from the datalist key; null when the key is missing.
     */
    @SerializedName("datalist")
    private List<NewsData> dataList;

    /** 没有内容时占位的高度（本地，px） */
    private Integer emptyHeight;

    /** 行的类型：1001 风向标，1002 没有风向标时的占位（见 NewsCorpusType） */
    private int type = 1001;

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

    /**
     * Boxed, so null means no height has been set.
     */
    public Integer getEmptyHeight() {
        return emptyHeight;
    }

    public void setEmptyHeight(Integer emptyHeight) {
        this.emptyHeight = emptyHeight;
    }

    /**
     * There is no getType; the value set here is read back only through getItemType, and it stays
     * 1001 when never set.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
