package com.galnera.module.hole.response;

import com.google.gson.annotations.SerializedName;
import com.galnera.component.net.model.BaseModel;
import com.galnera.module.hole.bean.YesterdayNewData;

import java.util.List;

/**
 * The content picked for one day: the day shown (a timestamp in milliseconds) and its items.
 */
public class YesterdayRequestResponse extends BaseModel {

    /**
     * Boxed, so it is null when the response has no show_date; unboxing it unchecked would throw.
     */
    @SerializedName("show_date")
    private Long showDate;
    @SerializedName("datalist")
    private List<YesterdayNewData> dataList;

    public Long getShowDate() {
        return showDate;
    }

    public List<YesterdayNewData> getDataList() {
        return dataList;
    }
}
