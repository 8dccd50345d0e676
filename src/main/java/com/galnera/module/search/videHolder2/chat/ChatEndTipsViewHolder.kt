/*
 * Binds the closing tip row of a chat list: the item's bottomInterval becomes bottom padding, zero
 * when the data or the interval is null, and the row always shows a fixed end-of-session sentence.
 */
package com.galnera.module.search.videHolder2.chat

import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemChatV2EndTipsBinding
import com.galnera.module.search.entity2.chat.ChatItemData
import androidx.viewbinding.ViewBinding

class ChatEndTipsViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<ChatItemData, ItemChatV2EndTipsBinding>(viewBinding) {
    override fun setData(data: ChatItemData?) {
        super.setData(data)
        binding.root.setPadding(
            0,
            0,
            0,
            data?.bottomInterval ?: 0
        )
        binding.tvText.text = "本轮会话已完成，您可通过下方输入框重新提问"
    }
}
