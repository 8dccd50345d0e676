/*
 * Binds a hot-word entity to a nested list, where this outer holder decides whether the list and
 * bottom line show, and the inner adapter makes one holder per HotWords item. Each inner holder
 * shows the word's key, and `is_red` sets both its fire icon and its text colour. A tap posts an
 * EventBus Event carrying the key in a Bundle under "com.galnera.arg_string".
 */
package com.galnera.module.search.home.vh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.component.viewholder.BaseAdvancedAdapter2
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ListItemSearchHotwordsBinding
import com.galnera.databinding.ListItemSeatchHotwordsContainerBinding
import com.galnera.module.search.HotWords
import com.galnera.module.search.entity.HotWordsEntity
import com.galnera.utils.ThemeUtils
import com.galnera.component.event.Event
import org.greenrobot.eventbus.EventBus

class SearchHotWordsViewHolder(binding: ListItemSeatchHotwordsContainerBinding) :
    BaseVBViewHolder<HotWordsEntity, ListItemSeatchHotwordsContainerBinding>(binding) {

    private val adapter: HotWordsAdapter by lazy { HotWordsAdapter() }

    init {
        binding.rv.adapter = adapter
    }

    override fun setData(data: HotWordsEntity?) {
        super.setData(data)
        // Only a non-null, empty list hides the list. A null entity or null list takes the else
        // branch, which hides the bottom line when the entity is null and passes null to setList.
        if (data?.hotWordsList?.isEmpty() == true) {
            binding.rv.visibility = View.GONE
        } else {
            binding.rv.visibility = View.VISIBLE
            binding.viewBottomLine.visibility = if (data == null || data.showLine.not()) View.GONE else View.VISIBLE
            adapter.setList(data?.hotWordsList)
        }
    }

    private inner class HotWordsAdapter :
        BaseAdvancedAdapter2<HotWords, HotWordViewHolder>(R.layout.list_item_search_hotwords) {

        override fun convert(holder: HotWordViewHolder?, item: HotWords?) {
            super.convert(holder, item)
            holder?.setData(item)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): HotWordViewHolder {
            val binding = ListItemSearchHotwordsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HotWordViewHolder(binding)
        }

    }

    /**
     * 点击对应的热词
     */
    private inner class HotWordViewHolder(binding: ListItemSearchHotwordsBinding) :
        BaseVBViewHolder<HotWords, ListItemSearchHotwordsBinding>(binding) {

        init {
            binding.root.throttleClick {
                // A tap before any binding, or on a word with a null key, posts nothing.
                val tag = data?.key ?: return@throttleClick
                val bundle = Bundle()
                bundle.putString("com.galnera.arg_string", tag)
                val actionEvent = Event("com.galnera.actions_click_hotwords_tag",bundle)
                EventBus.getDefault().post(actionEvent)
            }
        }

        override fun setData(data: HotWords?) {
            super.setData(data)
            if (data == null) {
                // Null items are hidden rather than removed, so they still take a position in the
                // adapter.
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                binding.tvTitle.text = data.key
                // Only an `is_red` value of exactly 1 shows the fire icon and colours the text
                // dn_red1. Any other value, such as 0 or 2, hides the icon and uses dn_black100.
                binding.ivFire.visibility = if (data.`is_red`() == 1) View.VISIBLE else View.GONE
                binding.tvTitle.setTextColor(
                    ThemeUtils.getColor(
                        context,
                        if (data.`is_red`() == 1) R.color.dn_red1 else R.color.dn_black100
                    )
                )
            }
        }

    }
}
