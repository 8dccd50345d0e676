/*
 * Holder for a video content row that binds nothing beyond its base class and exposes its layout
 * as a static LAYOUT_RES field for Java callers.
 */
package com.galnera.module.hole.viewholder

import android.view.View
import com.galnera.R
import com.galnera.component.viewholder.BaseAdvancedViewHolder

/**
 * 视频内容ViewHolder
 */
class VideoStartVideoContentViewHolder(view: View?) : BaseAdvancedViewHolder<Any>(view) {

    override fun setData(item: Any?) {
        super.setData(item)
    }

    companion object {
        @JvmField
        val LAYOUT_RES = R.layout.item_video_start_content
    }
}
