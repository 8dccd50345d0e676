/*
 * Base holder for AI helper list items that keeps a nullable BaseStateViewModel assigned from
 * outside and calls onViewModelChanged after every assignment, including null, so subclasses can
 * rebind to the new state.
 */
package com.galnera.module.home.ai.viewholder

import androidx.viewbinding.ViewBinding
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.module.home.ai.vm.BaseStateViewModel

abstract class BaseAiHelperViewHolder<T, B : ViewBinding> : BaseVBViewHolder<T, B> {

    var viewModel: BaseStateViewModel? = null
        set(value) {
            field = value
            onViewModelChanged()
        }

    // Hook for subclasses, called whenever the view model is set.
    protected open fun onViewModelChanged() {

    }

    constructor(viewBinding: ViewBinding) : super(viewBinding)
}
