/*
 * Carries the search hot-word data, a list of entries and the default hint for the search bar, all
 * read by Gson.
 */
package com.galnera.module.search;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class SearchHotModel extends BaseModel {
    // 热词
    @SerializedName("hot_words")
    public List<String> hotWords;
    @SerializedName("datalist")
    public List<HotWords> dataList;
    // 搜索栏的默认提示语
    public String placeholder;
}
