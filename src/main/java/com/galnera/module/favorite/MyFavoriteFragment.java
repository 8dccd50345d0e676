/*
 * Shows the user's favorites as a paged, pull-to-refreshable list with loading, empty and error
 * states. initView sets up the state layout and adapter and starts the first request.
 * loadFavorites then pages with the lastId cursor: a refresh clears it, and each non-empty page
 * advances it. Refresh, load-more, retry taps and broadcast events all funnel into loadFavorites.
 * A long-press opens a one-action dialog whose confirmation deletes the item locally and sends a
 * delete request without waiting for its result.
 */
package com.galnera.module.favorite;

import com.galnera.component.umtrack.base.BaseUMTracker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.WrapLinearLayoutManager;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.LoadMoreFooter;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.galnera.component.event.Event;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteFragment extends BaseFragment implements OnLoadMoreListener, OnItemChildLongClickListener {

    /**
     * Argument key under which newInstance stores the optional keyword.
     */
    private static final String KEY_KEYWORD = "key_keyword";

    @Bind(R.id.multi_state_layout)
    MultiStateLayout           mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout            mHXRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView               mRecyclerView;

    private MyFavoriteAdapter adapter;
    /**
     * Paging cursor: null asks for the first page, and otherwise it holds the last_id of the most
     * recent non-empty page.
     */
    private String             lastId;

    /**
     * A null keyword is stored as is in the arguments bundle.
     */
    public static MyFavoriteFragment newInstance(@Nullable String keyword) {
        MyFavoriteFragment fragment = new MyFavoriteFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_favorite;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Re-applies the current theme to the list and its adapter and re-adds the divider each time
     * visibility changes.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);

        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);

        setupDivider();
    }


    @OnClick({R.id.iv_right, R.id.iv_left})
    public void onClick(View v) {
        // Each branch needs the host activity, so nothing happens while detached.
        if (getActivity() == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_left:
                getActivity().finish();
                break;
            case R.id.iv_right:
                SearchFavoriteActivity.launch(getActivity());
                break;
            case R.id.text_quit:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        String action = event.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        switch (action) {
            // Removes only the first loaded item whose object_id matches; the break stops
            // iteration right after the list has been changed.
            case "com.galnera.actions_favorite_del":
                if (adapter != null
                        && ObjectUtils.isNotEmpty(adapter.getData())) {
                    if (ObjectUtils.isNotEmpty(event.getBundle().getString("com.galnera.arg_id"))) {
                        String articleId = event.getBundle().getString("com.galnera.arg_id");
                        List<FavoriteOld> list = adapter.getData();
                        for (FavoriteOld item : list) {
                            if (TextUtils.equals(articleId, item.object_id)) {
                                int position = list.indexOf(item);
                                adapter.remove(position);
                                break;
                            }
                        }
                    }
                }
                break;
            // Reloads from the first page rather than inserting the new favorite locally.
            case "com.galnera.actions_favorite_add":
                loadFavorites(true);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ArrayList<HxActionData> actions = new ArrayList<>();
        // The id 634 is what onDeleteConfirmed checks to tell the cancel-favorite action apart.
        actions.add(new HxActionData(634, getString(R.string.favorite_cancel)));

        ActionDialog actionDialog = ActionDialog.newInstance(actions);
        // The position is captured at long-press time, so onDeleteConfirmed re-checks it against
        // the current data before using it.
        actionDialog.setOnItemClickListener((which, data, dialog) -> onDeleteConfirmed(position, which, data, dialog));
        actionDialog.show(getActivity());
        // Returning true consumes the long-press.
        return true;
    }

    @Override
    public void onLoadMore() {
        loadFavorites(false);
    }

    private void initView() {
        // Registered before any setState call, so the retry handler is in place when an error view
        // is first shown.
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> onStateViewCreated(view, state));
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING, true);
            loadFavorites(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

        adapter = new MyFavoriteAdapter();
        adapter.setOnItemChildLongClickListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        // Footer-triggered paging goes through onLoadMoreRetry, which checks connectivity before
        // requesting the next page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMoreRetry());
        mRecyclerView.setLayoutManager(new WrapLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        setupDivider();


        // The refresh layout's own load-more is turned off; paging is handled by the adapter's
        // load-more module, and pulling only reloads page one.
        mHXRefreshLayout.setEnableLoadMore(false);
        mHXRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
    }

    private void setupDivider() {
        ThemeUtils.addDivider(mRecyclerView, 1.0F);
    }

    private void onStateViewCreated(View view, int state) {
        // The two error states offer tap-to-retry
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                view.setOnClickListener(v -> onRetryClick(v));
                break;
        }
    }

    /**
     * Offline taps keep the network-error state instead of starting a request.
     */
    private void onRetryClick(View v) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadFavorites(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Offline, the footer is marked failed instead of a request being made.
     */
    private void onLoadMoreRetry() {
        if (NetworkUtils.isConnected()) {
            loadFavorites(false);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Example: a refresh sends lastId null, and a page with last_id "a" is stored. The next
     * load-more then sends "a" and appends its items after the existing ones.
     */
    private void loadFavorites(boolean isRefresh) {
        if (isRefresh) {
            lastId = null;
        }
        FavoriteDataRepoOld.newInstance()
                .getFavoriteList(lastId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<HttpResponse<FavoriteWrapper>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The network-error state replaces the list only when nothing is shown;
                        // otherwise existing items stay visible.
                        if (ObjectUtils.isEmpty(adapter.getData())) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        }
                        // Only the indicator that started this request is ended: the pull spinner
                        // on refresh, the footer on load-more.
                        if (isRefresh) {
                            mHXRefreshLayout.finishRefresh();
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(HttpResponse<FavoriteWrapper> response) {
                        if (response != null) {
                            // A successful but empty page falls through to the last branch: state
                            // 1 on a refresh or when nothing is shown, otherwise adapter.getLoadMoreModule().loadMoreEnd().
                            if (response.success && ObjectUtils.isNotEmpty(response.data) && ObjectUtils.isNotEmpty(response.data.datalist)) {
                                // The cursor advances only on a non-empty page, so an empty or
                                // failed page leaves the next load-more on the same cursor.
                                lastId = response.data.last_id;
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                List<FavoriteOld> favorites = response.data.datalist;
                                if (isRefresh) {
                                    // A refresh replaces the whole list, and a load-more appends
                                    // to it.
                                    adapter.setList(favorites);
                                } else {
                                    adapter.addData(favorites);
                                }
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else if (response.error != null) {
                                // On load-more the current list stays, and only the toast reports
                                // the server error.
                                if (isRefresh) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                                }
                                adapter.getLoadMoreModule().loadMoreComplete();
                                Toasts.showShort(response.error.message);
                            } else {
                                if (isRefresh || ObjectUtils.isEmpty(adapter.getData())) {
                                    adapter.setList(new ArrayList<>());
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                } else {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }
                        }
                        // Runs after every branch, also for a null response, so a pull-to-refresh
                        // spinner always stops.
                        mHXRefreshLayout.finishRefresh();
                    }
                });
    }

    private FavoriteOld getFavoriteAt(int position) {
        // Returns null for an empty or missing adapter or an out-of-range position; for example,
        // position 5 with 5 items gives null.
        return adapter != null && ObjectUtils.isNotEmpty(adapter.getData()) && position >= 0 && position < adapter.getData().size()
                ? adapter.getData().get(position) : null;
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadFavorites(true);
    }

    private void onDeleteConfirmed(int position, int which, HxActionData data, DialogInterface dialog) {
        // Any other action id only dismisses the dialog.
        if (data.id == 634) {
            if (adapter != null
                    && ObjectUtils.isNotEmpty(adapter.getData())
                    && position >= 0
                    && position < adapter.getData().size()
                    && getContext() != null) {
                // The id and type are read before the item is removed from the adapter.
                FavoriteOld favoriteOld = adapter.getData().get(position);
                // The server delete is sent, and the row is removed immediately without waiting
                // for its result.
                deleteFavorite(favoriteOld.object_id, favoriteOld.object_type);
                adapter.remove(position);
                // Removing the last row switches to the empty state.
                if (ObjectUtils.isEmpty(adapter.getData())) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                }
            }
        }
        dialog.dismiss();
    }

    /**
     * The response is received but ignored, and this request is not bound to the fragment
     * lifecycle.
     */
    private void deleteFavorite(String article_id, int objectType) {
        FavoriteDataRepoOld.newInstance()
                .favoriteDel(article_id, objectType)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                    }
                });

        // A tracking event under "me_index" is recorded on every delete, whatever the request's
        // outcome.
        BaseUMTracker.track("me_index", "在我的收藏-点击取消收藏的次数");
    }
}
