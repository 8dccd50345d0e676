/*
 * Shows a topic's reviews in a two-column staggered list that pages from TopicDataRepo and reports
 * each exposed item to analytics. onCreate reads the launch parameter from the arguments, using an
 * empty one if absent, and copies its objectId; onViewCreated then sets up the state overlay and
 * the list and starts the first load. requestReviews works on the io scheduler and delivers on the
 * main thread, and it either replaces the list for a first load or appends for load-more, with
 * lastReviewId carried between pages as a cursor. A MultiStateLayout overlay shows loading, empty
 * or error states and is hidden once content is bound, and its error views retry the first load.
 * Exposure events are sent only while the flag set by setUserVisible is true.
 */
package com.galnera.module.topic;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.evaluation.adapter.ReviewAdapter;
import com.galnera.module.evaluation.bean.ReviewChannelData;
import com.galnera.module.evaluation.bean.ReviewChannelWrapper;
import com.galnera.module.evaluation.bean.ReviewData;
import com.galnera.module.news.AdExposureListener;
import com.galnera.utils.Utils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.LoadMoreFooter;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopicReviewFragment extends BaseFragment implements AdExposureListener {
    public static final String TAG = "TopicReviewFragment";

    /**
     * Filled by the generated binder and nulled on unbind, which is why every show method checks
     * it for null.
     */
    @Bind(R.id.multi_state_layout)
    MultiStateLayout    mMultiStateLayout;
    @Bind(R.id.rv_review)
    RecyclerView        mRecyclerView;

    private HXLaunchPageParameter mLaunchParameter;
    private ReviewAdapter adapter;
    /**
     * Passed unchanged to the ReviewAdapter constructor.
     */
    private final int adapterType = 8513;
    /**
     * Paging cursor: reset to 0 for a first load and replaced by last_id from each non-empty
     * response, then sent as the last request argument.
     */
    private long lastReviewId = 0;

    /**
     * Running sum of vertical scroll deltas, e.g. scrolling down 120 px and then up 40 px leaves
     * 80.
     */
    private int scrollOffset;

    /**
     * Gates exposure reporting and exposure restarts, and is written only through setUserVisible.
     */
    private boolean visibleToUser;
    private AbstractOnExposureListener mAbstractOnExposureListener;
    /**
     * Copied from the launch parameter in onCreate and sent as the first request argument.
     */
    public String                      objectId;

    public TopicReviewFragment() {
    }

    /**
     * The key used here must match the one onCreate reads back, or the parameter is lost and an
     * empty one is used instead.
     */
    public static TopicReviewFragment newInstance(HXLaunchPageParameter parameter) {
        Bundle args = new Bundle();
        args.putSerializable("com.galnera.arg_data", parameter);
        TopicReviewFragment fragment = new TopicReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reapplies theme styling to the list and its adapter on every visibility change.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
    }

    /**
     * Restarts exposure tracking only when the list is set up and the fragment is marked visible;
     * bindReviews schedules this one second after a first load.
     */
    @Override
    public void refreshExposure() {
        if (mRecyclerView != null && mAbstractOnExposureListener != null && isUserVisible()) {
            mAbstractOnExposureListener.restartExposure(mRecyclerView);
        }
    }

    /**
     * Turns a 0-based adapter position into at most one exposure event, returning silently when
     * any piece is missing, and catches and prints any exception so it does not propagate into the
     * scroll listener.
     */
    private void reportExposure(int position) {
        try {
            if (!isUserVisible()) {
                return;
            }
            // Positions outside the current data list, such as one equal to its size, are ignored.
            if (adapter == null || ObjectUtils.isEmpty(adapter.getData()) || position < 0 || position >= adapter.getData().size()) {
                return;
            }
            ReviewData review = adapter.getItem(position);
            if (review == null) {
                return;
            }
            if (review.channelData == null) {
                return;
            }
            String shortReviewsId;
            String topid;
            shortReviewsId = review.channelData.object_id;
            topid = "";
            // The reported position is 1-based, so adapter position 0 is sent as "1".
            String pagePosition = String.valueOf(position + 1);
            // The topic id comes only from a TopicDetailActivity host; in any other host it stays
            // empty and the check below skips the event.
            if (getActivity() instanceof TopicDetailActivity) {
                topid = ((TopicDetailActivity) getActivity()).getObjectId();
            }
            if (TextUtils.isEmpty(shortReviewsId) || TextUtils.isEmpty(topid)) {
                return;
            }
            // The event carries the review id, the topic id and the 1-based position under the
            // subscribe key.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(getActivity())
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "评测tab_短评")
                    .addCustomParam("subscribe", pagePosition)
                    .addCustomParam("shortReviewsId", shortReviewsId)
                    .addCustomParam("topic_id", topid)
                    .addCustomParam("tracking_id", "2402eced378409f089e6a6635c8a3d53")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mLaunchParameter = (HXLaunchPageParameter) getArguments().getSerializable("com.galnera.arg_data");
        }
        // Falling back to an empty parameter keeps the objectId read here and the later
        // filterObjectId read from hitting null.
        if(mLaunchParameter == null){
            mLaunchParameter = new HXLaunchPageParameter();
        }
        objectId = mLaunchParameter.objectId;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initRecyclerView must run before the first load because it creates the adapter that
        // bindReviews fills, and the state listener is set before any state view is shown.
        initStateLayout();
        initRecyclerView();
        loadInitialData();
    }

    /**
     * When connected, shows the loading overlay and requests the first page; offline, it shows the
     * error view directly, and clicking that view calls back here.
     */
    private void loadInitialData() {
        if (NetworkUtils3.isConnected()) {
            showLoading();
            requestReviews(false);
        } else {
            showError();
        }
    }

    /**
     * Hides the overlay entirely once content is bound so the list shows through.
     */
    private void showContent() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            mMultiStateLayout.setVisibility(View.GONE);
        }
    }

    private void showEmpty() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showError() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showLoading(){
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up two vertical columns with gutters, a load-more footer that does not trigger while
     * the first page leaves the screen unfilled, and two scroll listeners, one summing offsets and
     * one driving exposure.
     */
    public void initRecyclerView() {
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);

        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                if (lp == null){
                    return;
                }
                // Span 0 is the left column with 16dp outside and 7dp toward the middle, and span
                // 1 mirrors it, so the two columns end up 14dp apart.
                if (lp.getSpanIndex() == 0) {
                    outRect.left = Utils.dip2px(16f);
                    outRect.right = Utils.dip2px(7f);
                } else {
                    outRect.right = Utils.dip2px(16f);
                    outRect.left = Utils.dip2px(7f);
                }
            }
        };
        mRecyclerView.addItemDecoration(decoration);

        adapter = new ReviewAdapter(adapterType);
        mRecyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        // Without an item animator, replaced and appended items appear without change animations.
        mRecyclerView.setItemAnimator(null);
        LoadMoreFooter loadMoreFooter = new LoadMoreFooter();
        adapter.getLoadMoreModule().setLoadMoreView(loadMoreFooter);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                onScrollOffsetChanged(scrollOffset);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // Kept in a field so refreshExposure can restart it after the list changes.
        mAbstractOnExposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                reportExposure(position);
            }
        };
        mRecyclerView.addOnScrollListener(mAbstractOnExposureListener);
    }

    private void onScrollOffsetChanged(int scrollOffset) {

    }

    /**
     * Offline, load-more is marked failed right away without sending a request.
     */
    private void onLoadMore() {
        if (NetworkUtils3.isConnected()) {
            requestReviews(true);
        } else {
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * A first load resets the cursor to 0 and sends an empty filter, while load-more sends the
     * current cursor and the launch parameter's filterObjectId.
     */
    public void requestReviews(boolean isLoadMore) {
        if (mLaunchParameter == null){
            return;
        }

        if(!isLoadMore) {
            lastReviewId = 0;
        }
        // Delivery is tied to the view's lifetime through bindUntilEvent, so callbacks stop once
        // the view is destroyed.
        TopicDataRepo.newInstance()
                .reqReviewChannelList(
                        objectId,
                        "", String.valueOf(44),
                        String.valueOf(0),
                        isLoadMore ? mLaunchParameter.filterObjectId : "",
                        String.valueOf(lastReviewId)
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ReviewChannelWrapper>>>(true) {
                    // A failed first load shows the error overlay, while a failed page only marks
                    // load-more failed and keeps the items already shown.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (!isLoadMore) {
                            onRequestFinished();
                            showError();
                        } else {
                            if (adapter != null) {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    }

                    // A response without a body or data, or not marked success, counts as a
                    // failure; an empty list means no results on a first load or the end of paging
                    // on load-more.
                    @Override
                    public void onNext(Response<HttpResponse<ReviewChannelWrapper>> rsp) {
                        if (!isLoadMore) {
                            onRequestFinished();
                        }
                        if (rsp == null || rsp.body() == null || rsp.body().data == null || !rsp.body().success) {
                            if (!isLoadMore) {
                                showError();
                            } else {
                                if (adapter != null) {
                                    adapter.getLoadMoreModule().loadMoreFail();
                                }
                            }
                            return;
                        }
                        List<ReviewChannelData> data = rsp.body().data.datalist;
                        if (ObjectUtils.isEmpty(data)) {
                            if (!isLoadMore) {
                                showEmpty();
                            } else {
                                if (adapter != null) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                            }
                            return;
                        }
                        // The cursor advances only after a non-empty page, so a failed or empty
                        // page leaves the next request at the same point.
                        lastReviewId = rsp.body().data.last_id;
                        bindReviews(data, isLoadMore);
                    }
                });
    }

    /**
     * Wraps each non-null channel item in a new ReviewData(1004) and skips nulls, so a page of 10
     * with one null yields 9 rows.
     */
    private void bindReviews(@NonNull List<ReviewChannelData> datalist, boolean isLoadMore) {
        if(adapter == null){
            return;
        }
        List<ReviewData> feeds = new ArrayList<>();
        for (int i = 0; i < datalist.size(); ++i) {
            ReviewData item = new ReviewData(1004);
            ReviewChannelData data = datalist.get(i);
            if(data == null){
                continue;
            }
            item.channelData = data;
            feeds.add(item);
        }
        // The first page replaces the list and restarts exposure one second later, while later
        // pages append and close the load-more cycle.
        if (!isLoadMore) {
            adapter.setList(feeds);
            showContent();
            App.getHandler().postDelayed(this::refreshExposure, 1000);
        } else {
            adapter.addData(feeds);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    private void onRequestFinished() {
    }

    /**
     * Registering before any state view is built means error views get their click handler when
     * they are first created.
     */
    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void onStateViewCreated(View view, int state) {
        // Failure state views retry the first load when clicked
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR)
            view.setOnClickListener(this::onRetryClick);
    }

    /**
     * Retrying goes through the connectivity check again, so while offline it only shows the error
     * view again.
     */
    private void onRetryClick(View view) {
        loadInitialData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_review;
    }

    /**
     * Only writer of the flag that isUserVisible returns, which both exposure paths check.
     */
    @Override
    public void setUserVisible(boolean visible) {
        this.visibleToUser = visible;
    }

    @Override
    public boolean isUserVisible() {
        return visibleToUser;
    }
}
