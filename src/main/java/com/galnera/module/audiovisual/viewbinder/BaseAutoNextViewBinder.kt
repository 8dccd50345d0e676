/*
 * Base for view binders that show an auto-advance countdown: a timer outside this class drives
 * them by calling the tick method repeatedly, then the finish method once.
 */
package com.galnera.module.audiovisual.viewbinder

import androidx.viewbinding.ViewBinding
import com.galnera.common.BaseVBLifeCycleViewBinder

abstract class BaseAutoNextViewBinder<T, VB : ViewBinding> constructor(
    viewBinding: ViewBinding
) : BaseVBLifeCycleViewBinder<T, VB>(viewBinding) {

    /**
     * 计时时回调
     * @param time 剩余时间
     * */
    abstract fun onCountdownTick(time: Long)

    // 计时完成调用
    abstract fun onCountdownFinished()

}
