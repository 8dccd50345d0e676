/*
 * Shows a paged list of topic videos in a RecyclerView, with a state overlay for loading, error
 * and empty results. onCreate reads the launch parameter, and onViewCreated wires the state view
 * and the list before starting the first fetch. fetchTopicVideos serves both the first page and
 * later pages and keeps a lastId cursor between calls. Its callbacks either fill or extend the
 * adapter, or drive the overlay and the load-more footer. Scroll listeners feed item exposures
 * into reportExposure, which only sends tracking events while the userVisible flag is set. onEvent
 * scrolls the list to an adapter position requested by an app event.
 */
package com.galnera.module.topic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BasePageViewFragment;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.videochecker.VisualVideoChecker;
import com.galnera.module.audiovisual.adapter.VisualVideoAdapter;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.topic.model.TopicVideoWrapper;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.LoadMoreFooter;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicVideoFragment extends BasePageViewFragment implements AdExposureListener {

    public static final String TAG = "TopicVideoFragment";

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.rv_video)
    RecyclerView mRecyclerView;

    /**
     * Set in onCreate from the arguments bundle, or a fresh default instance, so it is non-null
     * from then on.
     */
    private HXLaunchPageParameter launchParameter;
    /**
     * Copied from launchParameter.objectId, then passed to the adapter arguments, the request and
     * every loaded FeedItem.
     */
    public String topicId;
    /**
     * Paging cursor sent with each request. It is reset to 0 for a first-page fetch and replaced
     * by the lastId of each non-empty response.
     */
    private long lastId;
    private VisualVideoAdapter adapter;
    private VisualVideoChecker videoChecker;
    private AbstractOnExposureListener exposureListener;
    private boolean userVisible;
    /**
     * Running sum of vertical scroll deltas since the listener was added; it is never reset here.
     */
    private int scrollOffset;
    /**
     * Given to the adapter and the video checker, and compared with the origin carried by incoming
     * events.
     */
    private final int originId = 8511;

    /**
     * Called by the adapter's load-more listener. When offline it marks the footer as failed
     * instead of fetching, so the user can retry.
     */
    private void loadMore() {
        if (NetworkUtils3.isConnected()) {
            fetchTopicVideos(true);
        } else {
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * Stores the parameter as a serializable argument so onCreate can read it back after the
     * fragment is recreated.
     */
    public static TopicVideoFragment newInstance(HXLaunchPageParameter parameter) {
        TopicVideoFragment mInstance = new TopicVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", parameter);
        mInstance.setArguments(bundle);
        return mInstance;
    }

    /**
     * Sends one exposure event for the item at startPosition. It skips quietly when hidden, when
     * the position is out of range, or when the item has no video. The topic id comes from the
     * host TopicDetailActivity rather than from the field, so another host leaves it empty and
     * nothing is sent. The reported position is 1-based: adapter position 0 is sent as "1". Any
     * exception is printed and swallowed, so tracking cannot break scrolling.
     */
    private void reportExposure(int startPosition) {
        try {
            if (!isUserVisible()) return;
            if (adapter != null && !ObjectUtils.isEmpty(adapter.getData())) {
                if (startPosition >= 0 && startPosition < adapter.getData().size()) {
                    AudioVisual item = adapter.getItem(startPosition);
                    if (item != null && item.feedItem != null && item.feedItem.video != null) {
                        String videoId = item.feedItem.video.object_id;
                        String topicId = "";
                        String subscribe = String.valueOf(startPosition + 1);
                        if (TopicVideoFragment.this.getActivity() instanceof TopicDetailActivity) {
                            TopicDetailActivity topicDetailActivity = (TopicDetailActivity) TopicVideoFragment.this.getActivity();
                            topicId = topicDetailActivity.getObjectId();
                        }
                        if (!TextUtils.isEmpty(videoId) && !TextUtils.isEmpty(topicId)) {
                            HaTracker.onEvent(HaEventBuilder
                                    .newBuilder()
                                    .attachPage(getActivity())
                                    .setActionType(8)
                                    .setEventName("moduleExposure")
                                    .setModuleName("rows")
                                    .addParam("page_position", "视频tab_视频")
                                    .addParam("subscribe", subscribe)
                                    .addParam("video_id", videoId)
                                    .addParam("topic_id", topicId)
                                    .addParam("tracking_id", "152aa16346beb42b9942bd2a576060fa")
                                    .build());
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point for the first page and for retries. Offline it goes straight to the error
     * overlay, whose click handler calls back here.
     */
    private void loadData() {
        if (NetworkUtils3.isConnected()) {
            showLoadingState();
            fetchTopicVideos(false);
        } else {
            showErrorState();
        }
    }

    private void onScrollOffset(int offset) {
    }

    private void onScrollStopped(boolean isAlreadyStopped) {
    }

    /**
     * Resets the overlay to content and then hides it, so the list underneath is visible.
     */
    private void hideStateLayout() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            mMultiStateLayout.setVisibility(View.GONE);
        }
    }

    private void showEmptyState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showErrorState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showLoadingState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void stopLoading() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_video;
    }

    /**
     * This must run before loadData so that an error view created later already gets its retry
     * click handler.
     */
    private void initStateView() {
        // 设置监听器
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> bindStateView(view, state));
    }

    private void onRetryClick(View view) {
        loadData();
    }

    /**
     * Only error and network-error views become clickable for retry; loading and empty views get
     * no listener.
     */
    private void bindStateView(View view, int state) {
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                view.setOnClickListener(v -> onRetryClick(v));
                break;
            default:
                break;
        }
    }

    /**
     * Builds the layout manager and adapter, then attaches load-more, the video checker and the
     * two scroll listeners. It must run before any fetch result arrives, because the response
     * callbacks drop data while adapter is null. Item animations are turned off so list updates
     * are not animated. Load-more is not triggered while the list does not fill the screen.
     */
    public void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new VisualVideoAdapter(originId);
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_topic_id", this.topicId);
        adapter.setArguments(bundle);
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        // Remove animation
        mRecyclerView.setItemAnimator(null);
        LoadMoreFooter loadMoreFooter = new LoadMoreFooter();
        adapter.getLoadMoreModule().setLoadMoreView(loadMoreFooter);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        // Video Checker
        if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            videoChecker = new VisualVideoChecker(mRecyclerView,
                    (LinearLayoutManager) mRecyclerView.getLayoutManager(), adapter);
            videoChecker.setFrom(originId);
        }
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        onScrollStopped(false);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                onScrollOffset(scrollOffset);
            }
        });
        // Exposure is tracked by a separate scroll listener that reports each exposed position
        // through reportExposure.
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                reportExposure(position);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    /**
     * Restarts exposure tracking so items already on screen are reported again, but only while the
     * fragment is marked visible.
     */
    @Override
    public void refreshExposure() {
        if (mRecyclerView != null && exposureListener != null && isUserVisible()) {
            exposureListener.restartExposure(mRecyclerView);
        }
    }

    /**
     * Fetches one page of topic videos. A first-page fetch sends filterObjectId in the second
     * argument and an empty fifth argument; load-more swaps the two. For example, a refresh sends
     * lastId "0", and if the reply carries lastId 42 the next load-more sends "42". Results are
     * observed on the main thread, and the subscription ends when the view is destroyed, so
     * callbacks do not touch released views.
     */
    public void fetchTopicVideos(boolean isLoadMore) {
        // launchParameter is only null before onCreate has run, so this stops fetches made that
        // early.
        if (launchParameter == null) return;
        if (!isLoadMore) {
            lastId = 0;
        }
        TopicDataRepo.newInstance()
                .getTopicVideoList(
                        topicId,
                        isLoadMore ? "" : launchParameter.filterObjectId,
                        String.valueOf(1),
                        String.valueOf(2),
                        isLoadMore ? launchParameter.filterObjectId : "",
                        String.valueOf(lastId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<TopicVideoWrapper>>>(true) {

                    // A first-page failure shows the error overlay, while a load-more failure only
                    // marks the footer as failed and keeps the items already loaded.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isLoadMore) {
                            stopLoading();
                            showErrorState();
                        } else {
                            if (adapter != null) {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<TopicVideoWrapper>> response) {
                        if (!isLoadMore) {
                            stopLoading();
                        }
                        // A missing body, missing data or a false success flag is handled like a
                        // network error.
                        if (response == null || response.body() == null || response.body().data == null || !response.body().success) {
                            if (!isLoadMore) {
                                showErrorState();
                            } else {
                                if (adapter != null) {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            }
                            return;
                        } else {
                            if (adapter == null) {
                                return;
                            }
                        }
                        // An empty list means no results on the first page, or the end of the data
                        // during load-more.
                        if (ObjectUtils.isEmpty(response.body().data.datalist)) {
                            if (!isLoadMore) {
                                showEmptyState();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            lastId = response.body().data.lastId;// 设置最后一个动态的id
                            List<FeedItem> list = response.body().data.datalist;
                            List<AudioVisual> audioVisualList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                AudioVisual audioVisual = new AudioVisual();
                                FeedItem feedItem = list.get(i);
                                audioVisual.feedItem = feedItem;
                                if (feedItem != null) {
                                    if (!isLoadMore) {
                                        // Only the first item of a fresh first page gets the
                                        // isAwayPlayVideo flag; appended pages leave it unset.
                                        audioVisual.isAwayPlayVideo = (i == 0);
                                    }
                                    feedItem.topicId = topicId;
                                }
                                audioVisualList.add(audioVisual);
                            }
                            if (!isLoadMore) {
                                // The first page replaces the whole list. After one second on the
                                // main handler, exposure is restarted so the new visible items get
                                // reported.
                                adapter.setList(audioVisualList);
                                hideStateLayout();
                                App.getMainHandler().postDelayed(() -> {
                                    finishRefresh();
                                }, 1000);
                            } else {
                                // Later pages are appended, and the footer is reset so the next
                                // scroll to the bottom can load more.
                                adapter.addData(audioVisualList);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }

                    private void finishRefresh() {
                        onRefreshFinished();
                        refreshExposure();
                    }
                });
    }

    public void onRefreshFinished() {
    }

    /**
     * Re-applies theme styling to the list and adapter whenever visibility changes.
     */
    @Override
    public void onVisibilityChanged(boolean refresh) {
        super.onVisibilityChanged(refresh);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
    }

    /**
     * Reads the launch parameter and falls back to a default instance when it is absent. This is
     * why topicId can be null but launchParameter cannot.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            launchParameter = (HXLaunchPageParameter) getArguments().getSerializable("com.galnera.arg_data");
        }
        if (launchParameter == null) {
            launchParameter = new HXLaunchPageParameter();
        }
        this.topicId = launchParameter.objectId;
    }

    /**
     * The order matters: the state view listener comes first, then the list and adapter, then the
     * first fetch that uses both. It relies on mMultiStateLayout and mRecyclerView already being
     * bound.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStateView();
        initRecyclerView();
        loadData();
    }

    /**
     * Reacts only to the comment-show-position action whose origin matches this fragment's origin
     * value; events for other lists are ignored.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) return;
        if ("com.galnera.actions_visual_recommend_comment_show_position".equals(event.getAction())) {
            int position = event.getBundle().getInt("com.galnera.arg_adapter_position");
            int originId = event.getBundle().getInt("com.galnera.arg_origin");
            if (8511 != originId) {
                return;
            }
            // The host activity is cast without a type check. The app bar is collapsed before
            // scrolling so that the target row lands in a visible area.
            TopicDetailActivity topicDetailActivity = (TopicDetailActivity) getActivity();
            if (topicDetailActivity != null && mRecyclerView != null) {
                topicDetailActivity.collapseAppBar();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                if (mRecyclerView != null && linearLayoutManager != null) {
                    // The negative offset puts the item's top 50 dp above the list's top edge.
                    linearLayoutManager.scrollToPositionWithOffset(position, -Utils.dip2px(50f));
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    public void updateVisibility() {
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisibility();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * userVisible starts false, so exposures are neither reported nor refreshed until this is
     * called with true.
     */
    @Override
    public void setUserVisible(boolean isVisible) {
        this.userVisible = isVisible;
    }

    @Override
    public boolean isUserVisible() {
        return userVisible;
    }
}
