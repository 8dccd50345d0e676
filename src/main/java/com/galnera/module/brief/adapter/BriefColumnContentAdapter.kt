/*
 * Lists the briefs of one column with load-more paging and opens a brief's detail page on tap.
 * convert hands each item to ContentViewHolder.setData, which fills the title, time, free label,
 * optional cover and counts. A tap starts BriefDetailActivity with the brief id. It then marks the
 * item read in memory and switches its title to the read colour at once, without waiting for a
 * rebind.
 */
package com.galnera.module.brief.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.common.CDNImageArguments
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemBriefColumnContentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.brief.BriefDetailLaunchParameter
import com.galnera.module.brief.detail.BriefDetailActivity
import com.galnera.module.brief.model.BriefColumnContent
import com.galnera.utils.ThemeUtils
import com.galnera.utils.Utils
import com.galnera.utils.viewclicks.ViewClick

/**
 * 简报专栏页中一个分类下的简报列表，可加载更多；点击打开简报详情
 */
class BriefColumnContentAdapter :
    BaseAdvancedQuickAdapter<BriefColumnContent, BriefColumnContentAdapter.ContentViewHolder>(R.layout.item_brief_column_content),
    LoadMoreModule {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return ContentViewHolder(ItemBriefColumnContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: ContentViewHolder, item: BriefColumnContent) {
        holder.setData(item)
    }

    /**
     * Supplies the plain library load-more module, with no custom behaviour.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }

    class ContentViewHolder(viewBinding: ViewBinding) :
        BaseVBViewHolder<BriefColumnContent, ItemBriefColumnContentBinding>(viewBinding) {

        init {
            // Subscribed once per holder. It reads data at tap time, so after recycling it opens
            // the brief now bound, and it returns if none is bound.
            ViewClick.clicks(itemView).subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(t: Void?) {
                    val content = data ?: return
                    val parameter = BriefDetailLaunchParameter()
                    parameter.objectId = content.briefId
                    BriefDetailActivity.start(context, parameter)
                    // The read flag lives only on this model object, so it lasts as long as the
                    // list keeps the item.
                    content.isRead = true
                    bindReadState(content)
                }
            })
        }

        override fun setData(data: BriefColumnContent?) {
            super.setData(data)
            val content = data ?: return
            binding.tvTitle.text = content.title
            bindReadState(content)
            binding.tvUpdateTime.text = content.formatPublishTime
            binding.tvFreeLabel.visibility = if (content.isFree) View.VISIBLE else View.GONE
            // hasCover ensures imgList has at least one entry, so the !! and [0] below have an
            // element to take; the first picture is used as the cover.
            binding.cvContentImage.visibility = if (content.hasCover()) View.VISIBLE else View.GONE
            if (content.hasCover()) {
                val options = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
                // Requests a CDN size of 96 by 72 dp in pixels, e.g. 288 by 216 at density 3.
                // Without a cover, the old image is left in the hidden view.
                ImageLoader.displayImage(context, binding.ivContent,
                    CDNImageArguments.getUrlBySpec(content.imgList!![0], ConvertUtils.dp2px(96f), ConvertUtils.dp2px(72f)), options)
            }
            binding.tvAgreeNum.text = Utils.affectNumConvert(content.agreeNum)
            binding.tvCommentNum.text = Utils.affectNumConvert(content.commentNum)
        }

        private fun bindReadState(content: BriefColumnContent) {
            // Read briefs use dn_black50 and unread ones dn_black100, resolved through ThemeUtils.
            binding.tvTitle.setTextColor(ThemeUtils.getColor(context, if (content.isRead) R.color.dn_black50 else R.color.dn_black100))
        }
    }
}
