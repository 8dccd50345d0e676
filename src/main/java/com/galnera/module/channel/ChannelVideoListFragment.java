/*
 * Shows one channel's video feed in a recycler view wrapped in a multi-state layout, fetching
 * pages through NewsDataRepo and playing videos inline. Loading starts from onViewCreated or
 * setUserVisibleHint through lazyLoad, which builds the adapter and sends the first request. Later
 * pages are keyed by the last normal feed dateline, while a refresh starts again from zero. Each
 * response has its read history marked on an io thread, then handleFeedResponse updates the list
 * and state view on the main thread, and onCompleted or onError settle the parent's refresh
 * indicator. Playability is recomputed on resume, pause and visibility changes and reported to
 * VideoPlayerManager, and a requested article id waits in pendingArticleId until data is ready.
 */
package com.galnera.module.channel;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.extension.HaPageTracker;
import com.galnera.component.ha.utils.HaLogUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.component.videochecker.ChannelVideoListVideoChecker;
import com.galnera.module.news.HiddenStateAware;
import com.galnera.module.news.NewsDataRepo;
import com.galnera.module.news.NewsPageCallback;
import com.galnera.module.news.NewsPageDelegate;
import com.galnera.module.news.NewsPageSwitchListener;
import com.galnera.ui.activity.ArticleDetailActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.VideoSettingActivity;
import com.galnera.ui.adapter.ChannelVideoAdapter;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.exposure.ExposureUtils;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.player.VideoPlayer;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galnera.component.analytics.business.ChannelAnalytics;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.widget.ultrarefreshlayout.feature.NewsChildRefreshable;
import com.galnera.widget.ultrarefreshlayout.feature.NewsContainerRefreshable;

import com.galnera.db.sp.SpHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChannelVideoListFragment extends BaseFragment implements NewsChildRefreshable, NewsPageDelegate, NewsPageSwitchListener, NewsPageCallback, HaPageTracker, HiddenStateAware, OnLoadMoreListener {
    /**
     * Argument keys written by createFragment and read back by readArguments.
     */
    private static final String ARG_CHANNEL_ID = "com.galnera.arg_id";
    private static final String ARG_LAZY_LOAD_ENABLE = "com.galnera.arg_lazy_load_enable";

    /**
     * 频道 id
     */
    private int channelId;

    /**
     * Assigned by the generated view binder and set to null on unbind, so code that can run after
     * the view is gone checks these fields first.
     */
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recycler_view)
    DnRecyclerView mRecyclerView;

    /**
     * Created only in initRecyclerView, so it stays null until the first lazyLoad has run;
     * playArticle, onError and onRefresh(force) check for that.
     */
    private ChannelVideoAdapter adapter;
    private ChannelVideoListVideoChecker videoChecker;
    private AbstractOnExposureListener exposureListener;

    /**
     * Comes from the arguments and defaults to false, which selects the eager path in lazyLoad.
     */
    private boolean lazyLoadEnabled;
    /**
     * Last value passed to setUserVisibleHint. It gates lazy loading, playability and forwarding
     * of configuration changes.
     */
    private boolean userVisible;
    private boolean loading;
    /**
     * Lets setUserVisibleHint start loading only once the views exist, because initRecyclerView
     * uses mRecyclerView directly.
     */
    private boolean viewCreated;

    /**
     * Article to play once a reset load delivers data. Either terminal callback of a fetch clears
     * it, so a request that arrives mid-flight is dropped unless onNext consumed it first.
     */
    private String pendingArticleId;
    /**
     * Set after a fetch delivers data or terminates. playArticle waits for this before acting.
     */
    private boolean dataReady;

    /**
     * Mirrors onResume and onPause and is read by isVideoPlayable.
     */
    private boolean resumed;
    private long lastResumeTime;
    private VideoPlayer player;

    private boolean refreshed;
    private boolean enabled = true;
    /**
     * The first completed reset skips onRefreshFinished. Every later completed reset calls it.
     */
    private boolean firstComplete = true;
    private boolean unusedFlag;

    /**
     * The loading flag keeps this from running twice. In lazy mode nothing happens until
     * userVisible is true. Only the lazy path registers with ChannelAnalytics. resetLoadState clears
     * the flag so a later call can load again.
     */
    private void lazyLoad() {
        if (loading) {
            return;
        }
        // Arguments are read here rather than when the fragment is created, so channelId is 0
        // until the first lazyLoad call.
        readArguments();
        // The eager path loads whether or not the page is visible.
        if (!lazyLoadEnabled) {
            initRecyclerView();
            requestInitialData();
            loading = true;
            return;
        }
        // The lazy path does nothing while hidden. setUserVisibleHint calls lazyLoad again once
        // the page becomes visible.
        if (userVisible) {
            initRecyclerView();
            requestInitialData();
            loading = true;
            ChannelAnalytics.getInstance().trackOtherChannelPv(this, channelId);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_v2;
    }

    /**
     * Re-themes the list and adapter, then swaps all item decorations for a new divider whose
     * color follows Global.DAY_MODE. Removing the old ones first keeps dividers from stacking on
     * each theme change.
     */
    @Override
    public void onDarkModeChange(boolean isChangeUI) {
        super.onDarkModeChange(isChangeUI);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
        // A theme change can arrive before the view is bound or after it is unbound.
        if (mRecyclerView != null) {
            ThemeUtils.removeItemDecorations(mRecyclerView);
            RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(Global.DAY_MODE ? R.color.dn_bg_white : R.color.dn_bg_white_night)
                .setSize(8.0F)
                .build();
            mRecyclerView.addItemDecoration(divider);
        }
    }

    @Override
    public void onPageViewEnd(long curTime) {
        super.onPageViewEnd(curTime);
    }

    /**
     * Puts the channel id and lazy flag in the arguments bundle, where readArguments later picks
     * them up.
     */
    private static ChannelVideoListFragment createFragment(int channelId, boolean lazyLoadEnable) {
        Bundle args = new Bundle();
        args.putInt(ARG_CHANNEL_ID, channelId);
        args.putBoolean(ARG_LAZY_LOAD_ENABLE, lazyLoadEnable);
        ChannelVideoListFragment fragment = new ChannelVideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * When no arguments are set, the fields keep their current values.
     */
    private void readArguments() {
        if (getArguments() != null) {
            channelId = getArguments().getInt(ARG_CHANNEL_ID);
            lazyLoadEnabled = getArguments().getBoolean(ARG_LAZY_LOAD_ENABLE, false);
        }
    }

    /**
     * Does nothing when the layout is gone or already shows the requested state.
     */
    private void setStateSafely(int resId) {
        if (mMultiStateLayout != null && mMultiStateLayout.getState() != resId) {
            mMultiStateLayout.setState(resId);
        }
    }

    /**
     * Must run after view binding. It wires the state layout, adapter, divider, exposure tracking
     * and video checking onto the existing recycler view.
     */
    private void initRecyclerView() {
        setupStateLayout();
        LoadMoreView loadMoreView = new LoadMoreView();
        // The offset is 64 dp in pixels plus the status bar height. For example, at density 3 with
        // a 72 px status bar this gives 192 + 72 = 264 px.
        loadMoreView.setBottomOffset(ConvertUtils.dp2px(64) + AppUtils.getStatusBarHeight(getActivity()));

        adapter = new ChannelVideoAdapter();
        // The adapter gets its own bundle carrying the channel id and a channel type of 1.
        Bundle args = new Bundle();
        args.putInt("com.galnera.arg_channel_id", channelId);
        args.putInt("com.galnera.arg_channel_type", 1);
        adapter.setArguments(args);
        adapter.getLoadMoreModule().setLoadMoreView(loadMoreView);
        // Load more fires once the list is within 5 items of its end and calls onLoadMore on this
        // fragment.
        adapter.getLoadMoreModule().setPreLoadNumber(5);

        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Same divider settings as onDarkModeChange, so both paths draw identical 8-size gaps.
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(Global.DAY_MODE ? R.color.dn_bg_white : R.color.dn_bg_white_night)
                .setSize(8.0F)
                .build();
        mRecyclerView.addItemDecoration(divider);
        // 移除默认动画
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(adapter);
        // The raw position includes header rows. It is shifted by adapter.getHeaderLayoutCount() before indexing the
        // data list, and out-of-range results are ignored.
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                try {
                    HaLogUtils.d("fuckerman", "曝光位置: " + position);
                    // For example, with one header row, raw position 3 becomes data index 2.
                    position -= adapter.getHeaderLayoutCount();
                    if ((position >= 0) && (position < adapter.getData().size())) {
                        FeedItem item = adapter.getItem(position);
                        if (item == null) return;
                        // Reports the exposed item with the fixed codes 8 and 3 and this channel's
                        // id.
                        HaTracker.onEvent(ExposureUtils.createExposureEvent(item, 8, 3, channelId));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
        // Video checking is wired only for a LinearLayoutManager. Otherwise videoChecker stays
        // null and stopVideoCheck does nothing.
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            videoChecker = new ChannelVideoListVideoChecker(mRecyclerView, (LinearLayoutManager) mRecyclerView.getLayoutManager(), adapter);
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // The check runs only when scrolling has settled, not on every scroll step.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        stopVideoCheck();
                    }
                }
            });
        }
        // Enables auto-play status only when nothing is cached under the VideoSettingActivity key;
        // TextUtils.isEmpty is also true for null.
        Settings.setAutoVideoPlayerStatus(TextUtils.isEmpty(CacheUtils.getString(getActivity(), VideoSettingActivity.class.getSimpleName(), "")));
    }

    /**
     * Runs videoChecker.check when a checker exists and checking is enabled.
     */
    private void stopVideoCheck() {
        if (videoChecker != null && videoChecker.isCheckEnable()) {
            videoChecker.check();
        }
    }

    /**
     * 初始化数据
     */
    private void requestInitialData() {
        // When offline, shows the network error view and sends no request. When online, it does a
        // silent reset fetch, so the parent's refreshComplete is not called.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            fetchFeedList(true, true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * 获取数据
     *
     * @param reset refresh 状态
     */
    private void fetchFeedList(boolean reset, boolean silent) {
        long lastId;
        // A reset starts from cursor 0. Load more passes the dateline of the last normal feed item
        // already shown.
        if (reset) {
            lastId = 0L;
        } else {
            lastId = ArticleJudge.getLastNormalFeedDateline(adapter.getData());
        }
        // map sits above subscribeOn, so filterReadHistory runs on the io thread. Only the
        // subscriber callbacks run on the main thread.
        new NewsDataRepo().reqGetChannelNormalArticleFeedList(channelId, lastId)
            .map(ChannelVideoListFragment::filterReadHistory)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(new ResponseSubscriber<Response<HttpResponse<FeedList>>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Clearing the pending id and marking data ready on failure too means the next
                    // playArticle call acts at once instead of queuing.
                    pendingArticleId = null;
                    dataReady = true;
                    if (adapter == null) {
                        return;
                    }
                    // A failed reset with an empty list shows the network error view. A failed
                    // reset with data keeps the content. A failed load more calls loadMoreFail so
                    // the footer offers a retry. In every case refreshComplete is skipped for
                    // silent fetches.
                    if (reset && ObjectUtils.isEmpty(adapter.getData())) {
                        if (mMultiStateLayout != null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                        NewsContainerRefreshable callback = getCallback();
                        if (callback != null) {
                            if (!silent) callback.refreshComplete();
                        }
                    } else if (reset && !ObjectUtils.isEmpty(adapter.getData())) {
                        NewsContainerRefreshable callback = getCallback();
                        if (callback != null) {
                            if (!silent) callback.refreshComplete();
                        }
                    } else {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    pendingArticleId = null;
                    dataReady = true;
                    // Only reset fetches do extra work here. Load-more completion is signalled in
                    // handleFeedResponse.
                    if (reset) {
                        NewsContainerRefreshable callback = getCallback();
                        if (callback != null) {
                            if (!silent) callback.refreshComplete();
                        }
                        if (firstComplete) {
                            firstComplete = false;
                        } else {
                            onRefreshFinished();
                        }
                        if (mRecyclerView == null) {
                            return;
                        }
                        // Waits 600 ms after completion, then restarts exposure tracking unless
                        // the activity is gone or finishing.
                        mRecyclerView.postDelayed(() -> {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            checkExposure();
                        }, 600);
                    }
                }

                @Override
                public void onNext(Response<HttpResponse<FeedList>> response) {
                    handleFeedResponse(reset, response);
                }
            });
    }

    /**
     * 获取 refresh 状态的主体对象
     */
    private NewsContainerRefreshable getCallback() {
        // Prefers the parent fragment and then the activity. It returns null when neither
        // implements NewsContainerRefreshable or when the lookup throws.
        try {
            if (getParentFragment() instanceof NewsContainerRefreshable) {
                return (NewsContainerRefreshable) getParentFragment();
            } else if (getActivity() instanceof NewsContainerRefreshable) {
                return (NewsContainerRefreshable) getActivity();
            } else {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * An empty or incomplete response shows the empty state on reset. On load more it calls
     * loadMoreEnd, which stops further paging.
     */
    private void handleFeedResponse(boolean reset, Response<HttpResponse<FeedList>> response) {
        if (response == null
                || response.body() == null
                || response.body().data == null
                || ObjectUtils.isEmpty(response.body().data.datalist)) {
            if (reset) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        FeedList feedList = response.body().data;
        List<FeedItem> datalist = feedList.datalist;
        // A non-empty channel name becomes the ChannelActivity title.
        if (ObjectUtils.isNotEmpty(feedList.name)) {
            notifyChannelName(feedList.name);
        }
        // A reset replaces the whole list, marks channel videos as viewed and posts the red-point
        // clearing event. dataReady is set before playArticle so the pending article plays now
        // rather than being queued again.
        if (reset) {
            adapter.setList(datalist);
            SpHelper.setChannelVideoViewed(true);
            EventBus.getDefault().post(new Event("com.galnera.actions_clear_channel_video_red_point"));
            dataReady = true;
            if (ObjectUtils.isNotEmpty(pendingArticleId)) {
                playArticle(pendingArticleId);
            }
        } else {
            adapter.addData(datalist);
        }
        // View.getHandler is null while the layout is detached, so the 1 s delayed video check is
        // posted only when it is attached.
        if (mMultiStateLayout != null && mMultiStateLayout.getHandler() != null) {
            mMultiStateLayout.postDelayed(ChannelVideoListFragment.this::stopVideoCheckSafely, 1000);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
    }

    private void notifyChannelName(@NonNull String name) {
        if (getActivity() instanceof ChannelActivity) {
            ((ChannelActivity) getActivity()).setTitle(name);
        }
    }

    /**
     * Requires the page to be resumed, shown (inside ChannelActivity or visible to the user), and
     * either inside ChannelActivity or with no hidden parent fragment. For example, a resumed,
     * visible page under a hidden parent in MainActivity returns false.
     */
    public boolean isVideoPlayable() {
        boolean isChannel = getActivity() instanceof ChannelActivity;
        boolean checkPlayTag = (this.getParentFragment() == null || !this.getParentFragment().isHidden());
        return resumed && isShowingInChannel() && (isChannel || checkPlayTag);
    }

    private void stopVideoCheckSafely() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        stopVideoCheck();
    }

    /**
     * Resets refreshed between the prepare and after hooks. Exceptions are logged and swallowed.
     */
    @Override
    public void onRefreshFinished() {
        try {
            onPrepareLoad();
            refreshed = false;
            onAfterLoad();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSomethingChanged(final boolean visible) {

    }

    /**
     * Requires a LinearLayoutManager. If the first visible position is beyond 1, the list first
     * jumps to position 1 so the smooth scroll that follows is short. firstVisiblePosition is
     * captured before the jump. For example, at 20 it jumps to 1 and 32 ms later smooth-scrolls to
     * 0. At 0 it scrolls by item 0's top offset. At NO_POSITION it does no scrolling. In every
     * case a parent refresh is requested 64 ms after that.
     */
    @Override
    public void scrollToTop() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisiblePosition > 1) {
            this.mRecyclerView.scrollToPosition(1);
        }
        mRecyclerView.postDelayed(() -> {
            if (mRecyclerView == null || getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            if (firstVisiblePosition == 0) {
                View firstView = layoutManager.findViewByPosition(0);
                if (firstView == null) {
                    return;
                }
                int distance = firstView.getTop();
                mRecyclerView.smoothScrollBy(0, distance);
            } else if (firstVisiblePosition > 0) {
                mRecyclerView.smoothScrollToPosition(0);
            }
            mRecyclerView.postDelayed(() -> {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                refreshIfAttached();
            }, 64);
        }, 32);
    }

    /**
     * Asks the parent container to start its refresh, which in turn drives this fragment's own
     * refresh.
     */
    private void refreshIfAttached() {
        if (mRecyclerView == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        NewsContainerRefreshable callback = getCallback();
        if (callback != null) {
            callback.onRefresh();
        }
    }

    /**
     * Queues the id when the list is not ready, keeping only the latest request. Otherwise it
     * pauses the current video, scrolls the article's row to the top and plays it. An article not
     * in the list, or a list without a linear layout, opens the article detail screen instead.
     */
    public void playArticle(String aid) {
        if (adapter == null || ObjectUtils.isEmpty(adapter.getData()) || !dataReady) {
            pendingArticleId = aid;
            return;
        }
        pendingArticleId = null;
        int position = adapter.getItemPositionOfArticleId(aid);
        adapter.pausePlayingVideo();
        if (position != RecyclerView.NO_POSITION && mRecyclerView != null && mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
            adapter.playVideoOfPosition(position);
        } else {
            ArticleDetailActivity.startWithId(getActivity(), aid);
        }
    }

    /**
     * Counts as at top when there is no view or layout manager, or when item 0 is fully visible.
     * When no item is fully visible, it is at top only if the header's y is not negative.
     */
    @Override
    public boolean isAtTop() {
        if (mRecyclerView == null) {
            return true;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return true;
        }
        int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (firstCompletelyVisibleItemPosition == 0) {
            return true;
        } else if (firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
            if (adapter != null && adapter.getHeaderLayout() != null) {
                return adapter.getHeaderLayout().getY() >= 0.0f;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean canRefresh() {
        return false;
    }

    @Override
    public boolean canLoadMore() {
        return true;
    }

    @Override
    public boolean isExposureReady() {
        return true;
    }

    /**
     * When offline, fails the footer so the user can retry, without sending a request. The silent
     * flag only affects reset fetches.
     */
    @Override
    public void loadMore() {
        if (!NetworkUtils.isConnected()) {
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        fetchFeedList(false, false);
    }

    @Override
    public void checkExposure() {
        // Restarts exposure tracking only when the list and its listener exist.
        if (mRecyclerView != null && exposureListener != null && isExposureReady()) {
            exposureListener.restartExposure(mRecyclerView);
        }
    }

    /**
     * A forced refresh loads only when the adapter exists and is empty; a list that has data is
     * left alone. A non-forced call takes the normal refresh path.
     */
    @Override
    public void onRefresh(boolean force) {
        if (force) {
            if (adapter != null && adapter.getItemCount() == 0) {
                if (!NetworkUtils.isConnected()) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                    return;
                }
                setStateSafely(MultiStateLayout.STATE_LOADING);
                fetchFeedList(true, true);
            }
        } else {
            onRefresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Forwards configuration changes only while visible and only inside MainActivity, because
     * getMainDelegate returns null elsewhere.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!userVisible) {
            return;
        }
        VideoTransitionsManager fragment = getMainDelegate();
        if (fragment != null) {
            fragment.setOnScreenConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // A play-by-article event passes the article id from its bundle to playArticle, which
        // queues it if data is not ready.
        if ("com.galnera.actions_play_video_by_aid".equals(event.getAction())) {
            playArticle(event.getBundle().getString("com.galnera.arg_article_id"));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public boolean hasMore() {
        return true;
    }

    @Override
    public void onPrepareLoad() {
    }

    @Override
    public void onAfterLoad() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag must change before updatePlayState, which reads it through isVideoPlayable.
        resumed = false;
        updatePlayState();
    }

    @Override
    public void onRefresh() {
        // When offline, completes the parent's refresh at once so its indicator does not hang.
        // When online, a non-silent reset lets onCompleted complete it.
        if (!NetworkUtils.isConnected()) {
            NewsContainerRefreshable callback = getCallback();
            if (callback != null) {
                callback.refreshComplete();
            }
            return;
        }
        fetchFeedList(true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before updatePlayState so the report reflects the resumed state.
        resumed = true;
        updatePlayState();
        lastResumeTime = System.currentTimeMillis();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // Covers the case where the visibility hint arrived before the view existed.
        lazyLoad();
    }

    @Override
    public void setFlag(boolean flag) {
    }

    @Override
    public boolean isEnabledFlag() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before the view exists. It then only records visibility, and
        // onViewCreated's lazyLoad acts on it later.
        userVisible = isVisibleToUser;
        lastResumeTime = System.currentTimeMillis();
        updatePlayState();
        if (isVisibleToUser && viewCreated) {
            lazyLoad();
        }
    }

    public VideoTransitionsManager getMainDelegate() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getVideoTransitionsManager();
        }
        return null;
    }

    @Override
    public void updatePlayState() {
        // Reports this page's playability to VideoPlayerManager under the key 8017.
        VideoPlayerManager.getInstance().checkPlayingPlayerLifeCycle(isVideoPlayable(), 8017);
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    @Override
    public void refreshOnShow() {
        updatePlayState();
    }

    @Override
    public void resetLoadState() {
        loading = false;
    }

    /**
     * A tap on the error or network error view retries with a silent reset fetch, or shows the
     * network error again if still offline.
     */
    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isConnected()) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                fetchFeedList(true, true);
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
     * Inside ChannelActivity the page always counts as shown. Elsewhere it follows userVisible.
     */
    private boolean isShowingInChannel() {
        return getActivity() instanceof ChannelActivity || userVisible;
    }

    /**
     * The eager variant loads as soon as its view is created.
     */
    public static ChannelVideoListFragment newInstance(int channelId) {
        return createFragment(channelId, false);
    }

    /**
     * The lazy variant waits until it is visible to the user before loading.
     */
    public static ChannelVideoListFragment newLazyInstance(int channelId) {
        return createFragment(channelId, true);
    }

    /**
     * Runs on the response before it reaches the main thread. It marks already-read items through
     * HxReadRecorder and rewrites datalist in place. Empty or incomplete responses pass through
     * unchanged.
     */
    private static Response<HttpResponse<FeedList>> filterReadHistory(Response<HttpResponse<FeedList>> response) {
        if (response == null
                || response.body() == null
                || ((HttpResponse) response.body()).data == null
                || ObjectUtils.isEmpty(((FeedList) (((HttpResponse) response.body()).data)).datalist)) {
            return response;
        }
        List<FeedItem> datalist = ((FeedList) ((HttpResponse) response.body()).data).datalist;
        // The recorder is built from the application instance, so no fragment or activity
        // reference is needed on the io thread.
        HxReadRecorder helper = HxReadRecorder.newInstance(App.getInstance());
        datalist = helper.fillArticleReadStatusSync(datalist);
        ((FeedList) ((HttpResponse) response.body()).data).datalist = datalist;
        return response;
    }
}
