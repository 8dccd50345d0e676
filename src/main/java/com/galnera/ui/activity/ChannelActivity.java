/*
 * Shows one channel's feed as a paged list. onCreate reads the channel name and id from the
 * intent, sets up the views and starts the first load; refresh, load-more and the error-view retry
 * all call loadFeedList again. Each load pairs one article page with the channel's ad list, runs
 * on the io scheduler and delivers on the main thread. The subscription ends when the activity is
 * destroyed. Results are merged by ChannelFeedListHandler and marked read or unread by
 * HxReadRecorder, then they either replace or extend the adapter's list. A scroll listener reports
 * exposed items as analytics events, and checkExposure restarts it after a refresh.
 */
package com.galnera.ui.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.ad.component.core.bean.ADData;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.component.adplatform.datarepo.ADDataRepo;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.utils.HaLogUtils;
import com.galnera.component.baichuan.handler.ChannelFeedListHandler;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.audiovisual.model.FeedWithAds;
import com.galnera.module.news.NewsPageCallback;
import com.galnera.ui.adapter.NewsListAdapter;
import com.galnera.utils.Utils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.exposure.ExposureUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

import rx.functions.Func2;

/**
 * The adapter's load-more module calls onLoadMore on this activity, because the activity is
 * registered as its listener in initViews.
 */
@Deprecated
public class ChannelActivity extends BaseActivity implements OnLoadMoreListener, NewsPageCallback {

    /**
     * ChannelActivity$$ViewBinder.bind fills these four fields and unbind clears them to null, so
     * they hold views only between those two calls.
     */
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    // Data
    private NewsListAdapter adapter;
    private String channelName;
    private String channelId;
    /**
     * This is the next page to request, counted from 1. A refresh resets it to 1 and each
     * non-empty page adds one: the first load asks for page 1 and leaves it at 2, and a second
     * good load leaves it at 3.
     */
    private int page = 1;
    /**
     * This listener turns item exposures into analytics events. It is kept in a field so that
     * checkExposure can restart it.
     */
    private AbstractOnExposureListener exposureListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_list_channel;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public boolean isToolbarEnabled() {
        return false;
    }

    private void loadIntentExtras() {
        // Either value is null when the intent lacks that extra. channelName is the first title
        // shown, and channelId keys both the article request and the ad request.
        channelName = getIntent().getStringExtra("channel_name");
        channelId = getIntent().getStringExtra("channel_id");
    }

    /**
     * 文章列表的 Decoration
     */
    private void setupItemDecoration() {
        // Dividers are drawn only between items, in the theme's divider color and 1 unit thick.
        // onLayoutRefresh removes this decoration and adds it again, so the color follows a theme
        // change.
        RecyclerViewDivider3.Builder builder = new RecyclerViewDivider3.Builder(this);
        builder.setColor(ThemeUtils.getDividerColor()).setSize(1.0F);
        builder.setStyle(RecyclerViewDivider3.STYLE_BETWEEN);
        mRecyclerView.addItemDecoration(builder.build());
    }

    /**
     * When refresh is true, loading restarts at page 1 and the list is replaced. When it is false,
     * the current page is requested and appended, so page must already point past the last loaded
     * page.
     */
    private void loadFeedList(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        // zipWith pairs the article response with the ad list, so nothing is delivered until both
        // sources emit. A failure in either source ends in onError.
        new ArticleModel()
                .getChannelArticleListData(page, channelId)
                .zipWith(ADDataRepo.getFeedListObservable(String.valueOf(channelId)), new Func2<com.lzy.okgo.model.Response<HttpResponse<FeedList>>,
                        List<ADData>, FeedWithAds>() {
                    @Override
                    public FeedWithAds call(com.lzy.okgo.model.Response<HttpResponse<FeedList>> response, List<ADData> listData) {
                        return new FeedWithAds(response, listData);
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<FeedWithAds>() {

            @Override
            public void onNext(FeedWithAds feedWithAds) {
                // A null pair means there is nothing to show. A refresh switches to the empty
                // state, and a load-more marks paging as ended.
                if (feedWithAds == null) {
                    if (refresh) {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                    return;
                }
                com.lzy.okgo.model.Response<HttpResponse<FeedList>> response = feedWithAds.getFeedResponse();
                List<ADData> listData = feedWithAds.getAdDataList();
                // Only a page with a non-empty datalist counts as content. A missing response,
                // body or data, or an empty list, takes the else branch below.
                if (response != null && response.body() != null && response.body().data != null && !ObjectUtils.isEmpty(response.body().data.datalist)) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);

                    // ChannelFeedListHandler merges the new items and ads against the items already in
                    // the adapter; a blank channel id is passed as "0".
                    ChannelFeedListHandler baichuanHandler = new ChannelFeedListHandler(
                            refresh,
                            adapter.getData(),
                            response.body().data.datalist,
                            listData,
                            TextUtils.isEmpty(channelId) ? "0" : channelId
                    );
                    // onNext is delivered on the main thread, so the read status is filled in
                    // there, before the list reaches the adapter.
                    List<FeedItem> list = HxReadRecorder.newInstance(ChannelActivity.this).fillArticleReadStatusSync(baichuanHandler.getProcessedFeedList());
                    if (refresh) {
                        adapter.setList(list);
                    } else {
                        adapter.addData(list);
                    }
                    // A channel name sent by the server replaces the title taken from the intent.
                    // A blank name keeps the current title.
                    if (!TextUtils.isEmpty(response.body().data.name)) {
                        mTitleBar.setTitleText(response.body().data.name);
                    }
                    // Only one indicator is stopped: the pull-to-refresh spinner if it is running,
                    // otherwise the load-more footer.
                    if (mRefreshLayout.isRefreshing()) {
                        mRefreshLayout.finishRefresh();
                    } else if (adapter.getLoadMoreModule().isLoading()) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }

                    // page advances only here. An empty, null or failed page leaves it unchanged,
                    // so the next load asks for the same page again.
                    page++;
                } else {
                    // An empty refresh shows the empty state even if older items are still in the
                    // adapter. An empty load-more ends paging instead.
                    if (refresh) {
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.finishRefresh();
                        }
                        mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd();
                    }
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                //加载的列表数据为空，展示空态页面
                if (adapter != null && ObjectUtils.isEmpty(adapter.getData())) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                }
                if (refresh) {
                    // Exposure is checked again 600 ms after each refresh completes. The delayed
                    // call goes through refreshExposureIfAlive, so it does nothing if the activity
                    // is finishing by then.
                    mRecyclerView.postDelayed(() -> refreshExposureIfAlive(), 600);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The initial loading screen becomes the network-error view. Its click handler,
                // set in initMultiStateLayout, reloads the first page.
                if (mMultiStateLayout.getState() == MultiStateLayout.STATE_LOADING) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                }
                // A failed pull-to-refresh also ends on the network-error view. A failed load-more
                // only switches the footer to its failed state.
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();
                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                } else if (adapter.getLoadMoreModule().isLoading()) {
                    adapter.getLoadMoreModule().loadMoreFail();
                }
            }

            private void refreshExposureIfAlive() {
                if (isFinishing()) {
                    return;
                }
                checkExposure();
            }
        });
    }

    private void initViews() {
        // The state-view listener is registered before onCreate first calls setState, so the error
        // views created later get their retry click.
        initMultiStateLayout();
        mTitleBar.setTitleText(channelName);
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }

            @Override
            public void onRightClick() {

            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout event) {
                // When offline, the spinner is stopped at once and nothing is requested. When
                // online, the first page is reloaded and the ad component is asked to fetch remote
                // ad data as well.
                if (!NetworkUtils3.isConnected(App.getContext())) {
                    mRefreshLayout.finishRefresh();
                    return;
                }
                loadFeedList(true);
                ADHotSwapComponent.getInstance().fetchRemoteADData();
            }
        });

        adapter = new NewsListAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setAdapter(adapter);
        // The activity is the load-more callback, so onLoadMore drives both scroll-to-end loads
        // and footer retries.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        setupItemDecoration();

        Bundle bundle = new Bundle();
        // The channel id is passed to the adapter as an integer, parsed by
        // Utils.stringToInt.
        bundle.putInt("com.galnera.arg_channel_id", Utils.stringToInt(channelId));
        adapter.setArguments(bundle);

        // The listener reports adapter positions, which count headers. Subtracting the header
        // count maps a position into getData, and anything outside that range is ignored; with one
        // header, position 3 becomes item 2.
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {

            @Override
            public void onItemExposed(int position) {
                HaLogUtils.d("fuckerman", "曝光位置: " + position);
                // 减去header的数量
                position -= adapter.getHeaderLayoutCount();
                if (position >= 0 && position < adapter.getData().size()) {
                    FeedItem feedItem = adapter.getItem(position);
                    if (feedItem == null) {
                        return;
                    }
                    HaTracker.onEvent(ExposureUtils.createExposureEvent(feedItem, 8, 3, Utils.stringToInt(channelId)));
                }
            }
        };

        // Exposure tracking follows scrolling. checkExposure reuses this same listener to restart
        // it on the list.
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    @Override
    public void onLoadMore() {
        if (!NetworkUtils.isConnected()) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        loadFeedList(false);
    }

    @Override
    public void checkExposure() {
        // Returns early while the list or the listener does not exist yet, which covers calls made
        // before initViews.
        if (mRecyclerView == null || exposureListener == null || !isSwipeBackEnabled()) {
            return;
        }
        exposureListener.restartExposure(mRecyclerView);
    }

    public void onLoginStateChanged(boolean isLoggedIn) {
    }

    /** Redraws the list in the current theme. */
    public void onLayoutRefresh(boolean needRefresh) {
        refreshTheme();
        // The old divider is removed before setupItemDecoration adds a new one, so dividers do not
        // pile up on each theme change.
        ThemeUtils.removeItemDecorations(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        setupItemDecoration();
    }

    @Override
    public void onDarkModeChange(boolean isNightMode) {
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (adapter != null) {
            // Rebinds every row when a configuration change reaches this activity. The null check
            // covers a change that arrives before initViews.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @Bind views are used right after this call, so the base class must have bound them
        // by then.
        super.onCreate(savedInstanceState);
        this.loadIntentExtras();
        initViews();
        // Starting offline shows the network-error view, and tapping it reloads once a connection
        // is back.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadFeedList(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void initMultiStateLayout() {
        // Only the error and network-error views get a click handler. A tap reloads the first page
        // when online, or shows the network-error view again when offline.
        mMultiStateLayout.setOnStateViewCreatedListener(new cn.refactor.multistatelayout.OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View stateView, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    stateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isConnected()) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadFeedList(true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    public boolean hasMoreData() {
        // Returns true when the adapter exists and its load-more module is disabled. Returns false
        // while there is no adapter.
        return adapter != null && !adapter.getLoadMoreModule().isEnableLoadMore();
    }
}
