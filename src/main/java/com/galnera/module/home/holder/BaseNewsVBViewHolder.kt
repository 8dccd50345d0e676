/*
 * Abstract base for home-feed view holders that optionally registers itself with the event bus and
 * offers no-op hooks for refresh, refresh-success and exposure, which subclasses override.
 */
package com.galnera.module.home.holder

import androidx.viewbinding.ViewBinding
import com.galnera.base.HXEventBusAutoManager
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.component.event.Event
import org.greenrobot.eventbus.Subscribe
import com.galnera.module.home.listener.OnNewsHomeExposure
import com.galnera.module.home.track.OnHolderTrackListener

abstract class BaseNewsVBViewHolder<T, B : ViewBinding> constructor(viewBinding: ViewBinding)
    : BaseVBViewHolder<T, B>(viewBinding) {

    var onHolderTrackListener: OnHolderTrackListener? = null

    /**
     * This runs before any subclass property initializers, so an override of
     * shouldRegisterEventBus must not depend on subclass fields, which are still unset here.
     */
    init {
        if (shouldRegisterEventBus()) {
            HXEventBusAutoManager.get().register(context, this)
        }
    }

    open fun shouldRegisterEventBus(): Boolean {
        return false
    }

    open fun onRefreshData() {

    }

    /**
     * 首页刷新成功后，由 NewsFragment 通知屏幕上的每一行
     */
    open fun setNewsRefreshSuccess() {

    }

    /**
     * 该行在列表中曝光
     */
    open fun onExposure() {
        (this as? OnNewsHomeExposure)?.onExposure(data)
    }

    /**
     * This gives every registered holder a subscriber method to receive events, and subclasses
     * override it to react to them.
     */
    @Subscribe
    open fun onEvent(event: Event?) {

    }

}
