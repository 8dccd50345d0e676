package com.galnera.module.home.holder

import androidx.viewbinding.ViewBinding
import com.galnera.databinding.ItemNewsBannerNoneBinding
import com.galnera.module.home.model.NewsItemData

/**
 * 没有轮播图时的占位行：只保留顶部栏下方的间距
 */
class NewsBannerNoneViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsBannerNoneBinding>(viewBinding)
