/*
 * Shows one day's list of feed items and reports page views and item exposures to analytics.
 * onViewCreated reads the arguments and builds the adapter, divider decoration and exposure
 * listener. setDay is the entry point that starts a refreshing load, so it must not run before
 * onViewCreated, because it touches the state layout and the adapter. loadData requests a page
 * keyed by the day and a time cursor, marks read status, then replaces or appends the adapter
 * data. The divider decoration is rebuilt from the current data after each refresh and each
 * visibility change, so its skip positions follow the list.
 */
package com.galnera.module.feature.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.module.feature.datarepo.ArticleCollectDataRepo;
import com.galnera.module.newsv2.CorpusViewHolder;
import com.galnera.ui.adapter.NewsListAdapter;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.DividerDecoration;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.ui.track.FeedTracker;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class FeatureContentListFragment extends BaseFragment {

    /**
     * Key under which the current day is handed to the adapter in a Bundle on every refreshing
     * load.
     */
    public static final String DAY_KEY = "day_key";

    /**
     * These fields are package-visible because the generated view binder assigns them directly.
     */
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.multiStateLayout)
    MultiStateLayout mMultiStateLayout;

    /**
     * Created in initView and kept so recheckExposure can restart it.
     */
    private AbstractOnExposureListener mExposureListener;

    private NewsListAdapter mAdapter;
    private String mDay;
    /**
     * Paging cursor for the feed request: reset to 0 on refresh, then set to last_time from each
     * non-empty response.
     */
    private long mLastTime;
    /**
     * Kept so updateItemDecoration can remove the previous decoration before adding a new one.
     */
    private DividerDecoration mItemDecoration;

    // Positions of items of type 26, followed by the last position
    private List<Integer> getSeparatorPositions() {
        List<Integer> separatorPositions = new ArrayList<>();
        // With no adapter or no data the list stays empty, so no trailing position of -1 is added.
        if (mAdapter == null || ObjectUtils.isEmpty(mAdapter.getData())) {
            return separatorPositions;
        }
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            FeedItem item = mAdapter.getData().get(i);
            if (item != null && item.getItemType() == 26) {
                separatorPositions.add(i);
            }
        }
        // Example: with 5 items and a matching item at index 2, the result is [2, 4].
        separatorPositions.add(mAdapter.getData().size() - 1);
        return separatorPositions;
    }

    private void initView() {
        initStateLayout();
        mAdapter = new NewsListAdapter();
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.setOrigin(8506);
        // Reaching the end only calls onLoadMore, which ends the load-more state, so this path
        // never asks for another page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(FeatureContentListFragment.this::onLoadMore);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Replaces any earlier decoration, so only one divider decoration is on the view.
        updateItemDecoration();

        mExposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                try {
                    if (getContext() == null || mAdapter == null) {
                        return;
                    }
                    // Adapter positions count header views, so they are shifted to data indexes.
                    // With one header, position 3 becomes index 2 and is reported as location "3".
                    int newPos = position - mAdapter.getHeaderLayoutCount();
                    FeedItem item = mAdapter.getData().get(newPos);
                    int itemType = item.getItemType();
                    // These two item types report exposure through their own view holder and skip
                    // the generic tracking below.
                    if (itemType == 20 || itemType == 18) {
                        RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(position);
                        if (viewHolder instanceof CorpusViewHolder) {
                            ((CorpusViewHolder) viewHolder).triggerExposure();
                        }
                        return;
                    }
                    String aid = item.getAid();
                    // Ids that do not apply to the item's type are sent as empty strings.
                    String eventId = itemType == 17 ? String.valueOf(item.event_id) : "";
                    String timelineId = itemType == 19 && ObjectUtils.isNotEmpty(item.timeline_list)
                            && ObjectUtils.isNotEmpty(item.timeline_list.get(0) != null) ? item.timeline_list.get(0).id : "";
                    String collectionId = ObjectUtils.isNotEmpty(item.collection_list)
                            && ObjectUtils.isNotEmpty(item.collection_list.get(0) != null) ? item.collection_list.get(0).id : "";
                    String location = String.valueOf(newPos + 1);
                    FeedTracker.trackExposure(getContext(), aid, collectionId, eventId, timelineId, location);
                } catch (Exception errEx) {
                    errEx.printStackTrace();
                }
            }
        };
        mRecyclerView.addOnScrollListener(mExposureListener);
    }

    private void updateItemDecoration() {
        // This can be called before the view exists (onVisibilityChanged), and then it does
        // nothing.
        if (mRecyclerView == null) return;
        // Skip positions are taken from the adapter data at build time. A decoration built earlier
        // keeps stale positions, which is why callers rebuild it after the list changes.
        DividerDecoration itemDecoration = new DividerDecoration.DividerDecorationBuilder(getContext())
                .setDividerWidth(3)
                .setDividerColor(ThemeUtils.getDividerColor())
                .setSkipPositions(getSeparatorPositions())
                .setRatio(1f)
                .build();
        if (mItemDecoration != null) {
            mRecyclerView.removeItemDecoration(mItemDecoration);
        }
        mItemDecoration = itemDecoration;
        mRecyclerView.addItemDecoration(itemDecoration);
    }

    private void onLoadMore() {
        if (mAdapter != null) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public static FeatureContentListFragment newInstance() {
        // An empty bundle still makes getArguments non-null, so readArguments takes the default
        // day "".
        Bundle args = new Bundle();
        return newInstance(args);
    }

    public static FeatureContentListFragment newInstance(Bundle args) {
        FeatureContentListFragment fragment = new FeatureContentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void trackPageView(String day) {
        // Analytics failures are caught so that setDay still completes.
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("day", day)
                    .addParam("tracking_id", "aaee7a379f9199caf8ba1e2ac36232d3")
                    .build());
        } catch (Exception errEx) {
            errEx.printStackTrace();
        }
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // Without arguments the empty state is shown and mDay stays null. Otherwise the day is
        // read, defaulting to "".
        if (arguments == null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        mDay = arguments.getString("com.galnera.arg_id", "");
    }

    private void loadData(final boolean refresh) {
        if (refresh) {
            // A refresh restarts paging from cursor 0.
            mLastTime = 0;
        }
        // The request is subscribed on the io scheduler. Because observeOn comes before map, the
        // read-status step below runs on the main thread. Binding to DESTROY_VIEW stops delivery
        // once the fragment's view is destroyed.
        ArticleCollectDataRepo.newInstance().reqGetArticleFeedList(mDay, mLastTime).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(new Func1<Response<HttpResponse<FeedList>>, Response<HttpResponse<FeedList>>>() {
                    @Override
                    public Response<HttpResponse<FeedList>> call(Response<HttpResponse<FeedList>> listResponse) {
                        // A missing body or data is passed through untouched, and onNext then
                        // treats it as an empty result.
                        if (listResponse == null || listResponse.body() == null || listResponse.body().data == null) {
                            return listResponse;
                        }
                        // Pass the items through the read-record helper while the activity is alive
                        if (ObjectUtils.isNotEmpty(listResponse.body().data.datalist) && ActivityUtils.isActivityAlive(getActivity())) {
                            listResponse.body().data.datalist = HxReadRecorder.newInstance(getActivity())
                                    .fillArticleReadStatusSync(listResponse.body().data.datalist);
                        }
                        return listResponse;
                    }
                }).subscribe(new ResponseSubscriber<Response<HttpResponse<FeedList>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (refresh) {
                            // After a refreshing load completes, exposure is restarted 600 ms
                            // later so that items in the replaced list are reported again.
                            App.getHandler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    recheckExposure();
                                }
                            }, 600);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Guarded because the binder nulls this field on unbind.
                        if (mMultiStateLayout != null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FeedList>> response) {
                        if (response == null || response.body() == null || response.body().data == null
                                || !ObjectUtils.isNotEmpty(response.body().data.datalist)) {
                            // An empty refresh shows the empty state. An empty further page only
                            // ends load-more. In both cases mLastTime is left unchanged.
                            if (refresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        FeedList feedList = response.body().data;
                        List<FeedItem> feedItems = feedList.datalist;
                        if (refresh) {
                            Bundle bundle = new Bundle();
                            bundle.putString(DAY_KEY, mDay);
                            // The day is passed to the adapter before setList, so holders bound
                            // from the new list can read it.
                            mAdapter.setArguments(bundle);
                            mAdapter.setList(feedItems);
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            // A refreshed list is treated as complete, so load-more ends
                            // immediately.
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                            ThemeUtils.refreshRecyclerView(mRecyclerView);
                            // The decoration has to be rebuilt after setList so its skip positions
                            // match the new data.
                            updateItemDecoration();
                            mRecyclerView.scrollToPosition(0);
                        } else {
                            // Appended pages do not rebuild the decoration, so its skip positions
                            // still reflect the last refresh.
                            mAdapter.addData(feedItems);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The cursor advances only after a non-empty response, so a failed or
                        // empty load repeats the same request next time.
                        mLastTime = feedList.last_time;
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_featurecontent_list;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // The theme is reapplied to the list and the decoration is rebuilt, so the divider color
        // is read again from ThemeUtils.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        updateItemDecoration();
    }

    public void recheckExposure() {
        // Does nothing before initView has created the listener.
        if (mRecyclerView != null && mExposureListener != null) {
            mExposureListener.restartExposure(mRecyclerView);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // readArguments runs before initView, so mDay is set before any load can start.
        readArguments();
        initView();
    }

    public void setDay(String day) {
        // The given day replaces any day read from the arguments. When offline, no request is
        // made, but the page view is still tracked.
        mDay = day;
        if (NetworkUtils.isConnected()) {
            // The flag passed here is not used in the retry path of initStateLayout.
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING, true);
            loadData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        trackPageView(day);
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                // Only the error and network-error views get a retry click. A retry is a full
                // refresh that first checks connectivity through NetworkUtils3 with the activity.
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getActivity())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadData(true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }
}
