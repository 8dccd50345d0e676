/*
 * Runs the home news feed: the first request replaces the list with a recommend page, and the
 * newest feed is then appended through load-more or when the recommend page comes back empty.
 * Scrolling drives the top bar fade and icon colour, the animated title swap, the brief envelope
 * progress and, once the list settles, article preloading and video autoplay checks. The
 * NewsHomeDataRepoParameter kept in `parameter` carries isFirstPageNewest and isLoadMore across
 * reqNewsHomeData, the load-more listener and reqNewestFeedData, so each refresh starts a fresh
 * paging sequence. topIconChangeBlack/White and statusBarDarkFont remember the top bar look, so
 * the drawer, day picture and day/night callbacks can restore it. onViewCreated must run init
 * before initData, because initData reads the adapter that init creates.
 */
package com.galnera.module.home

import android.animation.Animator
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.refactor.multistatelayout.MultiStateLayout

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ScreenUtils
import com.galnera.R
import com.galnera.ad.component.core.ADHotSwapComponent
import com.galnera.base.App
import com.galnera.base.BaseVBFragment
import com.galnera.component.event.Event
import com.galnera.component.ha.extension.AbstractOnExposureListener
import com.galnera.component.ha.v2.OnPageViewListener
import com.galnera.component.net.HttpResponse
import com.galnera.component.net.model.BannerItem
import com.galnera.component.net.observer.ResponseSubscriber
import com.galnera.component.preloader.CorpusPreLoader
import com.galnera.component.preloader.HXExtraPreLoader
import com.galnera.component.preloader.HXNewsArticlePreLoader
import com.galnera.component.rxextension.SubscriberExtension
import com.galnera.component.videochecker.NewsHomeListVideoChecker
import com.galnera.databinding.FragmentNewsHomeBinding
import com.galnera.db.sp.PersistenceUtils
import com.galnera.listener.SimpleAnimatorListener
import com.galnera.module.brief.BriefListActivity
import com.galnera.module.brief.model.BriefLaunchParameter
import com.galnera.module.home.adapter.NewsAdapter
import com.galnera.module.home.datarepo.NewsHomeDataRepo
import com.galnera.module.home.datarepo.NewsHomeDataRepoParameter
import com.galnera.module.home.datarepo.TransformNewestResponse
import com.galnera.module.home.datarepo.TransformNewsHomeResponse
import com.galnera.module.home.datarepo.TransformReadStatusResponse
import com.galnera.module.home.holder.BaseNewsVBViewHolder
import com.galnera.module.home.holder.NewsBriefViewHolder
import com.galnera.module.home.listener.OnHiddenChangedListener
import com.galnera.module.newsv3.FragmentVisibility
import com.galnera.module.home.listener.OnNewsFeedScrollListener
import com.galnera.module.home.manager.DayPictureManager
import com.galnera.module.home.manager.NewsMessageManager
import com.galnera.module.home.manager.NewsRedPointManager
import com.galnera.module.home.manager.NewsRefreshManager
import com.galnera.module.home.model.Deep
import com.galnera.module.home.model.NewsData
import com.galnera.module.home.model.NewsHomeCollection
import com.galnera.module.home.model.NewsHomeEvent
import com.galnera.module.home.model.NewsLaunchParameter
import com.galnera.module.home.model.NewsSlideMenuData
import com.galnera.module.home.response.NewBriefEnter
import com.galnera.module.home.response.NewHomeDataResponse
import com.galnera.module.home.video.NewsHomeAutoPlayManger
import com.galnera.module.live.liveroom.miniwindow.LiveWindow
import com.galnera.module.news.ScrollTop
import com.galnera.module.search.ui.HxSearchActivity
import com.galnera.ui.activity.MainActivity
import com.galnera.utils.AppUtils
import com.galnera.utils.Global
import com.galnera.utils.NetworkUtils3
import com.galnera.utils.Utils
import com.galnera.utils.ThemeUtils
import com.galnera.utils.eventbus.MessageEvent
import com.galnera.utils.eventbus.TopHomeEvent
import com.galnera.utils.viewclicks.ViewClick
import com.galnera.widget.loadmore.HXLoadMoreView
import com.galnera.widget.ultrarefreshlayout.IUIRefreshing
import com.lzy.okgo.model.Response
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.trello.rxlifecycle.android.FragmentEvent

import kotlin.jvm.JvmStatic
import kotlin.math.absoluteValue

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Also answers the host's IUIRefreshing and ScrollTop queries through isUIRefreshing, isScrollTop
 * and scrollToTopAndRefresh near the end of the class.
 */
class NewsFragment : BaseVBFragment<FragmentNewsHomeBinding>(),
    IUIRefreshing,
    ScrollTop {

    /**
     * Assigned in init. setMessageIcon, handleMessageBox and onDarkModeChange call it, so they
     * depend on onViewCreated having run.
     */
    private lateinit var messageManager: NewsMessageManager
    /**
     * Built in init. Its refresh listener is the pull-to-refresh entry into reqNewsHomeData.
     */
    private lateinit var newsRefreshManager: NewsRefreshManager
    /**
     * Read once in init. handleTopUiWhenScroll uses three quarters of it as the scroll distance
     * over which the top background fades in.
     */
    private var screenWidth = 0
    private var newsRedPointManager: NewsRedPointManager? = null
    private var dayPictureManager: DayPictureManager? = null
    private var launchParameter: NewsLaunchParameter? = null
    /**
     * Parameter of the latest refresh. reqNewsHomeData replaces it on each refresh, so load-more
     * pages continue the newest sequence of that refresh instead of an older one.
     */
    private var parameter: NewsHomeDataRepoParameter? = null
    internal var newsAdapter: NewsAdapter? = null

    private var onExposureListener: AbstractOnExposureListener? = null
    private var mVideoChecker: NewsHomeListVideoChecker? = null
    private var playManger: NewsHomeAutoPlayManger? = null

    private var preLoader: HXNewsArticlePreLoader? = null
    private var extraPreLoader: HXExtraPreLoader? = null
    private var anthologyPreLoader: CorpusPreLoader? = null

    /**
     * Always set together with topIconChangeWhite as opposite values, and only by
     * setTopIconStatusBlack/White. It starts white to match the light status bar font set in
     * initImmersionBar.
     */
    private var topIconChangeBlack = false
    private var topIconChangeWhite = true
    /**
     * Status bar font choice kept for restoring. Only calls to setStatusBarColor with updateFlag
     * true change it, so temporary switches for the drawer or day picture leave it intact.
     */
    private var statusBarDarkFont = false
    /**
     * True while the title shows new_string. handleTopTitle compares against it so the swap
     * animation runs only when the wanted title changes.
     */
    private var isNewTitle = false

    //是否有每日一图 false不显示每日一图，true显示每日一图
    private var hasDayPicture = false
    //是否有简报信息
    private var hasBriefData = false

    /**
     * Adapter index of the first row with type 1014 and isNewTitle set. It stays -1 until
     * setNewTitlePosition finds such a row, and onRvScrolled never switches the title for -1 or 0.
     */
    private var newTitlePosition = -1

    //是否是第一次加载 用于判断是否要发送PV事件
    private var isFirstLoadData = true

    /**
     * Both lists live on the companion, so every NewsFragment instance shares them.
     * handleScrolledListener forwards each scroll delta to scrollLister, and onHiddenChanged
     * forwards each hidden flag to hiddenChanged.
     */
    companion object {
        @JvmField
        var TAG: String = "NewsFragment"

        val scrollLister = mutableListOf<OnNewsFeedScrollListener>()
        val hiddenChanged = mutableListOf<OnHiddenChangedListener>()

        @JvmStatic
        fun newInstance(launchParameter: NewsLaunchParameter): NewsFragment {
            val fragment = NewsFragment()
            val args = Bundle()
            args.putSerializable("com.galnera.arg_data", launchParameter)
            fragment.arguments = args
            return fragment
        }
    }

    /***
     * 没有有效的简报数据
     */
    private val notHasBriefData get() = hasBriefData.not()

    /***
     * 简报信封状态是否是闭合状态
     */
    private val briefEnvelopeIsCloseStatus get() = briefEnvelopeIsOpenStatus.not()

    /**
     * 简报信封状态 true 是打开状态 false 是闭合状态
     */
    private var briefEnvelopeIsOpenStatus: Boolean = false
        get() {
            //当为true需要判断是否有数据，若没有数据强制置为false
            if (notHasBriefData) {
                // The getter writes the false back, so the stored flag stays false until the
                // refresh's onNext or the brief click assigns it again.
                field = false
            }
            return field
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast yields null when the key is absent instead of throwing.
            launchParameter = it.getSerializable("com.galnera.arg_data") as NewsLaunchParameter?
        }
    }

    /**
     * Order matters. init creates the adapter, managers and scroll listeners; initListener wires
     * clicks and exposure; initData needs the adapter and layout manager. The loading state is
     * shown before the first request so that its response can replace it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        initListener()
        initData()
        binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
        reqNewsHomeData()
    }

    /**
     * Creates and stores a parameter when load-more fires before any refresh has set one, so the
     * listener always has an object to mutate.
     */
    private val dataRepoParameter: NewsHomeDataRepoParameter get() = parameter ?: NewsHomeDataRepoParameter().also { parameter = it }

    private fun init() {
        initMultiStateLayout()
        screenWidth = ScreenUtils.getScreenWidth()
        binding.tvNewsTitle.text = Utils.setMediumBoldSpanText(binding.tvNewsTitle.text.toString(), 0.8f)
        binding.topLayout.setRefreshLayout(binding.refreshLayout)
        newsRedPointManager = context?.let { NewsRedPointManager(binding, it) }
        newsRedPointManager?.bindNewsFragment(this)
        newsRedPointManager?.initData()
        registerLifeCycle(newsRedPointManager)
        // A pull on the header calls reqNewsHomeData, which replaces the whole list and starts a
        // new parameter.
        newsRefreshManager = NewsRefreshManager(binding).also {
            it.bindFragment(this)
            it.initHeader()
            it.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    reqNewsHomeData()
                }

            })
        }

        messageManager = NewsMessageManager(binding)

        preLoader = HXNewsArticlePreLoader(this)
        extraPreLoader = HXExtraPreLoader(this)
        anthologyPreLoader = CorpusPreLoader(this)

        // 滑动停止，预加载下面即将显示出来的Item正文
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                onRvScrolled(recyclerView)
                handleScrolledListener(recyclerView, dx, dy)
                handleMessageBox()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkVisibleItemToPreload()
                    checkVideo()
                }
            }
        })

        newsAdapter = NewsAdapter().also {
            // Sets how many rows before the end the load-more trigger fires.
            it.loadMoreModule?.preLoadNumber = 5
            it.loadMoreModule?.setOnLoadMoreListener {
                val repoParameter = dataRepoParameter
                // isLoadMore is set only after the first newest page has completed, which is when
                // onCompleted clears isFirstPageNewest. Until then the request counts as a first
                // page, and reqNewestFeedData attaches the ids already shown as filterAids.
                if (repoParameter.isFirstPageNewest.not()) {
                    repoParameter.isLoadMore = true
                }
                reqNewestFeedData(repoParameter)
            }
            val loadMoreView = HXLoadMoreView().also { loadMoreView ->
                loadMoreView.setHeight(ConvertUtils.dp2px(64f) + AppUtils.getStatusBarHeight(activity))
            }
            it.loadMoreModule?.loadMoreView = loadMoreView
            it.bindFragment(this)
        }

        binding.recyclerView.adapter = newsAdapter
        // With no item animator, setNewInstance, addData and remove update rows without change
        // animations.
        binding.recyclerView.itemAnimator = null
        registerHaLogPageView()
    }

    /***
     * 处理信封的UI
     */
    private fun handleMessageBox() {
        try {
            if (briefEnvelopeIsCloseStatus) {
                messageManager.setProgress(0.0)
                return
            }
            val layoutManager = binding.recyclerView.layoutManager
            val briefView = (layoutManager as? LinearLayoutManager?)?.findViewByPosition(NewsBriefViewHolder.currentPosition)
            val height = briefView?.height
            val locationArray = IntArray(2)
            // Screen coordinates are used so that top can be compared with lineY, which is
            // measured from the screen top.
            briefView?.getLocationOnScreen(locationArray)
            val top = locationArray[1]
            if (height == null) {
                messageManager.setProgress(1.0)
                return
            }
            val bottom = height.plus(top)
            //距离屏幕顶部的高度
            val lineY = ConvertUtils.dp2px(88f)
            if (height <= 0) {
                return
            }
            // 1 - (Top -  88).dp/height
            val percent: Double = 1 - (top - lineY) * 1.0 / height * 1.0
            var alphaPercent: Double = percent

            if (top > lineY) {
                alphaPercent = 0.0
            }

            if (bottom < lineY) {
                alphaPercent = 1.0
            }
            if (top <= lineY && lineY <= bottom) {
                messageManager.setProgress(alphaPercent)
            }
        } catch (ex: Exception) {
        }
    }


    /**
     * 在滚动停止时,可以预加载屏幕上可见的 item
     */
    private fun checkVisibleItemToPreload() {
        // Collects ids from the visible rows into three lists. Deep rows and NewsData lists or
        // single items add article ids. NewsHomeCollection lists add their collection ids plus
        // their articles. NewsHomeEvent lists add extra ids. Each list then goes to its preloader.
        try {
            val data = newsAdapter?.data
            if (data == null || ObjectUtils.isEmpty(data)) {
                return
            }
            if (binding.recyclerView.layoutManager !is LinearLayoutManager) {
                return
            }

            val articleList: MutableList<String> = ArrayList()
            val extraList: MutableList<String> = ArrayList()
            val anthologyList: MutableList<String> = ArrayList()

            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?
            val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
            // If either end of the visible range falls outside data, the pass preloads nothing.
            if (firstVisibleItemPosition == null || firstVisibleItemPosition < 0 || firstVisibleItemPosition >= data.size)
                return
            val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition()
            if (lastVisibleItemPosition == null || lastVisibleItemPosition < 0 || lastVisibleItemPosition >= data.size)
                return
            for (position in firstVisibleItemPosition..lastVisibleItemPosition) {
                val newsItemData = data.getOrNull(position) ?: continue
                val obj = newsItemData.obj
                if (obj is Deep) {
                    if (ObjectUtils.isNotEmpty(obj.objectId)) {
                        articleList.add(obj.objectId)
                    }
                    continue
                }
                // mapNotNull keeps only matching elements, and takeIf turns an all-mismatched list
                // into null. A list row therefore drops through to the next type check, and the
                // first element type found wins.
                val newsHomeCollectionList = (newsItemData.obj as? MutableList<*>)?.mapNotNull { it as? NewsHomeCollection }
                    ?.takeIf { ObjectUtils.isNotEmpty(it) }
                if (newsHomeCollectionList != null) {
                    for (item in newsHomeCollectionList) {
                        val itemDataList = item.dataList
                        if (ObjectUtils.isEmpty(itemDataList)) {
                            continue
                        }
                        // A collection's id is added only if it has a non-empty dataList; its
                        // articles go to articleList.
                        if (ObjectUtils.isNotEmpty(item.collectionId)) {
                            anthologyList.add(item.collectionId!!)
                        }
                        for (data in itemDataList!!) {
                            if (ObjectUtils.isNotEmpty(data.objectId)) {
                                articleList.add(data.objectId)
                            }
                        }
                    }
                    continue
                }
                val newsHomeEventList = (newsItemData.obj as? MutableList<*>)?.mapNotNull { it as? NewsHomeEvent }
                    ?.takeIf { ObjectUtils.isNotEmpty(it) }
                if (newsHomeEventList != null) {
                    for (event in newsHomeEventList) {
                        if (ObjectUtils.isNotEmpty(event.objectId)) {
                            extraList.add(event.objectId)
                        }
                    }
                    continue
                }
                val newsDataList = (newsItemData.obj as? MutableList<*>)?.mapNotNull { it as? NewsData }
                    ?.takeIf { ObjectUtils.isNotEmpty(it) }
                if (newsDataList != null) {
                    for (item in newsDataList) {
                        if (ObjectUtils.isNotEmpty(item.objectId)) {
                            articleList.add(item.objectId)
                        }
                    }
                    continue
                }
                val newsHomeCollectionList2 = (newsItemData.obj as? MutableList<*>)?.mapNotNull { it as? NewsData }
                    ?.takeIf { ObjectUtils.isNotEmpty(it) }
                if (newsHomeCollectionList2 != null) {
                    for (item in newsHomeCollectionList2) {
                        if (ObjectUtils.isNotEmpty(item.objectId)) {
                            articleList.add(item.objectId)
                        }
                    }
                    continue
                }
                val item = obj as? NewsData
                if (item != null && ObjectUtils.isNotEmpty(item) && ObjectUtils.isNotEmpty(item.objectId)) {
                    articleList.add(item.objectId)
                    continue
                }

            }
            // Each loader gets its own copy, even when empty.
            preLoader?.load(ArrayList(articleList))
            extraPreLoader?.load(ArrayList(extraList))
            anthologyPreLoader?.load(ArrayList(anthologyList))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun checkVideo() {
        // No check runs while the live mini window is showing or while the checker reports itself
        // disabled.
        if (mVideoChecker?.isCheckEnable() == true && !LiveWindow.getInstance().isWindowShowing) {
            mVideoChecker?.check()
        }
    }

    /**
     * Tapping an error view retries with a loading state when connected. When offline, it stays on
     * the network error state without requesting.
     */
    private fun initMultiStateLayout() {
        binding.multiStateLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.dn_bg1))
        binding.multiStateLayout.setOnStateViewCreatedListener { view, state ->
            if (state == MultiStateLayout.STATE_ERROR ||
                state == MultiStateLayout.STATE_NETWORK_ERROR
            ) {
                view.setOnClickListener {
                    if (NetworkUtils3.isConnected()) {
                        binding.multiStateLayout.state = MultiStateLayout.STATE_LOADING
                        reqNewsHomeData()
                    } else {
                        binding.multiStateLayout.state = MultiStateLayout.STATE_NETWORK_ERROR
                    }
                }
            }
        }
    }

    private fun initListener() {
        ViewClick.clicks(binding.topLayout).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void) {
                // 拦截顶部栏的点击
            }
        })

        ViewClick.clicks(binding.icNewsMenu).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void) {
                (activity as MainActivity).openDrawerLayout()
                // Opening the drawer also reloads the slide menu data. The red point is hidden and
                // reqData=true is passed to the manager.
                reqSlideMenuData()
                newsRedPointManager?.setReadPointShow(shouldShow = false, reqData = true)
                NewsTrackClickManager.clickNewsMenu(context)
            }
        })

        ViewClick.clicks(binding.flMessage).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void) {
                activity?.let {
                    BriefListActivity.start(it, BriefLaunchParameter())
                    // Closes the envelope. handleMessageBox then sets progress 0, and the icon is
                    // redrawn for the current top bar colour.
                    briefEnvelopeIsOpenStatus = false
                    handleMessageBox()
                    setMessageIcon(topIconChangeBlack)
                    NewsTrackClickManager.clickBriefEnter(context)
                }
            }
        })

        ViewClick.clicks(binding.icNewsSearch).subscribe(object : SubscriberExtension<Void>() {
            override fun onCall(v: Void) {
                HxSearchActivity.launchActivity(activity)
                NewsTrackClickManager.clickNewsSearch(context)
            }
        })

        // Only holders extending BaseNewsVBViewHolder receive onExposure. Rows whose holder is not
        // laid out are skipped, because findViewHolderForAdapterPosition returns null for them.
        onExposureListener = object : AbstractOnExposureListener(binding.recyclerView) {
            override fun onItemExposed(position: Int) {
                // 列表项曝光，交给对应的 ViewHolder 处理
                val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(position)
                if (viewHolder is BaseNewsVBViewHolder<*, *>) {
                    viewHolder.onExposure()
                }
            }
        }
        onExposureListener?.let {
            binding.recyclerView.addOnScrollListener(it)
        }
    }

    private fun initData() {
        // The !! requires the RecyclerView to already have a LinearLayoutManager when this runs.
        // newsAdapter must be set by init before this point.
        mVideoChecker = NewsHomeListVideoChecker(binding.recyclerView, (binding.recyclerView.layoutManager as LinearLayoutManager?)!!, newsAdapter).also {
            it.setFrom(6008)
        }

        // The autoplay manager shares the same checker and adapter, so checkVideo and the
        // pause/continue calls act on one view of the list.
        playManger = NewsHomeAutoPlayManger(binding.recyclerView, newsAdapter, mVideoChecker)
    }


    /**
     * 初始化每日一图数据
     */
    private fun initDayPictureData() {
        // Resets the flag and hides the layout first, so every refresh decides afresh. The picture
        // is shown only inside MainActivity, and only when today's data exists and its file is on
        // disk.
        hasDayPicture = false
        dayPictureManager?.setShowDayPictureLayout(false)
        try {
            val file = if (activity is MainActivity) DayPictureUtils.getHoleTodayPictureFile() else null
            val data = if (activity is MainActivity) DayPictureUtils.getHoleTodayPictureData() else null
            val picFileExists = file?.exists() ?: false
            if (data != null && file != null && picFileExists) {
                // The manager and its fragment are created once and reused by later refreshes.
                // When the picture goes away, the fragment is removed and the manager is nulled.
                if (dayPictureManager == null) {
                    dayPictureManager = context?.let {
                        DayPictureManager.create((activity as MainActivity).drawerLayout, it)
                    }
                    dayPictureManager?.bindNewsFragmentBinding(binding)
                    dayPictureManager?.bindNewsAdapter(newsAdapter)
                    dayPictureManager?.bindDayPictureFragment(dayPictureManager?.commitDayPictureFragment())
                    dayPictureManager?.bindNewsFragment(this)
                }
                dayPictureManager?.setShowDayPictureLayout(true)
                dayPictureManager?.loadDayPictureImageFromFile(file)
                hasDayPicture = true
            } else {
                if (dayPictureManager != null) {
                    dayPictureManager?.removeDayPictureFragment()
                    dayPictureManager = null
                }
            }
            (activity as MainActivity).holeController.bindDayPictureManager(dayPictureManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun isDayPictureOpen(): Boolean {
        return dayPictureManager?.isOpen ?: false
    }

    fun switchDayPicture(isOpen: Boolean) {
        dayPictureManager?.switchDayPicture(isOpen)
    }

    /**
     * A bottom tab click carrying any nonzero code pauses the visible videos. A brief removal
     * walks the rows only until the first itemType 1018 row. That row is removed when its brief id
     * matches, and the method returns either way, so later 1018 rows are never checked.
     */
    override fun onEvent(event: Event?) {
        super.onEvent(event)

        if (event == null) {
            return
        }

        if ("com.galnera.actions_click_bottom_tab" == event.getAction()) {
            if (event.bundle.getInt("com.galnera.arg_code") != 0) {
                playManger?.pauseAllVisibleVideo()
            }
        }
        if ("com.galnera.action_remove_news_brief" == event.getAction()) {
            val briefId = event.bundle.getString("com.galnera.arg_id")
            newsAdapter?.data?.forEach { entry ->
                if (entry.itemType == 1018) {
                    if ((entry.obj as? NewBriefEnter?)?.getBriefId() == briefId) {
                        newsAdapter?.remove(entry)
                    }
                    return
                }
            }
        }
    }


    /**
     * 进入首页NewsFrag时，根据是否隐藏暂停或继续播放视频
     */
    override fun onResume() {
        super.onResume()
        if (isHidden) {
            playManger?.pauseAllVisibleVideo()
        } else {
            playManger?.continuePlayVideo()
        }
    }

    /** On screen (resumed, not behind another tab) or not, as the feed's rows ask before reporting exposures. */
    val visibility: FragmentVisibility
        get() = if (isResumed && !isHidden) FragmentVisibility.DISPLAY else FragmentVisibility.HIDDEN

    /**
     * Pauses or resumes the visible videos, then passes the same flag to every shared
     * hiddenChanged listener.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 切换到其他tabs
        if (hidden) {
            playManger?.pauseAllVisibleVideo()
        } else {
            playManger?.continuePlayVideo()
        }
        for (listener in hiddenChanged) {
            listener.onHiddenChanged(hidden)
        }
    }

    @JvmOverloads
    fun setStatusBarColor(isDarkFont: Boolean, updateFlag: Boolean = true) {
        mImmersionBar?.let {
            it.statusBarDarkFont(isDarkFont).init()
            if (updateFlag) {
                statusBarDarkFont = isDarkFont
            }
        }
    }

    /**
     * Starts with a transparent, full-bleed bar and a light status font, matching the initial
     * white icon state.
     */
    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            ?.fitsSystemWindows(false)
            ?.transparentBar()
            ?.transparentStatusBar()
            ?.statusBarDarkFont(false)
            ?.navigationBarColor(ThemeUtils.getNavigationBarColor())
            ?.navigationBarDarkIcon(Global.DAY_MODE)
            ?.fullScreen(false)
            ?.keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            ?.init()
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Reports whether any row has itemType 1001.
     */
    fun hasBanner(): Boolean {
        val data = newsAdapter?.data
        if (ObjectUtils.isEmpty(data)) {
            return false
        }
        return data?.any { it.itemType == 1001 } ?: false

    }

    /**
     * Without a 1001 row, the bar is opaque with black icons. With one, it starts transparent with
     * white icons, and handleTopUiWhenScroll fades it in. The result is also written to
     * NewsUtils.hasBanner.
     */
    fun handleTopIconStatusColor() {
        val hasBanner = hasBanner()
        NewsUtils.hasBanner = hasBanner
        if (!hasBanner) {
            setTopIconStatusBlack()
            binding.topBgView.alpha = 1f
        } else {
            setTopIconStatusWhite()
            binding.topBgView.alpha = 0f
        }
    }

    /**
     * Forces a light font without recording it, so the close callback can restore the remembered
     * value.
     */
    fun setStatusBarColorAfterOpenDayPicture() {
        setStatusBarColor(false, false)
    }

    /**
     * Restores a dark font only if the remembered value was dark and the app is in day mode, and
     * records it again.
     */
    fun setStatusBarColorAfterCloseDayPicture() {
        if (statusBarDarkFont && Global.DAY_MODE) {
            setStatusBarColor(true)
        }
    }

    /**
     * Applies only while the remembered font is light in day mode. The drawer gets a dark font
     * temporarily, and closeDrawerAfter switches back without changing the record.
     */
    fun openDrawerAfter() {
        if (!statusBarDarkFont && Global.DAY_MODE) {
            setStatusBarColor(true, false)
        }

    }

    fun closeDrawerAfter() {
        if (!statusBarDarkFont && Global.DAY_MODE) {
            setStatusBarColor(false, false)
        }
    }

    /**
     * The title switches to new_string once newTitlePosition is between 1 and the first visible
     * index. Example: newTitlePosition 7 with first visible 7 shows new_string, and scrolling back
     * to 6 restores main_tab_recommend.
     */
    private fun onRvScrolled(recyclerView: RecyclerView) {
        handleTopUiWhenScroll(recyclerView)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        handleTopTitle(newTitlePosition in 1..firstVisibleItemPosition)
    }

    /**
     * Acts only while position 0 is an itemType 1001 row. Alpha is the row's scrolled-off distance
     * over 0.75 × screenWidth, capped at 1. Example: width 1080 gives 810, so top -405 → 0.5
     * (icons stay white) and top -500 → 0.62 (black). Once row 0 is off screen, nothing updates,
     * and the last alpha stays.
     */
    private fun handleTopUiWhenScroll(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstVisibleItemPosition == 0) {
            val data = newsAdapter?.getItem(firstVisibleItemPosition)
            if (data == null || data.itemType != 1001) {
                return
            }
            val abs = layoutManager.findViewByPosition(firstVisibleItemPosition)?.top?.absoluteValue
            val theshold = 3F / 4F * screenWidth
            val alpha = ((abs ?: 0) / theshold).coerceAtMost(1f)
            binding.topBgView.alpha = alpha
            if (alpha > 0.5f) {
                if (topIconChangeBlack.not()) {
                    setTopIconStatusBlack()
                }
            } else {
                if (topIconChangeWhite.not()) {
                    setTopIconStatusWhite()
                }
            }
        }
    }


    /**
     * The manager receives the inverse flag, so black icons pass false.
     */
    private fun setMessageIcon(statusBlack: Boolean) {
        messageManager.switch(!statusBlack)
    }

    /**
     * The title is hidden on the white variant and shown on the black one. In each variant the
     * flags are set last.
     */
    private fun setTopIconStatusWhite() {
        binding.icNewsMenu.setImageResource(R.drawable.ic_news_menu_white)
        setMessageIcon(false)
        binding.icNewsSearch.setImageResource(R.drawable.ic_news_search_white)
        setTopTitleAlpha(0f)

        setStatusBarColor(false)
        topIconChangeWhite = true
        topIconChangeBlack = false
    }

    private fun setTopIconStatusBlack() {
        binding.icNewsMenu.setImageResource(ThemeUtils.getResId(context, R.drawable.ic_news_menu_black))
        setMessageIcon(true)
        binding.icNewsSearch.setImageResource(ThemeUtils.getResId(context, R.drawable.ic_news_search_black))
        setTopTitleAlpha(1f)

        // In night mode Global.DAY_MODE is false, so the font stays light even with black-state
        // icons.
        setStatusBarColor(Global.DAY_MODE)
        topIconChangeBlack = true
        topIconChangeWhite = false
    }


    private fun setTopTitleAlpha(alpha: Float) {
        binding.tvNewsTitle.alpha = alpha
    }

    /**
     * Returns early when the title already matches, so scrolling does not restart the animation
     * every frame.
     */
    private fun handleTopTitle(isNew: Boolean) {
        if (isNewTitle && isNew) {
            return
        }
        if (!isNewTitle && !isNew) {
            return
        }
        isNewTitle = isNew
        val title = if (isNew) {
            getString(R.string.new_string)
        } else {
            getString(R.string.main_tab_recommend)
        }
        // 先平移一个标题高度并淡出，换文字后再从另一侧滑回并淡入
        val height = binding.tvNewsTitle.height
        val transY = if (isNew) {
            -height.toFloat()
        } else {
            height.toFloat()
        }
        // Resets position and alpha before starting, so a swap triggered during an earlier run
        // still starts from rest. Example: height 48 with isNew slides the title to -48 while
        // fading out over 100ms, swaps the text, jumps to +48, then slides to 0 while fading in.
        binding.tvNewsTitle.translationY = 0f
        binding.tvNewsTitle.alpha = 1f
        binding.tvNewsTitle.animate().apply {
            translationY(transY)
            alpha(0f)
            duration = 100L
            interpolator = LinearInterpolator()
            setListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.tvNewsTitle.text = Utils.setMediumBoldSpanText(title, 0.8f)
                    binding.tvNewsTitle.translationY = -transY
                    binding.tvNewsTitle.animate().apply {
                        translationY(0f)
                        alpha(1f)
                        duration = 100L
                        interpolator = LinearInterpolator()
                        // Replacing the listener clears the outer one, which the view's reused
                        // animator would otherwise run again when this second animation ends.
                        setListener(object : SimpleAnimatorListener() {})
                    }
                        .start()
                }
            })
        }
            .start()
    }


    /**
     * Stores the menu data, then asks MainActivity to update the drawer. The subscription is
     * dropped when the view is destroyed.
     */
    private fun reqSlideMenuData() {
        NewsHomeDataRepo().reqSlideMenuData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<Response<HttpResponse<NewsSlideMenuData>>>(true) {
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                }

                override fun onNext(response: Response<HttpResponse<NewsSlideMenuData>>?) {
                    response?.body()?.data?.let { slideMenuData: NewsSlideMenuData ->
                        PersistenceUtils.setNewsSlideMenuData(slideMenuData)
                        (activity as MainActivity).updateDrawerData()
                    }
                }
            })
    }

    /**
     * Full refresh. It reloads the day picture cache, decides hasDayPicture, and builds a new
     * first-page parameter stored in `parameter`. It then requests the recommend page, passing it
     * through the feed and read-status transforms. The remote ad data fetch on subscribe runs only
     * for non-load-more requests, which is always the case for a fresh parameter here.
     */
    private fun reqNewsHomeData() {
        context?.let {
            DayPictureUtils.loadHoleCacheData(it)
        }
        initDayPictureData()
        val repoParameter = NewsHomeDataRepoParameter().also {
            parameter = it
            it.isLoadMore = false
            it.hasDayPicture = hasDayPicture
            it.isFirstPageNewest = true
            it.channelId = "1"
            it.adChannelId = "111111"
        }
        NewsHomeDataRepo().reqRecommendData(context, repoParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(TransformNewsHomeResponse(repoParameter))
            .map(TransformReadStatusResponse(repoParameter))
            .doOnSubscribe {
                if (repoParameter.isLoadMore.not()) {
                    ADHotSwapComponent.getInstance().fetchRemoteADData()
                }
            }
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe(object : ResponseSubscriber<NewHomeDataResponse>(true) {
                override fun onNext(response: NewHomeDataResponse?) {
                    // Every refresh that carries brief data opens the envelope again, even if it
                    // was closed by a tap before.
                    hasBriefData = response?.hasBrief ?: false
                    briefEnvelopeIsOpenStatus = hasBriefData
                    val list = response?.list
                    newsAdapter?.setNewInstance(list)
                    this@NewsFragment.refreshComplete()
                    // After setNewInstance, feedIsEmpty holds when no rows arrived or the first is
                    // itemType 10011. The newest feed is then requested at once with isLoadMore
                    // set, so no filterAids are attached.
                    if (ObjectUtils.isEmpty(list) && this@NewsFragment.feedIsEmpty()) {
                        repoParameter.isLoadMore = true
                        this@NewsFragment.reqNewestFeedData(repoParameter)
                    }
                    binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
                    checkSetTransparentBg()
                    handleTopIconStatusColor()
                }

                // The page view is sent again on refreshes after the first. Exposure, preload and
                // video checks wait 600ms so they see the laid-out list. The refresh reminder is
                // cleared after 300ms, but only when onNext did not switch the parameter to
                // load-more.
                override fun onCompleted() {
                    super.onCompleted()
                    if (isFirstLoadData.not()) {
                        resetPageViewEvent()
                    }
                    isFirstLoadData = false
                    setDataAfterRefreshSuccess()
                    binding.recyclerView.postDelayed({
                        if (ActivityUtils.isActivityAlive(activity)) {
                            onExposureListener?.refreshExposureFor(binding.recyclerView, false)
                            checkVisibleItemToPreload()
                            checkVideo()
                        }
                    }, 600)
                    val activity = activity
                    val mainActivity = activity as? MainActivity?
                    if (!repoParameter.isLoadMore && ActivityUtils.isActivityAlive(mainActivity)) {
                        App.getMainHandler().postDelayed({
                            mainActivity?.handleNewsRefreshRemind(false)
                        }, 300)
                    }
                }

                // A failed recommend request still ends the header refresh. When the feed is
                // empty, it falls back to the newest feed.
                override fun onError(throwable: Throwable?) {
                    super.onError(throwable)
                    this@NewsFragment.refreshComplete()
                    if (this@NewsFragment.feedIsEmpty()) {
                        repoParameter.isLoadMore = true
                        this@NewsFragment.reqNewestFeedData(repoParameter)
                    }
                }
            })

    }

    /**
     * Posted so it runs after layout. Every data index is walked, but only holders currently laid
     * out are found, so only on-screen rows are told the refresh succeeded.
     */
    private fun setDataAfterRefreshSuccess() {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }
        try {
            binding.recyclerView.post {
                val itemCount = newsAdapter!!.data.size
                if (itemCount > 0) {
                    for (i in 0 until itemCount) {
                        val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(i)
                        if (viewHolder is BaseNewsVBViewHolder<*, *>) {
                            viewHolder.setNewsRefreshSuccess()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True when there are no rows, or when the first row has itemType 10011.
     */
    private fun feedIsEmpty(): Boolean {
        if (ObjectUtils.isEmpty(newsAdapter?.data)) {
            return true
        }
        val data = newsAdapter?.data?.get(0)
        return data != null && data.itemType == 10011
    }

    private fun checkSetTransparentBg() {
        // Acts only when a day picture is present.
        if (hasDayPicture) {
            context?.let {
                binding.multiStateLayout.setBackgroundColor(ContextCompat.getColor(it, R.color.tranparnt))
            }
        }
    }

    /**
     * A first newest page that is not load-more carries the ids already listed as filterAids.
     * Empty results end load-more when connected and fail it when offline. A cached result for a
     * later page is treated the same way. Otherwise rows are appended, and newTitlePosition is
     * recomputed from the new data.
     */
    private fun reqNewestFeedData(repoParameter: NewsHomeDataRepoParameter) {
        if (repoParameter.isLoadMore.not()) {
            repoParameter.filterAids = getNewestFeedFilterAids()
        }
        NewsHomeDataRepo().reqNewestData(context, repoParameter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map(TransformNewestResponse(repoParameter))
            .map(TransformReadStatusResponse(repoParameter))
            .subscribe(object : ResponseSubscriber<NewHomeDataResponse>(true) {
                override fun onNext(data: NewHomeDataResponse?) {
                    if (data == null || ObjectUtils.isEmpty(data.list)) {
                        if (NetworkUtils3.isConnected(context)) {
                            newsAdapter?.loadMoreModule?.loadMoreEnd()
                        } else {
                            newsAdapter?.loadMoreModule?.loadMoreFail()
                        }
                        return
                    }
                    if (data.isFromCache && repoParameter.isFirstPageNewest.not()) {
                        if (NetworkUtils3.isConnected(context)) {
                            newsAdapter?.loadMoreModule?.loadMoreEnd()
                        } else {
                            newsAdapter?.loadMoreModule?.loadMoreFail()
                        }
                        return
                    } else {
                        newsAdapter?.addData(data.list!!)
                        newsAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                    this@NewsFragment.setNewTitlePosition()
                }

                override fun onError(throwable: Throwable?) {
                    super.onError(throwable)
                    // An empty feed on the first newest page shows the network error state.
                    // Otherwise the content state is restored if needed. Load-more is marked
                    // failed in every case.
                    when {
                        feedIsEmpty() && repoParameter.isFirstPageNewest
                        -> binding.multiStateLayout.state = MultiStateLayout.STATE_NETWORK_ERROR
                        else
                        -> {
                            if (repoParameter.isFirstPageNewest && ObjectUtils.isEmpty(newsAdapter?.data)) {
                                binding.multiStateLayout.state = MultiStateLayout.STATE_ERROR
                            } else {
                                if (binding.multiStateLayout.state != MultiStateLayout.STATE_CONTENT) {
                                    binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
                                    newsAdapter?.loadMoreModule?.loadMoreFail()
                                }
                            }
                        }
                    }
                    newsAdapter?.loadMoreModule?.loadMoreFail()
                }

                // Per the Rx contract this does not run after onError, so a failed first page
                // leaves isFirstPageNewest true, and the next load-more is sent as a first page
                // again. An empty first page shows the empty state when connected and the network
                // error state when offline.
                override fun onCompleted() {
                    super.onCompleted()
                    when {
                        feedIsEmpty() && repoParameter.isFirstPageNewest
                        -> {
                            if (NetworkUtils.isConnected()) {
                                binding.multiStateLayout.state = MultiStateLayout.STATE_EMPTY
                            } else {
                                binding.multiStateLayout.state = MultiStateLayout.STATE_NETWORK_ERROR
                            }
                        }

                        else -> {
                            if (repoParameter.isFirstPageNewest && ObjectUtils.isEmpty(newsAdapter?.data)) {
                                binding.multiStateLayout.state = MultiStateLayout.STATE_NETWORK_ERROR
                                repoParameter.isFirstPageNewest = false
                                return
                            }
                            if (binding.multiStateLayout.state != MultiStateLayout.STATE_CONTENT) {
                                binding.multiStateLayout.state = MultiStateLayout.STATE_CONTENT
                            }
                        }
                    }
                    // Cleared after the first completed page, so later load-more triggers set
                    // isLoadMore and skip filterAids.
                    repoParameter.isFirstPageNewest = false
                }
            })
    }

    /**
     * Builds a comma-terminated id list from each row: the first banner item with an object_id, a
     * Deep id, or every NewsData id in a list row. Example: a banner row with b1 and b2, a Deep d1
     * and a NewsData list n1, n2 give "b1,d1,n1,n2,". With no rows, the result is empty.
     */
    private fun getNewestFeedFilterAids(): String {
        val adapter = newsAdapter

        if (ObjectUtils.isEmpty(adapter?.data)) {
            return ""
        }
        val data = adapter?.data
        val builder = StringBuilder()
        data?.forEach {
            val bannerData = it?.obj.let { item ->
                val list = item as? MutableList<*>
                if (ObjectUtils.isEmpty(list)) {
                    null
                } else {
                    list?.mapNotNull { item ->
                        item as? BannerItem?
                    } ?: mutableListOf()
                }
            }
            bannerData?.firstOrNull { item -> ObjectUtils.isNotEmpty(item.object_id) }?.let { item ->
                builder.append(item.object_id).append(",")
            }

            val obj = (it?.obj as? Deep?)
            if (ObjectUtils.isNotEmpty(obj)) {
                if (ObjectUtils.isNotEmpty(obj?.objectId)) {
                    builder.append(obj?.objectId).append(",")
                    return@forEach
                }
            }

            it.obj.let { item ->
                val list = item as? MutableList<*>
                if (ObjectUtils.isEmpty(list)) {
                    null
                } else {
                    list?.mapNotNull { item ->
                        item as? NewsData?
                    } ?: return@forEach
                }
            }?.forEach { newsData ->
                if (ObjectUtils.isNotEmpty(newsData.getObjectId())) {
                    builder.append(newsData.getObjectId()).append(",")
                }
            }
        }
        return builder.toString()
    }

    /**
     * Records the index of the first row with type 1014 and isNewTitle. If none is found, the
     * previous value is kept.
     */
    private fun setNewTitlePosition() {
        val adapter = newsAdapter
        if (adapter == null || adapter.data == null) return
        adapter.data.forEachIndexed { index, itemData ->
            if (itemData == null) return@forEachIndexed
            if (itemData.type == 1014 && itemData.isNewTitle) {
                newTitlePosition = index
                return
            }
        }
    }

    /**
     * Ends the header's refresh animation. Both reqNewsHomeData callbacks call it.
     */
    fun refreshComplete() {
        binding.refreshLayout.finishRefresh()
    }

    /**
     * Starts the refresh layout's refresh programmatically.
     */
    private fun onAutoRefresh() {
        binding.refreshLayout.autoRefresh()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetDataEvent(messageEvent: MessageEvent?) {
        // Only TopHomeEvent messages trigger the scroll and refresh. Other MessageEvent types are
        // ignored.
        if (messageEvent is TopHomeEvent) {
            scrollToTopAndRefresh()
        }
    }

    override fun isUIRefreshing(): Boolean {
        return binding.refreshLayout.isRefreshing
    }

    /**
     * True only when row 0 is fully visible.
     */
    override fun isScrollTop(): Boolean {
        return (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0
    }

    /**
     * When far down, it first jumps to row 1 so the smooth scroll stays short. The first visible
     * index is captured before the jump. After 32ms, row 0 already in view is aligned by scrolling
     * by its top; otherwise the list smooth-scrolls to 0. A refresh starts 64ms later. Example:
     * first 20 jumps to 1, then smooth-scrolls to 0.
     */
    override fun scrollToTopAndRefresh() {
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first > 1) {
            binding.recyclerView.scrollToPosition(1)
        }
        binding.recyclerView.postDelayed({
            if (!ActivityUtils.isActivityAlive(activity)) {
                return@postDelayed
            }
            if (first == 0) {
                val firstView = layoutManager.findViewByPosition(0) ?: return@postDelayed
                binding.recyclerView.smoothScrollBy(0, firstView.top)
            } else if (first > 0) {
                binding.recyclerView.smoothScrollToPosition(0)
            }
            binding.recyclerView.postDelayed({
                if (ActivityUtils.isActivityAlive(activity)) {
                    this.onAutoRefresh()
                }
            }, 64)
        }, 32)
    }

    /**
     * Forwards each scroll delta to the shared listeners in their list order.
     */
    fun handleScrolledListener(recyclerView: RecyclerView, dx: Int, dy: Int) {
        try {
            for (listener in scrollLister) {
                listener.onScrolled(recyclerView, dx, dy)
            }
        } catch (ex: Exception) {
        }
    }


    /**
     * Switching to night drops a dark font. Returning to day restores it only when the black icons
     * are showing. The black icon set is reloaded through ThemeUtils for the new mode. The
     * background is reapplied, the list and adapter are refreshed, and the envelope icon follows
     * the current icon colour.
     */
    override fun onDarkModeChange(isDayMode: Boolean) {
        super.onDarkModeChange(isDayMode)
        if (statusBarDarkFont && isDayMode.not()) {
            setStatusBarColor(false)
        }
        if ((statusBarDarkFont.not()) && isDayMode && topIconChangeBlack) {
            setStatusBarColor(true)
        }
        if (topIconChangeBlack) {
            binding.icNewsMenu.setImageResource(ThemeUtils.getResId(this.context, R.drawable.ic_news_menu_black))
            setMessageIcon(true)
            binding.icNewsSearch.setImageResource(ThemeUtils.getResId(this.context, R.drawable.ic_news_search_black))
        }
        // The page's day/night background, set at start, follows the mode (the day picture keeps it clear).
        binding.multiStateLayout.setBackgroundColor(ThemeUtils.getColor(context, R.color.dn_bg1))
        checkSetTransparentBg()
        ThemeUtils.refreshRecyclerView(binding.recyclerView)
        ThemeUtils.refreshAdapter(newsAdapter)
        messageManager.switch(!topIconChangeBlack)
    }

    /**
     * The page view callback reports the home page view through NewsTrackExposureManager.
     */
    private fun registerHaLogPageView() {
        registerOnPageViewListener(object : OnPageViewListener() {
            override fun onPageView() {
                onPageViewEvent()
            }
        })
    }

    private fun onPageViewEvent() {
        NewsTrackExposureManager.pvNewsHome(context)
    }
}
