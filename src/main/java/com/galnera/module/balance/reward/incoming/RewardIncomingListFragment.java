/*
 * Shows the paged list of rewards the user has received. onViewCreated sets up the list and, when
 * online, requests the first page. The adapter's load-more callback requests later pages through
 * the same loadData, which tracks the next page number in page. Each result switches the
 * multi-state layout between loading, content, empty and network error, and error views retry on
 * tap. A successful non-empty load also clears the cached new-reward badge and posts an event so
 * other screens drop it.
 */
package com.galnera.module.balance.reward.incoming;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.Gson;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.NewlyBalanceList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.balance.repo.BalanceRepo;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.Global;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.event.Event;

public class RewardIncomingListFragment extends BaseFragment {

    @Bind(R.id.recycler_view)
    RecyclerView     mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;


    private RewardIncomingListAdapter adapter;
    /**
     * Next page to request. It is set to 1 on refresh and raised by one only after a non-empty
     * page. So a refresh loads page 1 and leaves 2 for the first load-more, while a failed or
     * empty request asks for the same page again.
     */
    private int page;

    /**
     * Kept so the previous divider can be removed before a new one is added.
     */
    private RecyclerViewDivider3 itemDecoration;

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData (true);
        } else {
            // An offline start shows the network-error view, whose tap handler from
            // initStateLayout retries the load.
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields, which stay null until the view is bound again.
        ButterKnife.unbind(this);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        // The divider is rebuilt on every visibility change, replacing the previous one.
        initItemDecoration();
    }

    public static RewardIncomingListFragment newInstance() {
        RewardIncomingListFragment fragment = new RewardIncomingListFragment();
        return fragment;
    }

    private void initViews() {
        initStateLayout();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        adapter = new RewardIncomingListAdapter();
        // Reaching the end of the list calls loadNextPage, which loads without resetting page.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> RewardIncomingListFragment.this.loadNextPage());
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setAdapter(adapter);
        initItemDecoration();
    }


    private void initItemDecoration() {
        // Removing the old decoration first keeps a single divider however often this runs. The
        // color is read from the theme here, so rebuilding picks up a theme change.
        if (itemDecoration != null) {
            mRecyclerView.removeItemDecoration(itemDecoration);
        }
        final RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                                        .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                                        .setColor (ThemeUtils.getColor (getContext(),R.color.dn_gary_bg_1))
                                        .setLeftMargin(16f)
                                        .setRightMargin(16f)
                                        .setSize(1f)
                                        .build();
        itemDecoration = divider;
        mRecyclerView.addItemDecoration(divider);
    }

    private void initStateLayout() {
        mMultiStateLayout.setEmptyView(R.layout.layout_reward_incoming_state_empty);
        // The listener runs when a state view is built, so the retry click is attached once per
        // error view.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View stateView, int state) {
                // retry on the error and network error state views
                if ((state == MultiStateLayout.STATE_ERROR)
                        || (state == MultiStateLayout.STATE_NETWORK_ERROR)) {
                    stateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Retry only reloads when a connection exists; otherwise the
                            // network-error view stays.
                            if (NetworkUtils3.isConnected(getContext())) {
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

    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }

        final BalanceRepo repository = new BalanceRepo();
        // The request runs on the IO scheduler and its results arrive on the main thread. The
        // subscription ends when the view is destroyed, so late responses do not touch released
        // views.
        repository.reqIncomingList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<RewardIncomingResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any failure of a refresh, not only a network one, shows the
                        // network-error view. A failed load-more only marks the footer failed and
                        // keeps the loaded rows.
                        if (isRefresh) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<RewardIncomingResponse>> response) {
                        // A missing body, data or list, or an empty list, counts as no more data:
                        // a refresh shows the empty view, and a load-more ends paging.
                        if (response == null || response.body() == null || response.body().data == null
                            || response.body().data.datalist == null || response.body().data.datalist.size() <= 0) {
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        List<RewardIncoming> list = response.body().data.datalist;

                        if (isRefresh) {
                            // A refresh replaces the rows; a load-more appends them and then
                            // reports completion so the footer can request again.
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        RewardIncomingListFragment.this.page++;
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);

                        // The badge cleanup runs after every non-empty load. A malformed cache
                        // only skips the Global update; the cache is still emptied and the event
                        // still posted.
                        String redStateJson = Settings.getCacheNewlyLargess (getActivity());
                        if(!TextUtils.isEmpty (redStateJson)){
                            //移除红点及角标
                            try {
                                Gson gson = new Gson ();
                                NewlyBalanceList balanceList = gson.fromJson (redStateJson, NewlyBalanceList.class);
                                Global.setNewlyBalances (balanceList);
                            } catch (Exception e) {
                                e.printStackTrace ();
                            }
                            //清空红点及角标
                            Settings.setCacheNewlyLargess (getActivity (),"");
                            //刷新UI
                            EventBus.getDefault().post(new Event("com.galnera.action.red_state_gone"));
                        }
                    }
                });
    }

    private void loadNextPage() {
        loadData(false);
    }
}
