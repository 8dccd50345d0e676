/*
 * The Gson target for a page of audio columns: the datalist array maps to dataList, and last_id is
 * kept for paging.
 */
package com.galnera.component.fmaudio.bean;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;

import java.util.List;

public class HXAudioColumnNetModel extends BaseModel {

    @SerializedName( "datalist" )
    public List<AudioColumn> dataList;

    @SerializedName( "last_id" )
    public String lastId;
}
