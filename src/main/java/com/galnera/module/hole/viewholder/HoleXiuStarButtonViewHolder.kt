/*
 * Row that offers the entry to past rank lists. Its click handler is attached once, when the
 * holder is created. Each click posts an EventBus Event with the rank-period action and records a
 * tracking count. Binding only makes the button visible.
 */
package com.galnera.module.hole.viewholder

import com.galnera.component.umtrack.base.BaseUMTracker
import android.view.View
import androidx.viewbinding.ViewBinding
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemHoleXiuStarButtonBinding
import com.galnera.module.hole.response.HoleXiuStarResponse
import com.jakewharton.rxbinding.view.RxView
import com.galnera.component.event.Event
import org.greenrobot.eventbus.EventBus
import com.galnera.component.rxextension.SubscriberExtension
import rx.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 作嗅之星往期榜单入口ViewHolder
 */
class HoleXiuStarButtonViewHolder(viewBinding: ViewBinding) :
    BaseVBViewHolder<HoleXiuStarResponse, ItemHoleXiuStarButtonBinding>(viewBinding) {

    /**
     * Subscribed in init rather than in setData, so rebinding a recycled holder never stacks extra
     * click handlers.
     */
    init {
        RxView.clicks(binding.tvHistory)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SubscriberExtension<Void>() {
                override fun onCall(t: Void?) {
                    EventBus.getDefault().post(Event("com.galnera.actions_hole_req_rank_period"))
                    BaseUMTracker.track("dongdong", "作嗅之星榜单，点击往期榜单回顾的次数")
                }
            })
    }

    override fun setData(item: HoleXiuStarResponse?) {
        super.setData(item)
        binding.tvHistory.visibility = View.VISIBLE
    }

}
