/*
 * Binds one article of the 昨日内容 list and opens it on tap. setData fills the title, author, display
 * count, divider and both images from YesterdayResponse.data. The click reads that data when it
 * happens and opens its url, or an article page built from objectId when url is null or empty.
 */
package com.galnera.module.hole.viewholder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.galnera.common.router.UrlBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemYesterdayContentArticleBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.module.hole.response.YesterdayResponse
import com.galnera.utils.viewclicks.ViewClick

/**
 * 昨日内容文章ViewHolder: one article picked for the day, with its picture, title, author and
 * count; a tap opens it.
 */
class YesterdayContentArticleViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<YesterdayResponse, ItemYesterdayContentArticleBinding>(viewBinding) {

    init {
        ViewClick.clicks(itemView).subscribe {
            val news = data?.data
            // A tap before any data is bound, or on an item without data, does nothing.
            if (news != null) {
                Router.openUrl(context, if (news.url.isNullOrEmpty()) UrlBuilder.buildArticleUrl(news.objectId) else news.url)
            }
        }
    }

    override fun setData(item: YesterdayResponse?) {
        super.setData(item)
        // Without data the views keep what they showed before, divider included.
        val news = item?.data ?: return
        binding.tvTitle.text = news.title
        binding.tvUserName.text = news.userInfo?.username
        // showActionNum is already a display string, so it is shown as given.
        binding.tvNum.text = news.showActionNum

        // The divider follows the wrapper's isShowDivider rather than the news entry, so the list
        // decides which rows are separated.
        binding.viewDivider.visibility = if (item.isShowDivider) View.VISIBLE else View.GONE
        ImageLoader.displayImage(context, binding.ivImage, news.picPath)
        ImageLoader.displayImage(context, binding.ivAvatar, news.userInfo?.avatar)
    }
}
