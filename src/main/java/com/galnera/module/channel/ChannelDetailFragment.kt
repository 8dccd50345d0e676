/*
 * Shows one channel's news list in a paged, pull-to-refresh RecyclerView and reports page views,
 * item exposures and article clicks to the analytics agent. Launch arguments are read into
 * pageParameter first; initViews then builds the adapter and wires the refresh, load-more, retry
 * and scroll listeners, and initData attaches the video checker and auto-play manager to that same
 * adapter. Every fetch goes through reqData. It resets or reuses the shared repo parameter
 * depending on whether the fetch is a refresh. Its subscriber fills the adapter, switches the
 * multi-state layout and, after a short delay, recomputes exposures and video playback. Lifecycle
 * callbacks pause and resume visible videos and reapply theme colors.
 */
package com.galnera.module.channel

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.refactor.multistatelayout.MultiStateLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.ad.component.core.ADHotSwapComponent
import com.galnera.base.BaseVBFragment
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.ha.v2.OnPageViewListener
import com.galnera.component.videochecker.NewsHomeListVideoChecker
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.FragmentChannelDetailBinding
import com.galnera.module.channel.adapter.ChannelDetailAdapter
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsItemData
import com.galnera.module.home.response.NewHomeDataResponse
import com.galnera.module.home.track.AbstractHolderTrackListener
import com.galnera.module.home.track.HolderTrackModel
import com.galnera.module.home.track.NewsHolderTrackModel
import com.galnera.module.home.video.NewsHomeAutoPlayManger
import com.galnera.module.live.liveroom.miniwindow.LiveWindow
import com.galnera.utils.Global
import com.galnera.utils.NetworkUtils3
import com.galnera.utils.ThemeUtils
import com.galnera.widget.loadmore.HXLoadMoreView
import com.galnera.widget.titlebar.TitleBarMenuListener
import com.trello.rxlifecycle.android.FragmentEvent

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ChannelDetailFragment : BaseVBFragment<FragmentChannelDetailBinding>() {

    /**
     * Created in initData and null before that, so checkVideo has to tolerate a missing checker.
     */
    private var mVideoChecker: NewsHomeListVideoChecker? = null
    /**
     * Paused in onStop and resumed in onResume. It shares the list, adapter and checker created
     * for this fragment.
     */
    private var playManger: NewsHomeAutoPlayManger? = null

    /**
     * Created in initViews, which runs before initData, so the checker and play manager receive a
     * non-null adapter.
     */
    private var adapter: ChannelDetailAdapter? = null

    /**
     * Added as a scroll listener in initViews. reqData's completion also asks it to recompute
     * exposure once new rows are laid out.
     */
    var onExposureListener: AbstractOnExposureListener? = null

    /**
     * Stays null if the arguments hold no ChannelDetailLaunchParameter. Its channelName is
     * overwritten by each response, so later click and exposure events carry the server's name.
     */
    private var pageParameter: ChannelDetailLaunchParameter? = null

    /**
     * Shared across requests. A refresh swaps in a fresh instance, while a load-more reuses the
     * existing object for the next page.
     */
    private var parameter = ChannelDetailDataRepoParameter()

    companion object {
        // Stores the launch parameter as a Serializable under the same key that parseArgument
        // reads, so a recreated fragment can still rebuild its state from its arguments.
        fun newInstance(parameter: ChannelDetailLaunchParameter): ChannelDetailFragment {
            val fragment = ChannelDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("com.galnera.arg_data_page_parameter", parameter)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The order matters: initViews needs pageParameter for its first request, and initData needs
     * the adapter that initViews creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        parseArgument()
        initViews()
        initData()
    }

    private fun initData() {
        mVideoChecker = NewsHomeListVideoChecker(
            binding.recyclerView,
            binding.recyclerView.layoutManager as LinearLayoutManager,
            adapter
        )
        mVideoChecker?.setFrom(6008)
        playManger = NewsHomeAutoPlayManger(binding.recyclerView, adapter, mVideoChecker)

        // Builds a pageView event with the channel id. Exceptions from building or sending the log
        // are printed and swallowed, so tracking cannot break the page.
        registerOnPageViewListener(object : OnPageViewListener() {

            override fun onPageView() {
                try {
                    val haLog = HXLog.builder()
                        .attachPage(this@ChannelDetailFragment)
                        .setActionType(20)
                        .setEventName("pageView")
                        .addCustomParam("channel_id", pageParameter?.objectId)
                        .addCustomParam("tracking_id", "aabc1d08dfa14b0a062f1b9b9b9fd09b")
                        .build()
                    HaAgent.onEvent(haLog)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageStay(
                startTimeMillis: Long,
                milestoneStartTimeMillis: Long,
                currentTimeMillis: Long,
                isFinishEvent: Boolean
            ) {
                super.onPageStay(startTimeMillis, milestoneStartTimeMillis, currentTimeMillis, isFinishEvent)
            }
        })
    }

    private fun parseArgument() {
        // A missing bundle, a missing key or a value of another type matches no branch and leaves
        // pageParameter null.
        when (val value = arguments?.getSerializable("com.galnera.arg_data_page_parameter")) {
            is ChannelDetailLaunchParameter -> {
                this.pageParameter = value
            }
        }
    }

    private fun initViews() {
        // states 3 and 4 are the error views; tapping them retries
        binding.multiStateLayout.setOnStateViewCreatedListener { view, state ->
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                // With no connection, the tap keeps the network-error view instead of sending a
                // request. Otherwise it shows loading and starts a refresh.
                view.setOnClickListener {
                    if (!NetworkUtils3.isConnected(context)) {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
                    } else {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
                        reqData(true)
                    }
                }
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Video candidates are re-checked only after the list comes to rest, not on every
                // scroll offset change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVideo()
                }
            }
        })

        binding.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {

            override fun onLeftClick() {
                activity?.onBackPressed()
            }

            override fun onRightClick() {

            }
        })

        onExposureListener = object : AbstractOnExposureListener(binding.recyclerView) {

            override fun onItemExposed(position: Int) {
                try {
                    // The catch also absorbs a position beyond the current data, for example after
                    // a refresh has shortened the list.
                    adapter?.data?.let {
                        onItemExposure(position, it[position])
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(onExposureListener!!)

        binding.refreshLayout.setOnRefreshListener {
            reqData(true)
        }

        adapter = ChannelDetailAdapter()
        // Only clicks are forwarded. onListItemTrackClick filters them down to article clicks.
        adapter?.holderTrackListener = (object : AbstractHolderTrackListener() {

            override fun click(holderTrackModel: HolderTrackModel) {
                onListItemTrackClick(holderTrackModel)
            }
        })
        adapter?.loadMoreModule?.loadMoreView = HXLoadMoreView()
        // Load-more stays off while the list does not fill the screen, so a short first page does
        // not immediately trigger a second request.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            reqData(false)
        }
        binding.recyclerView.adapter = adapter

        // The first load runs as a refresh, so its result replaces the list and decides between
        // the empty and content states.
        if (NetworkUtils.isConnected()) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
            reqData(true)
        } else {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
        }
    }

    /**
     * Skips the check while the checker is missing or disabled, or while the live mini window is
     * showing, so list videos do not start alongside it.
     */
    fun checkVideo() {
        mVideoChecker?.let {
            if (!it.isCheckEnable) return
            if (LiveWindow.getInstance().isWindowShowing) {
                return
            }
            it.check()
        }
    }

    /**
     * Logs only "normal_article_click" events whose item is a NewsItemData wrapping NewsData. Any
     * other model, flag or payload returns silently, and exceptions are dropped.
     */
    private fun onListItemTrackClick(model: HolderTrackModel) {
        try {
            val newsTrackModel = model as? NewsHolderTrackModel ?: return
            val flag = newsTrackModel.flag
            val itemData = newsTrackModel.itemData
            val newsItemData = itemData as? NewsItemData ?: return
            val newsData = newsItemData.obj as? NewsData ?: return

            when (flag) {
                "normal_article_click" -> {
                    val builder = HXLog.builder()
                        .attachPage(context)
                        .setActionType(1)
                        .setEventName("moduleClick")
                        .addCustomParam("page_position", "单篇内容")
                        .addCustomParam(
                            "aid",
                            newsData.objectId
                        )
                    // Channel fields are added only when known, so a missing launch parameter
                    // leaves them out instead of sending nulls.
                    pageParameter?.objectId?.let {
                        builder.addCustomParam("channel_id", it)
                    }
                    pageParameter?.channelName?.let {
                        builder.addCustomParam("channel_name", it)
                    }
                    builder.addCustomParam(
                        "subscribe",
                        newsItemData.trackPosition.toString()
                    )
                        .addCustomParam("tracking_id", "7ec284fb0e1893d06e20db2ece455617")
                    HaAgent.onEvent(
                        builder.build()
                    )
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Only item type 1004 with a NewsData payload produces a moduleExposure event. Types 1006 and
     * 1017 hand their ad data to the ad component, and every other type is ignored.
     */
    fun onItemExposure(position: Int, newsItemData: NewsItemData?) {
        if (newsItemData == null) return
        when (newsItemData.itemType) {
            1004 -> {
                val newsData =
                    newsItemData.obj as? NewsData ?: return
                // trackPosition is sent as the "subscribe" value; for example, a trackPosition of
                // 3 becomes the string "3".
                val realTrackPosition: Int = newsItemData.trackPosition

                val builder = HXLog.builder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                builder.addCustomParam("aid", newsData.objectId)
                    .addCustomParam("subscribe", realTrackPosition.toString())
                    .addCustomParam("page_position", "单篇内容")
                    .addCustomParam("tracking_id", "3dd7e24a4abcc33b466639639347d756")
                pageParameter?.objectId?.let {
                    builder.addCustomParam("channel_id", it)
                }
                pageParameter?.channelName?.let {
                    builder.addCustomParam("channel_name", it)
                }
                HaAgent.onEvent(builder.build())
            }

            1006,
            1017 -> {
                ADHotSwapComponent.getInstance().track(
                    1,
                    newsItemData.adData
                )
            }
        }
    }

    /**
     * Refresh and load-more share this path. The refresh flag picks the parameter reset, the ad
     * fetch and how each result is applied.
     */
    private fun reqData(refresh: Boolean) {
        val channelId = pageParameter?.objectId
        if (refresh) {
            parameter = ChannelDetailDataRepoParameter()
        }
        // A null channel id leaves both channel fields unset, but the request is still sent.
        channelId?.let {
            parameter.channelId = it
            parameter.adChannelId = it
        }
        parameter.pullToRefresh = refresh
        // The request runs on the IO scheduler. Both transforms come after observeOn, so they run
        // on the main thread and receive the same parameter object that was sent to the repo.
        val observable = ChannelDataRepo().reqChannelDetailList(parameter)
        // Each callback uses the refresh flag this request was started with, so a load-more and a
        // refresh running together are each handled as their own kind of request.
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(ChannelDetailTransformResponse(parameter))
            .map(ChannelDetailTransformReadStatusResponse(parameter))
            .doOnSubscribe {
                if (refresh) {
                    // 获取广告数据
                    ADHotSwapComponent.getInstance().fetchRemoteADData()
                }
            }
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<NewHomeDataResponse>() {
                override fun onNext(newHomeDataResponse: NewHomeDataResponse?) {
                    val dataList = newHomeDataResponse?.list
                    val params = ChannelDetailAdapterParams()
                    params.channelId = channelId
                    params.channelName = newHomeDataResponse?.channelName
                    val bundle = Bundle()
                    bundle.putSerializable("com.galnera.arg_data", params)
                    // The adapter's arguments are replaced on every response with the latest
                    // channel id and name.
                    adapter?.arguments = bundle
                    // Example: a refresh returning 0 items replaces the list with that empty
                    // result, and onCompleted then shows STATE_EMPTY. A load-more returning 0
                    // items ends paging. A load-more returning 10 items appends them.
                    if (ObjectUtils.isEmpty(dataList)) {
                        if (refresh) {
                            adapter?.setNewInstance(dataList)
                        } else {
                            adapter?.loadMoreModule?.loadMoreEnd(false)
                        }
                    } else {
                        if (refresh) {
                            adapter?.setNewInstance(dataList)
                        } else {
                            adapter?.addData(dataList!!)
                        }
                    }
                    // Keeps the title and later tracking events in step with the name the server
                    // returned.
                    pageParameter?.channelName = newHomeDataResponse?.channelName
                    binding.titleBar.setTitleText(newHomeDataResponse?.channelName)
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // A refresh stops the pull indicator and chooses the empty or content state
                    // from what the adapter now holds. A load-more only closes its footer.
                    if (refresh) {
                        binding.refreshLayout.finishRefresh()
                        if (ObjectUtils.isEmpty(adapter?.data)) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY)
                        } else {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT)
                        }
                    } else {
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }
                    // The 600 ms delay lets the new rows lay out before exposure and video
                    // visibility are measured. The alive check skips this if the activity has gone
                    // in the meantime.
                    binding.recyclerView.postDelayed({
                        if (ActivityUtils.isActivityAlive(activity)) {
                            onExposureListener?.refreshExposureFor(binding.recyclerView, false)
                            checkVideo()
                        }
                    }, 600)
                }

                // A failed refresh stops the indicator and shows the error view, whose tap
                // retries. A failed load-more leaves the rows in place and marks the footer as
                // failed.
                override fun onError(throwable: Throwable?) {
                    super.onError(throwable)
                    if (refresh) {
                        binding.refreshLayout.finishRefresh()
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR)
                    } else {
                        adapter?.loadMoreModule?.loadMoreFail()
                    }
                }

            })
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback whenever the fragment stops being visible. onResume continues it.
        playManger?.pauseAllVisibleVideo()
    }

    override fun onResume() {
        super.onResume()
        playManger?.continuePlayVideo()
    }

    /**
     * Re-themes the list and adapter for the new mode. It removes the decorations and then
     * reapplies the status and navigation bar colors.
     */
    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        ThemeUtils.refreshAdapter(adapter)
        ThemeUtils.removeItemDecorations(binding.recyclerView)
        initImmersionBar()
    }

    /**
     * Bar colors come from ThemeUtils, and dark icons and font are used only when Global.DAY_MODE
     * is set.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            ?.transparentBar()
            ?.statusBarColor(ThemeUtils.getStatusBarColor())
            ?.statusBarDarkFont(Global.DAY_MODE, 0.2f)
            ?.navigationBarColor(ThemeUtils.getNavigationBarColor())
            ?.navigationBarDarkIcon(Global.DAY_MODE)
            ?.fitsSystemWindows(true)
            ?.init()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

}
