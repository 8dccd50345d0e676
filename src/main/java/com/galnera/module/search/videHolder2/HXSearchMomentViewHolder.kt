/*
 * Shows a moment entry in the search results. One click subscription covers the whole row and is
 * set up when the holder is created. A click logs a usage event, opens the moment detail screen
 * with the bound item's moment_id and then sends a module-click analytics event. setData binds
 * nothing beyond what the base class does.
 */
package com.galnera.module.search.videHolder2

import android.content.Intent
import android.os.Bundle
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.net.model.FeedItem
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemSearchMomentResultBinding
import com.galnera.ui.activity.MomentDetailActivity
import com.galnera.utils.UMEvent
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.component.rxextension.SubscriberExtension
import androidx.viewbinding.ViewBinding

class HXSearchMomentViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<FeedItem, ItemSearchMomentResultBinding>(viewBinding) {

    init {
        // The subscription is made once per holder, so each click reads whatever item is bound at
        // that moment, not the item present at construction.
        ViewClick.clicks(itemView).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                UMEvent.eventMap(context, "app_home_search_article", "在24小时部分点击进入24小时详情页的数量")
                val intent = Intent(context, MomentDetailActivity::class.java)
                val bundle = Bundle()
                // data is nullable here, so if no item is bound the detail screen receives a null
                // id under this key.
                bundle.putString("com.galnera.arg_id", data?.moment_id)
                intent.putExtras(bundle)
                context.startActivity(intent)
                // Reporting runs after startActivity, so the screen opens even if tracking fails;
                // reportModuleClick catches its own exceptions.
                reportModuleClick()
            }
        });
    }

    private fun reportModuleClick() {
        try {
            if (data == null) return
            // adapterPosition is zero based, so the first row reports "1".
            val position = (adapterPosition + 1).toString()
            // Calling toString on a nullable value gives the text "null" instead of throwing.
            val objectId = data?.moment_id.toString()
            val keyword = extras.getString("com.galnera.arg_string")
            HaTracker.onEvent(
                HaEventBuilder.newBuilder().attachPage(context).setActionType(1).setEventName("moduleClick")
                    .addCustomParam("subscribe", position)
                    .addCustomParam("item_type", "8")
                    .addCustomParam("item_content", objectId)
                    .addCustomParam("keywords", keyword)
                    .addCustomParam("page_position", "24小时")
                    .addCustomParam("element", "item内容热区").build()
            )
        } catch (e: Exception) {
            // Errors are only printed, so a tracking failure never reaches the click handler.
            e.printStackTrace()
        }
    }

    override fun setData(item: FeedItem?) {
        super.setData(item)


    }
}
