/*
 * One page of brief columns as Gson reads it: the columns from datalist and the last_id string.
 */
package com.galnera.module.brief.model;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 简报专栏列表的一页
 */
public class BriefListData extends BaseModel {

    @SerializedName("last_id")
    private String lastId;

    /**
     * Null when the answer has no datalist, so callers check it before iterating.
     */
    @SerializedName("datalist")
    private List<BriefColumn> dataList;

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public List<BriefColumn> getDataList() {
        return dataList;
    }

    public void setDataList(List<BriefColumn> dataList) {
        this.dataList = dataList;
    }
}
