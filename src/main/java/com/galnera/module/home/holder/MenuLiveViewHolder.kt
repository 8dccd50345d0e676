/*
 * Binds one live-stream tile in the slide menu. It loads the 54 dp avatar, sets a right margin on
 * the last tile, and shows a colored ring and status text chosen by the live status. The click
 * handler reads the data stored by setData. It opens the stream, tracks the click and posts the
 * close-slide-menu event, but only when the bound data and its url are both non-null.
 */
package com.galnera.module.home.holder

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galnera.component.rxextension.SubscriberExtension
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemMenuLiveBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.ArticleActionDispatcher
import com.galnera.module.moment.live.model.LiveInfo
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.event.Event
import org.greenrobot.eventbus.EventBus

open class MenuLiveViewHolder constructor(viewBinding: ViewBinding) : BaseVBViewHolder<LiveInfo, ItemMenuLiveBinding>(viewBinding) {

    init {
        ViewClick.clicks(itemView).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                data?.let {
                    // If the url is null, the click does nothing: no navigation, no tracking and
                    // no close event.
                    it.url?.let { url ->
                        Router.openUrl(context, data!!.url)
                        ArticleActionDispatcher.trackLiveClick(context, data)

                        val bundle = Bundle()
                        // Unlike the audio tile, this flag is true, and the event is posted right
                        // after navigation with no delay.
                        bundle.putBoolean("com.galnera.arg_boolean", true)
                        EventBus.getDefault().post(
                            Event(
                                "com.galnera.actions_news_close_slide_menu",
                                bundle
                            )
                        )
                    }
                }
            }
        })
    }

    override fun setData(data: LiveInfo?) {
        super.setData(data)

        if (data == null) {
            return
        }

        // The existing params are cast and then modified, so the cast fails if itemView has no
        // params or params of another type. Assigning them back applies the changed margin.
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        // With data.size 5, position 4 gets the 24 dp right margin and positions 0 to 3 get 0.
        // Setting the margin back to 0 clears one left over from an earlier bind of a recycled
        // view.
        params.rightMargin = if (bindingAdapterPosition == data.size - 1) ConvertUtils.dp2px(24F) else 0
        itemView.layoutParams = params

        ImageLoader.displayImage(
            context, binding.ivImage, CDNImageArguments.getUrlBySpec(
                data.live_avatar,
                ConvertUtils.dp2px(54F),
                ConvertUtils.dp2px(54F)
            ), ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
        )

        // Both views are made visible first because an earlier bind may have hidden them in the
        // else branch.
        binding.bgCircle.visibility = View.VISIBLE
        binding.tvStatus.visibility = View.VISIBLE
        // Status 1 shows the green ring with the reserve text, and status 2 shows the red ring
        // with the live text. Any other value hides both the ring and the status text.
        when (data.live_status_int) {
            1 -> {
                binding.bgCircle.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_menu_live_circle_green))
                binding.tvStatus.text = context.getString(R.string.moment_live_reserve_ing)
            }
            2 -> {
                binding.bgCircle.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.bg_menu_live_circle_red))
                binding.tvStatus.text = context.getString(R.string.moment_live_ing)
            }
            else -> {
                binding.bgCircle.visibility = View.GONE
                binding.tvStatus.visibility = View.GONE
            }
        }
    }
}
