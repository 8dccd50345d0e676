/*
 * Shows a two-column, paged list of anthologies with pull-to-refresh, load-more, and loading,
 * empty and error states. After the view is created, initViews sets up the adapter, header, scroll
 * and refresh listeners, then loadData fetches page 1 when online. Each load is either a refresh,
 * which resets the page to 1 and replaces the list, or a load-more, which appends the next page;
 * both share the page counter and update the adapter and the multi-state layout on the main
 * thread. When scrolling stops, or shortly after a refresh, the detail responses of the visible
 * items are cached ahead of time. Visibility and stop callbacks report page-view start, end and
 * duration to analytics.
 */
package com.galnera.module.contentpage.anthology;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BasePageViewFragment;
import com.galnera.common.Toasts;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.cache.HttpCacheManager;
import com.galnera.module.contentpage.ContentPageRepo;
import com.galnera.module.menu.anthology.MenuAnthologyResp;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AnthologyListFragment extends BasePageViewFragment {

    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    /**
     * Created in initViews; the load callbacks and preloading read it, so initViews must run
     * before any loadData.
     */
    private AnthologyListAdapter adapter;
    /**
     * Cache manager used to prefetch detail responses; it is fetched lazily the first time visible
     * items are preloaded.
     */
    private HttpCacheManager preloader;
    /**
     * Next page number to request. A refresh resets it to 1 and each successful response with a
     * list adds one, e.g. a refresh fetches 1 and leaves 2, then a load-more fetches 2 and leaves
     * 3.
     */
    private int page = 1;

    /**
     * Builds the fragment with an empty argument bundle; this class reads no arguments.
     */
    public static AnthologyListFragment newInstance() {
        Bundle args = new Bundle();
        AnthologyListFragment fragment = new AnthologyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_timeline_list;
    }

    @Override
    public boolean isAnalyticsEnable() {
        return true;
    }

    @Override
    public String getCurrentPageName() {
        // Page name sent in the page-view log by onPageViewEnd.
        return "collected_article_list";
    }

    @Override
    public void onDarkModeChange(boolean visibile) {
        super.onDarkModeChange(visibile);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and listeners are set up before the first load so its callbacks find the adapter;
        // when offline no request is made and the network-error view offers a retry.
        initViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void onPageViewEvent() {
        super.onPageViewEvent();
        // 记录页面浏览
        try {
            // Any exception while building or sending the event is printed and not rethrown, so
            // analytics cannot interrupt the page.
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext()).setActionType(20)
                    .setEventName("pageView").build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 开始浏览
        if (isVisibleToUser && !isHidden()) {
            HaPageViewer.onPageStart(this);
        }
        // 结束浏览
        if (!isVisibleToUser && !isHidden() && mRecyclerView != null) {
            HaPageViewer.onPageEnd(this, this::onPageViewEnd);
            setInitializedPageView(true);
        }
    }

    @Override
    public void onPageViewEnd(long pagviewingTime) {
        super.onPageViewEnd(pagviewingTime);
        try {
            // Logs the page view with the current and previous page names and the viewing time
            // passed in by HaPageViewer.
            HaTracker.onEvent(HaLogFactory.createPVLog(getCurrentPageName(), getPreviousPageName(),
                    Param.createPageViewingTimeParams(pagviewingTime)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageStayEvent(long startTime, long endTime, long pagviewingTime, boolean hasNext) {
        super.onPageStayEvent(startTime, endTime, pagviewingTime, hasNext);
    }

    /**
     * Returns true here, so the check in onStop depends only on the hidden state and the visible
     * hint.
     */
    public boolean isInViewPager() {
        return true;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping while still visible ends the page view, matching what setUserVisibleHint does
        // when the page is swiped away.
        if (isInViewPager() && !isHidden() && getUserVisibleHint()) {
            HaPageViewer.onPageEnd(this, this::onPageViewEnd);
            setInitializedPageView(true);
        }
    }

    private void initViews() {

        setStateListener();

        adapter = new AnthologyListAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView(true));

        // GridLayoutManager is a LinearLayoutManager, which the cast in preloadVisibleItems relies
        // on.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Prefetches only when scrolling settles, not on every scroll step.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    preloadVisibleItems();
                }
            }
        });

        // The header takes adapter position 0, so data indexes are offset by getHeaderLayoutCount
        // when visible items are read.
        TextView headerTv = (TextView) LayoutInflater.from(getContext())
                .inflate(R.layout.layout_header_timeline, mRecyclerView, false);
        headerTv.setText(R.string.hint_anthology_header);
        adapter.addHeaderView(headerTv);

        // Reaching the list end calls onRefresh, which calls loadData(false) to append the next
        // page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onRefresh);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout event) {
                // An offline refresh shows a toast and closes the spinner at once instead of
                // leaving it running.
                if (!NetworkUtils3.isConnected(App.getInstance())) {
                    Toasts.showShort(R.string.generic_check);
                    mRefreshLayout.finishRefresh();
                    return;
                }
                loadData(true);
                resetPageView();
            }
        });
    }

    /**
     * Load-more path: keeps the current page number and appends.
     */
    private void onRefresh() {
        loadData(false);
    }

    /**
     * Retry handler for the error views; when online it reloads as a full refresh from page 1,
     * otherwise it stays on the network-error view.
     */
    private void onRetryClick(View v) {
        if (NetworkUtils3.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        resetPageView();
    }

    private void setStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> onStateViewCreated(view, state));
    }

    /**
     * Only the error and network-error views get the retry click.
     */
    private void onStateViewCreated(View view, int state) {
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    /**
     * Collects the ids of the items now on screen and asks the cache manager to fetch each one's
     * detail response; it does nothing when offline, before views exist, or without a layout
     * manager.
     */
    private void preloadVisibleItems() {
        if (!NetworkUtils3.isConnected()) {
            return;
        }
        if (mRecyclerView == null) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        ArrayList<String> ids = new ArrayList<>();
        // Adapter positions include the header, so each is shifted back to a data index, e.g. with
        // one header, visible positions 0 to 4 map to indexes -1 to 3 and -1 is skipped.
        for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
            int position = i - adapter.getHeaderLayoutCount();
            if (position < 0 || position >= adapter.getData().size()) {
                continue;
            }
            Anthology timeline = adapter.getData().get(position);
            if (timeline == null) {
                continue;
            }
            if (ObjectUtils.isEmpty(timeline.id)) {
                continue;
            }
            if (ObjectUtils.isEmpty(timeline.id)) {
                continue;
            }
            ids.add(String.valueOf(timeline.id));
        }
        if (!ObjectUtils.isEmpty(ids)) {
            if (preloader == null) {
                preloader = HttpCacheManager.getInstance();
            }
            for (String id : ids) {
                preloader.syncAnthologyDetailResponse(id);
            }
        }
    }

    /**
     * Requests the current page off the main thread and handles the result on it; isRefresh
     * decides whether the list is replaced or appended and which error UI is shown.
     */
    private void loadData(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        new ContentPageRepo()
                .getAnthologyList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MenuAnthologyResp>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Closes the pull-to-refresh spinner once the request finishes.
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.finishRefresh();
                            resetPageView();
                        }
                        if (isRefresh) {
                            // Waits 200 ms so the new list can be laid out before visible
                            // positions are read; the delayed call first checks that the activity
                            // exists and is not finishing.
                            mRecyclerView.postDelayed(this::preloadVisibleItemsIfAlive, 200);
                        }
                    }

                    private void preloadVisibleItemsIfAlive() {
                        if (getActivity() == null) {
                            return;
                        }
                        if (getActivity().isFinishing()) {
                            return;
                        }
                        preloadVisibleItems();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.finishRefresh();
                        }
                        // A failed refresh replaces the list with the network-error view; a failed
                        // load-more only marks the footer as failed so it can be retried.
                        if (isRefresh) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MenuAnthologyResp>> resp) {
                        // A missing response, body, data or list counts as a failure for a
                        // refresh; an empty list still passes this check.
                        if (resp != null && resp.body() != null && resp.body().data != null && resp.body().data.datalist != null) {
                            MenuAnthologyResp timelineResp = resp.body().data;
                            List<Anthology> timelineList = timelineResp.datalist;
                            if (isRefresh) {
                                // setList replaces all items; automatic load-more is then turned
                                // off while the first page does not fill the screen.
                                adapter.setList(timelineList);
                                adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                            } else {
                                // An empty page marks the end of the list.
                                if (ObjectUtils.isEmpty(timelineList)) {
                                    adapter.getLoadMoreModule().loadMoreEnd(false);
                                } else {
                                    adapter.addData(timelineList);
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                            }
                            // The empty view is shown only when a refresh leaves the adapter with
                            // no items; a load-more keeps the content view.
                            if (isRefresh && ObjectUtils.isEmpty(adapter.getData())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            }
                            // Advances even when a load-more page came back empty.
                            ++page;
                        } else if (isRefresh) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                    }
                });
    }

}
