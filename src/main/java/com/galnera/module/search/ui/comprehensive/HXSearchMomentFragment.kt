/*
 * Shows one search-result tab as a paged list with a newest-first sort toggle, empty, error and
 * content states, tap-to-retry and per-item exposure tracking. onLoadData stores the launch
 * parameters and, once the view exists, starts a refresh. The refresh goes through tryReqDataList
 * and reqData to SearchDataRepo, and the reply fills the adapter and advances the page counter.
 * The mIsInit gate matters because parameters can arrive before onViewCreated, which then replays
 * the stored request. Exposure comes from a scroll listener and is restarted after each finished
 * load and when the tab becomes visible.
 */
package com.galnera.module.search.ui.comprehensive

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.galnera.R
import com.galnera.base.BaseVBFragment
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.SearchHoursList
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.FragmentSearchMomentBinding
import com.galnera.module.search.HXSearchDescCache
import com.galnera.module.search.HXSearchMomentMap
import com.galnera.module.search.HXSearchResultLoadDataListener
import com.galnera.module.search.OnHiddenChangedListener
import com.galnera.module.search.datarepo.SearchDataRepo
import com.galnera.module.search.entity.SearchResultEntity
import com.galnera.module.search.entity2.HXSearchResultLaunchParameter
import com.galnera.module.search.track.ExposureTrackEntity
import com.galnera.module.search.track.TrackExposure
import com.galnera.module.search.track.TrackUtils
import com.galnera.module.search.viewbinder.HXSearchDescViewBinder
import com.galnera.ui.adapter.SearchHoursAdapter
import com.galnera.utils.NetworkUtils3
import com.galnera.utils.ThemeUtils
import com.galnera.widget.loadmore.HXLoadMoreView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HXSearchMomentFragment : BaseVBFragment<FragmentSearchMomentBinding>(), HXSearchResultLoadDataListener,
    OnHiddenChangedListener {
    /**
     * Becomes true only after initViews has built the adapter and sort bar, so onLoadData can
     * safely start a request.
     */
    private var mIsInit = false
    var mAdapter: SearchHoursAdapter? = null
    private var mData: SearchResultEntity? = null

    //排序速条
    private var mDescViewBinder: HXSearchDescViewBinder? = null
    /**
     * Latest launch parameters; they supply the keyword for requests and the timestamp for the
     * adapter and tracking.
     */
    private var mPram: HXSearchResultLaunchParameter? = null
    /**
     * Holds either "publish_time:desc" or "", starts from the cached choice, and is passed to
     * every refresh and load-more.
     */
    private var mSort = ""
    private var onExposureListener: AbstractOnExposureListener? = null
    /**
     * Stops repeated show events from re-running exposure; a completed load while visible clears
     * it again.
     */
    var isExposure = false
    /**
     * Next page to request: a refresh resets it to 1, and each non-empty reply adds one, so a
     * refresh fetches 1 and leaves 2 and a load-more then fetches 2 and leaves 3, while an empty
     * reply leaves it unchanged.
     */
    var mCurrentPage = 2
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        mIsInit = true
        // Replays a load that onLoadData received before the view existed.
        mPram?.let { onLoadData(it, mData) }
    }

    /**
     * Each time the tab is shown it logs a page view, but manual exposure runs only if no show has
     * triggered it since the last completed load.
     */
    override fun onPageHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            TrackUtils.trackPvTab(getString(R.string.moment), mPram)
            if (!isExposure) {
                isExposure = true
                manualDoExposure()
            }
        }
    }

    private fun initViews() {
        // The listener reports each exposed adapter position to onExposureItem and must be kept so
        // manualDoExposure can restart it.
        onExposureListener = object : AbstractOnExposureListener(binding.recyclerView) {
            override fun onItemExposed(position: Int) {
                onExposureItem(position)
            }
        }
        binding.recyclerView.addOnScrollListener(onExposureListener!!)
        initMultiStateLayout()
        mDescViewBinder = HXSearchDescViewBinder()
        mSort = HXSearchDescCache.newInstance().getMomentDescValue()
        // The toggle starts selected only when the cached sort is the newest-first value.
        mDescViewBinder?.isNewestSelected = "publish_time:desc" == mSort
        mDescViewBinder?.attachView(binding.root)
        mDescViewBinder?.notifyDataSetChanged()
        mDescViewBinder?.setSortChangeListener(object : HXSearchDescViewBinder.SortChangeListener {
            override fun onSortChanged(viewBinder: HXSearchDescViewBinder?) {
                // The new sort is cached so the next initViews restores it, then the list is
                // refreshed from page 1.
                mSort = if (viewBinder?.isNewestSelected == true) {
                    "publish_time:desc"
                } else {
                    ""
                }
                HXSearchDescCache.newInstance().setMomentDescType(mSort)
                tryReqDataList(true, mSort)
                TrackUtils.trackPvTab(getString(R.string.moment), mPram)
            }
        })
        mAdapter = SearchHoursAdapter()
        // Load-more keeps the current sort, so appended pages match the list already shown.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            tryReqDataList(false, mSort)
        }
        mAdapter?.loadMoreModule?.loadMoreView = HXLoadMoreView()
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Empty and error states both hide the sort bar, and only setContent shows it again.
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

    override fun onLoadData(param: HXSearchResultLaunchParameter, data: SearchResultEntity?) {
        mPram = param
        if (!mIsInit) {
            return
        }
        // Reuses the adapter's existing argument bundle when it has one, adding the timestamp and
        // keyword instead of replacing other entries.
        val arguments = mAdapter?.getArguments() ?: Bundle()
        arguments.putString("com.galnera.arg_time", param.resultTimestamp)
        arguments.putString("com.galnera.arg_string", param.searchKeyword)
        mAdapter?.setArguments(arguments)
        tryReqDataList(true, mSort)
    }

    /**
     * Offline, a refresh shows the full-page network error, while a load-more only marks the
     * footer as failed and keeps the loaded items.
     */
    fun tryReqDataList(pullToRefresh: Boolean, sort: String) {
        if (NetworkUtils.isConnected()) {
            reqData(pullToRefresh, sort)
        } else if (pullToRefresh) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
        } else {
            mAdapter?.loadMoreModule?.loadMoreFail()
        }
    }

    private fun reqData(pullToRefresh: Boolean, sort: String) {
        if (pullToRefresh) {
            mCurrentPage = 1
        }
        // The request runs on the io scheduler, is mapped, and is delivered on the main thread; it
        // is unsubscribed at DESTROY_VIEW so no callback touches the binding after the view is
        // gone.
        SearchDataRepo()
            .reqSearchMoment(mCurrentPage, mPram?.searchKeyword, sort)
            .subscribeOn(Schedulers.io())
            .map(HXSearchMomentMap())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<SearchHoursList>>>() {
                override fun onNext(response: Response<HttpResponse<SearchHoursList>>?) {
                    val list = response?.body()?.data?.datalist
                    // With items, a refresh replaces the list and scrolls to the top, while a
                    // load-more appends and completes the footer.
                    if (list != null && list.size > 0) {
                        if (pullToRefresh) {
                            mAdapter?.setNewInstance(list)
                            binding.recyclerView.smoothScrollToPosition(0)
                        } else {
                            mAdapter?.addData(list)
                            mAdapter?.loadMoreModule?.loadMoreComplete()
                        }
                        mCurrentPage++
                        setContent()
                    } else {
                        // An empty refresh shows the empty state, while an empty load-more marks
                        // paging as finished.
                        if (pullToRefresh) {
                            setEmpty()
                        } else {
                            mAdapter?.loadMoreModule?.loadMoreComplete()
                            mAdapter?.loadMoreModule?.loadMoreEnd()
                        }
                    }
                }

                // Failures follow the same split: a refresh shows the error page with retry, and a
                // load-more marks the footer failed.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    if (pullToRefresh) {
                        setError()
                    } else {
                        mAdapter?.loadMoreModule?.loadMoreFail()
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // Re-runs exposure only while the fragment is not hidden, because new items
                    // may now be on screen.
                    if (!isHidden) {
                        isExposure = false
                        manualDoExposure()
                    }
                    if (pullToRefresh) {
                        resetPageViewEvent()
                    }
                }
            })
    }

    fun manualDoExposure() {
        // Waits 600 ms and then restarts exposure only if the host activity is still alive.
        binding.recyclerView.postDelayed({
            if (ActivityUtils.isActivityAlive(activity)) {
                onExposureListener?.restartExposure(binding.recyclerView)
            }
        }, 600)
    }

    private fun initMultiStateLayout() {
        // Error views get a click handler that retries a refresh with the current sort when
        // connected and otherwise shows the network error again.
        binding.multiStateLayout.setOnStateViewCreatedListener { view, state ->
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                view.setOnClickListener {
                    if (NetworkUtils3.isConnected(this@HXSearchMomentFragment.context)) {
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
                binding.multiStateLayout.getEmptyView().findViewById<TextView>(R.id.tv_empty)
                    ?.setText(R.string.no_article_text)
            }
        }
    }

    /**
     * After the base handling, the list, adapter and item decorations are refreshed for the new
     * theme.
     */
    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        ThemeUtils.refreshAdapter(mAdapter)
        ThemeUtils.removeItemDecorations(binding.recyclerView)
    }

    /**
     * Builds one exposure record per position and sends it. The moment id comes from the adapter
     * item and the one-based position goes to setSubscribe, so position 0 sends "1". Any exception
     * is swallowed, such as an out-of-range index or requireActivity throwing when detached.
     */
    private fun onExposureItem(position: Int) {
        try {
            val item = mAdapter?.data?.get(position) ?: return
            val trackEntity = ExposureTrackEntity()
            trackEntity.setAid("")
            trackEntity.setAuthorId("")
            trackEntity.setSecTabName("")
            trackEntity.setSubscribe((position + 1).toString())
            trackEntity.setTabName("24小时")
            trackEntity.setMomentId(item.moment_id)
            trackEntity.setResultTimestamp(mPram?.resultTimestamp)
            trackEntity.setVideoId("")
            TrackExposure.exposure(requireActivity(), trackEntity)
        } catch (e: Exception) {
        }

    }

    companion object {
        @JvmStatic
        fun newInstance(): HXSearchMomentFragment {
            return HXSearchMomentFragment()
        }
    }
}
