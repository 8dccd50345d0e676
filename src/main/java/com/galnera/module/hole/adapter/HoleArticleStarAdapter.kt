/*
 * Creates and fills the list rows for a RecyclerView whose items are all HoleXiuStarResponse
 * objects. The base adapter supplies a numeric view type for each item. onCreateDefViewHolder maps
 * each known code to a view-binding layout inflated against the parent and to its matching holder
 * class, and hands any other code to the superclass. Binding needs no type checks here: convert
 * passes each item to whichever holder was created, and that holder's setData fills its own views.
 */
package com.galnera.module.hole.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galnera.component.viewholder.BaseAdvancedMultiItemQuickAdapter
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemArticleStarCommonArticleBinding
import com.galnera.databinding.ItemArticleStarVideoBinding
import com.galnera.databinding.ItemHoleXiuStarButtonBinding
import com.galnera.databinding.ItemHoleXiuStarDescBinding
import com.galnera.databinding.ItemHoleXiuStarEmptyBinding
import com.galnera.databinding.ItemHoleXiuStarErrorBinding
import com.galnera.databinding.ItemHoleXiuStarTitleBinding
import com.galnera.databinding.ItemHoleXiuStarUserBinding
import com.galnera.databinding.ItemHoleXiuStarWaitBinding
import com.galnera.module.hole.response.HoleXiuStarResponse
import com.galnera.module.hole.viewholder.ArticleStarVideoViewHolder
import com.galnera.module.hole.viewholder.ArticleStarViewHolder
import com.galnera.module.hole.viewholder.HoleXiuStarButtonViewHolder
import com.galnera.module.hole.viewholder.HoleXiuStarDescViewHolder
import com.galnera.module.hole.viewholder.HoleXiuStarEmptyViewHolder
import com.galnera.module.hole.viewholder.HoleXiuStarErrorViewHolder
import com.galnera.module.hole.viewholder.HoleXiuStarTitleViewHolder
import com.galnera.module.hole.viewholder.HoleXiuStarUserViewHolder
import com.galnera.module.hole.viewholder.HoleXiuStarWaitViewHolder

/**
 * Passes null to the superclass constructor as the initial data, so rows are supplied to the base
 * adapter later.
 */
class HoleArticleStarAdapter : BaseAdvancedMultiItemQuickAdapter<HoleXiuStarResponse, BaseVBViewHolder<HoleXiuStarResponse, *>>(null) {

    /**
     * Each branch inflates with attachToParent false because RecyclerView attaches the row itself,
     * and attaching it here as well would fail. For example, type 9002 yields an
     * ArticleStarVideoViewHolder over ItemArticleStarVideoBinding, while an unmatched code such as
     * 9011 goes to the superclass.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseVBViewHolder<HoleXiuStarResponse, *> {
        return when (viewType) {
            9001 ->
                ArticleStarViewHolder(ItemArticleStarCommonArticleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            9002 ->
                ArticleStarVideoViewHolder(ItemArticleStarVideoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            9003 ->
                HoleXiuStarWaitViewHolder(ItemHoleXiuStarWaitBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            9004 ->
                HoleXiuStarEmptyViewHolder(ItemHoleXiuStarEmptyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            9005 ->
                HoleXiuStarTitleViewHolder(ItemHoleXiuStarTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            9007 ->
                HoleXiuStarDescViewHolder(ItemHoleXiuStarDescBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            9008 ->
                HoleXiuStarUserViewHolder(ItemHoleXiuStarUserBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            9009 ->
                HoleXiuStarButtonViewHolder(ItemHoleXiuStarButtonBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            9010 ->
                HoleXiuStarErrorViewHolder(ItemHoleXiuStarErrorBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ))
            else -> super.onCreateDefViewHolder(parent, viewType)
        }
    }

    /**
     * The item is nullable here and reaches setData unchanged, so each holder has to cope with
     * null itself.
     */
    override fun convert(holder: BaseVBViewHolder<HoleXiuStarResponse, *>, item: HoleXiuStarResponse?) {
        holder.setData(item)
    }
}
