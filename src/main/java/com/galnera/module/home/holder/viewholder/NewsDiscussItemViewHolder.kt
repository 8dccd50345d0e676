/*
 * Binds a recommended-discussion card: it sets margins by adapter position, fills in the image,
 * title and join count, prepares the vote options, and splits the moments into pages of a view
 * flipper. A vote card gets one moment per page; otherwise each page holds two moments. A
 * one-second Interval, started in init, reads isTiming and the bound item's lastNextTime and calls
 * showNext once mSeconds have passed, so the flipper only turns when there are at least two pages.
 * The nested VoteAdapter hands the shared NewsDiscussHolderParameter to each VoteViewHolder. That
 * holder sizes the option's bar from its vote share and may grow it from 4 dp by animation.
 */
package com.galnera.module.home.holder.viewholder

import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.refactor.viewbinder.ViewBinder

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.base.BaseActivity
import com.galnera.common.CDNImageArguments
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.interval.Interval
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter
import com.galnera.component.viewholder.BaseVBViewHolder
import com.galnera.databinding.ItemNewsMomentLiveBinding
import com.galnera.databinding.ItemNewsVoteItemBinding
import com.galnera.databinding.LayoutNewsDiscussMomentBinding
import com.galnera.lib.base.imageloader.ImageLoader
import com.galnera.lib.base.imageloader.ImageOptions
import com.galnera.module.home.binder.NewsDiscussMomentViewBinder
import com.galnera.module.home.model.NewsDiscussVote
import com.galnera.module.home.model.NewsDiscussVoteOption
import com.galnera.module.home.model.NewsMomentLive
import com.galnera.module.home.parameter.NewsDiscussHolderParameter
import com.galnera.module.moment.info.Moment
import com.galnera.module.moment.live.MomentLiveActivity
import com.galnera.utils.ParseUtils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick

import java.util.concurrent.TimeUnit

import kotlin.math.min

/**
 * 推荐讨论 item
 * */
class NewsDiscussItemViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<NewsMomentLive, ItemNewsMomentLiveBinding>(viewBinding) {
    val TAG = "NewsDiscussItemViewHolder"
    // item 展示宽度
    var parameter: NewsDiscussHolderParameter? = NewsDiscussHolderParameter().also {
        // px2dp turns 342 pixels into a dp figure; setData replaces this whole object with the one
        // from extras, or with a fresh default.
        it.itemWidth = ConvertUtils.px2dp(342f)
    }

    /**
     * 5000 ms, so mSeconds below is 5.
     */
    private val crashDefTime = 5 * 1000L
    // 当前展示的child
    private var mCurrentShowChildIndex = 0

    // 当前开始展示时间，每次重新切换后更新
    private var mCurrentStartShowTime = 0L


    // 当前停留时间
    private var mCurrentInterruptTime = 0L

    // 展示间隔时间
    private val mSeconds = crashDefTime / 1000

    // 是否计时开始
    private var isTiming = false

    // 是否开始
    private var isStarted = false

    private var selectWidgetMaxWidth = 0

    /**
     * Created in runInterval, which init calls; destroyInterval releases it.
     */
    private var mTaskInterval: Interval? = null

    override fun setData(item: NewsMomentLive?) {
        super.setData(item)
        // A null item or empty moment list hides the card, stops timing and drops the old pages so
        // stale moments are not left in the flipper.
        if (ObjectUtils.isEmpty(item?.momentList) || item == null) {
            stopFlipper()
            binding.viewFlipper.removeAllViews()
            itemView.isVisible = false
            return
        }

        itemView.isVisible = true

        // A missing or wrongly typed extra falls back to a new default parameter, so the !! uses
        // below cannot fail.
        parameter = (extras.getSerializable("com.galnera.arg_data") as? NewsDiscussHolderParameter)
        if (parameter == null) {
            parameter = NewsDiscussHolderParameter()
        }

        val layoutParams = binding.root.layoutParams
        // Existing RecyclerView.LayoutParams are reused so their other settings survive; any other
        // type is replaced with wrap_content params.
        val recyclerLayoutParams = if (layoutParams is RecyclerView.LayoutParams) {
            layoutParams
        } else {
            null
        } ?: RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // Only the first card (position 0) may keep the vote's isAnim flag; every other card has
        // it cleared.
        if (bindingAdapterPosition != 0) {
            data?.vote?.isAnim = false
        }
        // The first card gets a 16 dp start margin and the rest 11 dp; only the card at arraySize
        // - 1 gets a 16 dp end margin.
        recyclerLayoutParams.marginStart = if (bindingAdapterPosition == 0) ConvertUtils.dp2px(16f) else ConvertUtils.dp2px(11f)
        recyclerLayoutParams.marginEnd = if (bindingAdapterPosition == parameter!!.arraySize - 1) ConvertUtils.dp2px(16f) else 0
        binding.root.layoutParams = recyclerLayoutParams
        binding.tvJoinNum.text = context.getString(R.string.extra_title_join_num, ParseUtils.parseInt(item.joinNum))
        val imgPath = item.imgPath
        val imageSize = ConvertUtils.dp2px(90f)
        val option = ImageOptions().placeholder(ThemeUtils.getPlaceholderRes()).error(ThemeUtils.getPlaceholderRes())
        ImageLoader.displayImage(
            context, binding.ivImage, CDNImageArguments.getUrlBySpec(imgPath, imageSize, imageSize), option
        )
        binding.tvTitle.text = item.title
        parameter?.vote = item.vote
        parameter?.momentLive = item
        parameter?.selectWidgetMaxWidth = selectWidgetMaxWidth

        // 需要计算文字宽度最大的选项
        val countSize = item.vote?.option?.count()
        // 87 dp is divided into countSize*2 + (countSize-1) units. For 3 options that is 87 dp / 8
        // ≈ 10.9 dp per unit. The parameter height is 2 units, capped at 60 dp, and each option
        // row (set below) is 3 units. With no option list the height is 0.
        val maxItemHeight = if (countSize != null) {
            (ConvertUtils.dp2px(87f).toFloat()) / (countSize * 2 + (countSize - 1))
        } else {
            0f
        }
        parameter!!.itemHeight = maxItemHeight * 2
        // 高度最高 60 dp
        parameter!!.itemHeight = min(parameter!!.itemHeight, ConvertUtils.dp2px(60f).toFloat())
        // This detached TextView at 10 dip is used only to measure the width of the count labels.
        val textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)

        var optionMaxWidth = 0f
        var optionItem: NewsDiscussVoteOption? = null
        // The block runs only if the option list is a MutableList; otherwise styling, last-item
        // marking and the label width are all skipped.
        item.vote?.option.let {
            it as? MutableList<NewsDiscussVoteOption>
        }?.let {
            it.forEach { item ->
                // 设置样式
                val selectNumText = context.getString(R.string.select_num, item.voteOptNumFormat)
                val selectNumWidth = textView.paint.measureText(selectNumText.toString())
                if (selectNumWidth > optionMaxWidth) {
                    optionMaxWidth = selectNumWidth
                }

                item.setOptionColor(ThemeUtils.getResId(context, R.drawable.shape_2_radius_news_vote_def))
                item.setShowJoinNum(false)
                item.itemHeight = (maxItemHeight * 3).toInt()
                item.isLastItem = false
                // Keeps the first option with the strictly highest voteOptNum, so on a tie the
                // earlier option wins.
                if (optionItem == null || optionItem!!.voteOptNum < item.voteOptNum) {
                    optionItem = item
                }
            }

            // 如果存在1条数据不为0，再展示百分比重的数值，否则默认全部隐藏
            if (optionItem == null || optionItem!!.voteOptNum != 0) {
                optionItem?.optionColor = ThemeUtils.getResId(context, R.drawable.shape_2_radius_news_vote)
                optionItem?.isShowJoinNum = true
            }

            // Marks the last option; an empty mutable option list has no last item to mark.
            it.lastOrNull()?.isLastItem = true
            // VoteViewHolder subtracts this widest label width when it computes how wide a bar may
            // grow.
            parameter!!.setSelectNumViewMaxWidth(optionMaxWidth)
        }


        // Same formula as VoteViewHolder's bar limit: the card width (88.53% of the screen) minus
        // 25 dp, the widest label, 20 dp and 2 dp. On a 1080 px screen the card is about 956 px
        // before those subtractions.
        val maxOptionWidth = ScreenUtils.getScreenWidth() * 0.88533336f - ConvertUtils.dp2px(25f) - optionMaxWidth - ConvertUtils.dp2px(20f) - ConvertUtils.dp2px(2f)
        binding.voteLayout.initStyle(item, maxOptionWidth.toInt())
        binding.voteLayout.isGone = ObjectUtils.isEmpty(item.vote?.option)

        val momentList = item.momentList!!
        val showVote = item.vote != null
        // Timing is turned off while the pages are rebuilt; the check at the end turns it back on
        // only if there are enough pages.
        stopFlipper()
        binding.viewFlipper.removeAllViews()

        val tempList = mutableListOf<Moment>()

        // Null moments are skipped. In the two-per-page mode an odd last moment stays in tempList
        // and gets no page, so five moments give two pages.
        momentList.forEach {
            if (it == null) {
                return@forEach
            }
            tempList.add(it)

            if (showVote) {
                // 展示投票item
                if (tempList.size == 1) {
                    val viewBinder = createViewBinder(tempList)
                    binding.viewFlipper.addView(viewBinder.view)
                    tempList.clear()
                }
            } else {
                // 展示两个讨论item
                if (tempList.size == 2) {
                    val viewBinder = createViewBinder(tempList)
                    binding.viewFlipper.addView(viewBinder.view)
                    tempList.clear()
                }
            }
        }

        // With fewer than two pages there is nothing to flip to, so timing stays off.
        if (binding.viewFlipper.childCount < 2) {
            stopFlipper()
        } else {
            runFlipper()
        }
    }

    private fun createViewBinder(momentList: MutableList<Moment>): ViewBinder<List<Moment>> {
        // Inflated against the card root for its layout params but not attached; the caller adds
        // the view to the flipper.
        val layoutBinding = LayoutNewsDiscussMomentBinding.inflate(LayoutInflater.from(context), (binding.root as ViewGroup), false)
        val viewBinder = NewsDiscussMomentViewBinder(layoutBinding)
        viewBinder.attachView(layoutBinding.root)
        viewBinder.setData(momentList)

        return viewBinder
    }

    // 是否需要执行滚动条动画
    fun tryExecAnim() {
        // Delegates to the vote layout, which decides whether the bars run their grow animation.
        binding.voteLayout.execAnim()
    }

    // 开始计时显示
    fun runFlipper() {
        // Setting lastNextTime to 0 makes the next tick record the start time, so the first flip
        // comes about five seconds later.
        data?.lastNextTime = 0L
        isTiming = true
    }

    // 结束计时显示
    fun stopFlipper() {
        isTiming = false
    }

    fun runInterval() {
        // 每隔 1 秒执行一次任务,判断是否需要展示
        mTaskInterval = Interval(1, 1, TimeUnit.SECONDS)
        addEventListener()
        mTaskInterval?.subscribe()
    }

    /**
     * Listeners are cleared before unsubscribing, and the field is nulled so later calls through
     * it do nothing.
     */
    fun destroyInterval() {
        mTaskInterval?.clearOnNextEventListeners()
        mTaskInterval?.unSubscribe()
        mTaskInterval = null
    }

    private fun addEventListener() {
        // Each tick works on the bound item's lastNextTime. The first tick while timing only
        // stores the time. Later ticks flip once the whole seconds elapsed reach 5, so with 1 s
        // ticks a page stays up for about 5 to 6 s. While not timing the stamp is reset to 0.
        mTaskInterval?.addOnNextEventListener {
            if (data == null) {
                return@addOnNextEventListener
            }

            if (isTiming) {
                if (data?.lastNextTime == 0L) {
                    data?.lastNextTime = System.currentTimeMillis()
                    return@addOnNextEventListener
                }

                val now = System.currentTimeMillis()
                val currDiff = now - data!!.lastNextTime
                if (currDiff / 1000 >= mSeconds) {
                    // The flip happens only if the context is a live BaseActivity and is posted to
                    // its UI thread. The timestamp is renewed even when no flip happens.
                    val activity = context as? BaseActivity
                    if (ActivityUtils.isActivityAlive(activity) && activity != null) {
                        activity.runOnUiThread {
                            binding.viewFlipper.showNext()
                        }
                    }
                    data?.lastNextTime = System.currentTimeMillis()
                }
            } else {
                data?.lastNextTime = 0L
            }
        }
    }


    /**
     * Builds and sends the module click event; any exception is printed and swallowed, so the
     * click handling still finishes.
     */
    fun trackClick() {
        try {
            val param = HXLog.builder()
                .attachPage(context)
                .setActionType(1)
                .setEventName("moduleClick")
                .addCustomParam("live_id", "${data?.momentLiveId}")
                .addCustomParam("page_position", "推荐讨论-参与")
                .addCustomParam("tracking_id", "f263a86d3ad711e0b8b16ef56e330c60")
                .build()

            HaAgent.onEvent(param)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    init {
        // The card is 88.53% of the screen width, the same factor used in the vote width
        // calculations.
        val itemVoteWidth = ScreenUtils.getScreenWidth() * 0.88533336f
        val layoutParams = binding.root.layoutParams
        layoutParams.width = itemVoteWidth.toInt()
        binding.root.layoutParams = layoutParams

        // A click opens MomentLiveActivity only when momentLiveId is present; the click is tracked
        // either way.
        ViewClick.clicks(binding.root).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(t: Void?) {
                val momentLiveId = data?.momentLiveId
                if (momentLiveId != null) {
                    MomentLiveActivity.start(context, momentLiveId)
                }
                trackClick()
            }
        })

        // Clicks on viewHolder are passed to the root, so they open the page and track the click
        // in the same way.
        ViewClick.clicks(binding.viewHolder).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(t: Void?) {
                binding.root.performClick()
            }
        })
        // The flipper reports the new child index, and the time it started showing is stored with
        // it.
        binding.viewFlipper.setOnViewCountListener {
            mCurrentShowChildIndex = it
            mCurrentStartShowTime = System.currentTimeMillis()
        }

        // 定时器运行
        runInterval()
    }

    /**
     * parameter must be set before binding, because convert passes it to each holder before
     * setData reads it.
     */
    class VoteAdapter : BaseAdvancedQuickAdapter<NewsDiscussVoteOption, VoteViewHolder>(R.layout.item_news_vote_item) {
        var parameter: NewsDiscussHolderParameter? = null
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VoteViewHolder {
            val holder = VoteViewHolder(ItemNewsVoteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            return holder
        }

        override fun convert(holder: VoteViewHolder?, item: NewsDiscussVoteOption?) {
            super.convert(holder, item)
            holder?.parameter = parameter
            holder?.setData(item)
        }
    }


    class VoteViewHolder(viewBinding: ViewBinding) : BaseVBViewHolder<NewsDiscussVoteOption, ItemNewsVoteItemBinding>(viewBinding) {
        private var viewWidth = 0f
        var parameter: NewsDiscussHolderParameter? = null
        private var vote: NewsDiscussVote? = null

        // 高度最高 22 dp
        val maxHeight = 22f

        // 这个宽度为除去选中标签及其他宽度的最大宽度
        private var voteOptionViewMaxWidth = 0f

        var voteOptionMaxWidth = ScreenUtils.getScreenWidth() * 0.88533336f - ConvertUtils.dp2px(25f)
        override fun setData(item: NewsDiscussVoteOption?) {
            super.setData(item)
            // The widest count label, 20 dp and 2 dp are subtracted from the card width minus 25
            // dp; what is left is the full-length bar width.
            voteOptionViewMaxWidth = voteOptionMaxWidth - (parameter?.selectNumViewMaxWidth ?: 0f) - ConvertUtils.dp2px(20f) - ConvertUtils.dp2px(2f)
            val layoutParams = binding.root.layoutParams
            // A null item falls back to 22 dp. The row takes the full item height, but the bar
            // itself is capped at 22 dp.
            val height = item?.itemHeight?: ConvertUtils.dp2px(maxHeight)
            layoutParams.height = height
            binding.root.layoutParams = layoutParams
            val optionLayoutParams = binding.viewOption.layoutParams
            optionLayoutParams.height = min(height, ConvertUtils.dp2px(maxHeight))
            binding.viewOption.layoutParams = optionLayoutParams
            this.vote = parameter?.vote
            // The option's share of vote.voteNum scales the maximum width; a factor of 0.5 on a
            // 600 px maximum gives a 300 px bar. A null percent gives 0.
            val percent = item?.getPercent(vote?.voteNum)
            viewWidth = if (percent == null) 0f else voteOptionViewMaxWidth * percent
            if (item?.optionColor == null) {
                binding.viewOption.setBackgroundResource(ThemeUtils.getResId(context, R.drawable.shape_2_radius_news_vote_def))
            } else {
                binding.viewOption.setBackgroundResource(item.optionColor!!)
            }

            binding.tvSelectNum.isVisible = item != null && item.isShowJoinNum

            binding.tvSelectNum.text = context.getString(R.string.select_num, item?.voteOptNumFormat)
            // 处理0情况
            if (viewWidth <= 0f) {
                viewWidth = ConvertUtils.dp2px(4f).toFloat()
            }
            val layoutParamsNew = binding.viewOption.layoutParams
            // When not animating, the bar gets its final width at once. When animating, or when
            // parameter is null, it starts at the 4 dp stub.
            if (parameter != null && !parameter!!.isAnim!!) {
                layoutParamsNew.width = viewWidth.toInt()
            } else {
                layoutParamsNew.width = ConvertUtils.dp2px(4f)
            }
            binding.viewOption.layoutParams = layoutParamsNew

            // Only the holder at the last option position calls setAnimExecStatus. With a null
            // option list the target is -2, which never matches.
            if (parameter?.vote?.tryExecAnim == true) {
                execAnim(viewWidth)
                if (bindingAdapterPosition == (parameter?.momentLive?.vote?.option?.count() ?: -1) - 1) {
                    parameter?.setAnimExecStatus()
                }
            }
        }

        /**
         * This does nothing when isAnim is false. Otherwise the bar grows from 4 dp to the target
         * width over 1 s, slowing down as it goes, and the layout width is updated on every frame.
         */
        private fun execAnim(width: Float) {
            if (parameter != null && !parameter!!.isAnim!!) {
                return
            }
            val animator = ValueAnimator.ofFloat(ConvertUtils.dp2px(4f).toFloat(), width)
            animator.duration = 1000
            animator.interpolator = DecelerateInterpolator()
            animator.addUpdateListener {
                val animatedValue = animator.animatedValue as Float
                val layoutParamsNew = binding.viewOption.layoutParams
                layoutParamsNew.width = animatedValue.toInt()
                binding.viewOption.layoutParams = layoutParamsNew
            }
            animator.start()

        }

    }
}
