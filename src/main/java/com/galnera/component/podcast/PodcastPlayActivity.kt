/*
 * Shows the audio the player holds and drives the player from the screen's buttons and progress
 * bar, all through AudioPlayerManager. The screen is drawn once in onCreate, then redrawn by a
 * listener that PodcastManager registers with the player in onCreate and unregisters in onDestroy,
 * so updates stop when the screen goes.
 */
package com.galnera.component.podcast

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.SeekBar
import com.galnera.base.BaseVBActivity
import com.galnera.component.audioplayer.AudioPlayerManager
import com.galnera.component.audioplayer.SimpleAudioPlayerListener
import com.galnera.databinding.FragmentPodcastPlayBinding
import java.util.Locale

/**
 * The podcast play screen: the audio the player holds (its name and show), play and pause, the previous and
 * next audio of the list, and how far it got, which the bar can move. It follows the player while it shows.
 */
class PodcastPlayActivity : BaseVBActivity<FragmentPodcastPlayBinding>() {

    /**
     * Progress callbacks refresh only the bar and times; status changes redraw everything,
     * including the play button's selected state.
     */
    private val playerListener = object : SimpleAudioPlayerListener() {
        override fun onProgress(playProgress: Int, duration: Int) {
            showProgress(playProgress, duration)
        }

        override fun onStatus(status: Int) {
            showAudio()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.flClose.setOnClickListener { finish() }
        binding.ivPlay.setOnClickListener { AudioPlayerManager.getInstance().togglePlayPause() }
        binding.ivPre.setOnClickListener { AudioPlayerManager.getInstance().playPrevious() }
        binding.ivNext.setOnClickListener { AudioPlayerManager.getInstance().playNext() }
        binding.sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            // Seeks once, when the finger lifts, rather than on every change while dragging; the
            // bar's max is the duration, so its progress is in the player's units.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                AudioPlayerManager.getInstance().seekTo(seekBar.progress)
            }
        })
        // Fills the screen before registering, so it is not blank until the player's next
        // callback.
        showAudio()
        PodcastManager.register(playerListener)
    }

    override fun onDestroy() {
        PodcastManager.unregister(playerListener)
        super.onDestroy()
    }

    private fun showAudio() {
        // With no current audio, the views keep their layout values.
        val audio = PodcastManager.currentAudio ?: return
        binding.tvAudioName.text = audio.title
        binding.tvColumnName.text = audio.albumName
        binding.ivPlay.isSelected = PodcastManager.isPlaying
        showProgress(audio.playProgress, audio.duration.toInt())
    }

    private fun showProgress(position: Int, duration: Int) {
        // A zero or negative duration gives a max of 0, so the bar cannot move.
        binding.sbProgress.max = if (duration > 0) duration else 0
        binding.sbProgress.progress = position
        binding.tvCurrentTime.text = formatTime(position.toLong())
        binding.tvTotalTime.text = formatTime(duration.toLong())
    }

    private fun formatTime(millis: Long): String {
        // Negative times show as 00:00; minutes do not wrap at an hour, so 3,700,000 ms gives 3700
        // s and "61:40".
        val seconds = (if (millis > 0) millis else 0) / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    companion object {

        @JvmStatic
        fun launch(context: Context, parameter: PodcastLaunchPageParameter?) {
            val intent = Intent(context, PodcastPlayActivity::class.java)
            intent.putExtra("com.galnera.arg_data", parameter)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
