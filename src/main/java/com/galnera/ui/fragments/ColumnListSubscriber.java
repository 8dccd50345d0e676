/*
 * Receives one page of the column list and updates the fragment. It switches the state layout,
 * posts an event to show or hide the book bar, configures the adapter from the host activity, and
 * then fills item read status on an IO thread before ColumnItemsAction puts the items into the
 * adapter. The refresh flag chooses between replacing the list, with pull-to-refresh and
 * empty-view handling, and appending to it, with load-more handling.
 */
package com.galnera.ui.fragments;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.utils.LogUtil;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import cn.refactor.multistatelayout.MultiStateLayout;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.event.Event;

class ColumnListSubscriber extends ResponseSubscriber<Response<HttpResponse<FeedList>>> {

    final ColumnListFragment fragment;
    /**
     * True for a page-1 reload and false for a load-more; every callback branches on it.
     */
    final boolean refresh;
    @Override
    public void onCompleted() {
        super.onCompleted();
        // Only a refresh ends the animation, and only while it is still running and the view is
        // still bound.
        if (refresh && fragment.refreshLayout != null && fragment.refreshLayout.isRefreshing()) {
            fragment.refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

            // A failed refresh shows the error view, whose click retries; a failed load-more marks
            // the load-more footer as failed.
            if (refresh) {
                if (fragment.refreshLayout != null && fragment.mMultiStateLayout != null) {
                    fragment.refreshLayout.finishRefresh();
                    fragment.mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                }
            } else {
                if (fragment.mAdapter != null) {
                    fragment.mAdapter.getLoadMoreModule().loadMoreFail();
                }
            }

    }

    @Override
    public void onNext(Response<HttpResponse<FeedList>> response) {
        // A null or empty page ends the list: a refresh shows the empty view, and a load-more
        // tells the footer there is no more data.
        if (response == null || response.body() == null || response.body().data == null || ObjectUtils.isEmpty(response.body().data.datalist)) {
            if (refresh) {
                fragment.mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            } else {
                fragment.mAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }

        FeedList feedArticleList = response.body().data;
        if (feedArticleList != null) {
            fragment.mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            // A bought value of 1 hides the book bar; any other value shows it.
            if (feedArticleList.bought == 1) {
                EventBus.getDefault().post(new Event("com.galnera.action.hidebookbar"));
            } else {
                EventBus.getDefault().post(new Event("com.galnera.action.showbookbar"));
            }
            fragment.mAdapter.setBoughtStatus(response.body().data.bought);
            try {
                // Column and view type come from the host cast to PayColumnArticleListActivity;
                // with another host the cast throws, is logged, and the adapter keeps its earlier
                // settings.
                PayColumn column = ((PayColumnArticleListActivity) fragment.getActivity()).getColumn();
                if (column != null) {
                    fragment.mAdapter.setPayColumn(column);
                }
                int mViewType = ((PayColumnArticleListActivity) fragment.getActivity()).getViewType();
                fragment.mAdapter.setType(mViewType);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.d("ColumnListFragment", "Class Cast error ");
            }

            fragment.mFeedList = feedArticleList;

            if (ObjectUtils.isNotEmpty(feedArticleList.datalist)) {
                fragment.mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                // Items reach the adapter only after the read-status lookup finishes, but the
                // load-more state and page counter below change at once. For example, after page 1
                // arrives, mPage is already 2 before its items are shown.
                HxReadRecorder.newInstance(fragment.getActivity()).fillArticleReadStatus(feedArticleList.datalist)
                        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ColumnItemsAction(this), new ColumnErrorAction(this)) ;

                fragment.mAdapter.getLoadMoreModule().setEnableLoadMore(true);
                fragment.mAdapter.getLoadMoreModule().loadMoreComplete();
                fragment.mPage++;
            } else {
                fragment.mAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    ColumnListSubscriber(final ColumnListFragment fragment, final boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }
}
