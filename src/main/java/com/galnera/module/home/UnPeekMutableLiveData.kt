package com.galnera.module.home

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.galnera.utils.LogUtil
/**
 * Observers added through [observe] are only attached on the next [setValue],
 * so they do not receive a value that was set before they registered.
 */
class UnPeekMutableLiveData<T> : MutableLiveData<T>() {

    private val observerWrappers: MutableList<ObserverWrapper<T>> = mutableListOf()
    private val logTag = "UnPeekMutableLiveData"

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // The wrapper is held until the next setValue and is only then registered with LiveData,
        // so a value set earlier is not delivered.
        val wrapper = ObserverWrapper(owner, observer)
        // Drops the pending wrapper when the owner is destroyed before any setValue attached it.
        val observerPage = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                wrapper.lifecycleObserver?.let {
                    owner.lifecycle.removeObserver(it)
                }
                observerWrappers.remove(wrapper)
                owner.lifecycle.removeObserver(this)
                LogUtil.d(logTag, "observe 释放")
            }
        }
        wrapper.lifecycleObserver = observerPage
        owner.lifecycle.addObserver(observerPage)
        observerWrappers.add(wrapper)
        LogUtil.d(logTag, "添加")
    }

    override fun removeObserver(observer: Observer<in T>) {
        super.removeObserver(observer)
        // Matches are collected first because removing from observerWrappers while iterating it
        // would fail.
        val observerList = mutableListOf<ObserverWrapper<T>>()
        observerWrappers.forEach {
            if (observer == it.observer) {
                observerList.add(it)
            }
        }
        if (observerList.size > 0) {
            observerList.forEach {
                val lifecycleObserver: DefaultLifecycleObserver? = it.lifecycleObserver
                if (lifecycleObserver == null) return@forEach
                it.owner.lifecycle.removeObserver(lifecycleObserver)
            }
            observerWrappers.removeAll(observerList)
            LogUtil.d(logTag, "释放")
        }
    }

    /**
     * Pending wrappers of this owner are dropped too, or the next setValue would attach them
     * anyway.
     */
    override fun removeObservers(owner: LifecycleOwner) {
        super.removeObservers(owner)

        val owners = mutableListOf<ObserverWrapper<T>>()
        observerWrappers.forEach {
            if (owner == it.owner) {
                owners.add(it)
            }
        }

        if (owners.size > 0) {
            owners.forEach {
                val lifecycleObserver: DefaultLifecycleObserver? = it.lifecycleObserver
                if (lifecycleObserver == null) return@forEach
                it.owner.lifecycle.removeObserver(lifecycleObserver)
            }
            observerWrappers.removeAll(owners)
            LogUtil.d(logTag, "释放")
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        super.setValue(value)

        // Attaching here delivers the value just set, since the observer's version is behind it;
        // the pending list is cleared before attaching so each wrapper attaches once.
        val pending = observerWrappers.toList()
        observerWrappers.clear()
        pending.forEach {
            super.observe(it.owner, it.observer)
        }
    }

    @MainThread
    fun observeMaybeSticky(
        owner: LifecycleOwner,
        observer: Observer<in T>,
        sticky: Boolean = true,
    ) {
        // With sticky on, the observer is attached now and gets the current value, and it is
        // queued again for the next setValue.
        if (sticky) {
            super.observe(owner, observer)
        }

        observe(owner, observer)
    }

    /**
     * An observer waiting for the next setValue, with the lifecycle observer that drops it when
     * its owner is destroyed first.
     */
    private class ObserverWrapper<T>(val owner: LifecycleOwner, val observer: Observer<in T>) {
        var lifecycleObserver: DefaultLifecycleObserver? = null
    }
}
