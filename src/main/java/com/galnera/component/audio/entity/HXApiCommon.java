/*
 * Generic wrapper that Gson fills from a JSON object's "datalist" array.
 */
package com.galnera.component.audio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HXApiCommon<T>  {
    @SerializedName("datalist")
    public List<T> dataList;
}
