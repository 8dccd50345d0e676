/*
 * Fills one list row with a live item taken from the bound VisualVideoItemData and routes taps on
 * the row to a listener and to the live's URL. setData casts the item's payload to Live and keeps
 * it in a field, because the click handler set up once in init reads that field on every tap. The
 * binding shows a thumbnail fetched at 56dp through a CDN size spec, the title, the status text
 * and an optional status button. It also shows two status dots whose colour depends on status_int.
 * The button's colours depend on both status_int and is_reservation.
 */
package com.galnera.module.media.holder

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.common.CDNImageArguments
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemVideoListLiveBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.audiovisual.model.VisualVideoItemData
import com.galnera.module.media.model.Live
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils

class VideoListLiveViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<VisualVideoItemData, ItemVideoListLiveBinding>(viewBinding) {

    /**
     * Holds the last bound Live. It is null before the first bind or when the payload is not a
     * Live; the click handler then passes a null URL to Router.
     */
    private var live: Live? = null

    init {
        // The item's liveListener runs first, then navigation happens. Both use the data from the
        // most recent setData, because the holder is recycled.
        viewBinding.root.throttleClick {
            getData()?.liveListener?.invoke(context, getData())
            Router.openUrl(context, live?.url)
        }
    }

    override fun setData(data: VisualVideoItemData?) {
        super.setData(data)
        // A safe cast: a payload of another type leaves live null, so text fields become empty and
        // both status switches take their else branches.
        live = data?.obj as? Live
        // The 56dp size is turned into pixels so the CDN spec requests an image that matches the
        // view; a null img_path becomes an empty path.
        val width = ConvertUtils.dp2px(56f)
        val height = ConvertUtils.dp2px(56f)
        val options = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(context, binding.ivImage,CDNImageArguments.getUrlBySpec(live?.img_path ?: "", width, height),options)
        binding.tvTitle.text = live?.title
        binding.tvLiveStatus.text = live?.status_time_text

        binding.tvLiveStatusBtn.text = Utils.subString(live?.status_button_text)
        // Visibility is judged on the raw status_button_text, not on the shortened text shown;
        // null or empty hides the button.
        binding.tvLiveStatusBtn.visibility = if (ObjectUtils.isEmpty(live?.status_button_text)) View.GONE else View.VISIBLE

        // Status 1 or 2 gives red dots. Any other value, null included, gives green, so every bind
        // sets both dots and no colour carries over on recycled rows.
        when (live?.status_int) {
            1, 2 -> {
                binding.viewRound1.setBackgroundResource(R.drawable.shape_red_bg_live)
                binding.viewRound2.setBackgroundResource(R.drawable.shape_red_bg_live)
            }

            else -> {
                binding.viewRound1.setBackgroundResource(R.drawable.shape_green_bg_live)
                binding.viewRound2.setBackgroundResource(R.drawable.shape_green_bg_live)
            }
        }

        // For status 0 or 3, a reserved live gets dark grey text with no background, and an
        // unreserved one gets white text on red. For example, status 3 with is_reservation true
        // uses dn_black65. Every other status uses white on red.
        when (live?.status_int) {
            0, 3 -> {
                if (live?.is_reservation == true) {
                    binding.tvLiveStatusBtn.setTextColor(ThemeUtils.getColor(context,
                        R.color.dn_black65))
                    // Resource 0 clears the red background that a recycled row may still hold from
                    // an earlier bind.
                    binding.tvLiveStatusBtn.setBackgroundResource(0)
                } else {
                    binding.tvLiveStatusBtn.setTextColor(ThemeUtils.getColor(context, R.color.white))
                    binding.tvLiveStatusBtn.setBackgroundResource(R.drawable.shape_red_bg_2dp)
                }
            }

            else -> {
                binding.tvLiveStatusBtn.setTextColor(ThemeUtils.getColor(context, R.color.white))
                binding.tvLiveStatusBtn.setBackgroundResource(R.drawable.shape_red_bg_2dp)
            }
        }
    }
}
