package com.galnera.module.brief.model

import android.view.View

/**
 * One row of the brief square: a section title (title, its background colour resource and the
 * listener of its "all" links) or a brief column content in obj.
 */
open class BriefSquareItemData {
    /**
     * Typed Any, so readers must check its type before casting.
     */
    var obj: Any? = null
    var title: String? = null
    var titleBgColor: Int = 0
    var listener: View.OnClickListener? = null
    var hideTopPadding: Boolean = false
    var position: Int = 0
}
