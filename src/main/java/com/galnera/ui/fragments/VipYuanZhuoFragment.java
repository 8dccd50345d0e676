/*
 * Shows a scrolling list of round tables inside a state layout that switches between loading,
 * content, empty and error. When the view is created, it wires pull-to-refresh and the adapter's
 * load-more to load(), then starts the first refresh. load() picks one of two ChoiceDataRepo
 * requests by the mine argument and turns the response into a list of FeedItem on an IO thread. It
 * applies the result on the main thread, and the page field carries the next page number between
 * calls. The own-table list has load-more switched off, so it only ever loads in one go.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.MyTableList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.choicev2.datarepo.ChoiceDataRepo;
import com.galnera.ui.holder.VipYuanZhuoViewHolder;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A tab of the round tables page (VipYuanZhuoActivity): all round tables page by page, or the user's own
 * (mine), which the server gives only to a logged-in user.
 */
public class VipYuanZhuoFragment extends BaseFragment {

    /**
     * Bundle key for the flag that newInstance stores and isMine reads back.
     */
    private static final String ARG_MINE = "mine";

    private MultiStateLayout mMultiStateLayout;
    private HXRefreshLayout mRefreshLayout;
    private final Adapter adapter = new Adapter();
    /**
     * Next page to ask for in the all-tables list. Each refresh sets it to 1 and every non-empty
     * result raises it by one, so a refresh and then one load-more ask for pages 1 and 2 and leave
     * it at 3.
     */
    private int page;

    public static VipYuanZhuoFragment newInstance(boolean mine) {
        VipYuanZhuoFragment fragment = new VipYuanZhuoFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_MINE, mine);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_column_article_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMultiStateLayout = view.findViewById(R.id.multi_state_layout);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setAdapter(adapter);
        mRefreshLayout.setOnRefreshListener(layout -> load(true));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(false));
        // Paging applies only to all tables. The own-table request takes no page, so load-more
        // stays off for it.
        adapter.getLoadMoreModule().setEnableLoadMore(!isMine());
        // state 2: loading
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        // The first load runs as a refresh, which sets page to 1 and, once a result arrives, moves
        // the layout out of the loading state.
        load(true);
    }

    private boolean isMine() {
        // Without arguments, as when the fragment is built other than through newInstance, it
        // shows all tables.
        return getArguments() != null && getArguments().getBoolean(ARG_MINE);
    }

    private void load(boolean refresh) {
        if (refresh) {
            // A load-more keeps the page left by the last success, so the retry after a failed
            // load-more asks for the same page again.
            page = 1;
        }
        // Both branches end as a list or null. Null comes from a missing body or data, and onNext
        // treats it like an empty list.
        Observable<List<FeedItem>> items = isMine()
                ? ChoiceDataRepo.newInstance().reqMyTableList().map(VipYuanZhuoFragment::tables)
                : ChoiceDataRepo.newInstance().reqVipTableList(page)
                .map(response -> response.body() == null || response.body().data == null ? null : response.body().data.datalist);
        // Binding to DESTROY_VIEW drops the subscription when the view goes, so these callbacks
        // never touch the layouts of a destroyed view.
        items.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<List<FeedItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh spinner is stopped on either outcome, also after a
                        // load-more.
                        mRefreshLayout.finishRefresh();
                        if (refresh) {
                            // state 3: load failed
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(List<FeedItem> list) {
                        mRefreshLayout.finishRefresh();
                        // An empty or null result on refresh shows the empty state even if rows
                        // were shown before. On load-more it marks the end, so the adapter stops
                        // asking for more and page is not raised.
                        if (ObjectUtils.isEmpty(list)) {
                            if (refresh) {
                                // state 1: empty
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        // state 0: content
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        if (refresh) {
                            // Refresh replaces all rows, and load-more appends to them.
                            adapter.setList(list);
                        } else {
                            adapter.addData(list);
                        }
                        // Lets the load-more module ask again when the user next reaches the end
                        // of the list.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        page++;
                    }
                });
    }

    /** The user's round tables as the row shows them: title, picture, state as its label, what a tap opens. */
    private static List<FeedItem> tables(Response<HttpResponse<MyTableList>> response) {
        // A missing body, data or table list gives null, while an empty table list gives an empty
        // list; both lead to the empty state.
        if (response.body() == null || response.body().data == null || response.body().data.table_list == null) {
            return null;
        }
        List<FeedItem> items = new ArrayList<>();
        for (MyTableList.TableList table : response.body().data.table_list) {
            FeedItem item = new FeedItem();
            item.title = table.title;
            item.pic_path = table.pic;
            item.aid = table.aid;
            item.hid = table.hid;
            // Only these five fields are copied, and every other FeedItem field keeps the value a
            // new FeedItem has.
            item.label = table.state;
            items.add(item);
        }
        return items;
    }

    /**
     * Binds each FeedItem to a VipYuanZhuoViewHolder built from list_item_news_vip. Implementing
     * LoadMoreModule is what gives it the load-more module the fragment reaches through
     * getLoadMoreModule.
     */
    static class Adapter extends BaseQuickAdapter<FeedItem, VipYuanZhuoViewHolder> implements LoadMoreModule {

        Adapter() {
            super(R.layout.list_item_news_vip);
        }

        @Override
        protected void convert(@NonNull VipYuanZhuoViewHolder holder, FeedItem item) {
            holder.setData(item);
        }

        @Override
        public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
            return new BaseLoadMoreModule(baseQuickAdapter);
        }
    }
}
