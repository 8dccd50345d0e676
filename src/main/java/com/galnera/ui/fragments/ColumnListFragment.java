/*
 * Shows one column's paged article list in a pull-to-refresh recycler view, with load-more and a
 * multi-state layout for the loading, empty, error and no-network screens. onViewCreated wires the
 * adapter and listeners, then loadData(true) fetches page 1 on an IO thread and hands it to a
 * ColumnListSubscriber, which updates mPage, mAdapter and the state layout on the main thread.
 * Load-more calls loadData(false) with the current mPage. Event-bus events unlock one article in
 * place, redraw the list, or reload it after login.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.module.choice.model.ColumnListModel;
import com.galnera.ui.adapter.InnovationCaseListAdapter;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import com.galnera.component.event.Event;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 创新案例全部文章 列表
 *
 */
public class ColumnListFragment extends BaseFragment {

    private final String TAG = "ColumnListFragment";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Next page to request: a refresh resets it to 1 and each non-empty response increments it, so
     * once page 1 has loaded, a load-more asks for page 2.
     */
    int mPage = 0;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout refreshLayout;
    /**
     * Read from ARG_PARAM1 in onCreate, then sent with every list request, given to the adapter
     * and parsed into the page-view log ids.
     */
    private String columnId;
    private String mParam2;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    FeedList mFeedList = null;
    /**
     * Created in initRecycler; ColumnListSubscriber and ColumnItemsAction fill it, and its
     * load-more module drives paging.
     */
    InnovationCaseListAdapter mAdapter;

    /**
     * True until the first refresh result arrives, so that first load does not scroll to the top.
     */
    boolean mFirstLoad = true;

    public ColumnListFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_list;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Takes the divider colour from Global.DAY_MODE at call time; each call adds one more item
     * decoration.
     */
    private void initDivider() {
        RecyclerViewDivider3 mDivider = new RecyclerViewDivider3
                .Builder(getContext())
                .setOrientation(RecyclerView.HORIZONTAL)
                .setColor(Global.DAY_MODE ? R.color.dn_dividing_line_8 : R.color.dn_dividing_line_8_night)
                .setSize(2.0F)
                .build();
        recyclerView.addItemDecoration(mDivider);
    }

    /**
     * Stores the column id and second parameter for onCreate to read back; the boolean flag is
     * left unset, so loadData reads it as false.
     */
    public static ColumnListFragment newInstance(String param1, String param2) {
        ColumnListFragment fragment = new ColumnListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also stores the flag under com.galnera.arg_boolean, which loadData passes on to the column
     * list request.
     */
    public static ColumnListFragment newInstance(String param1, String param2, boolean isINews) {
        ColumnListFragment fragment = new ColumnListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        args.putBoolean("com.galnera.arg_boolean", isINews);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Needs the bound views and columnId, so it runs from onViewCreated after onCreate. Load-more
     * asks for the next page only when connected and otherwise marks the load more as failed.
     */
    private void initRecycler() {
        initStateListener();
        refreshLayout.setOnRefreshListener(event -> onRefresh(event));

        mAdapter = new InnovationCaseListAdapter(R.layout.item_vip_chuangxinanli, columnId);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (NetworkUtils3.isConnected(App.getContext())) {
                    loadData(false);

                } else {
                    mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });

        recyclerView.setAdapter(mAdapter);
        initDivider();

    }

    @Override
    public void onPageViewEnd(long duration) {
        super.onPageViewEnd(duration);
        try {
            HaLog log = HaLogFactory.createPVLog(
                    getCurrentPageName(),
                    getPreviousPageName(),
                    Param.createPageViewingTimeParams(duration, columnId));
            log.objectType = 15;
            log.objectId = HaUtils.getParseIntSafety(columnId);
            log.refer = 7;
            log.referId = HaUtils.getParseIntSafety(columnId);
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDarkModeChange(boolean isNightMode) {
        super.onDarkModeChange(isNightMode);

        ThemeUtils.refreshRecyclerView(mAdapter == null ? recyclerView : recyclerView);
        ThemeUtils.refreshAdapter(mAdapter);
        ThemeUtils.refreshRecyclerView(recyclerView);

        // The divider colour is picked once at build time from Global.DAY_MODE, so a new
        // divider is added after a theme switch.
        initDivider();
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isRefresh) {

        // A refresh restarts at page 1; a load-more reuses mPage as the subscriber left it after
        // the last non-empty page.
        if (isRefresh) {
            mPage = 1;
        }

        boolean isINews = getArguments() != null && getArguments().getBoolean("com.galnera.arg_boolean");

        // The request runs on an IO thread, delivers on the main thread and is unsubscribed at
        // DESTROY_VIEW.
        new ColumnListModel().getColumnList(columnId, String.valueOf(mPage), isINews)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ColumnListSubscriber(this, isRefresh));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            columnId = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter has to exist before any response arrives, so initRecycler runs first.
        initRecycler();

        // 2: 加载中, 4: 无网络
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        // When offline at start, no request is made and the network-error view is shown; clicking
        // it retries through initStateListener.
        if (com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            loadData(true);

        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // A null action is skipped because switching on a null string would throw.
        if (event.getAction() == null) {
            return;
        }

        switch (event.getAction()) {
            // The unlocked article's id travels in the event bundle under com.galnera.arg_id.
            case "com.galnera.actions_unlock_rights_success_deep_case":
                Bundle args = event.getBundle();
                String articleId = args.getString("com.galnera.arg_id");
                markArticleUnlocked(articleId);
                break;
            case "com.galnera.action.notify_innovation":
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case "com.galnera.action.loginsuccess":
                loadData(true);
                break;
        }
    }

    // 解锁指定 item
    private void markArticleUnlocked(String articleId) {
        // Marks the first item whose aid matches as readable and unlocked, moves it to the front
        // of the adapter's data list and redraws. An empty id, an empty list or no match changes
        // nothing. For example, unlocking the item at index 3 of 10 puts it at index 0 and shifts
        // items 0 to 2 down by one.
        if (!TextUtils.isEmpty(articleId)) {

            if (null != mAdapter && !ObjectUtils.isEmpty(mAdapter.getData())) {
                List<FeedItem> feedItems = mAdapter.getData();
                int position = -1;
                final int size = feedItems.size();
                for (int index = 0; index < size; ++index) {
                    FeedItem item = feedItems.get(index);
                    if (articleId.equals(item.aid)) {
                        position = index;
                        item.is_allow_read = true;
                        item.is_unlocked = true;
                        break;
                    }
                }

                if (position == -1) {
                    return;
                }

                FeedItem remove = feedItems.remove(position);
                feedItems.add(0, remove);

                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs as the state layout creates each state view; only the error and network-error views get
     * a click handler, which reloads page 1 when connected and otherwise shows the network-error
     * view again.
     */
    private void initStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                // 3: 加载失败, 4: 无网络
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (NetworkUtils3.isConnected(getActivity())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadData(true);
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
     * A later refresh (not the first load) brings the list back to its first row.
     */
    void onDataRefreshed() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Pull-to-refresh always reloads page 1; the subscriber's onCompleted or onError ends the
     * refresh animation.
     */
    private void onRefresh(RefreshLayout event) {
        loadData(true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
