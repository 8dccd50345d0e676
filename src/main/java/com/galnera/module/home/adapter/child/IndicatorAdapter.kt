/*
 * Draws page dots as plain Views. setItems replaces the whole list and redraws it, and each holder
 * is a 6dp square. onBindViewHolder gives each dot margins by its Indicator's orientation and a
 * new oval background: dn_red1 for the selected page, dn_black50 otherwise. To move the selection,
 * change the select flags and rebind, for example through setItems.
 */
package com.galnera.module.home.adapter.child

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R

/**
 * The page dots under (or beside) a paged row: one dot an Indicator, the selected page's dot in
 * the accent colour, the others grey; each dot keeps a gap on both sides along the dots'
 * orientation.
 */
class IndicatorAdapter : RecyclerView.Adapter<IndicatorAdapter.DotHolder>() {

    /**
     * The adapter's own list; setItems copies into it, so later changes to the caller's list do
     * not reach the dots.
     */
    val items: MutableList<Indicator> = mutableListOf()

    fun setItems(items: List<Indicator>) {
        this.items.clear()
        this.items.addAll(items)
        // Every dot is redrawn, since a selection change recolours at least two of them.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A layout manager set by the caller is kept; only a list without one gets a horizontal
        // LinearLayoutManager.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotHolder {
        // Width and height are both 6dp, so every dot is round.
        val size = ConvertUtils.dp2px(6f)
        val dot = View(parent.context)
        dot.layoutParams = RecyclerView.LayoutParams(size, size)
        return DotHolder(dot)
    }

    override fun onBindViewHolder(holder: DotHolder, position: Int) {
        val indicator = items[position]
        val dot = holder.itemView
        // With a 3dp gap on each side, two neighbouring dots sit 6dp apart, the same as a dot's
        // size.
        val gap = ConvertUtils.dp2px(3f)
        val params = dot.layoutParams as RecyclerView.LayoutParams
        if (indicator.orientation == RecyclerView.VERTICAL) {
            params.setMargins(0, gap, 0, gap)
        } else {
            params.setMargins(gap, 0, gap, 0)
        }
        // The params are set again so that the margin change takes effect on a recycled dot.
        dot.layoutParams = params
        // A new drawable on each bind means no two dots share a background, so recolouring one
        // cannot tint another.
        dot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(dot.context, if (indicator.select) R.color.dn_red1 else R.color.dn_black50))
        }
    }

    override fun getItemCount(): Int = items.size

    class DotHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
