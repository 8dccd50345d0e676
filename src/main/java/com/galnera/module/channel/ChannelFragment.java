/*
 * Shows one news channel's feed in a recycler view, fetching each page of articles together with
 * ad data, merging them, and switching the multi-state layout between loading, content, empty and
 * network-error views. Loading starts in tryLoadData once the view exists, either at once or, with
 * lazy loading, only when the page becomes visible; loadStarted allows one start until
 * resetLoadState clears it. Each load zips the article request with the ad request and merges and
 * marks read status on an IO thread. handleFeedResponse then replaces or appends the list on the
 * main thread and advances the page cursor. Two scroll listeners report exposures, one posting
 * ExposureEvent and one sending per-item exposure logs, and page-view timing is started and ended
 * by hand.
 */
package com.galnera.module.channel;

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

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.BasePageViewFragment;
import com.galnera.component.adplatform.datarepo.ADDataRepo;
import com.galnera.component.baichuan.handler.ChannelFeedListHandler;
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
import com.galnera.component.net.model.ChannelTab;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.module.audiovisual.model.FeedWithAds;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.NewsPageCallback;
import com.galnera.module.news.NewsPageSwitchListener;
import com.galnera.module.news.NewsTabDataRepo;
import com.galnera.module.news.NewsTabPage;
import com.galnera.module.newsv2.CorpusViewHolder;
import com.galnera.ui.adapter.NewsListAdapter;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.exposure.ExposureUtils;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Func1;
import rx.functions.Func2;

import com.galnera.component.event.Event;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galnera.widget.ultrarefreshlayout.feature.NewsContainerRefreshable;
import com.galnera.widget.ultrarefreshlayout.feature.NewsChildRefreshable;
import com.galnera.component.analytics.business.ChannelAnalytics;

/**
 * Implements the callbacks a news tab container uses to drive this page: refresh, load more,
 * scroll to top, the at-top check, exposure checks and manual page-view timing.
 */
@Deprecated
public class ChannelFragment extends BasePageViewFragment implements NewsChildRefreshable,
        NewsTabPage,
        NewsPageSwitchListener,
        NewsPageCallback,
        AdExposureListener,
        HaPageTracker,
        OnLoadMoreListener {

    @Bind(R.id.multi_state_layout)
    MultiStateLayout    mMultiStateLayout;
    @Bind(R.id.recycler_view)
    DnRecyclerView      mRecyclerView;

    /**
     * Reset to 1 by a refresh and incremented only after a non-empty response is shown, so a
     * failed or empty load asks for the same page again.
     */
    private int                         page = 1; // 游标从 1 开始
    private NewsListAdapter             adapter;
    /**
     * Read from the arguments in readArguments; when true, setup and the first request wait until
     * userVisible is true.
     */
    private boolean                     lazyLoadEnabled;
    private int                         channelId;
    private String                      channelName;
    /**
     * Set to true by setupRecyclerView once the adapter is attached; reportItemExposureAt and
     * checkBottomExposure do nothing until then.
     */
    private boolean                     mReady;
    private boolean                     userVisible;
    /**
     * Guards tryLoadData so setup and the first request run once; setupRecyclerView adds a
     * decoration and scroll listeners each time it runs.
     */
    private boolean                     loadStarted;
    /**
     * setUserVisibleHint tries a load only after onViewCreated, since setup uses the bound views.
     */
    private boolean                     viewCreated;
    private AbstractOnExposureListener  topExposureListener;
    private AbstractOnExposureListener  bottomExposureListener;
    /**
     * True between onResume and onPause; only the hole-mode event reads it, when deciding whether
     * to reset exposure.
     */
    private boolean                     resumed;
    /**
     * Pairs the manual page-view start with its end, so HaPageViewer gets at most one start before
     * each end.
     */
    private boolean                     pageViewStarted;
    /**
     * Kept so onVisibilityChanged can remove the current divider before it adds a recolored one.
     */
    private RecyclerViewDivider3        mDivider;
    /**
     * The first completed refresh only clears this flag; every later completed refresh restarts
     * page-view timing through resumePageView.
     */
    private boolean                     firstLoad = true;

    /**
     * Non-lazy variant: the load starts as soon as onViewCreated runs, whether or not the page is
     * visible.
     */
    public static ChannelFragment newInstance(int id, String name){
        return createInstance(id, name, false);
    }

    // 使用懒加载特性
    public static ChannelFragment newLazyInstance(int id, String name) {
        return createInstance(id, name, true);
    }

    /**
     * Stores id, name and lazy flag under the keys that readArguments reads back; the fields stay
     * unset until a load is attempted.
     */
    private static ChannelFragment createInstance(int id, String name, boolean lazyLoad) {
        Bundle args = new Bundle();
        args.putInt("com.galnera.arg_id", id);
        args.putString("com.galnera.arg_string", name);
        args.putBoolean("com.galnera.arg_lazy_load_enable", lazyLoad);
        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns true whatever the lazy argument is; the fragment's own lazy behaviour comes from
     * lazyLoadEnabled in tryLoadData.
     */
    @Override
    public boolean needLazyLoad() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the mode is already in place while the base class's
        // onCreate runs.
        if (getActivity() instanceof ChannelActivity) {
            setUseParentAutoTrackMode(true);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Once this is set, a later setUserVisibleHint(true) may start the load.
        viewCreated = true;
        tryLoadData();
    }

    /**
     * This may arrive before or after onViewCreated. Both paths call tryLoadData, and the call
     * that finds the view created (and, for lazy pages, the page visible) starts the load.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser && viewCreated) tryLoadData();
    }

    /**
     * Example for a lazy page: onViewCreated calls this while userVisible is false, so arguments
     * are read but nothing else happens and loadStarted stays false. A later
     * setUserVisibleHint(true) runs setup and the request. Arguments are re-read on each attempt.
     */
    private void tryLoadData() {
        if (loadStarted) return;
        readArguments();
        if (!lazyLoadEnabled) {
            setupRecyclerView();
            requestInitialData();
            loadStarted = true;
        } else if (userVisible) {
            setupRecyclerView();
            requestInitialData();
            loadStarted = true;
            // Only the lazy path records the channel page view at this point.
            ChannelAnalytics.getInstance().trackOtherChannelPv(this, channelId);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }


    /**
     * Without arguments, channelId stays 0, channelName stays null and lazy loading stays off.
     */
    private void readArguments() {
        if (getArguments() != null) {
            channelId = getArguments().getInt("com.galnera.arg_id");
            channelName = getArguments().getString("com.galnera.arg_string");
            lazyLoadEnabled = getArguments().getBoolean("com.galnera.arg_lazy_load_enable", false);
        }
    }

    /**
     * Reached only from tryLoadData after the views are bound. It builds a new adapter each time,
     * wires load more to this fragment, and attaches the divider and both exposure listeners.
     */
    private void setupRecyclerView() {
        setupStateViewListeners();
        LoadMoreView loadMoreView = new LoadMoreView();
        // The footer offset is 64 dp plus the status bar height, e.g. at density 3 with a 72 px
        // status bar: 192 + 72 = 264 px.
        loadMoreView.setTopOffset(ConvertUtils.dp2px(64) + AppUtils.getStatusBarHeight(getActivity()));

        adapter = new NewsListAdapter();

        Bundle args = new Bundle();
        args.putInt("com.galnera.arg_channel_id", channelId);
        args.putString("com.galnera.arg_channel_name", getChannelName());
        args.putInt("com.galnera.arg_channel_type", 1);
        adapter.setArguments(args);

        adapter.setOrigin(7024);
        adapter.getLoadMoreModule().setLoadMoreView(loadMoreView);
        // Load more is triggered once scrolling comes within 5 items of the end, and onLoadMore on
        // this fragment then runs.
        adapter.getLoadMoreModule().setPreLoadNumber(5);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);

        // Divider color follows Global.DAY_MODE only here; onVisibilityChanged later rebuilds the
        // divider with the theme's color.
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(Global.DAY_MODE ? R.color.dn_gary_bg_1 : R.color.dn_gary_bg_1_night)
                .setSize(1.0F)
                .build();
        mRecyclerView.addItemDecoration(divider);
        mDivider = divider;
        mRecyclerView.setAdapter(adapter);

        // This listener feeds reportExposure, which posts ExposureEvent for certain item types.
        topExposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                reportExposure(position);
            }
        };
        mRecyclerView.addOnScrollListener(topExposureListener);
        // Marks the page ready once the adapter is attached, which unblocks reportItemExposureAt
        // and checkBottomExposure.
        setReady(true);

        // This listener feeds reportItemExposureAt, which sends an exposure log for each in-range
        // item.
        bottomExposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                reportItemExposureAt(position);
            }
        };
        mRecyclerView.addOnScrollListener(bottomExposureListener);
    }

    /**
     * A non-empty name from the arguments wins. Otherwise id 1 gets a fixed label and other ids
     * take the tab name from NewsTabDataRepo, or "" if there is no tab. An empty result is looked
     * up again on the next call, because the isEmpty check fails.
     */
    private String getChannelName() {
        if (!TextUtils.isEmpty(channelName)) return channelName;
        if (channelId != 1) {
            ChannelTab channelTab = NewsTabDataRepo.getInstance().getChannelTabById(channelId);
            channelName = channelTab != null ? channelTab.name : "";
        } else {
            channelName = "推荐";
        }
        return channelName;
    }

    /**
     * Offline, no request is made; the network-error view's click handler from
     * setupStateViewListeners retries later.
     */
    private void requestInitialData() {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            // isFromPullRefresh is true here, so the host's refreshComplete is not called when
            // this first load finishes.
            loadFeed(true, true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * A refresh sets page to 1 first, and its result replaces the list; load more requests the
     * current page and appends. The zipped stream emits only when both the article and ad streams
     * emit, and an error in either goes to onError. When isFromPullRefresh is true, the host's
     * refreshComplete is skipped.
     */
    private void loadFeed(boolean refresh, boolean isFromPullRefresh) {
        if (refresh) {
            page = 1;
        }
        // 同时获取信息流和广告
        ChannelDataRepo.newInstance().getChannelArticleListDataObservable(page, channelId)
                .zipWith(ADDataRepo.getFeedListObservable(String.valueOf(channelId)),
                new Func2<Response<HttpResponse<FeedList>>, List<ADData>, FeedWithAds>() {
                    @Override
                    public FeedWithAds call(Response<HttpResponse<FeedList>> feedResponse, List<ADData> adDataList) {
                        return new FeedWithAds(feedResponse, adDataList);
                    }
                })
                .map(new Func1<FeedWithAds, Response<HttpResponse<FeedList>>>() {
                    @Override
                    public Response<HttpResponse<FeedList>> call(FeedWithAds itemWithAds) {
                        // Runs on the IO thread. A response with items gets its list rebuilt by
                        // ChannelFeedListHandler from the new items, the adapter's current data
                        // and the ads; an empty or null response passes through unchanged for
                        // handleFeedResponse to handle.
                        if (itemWithAds == null) return null;
                        Response<HttpResponse<FeedList>> response = itemWithAds.getFeedResponse();
                        List<ADData> adDataList = itemWithAds.getAdDataList();
                        if (response != null && response.body() != null &&
                                response.body().data != null &&
                                ObjectUtils.isNotEmpty(response.body().data.datalist)) {
                            ChannelFeedListHandler handler = new ChannelFeedListHandler(refresh,
                                    adapter.getData(), response.body().data.datalist, adDataList,
                                    String.valueOf(channelId)
                            );
                            // Without a context, the response keeps its unprocessed list, and no
                            // read status is applied and no ads are merged.
                            if (getContext() != null) {
                                HxReadRecorder readRecordHelper = HxReadRecorder.newInstance(getContext());
                                response.body().data.datalist = readRecordHelper.fillArticleReadStatusSync(handler.getProcessedFeedList());
                            }
                        }
                        return response;
                    }
                })
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FeedList>>>() {

                    // Load-more completions do nothing here. A refresh completion tells the host
                    // to stop refreshing unless isFromPullRefresh is set, restarts page-view
                    // timing after the first load, and schedules the exposure checks.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refresh) {
                            NewsContainerRefreshable host = getChannelHost();
                            if (host != null && !isFromPullRefresh) {
                                host.refreshComplete();
                            }
                            if (firstLoad) {
                                firstLoad = false;
                            } else {
                                resumePageView();
                            }
                            if (mRecyclerView == null) return;
                            // The checks run 600 ms later, after onNext has already put the new
                            // list into the adapter on the main thread.
                            mRecyclerView.postDelayed(() -> updateViews(), 600L);
                        }
                    }

                    // There are three outcomes. A failed refresh with an empty list shows network
                    // error; a failed refresh with data keeps the list shown; a failed load more
                    // marks the footer as failed. Both refresh cases also complete the host unless
                    // isFromPullRefresh is set.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A null adapter means setup never ran, so there is nothing to update.
                        if (adapter == null) return;
                        if (refresh && ObjectUtils.isEmpty(adapter.getData())) {
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                            NewsContainerRefreshable host = getChannelHost();
                            if (host != null && !isFromPullRefresh) {
                                host.refreshComplete();
                            }
                        } else if (refresh && !ObjectUtils.isEmpty(adapter.getData())) {
                            NewsContainerRefreshable host = getChannelHost();
                            if (host != null && !isFromPullRefresh) {
                                host.refreshComplete();
                            }
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FeedList>> response) {
                        // Runs on the main thread because of observeOn, so adapter and view
                        // updates are done here.
                        handleFeedResponse(refresh, response);
                    }

                    // The post may run after the activity has gone, in which case both exposure
                    // checks are skipped.
                    private void updateViews() {
                        if (!ActivityUtils.isActivityAlive(getActivity())) return;
                        checkTopExposure();
                        checkBottomExposure();
                    }
                });
    }

    // 从Fragment链条上动态获取当前刷新回调
    private NewsContainerRefreshable getChannelHost() {
        // The host is looked up each call, parent fragment first and then activity, because either
        // may implement NewsContainerRefreshable. Any exception yields null.
        try {
            if (getParentFragment() instanceof NewsContainerRefreshable) return (NewsContainerRefreshable) getParentFragment();
            if (getActivity() instanceof NewsContainerRefreshable) return (NewsContainerRefreshable) getActivity();
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Example: the first refresh shows its items and page becomes 2. A loadMore asks for page 2
     * and, on success, page becomes 3. An empty reply to page 3 calls loadMoreEnd and page stays
     * 3. An empty reply to a refresh shows the empty state instead.
     */
    private void handleFeedResponse(boolean refresh, Response<HttpResponse<FeedList>> response) {
        if (response == null || response.body() == null ||
                response.body().data == null ||
                ObjectUtils.isEmpty(response.body().data.datalist)) {
            if (refresh) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        FeedList feedList = response.body().data;
        List<FeedItem> dataList = feedList.datalist;
        // A non-empty feed name from the server becomes the activity title, but only when the host
        // is ChannelActivity.
        if (ObjectUtils.isNotEmpty(feedList.name)) {
            updateChannelTitle(feedList.name);
        }
        // A refresh replaces the whole list with the processed page, which already includes the
        // previous data only as ChannelFeedListHandler chose to keep it.
        if (refresh) {
            adapter.setList(dataList);
        } else {
            adapter.addData(dataList);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        ++page;
    }

    private void updateChannelTitle(@NonNull String feedListName) {
        if (getActivity() instanceof ChannelActivity) {
            ((ChannelActivity) getActivity()).setTitle(feedListName);
        }
    }

    // 指定类型的条目曝光时发送 ExposureEvent
    private void reportExposure(int childPosition) {
        // childPosition is an adapter position that includes header views, so the header count is subtracted
        // before indexing data. For example, with 1 header, child 3 maps to item 2, reported as
        // "3".
        try {
            if (getContext() == null) return;
            int position = childPosition - adapter.getHeaderLayoutCount();
            String actualPosition = String.valueOf(position + 1);
            if (position < 0 || position >= adapter.getData().size()) {
                return;
            }
            FeedItem feedItem = adapter.getItem(position);
            if (feedItem == null) {
                return;
            }
            if (feedItem.getItemType() == 20
                    || feedItem.getItemType() == 18
                    || feedItem.getItemType() == 15) {
                // The event carries the raw adapter position, not the data index, and is posted
                // only for the three listed item types.
                EventBus.getDefault().post(new ExposureEvent(childPosition, 3, channelId));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 上报信息流条目的曝光埋点
    private void reportItemExposureAt(int childPosition) {
        // Uses the same header arithmetic as reportExposure. Two item types also fire the row's
        // own exposure if its holder is a CorpusViewHolder, and every in-range item then gets an
        // exposure log through HaTracker.
        try {
            if (!isReady()) return;
            if (adapter == null || mRecyclerView == null) return;
            int position = childPosition - adapter.getHeaderLayoutCount();
            String actualPosition = String.valueOf(position + 1);
            if (position < 0 || position >= adapter.getData().size()) {
                return;
            }
            FeedItem feedItem = adapter.getItem(position);
            if (feedItem == null) {
                return;
            }
            if (feedItem.getItemType() == 20
                    || feedItem.getItemType() == 18) {
                // Returns null when that row is not currently laid out, and then no holder
                // exposure fires.
                final RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(childPosition);
                if (viewHolder instanceof CorpusViewHolder) {
                    // 上报专辑曝光埋点
                    ((CorpusViewHolder) viewHolder).triggerExposure();
                }
            }
            // 上报资讯曝光埋点
            // 应该优先从ChannelTab里找channelName
            ChannelTab tab = NewsTabDataRepo.getInstance().getChannelTabById(channelId);
            String channelName = tab != null ? tab.name : "";
            String channel = tab != null ? tab.channel_id : "";
            // Falls back to the numeric id when the tab is missing or has no channel_id, e.g. no
            // tab for id 12 gives "12". The name falls back to the field set from the arguments or
            // getChannelName.
            channel = TextUtils.isEmpty(channel) ? String.valueOf(channelId) : channel;
            channelName = TextUtils.isEmpty(channelName) ? this.channelName : channelName;
            HaTracker.onEvent(ExposureUtils.createExposureLog(getContext(), feedItem, channel, actualPosition, channelName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping an error or network-error view retries. When connected, it shows loading and
     * refreshes page 1 without calling the host's refreshComplete; when still offline, it shows
     * network error again.
     */
    private void setupStateViewListeners() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                if (state == MultiStateLayout.STATE_ERROR
                        || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isConnected()) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadFeed(true, true);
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
     * Unlike the direct setState calls elsewhere, this skips a null layout and a state that is
     * already showing.
     */
    private void setMultiState(int state) {
        if (mMultiStateLayout == null || mMultiStateLayout.getState() == state) return;
        mMultiStateLayout.setState(state);
    }

    @Override
    public boolean needsStatusBarPadding() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_v2;
    }

    @Override
    public void onSecondaryVisible(boolean visible) {
    }

    @Override
    public boolean isTabSwitchable() {
        return true;
    }

    @Override
    public void onTabToggled(boolean isSelectedAndResumed) {
    }

    @Override
    public void setReady(boolean ready) {
        mReady = ready;
    }

    @Override
    public boolean isReady() {
        return mReady;
    }

    /**
     * Always true, so checkTopExposure depends only on the view and listener existing, while
     * checkBottomExposure also waits for isReady.
     */
    @Override
    public boolean isExposureReady() {
        return true;
    }

    @Override
    public boolean hasPageViewRecord() {
        return true;
    }

    /**
     * Online, this reloads page 1 and lets the host's refreshComplete run when the load finishes.
     * Offline, the host is completed at once and nothing reloads.
     */
    @Override
    public void onRefresh() {
        // 如果网络异常，则停止刷新
        if (!NetworkUtils.isConnected()) {
            NewsContainerRefreshable host = getChannelHost();
            if (host != null) {
                host.refreshComplete();
            }
            return;
        }
        loadFeed(true, false);
        // Exposure history is cleared as soon as the request starts, before new data arrives, so
        // the refreshed items are reported again.
        resetExposure();
    }

    /**
     * userAction is ignored; both overloads behave the same.
     */
    @Override
    public void onRefresh(boolean userAction) {
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    @Override
    public void setUserVisible(boolean userVisible) {
        this.userVisible = userVisible;
    }

    @Override
    public boolean isUserVisible() {
        return userVisible;
    }

    /**
     * Clears what both exposure listeners have reported, so the new list is counted again.
     */
    private void resetExposure() {
        if (topExposureListener != null) {
            topExposureListener.clear();
        }
        if (bottomExposureListener != null) {
            bottomExposureListener.clear();
        }
    }

    /**
     * Offline, the footer is marked failed without a request; online, the current page is
     * requested without resetting the cursor.
     */
    @Override
    public void loadMore() {
        if (!NetworkUtils.isConnected()) {
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        loadFeed(false, false);
    }

    @Override
    public void checkBottomExposure() {
        if (mRecyclerView != null && bottomExposureListener != null && isReady()) {
            bottomExposureListener.restartExposure(mRecyclerView);
        }
    }


    @Override
    public void checkTopExposure() {
        if (mRecyclerView != null && topExposureListener != null && isExposureReady()) {
            topExposureListener.restartExposure(mRecyclerView);
        }
    }
    /**
     * manualPageViewRecordEnd catches its own errors and leaves pageViewStarted true if
     * HaPageViewer.onPageEnd throws; clearing it here makes the following start run in every case.
     */
    @Override
    public void resumePageView() {
        try {
            manualPageViewRecordEnd();
            pageViewStarted = false;
            manualPageViewRecordStart();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs in three steps chained by posts. It jumps to position 1 if the first visible row is
     * further down, smooth-scrolls to the top 32 ms later, and asks the host to refresh 64 ms
     * after that. The first visible row is captured before the jump and passed on.
     */
    @Override
    public void scrollToTop() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) return;
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first > 1) {
            mRecyclerView.scrollToPosition(1);
        }
        mRecyclerView.postDelayed(() -> scrollToTopStep(first, layoutManager), 32L);
    }

    private void scrollToTopStep(int first, LinearLayoutManager layoutManager) {
        if (mRecyclerView == null ||
                getActivity() == null ||
                getActivity().isFinishing()) {
            return;
        }
        // Example: first is 10, so the jump to 1 has already happened and
        // smoothScrollToPosition(0) covers the short remaining distance. If first is NO_POSITION
        // (-1, an empty list), neither branch scrolls, but the refresh is still scheduled.
        if (first == 0) {
            View firstVisibleView = layoutManager.findViewByPosition(0);
            if (firstVisibleView == null) return;
            final int y = firstVisibleView.getTop();
            // The top of row 0 is zero or negative when it is partly scrolled off, e.g. -120 gives
            // smoothScrollBy(0, -120), moving up by that amount.
            mRecyclerView.smoothScrollBy(0, y);
        } else if (first > 0) {
            mRecyclerView.smoothScrollToPosition(0);
        }
        mRecyclerView.postDelayed(this::scrollToTopAndRefresh, 64L);
    }

    /**
     * The refresh is requested from the host rather than started here, and exposure history is
     * cleared only when a host is found.
     */
    private void scrollToTopAndRefresh() {
        if (mRecyclerView == null ||
                getActivity() == null ||
                getActivity().isFinishing()) {
            return;
        }
        NewsContainerRefreshable host = getChannelHost();
        if (host != null) {
            host.onRefresh();
            resetExposure();
        }
    }

    /**
     * Reports being at the top when there is no view or layout manager, or when row 0 is fully
     * visible; any other fully visible first row means not at the top.
     */
    @Override
    public boolean isAtTop() {
        if (mRecyclerView == null) return true;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            if (firstCompletelyVisibleItemPosition == 0) return true;
            // No fully visible row, e.g. one row taller than the screen, falls back to the header
            // layout: the page is at the top if there is no header or its y is not negative.
            if (firstCompletelyVisibleItemPosition == RecyclerView.NO_POSITION) {
                View firstVisibleItem = adapter != null ? adapter.getHeaderLayout() : null;
                return firstVisibleItem == null || firstVisibleItem.getY() >= 0;
            }
            return false;
        }
        return true;
    }

    // 手动记录页面浏览时长
    @Override
    public void manualPageViewRecordStart() {
        // The start is recorded only when no start is pending, so repeated calls without an end do
        // nothing.
        try {
            LogUtil.d(ChannelFragment.class.getName(), "manualPageViewRecordStart");
            if (!pageViewStarted) {
                HaPageViewer.onPageStart(this);
                pageViewStarted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void manualPageViewRecordEnd() {
        try {
            LogUtil.d(ChannelFragment.class.getName(), "manualPageViewRecordEnd");
            if (pageViewStarted) {
                // onPageViewEnd is passed as the callback, and it sends the page-view log carrying
                // the viewing time.
                HaPageViewer.onPageEnd(this, this::onPageViewEnd);
                pageViewStarted = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageStayEvent(long duration, long playingMultimediaDuration, long beginTimeStamp, boolean isAppChange) {
        super.onPageStayEvent(duration, playingMultimediaDuration, beginTimeStamp, isAppChange);
    }

    /**
     * Sends one of two page-view events. Inside ChannelActivity, the name comes from the activity
     * and channel_id from the numeric id. Elsewhere both come from the tab repo and are empty
     * strings when the tab is missing, with no fallback to the numeric id.
     */
    @Override
    public void onPageViewEvent() {
        super.onPageViewEvent();
        if (getActivity() instanceof ChannelActivity) {
            try {
                String channelId = String.valueOf(this.channelId);
                String channelName = ((ChannelActivity) getActivity()).getChannelName();
                HaEventBuilder builder =  HaEventBuilder.newBuilder()
                        .attachPage(getContext())
                        .setActionType(20)
                        .setEventName("pageView")
                        .addCustomParam("page_position", channelName)
                        .addCustomParam("channel_id", channelId);
                HaTracker.onEvent(builder.build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        try {
            ChannelTab tab = NewsTabDataRepo.getInstance().getChannelTabById(channelId);
            String channelName = tab != null ? tab.name : "";
            String channel = tab != null ? tab.channel_id : "";
            HaEventBuilder builder =  HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(20)
                    .setEventName("pageView")
                    .addCustomParam("page_position", channelName)
                    .addCustomParam("channel_id", channel);
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The page name is "channel_detail" inside ChannelActivity and the current page name
     * elsewhere. refer and referId attach the channel id to the log.
     */
    @Override
    public void onPageViewEnd(long pageView) {
        super.onPageViewEnd(pageView);
        try {
            String pageName = getCurrentPageName();
            HaLog log = HaLogFactory.createPVLog(
                    getActivity() instanceof ChannelActivity ?
                            "channel_detail" : pageName,
                    getPreviousPageName(),
                    Param.createPageViewingTimeParams(pageView));
            log.refer = 3;
            log.referId = channelId;
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each favorite event flips the first item whose aid matches and moves fav_num by one, e.g.
     * not favorite with fav_num 7 becomes favorite with 8. Events without an aid, or before setup,
     * are ignored.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_collection_article".equals(event.getAction())) {
            Bundle bundle = event.getBundle();
            String aid = bundle.getString("com.galnera.arg_id");
            bundle.getBoolean("com.galnera.arg_boolean");
            if (adapter == null || aid == null) return;
            List<FeedItem> feedItems = adapter.getData();
            for (FeedItem feedItem : feedItems) {
                if (feedItem != null && aid.equals(feedItem.aid)) {
                    feedItem.is_favorite = !feedItem.is_favorite;
                    if (feedItem.is_favorite) {
                        ++feedItem.fav_num;
                    } else {
                        --feedItem.fav_num;
                    }
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if ("com.galnera.actions_hole_mode_change".equals(event.getAction())) {
            // Exposure history is cleared only when hole mode turns off while the page is shown,
            // user-visible and resumed.
            Bundle bundle = event.getBundle();
            boolean isHollowed = bundle.getBoolean("com.galnera.arg_boolean");
            if (!isHollowed && !mHidden && userVisible && resumed) {
                resetExposure();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean isHollowed) {
        // Refreshes the themed list and adapter, then swaps the divider for one in the current
        // theme's color; the old one is removed first so dividers do not stack.
        super.onVisibilityChanged(isHollowed);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
        if (mRecyclerView != null) {
            ThemeUtils.refreshRecyclerView(mRecyclerView);
            // The divider is replaced on each theme change.
            if (mDivider != null) {
                mRecyclerView.removeItemDecoration(mDivider);
            }
            RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                    .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                    .setColor(ThemeUtils.getDividerColorRes())
                    .setSize(1.0F)
                    .build();
            mRecyclerView.addItemDecoration(divider);
            mDivider = divider;
        }
    }

    /**
     * Clears loadStarted, so the next tryLoadData runs setupRecyclerView and the first request
     * again, which builds a new adapter.
     */
    @Override
    public void resetLoadState() {
        loadStarted = false;
    }

    /**
     * On first launch this loads only when the adapter exists and is empty; offline, it shows
     * network error instead. A null adapter means setup has not run, and nothing happens. Later
     * selections go through onRefresh.
     */
    @Override
    public void onTabSelected(boolean firstLaunch) {
        if (firstLaunch) {
            if (adapter != null && adapter.getItemCount() == 0) {
                if (!NetworkUtils.isConnected()) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                    return;
                }
                setMultiState(MultiStateLayout.STATE_LOADING);
                loadFeed(true, true);
            }
        } else {
            onRefresh();
        }
    }
}
