/*
 * Shows a paged, vertically scrolling list of corpus items and logs an exposure event for each row
 * that scrolls into view. The launch parameter arrives through the fragment arguments in onCreate,
 * and the list, its adapter and the scroll listener are built in onViewCreated.
 * reqCorpusApi(false) resets paging and fetches the first page; the adapter's load-more calls
 * reqCorpusApi(true) to append pages. Each response updates the lastId cursor and the page
 * counter, passes the rows to setData, and after a short delay re-runs exposure for the rows now
 * visible.
 */
package com.galnera.module.article.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ObjectUtils
import com.galnera.base.App
import com.galnera.base.BaseVBFragment
import com.galnera.common.HXLaunchPageParameter
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.databinding.FragmentCorpusDetailNewBinding
import com.galnera.module.article.adapter.CorpusContentAdapter
import com.galnera.module.article.daterepo.CorpusModel
import com.galnera.module.article.info.CorpusListData
import com.galnera.module.home.model.NewsData
import com.galnera.utils.ThemeUtils
import com.galnera.widget.loadmore.HXLoadMoreView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent

import kotlin.jvm.JvmStatic

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Description:转码新页面
 */
class CorpusDetailNewFragment : BaseVBFragment<FragmentCorpusDetailNewBinding>() {

    /**
     * Cursor taken from the last successful response and sent with the next request; a fresh load
     * resets it to "0".
     */
    private var lastId: String? = null
    /**
     * One-based page counter, for example 1 on a fresh load, 2 after one load-more, and back to 1
     * if that load-more fails.
     */
    private var page = 1
    private var launchParameter: HXLaunchPageParameter? = null
    /**
     * Kept as a field so manualDoExposure can ask the same listener to recheck visible rows once
     * new data is bound.
     */
    private var exposureListener: AbstractOnExposureListener? = null
    /**
     * Stays null until init runs from onViewCreated, so every use goes through safe calls.
     */
    internal var adapter: CorpusContentAdapter? = null

    companion object {

        @JvmField
        var TAG = "CorpusDetailNewFragment"

        /**
         * A null launchParameter is accepted here, but then reqCorpusApi returns at once and
         * nothing is ever loaded.
         */
        @JvmStatic
        fun newInstance(launchParameter: HXLaunchPageParameter?): CorpusDetailNewFragment {
            val fragment = CorpusDetailNewFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("com.galnera.arg_data", launchParameter)
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast yields null when the key is absent; a value of another type would
            // throw ClassCastException.
            launchParameter = it.getSerializable("com.galnera.arg_data") as HXLaunchPageParameter?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        binding.rvCorpusContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = CorpusContentAdapter()
        val bundle: Bundle = Bundle()
        // The adapter gets its own bundle, which wraps the launch parameter in CorpusAdapterParams
        // under the same key the fragment uses.
        val params: CorpusAdapterParams = CorpusAdapterParams()
        params.launchParameter = launchParameter
        bundle.putSerializable("com.galnera.arg_data", params)
        adapter?.arguments = bundle
        binding.rvCorpusContent.adapter = adapter
        // Every load-more trigger goes through reqCorpusApi(true), which advances page before it
        // sends the request.
        adapter?.loadMoreModule?.setOnLoadMoreListener { reqCorpusApi(true) }
        val newsLoadMoreView = HXLoadMoreView()
        adapter?.loadMoreModule?.loadMoreView = newsLoadMoreView

        // 真正监听列表滚动曝光的地方就是这里
        exposureListener = object : AbstractOnExposureListener(binding.rvCorpusContent) {
            // Indices outside the current data are dropped, so position 5 with 3 loaded rows logs
            // nothing; any exception is printed rather than thrown into the scroll callback.
            override fun onItemExposed(position: Int) {
                try {
                    if (adapter != null) {
                        if (ObjectUtils.isEmpty(adapter?.data) || position < 0 || position >= adapter?.data?.size!!) {
                            return
                        }
                        var data: NewsData? = null
                        if (adapter != null && adapter?.data != null) {
                            data = adapter?.data!![position]
                        }

                        trackItemExposure(data, position)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The non-null assertion holds because the listener was assigned just above.
        binding.rvCorpusContent.addOnScrollListener(exposureListener!!)

    }

    fun reqCorpusApi(isLoadMore: Boolean) {
        if (launchParameter == null) {
            return
        }
        // A fresh load starts again from page 1 with cursor "0", whatever earlier load-mores had
        // reached.
        if (!isLoadMore) {
            lastId = "0"
            page = 1
        } else {
            // page is incremented before the request and rolled back if the load-more fails,
            // so a retry asks for the same page again.
            page++
        }
        // The request runs on the IO scheduler and its callbacks run on the main thread; the
        // subscription is dropped at DESTROY_VIEW so no callback touches a released binding.
        CorpusModel().reqCorpusDetailList(launchParameter!!.objectId, lastId, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<CorpusListData>>>() {
                override fun onNext(httpResponseResponse: Response<HttpResponse<CorpusListData>>?) {
                    val response: HttpResponse<CorpusListData>? = httpResponseResponse?.body()
                    // A body without data is handled like a failure: the page is rolled back and
                    // the load-more shows its failure state.
                    if(response?.data != null){
                        val content = response?.data as CorpusListData
                        // The cursor is stored before setData, so the next load-more continues
                        // from this response.
                        lastId = content.lastId
                        setData(content, isLoadMore)
                    }else{
                        if (isLoadMore) page--
                        adapter?.loadMoreModule?.loadMoreFail()
                    }

                }

                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    // This undoes the increment made when the load-more was requested.
                    if (isLoadMore) page--
                    adapter?.loadMoreModule?.loadMoreFail()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    // In RxJava 1 onCompleted does not follow onError, so the delayed exposure
                    // pass runs only after onNext returned without error, including when it took
                    // the no-data branch.
                    App.getMainHandler().postDelayed({ manualDoExposure() }, 600)
                }
            })
    }

    /**
     * This returns false whenever the host activity is not a CorpusDetailNewActivity.
     */
    private val isVideoArticleList: Boolean
        /**
         * 视频文章转码列表页面吗？
         *
         * @return 是 返回 true 否则返回 false
         */
        private get() = if (activity !is CorpusDetailNewActivity) {
            false
        } else (activity as CorpusDetailNewActivity).isVideoArticleList

    /**
     * An empty list ends load-more; on a fresh load it also leaves any rows already shown
     * unchanged, because setNewInstance is never reached.
     */
    private fun setData(data: CorpusListData, isLoadMore: Boolean) {
        val list = data.dataList
        if (ObjectUtils.isEmpty(list)) {
            adapter?.loadMoreModule?.loadMoreEnd()
            return
        }
        // Each row is stamped with the host's video-list flag before it reaches the adapter.
        var sum = list!!.size
        if (sum > 0) {
            for (i in 0 until sum) {
                list[i].videoArticleList = isVideoArticleList
            }
        }
        // A fresh load replaces the adapter data. A load-more appends the rows and re-arms loading
        // by calling loadMoreComplete.
        if (isLoadMore == false) {
            adapter?.setNewInstance(list)
        } else {
            //添加更多
            adapter?.addData(list)
            adapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    /**
     * Both the RecyclerView and the adapter are refreshed, so rows that are already bound pick up
     * the new theme.
     */
    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        ThemeUtils.refreshRecyclerView(binding.rvCorpusContent)
        ThemeUtils.refreshAdapter(adapter)
    }

    /**
     * Exceptions are printed here because this also runs from a delayed main-thread post, after
     * the request has completed.
     */
    fun manualDoExposure() {
        try {
            exposureListener?.refreshExposureFor(binding.rvCorpusContent, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds a moduleExposure event with action type 8 and module "rows"; when data is null, aid
     * is passed as null.
     */
    internal fun trackItemExposure(data: NewsData?, position: Int) {
        try {
            val fromObjectId = data?.objectId
            var toObjectId = data?.videoInfo?.validObjectId
            val collectId = launchParameter?.objectId
            // 触发渠道
            var visitSource: String? = null
            if (launchParameter != null) {
                visitSource = launchParameter!!.visitSource
            }
            val hxLogModule = "rows"
            val builder = HXLog.builder()
                .attachPage(this@CorpusDetailNewFragment)
                .setActionType(8)
                .setEventName("moduleExposure")
                .setModuleName(hxLogModule)
                .addCustomParam("aid", fromObjectId)
                .addCustomParam("collected_id", collectId)
                .addCustomParam("page_position", "文章内容")
                .addCustomParam("tracking_id","76a3871c620139ca5a6f4f0bb86a0181")

            // video_id and visit_source are added only when they are non-empty.
            if (ObjectUtils.isNotEmpty(toObjectId)) {
                builder.addCustomParam("video_id", toObjectId)
            }
            if (ObjectUtils.isNotEmpty(visitSource)) {
                builder.addCustomParam("visit_source", visitSource)
            }
            HaAgent.onEvent(builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



}
