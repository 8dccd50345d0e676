/*
 * Lists a company's news page by page for the id passed to newInstance, with a MultiStateLayout
 * showing loading, content, empty or network-error views. After onViewCreated reads the id and
 * builds the list, loadData fetches mPage. filterNews then runs the result through
 * DistinctUtils.distinct against the items already shown, and handleNewsResponse appends it and
 * advances mPage. Reaching the end of the list triggers the next loadData, and error views retry
 * via onRetryClick. The adapter gets an arguments bundle whose keys match those ArticleViewHolder
 * and ExternalArticleViewHolder read from their extras.
 */
package com.galnera.module.choicev2.company.news;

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
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.company.news.bean.News;
import com.galnera.module.choicev2.company.news.response.NewsListResponse;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import com.galnera.module.choicev2.company.news.utils.DistinctUtils;

public class CompanyNewsListFragment extends BaseFragment {

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recycler_view)
    DnRecyclerView mRecyclerView;

    private CompanyNewsListAdapter mNewsAdapter;
    /**
     * Page for the next request, starting from 1; it advances only after a non-empty page, so a
     * page that fails or comes back empty is asked for again.
     */
    private int mPage = 1;
    private String mId;
    private RecyclerViewDivider3 mItemDecoration;

    private void loadData() {
        // Fixed per request: the callbacks below use it, not the live mPage.
        boolean isFirstPage = mPage == 1;
        ChoiceDataRepo
                .newInstance()
                .getCompanyNewsListObservable(mId, mPage)
                .map(response -> filterNews(response))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<NewsListResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the full-screen network error only when page 1 fails with an empty
                        // list; a failure after items are shown keeps them and marks the load-more
                        // footer failed.
                        if (isFirstPage && ObjectUtils.isEmpty(mNewsAdapter.getData())) {
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        } else {
                            mNewsAdapter.getLoadMoreModule().loadMoreFail();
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
     * Worked case: page 2 returns 10 items, so they are appended, the footer completes and mPage
     * becomes 3. If the filtered list is empty, page 1 shows the empty view and any later page
     * marks load-more as ended.
     */
    private void handleNewsResponse(boolean isRefresh,
                                    Response<HttpResponse<NewsListResponse>> response) {
        if (response != null
                && response.body() != null
                && response.body().data != null
                && !ObjectUtils.isEmpty(response.body().data.list)) {
            List<News> newsList = response.body().data.list;
            mNewsAdapter.addData(newsList);
            mNewsAdapter.getLoadMoreModule().loadMoreComplete();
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
                mNewsAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    /**
     * Changes data.list on the response object itself before handing it on; a missing body or
     * data, or an empty list, skips the call, so distinct never sees them.
     */
    private Response<HttpResponse<NewsListResponse>> filterNews(Response<HttpResponse<NewsListResponse>> response) {
        boolean needFilter = response != null
                && response.body() != null
                && response.body().data != null
                && ObjectUtils.isNotEmpty(response.body().data.list);
        if (needFilter) {
            response.body().data.list = DistinctUtils.distinct(mNewsAdapter.getData(), response.body().data.list);
        }
        return response;
    }

    /**
     * Uses the same connectivity gate as the initial load: offline taps show the error view again
     * without a request.
     */
    private void onRetryClick(View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    public static CompanyNewsListFragment newInstance(@NonNull String id) {
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_id", id);
        CompanyNewsListFragment fragment = new CompanyNewsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs before initView because setupRecyclerView turns mId into the refer id.
     */
    private void readArguments() {
        if (getArguments() != null) {
            mId = getArguments().getString("com.galnera.arg_id");
        }
    }

    private void setupRecyclerView() {
        // Extras for the row holders: the origin 8300 makes ArticleViewHolder report clicks, and
        // the refer and refer id values go into both holders' events.
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_origin", 8300);
        bundle.putInt("com.galnera.arg_refer", 13);
        bundle.putInt("com.galnera.arg_refer_id", HaUtils.getParseIntSafety(mId));

        mNewsAdapter = new CompanyNewsListAdapter();
        mNewsAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Later pages are loaded only through this listener.
        mNewsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadData());
        mNewsAdapter.setArguments(bundle);
        mRecyclerView.setAdapter(mNewsAdapter);

        mItemDecoration = createDivider();
        mRecyclerView.addItemDecoration(mItemDecoration);
    }

    private void initView() {
        bindStateListener();
        setupRecyclerView();
    }

    /**
     * Rebuilds the divider on every visibility change so the colour comes from the current theme;
     * the old one is removed first, otherwise dividers would pile up.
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();

        // Without a connection no request is made; the error view's click, wired by
        // bindStateListener, starts loading later.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void onStateViewCreated(View view, int state) {
        // Error states get the retry click; every other state view is left unchanged.
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                view.setOnClickListener(v -> onRetryClick(v));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_news_list;
    }

    private void bindStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener((v, state) -> onStateViewCreated(v, state));
    }
}
