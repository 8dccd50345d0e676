/*
 * Drives the pull-down header of the news home screen: a refresh layout, a custom header and one
 * PAG animation view are wired so that dragging scrubs an animation, a deep pull switches into a
 * second-floor hole mode, and a released refresh plays a looping loading animation. Layout
 * callbacks flow into holeAnimator, which toggles visibility, status text, event interception and
 * vibration from the pull percent and screen positions. The header's start-animator callback
 * rewinds the scrubbed animation and then swaps in the looping file, and the None state restores
 * the drag file. initHeader must run before pulls have any effect, while bindFragment and
 * setOnRefreshListener optionally supply the fragment used for status-bar changes and the caller's
 * refresh callback.
 */
package com.galnera.module.home.manager

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ConvertUtils
import com.galnera.R
import com.galnera.component.ActivityManager
import com.galnera.component.event.Event
import com.galnera.databinding.FragmentNewsHomeBinding
import com.galnera.module.hole.bean.ExcellentCommentPreDataRepo
import com.galnera.module.home.NewsFragment
import com.galnera.module.home.constants.NewsConstants
import com.galnera.ui.activity.MainActivity
import com.galnera.utils.Global
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.widget.hxrefresh.HXOnMultiPurposeListener
import com.galnera.widget.hxrefresh.NewsRefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus
import org.libpag.PAGFile
import org.libpag.PAGView

class NewsRefreshManager(val binding: FragmentNewsHomeBinding) {

    private var context: Context
    private var refreshListener: OnRefreshListener? = null
    /**
     * Screen Y of holeBackgroundView, recomputed on every header move in holeAnimator.
     */
    private var holePagViewLocationY: Int = 0

    // 设置下拉动画拖动临近时是否震动,避免上下频繁震动
    private var mTriggerVibrator: Boolean = false
    /**
     * Drag composition, scrubbed by progress while pulling and restored when the layout returns to
     * None.
     */
    private val mMovePagFile: PAGFile
    /**
     * A single view that alternates between the drag and the loading compositions; init adds it to
     * holeBackgroundView.
     */
    internal val mRefreshPageView: PAGView
    /**
     * Looping loading composition, set only after the rewind animation ends.
     */
    internal val mLoadingPagFile2: PAGFile
    /**
     * Makes fetchCommentList run once per pull; it is cleared when the header offset returns to 0.
     */
    private var mFirstFindHole: Boolean = false
    private var newsFragment: NewsFragment? = null

    /**
     * Construction loads both PAG assets and attaches the view at once, so creating the manager
     * already changes the layout.
     */
    init {
        context = binding.root.context
        mMovePagFile = PAGFile.Load(context.assets, "pag/refresh.pag")
        mRefreshPageView = PAGView(context)
        mRefreshPageView.setComposition(mMovePagFile)
        binding.holeBackgroundView.addView(mRefreshPageView)
        mLoadingPagFile2 = PAGFile.Load(context.assets, "pag/loading2.pag")
    }


    fun initHeader() {
        initRefresh()
    }


    fun bindFragment(fragment: NewsFragment) {
        newsFragment = fragment
    }

    private fun initRefresh() {
        binding.refreshLayout.setTabBarOverlay(ActivityManager.getInstance().mainActivityInstance?.tabBarOverlay)
        // The header reports its drag scale, which is used directly as PAG progress so the
        // animation follows the finger.
        binding.refreshHeader.setOnMovingListener { scale ->
            mRefreshPageView.setProgress(scale)
            mRefreshPageView.flush()
        }
        val bgView = binding.refreshHeader.findViewById<ViewGroup>(R.id.ll_refresh_header)
        // A max drag rate of 6 lets the header stretch to six times its height, and a drag rate of
        // 0.48 moves the content about half the finger distance.
        binding.refreshLayout.setHeaderMaxDragRate(6.0f)
        binding.refreshLayout.setDragRate(0.48f)
        // Header height is the px height of ll_refresh_header converted to dp, so 300 px at
        // density 3 gives 100 dp; a missing view or params gives 0.
        binding.refreshLayout.setHeaderHeight(
            ConvertUtils.px2dp((bgView?.layoutParams?.height ?: 0).toFloat())
                .toFloat()
        )

        // A trigger rate of 1 means a refresh triggers once the drag reaches the full header
        // height.
        binding.refreshLayout.setHeaderTriggerRate(1f)

        binding.refreshLayout.setOnRefreshListener {
            // Once the hole is entered, the refresh is finished immediately and the caller's
            // listener is skipped, so entering the second floor does not reload news.
            if (binding.refreshLayout.isHoleEntered) {
                binding.refreshLayout.finishRefresh()
                return@setOnRefreshListener
            }
            refreshListener?.onRefresh(binding.refreshLayout)
        }

        // On hole entry the header is marked as second floor and the hole text is hidden; the
        // commit happens only when the context is a MainActivity.
        binding.refreshLayout.setHoleEnterListener {
            binding.refreshHeader.setTriggerSecondFloor(true)
            if (context is MainActivity){
                (context as MainActivity).commitHole(binding.refreshLayout, false)
            }
            binding.holeTextLayout.setVisibility(View.INVISIBLE)
        }


        binding.refreshHeader.setOnStartAnimatorListener(object : NewsRefreshHeader.OnStartAnimatorListener {
            override fun onStartAnimator() {
                binding.holeTextLayout.setVisibility(View.VISIBLE)
                // Rewinds the animation from its current progress to 0 over 300 ms before the
                // loading loop starts.
                val valueAnimator =
                    ValueAnimator.ofFloat(mRefreshPageView.progress.toFloat(), 0f)
                valueAnimator.setDuration(300)
                valueAnimator.addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Float
                    mRefreshPageView.setProgress(animatedValue.toDouble())
                    mRefreshPageView.flush()
                }
                valueAnimator.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        mRefreshPageView
                            .setComposition(mLoadingPagFile2)
                        // A repeat count of -1 makes PAGView loop until stop is called in the None
                        // state.
                        mRefreshPageView.setRepeatCount(-1)
                        mRefreshPageView.play()
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                valueAnimator.start()
            }
        })


        binding.refreshLayout.setOnMultiPurposeListener(object : HXOnMultiPurposeListener() {

            override fun onHeaderMoving(
                header: RefreshHeader,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                headerHeight: Int,
                maxDragHeight: Int
            ) {
                super.onHeaderMoving(
                    header,
                    isDragging,
                    percent,
                    offset,
                    headerHeight,
                    maxDragHeight
                )

                // Offset 0 means the header is fully collapsed, so the next deep pull prefetches
                // comments again.
                if (offset == 0) {
                    mFirstFindHole = false
                }

                holeAnimator(percent, offset)
            }

            override fun onStateChanged(
                refreshLayout: RefreshLayout,
                oldState: RefreshState,
                newState: RefreshState
            ) {
                when (newState) {
                    // While pulling, the cover view is shown and, with a banner present, the
                    // status bar switches to day mode.
                    RefreshState.PullDownToRefresh -> {
                        binding.headerCoverView.setVisibility(View.VISIBLE)
                        if (newsFragment?.hasBanner() == true) {
                            newsFragment?.setStatusBarColor(Global.DAY_MODE)
                        }
                    }

                    RefreshState.RefreshReleased -> {
                        // Hole entry also passes through RefreshReleased; returning here keeps the
                        // tab bar loading event from being posted.
                        if (binding.refreshLayout.isHoleEntered) {
                            return
                        }

                        EventBus.getDefault()
                            .post(Event("com.galnera.actions.start_tabbar_news_loading"))
                    }

                    // None is the idle state: the hole flag is cleared, the loading-end event is
                    // posted, the cover is hidden, and the drag composition is restored so the
                    // next pull scrubs from the start.
                    RefreshState.None -> {
                        binding.refreshLayout.setHoleEnter(false)
                        EventBus.getDefault()
                            .post(Event("com.galnera.actions.end_tabbar_news_loading"))
                        binding.headerCoverView.setVisibility(View.GONE)
                        if (newsFragment?.hasBanner() == true) {
                            newsFragment?.setStatusBarColor(false)
                        }

                        mRefreshPageView.stop()
                        mRefreshPageView.setComposition(mMovePagFile)
                        mRefreshPageView.flush()
                    }

                    else -> {}
                }
            }
        })
    }

    private fun holeAnimator(percent: Float, offset: Int) {
        // Positions and hole behaviour apply only when hosted in MainActivity.
        if (context !is MainActivity) {
            return
        }
        val arrayUtils = IntArray(2)
        binding.holeBackgroundView.getLocationOnScreen(arrayUtils)
        holePagViewLocationY = arrayUtils[1]

        val pagView = binding.refreshHeader.pagView
        val pagViewArrayUtils = IntArray(2)
        pagView?.getLocationOnScreen(pagViewArrayUtils)
        // The header stays visible only while its PAG view sits above the hole background on
        // screen and the refresh is not released; otherwise the hole text shows instead. If
        // pagView is null, the array stays [0,0], so the test becomes 0 < hole Y.
        if (pagViewArrayUtils[1] < holePagViewLocationY && binding.refreshLayout.state != RefreshState.RefreshReleased) {
            binding.refreshHeader.setVisibility(View.VISIBLE)
            binding.holeTextLayout.setVisibility(View.INVISIBLE)
        } else {
            binding.refreshHeader.setVisibility(View.GONE)
            binding.holeTextLayout.setVisibility(View.VISIBLE)
        }

        // Past the threshold, the layout intercepts touch events, the second-floor text and flag
        // are set, the device vibrates once per crossing, and comments are prefetched once per
        // pull.
        if (percent - NewsConstants.limitPercent >= NewsConstants.holeSecondEnter) {
            binding.refreshLayout.setInterceptEvent(true)
            setTextAndColor(
                R.string.second_floor_refresh,
                ThemeUtils.getResId(context, R.color.dn_black80)
            )
            binding.refreshHeader.setTriggerSecondFloor(true)

            if (!mTriggerVibrator) {
                mTriggerVibrator = true
                Utils.vibrator(context)
            }
            if (!mFirstFindHole) {
                mFirstFindHole = true
                ExcellentCommentPreDataRepo.getInstance()
                    .fetchCommentList()
            }
        } else {
            // Dropping back below the threshold re-arms vibration, so crossing it again vibrates
            // again.
            mTriggerVibrator = false
            binding.refreshLayout.setInterceptEvent(false)
            setTextAndColor(
                R.string.pull_release_refresh,
                ThemeUtils.getResId(context, R.color.dn_black80)
            )
            binding.refreshHeader.setTriggerSecondFloor(false)
        }
    }

    /**
     * Sets the hole status text from a string resource, with the color resolved through ThemeUtils
     * for the current theme.
     */
    private fun setTextAndColor(resId: Int, colorRes: Int) {
        binding.tvHoleRefreshStatus.setText(context.getString(resId))
        binding.tvHoleRefreshStatus.setTextColor(
            ThemeUtils.getColor(
                context,
                R.color.dn_black80
            )
        )
    }

    /**
     * Replaces any earlier listener; initRefresh calls it on refresh unless the hole has been
     * entered.
     */
    fun setOnRefreshListener(listener: OnRefreshListener) {
        refreshListener = listener
    }


}
