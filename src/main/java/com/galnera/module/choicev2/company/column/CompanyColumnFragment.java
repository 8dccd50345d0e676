/*
 * Shows a column's article list page by page, keyed by the id in the arguments, inside a
 * MultiStateLayout that switches between loading, content, empty and network-error views.
 * onViewCreated reads the arguments, builds the list and starts loadData when online. Each page
 * goes through filterNews and then handleNewsResponse, which appends it and moves mPage on. Later
 * pages come from the adapter's load-more listener, and error views retry through onRetryClick.
 * Scrolling is turned off for a visitor who is neither logged in nor unlocked.
 */
package com.galnera.module.choicev2.company.column;

import android.os.Bundle;
import android.view.View;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.company.news.CompanyNewsListAdapter;
import com.galnera.module.choicev2.company.news.bean.News;
import com.galnera.module.choicev2.company.news.response.NewsListResponse;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.bean.LockStatus;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.layoutmanager.ScrollEnableLinearLayoutManager;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.module.choicev2.company.news.utils.DistinctUtils;
import com.galnera.module.choicev2.company.FragmentLayoutProvider;

import java.util.List;

public class CompanyColumnFragment extends BaseFragment implements FragmentLayoutProvider {

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recycler_view)
    DnRecyclerView mRecyclerView;

    private CompanyNewsListAdapter mAdapter;
    /**
     * Next page to ask for, starting from 1; it only moves on after a page with items, so a failed
     * or empty page is asked for again.
     */
    private int mPage = 1;
    private RecyclerViewDivider3 mItemDecoration;
    private String mId;
    private ScrollEnableLinearLayoutManager mLayoutManager;
    private LockStatus mLockStatus;

    private void loadData() {
        // Fixed when the request starts, so both callbacks handle the answer according to the page
        // that was requested.
        boolean isFirstPage = mPage == 1;
        ChoiceDataRepo
                .newInstance()
                .getCompanyColumnArticleListObservable(mId, mPage)
                .map(response -> filterNews(response))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<NewsListResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only a page-1 failure with nothing shown swaps in the network-error
                        // view; otherwise the shown items stay and the load-more footer is marked
                        // failed.
                        if (isFirstPage && ObjectUtils.isEmpty(mAdapter.getData())) {
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<NewsListResponse>> response) {
                        handleNewsResponse(isFirstPage, response);
                    }
                });
    }

    private RecyclerViewDivider3 createDivider() {
        return new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_gary_bg_1))
                .setSize(2.0F)
                .build();
    }

    /**
     * Worked case: page 1 returns 10 items, so they are appended, the footer completes, the
     * content view shows and mPage becomes 2. A null or empty list leaves mPage as it is.
     */
    private void handleNewsResponse(boolean isRefresh,
                                    Response<HttpResponse<NewsListResponse>> response) {
        if (response != null
                && response.body() != null
                && response.body().data != null
                && !ObjectUtils.isEmpty(response.body().data.list)) {
            List<News> newsList = response.body().data.list;
            mAdapter.addData(newsList);
            mAdapter.getLoadMoreModule().loadMoreComplete();
            // unbind sets the bound view fields to null, so each use of them in a callback is
            // guarded.
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            }
            mPage += 1;
        } else {
            if (isRefresh) {
                if (mMultiStateLayout != null) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                }
            } else {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Writes the result of DistinctUtils.distinct over the adapter's items and the new list back
     * into data.list and returns the same response; a null part or an empty list skips the call.
     */
    private Response<HttpResponse<NewsListResponse>> filterNews(Response<HttpResponse<NewsListResponse>> response) {
        boolean needFilter = response != null
                && response.body() != null
                && response.body().data != null
                && ObjectUtils.isNotEmpty(response.body().data.list);
        if (needFilter) {
            response.body().data.list = DistinctUtils.distinct(mAdapter.getData(), response.body().data.list);
        }
        return response;
    }

    /**
     * Checks connectivity first, so an offline tap just shows the network-error view again without
     * sending a request.
     */
    private void onRetryClick(View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    public static CompanyColumnFragment newInstance(@NonNull String id, @NonNull LockStatus lockStatus) {
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_id", id);
        args.putSerializable("com.galnera.arg_data", lockStatus);
        CompanyColumnFragment fragment = new CompanyColumnFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            mId = getArguments().getString("com.galnera.arg_id");
            mLockStatus = (LockStatus) getArguments().getSerializable("com.galnera.arg_data");
        }
    }

    private void setupRecyclerView() {
        // A new adapter starts empty, so paging restarts at page 1 to match it.
        mPage = 1;
        mAdapter = new CompanyNewsListAdapter();
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData());
        mLayoutManager = new ScrollEnableLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mItemDecoration = createDivider();
        mRecyclerView.addItemDecoration(mItemDecoration);
    }

    /**
     * bindStateListener runs before the first setState in onViewCreated, so error views get their
     * retry click. readArguments must run earlier because the lock check reads mLockStatus.
     */
    private void initView() {
        bindStateListener();
        setupRecyclerView();

        boolean isLogin = UserManager.get().isLogin();
        boolean isUnlock = mLockStatus != null && mLockStatus.isUnlocked();
        // A null mLockStatus counts as locked, so scrolling is off unless the user is logged in or
        // the status is unlocked.
        if (!isLogin && getView() != null && !isUnlock) {
            setScrollEnabled(false);
        }
    }

    /**
     * Replaces the divider with a new one so its colour is read from the theme again; the old one
     * is removed first, since each addItemDecoration adds another divider.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (mRecyclerView == null) {
            return;
        }
        if (mItemDecoration != null) {
            mRecyclerView.removeItemDecoration(mItemDecoration);
        }
        mItemDecoration = createDivider();
        mRecyclerView.addItemDecoration(mItemDecoration);
    }

    /**
     * Disabling has two parts: the root view's touch listener returns true, so it consumes the
     * touches it receives, and the layout manager stops vertical scrolling. Each part is skipped
     * if its object is not there yet.
     */
    @Override
    public void setScrollEnabled(boolean scrollEnabled) {
        if (getView() != null) {
            getView().setOnTouchListener((v, event) -> !scrollEnabled);
        }
        if (mLayoutManager != null) {
            mLayoutManager.setVerticalScrollable(scrollEnabled);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();

        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void onStateViewCreated(View view, int state) {
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                view.setOnClickListener(v -> onRetryClick(v));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_column_article_list;
    }

    private void bindStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener((v, state) -> onStateViewCreated(v, state));
    }
}
