/*
 * Shows a paged list of search results for the query text carried in the launching Intent, inside
 * a multi-state layout that switches between loading, error, empty and content views. onCreate
 * reads the launch parameter, wires up the retry view, the adapter with its load-more footer, the
 * exposure listener and the title bar, then requests the first page. loadData fetches on an IO
 * thread and delivers on the main thread. Its callbacks pass the result to handleResult or
 * onLoadFailed, which treat a first-page refresh differently from a load-more. The shared page
 * counter is reset to 1 on refresh and advanced after handled results, and row exposures are
 * reported as rows scroll into view.
 */
package com.galnera.module.search.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.base.BaseVBActivity
import com.galnera.common.HXLaunchPageParameter
import com.galnera.component.analytics.HaTracker
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.v2.HaEventBuilder
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.ActivitySearchCorpusListBinding
import com.galnera.module.search.adapter2.SearchCorpusAdapter
import com.galnera.module.search.datarepo.SearchDataRepo
import com.galnera.module.search.entity.SearchResultCorpusEntity
import com.galnera.utils.NetworkUtils3
import com.galnera.widget.loadmore.LoadMoreView
import com.galnera.widget.titlebar.TitleBarMenuListener
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.ActivityEvent
import com.galnera.component.ha.logic.v2.EventParams
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class HXSearchCorpusListActivity : BaseVBActivity<ActivitySearchCorpusListBinding>() {

    /**
     * Page number sent with the next request; after the first page loads it becomes 2, so the next
     * load-more asks for page 2.
     */
    private var page = 1
    private var adapter: SearchCorpusAdapter? = null
    private var launchParameter: HXLaunchPageParameter? = null
    /**
     * Kept as a field so loadData can restart exposure tracking after a refresh.
     */
    private var onExposureListener: AbstractOnExposureListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 数据初始化
        launchParameter = intent.getSerializableExtra("com.galnera.arg_data") as HXLaunchPageParameter?
        // 初始化视图
        initStateLayout()
        initAdapter()
        initTitleBar()
        // 加载数据
        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
        loadData(false)
    }

    private fun initStateLayout() {
        // Only error and network-error views get a click handler: a tap retries the first page
        // when connected and otherwise stays on the network-error view.
        binding.multiStateLayout.setOnStateViewCreatedListener { stateView, state ->
            // 3: load error, 4: no network
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                stateView.setOnClickListener {
                    if (NetworkUtils3.isConnected()) {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
                        loadData(false)
                    } else {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
                    }
                }
            }
        }
    }

    private fun initTitleBar() {
        binding.titleBar.setOnClickMenuListener(object : TitleBarMenuListener {
            override fun onLeftClick() {
                onBackPressed()
            }

            override fun onRightClick() {

            }
        })
    }

    private fun initAdapter() {
        adapter = SearchCorpusAdapter()
        // Reaching the list end calls loadData(true), which keeps the current page value instead
        // of resetting it.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            loadData(true)
        }
        val loadMoreView = LoadMoreView()
        adapter?.loadMoreModule?.loadMoreView = loadMoreView
        binding.recyclerView.adapter = adapter
        onExposureListener = object : AbstractOnExposureListener(binding.recyclerView) {
            override fun onItemExposed(position: Int) {
                // Tracking failures are caught here so an exposure problem cannot break scrolling.
                try {
                    trackItemExposure(position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(onExposureListener!!)
    }

    private fun loadData(isLoadMore: Boolean) {
        // Without a launch parameter nothing is requested, so the layout stays in whatever state
        // was last set, such as loading.
        val launchParameter = this.launchParameter ?: return
        // 更新Page
        if (!isLoadMore) {
            page = 1
        }
        // bindUntilEvent drops the subscription on DESTROY, so no callback touches the binding
        // after the activity is gone.
        SearchDataRepo().reqSearchCorpusList(launchParameter.textStr, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<SearchResultCorpusEntity?>>>(true) {

                override fun onCompleted() {
                    super.onCompleted()
                    // 重新曝光
                    if (!isLoadMore) {
                        // After a refresh, waits 600 ms for the new rows to be laid out, then
                        // restarts exposure only if the activity is still alive.
                        binding.recyclerView.postDelayed({
                            if (ActivityUtils.isActivityAlive(this@HXSearchCorpusListActivity)) {
                                try {
                                    onExposureListener?.restartExposure(binding.recyclerView)
                                } catch (e: Exception) {}
                            }
                        }, 600)
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    onLoadFailed(isLoadMore)
                }

                // A missing body or null data is handled the same as a request error.
                override fun onNext(response: Response<HttpResponse<SearchResultCorpusEntity?>>?) {
                    if (response?.body() != null && response.body()!!.data != null) {
                        val data = response.body()!!.data
                        handleResult(data!!, isLoadMore)
                    } else {
                        onLoadFailed(isLoadMore)
                    }
                }
            })
    }

    private fun onLoadFailed(isLoadMore: Boolean) {
        // A failed refresh replaces the whole list with the error view, which has the retry tap,
        // while a failed load-more only marks the footer as failed and keeps the rows already
        // shown.
        if (!isLoadMore) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR)
        } else {
            adapter?.loadMoreModule?.loadMoreFail()
        }
    }

    private fun handleResult(data: SearchResultCorpusEntity, isLoadMore: Boolean) {
        val dataList = data.dataList
        if (!isLoadMore) {
            // An empty first page shows the empty view and returns before the increment, so page
            // stays 1.
            if (ObjectUtils.isEmpty(dataList)) {
                binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY)
                return
            }
            adapter?.setList(dataList)
            binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT)
        } else {
            // A non-empty load-more appends and re-arms the footer; an empty one ends load-more,
            // and in both cases page still advances below.
            if (ObjectUtils.isNotEmpty(dataList)) {
                adapter?.addData(dataList!!)
                adapter?.loadMoreModule?.loadMoreComplete()
            } else {
                adapter?.loadMoreModule?.loadMoreEnd(false)
            }
        }
        page += 1
    }

    private fun trackItemExposure(position: Int) {
        try {
            // An out-of-range position makes get throw, which the catch below absorbs.
            val entity = adapter?.data?.get(position) ?: return
            val eventParams = EventParams()
                .put("collected_id", entity.id)
                .put("page_position", "单篇内容")
                .put("subscribe", (position + 1).toString())
                .put("tracking_id", "d4cd424ba7eb7421cd0d27b36fb0ec59")
            HaTracker.onEvent(
                HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .setParams(eventParams.build())
                    .build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Page name attached to analytics events, including the exposure events built with
     * attachPage(this).
     */
    override fun getCurrentPageName(): String {
        return "collected_more"
    }

    override fun isAnalyticsEnable(): Boolean {
        return true
    }

    companion object {

        @JvmStatic
        fun start(context: Context, pageParam: HXLaunchPageParameter) {
            val intent = Intent(context, HXSearchCorpusListActivity::class.java)
            intent.putExtra("com.galnera.arg_data", pageParam)
            // Only positive flags are added, so a zero value leaves the Intent's default flags
            // unchanged.
            if (pageParam.flags > 0) {
                intent.addFlags(pageParam.flags)
            }
            context.startActivity(intent)
        }
    }
}
