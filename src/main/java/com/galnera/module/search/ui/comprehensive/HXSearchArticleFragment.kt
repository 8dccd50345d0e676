/*
 * Shows a paged list of article search results for one keyword, with a toggle between default and
 * newest-first order, and reports item exposures for tracking. onLoadData stores the launch
 * parameters and starts a first-page request; the sort toggle, the load-more footer and the
 * error-view retry all go through tryReqDataList as well. reqData resets mCurrentPage to 1 on a
 * refresh and advances it after every non-empty page. After each completed request, if the page is
 * visible, exposure tracking is restarted. mSort is shared by the toggle, the cached preference
 * and every request.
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
import com.galnera.component.net.model.FeedItem
import com.galnera.component.net.model.SearchList
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.FragmentSearchArticleBinding
import com.galnera.module.search.HXSearchDescCache
import com.galnera.module.search.HXSearchResultLoadDataListener
import com.galnera.module.search.OnHiddenChangedListener
import com.galnera.module.search.datarepo.SearchDataRepo
import com.galnera.module.search.entity.SearchResultEntity
import com.galnera.module.search.entity2.HXSearchResultLaunchParameter
import com.galnera.module.search.track.ExposureTrackEntity
import com.galnera.module.search.track.TrackExposure
import com.galnera.module.search.track.TrackUtils
import com.galnera.module.search.viewbinder.HXSearchDescViewBinder
import com.galnera.ui.adapter.SearchArticleAdapter
import com.galnera.utils.NetworkUtils3
import com.galnera.utils.ThemeUtils
import com.galnera.widget.loadmore.HXLoadMoreView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HXSearchArticleFragment : BaseVBFragment<FragmentSearchArticleBinding>(),
        HXSearchResultLoadDataListener, OnHiddenChangedListener {
    var mAdapter: SearchArticleAdapter? = null

    private var mDescViewBinder: HXSearchDescViewBinder? = null

    private var mPram: HXSearchResultLaunchParameter? = null

    private var onExposureListener: AbstractOnExposureListener? = null

    /**
     * Sort key sent with each request: "dateline:desc" selects newest first, otherwise it is
     * empty. It is read from HXSearchDescCache in initViews and rewritten on every toggle.
     */
    private var mSort = ""

    /**
     * Next page to request. A refresh sets it to 1, and each non-empty response increments it. For
     * example, a refresh loads page 1 and leaves 2, so the next load-more asks for page 2.
     */
    var mCurrentPage = 2

    /**
     * Set when the page is shown and exposure is rerun, so later show events skip the rerun. Each
     * completed request while visible clears it and reruns exposure.
     */
    var isExposure = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }


    /**
     * Every time the page becomes visible a tab page view is recorded, but exposure is rerun only
     * while isExposure is false.
     */
    override fun onPageHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            TrackUtils.trackPvTab(getString(R.string.article), mPram)
            if (!isExposure) {
                isExposure = true
                manualDoExposure()
            }
        }
    }


    private fun initViews() {
        // Reports each item position that scrolls into view through onExposureItem. It must be
        // attached as a scroll listener to receive those events.
        onExposureListener = object : AbstractOnExposureListener(binding.recyclerView) {
            override fun onItemExposed(position: Int) {
                onExposureItem(position)
            }
        }
        binding.recyclerView.addOnScrollListener(onExposureListener!!)
        initMultiStateLayout()
        mDescViewBinder = HXSearchDescViewBinder()
        mSort = HXSearchDescCache.newInstance().articleDescValue
        // The newest button starts in the state that matches the cached sort.
        mDescViewBinder?.setNewestSelected("dateline:desc" == mSort)
        mDescViewBinder?.attachView(binding.root)
        mDescViewBinder?.notifyDataSetChanged()
        mDescViewBinder?.setSortChangeListener(object : HXSearchDescViewBinder.SortChangeListener {
            override fun onSortChanged(viewBinder: HXSearchDescViewBinder?) {
                // The new sort is saved to the cache so later instances start with it. The list
                // then reloads from page 1 with that sort.
                mSort = if (viewBinder?.isNewestSelected() == true) {
                    "dateline:desc"
                } else {
                    ""
                }
                HXSearchDescCache.newInstance().setArticleDescType(mSort)
                tryReqDataList(true, mSort)
                TrackUtils.trackPvTab(getString(R.string.article), mPram)
            }
        })

        mAdapter = SearchArticleAdapter()
        // The load-more footer requests the next page with the current sort and appends the
        // result.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            tryReqDataList(false, mSort)
        }
        mAdapter?.loadMoreModule?.loadMoreView = HXLoadMoreView()
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * When offline, a refresh puts the whole layout into the network-error state. A load-more
     * instead marks only the footer as failed and keeps the items already loaded.
     */
    fun tryReqDataList(pullToRefresh: Boolean, sort: String) {
        if (NetworkUtils.isConnected()) {
            reqData(pullToRefresh, sort)
        } else {
            // 4: error state
            if (pullToRefresh) {
                binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
            } else {
                mAdapter?.loadMoreModule?.loadMoreFail()
            }
        }
    }

    override fun onLoadData(param: HXSearchResultLaunchParameter, data: SearchResultEntity?) {
        mPram = param
        mAdapter?.setKeyword(param.searchKeyword)
        // An existing arguments bundle is reused, so the keyword and timestamp are added to any
        // values already there.
        val bundle: Bundle = mAdapter?.arguments ?: Bundle()
        bundle.putString("com.galnera.arg_time", param.resultTimestamp)
        bundle.putString("com.galnera.arg_string", param.searchKeyword)
        mAdapter?.arguments = bundle
        mAdapter?.setFrom("8611")
        tryReqDataList(true, mSort)
    }

    /**
     * setEmpty and setError hide the sort bar, and setContent shows it again.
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
     * The request runs on the IO scheduler and delivers on the main thread. It is unbound when the
     * view is destroyed, so callbacks that touch binding do not run after that point.
     */
    private fun reqData(pullToRefresh: Boolean, sort: String) {
        if (pullToRefresh) {
            // A refresh restarts paging and scrolls the list back to the top before the new first
            // page replaces it.
            mCurrentPage = 1
            binding.recyclerView.smoothScrollToPosition(0)
        }
        SearchDataRepo().reqArticleList(mCurrentPage.toString(), mPram?.searchKeyword, sort, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(object : ResponseSubscriber<Response<HttpResponse<SearchList>>>() {
                    override fun onNext(response: Response<HttpResponse<SearchList>>?) {
                        val items = response?.body()?.data?.datalist
                        // With items, a refresh replaces the list and a load-more appends to it.
                        // The page advances only on this path, so an empty or failed page is
                        // requested again next time.
                        if (items != null && items.size > 0) {
                            if (pullToRefresh) {
                                mAdapter?.setNewInstance(items)
                            } else {
                                mAdapter?.addData(items)
                                mAdapter?.loadMoreModule?.loadMoreComplete()
                            }
                            mCurrentPage++
                            setContent()
                        } else {
                            // An empty first page shows the empty state. An empty later page marks
                            // the end of loading, which stops further load-more calls.
                            if (pullToRefresh) {
                                setEmpty()
                                mAdapter?.loadMoreModule?.loadMoreComplete()
                            } else {
                                mAdapter?.loadMoreModule?.loadMoreComplete()
                                mAdapter?.loadMoreModule?.loadMoreEnd()
                            }
                        }

                    }

                    // Errors follow the same split as being offline: a refresh shows the error
                    // view, while a load-more marks only the footer as failed.
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        if (pullToRefresh) {
                            setError()
                        } else {
                            mAdapter?.loadMoreModule?.loadMoreFail()
                        }
                    }

                    // Reruns exposure while visible so newly loaded items get reported. The
                    // page-view reset happens only after a refresh.
                    override fun onCompleted() {
                        super.onCompleted()
                        if (!isHidden) {
                            isExposure = false
                            manualDoExposure()
                        }
                        if (pullToRefresh) resetPageViewEvent()
                    }
                })
    }

    private fun initMultiStateLayout() {
        binding.multiStateLayout.setOnStateViewCreatedListener { view, viewState ->
            when (viewState) {
                // 3 and 4: error states, retry on click; 2: loading
                MultiStateLayout.STATE_ERROR, MultiStateLayout.STATE_NETWORK_ERROR -> view.setOnClickListener {
                    // Clicking an error view retries only when connected, showing the loading
                    // state first. Otherwise the layout stays in the network-error state.
                    if (NetworkUtils3.isConnected(context)) {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
                        tryReqDataList(true, mSort)
                    } else {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
                    }
                }
            }
        }
        binding.multiStateLayout.addOnStateChangedListener { viewState ->
            when (viewState) {
                // The shared empty view gets article-specific text each time the layout enters the
                // empty state.
                MultiStateLayout.STATE_EMPTY -> {
                    val emptyView = binding.multiStateLayout.emptyView
                    emptyView.findViewById<TextView>(R.id.tv_empty)?.setText(R.string.no_article_text)
                }

            }
        }
    }

    /**
     * Restarts exposure after a 600 ms delay. The callback checks that the activity is alive and
     * the fragment is added, because either can change before it runs.
     */
    internal fun manualDoExposure() {
        binding.recyclerView.postDelayed(Runnable {
            if (ActivityUtils.isActivityAlive(activity) && isAdded) {
                onExposureListener?.restartExposure(binding.recyclerView)
            }
        }, 600)
    }

    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        ThemeUtils.refreshAdapter(mAdapter)
        ThemeUtils.removeItemDecorations(binding.recyclerView)
    }

    /**
     * Builds one exposure record for the item at a position. The 1-based rank is passed to
     * setSubscribe, so position 0 is sent as "1". A null adapter or data list returns early. Any
     * exception is swallowed, which drops only that record.
     */
    private fun onExposureItem(position: Int) {
        try {
            val item: FeedItem = mAdapter?.data?.get(position) ?: return
            val aid: String = item.aid
            val entity = ExposureTrackEntity()
            entity.setAid(aid)
            entity.setAuthorId("")
            entity.setSecTabName("")
            entity.setSubscribe((position + 1).toString())
            entity.setTabName("文章")
            entity.setVideoId("")
            entity.setResultTimestamp(mPram?.resultTimestamp)
            TrackExposure.exposure(requireActivity(), entity)
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): HXSearchArticleFragment {
            return HXSearchArticleFragment()
        }
    }
}
