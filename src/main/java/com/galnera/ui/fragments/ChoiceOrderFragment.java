/*
 * Shows a paged list of order goods that can be pulled to refresh. onActivityCreated builds the
 * adapter and listeners, then checkNetworkAndLoad either starts a first refresh or shows the
 * reload view. Pull-to-refresh and the reload view both end in requestOrders(true), and reaching
 * the list end calls requestOrders(false). Each request runs on the io scheduler, is delivered on
 * the main thread and is dropped once the fragment is destroyed. Its subscriber switches the
 * loading, empty and reload views and settles either the refresh indicator or the load-more
 * footer. pageIndex and the adapter's data are the state that refresh and load-more share.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ChoiceOrderList;
import com.galnera.component.net.model.Goods;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.order.OrderModel;
import com.galnera.ui.adapter.ChoiceOrderAdapter;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;

import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChoiceOrderFragment extends BaseFragment {

    /**
     * Created in initRecyclerView; requestOrders and its callbacks read it, so it must exist
     * before any request.
     */
    private ChoiceOrderAdapter adapter;

    /**
     * Page number for the next request: a refresh resets it to 1 and each non-empty successful
     * page adds one. For example, a refresh loads page 1 and leaves 2, so the next load-more asks
     * for page 2.
     */
    private int pageIndex = 0;

    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.nothing_ll)
    LinearLayout nothingLl;

    @Bind(R.id.nothing_text)
    TextView nothingText;

    @Bind(R.id.loading_view)
    RelativeLayout loading;

    @Bind(R.id.reLoadView)
    LinearLayout reLoadView;

    @OnClick({R.id.reLoadView})
    public void onClick(View view) {
        // The reload view is the only id routed here; other ids fall through and do nothing.
        switch (view.getId()) {
            case R.id.reLoadView:
                // Hidden at once; checkNetworkAndLoad shows it again if the device is still
                // offline.
                reLoadView.setVisibility(View.GONE);
                checkNetworkAndLoad();
                break;
        }
    }

    /**
     * Takes no arguments; all state is built once the activity is created.
     */
    public static ChoiceOrderFragment newInstance() {
        ChoiceOrderFragment choiceOrderFragment = new ChoiceOrderFragment();
        return choiceOrderFragment;
    }

    @Override
    public void onUserVisible(boolean isFirstVisible) {
        super.onUserVisible(isFirstVisible);
        // Re-applies the current theme to the list and its rows whenever the fragment becomes
        // visible.
        ThemeUtils.refreshRecyclerView(recyclerView);
        ThemeUtils.refreshAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_order;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come before checkNetworkAndLoad, because the request reads adapter data and its
        // callbacks touch adapter and mRefreshLayout.
        initRecyclerView();
        checkNetworkAndLoad();
    }

    private void checkNetworkAndLoad() {
        // When offline no request is sent: the list is removed, the spinner hidden and the reload
        // view offered instead.
        if (NetworkUtils3.isConnected(getActivity())) {
            reLoadView.setVisibility(View.GONE);
            loading.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            requestOrders(true);
        } else {
            reLoadView.setVisibility(View.VISIBLE);
            loading.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        adapter = new ChoiceOrderAdapter();
        recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        // A pull always reloads from the first page, whatever is already shown.
        mRefreshLayout.setOnRefreshListener(event -> onRefresh(event));
    }

    private void onRefresh(RefreshLayout event) {
        requestOrders(true);
    }

    private void onLoadMore() {
        // Offline, the footer is marked failed at once so it can be tapped again rather than
        // spinning with no request behind it.
        if (!NetworkUtils3.isConnected(App.getInstance())) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        requestOrders(false);
    }

    /**
     * 精选下单数据
     */
    private void requestOrders(final boolean isRefresh) {
        OrderModel orderApi = new OrderModel();
        // A refresh sends an empty minCreateTime; a load-more sends the create_time of the last
        // item in the adapter, together with pageIndex.
        String minCreateTime = "";
        if (isRefresh) {
            pageIndex = 1;
        } else {
            // With no items loaded, a load-more still sends the empty minCreateTime.
            if (adapter.getData().size() > 0) {
                Goods goods = adapter.getData().get(adapter.getData().size() - 1);
                if (goods != null) {
                    minCreateTime = goods.create_time;
                }
            }
        }
        // Subscribed on io, observed on the main thread, and cut off at DESTROY so no callback
        // touches views after the fragment is gone.
        orderApi.getChoiceOrderList(pageIndex, minCreateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceOrderList>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefresh) {
                            // With nothing loaded the empty view replaces the loading view; in
                            // either case the refresh indicator stops.
                            if (ObjectUtils.isEmpty(adapter.getData())) {
                                nothingLl.setVisibility(View.VISIBLE);
                                loading.setVisibility(View.INVISIBLE);
                            }
                            mRefreshLayout.finishRefresh();
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ChoiceOrderList>> response) {
                        // Counts as success only if the response, its body and the body's success
                        // flag are all present and true.
                        if (response != null && response.body() != null && response.body().success) {
                            if (isRefresh) {
                                // Cleared before the empty check, so an empty refresh leaves an
                                // empty list rather than the old rows.
                                adapter.getData().clear();
                                adapter.notifyDataSetChanged();
                            }
                            // An empty refresh shows the empty view, hides the loading view and
                            // stops the refresh indicator.
                            if (isRefresh && (response.body().data == null || ObjectUtils.isEmpty(response.body().data.datalist))) {
                                nothingLl.setVisibility(View.VISIBLE);
                                loading.setVisibility(View.INVISIBLE);
                                mRefreshLayout.finishRefresh();
                            } else if (!isRefresh && (response.body().data == null || response.body().data.datalist == null || response.body().data.datalist.size() <= 0)) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                // Non-empty data hides every placeholder view whichever kind of
                                // request it was.
                                loading.setVisibility(View.INVISIBLE);
                                reLoadView.setVisibility(View.GONE);
                                nothingLl.setVisibility(View.GONE);
                                if (isRefresh) {
                                    // setList replaces the rows and addData appends them, which
                                    // keeps refresh and load-more from mixing.
                                    adapter.setList(response.body().data.datalist);
                                    mRefreshLayout.finishRefresh();
                                } else {
                                    adapter.addData(response.body().data.datalist);
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                // Advances only on a non-empty success, so a failed or empty page
                                // is asked for again next time.
                                pageIndex++;
                            }
                        } else {
                            // An unsuccessful reply stops the refresh indicator for a refresh,
                            // and otherwise settles the load-more footer as failed.
                            if (isRefresh) {
                                loading.setVisibility(View.INVISIBLE);
                                mRefreshLayout.finishRefresh();
                            } else {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    }
                });
    }
}
