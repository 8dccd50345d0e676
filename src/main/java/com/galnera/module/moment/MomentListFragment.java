/*
 * Shows a paged feed of moments in a RecyclerView inside a MultiStateLayout and reports exposure,
 * stay and page-view analytics for it. onViewCreated builds the controllers, adapter, listeners
 * and refresh callback. After that, lazyLoad or any startRefresh goes through refreshCallback to
 * loadMoments, whose first page lands in handleFeedWrapper, while onLoadMore fetches later pages
 * after lastId into handleMomentResponse. Resume, hide and hint callbacks maintain
 * isVisibleToUser, which gates deferred exposure checks, and onVisibilityChanged starts and stops
 * the pageStay timer. EventBus actions in onEvent update single rows, scroll the list, or locate a
 * moment id.
 */
package com.galnera.module.moment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.ActivityManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.ad.component.business.ADType;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.android.arch.ext.ViewModelExtKt;
import com.galnera.base.App;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.galnera.common.manager.PageStatusManager;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.component.adplatform.utils.ADUtils;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.ModuleStay;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.extension.AbstractOnStayListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.interval.Interval;
import com.galnera.component.moment.MomentCache;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.LocalMoment;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.videochecker.VideoPlaybackChecker;
import com.galnera.db.DraftDao;
import com.galnera.db.sp.SpHelper;
import com.galnera.module.moment.container.MomentContainerFragment;
import com.galnera.module.moment.controller.MomentSyncController;
import com.galnera.module.moment.controller.MomentBriefController;
import com.galnera.module.moment.controller.MomentPublishEvent;
import com.galnera.module.moment.header.HXMomentNewestHeaderAdViewBinder;
import com.galnera.module.moment2.viewholder.MomentBriefHolder;
import com.galnera.module.moment.info.MomentBrief;
import com.galnera.module.moment.info.MomentBriefExposure;
import com.galnera.module.moment2.MomentAnalyticsManager;
import com.galnera.module.moment2.MomentModel;
import com.galnera.module.moment2.MomentListCallback;
import com.galnera.module.moment2.adapter.MomentAdapter;
import com.galnera.module.moment2.model.Moment;
import com.galnera.module.moment2.model.response.MomentResponse;
import com.galnera.module.moment2.model.warpper.MomentFeedWrapper;
import com.galnera.module.moment2.track.ClickTrack;
import com.galnera.module.moment2.ui.MomentLaunchParameter;
import com.galnera.module.news.NewsListCallback;
import com.galnera.module.newsv3.NewsPageCallback;
import com.galnera.module.newsv3.ui.BaseNewsListFragment;
import com.galnera.module.newsv3.viewmodel.NewsContainerViewModel;
import com.galnera.module.newsv3.FragmentVisibility;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Global;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.UMEvent;
import com.galnera.utils.exposure.ExposureUtils;
import com.galnera.utils.helper.NoMoreDataHelper;
import com.galnera.widget.loadmore.CustomLoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.galnera.widget.ultrarefreshlayout.RefreshListener;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Besides the list UI, the class implements adapter load-more, the refresh layout listener, and
 * the callback interfaces used for refresh, scroll-to-top, video pausing and exposure control.
 */
public class MomentListFragment extends BaseNewsListFragment implements OnLoadMoreListener,
        RefreshListener,
        MomentListCallback, NewsListCallback, NewsPageCallback {

    /**
     * MomentListFragment$$ViewBinder assigns these two fields directly from onCreateView. So they
     * must keep package access, and they stay null until ButterKnife.bind runs.
     */
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    private MomentSyncController videoController;
    private MomentBriefController briefController;
    private AbstractOnExposureListener exposureListener; // 实际的列表中资讯曝光
    /**
     * A second exposure listener for per-item UI exposure. Its callbacks go to reportExposure,
     * which reports only while exposureEnabled is true.
     */
    private AbstractOnExposureListener itemExposureListener;
    /**
     * Tracks how long items stay on screen and reports through reportStay. It starts paused, and
     * updateStayListener passes it the value of isVisibleToUser.
     */
    private AbstractOnStayListener stayListener;
    /**
     * Turned on by initListeners. checkItemExposure and reportExposure do nothing while it is
     * false.
     */
    private boolean exposureEnabled;
    /**
     * Set when handleSwitchToTab starts a scroll toward pendingPosition. The idle scroll callback
     * consumes it once and lines that row up with the top of the list.
     */
    private boolean scrollToPendingMoment;
    /**
     * Adapter position of the moment to align once scrolling stops, with header rows included.
     */
    private int pendingPosition;
    private final String tag = MomentListFragment.class.getSimpleName();
    public MomentAdapter momentAdapter;
    public LinearLayoutManager layoutManager;
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshCallback;
    private HXMomentNewestHeaderAdViewBinder headerAdBinder;
    /**
     * The last ad passed to bindHeaderAd, possibly null. reportExposure reads its id and passes it
     * on to the ad component.
     */
    private ADData headerAd;
    /**
     * Running sum of every vertical scroll delta. handleSwitchToTab uses it to jump back to within
     * 3000 pixels of the top before smooth scrolling.
     */
    private int scrollOffset;
    private DraftDao dbHelper;
    /**
     * Obtained from the context in onViewCreated. Both first-page callbacks post refresh
     * completion to its UI state, so it must be set before a load finishes.
     */
    private NewsContainerViewModel viewModel;

    /**
     * Also used as the preload count, so load-more is requested while the user is still five items
     * from the end of the list.
     */
    private static final int DEFAULT_PAGE_SIZE = 5;
    /**
     * Paging cursor. A refresh clears it to an empty string, and each first-page wrapper and each
     * later-page response sets it again, so the next onLoadMore continues after it.
     */
    private String lastId;
    /**
     * True until the first successful first-page load. That load alone schedules
     * resumeAfterRefresh.
     */
    private boolean firstLoad = true;
    private VideoPlaybackChecker videoChecker;
    /**
     * Ensures the no-more-data hint is shown only on the first empty or failed later-page
     * response.
     */
    private boolean emptyErrorShown;
    private final int listType = 1;
    /**
     * Starts true, so isVisibleToUser stays false until onHiddenChanged(false) arrives, even after
     * onResume.
     */
    private boolean hidden = true;
    /**
     * Set when a first-page load completes while the list is not visible. onHiddenChanged runs the
     * deferred exposure cycle once the list becomes visible.
     */
    private boolean pendingRefresh = false;
    private boolean userVisible;
    private MomentLaunchParameter launchParameter;
    /**
     * Set by onResume and cleared by onPause; it is one half of isVisibleToUser.
     */
    private boolean resumed;
    /**
     * Moment id to locate after a load. It comes from MomentCache when the view is created, or
     * from handleSwitchToTab when the id is not among the loaded rows. switchToTab resets it to
     * zero once the id is posted.
     */
    private int pendingMomentId;
    private boolean firstShow = true;
    /**
     * The comment-dialog event sets this false to skip video checks and page-status posts.
     * onResume and the delayed task in onHiddenChanged set it back to true.
     */
    private boolean needCheckVideo = true;
    private FragmentVisibility visibilityState = FragmentVisibility.HIDDEN;
    /**
     * Time of a bottom-tab click whose event carried code 1. Any other bottom-tab code, and
     * onStop, clear it.
     */
    private Long pendingClickTime;
    /**
     * One-shot flag set after a first-page load. The next trackPageView call sends one pageView
     * event and clears it.
     */
    private boolean pendingPageView = false;
    /**
     * Millisecond timestamps for the pageStay event. stayStartTime and durationsStart are set when
     * the list is displayed, and durationsEnd when a stay report is sent. stayEndFlag decides
     * whether stay_etime carries durationsEnd or stays empty.
     */
    private long stayStartTime = 0;
    private long durationsStart = 0;
    private long durationsEnd = 0;
    private boolean stayEndFlag = false;

    /**
     * Whether onRefreshTick is attached to refreshInterval. onVisibilityChanged resets it on each
     * display, so old listeners are cleared and the tick listener is attached again.
     */
    private boolean refreshTimerSubscribed = false;
    /**
     * Timer whose ticks call onRefreshTick while the list is displayed; each tick sends an interim
     * pageStay event.
     */
    private final Interval refreshInterval = new Interval(60 , 60, TimeUnit.SECONDS);

    public MomentListFragment() {
    }

    public static MomentListFragment newInstance(MomentLaunchParameter parameter) {
        return new MomentListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moment;
    }


    /**
     * Setup order matters. Controllers and the RecyclerView must exist before the state listener
     * and lazyLoad run. lazyLoad also needs refreshCallback, which initControllers creates last,
     * through initVideoChecker.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        restorePendingMomentId();
        initControllers();
        resendPendingMoments();
        initStateListener();
        viewModel = ViewModelExtKt.getViewModelFromContext(getContext(), NewsContainerViewModel.class);
        // On the first visible pass, marks the view prepared so lazyLoad's condition holds and the
        // first load starts right away.
        if (isFirstVisible()) {
            setViewPrepared(true);
            lazyLoad();
        }
    }

    /**
     * Takes the id returned by MomentCache's pop. After the first load, switchToTab uses it to
     * locate that moment; zero means there is nothing to locate.
     */
    private void restorePendingMomentId() {
        pendingMomentId = MomentCache.get().pop();
    }

    /**
     * The controllers are created before setupRecyclerView, so its null checks pass and they
     * receive the adapter, list and layout manager. The publish-event route needs momentAdapter
     * and layoutManager, so it is registered only after setupRecyclerView.
     */
    private void initControllers() {
        videoController = new MomentSyncController();
        registerEventRoute(videoController);
        briefController = new MomentBriefController(getActivity());
        registerEventRoute(briefController);
        this.dbHelper = new DraftDao(getContext());
        setupRecyclerView();
        registerEventRoute(new MomentPublishEvent(getContext()).setMomentAdapter(momentAdapter).setOrigin(6001)
                .setLayoutManager(layoutManager));
        // Builds the video checker over the finished list, then the refresh callback. Until this
        // runs, startRefresh only logs.
        initVideoChecker();
    }

    private void setupRecyclerView() {
        // Default item layout params use MATCH_PARENT for both width and height, not the linear
        // manager's own defaults.
        layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        momentAdapter = new MomentAdapter(String.valueOf(6001));
        momentAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        momentAdapter.getLoadMoreModule().setPreLoadNumber(DEFAULT_PAGE_SIZE);
        momentAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        Bundle mBundle = new Bundle();
        mBundle.putString("com.galnera.arg_follow_source", "3");
        momentAdapter.setArguments(mBundle);
        mRecyclerView.setAdapter(momentAdapter);
        if (videoController != null) {
            videoController.setContext(getContext());
            videoController.setRecyclerView(mRecyclerView);
            videoController.setAdapter(momentAdapter);
            videoController.setOrigin(String.valueOf(6001));
        }
        if (briefController != null) {
            briefController.setOrigin(6001);
            briefController.setAdapter(momentAdapter);
            briefController.setLayoutManager(layoutManager);
        }
        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        animator.setRemoveDuration(150L);
        mRecyclerView.setItemAnimator(animator);
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(Global.DAY_MODE ? R.color.dn_gary_bg_1 : R.color.dn_gary_bg_1_night)
                .setSize(5.0F)
                .build();
        mRecyclerView.addItemDecoration(divider);
        // When scrolling settles, first aligns a moment requested by handleSwitchToTab, then
        // checks again which visible video should play.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Both steps run only when the list comes to rest, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (scrollToPendingMoment) {
                        scrollToPendingMoment = false;
                        scrollToTargetPosition();
                    }
                    checkVideoPlayback();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling toward later items, so scrollOffset is the net
                // distance scrolled since the listener was added.
                scrollOffset += dy;
            }
        });
        // Adds the exposure and stay scroll listeners; they need mRecyclerView and momentAdapter,
        // both set above.
        initListeners();

    }

    /**
     * Removes the header first, so repeated visibility callbacks never add the same view twice.
     * With attach false, the header simply stays removed.
     */
    private void addHeaderView(final View headerView, final boolean attach) {
        Utils.removeAdapterHeader(momentAdapter, headerView);
        if (attach && momentAdapter != null) {
            momentAdapter.addHeaderView(headerView);
        }
    }

    /**
     * Keeps only the first ad as headerAd, or null for an empty list; reportExposure reads it
     * later. The binder is created once, and its visibility listener decides whether the header
     * view is attached.
     */
    private void bindHeaderAd(List<ADData> list) {
        headerAd = ObjectUtils.isEmpty(list) ? null : list.get(0);
        if (headerAdBinder == null) {
            headerAdBinder = HXMomentNewestHeaderAdViewBinder.newInstance(getActivity());
        }
        // If the binder has no view, headerAd is still updated but no header is shown.
        View headerView = headerAdBinder.getView();
        if (headerView == null) {
            return;
        }
        headerAdBinder.setVisibilityListener(attach -> addHeaderView(headerView, attach));
        headerAdBinder.setData(headerAd);
    }

    /**
     * Runs one second after the first successful load, if the activity is still alive, to start
     * playback checks on the visible rows.
     */
    private void resumeAfterRefresh() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        checkVideoPlayback();
    }

    /**
     * Posted one second after each first-page load. If a pending id exists, it broadcasts a
     * switch-to-tab event with code 7001. This fragment's own onEvent receives that event and
     * calls handleSwitchToTab to scroll to the moment.
     */
    private void switchToTab() {
        if (getActivity() == null || getActivity().isFinishing() || pendingMomentId == 0) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_id", pendingMomentId);
        bundle.putInt("com.galnera.arg_code", 7001);
        EventBus.getDefault().post(new Event("com.galnera.action.switchtotab24", bundle));
        // Cleared after posting, so the next load does not broadcast the same id again.
        // handleSwitchToTab stores it again if the id is still not loaded.
        pendingMomentId = 0;
    }

    /**
     * Runs the three analytics listeners again over what is on screen now, without waiting for a
     * scroll. Returns early if the activity is gone.
     */
    private void checkExposure() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        // 列表曝光
        if (exposureListener != null && mRecyclerView != null) {
            exposureListener.restartExposure(mRecyclerView);
        }
        // 主动 UI 上报
        checkItemExposure();
        // 检测页面停留
        if (stayListener != null && mRecyclerView != null) {
            stayListener.forceRefresh(mRecyclerView);
        }
    }

    /**
     * Delays the exposure check by 600 ms. It is called when a first-page load completes while the
     * list is visible, or later from onHiddenChanged when pendingRefresh was set.
     */
    private void startRefreshCycle() {
        App.getMainHandler().postDelayed(this::checkExposure, 600);
    }

    /**
     * Moves every moment with tryPlaying set or videoStatus 1 to videoStatus 2, then redraws all
     * rows. onPlayStateChanged runs the same rewrite for play status 1.
     */
    @Override
    public void pauseVideos() {
        for (int i = 0; i < momentAdapter.getData().size(); i++) {
            Moment moment = momentAdapter.getData().get(i);
            if (moment != null) {
                if (moment.tryPlaying || moment.videoStatus == 1) {
                    moment.videoStatus = 2;
                }
            }
        }
        momentAdapter.notifyDataSetChanged();
    }

    /**
     * DISPLAY starts a stay window: both start times become now, durationsEnd is reset, any queued
     * pageView is sent and the timer restarts. Any other state ends the window with stay_etime
     * filled and stops the timer.
     */
    @Override
    public void onVisibilityChanged(@NonNull FragmentVisibility state) {
        this.visibilityState = state;
        if (state == FragmentVisibility.DISPLAY) {
            stayStartTime = System.currentTimeMillis();
            durationsStart = System.currentTimeMillis(); // 列表曝光时间
            durationsEnd = 0; // 重置列表曝光时间
            trackPageView();
            // Forces startRefreshTimer to clear old listeners and attach onRefreshTick again.
            refreshTimerSubscribed = false;
            startRefreshTimer();
        } else {
            setStayEndFlag(true);
            stopRefreshTimer();
        }
    }

    /**
     * Every call sets durationsEnd to now and sends pageStay. b decides whether stay_etime carries
     * that end time: true when hidden, false on timer ticks and in pauseRefresh.
     */
    private void setStayEndFlag(boolean b) {
        this.stayEndFlag = b;
        durationsEnd = System.currentTimeMillis();
        trackPageStay();
    }

    private void startRefreshTimer() {
        // Stops any running subscription before subscribing again. The listener list is cleared
        // before onRefreshTick is added, so it is attached once per display.
        stopRefreshTimer();
        if (!refreshTimerSubscribed) {
            refreshInterval.clearOnNextEventListeners();
            refreshInterval.addOnNextEventListener(this::onRefreshTick);
            refreshTimerSubscribed = true;
        }
        refreshInterval.subscribe();
    }

    /**
     * Unsubscribes through Interval. If its subscriber is still active afterwards, that subscriber
     * is also unsubscribed directly.
     */
    private void stopRefreshTimer() {
        refreshInterval.unSubscribe();
        if (refreshInterval.getSubscriber() != null && !refreshInterval.getSubscriber().isUnsubscribed()) {
            refreshInterval.getSubscriber().unsubscribe();
        }
    }

    /**
     * Timer tick: sends an interim pageStay with durationsEnd set to now and stay_etime left
     * empty.
     */
    private void onRefreshTick() {
        setStayEndFlag(false);
    }

    /**
     * Without a connection, reports the load-more as failed instead of sending a request;
     * otherwise fetches the page after lastId.
     */
    @Override
    public void onLoadMore() {
        if (!NetworkUtils3.isConnected(App.getAppContext())) {
            momentAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        loadMoments(false);
    }

    @Override
    public void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void refresh() {
        refresh(true);
    }

    /** Loads the list again from its first page (showing the loading state). */
    public void refresh(boolean showLoading) {
        startRefresh();
    }

    /**
     * When the first visible item is past position 1, jumps near the top first, so the smooth
     * scroll started 32 ms later has only a short distance left. max is captured before the jump.
     */
    @Override
    public void onTabDoubleClick() {
        if (mRecyclerView == null || mRecyclerView.getLayoutManager() == null) {
            return;
        }
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int max = layoutManager.findFirstVisibleItemPosition();
        // Example: first visible item 40 jumps to 1, then scrollToTopAndRefresh smooth-scrolls
        // from 1 to 0. At positions 0 or 1, no jump is made.
        if (max > 1) {
            mRecyclerView.scrollToPosition(1);
        }
        mRecyclerView.postDelayed(() -> scrollToTopAndRefresh(max, layoutManager), 32);
        UMEvent.eventMap(App.getAppContext(), "app_24hours", "双击24小时tab回到列表顶部并刷新的数量");
    }

    /**
     * max is the first visible position from before the jump. At 0 the top item is partly scrolled
     * off, so scrolling by its top edge aligns it (a top of -120 scrolls 120 pixels up). Larger
     * values smooth-scroll to position 0, and -1 (an empty layout) does neither.
     */
    private void scrollToTopAndRefresh(int max, LinearLayoutManager layoutManager) {
        if (mRecyclerView == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (max == 0) {
            View firstView = layoutManager.findViewByPosition(0);
            int offset = firstView != null ? firstView.getTop() : 0;
            mRecyclerView.smoothScrollBy(0, offset);
        } else if (max > 0) {
            mRecyclerView.smoothScrollToPosition(0);
        }
        // 64 ms later, tells the parent container that this page is selected.
        mRecyclerView.postDelayed(this::updateContainerTop, 64);
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean enableLazyLoad() {
        return true;
    }

    /**
     * False while the adapter has not been created, so onHiddenChanged cannot trigger lazyLoad
     * before setup.
     */
    @Override
    public boolean isDataEmpty() {
        return momentAdapter != null && momentAdapter.getData().isEmpty();
    }

    /**
     * Loads when the view is prepared and user-visible, or on the first visible pass. It clears
     * the reload and failure flags, then either shows the loading state and starts a refresh, or
     * shows the network error state.
     */
    @Override
    public void lazyLoad() {
        if ((isViewPrepared() && isUserVisible()) || isFirstVisible()) {
            markLoaded();
            setNeedReload(false);
            setLoadFailed(false);
            if (NetworkUtils.isConnected()) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                startRefresh();
            } else {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    /**
     * A pull on the refresh layout is handled as a tab double-click: scroll to the top, then
     * notify the parent.
     */
    @Override
    public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        onTabDoubleClick();
    }

    @Override
    public String getPageTag() {
        return "24_newest";
    }

    /**
     * Notifies only a MomentContainerFragment parent, and only while the list and activity are
     * still alive.
     */
    private void updateContainerTop() {
        if (mRecyclerView == null ||
                getActivity() == null ||
                getActivity().isFinishing() ||
                !(getParentFragment() instanceof MomentContainerFragment)
        ) {
            return;
        }
        ((MomentContainerFragment) getParentFragment()).notifyParentPageSelected();
    }

    /**
     * Runs after a login event. It needs a logged-in user with a uid, marks that user's stored
     * local moments with publish status 3, then prepends the user's drafts at index 0. With no
     * drafts, it just redraws.
     */
    private void loadLocalMoments() {
        if (!UserManager.get().isLogin()) {
            return;
        }
        if (UserManager.get().getUid() == null) {
            return;
        }
        resendPendingMoments();
        if (UserManager.get() != null && UserManager.get().getUid() != null) {
            List<Moment> localMoments = dbHelper.queryDrafts(UserManager.get().getUid());
            try {
                if (localMoments != null && localMoments.size() > 0) {
                    // Index and null failures from the adapter are caught and printed, not passed
                    // up from the event handler.
                    momentAdapter.addData(0, localMoments);
                } else {
                    momentAdapter.notifyDataSetChanged();
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDarkModeChange(boolean invisible) {
        super.onDarkModeChange(invisible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(momentAdapter);
        ThemeUtils.refreshAdapter(momentAdapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Requires both resumed and shown (via onHiddenChanged); the user-visible hint is not part of
     * this check.
     */
    public boolean isVisibleToUser() {
        return resumed && !hidden;
    }

    /**
     * A refresh clears lastId so the first-page request starts from the beginning. Otherwise the
     * current lastId is sent to fetch the following page.
     */
    public void loadMoments(boolean isRefresh) {
       if (isRefresh) {
           lastId = "";
       }
        if (isRefresh) {
            reqMomentFeedDataAtPullToRefresh();
        } else {
            reqMomentFeedData();
        }
    }

    /**
     * First-page request. It runs on the io scheduler, delivers on the main thread and is dropped
     * when the fragment is destroyed. Success goes to handleFeedWrapper and onCompleted, failure
     * to onError.
     */
    private void reqMomentFeedDataAtPullToRefresh() {
        new MomentModel().reqMomentFeedDataAtPullToRefresh("news_list", "", lastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<MomentFeedWrapper>() {
                    @Override
                    public void onNext(MomentFeedWrapper momentFeedWrapper) {
                        handleFeedWrapper(momentFeedWrapper);
                    }

                    // After a successful stream: tells the parent to finish its refresh, queues
                    // and sends one pageView, and runs the exposure cycle now or defers it through
                    // pendingRefresh. It then signals completion through the view model. The
                    // remote ad fetch runs even without that parent.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (getParentFragment() instanceof MomentContainerFragment) {
                            ((MomentContainerFragment) getParentFragment()).refreshParentFragment();
                            pendingPageView = true;
                            trackPageView();
                            if (isVisibleToUser()) {
                                startRefreshCycle();
                            } else {
                                pendingRefresh = true;
                            }
                            viewModel.getUiState().getRefreshCompleted().postValue(Boolean.TRUE);
                        }
                        // 24小时列表广告请求
                        ADHotSwapComponent.getInstance().fetchRemoteADData();
                    }

                    // A failed first page ends the parent's refresh and shows the network error
                    // state, whatever rows the list still holds. It still signals refresh
                    // completion.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getParentFragment() instanceof MomentContainerFragment) {
                            ((MomentContainerFragment) getParentFragment()).refreshParentFragment();
                        }
                        mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        viewModel.getUiState().getRefreshCompleted().postValue(Boolean.TRUE);
                    }
                });
    }

    /**
     * Publishes the current visibility both to the page-status manager under this page's key and
     * as an EventBus event with tab index 1.
     */
    public void postPageStatus() {
        PageStatusManager.get(getTrackingKey()).setPageStatus(isVisibleToUser(), 6001);
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.galnera.arg_boolean", isVisibleToUser());
        bundle.putInt("com.galnera.arg_tab_index", 1);
        Event event = new Event("com.galnera.actions_moment_new_page_status", bundle);
        EventBus.getDefault().post(event);
    }

    public void onPageStatusChanged(boolean hidden) {

    }

    /**
     * Only play status 1 changes anything; other values are ignored.
     */
    @Override
    public void onPlayStateChanged(int playStatus) {
        if (1 == playStatus) {
            for (int i = 0; i < momentAdapter.getData().size(); i++) {
                Moment moment = momentAdapter.getData().get(i);
                if (moment != null) {
                    if (moment.tryPlaying || moment.videoStatus == 1) {
                        moment.videoStatus = 2;
                    }
                }
            }
            momentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * True as soon as one non-null moment has videoStatus 1; an empty list gives false.
     */
    @Override
    public boolean hasPlayingVideo() {
        for (int i = 0; i < momentAdapter.getData().size(); i++) {
            Moment moment = momentAdapter.getData().get(i);
            if (moment != null && moment.videoStatus == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when position 0 is fully visible; with a header, that means the header is fully
     * shown.
     */
    @Override
    public boolean isAtTop() {
        return mRecyclerView != null && mRecyclerView.getLayoutManager() != null
                && ((LinearLayoutManager) mRecyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
    }

    @Override
    public boolean hasData() {
        // Unlike isDataEmpty, returns false both when the adapter is null and when it has no rows.
        return momentAdapter != null && !ObjectUtils.isEmpty(momentAdapter.getData());
    }

    @Override
    public void setExposureEnabled(boolean enabled) {
        this.exposureEnabled = enabled;
    }

    @Override
    public boolean isExposureEnabled() {
        return exposureEnabled;
    }

    /**
     * Runs only while exposure is enabled, which initListeners turns on.
     */
    @Override
    public void checkItemExposure() {
        if (mRecyclerView != null && itemExposureListener != null && isExposureEnabled()) {
            itemExposureListener.restartExposure(mRecyclerView);
        }
    }

    /**
     * Stops the tick timer and sends a pageStay with an empty stay_etime.
     */
    public void pauseRefresh() {
        stopRefreshTimer();
        setStayEndFlag(false);
    }

    public void reset() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Every refresh path runs through refreshCallback. It is null before initVideoChecker, in
     * which case the call is only logged.
     */
    @Override
    public void startRefresh() {
        LogUtil.d("MomentContainerFragment", "list startRefresh =" + refreshCallback);
        if (refreshCallback != null) {
            refreshCallback.onRefresh(null);
        }
    }

    /**
     * Drops any pending bottom-tab click time when the fragment stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d("MomentContainerFragment", "onStop List");
        if (pendingClickTime != null && pendingClickTime.intValue() != 0) {
            long now = System.currentTimeMillis();
            long duration = now - pendingClickTime;
            pendingClickTime = null;
        }
    }

    /**
     * Clearing resumed makes isVisibleToUser false before the stay listener is updated. The
     * page-status post reflects that, but it is skipped while needCheckVideo is false.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtil.d("MomentContainerFragment", "onPause List");
        resumed = false;
        updateStayListener();
        if (needCheckVideo) {
            postPageStatus();
        }
        onPageStatusChanged(true);
    }

    /**
     * The page-status check reads needCheckVideo before the reset below. So a comment dialog that
     * set it false suppresses one post on pause and one on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("MomentContainerFragment", "onResume List");
        if (!resumed) {
            onPageStatusChanged(false);
        }
        resumed = true;
        updateStayListener();
        if (needCheckVideo) {
            postPageStatus();
        }
        needCheckVideo = true;
    }

    /**
     * Becoming visible runs a pending exposure cycle, and one second later turns the video check
     * back on and runs it. Becoming hidden flushes pending exposures while the fragment is alive.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        updateStayListener();
        if (isVisibleToUser()) {
            if (pendingRefresh) {
                pendingRefresh = false;
                startRefreshCycle();
            }
            App.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    needCheckVideo = true;
                    checkVideoPlayback();
                }
            }, 1000);
        } else {
            if (ActivityStateUtils.isAlive(this)) {
                MomentAnalyticsManager.Companion.consumePendingExposures(mRecyclerView);
            }
        }
        // A list that was already loaded but is empty when shown again triggers another load.
        if (isLoaded() && !hidden && isDataEmpty()) {
            lazyLoad();
        }
    }

    /**
     * Forwards rotation only when the parent is shown and this page holds the user-visible hint.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getParentFragment() != null && getParentFragment().isHidden()) {
            return;
        }
        if (!userVisible) {
            return;
        }
        final VideoTransitionsManager fragment = getRotationManager();
        if (fragment != null) {
            fragment.setOnScreenConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean isLoading() {
        return false;
    }

    public void updateStayListener() {
        boolean visible = this.isVisibleToUser();
        if (stayListener != null) {
            stayListener.setVisibleToUser(visible);
        }
    }

    /**
     * Null unless the host is MainActivity, so rotation handling is skipped under other
     * activities.
     */
    public VideoTransitionsManager getRotationManager() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getVideoTransitionsManager();
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Stores the hint for onConfigurationChanged, then updates the stay listener and posts page
     * status on every change, whatever needCheckVideo holds.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i("24Hour",   "MomentListFragment--isVisibleToUser-->>" + isVisibleToUser);
        this.userVisible = isVisibleToUser;
        updateStayListener();
        postPageStatus();
    }

    /**
     * Releases the page status for this key, the video library's players and the two controller
     * routes registered in initControllers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PageStatusManager.get(getTrackingKey()).release();
        // Releases every player of the GSY video library, not only those in this list.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
        if (videoController != null) {
            unregisterEventRoute(videoController);
        }
        if (briefController != null) {
            unregisterEventRoute(briefController);
        }
    }

    private String getTrackingKey() {
        return "_最新";
    }

    /**
     * Error and network-error views retry on click. With a connection they show the loading state
     * and refresh; without one they show the network error state again.
     */
    private void initStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener(new cn.refactor.multistatelayout.OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getContext())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                startRefresh();
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Without a connection, only the parent's refresh is ended. With one, the loading state is
     * shown and a first-page load starts, as long as the adapter, list and state layout exist. Any
     * exception is printed.
     */
    private void initRefreshCallback() {
        refreshCallback = new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                if (!NetworkUtils.isConnected()) {
                    if (getParentFragment() instanceof MomentContainerFragment) {
                        ((MomentContainerFragment) getParentFragment()).refreshParentFragment();
                    }
                    return;
                }
                // Without views it returns silently and leaves the parent's refresh state
                // untouched.
                if (momentAdapter == null || mRecyclerView == null) {
                    return;
                }
                if (mMultiStateLayout == null) {
                    return;
                }
                try {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                    loadMoments(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * Returns the adapter position, header rows included: -1 for id 0 or no data, and -2 when no
     * loaded moment has that id. Example: with one header and a match at data index 3, the result
     * is 4.
     */
    private int findPositionByMomentId(int momentId) {
        if (momentId == 0) {
            return -1;
        }
        if (ObjectUtils.isEmpty(momentAdapter.getData())) {
            return -1;
        }
        List<Moment> dataList = momentAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) == null) {
                continue;
            }
            if (momentId == dataList.get(i).object_id) {
                return i + momentAdapter.getHeaderLayoutCount();
            }
        }
        return -2;
    }

    /**
     * Reads each stored local moment of the current user, rewrites its JSON with publish status 3
     * and saves the whole list back. Nothing happens without a uid or stored moments.
     */
    private void resendPendingMoments() {
        String uid = UserManager.get().getUid();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        DraftDao dbHelper = new DraftDao(getContext());
        List<LocalMoment> localMoments = dbHelper.queryLocalMoments(uid);
        if (ObjectUtils.isEmpty(localMoments)) {
            return;
        }
        Gson gson = new Gson();
        for (LocalMoment localMoment : localMoments) {
            Moment moment = gson.fromJson(localMoment.getMomentJson(), Moment.class);
            moment.setPublishStatus(3);
            localMoment.setMomentJson(gson.toJson(moment));
        }
        dbHelper.updateLocalMoments(localMoments);
    }

    /**
     * A null, unsuccessful or empty later page ends load-more and shows the no-more-data hint
     * once. Otherwise it attaches click tracking, advances lastId, passes a copy of the page to
     * the adapter with the refresh flag false, and completes the load-more.
     */
    private void handleMomentResponse(Response<HttpResponse<MomentResponse>> response) {
        if (response == null || response.body() == null ||
                !response.body().success ||
                response.body().data == null ||
                response.body().data.datalist == null ||
                response.body().data.datalist.size() <= 0) {
            momentAdapter.getLoadMoreModule().loadMoreEnd();
            if (!emptyErrorShown) {
                NoMoreDataHelper.show(mRecyclerView);
            }
            emptyErrorShown = true;
            return;
        }
        List<Moment> moments = response.body().data.datalist;
        ClickTrack.INSTANCE.attachClickListeners(getContext(), moments, "", "最新");
        lastId = response.body().data.last_id;
        momentAdapter.setMomentList(new ArrayList<>(moments), false);
        momentAdapter.getLoadMoreModule().loadMoreComplete();
    }

    /**
     * Later-page request using the current lastId. Completion ends the parent's refresh; failure
     * marks the load-more as failed and the list keeps what it has.
     */
    private void reqMomentFeedData() {
        String index = "news_list";
        String userId = "";
        // Copies the cursor at request time, so later changes to the field do not affect this
        // request.
        String lastId = this.lastId;

        new MomentModel().reqMomentFeedData(index, userId, lastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<MomentResponse>> response) {
                        handleMomentResponse(response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (getParentFragment() instanceof MomentContainerFragment) {
                            ((MomentContainerFragment) getParentFragment()).refreshParentFragment();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        momentAdapter.getLoadMoreModule().loadMoreFail();
                    }

                });
    }

    /**
     * Click tracking is attached before the empty check. An empty or missing first page shows the
     * network error state and keeps the old rows and lastId.
     */
    private void handleFeedWrapper(MomentFeedWrapper wrapper) {
        List<Moment> dataList = wrapper.getMomentFeed();
        ClickTrack.INSTANCE.attachClickListeners(getContext(), dataList, "", "最新");
        if (dataList == null || dataList.size() <= 0) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            return;
        }
        for (Moment item : dataList) {
            item.tabIndex = 1;
        }
        // Tags every item with tab index 1, then replaces the list (refresh flag true); lastId
        // then comes from this wrapper.
        momentAdapter.setMomentList(dataList, true);
        lastId = wrapper.getLastId();
        // 24小时列表简报模块（当该字段存在时，在position位置追加展示）
        MomentBrief momentBrief = wrapper.getMomentBrief();
        if (momentBrief != null && ObjectUtils.isNotEmpty(momentBrief.getDataList())) {
            // 判断当天是否已经爆光超过3次
            MomentBriefExposure briefExposure = SpHelper.getMomentBriefExposure();
            String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            // The brief module is hidden once it has been exposed three times on today's date;
            // reportExposure keeps that per-day count. Example: stored date today with count 2
            // shows it, count 3 hides it, and any other date shows it.
            boolean needHide = briefExposure != null && briefExposure.getDate().equals(today) && briefExposure.getCount() >= 3;
            if (needHide) {
                LogUtil.d("MomentBrief", "24小时列表简报模块------>>\n当天爆光次数超过3次，不再展示~");
            } else {
                Moment moment = new Moment();
                moment.itemType = 5;
                moment.momentBrief = momentBrief;
                // The brief is wrapped in a moment with item type 5 and inserted at its one-based
                // position. Example: position 3 goes in at data index 2.
                momentAdapter.addData(momentBrief.getPosition() - 1, moment);
            }
        }
        // 24小时列表广告请求
        fetchHeaderAd();
        // Only the first successful load schedules resumeAfterRefresh, and only when the state
        // layout has a handler.
        if (firstLoad) {
            if (mMultiStateLayout != null && mMultiStateLayout.getHandler() != null) {
                mMultiStateLayout.postDelayed(this::resumeAfterRefresh, 1000);
            }
            firstLoad = false;
        }
        // Every successful load retries the pending moment id one second later, then shows the
        // content state.
        mRecyclerView.postDelayed(this::switchToTab, 1000);
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
    }

    /**
     * Requests moment-focus ads only while the activity is alive; results arrive in bindHeaderAd.
     */
    private void fetchHeaderAd() {
        if (!ActivityUtils.isActivityAlive(this.getActivity())) {
            return;
        }
        ADHotSwapComponent.getInstance().getData(
                ADType.typeOfMomentFocus(),
                this::bindHeaderAd
        );
    }

    /**
     * position is a data index; the reported position adds one and the header count. Example:
     * index 2 with one header reports "4". Moments with id 0 are skipped, and any lookup failure
     * is caught.
     */
    private void trackItemExposure(int position) {
        try {
            if (getContext() == null) {
                return;
            }
            Moment moment = momentAdapter.getData().get(position);
            if (moment == null) {
                return;
            }
            int momentId = moment.getObjectId();
            int momentType = moment.object_type;
            if (momentId == 0) {
                return;
            }
            String positionText = String.valueOf((position + 1) + momentAdapter.getHeaderLayoutCount());
            // Object type 24 and all other types report under different tab values.
            String tabName = momentType == 24 ? "45" : "46";
            HaTracker.onEvent(
                    ExposureUtils.createExposureLog(
                            getContext(), momentId, momentType,
                            tabName, positionText, null, null
                    )
            );

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends nothing unless a first-page load queued a page view. The flag is cleared before
     * sending, so a failed send is not retried.
     */
    private void trackPageView() {
        if (!pendingPageView) {
            return;
        }
        pendingPageView = false;
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("tracking_id", "b961e9ab13db589dbbe9605f6b3caa5c")
                    .addParam("moment_category_name", "最新")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackPageStay() {
        try {
            // stay_etime is filled only when stayEndFlag is true. setStayEndFlag sets it on hide
            // and clears it on timer ticks and in pauseRefresh.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(21)
                    .setEventName("pageStay")
                    .addParam("durations_start", String.valueOf(durationsStart))
                    .addParam("durations_end", String.valueOf(durationsEnd))
                    .addParam("stay_stime", String.valueOf(stayStartTime))
                    .addParam("stay_etime", stayEndFlag ? String.valueOf(durationsEnd) : "")
                    .addParam("moment_category_name", "最新")
                    .addParam("tracking_id", "a808fbe47bc942af7bb7f304bc77d338")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Three scroll listeners share the list. exposureListener sends per-item exposure logs,
     * itemExposureListener feeds reportExposure, and stayListener feeds reportStay.
     */
    private void initListeners() {
        // 曝光 初始化
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                // Skips logging while the fragment lacks the user-visible hint, whatever
                // isVisibleToUser returns.
                if (!getUserVisibleHint()) {
                    return;
                }
                // Converts the adapter position to a data index by removing header rows before
                // logging.
                int pos = position - momentAdapter.getHeaderLayoutCount();
                trackItemExposure(pos);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
        setExposureEnabled(true);
        // 日志 UI 曝光 初始化
        itemExposureListener = new AbstractOnExposureListener(mRecyclerView) {

            @Override
            public float getRegionPercent(@NonNull RecyclerView view, int position) {
                return super.getRegionPercent(view, position);
            }

            @Override
            public boolean shouldSkipExposure(@NonNull RecyclerView view, int position) {
                return super.shouldSkipExposure(view, position);
            }

            @Override
            public void onItemExposed(int position) {
                // Unlike exposureListener above, this listener has no visibility check of its own;
                // reportExposure checks only exposureEnabled.
                reportExposure(position);
            }
        };
        mRecyclerView.addOnScrollListener(itemExposureListener);
        // 页面停留
        stayListener = new AbstractOnStayListener(mRecyclerView) {
            @Override
            public void onStayEnd(int position, ModuleStay stay) {
                reportStay(position, stay);
            }
        };
        // Starts paused; updateStayListener later passes it the visibility.
        this.stayListener.setPaused(true);
        mRecyclerView.addOnScrollListener(stayListener);
    }

    /**
     * Takes an adapter position. Data rows are reported only for item types 0 and 1. The brief
     * type only updates its daily count and its holder, and the header ad has a branch of its own.
     */
    private void reportExposure(int position) {
        try {
            if (!isExposureEnabled()) {
                return;
            }
            if (momentAdapter == null || ObjectUtils.isEmpty(momentAdapter.getData())) {
                return;
            }
            // Position 0 counts as the header ad only with the view type tested here and a header
            // layout present. The event carries getHeaderAdId, and the same headerAd goes to the
            // ad component's track call.
            int headerCount = momentAdapter.getHeaderLayoutCount();
            // 顶部广告位曝光
            if (position == 0 && momentAdapter.getItemViewType(position) == 268435729) {
                if (momentAdapter.getHeaderLayout() == null) {
                    return;
                }
                String adId = getHeaderAdId();
                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(8)
                        .setEventName("moduleExposure")
                        .setModuleName("rows")
                        .addParam("page_position", "顶部焦点图广告")
                        .addParam("adv_id", adId)
                        .addParam("ad_mode", ADUtils.getTrackADModeValue())
                        .build()
                );
                ADHotSwapComponent.getInstance().track(1, headerAd);
                return;
            }
            // From here position is a data index; out-of-range values, such as header rows, are
            // dropped.
            position -= headerCount;
            if (position < 0 || position >= momentAdapter.getData().size()) {
                return;
            }
            Moment moment = momentAdapter.getItem(position);
            if (moment == null) {
                return;
            }
            if (moment.getItemType() == 5) {
                MomentBriefExposure briefExposure = SpHelper.getMomentBriefExposure();
                if (briefExposure == null) {
                    briefExposure = new MomentBriefExposure();
                }
                String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
                // A new date restarts the count at 1; the same date adds 1. The saved count drives
                // the three-per-day rule in handleFeedWrapper.
                if (!briefExposure.getDate().equals(today)) {
                    briefExposure.setDate(today);
                    briefExposure.setCount(1);
                } else {
                    briefExposure.setCount(briefExposure.getCount() + 1);
                }
                LogUtil.d("MomentBrief", "24小时列表简报模块曝光------>>\n" +
                        "///////////////////" + " 24小时列表简报模块曝光 ///////////////////\n" +
                        "date:" + today + "\n" +
                        "爆光次数:" + briefExposure.getCount()
                );
                SpHelper.saveMomentBriefExposure(briefExposure);
                // Finds the brief's view holder by adapter position, so the header count is added
                // back.
                MomentBriefHolder briefHolder = (MomentBriefHolder) mRecyclerView.findViewHolderForAdapterPosition(position + headerCount);
                if (briefHolder != null) {
                    briefHolder.checkExposure();
                }
            }
            // subscribe is the one-based data index, without header rows.
            String subscribe = String.valueOf(position + 1);
            String momentId = String.valueOf(moment.getObjectId());
            String momentContent = moment.content;
            if (!TextUtils.isEmpty(momentContent) && momentContent.length() > 20) {
                momentContent = momentContent.substring(0, 20);
            }
            // Only item types 0 and 1 reach the event below; the brief type returns here after its
            // count update.
            boolean shouldTrack = moment.getItemType() == 0
                    || moment.getItemType() == 1;
            if (!shouldTrack) {
                return;
            }
            HaEventBuilder momentTracker = HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addParam("page_position", "最新_24小时位")
                    .addParam("subscribe", subscribe)
                    .addParam("moment_id", momentId)
                    .addParam("tracking_id", "dc1fb661cc42ce75a0bb663372abc7ee");
            if (ObjectUtils.isNotEmpty(moment.momentCategoryName)) {
                momentTracker.addParam("moment_category_name", moment.momentCategoryName);
            }
            HaTracker.onEvent(momentTracker.build());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the header ad id, or an empty string when there is no ad or it has no id.
     */
    private String getHeaderAdId() {
        String adId = "";
        if (headerAd != null) {
            boolean hasId = headerAd.id != null;
            if (hasId) {
                adId = headerAd.id;
            }
        }
        return adId;
    }

    /**
     * Converts the adapter position to a data index, as reportExposure does, and sends the stay
     * start and end times for that moment. Null stays and out-of-range positions are dropped.
     */
    private void reportStay(int position, ModuleStay stay) {

        if (stay == null) {
            return;
        }
        try {
            if (momentAdapter == null || ObjectUtils.isEmpty(momentAdapter.getData())) {
                return;
            }
            int headerCount = momentAdapter.getHeaderLayoutCount();
            position -= headerCount;
            if (position < 0 || position >= momentAdapter.getData().size()) {
                return;
            }
            Moment moment = momentAdapter.getItem(position);
            if (moment == null) {
                return;
            }
            // 资讯id
            String momentId = String.valueOf(moment.getObjectId());
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(22)
                    .setEventName("moduleStay")
                    .addParam("moment_id", momentId)
                    .addParam("page_position", "最新_24小时位")
                    .addParam("stay_stime", String.valueOf(stay.stayStartTime))
                    .addParam("stay_etime", String.valueOf(stay.stayEndTime))
                    .addParam("tracking_id", "f4bb77ea85677bee961cc3dcbf200854")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches EventBus actions; a null action is ignored and unknown actions fall to the
     * default branch.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        String action = event.getAction();
        switch (action) {
            case "com.galnera.actions_click_bottom_tab": {
                // Code 1 records the click time; any other code clears a recorded time.
                if (event.getBundle().getInt("com.galnera.arg_code") == 1) {
                    if (pendingClickTime == null) {
                        pendingClickTime = 0L;
                    }
                    pendingClickTime = System.currentTimeMillis();
                    break;
                }
                if (pendingClickTime != null && pendingClickTime.intValue() != 0) {
                    long now = System.currentTimeMillis();
                    long duration = now - pendingClickTime;
                    pendingClickTime = null;
                }
                break;
            }
            case "com.galnera.action.switchtotab24":
                handleSwitchToTab(event.getBundle());
                break;
            case "com.galnera.actions_moment_list_new_move_top":
                if (layoutManager != null) {
                    layoutManager.scrollToPosition(0);
                }
                break;
            case "com.galnera.actions_moment_list_click_comment_icon":
                // Runs only when this fragment's activity is on top of the stack. It then scrolls
                // so the row at the given layout position starts at the top of the list; a row
                // that is off screen gives a zero scroll.
                if (getActivity() != ActivityManager.getInstance().getStackTopActivity()) {
                    return;
                }
                int previousPosition = event.getBundle().getInt("com.galnera.arg_position");
                View previousView = layoutManager.findViewByPosition(previousPosition);
                int topOffset = previousView != null ? previousView.getTop() : 0;
                mRecyclerView.smoothScrollBy(0, topOffset);
                break;
            case "com.adapter.MomentAdapter.del":
                int momentId = event.getBundle().getInt("com.galnera.arg_id");
                // Removal goes by moment id through the adapter, not by position.
                momentAdapter.removeMoment(momentId);
                break;
            case "com.galnera.actions_moment_list_comment_dialog":
                needCheckVideo = false;
                LogUtil.d("MomentVideo", "mNeedCheckVideo---->>false");
                break;
            case "com.galnera.action.loginsuccess":
                // On login, the user's drafts are added to the top of the list.
                loadLocalMoments();
                break;
            case "com.galnera.action.notify_list_adapter":
                int position = event.getBundle().getInt("com.galnera.arg_id");
                // -1 redraws all rows; any other value is redrawn as an adapter position.
                if (position != -1) {
                    momentAdapter.notifyItemChanged(position);
                } else {
                    momentAdapter.notifyDataSetChanged();
                }
                break;
            case "com.galnera.actions_notity_reward_switch":
                final Bundle bundle = event.getBundle();
                final String id = bundle.getString("com.galnera.largess_arg_content_id");
                final boolean rewardStatus = bundle.getBoolean("com.galnera.largess_arg_boolean");
                // Only the first moment whose id string matches has its reward status set to "1"
                // or "0", and the list is redrawn once.
                for (final Moment moment : momentAdapter.getData()) {
                    if (moment == null) {
                        continue;
                    }
                    if (id != null && id.equals(String.valueOf(moment.object_id))) {
                        moment.reward_status = rewardStatus ? "1" : "0";
                        momentAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case "com.galnera.actions_screen_rotation_switch":
                boolean allowRotate = event.getBundle().getBoolean("com.galnera.arg_boolean");
                VideoTransitionsManager fragment = getRotationManager();
                if (fragment != null) {
                    fragment.setCanOrientationUser(allowRotate);
                }
                break;
            case "com.galnera.action.logoutsuccess":
                try {
                    // Any exception while removing is printed, so the event handler carries on.
                    removeLoggedOutMoments();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "com.galnera.actions_sync_single_largess_status":
                String moment_id = event.getBundle().getString("com.galnera.arg_id");
                if (TextUtils.isEmpty(moment_id)) {
                    return;
                }
                for (int i = 0; i < momentAdapter.getData().size(); i++) {
                    if ((momentAdapter.getData().get(i) instanceof Moment)) {
                        Moment mMoment = momentAdapter.getData().get(i);
                        if (mMoment != null) {
                            if (String.valueOf(mMoment.object_id).equals(moment_id)) {
                                mMoment.reward_status = "0";
                                momentAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
                break;
            case "com.galnera.actions_moment_detail_video_destroy":
                VideoInfo info = (VideoInfo) event.getBundle().getSerializable("com.galnera.arg_data");
                if (momentAdapter == null || info == null) {
                    return;
                }
                // Matches the video info id against object_id; only the first match changes.
                int _id = info.id;
                for (int i = 0; i < momentAdapter.getData().size(); i++) {
                    Moment moment = momentAdapter.getData().get(i);
                    if (moment == null) {
                        continue;
                    }
                    // Only when the event asks to continue does the matching row get tryPlaying
                    // and the saved play time. It is then redrawn at its adapter position.
                    if (moment.object_id == _id && info.isContinue) {
                        LogUtil.d("VideoPlayerList", "24小时详情页面关闭，24小时最新列表需要继续播放---->>  id-->>" + _id + "  playTime-->>" + info.playTime);
                        moment.tryPlaying = true;
                        if (moment.video != null) {
                            moment.video.playTime = info.playTime;
                        }
                        momentAdapter.notifyItemChanged(i + momentAdapter.getHeaderLayoutCount());
                        break;
                    }
                }
                break;
            case "com.galnera.actions_by_position_notify_24_list":
                int mListPosition = event.getBundle().getInt("com.galnera.arg_id");
                for (int i = 0; i < momentAdapter.getData().size(); i++) {
                    if (!(momentAdapter.getData().get(i) instanceof Moment)) {
                        continue;
                    }
                    Moment itemBean = momentAdapter.getData().get(i);
                    // The value is compared with object_id; a match is redrawn at its adapter
                    // position unless the value is -1.
                    if (mListPosition == itemBean.object_id) {
                        if (mListPosition != -1) {
                            momentAdapter.notifyItemChanged(i + momentAdapter.getHeaderLayoutCount());
                        }
                        break;
                    }
                }
                break;
            case "com.galnera.actions_sync_largess_status":
                String mUid = event.getBundle().getString("com.galnera.arg_id");
                if (TextUtils.isEmpty(mUid)) {
                    return;
                }
                // Clears the reward status of every moment from this uid, then redraws once.
                for (int i = 0; i < momentAdapter.getData().size(); i++) {
                    if (!(momentAdapter.getData().get(i) instanceof Moment)) {
                        continue;
                    }
                    Moment dataBean = momentAdapter.getData().get(i);
                    if (dataBean.user_info != null && mUid.equals(dataBean.user_info.uid)) {
                        dataBean.reward_status = "0";
                    }
                }
                momentAdapter.notifyDataSetChanged();
                break;
            case "com.galnera.actions_reserve_success":
                int articleId = event.getBundle().getInt("com.galnera.arg_id");
                int reservePosition = event.getBundle().getInt("com.galnera.arg_position");
                String reserveStatus = event.getBundle().getString("com.galnera.arg_string");
                // A missing position reads as 0 and also skips removal. Only a negative position
                // removes the item found by id, and an out-of-range index is caught.
                if (reservePosition >= 0) {
                    break;
                }
                if (momentAdapter != null) {
                    int targetPosition = momentAdapter.getPositionById(articleId);
                    try {
                        momentAdapter.remove(targetPosition);
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Code 7000 scrolls to the top; code 7001 locates a moment id. In both cases the video check
     * runs 500 ms later, and any exception is printed.
     */
    private void handleSwitchToTab(Bundle bundle) {

        try {
            if (7000 == bundle.getInt("com.galnera.arg_code")) {
                // Far from the top, first jumps back to 3000 pixels from it so the smooth scroll
                // is short. Example: an offset of 5000 scrolls by -2000 instantly.
                if (scrollOffset >= 3000) {
                    mRecyclerView.scrollBy(0, -(scrollOffset - 3000));
                }
                mRecyclerView.smoothScrollToPosition(0);
            }
            if (7001 == bundle.getInt("com.galnera.arg_code")) {
                int momentId = bundle.getInt("com.galnera.arg_id");
                if (momentId != 0) {
                    int positionByMomentId = findPositionByMomentId(momentId);
                    LogUtils.i("24 小时定位", "momentId >> " + momentId + ",positionByMomentId >> " + positionByMomentId);
                    // Zero and above are loaded rows; -1 (id 0 or no data) does nothing here.
                    if (positionByMomentId >= 0) {
                        scrollToPendingMoment = true;
                        pendingPosition = positionByMomentId;
                        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        // An off-screen target is approached by jumping to five positions away,
                        // then smooth scrolling the rest; the idle callback then aligns it.
                        // Example: first visible 20 and target 8 give a distance of 12, so the
                        // list jumps to 13 and smooth-scrolls to 8.
                        if (positionByMomentId < firstVisibleItem || positionByMomentId > lastVisibleItem) {
                            int dis = firstVisibleItem - positionByMomentId;
                            if (dis > 5) {
                                mRecyclerView.scrollToPosition(positionByMomentId + 5);
                            } else if (dis < -5) {
                                mRecyclerView.scrollToPosition(positionByMomentId - 5);
                            }
                            mRecyclerView.smoothScrollToPosition(positionByMomentId);
                        } else {
                            // Already on screen, so it is aligned now. The flag set above makes
                            // the idle callback of that scroll run the alignment once more.
                            scrollToTargetPosition();
                        }
                    } else if (positionByMomentId == -2) {
                        // Not loaded yet: go to the top and keep the id for switchToTab after the
                        // next load. 100 ms later, the parent is told the page is selected.
                        if (scrollOffset >= 3000) {
                            mRecyclerView.scrollBy(0, -(scrollOffset - 3000));
                        }
                        mRecyclerView.smoothScrollToPosition(0);
                        pendingMomentId = momentId;
                        mRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getParentFragment() instanceof MomentContainerFragment) {
                                    ((MomentContainerFragment) getParentFragment()).notifyParentPageSelected();
                                }
                            }
                        }, 100);
                    }
                }
            }


            // 滑动后稍作延迟，进行可见列表视频校验
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkVideoPlayback();
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skipped while needCheckVideo is false or before the checker exists. Otherwise the checker
     * runs only when it reports checking enabled.
     */
    private void checkVideoPlayback() {
        if (!needCheckVideo) {
            LogUtil.d("VideoPlayerList", "checkVideo---->>return");
            return;
        }
        if (videoChecker != null) {
            if (videoChecker.isCheckEnable()) {
                LogUtil.d("VideoPlayerList", "checkVideo---->>check()");
                videoChecker.check();
            } else {
                LogUtil.d("VideoPlayerList", "checkVideo---->>false");
            }
        }
    }

    /**
     * Collects matching moments first and removes them in one call, so the index loop never walks
     * a list it is changing.
     */
    private void removeLoggedOutMoments() throws NullPointerException, IndexOutOfBoundsException {
        int count = momentAdapter.getData().size();
        List<Moment> logoutData = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Moment moment = momentAdapter.getData().get(i);
            if (moment == null) {
                continue;
            }
            if (moment.isBelongUserType(1)) {
                logoutData.add(moment);
            }
        }
        momentAdapter.getData().removeAll(logoutData);
        momentAdapter.notifyDataSetChanged();
    }

    /**
     * Finds pendingPosition among the visible children and smooth-scrolls by that child's top,
     * lining it up with the top of the list. Example: visible rows 10 to 14 and target 12 give
     * child 2, and a top of 340 scrolls 340 pixels. Nothing happens if the target is not visible.
     */
    private void scrollToTargetPosition() {
        try {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            int offset = -1;
            for (int i = 0; i < lastVisibleItem - firstVisibleItem + 1; i++) {
                if (pendingPosition == firstVisibleItem + i) {
                    offset = i;
                }
            }
            if (offset >= 0) {
                // getChildAt indexes the laid-out children, which start at the first visible item,
                // so offset picks the target row.
                int top = mRecyclerView.getChildAt(offset).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs mRecyclerView, layoutManager and momentAdapter, so it runs after setupRecyclerView.
     */
    private void initVideoChecker() {
        videoChecker = new VideoPlaybackChecker(
                mRecyclerView,
                layoutManager,
                momentAdapter
        );
        initRefreshCallback();
    }


}
