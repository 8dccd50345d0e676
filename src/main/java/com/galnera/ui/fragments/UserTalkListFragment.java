/*
 * Shows a paged, pull-to-refresh list of talk items inside a multi-state container (loading,
 * content, empty, network error). onViewCreated reads arguments, wires the refresh layout, state
 * views and adapter in initViews, then either starts a first-page load or shows the network error
 * state. loadTalkList drives all paging: a refresh clears the lastId cursor and replaces the
 * adapter data, while load-more requests pass the cursor and append. Replies also record the share
 * URL that getShareUrl hands out, and visibility changes reapply theme colours and rebuild the
 * list divider.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.club.datarepo.TalkRepository;
import com.galnera.module.club.model.response.MyCreateTalkResponse;
import com.galnera.ui.adapter.TalkAdapter;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.galnera.component.event.Event;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galnera.ui.OnShareUrlListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;

public class UserTalkListFragment extends BaseFragment implements OnShareUrlListener {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;

    /**
     * Paging cursor sent with each request; empty asks for the first page, and it is replaced by
     * the server's last_id after every non-empty page.
     */
    private String lastId = "";
    private String argId;
    private Bundle savedArguments;
    private TalkAdapter talkAdapter;
    private String shareUrl;
    private RecyclerView.ItemDecoration itemDecoration;


    /**
     * Replaces the divider decoration added by the previous call, so only one is present at a
     * time.
     */
    private void initItemDecoration() {
        if (itemDecoration != null) {
            mRecyclerView.removeItemDecoration(itemDecoration);
        }
        RecyclerView.ItemDecoration decoration = new RecyclerViewDivider3.Builder(mRecyclerView.getContext())
                .setSpanCount(3)
                .setLeftMargin(16f)
                .setRightMargin(16f)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_black5))
                .setSize(1.5f)
                .build();
         itemDecoration = decoration;
         mRecyclerView.addItemDecoration(decoration);
    }

    /**
     * Pull-to-refresh handler: with no connection it only shows a toast and stops the spinner,
     * leaving the current list and cursor untouched.
     */
    private void onRefresh(RefreshLayout event) {
        if (!NetworkUtils3.isConnected()) {
            Toasts.showShort(R.string.generic_check);
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            return;
        }
        loadTalkList(true);
    }

    /**
     * Runs on every state change; when the empty view is shown, its image is reset to the theme's
     * no-article drawable.
     */
    private void onStateChanged(int state) {
        // 1: empty state
        if (state == MultiStateLayout.STATE_EMPTY) {
            ImageView ivEmpty = mMultiStateLayout.getEmptyView().findViewById(R.id.iv_empty);
            ivEmpty.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.empty_img_no_article));
        }
    }


    /**
     * Stores the id under the same key readArguments later reads, so the fragment can be recreated
     * from its arguments.
     */
    public static UserTalkListFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_id", id);
        UserTalkListFragment fragment = new UserTalkListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            argId = getArguments().getString("com.galnera.arg_id");
        }
    }

    /**
     * Requests one page and updates the list from the reply. For example, if the first page ended
     * with last_id "X", a following loadTalkList(false) sends "X" to fetch the next page, while
     * loadTalkList(true) resets the cursor to "". The subscription is tied to DESTROY_VIEW so
     * callbacks stop once the view is gone. The callbacks use talkAdapter, mRefreshLayout and
     * mMultiStateLayout, so initViews must have run first.
     */
    private void loadTalkList(final boolean isRefresh) {
        if (isRefresh) {
            lastId = "";
        }
        new TalkRepository()
                .requestTalkList(lastId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MyCreateTalkResponse>>>() {


                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // After the stream finishes, an adapter with no rows falls back to the
                        // empty state even if onNext did not set one.
                        if (talkAdapter != null && talkAdapter.getItemCount() == 0) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh replaces the screen with the network error view, whose
                        // click listener from initViews retries; a failed load-more only marks the
                        // footer as failed and keeps the rows already loaded.
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh();
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            if (talkAdapter != null) {
                                talkAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MyCreateTalkResponse>> response) {
                        // The share URL is taken from any reply that has data, even when its list
                        // is empty.
                        if (response != null && response.body() != null && response.body().data != null){
                            shareUrl = response.body().data.getShare_url();
                        }
                        if (response != null && response.body() != null && response.body().data != null && response.body().data.getDatalist() != null && response.body().data.getDatalist().size() > 0) {
                            if (ObjectUtils.isEmpty(response.body().data.getDatalist())) {
                                talkAdapter.getLoadMoreModule().loadMoreEnd();
                                return;
                            }
                            if (isRefresh) {
                                mRefreshLayout.finishRefresh();
                                // Copies the list into a new ArrayList before handing it to the
                                // adapter, so the adapter does not hold the reply's own list.
                                ArrayList newList = new ArrayList<>(response.body().data.getDatalist());
                                talkAdapter.setNewData(newList);
                            } else {
                                talkAdapter.addData(response.body().data.getDatalist());
                            }
                            talkAdapter.getLoadMoreModule().loadMoreComplete();
                            // The cursor advances only on a non-empty page, so an empty or failed
                            // page leaves the next load-more asking for the same position.
                            lastId = response.body().data.getLast_id();
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        } else {
                            // An empty first page shows the empty state; an empty later page calls
                            // loadMoreEnd so the footer reports that no more items remain.
                            if (isRefresh) {
                                mRefreshLayout.finishRefresh();
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                talkAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                });

    }


    private void initViews() {
        //监听刷新
        mRefreshLayout.setOnRefreshListener((event) -> onRefresh(event));
        // Error and network-error views become tap-to-retry: with a connection they switch to
        // loading and refresh from the first page, otherwise they stay in the network error state.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isConnected()) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadTalkList(true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
        mMultiStateLayout.addOnStateChangedListener((state) -> onStateChanged(state));
        initItemDecoration();
        talkAdapter = new TalkAdapter();
        //添加添加加载更多
        talkAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Reaching the footer triggers a load-more request that continues from lastId.
                loadTalkList(false);
            }
        });
        talkAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setAdapter(talkAdapter);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(talkAdapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        // Each visibility change replaces the divider so it follows the current theme.
        initItemDecoration();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initViews();
        // The first load happens only with a connection; otherwise the network error view is shown
        // and its tap handler retries.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadTalkList(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate;
    }

    /**
     * Null until a reply carrying data has arrived.
     */
    @Override
    public String getShareUrl() {
        return shareUrl;
    }


    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
    }
}
