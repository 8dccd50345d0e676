/*
 * Shows AudioColumn items as RecyclerView rows: each row's view comes from ItemMenuAudioBinding
 * inside a MenuAudioViewHolder, and binding passes each item to that holder's setData.
 */
package com.galnera.module.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.galnera.R
import com.galnera.component.fmaudio.bean.AudioColumn
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.databinding.ItemMenuAudioBinding
import com.galnera.module.home.holder.MenuAudioViewHolder

class MenuAudioAdapter : BaseAdvancedQuickAdapter<AudioColumn, MenuAudioViewHolder>(R.layout.item_menu_audio) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MenuAudioViewHolder {
        // attachToRoot is false because the RecyclerView adds the row view to the list itself.
        return MenuAudioViewHolder(ItemMenuAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun convert(holder: MenuAudioViewHolder, item: AudioColumn) {
        super.convert(holder, item)
        holder.setData(item)
    }
}
