/*
 * A mutable holder for a comment item's object, its ViewHolder, its item type and a flag such as
 * COMMENT_CONTENT_CLICK.
 */
package com.galnera.module.article.track

import androidx.recyclerview.widget.RecyclerView
import com.galnera.module.home.track.HolderTrackModel

class CommentHolderTrackModel : HolderTrackModel {
    var any: Any? = null

    var holder: RecyclerView.ViewHolder? = null

    var itemType: Int? = 0

    /**
     * {@link CommentHolderTrackParameter#COMMENT_CONTENT_CLICK}
     */
    var flag: String = ""
}
