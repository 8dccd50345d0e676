/*
 * Takes a page of column items after their read status has been filled in and puts them into the
 * fragment's adapter: a refresh replaces the rows and a load-more appends them. On a refresh with
 * a live activity it stops the refresh indicator and, except on the first load, scrolls back to
 * the top. A refresh that leaves the adapter empty switches to the empty state.
 */
package com.galnera.ui.fragments;

import com.galnera.component.net.model.FeedItem;

import java.util.List;

import cn.refactor.multistatelayout.MultiStateLayout;

import rx.functions.Action1;

class FeedItemsCallback implements Action1<List<FeedItem>> {
    final FeedListSubscriber subscriber;

    @Override
    public void call(List<FeedItem> feedItems) {
        if (subscriber.isRefresh) {
            subscriber.columnFragment.adapter.setList(feedItems);
            // View work is skipped when the activity is gone or finishing, though the adapter
            // still receives the list.
            if (subscriber.columnFragment.getActivity() != null && !subscriber.columnFragment.getActivity().isFinishing()) {
                subscriber.columnFragment.refreshLayout.finishRefresh();
                if (subscriber.columnFragment.isFirstLoad) {
                    subscriber.columnFragment.isFirstLoad = false;
                } else {
                    subscriber.columnFragment.onRefreshComplete();
                }
            }
        } else {
            subscriber.columnFragment.adapter.addData(feedItems);
        }
        if (subscriber.isRefresh) {
            if (subscriber.columnFragment.adapter != null && subscriber.columnFragment.adapter.getItemCount() == 0) {
                // state 1: empty data
                subscriber.columnFragment.mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
        }
    }

    FeedItemsCallback(FeedListSubscriber feedListSubscriber) {
        subscriber = feedListSubscriber;
    }
}
