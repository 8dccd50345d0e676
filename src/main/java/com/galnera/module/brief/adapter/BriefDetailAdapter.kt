/*
 * Binds brief-detail rows of HXArticleMultiItemEntity to view holders picked by numeric view type,
 * and adds load-more support. On each bind, convert gives the holder this adapter, an extras
 * bundle and, for comment holders, the tracking listener. It also attaches comment params read
 * from the adapter's arguments to the item, and only then calls setData. Because the listener and
 * arguments are read at bind time, set them before rows are bound; later changes reach only rows
 * bound afterwards.
 */
package com.galnera.module.brief.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.R
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.module.article.entity.HXArticleMultiItemEntity
import com.galnera.module.article.holder.HXArticleDetailCommentViewHolder
import com.galnera.module.article.holder.HXArticleDetailDividerViewHolder
import com.galnera.module.brief.BriefAdapterParams
import com.galnera.module.brief.holder.BriefDerailTitleViewHolder
import com.galnera.module.brief.holder.BriefDetailEmptyCommentViewHolder
import com.galnera.module.brief.holder.BriefDetailMoreViewHolder
import com.galnera.module.home.track.OnHolderTrackListener

class BriefDetailAdapter : BaseAdvancedMultiItemQuickAdapter<HXArticleMultiItemEntity, BaseAdvancedViewHolder<HXArticleMultiItemEntity>>(null),
    LoadMoreModule {

    /**
     * Handed only to HXArticleDetailCommentViewHolder instances, on every bind.
     */
    var onHolderTrackListener: OnHolderTrackListener? = null

    /**
     * Types 9001, 9002, 9007, 9008 and 9009 map to the title, comment, more, empty-comment and
     * divider holders, each inflated without attaching to parent; any other type goes to the base
     * class.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<HXArticleMultiItemEntity> {
        return when (viewType) {
            9001 -> {
                BriefDerailTitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_brief_detail_title, parent, false))
            }
            9002 -> {
                HXArticleDetailCommentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_article_detail_comment, parent, false))
            }
            9007 -> {
                BriefDetailMoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_brief_detail_more, parent, false))
            }
            9008 -> {
                BriefDetailEmptyCommentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_brief_detail_empty, parent, false))
            }
            9009 -> {
                HXArticleDetailDividerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_article_detail_divider, parent, false))
            }
            else -> {
                super.onCreateDefViewHolder(parent, viewType)
            }
        }
    }

    override fun convert(holder: BaseAdvancedViewHolder<HXArticleMultiItemEntity>?, item: HXArticleMultiItemEntity?) {
        holder?.setAdapter(this)
        // Holders always get a non-null bundle: the adapter's arguments when present, otherwise a
        // fresh empty Bundle.
        if (arguments == null) {
            holder?.setExtras(Bundle())
        } else {
            holder?.setExtras(arguments!!)
        }
        // Only comment holders get the listener; a null holder casts to null and the safe call
        // skips it.
        if (holder == null || holder is HXArticleDetailCommentViewHolder) {
            (holder as HXArticleDetailCommentViewHolder?)?.setTrackListener(onHolderTrackListener)
        }
        // The params are looked up again on every bind under "com.galnera.arg_data". If the
        // arguments are missing or hold another type, item.params becomes null, which overwrites
        // any value set earlier.
        val briefAdapterParams = (arguments?.getSerializable("com.galnera.arg_data")) as? BriefAdapterParams?
        item?.params = briefAdapterParams?.commentParams
        // Runs last, so the holder already has its adapter, extras and item params when it
        // renders.
        holder?.setData(item)
    }

    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
