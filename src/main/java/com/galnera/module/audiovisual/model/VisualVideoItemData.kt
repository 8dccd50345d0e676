package com.galnera.module.audiovisual.model

import android.content.Context

/**
 * One row of the video list: its holder type (itemType), what it shows, the module title and its
 * "see all" action, the paddings (dp) the list gives it and its positions for tracking.
 */
class VisualVideoItemData {
    var obj: Any? = null
    var holderType: Int = 0
    /**
     * Just reads holderType, so set holderType before the list binds the row; it picks the row's
     * holder.
     */
    val itemType: Int
        get() = holderType
    var moduleName: String? = null
    var useTitle: Boolean = false
    var onClickMoreListener: ((Context) -> Unit)? = null
    /** Told of a tap on a live row before it opens. */
    var liveListener: ((Context, VisualVideoItemData?) -> Unit)? = null
    /** Told of a tap on a large-image video row before it opens. */
    var newestMaxImageListener: ((Context, VisualVideoItemData?) -> Unit)? = null
    /**
     * The paddings are in dp, 0 unless the list sets them.
     */
    var rootPaddingTop: Int = 0
    var rootPaddingBottom: Int = 0
    var position: Int = 0
    var trackPosition: Int = 0
}
