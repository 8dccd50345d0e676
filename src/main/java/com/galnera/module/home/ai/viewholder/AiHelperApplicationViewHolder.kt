/*
 * Binds the AI helper card's happening and timeline entries. On a throttled click each entry
 * either shows a wait toast while the view model reports blocking, or logs a moduleClick analytics
 * event and posts an application-switch Event on the default EventBus. The blocking flag is read
 * at click time from the view model assigned through the base holder. The two handlers differ only
 * in their tracking parameters and the arg_type they send.
 */
package com.galnera.module.home.ai.viewholder

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.arch.ext.throttleClick
import com.galnera.common.Toasts
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.databinding.ItemAiHelperApplicationBinding
import com.galnera.module.home.ai.model.AiHelperItemData
import com.galnera.component.event.Event
import org.greenrobot.eventbus.EventBus

class AiHelperApplicationViewHolder : BaseAiHelperViewHolder<AiHelperItemData, ItemAiHelperApplicationBinding> {

    constructor(viewBinding: ViewBinding) : super(viewBinding)

    init {
        binding.llIsHappening.throttleClick {
            // A missing view model or flag counts as not blocking; the view models raise this flag
            // while fetchData streams an answer and lower it on finish or error.
            if (viewModel?.viewState?.blocking?.get() == true) {
                Toasts.showShort(R.string.ai_create_wait)
                return@throttleClick
            }
            // Any exception from building or sending the analytics event is printed and swallowed,
            // so the switch event below is still posted.
            try {
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                        .attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("page_position", "正在发生卡片")
                        .addCustomParam("tracking_id", "2ce9ffa247e7ac2b5b3f0d2479fe77e3")
                        .build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            EventBus.getDefault()
                .post(
                    Event(
                        "com.galnera.action_switch_appliciton",
                        Bundle().also {
                            // The timeline handler sends 1002 instead, and that value is all that
                            // tells the two posted events apart.
                            it.putInt("com.galnera.arg_type", 1001)
                        }
                    )
                )
        }
        binding.llTimeLine.throttleClick {
            if (viewModel?.viewState?.blocking?.get() == true) {
                Toasts.showShort(R.string.ai_create_wait)
                return@throttleClick
            }
            try {
                HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                        .attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("page_position", "时间线卡片")
                        .addCustomParam("tracking_id", "d50d6a84ceca0beb160ed30b81d2f934")
                        .build()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            EventBus.getDefault()
                .post(
                    Event(
                        "com.galnera.action_switch_appliciton",
                        Bundle().also {
                            it.putInt("com.galnera.arg_type", 1002)
                        }
                    )
                )
        }
    }

    /**
     * Adds nothing beyond the base class binding.
     */
    override fun setData(data: AiHelperItemData?) {
        super.setData(data)
    }
}
