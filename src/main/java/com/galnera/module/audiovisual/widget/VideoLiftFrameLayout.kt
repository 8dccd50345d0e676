/*
 * Lets a vertical drag trade space between a video player and a list laid out below it. Dragging
 * down grows the player toward videoHeight and pushes the list's top margin toward minHeight, and
 * dragging up shrinks both back toward defaultHeight. onInterceptTouchEvent takes over a mostly
 * vertical move only when the player can still change size in that direction, and onTouchEvent
 * then feeds each move's delta to setViewsLayoutParams. On up or cancel, a ValueAnimator snaps the
 * list margin to minHeight or defaultHeight, calling applyHeight on every frame and
 * setCorrectLayoutParams at the end, which also sets isClosed. maxHeight, videoHeight,
 * defaultHeight and aspectRatio must be set before the first intercepted touch, because minHeight
 * and ratio are cached lazily from them.
 */
package com.galnera.module.audiovisual.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.galnera.R
import com.galnera.utils.LogUtil
import com.galnera.arch.ext.dp
import com.galnera.arch.ext.safeRoundToInt
import com.galnera.arch.ext.safety
import com.galnera.utils.ViewUtils
import com.galnera.widget.base.BaseRecyclerView
import com.galnera.widget.base.DnFrameLayout
import com.galnera.widget.player.VideoPlayerVisualNew
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Desc: Video lift
 */
class VideoLiftFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : DnFrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Factor that picks the midpoint between defaultHeight and minHeight; the midpoint decides
         * which end a released drag snaps to.
         */
        const val HALF_SCALE = 0.5F
    }

    /**
     * Raw coordinates of the last event handled by onTouchEvent, so the next move's deltaY is
     * measured from here; onInterceptTouchEvent also seeds them when it takes over.
     */
    private var lastTouchX = 0F
    private var lastTouchY = 0F
    /**
     * Raw coordinates of the last event that was seen but not taken over, so each intercept check
     * measures only the movement since the previous event.
     */
    private var lastInterceptX = 0F
    private var lastInterceptY = 0F
    /**
     * Nothing in this class writes these four fields: maxHeight caps the list margin, videoHeight
     * is the largest player height, defaultHeight is the smallest player height and list margin,
     * and aspectRatio turns the surface height into its width.
     */
    internal var maxHeight: Float = 0F
    internal var videoHeight: Float = 0F
    internal var defaultHeight: Float = 0F
    internal var aspectRatio: Float = 1F
    /**
     * True only after a snap has ended at defaultHeight; it is cleared by a snap to minHeight or
     * by resetClosed.
     */
    var isClosed: Boolean = false
        private set
    /**
     * Kept so that a new drag or a new release can cancel the snap started by the previous
     * release.
     */
    private var snapAnimator: ValueAnimator? = null

    /**
     * Each child lookup runs once, on first use, and is then cached, so the views must already be
     * in the hierarchy at that point.
     */
    private val videoView by lazy {
        ViewUtils.findChild(this, VideoPlayerVisualNew::class.java)
    }
    private val videoContent: View? by lazy {
        findViewById<View>(R.id.surface_container)
    }
    private val seeBar: View? by lazy {
        findViewById<View>(R.id.progress)
    }
    private val masView: View? by lazy {
        findViewById<View>(R.id.bottom_progressbar_bg)
    }
    private val controlView: View? by lazy {
        findViewById<View>(R.id.layout_bottom)
    }
    private val recyclerViewParent by lazy {
        ViewUtils.findChild(this, VideoLiftLinearLayout::class.java)
    }
    private val recyclerView by lazy {
        ViewUtils.findChild(this, BaseRecyclerView::class.java)
    }
    /**
     * The list's largest top margin; it equals videoHeight when the video fits within maxHeight.
     * It is cached on first read, so later changes to maxHeight or videoHeight are not seen.
     */
    private val minHeight: Float by lazy {
        min(maxHeight, videoHeight)
    }
    /**
     * Player pixels per pixel of list movement, so both reach their ends together. Example:
     * videoHeight 1200 and maxHeight 800 give minHeight 800 and ratio 1.5. The value is never
     * below 1.
     */
    private val ratio: Float by lazy {
        max(videoHeight * 1F / minHeight, 1F)
    }

    /**
     * Per-frame step of the snap, where animatedValue is the list margin. Toward minHeight the
     * height is ratio times the value (600 becomes 900 at ratio 1.5). Toward defaultHeight the
     * formula reduces to the value itself. Any other target only logs and keeps the current
     * height. If the activity is gone, the method returns at once.
     */
    private fun applyHeight(animatedValue: Float, targetEnd: Float) {
        if (!ActivityUtils.isActivityAlive(ActivityUtils.getActivityByContext(context))) {
            return
        }

        val params = videoView.layoutParams as ViewGroup.MarginLayoutParams
        when(targetEnd) {
            minHeight -> {
                // case 1: end is minHeight
                params.height = (ratio * animatedValue).safeRoundToInt()
            }
            defaultHeight -> {
                // case 2: end is defaultHeight
                params.height = ((animatedValue / targetEnd) * defaultHeight).safeRoundToInt()
            }
            else -> {
                LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "case 3, end is $targetEnd")
                LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "case 3, defaultHeight is $defaultHeight")
                LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "case 3, minHeight is $minHeight")
            }
        }

        // Keeps the player height within [defaultHeight, videoHeight], whichever branch produced
        // it.
        if (params.height > videoHeight.safeRoundToInt()) {
            params.height = videoHeight.safeRoundToInt()
        } else if (params.height < defaultHeight.safeRoundToInt()){
            params.height = defaultHeight.safeRoundToInt()
        }

        val recyclerParams = recyclerViewParent.layoutParams as ViewGroup.MarginLayoutParams
        // The list margin follows the animated value directly, clamped to [defaultHeight,
        // minHeight].
        recyclerParams.topMargin = animatedValue.safeRoundToInt()
        if (recyclerParams.topMargin > minHeight.safeRoundToInt()) {
            recyclerParams.topMargin = minHeight.safeRoundToInt()
        } else if (recyclerParams.topMargin < defaultHeight.safeRoundToInt()) {
            recyclerParams.topMargin = defaultHeight.safeRoundToInt()
        }
        // The surface takes the player height, and its width follows from aspectRatio: 1.5 times
        // 900 gives 1350.
        val playerVideoParams = videoContent?.layoutParams as ViewGroup.MarginLayoutParams
        playerVideoParams.height = params.height
        playerVideoParams.width = (aspectRatio * playerVideoParams.height).safeRoundToInt()
        // Only a video taller than maxHeight leaves the list overlapping the player's bottom. The
        // seek bar, its background and the controls are lifted by that overlap, height minus
        // margin (900 − 600 = 300), and the controls get 15dp more.
        if (videoHeight > maxHeight) {
            val seeBarParams = seeBar?.layoutParams as ViewGroup.MarginLayoutParams
            seeBarParams.bottomMargin = params.height - recyclerParams.topMargin
            val masParams = masView?.layoutParams as ViewGroup.MarginLayoutParams
            masParams.bottomMargin = params.height - recyclerParams.topMargin
            val controlParams = controlView?.layoutParams as ViewGroup.MarginLayoutParams
            controlParams.bottomMargin = params.height - recyclerParams.topMargin + 15.dp
        }
        videoView?.requestLayout()
    }

    /**
     * Runs once a snap finishes and writes exact end values, so rounding during the animation
     * leaves no drift. At minHeight, the margin becomes minHeight and the player becomes
     * videoHeight; at defaultHeight, both become defaultHeight. minHeight is tested first, so if
     * the two are equal the first branch wins, and any other end changes nothing.
     */
    private fun setCorrectLayoutParams(end: Float) {
        if (end == minHeight) {
            val recyclerParams = recyclerViewParent.layoutParams as ViewGroup.MarginLayoutParams
            LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "params1.topMargin before : ${recyclerParams.topMargin}")
            recyclerParams.topMargin = minHeight.safeRoundToInt()
            LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "params1.topMargin after : ${recyclerParams.topMargin}")
            val params = videoView.layoutParams as ViewGroup.MarginLayoutParams
            LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "params3.height before : ${params.height}")
            params.height = videoHeight.safeRoundToInt()
            LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "params3.height before : ${params.height}")
            val contentParams = videoContent?.layoutParams as ViewGroup.MarginLayoutParams
            contentParams.height = params.height
            contentParams.width = (contentParams.height * aspectRatio).safeRoundToInt()
            if (videoHeight > maxHeight) {
                val seeBarParams = seeBar?.layoutParams as ViewGroup.MarginLayoutParams
                seeBarParams.bottomMargin = params.height - recyclerParams.topMargin
                val masParams = masView?.layoutParams as ViewGroup.MarginLayoutParams
                masParams.bottomMargin = params.height - recyclerParams.topMargin
                val controlParams = controlView?.layoutParams as ViewGroup.MarginLayoutParams
                controlParams.bottomMargin = params.height - recyclerParams.topMargin + 15.dp
            }
            videoContent?.requestLayout()
        } else if (end == defaultHeight) {
            val recyclerParams = recyclerViewParent.layoutParams as ViewGroup.MarginLayoutParams
            LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "params1.topMargin before : ${recyclerParams.topMargin}")
            recyclerParams.topMargin = defaultHeight.safeRoundToInt()
            LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "params1.topMargin after : ${recyclerParams.topMargin}")
            val params = videoView.layoutParams as ViewGroup.MarginLayoutParams
            LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "params3.height before : ${params.height}")
            params.height = defaultHeight.safeRoundToInt()
            LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "params3.height after : ${params.height}")
            val contentParams = videoContent?.layoutParams as ViewGroup.MarginLayoutParams
            contentParams.height = params.height
            contentParams.width = (contentParams.height * aspectRatio).safeRoundToInt()
            if (videoHeight > maxHeight) {
                val seeBarParams = seeBar?.layoutParams as ViewGroup.MarginLayoutParams
                seeBarParams.bottomMargin = params.height - recyclerParams.topMargin
                val masParams = masView?.layoutParams as ViewGroup.MarginLayoutParams
                masParams.bottomMargin = params.height - recyclerParams.topMargin
                LogUtil.d("controlView = $controlView")
                val controlParams = controlView?.layoutParams as ViewGroup.MarginLayoutParams
                controlParams.bottomMargin = params.height - recyclerParams.topMargin + 15.dp
            }
            videoContent?.requestLayout()
        }
    }

    /**
     * Applies one drag step: the player height moves by deltaY times ratio and the list margin by
     * deltaY, each clamped, then the surface and overlap margins follow as in applyHeight. Returns
     * early if the activity is gone.
     */
    private fun setViewsLayoutParams(deltaY: Float) {

        if (!ActivityUtils.isActivityAlive(ActivityUtils.getActivityByContext(context))) {
            return
        }

        val params = videoView.layoutParams as ViewGroup.MarginLayoutParams
        safety {
            // Half a pixel is added in the drag's direction before rounding, so the height change
            // leans the way the finger moves.
            params.height = if (deltaY > 0) {
                (params.height  + deltaY * ratio + 0.5F).safeRoundToInt()
            } else {
                (params.height  + deltaY * ratio - 0.5F).safeRoundToInt()
            }
        }


        if (params.height > videoHeight.safeRoundToInt()) {
            params.height = videoHeight.safeRoundToInt()
        } else if (params.height < defaultHeight.safeRoundToInt()){
            params.height = defaultHeight.safeRoundToInt()
        }

        val recyclerParams = recyclerViewParent.layoutParams as ViewGroup.MarginLayoutParams
        // The margin moves by the unscaled delta, so at ratio 1.5 a 10 px move adds 15 to the
        // height but 10 to the margin.
        recyclerParams.topMargin = (recyclerParams.topMargin + deltaY).safeRoundToInt()
        if (recyclerParams.topMargin > minHeight.safeRoundToInt()) {
            recyclerParams.topMargin = minHeight.safeRoundToInt()
        } else if (recyclerParams.topMargin < defaultHeight.safeRoundToInt()) {
            recyclerParams.topMargin = defaultHeight.safeRoundToInt()
        }

        val floatVLayoutParams = videoContent?.layoutParams as ViewGroup.MarginLayoutParams
        floatVLayoutParams.height = params.height
        floatVLayoutParams.width = (aspectRatio * floatVLayoutParams.height).safeRoundToInt()

        if (videoHeight > maxHeight) {
            val seeBarParams = seeBar?.layoutParams as ViewGroup.MarginLayoutParams
            seeBarParams.bottomMargin = params.height - recyclerParams.topMargin
            val masParams = masView?.layoutParams as ViewGroup.MarginLayoutParams
            masParams.bottomMargin = params.height - recyclerParams.topMargin
            val controlParams = controlView?.layoutParams as ViewGroup.MarginLayoutParams
            controlParams.bottomMargin = params.height - recyclerParams.topMargin + 15.dp
        }

        LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "params1.topMargin = ${recyclerParams.topMargin}")
        LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "params3.height = ${params.height}")
        videoView?.requestLayout()
    }

    /**
     * Falls back to the default behaviour when the view is disabled or either required child is
     * missing.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) {
            return super.onInterceptTouchEvent(ev)
        }
        if (videoView == null) {
            return super.onInterceptTouchEvent(ev)
        }
        if (recyclerViewParent == null) {
            return super.onInterceptTouchEvent(ev)
        }

        LogUtil.d(VideoLiftFrameLayout::class.java.simpleName, "ratio : $ratio")
        LogUtil.d("onInterceptTouchEvent action : ${MotionEvent.actionToString(ev.action)}")

        // Only moves whose vertical distance since the previous event exceeds the horizontal one
        // are considered.
        if (ev.action == MotionEvent.ACTION_MOVE) {
            val deltaX = ev.rawX - lastInterceptX
            val deltaY = ev.rawY - lastInterceptY
            if (abs(deltaY) > abs(deltaX)) {
                // canScrollUp is true when the list cannot scroll further toward its top; a
                // missing list yields false, which rules out enlarging.
                val canScrollUp = recyclerView?.canScrollVertically(-1)?.let { !it } ?: false
                LogUtil.d("onInterceptTouchEvent canScrollUp : $canScrollUp")
                // Enlarging needs a downward drag, a player shorter than videoHeight and a list at
                // its top, so the list scrolls itself while it has content above. Shrinking needs
                // an upward drag and a player taller than defaultHeight, wherever the list is
                // scrolled.
                val enlarge = if (deltaY > 0) {
                    videoView!!.measuredHeight < (videoHeight.safeRoundToInt()) && canScrollUp
                } else {
                    false
                }
                val shrink = if (deltaY < 0) {
                    videoView!!.measuredHeight > (defaultHeight.safeRoundToInt())
                } else {
                    false
                }

                LogUtil.d("onInterceptTouchEvent videoHeight.safeRoundToInt() : ${videoHeight.safeRoundToInt()}")
                LogUtil.d("onInterceptTouchEvent videoView!!.measuredHeight : ${videoView!!.measuredHeight}")

                // On takeover, the touch position is seeded so the first delta in onTouchEvent
                // continues from this event; lastInterceptX and lastInterceptY are left unchanged
                // on this path.
                if (enlarge || shrink) {
                    lastTouchX = ev.rawX
                    lastTouchY = ev.rawY
                    return true
                }
            }
        }

        // Recorded for every event that is not taken over.
        lastInterceptX = ev.rawX
        lastInterceptY = ev.rawY
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled) {
            return super.onTouchEvent(ev)
        }
        if (videoView == null) {
            return super.onTouchEvent(ev)
        }
        if (recyclerViewParent == null) {
            return super.onTouchEvent(ev)
        }

        when(ev.action) {
            MotionEvent.ACTION_MOVE -> {
                // A new drag takes over from a snap still running; its release starts a new one.
                snapAnimator?.cancel()
                // Unlike the intercept check, these comparisons use the unrounded float heights.
                val deltaY = ev.rawY - lastTouchY
                val enlarge = if (deltaY > 0) {
                    videoView!!.measuredHeight < (videoHeight)
                } else {
                    false
                }
                val shrink = if (deltaY < 0) {
                    videoView!!.measuredHeight > (defaultHeight)
                } else {
                    false
                }
                if (enlarge || shrink) {
                    setViewsLayoutParams(deltaY)
                    lastTouchX = ev.rawX
                    lastTouchY = ev.rawY
                    return true
                } else {
                    // When the player is already at its limit, nothing resizes, but the position
                    // is still updated so a later reversal does not jump by the accumulated
                    // distance.
                    LogUtil.d("minHeight : $minHeight")
                    LogUtil.d("defaultHeight : $defaultHeight")
                    LogUtil.d("videoView?.height : ${videoView?.height}")
                    LogUtil.d("videoView?.measuredHeight : ${videoView?.measuredHeight}")
                    val params = (recyclerViewParent?.layoutParams as? ViewGroup.MarginLayoutParams)
                    LogUtil.d("topMargin : ${params?.topMargin}")
                    lastTouchX = ev.rawX
                    lastTouchY = ev.rawY
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val params = recyclerViewParent.layoutParams as ViewGroup.MarginLayoutParams
                val start = params.topMargin.toFloat()
                // The snap threshold is the midpoint between the two ends: defaultHeight 300 and
                // minHeight 800 give 550. A release at 600 goes to 800, one at 500 goes back to
                // 300, and exactly 550 goes to 300.
                val targetEnd: Float = if (start > (minHeight - defaultHeight) * HALF_SCALE + defaultHeight) {
                    minHeight
                } else {
                    defaultHeight
                }
                // A new animator starts on every up or cancel, and one still running is
                // cancelled first.
                snapAnimator?.cancel()
                snapAnimator = ValueAnimator.ofFloat(start, targetEnd).apply {
                    addUpdateListener {
                        applyHeight(it.animatedValue as Float, targetEnd)
                    }
                    addListener(object: Animator.AnimatorListener {
                        // Android calls onAnimationEnd after onAnimationCancel as well, so this
                        // flag stops a cancelled snap from writing end values or changing
                        // isClosed.
                        private var canceled = false

                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            if (canceled) {
                                return
                            }
                            setCorrectLayoutParams(targetEnd)
                            // Ending at minHeight sets isClosed to false; ending at defaultHeight
                            // sets it to true.
                            isClosed = targetEnd == defaultHeight
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            canceled = true
                        }

                        override fun onAnimationRepeat(animation: Animator) {}

                    })

                    start()
                }
            }
        }
        // Reached by every action except ACTION_MOVE, which returns in both of its branches.
        lastTouchX = ev.rawX
        lastTouchY = ev.rawY
        return true
    }

    /**
     * Clears isClosed without touching the layout, so the flag can disagree with the current sizes
     * until the next snap.
     */
    fun resetClosed() {
        isClosed = false
    }
}
