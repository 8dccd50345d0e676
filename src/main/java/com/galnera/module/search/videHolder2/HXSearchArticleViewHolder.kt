/*
 * Binds a `FeedItem` search result to an article row and opens the article when the row is
 * clicked. `setData` fills time, author, title and content. Text containing `<em>` is styled by
 * `TextViewUtil.keyStyleShow` with the `dn_content_12` colour; other text is shown as is. The
 * click subscription is made once in `init` and reads `data` at click time, so it always follows
 * the item most recently bound.
 */
package com.galnera.module.search.videHolder2

import android.text.TextUtils
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.component.navigator.Router
import com.galnera.component.net.model.FeedItem
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemSearchSearchResultArticleBinding
import com.galnera.utils.Utils
import com.galnera.utils.TextViewUtil
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.common.router.UrlBuilder
import com.galnera.common.router.UrlParams
import com.galnera.component.rxextension.SubscriberExtension

@Deprecated("废弃，择机删除")
class HXSearchArticleViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<FeedItem, ItemSearchSearchResultArticleBinding>(viewBinding) {

    init {
        ViewClick.clicks(itemView).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(param: Void?) {
                // Uses the aid of the currently bound item. The URL gets type=detail appended
                // before `Router` opens it.
                val url = UrlBuilder.buildArticleUrl(data?.aid)
                val params = UrlParams.create()
                params.type = "detail"
                Router.openUrl(context, UrlBuilder.appendParams(url, params))
            }
        })
    }

    override fun setData(item: FeedItem?) {
        super.setData(item)
        // `super.setData` has already run, but a null item leaves every view showing the previous
        // values.
        item ?: return
        binding.apply {
            val date = Utils.getDateString(item.dateline)
            homeItemTime.text = date

            val author: String = item.author
            // The `<em>` check decides the styling. An empty author skips it and is set as plain
            // text, which clears the view.
            if (!TextUtils.isEmpty(author) && author.contains("<em>")) {
                homeItemComefrom.text = TextViewUtil.keyStyleShow(author, context, ThemeUtils.getResId(context, R.color.dn_content_12))
            } else {
                homeItemComefrom.text = author
            }
            // Shows the divider only when the item asks for a bottom line.
            viewLine.isVisible = item.showBottomLine

            val title: String = item.title
            if (!TextUtils.isEmpty(title) && title.contains("<em>")) {
                homeItemTitle.text = TextViewUtil.keyStyleShow(title, context, ThemeUtils.getResId(context, R.color.dn_content_12))
            } else {
                homeItemTitle.text = title
            }

            val content: String = item.content
            if (!TextUtils.isEmpty(content) && content.contains("<em>")) {
                homeItemContent.text = TextViewUtil.keyStyleShow(content, context, ThemeUtils.getResId(context, R.color.dn_content_12))
            } else {
                homeItemContent.text = content
            }
        }
    }
}
