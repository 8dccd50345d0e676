/*
 * Shows the content page's timelines under a header hint, paged by number through
 * ContentPageRepo.getTimelineList. loadData(true) starts again at page 1 and replaces the list;
 * loadData(false), run by the load-more footer, appends the next page. The page field counts up
 * after each page that carries a list. The network is checked before the first load, before a
 * pull-to-refresh and before a retry from an error view. Whenever scrolling stops, and 200 ms
 * after a successful refresh, each visible timeline's id is passed to
 * HttpCacheManager.syncTimelineDetailResponse.
 */
package com.galnera.module.contentpage.timeline;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BasePageViewFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.cache.HttpCacheManager;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.contentpage.ContentPageRepo;
import com.galnera.module.menu.timeline.MenuTimeline;
import com.galnera.module.menu.timeline.MenuTimelineResp;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The timelines tab of the content page: all timelines page by page, pull to refresh, more at the
 * end; the details of the rows in sight are fetched ahead into the cache.
 */
public class TimelineListFragment extends BasePageViewFragment {

    private HXRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private MultiStateLayout mMultiStateLayout;
    private TimelineListAdapter adapter;
    /**
     * Number of the next page to ask for, starting at 1; a refresh resets it and each page
     * received with a list raises it by one.
     */
    private int page = 1;

    public static TimelineListFragment newInstance() {
        TimelineListFragment fragment = new TimelineListFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_timeline_list;
    }

    @Override
    public String getCurrentPageName() {
        return "timeline_list";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mRecyclerView = view.findViewById(R.id.recycler_view);
        mMultiStateLayout = view.findViewById(R.id.multi_state_layout);
        initViews();
        // Offline at start, no request is made and the network error view is shown; tapping it
        // retries.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void initViews() {
        // Error views are made tappable as they are created: a tap reloads from page 1 when
        // online, otherwise the network error view stays.
        mMultiStateLayout.setOnStateViewCreatedListener((stateView, state) -> {
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                stateView.setOnClickListener(v -> {
                    if (NetworkUtils3.isConnected()) {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                        loadData(true);
                    } else {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                    }
                });
            }
        });
        adapter = new TimelineListAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView(true));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // Fetching waits for scrolling to stop, so only the rows where the list comes to rest are
        // fetched.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    preloadVisibleItems();
                }
            }
        });
        // The header takes adapter position 0, which moves every timeline one place down;
        // preloadVisibleItems takes this into account.
        TextView headerTv = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_header_timeline, mRecyclerView, false);
        headerTv.setText(R.string.hint_timeline_header);
        adapter.addHeaderView(headerTv);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData(false));
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Offline, a pull only shows a hint and stops the spinner; the list and page stay as
            // they were.
            if (!NetworkUtils3.isConnected(App.getInstance())) {
                Toasts.showShort(R.string.generic_check);
                mRefreshLayout.finishRefresh();
                return;
            }
            loadData(true);
        });
    }

    private void preloadVisibleItems() {
        // Returns at once when the view is gone or the device is offline.
        if (mRecyclerView == null || !NetworkUtils3.isConnected()) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        for (int i = layoutManager.findFirstVisibleItemPosition(); i <= layoutManager.findLastVisibleItemPosition(); i++) {
            // Layout positions include the header: with one header, position 0 gives -1 and is
            // skipped, and position 3 gives data index 2; positions past the data, such as the
            // footer, are skipped too.
            int position = i - adapter.getHeaderLayoutCount();
            if (position < 0 || position >= adapter.getData().size()) {
                continue;
            }
            MenuTimeline timeline = adapter.getData().get(position);
            // Timelines without an id are skipped.
            if (timeline != null && !ObjectUtils.isEmpty(timeline.id)) {
                HttpCacheManager.getInstance().syncTimelineDetailResponse(timeline.id);
            }
        }
    }

    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        new ContentPageRepo()
                .getTimelineList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MenuTimelineResp>>>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after a successful load, since onError ends the stream in its
                        // place.
                        super.onCompleted();
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.finishRefresh();
                        }
                        if (isRefresh) {
                            // The fetch is posted 200 ms later and is skipped if the activity is
                            // gone or finishing by then.
                            mRecyclerView.postDelayed(() -> {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    preloadVisibleItems();
                                }
                            }, 200);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.finishRefresh();
                        }
                        // A failed refresh shows the tappable network error view; a failed next
                        // page marks the footer as failed and leaves page unchanged.
                        if (isRefresh) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MenuTimelineResp>> resp) {
                        // A response missing any level down to the list counts as no data: a
                        // refresh shows the network error view, and page is not raised.
                        if (resp == null || resp.body() == null || resp.body().data == null || resp.body().data.datalist == null) {
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                            return;
                        }
                        List<MenuTimeline> timelineList = resp.body().data.datalist;
                        if (isRefresh) {
                            adapter.setList(timelineList);
                            // Load-more is not set off on its own when the first page does not
                            // fill the screen.
                            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                        } else if (ObjectUtils.isEmpty(timelineList)) {
                            adapter.getLoadMoreModule().loadMoreEnd(false);
                        } else {
                            adapter.addData(timelineList);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The empty view shows only when a refresh left no timelines; a refresh
                        // with data, or any later page, shows the list.
                        mMultiStateLayout.setState(isRefresh && ObjectUtils.isEmpty(adapter.getData()) ? MultiStateLayout.STATE_EMPTY : MultiStateLayout.STATE_CONTENT);
                        // Raised after every page that carries a list, even an empty one: an empty
                        // refresh still moves on to page 2.
                        ++page;
                    }
                });
    }
}
