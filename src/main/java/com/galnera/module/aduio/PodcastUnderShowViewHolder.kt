/*
 * Shows one Podcast episode in a show's list and keeps its play indicator in step with
 * PodcastManager. setData fills the title, date and length, then asks the manager whether this
 * episode's audio is in use, and updatePlayStatus swaps the in-use and idle frames and sets the
 * progress. A row tap opens the episode url and reports a click event, while the play area opens
 * AudioPlayMenu. Audio info is built from the episode plus the show's url, name and icon, read
 * from the hosting PodcastListFragment's arguments.
 */
package com.galnera.module.aduio

import androidx.core.view.isVisible
import com.blankj.utilcode.util.ActivityUtils
import com.galnera.R
import com.galnera.arch.ext.dp
import com.galnera.arch.ext.throttleClick
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.logic.v2.EventParams
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.ha.logic.v2.TrackParamHelper
import com.galnera.component.audioplayer.bean.HXAudioInfo
import com.galnera.component.navigator.Router
import com.galnera.component.podcast.PodcastManager
import com.galnera.component.podcast.PodcastPlayCallback
import com.galnera.component.podcast.PodcastAudioMapper
import com.galnera.component.podcast.model.Podcast
import com.galnera.component.podcast.model.PodcastShow
import com.galnera.databinding.ItemPodcastUnderShowBinding
import com.galnera.utils.Utils
import com.galnera.utils.ViewUtils
import com.galnera.component.audioplayer.utils.AudioDurationFormatter

class PodcastUnderShowViewHolder(val binding: ItemPodcastUnderShowBinding) : PodcastChildViewHolder(binding.root),
    PodcastPlayCallback {

    init {
        itemView.throttleClick {
            // Nothing happens when data or its url is null; the url is opened before the event is
            // reported.
            data?.url?.let { url ->
                Router.openUrl(context, url)
                reportPlayEvent()
            }
        }

        binding.flPlayStatus.throttleClick {
            // If adapter is not a PodcastListFragment, the list argument is null; the position
            // passed is one less than bindingAdapterPosition, so 3 becomes 2.
            AudioPlayMenu().show(
                data,
                (adapter as? PodcastListFragment)?.data,
                bindingAdapterPosition - 1
            ) {
                getAudioInfoOf(it)
            }
        }

        ViewUtils.expandTouchArea(binding.root, binding.flPlayStatus, 16.dp)
    }

    override fun setData(item: Podcast?) {
        super.setData(item)
        binding.tvTitle.text = item?.name
        // A missing or non-numeric publish_time falls back to 0L instead of throwing.
        binding.tvTime.text = Utils.getDateString(item?.publish_time?.toLongOrNull() ?: 0L)
        binding.tvLength.text = item?.audio?.let { AudioDurationFormatter.format(it) }
        val manager = PodcastManager
        updatePlayStatus(
            manager.isUsing(getAudioInfoOf(item)),
            manager.isPlaying
        )
    }

    override fun setProgress(progress: Float) {
        binding.audioLoadingView.setProgress(progress)
    }

    override fun updatePlayStatus(useAudio: Boolean, isPlay: Boolean) {
        // Only audio that is in use shows the manager's progress ratio; other rows reset to 0f so
        // a reused row keeps no old progress.
        if (useAudio) {
            binding.audioLoadingView.setProgress(
                PodcastManager.getProgressRatio(
                    data?.let { PodcastAudioMapper.toAudioInfo(it) }
                )
            )
        } else {
            binding.audioLoadingView.setProgress(0f)
        }
        binding.flUseStatus.isVisible = useAudio
        binding.flNoUseStatus.isVisible = !useAudio
        binding.ivPlayIcon.setImageResource(if (isPlay) R.drawable.ic_play_status else R.drawable.ic_pause_status)
    }

    private fun getAudioInfoOf(podcast: Podcast?): HXAudioInfo? {
        val audioContainerAdapter = adapter as? PodcastListFragment
        // Any null step in this chain leaves the show fields null, and a null podcast gives a null
        // result.
        val showItem = audioContainerAdapter?.arguments?.getSerializable("com.galnera.arg_data") as? PodcastShow
        return podcast?.let { PodcastAudioMapper.toAudioInfo(it, showItem?.url, showItem?.name, showItem?.icon_path) }
    }

    private fun reportPlayEvent() {
        try {
            //页头布局的数量
            val audioContainerAdapter = adapter as? PodcastListFragment
            val headerViewCount = audioContainerAdapter?.headerLayoutCount ?: 0
            //上报埋点
            val activity = ActivityUtils.getActivityByContext(context) ?: return
            val id = activity.intent.getStringExtra("com.galnera.arg_id") ?: return
            // subscribe is position minus header count plus one, so position 2 with one header
            // gives "2". Nothing is sent when the activity or its id extra is missing, and
            // exceptions are caught and printed.
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(context)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("podcast_show_id", id)
                    .addParam(
                        "subscribe",
                        (bindingAdapterPosition - headerViewCount + 1).toString()
                    )
                    .let {
                        TrackParamHelper.putParam(it, "podcast_v_id", data?.podcast_id)
                    }
                    .addParam("audio_id", data?.audio?.audio_id?.toString())
                    .addParam("page_position", "单篇内容")
                    .addParam("tracking_id", "f4994d4542c6ab6aa63ede4cbc41f259")
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        // Pairs with onPause, which uses the same key and class name so this listener is removed
        // again.
        PodcastManager.addListener(this.playKey(), this.javaClass.name)
    }

    override fun onPause() {
        PodcastManager.removeListener(this.playKey(), this.javaClass.name)
    }
}
