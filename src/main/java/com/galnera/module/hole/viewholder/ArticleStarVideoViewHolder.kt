/*
 * Binds one ranked video entry of the 作嗅之星 list. setData copies the entry's title, author, heat
 * and video length into the text views and loads the cover and avatar, while a tap on the row
 * hands the holder's current data to openStarArticle.
 */
package com.galnera.module.hole.viewholder

import androidx.viewbinding.ViewBinding
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemArticleStarVideoBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.module.hole.response.HoleXiuStarResponse
import com.galnera.utils.viewclicks.ViewClick

/**
 * 作嗅之星榜单视频ViewHolder: the ranked video article's cover, length, title, author and heat; a
 * tap opens it.
 */
class ArticleStarVideoViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<HoleXiuStarResponse, ItemArticleStarVideoBinding>(viewBinding) {

    init {
        // The listener is set once per holder and reads data when the tap happens, not when the
        // listener is set.
        ViewClick.clicks(itemView).subscribe { openStarArticle(context, data) }
    }

    override fun setData(item: HoleXiuStarResponse?) {
        super.setData(item)
        // A null item, or one without data, leaves the views showing what they held before.
        val entity = item?.data ?: return
        binding.tvTitle.text = entity.object_title
        binding.tvUserName.text = entity.user_info?.username
        // hot_num is shown through toString with no formatting.
        binding.tvActionNum.text = entity.hot_num.toString()
        binding.tvVideoTime.text = entity.video?.duration
        ImageLoader.displayImage(context, binding.ivImage, entity.object_pic_path)
        ImageLoader.displayImage(context, binding.ivAvatar, entity.user_info?.avatar)
    }
}
