/*
 * Builds the news feed rows, where each NewsItemData row may need a different layout.
 * onCreateDefViewHolder maps a numeric view type to a binding and holder, leaving unlisted numbers
 * to the base adapter. convert then readies each holder in a fixed order: extras from arguments,
 * then the NewsFragment for the holders that take it, then the adapter itself, and last the item
 * through setData.
 */
package com.galnera.module.home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemNewestMoriningBinding
import com.galnera.databinding.ItemNewsAdViewHolderBinding
import com.galnera.databinding.ItemNewsBannerBinding
import com.galnera.databinding.ItemNewsBannerNoneBinding
import com.galnera.databinding.ItemNewsBriefBinding
import com.galnera.databinding.ItemNewsCorpusBinding
import com.galnera.databinding.ItemNewsDayPictureBinding
import com.galnera.databinding.ItemNewsDiscussBinding
import com.galnera.databinding.ItemNewsExtraBinding
import com.galnera.databinding.ItemNewsHomeDeepBinding
import com.galnera.databinding.ItemNewsHomeMorningBinding
import com.galnera.databinding.ItemNewsNewestMaxVideoBinding
import com.galnera.databinding.ItemNewsNormalArticleBinding
import com.galnera.databinding.ItemNewsRecommendVideoBinding
import com.galnera.databinding.ItemNewsTitleBinding
import com.galnera.databinding.ItemNewsVideoAdViewHolderBinding
import com.galnera.databinding.ItemNewsViewPointBinding
import com.galnera.databinding.ItemVipArticleBinding
import com.galnera.module.home.NewsFragment
import com.galnera.module.home.holder.NewestMaxVideoViewHolder
import com.galnera.module.home.holder.NewestMorningViewHolder
import com.galnera.module.home.holder.NewsAdViewHolder
import com.galnera.module.home.holder.NewsBannerNoneViewHolder
import com.galnera.module.home.holder.NewsBannerViewHolder
import com.galnera.module.home.holder.NewsBriefViewHolder
import com.galnera.module.home.holder.NewsCorpusViewHolder
import com.galnera.module.home.holder.NewsDayPictureViewHolder
import com.galnera.module.home.holder.NewsDeepViewHolder
import com.galnera.module.home.holder.NewsDiscussViewHolder
import com.galnera.module.home.holder.NewsExtraViewHolder
import com.galnera.module.home.holder.NewsMorningViewHolder
import com.galnera.module.home.holder.NewsRecommendVideoViewHolder
import com.galnera.module.home.holder.NewsTitleViewHolder
import com.galnera.module.home.holder.NewsVideoAdViewHolder
import com.galnera.module.home.holder.NewsViewPointViewHolder
import com.galnera.module.home.holder.NormalArticleViewHolder
import com.galnera.module.home.holder.VipArticleViewHolder
import com.galnera.module.home.model.NewsItemData

/**
 * Passes null as the initial data to the base constructor; implementing LoadMoreModule makes the
 * list library build paging support through addLoadMoreModule.
 */
class NewsAdapter() : BaseAdvancedMultiItemQuickAdapter<NewsItemData, BaseAdvancedViewHolder<NewsItemData>>(null), LoadMoreModule {

    /**
     * Stays null until bindFragment runs, so rows bound before that call hand null to the holders
     * that take a fragment.
     */
    private var newsFragment: NewsFragment? = null

    /**
     * Each branch inflates with the parent's context and attachToRoot false, since RecyclerView
     * attaches the row view itself; a view type without its own branch here falls through to the
     * base adapter's onCreateDefViewHolder.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<NewsItemData> {
        // view types of NewsItemData
        return when (viewType) {
            10011 -> {
                NewsBannerNoneViewHolder(ItemNewsBannerNoneBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1001 -> {
                NewsBannerViewHolder(ItemNewsBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            // 1002 and 1003 build the same holder from the same ItemNewsHomeMorningBinding, so
            // both types render with one layout class, while RecyclerView still pools their
            // holders separately because it recycles by view type.
            1002 -> {
                NewsMorningViewHolder(ItemNewsHomeMorningBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1003 -> {
                NewsMorningViewHolder(ItemNewsHomeMorningBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1004 -> {
                NormalArticleViewHolder(ItemNewsNormalArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1005 -> {
                VipArticleViewHolder(ItemVipArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1006 -> {
                NewsAdViewHolder(ItemNewsAdViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1007 -> {
                NewsCorpusViewHolder(ItemNewsCorpusBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1008 -> {
                NewsDeepViewHolder(ItemNewsHomeDeepBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1009 -> {
                NewsExtraViewHolder(ItemNewsExtraBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1010 -> {
                NewsViewPointViewHolder(ItemNewsViewPointBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1011 -> {
                NewsDiscussViewHolder(ItemNewsDiscussBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1012 -> {
                NewsRecommendVideoViewHolder(ItemNewsRecommendVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1013 -> {
                NewsDayPictureViewHolder(ItemNewsDayPictureBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1014 -> {
                NewsTitleViewHolder(ItemNewsTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1015 -> {
                NewestMorningViewHolder(ItemNewestMoriningBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1016 -> {
                NewestMaxVideoViewHolder(ItemNewsNewestMaxVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1017 -> {
                NewsVideoAdViewHolder(ItemNewsVideoAdViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1018 -> {
                NewsBriefViewHolder(ItemNewsBriefBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * Stores the fragment that convert hands to banner and day-picture holders; a later call
     * replaces it, and only rows bound after the call receive the new value.
     */
    fun bindFragment(fragment: NewsFragment) {
        this.newsFragment = fragment
    }

    override fun convert(holder: BaseAdvancedViewHolder<NewsItemData>, item: NewsItemData) {
        // arguments is cast to Bundle, so a non-null value of another type would throw here; when
        // it is null, setExtras is not called on this bind.
        if (arguments != null) {
            holder.setExtras(arguments as Bundle)
        }

        // Only NewsBannerViewHolder and NewsDayPictureViewHolder receive the fragment, through
        // differently named methods; the value passed may still be null if bindFragment has not
        // run.
        when (holder) {
            is NewsBannerViewHolder -> holder.attachNewsFragment(newsFragment)
            is NewsDayPictureViewHolder -> holder.bindFragment(newsFragment)
        }

        // These setters run before setData so that extras, fragment and adapter are already on the
        // holder when it renders the item.
        holder.setAdapter(this)
        holder.setData(item)
    }

    /**
     * Called by the list library for adapters that implement LoadMoreModule; returns a plain
     * BaseLoadMoreModule tied to the given adapter, with no custom loading view set here.
     */
    override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
