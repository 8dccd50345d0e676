package com.galnera.module.home.holder

import androidx.viewbinding.ViewBinding
import com.galnera.databinding.ItemNewsTitleBinding
import com.galnera.module.home.model.NewsItemData

/**
 * 推荐与最新列表之间的“最新”标题行；滑过它时顶部标题切换为“最新”
 */
class NewsTitleViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsTitleBinding>(viewBinding)
