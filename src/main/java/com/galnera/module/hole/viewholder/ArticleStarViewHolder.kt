package com.galnera.module.hole.viewholder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.galnera.common.router.UrlBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemArticleStarCommonArticleBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.module.hole.response.HoleXiuStarResponse
import com.galnera.utils.viewclicks.ViewClick

/**
 * 作嗅之星榜单文章ViewHolder: the ranked article's picture, title, author and heat; a tap opens the
 * article.
 */
class ArticleStarViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<HoleXiuStarResponse, ItemArticleStarCommonArticleBinding>(viewBinding) {

    init {
        // Goes through openStarArticle, as the video row does, so both open an entry by the same
        // rule.
        ViewClick.clicks(itemView).subscribe { openStarArticle(context, data) }
    }

    override fun setData(item: HoleXiuStarResponse?) {
        super.setData(item)
        val entity = item?.data ?: return
        binding.tvTitle.text = entity.object_title
        binding.tvUserName.text = entity.user_info?.username
        binding.tvNum.text = entity.hot_num.toString()
        // The rank label shows only for a positive rank, e.g. rank 3 shows "3"; 0 or below hides
        // it.
        binding.tvLabel.visibility = if (entity.rank > 0) View.VISIBLE else View.GONE
        binding.tvLabel.text = entity.rank.toString()
        ImageLoader.displayImage(context, binding.ivImage, entity.object_pic_path)
        ImageLoader.displayImage(context, binding.ivAvatar, entity.user_info?.avatar)
    }
}

/**
 * Opens the article of a ranked entry: its url, or the article page built from its id when the
 * entry has none.
 */
internal fun openStarArticle(context: android.content.Context, item: HoleXiuStarResponse?) {
    // A null row, or a row without an entry, opens nothing.
    val entity = item?.data ?: return
    val url = if (entity.url.isNullOrEmpty()) UrlBuilder.buildArticleUrl(entity.objectId) else entity.url
    Router.openUrl(context, url)
}
