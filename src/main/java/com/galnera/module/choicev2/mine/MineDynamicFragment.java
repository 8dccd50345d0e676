/*
 * Shows a paged list of the user's activity items with pull-to-refresh, load-more and loading,
 * empty and error states. Setup wires the state layout, refresh layout and adapter, then makes a
 * first request if the device is online. requestData shares the page number and sort cursor across
 * calls: a refresh resets them, and each non-empty reply moves the cursor to the last item and
 * advances the page. Replies are tagged with one item type, checked for read status, then replace
 * the list on refresh or are appended on load-more. Failures are routed by whether the request was
 * a refresh or a load-more.
 */
package com.galnera.module.choicev2.mine;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.module.choicev2.bean.ChoiceRecentArticle;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.module.choicev2.main.bean.ChoiceItem;
import com.galnera.module.choicev2.mine.adapter.MineActivityListAdapter;
import com.galnera.utils.LogUtil;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.LoadMoreFooter;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.galnera.component.rxextension.SubscriberExtension;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MineDynamicFragment extends BaseFragment {


    /**
     * These fields are set by the generated ViewBinder and nulled again on unbind.
     */
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mHXRefreshLayout;
    @Bind(R.id.recycler)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    private MineActivityListAdapter mAdapter;
    /**
     * One-based page number sent with each request; it grows only after a non-empty successful
     * reply.
     */
    private int mPage = 1;
    /**
     * Cursor taken from the last item's pageSort of the latest reply; 0 on refresh.
     */
    private long mPageSort;
    /**
     * Backing list for a refresh; load-more appends through the adapter instead.
     */
    private List<BaseMultiItemModel> mItems = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_choice_dynamic;
    }

    public static MineDynamicFragment newInstance() {
        MineDynamicFragment fragment = new MineDynamicFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("InflateParams")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The state listener is installed before any state is set, so the first error view created
        // already gets its retry click.
        initStateLayout();
        initRefreshLayout();
        initAdapter();

        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestData(false);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void initRefreshLayout() {
        // Pull-to-refresh always reloads from the first page.
        mHXRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onRefresh(RefreshLayout event) {
        requestData(false);
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> onStateViewCreated(view, state));
    }

    private void onStateViewCreated(View view, int state) {
        // Only error and network-error views retry on click; loading and empty views stay inert.
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(v -> onRetryClick(v));
        }
    }

    private void onRetryClick(View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestData(false);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

    }

    private void initAdapter() {
        mAdapter = new MineActivityListAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
    }

    /**
     * When offline, load-more fails at once without a request, so the footer shows its failure
     * state.
     */
    private void onLoadMore() {
        if (NetworkUtils.isConnected()) {
            requestData(true);
        } else {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void requestData(boolean isLoadMore) {
        // Refresh restarts paging: after two loaded pages mPage is 3, and a refresh sends page 1
        // with cursor 0.
        if (!isLoadMore) {
            mPage = 1;
            mPageSort = 0;
        }
        LogUtil.d("MineDynamicFragment", "我的精选--我的动态--当前页数-->>" + mPage);
        // The subscription is cut when the view is destroyed, so no reply reaches views after
        // that.
        ChoiceDataRepo.newInstance().requestMineActivityData(mPage, mPageSort)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ChoiceRecentArticle>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFailed(isLoadMore);
                        LogUtil.d("MineDynamicFragment", "我的精选--我的动态-->>--接口请求出错-->>" + e.getMessage());
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ChoiceRecentArticle>> articleResponse) {
                        // A null response, body or data, or a false success flag, are all handled
                        // as a failed request.
                        if (articleResponse == null || articleResponse.body() == null || articleResponse.body().data == null || !articleResponse.body().success) {
                            onRequestFailed(isLoadMore);
                            LogUtil.d("MineDynamicFragment", "我的精选--我的动态-->>--接口请求失败!!!!");
                            return;

                        }
                        LogUtil.d("MineDynamicFragment", "我的精选--我的动态-->>--接口请求成功!!!!");
                        // Returns quietly if views are gone; the refresh indicator is not finished
                        // on this path.
                        if (mMultiStateLayout == null || mAdapter == null) {
                            return;
                        }
                        ChoiceRecentArticle response = articleResponse.body().data;
                        List<ChoiceItem> articleList = response.datalist;
                        // An empty refresh shows the empty state, and an empty load-more marks the
                        // end of the data; neither advances mPage.
                        if (ObjectUtils.isEmpty(articleList)) {
                            if (!isLoadMore) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                if (mHXRefreshLayout != null) {
                                    mHXRefreshLayout.finishRefresh();
                                }
                            } else {
                                mAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        // Every item gets the same view type for the adapter.
                        for (ChoiceItem choiceItem : articleList) {
                            choiceItem.itemType = 5;
                        }
                        // Only the first item of each page is marked with position 0; the rest
                        // keep their value.
                        ChoiceItem choiceItem = articleList.get(0);
                        if (choiceItem != null) {
                            choiceItem.itemPosition = 0;
                        }
                        // The next load-more continues after this item; if it is null, the
                        // previous cursor is kept.
                        ChoiceItem last = articleList.get(articleList.size() - 1);
                        if (last != null) {
                            mPageSort = last.pageSort;
                        }
                        // 保存已读记录
                        saveReadRecords(articleList);

                        if (isLoadMore) {
                            mAdapter.addData(articleList);
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mItems.clear();
                            mItems.addAll(articleList);
                            mAdapter.setList(mItems);
                            // When the first page doesn't fill the screen, load-more is not
                            // triggered automatically.
                            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            if (mHXRefreshLayout != null) {
                                mHXRefreshLayout.finishRefresh();
                            }
                        }
                        // E.g. a refresh sends page 1 and leaves mPage at 2, so the next load-more
                        // asks for page 2.
                        mPage++;

                    }
                });
    }

    private void onRequestFailed(boolean isLoadMore) {
        // A refresh failure, server-side or not, ends the spinner and shows the network-error view
        // with its retry; a load-more failure only fails the footer.
        if (!isLoadMore) {
            if (mHXRefreshLayout != null) {
                mHXRefreshLayout.finishRefresh();
            }
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        } else {
            if (mAdapter != null) {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * 保存已读记录
     */
    private void saveReadRecords(List<ChoiceItem> data) {
        for (ChoiceItem choiceItem : data) {
            // Each item's aid is set from its object_id as text before the read-status lookup,
            // e.g. 42 becomes "42".
            choiceItem.aid = String.valueOf(choiceItem.object_id);
        }
        // The lookup's result is ignored; the items were already handed to the adapter by the
        // caller.
        HxReadRecorder.newInstance(getContext()).fillArticleReadStatus(data).subscribe(new SubscriberExtension<List<ChoiceItem>>() {
            @Override
            public void onCall(List<ChoiceItem> choiceItems) {
                // 这里不做数据的刷新
            }
        });
    }

    /**
     * Toggles pull-to-refresh; does nothing before the views are bound or after they are released.
     */
    public void setRefreshEnabled(boolean enabled) {
        if (mHXRefreshLayout != null) {
            mHXRefreshLayout.setEnabled(enabled);
        }
    }
}
