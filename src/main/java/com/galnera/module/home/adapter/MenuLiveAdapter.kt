/*
 * Shows LiveInfo items as RecyclerView rows: each row's view comes from ItemMenuLiveBinding inside
 * a MenuLiveViewHolder, and binding passes each item to that holder's setData.
 */
package com.galnera.module.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galnera.R
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.ItemMenuLiveBinding
import com.galnera.module.home.holder.MenuLiveViewHolder
import com.galnera.module.moment.live.model.LiveInfo

class MenuLiveAdapter : BaseAdvancedQuickAdapter<LiveInfo, MenuLiveViewHolder>(R.layout.item_menu_live) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MenuLiveViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        return MenuLiveViewHolder(ItemMenuLiveBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: MenuLiveViewHolder, item: LiveInfo) {
        super.convert(holder, item)
        holder.setData(item)
    }
}
