/*
 * Shows one user's moments in a paged list with pull-to-refresh, load-more and full-screen
 * loading, error, empty and content states, and keeps that list in step with app-wide events.
 * onViewCreated reads the user id and builds the views, the adapter and a MomentSyncController
 * bound to them. It then starts a refresh when online and registers the controller for event
 * routing, which onDestroyView later unregisters. Pulls, retry taps and the load-more footer all
 * go through loadMoments, which shares the page counter and the adapter's last date line between
 * requests. onEvent removes, updates or scrolls to loaded moments in place.
 */
package com.galnera.ui.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.MomentResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.controller.MomentSyncController;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.galnera.ui.OnShareUrlListener;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class UserMomentListFragment extends BaseFragment implements OnShareUrlListener {

    @Bind(R.id.recycler_view)
    RecyclerView          mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout      mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout       mRefreshLayout;

    private String       userId;
    private MomentAdapter adapter;
    /**
     * Next page to send; it is reset to 1 on refresh and advanced after each page with items.
     * onError also reads it to tell a first-page failure from a load-more failure.
     */
    private int           page = 1;
    private String        shareUrl;
    /**
     * Kept as a field because the comment-click event calls findViewByPosition on it.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Created in initViews and registered in onViewCreated, so initViews must run first;
     * onDestroyView unregisters it.
     */
    private MomentSyncController controller;
    /**
     * Holds the bundle of the last notify or remove event handled.
     */
    private Bundle eventArgs;

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate;
    }

    /**
     * When offline, the pull is ended at once with a short toast instead of sending a request, so
     * the indicator is not left running with no response to stop it.
     */
    private void onRefresh(RefreshLayout __) {
        if (!NetworkUtils3.isConnected()) {
            Toasts.showShort(R.string.generic_check);
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            return;
        }
        loadMoments(true);
    }

    /**
     * Runs on every state change but acts only on the empty state, setting the theme's variant of
     * the no-article picture.
     */
    private void updateEmptyView(int state) {
        if (state != MultiStateLayout.STATE_EMPTY) {
            return;
        }
        ImageView iv = mMultiStateLayout.getEmptyView().findViewById(R.id.iv_empty);
        iv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.empty_img_no_article));
    }

    /**
     * The id stored here is read back by initArguments as userId.
     */
    public static UserMomentListFragment newInstance(String id) {
        Bundle argument = new Bundle();
        argument.putString("com.galnera.arg_id", id);
        UserMomentListFragment fragment = new UserMomentListFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    private void initArguments() {
        if (getArguments() != null) {
            userId = getArguments().getString("com.galnera.arg_id");
        }
    }

    /**
     * A refresh sends page 1 and a date line of 0; a load-more sends the current page with the
     * adapter's last date line. Example: after the first page arrives page is 2, so the footer
     * asks for page "2" together with that last date line.
     */
    private void loadMoments(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        new MomentModel()
                .reqMomentByUid(userId, String.valueOf(page), refresh ? 0 : adapter.getLastDateLine())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentResponse>>>() {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // After a successful request this runs once onNext has finished, so the
                        // empty state is shown whenever the adapter still holds no items at the
                        // end.
                        if (adapter != null
                                && adapter.getItemCount() == 0) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Decided by page, not by refresh: page stays 1 until a first page
                        // succeeds, so any failure before that shows the network-error view, while
                        // later failures only mark the footer.
                        if (page <= 1) {
                            mRefreshLayout.finishRefresh();
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            if (adapter != null) {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MomentResponse>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            shareUrl = response.body().data.share_url;
                        }

                        // A missing body or an empty list counts as no data: on refresh it shows
                        // the empty state, and on load-more it tells the footer there is nothing
                        // more.
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || response.body().data.datalist == null
                                || response.body().data.datalist.size() <= 0) {
                            if (refresh) {
                                mRefreshLayout.finishRefresh();
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            boolean isEmpty = ObjectUtils.isEmpty(response.body().data.datalist);
                            if (isEmpty) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                // page equals 1 only for the first response after a reset; that
                                // page replaces the list with a new copy, and later pages are
                                // appended.
                                if (page == 1) {
                                    mRefreshLayout.finishRefresh();
                                    List<Moment> lstMoments =
                                            new ArrayList<>(response.body().data.datalist);
                                    adapter.setNewData(lstMoments);
                                } else {

                                    adapter.addData(response.body().data.datalist);
                                }
                                adapter.getLoadMoreModule().loadMoreComplete();
                                // Advanced only when a page had items, so after an empty or failed
                                // load-more the next request asks for the same page again.
                                ++page;
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            }
                        }
                    }
                });
    }

    private void initViews() {
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                switch (state) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR: {
                        // Error views retry a refresh on tap when online, and otherwise show the
                        // network-error state again.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtils.isConnected()) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadMoments(true);
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                    }
                    break;
                }
            }
        });
        mMultiStateLayout.addOnStateChangedListener(this::updateEmptyView);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        addDivider();
        // The adapter and the controller are given the same origin value, and the controller gets
        // this adapter and list to work on.
        adapter = new MomentAdapter(String.valueOf(6007));
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMoments(false);
            }
        });
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setAdapter(adapter);
        controller = new MomentSyncController();
        controller.setOrigin(String.valueOf(6007));
        controller.setAdapter(adapter);
        controller.setRecyclerView(mRecyclerView);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        addDivider();
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration made in onViewCreated once the views the controller points at
        // are gone.
        super.onDestroyView();
        if (controller != null) {
            unregisterEventRoute(controller);
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        String action = event.getAction();
        int index;
        switch (action) {
            case "com.galnera.action.notify_list_adapter":
                eventArgs = event.getBundle();
                // The int under the id key is read as a position; Bundle.getInt yields 0 when the
                // key is absent, which also triggers a full redraw.
                int position = eventArgs.getInt("com.galnera.arg_id");
                if (position >= 0) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case "com.galnera.actions_moment_list_click_comment_icon": {
                // Only the fragment whose activity is on top of the stack responds, so copies on
                // background screens keep their scroll position.
                Activity topActivity = ActivityManager.getInstance().getStackTopActivity();
                if (getActivity() != topActivity) { // 是不是当前页面
                    return;
                }
                int commentPosition = event.getBundle().getInt("com.galnera.arg_position");
                // Scrolling by the item's top brings it to the top of the list; if the item is not
                // laid out, top stays 0 and nothing scrolls. Example: an item whose top is at 340
                // px scrolls the list by 340 px.
                View commentItem = layoutManager.findViewByPosition(commentPosition);
                int top = 0;
                if (commentItem != null) {
                    top = commentItem.getTop();
                }
                mRecyclerView.smoothScrollBy(0, top);
            }
            break;
            case "com.galnera.action.author_detail_remove_item":
                // Removes the first moment whose id matches the event's id; any exception during
                // the scan is printed and the event is otherwise dropped.
                try {
                    eventArgs = event.getBundle();
                    int mid = eventArgs.getInt("com.galnera.arg_id");
                    for (index = 0; index < adapter.getData().size(); index++) {
                        if (adapter.getData().get(index) instanceof Moment) {
                            Moment moment = adapter.getData().get(index);
                            if (mid == moment.moment_id) {
                                adapter.removeAt(index);
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "com.galnera.actions_sync_largess_status": {
                // The id here is a user id: every moment by that user gets reward status "0", and
                // then the list is redrawn once.
                String useId = event.getBundle().getString("com.galnera.arg_id");
                if (TextUtils.isEmpty(useId)) {
                    return;
                }
                for (index = 0; index < adapter.getData().size(); index++) {
                    if (adapter.getData().get(index) instanceof Moment) {
                        Moment moment = adapter.getData().get(index);
                        if (moment != null
                                && useId.equals(moment.user_info.uid)) {
                            moment.reward_status = "0";
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
            break;
            case "com.galnera.actions_sync_single_largess_status": {
                // Here the id is a moment id compared as text; only the first match is changed and
                // redrawn, and then the scan stops.
                String momentId = event.getBundle().getString("com.galnera.arg_id");
                if (TextUtils.isEmpty(momentId)) {
                    return;
                }
                for (index = 0; index < adapter.getData().size(); index++) {
                    if (adapter.getData().get(index) instanceof Moment) {
                        Moment moment = adapter.getData().get(index);
                        if (moment != null
                                && String.valueOf(moment.moment_id).equals(momentId)) {
                            moment.reward_status = "0";
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
            break;
            default:break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initArguments and initViews must run before the load, which reads userId and the
        // adapter, and before registerEventRoute, which needs the controller.
        super.onViewCreated(view, savedInstanceState);
        initArguments();
        initViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadMoments(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        registerEventRoute(controller);
    }

    private void addDivider() {
        ThemeUtils.addDivider(mRecyclerView);
    }

    @Override
    public String getShareUrl() {
        return shareUrl;
    }
}
