package com.galnera.module.tourist.model

import com.galnera.component.net.model.BaseModel
import com.google.gson.annotations.SerializedName

/**
 * A page of the guest mode's articles; lastId asks for the next one.
 */
class TouristArticleListData : BaseModel() {
    /**
     * The JSON key is lowercase datalist; null when absent.
     */
    @SerializedName("datalist")
    var dataList: List<TouristArticle>? = null
    @SerializedName("last_id")
    var lastId: String? = null
}
