/*
 * Bases a view binder on a ViewBinding and ties it to an Android lifecycle and the default
 * EventBus. The constructor registers the instance with EventBus. observeActivity or
 * observeFragment then feeds lifecycle changes through a LifeCycleObserver into the forwarding
 * callbacks, which call the open hooks below. Subclasses override those hooks and onEvent.
 */
package com.galnera.common

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.annotation.MainThread
import cn.refactor.viewbinder.BaseViewBinder
import com.galnera.base.lifecycle.LifeCycleAware
import com.galnera.base.lifecycle.LifeCycleObserver
import com.galnera.base.lifecycle.LifecycleCallbacks
import com.galnera.component.event.Event
import android.view.View
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseVBLifeCycleViewBinder<T, B : ViewBinding>(viewBinding: ViewBinding) :
    BaseViewBinder<T>(), LifeCycleAware {

    private var _binding: B? = viewBinding as B

    private val lifeCycleOwner: LifecycleCallbacks

    /**
     * Registration happens at construction, so the binder can receive events before any lifecycle
     * is observed; the isRegistered check avoids a second register call for the same instance.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        lifeCycleOwner = object : LifecycleCallbacks {
            override fun onDestroy() {
                EventBus.getDefault().unregister(this)
                this@BaseVBLifeCycleViewBinder.onDestroy()
            }

            override fun onAny() {
                this@BaseVBLifeCycleViewBinder.onAny()
            }

            override fun onCreate() {
                this@BaseVBLifeCycleViewBinder.onCreate()
            }

            override fun onPause() {
                this@BaseVBLifeCycleViewBinder.onPause()
            }

            override fun onResume() {
                this@BaseVBLifeCycleViewBinder.onResume()
            }

            override fun onStart() {
                this@BaseVBLifeCycleViewBinder.onStart()
            }

            override fun onStop() {
                this@BaseVBLifeCycleViewBinder.onStop()
            }
        }
    }

    /**
     * Both observe methods go through this open getter rather than the field, so a subclass can
     * supply different callbacks.
     */
    open fun getLifeCycleOwner(): LifecycleCallbacks {
        return lifeCycleOwner
    }

    @MainThread
    open fun observeActivity(activity: ComponentActivity) {
        activity.lifecycle.addObserver(LifeCycleObserver(getLifeCycleOwner()));
    }


    @MainThread
    open fun observeFragment(fragment: Fragment) {
        fragment.lifecycle.addObserver(LifeCycleObserver(getLifeCycleOwner()))
    }


    /**
     * Empty by default; subclasses override it to handle events posted to the default EventBus.
     */
    @Subscribe
    override fun onEvent(event: Event?) {

    }

    override fun onAny() {

    }

    override fun onStart() {

    }

    override fun onCreate() {

    }

    override fun onStop() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    /**
     * This is what unregisters the binder itself when the forwarded destroy arrives, so an
     * override that skips super leaves the binder registered.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Throws a NullPointerException if _binding is null; it is filled from the constructor
     * argument.
     */
    val binding: B
        get() = _binding!!

    /** The binder's whole view (its binding's root). */
    val containerView: View
        get() = binding.root
}
