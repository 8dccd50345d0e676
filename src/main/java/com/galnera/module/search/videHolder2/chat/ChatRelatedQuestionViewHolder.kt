/*
 * Binds a chat row that lists suggested follow-up questions in a nested RecyclerView. The outer
 * holder turns the item's obj list into QuestionItemData entries, each tagged with the originating
 * question, and hands them to its own adapter. Each inner row shows a numbered question. When
 * tapped, it records an analytics click and posts the question on EventBus as a new chat message
 * to send.
 */
package com.galnera.module.search.videHolder2.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.viewholder.BaseAdvancedAdapter2
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemChatV2RelatedQuestionBinding
import com.galnera.databinding.ItemRelatedQuestionBinding
import com.galnera.module.search.chat.ChatEvent
import com.galnera.module.search.chat.model.QuestionItemData
import com.galnera.module.search.entity2.chat.ChatItemData
import com.galnera.component.event.Event
import androidx.viewbinding.ViewBinding
import com.galnera.utils.ErrorReporter
import org.greenrobot.eventbus.EventBus
import com.galnera.component.ha.logic.v2.EventParams

class ChatRelatedQuestionViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<ChatItemData, ItemChatV2RelatedQuestionBinding>(
        viewBinding
    ) {
    override fun setData(data: ChatItemData?) {
        super.setData(data)
        binding.root.setPadding(
            0,
            0,
            0,
            data?.bottomInterval ?: 0
        )
        // Only a MutableList in obj is used, and its non-String elements are dropped; a missing,
        // empty or other-typed obj yields null.
        val relatedQuestions = if (data != null && data.obj is MutableList<*>) {
            (data.obj as? MutableList<*>)?.let { objects ->
                if (!ObjectUtils.isEmpty(objects)) {
                    objects.mapNotNull { obj -> obj as? String }
                } else {
                    null
                }
            }
        } else {
            null
        }
        // A null list becomes an empty one, so a recycled holder clears its earlier questions.
        // data!! cannot fail here, because a non-null list implies non-null data.
        adapter.setList(relatedQuestions?.mapIndexed { index, text ->
            QuestionItemData().apply {
                question = text
                from_question = data!!.from_question
            }
        } ?: arrayListOf())
    }

    private val adapter by lazy { RelatedQuestionAdapter() }

    /**
     * This block runs after the lazy adapter property is declared, so one adapter is created and
     * attached once per holder and then reused across binds.
     */
    init {
        binding.recyclerView.adapter = adapter
    }

    class RelatedQuestionAdapter :
        BaseAdvancedAdapter2<QuestionItemData, ViewHolder>(R.layout.item_related_question) {
        override fun convert(helper: ViewHolder?, item: QuestionItemData?) {
            super.convert(helper, item)
            helper?.setData(item)
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemRelatedQuestionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class ViewHolder(viewBinding: ViewBinding) :
        BaseVBViewHolder<QuestionItemData, ItemRelatedQuestionBinding>(viewBinding) {
        init {
            // The analytics report is sent on every tap, even when the row has no question and
            // nothing is posted.
            binding.root.throttleClick {
                reportRelatedQuestionClick()
                data?.question?.let {
                    val bundle = Bundle()
                    val chatEvent = ChatEvent()
                    chatEvent.message = it
                    // The message is marked as coming from a suggested question before it is
                    // wrapped in a Bundle under the arg_data key.
                    chatEvent.setFromQa(true)
                    bundle.putSerializable("com.galnera.arg_data", chatEvent)
                    EventBus.getDefault().post(
                        Event(
                            "com.galnera.action_chat_send_new_message",
                            bundle
                        )
                    )
                }
            }
        }

        override fun setData(data: QuestionItemData?) {
            super.setData(data)
            // Numbering is 1-based from the adapter position, so the first row reads "1." followed
            // by its question.
            binding.tvText.text = "${bindingAdapterPosition + 1}. ${data?.question}"
        }

        /**
         * 主动单击上报
         */
        private fun reportRelatedQuestionClick() {
            // The originating and tapped questions are sent with the click. Exceptions go to
            // ErrorReporter, so the tap handler still goes on to post the message.
            try {
                val params = EventParams().put("page_position", "可能感兴趣的问题")
                    .put("tracking_id", "b83824c1ed32c473811c618469f8c5d0")
                    .put("from_question", data?.from_question)
                    .put("question", data?.question)
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder().attachPage(context).setActionType(1).setEventName("moduleClick")
                        .setCustomParams(params.build())
                        .build()
                )
            } catch (e: Exception) {
                ErrorReporter.report(e)
            }
        }
    }
}
