/*
 * Gson maps the "datalist" array into Deep items, and each getter wraps them into list-row models.
 * Both getters return null for a null or empty list; otherwise they return one row per item, each
 * with holder type 1008 and a bottom line. getDeepList builds NewsItemData rows and
 * getDeepSearchList builds SearchItemData rows.
 */
package com.galnera.module.classifyfusion

import com.blankj.utilcode.util.ObjectUtils
import com.google.gson.annotations.SerializedName
import com.galnera.component.net.model.BaseModel
import com.galnera.module.classifyfusion.holder.SearchItemData
import com.galnera.module.home.model.Deep
import com.galnera.module.home.model.NewsItemData

class DeepListResponse : BaseModel() {
    @SerializedName(value = "datalist")
    var list: List<Deep>? = null

    /**
     * 解析列表
     */
    fun getDeepList(): MutableList<NewsItemData>? {
        // ObjectUtils.isEmpty treats null and empty alike, so callers get null rather than an
        // empty list and must handle it.
        if (ObjectUtils.isEmpty(list)) {
            return null
        }
        val result = mutableListOf<NewsItemData>()
        for (i in 0..list!!.size - 1) {
            val item = NewsItemData()
            item.setType(1008)
            item.setObj(list!![i])
            item.setShowBottomLine(true)
            result.add(item)
        }
        return result
    }

    fun getDeepSearchList(): MutableList<SearchItemData>? {
        if (ObjectUtils.isEmpty(list)) {
            return null
        }
        val result = mutableListOf<SearchItemData>()
        for (i in 0..list!!.size - 1) {
            val item = SearchItemData()
            item.setHolderType(1008)
            item.setObj(list!![i])
            item.setShowBottomLine(true)
            result.add(item)
        }
        return result
    }

}
