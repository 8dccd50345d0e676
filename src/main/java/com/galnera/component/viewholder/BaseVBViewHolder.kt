/*
 * Keeps the binding passed in, cast unchecked to B, and exposes it as binding.
 */
package com.galnera.component.viewholder

abstract class BaseVBViewHolder<T, B : androidx.viewbinding.ViewBinding>(viewBinding: androidx.viewbinding.ViewBinding) : BaseAdvancedViewHolder<T>(viewBinding.root) {

    private var _binding: B? = null

    init {
        _binding = viewBinding as B
    }

    val binding: B
        get() = _binding!!
}
