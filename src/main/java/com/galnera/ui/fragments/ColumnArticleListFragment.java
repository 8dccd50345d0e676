/*
 * Shows the article list of one column with pull-to-refresh, paging and a multi-state layout for
 * loading, content, empty, error and no-network views. The column id comes from the arguments.
 * onViewCreated builds the views, then loads page 1 or shows the no-network state. requestFeeds
 * sends each request and hands the reply to FeedListSubscriber, which writes back into this
 * fragment's package-private fields (adapter, pageIndex, feedList, isFirstLoad and both layouts)
 * and, through FeedItemsCallback, fills the adapter. Bus events trigger a reload, a redraw, or
 * move a newly unlocked article to the top.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.module.choice.model.ColumnListModel;
import com.galnera.ui.adapter.ColumnArticleListAdapter;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.galnera.component.event.Event;

import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

/**
 * 专栏列表
 */
public class ColumnArticleListFragment extends BaseFragment {
    /**
     * Bundle keys linking newInstance to onCreate; the first carries the column id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Sent with each list request and compared with the column id of a payment event.
     */
    private String columnId;
    private String secondParam;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;

    @Bind(R.id.refresh_layout)
    HXRefreshLayout refreshLayout;

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    ColumnArticleListAdapter adapter;

    /**
     * Page number for the next request; refresh resets it to 1 and FeedListSubscriber adds one
     * after each non-empty page.
     */
    int pageIndex = 0;

    /**
     * Holds the last non-empty page reply set by FeedListSubscriber; stays null until one arrives.
     */
    FeedList feedList = null;
    /**
     * Cleared by the first refresh that fills the adapter; every later refresh also scrolls back
     * to the top.
     */
    boolean isFirstLoad = true;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment ColumnArticleListFragment.
     */
    public static ColumnArticleListFragment newInstance(String param1, String param2) {
        ColumnArticleListFragment fragment = new ColumnArticleListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            columnId = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_article_list;
    }

    @Override
    public boolean needLazyLoad() {
        return true;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and adapter must exist before the first request, since the subscriber writes into
        // them.
        initViews();
        // state 2: loading, state 4: no network
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestFeeds(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        String action = event.getAction();
        // Events without an action are ignored.
        if (action == null) {
            return;
        }
        switch (action) {
            case "com.galnera.action.loginsuccess":
                requestFeeds(true);
                break;
            case "com.galnera.action.notify_column_article":
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case "com.galnera.component.playpay.payok":
                // 更新数据
                String payColumnId = String.valueOf(event.getBundle().getInt("com.galnera.arg_column_id"));
                // payColumnId is never null here, so a null columnId simply fails the match and
                // nothing reloads.
                if (payColumnId.equals(columnId)) {
                    requestFeeds(true);
                }
                break;
            case "com.galnera.action.actions_destroy_audio_service":
                // 更新数据
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case "com.galnera.actions_unlock_rights_success_deep_case":
                String id = event.getBundle().getString("com.galnera.arg_id");
                // Only the item shown in this list is updated; no request is sent.
                markArticleUnlocked(id);
                break;
        }
    }

    /**
     * Marks the first item whose aid equals id as readable and unlocked, then moves it to the top.
     * For example, items A, B, C with id B become B, A, C, and the whole list is redrawn.
     */
    private void markArticleUnlocked(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        // Nothing to search when the adapter is missing or empty.
        if (adapter == null || ObjectUtils.isEmpty(adapter.getData())) {
            return;
        }
        List<FeedItem> items = adapter.getData();
        int index = -1, count = items.size();
        for (int i = 0; i < count; i++) {
            FeedItem item = items.get(i);
            if (id.equals(item.aid)) {
                index = i;
                item.is_allow_read = true;
                item.is_unlocked = true;
                break;
            }
        }
        // No match leaves the order unchanged and skips the redraw.
        if (index == -1) {
            return;
        }
        // The item is moved in the adapter's own list, so the redraw below shows the new order.
        FeedItem item = items.remove(index);
        items.add(0, item);
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        initStateLayout();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout event) {
                requestFeeds(true);
            }
        });
        // The column id is passed to the adapter before any data can arrive.
        adapter = new ColumnArticleListAdapter(R.layout.item_home_list_ad1);
        adapter.setColumnId(columnId);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        recyclerView.setAdapter(adapter);
        initDivider();
    }

    /**
     * The divider colour depends on Global.DAY_MODE when this runs, so it has to be rebuilt to
     * follow a theme change.
     */
    private void initDivider() {
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(Global.DAY_MODE ? R.color.dn_dividing_line_8 : R.color.dn_dividing_line_8_night)
                .setSize(2.0F)
                .build();
        recyclerView.addItemDecoration(divider);
    }

    @Override
    public void onUserVisible(boolean isFirstVisible) {
        super.onUserVisible(isFirstVisible);
        ThemeUtils.refreshRecyclerView(recyclerView);
        ThemeUtils.refreshAdapter(adapter);
        // Old dividers are removed first so that repeated visibility does not stack several
        // decorations on the list.
        ThemeUtils.removeItemDecorations(recyclerView);
        initDivider();
    }

    private void initStateLayout() {
        // A retry click handler is attached when the error or no-network view is created; online
        // it shows loading and reloads page 1, offline it stays in the no-network state.
        mMultiStateLayout.setOnStateViewCreatedListener(new cn.refactor.multistatelayout.OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                // state 3: load failed, state 4: no network
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getActivity())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                requestFeeds(true);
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
     * A later pull-to-refresh (not the first load) brings the list back to its first row.
     */
    void onRefreshComplete() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    private void onLoadMore() {
        // Offline, the footer fails at once so the user can retry later.
        if (!NetworkUtils3.isConnected(App.getInstance())) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        requestFeeds(false);
    }

    private void requestFeeds(boolean isRefresh) {
        // Only a refresh resets the page; a load-more uses the value left by the last non-empty
        // reply.
        if (isRefresh) {
            pageIndex = 1;
        }
        ColumnListModel columnArticleApi = new ColumnListModel();
        columnArticleApi.getColumnList(columnId, Integer.toString(pageIndex))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new FeedListSubscriber(this, isRefresh));
    }

    public FeedList getFeedList() {
        return feedList;
    }
}
