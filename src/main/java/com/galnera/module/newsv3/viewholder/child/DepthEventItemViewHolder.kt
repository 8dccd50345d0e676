/*
 * Binds one card of a nested list to a DepthEvent taken from the item's obj. The init block runs
 * once per holder: it sizes the root and eventLayout to a fixed aspect ratio and wires the click.
 * setData runs on each bind. It reads the item count from the extras to give only the last card an
 * end margin, then loads the cover image at the card's pixel size and fills in the title, join
 * count and sponsor. The event field written by setData is what the click handler reads, so a
 * click always refers to the most recently bound event.
 */
package com.galnera.module.newsv3.viewholder.child

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.arch.ext.dp
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemDepthItemEventBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.newsv3.model.DepthEvent
import com.galnera.module.newsv3.model.NewsListItemData
import com.galnera.common.CDNImageArguments
import com.galnera.utils.ParseUtils
import com.galnera.utils.ThemeUtils
import com.galnera.component.ha.logic.v2.EventParams

class DepthEventItemViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<NewsListItemData, ItemDepthItemEventBinding>(viewBinding) {
    /**
     * This is null until setData runs, or when obj is not a DepthEvent. In that case the click
     * opens a null URL and sends a null extras_id.
     */
    private var event: DepthEvent? = null

    init {
        // Card keeps a 343:208 aspect ratio across the screen width minus side spacing
        val width = ScreenUtils.getScreenWidth() - 32.dp
        // Example: a 1080 px screen at density 3 gives a width of 1080 − 96 = 984. The height is
        // then round(984 / 343 × 208) = 597.
        val height = Math.round(width / 343f * 208f)

        val rootParams = binding.root.layoutParams as? RecyclerView.LayoutParams
        rootParams?.width = width
        rootParams?.height = height
        binding.root.layoutParams = rootParams
        val eventParams = binding.eventLayout.layoutParams as? FrameLayout.LayoutParams
        eventParams?.width = width
        eventParams?.height = height
        // eventLayout gets the same size so that setData can read it back for the image request.
        binding.eventLayout.layoutParams = eventParams
        binding.root.throttleClick {
            try {
                val param = EventParams().run {
                    put("tab_name","推荐")
                    // This uses bindingAdapterPosition, 1-based, rather than a position field on
                    // the data.
                    put("subscribe",(bindingAdapterPosition + 1).toString())
                    put("section_id",data?.sectionId)
                    put("section_name",data?.moduleName)
                    put("extras_id",event?.object_id)
                    put("page_position","号外-内容卡片")
                    put("tracking_id","98d137f21b448d0cf52f06aee892c0b4")
                    build()
                }
                HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(context).setActionType(1)
                    .setEventName("moduleClick")
                    .addCustomParams(param).build())
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            Router.openUrl(context, event?.url)
        }
    }

    override fun setData(data: NewsListItemData?) {
        super.setData(data)
        event = data?.obj as? DepthEvent
        // Bundle.getInt returns 0 when the key is absent.
        val size = extras.getInt("com.galnera.arg_size")
        val params = (binding.root.layoutParams as? RecyclerView.LayoutParams)
        // Only the last card gets an end margin
        if (size - 1 == bindingAdapterPosition) {
            params?.marginEnd = ConvertUtils.dp2px(16f)
        } else {
            params?.marginEnd = 0
        }
        binding.root.layoutParams = params

        // These are the pixel sizes set in init, passed so the CDN URL is requested at the card's
        // dimensions. A missing cover path becomes an empty string.
        val width = binding.eventLayout.layoutParams.width
        val height = binding.eventLayout.layoutParams.height

        val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(context, binding.ivImage,
            CDNImageArguments.getUrlBySpec(event?.cover_path ?: "",width,height),
            options)

        binding.tvTitle.text = event?.name

        // The count arrives as a string. Anything that parses to 0 or less hides the label with
        // INVISIBLE, but the text is still set. The number is formatted with two trailing spaces.
        val joinNum = event?.join_person_num ?: "0"
        binding.tvJoinNum.visibility = if( ParseUtils.parseInt(joinNum) > 0) View.VISIBLE else View.INVISIBLE
        binding.tvJoinNum.text = context.getString(R.string.extra_title_join_num_str,"$joinNum  ")

        binding.tvSponsor.text = event?.sponsor_name
        // The sponsor label collapses entirely when there is no sponsor name.
        binding.tvSponsor.visibility = if(ObjectUtils.isEmpty(event?.sponsor_name)) View.GONE else View.VISIBLE

    }

}
