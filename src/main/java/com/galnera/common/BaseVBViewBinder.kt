/*
 * Casts the ViewBinding passed to the constructor to B, unchecked and once, and exposes it as
 * binding for an item binder.
 */
package com.galnera.common

import androidx.viewbinding.ViewBinding
import cn.refactor.viewbinder.ViewBinder

abstract class BaseVBViewBinder<T, B : ViewBinding>(viewBinding: ViewBinding) : ViewBinder<T>() {
    private var _binding: B? = viewBinding as B

    val binding: B
        get() = _binding!!
}
