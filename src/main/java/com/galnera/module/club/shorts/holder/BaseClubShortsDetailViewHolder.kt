/*
 * Open base for club shorts detail view holders, adding recycle and bind hooks that overriding
 * subclasses must chain to through super.
 */
package com.galnera.module.club.shorts.holder

import androidx.viewbinding.ViewBinding
import androidx.annotation.CallSuper
import com.galnera.component.viewholder.BaseVBViewHolder

open class BaseClubShortsDetailViewHolder<T, B : ViewBinding>(
    viewBinding: ViewBinding
) : BaseVBViewHolder<T, B>(viewBinding) {

    @CallSuper
    open fun onViewRecycled() {

    }

    @CallSuper
    open fun onBindView() {

    }

    fun resetState() {

    }
}
