/*
 * Handles the column list reply for one request, with the refresh or load-more choice fixed at
 * construction. An error sets the error state on a refresh or fails the footer on a load-more. A
 * missing or empty list gives the empty state on a refresh, or the end-of-data footer on a
 * load-more. A non-empty list shows the content, posts a bookbar event chosen by the bought flag,
 * configures the adapter from the host activity, stores the reply in the fragment and passes the
 * items through the read-status fill before FeedItemsCallback adds them to the list. It then
 * re-enables load-more and advances the fragment's page number.
 */
package com.galnera.ui.fragments;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.lzy.okgo.model.Response;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;

import org.greenrobot.eventbus.EventBus;

import cn.refactor.multistatelayout.MultiStateLayout;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

class FeedListSubscriber extends ResponseSubscriber<Response<HttpResponse<FeedList>>> {
    /**
     * Fragment whose package-private fields this subscriber and FeedItemsCallback update.
     */
    final ColumnArticleListFragment columnFragment;
    final boolean isRefresh;

    @Override
    public void onCompleted() {
        super.onCompleted();
        // The refresh indicator is stopped on completion as well as on error, so it does not keep
        // spinning after a refresh ends.
        if (isRefresh) {
            columnFragment.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (isRefresh) {
            columnFragment.refreshLayout.finishRefresh();
            // state 3: load failed
            columnFragment.mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
        } else {
            columnFragment.adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Override
    public void onNext(Response<HttpResponse<FeedList>> response) {
        // A missing response, body or data is treated the same as an empty page.
        if (response == null || response.body() == null || response.body().data == null) {
            if (isRefresh) {
                columnFragment.mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            } else {
                columnFragment.adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            FeedList feedList = response.body().data;
            if (ObjectUtils.isEmpty(feedList.datalist)) {
                if (isRefresh) {
                    columnFragment.mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                } else {
                    columnFragment.adapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                // state 0: content
                columnFragment.mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                // A bought value of 1 hides the bookbar; any other value shows it.
                if (feedList.bought == 1) {
                    EventBus.getDefault().post(new Event("com.galnera.action.hidebookbar"));
                } else {
                    EventBus.getDefault().post(new Event("com.galnera.action.showbookbar"));
                }
                columnFragment.adapter.setBoughtStatus(feedList.bought);
                // The pay column and view type come only from a PayColumnArticleListActivity host;
                // with any other host the cast fails, is caught, and the adapter keeps its earlier
                // settings.
                try {
                    PayColumn payColumn = ((PayColumnArticleListActivity) columnFragment.getActivity()).getColumn();
                    if (payColumn != null) {
                        columnFragment.adapter.setPayColumn(payColumn);
                    }
                    int viewType = ((PayColumnArticleListActivity) columnFragment.getActivity()).getViewType();
                    columnFragment.adapter.setType(viewType);
                } catch (ClassCastException e) {
                    e.printStackTrace();
                }

                columnFragment.feedList = feedList;

                columnFragment.mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                //1.记录当前列表阅读已过的记录
                HxReadRecorder.newInstance(columnFragment.getActivity())
                        .fillArticleReadStatus(feedList.datalist)
                        .compose(columnFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FeedItemsCallback(this), new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                            }
                        });

                // These run without waiting for the read-status step, so pageIndex has already
                // moved on when FeedItemsCallback fills the adapter.
                columnFragment.adapter.getLoadMoreModule().setEnableLoadMore(true);
                columnFragment.adapter.getLoadMoreModule().loadMoreComplete();
                // For example, a refresh that loads page 1 leaves pageIndex at 2 for the next
                // load-more.
                columnFragment.pageIndex++;
            }
        }
    }

    /**
     * z is the refresh flag and cannot change after construction.
     */
    FeedListSubscriber(ColumnArticleListFragment columnArticleListFragment, boolean z) {
        super();
        columnFragment = columnArticleListFragment;
        isRefresh = z;
    }
}
