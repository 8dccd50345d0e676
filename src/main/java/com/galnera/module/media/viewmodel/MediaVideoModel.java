package com.galnera.module.media.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galnera.android.arch.ui.lifecycle.vm.event.BooleanEvent;

/**
 * Shared by the pages of the video tab's screen: one asks the page shown to refresh (a tap on its tab
 * again), and the page answers when its refresh is done.
 */
public class MediaVideoModel extends ViewModel {

    /**
     * There is one holder per ViewModel, so every page sharing the ViewModel observes the same two
     * LiveData.
     */
    private final EventHolder eventHolder = new EventHolder();

    public EventHolder getEventHolder() {
        return eventHolder;
    }

    public static class EventHolder {

        /**
         * Requests go from the screen to the shown page, and results come back on refreshResult
         * once the refresh ends.
         */
        private final MutableLiveData<BooleanEvent> refreshRequest = new MutableLiveData<>();
        private final MutableLiveData<BooleanEvent> refreshResult = new MutableLiveData<>();

        public MutableLiveData<BooleanEvent> getRefreshRequest() {
            return refreshRequest;
        }

        public MutableLiveData<BooleanEvent> getRefreshResult() {
            return refreshResult;
        }
    }
}
