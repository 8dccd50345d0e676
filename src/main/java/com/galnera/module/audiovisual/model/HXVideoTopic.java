/*
 * One page of topics, with Gson mapping the datalist and last_id keys onto dataList and lastId.
 */
package com.galnera.module.audiovisual.model;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class HXVideoTopic extends BaseModel {
    @SerializedName("datalist")
    public List<VisualTopic> dataList;

    @SerializedName("last_id")
    public String lastId;
}
