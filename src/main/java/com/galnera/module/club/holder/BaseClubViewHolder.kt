/*
 * Declares an abstract view holder that adds an optional, mutable ClubAdapterParams slot to the
 * view-binding holder base.
 */
package com.galnera.module.club.holder

import androidx.viewbinding.ViewBinding
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.module.club.adapter.ClubAdapterParams

abstract class BaseClubViewHolder<T, B : ViewBinding>(viewBinding: ViewBinding) :
    BaseVBViewHolder<T, B>(viewBinding) {

    var adapterParams: ClubAdapterParams? = null
}
