/*
 * Binds one audio column tile in the slide menu by loading its 54 dp cover, showing or hiding its
 * new label, and giving the first tile a left margin. A click first posts the close-slide-menu
 * event, then opens the column 250 ms later. Opening clears the column's new flag, hides the
 * label, navigates to the column URL and records the click.
 */
package com.galnera.module.home.holder

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galnera.component.rxextension.SubscriberExtension
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.base.App
import com.galnera.common.CDNImageArguments
import com.galnera.component.fmaudio.bean.AudioColumn
import com.galnera.component.navigator.Router
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemMenuAudioBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.ArticleActionDispatcher
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.event.Event
import org.greenrobot.eventbus.EventBus

open class MenuAudioViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<AudioColumn, ItemMenuAudioBinding>(viewBinding) {

    init {
        ViewClick.clicks(itemView).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void?) {
                // Only the open is delayed. The close-menu event below is posted at once, so the
                // close request always goes out before navigation starts.
                App.getHandler().postDelayed(Runnable {
                    openColumn()
                }, 250)

                val bundle = Bundle()
                bundle.putBoolean("com.galnera.arg_boolean", false)
                EventBus.getDefault().post(
                    Event(
                        "com.galnera.actions_news_close_slide_menu",
                        bundle
                    )
                )

            }
        })
    }

    private fun openColumn() {
        // This reads data when the delayed runnable fires, not when the click happens. If the
        // holder is bound to null by then, nothing is opened or tracked.
        val data = data ?: return
        if (data.isNew) {
            // 完成前端新标签的隐藏逻辑
            data.isNew = false
            // The flag is cleared on the column object itself, so binding that same object again
            // keeps the label hidden.
            updateNewLabel(data)
        }
        Router.openUrl(context, data.url)
        ArticleActionDispatcher.trackColumnClick(context, this.data)
    }

    override fun setData(data: AudioColumn?) {
        super.setData(data)

        if (data == null) {
            return
        }

        ImageLoader.displayImage(
            context, binding.ivImage, CDNImageArguments.getUrlBySpec(
                data.picPath,
                ConvertUtils.dp2px(54F),
                ConvertUtils.dp2px(54F)
            ), ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
        )

        updateNewLabel(data)

        val layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // Only bindingAdapterPosition 0 gets the 8 dp left margin, and every other position gets
        // 0. New WRAP_CONTENT params replace the old ones on each bind, so a recycled view does
        // not keep an earlier margin.
        layoutParams.leftMargin = if (bindingAdapterPosition == 0) ConvertUtils.dp2px(8F) else 0
        binding.root.layoutParams = layoutParams
    }

    private fun updateNewLabel(data: AudioColumn) {
        // INVISIBLE keeps the label's space, so the tile's layout does not shift when the label is
        // cleared.
        binding.tvNewLabel.visibility = if (data.isNew) View.VISIBLE else View.INVISIBLE
    }
}
