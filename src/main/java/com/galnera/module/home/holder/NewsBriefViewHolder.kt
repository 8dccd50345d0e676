/*
 * Binds a brief-column entry card in the home news list. setData takes a NewBriefEnter out of the
 * item's obj and fills the views with its title, update texts, date and 36dp head image, then
 * applies theme colors. The click handler set up in init reads the same briefEnter field, so a
 * click always acts on the entry bound most recently. refresh runs setData again on the currently
 * held data. currentPosition in the companion records the adapter position of the last bound entry
 * and is shared by every instance.
 */
package com.galnera.module.home.holder

import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.databinding.ItemNewsBriefBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.ArticleActionDispatcher
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.response.NewBriefEnter
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.event.Event
import androidx.viewbinding.ViewBinding
import com.galnera.utils.ErrorReporter
import com.galnera.component.rxextension.SubscriberExtension

class NewsBriefViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsBriefBinding>(viewBinding) {

    /**
     * Overwritten by every setData call; when it is null, the click handler passes null to both
     * the dispatcher and the router.
     */
    var briefEnter: NewBriefEnter? = null

    companion object {
        // Adapter position of the most recently bound brief entry
        var currentPosition: Int = -1

    }

    init {
        // Subscribed once per holder, so the handler reads briefEnter at click time instead of
        // capturing the entry bound at creation.
        ViewClick.clicks(binding.clBriefColumnDetail).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(aVoid: Void?) {
                ArticleActionDispatcher.onBriefEnterClick(context, briefEnter)
                Router.openUrl(context, briefEnter?.url)
            }
        })
    }

    override fun setData(item: NewsItemData?) {
        super.setData(item)
        // A null item or any other obj type leaves briefEnter null and returns before any view is
        // touched, so the views keep the previous entry's content and currentPosition is not
        // updated.
        briefEnter = if (item?.obj is NewBriefEnter) item.obj as NewBriefEnter else null
        if (briefEnter == null) return
        // Companion field, so the latest bind by any instance wins; bindingAdapterPosition can be
        // RecyclerView.NO_POSITION (-1).
        currentPosition = bindingAdapterPosition
        val imgUrl = briefEnter?.headImg
        // Requests a 36dp square image, e.g. 108×108 px at 3x density; a null headImg passes a
        // null URL to the loader.
        ImageLoader.displayImage(
            context,
            binding.ivColumnImage,
            imgUrl?.let { CDNImageArguments.getUrlBySpec(it, ConvertUtils.dp2px(36f), ConvertUtils.dp2px(36f)) },
            ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
        )
        binding.tvName.setText(briefEnter?.title)
        binding.tvBriefUpdate.setText(briefEnter?.updateText)
        binding.tvHasUpdate.setText(briefEnter?.updateTextPart2)
        // Hidden when the second update text is empty, so it takes no layout space.
        binding.tvHasUpdate.visibility =
            if (ObjectUtils.isEmpty(briefEnter?.updateTextPart2)) View.GONE else View.VISIBLE
        binding.flBg.setBackgroundResource(
            ThemeUtils.getResId(context, R.drawable.shape_news_brief_day_update)
        )
        binding.tvDate.text = briefEnter?.show_time
        // A failed color lookup is only reported; the views bound above keep their content and the
        // old colors stay.
        try {
            binding.tvName.setTextColor(ThemeUtils.getColor(context, com.galnera.R.color.dn_black100))
            binding.tvBriefUpdate.setTextColor(ThemeUtils.getColor(context, com.galnera.R.color.dn_black50))
        } catch (e: Exception) {
            ErrorReporter.report(e)
        }
        binding.topEmpty.visibility = if (item != null && item.showTopEmpty) View.VISIBLE else View.GONE
    }

    /**
     * Re-resolves the theme-dependent background and colors without new data.
     */
    fun refresh() {
        setData(data)
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
    }
}
