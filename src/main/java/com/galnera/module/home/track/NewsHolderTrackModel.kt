/*
 * Mutable tracking payload holding a clicked feed item's view holder, data, view type and source
 * label.
 */
package com.galnera.module.home.track

import androidx.recyclerview.widget.RecyclerView

class NewsHolderTrackModel : HolderTrackModel {

    //文章id
    var any: Any? = null
    var holder: RecyclerView.ViewHolder? = null

    //数据本身
    var itemData: Any? = null

    var itemType: Int? = 0

    //来源
    var flag: String = ""
}
