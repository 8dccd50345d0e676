/*
 * Turns each view type into a holder built from its own view binding, and on binding gives the
 * row's ChatItemData to that holder's setData, which draws it. The type constants come from
 * ChatItemData, and the adapter is created with null as its data, so rows arrive only when a list
 * is set later.
 */
package com.galnera.module.search.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.galnera.component.viewholder.BaseAdvancedAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemChatLoadingBinding
import com.galnera.databinding.ItemChatV2EndTipsBinding
import com.galnera.databinding.ItemChatV2MyMessageBinding
import com.galnera.databinding.ItemChatV2NumberWarnBinding
import com.galnera.databinding.ItemChatV2RelatedQuestionBinding
import com.galnera.databinding.ItemChatV2ReplyMessageBinding
import com.galnera.module.search.entity2.chat.ChatItemData
import com.galnera.module.search.videHolder2.chat.ChatEndTipsViewHolder
import com.galnera.module.search.videHolder2.chat.ChatLoadingViewHolder
import com.galnera.module.search.videHolder2.chat.ChatMyMessageViewHolder
import com.galnera.module.search.videHolder2.chat.ChatNumberWarnViewHolder
import com.galnera.module.search.videHolder2.chat.ChatRelatedQuestionViewHolder
import com.galnera.module.search.videHolder2.chat.ChatReplyMessageViewHolder

/**
 * The rows of the search page's assistant chat, one holder for each kind of ChatItemData.
 */
class ChatV2Adapter : BaseAdvancedAdapter<ChatItemData, BaseAdvancedViewHolder<ChatItemData>>(null) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<ChatItemData> {
        val inflater = LayoutInflater.from(parent.context)
        // Matches viewType against ChatItemData's constants; each binding is inflated without
        // attaching to the parent, since RecyclerView attaches the row itself.
        return when (viewType) {
            ChatItemData.TYPE_MY_MESSAGE -> ChatMyMessageViewHolder(ItemChatV2MyMessageBinding.inflate(inflater, parent, false))
            ChatItemData.TYPE_REPLY -> ChatReplyMessageViewHolder(ItemChatV2ReplyMessageBinding.inflate(inflater, parent, false))
            ChatItemData.TYPE_RELATED_QUESTION ->
                ChatRelatedQuestionViewHolder(ItemChatV2RelatedQuestionBinding.inflate(inflater, parent, false))
            ChatItemData.TYPE_NUMBER_WARN -> ChatNumberWarnViewHolder(ItemChatV2NumberWarnBinding.inflate(inflater, parent, false))
            ChatItemData.TYPE_END_TIPS -> ChatEndTipsViewHolder(ItemChatV2EndTipsBinding.inflate(inflater, parent, false))
            else -> ChatLoadingViewHolder(ItemChatLoadingBinding.inflate(inflater, parent, false))
        }
    }

    override fun convert(holder: BaseAdvancedViewHolder<ChatItemData>, item: ChatItemData) {
        // The base convert runs first, then the holder draws the item.
        super.convert(holder, item)
        holder.setData(item)
    }
}
