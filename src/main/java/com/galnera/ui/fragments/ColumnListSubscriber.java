package com.galnera.ui.fragments;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.ReadRecordHelper;
import com.galnera.module.choice.bean.PayColumn;
import com.galnera.ui.activity.PayColumnArticleListActivity;
import com.galnera.utils.LogUtils3;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import com.galnera.component.event.Event;

/**
 * Handles one page response for ColumnListFragment. refresh says whether it was a page-1 reload or
 * a load-more.
 */
class ColumnListSubscriber extends ResponseSubscriber<Response<HttpResponse<FeedList>>> {

    final ColumnListFragment fragment;
    final boolean refresh;
    @Override
    public void onCompleted() {
        super.onCompleted();
        // Finishes the pull-to-refresh only for refresh requests, and only if the view still
        // exists.
        if (refresh && fragment.refreshLayout != null && fragment.refreshLayout.G0()) {
            fragment.refreshLayout.s();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

            // A failed refresh shows state 3, whose view retries on click. A failed load-more only
            // updates the footer.
            if (refresh) {
                if (fragment.refreshLayout != null && fragment.mMultiStateLayout != null) {
                    fragment.refreshLayout.s();
                    fragment.mMultiStateLayout.setState(3);
                }
            } else {
                if (fragment.mAdapter != null) {
                    fragment.mAdapter.p0().C();
                }
            }

    }

    @Override
    public void onNext(Response<HttpResponse<FeedList>> response) {
        // A null response or empty datalist shows state 1 on refresh, or ends the footer on
        // load-more. In both cases mPage is left unchanged.
        if (response == null || response.a() == null || response.a().data == null || ObjectUtils.isEmpty(response.a().data.datalist)) {
            if (refresh) {
                fragment.mMultiStateLayout.setState(1);
            } else {
                fragment.mAdapter.p0().z();
            }
            return;
        }

        FeedList feedArticleList = response.a().data;
        if (feedArticleList != null) {
            fragment.mMultiStateLayout.setState(0);
            if (feedArticleList.bought == 1) {
                // Tells the host whether to hide or show the book bar, based on bought == 1.
                EventBus.getDefault().post(new Event("com.galnera.action.hidebookbar"));
            } else {
                EventBus.getDefault().post(new Event("com.galnera.action.showbookbar"));
            }
            fragment.mAdapter.setBought(response.a().data.bought);
            try {
                // Column and view type come only from a PayColumnArticleListActivity host. Any
                // other host throws ClassCastException, which is logged and ignored.
                PayColumn column = ((PayColumnArticleListActivity) fragment.getActivity()).getColumn();
                if (column != null) {
                    fragment.mAdapter.setPayColumn(column);
                }
                int mViewType = ((PayColumnArticleListActivity) fragment.getActivity()).getViewType();
                fragment.mAdapter.setViewType(mViewType);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils3.d("ColumnListFragment", "Class Cast error ");
            }

            fragment.mFeedList = feedArticleList;

            if (ObjectUtils.isNotEmpty(feedArticleList.datalist)) {
                fragment.mMultiStateLayout.setState(0);
                // Items reach the adapter only after their read status is loaded. This happens
                // asynchronously and is dropped at DESTROY_VIEW.
                ReadRecordHelper.with(fragment.getActivity()).loadReadStatus(feedArticleList.datalist)
                        .o0(fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                        .w5(Schedulers.e())
                        .I3(AndroidSchedulers.c())
                        .u5(new ColumnItemsAction(this), new ColumnErrorAction(this)) ;

                fragment.mAdapter.p0().G(true);
                fragment.mAdapter.p0().y();
                // mPage is incremented before the items are delivered, so the next load-more asks
                // for the following page.
                fragment.mPage++;
            } else {
                fragment.mAdapter.p0().z();
            }
        }
    }

    ColumnListSubscriber(final ColumnListFragment fragment, final boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }
}
