package com.galnera.android.arch.ext

import android.content.Context
import androidx.activity.ComponentActivity
import com.galnera.common.BaseVBLifeCycleViewBinder

/**
 * Hooks a view binder to the lifecycle of the activity it is shown in.
 */
object LifecycleBinder {

    /**
     * Does nothing when the context is not an activity with a lifecycle.
     */
    @JvmStatic
    fun bind(viewBinder: BaseVBLifeCycleViewBinder<*, *>, context: Context?) {
        // Any other context, such as the application or a wrapper around an activity, leaves the
        // binder unbound.
        if (context is ComponentActivity) {
            viewBinder.observeActivity(context)
        }
    }
}
