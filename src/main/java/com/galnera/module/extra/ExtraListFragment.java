/*
 * Shows a paged list of ExtraTitle rows with a text header, pull-to-refresh, load-more and a
 * multi-state layout for loading, empty and error screens. Every fetch goes through loadExtraList:
 * a refresh resets page to 1 and replaces the adapter's list, a load-more appends to it, and page
 * advances only when a response has rows. When scrolling stops, and again after a refresh, the
 * event ids of the rows on screen go to a lazily created preloader. Page-view analytics start and
 * end as the fragment's visibility changes and when it pauses.
 */
package com.galnera.module.extra;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BasePageViewFragment;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.preloader.HXExtraPreLoader;
import com.galnera.module.classifyfusion.ArticleClassifyFusionActivity;
import com.galnera.module.extra.adapter.ExtraListAdapter;
import com.galnera.module.extra.bean.ExtraTitle;
import com.galnera.module.extra.model.ExtraModel;
import com.galnera.module.extra.response.ExtraListResponse;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;

public class ExtraListFragment extends BasePageViewFragment {
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    /**
     * Created in initViews and then shared by the loading callbacks, the load-more hooks and
     * reportVisibleItems.
     */
    private ExtraListAdapter adapter;
    /**
     * Next page to request. For example, a refresh requests page 1 and a non-empty reply makes
     * page 2; later load-mores request 2, then 3, and so on.
     */
    private int page;

    private HXExtraPreLoader eventTracker;
    /**
     * The first non-empty load skips the host activity's page-view tracking. Later non-empty
     * refreshes inside ArticleClassifyFusionActivity trigger it.
     */
    private boolean firstLoad = true;

    public static ExtraListFragment newInstance() {
        return new ExtraListFragment();
    }

    @Override
    public String getCurrentPageName() {
        return "extras_list";
    }

    @Override
    public boolean needLazyLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_extra_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews installs the state-view listener before either state below is set, so error
        // screens get their retry click.
        initViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadExtraList(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void initViews() {
        initStateLayout();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout event) {
                // When offline, the spinner is stopped at once. The request still goes out, and
                // its onError sets the network-error state.
                if (!NetworkUtils.isConnected()) {
                    mRefreshLayout.finishRefresh();
                }
                loadExtraList(true);
                resetPageView();
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new ExtraListAdapter();
        // Load-more calls loadExtraList(false), which keeps the current page value instead of
        // resetting it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView(true));
        mRecyclerView.setAdapter(adapter);

        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.layout_header_extra, mRecyclerView, false);
        textView.setText(R.string.hint_extra_header);
        // The header shifts adapter positions by getHeaderLayoutCount(), which reportVisibleItems
        // subtracts.
        adapter.addHeaderView(textView);

        addRecyclerDivider();

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reporting only at idle avoids sending the rows passed over during a fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems();
                }
            }
        });

    }

    /**
     * Maps each visible adapter position to a data index by subtracting the header count. With one
     * header and positions 0 to 4 visible, the indices are -1 to 3: -1 (the header) is skipped,
     * and indices past the data size (the load-more footer) are skipped too. Non-empty event_id
     * values are collected as strings.
     */
    private void reportVisibleItems() {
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
        // When nothing is shown, both calls return NO_POSITION (-1), and the loop's single index
        // is negative, so it is skipped.
        final int first = layoutManager.findFirstVisibleItemPosition();
        final int last = layoutManager.findLastVisibleItemPosition();
        final ArrayList<String> eventIds = new ArrayList<>();
        for (int i = first; i <= last; i++) {
            int index = i - adapter.getHeaderLayoutCount();
            if (index >= 0 && index < adapter.getData().size()) {
                ExtraTitle extra = adapter.getData().get(index);
                if (extra != null && !ObjectUtils.isEmpty(extra.event_id)) {
                    if (!ObjectUtils.isEmpty(extra.event_id)) {
                        eventIds.add(String.valueOf(extra.event_id));
                    }
                }
            }
        }
        // An empty id list sends nothing and does not create the preloader.
        if (!ObjectUtils.isEmpty(eventIds)) {
            // The preloader is created lazily on the first report that has ids, then reused.
            if (eventTracker == null) {
                eventTracker = new HXExtraPreLoader(this);
            }
            eventTracker.load(eventIds);
        }
    }

    private void addRecyclerDivider() {
        // A transparent divider of size 15 acts as spacing between rows.
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BOTH)
                .setColor(R.color.dn_transparent)
                .setSize(15)
                .setStyle(RecyclerViewDivider3.STYLE_BOTH).build();
        mRecyclerView.addItemDecoration(divider);
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, viewType) -> onStateViewCreated(view, viewType));
    }

    private void onStateViewCreated(View view, int viewType) {
        // Only the error and network-error screens take a click, and each one retries the load.
        if (viewType == MultiStateLayout.STATE_ERROR || viewType == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    /**
     * Retries only when connected. Otherwise it shows the network-error screen again, so the user
     * can tap once more.
     */
    private void onRetryClick(View v) {
        if (NetworkUtils3.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadExtraList(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        resetPageView();
    }

    @Override
    public void onPageStayEvent(long duration, long previousDuration, long totalDuration, boolean isFinished) {
        super.onPageStayEvent(duration, previousDuration, totalDuration, isFinished);
    }

    /**
     * Logs the viewing duration together with the current and previous page names. Exceptions are
     * printed rather than thrown, so an analytics failure cannot break the lifecycle callback.
     */
    @Override
    public void onPageViewEnd(long duration) {
        super.onPageViewEnd(duration);
        try {
            HaTracker.onEvent(HaLogFactory.createPVLog(getCurrentPageName(), getPreviousPageName(), Param.createPageViewingTimeParams(duration)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Reloads page 1 without changing the state layout or the refresh spinner.
     */
    public void onRefresh() {
        loadExtraList(true);
    }

    @Override
    public void onPageViewEvent() {
        super.onPageViewEvent();
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext()).setActionType(20).setEventName("pageView").build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDarkModeChange(boolean skin) {
        super.onDarkModeChange(skin);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        // The adapter is refreshed twice here.
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
        // Removing the old decorations first matters, because each addRecyclerDivider call adds
        // another divider, and the new one picks up the current theme.
        ThemeUtils.removeItemDecorations(mRecyclerView);
        addRecyclerDivider();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hidden fragment starts no page view, even when it is marked visible.
        if (isVisibleToUser && !isHidden()) {
            HaPageViewer.onPageStart(this);
        }
        // Checking mRecyclerView ends the page view only after the views are bound.
        // setUserVisibleHint can be called before the view exists.
        if (!isVisibleToUser && !isHidden() && mRecyclerView != null) {
            HaPageViewer.onPageEnd(this, this::onPageViewEnd);
            setInitializedPageView(true);
        }
    }

    @Override
    public boolean isAnalyticsEnable() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page view on pause only when the fragment is actually showing.
        if (isAnalyticsEnable()
                && !isHidden()
                && getUserVisibleHint()) {
            HaPageViewer.onPageEnd(this, this::onPageViewEnd);
            setInitializedPageView(true);
        }
    }

    /**
     * Requests 20 rows of the current page on the io scheduler and handles the result on the main
     * thread. The subscription ends at DESTROY_VIEW, so callbacks do not touch unbound views.
     */
    private void loadExtraList(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        ExtraModel extraModel = new ExtraModel();

        extraModel.reqExtraList(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ExtraListResponse>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Skips all UI work once the activity is gone or finishing.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // The spinner is finished only when one is showing, which covers the
                        // pull-to-refresh path.
                        if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.finishRefresh();
                            resetPageView();
                        }
                        if (isRefresh) {
                            // Posting defers the report to a later main-thread turn, so it reads
                            // the positions after the new list is applied.
                            mRecyclerView.post(() -> reportVisibleItems());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // A failed refresh replaces the content with the network-error screen,
                        // even if rows were already shown. A failed load-more keeps the list and
                        // marks the footer as failed.
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh();
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ExtraListResponse>> response) {
                        // A missing body, missing data or empty datalist all count as no rows.
                        if (response != null
                                && response.body() != null
                                && response.body().data != null
                                && response.body().data.datalist != null
                                && response.body().data.datalist.size() > 0) {
                            ExtraListResponse data = response.body().data;
                            if (isRefresh) {
                                adapter.setList(data.datalist);
                            } else {
                                adapter.addData(data.datalist);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // The page advances only here, so an empty or failed load-more asks
                            // for the same page next time.
                            page++;
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            if (firstLoad) {
                                firstLoad = false;
                            } else if (isRefresh && getActivity() instanceof ArticleClassifyFusionActivity) {
                                ArticleClassifyFusionActivity articleClassifyFusionActivity = (ArticleClassifyFusionActivity) getActivity();
                                articleClassifyFusionActivity.trackPageView(ExtraListFragment.this, articleClassifyFusionActivity.getExtraPvTrackingId());
                            }
                        } else {
                            // An empty refresh shows the empty screen. An empty load-more calls
                            // loadMoreEnd, which marks the list as fully loaded.
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                });

    }

    private void loadMore() {
        loadExtraList(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, the three view fields are null, so later callbacks must check them first.
        ButterKnife.unbind(this);
    }
}
