/*
 * Shows the video tab of a search result as a paged list, with a toggle between newest-first and
 * default order. A launch parameter arrives through onLoadData, and each refresh or load-more goes
 * through tryReqDataList and reqData to the search repository; results fill the adapter and switch
 * the multi-state layout between content, empty and error. The page counter, the sort value and
 * the shown rows are shared state: load-more sends the current page number with the ids of rows
 * already shown. Item exposure is tracked from scrolling and re-run after each request, and a feed
 * event caches the current list and opens the tapped video.
 */
package com.galnera.module.search.ui.comprehensive

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.base.BaseVBFragment
import com.galnera.common.router.HXArticleRouterParameter
import com.galnera.common.router.HXRouterUtils
import com.galnera.component.event.Event
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.navigator.Router
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.FeedItem
import com.galnera.component.net.model.SearchList
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.FragmentSearchVideoBinding
import com.galnera.module.search.HXSearchDescCache
import com.galnera.module.search.HXSearchResultLoadDataListener
import com.galnera.module.search.OnHiddenChangedListener
import com.galnera.module.search.adapter2.HXSearchVideoAdapter
import com.galnera.module.search.datarepo.HXSearchVideoCache
import com.galnera.module.search.datarepo.SearchDataRepo
import com.galnera.module.search.entity.SearchResultEntity
import com.galnera.module.search.entity2.HXSearchResultLaunchParameter
import com.galnera.module.search.entity2.HXSearchVideoListEntity
import com.galnera.module.search.entity2.HXSearchVideoRouterParam
import com.galnera.module.search.track.ExposureTrackEntity
import com.galnera.module.search.track.TrackExposure
import com.galnera.module.search.track.TrackUtils
import com.galnera.module.search.viewbinder.HXSearchDescViewBinder
import com.galnera.utils.NetworkUtils3
import com.galnera.utils.ThemeUtils
import com.galnera.widget.loadmore.HXLoadMoreView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HXSearchVideoFragment : BaseVBFragment<FragmentSearchVideoBinding>(), HXSearchResultLoadDataListener, OnHiddenChangedListener {
    private var onExposureListener: AbstractOnExposureListener? = null
    private var mDescViewBinder: HXSearchDescViewBinder? = null
    private var mAdapter: HXSearchVideoAdapter? = null
    private var mPram: HXSearchResultLaunchParameter? = null

    /**
     * Set once the views exist; onLoadData before that only stores the parameter, and
     * onViewCreated replays it.
     */
    private var mIsInit: Boolean = false
    /**
     * Guards the one-off exposure pass when the page is first shown; onCompleted clears it before
     * running exposure again.
     */
    private var isExposure = false
    /**
     * Either "update_time:desc" for newest first or empty for the default order; it is persisted
     * through HXSearchDescCache and restored in initViews.
     */
    private var mSort: String = ""
    /**
     * Next page to request: a refresh resets it to 1 and every non-empty response adds one, so
     * after the first page it holds 2. The value is also handed to the video feed.
     */
    private var mCurrentPage: Int = 2

    companion object {
        @JvmStatic
        fun newInstance(): HXSearchVideoFragment {
            return HXSearchVideoFragment()
        }
    }

    /**
     * Loads data here only if onLoadData already ran before the view was ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        mIsInit = true
        if (mPram != null) {
            onLoadData(mPram!!, null)
        }
    }

    private fun initViews() {
        // The scroll listener reports each item position as it becomes visible, and onExposureItem
        // turns that into a tracking event.
        onExposureListener = object : AbstractOnExposureListener(binding.recyclerView) {
            override fun onItemExposed(position: Int) {
                onExposureItem(position)
            }
        }
        binding.recyclerView.addOnScrollListener(onExposureListener!!)

        initMultiStateLayout()

        mDescViewBinder = HXSearchDescViewBinder()
        mSort = HXSearchDescCache.newInstance().getVideoDescValue()
        mDescViewBinder?.isNewestSelected = "update_time:desc" == mSort
        mDescViewBinder?.attachView(binding.root)
        mDescViewBinder?.notifyDataSetChanged()
        // Changing the sort stores the new value, reloads from page one and records a tab page
        // view.
        mDescViewBinder?.setSortChangeListener(object : HXSearchDescViewBinder.SortChangeListener {
            override fun onSortChanged(viewBinder: HXSearchDescViewBinder?) {
                mSort = if (viewBinder?.isNewestSelected == true) "update_time:desc" else ""
                HXSearchDescCache.newInstance().setVideoDescType(mSort)
                tryReqDataList(true, mSort)

                val tabName = getString(R.string.video)
                TrackUtils.trackPvTab(tabName, mPram)
            }
        })
        mAdapter = HXSearchVideoAdapter()
        // The origin 8605 put here is the value onEvent checks before opening the video feed, and
        // the tab name goes with it.
        var extra = Bundle()
        extra?.putInt("com.galnera.arg_origin", 8605)
        extra?.putString("com.galnera.arg_tab_name", getString(R.string.video))
        mAdapter?.arguments = extra
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            tryReqDataList(false, mSort)
        }
        mAdapter?.loadMoreModule?.loadMoreView = HXLoadMoreView()
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * The empty, error and content states also hide or show the sort bar, so it appears only over
     * a list.
     */
    fun setEmpty() {
        binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY)
        mDescViewBinder?.setDescAllVisibility(View.GONE)
    }

    fun setError() {
        binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
        mDescViewBinder?.setDescAllVisibility(View.GONE)
    }

    fun setContent() {
        binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT)
        mDescViewBinder?.setDescAllVisibility(View.VISIBLE)
    }


    /**
     * Each time the tab becomes visible a page view is tracked; the exposure pass runs only on the
     * first showing, since later passes follow each completed request.
     */
    override fun onPageHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            val tabName = getString(R.string.video)
            TrackUtils.trackPvTab(tabName, mPram)

            if (!isExposure) {
                isExposure = true
                manualDoExposure()
            }
        }
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)
        if (event == null) return

        // Only events whose origin is 8605 are handled, and only when the index falls inside the
        // adapter's current rows.
        if ("com.galnera.actions_saerch_to_video_feed" == event.action) {
            val position = event.bundle.getInt("com.galnera.arg_index")
            val origin = event.bundle.getInt("com.galnera.arg_origin")
            if (position >= 0 && position < mAdapter?.data!!.size)
                when (origin) {
                    8605 -> {
                        val item = mAdapter?.data?.get(position) ?: return
                        // The current time in milliseconds keys the cached list, so the feed
                        // screen can read back the same rows under that key.
                        val key = System.currentTimeMillis()
                        val data = HXSearchVideoListEntity()
                        data.list = mAdapter?.data
                        HXSearchVideoCache.map.put(key, data)

                        val targetUrl = HXRouterUtils.getArticleUrl(item.aid)
                        val parameter = HXArticleRouterParameter.newInstance()
                        parameter.target = "detail"
                        parameter.source = 9
                        parameter.locationId = item.aid
                        parameter.searchVideoCacheKey = key
                        val relUrl = HXRouterUtils.navigatorArticle(targetUrl, parameter)

                        val param = HXSearchVideoRouterParam()
                        param.videoCacheKey = key
                        param.searchKeyword = mPram?.searchKeyword
                        // Passes the next page still to load, so the feed can continue paging from
                        // where this list stopped.
                        param.currentPage = mCurrentPage.toString()

                        val args = Router.Args()
                        args.url = relUrl
                        args.bundle.putSerializable("com.galnera.arg_data", param)
                        Router.openWithArgs(context, args)
                    }
                }
        }
    }

    /**
     * The parameter is always kept, even before init, so that onViewCreated can load it later.
     */
    override fun onLoadData(param: HXSearchResultLaunchParameter, data: SearchResultEntity?) {
        mPram = param
        if (!mIsInit) return
        // Reuses the adapter's existing bundle so the origin and tab name set in initViews stay,
        // and adds the result timestamp and keyword.
        val extra = mAdapter?.arguments ?: Bundle()
        extra.putString("com.galnera.arg_time", mPram?.resultTimestamp)
        extra.putString("com.galnera.arg_string", mPram?.searchKeyword)
        mAdapter?.arguments = extra
        tryReqDataList(true, mSort)
    }

    fun tryReqDataList(pullToRefresh: Boolean, sort: String) {
        // When offline, no request is sent: a refresh shows the error state, while a load-more
        // only marks the footer failed and keeps the rows shown.
        if (NetworkUtils.isConnected()) {
            reqData(pullToRefresh, sort)
        } else if (pullToRefresh) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
        } else {
            mAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    private fun reqData(isRef: Boolean, sort: String) {
        var aids = getAllVideoAid()
        // A refresh starts over at page 1 with no ids to exclude; a load-more sends the ids of
        // every row already shown.
        if (isRef) {
            mCurrentPage = 1
            aids = ""
        }

        SearchDataRepo().reqVideoList(mCurrentPage.toString(), mPram?.searchKeyword, sort, aids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<SearchList>>>() {
                override fun onNext(response: Response<HttpResponse<SearchList>>?) {
                    var feedList = response?.body()?.data?.datalist
                    if (ObjectUtils.isNotEmpty(feedList)) {
                        var index = 0
                        // Each item gets the keyword and result timestamp for tracking. On a
                        // refresh, listPosition counts from 1 in response order; on a load-more it
                        // is offset by the number of rows already in the adapter. Any exception
                        // while tagging is swallowed, and the list is still shown.
                        try {
                            for (item in response?.body()!!.data!!.datalist) {
                                index++
                                item.searchWords = mPram?.searchKeyword
                                item.resultTimestamp = mPram?.resultTimestamp
                                if (isRef) {
                                    item.listPosition = index
                                } else if (ObjectUtils.isNotEmpty(mAdapter?.data)) {
                                    item.listPosition = index - 1 + mAdapter?.data!!.size
                                }
                            }
                        } catch (e: Exception) {
                        }

                        // A refresh replaces the rows and scrolls back to the top; a load-more
                        // appends them and resets the footer.
                        if (isRef) {
                            mAdapter?.setNewInstance(feedList)
                            binding.recyclerView.smoothScrollToPosition(0)
                        } else {
                            mAdapter?.addData(feedList!!)
                            mAdapter?.loadMoreModule?.loadMoreComplete()
                        }
                        mCurrentPage++
                        setContent()
                    } else if (isRef) {
                        setEmpty()
                        mAdapter?.loadMoreModule?.loadMoreComplete()
                    } else {
                        mAdapter?.loadMoreModule?.loadMoreComplete()
                        mAdapter?.loadMoreModule?.loadMoreEnd()
                    }

                }

                // Failures follow the same split as the offline case: a refresh shows the error
                // state and a load-more only fails the footer.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (isRef) {
                        setError()
                    } else {
                        mAdapter?.loadMoreModule?.loadMoreFail()
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // After every finished request, exposure is re-run for the rows now on screen
                    // if the fragment is visible; a refresh also resets the page view event.
                    if (!isHidden) {
                        isExposure = false
                        manualDoExposure()
                    }
                    if (isRef) {
                        resetPageViewEvent()
                    }
                }
            })
    }


    /**
     * The 600 ms delay lets the new rows lay out before exposure is measured, and the alive check
     * skips the pass if the activity has gone by then.
     */
    private fun manualDoExposure() {
        binding.recyclerView.postDelayed({
            if (ActivityUtils.isActivityAlive(activity)) {
                onExposureListener?.restartExposure(binding.recyclerView)
            }
        }, 600)
    }

    /**
     * Returns null when there is no adapter or no rows. Otherwise it joins non-null aids, each
     * followed by a comma, so aids 11 and 12 give "11,12,".
     */
    private fun getAllVideoAid(): String? {
        val data = mAdapter ?: return null
        if (ObjectUtils.isEmpty(data.data)) {
            return null
        }
        val list = data.data
        val sb = StringBuilder()
        for (item in list!!) {
            if (item?.aid == null) continue
            sb.append(item.aid)
            sb.append(",")
        }
        return sb.toString()
    }

    private fun initMultiStateLayout() {
        // Tapping a generic or network error view retries a refresh only if the network is
        // connected; otherwise it stays on the network error state.
        binding.multiStateLayout.setOnStateViewCreatedListener { stateView, state ->
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                stateView.setOnClickListener {
                    if (NetworkUtils3.isConnected(context)) {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
                        tryReqDataList(true, mSort)
                    } else {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
                    }
                }
            }
        }
        // The empty view's text is set each time the empty state is entered.
        binding.multiStateLayout.addOnStateChangedListener { state ->
            if (state == MultiStateLayout.STATE_EMPTY) {
                val emptyView = binding.multiStateLayout.emptyView
                emptyView.findViewById<TextView>(R.id.tv_empty)?.setText(R.string.no_article_text)
            }
        }
    }

    /**
     * On a theme switch the list views and adapter are redrawn, and item decorations are removed.
     */
    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        ThemeUtils.refreshAdapter(mAdapter)
        ThemeUtils.removeItemDecorations(binding.recyclerView)
    }

    /**
     * Builds one exposure record per visible item with a 1-based position and a fixed tab name,
     * leaving the aid, author and second tab fields empty. Any exception, for example from a stale
     * position or a detached fragment in requireActivity, is swallowed so tracking never breaks
     * the list.
     */
    private fun onExposureItem(position: Int) {
        try {
            val item = mAdapter?.data?.get(position) ?: return
            // Items without a video are tracked with an empty video id.
            val videoId = if (item.video != null) item.video.objectId else ""
            val entity = ExposureTrackEntity()
            entity.aid = ""
            entity.authorId = ""
            entity.secTabName = ""
            entity.subscribe = (position + 1).toString()
            entity.tabName = "视频"
            entity.resultTimestamp = mPram?.resultTimestamp
            entity.videoId = videoId

            TrackExposure.exposure(requireActivity(), entity)
        } catch (e: Exception) {
        }
    }

}
