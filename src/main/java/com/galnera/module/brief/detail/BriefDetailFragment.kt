/*
 * Shows one brief's detail screen: a RecyclerView whose headers are an info block and a WebView
 * body, followed by comments, with a bottom bar above a mask and a subscribe button for readers
 * without permission. onViewCreated wires the binders and the scroll and exposure listeners, then
 * starts the detail request and the comment request in parallel. The detail response fills the
 * header, web view, bottom bar and adapter params, while comments are held in commentZip and added
 * only after the web view reports its page finished, so both arrival orders end with both shown.
 * Login, comment-removal and payment-result events trigger reloads or count updates, and tracking
 * helpers send page-view, click and exposure logs through HaAgent. Screenshot sharing covers the
 * list with an overlay image while it is scrolled, then restores the offset kept in gap.
 */
package com.galnera.module.brief.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import cn.refactor.multistatelayout.MultiStateLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.base.App
import com.galnera.base.BaseActivity
import com.galnera.base.BaseVBFragment
import com.galnera.component.audioplayer.AudioPlayerManager
import com.galnera.component.audioplayer.helper.FloatHelper
import com.galnera.component.comment.CommentModel
import com.galnera.component.event.Event
import com.galnera.component.ha.HaAgent
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.logic.CustomParamHandle
import com.galnera.component.ha.logic.v2.HXLog
import com.galnera.component.ha.v2.OnPageViewListener
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.CommentItem
import com.galnera.component.net.model.CommentParams
import com.galnera.component.net.model.User
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.readrecorder.HxReadRecord
import com.galnera.component.readrecorder.HxReadRecorder
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.sharecard.ShareBriefScreenshotUtils
import com.galnera.databinding.FragmentBriefDetailBinding
import com.galnera.module.article.entity.HXArticleDetailZip
import com.galnera.module.article.entity.HXArticleMultiItemEntity
import com.galnera.module.article.track.CommentHolderTrackModel
import com.galnera.module.brief.BriefAdapterParams
import com.galnera.module.brief.BriefDataRepoManager
import com.galnera.module.brief.BriefDetailLaunchParameter
import com.galnera.module.brief.CommentRemoveManager
import com.galnera.module.brief.UpdateBriefTimeUtils
import com.galnera.module.brief.adapter.BriefDetailAdapter
import com.galnera.module.brief.datarepo.BriefDataRepo
import com.galnera.module.brief.model.BriefColumn
import com.galnera.module.brief.model.BriefData
import com.galnera.module.brief.model.BriefDetail
import com.galnera.module.brief.pay.BriefPayDialogFragment
import com.galnera.module.brief.pay.BriefPayParams
import com.galnera.module.brief.pay.BriefPayEvent
import com.galnera.module.brief.record.BriefRecordHistoryManager
import com.galnera.module.brief.viewbinder.BriefDetailBottomViewBinder
import com.galnera.module.brief.viewbinder.BriefDetailHeaderInfoBinder
import com.galnera.module.brief.viewbinder.BriefDetailWebViewBinder
import com.galnera.module.home.track.HolderTrackModel
import com.galnera.module.home.track.OnHolderTrackListener
import com.galnera.utils.Global
import com.galnera.utils.NetworkUtils3
import com.galnera.utils.LoginManager
import com.galnera.utils.ParseUtils
import com.galnera.utils.UserManager
import com.galnera.utils.ThemeUtils
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.base.DnView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle.android.FragmentEvent
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BriefDetailFragment : BaseVBFragment<FragmentBriefDetailBinding>() {
    /**
     * Read from the arguments in onCreate; its objectId is the brief id used by both requests, the
     * audio float checks and page-view tracking, and a null id makes reqData show the empty state.
     */
    private var launchParameter: BriefDetailLaunchParameter? = null
    /**
     * The three binders are created only when the fragment has an activity in onViewCreated; later
     * uses go through safe calls, except shareScreenshotHeight, which requires the header and web
     * view binders to exist.
     */
    private var headerInfoBinder: BriefDetailHeaderInfoBinder? = null
    private var webViewBinder: BriefDetailWebViewBinder? = null
    private var bottomViewBinder: BriefDetailBottomViewBinder? = null

    /**
     * Replaced by each detail response or updateData call; the handlers read this field when they
     * run, so they always see the latest detail.
     */
    private var briefDetail: BriefDetail? = null
    /**
     * Kept so that comments arriving before the web view finishes can still be rendered later from
     * onPageFinished.
     */
    private var commentZip: HXArticleDetailZip? = null//评论数据
    /**
     * Cleared by handleWebView and onPageStarted and set by onPageFinished; comments are added to
     * the list and sharing is allowed only while it is true.
     */
    private var pageFinished = false//webView是否已经渲染完毕

    var adapter: BriefDetailAdapter? = null
    /**
     * Summed from every onScrolled dy, so it holds the list's vertical offset; checkColumnCardRect
     * subtracts it from the card's unscrolled position, and setAfterGetShareScreenshot resets and
     * rebuilds it.
     */
    private var gap = 0 //列表滚动过的高度
    private var onExposureListener: AbstractOnExposureListener? = null
    /**
     * Kept so onDarkModeChange can repaint it, since its color is otherwise set only once when
     * handleCommentData creates it.
     */
    private var bottomDivider: DnView? = null//正文底部的分割线

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The safe cast leaves the parameter null, instead of throwing, when the argument is
            // missing or of another type.
            launchParameter = it.getSerializable("com.galnera.arg_data") as? BriefDetailLaunchParameter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The steps below run in a fixed order: the adapter and its headers exist before the list
        // gets the adapter, listeners are attached before any data arrives, and the requests start
        // last so their callbacks find the binders ready.
        adapter = BriefDetailAdapter()
        // Only clicks whose track model is a CommentHolderTrackModel carrying a CommentItem are
        // reported; every other click is ignored.
        adapter!!.onHolderTrackListener = (object : OnHolderTrackListener {
            override fun click(trackModel: HolderTrackModel) {
                val commentHolderTrackModel = trackModel as? CommentHolderTrackModel
                when (val data = commentHolderTrackModel?.any) {
                    is CommentItem -> trackClickComment(data)
                }
            }
        })
        // A 61dp placeholder footer keeps space at the end of the list until comments arrive;
        // handleCommentData then removes all footers and adds its own divider and spacer.
        adapter!!.addFooterView(getFootView())

        activity?.let {
            headerInfoBinder = BriefDetailHeaderInfoBinder.create(it)
            webViewBinder = BriefDetailWebViewBinder.create(it)

            bottomViewBinder = BriefDetailBottomViewBinder.create(it)
            // The bottom binder gets the fragment, the binding and the lifecycle before init is
            // called, so it can act on them from the start.
            bottomViewBinder?.bindFragment(this)
            bottomViewBinder?.bindDetailBinding(binding)
            bottomViewBinder?.registerLifeCycle(this)
        }
        // The info block is added first and the web view second, which is why checkColumnCardRect
        // and shareScreenshotHeight add the two heights to find where the body ends.
        headerInfoBinder?.view?.let { adapter?.addHeaderView(it) }
        webViewBinder?.view?.let { adapter?.addHeaderView(it) }
        // init puts the bottom bar in its starting state; handleBottom later switches between
        // full() and init() depending on read permission.
        bottomViewBinder?.init()
        binding.flBottom.addView(bottomViewBinder?.view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                gap += dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The column card is checked only when scrolling settles, not on every frame, so
                // one settle can log at most one exposure.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkColumnCardRect()
                }
            }
        })

        webViewBinder?.pageFinishedListener = (object : BriefDetailWebViewBinder.PageListener {
            override fun onPageFinished(view: WebView) {
                // Once the body has rendered, comments that arrived earlier are added, and the
                // card check runs again because the web view height it uses is now final.
                pageFinished = true
                commentZip?.let { handleCommentData(it) }
                checkColumnCardRect()
            }

            override fun onPageStarted() {
                // A new page load blocks comment rendering and sharing until it finishes.
                pageFinished = false
            }
        })

        onExposureListener = object : AbstractOnExposureListener(binding.recyclerView) {
            override fun onItemExposed(position: Int) {
                try {
                    // The position indexes adapter.data directly; an index outside the data
                    // throws, and the catch keeps that from escaping the scroll callback.
                    val entity = adapter?.data?.get(position)
                    this@BriefDetailFragment.onExposureItem(entity, position)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.recyclerView.addOnScrollListener(onExposureListener!!)

        registerOnPageViewListener(object : OnPageViewListener() {
            override fun onPageView() {
                try {
                    // The id comes from the launch parameter rather than the loaded detail, so the
                    // page view can be logged before the detail response arrives.
                    val briefId = launchParameter?.objectId
                    val logObject = HXLog.builder()
                        .attachPage(this@BriefDetailFragment)
                        .setActionType(20)
                        .setEventName("pageView")
                        .addCustomParam("brief_id", briefId)
                        .addCustomParam("tracking_id", "080e5dd321c26956d164ab5b8f83603e")
                        .build()
                    HaAgent.onEvent(logObject)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onPageStay(startTime: Long, endTime: Long, pickUpTime: Long, isDisconnected: Boolean) {
                super.onPageStay(startTime, endTime, pickUpTime, isDisconnected)
            }
        })

        ViewClick.clicks(binding.tvSubscribe)
            .subscribe(object : SubscriberExtension<Void>() {
                override fun onCall(t: Void?) {
                    // Tracking runs first, so the click is logged even when a later check stops
                    // the flow.
                    trackClickSubscribe()

                    // The flow stops silently when the detail has no column, the context is not a
                    // BaseActivity, the activity is no longer alive, or the user is not logged in.
                    val column = briefDetail?.briefColumn ?: return
                    val activity = this@BriefDetailFragment.context as? BaseActivity ?: return

                    if (!ActivityUtils.isActivityAlive(activity)) return
                    if (!LoginManager.checkLogin(activity)) return

                    // A user whose purchase was cancelled gets a resubscribe request; anyone else
                    // gets the pay dialog for this column.
                    if (column.isUserBuyCancel) {
                        subscribeBriefAgain(
                            this@BriefDetailFragment.activity as BaseActivity,
                            column.briefColumnId
                        )
                    } else {
                        val params = BriefPayParams()
                        params.column = column
                        BriefPayDialogFragment.launch(activity, params, null)
                    }
                }
            })

        // The detail and comment requests run at the same time; their results are joined through
        // commentZip and pageFinished.
        initMultiStateLayout()
        reqData()
        reqComment()
    }

    private fun subscribeBriefAgain(activity: BaseActivity, briefColumnId: String) {
        // The resubscribe request is passed to a new BriefDataRepoManager together with the
        // activity.
        val repo = BriefDataRepoManager()
        repo.reqSubscribeBriefAgain(activity, briefColumnId)
    }

    /**
     * Decides whether the column card near the end of the web view is on screen; both heights must
     * be known, so it returns early until both binders report them.
     */
    private fun checkColumnCardRect() {
        val webViewTop = webViewBinder?.rootHeight
        val headerViewTop = headerInfoBinder?.getRootHeight()
        if (webViewTop == null) return
        if (headerViewTop == null) return

        val navigationBarHeight = BarUtils.getNavBarHeight()//这个高度需要排除
        val statusHeight = BarUtils.getStatusBarHeight()

        // The card's unscrolled screen position is the header height plus the web view height,
        // minus 74dp, plus the status bar height.
        val defaultTop = headerViewTop + webViewTop - ConvertUtils.dp2px(74f) + statusHeight
        // The visible list height excludes the status bar and the navigation bar.
        val screenHeight = ScreenUtils.getScreenHeight() - statusHeight - navigationBarHeight
        // When the user has bought the brief, another 44dp is removed at the bottom of the visible
        // area.
        val defaultBottom = screenHeight - if (briefDetail?.isUserBuy == true) ConvertUtils.dp2px(
            44f
        ) else 0

        val top = defaultTop - gap
        // Example: header 300, body 2000, 74dp = 222, status bar 72 give defaultTop 2150; a 2400
        // screen with a 144 nav bar and a bought brief (44dp = 132) gives defaultBottom 2052; at
        // gap 0 top is 2150 and nothing is logged, and after scrolling 200 top is 1950, which is
        // in range, so one exposure is sent.
        if (top in 0..defaultBottom) {
            //在屏幕内曝光
            if (!isColumnCardExposure) {
                isColumnCardExposure = true
                trackExposureColumnCard()
            }
        } else {
            // Resetting the flag lets the card log again after it leaves the screen and comes
            // back.
            isColumnCardExposure = false
        }
    }

    private fun getFootView(): View {
        val view = View(this.context)
        // The footer's height is 61dp and it is rebuilt for each call.
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(61f))
        view.layoutParams = layoutParams
        return view
    }

    private var isColumnCardExposure = false //订阅轻听卡片是否在屏幕内可见

    private fun initMultiStateLayout() {
        // The background is set from the theme once; onDarkModeChange does not repaint it.
        binding.multiStateLayout.setBackgroundColor(
            ThemeUtils.getColor(
                this.context,
                R.color.dn_bg1
            )
        )
        binding.multiStateLayout.setOnStateViewCreatedListener { view, stateType ->
            if (stateType == MultiStateLayout.STATE_ERROR || stateType == MultiStateLayout.STATE_NETWORK_ERROR) {
                // Error and network-error views retry on tap; while offline the tap only shows the
                // network-error state and sends no request.
                view.setOnClickListener {
                    if (!NetworkUtils3.isConnected()) {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR)
                        return@setOnClickListener
                    }

                    binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING)
                    // A retry reloads only the detail, not the comments.
                    reqData()
                }
            }
        }
    }

    /**
     * 此页面数据是否允许被分享
     */
    fun isAllowShare(): Boolean {
        // Sharing needs a loaded detail with a brief and a finished web view page; any other case
        // returns false.
        briefDetail?.let {
            if (it.brief == null) return false
            return pageFinished
        }
        return false
    }

    /**
     * 需要截图的内容view
     */
    val shareScreenshotHeight: Int
        get() = headerInfoBinder!!.getRootHeight() + webViewBinder!!.rootHeight

    /**
     * 截屏之前需要处理的内容
     */
    fun setBeforeGetShareScreenshot() {
        try {
            // The current list is drawn into a bitmap and shown over it, so the scrolling done
            // while capturing is not visible to the user.
            val bitmap = ShareBriefScreenshotUtils.getScreenBitmapByView(binding.recyclerView)
            binding.ivScreenOverlay.setImageBitmap(bitmap)
            binding.ivScreenOverlay.visibility = View.VISIBLE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 截图完成后需处理的内容
     */
    fun setAfterGetShareScreenshot() {
        try {
            // The list is moved to the top, then scrolled back by the saved offset on the next
            // frame.
            binding.recyclerView.scrollToPosition(0)
            val tempGap = gap
            // gap is zeroed before scrollBy, because the scroll's onScrolled adds dy back and so
            // rebuilds gap to the saved value instead of doubling it.
            gap = 0
            binding.recyclerView.post {
                binding.recyclerView.scrollBy(0, tempGap)
                // The overlay stays up for 500ms after the scroll is restored, then its bitmap is
                // cleared and it is hidden.
                binding.recyclerView.postDelayed({
                    binding.ivScreenOverlay.setImageBitmap(null)
                    binding.ivScreenOverlay.visibility = View.GONE
                }, 500)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        //进入该页面隐藏悬浮框
        checkAudioFloat()
    }

    fun onBackPressed(): Boolean {
        // Returns whether the web view binder handled back for its video; without a binder, back
        // is not consumed.
        return if (webViewBinder == null) false else webViewBinder!!.isVideoEventHandled()
    }

    /**
     * Shows a detail given as JSON (the shape of the detail answer's data) without a request.
     */
    fun updateData(json: String?) {
        // The JSON is parsed with Gson, and a parse failure is treated the same as a missing
        // brief, so the screen is left unchanged.
        val detail = try {
            com.google.gson.Gson().fromJson(json, BriefDetail::class.java)
        } catch (e: Exception) {
            null
        }
        if (detail?.brief == null) return
        briefDetail = detail
        binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT)
        // Unlike a detail response, this path does not write the read record or the brief history.
        handleTopInfo()
        handleWebView()
        handleBottom()
        handleAdapterParams()
    }

    private fun reRequestPageData() {
        // Both the detail and the comments are reloaded, since a login can change permission and
        // comment content.
        reqData()
        reqComment()
    }

    override fun onEvent(event: Event?) {
        super.onEvent(event)

        if ("com.galnera.action.loginsuccess" == event?.action) {
            reRequestPageData()
        }

        // A removal event acts only when its object id matches this brief and the
        // CommentRemoveManager reports that it removed the comment from the adapter.
        if ("com.galnera.actions_remove_comment" == event?.action
            && event.bundle.getString("com.galnera.arg_object_id") == briefDetail?.brief?.briefId
            && adapter?.let { CommentRemoveManager(it).removeComment(event.bundle.getString("com.galnera.arg_id"), commentZip?.commentList, null) } == true
        ) {
            // The count cannot go below zero: 3 becomes 2, and 0 stays 0.
            briefDetail?.brief?.let { it.commentNum = maxOf(0, it.commentNum - 1) }
            bottomViewBinder?.setData(briefDetail)
        }

        if ("com.galnera.action_breief_pay_result" == event?.action) {
            // The detail is reloaded only for a successful payment whose column id matches this
            // brief's column, so its permission and bottom bar update.
            val payEvent = event.bundle.getSerializable("com.galnera.arg_data") as? BriefPayEvent
            payEvent?.let {
                if (payEvent.success
                    && payEvent.columnId == briefDetail?.briefColumn?.briefColumnId
                ) {
                    reqData()
                }
            }
        }

    }

    /**
     * Any exception is swallowed, so a player problem never breaks onResume.
     */
    private fun checkAudioFloat() {
        try {
            val info = AudioPlayerManager.getInstance().getCurrentAudio()
            info?.let {
                // The float window is hidden only when the current audio belongs to this brief,
                // compared by the string form of its id.
                if (info.briefId?.toString() == launchParameter?.objectId) {
                    FloatHelper.getInstance().hide()
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun reqData() {
        val id = launchParameter?.objectId
        if (id == null) {
            // Without an id there is nothing to load, so the empty state is shown and no request
            // is made.
            binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY)
            return
        }

        // The request is bound to DESTROY_VIEW, so no callback touches the binding after the view
        // is gone.
        BriefDataRepo()
            .reqBriefDetail(launchParameter?.objectId)
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .map {
                //循环一下有多少张图片的index 将序号设置给imageData
                val partList = it.body()?.data?.brief?.partList
                // Only the first image of each content entry gets a flag, and flags count up
                // across all parts: the first entry with images gets 0, the next 1, and entries
                // with no images are skipped without using a number.
                var index = 0;
                partList?.let {
                    for (ele in partList) {
                        if (ele.contentInfo.isNullOrEmpty()) continue
                        for (data in ele.contentInfo!!) {
                            if (data?.imgList.isNullOrEmpty()) continue
                            data?.imgList!![0]?.flag = index
                            index++
                        }
                    }
                }
                it
            }
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<BriefDetail>>>(true) {

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    // Any failure shows the error state, whose tap handler retries.
                    binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR)
                }

                override fun onCompleted() {
                    super.onCompleted()
                }

                override fun onNext(response: Response<HttpResponse<BriefDetail>>?) {
                    briefDetail = response?.body()?.data
                    val brief = briefDetail?.brief
                    // A response with no data or no brief is shown as empty.
                    if (briefDetail == null || brief == null) {
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY)
                        return
                    }
                    binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT)

                    // The history entry and the publish time are written before the views are
                    // filled.
                    updateBriefRecordTime(briefDetail?.brief, briefDetail?.briefColumn)
                    UpdateBriefTimeUtils.updateBriefPublishTime(briefDetail?.briefColumn?.updateTime?.toString())

                    brief.let { recordRead(it) }

                    // The views are filled in the same order as in updateData; handleWebView also
                    // clears pageFinished, so comments wait for the new page.
                    handleTopInfo()
                    handleWebView()
                    handleBottom()
                    handleAdapterParams()
                }
            })
    }

    fun reqComment() {
        val objectId = launchParameter?.objectId ?: return
        // The request runs on the io scheduler and delivers on the main thread, bound to the
        // view's lifetime.
        CommentModel().reqComment(objectId, 50.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<HXArticleDetailZip>() {

                override fun onNext(data: HXArticleDetailZip) {
                    this@BriefDetailFragment.commentZip = data
                    // Comments are added only once the page has finished; otherwise onPageFinished
                    // adds them from commentZip.
                    if (pageFinished) {
                        handleCommentData(data)
                    }
                }
            })
    }

    private fun handleCommentData(data: HXArticleDetailZip?) {
        // isBuy stays false when there is no detail or the column is not bought, and then nothing
        // is added to the list.
        var isBuy = false
        briefDetail?.let {
            isBuy = briefDetail?.briefColumn?.isUserBuy == true
        }

        val commentItemList = TransformBriefDetailComment(briefDetail).call(data)
        if (!isBuy) {//没有权限阅读此文章
            return
        }

        val list = commentItemList.list
        if (adapter != null && list != null) {
            // The old items are removed from the list position after the headers; with 2 headers
            // and 10 items, positions 2 to 11 are reported removed.
            val start = adapter!!.headerLayoutCount
            val size = adapter!!.data.size

            if (ObjectUtils.isNotEmpty(adapter!!.data)) {
                adapter!!.data.clear()
                adapter!!.notifyItemRangeRemoved(start, size)
            }

            // New comments go after the headers, so they appear beneath the body.
            adapter!!.addData(list)

            // All footers are removed, including the 61dp placeholder, before the 4dp divider and
            // the 63dp spacer are added in that order.
            adapter!!.removeAllFooterView()

            try {
                // Footers are built only while the activity is alive, and any failure while
                // building them is ignored.
                if (ActivityUtils.isActivityAlive(this.context)) {
                    bottomDivider = DnView(this.context)
                    val footerSpacer = DnView(this.context)
                    bottomDivider?.setBackgroundColor(
                        ThemeUtils.getColor(
                            this.context,
                            R.color.dn_bg4
                        )
                    )

                    bottomDivider?.setLayoutParams(
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ConvertUtils.dp2px(4f)
                        )
                    )

                    footerSpacer.setLayoutParams(
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ConvertUtils.dp2px(63f)
                        )
                    )

                    bottomDivider?.let { adapter!!.addFooterView(it) }
                    adapter!!.addFooterView(footerSpacer)
                }
            } catch (e: Exception) {
            }
        }

        // After 600ms the exposure listener rescans the list, so comments now on screen are
        // reported once the layout has settled.
        App.getMainHandler().postDelayed({
            if (ActivityUtils.isActivityAlive(this.activity)) {
                onExposureListener?.refreshExposureFor(binding.recyclerView, false)
            }
        }, 600)
    }

    private fun handleTopInfo() {
        // Header data is passed on as is, including null.
        headerInfoBinder?.setData(briefDetail)
    }

    private fun handleWebView() {
        // Cleared before new content is loaded, so a comment response during the load waits for
        // onPageFinished.
        pageFinished = false
        webViewBinder?.setData(briefDetail)
    }

    private fun handleBottom() {
        bottomViewBinder?.setData(briefDetail)
        // The bottom bar gets the same comment params as the adapter, built from the current
        // detail.
        bottomViewBinder?.setCommentParams(getParams())

        val column = briefDetail?.briefColumn
        // hasRead is false when there is no detail; an anonymous user is treated as without
        // permission even when hasRead is true.
        val hasRead = briefDetail?.hasPermissionsRead() == true
        //免费试听标记:支持0元订阅栏目返回true 其他栏目false
        val freeSubscribe = briefDetail?.isFreeSubscribe == true &&
                column?.isZeroColumn == true
        //底部文本输入框盖住的规则
        if (!UserManager.get().notLogin() && hasRead) {
            //有权限的情况下：
            // 1.展示底部文本输入框 蒙版隐藏 订阅按钮隐藏
            binding.flBottom.setBackgroundColor(
                ThemeUtils.getColor(
                    this.context,
                    R.color.dn_white
                )
            )
            // With permission, the bottom bar shows its full input, and the mask and subscribe
            // button are hidden.
            bottomViewBinder?.full()
            binding.viewMask.visibility = View.GONE
            binding.tvSubscribe.visibility = View.GONE
        } else {
            //没权限的情况下二者均盖住 显示订阅按钮
            binding.flBottom.setBackgroundResource(0)
            // Without permission, the bar goes back to its initial state under the mask, and the
            // subscribe button is shown.
            bottomViewBinder?.init()

            binding.viewMask.visibility = View.VISIBLE
            binding.tvSubscribe.visibility = View.VISIBLE
            // The text is chosen by overwriting: the price is the default, free replaces it, and
            // resubscribe replaces both, so a cancelled free column shows the resubscribe text.
            var subscribeText =
                getString(R.string.brief_subscribe_price, column?.vipPriceInt)
            //ZeroColumn 为true 说明是免费栏目
            if (freeSubscribe) {
                subscribeText = getString(R.string.brief_subscribe_free)
            }
            //重新订阅
            if (column?.isUserBuyCancel == true) {
                subscribeText = getString(R.string.brief_subscribe_again)
            }
            binding.tvSubscribe.text = subscribeText
        }
    }

    private fun handleAdapterParams() {
        // The comment params are wrapped in BriefAdapterParams and handed to the adapter in a
        // bundle under the shared data key.
        val faa = BriefAdapterParams()
        faa.setCommentParams(getParams())
        val bundle = Bundle()
        bundle.putSerializable("com.galnera.arg_data", faa)
        adapter?.setArguments(bundle)
    }

    /**
     * Builds comment params from the current detail; with no detail, every field taken from it is
     * null or false.
     */
    fun getParams(): CommentParams {
        val params = CommentParams()
        params.shareInfo = briefDetail?.shareInfo
        params.objectId = briefDetail?.brief?.briefId
        params.defriendRelation = briefDetail?.brief?.defriendRelation
        // Missing flags count as false, so deleting comments and showing a delete reason stay off
        // unless the brief enables them.
        params.isAllowDeleteComment = briefDetail?.brief?.isAllowDeleteComment == true
        params.isShowDeleteReason = briefDetail?.brief?.isShowDeleteReason == true
        params.origin = 8609//轻简听评论
        params.authorPraisedText = getString(R.string.publisher_praised)
        params.authorLabel = getString(R.string.publisher)
        params.userList = ArrayList()
        // Each publisher becomes a User holding only its uid; the list stays empty when there are
        // no publishers.
        briefDetail?.brief?.publisherList?.forEach {
            val user = User()
            user.uid = it.uid
            params.userList.add(user)
        }
        return params
    }

    private fun recordRead(data: BriefData) {
        // The read record is skipped without a context or a brief id.
        if (context == null) return
        if (TextUtils.isEmpty(data.briefId)) {
            return
        }
        if (data.title == null) {
            // A missing title is stored as an empty string so the record can be built.
            data.title = ""
        }
        val hxReadRecord = HxReadRecord.newInstance(
            data.briefId!!,
            50,
            data.title!!
        )
        val hxReadRecorder = HxReadRecorder.newInstance(requireContext())
        hxReadRecorder.insertOrReplaceTx(hxReadRecord)

        val mBundle = Bundle()
        mBundle.putString("com.galnera.arg_id", briefDetail?.brief?.briefId)
        // After the record is written, an event carrying this brief's id is posted on the
        // EventBus.
        EventBus.getDefault().post(Event("com.galnera.action_remove_news_brief", mBundle))
    }

    private fun updateBriefRecordTime(data: BriefData?, briefColumnData: BriefColumn?) {
        // Both the brief and its column are needed; without either, no history is written.
        if (data == null || briefColumnData == null) {
            return
        }
        val manager = BriefRecordHistoryManager(context)
        val briefColumn = BriefColumn().apply {
            briefColumnId = briefColumnData.briefColumnId
            briefId = data.briefId
            // updateTime comes in seconds and is multiplied by 1000 to store milliseconds. For
            // example, 1700000000 becomes 1700000000000.
            updateTime = briefColumnData.updateTime * 1000
        }
        // The entry is stored together with the current time in milliseconds.
        manager.insertOrReplace(briefColumn, System.currentTimeMillis())
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        if (mImmersionBar != null) {
            // The status bar color and icon darkness follow Global.DAY_MODE when the bar is set
            // up.
            mImmersionBar.fitsSystemWindows(true)
                .transparentNavigationBar()
                .transparentBar()
                .statusBarColor(if (Global.DAY_MODE) R.color.dn_bg2 else R.color.dn_bg2_night)
                .statusBarDarkFont(Global.DAY_MODE, 0.2f)
                .navigationBarColor(ThemeUtils.getNavigationBarColor())
                .navigationBarDarkIcon(Global.DAY_MODE)
                .fullScreen(false)
                .init()
        }
    }

    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        // The system bars, list, adapter, both header binders and the divider are repainted for
        // the new mode.
        initImmersionBar()
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        ThemeUtils.refreshAdapter(adapter)
        ThemeUtils.refreshAdapter(adapter)
        webViewBinder?.applyDayMode(isDayMode)
        headerInfoBinder?.applyDayMode(isDayMode)
        // The divider is repainted separately because it is built outside the adapter.
        bottomDivider?.setBackgroundColor(ThemeUtils.getColor(this.context, R.color.dn_bg4))
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen while audio plays brings back the float window that onResume may have
        // hidden.
        if (AudioPlayerManager.getInstance().isPlaying) {
            FloatHelper.getInstance().show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The same check runs on destroy, so the float window is shown again if audio is still
        // playing.
        if (AudioPlayerManager.getInstance().isPlaying) {
            FloatHelper.getInstance().show()
        }
    }

    fun isShowFloat(): Boolean {
        // Returns true when no audio is current; otherwise it returns whether the current audio's
        // brief id differs from this page's id.
        val info = AudioPlayerManager.getInstance().getCurrentAudio()
        info?.let {
            return info.briefId != launchParameter?.objectId
        }
        return true
    }

    private fun trackClickSubscribe() {
        try {
            // Logs a click on the subscribe button with the brief id; any failure while building
            // or sending the log is ignored.
            val bidParams = briefDetail?.brief?.briefId
            val customParamHandle = CustomParamHandle()
                .addParams("brief_id", bidParams)
                .addParams("page_position", "订阅")
                .addParams("tracking_id", "9f45ff30a57d8f120c965705358e1f16")
            val logV2Click = HXLog.builder()
                .attachPage(this.context)
                .setActionType(1)
                .setEventName("moduleClick")
                .setCustomParams(customParamHandle.validMap)
                .build()
            HaAgent.onEvent(logV2Click)
        } catch (e: Exception) {
        }
    }

    /**
     * Only items of type 9002 are logged, together with the brief id and the item's comment id;
     * other types are ignored.
     */
    internal fun onExposureItem(itemData: HXArticleMultiItemEntity?, position: Int) {
        try {
            itemData?.itemType?.let {
                when (it) {
                    9002 -> {
                        val bidParams = briefDetail?.brief?.briefId
                        val cidParams = itemData.commentItem?.comment_id
                        val customParamHandle = CustomParamHandle()
                            .addParams("brief_id", bidParams)
                            .addParams("comment_id", cidParams)
                            .addParams("page_position", "评论")
                            .addParams("tracking_id", "33a4d8280875235d7aeeaab6d6b1b81d")
                        val logV2Exposure = HXLog.builder()
                            .attachPage(this.context)
                            .setActionType(8)
                            .setEventName("moduleExposure")
                            .setModuleName("rows")
                            .setCustomParams(customParamHandle.validMap)
                            .build()
                        HaAgent.onEvent(logV2Exposure)

                    }
                    else -> {}
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun trackClickComment(item: CommentItem) {
        try {
            // Logs a click on a comment with the brief id and that comment's id.
            val bidParams = briefDetail?.brief?.briefId
            val cidParams = item.comment_id
            val customParamHandle = CustomParamHandle()
                .addParams("brief_id", bidParams)
                .addParams("comment_id", cidParams)
                .addParams("page_position", "评论")
                .addParams("tracking_id", "bfdc94d9ac1e7faf04d72cd0791d2e85")
            val logV2Exposure = HXLog.builder()
                .attachPage(this.context)
                .setActionType(1)
                .setEventName("moduleClick")
                .setCustomParams(customParamHandle.validMap)
                .build()
            HaAgent.onEvent(logV2Exposure)
        } catch (e: Exception) {
        }
    }

    private fun trackExposureColumnCard() {
        try {
            // Called by checkColumnCardRect only when the card goes from hidden to visible.
            val bidParams = briefDetail?.brief?.briefId
            val customParamHandle = CustomParamHandle()
                .addParams("brief_id", bidParams)
                .addParams("page_position", "栏目入口")
                .addParams("tracking_id", "e1bd447f0df091a4319fa35172da00f1")
            val logV2Exposure = HXLog.builder()
                .attachPage(this.context)
                .setActionType(8)
                .setEventName("moduleExposure")
                .setModuleName("rows")
                .setCustomParams(customParamHandle.validMap)
                .build()
            HaAgent.onEvent(logV2Exposure)
        } catch (e: Exception) {
        }
    }

    companion object {
        @JvmField
        var TAG: String = "BriefDetailFragment"
        /**
         * Stores the parameter under the same argument key that onCreate reads.
         */
        fun newInstance(parameter: BriefDetailLaunchParameter): BriefDetailFragment {
            val fragment = BriefDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("com.galnera.arg_data", parameter)
            fragment.arguments = bundle
            return fragment
        }
    }
}
