/*
 * Shows a paged list of users fetched from ProfileDataRepo in a RecyclerView through
 * UserListAdapter, inside a MultiStateLayout that switches among loading, content, empty and
 * network-error views. onViewCreated builds the views and then starts the first request.
 * Pull-to-refresh and a tap on an error view reload from page 1, while the adapter's load-more
 * callback asks for the next page. The page field is shared by all of these: requestFans resets it
 * on refresh and increments it only after a non-empty page arrives, so a failed load-more asks for
 * the same page again. Results are handled on the main thread, and the callbacks check for a gone
 * activity or cleared views before touching the UI.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FansListModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.profile.datarepo.ProfileDataRepo;
import com.galnera.ui.adapter.UserListAdapter;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.EmptyLoadMoreView;
import com.lzy.okgo.model.Response;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyFansFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    /**
     * Created in initViews. The response callbacks and onDarkModeChange use it, so they depend on
     * initViews having run first.
     */
    private UserListAdapter adapter;
    /**
     * Next page number to request. Every refresh sets it to 1, and each non-empty response adds
     * one. For example, after pages 1 and 2 have loaded it holds 3.
     */
    private int page;

    public static MyFansFragment newInstance() {
        return new MyFansFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate_ptr;
    }

    private void initStateLayout() {
        // Error and network-error views get a retry handler. With a connection it shows the
        // loading view and reloads from page 1. Without one it stays on the network-error view.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                switch (state) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtils3.isConnected(getContext())) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    requestFans(true);
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        // Every state change is passed on, but updateEmptyView acts only on the empty state.
        mMultiStateLayout.addOnStateChangedListener(state -> updateEmptyView(state));
    }

    /**
     * Fills the empty view with a theme-dependent image resolved by ThemeUtils.getResId and the
     * no-people text. Any other state leaves the views untouched.
     */
    private void updateEmptyView(int state) {
        switch (state) {
            case MultiStateLayout.STATE_EMPTY:
                View emptyView = mMultiStateLayout.getEmptyView();
                ((ImageView) emptyView.findViewById(R.id.iv_empty))
                        .setImageResource(ThemeUtils.getResId(getContext(), R.drawable.empty_img_no_fans));
                ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(R.string.no_people);
                break;
        }
    }

    /**
     * Fetches one page on an io thread and handles the result on the main thread. isRefresh sets
     * both the page (reset to 1) and how the result is applied. A refresh replaces the list or
     * shows the empty or error view. A load-more appends rows or reports end or failure to the
     * adapter's load-more module.
     */
    private void requestFans(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        new ProfileDataRepo().reqMyFansList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FansListModel>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Callbacks can arrive after the host activity or this view is gone, and then
                        // the bound views may be null, so the UI is left alone.
                        if (getActivity() == null || getActivity().isFinishing() || mRefreshLayout == null) {
                            return;
                        }
                        // Only a pull-to-refresh leaves the layout refreshing. The first load and
                        // load-more requests pass this check without a call.
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any exception thrown while updating the UI here is caught and printed,
                        // so it does not leave the error callback.
                        try {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            }
                            if (isRefresh) {
                                if (mRefreshLayout.isRefreshing()) {
                                    mRefreshLayout.finishRefresh();
                                }
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            } else {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FansListModel>> response) {
                        if (mMultiStateLayout == null) {
                            return;
                        }
                        // A missing response, body or data, or an empty list, all count as no
                        // results. On refresh the empty view shows. On load-more the adapter is
                        // told the list has ended.
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || response.body().data.datalist == null
                                || response.body().data.datalist.size() <= 0) {
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            FansListModel listModel = response.body().data;
                            if (isRefresh) {
                                adapter.setNewData(listModel.datalist);
                            } else {
                                adapter.addData(listModel.datalist);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // The page advances only after a non-empty result. A refresh that
                            // loads page 1 therefore leaves page at 2 for the next load-more.
                            page++;
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        }
                    }
                });
    }

    private void initViews() {
        initStateLayout();
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout event) {
                // Without a connection the indicator closes at once. The request is still sent,
                // and its onError with isRefresh true sets the network-error view.
                if (!NetworkUtils.isConnected()) {
                    mRefreshLayout.finishRefresh();
                }
                requestFans(true);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new UserListAdapter(4001);
        // The load-more module calls loadMore, which requests the current page without resetting
        // it.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        adapter.getLoadMoreModule().setLoadMoreView(new EmptyLoadMoreView());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestFans(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views. Responses that arrive later find these fields null and leave the
        // UI alone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDarkModeChange(boolean isApply) {
        super.onDarkModeChange(isApply);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
    }

    /**
     * Continues from the current page rather than page 1.
     */
    private void loadMore() {
        requestFans(false);
    }
}
