/*
 * Lists deep articles page by page, with pull-to-refresh and load more. onViewCreated wires the
 * state views, the refresh layout and the adapter. It then either loads page 1 or, with no
 * network, shows the network-error view, whose tap retries. reqData(true) reloads page 1 and
 * replaces the list, while reqData(false) appends the page after page and advances page only when
 * rows come back. Both reply handlers return at once when the fragment has no view, and the
 * subscription ends with the view.
 */
package com.galnera.module.classifyfusion

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.NetworkUtils
import com.galnera.base.BaseVBFragment
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.FragmentDeepListBinding
import com.galnera.module.classifyfusion.adapter.DeepListAdapter
import com.galnera.module.classifyfusion.model.ClassifyModel
import com.galnera.widget.loadmore.HXLoadMoreView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent

/**
 * The deep tab of the classify page: deep articles page by page, pull to refresh, more at the end.
 */
class DeepListFragment : BaseVBFragment<FragmentDeepListBinding>() {

    private var adapter: DeepListAdapter? = null
    /**
     * The last page loaded; every successful refresh resets it to 1.
     */
    private var page = 1

    companion object {
        @JvmStatic
        fun newInstance(): DeepListFragment {
            return DeepListFragment()
        }
    }

    override fun getCurrentPageName(): String {
        return "deep_list"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // states 3 and 4 are the error views; tapping them retries
        binding.multiStateLayout.setOnStateViewCreatedListener { stateView, state ->
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                stateView.setOnClickListener {
                    // The loading view is set before retrying, so the tap shows progress in place
                    // of the error.
                    binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
                    reqData(true)
                }
            }
        }
        binding.refreshLayout.setOnRefreshListener {
            reqData(true)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = DeepListAdapter()
        adapter?.loadMoreModule?.loadMoreView = HXLoadMoreView()
        // With this off, load more is not started while the list does not fill the screen.
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            reqData(false)
        }
        binding.recyclerView.adapter = adapter
        if (NetworkUtils.isConnected()) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
            reqData(true)
        } else {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
        }
    }

    private fun reqData(refresh: Boolean) {
        // For example, with page 2, load more asks for 3; if that fails or comes back empty, page
        // stays 2.
        val requestPage = if (refresh) 1 else page + 1
        ClassifyModel().reqDeepList(requestPage)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<DeepListResponse?>?>?>() {
                override fun onNext(response: Response<HttpResponse<DeepListResponse?>?>?) {
                    // The reply can arrive after the view is gone, and binding must not be touched
                    // then.
                    if (view == null) {
                        return
                    }
                    binding.refreshLayout.finishRefresh()
                    val list = response?.body()?.data?.getDeepList()
                    if (refresh) {
                        // A successful refresh resets page to 1 even when it brings no rows.
                        page = 1
                        adapter?.setList(list)
                        binding.multiStateLayout.setState(if (list.isNullOrEmpty()) MultiStateLayout.STATE_EMPTY else MultiStateLayout.STATE_CONTENT)
                    } else if (!list.isNullOrEmpty()) {
                        page = requestPage
                        adapter?.addData(list)
                    }
                    // An empty reply from either path ends paging. A reply with rows marks the
                    // load finished, so reaching the end of the list asks for more.
                    if (list.isNullOrEmpty()) {
                        adapter?.loadMoreModule?.loadMoreEnd(false)
                    } else {
                        adapter?.loadMoreModule?.loadMoreComplete()
                    }
                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    if (view == null) {
                        return
                    }
                    binding.refreshLayout.finishRefresh()
                    // A failed refresh shows the error view even when rows are listed; a failed
                    // load more shows the footer's fail state.
                    if (refresh) {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR)
                    } else {
                        adapter?.loadMoreModule?.loadMoreFail()
                    }
                }
            })
    }
}
