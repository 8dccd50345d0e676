package com.galnera.module.tourist.model

import com.galnera.component.net.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * A page of the guest mode's moments; lastId asks for the next one.
 */
class TouristMomentListData : BaseModel() {
    /**
     * The JSON key is lowercase datalist; null when absent.
     */
    @SerializedName("datalist")
    var dataList: List<TouristMoment>? = null
    @SerializedName("last_id")
    var lastId: String? = null
}
