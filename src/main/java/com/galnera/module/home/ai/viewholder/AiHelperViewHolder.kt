/*
 * Binds an EventUnion card. setData writes q and q1 to the two text views and hands list to a
 * nested vertical list of EventViewHolder rows. A tap on an event row does not ask anything here:
 * it posts an EventBus Event with the action
 * "com.galnera.action_ai_helper_click_recommend_question", carrying a ChatEvent whose message is
 * the row's text, for subscribers to handle. trackExposure sends a moduleExposure report with the
 * card's q as page_position.
 */
package com.galnera.module.home.ai.viewholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnera.arch.ext.throttleClick
import com.galnera.component.analytics.HaTracker
import com.galnera.component.event.Event
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.viewholder.BaseAdvancedAdapter
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemAiHelperMapEventBinding
import com.galnera.databinding.ItemAiHelperMapEventTipsBinding
import com.galnera.module.home.ai.model.AiHelperItemData
import com.galnera.module.home.ai.model.EventUnion
import com.galnera.module.search.chat.ChatEvent
import org.greenrobot.eventbus.EventBus

/**
 * A card of events the AI helper offers (what is happening, the timeline): its title, the
 * helper's line and the events; tapping an event asks the helper about it.
 */
class AiHelperViewHolder(viewBinding: ItemAiHelperMapEventBinding) :
    BaseAiHelperViewHolder<AiHelperItemData, ItemAiHelperMapEventBinding>(viewBinding) {

    /**
     * One inner adapter per holder, created with it and reused each time the holder is rebound.
     */
    private val events = EventAdapter()

    init {
        // LinearLayoutManager with no orientation given lays the events out vertically.
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        binding.recyclerView.adapter = events
    }

    /** Shows the card again (item null: the card it shows). */
    fun bind(item: AiHelperItemData?) {
        // Passing null rebinds the current data; with nothing bound, that clears the card.
        setData(item ?: data)
    }

    override fun setData(data: AiHelperItemData?) {
        super.setData(data)
        // An obj that is not an EventUnion is treated like a missing one: both texts are cleared
        // and the list is emptied.
        val union = data?.obj as? EventUnion
        binding.tvQuestion.text = union?.q
        binding.tvGuideQuiz.text = union?.q1
        // A null list becomes an empty one, so setList always receives a list.
        events.setList(union?.list ?: emptyList())
    }

    /** The card came into view (item null: the card it shows). */
    fun trackExposure(item: AiHelperItemData?) {
        // Nothing is sent when there is no card or its obj is not an EventUnion.
        val union = (item ?: data)?.obj as? EventUnion ?: return
        // An Exception while building or sending the report is printed and does not reach the
        // caller.
        try {
            HaTracker.onEvent(
                HaEventBuilder.newBuilder().attachPage(context).setActionType(2).setEventName("moduleExposure")
                    .addCustomParam("page_position", union.q).build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The events of a card; a tap asks about the event. */
    private class EventAdapter : BaseAdvancedAdapter<Any, BaseAdvancedViewHolder<Any>>(null) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseAdvancedViewHolder<Any> {
            // Every event uses the same layout; viewType is not read.
            return EventViewHolder(ItemAiHelperMapEventTipsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun convert(holder: BaseAdvancedViewHolder<Any>, item: Any) {
            // The base convert runs first, then the row shows the item.
            super.convert(holder, item)
            holder.setData(item)
        }
    }

    private class EventViewHolder(viewBinding: ItemAiHelperMapEventTipsBinding) :
        BaseVBViewHolder<Any, ItemAiHelperMapEventTipsBinding>(viewBinding) {

        init {
            // The listener is set once per row and reads data when the tap happens.
            binding.tvText.throttleClick {
                // The item's toString is the question; a row without data posts nothing.
                val question = data?.toString() ?: return@throttleClick
                EventBus.getDefault().post(
                    Event("com.galnera.action_ai_helper_click_recommend_question", Bundle().apply {
                        // The ChatEvent goes into the Bundle under "com.galnera.arg_data", the
                        // same key the dialog uses for its launch parameter.
                        putSerializable("com.galnera.arg_data", ChatEvent().apply { message = question })
                    })
                )
            }
        }

        override fun setData(data: Any?) {
            super.setData(data)
            // The shown text is the same toString the tap sends, so the question asked matches
            // what the reader sees.
            binding.tvText.text = data?.toString()
        }
    }
}
