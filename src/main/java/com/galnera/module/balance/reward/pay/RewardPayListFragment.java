/*
 * Shows a paged list of paid rewards inside a multi-state container that switches among loading,
 * content, empty and error screens. onViewCreated builds the list and its divider, then loads page
 * one when online. Scrolling to the end requests the next page through the adapter's load-more.
 * Both paths go through requestData and share the pageNo counter: a refresh resets it, and each
 * non-empty page advances it. Tapping an error screen retries a refresh.
 */
package com.galnera.module.balance.reward.pay;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.balance.repo.BalanceRepo;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RewardPayListFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    private int pendingCount;
    private RewardPayListAdapter adapter;
    private RecyclerView.ItemDecoration mDivider;
    /**
     * Next page to request, starting at 1. A refresh resets it, and it advances only after a page
     * that returns items, so a failed load-more asks for the same page again.
     */
    private int pageNo;

    public static RewardPayListFragment newInstance() {
        return new RewardPayListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate;
    }

    /**
     * Retry clicks are attached from the state-view creation callback, and only to the two error
     * views. The empty state uses the reward-specific layout and has no click.
     */
    private void initStateLayout() {
        mMultiStateLayout.setEmptyView(R.layout.layout_reward_pay_state_empty);
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int viewState) {
                // 请求网络错误时 点击重试按钮事件
                if (viewState == MultiStateLayout.STATE_ERROR || viewState == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Rechecks connectivity on each tap; when offline it stays on the
                            // network-error screen instead of starting a request.
                            if (NetworkUtils3.isConnected(getContext())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                requestData(true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    private void initItemDecoration() {
        RecyclerViewDivider3 decoration = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_gary_bg_1))
                .setLeftMargin(16.0F)
                .setRightMargin(16.0F)
                .setSize(1.0F)
                .build();
        // Removes the previous divider first; without this, every call from onVisibilityChanged
        // would stack another divider between items.
        if (mDivider != null) {
            mRecyclerView.removeItemDecoration(mDivider);
        }
        mDivider = decoration;
        mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * isRefresh chooses how the result lands: true replaces the list and drives the full-screen
     * states, false appends to it and reports through the adapter's load-more footer.
     */
    private void requestData(final boolean isRefresh) {
        if (isRefresh) {
            pageNo = 1;
        }

        new BalanceRepo().reqRewardPayList(pageNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Response<HttpResponse<RewardPayResponse>>>bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<RewardPayResponse>>>() {

                    @Override
                    public void onError(Throwable e) {
                        // A failed refresh shows the network-error screen whatever the cause. A
                        // failed page marks the footer as failed and leaves pageNo unchanged.
                        super.onError(e);
                        if (isRefresh) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<RewardPayResponse>> response) {
                        // A missing response, body, data or list counts the same as an empty list.
                        // On refresh the empty screen shows; on load-more the footer reports that
                        // no more pages remain.
                        if (response == null || response.body() == null || response.body().data == null || response.body().data.datalist == null
                                || response.body().data.datalist.size() <= 0) {
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }

                        List<RewardPay> datalist = response.body().data.datalist;
                        if (isRefresh) {
                            adapter.setNewData(datalist);
                        } else {
                            adapter.addData(datalist);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Example: a refresh sets pageNo to 1 and success moves it to 2; the next
                        // load-more requests page 2, then moves it to 3.
                        pageNo += 1;
                        // Runs for both refresh and load-more, replacing any loading or error
                        // screen with the list.
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                    }
                });
    }

    private void initView() {
        // 初始化 multiState
        initStateLayout();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new RewardPayListAdapter();
        // The adapter calls this when the list reaches its end, requesting the page held in
        // pageNo.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadMore());
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setAdapter(adapter);
        initItemDecoration();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Reapplies theme colors to the list and adapter, so rows pick up the current theme.
        super.onVisibilityChanged(isVisible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        // Replaces the divider decoration from initView or the previous visibility change
        // with a new one on each visibility change.
        initItemDecoration();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // Initial load: when online it shows the loading screen and fetches page one; when offline
        // it goes straight to the network-error screen, where a tap retries.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void loadMore() {
        requestData(false);
    }
}
