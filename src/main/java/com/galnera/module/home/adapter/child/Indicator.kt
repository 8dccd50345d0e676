package com.galnera.module.home.adapter.child

import androidx.recyclerview.widget.RecyclerView

/**
 * One page dot of a paged row: whether its page is the one shown, and which way the dots lie
 * (RecyclerView.HORIZONTAL or VERTICAL).
 */
class Indicator {
    var select: Boolean = false
    /**
     * Horizontal by default; IndicatorAdapter then puts the gaps left and right, and top and
     * bottom for VERTICAL.
     */
    var orientation: Int = RecyclerView.HORIZONTAL
}
