/*
 * Shows a paged list of topic items from the message repository, with pull-to-refresh, a load-more
 * footer and a multi-state container. It works like the MessagePro list, but SystemMessageAdapter
 * draws the rows. onViewCreated sets up the views and, when connected, loads page 1. Refresh, the
 * error-view tap and the footer all call requestData, whose flag selects replace or append and the
 * state to show. mPageIndex is the cursor they share.
 */
package com.galnera.module.messagebox.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.TopicItem;
import com.galnera.component.net.model.TopicList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.message.MessageDataRepo;
import com.galnera.module.messagebox.MessageBoxView;
import com.galnera.ui.adapter.SystemMessageAdapter;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.layoutmanager.ScrollEnableLinearLayoutManager;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageSystemFragment extends BaseFragment implements MessageBoxView {

    /**
     * Assigned by MessageSystemFragment$$ViewBinder and cleared by ButterKnife.unbind in
     * onDestroyView.
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;

    private SystemMessageAdapter mAdapter;
    /**
     * Next page to fetch. A refresh resets it to 1, and it advances only when a page brings items,
     * so an empty or failed load-more repeats the same page.
     */
    private int mPageIndex;
    private ScrollEnableLinearLayoutManager mLayoutManager;

    public static MessageSystemFragment newInstance(Bundle bundle) {
        MessageSystemFragment fragment = new MessageSystemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * For example, a refresh with items sets the list and moves mPageIndex from 1 to 2. A
     * load-more then fetches page 2, appends it and moves the index to 3. An empty page after that
     * ends the footer and keeps the index at 3.
     */
    private void requestData(final boolean isRefresh) {
        if (isRefresh) {
            mPageIndex = 1;
        }
        // The second argument, 1 here and 8 in MessageProFragment, goes to the repository
        // unchanged. The lifecycle binding stops delivery once the view is destroyed, before
        // unbind nulls the fields.
        MessageDataRepo.newInstance()
                .reqMessageList(mPageIndex, 1)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<TopicList>>>() {

                    // The pull indicator only exists for a refresh; load-more completion is
                    // signalled in onNext.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (isRefresh) {
                            if (mRefreshLayout.isRefreshing()) {
                                mRefreshLayout.finishRefresh();
                            }
                        }
                    }

                    // A refresh error swaps the list for the network-error view, which retries on
                    // tap; a load-more error flags only the footer.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefresh) {
                            if (mRefreshLayout.isRefreshing()) {
                                mRefreshLayout.finishRefresh();
                            }
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<TopicList>> response) {
                        // A null response, body or data, or an empty datalist, counts as no items.
                        if (response != null && response.body() != null && response.body().data != null
                                && !ObjectUtils.isEmpty(response.body().data.datalist)) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            // The array is copied out of the fixed-size Arrays.asList view into a
                            // resizable ArrayList for the adapter.
                            ArrayList<TopicItem> tempList = new ArrayList<>(Arrays.asList(response.body().data.datalist));
                            if (isRefresh) {
                                mAdapter.setList(tempList);
                            } else {
                                mAdapter.addData(tempList);
                                mAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            ++mPageIndex;
                        } else {
                            // An empty first page shows the empty view; an empty later page ends
                            // load-more.
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_system;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * The state-view listener is registered before any state is set, and the adapter with its
     * load-more hook is built last.
     */
    private void initViews() {
        setupStateLayout();

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout event) {
                // Without a connection the indicator is closed straight away, though requestData
                // still runs.
                if (!NetworkUtils.isConnected()) {
                    mRefreshLayout.finishRefresh();
                }
                requestData(true);
                // Each pull refresh posts a clear-message Event with a fixed label under the
                // arg_string key on the default EventBus.
                Bundle args = new Bundle();
                args.putString("com.galnera.arg_string", "\u7cfb\u7edf\u901a\u77e5");
                EventBus.getDefault().post(new Event("com.galnera.actions_clear_message_pv", args));
            }
        });

        mLayoutManager = new ScrollEnableLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        initRecyclerLayout();
        RecyclerViewDivider3 recyclerViewDivider = new RecyclerViewDivider3
                .Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getDividerColor())
                .setSize(1f)
                .build();
        mRecyclerView.addItemDecoration(recyclerViewDivider);
        mAdapter = new SystemMessageAdapter();
        // The footer triggers loadMore, which fetches the page after the current cursor.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Reapplies theme colors to the list and adapter, and adds the theme divider again.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        initRecyclerLayout();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * The views must exist before requestData, whose callbacks use the adapter and layouts.
     * Without a connection the network-error view appears, and its tap listener retries.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * As the container creates its error and network-error views, this attaches a retry click to
     * them: loading plus refresh when connected, network error again otherwise.
     */
    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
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

    /**
     * Runs from initViews and from every visibility change.
     */
    private void initRecyclerLayout() {
        ThemeUtils.addDivider(mRecyclerView, 1f);
    }

    private void loadMore() {
        requestData(false);
    }

    public static MessageSystemFragment createInstance() {
        return new MessageSystemFragment();
    }
}
