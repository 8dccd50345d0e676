/*
 * Shows a video search result. A click posts an EventBus Event carrying the row index and the
 * origin taken from the extras, and then records a click-tracking entity. setData fills in the
 * time and the user name, and builds the title, highlighting `<em>` markup through TextViewUtil.
 * It can also prefix the title with a mark label. It loads a 16:9 cover image and shows the
 * duration only when one is present.
 */
package com.galnera.module.search.videHolder2

import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.net.model.FeedItem
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemMaxVideoBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.search.track.ClickContentEntity
import com.galnera.utils.Utils
import com.galnera.utils.TextViewUtil
import com.galnera.utils.ThemeUtils
import com.galnera.utils.ViewUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.event.Event
import org.greenrobot.eventbus.EventBus
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.module.search.track.TrackUtils
import androidx.viewbinding.ViewBinding

class HXSearchVideoItemViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<FeedItem, ItemMaxVideoBinding>(viewBinding) {

    private var mFontMetrics: Paint.FontMetrics? = Paint.FontMetrics()

    init {
        ViewClick.clicks(itemView).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val bundle = Bundle()
                // The raw zero-based position goes into the event, unlike the tracked subscribe
                // value below, which adds one.
                bundle.putInt("com.galnera.arg_index", adapterPosition)
                bundle.putInt("com.galnera.arg_origin", extras.getInt("com.galnera.arg_origin"))
                EventBus.getDefault().post(Event("com.galnera.actions_saerch_to_video_feed", bundle))

                val tabName = extras.getString("com.galnera.arg_tab_name")
                val objectId = data?.video?.objectId

                // 埋入
                val entity = ClickContentEntity()
                entity.videoId = objectId
                entity.keyword = data?.searchWords
                entity.resultTimestamp = data?.resultTimestamp
                // A listPosition of 0 falls back to the bound adapter position plus one, so row
                // index 2 becomes "3". Any other value is used as is, and a null listPosition
                // leaves subscribe null.
                if (data?.listPosition == 0) {
                    entity.subscribe = (bindingAdapterPosition + 1).toString()
                } else {
                    entity.subscribe = data?.listPosition?.toString()
                }
                // Only the combined tab gets a secondary tab name. Other tabs send tabName alone.
                if ("综合" == tabName) {
                    entity.secTabName = "视频"
                }
                entity.tabName = tabName
                TrackUtils.trackClickSearchResultContent(context, entity)
            }
        });
    }


    override fun setData(item: FeedItem?) {
        super.setData(item)
        // The base class still receives null; only the view updates are skipped.
        if (item == null) return
        val time = Utils.getDateString(item.dateline)
        binding.tvTime.text = time

        if (TextUtils.isEmpty(item.user_info?.username)) {
            binding.tvUserName.text = item.user_info?.username
        } else {
            // This branch runs only when username is non-empty, so user_info cannot be null here.
            // The `<em>` markup is turned into highlighted text with the theme color.
            if (item.user_info!!.username.contains("<em>")) {
                binding.tvUserName.text = TextViewUtil.keyStyleShow(
                    item.user_info!!.username,
                    context,
                    ThemeUtils.getColor(
                        context,
                        R.color.dn_content_12
                    )
                )
            } else {
                binding.tvUserName.text = item.user_info?.username
            }
        }


        val emTitle = item.em_title

        // Highlighting is used only when em_title contains `<em>`. Otherwise the plain title is
        // shown, so an em_title without markup is ignored.
        val sb = if (!TextUtils.isEmpty(emTitle) && emTitle.contains("<em>")) {
            TextViewUtil.keyStyleShow(emTitle, context, ThemeUtils.getResId(context, R.color.dn_content_12))
        } else {
            val sb = SpannableStringBuilder()
            sb.append(item.title)
        }
        if (ObjectUtils.isNotEmpty(item.video_mark_logo)) {
            // A leading tag is built from the label view, the title view, the mark text and 16dp,
            // and is placed before the title. The label view itself shows the mark text.
            val tag = Utils.getEmptyOfWidth(
                binding.tvOriginalLabel,
                binding.tvTitle,
                item.video_mark_logo,
                ConvertUtils.dp2px(16f)
            )
            val newBuilder = SpannableStringBuilder()
            newBuilder.append(tag).append(sb)
            binding.tvOriginalLabel.text = item.video_mark_logo
            ViewUtils.setVisibility(View.VISIBLE, binding.tvOriginalLabel)
            binding.tvTitle.text = newBuilder
        } else {
            // The label is hidden when there is no mark, so a recycled row does not keep an old
            // label.
            ViewUtils.setVisibility(View.GONE, binding.tvOriginalLabel)
            binding.tvTitle.text = sb
        }

        val previewImageUrl = item.pic_path
        var width = binding.ivImage.width
        var height = binding.ivImage.height
        // Before its first layout the view reports 0. In that case the size falls back to the
        // screen width minus 32dp, at 16:9. For example, at density 3 on a 1080px screen: 1080 −
        // 96 = 984 wide, and 984 / 16 × 9 = 553.5, truncated to 553 high.
        if (width == 0 || height == 0) {
            width = ScreenUtils.getAppScreenWidth() - ConvertUtils.dp2px(32f)
            height = ((width / 16f) * 9).toInt()
        }
        val options = ImageOptions()
            .placeholder(ThemeUtils.getPlaceholderRes())
            .error(ThemeUtils.getPlaceholderRes()).diskCacheStrategy(ImageOptions.DISK_CACHE_DATA)
        // The CDN URL requests the image at the computed pixel size.
        val url = CDNImageArguments.getUrlBySpec(previewImageUrl, width, height)

        ImageLoader.displayImage(context, binding.ivImage, url, options)
        val duration = item.video.duration
        binding.tvVideoTime.text = duration

        // The duration view is hidden when the duration is null or empty.
        binding.tvVideoTime.visibility =
            if (ObjectUtils.isEmpty(duration)) View.GONE else View.VISIBLE
    }
}
