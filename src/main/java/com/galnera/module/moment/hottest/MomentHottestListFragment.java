/*
 * Shows a paged two-column feed of hottest topics, loaded through MomentHottestRepo and rendered
 * by MomentHottestListAdapter inside a MultiStateLayout that switches between loading, content,
 * empty and network-error views. loadTopics drives both pull-to-refresh (page 1, reset sort and
 * last topic) and load-more (next page), and its callbacks update the adapter, the page counter
 * and the state view on the main thread. A parent MomentContainerFragment, when present, is told
 * to refresh or re-select the page after refreshes, failed refreshes, retries and scroll-to-top.
 * Page-view analytics start and end as the visible hint changes and when the fragment stops.
 */
package com.galnera.module.moment.hottest;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.net.responses.MomentConfig;
import com.galnera.module.moment.MomentPageListener;
import com.galnera.module.moment2.TopCheckable;
import com.galnera.module.moment.container.MomentContainerFragment;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.module.moment.hottest.bean.MomentHottestTopicResponse;
import com.galnera.module.moment.ui.MomentHottestListActivity;
import com.galnera.utils.UMEvent;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.ultrarefreshlayout.RefreshListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MomentHottestListFragment extends BaseFragment implements RefreshListener, MomentPageListener, TopCheckable {
    /**
     * Not referenced anywhere in this class.
     */
    private static final int BUFFER_SIZE = 1024;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    /**
     * Created in initView, so methods that can run before the view exists check it for null.
     */
    private MomentHottestListAdapter adapter;
    /**
     * Next page number to request; reset to 1 on refresh and advanced only after a response with a
     * non-empty list, so an empty or failed page is requested again next time.
     */
    private int page = 1;
    private OnRefreshListener refreshListener;
    /**
     * Running sum of vertical scroll deltas since the view was set up, used by
     * scrollToTopAndRefresh to decide how far to jump before scrolling.
     */
    private int scrollOffset;
    /**
     * While true, a successful refresh does not notify the parent; it is cleared after the first
     * completion or error and can be preset from the stored moment config in onViewCreated.
     */
    private boolean firstLoad = true;
    /**
     * Created on first use in preloadVisibleTopics and reused after that.
     */
    private MomentTopicPreLoader preloader;
    private View stickyHeaderView;
    private MomentTopicStickyViewBinder stickyViewBinder;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_moment_hottest;
    }


    @Override
    protected void onLazyLoad() {

    }

    @Override
    public String getCurrentPageName() {
        return "24_hot";
    }

    @Override
    public boolean hasData() {
        return adapter != null && !ObjectUtils.isEmpty(adapter.getData());
    }

    @Override
    public boolean shouldAutoLoad() {
        return false;
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        return true;
    }

    @Override
    public boolean isLazyEnabled() {
        return true;
    }

    /**
     * Set once, the first time the fragment becomes visible with its view bound, and never
     * cleared.
     */
    private boolean hintVisibleMarked;

    private void markUserVisible(boolean isVisibleToUser) {
        if (hintVisibleMarked) {
            return;
        }
        if (!isVisibleToUser || mRecyclerView == null) {
            return;
        }
        hintVisibleMarked = true;
    }

    private void preloadVisibleTopics() {
        // Preloading is skipped unless the device is on 4G or Wi-Fi.
        if(!NetworkUtils.is4G() && !NetworkUtils3.isWifiConnected())return;
        if (mRecyclerView == null)return;
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        // The cast relies on initView having installed a StaggeredGridLayoutManager.
        StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        int[] inColumns = new int[2];
        int[] outColumns = new int[2];
        gridLayoutManager.findFirstVisibleItemPositions(inColumns);
        gridLayoutManager.findLastVisibleItemPositions(outColumns);
        // Each array holds one position per span. The range runs from the smaller first position
        // to the larger last position, e.g. first {4, 5} and last {9, 10} give 4 to 10.
        int firstPosition = inColumns[0] < inColumns[1] ? inColumns[0] : inColumns[1];
        int lastPosition = outColumns[0] < outColumns[1] ? outColumns[1] : outColumns[0];
        ArrayList<String> list = new ArrayList<>();
        for (int i = firstPosition; i <= lastPosition; i++) {
            // Adapter positions include header rows, so the header count is subtracted to index
            // the data list; positions outside the list are skipped.
            int pos = i - adapter.getHeaderLayoutCount();
            if (pos >= 0 && pos < adapter.getData().size()) {
                MomentHottestTopic topic = adapter.getData().get(pos);
                if (topic == null || ObjectUtils.isEmpty(topic.id) || ObjectUtils.isEmpty(topic.id)) {
                    continue;
                }
                list.add(String.valueOf(topic.id));
            }
        }
        if (!ObjectUtils.isEmpty(list)) {
            if (preloader == null) {
                preloader = new MomentTopicPreLoader(this);
            }
            preloader.load(list);
        }
    }

    private void loadTopics(boolean isRefresh) {
        if (adapter == null) {
            return;
        }
        // For load-more the sort key and the last shown topic come from the adapter, so the next
        // request continues from what is displayed.
        int pageSort = adapter.getPageSort();
        MomentHottestTopic lastTopic = adapter.getLastTopic();
        if (isRefresh) {
            page = 1;
            pageSort = 0;
            lastTopic = null;
        }
        new MomentHottestRepo()
                .getMomentHottestTopicList(page, pageSort, lastTopic)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentHottestTopicResponse>>>(true) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        try {
                            if (isRefresh) {
                                if (getParentFragment() instanceof MomentContainerFragment) {
                                    // With firstLoad true the initial refresh does not trigger the
                                    // parent's refresh or resetPageView; later refreshes do.
                                    if (!firstLoad) {
                                        ((MomentContainerFragment) getParentFragment()).refreshParentFragment();
                                        resetPageView();
                                    }
                                }
                            }
                            firstLoad = false;
                            // Runs after onNext, so a refresh that cleared the list ends in the
                            // empty state here.
                            if (ObjectUtils.isEmpty(adapter.getData())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            if (isRefresh) {
                                // A failed refresh shows the network-error view, whose click
                                // handler from initStateLayout offers a retry.
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                if (getParentFragment() instanceof MomentContainerFragment) {
                                    ((MomentContainerFragment) getParentFragment()).refreshParentFragment();
                                }
                            } else {
                                // A failed load-more marks the footer as failed instead of
                                // changing the whole page's state.
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                            firstLoad = false;
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MomentHottestTopicResponse>> data) {
                        try {
                            // An empty result clears the list on refresh (onCompleted then shows
                            // the empty state), and on load-more it ends paging so no further
                            // pages are requested.
                            if (data == null || data.body() == null || data.body().data == null ||
                                    ObjectUtils.isEmpty(data.body().data.datalist)) {
                                if (isRefresh) {
                                    adapter.setList(null);
                                } else {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                                return;
                            }
                            List<MomentHottestTopic> datalist = data.body().data.datalist;
                            if (isRefresh) {
                                adapter.setList(datalist);
                            } else {
                                adapter.addData(datalist);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // Load-more is not triggered when the list does not fill the screen.
                            adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                            page++;
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void initView() {
        initStateLayout();
        // Two vertical columns; GAP_HANDLING_NONE keeps items where they were laid out instead of
        // letting the manager move them to fill gaps.
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MomentHottestListAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMoreTopics());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down, so after returning to the top the sum is
                // about zero again.
                scrollOffset = scrollOffset + dy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        initRefreshListener();
        Fragment fragment = getParentFragment();
        if (fragment instanceof MomentContainerFragment) {
            MomentContainerFragment containerFragment = (MomentContainerFragment) fragment;
        }
        // When hosted by MomentHottestListActivity, the activity's sticky view is attached to this
        // list.
        if (getActivity() instanceof MomentHottestListActivity) {
            View view = ((MomentHottestListActivity) getActivity()).getStickyView();
            if (view != null) {
                setStickyHeaderView(view);
            }
        }
    }


    public void scrollToTopAndRefresh() {
        // Long distances are shortened first: with an offset of 5000 the list jumps up 2000 to
        // reach 3000 and then smooth-scrolls to position 0. With 1200 it jumps the full 1200
        // without a smooth scroll.
        if (scrollOffset >= 3000) {
            // 先滑动到一个相对距离，然后去滑到顶部
            mRecyclerView.scrollBy(0, -(scrollOffset - 3000));
            mRecyclerView.smoothScrollToPosition(0);
        } else if (scrollOffset > 0) {
            // 滑动的相对距离比较小，直接滑到顶部
            mRecyclerView.scrollBy(0, -scrollOffset);
        }
        // The short delay lets the scroll start before the parent re-selects the page, which is
        // what triggers the refresh.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getParentFragment() instanceof MomentContainerFragment) {
                    ((MomentContainerFragment) getParentFragment()).notifyParentPageSelected();
                }
            }
        }, 100);
        UMEvent.eventMap(App.getContext(),"app_24hours","双击24小时tab回到列表顶部并刷新的数量");
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        // Re-applies the current theme to the list and its items whenever visibility changes.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
    }


    @Override
    public boolean isAtTop() {
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
            int[] firstCompletelyVisibleItemPosition = new int[2];
            StaggeredGridLayoutManager linearLayoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
            linearLayoutManager.findFirstCompletelyVisibleItemPositions(firstCompletelyVisibleItemPosition);
            // Only the first span's fully visible position is checked; an empty state also counts
            // as the top.
            return firstCompletelyVisibleItemPosition[0] == 0 || mMultiStateLayout.getState() == MultiStateLayout.STATE_EMPTY;
        } else {
            return false;
        }
    }

    @NonNull
    @Override
    public OnRefreshListener getRetryListener() {
        // Built on demand so a caller can get the listener before initView has run.
        if (refreshListener == null) {
            initRefreshListener();
        }
        return refreshListener;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (adapter != null) {
            // Rebinds every item so configuration-dependent resources are reapplied.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the page-view record only when the fragment was visible as it stops, matching the
        // start in setUserVisibleHint.
        if (isLazyEnabled() && isAnalyticsEnable() && getUserVisibleHint()) {
            HaPageViewer.onPageEnd(this, this::onPageViewEnd);
            setInitializedPageView(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Without a connection no request is made, and the network-error view waits for a retry
        // click.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadTopics(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        // Reading the config after starting the request still takes effect, because the response
        // callbacks are delivered on the main thread after this method returns. If
        // is_choice_hot_moment is true, firstLoad becomes false, so even the first refresh
        // notifies the parent.
        String momentConfigJson = Settings.getPublishCounts();
        if (!TextUtils.isEmpty(momentConfigJson)) {
            MomentConfig momentConfig = new Gson().fromJson(momentConfigJson, MomentConfig.class);
            if (momentConfig != null) {
                boolean is_choice_hot_moment = momentConfig.is_choice_hot_moment;
                firstLoad = !is_choice_hot_moment;
            }
        }
    }

    public void setStickyHeaderView(View headerView) {
        this.stickyHeaderView = headerView;
        stickyViewBinder = new MomentTopicStickyViewBinder();
        // A non-null parent is cast to MomentContainerFragment, so this must only be called when
        // that is the parent's type; stickiness follows whether its tabs are locked.
        if (getParentFragment() != null) {
            boolean locked = ((MomentContainerFragment) getParentFragment()).isTabsLocked();
            stickyViewBinder.setStickyEnabled(locked);
        }
        stickyViewBinder.attachView(headerView);
        // The binder is attached to mRecyclerView, so the view must already be bound when this is
        // called.
        stickyViewBinder.attachToRecyclerView(mRecyclerView);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        markUserVisible(isVisibleToUser);
        if (isVisibleToUser && isAnalyticsEnable()) {
            HaPageViewer.onPageStart(this);
        }
        // The page-view end is recorded only once the view exists, and
        // setInitializedPageView(true) is then set, as in onStop.
        if (!isVisibleToUser && isAnalyticsEnable() && mRecyclerView != null) {
            HaPageViewer.onPageEnd(this, this::onPageViewEnd);
            setInitializedPageView(true);
        }
    }

    public void setStickyHeaderVisible(boolean aBoolean) {
        if (stickyViewBinder != null) {
            stickyViewBinder.setStickyEnabled(aBoolean);
        }
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View stateView, int state) {
                // Retry handling is attached to the empty, error and network-error views only;
                // loading and content views get no click action.
                if (state == MultiStateLayout.STATE_EMPTY || state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    stateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A retry goes through the parent's page selection instead of calling
                            // loadTopics directly; without a parent, a connected click does
                            // nothing.
                            if (NetworkUtils.isConnected()) {
                                if (getParentFragment() instanceof MomentContainerFragment) {
                                    ((MomentContainerFragment) getParentFragment()).notifyParentPageSelected();
                                }
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    private void initRefreshListener() {
        refreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout event) {
                // Each pull-to-refresh reloads from page 1 with the sort and last topic reset.
                loadTopics(true);
            }
        };
    }

    private void loadMoreTopics() {
        loadTopics(false);
    }

    public static MomentHottestListFragment newInstance() {
        return new MomentHottestListFragment();
    }
}
