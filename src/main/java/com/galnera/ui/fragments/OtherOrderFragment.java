/*
 * Shows a paged list of orders from OrderModel.getOtherOrderList, with pull-to-refresh, load more,
 * dividers between rows and a multi-state layout. onActivityCreated attaches the adapter and
 * listeners, shows loading, then loads page 1 when online. Refresh, retry, reloadOrders and load
 * more all go through loadOrders and share its page counter. Dividers are rebuilt on each
 * visibility change so that their color follows Global.DAY_MODE.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.MyOrderItem;
import com.galnera.component.net.model.MyOrderList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.order.OrderModel;
import com.galnera.ui.adapter.OtherOrderAdapter;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Global;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OtherOrderFragment extends BaseFragment implements OnLoadMoreListener {

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    private OtherOrderAdapter orderAdapter;

    /**
     * Holds the next page to request. It starts at 0, but every full load first sets it to 1, and
     * each non-empty response adds one.
     */
    private int page;

    public static OtherOrderFragment newInstance() {
        OtherOrderFragment fragment = new OtherOrderFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_temp_my_order;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created and attached here, so its load-more module can be configured on
        // the next lines.
        recyclerView.setAdapter(orderAdapter = new OtherOrderAdapter());
        orderAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        initViews();
        // Loading is shown first and is replaced by the no-network view when offline.
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        if (NetworkUtils.isConnected()) {
            loadOrders(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void initStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> onStateViewCreated(view, state));
    }

    private void initViews() {
        initStateListener();
        mRefreshLayout.setOnRefreshListener(event -> onRefresh(event));
        initItemDecoration();
    }

    private void initItemDecoration() {
        RecyclerViewDivider3 itemDecoration = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(Global.DAY_MODE ? R.color.dn_gary_bg_1 : R.color.dn_gary_bg_1_night)
                .setSize(0.5f)
                .setLeftMargin(16)
                .build();
        recyclerView.addItemDecoration(itemDecoration);
    }

    private void onStateViewCreated(View view, int state) {
        // error or no-network state
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(v -> onRetryClick(v));
        }
    }

    private void onRetryClick(View view) {
        // Retry reloads from page 1 behind the loading view when online; otherwise the no-network
        // view stays.
        if (NetworkUtils3.isConnected(getActivity())) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadOrders(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void onRefresh(RefreshLayout event) {
        // When offline, refresh shows a toast and stops the indicator at once, since no request
        // will end it.
        if (!NetworkUtils3.isConnected(App.getContext())) {
            Toasts.showShort(R.string.generic_check);
            mRefreshLayout.finishRefresh();
            return;
        }
        loadOrders(true);
    }

    private void loadOrders(boolean clear) {
        if (clear) {
            page = 1;
        }
        new OrderModel().getOtherOrderList(page, "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MyOrderList>>>() {
                    // Each load has its own subscriber, so this flag starts false per request.
                    // onNext sets it when a full load finds no orders, and onCompleted reads it.
                    private boolean empty;

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The content state is set on completion, unless onNext found the response
                        // empty and set the empty state.
                        if (clear) {
                            mRefreshLayout.finishRefresh();
                            if (!empty) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (clear) {
                            mRefreshLayout.finishRefresh();
                            // A failed full load shows the no-network view, which carries the
                            // retry handler. A failed load-more marks only the footer as failed.
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            orderAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MyOrderList>> response) {
                        if (response != null && response.body() != null
                                && response.body().data != null
                                && ObjectUtils.isNotEmpty(response.body().data.datalist)) {
                            // The response holds an array, so it is copied into a list for the
                            // adapter.
                            MyOrderItem[] dataset = response.body().data.datalist;
                            List<MyOrderItem> list = new ArrayList<>();
                            Collections.addAll(list, dataset);
                            if (clear) {
                                // A full load replaces the rows. Load more appends the rows and
                                // ends the footer's loading state.
                                orderAdapter.setList(list);
                            } else {
                                orderAdapter.addData(list);
                                orderAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            page++;
                        } else {
                            // With no orders, a full load shows the empty state and flags it, so
                            // onCompleted won't switch to content. Load more marks the end of the
                            // list. In both cases page is unchanged.
                            if (clear) {
                                empty = true;
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                orderAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }
                });
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(recyclerView);
        ThemeUtils.refreshAdapter(orderAdapter);
        // Old decorations are removed before a new one is added; otherwise dividers would pile up
        // on each visibility change.
        ThemeUtils.removeItemDecorations(recyclerView);
        initItemDecoration();
    }

    @Override
    public void onLoadMore() {
        // Offline load-more shows a toast and fails the footer without a request.
        if (!NetworkUtils3.isConnected(App.getContext())) {
            Toasts.showShort(R.string.generic_check);
            orderAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        loadOrders(false);
    }

    public void reloadOrders() {
        // Does a full reload from page 1 without showing the loading state or checking the network
        // first.
        loadOrders(true);
    }
}
