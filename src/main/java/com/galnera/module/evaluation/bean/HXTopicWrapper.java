/*
 * Gson-mapped topic search page: JSON "datalist" binds to dataList, alongside last_id.
 */
package com.galnera.module.evaluation.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description: 主题搜索
 */
public class HXTopicWrapper {
    @SerializedName(value = "datalist")
    public List<HXTopic> dataList;
    public String last_id;
}
