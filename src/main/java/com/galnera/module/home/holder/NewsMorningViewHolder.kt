/*
 * Shows a home-feed card that splits a MorningRecommend's content list into two-item pages inside
 * a ViewFlipper and turns those pages automatically. setData takes the recommend out of the item
 * data, fills the header texts and the bottom spacer height, then calls notifyViewFlipper to
 * rebuild the pages and their binders. A 500 ms Interval adds to a counter while isTiming is set,
 * and at 5500 ms it calls showNext on the UI thread. The timer is started and stopped by fragment
 * hidden changes, window visibility and one event-bus action, and each page change sends exposure
 * tracking through the binder list.
 */
package com.galnera.module.home.holder

import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import cn.refactor.viewbinder.ViewBinder

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.base.BaseActivity
import com.galnera.component.ActivityManager
import com.galnera.component.event.Event
import com.galnera.component.ha.extension.ExposureRectUtils
import com.galnera.component.interval.Interval
import com.galnera.component.navigator.Router
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.ItemNewsHomeMorningBinding
import com.galnera.databinding.LayoutNewsMorningMomentBinding
import com.galnera.databinding.LayoutNewsMorningReadBinding
import com.galnera.module.home.NewsFragment
import com.galnera.module.home.NewsTrackClickManager
import com.galnera.module.home.binder.NewsMorningMomentViewBinder
import com.galnera.module.home.binder.NewsMorningReadViewBinder
import com.galnera.module.home.listener.OnHiddenChangedListener
import com.galnera.module.home.model.MorningContent
import com.galnera.module.home.model.MorningRecommend
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.widget.WindowVisibilityChangedViewGroup
import com.galnera.ui.activity.MainActivity
import com.galnera.utils.viewclicks.ViewClick

import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * @Description 动态列表的morning模块
 */
class NewsMorningViewHolder(viewBinding: ViewBinding) :
    BaseNewsVBViewHolder<NewsItemData, ItemNewsHomeMorningBinding>(viewBinding) {

    val TAG = "NewsMorningViewHolder"

    /**
     * Set on every setData call and read by both click handlers; it is null when the item's obj is
     * not a MorningRecommend.
     */
    var morningRecommend: MorningRecommend? = null

    //定时任务间隔时间
    private val mDelayMillis = 5500L
    // 是否正在倒计时
    private var isTiming = false

    /**
     * Grows by 500 on each tick while isTiming is true, and goes back to zero after a flip or in
     * destroyInterval.
     */
    private var mCurrentTimingTime = 0L
    private var mCurrentStartShowTime = 0L

    private var mCurrentShowChildIndex = 0

    //定时任务
    private var mTaskInterval: Interval? = null

    /**
     * Holds one binder per flipper child, in the order the children were added, so a flipper child
     * index can be used as an index into this list.
     */
    private val viewBinderList = ArrayList<ViewBinder<out Any>>()

    /**
     * runInterval returns early when a timer already exists, so being shown several times in a row
     * does not start duplicate timers.
     */
    private val hiddenChangedListener = object : OnHiddenChangedListener {
        override fun onHiddenChanged(hidden: Boolean) {
            if (hidden) {
                destroyInterval()
            } else {
                runInterval()
            }
        }
    }

    init {
        // The listener is added to a shared collection and is held there only while the item's
        // view is attached to a window.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The contains check stops the same listener from being added twice when the view
                // is attached again.
                if (!NewsFragment.hiddenChanged.contains(hiddenChangedListener)) {
                    NewsFragment.hiddenChanged.add(hiddenChangedListener)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                NewsFragment.hiddenChanged.remove(hiddenChangedListener)
            }
        })

        // A tap on the whole card opens the module URL only for morning-read recommendations; for
        // any other card it does nothing.
        ViewClick.clicks(binding.root)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(aVoid: Void?) {
                    if (morningRecommend != null && morningRecommend!!.isMorningRead) {
                        Router.openUrl(context, morningRecommend?.moduleUrl)
                        NewsTrackClickManager.clickAllMorning(context, morningRecommend)
                    }
                }
            })

        // The "all" area always opens the module URL, even when morningRecommend is null, but it
        // records the click only for moment recommendations.
        ViewClick.clicks(binding.clAllMorning)
            .subscribe(object : SubscriberExtension<Void?>() {
                override fun onCall(aVoid: Void?) {
                    if (morningRecommend != null && morningRecommend!!.isMoment) {
                        NewsTrackClickManager.clickAllMoment(context, morningRecommend)
                    }
                    Router.openUrl(context, morningRecommend?.moduleUrl)
                }
            })

        // The callback value is kept as the current child index and passed to trackExposure, where
        // it indexes viewBinderList.
        binding.viewFlipper.setOnViewCountListener { viewCount ->
            mCurrentShowChildIndex = viewCount
            mCurrentStartShowTime = System.currentTimeMillis()
            trackExposure(viewCount)
        }

        binding.layoutRoot.setListener(object : WindowVisibilityChangedViewGroup.OnWindowVisibilityChangedListener {
            override fun onWindowVisibilityChanged(show: Boolean) {
                if (show) {
                    runInterval()
                } else {
                    destroyInterval()
                }
            }
        })
    }

    /**
     * Returning true opts this holder in to bus events, which onEvent below depends on.
     */
    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    override fun setData(newsItemData: NewsItemData?) {
        super.setData(newsItemData)
        morningRecommend = if (newsItemData?.obj is MorningRecommend) newsItemData.obj as MorningRecommend else null
        binding.tvDay.text = morningRecommend?.day
        binding.tvModuleName.text = morningRecommend?.moduleName

        // For a null or non-moment recommend, the link reads as "all morning read" and the day
        // stays visible; for a moment recommend, it uses the check-all text and hides the day.
        val allTextStr = if (morningRecommend == null || !morningRecommend!!.isMoment) context.getString(R.string.all_morning_read) else context.getString(R.string.my_balance_checkall_string)
        binding.tvDay.visibility = if (morningRecommend == null || !morningRecommend!!.isMoment) View.VISIBLE else View.GONE

        // When the item gives no height, the spacer gets 30 dp converted to pixels.
        val bottomEmptyHeight = newsItemData?.bottomEmptyHeight ?: ConvertUtils.dp2px(30f)
        val layoutParams = binding.viewBottomHeight.layoutParams
        layoutParams.height = bottomEmptyHeight
        binding.viewBottomHeight.layoutParams = layoutParams
        binding.tvAllContent.text = allTextStr
        //刷新ViewFlipper
        notifyViewFlipper()
    }

    private fun notifyViewFlipper() {
        // A missing or empty list clears the pages and binders and stops the timer, and no
        // exposure is tracked.
        if (morningRecommend == null || ObjectUtils.isEmpty(morningRecommend!!.dataList)) {
            stopFlipper()
            destroyInterval()
            binding.viewFlipper.removeAllViews()
            viewBinderList.clear()
            return
        }
        // isRestData always returns true, so the rebuild below always runs.
        if (!isRestData()) {
            return
        }
        stopFlipper()
        destroyInterval()
        binding.viewFlipper.removeAllViews()

        try {
            viewBinderList.clear()
        } catch (e: Exception) {

        }
        val isMoment = morningRecommend?.isMoment
        val isMorning = morningRecommend?.isMorningRead
        val contentList = ArrayList<MorningContent>()
        // 每两条内容组成一页
        morningRecommend?.dataList?.forEach {
            contentList.add(it)
            if (contentList.size == 2) {
                // If a recommend is both morning-read and moment, each pair adds two children, one
                // from each binder type.
                if (isMorning == true) {
                    val layoutNewsMorningReadBinding = LayoutNewsMorningReadBinding.inflate(LayoutInflater.from(context), binding.root, false)
                    val viewBinder = NewsMorningReadViewBinder(layoutNewsMorningReadBinding)
                    viewBinder.attachView(layoutNewsMorningReadBinding.root)
                    viewBinder.setData(contentList)
                    binding.viewFlipper.addView(viewBinder.getView())
                    viewBinderList.add(viewBinder)
                }
                if (isMoment == true) {
                    val layoutNewsMorningMomentBinding = LayoutNewsMorningMomentBinding.inflate(LayoutInflater.from(context), binding.root, false)
                    val viewBinder = NewsMorningMomentViewBinder(layoutNewsMorningMomentBinding)
                    viewBinder.attachView(layoutNewsMorningMomentBinding.root)
                    viewBinder.setData(contentList)
                    binding.viewFlipper.addView(viewBinder.getView())
                    viewBinderList.add(viewBinder)
                }
                //清理
                contentList.clear()
            }
        }
        //少于两条数据不进行轮播
        if (binding.viewFlipper.childCount < 2) {
            // With fewer than two pages there is nothing to rotate, so the counter is not advanced
            // and the timer is torn down.
            stopFlipper()
            destroyInterval()
        } else {
            runInterval()
            runFlipper()
        }
        // The first page is exposed right after a rebuild, because the flipper starts on child 0.
        trackExposure(0)
    }

    /**
     * 是否需要重新填充数据
     */
    private fun isRestData() = true


    /**
     * When the hole-mode change action carries true, rotation is paused; when it carries false,
     * the timer is restarted.
     */
    override fun onEvent(event: Event?) {
        super.onEvent(event)
        if (event == null) {
            return
        }
        when (event.action) {
            "com.galnera.actions_hole_mode_change" -> {
                val isShow = event.bundle.getBoolean("com.galnera.arg_boolean")
                if (isShow) {
                    destroyInterval()
                } else {
                    runInterval()
                }
            }
            else -> {}
        }
    }


    private fun runInterval() {
        //这里其实只要判断任务是不是开启就ok了
        if (mTaskInterval != null) {
            return;
        }
        // The Interval is built with 0 and 500 milliseconds; its tick listener is added before
        // subscribe so that the first tick is not missed.
        mTaskInterval = Interval(0, 500, TimeUnit.MILLISECONDS)
        addEventListener()
        mTaskInterval?.subscribe()
    }

    private fun destroyInterval() {
        // The listeners are cleared before unsubscribing, and the counter is reset, so a timer
        // that starts again waits the full 5500 ms before its next flip.
        mTaskInterval?.clearOnNextEventListeners()
        mTaskInterval?.unSubscribe()
        mTaskInterval = null
        mCurrentTimingTime = 0
    }

    /**
     * 轮播开始
     */
    private fun runFlipper() {
        // isTiming only controls whether ticks add to the counter; the Interval itself keeps
        // running whatever its value.
        isTiming = true
    }

    /**
     * 轮播结束
     */
    private fun stopFlipper() {
        isTiming = false
    }

    /**
     * 添加监听
     */
    private fun addEventListener() {
        // The flip happens on an exact match: 11 ticks × 500 = 5500. This only works because the
        // delay is a multiple of the step. The counter is reset even when the context is not a
        // live BaseActivity, in which case that flip is skipped.
        mTaskInterval?.addOnNextEventListener {
            if (isTiming) {
                mCurrentTimingTime += 500
            }
            if (mCurrentTimingTime == mDelayMillis) {
                val baseActivity = context as? BaseActivity
                if (ActivityUtils.isActivityAlive(baseActivity)) {
                    // showNext is posted through runOnUiThread, and the page-change callback above
                    // then records the new index and tracks its exposure.
                    baseActivity?.runOnUiThread {
                        binding.viewFlipper.showNext()
                    }
                }
                mCurrentTimingTime = 0L
            }
        }
    }

    /**
     * 曝光的动作，这里应该传需要曝光的index
     */
    private fun trackExposure(showViewIndex: Int) {
        // Exposure is tracked only when the top activity is a live MainActivity with tab 0
        // selected and ExposureRectUtils.isInActiveRegion passes for the card at 0.5. Only moment
        // pages get exposure(); morning-read pages are skipped. Any exception, such as an index
        // out of range, is swallowed.
        try {
            val currentActivity = ActivityManager.getInstance().stackTopActivity
            if (!ActivityUtils.isActivityAlive(currentActivity)) {
                return
            }
            if (currentActivity is MainActivity) {
                if (currentActivity.isSelectTabOfTabType(0)) {
                    if (!ExposureRectUtils.isInActiveRegion(binding.root, 0.5F)) {
                        return
                    }
                    val viewBinder = viewBinderList[showViewIndex]
                    if (viewBinder is NewsMorningMomentViewBinder) {
                        viewBinder.exposure()
                    }
                }
            }
        } catch (e: Exception) {

        }
    }
}
