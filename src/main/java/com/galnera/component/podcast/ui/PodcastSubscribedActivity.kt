/*
 * Shows the signed-in user's subscribed podcasts as a paged list with pull-to-refresh, load-more
 * and retry on error, and reports exposure, click, page-view and page-stay analytics events.
 * Requests go through fetchData, which keeps a cursor in lastId, fetches 20 items per page and
 * puts the result into the shared adapter. It also switches the MultiStateLayout between loading,
 * content, empty and error states. After the first page or a refresh, a delayed exposure check
 * re-reports the rows that are visible.
 */
package com.galnera.component.podcast.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.galnera.R
import com.galnera.arch.ext.await
import com.galnera.base.BaseVBActivity
import com.galnera.component.audio.ui.FixedAudioFloatViewBinder
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.ha.v2.PageStayListener
import com.galnera.component.net.HttpResponse
import com.galnera.component.podcast.datarepo.PodcastRepository
import com.galnera.component.podcast.model.PodcastWrapper
import com.galnera.databinding.ActivityPodcastSubscribedBinding
import com.galnera.module.aduio.SubscribedPodcastAdapter
import com.galnera.utils.Utils
import com.galnera.utils.Global
import com.galnera.utils.ThemeUtils
import com.galnera.widget.loadmore.LoadMoreView
import com.galnera.widget.titlebar.TitleBarMenuListener
import com.galnera.component.ha.logic.v2.EventParams
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class PodcastSubscribedActivity : BaseVBActivity<ActivityPodcastSubscribedBinding>() {

    /**
     * Built on first use, so the load-more listener is attached only when the RecyclerView first
     * gets the adapter. Each load-more request calls fetchData(false), which appends the page that
     * starts at the current lastId.
     */
    private val adapter by lazy {
        SubscribedPodcastAdapter().apply {
            loadMoreModule.loadMoreView = LoadMoreView()
            loadMoreModule.setOnLoadMoreListener {
                fetchData(false)
            }
        }
    }

    /**
     * Paging cursor sent with each request. An empty string asks for the first page. It is reset
     * on refresh and replaced by the last_id of each successful response, or by "" if that is
     * missing.
     */
    private var lastId = ""

    /**
     * Reports one exposure event for each row position the scroll listener reports as visible.
     * restartExposure is triggered from scheduleExposureCheck, which runs after a refresh or a
     * first load.
     */
    private val onExposureListener by lazy {
        object : AbstractOnExposureListener(binding.recyclerView) {
            override fun onItemExposed(position: Int) {

                try {

                    // Any exception, such as an out-of-range position after the data changes, is
                    // caught below, so that row's event is dropped and the scroll is not affected.
                    val podcastId = adapter.data[position].podcast_id
                    val audioId = adapter.data[position].audio?.audio_id

                    val eventParams = EventParams().apply {
                        put("podcast_v_id", podcastId)
                        // The position is sent 1-based, so the first row (position 0) is reported
                        // as "1".
                        put("subscribe", (position + 1).toString())
                        put("page_position", "单篇内容")
                        put("audio_id", audioId?.toString())
                        put("tracking_id", "35d4b22e4043b5cfa8be42cc69c28842")
                    }

                    HaTracker.onEvent(
                        HaEventBuilder.newBuilder()
                            .attachPage(this@PodcastSubscribedActivity)
                            .setActionType(8) // 曝光
                            .setEventName("moduleExposure")
                            .setModuleName("rows")
                            .addCustomParams(eventParams.build())
                            .build()
                    )

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    companion object {
        /**
         * Flags are added only when positive. The default of 0 starts the activity with the intent
         * unchanged.
         */
        fun start(context: Context, flags: Int = 0) {
            val intent = Intent(context, PodcastSubscribedActivity::class.java)
            if (flags > 0) {
                intent.addFlags(flags)
            }
            context.startActivity(intent)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar?.fitsSystemWindows(true)
            ?.statusBarDarkFont(Global.DAY_MODE)
            ?.statusBarColor(ThemeUtils.getResId(this, R.color.dn_white))
            ?.navigationBarColor(ThemeUtils.getNavigationBarColor())
            ?.navigationBarDarkIcon(Global.DAY_MODE)
            ?.init()
    }

    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        initImmersionBar()
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        ThemeUtils.refreshAdapter(adapter)
        ThemeUtils.refreshAdapter(adapter)
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleBar.setTitleText(Utils.subString(getString(R.string.audio_podcast_subscribed)).toString())

        binding.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                finish()
            }

            override fun onRightClick() {
            }
        })

        // Tapping an error view retries only when a network connection exists. Otherwise the
        // network-error state is shown again.
        binding.multiStateLayout.setOnStateViewCreatedListener { stateView, state ->
            when (state) {
                MultiStateLayout.STATE_ERROR,
                MultiStateLayout.STATE_NETWORK_ERROR -> {
                    stateView.setOnClickListener {
                        if (NetworkUtils.isConnected()) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
                            // With no rows, the retry runs as a refresh and restarts from the
                            // first page. With rows present, it loads the next page from the
                            // existing cursor.
                            fetchData(adapter.data.isEmpty())
                        } else {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
                        }
                    }
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            fetchData(true)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The same listener instance is later used by scheduleExposureCheck, so it has to be
        // registered here before any data arrives.
        binding.recyclerView.addOnScrollListener(onExposureListener)

        FixedAudioFloatViewBinder.newInstance(this)
            .observeActivity(this)

        // First load: it is not a refresh, and the onCreate flag stops a refresh or load-more
        // click event from being reported.
        fetchData(false,true)

        trackPage()
    }

    override fun onDestroy() {
        // Removes the exposure listener before teardown so it gets no more scroll callbacks.
        binding.recyclerView.clearOnScrollListeners()
        super.onDestroy()
    }

    private fun scheduleExposureCheck() {
        if (!ActivityUtils.isActivityAlive(this)) return
        // The activity can be finished during the 600 ms delay, so liveness is checked again when
        // the runnable runs.
        binding.recyclerView.postDelayed({
            if (!ActivityUtils.isActivityAlive(this)) return@postDelayed
            onExposureListener.restartExposure(binding.recyclerView)
        }, 600L)
    }

    /**
     * The order of steps matters: the cursor is reset before the request reads lastId, so a
     * refresh always fetches the first page.
     */
    private fun fetchData(isRefresh: Boolean, onCreate: Boolean = false) {
        if (adapter.data.isEmpty()) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
        }

        if (isRefresh) {
            lastId = ""
        }

        // Only user-triggered loads (refresh, load-more or retry) are reported as click events.
        if (!onCreate) {
            reportRefreshEvent(isRefresh)
        }

        lifecycleScope.launch {
            // A failed request or thrown exception becomes null here, and null is then handled the
            // same way as an unsuccessful response.
            val podcastListDeferred: Deferred<HttpResponse<PodcastWrapper>?> = lifecycleScope.async {
                try {
                    PodcastRepository().getSubscribedPodcasts(
                        lastId,
                        20
                    ).await()
                } catch (e: Exception) {
                    null
                }
            }

            // These run right after the request starts, not when it finishes. The refresh spinner
            // stops early, and the exposure check fires 600 ms later whether or not data has
            // arrived.
            if (isRefresh) {
                binding.refreshLayout.finishRefresh()
            }

            if (adapter.data.isEmpty() || isRefresh) {
                scheduleExposureCheck()
            }

            val response = podcastListDeferred.await()
            if (response?.isBizSuccessful == true) {
                // The cursor moves forward only on success, so a failed load-more can be retried
                // from the same position.
                lastId = response.data?.last_id ?: ""
                // Example: on a refresh, or when nothing is shown yet, the page replaces the whole
                // list. If podcastList is null, the empty state is shown instead.
                if (adapter.data.isEmpty() || isRefresh) {
                    val list = response.data?.podcastList
                    if (list != null) {
                        adapter.setNewInstance(list.toMutableList())
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT)
                    } else {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY)
                    }
                } else {
                    // Appending: a non-null page is added, and the loader is marked ready for
                    // more. A null page marks the end, so no further load-more calls happen.
                    val loadedList = response.data?.podcastList
                    if (loadedList != null) {
                        adapter.addData(loadedList)
                        adapter.loadMoreModule.loadMoreComplete()
                    } else {
                        adapter.loadMoreModule.loadMoreEnd()
                    }
                }
            } else {
                // A failed load-more keeps the existing rows and shows the loader's failure item.
                // A failed first load or refresh replaces the list with the error view.
                if (adapter.data.isNotEmpty() && !isRefresh) {
                    adapter.loadMoreModule.loadMoreFail()
                } else {
                    binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR)
                }
            }
        }
    }

    override fun getCurrentPageName(): String {
        return "subscribed_podcasts_page"
    }

    /**
     * Records whether the load came from pull-to-refresh or from loading more. Any exception while
     * building or sending the event is caught and printed.
     */
    private fun reportRefreshEvent(refresh: Boolean) {
        try {
            val ha = HaEventBuilder.newBuilder()
                .attachPage(this)
                .setActionType(1) // 点击
                .setEventName("moduleClick")
                .addCustomParam("content", if (refresh) "下拉刷新" else "加载更多")
                .addCustomParam("page_position", "下拉刷新-加载更多")
                .addCustomParam("tracking_id", "4019bb94161e55076f555defe8c6edb3")
                .build()

            HaTracker.onEvent(ha)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Registers page-view and page-stay callbacks. Each one builds and sends its own event and
     * catches its own exceptions.
     */
    private fun trackPage() {
        registerOnPageViewListener(object : PageStayListener() {
            override fun onPageStay(
                stayStime: Long,
                durationsStart: Long,
                durationsEnd: Long,
                isEnd: Boolean
            ) {
                super.onPageStay(stayStime, durationsStart, durationsEnd, isEnd)

                try {
                    // stay_etime is filled only when isEnd is true. Otherwise it is sent as an
                    // empty string while the other duration values are still reported.
                    val ha = HaEventBuilder.newBuilder()
                        .attachPage(this@PodcastSubscribedActivity)
                        .setActionType(21)
                        .setEventName("pageStay")
                        .addCustomParam("durations_start", durationsStart.toString())
                        .addCustomParam("durations_end", durationsEnd.toString())
                        .addCustomParam("stay_stime", stayStime.toString())
                        .addCustomParam("stay_etime", if (isEnd) durationsEnd.toString() else "")
                        .addCustomParam("tracking_id", "582c256221c08e2cd63c81fcde9c883b")
                        .build()

                    HaTracker.onEvent(ha)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageView() {
                try {
                    val ha = HaEventBuilder.newBuilder()
                        .attachPage(this@PodcastSubscribedActivity)
                        .setActionType(20)
                        .setEventName("pageView")
                        .addCustomParam("tracking_id", "d226853fe421683ef2c15be70256326a")
                        .build()

                    HaTracker.onEvent(ha)

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }
}
