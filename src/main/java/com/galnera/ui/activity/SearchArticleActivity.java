/*
 * Lists every article a search matched, for one result type, a page at a time. The intent supplies
 * the keyword and the type, and the type picks both the title and whether the paid-article search
 * runs. A refresh starts from page 1 and replaces the rows, and a load-more appends the next page.
 * mPage advances only on a page that has rows. Missing connectivity, empty pages and failures all
 * end in finishLoading or finishRefresh. Those set the multi-state layout or the footer and stop
 * the pull-down spinner.
 */
package com.galnera.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.SearchList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.ActivitySearchResuleBinding;
import com.galnera.module.search.datarepo.SearchDataRepo;
import com.galnera.module.search.entity.SearchResultArticleEntity;
import com.galnera.ui.adapter.SearchArticleAdapter;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import cn.refactor.multistatelayout.MultiStateLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All the articles a search found, opened from "more" on the search results: the paid articles
 * (type 2, from the paid-article search) or the articles, with pull-to-refresh and paging. Extras:
 * "search" the keyword, "com.galnera.arg_type" the SearchResultArticleEntity.ArticleType and
 * "result_timestamp_key" the time of the search.
 */
public class SearchArticleActivity extends BaseVBActivity<ActivitySearchResuleBinding> {

    private SearchArticleAdapter mAdapter;
    private String mKeyword;
    /**
     * Compared with TYPE_SECOND to pick the paid search and the title. A missing extra counts as
     * TYPE_FIRST.
     */
    private int mType;
    /**
     * The next page to request; a refresh starts again at 1 and only a non-empty page moves it on.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CharSequence search = getIntent().getCharSequenceExtra("search");
        // With no keyword in the intent the search runs on an empty string.
        mKeyword = search == null ? "" : search.toString();
        mType = getIntent().getIntExtra("com.galnera.arg_type", SearchResultArticleEntity.ArticleType.TYPE_FIRST);

        getBinding().titleBar.setTitleText(mType == SearchResultArticleEntity.ArticleType.TYPE_SECOND
                ? R.string.charge_content : R.string.withdraw_article);
        getBinding().titleBar.setOnClickMenuListener(this::finish);

        mAdapter = new SearchArticleAdapter();
        // Besides setKeyword, the adapter gets the keyword and the search time in its own
        // arguments bundle.
        Bundle arguments = new Bundle();
        arguments.putString("com.galnera.arg_string", mKeyword);
        arguments.putString("com.galnera.arg_time", getIntent().getStringExtra("result_timestamp_key"));
        mAdapter.setArguments(arguments);
        mAdapter.setKeyword(mKeyword);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadArticles(false));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(mAdapter);
        getBinding().refreshLayout.setOnRefreshListener(layout -> loadArticles(true));
        getBinding().multiStateLayout.setOnStateViewCreatedListener((stateView, state) -> {
            // The error states (3 and 4) retry on tap.
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                // There is no connection check here, because loadArticles makes one and chooses
                // the error view itself.
                stateView.setOnClickListener(v -> {
                    getBinding().multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                    loadArticles(true);
                });
            }
        });
        getBinding().multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        loadArticles(true);
    }

    private void loadArticles(boolean refresh) {
        // Checked before the page is reset, so an offline refresh leaves mPage as it was.
        if (!NetworkUtils.isConnected()) {
            finishLoading(refresh, false);
            return;
        }
        if (refresh) {
            mPage = 1;
        }
        // The page number goes as a string. The last flag selects the paid-article search.
        new SearchDataRepo()
                .reqArticleList(String.valueOf(mPage), mKeyword, SearchDataRepo.RELATED,
                        mType == SearchResultArticleEntity.ArticleType.TYPE_SECOND)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SearchList>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<SearchList>> response) {
                        SearchList data = response == null || response.body() == null ? null : response.body().data;
                        // A missing response, body, data or row list all count as an empty page.
                        if (data == null || ObjectUtils.isEmpty(data.datalist)) {
                            if (refresh) {
                                // null empties the list before the empty view shows.
                                mAdapter.setNewInstance(null);
                                getBinding().multiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                // On a load-more, an empty page ends paging; mPage stays put, so
                                // nothing is skipped.
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                            finishRefresh();
                            return;
                        }
                        if (refresh) {
                            mAdapter.setNewInstance(data.datalist);
                        } else {
                            mAdapter.addData(data.datalist);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // For example, a refresh sends 1 and leaves 2, and the next load-more
                        // sends 2 and leaves 3.
                        mPage++;
                        getBinding().multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The request went out, so connected is true, and a failed refresh shows
                        // the plain error view rather than no-network.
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
            getBinding().multiStateLayout.setState(connected ? 3 : 4);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
        finishRefresh();
    }

    /**
     * Only a running pull-down is finished. The first load and load-mores never start the spinner.
     */
    private void finishRefresh() {
        if (getBinding().refreshLayout.isRefreshing()) {
            getBinding().refreshLayout.finishRefresh();
        }
    }

    @Override
    public String getCurrentPageName() {
        return "search_result";
    }
}
