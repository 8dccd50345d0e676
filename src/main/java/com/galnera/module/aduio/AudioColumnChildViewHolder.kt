/*
 * Binds one Voice into a list row that shows its cover, title, publish date, length and the shared
 * podcast player's state, and keeps that row's progress and play icon current through a listener
 * registered on player attach. fetchAudioPlayList pages through the column's voices newest first.
 * It skips audio the database already records and collects the rest in playList until it has
 * LIST_LIMIT - 1 items or the pages run out. insertOrReplace then cuts the player's list down to
 * its first entry and appends the collected audio.
 */
package com.galnera.module.aduio

import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.galnera.R
import com.galnera.utils.LogUtil
import com.galnera.arch.ext.await
import com.galnera.arch.ext.dp
import com.galnera.common.CDNImageArguments
import com.galnera.component.audioplayer.AudioPlayerListener
import com.galnera.component.audioplayer.bean.HXAudioInfo
import com.galnera.component.podcast.PodcastManager
import com.galnera.component.podcast.PodcastPlayCallback
import com.galnera.component.podcast.datarepo.PodcastRepository
import com.galnera.component.podcast.model.Voice
import com.galnera.component.podcast.ui.TimeSortType
import com.galnera.component.viewholder.BaseAdvancedViewHolder
import com.galnera.databinding.ItemAudioColumnChildBinding
import com.galnera.db.audio.AudioDatabaseHelper
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.component.audioplayer.utils.AudioDurationFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.galnera.component.podcast.VoiceAudioInfoMapper
import com.galnera.db.audio.AudioRecordChecker
import java.io.File

class AudioColumnChildViewHolder(
    val binding : ItemAudioColumnChildBinding
) : BaseAdvancedViewHolder<Voice>(binding.root), PodcastPlayCallback {
    companion object {
        /**
         * Only the cap LIST_LIMIT - 1, i.e. 9, is used when collecting voices for the play list.
         */
        const val LIST_LIMIT = 10
    }
    /**
     * 音频数据库，用于判断音频是否已记录
     */
    private val audioManager: AudioDatabaseHelper by lazy {
        AudioDatabaseHelper()
    }
    /**
     * 播放列表
     */
    private val playList: MutableList<Voice> by lazy {
        mutableListOf()
    }
    /**
     * 播放器状态监听器
     */
    private val audioPlayerListener = object : AudioPlayerListener {

        override fun onProgress(
            progress: Int,
            duration: Int
        ) {
            // Guards the division; for example progress 30 and duration 120 give 25f.
            if (duration > 0) {
                // Each listener fires for every row, so only the row whose voice maps to the
                // player's current audio takes the progress.
                val useAudio = PodcastManager.CurrentPodcast.isCurrent(data?.let { VoiceAudioInfoMapper.map(it) })
                if (useAudio) {
                    binding.audioLoadingView.setProgress(((progress.toFloat() / duration) * 100))
                }
            }
        }

        override fun onStatus(state: Int) {
            val useAudio = PodcastManager.CurrentPodcast.isCurrent(data?.let { VoiceAudioInfoMapper.map(it) })
            // Only state 1 counts as playing.
            updatePlayStatus(useAudio, state == 1)
        }

        override fun onError(message: String?) {

        }

        override fun onCacheProgress(file: File?, url: String?, status: Int) {

        }
    }

    override fun setData(data: Voice?) {
        super.setData(data)
        // A null item or an empty cover_path hides the picture instead of loading a placeholder.
        if (data?.cover_path.isNullOrEmpty()) {
            binding.ivPicture.isVisible = false
        }else {
            ImageLoader.with(binding.ivPicture)
                .load(CDNImageArguments.getUrlBySpec(data?.cover_path ?: "", 60.dp, 60.dp))
                .override(60.dp, 60.dp)
                .transform(CenterCrop(), RoundedCorners(2.dp))
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes())
                .into(binding.ivPicture)
            binding.ivPicture.isVisible = true
        }



        binding.tvTitle.text = data?.name
        // A missing publish_time is formatted as 0.
        binding.tvTime.text = Utils.getDateString(data?.publish_time ?: 0)
        // The length text becomes null when the voice has no audio.
        binding.tvLength.text = data?.audio?.let {
           AudioDurationFormatter.format(it)
        }

        // Recomputed on every bind, so a reused holder never keeps another voice's status.
        val useAudio = PodcastManager.CurrentPodcast.isCurrent(this.data?.let { VoiceAudioInfoMapper.map(it) })
        // This is the player's overall state, not this item's, and it decides the icon for every
        // row.
        val isPlay = PodcastManager.CurrentPodcast.isPlaying()
        updatePlayStatus(useAudio, isPlay)
    }

    private fun updatePlayStatus(useAudio: Boolean, isPlay: Boolean) {
        if (useAudio) {
            // The current row shows the player's stored ratio; any other row is reset to 0.
            binding.audioLoadingView.setProgress(PodcastManager.getProgressRatio(data?.let { VoiceAudioInfoMapper.map(it) }))
        }else {
            binding.audioLoadingView.setProgress(0f)
        }

        binding.flUseStatus.visibility = if (useAudio) View.VISIBLE else View.GONE
        binding.flNoUseStatus.visibility = if (useAudio) View.GONE else View.VISIBLE

        // Playing shows ic_play_status; anything else shows ic_pause_status.
        binding.ivPlayIcon.setImageResource(when(isPlay) {
            true -> R.drawable.ic_play_status
            else -> R.drawable.ic_pause_status
        })
    }

    /**
     * 添加到播放列表
     */
    private fun insertOrReplace() {
        // With an empty buffer the player's list is left untouched.
        if (playList.isEmpty()) {
            LogUtil.d("insertOrReplace", " playList == null")
            return
        }

        // Voices the mapper cannot map are dropped; if all are dropped, only the buffer clear
        // below happens.
        val audioList = playList.mapNotNull { VoiceAudioInfoMapper.map(it) }
        LogUtil.d("insertOrReplace", " audioList size ${audioList.size}")
        if (audioList.isNotEmpty()) {
            // For example a current list of 5 becomes its first entry alone, and then the new
            // audio is appended behind it.
            PodcastManager.CurrentPodcast.getPlayList()?.let {
                val current = it[0]
                val previousList = arrayListOf<HXAudioInfo>().apply {
                    add(current)
                }
                PodcastManager.CurrentPodcast.setPlayList(previousList)
                PodcastManager.CurrentPodcast.updateIndex(1, it.size)
            }

            PodcastManager.CurrentPodcast.addToPlayList(audioList.toMutableList())
        }

        playList.clear()
    }

    /**
     * 分页拉取尚未记录的音频，凑够数量后加入播放列表。
     */
    fun fetchAudioPlayList(lastId: String? = ""): Job? {
        // Returns null when the view has no lifecycle owner or the adapter gives no column id;
        // callers read null as "not started".
        val lifecycleOwner = itemView.findViewTreeLifecycleOwner() ?: return null
        val adapter = adapter as? AudioColumnAdapter
        val id = adapter?.getArguments()?.getString("com.galnera.arg_id") ?: return null

        // The job belongs to the view's lifecycle scope, so it stops with that lifecycle.
        return lifecycleOwner.lifecycleScope.launch {
            LogUtil.d("continuation", "lifecycleScope launch")
            // Any request failure becomes null, which ends the chain without inserting what is
            // already buffered.
            val voiceResponse = try {
                PodcastRepository().fetchVoiceList(id, lastId, TimeSortType.ORDER_DESC).await()
            } catch (e: Exception) {
                LogUtil.d("continuation", Log.getStackTraceString(e))
                null
            }

            LogUtil.d("continuation", "lifecycleScope voiceResponse = ${voiceResponse}")

            // After cancellation the buffer is left as is for a later fetch.
            if (!isActive) {
                LogUtil.d("continuation", "lifecycleScope already cancelled, 当前播放列表大小：${playList.size}")
                LogUtil.d("continuation", "lifecycleScope already cancelled, 接口返回列表大小：${voiceResponse?.datalist?.size ?: 0}")
                return@launch
            }

            val handled = when {
                voiceResponse == null -> true
                // An empty page means no more data, so whatever is buffered is inserted, even
                // fewer than 9 items.
                voiceResponse.datalist.isNullOrEmpty() -> {
                    insertOrReplace()
                    true
                }
                else -> {
                    // Only voices whose mapped audio AudioRecordChecker does not find in the
                    // database are kept.
                    playList.addAll(voiceResponse.datalist!!.filter { !AudioRecordChecker.isRecorded(audioManager, it.let { VoiceAudioInfoMapper.map(it) }) })
                    // For example 4 buffered plus 7 new gives 11, which reaches 9, so the first 9
                    // are kept and inserted.
                    if (playList.size >= LIST_LIMIT - 1) {
                        val taken = playList.take(LIST_LIMIT - 1)
                        playList.clear()
                        playList.addAll(taken)
                        insertOrReplace()
                        true
                    }else {
                        // Otherwise the next page is fetched from last_id; the case counts as
                        // handled only if that call started a job.
                        fetchAudioPlayList(voiceResponse.last_id)?.let {
                            true
                        } ?: false
                    }
                }
            }

            // A failed request ends the fetch; a next page that could not be started retries with
            // the same lastId.
            if (!handled) {
                fetchAudioPlayList(lastId)
            }
        }
    }

    override fun onPlayerAttach() {
        // The listener is keyed by this class's name, and onPlayerDetach removes it with the same
        // key.
        PodcastManager.CurrentPodcast.addListener(audioPlayerListener, AudioColumnChildViewHolder::class.java.name)
    }

    override fun onPlayerDetach() {
        PodcastManager.CurrentPodcast.removeListener(audioPlayerListener, AudioColumnChildViewHolder::class.java.name)
    }
}
