/*
 * Loads company search results for one keyword from the search repository, replacing the list on a
 * refresh and appending on load-more, with mPage as the only paging state shared between them.
 * Every outcome, whether success, empty, offline or error, ends by stopping the pull-to-refresh
 * spinner. Failures go through finishLoading, which chooses between the page-wide error state and
 * the footer retry.
 */
package com.galnera.module.search.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.base.BaseVBActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.FragmentSearchResultCorporationBinding;
import com.galnera.module.search.adapter.SearchResultCorporationAdapter;
import com.galnera.module.search.datarepo.SearchDataRepo;
import com.galnera.module.search.entity.CorporationResponse;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All the companies a search found, opened from "more" on the company results: pull-to-refresh and
 * pages of 20, titled with the keyword.
 */
public class HxSearchResultCorporationActivity extends BaseVBActivity<FragmentSearchResultCorporationBinding> {

    private static final String ARG_SEARCH = "com.galnera.arg_string";
    private static final int PAGE_SIZE = 20;

    private SearchResultCorporationAdapter mAdapter;
    private String mKeyword;
    /**
     * The next page to request; a refresh starts again at 1 and only a non-empty page moves it on.
     */
    private int mPage = 1;

    /**
     * The keyword travels as an intent extra and becomes the title and the s request parameter.
     */
    public static void start(Context context, String search) {
        Intent intent = new Intent(context, HxSearchResultCorporationActivity.class);
        intent.putExtra(ARG_SEARCH, search);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mKeyword = getIntent().getStringExtra(ARG_SEARCH);
        getBinding().titleBar.setTitleText(mKeyword);
        // The title bar's menu click closes the screen.
        getBinding().titleBar.setOnClickMenuListener(this::finish);

        mAdapter = new SearchResultCorporationAdapter();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_SEARCH, mKeyword);
        // The adapter gets the keyword in its own arguments bundle, under the same key as the
        // intent.
        mAdapter.setArguments(arguments);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadCompanies(false));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(mAdapter);
        getBinding().refreshLayout.setOnRefreshListener(layout -> loadCompanies(true));
        getBinding().multiStateLayout.setOnStateViewCreatedListener((stateView, state) -> {
            // The error states (3 and 4) retry on tap.
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                stateView.setOnClickListener(v -> {
                    getBinding().multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                    loadCompanies(true);
                });
            }
        });
        // The first load starts with the loading state, the same way a tapped error state retries.
        getBinding().multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        loadCompanies(true);
    }

    private void loadCompanies(boolean refresh) {
        // The connection check comes before the page reset, so an offline load-more keeps mPage
        // and the next try asks for the same page. Offline is passed as not connected, which gives
        // the no-network state on a refresh.
        if (!NetworkUtils.isConnected()) {
            finishLoading(refresh, false);
            return;
        }
        if (refresh) {
            mPage = 1;
        }
        HttpParams params = new HttpParams();
        params.put("s", mKeyword);
        params.put("page", mPage);
        params.put("pagesize", PAGE_SIZE);
        new SearchDataRepo()
                .reqCorporation(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CorporationResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CorporationResponse>> response) {
                        CorporationResponse data = response == null || response.body() == null ? null : response.body().data;
                        // A missing body, missing data or an empty datalist all count as no
                        // results. A short page does not end the list: 7 rows still advance mPage,
                        // and only the next, empty answer calls loadMoreEnd.
                        if (data == null || ObjectUtils.isEmpty(data.datalist)) {
                            if (refresh) {
                                // On a refresh the old rows are cleared so the empty state is not
                                // shown over stale results.
                                mAdapter.setNewInstance(null);
                                getBinding().multiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                            finishRefresh();
                            return;
                        }
                        if (refresh) {
                            mAdapter.setNewInstance(data.datalist);
                        } else {
                            // Load-more appends and reopens the footer; a refresh replaces all
                            // rows.
                            mAdapter.addData(data.datalist);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Advanced only after rows arrive: page 1 with 20 companies leaves mPage
                        // at 2 for the next load-more.
                        mPage++;
                        getBinding().multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any request error counts as connected, so a refresh shows the general
                        // error state and not the no-network one.
                        finishLoading(refresh, true);
                    }
                });
    }

    /**
     * A failed refresh shows the error state (or no-network, 4); a failed page keeps the rows shown
     * and lets the footer retry.
     */
    private void finishLoading(boolean refresh, boolean connected) {
        if (refresh) {
            getBinding().multiStateLayout.setState(connected ? MultiStateLayout.STATE_ERROR : MultiStateLayout.STATE_NETWORK_ERROR);
        } else {
            // The rows stay and mPage is unchanged, so the footer's retry requests the same page.
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        finishRefresh();
    }

    private void finishRefresh() {
        // Only a pull in progress is finished; loads started from the footer or the error state
        // have no spinner to stop.
        if (getBinding().refreshLayout.isRefreshing()) {
            getBinding().refreshLayout.finishRefresh();
        }
    }

    @Override
    public String getCurrentPageName() {
        return "search_result";
    }
}
