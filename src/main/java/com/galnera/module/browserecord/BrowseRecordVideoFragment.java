/*
 * Shows a paged list of locally stored read records of one kind, chosen by isVideoRecord, filled
 * with feed items fetched from the server. Each request reads one page of records on an io thread
 * and joins their object ids into a comma list. It then requests the matching items and lets
 * BrowseRecordOnSubscribe reconcile items with records before the main-thread subscriber fills the
 * adapter. The shared page field is reset to 0 by a refresh and incremented by every onNext except
 * an empty refresh. A long press deletes one record, and clearAll empties the list and deletes all
 * stored records of this kind in the background.
 */
package com.galnera.module.browserecord;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.AlertDialog;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.WrapLinearLayoutManager;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.lzy.okgo.model.Response;

import com.galnera.module.browserecord.IClearBrowseRecord;

import java.util.ArrayList;
import java.util.List;

import com.galnera.component.rxextension.SubscriberExtension;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import rx.Observable;
import rx.functions.Func1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.component.umtrack.base.BaseUMTracker;
import com.trello.rxlifecycle.android.FragmentEvent;

public class BrowseRecordVideoFragment extends BaseFragment implements IClearBrowseRecord, OnItemLongClickListener {

    /**
     * PAGE_SIZE records are read per query; page starts at 0 and is passed unchanged to
     * queryByPage.
     */
    private static final int PAGE_SIZE = 20;
    private          int                        page;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout     mMultiStateLayout;
    @Bind(R.id.recyclerView)
    RecyclerView         mRecyclerView;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout      mHXRefreshLayout;
    private BrowseRecordAdapter adapter;
    private AlertDialog        clearDialog;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_browser_record_content;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        // Runs on every visibility change, so the theme is reapplied to the list and adapter and
        // the divider is added again each time.
        super.onVisibilityChanged(isVisibleToUser);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        addItemDivider();
    }

    @Override
    public void clearAll() {
        BaseUMTracker.track("me_browsing_history", "在浏览记录点击清空记录的次数");
        // The click is tracked even when the list is empty, but the dialog only appears when there
        // is something to clear.
        if (null != adapter && ObjectUtils.isNotEmpty(adapter.getData())) {
            showClearDialog();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ArrayList<HxActionData> hxActionDataList = new ArrayList<>();
        // 602 is the action id that handleDeleteAction checks; the single action carries the
        // delete confirmation label.
        HxActionData openInBrowserData = new HxActionData(602, getString(R.string.delet_sure));
        hxActionDataList.add(openInBrowserData);
        ActionDialog actionDialog = ActionDialog.newInstance(hxActionDataList);
        // The list position is captured at long-press time and checked again against the current
        // data when the action is clicked.
        actionDialog.setOnItemClickListener((actionPosition, data, dialog) -> handleDeleteAction(position, actionPosition, data, dialog));
        actionDialog.show(getActivity());
        return true;
    }

    private void handleDeleteAction(int listPosition, int actionPosition, HxActionData data, DialogInterface dialog) {
        if (data.id == 602) {
            // The bounds check covers a list that changed while the dialog was open, for example a
            // refresh that returned fewer items.
            if (null != adapter && ObjectUtils.isNotEmpty(adapter.getData()) && listPosition >= 0 && listPosition < adapter.getData().size() && getContext() != null) {
                FeedItem removeItem = adapter.getData().get(listPosition);
                // Deletes the stored record by aid with the same second argument that
                // syncRecordsByAid uses, then removes the row from the adapter.
                HxReadRecorder.newInstance(getContext()).deleteByKey(removeItem.getAid(), 1);
                adapter.remove(listPosition);
                // Removing the last row switches the layout to the empty state.
                if (ObjectUtils.isEmpty(adapter.getData())) {
                    mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                }
            }
        }
        // The dialog is dismissed and the deletion tracked even when the id did not match.
        dialog.dismiss();
        BaseUMTracker.track("me_browsing_history", "在浏览记录删除单个内容的数量");
    }

    private void onRetryClick(View view) {
        // Retry reloads from the first page when online, and otherwise shows the network error
        // view again.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestRecords(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void onLoadMore() {
        if (NetworkUtils.isConnected()) {
            requestRecords(false);
        } else {
            // Without a network connection the footer is marked as failed at once, without
            // touching page.
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void initView() {
        // Registered before the first setState, so error views built from then on get the retry
        // click handler.
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> {
            if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                view.setOnClickListener(v -> onRetryClick(v));
            }
        });
        // The request starts before the adapter exists. Its results are delivered through
        // observeOn(AndroidSchedulers.mainThread()), which queues them behind the current
        // main-thread work, so they are handled after initView has created the adapter.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING, true);
            page = 0;
            requestRecords(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        adapter = new BrowseRecordAdapter();
        adapter.bindOrigin(7022);
        adapter.setOnItemLongClickListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        // The recycler view is set up once here, after the first request has already been started.
        mRecyclerView.setLayoutManager(new WrapLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        addItemDivider();
        // Passing false turns off the layout's automatic load-more, leaving paging to the
        // adapter footer.
        mHXRefreshLayout.setEnableAutoLoadMore(false);
        // Pull-to-refresh reloads from page 0 through requestRecords(true).
        mHXRefreshLayout.setOnRefreshListener(refreshLayoutEvent -> onRefresh(refreshLayoutEvent));
    }

    private void onRefresh(RefreshLayout refreshLayoutEvent) {
        requestRecords(true);
    }

    private void addItemDivider() {
        ThemeUtils.addDivider(mRecyclerView, 0.5F);
    }

    private void showClearDialog() {
        // The dialog is built once and reused; the isShowing check stops a second tap from showing
        // it twice.
        if (clearDialog == null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            dialogBuilder.setTitle(getString(R.string.browser_record_delete_dialog_title))
                    .setMessage(getString(R.string.browser_record_delete_dialog_message))
                    .setPositiveButton(getString(R.string.clear), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            clearHistory();
                            BaseUMTracker.track("me_browsing_history", "在浏览记录点击清空记录-清空的次数");
                        }
                    }).setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // clearDialog is already assigned when this runs, because the listener can
                    // only fire after create() and show().
                    clearDialog.dismiss();
                    BaseUMTracker.track("me_browsing_history", "在浏览记录点击清空记录-取消的次数");
                }
            });
            clearDialog = dialogBuilder.create();
        }
        if (!clearDialog.isShowing()) {
            clearDialog.show();
        }
    }

    private void clearHistory() {
        // The size is read before clearing, because notifyItemRangeRemoved needs the count of rows
        // that were removed.
        int removedCount = adapter.getData().size();
        adapter.getData().clear();
        adapter.notifyItemRangeRemoved(0, removedCount);
        mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
        // The UI is emptied first, and the stored records are deleted afterwards on an io thread
        // through observeOn. The context check skips the deletion if the fragment has been
        // detached by then.
        Observable.just(null)
                .observeOn(Schedulers.io())
                .subscribe(new SubscriberExtension<Object>() {
                    @Override
                    public void onCall(Object o) {
                        if (getContext() != null) {
                            HxReadRecorder.newInstance(getContext()).deleteAll(isVideoRecord());
                        }
                    }
                });
    }

    private void requestRecords(boolean refresh) {
        // A refresh resets page before the query, so it always reads the first page.
        if (refresh) {
            page = 0;
        }
        Observable.just(null)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Object, List<HxReadRecord>>() {
                    @Override
                    public List<HxReadRecord> call(Object aVoid) {
                        // page is read here on the io thread when the stream runs, not when
                        // requestRecords is called; for example, after two successful loads it is
                        // 2.
                        return HxReadRecorder.newInstance(getContext())
                                .queryByPage(1, page,
                                        PAGE_SIZE, isVideoRecord());
                    }
                }).flatMap(new Func1<List<HxReadRecord>, Observable<List<FeedItem>>>() {
            @Override
            public Observable<List<FeedItem>> call(List<HxReadRecord> data) {
                StringBuilder builder = new StringBuilder();
                // Object ids are joined with a trailing comma, so records "a" and "b" give "a,b,".
                for (HxReadRecord record : data) {
                    builder.append(record.objectId).append(",");
                }

                // With no records, the stream completes without any onNext. The view updates are
                // deferred because this code runs on the io thread.
                if (ObjectUtils.isEmpty(builder)) {
                    finishLoadingDeferred(refresh);
                    return Observable.empty();
                }

                Observable<Response<HttpResponse<List<FeedItem>>>> responseObservable = BrowseRecordDataRepo.newInstance()
                        .reqBrowseRecordByArticleId(builder.toString());
                return buildRecordObservable(data, responseObservable);
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<List<FeedItem>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (refresh) {
                            if (mHXRefreshLayout != null) {
                                mHXRefreshLayout.finishRefresh();
                            }
                        }
                        // Only a refresh error shows the network error view; a failed load-more
                        // just marks the footer as failed through finishLoading.
                        showErrorState(refresh);
                        finishLoading(refresh);
                    }

                    @Override
                    public void onNext(List<FeedItem> PostItems) {
                        // Both null, which is what a failed response produces, and an empty list
                        // on a refresh show the empty state, and page is left unchanged.
                        if (ObjectUtils.isEmpty(PostItems) && refresh) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                        } else {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            if (refresh) {
                                // A refresh replaces the whole list, while a load-more appends to
                                // it.
                                adapter.setNewInstance(PostItems);
                                adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
                            } else {
                                adapter.addData(PostItems);
                            }
                            // page advances only here, so a failed or empty refresh leaves it
                            // where it was.
                            page++;
                        }
                        // The null check on mHXRefreshLayout also gates loadMoreComplete for
                        // load-more results.
                        if (mHXRefreshLayout != null) {
                            if (refresh) {
                                mHXRefreshLayout.finishRefresh();
                            } else {
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }
                });
    }

    /**
     * Ends whichever indicator the request started: the pull-to-refresh header for a refresh, or
     * the load-more footer (as failed) otherwise.
     */
    private void finishLoading(boolean refresh) {
        if (mHXRefreshLayout != null) {
            if (refresh) {
                mHXRefreshLayout.finishRefresh();
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    private Observable<List<FeedItem>> buildRecordObservable(final List<HxReadRecord> data, Observable<Response<HttpResponse<List<FeedItem>>>> responseObservable) {
        // Reconciliation runs in the request subscriber when the response arrives, still upstream
        // of the observeOn to the main thread.
        return Observable.unsafeCreate(new BrowseRecordOnSubscribe(this, responseObservable, data));
    }

    /**
     * For each record, the items are scanned for the same aid. On a match, the item's display
     * fields are overwritten: dateline becomes updateTime in seconds, for example 5000 ms gives 5.
     * When the titles differ and a context exists, the record is re-saved with the item's title
     * and video flag. A record that matches no item is deleted from the store.
     */
    final void syncRecordsByAid(List<FeedItem> items, List<HxReadRecord> data) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            HxReadRecord record = data.get(i);
            boolean result = false;
            int itemCount = items.size();
            for (int j = 0; j < itemCount; j++) {
                FeedItem item = items.get(j);
                // TextUtils.equals treats two nulls as equal, so a record and an item that both
                // have a null id count as a match.
                if (TextUtils.equals(record.getObjectId(), item.aid)) {
                    item.dateline = record.updateTime / 1000;
                    item.show_type = -2;
                    item.collection = null;
                    item.column_type = 0;
                    result = true;
                    if (!TextUtils.equals(record.title, item.title)) {
                        if (getContext() != null) {
                            record.title = item.title;
                            record.isVideoArticle = item.video != null;
                            HxReadRecorder.newInstance(getContext()).insertOrReplaceTx(record);
                            break;
                        }
                    }
                    result = true;
                    break;
                }
            }
            // Deletion happens only when no item matched and a context is still available.
            if (!result && getContext() != null) {
                HxReadRecorder.newInstance(getContext()).deleteByKey(record.getObjectId(), 1);
            }
        }
    }

    /**
     * Called only when the item count equals the record count, and pairs items with records by
     * index. Unlike syncRecordsByAid it deletes nothing, and it skips any pair that contains a
     * null.
     */
    final void syncRecordsByIndex(List<FeedItem> feedItems, List<HxReadRecord> readRecord) {
        int size = feedItems.size();
        for (int i = 0; i < size; i++) {
            HxReadRecord record = readRecord.get(i);
            FeedItem item = feedItems.get(i);
            if (item == null || record == null) {
                continue;
            }

            item.dateline = record.updateTime / 1000;
            item.show_type = -2;
            item.collection = null;
            item.column_type = 0;
            if (!TextUtils.equals(record.title, item.title)) {
                if (getContext() != null) {
                    record.title = item.title;
                    record.isVideoArticle = item.video != null;
                    HxReadRecorder.newInstance(getContext()).insertOrReplaceTx(record);
                }
            }
        }
    }

    private void showErrorState(boolean refresh) {
        // Load-more failures never change the layout state; they only affect the footer.
        if (refresh && mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Whether this page lists the read video articles (the article page lists the others).
     */
    protected boolean isVideoRecord() {
        return true;
    }

    public static BrowseRecordVideoFragment newInstance() {
        return new BrowseRecordVideoFragment();
    }

    private void finishLoadingDeferred(final boolean refresh) {
        // Called from the io thread inside requestRecords, so the view updates are posted through
        // App.getHandler() instead of running in place.
        App.getHandler().post(new Runnable() {
            @Override
            public void run() {
                if (refresh) {
                    if (mHXRefreshLayout != null) {
                        mHXRefreshLayout.finishRefresh();
                    }
                    if (mMultiStateLayout != null) {
                        mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                    }
                } else {
                    if (mHXRefreshLayout != null) {
                        mHXRefreshLayout.finishLoadMore();
                    }
                }
                // loadMoreEnd runs in both branches, so the footer stops asking for more pages
                // once no records remain.
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

}
