/*
 * Shows BriefColumn items as RecyclerView rows: each row's view comes from ItemMenuBriefBinding
 * inside a MenuBriefViewHolder, and binding passes each item to that holder's setData.
 */
package com.galnera.module.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galnera.R
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.ItemMenuBriefBinding
import com.galnera.module.brief.model.BriefColumn
import com.galnera.module.home.holder.MenuBriefViewHolder

class MenuBriefAdapter : BaseAdvancedQuickAdapter<BriefColumn, MenuBriefViewHolder>(R.layout.item_menu_brief) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MenuBriefViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the list itself.
        return MenuBriefViewHolder(ItemMenuBriefBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: MenuBriefViewHolder, item: BriefColumn) {
        super.convert(holder, item)
        holder.setData(item)
    }
}
