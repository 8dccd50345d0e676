package com.galnera.widget.videowindow

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.provider.Settings
import android.view.View
import com.galnera.component.video.player.VideoInfo

/**
 * Keeps the one floating video window: a video page hands its video over with [show] (and may
 * close itself), and takes it back with [restore] when it opens again. The window needs the
 * "draw over other apps" permission ([canShowWindow]).
 */
class VideoWindowManager private constructor() {

    companion object {
        /**
         * Eager single instance; Java callers reach it as Companion.getInstance().
         */
        private val instance = VideoWindowManager()

        fun getInstance(): VideoWindowManager = instance
    }

    private var windowView: VideoWindowView? = null
    private var coverBitmap: Bitmap? = null

    fun canShowWindow(activity: Activity?): Boolean {
        if (activity == null) return false
        // Below Android M the overlay permission comes with the install, so only M and later ask
        // Settings.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(activity)
    }

    /**
     * A window hidden by hide() stays attached, so this is still true after hide().
     */
    fun isShowing(): Boolean = windowView?.isAttachedToWindow == true

    /** The picture shown in the window until the video draws. */
    fun setCoverBitmap(bitmap: Bitmap?) {
        coverBitmap = bitmap
    }

    /** Shows the video in the window; nothing happens without the permission. */
    fun show(activity: Activity?, videoInfo: VideoInfo?, autoPlay: Boolean) {
        if (activity == null || videoInfo == null || !canShowWindow(activity)) return
        // Any earlier window is removed first, so only one is on screen at a time.
        dismiss()
        // The application context outlives the page, which may close after handing the video over.
        val view = VideoWindowView(activity.applicationContext)
        view.show(videoInfo, coverBitmap, autoPlay)
        windowView = view
    }

    /** Pauses the window's video and hides the window. */
    fun hide() {
        // The view stays attached while hidden, so restore can still read its position.
        windowView?.let {
            it.pause()
            it.visibility = View.GONE
        }
    }

    /** Hands the window's position back to the page's video and closes the window. */
    fun restore(activity: Activity?, videoInfo: VideoInfo?) {
        val view = windowView ?: return
        if (videoInfo != null) {
            // Position and paused state go back into videoInfo so the page resumes where the
            // window stopped.
            videoInfo.playTime = view.getCurrentPosition()
            videoInfo.isPauseFlag = view.isPaused()
        }
        dismiss()
    }

    fun dismiss() {
        windowView?.remove()
        windowView = null
    }

    fun release() {
        dismiss()
        // The cover survives dismiss so a later show can reuse it; only release drops it.
        coverBitmap = null
    }
}
