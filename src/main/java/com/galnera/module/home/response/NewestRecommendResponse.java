/*
 * One page of recommended items for the newest list. datalist holds the items as
 * NormalFeedResponse, and last_id is the id a following request can pass back as last_id.
 */
package com.galnera.module.home.response;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 最新列表中穿插的推荐内容的一页
 */
public class NewestRecommendResponse extends BaseModel {

    @SerializedName("last_id")
    private String lastId;

    /**
     * The JSON key is datalist in lower case, while the Java name is dataList.
     */
    @SerializedName("datalist")
    private List<NormalFeedResponse> dataList;

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public List<NormalFeedResponse> getDataList() {
        return dataList;
    }

    public void setDataList(List<NormalFeedResponse> dataList) {
        this.dataList = dataList;
    }
}
