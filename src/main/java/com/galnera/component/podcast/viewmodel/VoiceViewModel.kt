/*
 * Pages through a show's voices for two consumers: the visible voice list, and a play list of
 * voices that the local audio database has no record of. Each consumer keeps its own cursor and
 * fetches through one lazily created repository. Each filters voices by mapping them to audio
 * info, and moves on to the next page when filtering leaves too little. Results are posted into
 * the UI state's holders, and a single voice can also be loaded by id.
 */
package com.galnera.component.podcast.viewmodel

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.android.arch.ui.lifecycle.vm.core.StateViewModel
import com.galnera.component.podcast.model.Voice
import com.galnera.component.podcast.model.VoiceItemData
import com.galnera.component.podcast.repository.VoiceRepository
import com.galnera.component.podcast.ui.ProgressSortType
import com.galnera.component.podcast.ui.TimeSortType
import com.galnera.db.audio.AudioDatabaseHelper
import com.galnera.android.arch.ui.lifecycle.vm.PagedResult
import com.galnera.android.arch.ui.lifecycle.vm.Resource
import com.galnera.component.podcast.VoiceAudioInfoMapper
import com.galnera.db.audio.AudioRecordChecker

class VoiceViewModel : StateViewModel() {

    /**
     * Paging cursor for loadVoices; it is reset to an empty string on a first page and advanced
     * only when a response carries a non-null last_id.
     */
    private var lastId: String? = null
    private var audioPlayListLastId: String? = null
    /**
     * Identifies the current play-list request, and loadAudioPlayList never assigns it. The caller
     * must set it to the same requestTime before calling, or every response is dropped as stale.
     */
    var audioPlayListRequestTime = 0L

    val uiState: VoiceUiState by lazy { VoiceUiState() }
    private val dataRepository: VoiceRepository by lazy { VoiceRepository().apply { bindRepository(this) } }

    /**
     * Voices gathered across play-list pages until there are enough to post; the list is emptied
     * after every post.
     */
    private var audioPlayList = ArrayList<Voice>()

    fun loadVoices(
        firstPage: Boolean = true,
        initReqReFresh: Boolean = true, // 初始化刷新 true:刷新 false:加载
        voiceShowId: String?,
        timeSortType: TimeSortType = TimeSortType.ORDER_DESC,
        progressSortType: ProgressSortType = ProgressSortType.ALL,
    ) {
        if (firstPage) {
            lastId = ""
        }

        // The cursor as it was sent, compared later to detect a response that did not advance it.
        val requestedLastId = lastId
        dataRepository.getVoices(voiceShowId, lastId, timeSortType) {

            // Only the first page sets the column name, each time as a fresh Resource.
            if (firstPage) {
                uiState.voiceName.value = Resource<String>().apply {
                    this.data = it.data?.name
                }
            }

            var voiceItemDataList: MutableList<VoiceItemData> = ArrayList()
            it.data?.apply {
                last_id?.let {
                    lastId = it
                }
            }

            val voiceList: List<Voice>? = it.data?.datalist
            val db = AudioDatabaseHelper()
            voiceList?.forEachIndexed { _, voice ->
                val audioInfo = VoiceAudioInfoMapper.map(voice)
                // Recorded voices are dropped only under UN_FINISHED; any other progress type
                // keeps every voice.
                if (progressSortType == ProgressSortType.UN_FINISHED && AudioRecordChecker.isRecorded(db, audioInfo)) {
                    return@forEachIndexed
                }
                val voiceItemData = VoiceItemData()
                voiceItemData.obj = voice
                voiceItemData.voiceShowId = voiceShowId
                voiceItemData.displayColumnName = it.data?.name
                voiceItemDataList.add(voiceItemData)
            }

            // 列表为空但是返回值不为空，说明过滤掉了数据需要重新加载
            if (ObjectUtils.isEmpty(voiceItemDataList) && ObjectUtils.isNotEmpty(voiceList) && lastId != requestedLastId) {
                // Every item on this page was filtered out, so the next page is fetched with the
                // updated lastId instead of showing an empty page; recursion ends once a page
                // keeps an item, the server returns none, or the cursor does not advance.
                loadVoices(false, initReqReFresh, voiceShowId, timeSortType, progressSortType)
            } else {
                // update receives the negation of initReqReFresh, and recursive calls pass that
                // flag on unchanged. So a refresh that skipped filtered pages still posts as a
                // refresh.
                uiState.voices.postValue((uiState.voices.value ?: PagedResult<VoiceItemData>()).apply { this.update(!initReqReFresh, voiceItemDataList, it.message) })
            }
        }
    }

    fun loadAudioPlayList(
        firstPage: Boolean,
        voiceShowId: String?,
        lastId: String?,
        timeSortType: TimeSortType = TimeSortType.ORDER_DESC,
        requestTime: Long
    ) {
        // A first page adopts the caller's cursor, while later pages use the stored one, which the
        // recursive call also passes back in.
        if (firstPage) {
            audioPlayListLastId = lastId
        }
        // A new requestTime discards the voices gathered for an earlier request and restarts from
        // the given cursor.
        if (requestTime != audioPlayListRequestTime) {
            // 请求时间变更，重置列表
            audioPlayList.clear()
            audioPlayListLastId = lastId
        }
        val requestedLastId = audioPlayListLastId
        dataRepository.getVoices(voiceShowId, audioPlayListLastId, timeSortType) {
            // 请求时间已变更，不再处理响应数据
            if (requestTime != audioPlayListRequestTime) {
                return@getVoices
            }

            it.data?.apply {
                last_id?.let {
                    audioPlayListLastId = it
                }
            }
            val voiceList: List<Voice>? = it.data?.datalist
            // An exhausted feed posts whatever has gathered so far, which may be an empty list.
            if (ObjectUtils.isEmpty(voiceList)) {
                // toList copies the buffer, so clearing it on the next line does not empty the
                // posted list.
                uiState.audioPlayList.postValue((uiState.audioPlayList.value ?: PagedResult<Voice>()).apply { this.update(false, audioPlayList.toList(), it.message) })
                audioPlayList.clear()
                return@getVoices
            }
            val db = AudioDatabaseHelper()
            val filterList = ArrayList<Voice>()
            voiceList?.forEachIndexed { _, voice ->
                val audioInfo = VoiceAudioInfoMapper.map(voice)
                // Unlike loadVoices, this path always excludes recorded voices.
                if (AudioRecordChecker.isRecorded(db, audioInfo)) {
                    return@forEachIndexed
                }
                filterList.add(voice)
            }
            if (ObjectUtils.isNotEmpty(filterList)) {
                audioPlayList.addAll(filterList)
            }
            // Results are published only once at least 10 unplayed voices have gathered, for
            // example pages keeping 4, 3 and 5 post 12 at once; a cursor that does not advance
            // posts what has gathered too; otherwise the next page is requested.
            if (!ObjectUtils.isEmpty(filterList) && audioPlayList.size >= 10 || audioPlayListLastId == requestedLastId) {
                uiState.audioPlayList.postValue((uiState.audioPlayList.value ?: PagedResult<Voice>()).apply { this.update(false, audioPlayList.toList(), it.message) })
                audioPlayList.clear()
                return@getVoices
            }
            // Fewer than 10 voices have gathered and the cursor moved, so the next page is fetched
            // under the same requestTime and the buffer keeps growing.
            loadAudioPlayList(false, voiceShowId, audioPlayListLastId, timeSortType, requestTime)
        }
    }

    fun loadVoice(voiceId: String?) {
        dataRepository.getVoice(voiceId) {
            // Reuses any previous Resource and overwrites its message and data with the response.
            uiState.voice.value = (uiState.voice.value ?: Resource<Voice>()).apply {
                this.message = it.message
                this.data = it.data
            }
        }
    }
}
