/*
 * Shows the news feed of one channel in a RecyclerView wrapped by a MultiStateLayout, fetching
 * pages through NewsDataRepo and rendering them with NewsListAdapter. newInstance stores the
 * channel id, name and lazy-load flag; onViewCreated and setUserVisibleHint both lead into
 * loadDataIfReady, which builds the list once and then shows cached data or starts a first
 * refresh. Pull-refresh responses rebuild the banner header and, for channel 1, the moments
 * header, while load-more responses append rows. Scroll listeners drive preloading of visible
 * content, video checks and two exposure trackers gated by flags the parent container sets. The
 * resumed, userVisible and hidden flags, updated by the lifecycle callbacks, decide page-view
 * timing, video playback and when the moments controller pauses or resumes.
 */
package com.galnera.ui.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BasePageViewFragment;
import com.galnera.component.baichuan.BcUtils;
import com.galnera.component.event.subevent.ExposureEvent;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.extension.HaPageTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BannerItem;
import com.galnera.component.net.model.ChannelTab;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.NewsFeedListWrapper;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.preloader.CorpusPreLoader;
import com.galnera.component.preloader.HXExtraPreLoader;
import com.galnera.component.preloader.HXNewsArticlePreLoader;
import com.galnera.component.preloader.HXTimelinePreLoader;
import com.galnera.component.videochecker.NewsListVideoChecker;
import com.galnera.component.viewbinder.NewsSlideBannerViewBinderNew;
import com.galnera.db.dislike.DislikeArticleStagingHeap;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.module.channel.ChannelActivity;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.news.NewsContainerFragment;
import com.galnera.module.news.NewsDataRepo;
import com.galnera.module.news.NewsTabDataRepo;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.HiddenStateAware;
import com.galnera.module.news.LoadMoreListener;
import com.galnera.module.news.NewsPageCallback;
import com.galnera.module.news.NewsPageSwitchListener;
import com.galnera.module.news.controller.NewsRecommendDataRepo;
import com.galnera.module.news.holder.NewsTopicRecommendViewHolder;
import com.galnera.module.news.info.NewsRecommendInfo;
import com.galnera.module.news.NewsDataCacheManager;
import com.galnera.module.news.NewsHomeCallback;
import com.galnera.module.newsv2.CorpusViewHolder;
import com.galnera.module.newsv2.NewsSmallImageViewHolder;
import com.galnera.module.newsv2.PaperViewHolder;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.track.NewsTrackParam;
import com.galnera.utils.ArticleJudge;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.HaLogUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.Global;
import com.galnera.utils.AppUtils;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.galnera.widget.ultrarefreshlayout.RefreshHandler;
import com.lzy.okgo.model.Response;

import com.galnera.component.event.Event;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galnera.component.umtrack.channal.ChannelNewTracker;
import com.galnera.widget.ultrarefreshlayout.feature.NewsContainerRefreshable;
import com.galnera.widget.ultrarefreshlayout.feature.NewsChildRefreshable;
import com.galnera.component.ActivityManager;
import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.ui.track.NewsTrackExposure;
import com.galnera.component.analytics.business.ChannelAnalytics;
import com.galnera.component.videochecker.VideoPlayController;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
@SuppressLint("ValidFragment")
public class NewsV2Fragment extends BasePageViewFragment implements NewsChildRefreshable, NewsPageSwitchListener, LoadMoreListener,
        NewsPageCallback, AdExposureListener, HaPageTracker, NewsHomeCallback, HiddenStateAware, OnLoadMoreListener {

    @Bind(R.id.multi_state_layout)
    MultiStateLayout     mMultiStateLayout;
    @Bind(R.id.recycler_view)
    RecyclerView         mRecyclerView;

    /**
     * Defaults to 1, and readArguments also falls back to 1. Channel 1 gets the fixed name "推荐",
     * origin 6008, channel type 0, the cached recommend data path and the moments header; any
     * other id gets origin 7024 and type 2.
     */
    private int                                                   channelId               = 1;
    /**
     * Stays true until the first pull-refresh completes. That completion skips resumePageView, and
     * every later refresh completion restarts page-view timing.
     */
    private boolean                                               firstLoad               = true;
    /**
     * Keeps HaPageViewer start and end calls paired: startManualPageView starts only while this is
     * false, and endManualPageView ends only while it is true.
     */
    private boolean                                               pageViewRecording;
    private com.galnera.ui.adapter.NewsListAdapter adapter;
    /**
     * Returned by isUserVisible. While false, trackItemExposure and exposeTopItems do nothing. It
     * is set through setExposureFlag or setUserVisible.
     */
    private boolean                                               exposureEnabled;
    /**
     * Created lazily by ensureNewsController, only on channel 1 paths. It stays null when no
     * BaseActivity or adapter is available, so every use checks it first.
     */
    private NewsRecommendDataRepo                                newsController;
    private String                                                channelName;
    private VideoPlayController                                   videoPlayController;
    private NewsListVideoChecker                                  videoChecker;
    /**
     * 统计使用
     */
    private int                                                   origin;
    /**
     * Makes loadDataIfReady build the list only once. resetDataLoaded clears it, so the next call
     * builds the adapter again.
     */
    private boolean                                               dataLoaded;
    /**
     * Backs both isBannerShown and isBannerEnabled. exposeVisibleItems restarts feed exposure only
     * while this is true, and setBannerFlag forwards the resume state to the banner only while it
     * is true.
     */
    private boolean                                               bannerVisible;
    private boolean                                               pageVisible;
    /**
     * Non-null only while the last pull-refresh returned banners. Its view is the first child of
     * the adapter's header layout.
     */
    private NewsSlideBannerViewBinderNew                          bannerViewBinder;

    /**
     * Adapter positions reported by this listener include header rows; subtract adapter.getHeaderLayoutCount()
     * before indexing adapter.getData().
     */
    private AbstractOnExposureListener                            feedExposureListener;        // 分页列表曝光
    /**
     * Its onItemExposed feeds trackItemExposure for every adapter position, including the header
     * row. The feed listener above only posts ExposureEvents and ELA impressions.
     */
    private AbstractOnExposureListener                            topExposureListener;        // 焦点轮播图曝光

    /**
     * The first event that turns avatar mode off sends the channel-1 pageView directly. Later ones
     * reset page-view timing only when the page is shown, user-visible and resumed.
     */
    private boolean firstShow = true;
    /**
     * With lazy loading off, loadDataIfReady builds the list as soon as the view exists. With it
     * on, building waits until userVisible is true.
     */
    private boolean lazyLoadEnabled;
    private boolean hidden;
    /**
     * initRecyclerView creates all four preloaders, and preloadVisibleItems creates again any that
     * are null.
     */
    private HXNewsArticlePreLoader feedPreloader;
    private HXExtraPreLoader eventPreloader;
    private CorpusPreLoader anthologyPreloader;
    private HXTimelinePreLoader timelinePreloader;
    /**
     * resumed and userVisible together make up isVisibleToUser. viewCreated stops
     * setUserVisibleHint from loading before the view exists.
     */
    private boolean resumed;
    private boolean userVisible;
    private boolean viewCreated;

    /**
     * Maps hidden to onPause and not hidden to onResume on the moments controller. Any exception
     * is printed and swallowed, so the lifecycle callbacks that call this keep running.
     */
    private void dispatchVisibility(boolean hidden) {
        try {
            if (newsController != null) {
                if (hidden) {
                    newsController.onPause();
                } else {
                    newsController.onResume();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The video check is skipped while the live mini window is showing, as well as when the
     * checker is missing or disabled.
     */
    private void pauseVideoIfNeeded() {
        if (videoChecker != null && videoChecker.isCheckEnable()) {
            if (!LiveWindow.getInstance().isWindowShowing()) {
                videoChecker.check();
            }
        }
    }

    /**
     * Walks the visible adapter positions, turns each into a data index and collects ids by item
     * type into four lists. Each non-empty list goes to its own preloader. Nothing runs unless the
     * network is 4G or Wi-Fi.
     */
    private void preloadVisibleItems() {
        if (mRecyclerView == null || mRecyclerView.getLayoutManager() == null) {
            return;
        }
        final boolean canPreload = NetworkUtils.is4G() || NetworkUtils3.isWifiConnected();
        if (!canPreload) {
            return;
        }
        // Requires a LinearLayoutManager; a layout manager of another type would throw on this
        // cast.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        final int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        final ArrayList<String> eventIds = new ArrayList<>();
        final ArrayList<String> anthologyIds = new ArrayList<>();
        final ArrayList<String> timelineIds = new ArrayList<>();
        final ArrayList<String> aids = new ArrayList<>();
        final ArrayList<String> titles = new ArrayList<>();
        // With one header and visible positions 0 to 3, the data indices are -1 to 2, so index -1
        // (the header) is skipped. When nothing is visible, both positions are NO_POSITION (-1)
        // and every index falls out of range.
        for (int position = firstVisibleItem; position <= lastVisibleItem; position++) {
            final int realPosition = position - adapter.getHeaderLayoutCount();
            if (realPosition < 0 || realPosition >= adapter.getData().size()) {
                continue;
            }
            FeedItem feedItem = adapter.getData().get(realPosition);
            if (ArticleJudge.isNormalArticle(feedItem)) {
                aids.add(feedItem.aid);
                titles.add(feedItem.title);
            }
            // The article-id check above runs before the null checks here, so a null entry in U()
            // reaches ArticleJudge.isNormalArticle.
            if (feedItem != null && ((feedItem.getItemType() == 16) && !ObjectUtils.isEmpty(feedItem.getChoiceArticleIdList()))) {
                aids.addAll(feedItem.getChoiceArticleIdList());
            }
            if (feedItem != null && ((feedItem.getItemType() == 17) && !ObjectUtils.isEmpty(feedItem.event_id))) {
                eventIds.add(String.valueOf(feedItem.event_id));
            }
            // Types 19 and 15 feed timeline ids, and types 20 and 18 below feed anthology ids. A
            // type 17 row adds its single event id as a string.
            if (feedItem != null && ((feedItem.getItemType() == 19 || feedItem.getItemType() == 15) && !ObjectUtils.isEmpty(feedItem.getTimelineIdList()))) {
                timelineIds.addAll(feedItem.getTimelineIdList());
            }

            if (feedItem != null && ((feedItem.getItemType() == 20 || feedItem.getItemType() == 18) && !ObjectUtils.isEmpty(feedItem.getAnthologyIdList()))) {
                anthologyIds.addAll(feedItem.getAnthologyIdList());
            }
        }
        if (!ObjectUtils.isEmpty(aids)) {
            // The preloaders normally already exist from initRecyclerView; this null check
            // recreates one if it is missing.
            if (feedPreloader == null) {
                feedPreloader = new HXNewsArticlePreLoader(this);
            }
            feedPreloader.load(aids);
        }
        if (!ObjectUtils.isEmpty(eventIds)) {
            if (eventPreloader == null) {
                eventPreloader = new HXExtraPreLoader(this);
            }
            eventPreloader.load(eventIds);
        }
        if (!ObjectUtils.isEmpty(timelineIds)) {
            if (timelinePreloader == null) {
                timelinePreloader = new HXTimelinePreLoader(this);
            }
            timelinePreloader.load(timelineIds);
        }
        if (!ObjectUtils.isEmpty(anthologyIds)) {
            if (anthologyPreloader == null) {
                anthologyPreloader = new CorpusPreLoader(this);
            }
            anthologyPreloader.load(anthologyIds);
        }
    }

    /**
     * Takes the disliked article ids staged in DislikeArticleStagingHeap and, for each id, hides
     * the first feed row with that aid. An off-screen row is marked GONE and replaced in place,
     * while an on-screen holder runs its own dismiss. The parallax ad positions are then
     * recalculated over the whole list. onResume runs this 500 ms after resuming.
     */
    private void hideDislikedItems() {
        AbstractCollection<String> aids = DislikeArticleStagingHeap.get().consume();
        if (ObjectUtils.isNotEmpty(aids) && adapter != null && ObjectUtils.isNotEmpty(adapter.getData())) {
            List<FeedItem> items = adapter.getData();
            for (String aid : aids) {
                // No rows are removed here, only updated in place, so the size read once per aid
                // stays valid for the whole inner loop.
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    FeedItem item = items.get(index);
                    if (item == null || item.aid == null || !TextUtils.equals(item.aid, aid)) {
                        continue;
                    }
                    // Without a RecyclerView, the item is neither marked nor updated, and the
                    // search for this aid stops.
                    if (mRecyclerView == null) {
                        break;
                    }
                    item.visibility =View.GONE;
                    // The layout position is the header count plus the data index; with one
                    // header, data index 4 maps to position 5.
                    RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForLayoutPosition(adapter.getHeaderLayoutCount() + index);
                    // setData rebinds the row only when it has no holder. When a holder exists,
                    // the holder's dismiss call hides it instead.
                    if (viewHolder == null) {
                        adapter.setData(index, item);
                    }
                    if (viewHolder instanceof PaperViewHolder) {
                        ((PaperViewHolder) viewHolder).dismissItem(false);
                    }
                    if (viewHolder instanceof NewsSmallImageViewHolder) {
                        ((NewsSmallImageViewHolder) viewHolder).dismissWithAnimation(false);
                    }
                    // Only the first match per aid is hidden; any duplicate rows with the same aid
                    // stay visible.
                    break;
                }
            }
            BcUtils.recalculateParallaxADPosition(channelId, adapter.getData());
        }
    }

    @Override
    public int getCount() {
        // Returns 0 until initRecyclerView has built the adapter.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Deprecated
    private void trackElaEntryImpression(String f_day, String day) {
        try {
            if (getActivity() == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getActivity())
                    .setActionType(8)
                    .setEventName("yes_ela_entry_times_imp")
                    .addParam("f_day", f_day)
                    .addParam("day", day)
                    .addParam("object_type", String.valueOf(42))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing at all unless the list uses a LinearLayoutManager. It first wires the video
     * checker and controller to the adapter. Channel 1 with prefetched recommend data shows that
     * data at once and then refreshes quietly if online. Every other case waits for the cache
     * query before deciding between loading and the network-error state.
     */
    private void setupAdapterAndLoad() {
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            videoChecker = new NewsListVideoChecker(mRecyclerView, (LinearLayoutManager) mRecyclerView.getLayoutManager(), adapter);
            videoChecker.setFrom(6008);
            videoPlayController = new VideoPlayController((LinearLayoutManager) mRecyclerView.getLayoutManager(), adapter, videoChecker);
            if (1 == channelId) {
                NewsFeedListWrapper response = NewsDataCacheManager.getInstance().getCacheRecommendNewsData();
                if (response != null) {
                    // The prefetched data is consumed before it is displayed, and the method
                    // returns after this branch, so the cache query below never runs for it.
                    NewsDataCacheManager.getInstance().consumeRecommendNewsData();
                    // Passing true for pull-to-refresh lets the prefetched response set up the
                    // banner and moments headers, not only the rows.
                    handleFeedResponse(true, response);
                    if (NetworkUtils.isConnected()) {
                        // The second true marks this refresh as automatic, so its completion does
                        // not call refreshComplete on the container.
                        loadFeedList(true, true);
                    }
                    return;
                }
            }
            NewsDataCacheManager.getInstance()
                    .getQueryCacheObservable(channelId)
                    .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
                    .subscribe(new SubscriberExtension<Boolean>() {
                        @Override
                        public void onError(Throwable error) {
                            super.onError(error);
                            if (NetworkUtils.isConnected()) {
                                setMultiState(MultiStateLayout.STATE_LOADING);
                                loadFeedList(true, true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }

                        @Override
                        public void onCall(Boolean success) {
                            // A true result loads even without a network; if that request then
                            // fails with an empty list, loadFeedList's onError shows the
                            // network-error state.
                            if (success || NetworkUtils.isConnected()) {
                                setMultiState(MultiStateLayout.STATE_LOADING);
                                loadFeedList(true, true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
        }
    }

    /**
     * isPullToRefresh chooses between a reload and an append. isAutoRefresh is true for refreshes
     * the fragment starts on its own, and suppresses refreshComplete on the container. The repo
     * receives the current rows and, on load-more only, the current banners. Remote ad data is
     * fetched on subscribe for refreshes. The work runs on the io scheduler, results arrive on the
     * main thread, and the subscription ends at DESTROY.
     */
    private void loadFeedList(final boolean isPullToRefresh, final boolean isAutoRefresh) {
        if (adapter == null) {
            return;
        }
        List<BannerItem> bannerList = getBannerItems(isPullToRefresh);
        NewsDataRepo.newInstance()
                .reqGetFeedListWithAD(channelId, isPullToRefresh, false, adapter.getData(),bannerList)
                .doOnSubscribe(() -> fetchAdData(isPullToRefresh))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<NewsFeedListWrapper>() {


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (adapter == null) {
                            return;
                        }
                        // A failed refresh on an empty list shows the network-error state. A
                        // failed refresh that already has rows keeps them and only stops the
                        // container's spinner. A failed load-more marks the load-more module as
                        // failed.
                        if (isPullToRefresh && ObjectUtils.isEmpty(adapter.getData())) {
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                            NewsContainerRefreshable callback = getRefreshCallback();
                            if (callback != null && !isAutoRefresh) {
                                callback.refreshComplete();
                            }
                        } else if (isPullToRefresh && !ObjectUtils.isEmpty(adapter.getData())) {
                            NewsContainerRefreshable callback = getRefreshCallback();
                            if (callback != null && !isAutoRefresh) {
                                callback.refreshComplete();
                            }
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(NewsFeedListWrapper response) {
                        handleFeedResponse(isPullToRefresh, response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        NewsContainerRefreshable callback = getRefreshCallback();
                        // Stops the spinner only for user-started refreshes that are still
                        // refreshing; automatic refreshes leave the container alone.
                        if (callback != null && callback.isRefreshing() && !isAutoRefresh) {
                            callback.refreshComplete();
                        }
                        if (isPullToRefresh && mRecyclerView != null) {
                            // The first completed refresh only clears firstLoad. Later ones end
                            // and restart page-view timing through resumePageView.
                            if (firstLoad) {
                                firstLoad = false;
                            } else {
                               resumePageView();
                            }
                            // Posted 600 ms after completion, once for each completed pull-refresh
                            // while the list exists.
                            mRecyclerView.postDelayed(this::exposeAfterLoad, 600);
                        }
                    }

                    /**
                     * 数据加载完毕后，主动触发可见和曝光条目的预加载与曝光
                     */
                    private void exposeAfterLoad() {
                        // The delayed callback can run after the activity is gone, so it checks
                        // first and skips the preloading and exposure.
                        if (!ActivityUtils.isActivityAlive(getActivity())) {
                            return;
                        }
                        preloadVisibleItems();
                        // 重新触发列表区域和置顶流条的曝光逻辑
                        exposeVisibleItems();
                        exposeTopItems();
                    }
                });
    }

    /**
     * Caches the name in channelName; channel 1 always gets "推荐". A tab missing from
     * NewsTabDataRepo yields "", which fails the isEmpty check, so the lookup is repeated on every
     * call until the tab appears.
     */
    private String getChannelName() {
        if (!TextUtils.isEmpty(channelName)) {
            return channelName;
        }
        if (channelId != 1) {
            ChannelTab channelTab = NewsTabDataRepo
                    .getInstance()
                    .getChannelTabById(channelId);
            channelName = channelTab != null ? channelTab.name : "";
        } else {
            channelName = "推荐";
        }
        return channelName;
    }

    /**
     * Returns the parent fragment only when it is a NewsContainerFragment. If that fragment is not
     * a RefreshHandler, the cast exception is caught and null is returned.
     */
    private RefreshHandler getUltraRefreshParent() {
        try {
            if (getParentFragment() instanceof NewsContainerFragment) {
                return (RefreshHandler) getParentFragment();
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Checks the parent fragment first and the activity second; a failed cast or any other
     * exception gives null, so callers must handle a missing container.
     */
    private NewsContainerRefreshable getRefreshCallback() {
        try {
            if (getParentFragment() instanceof NewsContainerFragment) {
                return (NewsContainerRefreshable) getParentFragment();
            } else if (getActivity() instanceof NewsContainerRefreshable) {
                return (NewsContainerRefreshable) getActivity();
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * 处理列表返回的数据
     */
    private void handleFeedResponse(boolean isPullToRefresh, NewsFeedListWrapper response) {
        boolean skipCachedValue = response != null
                && response.isFromCache()
                && !ObjectUtils.isEmpty(adapter.getData());
        if (response == null || skipCachedValue) {
            return;
        }
        // Headers are rebuilt only on refresh; load-more responses never touch the banner or the
        // moments strip.
        if (isPullToRefresh) {
            List<BannerItem> bannerList = response.getBannerItemList();
            Response<HttpResponse<List<NewsRecommendInfo>>> momentList = response.getNewestMomentList();
            // With no banners, the header view is removed and the binder is dropped, so the next
            // non-empty banner list creates a fresh binder and header.
            if (ObjectUtils.isEmpty(bannerList)) {
                if (bannerViewBinder != null && bannerViewBinder.getView() != null) {
                    adapter.removeHeaderView(bannerViewBinder.getView());
                    bannerViewBinder = null;
                }
            } else {
                if (bannerViewBinder == null) {
                    bannerViewBinder = new NewsSlideBannerViewBinderNew();
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.galnera.arg_channel_id", channelId);
                    bundle.putString("com.galnera.arg_channel_name", getChannelName());
                    bannerViewBinder.setArguments(bundle);
                    bannerViewBinder.setContainerFragment(getParentFragment());
                    bannerViewBinder.setNewsFragment(this);
                    // Added at header index 0, so the banner stays the first child of the header
                    // layout that trackItemExposure walks by tag.
                    adapter.addHeaderView(bannerViewBinder.createView(getActivity(), R.layout.layout_news_slide_banner_new, null), 0);
                }
                // An existing binder is reused, and only its selection, source id and data are
                // updated.
                bannerViewBinder.setSelected(isBannerShown());
                bannerViewBinder.setSourceId(origin);
                bannerViewBinder.setData(bannerList);
            }
            // With no moments, the controller's header is removed on channel 1. Moments are shown
            // only on channel 1 with PersistenceUtils.isNewsListShow24 on; if the controller still
            // cannot be created, the resulting exception is caught and the moments are skipped.
            if (ObjectUtils.isEmpty(momentList)) {
                if (newsController != null && channelId == 1) {
                    newsController.removeHeader();
                }
            } else {
                if (channelId == 1 && PersistenceUtils.isNewsListShow24()) {
                    try {
                        if (newsController == null) {
                            ensureNewsController();
                        }
                        newsController.setData(momentList.body().data);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
        List<FeedItem> items = response.getFeedItemList();
        // Whether rows are replaced or appended follows the response's own flag; the
        // isPullToRefresh argument only governs the headers above and the state chosen below.
        if (response.isPullToRefresh()) {
            adapter.setList(items);
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            if (ObjectUtils.isEmpty(items)) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.addData(items);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        // Runs after the complete calls above, so a response with no more pages always leaves
        // load-more ended, even when it carried rows.
        if (!response.hasMore()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        // A network refresh with no rows shows the empty state. A network refresh with rows
        // switches to content through showContentState 500 ms later, and a load-more switches at
        // once. Cached data always switches to content at once.
        if (!response.isFromCache()) {
            if (isPullToRefresh && ObjectUtils.isEmpty(adapter.getData())) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            } else if (isPullToRefresh) {
                mMultiStateLayout.postDelayed(this::showContentState, 500L);
            } else {
                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            }
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
    }

    /**
     * Reads the arguments on every call made before loading. Without lazy loading, it builds and
     * loads at once. With lazy loading, it waits for userVisible, and on first load also records a
     * channel page view for channels other than 1.
     */
    private void loadDataIfReady() {
        if (dataLoaded) {
            return;
        }
        readArguments();
        if (!lazyLoadEnabled) {
            initRecyclerView();
            setupAdapterAndLoad();
            dataLoaded = true;
            return;
        }
        if (userVisible) {
            initRecyclerView();
            setupAdapterAndLoad();
            dataLoaded = true;
            if (channelId != 1) {
                ChannelAnalytics.getInstance().trackHomePageChannelPv(this, channelId);
            }
        }
    }

    /**
     * Error views created later by the layout get the retry click through onStateViewCreated.
     */
    private void setStateViewListener() {
        if (mMultiStateLayout == null) {
            return;
        }
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    /**
     * Prefers the fragment's own activity and falls back to the top of the activity stack. Without
     * an adapter it leaves newsController null, so before initRecyclerView runs the moments code
     * paths do nothing.
     */
    private void ensureNewsController() {
        if (newsController != null) {
            return;
        }
        BaseActivity activity = null;
        if (getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        } else {
            activity = ActivityManager.getInstance().getStackTopActivity();
        }
        if (activity == null || adapter == null) {
            return;
        }
        newsController = new NewsRecommendDataRepo(activity, adapter);
    }

    /**
     * Runs as a delayed callback, so it checks that the activity is still alive and not finishing
     * before changing the state.
     */
    private void showContentState() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
    }

    /**
     * Attached only to the error and network-error state views. It resets the page-view event
     * after a retry, even when offline.
     */
    private void onRetryClick(View v) {
        if (NetworkUtils.isConnected()) {
            setMultiState(MultiStateLayout.STATE_LOADING);
            loadFeedList(true, true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        resetPageViewEvent();
    }

    /**
     * Hands the refresh to the container through its onRefresh, and resets the page-view event
     * only when a container was found.
     */
    private void triggerRefresh() {
        if (mRecyclerView == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        NewsContainerRefreshable refreshTrigger = getRefreshCallback();
        if (refreshTrigger != null) {
            refreshTrigger.onRefresh();
            resetPageViewEvent();
        }
    }

    /**
     * firstVisibleItem is the value read before scrollToTop jumped. For 0, it scrolls by the first
     * row's top, so a top of -120 px scrolls 120 px up to align it. For a larger value, it
     * smooth-scrolls to position 0. For NO_POSITION it does not scroll but still refreshes. If row
     * 0 has no view, it returns without refreshing.
     */
    private void scrollToTopAndRefresh(int firstVisibleItem, LinearLayoutManager layoutManager) {
        if (mRecyclerView == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (firstVisibleItem == 0) {
            View view = layoutManager.findViewByPosition(0);
            if (view == null) {
                return;
            }
            int dy = view.getTop();
            mRecyclerView.smoothScrollBy(0, dy);
        } else if (firstVisibleItem > 0) {
            mRecyclerView.smoothScrollToPosition(0);
        }
        // The refresh is posted 64 ms after the scroll starts.
        mRecyclerView.postDelayed(this::triggerRefresh, 64);
    }


    /**
     * Stores the three values under the keys readArguments reads back. A null channelName is
     * allowed, because getChannelName then resolves the name from the channel id.
     */
    public static NewsV2Fragment newInstance(int channelId, String channelName, boolean lazyLoad) {
        Bundle args = new Bundle();
        args.putInt("com.galnera.arg_id", channelId);
        args.putString("com.galnera.arg_string", channelName);
        args.putBoolean("com.galnera.arg_lazy_load_enable", lazyLoad);
        NewsV2Fragment fragment = new NewsV2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 统计列表条目点击事件
     */
    private void trackItemClick(int position) {
        if (adapter == null || ObjectUtils.isEmpty(adapter.getData())) {
            return;
        }
        List<FeedItem> items = adapter.getData();
        if (position < 0 || position >= items.size() || items.get(position) == null) {
            return;
        }
        FeedItem item = items.get(position);
        NewsTrackParam params = new NewsTrackParam(getActivity(), item);
        params.channelId = String.valueOf(channelId);
        params.channelName = getChannelName();
        params.position = position;
        params.origin = getOrigin();
        NewsTrackExposure.onExposureCommonItem(params);
    }

    /**
     * Without arguments, the fields keep their defaults: channel 1, a null name and lazy loading
     * off.
     */
    private void readArguments() {
        if (getArguments() != null) {
            channelId = getArguments().getInt("com.galnera.arg_id", 1);
            channelName = getArguments().getString("com.galnera.arg_string");
            lazyLoadEnabled = getArguments().getBoolean("com.galnera.arg_lazy_load_enable", false);
        }
    }

    /**
     * 统计列表条目曝光事件
     */
    private void trackItemExposure(int position) {
        try {
            if (!isUserVisible()) {
                return;
            }
            if (adapter == null || mRecyclerView == null) {
                return;
            }
            // This is the view type the adapter reports for its header-layout row, the same value
            // that topExposureListener checks.
            if (position == 0 && adapter.getItemViewType(position) == 268435729) {
                LinearLayout headContainer = adapter.getHeaderLayout();
                if (headContainer == null){
                    return;
                }
                // A false tag records that the header was handled here. The next exposure pass
                // without position 0 then resets the children's exposure tags once and sets the
                // tag back to true.
                headContainer.setTag(false);
                int childCount = headContainer.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View child = headContainer.getChildAt(i);
                    if (child == null) {
                        continue;
                    }
                    String tag = child.getTag() != null ? child.getTag().toString() : "";
                    if (TextUtils.isEmpty(tag) || getContext() == null) {
                        continue;
                    }
                    boolean[] visibilityState = HaLogUtils.isExposureInActiveRegionWithTag(child);
                    // A child counts as visible only when both flags are true. When the first flag
                    // is false, its part is switched off. When only the first flag is true,
                    // nothing changes.
                    boolean visible = visibilityState[0] && visibilityState[1];
                    if (!visibilityState[0]) {
                        if (tag.equals(getContext().getString(R.string.tag_str_news_feed_banner))) {
                            //Banner不可见
                            if (bannerViewBinder != null) {
                                bannerViewBinder.setUserVisible(false);
                            }
                        }
                        if (tag.equals(getContext().getString(R.string.tag_str_news_recomend_contaomer))) {
                            //动动消息流不可见
                            if (newsController != null) {
                                newsController.setExposureV2Enable(false);
                            }
                        }
                    }
                    if (visible) {
                        if (tag.equals(getContext().getString(R.string.tag_str_news_recomend_contaomer))) {
                            //动动消息流可见
                            if (newsController != null) {
                                newsController.setExposureV2Enable(true);
                            }
                        }
                        if (tag.equals(getContext().getString(R.string.tag_str_news_feed_banner))) {
                            //Banner可见
                            if (bannerViewBinder != null) {
                                bannerViewBinder.setUserVisible(true);
                            }
                        }
                    }
                }
            } else {
                final int realPosition = position - adapter.getHeaderLayoutCount();
                int trackPosition = realPosition + 1;
                String trackPositionStr = String.valueOf(trackPosition);
                if (realPosition >= 0 && realPosition < adapter.getData().size()) {
                    FeedItem item = adapter.getItem(realPosition);
                    if (item == null) {
                        return;
                    }
                    if (item.adData != null) {
                        ADHotSwapComponent.getInstance().track(1, item.adData);
                    }
                    final int itemType = item.getItemType();
                    // Types 20 and 18 use the corpus holder's own exposure, and type 29 the topic
                    // holder's. Other types go through NewsTrackExposure, as recommended items for
                    // the listed types and as common items otherwise, with the header-inclusive
                    // adapter position.
                    switch (itemType) {
                        case 20:
                        case 18:
                            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
                            if (holder instanceof CorpusViewHolder) {
                                CorpusViewHolder corpusViewHolder = (CorpusViewHolder) holder;
                                corpusViewHolder.triggerExposure();
                            }
                            break;
                        case 29:
                            RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
                            if (viewHolder instanceof NewsTopicRecommendViewHolder) {
                                ((NewsTopicRecommendViewHolder) viewHolder).onResumeExposure();
                            }
                            break;
                        default:
                            boolean needExposure = itemType == 11 || itemType == 15 || itemType == 19 || itemType == 22
                                    || itemType == 17 || itemType == 21 || itemType == 28;
                            NewsTrackParam params = new NewsTrackParam(getActivity(), item);
                            params.channelId = String.valueOf(getChannelIdString());
                            params.channelName = getChannelName();
                            params.position = position;
                            params.origin = origin;
                            if (needExposure) {
                                NewsTrackExposure.onExposureRecommendItem(params);
                            } else {
                                NewsTrackExposure.onExposureCommonItem(params);
                            }
                            break;
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends a pageView with page_position "推荐", only for channel 1; failures are printed and
     * swallowed.
     */
    private void trackPageView() {
        if (channelId != 1) {
            return;
        }
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("page_position", "推荐")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips the change when the layout is already in that state, so a retry made while loading
     * does not set the loading state a second time.
     */
    private void setMultiState(int state) {
        if (mMultiStateLayout != null && mMultiStateLayout.getState() != state) {
            mMultiStateLayout.setState(state);
        }
    }

    /**
     * Builds the adapter and its load-more module (footer 64 dp plus the status bar height,
     * preload number 5), turns the banner and exposure flags on, and passes the channel details to
     * the adapter. It then attaches the divider, the scroll listeners and both exposure listeners,
     * and creates the preloaders. The adapter must exist before the other methods that use it do
     * anything.
     */
    private void initRecyclerView() {
        setStateViewListener();

        LoadMoreView loadMoreView = new LoadMoreView();
        loadMoreView.setHeight(ConvertUtils.dp2px(64) + AppUtils.getStatusBarHeight(getActivity()));
        adapter = new com.galnera.ui.adapter.NewsListAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(loadMoreView);
        adapter.getLoadMoreModule().setPreLoadNumber(5);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        // Both flags start true, so banner and exposure tracking work before the container sends
        // its own values.
        setBannerExposure(true);
        setExposureFlag(true);
        origin = getOrigin();
        adapter.setOrigin(origin);

        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_origin", getOrigin());
        bundle.putInt("com.galnera.arg_channel_id", channelId);
        bundle.putString("com.galnera.arg_channel_name", getChannelName());
        bundle.putInt("com.galnera.arg_channel_type", getChannelType());
        adapter.setArguments(bundle);

        //自定义分割线
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(Global.DAY_MODE ? R.color.dn_gary_bg_1 : R.color.dn_gary_bg_1_night)
                .setOrientation(RecyclerView.VERTICAL)
                .setSize(1f)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                // Preloading and the video check run only when scrolling stops, not on every
                // scroll frame.
                if (RecyclerView.SCROLL_STATE_IDLE == scrollState) {
                    preloadVisibleItems();
                    pauseVideoIfNeeded();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // For exposed rows, type 27 sends the ELA impression. Types 20, 18 and 15 post an
        // ExposureEvent with the adapter position and channel id, and source type 1 for channel 1
        // or 3 otherwise.
        feedExposureListener = new AbstractOnExposureListener(mRecyclerView) {

            @Override
            public void onItemExposed(int position) {
                try {
                    if (getContext() == null) {
                        return;
                    }
                    if (adapter == null) {
                        return;
                    }
                    final int realPosition = position - adapter.getHeaderLayoutCount();
                    int trackPosition = realPosition + 1;
                    String trackPositionStr = String.valueOf(trackPosition);
                    if (realPosition < 0 || realPosition >= adapter.getData().size()) {
                        return;
                    }
                    FeedItem item = adapter.getItem(realPosition);
                    if (item == null) {
                        return;
                    }
                    if (item.getItemType() == 27) {
                        trackElaEntryImpression(item.f_day, item.day);
                    }
                    int sourceType;
                    if (channelId == 1) {
                        sourceType = 1;
                    } else {
                        sourceType = 3;
                    }
                    if (item.getItemType() != 20 && item.getItemType() != 18 && item.getItemType() != 15) {
                        return;
                    }
                    EventBus.getDefault().post(new ExposureEvent(position, sourceType, channelId));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
        mRecyclerView.addOnScrollListener(feedExposureListener);

        topExposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public float getRegionPercent(@NonNull RecyclerView recyclerView, int postion) {
                // The threshold for the header-layout row drops to 0.01, so even a sliver of it on
                // screen counts.
                if (postion == 0 && adapter.getItemViewType(postion) == 268435729) {
                    return 0.01f;
                }
                return super.getRegionPercent(recyclerView, postion);
            }

            @Override
            public boolean shouldSkipExposure(@NonNull RecyclerView recyclerView, int position) {
                return position == 0 && adapter.getItemViewType(position) == 268435729;
            }

            // Runs when a pass leaves out position 0, meaning the header row has scrolled away. It
            // resets the header children's exposure tags once, after trackItemExposure has handled
            // the header, and switches the banner and moments exposure off.
            @Override
            public void onItemsExposed(@NonNull List<Integer> positions) {
                super.onItemsExposed(positions);
                try {
                    if (positions.contains(0)) {
                        return;
                    }
                    // 置顶流条上滑后不可见时，触发其下 View 的曝光
                    if (adapter.getItemViewType(0) == 268435729) {
                        LinearLayout headContainer = adapter.getHeaderLayout();
                        if (headContainer == null) {
                            return;
                        }
                        Object lastVisibility = headContainer.getTag();
                        boolean visibility = lastVisibility != null && (boolean) lastVisibility;
                        if (!visibility) {
                            int childCount = headContainer.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View child = headContainer.getChildAt(i);
                                if (child == null) {
                                    continue;
                                }
                                HaLogUtils.resetExposureInActiveRegionTag(child);
                            }
                        }
                        headContainer.setTag(true);
                        if (bannerViewBinder != null) {
                            bannerViewBinder.setUserVisible(false);
                        }
                        if (newsController != null) {
                            newsController.setExposureV2Enable(false);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onItemExposed(int position) {
                // No item exposure is tracked while MainActivity is in Dongdong mode.
                if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isDongdongMode()) {
                    return;
                }
                trackItemExposure(position);
            }
        };
        mRecyclerView.addOnScrollListener(topExposureListener);
        // These replace any preloaders left from an earlier build.
        feedPreloader = new HXNewsArticlePreLoader(this);
        eventPreloader = new HXExtraPreLoader(this);
        anthologyPreloader = new CorpusPreLoader(this);
        timelinePreloader = new HXTimelinePreLoader(this);
    }

    /**
     * Always stores the flag, but forwards the resumed state to the banner only while the banner
     * is enabled.
     */
    @Override
    public void setBannerFlag(boolean flag) {
        pageVisible = flag;
        if (isBannerShown()&&bannerViewBinder!=null) {
            bannerViewBinder.setResumed(flag);
        }
    }

    @Override
    public void setBannerExposure(boolean flag) {
        this.bannerVisible = flag;
        if (bannerViewBinder != null) {
            bannerViewBinder.setSelected(flag);
        }
    }

    /**
     * Clearing pageViewRecording between the two calls makes startManualPageView always start a
     * new page view, even when no page view was being recorded.
     */
    @Override
    public void resumePageView() {
        try {
            endManualPageView();
            pageViewRecording = false;
            startManualPageView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the first visible row is beyond 1, it jumps straight to row 1, so the smooth scroll
     * that follows 32 ms later covers only a short distance. For example, from row 40 it jumps to
     * row 1, then smooth-scrolls to 0 and refreshes 64 ms after that.
     */
    @Override
    public void scrollToTop() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItem > 1) {
            mRecyclerView.scrollToPosition(1);
        }
        mRecyclerView.postDelayed(() -> scrollToTopAndRefresh(firstVisibleItem, layoutManager), 32);
    }

    /**
     * Treats the list as at the top when row 0 is fully visible, when no view or layout manager
     * exists, or when no row is fully visible and the header layout's y is not negative. Any other
     * first fully visible row means it is not at the top.
     */
    @Override
    public boolean isAtTop() {
        if (mRecyclerView == null) {
            return true;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            int position = layoutManager.findFirstCompletelyVisibleItemPosition();
            if (position == 0) {
                return true;
            }
            if (position == RecyclerView.NO_POSITION) {
                return adapter == null || adapter.getHeaderLayout() == null || adapter.getHeaderLayout().getY() >= 0;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Inside ChannelActivity the page name becomes "channel_detail". refer is 1 for channel 1 and
     * 3 for others, with the channel id as referId.
     */
    @Override
    public void onPageViewEnd(long pageViewTime) {
        super.onPageViewEnd(pageViewTime);
        try {
            String pageName = getCurrentPageName();
            HaLog log = HaLogFactory.createPVLog(getActivity() instanceof ChannelActivity ? "channel_detail" : pageName,
                    getPreviousPageName(), Param.createPageViewingTimeParams(pageViewTime));
            if (channelId != 1) {
                log.refer = 3;
            }else{
                log.refer = 1;
            }
            log.referId = channelId;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the current theme again to the list, the adapter, the divider, the banner and the
     * moments controller.
     */
    @Override
    public void onVisibilityChanged(boolean refresh) {
        super.onVisibilityChanged(refresh);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
        if (mRecyclerView != null) {
            ThemeUtils.refreshRecyclerView(mRecyclerView);
            RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                    .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                    .setColor(ThemeUtils.getDividerColorRes())
                    .setOrientation(RecyclerView.VERTICAL)
                    .setSize(1f)
                    .build();
            mRecyclerView.addItemDecoration(divider);
        }
        if (bannerViewBinder!=null) {
            bannerViewBinder.refreshAdapter();
        }
        if (newsController!=null) {
            newsController.darkModeChange(refresh);

        }
    }

    /**
     * Offline, load-more fails at once without starting a request.
     */
    @Override
    public void onLoadMore() {
        if (!NetworkUtils.isConnected()) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        loadFeedList(false, false);
    }

    /**
     * Restarts top exposure only while exposure is enabled through setExposureFlag.
     */
    @Override
    public void exposeTopItems() {
        if (mRecyclerView != null && topExposureListener != null && isUserVisible()) {
            topExposureListener.restartExposure(mRecyclerView);
        }
    }

    @Override
    public void exposeVisibleItems() {
        // Banner 内区域不可见时，不重置列表曝光逻辑
        if (mRecyclerView != null && feedExposureListener != null && isBannerShown()) {
            feedExposureListener.restartExposure(mRecyclerView);
        }
    }

    /**
     * When the state becomes empty and the adapter has no items, it loads, or shows the
     * network-error state when offline. Leaving the empty state runs a full onRefresh.
     */
    @Override
    public void onEmptyStateChanged(boolean empty) {
        if (empty) {
            if (adapter != null && adapter.getItemCount() == 0) {
                if (!NetworkUtils.isConnected()) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                    return;
                }
                setMultiState(MultiStateLayout.STATE_LOADING);
                loadFeedList(true, true);
            }
        } else {
            onRefresh();
        }
    }

    /**
     * Inside ChannelActivity, it reports the activity's channel name with this fragment's channel
     * id. Channels other than 1 report the tab's name and channel_id, or "" for a missing tab.
     * Channel 1 reports nothing in Dongdong mode and otherwise calls trackPageView.
     */
    @Override
    public void onPageViewEvent() {
        super.onPageViewEvent();
        if (getActivity()instanceof ChannelActivity){
            try {
                String channelId = String.valueOf(this.channelId);
                String pageName = ((ChannelActivity) getActivity()).getChannelName();
                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(20)
                        .setEventName("pageView")
                        .addParam("page_position", pageName)
                        .addParam("channel_id", channelId)
                        .build());
            }catch (Exception e){
                e.printStackTrace();
            }
            return;
        }

        try {
            if (channelId != 1) {
                ChannelTab channelTab = NewsTabDataRepo.getInstance()
                        .getChannelTabById(channelId);
                String pageName = channelTab != null ? channelTab.name : "";
                String trackChannelId = channelTab != null ? channelTab.channel_id : "";
                HaTracker.onEvent(HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(20)
                        .setEventName("pageView")
                        .addParam("page_position", pageName)
                        .addParam("channel_id", trackChannelId)
                        .build());
            } else {
                if (getActivity()instanceof MainActivity&&((MainActivity)getActivity()).isDongdongMode()) {
                    return;
                }
                trackPageView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isBannerEnabled() {
        return bannerVisible;
    }

    @Override
    public void onPageStayEvent(long totalDuration, long readDuration, long pageViewDuration, boolean recording) {
        super.onPageStayEvent(totalDuration, readDuration, pageViewDuration, recording);
    }

    /**
     * Reports the exposure flag, not the lifecycle visibility; isVisibleToUser is the one built
     * from resumed, userVisible and the parent's hidden state.
     */
    @Override
    public boolean isUserVisible() {
        return exposureEnabled;
    }

    /**
     * Pushes the flag to the banner and the moments controller whenever they exist.
     */
    @Override
    public void setExposureFlag(boolean flag) {
        exposureEnabled = flag;
        if (bannerViewBinder != null) {
            bannerViewBinder.setUserVisible(flag);
        }
        if (newsController != null) {
            newsController.setExposureV2Enable(flag);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Swipe-back is turned on only inside ChannelActivity, before super.onCreate runs.
        if (getActivity() instanceof ChannelActivity) {
            setSwipeBackEnabled(true);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (newsController!=null) {
            newsController.onPause();
        }
    }

    /**
     * Handles three actions. A list-refresh event rebinds every row. The avatar-mode event stops
     * or resumes the banner and, when avatar mode ends, handles the page view and restarts top
     * exposure. A bottom-tab click on any tab other than 0 pauses all videos.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        if ("com.galnera.action.refreshnewslistitem".equals(event.getAction())) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            return;
        }

        if ("com.galnera.actions_hole_mode_change".equals(event.getAction())) {
            boolean isAvatarMode = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (bannerViewBinder != null) {
                bannerViewBinder.setBannerPlaying(!isAvatarMode);
            }
            if (!isAvatarMode) {
                if (firstShow) {
                    firstShow = false;
                    if (channelId == 1) {
                        trackPageView();
                    }
                } else if (!hidden && userVisible && resumed) {
                    resetPageViewEvent();
                }
                exposeTopItems();
            }
        }

        if ("com.galnera.actions_click_bottom_tab".equals(event.getAction())) {
            int tabIndex = event.getBundle().getInt("com.galnera.arg_code");
            if (tabIndex != 0) {
                if (adapter == null) {
                    return;
                }
                if (mRecyclerView == null || mRecyclerView.getLayoutManager() == null) {
                    return;
                }
                if (videoPlayController != null) {
                    videoPlayController.pauseAll();
                }
            }
        }
    }

    /**
     * Records the hidden state that onEvent and onResume read. On channel 1 with the 24-hour list
     * option on, it makes sure the controller exists and requests moments data when the page is
     * shown, then pauses or resumes the controller to match.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        LogUtil.d("fuckCodeLive", "onHiddenChanged hidden " + hidden + "  isAdded " + isAdded());
        LogUtil.i("onHiddenChanged hidden=" + hidden);
        if (channelId == 1&&PersistenceUtils.isNewsListShow24()) {
            ensureNewsController();
        }
        if (channelId == 1&&!hidden&&newsController != null) {
            newsController.reqData();
        }
        dispatchVisibility(hidden);
    }

    /**
     * resumed is cleared before updateVideoPlayback, so isVisibleToUser is false and the videos
     * pause when on Wi-Fi.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVideoPlayback();
        dispatchVisibility(true);
        if (newsController!=null) {
            newsController.onPause();
        }
    }

    @Override
    public void onRefresh(boolean userAction) {
        onRefresh();
    }

    /**
     * If the parent container is already refreshing, it only ends the child's refresh state.
     * Offline, it stops the spinner and still loads when the list is empty, and that request's
     * error then shows the network-error state. Online, it loads and resets the page-view event.
     * isAutoRefresh is false here, so the request's completion stops the spinner.
     */
    @Override
    public void onRefresh() {
        RefreshHandler ultraRefreshParent = getUltraRefreshParent();
        NewsContainerRefreshable childCallback = getRefreshCallback();
        if (ultraRefreshParent != null && ultraRefreshParent.isRefreshing()) {
            if (childCallback != null) {
                childCallback.refreshComplete();
            }
            return;
        }
        if (!NetworkUtils.isConnected()) {
            if (childCallback != null) {
                childCallback.refreshComplete();
            }
            //如果Adapter的数据为空，则加载一次否则停止加载
            if (adapter != null && ObjectUtils.isEmpty(adapter.getData())) {
                loadFeedList(true, false);
            }
        } else {
            loadFeedList(true, false);
            resetPageViewEvent();
        }
    }

    /**
     * Resuming after the first start or after a pause clears hidden. Inside ChannelActivity
     * userVisible is forced true, since no visibility hint sets it there. On channel 1, moments
     * are requested only when rows exist and the page is visible and not hidden. Disliked rows are
     * hidden 500 ms later on the main handler.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("fuckCodeLive", "onResume");
        if (!resumed) {
           this.hidden = false;
        }
        this.resumed = true;
        if (getActivity()instanceof ChannelActivity){
            this.userVisible = true;
        }
        updateVideoPlayback();
        if (channelId == 1&&PersistenceUtils.isNewsListShow24()) {
            if (adapter!=null&& ObjectUtils.isNotEmpty(adapter.getData())) {
                if (isVisibleToUser()) {
                    ensureNewsController();
                    boolean hidden = this.hidden;
                    if (!hidden) {
                        if (newsController!=null) {
                            dispatchVisibility(hidden);
                            newsController.reqData();
                        }
                    }
                }
            }
        }
        App.getMainHandler().postDelayed(this::hideDislikedItems, 500);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        // Loading waits until the view exists, because initRecyclerView uses the bound views.
        loadDataIfReady();
    }

    /**
     * Ends the page view only when one is being recorded, and reports its length through
     * onPageViewEnd.
     */
    @Override
    public void endManualPageView() {
        try {
            LogUtil.d(NewsV2Fragment.class.getName(), "manualPageViewRecordEnd");
            if (pageViewRecording) {
                HaPageViewer.onPageEnd(this, this::onPageViewEnd);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isBannerShown() {
        return bannerVisible;
    }

    @Override
    public boolean isLazyLoadable() {
        return true;
    }

    @Override
    public boolean isPageLoadable() {
        return true;
    }

    /**
     * Used by trackItemExposure as the channel id parameter.
     */
    public String getChannelIdString() {
        return String.valueOf(channelId);
    }

    /**
     * A pager can call this before the view exists, so loading runs here only when viewCreated is
     * set; otherwise onViewCreated starts it. Video playback follows the new visibility either
     * way.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtil.d("fuckCodeLive", "setUserVisibleHint isVisibleToUser " + isVisibleToUser);
        if (getUserVisibleHint()) {
            ChannelNewTracker.getInstance().channelPageStayTime();
            LogUtil.d("kadhfkasdhfjkashdf","setUserVisibleHint = 我是 setUserVisibleHint");
        }
        userVisible = isVisibleToUser;
        LogUtil.d("NewsV2VisibleHint", NewsV2Fragment.this + "setUserVisibleHint--->>是否可见-->>" + userVisible);
        updateVideoPlayback();
        if (isVisibleToUser && viewCreated) {
            loadDataIfReady();
        }
    }

    @Override
    public void startManualPageView() {
        try {
            LogUtil.d(NewsV2Fragment.class.getName(), "manualPageViewRecordStart");
            // Starts HaPageViewer only once per recording; the flag is set after onPageStart, so
            // an exception there leaves it false.
            if (!pageViewRecording) {
                HaPageViewer.onPageStart(this);
                pageViewRecording = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Acts only on Wi-Fi and only once the adapter, layout manager and video controller exist. Off
     * Wi-Fi, videos are neither resumed nor paused here.
     */
    @Override
    public void updateVideoPlayback() {
        if (NetworkUtils3.isWifiConnected()) {
            if (adapter == null) {
                return;
            }
            if (mRecyclerView == null || mRecyclerView.getLayoutManager() == null) {
                return;
            }
            if (videoPlayController == null) {
                return;
            }
            if (isVisibleToUser()) {
                videoPlayController.resumeAll(0);
                LogUtil.d("NewsV2VisibleHint", NewsV2Fragment.this + "continuePlayVideo--->>-->>");
            } else {
                videoPlayController.pauseAll();
                LogUtil.d("NewsV2VisibleHint", NewsV2Fragment.this + "pauseAllVisibleVideo--->>-->>");
            }
        }
    }

    /**
     * A page that is resumed and user-visible inside a hidden parent fragment still counts as not
     * visible.
     */
    public boolean isVisibleToUser() {
        return resumed && userVisible && (getParentFragment() == null || !getParentFragment().isHidden());
    }

    private int getChannelType() {
        // Returns 0 for channel 1 and 2 for every other channel; the value goes into the adapter's
        // arguments.
        return channelId != 1 ? 2 : 0;
    }

    @Nullable
    private List<BannerItem> getBannerItems(boolean isPullToRefresh) {
        // Returns null on refresh and the banner binder's current data on load-more; without a
        // binder it also returns null.
        return isPullToRefresh || bannerViewBinder == null ? null : bannerViewBinder.getData();
    }

    private void releaseRecyclerView() {
        ThemeUtils.refreshRecyclerView(mRecyclerView);
    }

    private int getOrigin() {
        // Returns 6008 for channel 1 and 7024 for every other channel.
        return channelId != 1 ? 7024 : 6008;
    }

    /**
     * Fetches remote ad data only for refreshes; load-more requests do not.
     */
    private static void fetchAdData(boolean ispPullToRefresh) {
        if (ispPullToRefresh) {
            ADHotSwapComponent.getInstance().fetchRemoteADData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_v2;
    }

    /**
     * Attaches the retry click only to the error and network-error state views.
     */
    private void onStateViewCreated(View targetView, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            targetView.setOnClickListener(this::onRetryClick);
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The container marks the shown page visible for ad exposure: the same flag as setExposureFlag.
     */
    @Override
    public void setUserVisible(boolean userVisible) {
        setExposureFlag(userVisible);
    }

    /**
     * Brings the moments strip and the videos in line with whether the page is seen now.
     */
    @Override
    public void refreshOnShow() {
        // Passes the opposite of visibility, so a page that is not resumed or not user-visible
        // pauses the moments controller.
        dispatchVisibility(!isVisibleToUser());
        updateVideoPlayback();
    }

    @Override
    public void resetDataLoaded() {
        dataLoaded = false;
    }
}
