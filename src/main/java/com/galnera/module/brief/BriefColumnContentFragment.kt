/*
 * Lists the contents of one brief column in a RecyclerView with paged loading, marks the briefs
 * already read, and reports exposure events for rows that are seen. The launch parameter from
 * newInstance's arguments supplies the column and category ids. onViewCreated sets up the list and
 * requests the first page, and each load-more request sends the lastId the previous response
 * returned. Exposure reporting depends on two flags shared by the request callbacks and
 * onShowChanged: pageShow, which the host sets, and exposure, which is cleared after each loaded
 * page and set once a delayed manual exposure pass has run.
 */
package com.galnera.module.brief

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ObjectUtils
import com.galnera.R
import com.galnera.base.App
import com.galnera.base.BaseVBFragment
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.CustomParamHandle
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.readrecorder.HxReadRecorder
import com.galnera.databinding.FragmentBriefColumnContentBinding
import com.galnera.module.brief.adapter.BriefColumnContentAdapter
import com.galnera.module.brief.datarepo.BriefDataRepo
import com.galnera.module.brief.model.BriefColumnContentListData
import com.galnera.module.brief.model.BriefLaunchParameter
import com.galnera.utils.ThemeUtils
import com.galnera.widget.loadmore.HXLoadMoreView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

open class BriefColumnContentFragment : BaseVBFragment<FragmentBriefColumnContentBinding>() {

    companion object {
        @JvmField
        var TAG: String = "BriefColumnContentFragment"

        @JvmStatic
        fun newInstance(launchParameter: BriefLaunchParameter): BriefColumnContentFragment {
            val f = BriefColumnContentFragment()
            val bundle = Bundle()
            bundle.putSerializable("com.galnera.arg_data", launchParameter)
            f.arguments = bundle
            return f
        }
    }

    /**
     * Paging cursor: set to "0" for the first page, then to whatever lastId the latest successful
     * response carried.
     */
    private var lastId: String = ""
    private var hxReadRecord: HxReadRecorder? = null
    private var adapter: BriefColumnContentAdapter? = null
    private var launchParameter: BriefLaunchParameter? = null
    private var exposure = false//是否上报曝光
    private var onExposureListener: AbstractOnExposureListener? = null
    /**
     * Changed only through onShowChanged, so no delayed exposure pass runs until the host reports
     * the page as shown.
     */
    private var pageShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing argument leaves this null, and every request then returns early; a value
            // of another type makes the cast throw.
            launchParameter = getSerializable("com.galnera.arg_data") as BriefLaunchParameter?
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        reqColumnContentListApi(false)
    }

    fun onShowChanged(show: Boolean) {
        pageShow = show
        // Showing the page schedules one delayed manual pass, and only while no pass has run since
        // the last loaded page.
        if (show && !exposure) {
            delayedManualDoExposure()
        }
    }

    private fun init() {
        val rv = binding.recyclerView
        // Items that scroll into view are reported through onItemExposed; errors there are printed
        // so that scrolling goes on.
        onExposureListener = object : AbstractOnExposureListener(rv) {
            override fun onItemExposed(rvPosition: Int) {
                try {
                    onRvExposure(rvPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(onExposureListener!!)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = BriefColumnContentAdapter()
        binding.recyclerView.adapter = adapter
        // Each load-more trigger requests the next page with the current lastId.
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            reqColumnContentListApi(true)
        }
        val loadMoreView = HXLoadMoreView().apply {
            setBackgroundColor(R.color.dn_bg4)
        }
        adapter?.loadMoreModule?.loadMoreView = loadMoreView
    }

    /**
     * The lastId reset makes a refresh start from the first page, whatever was loaded before.
     */
    open fun reqColumnContentListApi(isLoadMore: Boolean) {
        launchParameter ?: return
        if (!isLoadMore) {
            lastId = "0"
        }
        BriefDataRepo().reqBriefColumnList(launchParameter!!.briefColumnId, launchParameter!!.briefCategoryId, lastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent<Response<HttpResponse<BriefColumnContentListData>>>(FragmentEvent.DESTROY_VIEW))
                .subscribe(object : ResponseSubscriber<Response<HttpResponse<BriefColumnContentListData>>>(true) {
                    override fun onError(throwable: Throwable) {
                        super.onError(throwable)
                        adapter?.loadMoreModule?.loadMoreFail()
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                        // Only for the first page: if the page is shown, a manual pass is
                        // scheduled; otherwise the flag is cleared so the next onShowChanged(true)
                        // schedules one.
                        if (!isLoadMore) {
                            if (pageShow) {
                                delayedManualDoExposure()
                            } else {
                                exposure = false
                            }
                        }
                    }

                    override fun onNext(response: Response<HttpResponse<BriefColumnContentListData>>?) {
                        val dataHttpResponse = response?.body()
                        // A missing body or missing data counts as a failed load, and the
                        // load-more view shows its failure state.
                        if (dataHttpResponse?.data == null) {
                            adapter?.loadMoreModule?.loadMoreFail()
                        } else {
                            lastId = dataHttpResponse.data.lastId
                            setData(dataHttpResponse.data, isLoadMore)
                            // Cleared after every loaded page so the next manual pass can report
                            // the new rows.
                            exposure = false
                        }
                    }
                })
    }

    private fun delayedManualDoExposure() {
        App.getMainHandler().postDelayed({
            // The conditions are checked again when the delay ends, because the page may have been
            // hidden or the activity finished in the 600 ms wait; once a pass sets the flag, later
            // passes that were already queued do nothing.
            if (ActivityUtils.isActivityAlive(activity) && pageShow && !exposure) {
                onExposureListener?.refreshExposureFor(binding.recyclerView, false)
                exposure = true
            }
        }, 600)
    }

    private fun setData(data: BriefColumnContentListData, isLoadMore: Boolean) {
        val dataList = data.dataList
        // An empty or null list ends paging; on the first page it also leaves the previous items
        // in place.
        if (ObjectUtils.isEmpty(dataList)) {
            adapter?.loadMoreModule?.loadMoreEnd()
            return
        }
        // Each item's read flag is filled in before the list reaches the adapter.
        for (index in 0 until dataList!!.size) {
            val isread = isBriefRead(dataList[index].briefId)
            dataList[index].isRead = isread
        }
        // The first page replaces the whole list, and later pages are appended and then complete
        // the load-more state.
        if (!isLoadMore) {
            adapter?.setNewInstance(dataList)
        } else {
            adapter?.addData(dataList!!)
            adapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    //是否阅读过
    private fun isBriefRead(briefId: String?): Boolean {
        // Created once with the application context, then reused for every lookup.
        if (hxReadRecord == null) {
            hxReadRecord = HxReadRecorder.newInstance(App.getInstance() as Context?)
        }
        hxReadRecord!!.let {
            // A brief counts as read only if a record exists for it with this type and that
            // record's objectId equals the non-empty briefId; a null or empty id gives false.
            val readRecord = it.queryByIdType(briefId, 50)
            if (readRecord == null) {
                return false
            }
            if (!TextUtils.isEmpty(briefId)
                    && briefId.equals(readRecord.objectId)) {
                return true
            }
            return false
        }
    }

    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        // Both the list view and the adapter are refreshed so that visible rows pick up the new
        // theme.
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        ThemeUtils.refreshAdapter(adapter)
    }

    fun onRvExposure(rvPosition: Int) {
        try {
            // rvPosition is used as an index into the adapter's data; an index out of range
            // throws, and that is swallowed below with any reporting error.
            val content = adapter?.data?.get(rvPosition) ?: return
            val briefId = content.briefId
            HaAgent.onEvent(HXLog.builder()
                    .attachPage(context)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .setCustomParams(CustomParamHandle()
                            .addParams("brief_column_id", launchParameter?.briefColumnId)
                            .addParams("brief_id", briefId)
                            .addParams("page_position", "单个简报")
                            .addParams("subscribe", "${rvPosition + 1}")
                            .addParams("tracking_id", "b90d2f0cc7cfce34cf178607db972277")
                            .validMap)
                    .build())
        } catch (_: Exception) {
        }
    }
}
