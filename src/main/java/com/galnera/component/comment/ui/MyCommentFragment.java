/*
 * Shows the current user's own comments as a paged list with pull-to-refresh, load-more and a
 * multi-state layout for loading, empty, error and content. onViewCreated sets origin, builds the
 * views and starts the first load if the network is up. loadComments then serves refresh,
 * load-more and retry, keeping the next page number in page. Events from elsewhere keep the list
 * in sync: praise changes from other origins update vote counts, and removals tagged with this
 * origin drop items.
 */
package com.galnera.component.comment.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommentList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.ui.adapter.MyCommentAdapter;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.Collections;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCommentFragment extends BaseFragment {


    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecycleView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;
    private MyCommentAdapter adapter;

    /**
     * Next page to request. A refresh resets it to 1, and it is incremented only after a page has
     * been added, so a failed load asks for the same page again.
     */
    private int page;
    /**
     * Origin tag of this screen, set in onViewCreated and compared with the origin of incoming
     * praise events.
     */
    private String origin;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mycomment;
    }


    private void initView() {
        initStateListener();

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadComments(true);
            }
        });
        mTitleBar.setTitleText(R.string.title_my_comment);
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                getActivity().finish();
            }

            @Override
            public void onRightClick() {

            }
        });
        adapter = new MyCommentAdapter();
        adapter.setUserInfo(UserManager.get().getCurrentUser());
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Reaching the end of the list fires onLoadMore, which loads the next page without
        // resetting page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        mRecycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleView.setAdapter(adapter);
        // A uid that is not a number is only logged, and setUid is skipped.
        try {
            int uid = Integer.valueOf(UserManager.get().getUid());
            adapter.setUid(uid);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        adapter.setOrigin(String.valueOf(6018));
    }


    /**
     * Retry from an error view. Offline, it stays on the network-error state without making a
     * request; online, it shows loading and reloads from page 1.
     */
    private void onRetryClick(View v) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadComments(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }


    // 状态视图创建后：出错时点击重试，为空时设置空页面
    private void onStateViewCreated(View view, int state) {
        switch (state) {
            case MultiStateLayout.STATE_NETWORK_ERROR:
            case MultiStateLayout.STATE_ERROR:
                view.setOnClickListener(v -> {
                    onRetryClick(v);
                });
                break;
            case MultiStateLayout.STATE_EMPTY:
                View emptyView = mMultiStateLayout.getEmptyView();
                ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(ThemeUtils.getResId(getContext(), R.drawable.empty_img_no_comment));
                ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(R.string.no_comment);
                break;
        }
    }


    /**
     * Loads one page on the IO thread and handles it on the main thread, and the subscription ends
     * when the fragment is destroyed. A refresh first resets page to 1, then either replaces the
     * list or switches the whole screen state. A load-more appends and reports through the
     * adapter's load-more module.
     */
    private void loadComments(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        CommentModel.newInstance()
                .reqMyComment(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentList>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only a refresh owns the refresh spinner. The null check covers views
                        // that have already been unbound.
                        if (isRefresh && null != mRefreshLayout) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh shows the network-error page for any kind of error. A
                        // failed load-more only marks the footer as failed and keeps the loaded
                        // items.
                        if (isRefresh) {
                            if (null != mMultiStateLayout && null != mRefreshLayout) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                mRefreshLayout.finishRefresh();
                            }
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommentList>> response) {
                        // A null response, body, data or list, or an empty list, all count as no
                        // data. That means an empty screen for a refresh and the end footer for a
                        // load-more.
                        if (null == response
                                || null == response.body()
                                || null == response.body().data
                                || null == response.body().data.datalist
                                || 0 >= response.body().data.datalist.length) {

                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            try {
                                ArrayList list = new ArrayList<>();
                                Collections.addAll(list, response.body().data.datalist);
                                // A refresh replaces all rows and drops earlier pages. A load-more
                                // appends and tells the footer that the page finished.
                                if (isRefresh) {
                                    adapter.setList(list);
                                } else {
                                    adapter.addData(list);
                                    adapter.getLoadMoreModule().loadMoreComplete();
                                }
                                // Advances only after a non-empty page has been taken in. Example:
                                // the first refresh loads page 1 and leaves page at 2, so the next
                                // load-more asks for page 2.
                                page++;
                            } catch (ClassCastException e) {
                                e.printStackTrace();
                                if (isRefresh) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                                } else {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            }
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        }
                    }
                });

    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Each visibility change, in either direction, re-runs ThemeUtils on the list and its
        // adapter.
        ThemeUtils.refreshRecyclerView(mRecycleView);
        ThemeUtils.refreshAdapter(adapter);
    }

    @Override
    public void onEvent(Event actionEvent) {
        super.onEvent(actionEvent);
        if (actionEvent.getAction() == null) {
            return;
        }
        if ("com.galnera.actions_comment_praise".equals(actionEvent.getAction())) {
            // Praise events whose origin matches this screen's are skipped. Events from other
            // origins pass the comment id, agree flag and count to the adapter.
            if (this.origin.equals(actionEvent.getBundle().getString("com.galnera.arg_origin")))
                return;
            if (adapter != null) {
                String commentId = actionEvent.getBundle().getString("com.galnera.arg_comment__id");
                boolean isAgree = actionEvent.getBundle().getBoolean("com.galnera.arg_boolean");
                int number = actionEvent.getBundle().getInt("com.galnera.arg_number");
                adapter.synCommentPraise(commentId, isAgree, number);

            }
        } else if ("com.galnera.actions_remove_comment".equals(actionEvent.getAction())) {
            // Removals work the other way round: only events tagged with this screen's origin are
            // applied.
            String origin = String.valueOf(6018);
            if (!origin.equals(actionEvent.getBundle().getString("com.galnera.arg_origin"))) {
                return;
            }
            String id = actionEvent.getBundle().getString("com.galnera.arg_id");
            adapter.removeCommentByCommentId(id);
            // After the last row is removed, the screen switches to the empty state instead of
            // showing a bare list.
            if (adapter.getData().size() <= 0) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
        }
    }


    public static MyCommentFragment newInstance() {
        return new MyCommentFragment();
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // origin is set before initView and the first load, and onEvent relies on it being
        // non-null when it handles praise events.
        origin = String.valueOf(6018);
        initView();
        if (NetworkUtils.isConnected()) {
            // With a connection, the loading state shows while page 1 loads. Offline, the screen
            // goes straight to network-error, whose view retries on tap.
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING, true);
            loadComments(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void initStateListener() {
        // This is registered before any setState call in onViewCreated, so the error and empty
        // views get their handlers when they are first created.
        mMultiStateLayout.setOnStateViewCreatedListener((stateView, state) -> onStateViewCreated(stateView, state));
    }


    /**
     * Called by the adapter's load-more module; it never resets page.
     */
    private void onLoadMore() {
        loadComments(false);
    }
}
