/*
 * Loads the recently played audio records from the local audio database one page at a time and
 * publishes them to uiState.audioList. refresh builds an Observable that runs queryRecords off the
 * main thread, then on the main thread wraps each HXAudioInfo in an AudioListItemData and updates
 * the PagedResult already held by audioList, or a new one. The page counter is shared between
 * calls: only a first-page refresh resets it, and only a successful query advances it, so repeated
 * refresh(false) calls step forward through the pages.
 */
package com.galnera.component.podcast.viewmodel

import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.audioplayer.bean.HXAudioInfo
import com.galnera.component.podcast.model.AudioListItemData
import com.galnera.db.audio.AudioDatabaseHelper
import com.galnera.db.audio.AudioRecordChecker
import com.galnera.android.arch.ui.lifecycle.vm.DataSource
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.android.arch.ui.lifecycle.vm.ResourceState
import com.galnera.component.rxextension.SubscriberExtension
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 最近收听
 */
class AudioPlayRecordViewModel : StateViewModel() {
    /**
     * Zero-based page index passed to queryByPage; after a successful first load it is 1, so the
     * next refresh(false) asks for page 1.
     */
    private var page = 0

    val uiState: AudioPlayRecordUiState by lazy { AudioPlayRecordUiState() }

    /**
     * Runs on the Schedulers.io() thread set up in refresh; a database failure is passed to onError
     * instead of being thrown.
     */
    private fun queryRecords(subscriber: Subscriber<in List<HXAudioInfo>>) {
        try {
            subscriber.onNext(AudioRecordChecker.queryByPage(AudioDatabaseHelper(), page))
            subscriber.onCompleted()
        } catch (e: Exception) {
            subscriber.onError(e)
        }
    }

    fun refresh(firstPage: Boolean = true) {
        if (firstPage) {
            // A later-page call keeps the current page, which the last successful load has already
            // advanced.
            page = 0
        }
        Observable
            .unsafeCreate<List<HXAudioInfo>> {
                queryRecords(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SubscriberExtension<List<HXAudioInfo>>() {
                override fun onError(throwable: Throwable?) {
                    super.onError(throwable)
                    // A failure publishes status false with code 500 and an empty item list,
                    // passing !firstPage as on success.
                    val status = ResourceState(false, DataSource.Origin.DEFAULT, 500, throwable)
                    val result = uiState.audioList.getValue() ?: PagedResult()
                    result.update(!firstPage, mutableListOf<AudioListItemData>(), status)
                    uiState.audioList.postValue(result)
                }

                override fun onCall(audios: List<HXAudioInfo>?) {
                    // Only a successful load increments the page, so after a failure the next
                    // refresh(false) requests the same page again.
                    page++
                    val data: MutableList<AudioListItemData> = mutableListOf()
                    // A null list produces an empty page that still counts as success and still
                    // advances page.
                    audios?.forEach {
                        val temp = AudioListItemData()
                        temp.obj = it
                        data.add(temp)
                    }
                    val status = ResourceState(true, DataSource.Origin.DEFAULT, 200, null)
                    val result = uiState.audioList.getValue() ?: PagedResult()
                    result.update(!firstPage, data, status)
                    uiState.audioList.postValue(result)
                }
            })
    }

}
