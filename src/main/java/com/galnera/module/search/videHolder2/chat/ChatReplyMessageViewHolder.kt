/*
 * Shows a chat item's text, with bottom spacing taken from the item.
 */
package com.galnera.module.search.videHolder2.chat

import androidx.viewbinding.ViewBinding
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemChatV2ReplyMessageBinding
import com.galnera.module.search.entity2.chat.ChatItemData

/**
 * The assistant's answer in the search page's chat.
 */
class ChatReplyMessageViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<ChatItemData, ItemChatV2ReplyMessageBinding>(viewBinding) {

    override fun setData(data: ChatItemData?) {
        super.setData(data)
        binding.root.setPadding(0, 0, 0, data?.bottomInterval ?: 0)
        // A non-String or null obj gives null, which leaves the message view empty rather than
        // throwing.
        binding.tvMessage.text = data?.obj as? String
    }
}
