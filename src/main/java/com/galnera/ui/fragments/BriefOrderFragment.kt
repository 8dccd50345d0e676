/*
 * Shows a paged list of orders with pull-to-refresh, load-more and a multi-state layout for the
 * loading, empty and error views. reqData is the single entry point for refresh, load-more and
 * error retry. A refresh resets the paging cursor, and each non-empty page moves it forward, so
 * pages are fetched in order. Results are handled on the main thread and dropped once the fragment
 * is destroyed.
 */
package com.galnera.ui.fragments

import android.os.Bundle
import android.view.View
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.ChoiceOrderList
import com.galnera.component.net.model.Goods
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.order.OrderModel
import com.galnera.base.BaseVBFragment
import com.galnera.databinding.FragmentBriefOrderBinding
import com.galnera.ui.adapter.ChoiceOrderAdapter
import com.galnera.utils.NetworkUtils3
import com.galnera.widget.loadmore.HXLoadMoreView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BriefOrderFragment : BaseVBFragment<FragmentBriefOrderBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): BriefOrderFragment = BriefOrderFragment()
    }

    /**
     * Starts at 0, but the first request is a refresh, which sets it to 1 before it is used.
     */
    private var currentPage: Int = 0
    /**
     * Cursor sent with the page number; it holds the create_time of the last loaded order, or an
     * empty string on a refresh.
     */
    private var lastId: String? = ""
    private var adapter: ChoiceOrderAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMultiStateLayout()
        adapter = ChoiceOrderAdapter()
            .apply {
                loadMoreModule.loadMoreView = HXLoadMoreView()
                // Load-more goes on from the current currentPage and lastId instead of resetting
                // them.
                loadMoreModule?.setOnLoadMoreListener {
                    reqData(false)
                }
            }
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            reqData(true)
        }
        // The first load counts as a refresh, so its result or failure drives the multi-state
        // view.
        reqData(true)
    }

    private fun initMultiStateLayout() {

        binding.multiStateLayout.setOnStateViewCreatedListener { s, viewType ->
            when (viewType) {
                // error states: tapping retries the request
                MultiStateLayout.STATE_ERROR, MultiStateLayout.STATE_NETWORK_ERROR -> {
                    // A retry is sent only when the network is connected; otherwise the view stays
                    // on, or moves to, the network error state.
                    s.setOnClickListener {
                        if (NetworkUtils3.isConnected()) {
                            binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
                            reqData(true)
                        } else {
                            binding.multiStateLayout.state = MultiStateLayout.STATE_NETWORK_ERROR
                        }
                    }
                }
            }
        }
    }

    private fun reqData(refresh: Boolean) {
        if (refresh) {
            currentPage = 1
            lastId = ""
        }
        // Both the page number and the last create_time go to the request, for example page 2 with
        // the create_time of the 20th order after a first page of 20.
        OrderModel().getBriefColumnOrderList(currentPage, lastId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(object :
                ResponseSubscriber<Response<HttpResponse<ChoiceOrderList>>>() {
                override fun onNext(t: Response<HttpResponse<ChoiceOrderList>>?) {
                    val datalist: MutableList<Goods>? = t?.body()?.data?.datalist

                    // ObjectUtils.isEmpty treats a null body, null data and an empty list alike.
                    // On a refresh this shows the empty view, and during load-more it ends paging.
                    if (ObjectUtils.isEmpty(datalist)) {
                        if (refresh) {
                            binding.multiStateLayout.state = MultiStateLayout.STATE_EMPTY
                        } else {
                            adapter?.loadMoreModule?.loadMoreEnd()
                        }
                    } else {
                        // Refresh replaces the list and shows it in place of the loading, empty
                        // or error view, while load-more appends to it.
                        if (refresh) {
                            adapter?.setNewInstance(datalist)
                            binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
                        } else {
                            adapter?.addData(datalist!!)
                            adapter?.loadMoreModule?.loadMoreComplete()
                        }
                        // Moves the cursor only on a non-empty page. For example, a refresh
                        // returning 20 orders leaves currentPage at 2 and lastId at the 20th
                        // order's create_time.
                        currentPage++
                        lastId = datalist?.last()?.create_time
                    }

                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // A failed refresh switches to the error view even if a list was already on
                    // screen.
                    if (refresh) {
                        binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                        binding.refreshLayout.finishRefresh()
                    } else {
                        // currentPage and lastId are left unchanged, so the next load-more asks
                        // for the same page again.
                        adapter?.loadMoreModule?.loadMoreFail()
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // The refresh spinner is stopped on completion here, and in onError when the
                    // request fails.
                    if (refresh) {
                        binding.refreshLayout.finishRefresh()
                    }
                }
            })
    }

}
