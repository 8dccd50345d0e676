/*
 * Shows search results whose payload is an ExtraTitle as cards in a RecyclerView, with load-more
 * paging from the adapter library. The adapter creates one view holder per row and hands each
 * bound SearchItemData to it. The holder sizes the cover and mask, fills in the text fields, and
 * keeps the current ExtraTitle. A tap on the card reads that same ExtraTitle to open ExtraActivity
 * with shared-element transitions and then sends a click analytics event.
 */
package com.galnera.module.classifyfusion.adapter

import android.text.TextUtils
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.common.ContextUtils
import com.galnera.common.CDNImageArguments
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.component.viewholder.ItemBinder
import com.galnera.databinding.ListItemExtraBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.classifyfusion.holder.SearchItemData
import com.galnera.module.extra.bean.ExtraTitle
import com.galnera.module.extrav3.ExtraActivity
import com.galnera.utils.Utils
import com.galnera.utils.TextViewUtil
import com.galnera.utils.ThemeUtils
import com.galnera.component.ha.logic.v2.EventParams

class ExtraSearchListAdapter : BaseQuickAdapter<SearchItemData, ExtraSearchListAdapter.ExtraSearchViewHolder>(R.layout.list_item_extra), LoadMoreModule {

    /**
     * Gives the adapter library a plain BaseLoadMoreModule, so paging uses the library's default
     * load-more behaviour.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ExtraSearchViewHolder {
        return ExtraSearchViewHolder(ListItemExtraBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * All binding work is passed to the holder, so the holder's setData is the single place that
     * maps an item to views.
     */
    override fun convert(holder: ExtraSearchViewHolder, item: SearchItemData) {
        holder.setData(item)
    }


    class ExtraSearchViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<SearchItemData, ListItemExtraBinding>(viewBinding), ItemBinder<SearchItemData> {
        /**
         * Resolved once, on first use, from the item view's context. Both the click handler and
         * image loading depend on it.
         */
        private val activity by lazy { ContextUtils.getActivity(itemView.context) }

        /**
         * Written on every bind and read at tap time, so a recycled holder always acts on the item
         * it currently shows. It is null when the item's obj is not an ExtraTitle.
         */
        private var extraTitle: ExtraTitle? = null

        init {
            // The listener is registered once per holder rather than per bind. It therefore must
            // read extraTitle and view visibility when the tap happens, not capture them here.
            binding.rlRoot.throttleClick {
                // shared element pairs for the transition into ExtraActivity
                val list = mutableListOf<Pair<View, String>>()
                // Some windows have no navigation bar background view, so this pair is added only
                // when the lookup finds one.
                val navView = activity.window.decorView.findViewById<View>(android.R.id.navigationBarBackground)
                if (navView != null) {
                    list.add(Pair.create(navView, activity.getString(R.string.transition_nav_bar)))
                }
                list.add(Pair.create(binding.ivImage, activity.getString(R.string.transition_extra_image)))
                list.add(Pair.create(binding.tvTitle, activity.getString(R.string.transition_extra_title)))
                list.add(Pair.create(binding.tvTime, activity.getString(R.string.transition_extra_time)))
                // The mask's transition name depends on isNormalStyle, so it can match the
                // corresponding mask view in ExtraActivity.
                list.add(Pair.create(binding.topMask, activity.getString(if (extraTitle!!.isNormalStyle()) R.string.transition_extra_mask_normal else R.string.transition_extra_mask_sponsor)))
                // Visibility is set in setData, so hidden intro or join-count views are left out
                // of the shared-element pairs.
                if (binding.tvIntroduce.isVisible) {
                    list.add(Pair.create(binding.tvIntroduce, activity.getString(R.string.transition_extra_introduce)))
                }
                if (binding.tvJoinPersonNum.isVisible) {
                    list.add(Pair.create(binding.tvJoinPersonNum, activity.getString(R.string.transition_extra_join_number)))
                }
                ExtraActivity.startWithTransition(activity, extraTitle!!, list)

                // Tracking runs after navigation has started, so any error inside it cannot stop
                // the screen from opening.
                trackClick()
            }
        }

        private fun trackClick() {
            try {
                // With no ExtraTitle bound, no event is sent.
                val extra = extraTitle ?: return
                val params = EventParams()
                params.put("extras_id", extra.event_id)
                params.put("keyword", getData()?.searchText)
                params.put("page_position", "单篇内容")
                params.put("result_timestamp", getData()?.resultTimestamp)
                // The position is shifted to be 1-based; for example, adapter position 0 is sent
                // as "1".
                params.put("subscribe", (this@ExtraSearchViewHolder.absoluteAdapterPosition + 1).toString())
                params.put("tracking_id", "09d6cfc259604e8a78093f25f3c15010")

                HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .setParams(params.build())
                        .build()
                )

            } catch (e: Exception) {
                // Every exception while building or sending the event is caught here and only
                // printed.
                e.printStackTrace()
            }
        }


        override fun setData(data: SearchItemData?) {
            super.setData(data)
            // The safe cast yields null for any other payload type, and the whole let block is
            // then skipped.
            extraTitle = data?.obj as? ExtraTitle
            extraTitle?.let { title ->
                val path = CDNImageArguments.getFormatWebpUrl(title.cover_path)
                val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
                ImageLoader.displayImage(
                    activity,
                    binding.ivImage,
                    path,
                    options.diskCacheStrategy(ImageOptions.DISK_CACHE_ALL)
                )

                // The card width is the screen width minus 32dp. For example, at 1080px wide and
                // density 3, this gives 1080 − 96 = 984px.
                val height = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
                // Style "1" uses a square image with the height equal to that width, and it always
                // hides the introduction.
                if (title.style_type == "1") {
                    val layoutParams = binding.ivImage.layoutParams as FrameLayout.LayoutParams
                    layoutParams.height = height
                    binding.ivImage.layoutParams = layoutParams

                    val anotherLayoutParams = binding.topMask.layoutParams as FrameLayout.LayoutParams
                    anotherLayoutParams.height = height
                    binding.topMask.layoutParams = anotherLayoutParams

                    binding.topMask.setBackgroundResource(R.drawable.bg_extra_masking)
                    binding.tvIntroduce.isVisible = false
                } else {
                    // Image type "1" is square. Any other value makes the image 4/3 as tall as it
                    // is wide, so 984 becomes 984 / 3 × 4 = 1312px.
                    val leftLayout = title.image_type == "1"
                    val layoutParams = binding.ivImage.layoutParams as FrameLayout.LayoutParams
                    layoutParams.height = if (leftLayout) height else (height / 3f * 4).toInt()
                    binding.ivImage.layoutParams = layoutParams

                    // The mask gets the same height as the image so it exactly covers the cover
                    // picture.
                    val anotherLayoutParams = binding.topMask.layoutParams as FrameLayout.LayoutParams
                    anotherLayoutParams.height = if (leftLayout) height else (height / 3f * 4).toInt()
                    binding.topMask.layoutParams = anotherLayoutParams

                    binding.topMask.setBackgroundResource(R.drawable.bg_extra_masking)
                    if (TextUtils.isEmpty(title.introduce)) {
                        binding.tvIntroduce.isVisible = false
                    } else {
                        // The introduction appears only when it is non-empty and the image type is
                        // "2".
                        if (title.image_type == "2") {
                            binding.tvIntroduce.isVisible = true
                            binding.tvIntroduce.text = title.introduce
                        } else {
                            binding.tvIntroduce.isVisible = false
                        }
                    }
                }

                // Names containing the <em> marker go through keyStyleShow with the themed color
                // dn_content_12. All other names go through Utils.subString.
                if (title.name?.contains("<em>") == true) {
                    binding.tvTitle.text = TextViewUtil.keyStyleShow(title.name, getContext(), ThemeUtils.getResId(getContext(), R.color.dn_content_12))
                } else {
                    binding.tvTitle.text = Utils.subString(title.name)
                }
                binding.tvTime.text = title.show_time
                // The time row is hidden when show_time is empty.
                binding.tvTime.isVisible = !ObjectUtils.isEmpty(title.show_time)
                binding.tvJoinPersonNum.text = activity.getString(R.string.extra_title_join_num, title.join_person_num)
                // The join count is hidden when it is zero, even though its text was still set on
                // the line above.
                binding.tvJoinPersonNum.isVisible = title.join_person_num != 0
            }
        }
    }

}
