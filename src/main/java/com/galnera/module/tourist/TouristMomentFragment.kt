/*
 * Lists the guest moment feed with the same cursor paging as the guest article list. Each post
 * carries the common parameters and last_id, and each page with rows hands back the lastId for the
 * next load-more. A refresh empties the cursor and replaces the rows, while a load-more adds rows
 * under them. The multi-state layout covers loading, content, empty and error. The requests are
 * bound to the view's lifetime, so no callback runs after DESTROY_VIEW.
 */
package com.galnera.module.tourist

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.refactor.multistatelayout.MultiStateLayout
import com.galnera.base.BaseVBFragment
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.NetworkConstants
import com.galnera.component.net.UrlLoader
import com.galnera.component.net.convert.JsonConverter
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.net.params.CommonParams
import com.galnera.databinding.FragmentTouristMomentBinding
import com.galnera.module.tourist.adapter.TouristMomentAdapter
import com.galnera.module.tourist.model.TouristMomentListData
import com.galnera.utils.NetworkUtils3
import com.galnera.widget.loadmore.HXLoadMoreView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okrx.adapter.ObservableResponse
import com.trello.rxlifecycle.android.FragmentEvent
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The guest mode's moments page: the moments any visitor may read (moment-api anonymous/feed), paged by
 * last_id, pulled down to refresh.
 */
class TouristMomentFragment : BaseVBFragment<FragmentTouristMomentBinding>() {

    /**
     * The cursor sent as last_id. It is empty for the first page and changes only when a page
     * brings rows.
     */
    private var lastId: String? = ""
    /**
     * Created lazily when onViewCreated attaches it. Its load-more listener sends the next page
     * request with the stored cursor.
     */
    private val adapter by lazy {
        TouristMomentAdapter().apply {
            loadMoreModule.loadMoreView = HXLoadMoreView()
            loadMoreModule.setOnLoadMoreListener { request(false) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { request(true) }
        binding.multiStateLayout.setOnStateViewCreatedListener { stateView, state ->
            // The error states retry when tapped.
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                stateView.setOnClickListener {
                    // Without a connection the tap shows the no-network view and stops there. With
                    // one, it shows loading and reloads from the start.
                    binding.multiStateLayout.state = if (NetworkUtils3.isConnected()) MultiStateLayout.STATE_LOADING else MultiStateLayout.STATE_NETWORK_ERROR
                    if (NetworkUtils3.isConnected()) request(true)
                }
            }
        }
        binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
        request(true)
    }

    /**
     * true resets the cursor and drives the page states. false pages on and reports only to the
     * adapter's footer.
     */
    private fun request(refresh: Boolean) {
        if (refresh) {
            lastId = ""
        }
        OkGo.post<HttpResponse<TouristMomentListData>>(UrlLoader.load(NetworkConstants.getTouristMomentList()))
            .params(CommonParams.build())
            .params("last_id", lastId)
            .converter(object : JsonConverter<HttpResponse<TouristMomentListData>>() {})
            .adapt(ObservableResponse())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<TouristMomentListData>>>() {
                override fun onNext(response: Response<HttpResponse<TouristMomentListData>>?) {
                    val data = response?.body()?.data
                    val list = data?.dataList
                    // No rows on a refresh means an empty list and the empty view. No rows on a
                    // load-more means the end of the feed, so the footer stops requesting. The
                    // cursor is not touched on this path.
                    if (list.isNullOrEmpty()) {
                        if (refresh) {
                            adapter.setNewInstance(mutableListOf())
                            binding.multiStateLayout.state = MultiStateLayout.STATE_EMPTY
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                        return
                    }
                    // Stored only after a page with rows, so the next load-more continues after
                    // it.
                    lastId = data?.lastId
                    if (refresh) {
                        adapter.setNewInstance(list.toMutableList())
                        binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
                    } else {
                        adapter.addData(list)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                // An error ends the stream without onCompleted, so a failed refresh stops the
                // spinner here.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (refresh) {
                        binding.refreshLayout.finishRefresh()
                        binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                    } else {
                        // Keeps the loaded moments, and the footer lets the same page be asked for
                        // again.
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }

                // The spinner of a successful refresh is stopped here, once onNext has replaced
                // the rows.
                override fun onCompleted() {
                    super.onCompleted()
                    if (refresh) {
                        binding.refreshLayout.finishRefresh()
                    }
                }
            })
    }
}
