/*
 * Takes a page of feed items whose read status has been filled in and puts them into the
 * fragment's adapter. A refresh replaces the list and a load-more appends to it. The refresh flag
 * and the fragment come from the subscriber that created this action.
 */
package com.galnera.ui.fragments;

import com.galnera.component.net.model.FeedItem;

import java.util.List;

import cn.refactor.multistatelayout.MultiStateLayout;

import rx.functions.Action1;

class ColumnItemsAction implements Action1<List<FeedItem>> {

    final ColumnListSubscriber subscriber;

    ColumnItemsAction(final ColumnListSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void call(List<FeedItem> datalist) {
        if (subscriber.refresh) {
            subscriber.fragment.mAdapter.setList(datalist);
            if (subscriber.fragment.getActivity() != null && !subscriber.fragment.getActivity().isFinishing()) {
                // The first refresh only clears the flag; every later refresh scrolls back to the
                // top through onDataRefreshed.
                if (subscriber.fragment.mFirstLoad) {
                    subscriber.fragment.mFirstLoad = false;
                } else {
                    subscriber.fragment.onDataRefreshed();
                }
            }

        } else {
            subscriber.fragment.mAdapter.addData(datalist);
        }

        // An empty list after a refresh switches to the empty view, while an empty load-more
        // leaves the current screen as it is.
        if (subscriber.refresh) {
            if (subscriber.fragment.mAdapter != null && subscriber.fragment.mAdapter.getItemCount() == 0) {
                subscriber.fragment.mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }
        }
    }
}
