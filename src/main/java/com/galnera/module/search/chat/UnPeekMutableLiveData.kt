package com.galnera.module.search.chat

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * Observers are held back and only handed to LiveData on the next setValue, so a newly added
 * observer never receives a value that was set before it subscribed.
 */
class UnPeekMutableLiveData<T> : MutableLiveData<T>() {
    private val observers = mutableListOf<ObserverWrapper<T>>()

    /**
     * observer 不会立即注册,而是等到下一次 setValue 时才注册,避免收到之前的旧值
     */
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper(owner, observer)
        observers.add(wrapper)
        // A pending observer is dropped when its owner is destroyed, so a later setValue never
        // attaches it to a dead lifecycle.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                observers.remove(wrapper)
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     *  保证只能        单线程        才不会有数据倒灌的问题
     */
    @MainThread
    override fun setValue(value: T?) {
        // The value is stored before the pending observers are attached, so each one receives this
        // new value rather than the previous one.
        super.setValue(value)
        // value 变动的时候,就重新注册一遍 observer
        // 避免倒灌数据,收不到 value 的问题
        // Each pending observer is attached only once; after that, LiveData delivers to it
        // directly. The list is cleared before attaching, since an observer may add to it.
        val pending = observers.toList()
        observers.clear()
        pending.forEach {
            super.observe(it.owner, it.observer)
        }
    }

    @MainThread
    fun observeAllowingPast(owner: LifecycleOwner, observer: Observer<in T>, allowPast: Boolean = true) {
        // With allowPast the observer is attached at once and gets the current value, and it is
        // also queued for the next setValue.
        if (allowPast) {
            super.observe(owner, observer)
        }
        observe(owner, observer)
    }

    /**
     * An observer waiting, with its owner, for the next value.
     */
    private class ObserverWrapper<T>(val owner: LifecycleOwner, val observer: Observer<in T>)
}
