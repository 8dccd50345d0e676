/*
 * Binds the row for a message the user sent, showing the current user's avatar beside the text
 * carried in the item, with bottomInterval applied as bottom padding.
 */
package com.galnera.module.search.videHolder2.chat

import com.galnera.R
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemChatV2MyMessageBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.search.entity2.chat.ChatItemData
import com.galnera.utils.UserManager
import androidx.viewbinding.ViewBinding

class ChatMyMessageViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<ChatItemData, ItemChatV2MyMessageBinding>(viewBinding) {
    override fun setData(data: ChatItemData?) {
        super.setData(data)
        binding.root.setPadding(
            0,
            0,
            0,
            data?.bottomInterval ?: 0
        )
        // The avatar is center-cropped into a circle, and the same placeholder drawable is used
        // both while loading and on failure.
        val options = ImageOptions().scaleType(ImageOptions.SCALE_CENTER_CROP)
            .circleCrop()
            .placeholder(R.drawable.ic_avatar_placeholder_150_150)
            .error(R.drawable.ic_avatar_placeholder_150_150)
        ImageLoader.displayImage(
            context,
            binding.ivAvatar,
            UserManager.get().getAvatar(),
            options
        )
        // Text is read from obj only when it is a String, so any other type or a null item leaves
        // the message empty.
        binding.tvMessage.text = data?.obj as? String
    }
}
