/*
 * Searches users by the keyword passed in the arguments and shows them in a paged list with
 * pull-to-refresh and load-more. Every load goes through loadUsers. The first load, a pull refresh
 * and an error-view retry pass isRefresh true, which resets page to 1 and replaces the rows. The
 * adapter's load-more passes false and appends the next page. page is shared state that advances
 * only after a page with rows arrives, and a MultiStateLayout shows loading, empty, error or
 * no-network views.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FansListModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.search.datarepo.SearchDataRepo;
import com.galnera.ui.adapter.UserListAdapter;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchUserFragment extends BaseFragment {

    /**
     * Stays null when the fragment has no arguments.
     */
    private String          keyword;
    /**
     * Page number of the next request, starting at 1; refreshes reset it and onNext advances it.
     */
    private int             page;
    private UserListAdapter     adapter;

    @Bind(R.id.recycler_view)
    RecyclerView     mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout  mRefreshLayout;

    public static SearchUserFragment newInstance(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_data", data);
        SearchUserFragment fragment = new SearchUserFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate_ptr;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadUsers(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void readArguments() {
        // Without arguments the keyword stays null, and the search still runs.
        if (getArguments() == null) {
            return;
        }
        keyword = getArguments().getString("com.galnera.arg_data");
    }

    private void initView() {
        setupStateListener();
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The meaning of 5000 depends on UserListAdapter and is passed on unchanged.
        adapter = new UserListAdapter(5000);
        // Load-more requests reach loadUsers(false), so they append to the current rows instead of
        // replacing them.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setAdapter(adapter);
    }

    private void setupStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void onStateViewCreated(View stateView, int viewType) {
        // the error states retry on click
        switch (viewType) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                stateView.setOnClickListener(this::onStateRetry);
                break;
            default:
                break;
        }
    }

    private void onStateRetry(View v) {
        if (NetworkUtils3.isConnected(getContext())) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadUsers(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void onRefresh(RefreshLayout event) {
        loadUsers(true);
    }

    private void onLoadMore() {
        loadUsers(false);
    }

    private void loadUsers(final boolean isRefresh) {

        // Only refreshes reset the page. Load-more reuses the value left by the last successful
        // onNext; for example, after pages 1 and 2 have arrived, page is 3.
        if (isRefresh) {
            page = 1;
        }

        HttpParams params = new HttpParams();
        params.put("page", page);
        // Each request asks for 20 users.
        params.put("pagesize", 20);
        params.put("s", keyword);
        new SearchDataRepo()
                .reqSearchUserList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FansListModel>>>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The spinner is stopped only if it is showing, because the first load and
                        // retries also refresh without a pull gesture.
                        if (isRefresh) {
                            if (mRefreshLayout.isRefreshing()) {
                                mRefreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefresh) {
                            if (mRefreshLayout.isRefreshing()) {
                                mRefreshLayout.finishRefresh();
                            }
                            // A failed refresh replaces the list with the network error view,
                            // while a failed load-more only marks the footer as failed and keeps
                            // the rows already shown.
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FansListModel>> response) {

                        // A null or empty result means no users on a refresh, so the empty view is
                        // shown. On load-more it means no further pages, so loadMoreEnd is called.
                        if (null == response
                                || null == response.body()
                                || null == response.body().data
                                || ObjectUtils.isEmpty(response.body().data.datalist)) {
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }

                        // Set on every non-empty page, which also hides an empty or error view
                        // left from an earlier load.
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        FansListModel data = response.body().data;
                        if (isRefresh) {
                            // A refresh replaces all rows with page 1. Load-more appends the new
                            // rows and then tells the footer the page has finished.
                            adapter.setNewData(data.datalist);
                        } else {
                            adapter.addData(data.datalist);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Advanced only here, so after a failed load-more the next attempt asks
                        // for the same page number again.
                        ++page;
                    }
                });
    }
}
