/*
 * Binds a feed card for a live discussion: join count, cover image, title, an optional vote
 * layout, and a ViewFlipper whose pages hold one or two moments. Auto-advance works through a
 * ticker that onViewCreated starts once, not a flipper timer. On each tick, while isTiming is set,
 * the binder compares the time since the bound item's lastNextTime with a five-second threshold
 * and calls showNext on the UI thread. onDataBinding rebuilds the pages and turns timing on only
 * when at least two pages exist. The ticker runs until destroyInterval is called.
 */
package com.galnera.module.home.binder

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.viewbinding.ViewBinding
import cn.refactor.viewbinder.ViewBinder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.base.BaseActivity
import com.galnera.common.BaseVBViewBinder
import com.galnera.common.CDNImageArguments
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.interval.Interval
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.databinding.ItemNewsMomentLiveBinding
import com.galnera.databinding.LayoutNewsDiscussMomentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.model.NewsDiscussVoteOption
import com.galnera.module.home.model.NewsMomentLive
import com.galnera.module.home.parameter.NewsDiscussHolderParameter
import com.galnera.module.moment.info.Moment
import com.galnera.module.moment.live.MomentLiveActivity
import com.galnera.utils.ParseUtils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import java.util.concurrent.TimeUnit

class SingleDiscussViewBinder(viewBinding: ViewBinding) :
    BaseVBViewBinder<NewsMomentLive, ItemNewsMomentLiveBinding>(viewBinding) {

    val TAG = "SingleDiscussViewBinder"
    var bindingAdapterPosition = 0
    var arguments: Bundle? = null
    /**
     * Carries vote data and measured sizes for the layout; onDataBinding replaces it on every bind
     * with the copy stored in arguments, or with a fresh instance.
     */
    var parameter: NewsDiscussHolderParameter? = NewsDiscussHolderParameter()
    /**
     * Five seconds; mSeconds (5) is the whole-second threshold the tick compares against.
     */
    private val mDelayMillis = 5L * 1000L
    private val mSeconds = mDelayMillis / 1000L

    /**
     * Read on every tick; while false, the tick keeps resetting lastNextTime to 0, so timing
     * restarts from zero when it is switched back on.
     */
    private var isTiming = false
    private var isStarted = false

    // 每个item的宽度
    private var itemWidth = 0

    private var mTaskInterval: Interval? = null

    /**
     * These two are written by the flipper's view-count listener with the shown child index and
     * the time it appeared.
     */
    private var mCurrentShowChildIndex: Int = 0
    private var mCurrentInterruptTime: Long = 0L
    private var mCurrentStartShowTime: Long = 0L
    private var selectWidgetMaxWidth = 0

    override fun onViewCreated(view: View) {
        // Card width is the screen width minus 32dp, e.g. a 1080px screen at density 3 gives 1080
        // - 96 = 984px.
        itemWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32f)
        parameter?.itemWidth = itemWidth
        // A root click opens the live screen only when data is bound, then logs the click.
        ViewClick.clicks(binding.root).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                val momentLive = data
                if (momentLive != null) {
                    val momentLiveId = momentLive.momentLiveId
                    MomentLiveActivity.start(context ?: return, momentLiveId)
                }
                trackClick()
            }
        })

        // Clicks on viewHolder are forwarded to root so both areas share one click path.
        ViewClick.clicks(binding.viewHolder).subscribe(object : SubscriberExtension<Void?>() {
            override fun onCall(t: Void?) {
                binding.root.performClick()
            }
        })

        binding.viewFlipper.setOnViewCountListener { position ->
            mCurrentShowChildIndex = position
            mCurrentStartShowTime = System.currentTimeMillis()
        }
        // The ticker is created once per inflated view, not per bind, so rebinding reuses it.
        runInterval()
    }

    override fun onDataBinding(itemView: View, item: NewsMomentLive?) {
        // With no item or no moments, the card is hidden and its pages are cleared so no stale
        // moments keep flipping.
        if (ObjectUtils.isEmpty(item?.momentList) || item == null) {
            stopFlipper()
            binding.viewFlipper.removeAllViews()
            itemView.visibility = View.GONE
            return
        }

        itemView.visibility = View.VISIBLE
        parameter = arguments?.getSerializable("com.galnera.arg_data") as? NewsDiscussHolderParameter
        if (parameter == null) {
            parameter = NewsDiscussHolderParameter()
        }

        binding.run {
            tvJoinNum.text = context!!.getString(
                R.string.extra_title_join_num, ParseUtils.parseInt(item.joinNum)
            )
            ImageLoader.displayImage(
                context, ivImage, CDNImageArguments.getUrlBySpec(
                    item.imgPath, ConvertUtils.dp2px(90f), ConvertUtils.dp2px(90f)
                ), ImageOptions()
                    .placeholder(ThemeUtils.getPlaceholderRes())
                    .error(ThemeUtils.getPlaceholderRes())
            )
            tvTitle.text = item.title

            parameter!!.vote = item.vote
            parameter!!.momentLive = item
            parameter!!.selectWidgetMaxWidth = selectWidgetMaxWidth

            val voteOptionSize = item.vote?.option?.size
            // The 87dp vote area is split into units: 2 per option and 1 per gap. For example, 3
            // options give 3*2 + 2 = 8 units, and at density 3 (261px) each unit is about 32.6px.
            var itemHeight: Float = if (voteOptionSize != null) {
                // 每个选项占2份，每个选项间隙占1份
                val totalSpacing = voteOptionSize * 2 + voteOptionSize - 1
                ConvertUtils.dp2px(87f).toFloat() / totalSpacing
            } else {
                0f
            }
            // The parameter height is two units, capped at 60dp.
            parameter!!.itemHeight = itemHeight * 2f
            parameter!!.itemHeight =
                minOf(parameter!!.itemHeight, ConvertUtils.dp2px(60f).toFloat())
            // This unattached TextView at 10dp is used only to measure the widest vote-count
            // label.
            val textView = TextView(context)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            var selectMax: NewsDiscussVoteOption? = null
            var maxWidth = 0f
            val voteOptions = item.vote?.option as? MutableList<NewsDiscussVoteOption>
            // Each option is reset to the default background, a hidden count, a height of three
            // units and not-last. The loop also tracks the option with the highest voteOptNum;
            // because the comparison is strict, ties keep the earlier option.
            voteOptions?.forEach {
                val measureText = textView.paint.measureText(
                    textView.context.getString(
                        R.string.select_num, it.voteOptNumFormat
                    )
                )
                if (measureText > maxWidth) {
                    maxWidth = measureText
                }

                it.optionColor =
                    ThemeUtils.getResId(context, R.drawable.shape_2_radius_news_vote_def)
                it.isShowJoinNum = false
                it.itemHeight = (3.0f * itemHeight).toInt()
                it.isLastItem = false
                if (selectMax == null) {
                    selectMax = it
                } else {
                    if (selectMax!!.voteOptNum < it.voteOptNum) {
                        selectMax = it
                    }
                }
            }

            // The leader is highlighted only if it has votes, so a vote where every count is zero
            // shows no highlight.
            if (selectMax != null && selectMax?.voteOptNum != 0) {
                selectMax?.optionColor =
                    ThemeUtils.getResId(context, R.drawable.shape_2_radius_news_vote)
                selectMax?.isShowJoinNum = true
            }
            voteOptions?.let {
                it.lastOrNull()?.isLastItem = true
                parameter!!.selectNumViewMaxWidth = maxWidth

            }

            // The vote layout gets the card width minus the widest label minus 40dp, e.g. 984 - 60
            // - 120 = 804px.
            val voteLayoutWidth = (itemWidth - maxWidth - ConvertUtils.dp2px(40f)).toInt()
            voteLayout.initStyle(item, voteLayoutWidth)

            voteLayout.isGone = ObjectUtils.isEmpty(item.vote?.option)

            // 有投票时每页显示1条，否则每页显示2条
            val handleSize = if (item.vote != null) {
                1
            } else {
                2
            }

            // Timing is stopped and old pages are removed before rebuilding, so the tick cannot
            // flip a half-built flipper.
            stopFlipper()
            binding.viewFlipper.removeAllViews()
            val mViews: MutableList<Moment> = ArrayList()
            // Null moments are skipped, and a page is added only when it fills. With pages of two,
            // 5 moments give 2 pages.
            item.momentList?.forEach {
                it?.apply {
                    mViews.add(this)
                    if (handleSize == 1) {
                        if (mViews.size == 1) {
                            val viewBinder = createViewBinder(mViews)
                            binding.viewFlipper.addView(viewBinder.view)
                            mViews.clear()
                        }
                    } else {
                        if (mViews.size == 2) {
                            val viewBinder = createViewBinder(mViews)
                            binding.viewFlipper.addView(viewBinder.view)
                            mViews.clear()
                        }
                    }
                }
            }

            // With fewer than two pages there is nothing to flip, so timing stays off.
            if (binding.viewFlipper.childCount < 2) {
                stopFlipper()
            } else {
                runFlipper()
            }
        }
    }

    /**
     * The page is inflated with the root as parent but not attached, so the caller adds it to the
     * flipper itself.
     */
    private fun createViewBinder(momentList: MutableList<Moment>): ViewBinder<List<Moment>> {
        val from = LayoutNewsDiscussMomentBinding.inflate(
            LayoutInflater.from(context), binding.root, false
        )
        val viewBinder = NewsDiscussMomentViewBinder(from)
        viewBinder.attachView(from.root)
        viewBinder.setData(momentList)
        return viewBinder
    }

    fun tryExecAnim() {
        binding.voteLayout.execAnim()
    }

    /**
     * Clearing lastNextTime makes the next tick stamp a fresh start, so the first flip comes a
     * full threshold later.
     */
    fun runFlipper() {
        data?.apply {
            lastNextTime = 0L
        }
        isTiming = true
    }

    fun stopFlipper() {
        isTiming = false
    }

    fun runInterval() {
        // The listener is registered before subscribe so the first tick is handled.
        mTaskInterval = Interval(1L, 1L, TimeUnit.SECONDS)
        addEventListener()
        mTaskInterval?.subscribe()
    }

    fun destroyInterval() {
        mTaskInterval?.clearOnNextEventListeners()
        mTaskInterval?.unSubscribe()
        mTaskInterval = null
    }

    private fun addEventListener() {
        // The first timed tick only stamps lastNextTime. Later ticks use whole seconds from
        // integer division, so 4999ms counts as 4 and does not flip yet. When the threshold is
        // reached, the timestamp is reset even if the activity is no longer alive and no flip
        // happens.
        mTaskInterval?.addOnNextEventListener {
            val momentLive = data ?: return@addOnNextEventListener
            if (isTiming) {
                if (momentLive.lastNextTime == 0L) {
                    data?.apply {
                        lastNextTime = System.currentTimeMillis()
                    }
                } else {
                    val currentTimeMillis = System.currentTimeMillis()
                    val seconds = (currentTimeMillis - momentLive.lastNextTime) / 1000
                    if (seconds.toLong() >= mSeconds) {
                        val activity = context as? BaseActivity
                        if (ActivityUtils.isActivityAlive(activity)) {
                            // runOnUiThread keeps the page change on the main thread.
                            activity?.runOnUiThread {
                                binding.viewFlipper.showNext()
                            }
                        }
                        data?.apply {
                            lastNextTime = System.currentTimeMillis()
                        }
                    }
                }
            } else {
                data?.apply {
                    lastNextTime = 0L
                }
            }
        }
    }

    fun trackClick() {
        // Any exception while building or sending the event is caught and printed, so logging
        // never breaks the click.
        try {
            val builder = HXLog.builder()
                .attachPage(context)
                .setActionType(1)
                .setEventName("moduleClick")
                .addCustomParam("live_id", data?.momentLiveId.toString())
                .addCustomParam("page_position", "推荐讨论-参与")
                .addCustomParam("tracking_id", "f263a86d3ad711e0b8b16ef56e330c60").build()
            HaAgent.onEvent(builder)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
