/*
 * One page of a column's brief list as Gson reads it: the entries from datalist and the last_id
 * string.
 */
package com.galnera.module.brief.model;

import com.galnera.component.net.model.BaseModel;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * 专栏简报列表的一页
 */
public class BriefColumnContentListData extends BaseModel {

    /**
     * Null when the answer carries no last_id.
     */
    @SerializedName("last_id")
    private String lastId;

    @SerializedName("datalist")
    private List<BriefColumnContent> dataList;

    public String getLastId() {
        return lastId;
    }

    public void setLastId(String lastId) {
        this.lastId = lastId;
    }

    public List<BriefColumnContent> getDataList() {
        return dataList;
    }

    public void setDataList(List<BriefColumnContent> dataList) {
        this.dataList = dataList;
    }
}
