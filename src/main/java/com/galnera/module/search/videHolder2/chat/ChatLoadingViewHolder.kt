/*
 * A chat row with no content of its own; binding only sets its bottom spacing from the item.
 */
package com.galnera.module.search.videHolder2.chat

import androidx.viewbinding.ViewBinding
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemChatLoadingBinding
import com.galnera.module.search.entity2.chat.ChatItemData

/**
 * The row standing for the answer while the assistant writes it.
 */
class ChatLoadingViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<ChatItemData, ItemChatLoadingBinding>(viewBinding) {

    override fun setData(data: ChatItemData?) {
        super.setData(data)
        // Left, top and right padding are forced to 0; bottom takes bottomInterval, or 0 when
        // there is no item.
        binding.root.setPadding(0, 0, 0, data?.bottomInterval ?: 0)
    }
}
