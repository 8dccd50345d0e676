/*
 * Shows a paged list of events in a RecyclerView inside a MultiStateLayout that switches between
 * loading, content, empty, error and network-error views. onViewCreated first builds the adapter
 * and the retry listeners on the state views, then starts a refresh. Reaching the end of the list
 * triggers load-more, and both paths go through loadList, which shares the page counter and the
 * adapter. Each request runs on the IO scheduler, delivers on the main thread and is dropped when
 * the fragment is destroyed, and the latest response is kept for getListResp.
 */
package com.galnera.module.menu;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.menu.event.Event;
import com.galnera.module.menu.event.EventListAdapter;
import com.galnera.module.menu.event.EventListResp;
import com.galnera.module.menu.event.EventListView;
import com.galnera.module.menu.event.EventModel;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.loadmore.LoadMoreView;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EventListFragment extends BaseFragment implements EventListView {

    /**
     * Package-private so the generated ViewBinder can assign it.
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    private EventListAdapter adapter;

    private EventListResp listResp;
    /**
     * Next page to request, starting at 1; it only advances after a page with items arrives, so a
     * failed or empty load asks for the same page next time.
     */
    private int page = 1;

    public static EventListFragment newInstance() {
        return new EventListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate;
    }

    private void loadList(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        new EventModel().getEventList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<com.lzy.okgo.model.Response<HttpResponse<EventListResp>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a load-more failure the footer switches to its failed state; on a
                        // refresh the footer is left alone.
                        if (!isRefresh && null != adapter) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                        // The item count includes the divider header, so a count of 1 means no
                        // events: with 0 events the count is 1 and the error view shows, while
                        // with 10 events it is 11 and the loaded rows stay visible.
                        if (mMultiStateLayout.getState() != MultiStateLayout.STATE_ERROR && null != adapter && adapter.getItemCount() <= 1) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        }
                    }

                    @Override
                    public void onNext(com.lzy.okgo.model.Response<HttpResponse<EventListResp>> response) {
                        EventListResp listResp = response.body().data;
                        // A null payload returns early, leaving the layout state, the list and the
                        // page unchanged.
                        if (listResp == null) {
                            return;
                        }
                        // The local variable shadows the field, so the qualified this is needed to
                        // store the response for getListResp.
                        EventListFragment.this.listResp = listResp;
                        List<Event> dataList = listResp.datalist;
                        if (null != dataList && dataList.size() != 0) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            // A refresh replaces the rows and a load-more appends them; either way
                            // page then moves past the page just shown, e.g. from 1 to 2 after the
                            // first refresh.
                            if (isRefresh) {
                                adapter.setList(listResp.datalist);
                            } else {
                                adapter.addData(listResp.datalist);
                            }
                            adapter.getLoadMoreModule().loadMoreComplete();
                            page++;
                        } else {
                            // An empty or missing datalist ends load-more; on a refresh the empty
                            // view replaces the loading view.
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            }
                            adapter.getLoadMoreModule().setEnableLoadMore(false);
                        }
                    }
                });
    }

    private void initViews() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View stateView, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    stateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retry starts a refresh only when connected; otherwise it stays on,
                            // or switches to, the network-error view.
                            if (NetworkUtils3.isConnected(getContext())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadList(true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new EventListAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        mRecyclerView.setAdapter(adapter);
        View view = View.inflate(getContext(), R.layout.list_item_divider, null);
        // The divider header counts as one adapter item, which the error check in loadList relies
        // on.
        adapter.addHeaderView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != adapter) {
            // Rebinds every visible row so it is redrawn for the new configuration.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViews must run first because the callbacks in loadList use the adapter and the state
        // layout that it sets up.
        initViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadList(true);
        } else {
            // Without a connection no request is made; the click listener on the network-error
            // view starts the first load later.
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void loadMore() {
        loadList(false);
    }

    @Nullable
    @Override
    public EventListResp getListResp() {
        return listResp;
    }
}
