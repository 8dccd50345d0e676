package com.galnera.module.article.info;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.home.model.NewsData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a collection's contents, with the id to ask for the next page after.
 */
public class CorpusListData extends BaseModel {

    /**
     * The JSON keys are last_id and datalist.
     */
    @SerializedName("last_id")
    public String lastId;

    @SerializedName("datalist")
    public List<NewsData> dataList;
}
