package com.galnera.module.moment2.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

/**
 * State of the following tab that outlives its views: the events its loads send.
 */
class MomentFlowerViewModel : ViewModel() {

    private val events = Events()

    fun events(): Events = events

    class Events {
        private val loadCompleted = Event()

        /** Sent each time a load of the tab has finished, whatever its outcome. */
        fun loadCompleted(): Event = loadCompleted
    }

    /**
     * Backed by LiveData, so a newly attached observer gets the last value sent: a load that
     * finished before the view was recreated is still delivered.
     */
    class Event {
        private val liveData = MutableLiveData<Boolean>()

        fun update(value: Boolean) {
            // LiveData's setValue must run on the main thread.
            liveData.value = value
        }

        fun observe(owner: LifecycleOwner, observer: Observer<Boolean>) {
            liveData.observe(owner, observer)
        }
    }
}
