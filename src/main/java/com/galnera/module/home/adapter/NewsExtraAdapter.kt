/*
 * Shows NewsHomeEvent items as extra cards and, on a tap, opens ExtraActivity with shared-element
 * transitions from the tapped card. The adapter's convert hands each item to the holder's setData,
 * which sizes the card from num and position and then fills the image, title, time and join count.
 * The click handler is registered once in the holder's init and reads the holder's current data at
 * tap time. It builds transition pairs from the views that setData filled, maps the item through
 * toExtraTitle, and then reports the click.
 */
package com.galnera.module.home.adapter

import android.app.Activity
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.viewholder.BaseAdvancedAdapter2
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemNewsExtraContentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.extra.bean.ExtraTitle
import com.galnera.module.extrav3.ExtraActivity
import com.galnera.module.home.ArticleActionDispatcher
import com.galnera.module.home.model.NewsHomeEvent
import com.galnera.utils.Utils
import com.galnera.utils.ParseUtils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.base.BaseImageView
import com.galnera.widget.base.BaseTextView
import com.galnera.component.rxextension.SubscriberExtension

class NewsExtraAdapter : BaseAdvancedAdapter2<NewsHomeEvent, NewsExtraAdapter.NewsExtraHolder>(R.layout.item_news_extra_content) {

    /**
     * convert calls super first and then passes the same item to setData, which may be null;
     * setData returns early in that case.
     */
    override fun convert(holder: NewsExtraHolder, item: NewsHomeEvent?) {
        super.convert(holder, item)
        holder.setData(item)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): NewsExtraHolder {
        // The binding is inflated without attaching it to the parent, leaving the RecyclerView to
        // attach the row itself.
        return NewsExtraHolder(ItemNewsExtraContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    open class NewsExtraHolder(viewBinding: androidx.viewbinding.ViewBinding) : BaseVBViewHolder<NewsHomeEvent,ItemNewsExtraContentBinding>(viewBinding) {

        /**
         * The handler returns early when this is null, because starting the transition needs an
         * Activity.
         */
        var activity: Activity? = context as Activity?

        init {
            // The subscription is made once per holder, so the handler must read data when the tap
            // happens rather than capture an item; after recycling, data is whatever setData bound
            // last.
            ViewClick.clicks(itemView)
                .subscribe(object : SubscriberExtension<Void?>() {
                    public override fun onCall(v: Void?) {
                        val extraStyle: NewsHomeEvent? = data

                        // With no activity or no bound item, nothing is started or tracked.
                        if (activity == null || extraStyle == null) {
                            return
                        }
                        // 对共享元素对数据进行转换
                        val imagePair: Pair<BaseImageView, String?> = Pair.create(binding.ivImage, activity?.getString(R.string.transition_extra_image))
                        val titlePair: Pair<BaseTextView, String?> = Pair.create(binding.tvTitle, activity?.getString(R.string.transition_extra_title))
                        // The mask's transition name depends on style: normal items use the normal
                        // mask name and all others use the sponsor one, so the target screen must
                        // use the same names.
                        val maskPair: Pair<BaseImageView, String?> = Pair.create(binding.maskView, activity?.getString(if (extraStyle.isNormalStyle()) R.string.transition_extra_mask_normal else R.string.transition_extra_mask_sponsor))
                        val extraPair: Pair<*, *> = Pair.create(binding.tvTime, activity?.getString(R.string.transition_extra_time))
                        val joinPair: Pair<BaseTextView, String?> = Pair.create(binding.tvJoinNum, activity?.getString(R.string.transition_extra_join_number))
                        val list: MutableList<Pair<*, *>> = ArrayList()
                        list.add(imagePair)
                        list.add(titlePair)
                        list.add(maskPair)
                        list.add(extraPair)
                        // The join count view joins the transition only when setData made it
                        // visible, which happens when the parsed joinPersonNum is above zero.
                        if (binding.tvJoinNum.visibility == View.VISIBLE) {
                            list.add(joinPair)
                        }
                        // toExtraTitle returns null only for null data, and the early return above
                        // already excludes that case, so the screen starts whenever execution gets
                        // here.
                        val extraTitle: ExtraTitle? = toExtraTitle(getData())
                        if (extraTitle != null) {
                            ExtraActivity.startWithTransition(activity, extraTitle, list)
                        }

                        // Recommend-stream items report through onRecommendClick; other items are
                        // tracked only when trackPosition is set, with an empty string as the
                        // second argument.
                        if (data!!.isRecommendStream) {
                            ArticleActionDispatcher.onRecommendClick(context, data)
                        } else {
                            if (data?.trackPosition != null) {
                                ArticleActionDispatcher
                                    .trackClick(context, "", data!!.objectId, data?.trackPosition!!)
                            }
                        }

                    }
                })
        }

        override fun setData(item: NewsHomeEvent?) {
            super.setData(item)
            val extraStyle: NewsHomeEvent = item ?: return
            // Items with a null or non-positive num get no layout, image or text update, so the
            // holder keeps whatever it showed before.
            val num: Int = extraStyle.num ?: return
            if (num <= 0) return
            val params: RecyclerView.LayoutParams =
                binding.root.layoutParams as RecyclerView.LayoutParams
            val flParams = binding.extraLayout.layoutParams as FrameLayout.LayoutParams
            // 一个时占满全屏
            val width: Int = if (extraStyle.num == 1) {
                ScreenUtils.getScreenWidth()
            } else {
                ScreenUtils.getScreenWidth() - Utils.dip2px(32.0f)
            }
            //只有一个的时候 切换全屏
            if (extraStyle.num != null && extraStyle.num == 1) {
                flParams.marginEnd = ConvertUtils.dp2px(16f)
                params.marginEnd = 0
            } else {
                flParams.marginEnd = 0
                if (extraStyle.position == extraStyle.num!! - 1) {
                    params.marginEnd = ConvertUtils.dp2px(16f)
                } else {
                    params.marginEnd = 0
                }
            }
            // The params are changed in place and then assigned back, so the views request a
            // layout with the new width and margins.
            params.width = width
            //重新赋值
            binding.root.layoutParams = params
            binding.extraLayout.layoutParams = flParams
            // 封面图
            val options: ImageOptions =
                ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes()).cornerRadius(0)
            val imageUrl: String = CDNImageArguments.getFormatWebpUrl(extraStyle.coverPath)
            ImageLoader.displayImage(context, binding.ivImage, imageUrl, options)

            // 标题
            binding.tvTitle.text = Utils.setMediumBoldSpanText(extraStyle.name)
            // 时间
            binding.tvTime.text = extraStyle.show_time
            binding.tvTime.visibility =
                if (ObjectUtils.isEmpty(extraStyle.show_time)) View.GONE else View.VISIBLE
            // 参与人数
            val joinNum: Int = ParseUtils.parseInt(extraStyle.joinPersonNum).toInt()
            if (joinNum > 0) {
                binding.tvJoinNum.text =
                    context.getString(R.string.extra_title_join_num_str, extraStyle.joinPersonNum)
                binding.tvJoinNum.visibility = View.VISIBLE
            } else {
                binding.tvJoinNum.visibility = View.GONE
            }
        }

        /**
         * Copies the item's fields into the ExtraTitle that ExtraActivity receives: style_type and
         * bg_type are turned into strings and the join count into the parsed int. The method is
         * open, so subclasses can map differently.
         */
        open fun toExtraTitle(item: NewsHomeEvent?): ExtraTitle? {
            val extraStyle: NewsHomeEvent = item ?: return null
            val extraTitle = ExtraTitle()
            extraTitle.event_id = extraStyle.objectId
            extraTitle.name = extraStyle.name
            extraTitle.sponsor_name = extraStyle.sponsor_name
            extraTitle.introduce = extraStyle.introduce
            extraTitle.cover_path = extraStyle.coverPath
            extraTitle.style_type = extraStyle.style_type.toString()
            extraTitle.bg_type = extraStyle.bg_type.toString()
            extraTitle.join_person_num = ParseUtils.parseInt(extraStyle.joinPersonNum).toInt()
            return extraTitle
        }
    }
}
