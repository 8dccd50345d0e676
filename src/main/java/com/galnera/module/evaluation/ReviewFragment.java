/*
 * Shows a two-column staggered review feed with two parts: a header section (banner, hot list,
 * team list, divider, tab row) built from one index request, then paged content for the selected
 * tab. loadReviews checks connectivity and calls loadChannelData(false) to fetch the index.
 * bindReviewData rebuilds the header items and, when a tab exists, calls loadChannelData(true) for
 * the first content page; later pages come from the adapter's load-more callback, and tab-click
 * events start a new first page. The paging fields lastId, bestTopIds and channelRequestSeq are
 * shared by those calls, and the sequence number discards responses from requests that a newer one
 * has replaced. While the main list scrolls, the position of the tab row decides whether a
 * floating copy of the tab row is shown, and the scroll offset of the two tab lists is mirrored
 * between them.
 */
package com.galnera.module.evaluation;

import android.annotation.SuppressLint;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.manager.GuideManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.evaluation.adapter.ReviewAdapter;
import com.galnera.module.evaluation.bean.HXPublishData;
import com.galnera.module.evaluation.bean.ReviewChannelData;
import com.galnera.module.evaluation.bean.ReviewChannelWrapper;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.module.evaluation.binder.ReviewTabBinder;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.evaluation.holder.ReviewBannerViewHolder;
import com.galnera.module.evaluation.holder.ReviewHotViewHolder;
import com.galnera.module.evaluation.holder.ReviewTeamViewHolder;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.NewsContainerFragment;
import com.galnera.module.news.NewsPageSwitchListener;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.UserManager;
import com.galnera.utils.HaLogUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.InterceptRecyclerView;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.ultrarefreshlayout.PullListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.galnera.widget.ultrarefreshlayout.feature.NewsContainerRefreshable;
import com.galnera.widget.ultrarefreshlayout.feature.NewsChildRefreshable;

public class ReviewFragment extends BaseFragment implements
        NewsChildRefreshable,
        NewsPageSwitchListener,
        AdExposureListener {

    public final static String TAG = "ReviewFragment";

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    @Bind(R.id.header_tab_layout)
    FrameLayout mHeaderTabLayout;

    @Bind(R.id.rv_review)
    InterceptRecyclerView mReviewRv;

    /**
     * Two-span vertical manager of mReviewRv, kept so the header checks and restoreScrollPosition
     * can query it directly.
     */
    private StaggeredGridLayoutManager staggeredLayoutManager;
    private ReviewAdapter reviewAdapter;
    private String tabId;
    private String tabName;
    private ReviewPageParameter pageParameter;
    private int channelId;
    /**
     * Paging cursor for channel content. 0 means the next channel request is a first page; each
     * non-empty response replaces it with the server's last_id.
     */
    private long lastId = 0;
    /**
     * Incremented for every channel request. Each callback compares its captured value with this
     * field and drops its result when a newer request has started, e.g. after a tab switch while a
     * page is still loading.
     */
    private int channelRequestSeq;
    /**
     * Returned with each page and sent back with the next request; unlike lastId it is never reset
     * here.
     */
    private String bestTopIds;
    /**
     * Index of the tab chosen in the last tab-click event, reset to 0 on a full reload;
     * insertPublishedItem inserts only while it is 0.
     */
    private int channelPosition;
    /**
     * Tab list inside the adapter's tab row, captured by tabScrollListener; its offset is restored
     * when the floating header hides.
     */
    private RecyclerView tabRecyclerView;
    /**
     * Tab list inside the floating header, captured by contentScrollListener; its offset is
     * restored when the floating header shows.
     */
    private RecyclerView channelRecyclerView;
    private ReviewTabBinder tabBinder;
    /**
     * Starts true because initRecyclerView adds mainScrollListener. detachScrollListener clears
     * it, and the next touch down re-adds the listener.
     */
    private boolean mainScrollAttached = true;
    private final List<ReviewData> items = new ArrayList<>();
    /**
     * Adapter index of the tab row item (type 1003), found after each bindReviewData; the header
     * checks compare the first visible position against it.
     */
    private int tabPosition;
    private boolean headerVisible;
    /**
     * One slot per span, filled by findFirstCompletelyVisibleItemPositions.
     */
    private final int[] firstVisiblePositions = new int[2];
    /**
     * Shared by both tab lists: slot 0 is the first visible tab index and slot 1 its left edge
     * minus 16dp. Whichever list reported last is mirrored onto the other when the floating header
     * toggles.
     */
    private final int[] savedScrollOffset = new int[2];

    /**
     * Re-evaluates the floating header on every scroll step of the main list.
     * restoreScrollPosition removes this listener before jumping, so that jump does not run
     * checkHeaderVisibility.
     */
    private final RecyclerView.OnScrollListener mainScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            checkHeaderVisibility();
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
    };

    /**
     * Given to the adapter for the in-list tab row; records that list's offset on every
     * scroll-state change.
     */
    private final RecyclerView.OnScrollListener tabScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            saveChannelScrollPosition(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            tabRecyclerView = recyclerView;
        }
    };

    /**
     * Given to the header tab binder; records the floating list's offset when its scroll comes to
     * rest.
     */
    private final RecyclerView.OnScrollListener contentScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            saveScrollPosition(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            channelRecyclerView = recyclerView;
        }
    };

    @Override
    public String getCurrentPageName() {
        return "evaluating_index";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_review;
    }

    public boolean canSwipeRefresh() {
        return true;
    }

    public String getTabName() {
        return tabName;
    }

    public RecyclerView getReviewRecyclerView() {
        return this.mReviewRv;
    }

    /**
     * Called after the index is bound; the 600 ms delay gives the new items a layout pass before
     * restartExposure scans the list.
     */
    public void exposeVisibleItemsDelayed() {
        App.getHandler().postDelayed(() -> exposeVisibleItems(), 600);
    }

    private void exposeVisibleItems() {
        if (mReviewRv != null && exposureListener != null) {
            exposureListener.restartExposure(mReviewRv);
        }
    }

    public void onParentVisibilityChanged(boolean visible) {

    }

    @Override
    public boolean isUserVisible() {
        return visible;
    }

    @Override
    public void setUserVisible(boolean visible) {
        this.visible = visible;
    }

    private boolean visible;

    private boolean pending;
    private boolean paused;
    private AbstractOnExposureListener exposureListener;

    private void detachScrollListener() {
        if (mReviewRv != null && mainScrollListener != null) {
            mReviewRv.removeOnScrollListener(mainScrollListener);
            mainScrollAttached = false;
        }
    }

    /**
     * Does nothing while attached. Removing before adding keeps the listener registered only once.
     */
    private void reattachScrollListener() {
        if (mainScrollAttached) {
            return;
        }
        if (mReviewRv != null && mainScrollListener != null) {
            mReviewRv.removeOnScrollListener(mainScrollListener);
            mReviewRv.addOnScrollListener(mainScrollListener);
            mainScrollAttached = true;
        }
    }

    /**
     * Returns the parent as a PullListener only when it is a NewsContainerFragment; a failed cast
     * or any other exception yields null.
     */
    private PullListener getParentNewsContainer() {
        try {
            if (getParentFragment() instanceof NewsContainerFragment) {
                return (PullListener) getParentFragment();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Prefers the parent NewsContainerFragment as the refresh host, then the activity; null when
     * neither applies or a cast throws.
     */
    private NewsContainerRefreshable getHostCallback() {
        try {
            if (getParentFragment() instanceof NewsContainerFragment) {
                return (NewsContainerRefreshable) getParentFragment();
            }
            if (getActivity() instanceof NewsContainerRefreshable) {
                return (NewsContainerRefreshable) getActivity();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Must run after initRecyclerView, because the callbacks read reviewAdapter and the listener
     * is registered on mReviewRv.
     */
    private void initExposureListener() {
        exposureListener = new AbstractOnExposureListener(this.mReviewRv) {
            @Override
            public float getRegionPercent(@NonNull RecyclerView recyclerView, int position) {
                try {
                    ReviewData entity = reviewAdapter.getItem(position);
                    if (entity == null) {
                        return super.getRegionPercent(recyclerView, position);
                    }
                    // banner
                    if (entity.itemType == 1001) {
                        return 0.01f;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.getRegionPercent(recyclerView, position);
            }

            @Override
            public boolean shouldSkipExposure(@NonNull RecyclerView recyclerView, int position) {
                try {
                    ReviewData entity = reviewAdapter.getItem(position);
                    if (entity == null) {
                        return super.shouldSkipExposure(recyclerView, position);
                    }
                    // banner
                    if (entity.itemType == 1001) {
                        return true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return super.shouldSkipExposure(recyclerView, position);
            }

            @Override
            public void onItemsExposed(@NonNull List<Integer> positions) {
                super.onItemsExposed(positions);

            }

            @Override
            public void onItemExposed(int position) {
                reportItemExposure(position);
            }
        };
        mReviewRv.addOnScrollListener(exposureListener);
        // Every intercepted touch is passed to onInterceptTouch, which re-adds the main scroll
        // listener on ACTION_DOWN.
        this.mReviewRv.setOnInterceptTouchListener(event -> {
            onInterceptTouch(event);
        });
    }

    /**
     * Checks the position against the adapter data before reading. Banner, hot and team rows
     * refresh through their on-screen holders, and only type 1004 items send a moduleExposure
     * event, so a 1007 item reports nothing.
     */
    private void reportItemExposure(int position) {
        try {
            if (reviewAdapter == null || ObjectUtils.isEmpty(reviewAdapter.getData())
                    || position < 0 || position >= reviewAdapter.getData().size()) {
                return;
            }
            ReviewData item = reviewAdapter.getItem(position);
            if (item == null) {
                return;
            }
            int itemType = item.itemType;
            // banner
            if (itemType == 1001) {
                // The holder is found only while the row is laid out; otherwise the lookup gives
                // null and nothing happens.
                RecyclerView.ViewHolder holder = mReviewRv.findViewHolderForAdapterPosition(position);
                if (holder instanceof ReviewBannerViewHolder) {
                    // A banner outside the active region is marked not visible instead of being
                    // resumed and refreshed.
                    if (HaLogUtils.isExposureInActiveRegion(holder.itemView)) {
                        ((ReviewBannerViewHolder) holder).resumeBanner();
                        ((ReviewBannerViewHolder) holder).setUserVisible(true);
                        ((ReviewBannerViewHolder) holder).refreshExposure();
                    } else {
                        ((ReviewBannerViewHolder) holder).setUserVisible(false);
                    }
                }
                return;
            }
            // hot
            if (itemType == 1002) {
                RecyclerView.ViewHolder holder = mReviewRv.findViewHolderForAdapterPosition(position);
                if (holder instanceof ReviewHotViewHolder) {
                    ((ReviewHotViewHolder) holder).setUserVisible(true);
                    ((ReviewHotViewHolder) holder).refreshExposure();
                }
                return;
            }
            // team
            if (itemType == 1008) {
                RecyclerView.ViewHolder holder = mReviewRv.findViewHolderForAdapterPosition(position);
                if (holder instanceof ReviewTeamViewHolder) {
                    ((ReviewTeamViewHolder) holder).setUserVisible(true);
                    ((ReviewTeamViewHolder) holder).refreshExposure();
                }
                return;
            }
            // channel content
            if (itemType != 1004) {
                return;
            }
            ReviewChannelData channelData = item.channelData;
            if (channelData == null) {
                return;
            }
            // modulePosition is zero-based among content items (set in updateChannelItems), so the
            // first content card reports subscribe "1".
            String subscribe = String.valueOf(channelData.modulePosition + 1);
            String pagePosition = tabName;
            String objectType = item.channelData.object_type;
            String objectId = item.channelData.object_id;
            String title = item.channelData.title;
            String itemStyle = String.valueOf(item.itemHeight);
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext()).setActionType(8)
                    .setEventName("moduleExposure")
                    .setCurrentPage(getCurrentPageName())
                    .setModuleName("rows")
                    .addCustomParam("page_position", pagePosition)
                    .addCustomParam("element", "item\u5185\u5bb9")
                    .addCustomParam("item_type", objectType)
                    .addCustomParam("item_content", objectId)
                    .addCustomParam("itemstyle", itemStyle)
                    .addCustomParam("subscribe", subscribe)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offline, this ends any host refresh and shows the network error state. Online, it can show
     * the loading state, then reloads the index, which in turn requests the first content page.
     */
    private void loadReviews(boolean showLoading) {
        if (NetworkUtils3.isConnected()) {
            if (showLoading) {
                showProgress();
            }
            loadChannelData(false);
        } else {
            NewsContainerRefreshable hostCallback = getHostCallback();
            if (hostCallback != null) {
                hostCallback.refreshComplete();
            }
            showError();
        }
    }

    /**
     * Appends one page of content items. With isRefresh (the first page of a tab), it first drops
     * the trailing state item and all earlier content items, keeping the header rows.
     */
    private void updateChannelItems(@NonNull List<ReviewChannelData> reviewChannelDataList, boolean isRefresh) {
        if (reviewAdapter == null) {
            return;
        }
        if (isRefresh && ObjectUtils.isNotEmpty(reviewAdapter.getData())) {
            // updateTabContentState always appends the state item last, so only the final slot is
            // checked.
            int position = reviewAdapter.getData().size() - 1;
            ReviewData data = reviewAdapter.getItem(position);
            // tab content state item
            if (data != null && data.itemType == 1006) {
                reviewAdapter.remove(position);
            }
        }
        if (isRefresh && ObjectUtils.isNotEmpty(reviewAdapter.getData())) {
            // Iterates backwards so each removal does not shift the indices still to be visited.
            for (int i = reviewAdapter.getData().size() - 1; i >= 0; i--) {
                ReviewData reviewData = reviewAdapter.getItem(i);
                if (reviewData != null && (reviewData.itemType == 1004 || reviewData.itemType == 1007)) {
                    reviewAdapter.remove(i);
                }
            }
        }
        List<ReviewData> addList = new ArrayList<>();
        for (int i = 0; i < reviewChannelDataList.size(); i++) {
            ReviewData item = new ReviewData(1004);
            ReviewChannelData channelData = reviewChannelDataList.get(i);
            boolean notEmpty = channelData != null;
            if (!notEmpty) {
                continue;
            }
            item.channelData = channelData;
            // Object type 35 with non-empty recommend_tags becomes a 1007 item, which the
            // decoration pads differently. The same type with an empty tag list stays 1004.
            if (35 == ParseUtils.parseInt(channelData.object_type) && ObjectUtils.isNotEmpty(channelData.recommend_tags)) {
                item.itemType = 1007;
            }
            addList.add(item);
        }
        reviewAdapter.addData(addList);
        reviewAdapter.getLoadMoreModule().loadMoreComplete();
        // Renumbers modulePosition across the whole list: each content item gets its index minus
        // the count of non-content items before it. With header rows at 0-4, the item at index 7
        // gets 7 - 5 = 2.
        int contentCount = reviewAdapter.getData().size();
        int headerCount = 0;
        for (int i = 0; i < contentCount; i++) {
            ReviewData item = reviewAdapter.getItem(i);
            if (item == null) {
                continue;
            }
            boolean isContentItem = item.itemType == 1004
                    || item.itemType == 1007;
            if (!isContentItem) {
                headerCount++;
                continue;
            }
            ReviewChannelData data = item.channelData;
            if (data != null) {
                data.modulePosition = (i - headerCount);
            }
        }

        // A refresh replaces everything below the tab row, so the floating-header state is
        // evaluated again.
        if (isRefresh) {
            checkHeaderVisibility();
        }
    }

    private void initRecyclerView() {
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mReviewRv.setLayoutManager(staggeredLayoutManager);
        // Only content items get horizontal insets. 1004 cards get 16dp on the outer edge and 7dp
        // toward the middle; 1007 items get 8dp outside and none inside; header rows get none.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                if (reviewAdapter == null) {
                    return;
                }
                final int itemPosition = parent.getChildAdapterPosition(view);
                // A view without an adapter position (NO_POSITION, -1) gets no offsets.
                if (itemPosition < 0) {
                    return;
                }

                int type = reviewAdapter.getItemViewType(itemPosition);
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (layoutParams == null) {
                    return;
                }
                int spanIndex = layoutParams.getSpanIndex(); // 0 or 1
                switch (type) {
                    case 1004:
                        if (spanIndex == 0) {//双列的第0个位置
                            outRect.left = Utils.dip2px(16);
                            outRect.right = Utils.dip2px(7);
                        } else {
                            outRect.right = Utils.dip2px(16);
                            outRect.left = Utils.dip2px(7);
                        }
                        break;
                    case 1007:
                        if (spanIndex == 0) {
                            outRect.left = Utils.dip2px(8);
                            outRect.right = 0;
                        } else {
                            outRect.right = Utils.dip2px(8);
                            outRect.left = 0;
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        mReviewRv.addItemDecoration(itemDecoration);
        // Added once here, matching the initial true value of mainScrollAttached.
        mReviewRv.addOnScrollListener(mainScrollListener);
        reviewAdapter = new ReviewAdapter();
        reviewAdapter.setOrigin(8604);
        reviewAdapter.setFragment(this);
        reviewAdapter.setParentFragment(getParentFragment());
        reviewAdapter.setReviewTabScrollListener(tabScrollListener);
        reviewAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        reviewAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        attachLoadMoreListener();
        mReviewRv.setAdapter(reviewAdapter);

        // Second tab row, attached to mHeaderTabLayout above the list and fed the same index data
        // in bindReviewData.
        tabBinder = new ReviewTabBinder();
        tabBinder.setAutoSelect(true);
        tabBinder.setScrollListener(contentScrollListener);
        tabBinder.attachView(mHeaderTabLayout);
    }

    /**
     * Ends a running host refresh, then rebuilds the header rows in a fixed order: banner, hot
     * title and hot row, team divider and team row, an always-present divider, and the tab row.
     * setList replaces all adapter data, so earlier content and state items are dropped.
     */
    private void bindReviewData(@NonNull ReviewData data) {
        NewsContainerRefreshable hostCallback = getHostCallback();
        if (hostCallback != null && hostCallback.isRefreshing()) {
            hostCallback.refreshComplete();
        }
        if (reviewAdapter == null) {
            return;
        }
        items.clear();
        // Banner
        if (ObjectUtils.isNotEmpty(data.banners)) {
            ReviewData bannerItem = new ReviewData(1001);
            bannerItem.banners = data.banners;
            items.add(bannerItem);
        }
        // Hot
        if (ObjectUtils.isNotEmpty(data.ips)) {
            ReviewData rlvTitleData = new ReviewData(1000);
            rlvTitleData.titleType = 1002;
            items.add(rlvTitleData);
            ReviewData hotData = new ReviewData(1002);
            hotData.ips = data.ips;
            items.add(hotData);
        }

        // Team
        if (ObjectUtils.isNotEmpty(data.followRecommendList)) {
            ReviewData teamDividerItem = new ReviewData(1005);
            items.add(teamDividerItem);
            ReviewData teamItem = new ReviewData(1008);
            teamItem.followRecommendList = data.followRecommendList;
            items.add(teamItem);
        }

        ReviewData dividerItem = new ReviewData(1005);
        items.add(dividerItem);
        // Tab
        if (ObjectUtils.isNotEmpty(data.tabs)) {
            ReviewData tabItem = new ReviewData(1003);
            tabItem.tabs = data.tabs;
            items.add(tabItem);
            if (tabBinder != null) {
                tabBinder.setData(data);
            }
            // Selects tab 0 and takes its id and name, so a reload that returns tabs goes back to
            // the first tab.
            if (data.tabs.get(0) != null) {
                data.tabs.get(0).isSelect = true;
                tabId = String.valueOf(data.tabs.get(0).reviewChannelId);
                tabName = String.valueOf(data.tabs.get(0).name);
            }
        }
        reviewAdapter.setList(items);

        // Finds the tab row's index. Without a tab row, tabPosition keeps its previous value.
        for (int i = 0; i < reviewAdapter.getData().size(); i++) {
            ReviewData reviewData = reviewAdapter.getItem(i);
            if (reviewData == null) {
                continue;
            }
            if (reviewData.itemType == 1003) {
                tabPosition = i;
                break;
            }
        }

        // Runs whenever tabId is non-empty, including a value left from an earlier load.
        if (ObjectUtils.isNotEmpty(tabId)) {
            loadChannelData(true);
        }
        hideState();
    }


    /**
     * append false reloads the whole page through the index request and resets lastId and
     * channelPosition. append true requests 20 items for tabId after lastId, which is a first page
     * when lastId is 0.
     */
    public void loadChannelData(boolean append) {
        if (!append) {
            lastId = 0;
            channelPosition = 0;
            HXReviewViewDataRepo.newInstance().reqReviewIndex().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<ReviewData>>>(true) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showError();
                        }

                        @Override
                        public void onNext(Response<HttpResponse<ReviewData>> response) {
                            // A null response or body is handled like a failure and shows the
                            // error state.
                            HttpResponse<ReviewData> httpResponse = response != null ? response.body() : null;
                            if (httpResponse == null || httpResponse.data == null) {
                                showError();
                            } else {
                                bindReviewData(httpResponse.data);
                                exposeVisibleItemsDelayed();
                            }
                        }
                    });
        } else {
            boolean isFirstPage = lastId == 0;
            // Re-registers the load-more callback before every channel request.
            attachLoadMoreListener();
            if (isFirstPage) {
                // On a first page, the list jumps back to the tab row if the floating header is
                // showing. The content is then replaced by a state-2 item until the response
                // arrives.
                restoreScrollPosition();
                updateTabContentState(2);
            }
            final int requestSeq = ++channelRequestSeq;
            HXReviewViewDataRepo.newInstance().reqReviewChannelDataUrl(tabId, lastId, 20, bestTopIds).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                    .subscribe(new ResponseSubscriber<Response<HttpResponse<ReviewChannelWrapper>>>(true) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (requestSeq != channelRequestSeq) {
                                return;
                            }
                            // A failed first page shows state 3 in the content area after 300 ms;
                            // a failed later page marks load-more as failed.
                            if (isFirstPage) {
                                postTabContentState(3);
                            }
                            if (!isFirstPage && reviewAdapter != null) {
                                reviewAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        }

                        @Override
                        public void onNext(Response<HttpResponse<ReviewChannelWrapper>> response) {
                            if (requestSeq != channelRequestSeq) {
                                return;
                            }
                            HttpResponse<ReviewChannelWrapper> httpResponse = response != null ? response.body() : null;
                            if (httpResponse == null || httpResponse.data == null) {
                                if (isFirstPage) {
                                    postTabContentState(3);
                                } else if (reviewAdapter != null) {
                                    reviewAdapter.getLoadMoreModule().loadMoreFail();
                                }
                            } else {
                                List<ReviewChannelData> dataList = httpResponse.data.datalist;
                                // An empty page ends paging: state 1 on a first page, loadMoreEnd
                                // otherwise.
                                if (ObjectUtils.isEmpty(dataList)) {
                                    if (isFirstPage) {
                                        postTabContentState(1);
                                    } else if (reviewAdapter != null) {
                                        reviewAdapter.getLoadMoreModule().loadMoreEnd();
                                    }
                                } else {
                                    // The cursor advances only on a non-empty page, so after a
                                    // failure the same page is requested again.
                                    lastId = httpResponse.data.last_id;
                                    bestTopIds = httpResponse.data.best_top_id_list;
                                    updateChannelItems(dataList, isFirstPage);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Builds a local card for a just-published post and inserts it before the first content item.
     * It acts only while the fragment is hidden and channelPosition is 0.
     */
    private void insertPublishedItem(HXPublishData hxPublishData) {
        if (hxPublishData == null) {
            return;
        }
        if (!isHidden()) {
            return;
        }
        if (channelPosition != 0) {
            return;
        }
        if (reviewAdapter == null) {
            return;
        }
        ReviewData item = new ReviewData(1004);
        ReviewChannelData channelData = new ReviewChannelData();
        // inJustDecodeBounds reads only the image bounds into outWidth and outHeight without
        // decoding the pixels.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // A video post uses its cover, otherwise the first image; with neither, pic_path and the
        // size stay unset.
        if (!TextUtils.isEmpty(hxPublishData.videoUrl)) {
            channelData.pic_path = hxPublishData.videoCover;
            BitmapFactory.decodeFile(channelData.pic_path, options);
            channelData.width = options.outWidth;
            channelData.height = options.outHeight;
        } else if (ObjectUtils.isNotEmpty(hxPublishData.imageList)) {
            channelData.pic_path = hxPublishData.imageList.get(0);
            BitmapFactory.decodeFile(channelData.pic_path, options);
            channelData.width = options.outWidth;
            channelData.height = options.outHeight;
        }

        // Uses the body text when the title is empty.
        if (TextUtils.isEmpty(hxPublishData.title)) {
            channelData.title = hxPublishData.content;
        } else {
            channelData.title = hxPublishData.title;
        }
        channelData.user_info = UserManager.get().getCurrentUser();
        channelData.isPublishInsert = true;
        item.channelData = channelData;
        // Counts the non-null items before the first 1004 item. With header rows at 0-4 and
        // content from 5, the card goes to position 5.
        int firstInsertPosition = 0;
        for (int i = 0; i < reviewAdapter.getData().size(); i++) {
            ReviewData reviewData = reviewAdapter.getItem(i);
            if (reviewData == null) {
                continue;
            }
            if (reviewData.itemType == 1004) {
                break;
            }
            firstInsertPosition += 1;
        }
        if (firstInsertPosition >= 0) {
            reviewAdapter.addData(firstInsertPosition, item);
        }
        // When the card just below is an earlier inserted publish card, it is removed, so
        // consecutive publishes replace each other instead of stacking.
        ReviewData reviewData = reviewAdapter.getItem(firstInsertPosition + 1);
        if (reviewData != null && reviewData.itemType == 1004) {
            ReviewChannelData data = reviewData.channelData;
            if (data != null && data.isPublishInsert) {
                reviewAdapter.remove(firstInsertPosition + 1);
            }
        }
    }

    /**
     * channelId comes from this int argument unless newInstanceWithData passes a
     * ReviewPageParameter.
     */
    public static ReviewFragment newInstance(int id) {
        ReviewFragment fragment = new ReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_id", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    public static ReviewFragment newInstanceWithData(Serializable data) {
        ReviewFragment fragment = new ReviewFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", data);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Without arguments, this returns before setUserVisible(true), leaving visible false and
     * channelId 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        setUserVisible(true);
        channelId = bundle.getInt("com.galnera.arg_id");
        Serializable arg = bundle.getSerializable("com.galnera.arg_data");
        if (arg instanceof ReviewPageParameter) {
            pageParameter = (ReviewPageParameter) arg;
            // A parameter object overrides the id with its objectId parsed as an int.
            channelId = ParseUtils.parseInt(pageParameter.objectId);
        }
    }

    /**
     * Send success shows a guide after 1 s, and publish success inserts a local card after 500 ms.
     * A tab click resets the cursor, takes tabId, tabName and channelPosition from the event
     * bundle, and loads that tab's first page. A content-error click calls loadChannelData(true)
     * again with the current cursor.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.actions_review_view_send_success":
                App.getHandler().postDelayed(() -> onSendSuccess(), 1000);
                break;
            case "com.galnera.actions_review_launch_publish_service_success":
                App.getHandler().postDelayed(() -> onPublishServiceSuccess(event), 500);
                break;
            case "com.galnera.actions_click_review_channel_type":
                lastId = 0;
                tabId = String.valueOf(event.getBundle().getInt("com.galnera.arg_id"));
                tabName = event.getBundle().getString("com.galnera.arg_string");
                channelPosition = event.getBundle().getInt("com.galnera.arg_position");
                loadChannelData(true);
                break;
            case "com.galnera.actions_click_review_content_error":
                loadChannelData(true);
                break;
            default:
                break;
        }
    }

    private void onSendSuccess() {
        // The guide is shown only while the fragment is not hidden.
        if (!isHidden()) {
            GuideManager.getInstance().showGuide(getActivity());
        }
    }

    private void onPublishServiceSuccess(Event event) {
        HXPublishData hxPublishData = (HXPublishData) event.getBundle().getSerializable("com.galnera.arg_data");
        insertPublishedItem(hxPublishData);
    }

    @Override
    public void onRefresh(boolean userAction) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        PullListener parentContainer = getParentNewsContainer();
        NewsContainerRefreshable hostCallback = getHostCallback();
        // While the parent blocks refresh, the host's refresh is ended and nothing is loaded.
        if (parentContainer != null && parentContainer.isRefreshBlocking()) {
            if (hostCallback != null) {
                hostCallback.refreshComplete();
            }
            return;
        }
        loadReviews(false);
        resetPageViewEvent();
    }

    /**
     * Runs from a delayed post, so it checks that the view and activity are still usable before
     * calling the host's onRefresh.
     */
    private void requestRefresh() {
        if (mReviewRv == null || !ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        NewsContainerRefreshable hostCallback = getHostCallback();
        if (hostCallback != null) {
            hostCallback.onRefresh();
        }
    }

    @Override
    @SuppressLint("InflateParams")
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The order matters: the exposure listener needs the adapter and list from
        // initRecyclerView, and loadReviews needs the state layout and adapter in place.
        super.onViewCreated(view, savedInstanceState);
        initStateLayout();
        initRecyclerView();
        initExposureListener();
        loadReviews(true);
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageView() {
                try {
                    HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(ReviewFragment.this).setActionType(20)
                            .setEventName("pageView")
                            .addCustomParam("channel_id", String.valueOf(channelId))
                            .addCustomParam("tracking_id", "f4a6b65a7510ed60809b07c216d374dc").build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageStay(long exposureTime, long inStageTime, long outStageTime, boolean isInStage) {
                super.onPageStay(exposureTime, inStageTime, outStageTime, isInStage);
            }
        });
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> onStateViewCreated(view, state));
    }

    /**
     * Only the error and network-error views get a click handler, and it reloads the index with
     * the loading state shown.
     */
    private void onStateViewCreated(View view, int state) {
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                view.setOnClickListener(v -> onRetryClick(v));
                break;
            default:
                break;
        }
    }

    private void onRetryClick(View view) {
        loadReviews(true);
    }


    private void showLoading() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
        }
    }

    private void showError() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void showProgress() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.VISIBLE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        }
    }

    /**
     * Hides the state layout so the list underneath is visible.
     */
    private void hideState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(View.GONE);
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        }
    }

    /**
     * Records the floating list's position only when its scroll comes to rest. The stored offset
     * is the left edge minus 16dp: item 3 with left 40px on a 3x screen (16dp = 48px) is saved as
     * [3, -8].
     */
    private void saveScrollPosition(@NonNull RecyclerView recyclerView, int newState) {
        this.channelRecyclerView = recyclerView;
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (layoutManager != null) {
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                View firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition);
                if (firstVisibleItemView != null) {
                    int offset = firstVisibleItemView.getLeft() - Utils.dip2px(16);
                    savedScrollOffset[0] = firstVisibleItemPosition;
                    savedScrollOffset[1] = offset;
                }
            }
        }
    }

    /**
     * Same as saveScrollPosition but for the in-list tab row, and it records on every state
     * change, not only on idle.
     */
    private void saveChannelScrollPosition(@NonNull RecyclerView recyclerView, int newState) {
        this.tabRecyclerView = recyclerView;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            View firstVisibleItemView = layoutManager.findViewByPosition(firstVisibleItemPosition);
            if (firstVisibleItemView != null) {
                int offset = firstVisibleItemView.getLeft() - Utils.dip2px(16);
                savedScrollOffset[0] = firstVisibleItemPosition;
                savedScrollOffset[1] = offset;
            }
        }
    }

    /**
     * Only while the floating header is showing, it removes the main scroll listener and jumps to
     * the tab row. The listener returns on the next touch down.
     */
    private void restoreScrollPosition() {
        if (!headerVisible) {
            return;
        }
        if (staggeredLayoutManager != null && tabPosition >= 0) {
            detachScrollListener();
            staggeredLayoutManager.scrollToPosition(tabPosition);
        }
    }

    /**
     * Shows the floating header when span 0's first completely visible item lies below the tab
     * row, or when none is completely visible (-1). With tabPosition 4, a first visible item of 5
     * shows it; 3 or 4 hides it.
     */
    private void checkHeaderVisibility() {
        if (staggeredLayoutManager == null) {
            return;
        }
        staggeredLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisiblePositions);
        int visibleIndex = firstVisiblePositions[0];
        boolean showFixedHeader = visibleIndex == -1 || visibleIndex > tabPosition;
        updateHeaderTab(showFixedHeader);
    }

    /**
     * Acts only on transitions. When showing, the floating list is scrolled to the saved offset
     * first; when hiding, the in-list tab list is. INVISIBLE keeps the header's layout space.
     */
    private void updateHeaderTab(boolean show) {
        if (show && !headerVisible) {
            if (channelRecyclerView != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) channelRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(savedScrollOffset[0], savedScrollOffset[1]);
                }
            }
            ViewUtils.setVisibility(View.VISIBLE, mHeaderTabLayout);
        }
        if (!show && headerVisible) {
            if (tabRecyclerView != null) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) tabRecyclerView.getLayoutManager();
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(savedScrollOffset[0], savedScrollOffset[1]);
                }
            }
            ViewUtils.setVisibility(View.INVISIBLE, mHeaderTabLayout);
        }
        headerVisible = show;
    }

    private void onInterceptTouch(MotionEvent event) {
        // ACTION_DOWN
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            reattachScrollListener();
        }
    }

    private void attachLoadMoreListener() {
        if (reviewAdapter == null || mReviewRv == null) {
            return;
        }
        reviewAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> reloadChannels());
    }

    private void reloadChannels() {
        loadChannelData(true);
    }

    /**
     * Removes all content items and ends with a single state item of type 1006, reusing a trailing
     * one in place. States 1 and 3 also end load-more.
     */
    private void updateTabContentState(int contentState) {
        if (reviewAdapter == null || mReviewRv == null) {
            return;
        }
        if (contentState == 3 || contentState == 1) {
            reviewAdapter.getLoadMoreModule().loadMoreEnd(true);
        }
        if (ObjectUtils.isNotEmpty(reviewAdapter.getData())) {
            for (int i = reviewAdapter.getData().size() - 1; i >= 0; i--) {
                ReviewData reviewData = reviewAdapter.getItem(i);
                if (reviewData != null && (reviewData.itemType == 1004 || reviewData.itemType == 1007)) {
                    reviewAdapter.remove(i);
                }
            }
        }
        // A trailing state item is updated in place, so repeated calls never add a second one.
        int position = reviewAdapter.getData().size() - 1;
        ReviewData data = reviewAdapter.getItem(position);
        if (data != null && data.itemType == 1006) {
            data.tabContentState = contentState;
            reviewAdapter.notifyItemChanged(position);
        } else {
            ReviewData item = new ReviewData(1006);
            item.tabContentState = contentState;
            reviewAdapter.addData(item);
        }
    }

    /**
     * Used from network callbacks for first-page failure or empty states; the change is applied
     * 300 ms later on the main handler.
     */
    private void postTabContentState(int contentState) {
        App.getHandler().postDelayed(() -> applyTabContentState(contentState), 300);
    }

    private void applyTabContentState(int contentState) {
        updateTabContentState(contentState);
    }

    /**
     * From deep in the list it first jumps to position 1, then 32 ms later scrolls the rest of the
     * way and asks the host to refresh. topPosition is read before the jump, so from position 40
     * the list jumps to 1 and then smoothScrollToPosition(0) runs.
     */
    @Override
    public void scrollToTop() {
        if (mReviewRv == null)
            return;
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mReviewRv.getLayoutManager();
        if (layoutManager == null)
            return;
        int[] visible = layoutManager.findFirstVisibleItemPositions(new int[2]);
        int topPosition = visible[0];
        if (topPosition > 1) {
            mReviewRv.scrollToPosition(1);
        }
        mReviewRv.postDelayed(() -> alignScrollToTop(topPosition, layoutManager), 32);
    }

    private void alignScrollToTop(int topPosition, StaggeredGridLayoutManager layoutManager) {
        if (mReviewRv == null || !ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        // When item 0 was already first, the list scrolls by that item's top: a top of -120px
        // gives smoothScrollBy(0, -120). A position of -1 matches neither branch.
        if (topPosition == 0) {
            View firstItemView = layoutManager.findViewByPosition(0);
            if (firstItemView == null)
                return;
            int viewTop = firstItemView.getTop();
            mReviewRv.smoothScrollBy(0, viewTop);
        } else if (topPosition > 0) {
            mReviewRv.smoothScrollToPosition(0);
        }
        mReviewRv.postDelayed(() -> requestRefresh(), 64);
    }

    /**
     * True when span 0's first completely visible item is 0, or when the list or its manager is
     * missing. With no completely visible item, it is true unless the adapter's header view has
     * moved above y 0.
     */
    @Override
    public boolean isAtTop() {
        if (mReviewRv == null)
            return true;
        StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mReviewRv.getLayoutManager();
        if (layoutManager == null) {
            return true;
        }
        int[] completelyVisible = new int[2];
        layoutManager.findFirstCompletelyVisibleItemPositions(completelyVisible);
        int topCompletePosition = completelyVisible[0];
        if (topCompletePosition == 0) {
            return true;
        }
        if (topCompletePosition == RecyclerView.NO_POSITION) {
            if (reviewAdapter != null && reviewAdapter.getHeaderLayout() != null && !(reviewAdapter.getHeaderLayout().getY() >= 0)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Every visibility change reapplies the theme to the list and its adapter.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mReviewRv);
        ThemeUtils.refreshAdapter(reviewAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
