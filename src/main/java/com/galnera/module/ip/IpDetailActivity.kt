/*
 * Shows one video column. loadColumn fetches the column, sets the title and, on success, calls
 * loadVideos(true). That call rebuilds the list from a header, the choice videos, a total row and
 * the first page of videos. Later pages come through loadVideos(false), paged by lastId, the
 * cursor the server returns. Pull to refresh and the error view's retry run the same chain, and
 * every subscription ends when the activity is destroyed.
 */
package com.galnera.module.ip

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.refactor.multistatelayout.MultiStateLayout
import com.galnera.base.BaseVBActivity
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.ActivityIpDetailBinding
import com.galnera.module.audiovisual.model.VideoWorldColumn
import com.galnera.module.audiovisual.model.VideoWorldColumnVideos
import com.galnera.utils.NetworkUtils3
import com.galnera.widget.loadmore.HXLoadMoreView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.ActivityEvent

/**
 * An IP's page (one original video column, com.galnera.arg_id): its header with the author and the follow
 * button, its choice videos, then all its videos, paged as the list scrolls and pulled down to refresh.
 */
class IpDetailActivity : BaseVBActivity<ActivityIpDetailBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, columnId: String?) {
            val intent = Intent(context, IpDetailActivity::class.java)
            intent.putExtra("com.galnera.arg_id", columnId)
            context.startActivity(intent)
        }
    }

    /**
     * A missing extra becomes an empty id, which is still sent to the repository.
     */
    private val columnId by lazy { intent.getStringExtra("com.galnera.arg_id").orEmpty() }
    private val repo = IpDataRepo()
    /**
     * The cursor for the next page: empty asks for the first page, and each response replaces it
     * with its last_id, which may be null.
     */
    private var lastId: String? = ""
    /**
     * Kept from loadColumn so that a refresh of the videos can rebuild the header and choice rows.
     */
    private var column: VideoWorldColumn? = null
    private val adapter by lazy {
        IpDetailAdapter().apply {
            loadMoreModule.loadMoreView = HXLoadMoreView()
            loadMoreModule.setOnLoadMoreListener { loadVideos(false) }
        }
    }

    override fun getCurrentPageName(): String = "ip_detail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivBack.setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { loadColumn() }
        binding.multiStateLayout.setOnStateViewCreatedListener { stateView, state ->
            // The error states retry when tapped.
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                stateView.setOnClickListener {
                    // The connection is checked on tap: when offline, the network error view shows
                    // again and nothing loads.
                    binding.multiStateLayout.state = if (NetworkUtils3.isConnected()) MultiStateLayout.STATE_LOADING else MultiStateLayout.STATE_NETWORK_ERROR
                    if (NetworkUtils3.isConnected()) loadColumn()
                }
            }
        }
        // The loading state shows only on the first load; a pull to refresh keeps the content and
        // ends through finishRefresh.
        binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
        loadColumn()
    }

    /** The column first (header and choice videos), then the first page of all its videos. */
    private fun loadColumn() {
        repo.columnDetail(columnId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<VideoWorldColumn>>>() {
                override fun onNext(response: Response<HttpResponse<VideoWorldColumn>>?) {
                    val data = response?.body()?.data
                    // A response without data counts as an error, and the refresh indicator is
                    // stopped as well so a pull does not stay open.
                    if (data == null) {
                        binding.refreshLayout.finishRefresh()
                        binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                        return
                    }
                    column = data
                    // Without a column name, the author's username becomes the title.
                    binding.tvTitle.text = data.name ?: data.author_info.username
                    // The videos are fetched only after the column has arrived, so the rebuilt
                    // rows use the column just stored.
                    loadVideos(true)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    binding.refreshLayout.finishRefresh()
                    binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                }
            })
    }

    private fun loadVideos(refresh: Boolean) {
        if (refresh) {
            lastId = ""
        }
        repo.columnVideos(columnId, lastId)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<VideoWorldColumnVideos>>>() {
                override fun onNext(response: Response<HttpResponse<VideoWorldColumnVideos>>?) {
                    val page = response?.body()?.data
                    // Each video becomes a row of type 40; a null page or datalist gives no rows.
                    val videos = page?.datalist.orEmpty().map { IpModel(40, video = it) }
                    lastId = page?.last_id
                    if (refresh) {
                        binding.refreshLayout.finishRefresh()
                        // A refresh rebuilds every row: type 10 with the column, type 20 with the
                        // choice videos only when there are any, type 30 with the total, then the
                        // videos. With 3 choice videos and a page of 10, that makes 1 + 1 + 1 + 10
                        // = 13 rows.
                        val rows = mutableListOf(IpModel(10, column = column))
                        val choice = column?.datalist
                        if (!choice.isNullOrEmpty()) {
                            rows.add(IpModel(20, column = column, videos = choice))
                        }
                        // Without a total from the server, the row counts the videos on this page.
                        rows.add(IpModel(30, total = page?.total ?: videos.size))
                        rows.addAll(videos)
                        adapter.setNewInstance(rows)
                        binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
                    } else if (videos.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.addData(videos)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // A failed refresh shows the error state; a failed later page only marks the
                    // load-more as failed and keeps the list.
                    if (refresh) {
                        binding.refreshLayout.finishRefresh()
                        binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }
}
