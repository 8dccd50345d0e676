/*
 * Shows a floating audio view inside an activity's window while PodcastManager holds audio, and
 * keeps it in step with playback. On construction the binder registers as a PodcastManager
 * listener and on the default EventBus. Player callbacks update the view's progress and image, and
 * EventBus actions either record a failed overlay permission or remove the view. Lifecycle changes
 * reach the hooks only after observeActivity or observeFragment is called: onResumed re-syncs the
 * view and onDestroyed removes it.
 */
package com.galnera.component.audio.ui

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.annotation.MainThread
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.base.BaseActivity
import com.galnera.base.lifecycle.LifeCycleObserver
import com.galnera.base.lifecycle.LifecycleCallbacks
import com.galnera.common.manager.PermissionManager
import com.galnera.component.audioplayer.AudioPlayerListener
import com.galnera.component.audioplayer.AudioPlayerManager
import com.galnera.component.podcast.PodcastManager
import com.galnera.ui.activity.MainActivity
import com.galnera.utils.LogUtil
import com.galnera.utils.ThemeConfig
import com.galnera.component.event.Event
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FixedAudioFloatViewBinder(var activity: BaseActivity, var view: HXFloatView) :
    AudioPlayerListener {

    /**
     * Forwards lifecycle events to the hooks below; it does nothing until observeActivity or
     * observeFragment wraps it in a LifeCycleObserver.
     */
    private val lifeCycleObserver: LifecycleCallbacks

    /**
     * Setting this to true makes the next onResumed return without work. onResumed resets it, so
     * exactly one resume is skipped.
     */
    var skipResume = false

    init {
        PodcastManager.register(this)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        lifeCycleObserver = object : LifecycleCallbacks {
            // Leaves EventBus before onDestroyed, which hides the view and drops the
            // PodcastManager registration.
            override fun onDestroy() {
                EventBus.getDefault().unregister(this@FixedAudioFloatViewBinder);
                this@FixedAudioFloatViewBinder.onDestroyed()
            }

            override fun onCreate() {
                this@FixedAudioFloatViewBinder.onCreated()
            }

            override fun onPause() {
                this@FixedAudioFloatViewBinder.onPaused()
            }

            override fun onResume() {
                this@FixedAudioFloatViewBinder.onResumed()
            }

            override fun onStart() {
                this@FixedAudioFloatViewBinder.onStarted()
            }

            override fun onStop() {
                this@FixedAudioFloatViewBinder.onStopped()
            }
        }
    }


    open fun onCreated() {

    }

    open fun onDestroyed() {
        removeFloat()
    }

    open fun onPaused() {

    }

    open fun onResumed() {
        if (skipResume) {
            skipResume = false
            return
        }
        // Acts only while PodcastManager has audio. A failed overlay permission request recorded
        // earlier makes it re-run updateFloat before syncing the play status.
        if (hasCurrentAudio()) {
            if (ThemeConfig.floatPermissionFailed) {
                updateFloat()
            }
            onStatus(PodcastManager.playStatus)
        }

    }

    open fun onStarted() {

    }

    open fun onStopped() {

    }


    @MainThread
    open fun observeActivity(activity: ComponentActivity) {
        activity.lifecycle.addObserver(LifeCycleObserver(lifeCycleObserver));
    }


    @MainThread
    open fun observeFragment(fragment: Fragment) {
        fragment.lifecycle.addObserver(LifeCycleObserver(lifeCycleObserver))
    }


    fun hideFloatView() {
        view.visibility = View.GONE
    }


    @Subscribe
    open fun onEvent(event: Event?) {
        // Both checks read event?.action, so a null event matches neither. The failure flag lives
        // in ThemeConfig rather than in this binder, so later resumes still see it.
        if ("com.galnera.action.actions_req_float_permission_fail" == event?.action) {
            ThemeConfig.floatPermissionFailed = true;
            if (hasCurrentAudio()) updateFloat()
        }

        if ("com.galnera.action.actions_destroy_audio_service" == event?.action)
            removeFloat()
    }


    private fun hasCurrentAudio(): Boolean {
        return ObjectUtils.isNotEmpty(
            PodcastManager.audioList
        )
    }

    fun updateFloat() {
        val activity: BaseActivity = activity
        // With overlay permission, the in-window view is hidden and unregistered. Without it, the
        // view is attached to this activity's window instead.
        if (PermissionManager.hasOverlayPermission(activity)) {
            removeFloat()
        } else {
            showFloat(activity)
        }
    }

    override fun onProgress(position: Int, duration: Int) {
        try {
            val info = PodcastManager.currentAudio
            if (ObjectUtils.isNotEmpty(info)) {
                // Ignores the callback's arguments and computes a percentage from currentAudio: a
                // playProgress of 30 against a duration of 120 gives 25. Any exception is dropped.
                val progress =
                    (info!!.playProgress.toFloat() / info.duration * 100).toFloat()
                view.setProgress(progress)
            }
        } catch (ignored: java.lang.Exception) {
        }

    }


    override fun onStatus(@AudioPlayerManager.PlayStatus status: Int) {
        try {
            val currentPodcast = PodcastManager
            val info = currentPodcast.currentAudio
            if (currentPodcast.isPlaying) {
                // picPath is passed as null when currentAudio is null, and failures from the view
                // are swallowed by the handler below.
                view.playWithImage(info?.picPath);

            } else {
                view.refreshInfo()

            }
        } catch (ignored: java.lang.Exception) {
        }

    }

    override fun onError(message: String?) {
        LogUtil.d("FloatHelper", message)
    }

    override fun onCacheProgress(file: File?, fileName: String?, index: Int) {

    }

    companion object {

        @JvmStatic
        fun newInstance(activity: BaseActivity): FixedAudioFloatViewBinder {
            // Touch is turned off on the new view before it is handed to the binder.
            val hxFloatView = HXFloatView(activity)
            hxFloatView.setTouchDisabled(true)
            return FixedAudioFloatViewBinder(activity, hxFloatView)
        }
    }

    /**
     * Hides the view but leaves it in the window's view tree, so a later showFloat finds a parent
     * and only makes it visible again.
     */
    private fun removeFloat() {
        try {
            PodcastManager.unregister(this);
            view.visibility = View.GONE
        } catch (ignored: Exception) {
        }
    }

    private fun showFloat(target: BaseActivity) {
        if (!hasCurrentAudio()) return
        // On MainActivity the view stays visible only for tab indices 0 and 3. Any other tab hides
        // it and skips the attach and sync steps.
        if (target is MainActivity && (target.mHxTabBar.currentIndex != 3 && target.mHxTabBar.currentIndex != 0)) {
            hideFloatView()
            return
        }
        var parent = view.parent
        // Attaches only once. A view that already has a parent, or is already a direct child of
        // the decor view, is just made visible.
        if (parent == null && !isFloatViewAttached()) {
            parent = target.window.decorView as ViewGroup
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.gravity = Gravity.START or Gravity.BOTTOM
            val screenHeight = ScreenUtils.getScreenHeight()
            // The bottom margin is 20 percent of the screen height, so a 2000 px screen puts the
            // view 400 px above the bottom edge.
            val marginBottom = (screenHeight * 0.20f).toInt()
            params.bottomMargin = marginBottom

            view.layoutParams = params
            parent.addView(view)
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.VISIBLE
        }

        val currentPodcast = PodcastManager;
        onStatus(
            currentPodcast.playStatus
        );
        val progressRatio = currentPodcast.getProgressRatio(currentPodcast.currentAudio)
        view.setProgress(progressRatio)
        // removeFloat unregisters from PodcastManager, so showing the view again must re-register
        // it to keep getting progress and status callbacks.
        if (!currentPodcast.isRegistered(this))
            currentPodcast.register(this);
    }

    private fun isFloatViewAttached(): Boolean {
        // Checks only the direct children of the decor view, so a view nested deeper is not found.
        val decorView = activity.window.decorView as ViewGroup
        val childCount = decorView.childCount
        if (childCount > 0) {
            val anyMatch =
                ((0 until childCount).any { decorView.getChildAt(it) == view })
            return anyMatch
        }
        return false
    }
}
