/*
 * Shows a paged, pull-to-refresh list of reviews requested for the logged-in user, with drafts
 * saved on the device merged onto the top of every refreshed first page. onViewCreated reads the
 * arguments, builds the views and adapter, then starts the first load. loadReviews runs the
 * request off the main thread, mergeLocalReviews runs only on refresh, and handleReviewResponse
 * fills the adapter and advances the mLastId cursor. Event-bus actions later patch that same
 * adapter list in place: failed posts are flagged, successful ones are swapped for server data,
 * unsent drafts are removed and newly launched posts are inserted at the top.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.db.DraftDao;
import com.galnera.module.evaluation.adapter.HXReviewListAdapter;
import com.galnera.module.evaluation.bean.HXPublishData;
import com.galnera.module.evaluation.bean.HXReviewAdapterArguments;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.bean.HXReviewWrapper;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.moment.controller.MomentSyncController;
import com.galnera.utils.UserManager;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.component.event.Event;
import com.galnera.ui.OnShareUrlListener;

@Deprecated
public class HXUserReviewListFragment extends BaseFragment implements OnShareUrlListener {

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;


    /**
     * Filled by readArguments from the "com.galnera.arg_id" argument; the review request itself
     * uses UserManager's uid instead.
     */
    private String userId;
    private HXReviewListAdapter mReviewAdapter;
    private MomentSyncController mCommentController;
    private Bundle mBundle;
    /**
     * Paging cursor passed to the repo. Null asks for the first page, and after every non-empty
     * page it is replaced by the wrapper's lastId.
     */
    private String mLastId;
    private LinearLayoutManager mLayoutManager;
    /**
     * Taken from the last response whose list was non-empty, so it stays null until such a page
     * arrives.
     */
    private String mShareUrl;

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate;
    }

    /**
     * Stores the id under the same key that readArguments reads, so the two keys must change
     * together.
     */
    public static HXUserReviewListFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_id", userId);
        HXUserReviewListFragment fragment = new HXUserReviewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            userId = getArguments().getString("com.galnera.arg_id");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        // Must run before the first load, because the load callbacks touch the adapter and the
        // layouts that initViews sets up.
        initViews();
        // Starting offline shows the network-error view, whose click listener from initViews
        // retries the load.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadReviews(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        // Registered after initViews so the controller already exists; onDestroyView unregisters
        // it.
        registerEventRoute(mCommentController);
    }

    @Override
    public void onDarkModeChange(boolean isUserVisibleHint) {
        super.onDarkModeChange(isUserVisibleHint);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mReviewAdapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        applyRecyclerStyle();
    }

    private void initViews() {
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        // The listener runs as each state view is created, so the retry click is attached to the
        // error views at that point. A tap runs a full refresh when connected and otherwise stays
        // on the network-error state.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                switch (state) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (NetworkUtils.isConnected()) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadReviews(true);
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        // Every entry into the empty state re-resolves the empty image for the current theme.
        mMultiStateLayout.addOnStateChangedListener(this::updateEmptyImage);
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        applyRecyclerStyle();
        mReviewAdapter = new HXReviewListAdapter();
        HXReviewAdapterArguments args = new HXReviewAdapterArguments();
        args.isShowRemoveButton = true;
        mReviewAdapter.setArguments(args);
        // Reaching the list end loads the next page from the current mLastId.
        mReviewAdapter.getLoadMoreModule().setOnLoadMoreListener(new com.chad.library.adapter.base.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadReviews(false);
            }
        });
        LoadMoreView loadMoreView = new LoadMoreView();
        mReviewAdapter.getLoadMoreModule().setLoadMoreView(loadMoreView);
        mRecyclerView.setAdapter(mReviewAdapter);
        // The controller shares this adapter and recycler view, so routed events can update rows
        // directly.
        mCommentController = new MomentSyncController();
        mCommentController.setOrigin(String.valueOf(6007));
        mCommentController.setAdapter(mReviewAdapter);
        mCommentController.setRecyclerView(mRecyclerView);
    }

    /**
     * Only the empty state is handled; ThemeUtils.getResId picks the themed variant of the
     * drawable.
     */
    private void updateEmptyImage(int state) {
        if (state == MultiStateLayout.STATE_EMPTY) {
            View emptyView = mMultiStateLayout.getEmptyView();
            ImageView mIvEmpty = emptyView.findViewById(R.id.iv_empty);
            int emptyImg = ThemeUtils.getResId(getContext(), R.drawable.empty_img_no_article);
            mIvEmpty.setImageResource(emptyImg);
        }
    }

    private void applyRecyclerStyle() {
        ThemeUtils.refreshRecyclerView(mRecyclerView);
    }

    private void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout event) {
        loadReviews(true);
    }

    /**
     * A refresh clears mLastId so the first page is requested; load-more keeps the cursor. Work
     * runs on the io scheduler, results arrive on the main thread, and the chain is cut at the
     * fragment's DESTROY event.
     */
    private void loadReviews(final boolean isRefresh) {
        if (isRefresh) {
            mLastId = null;
        }
        new HXReviewViewDataRepo().reqReviewList(mLastId, UserManager.get().getUid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY))
                .map(new Func1<Response<HttpResponse<HXReviewWrapper>>, Response<HttpResponse<HXReviewWrapper>>>() {

                    @Override
                    public Response<HttpResponse<HXReviewWrapper>> call(Response<HttpResponse<HXReviewWrapper>> httpResponse) {
                        // Drafts are merged only on refresh, so they appear once at the top
                        // instead of being repeated on every page.
                        return isRefresh ? mergeLocalReviews(httpResponse) : httpResponse;
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HXReviewWrapper>>>() {
                    // A failed refresh ends the spinner and replaces the whole list with the
                    // network-error view. A failed load-more only marks the footer as failed and
                    // keeps the rows already shown.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isRefresh) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }
                            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                        } else {
                            if (mReviewAdapter != null) {
                                mReviewAdapter.getLoadMoreModule().loadMoreFail();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Runs after onNext, so an adapter that is still empty at this point, for
                        // example an empty first page with no drafts, ends in the empty state.
                        super.onCompleted();
                        if (mReviewAdapter != null) {
                            if (mReviewAdapter.getItemCount() == 0) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            }
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HXReviewWrapper>> model) {
                        handleReviewResponse(model, isRefresh);
                    }
                });
    }

    // 把本地保存的点评标记为发布失败，插到列表顶部
    private Response<HttpResponse<HXReviewWrapper>> mergeLocalReviews(Response<HttpResponse<HXReviewWrapper>> model) {
        // With no body or data the model is returned unchanged and drafts are not shown;
        // handleReviewResponse then shows the empty state.
        if (model == null || model.body() == null || model.body().data == null) {
            return model;
        }

        // Drafts are queried from DraftDao for the current uid on every refresh.
        List<HXReviewViewData> localReviews = new DraftDao(getActivity()).queryLocalReviews(UserManager.get().getUid());
        if (ObjectUtils.isEmpty(localReviews)) {
            return model;
        }

        List<HXReviewViewData> localReviewList = localReviews;
        // Each draft gets publishStatus -1, the same value onPublishFailed writes, plus the
        // current user's info so its row has an author.
        for (HXReviewViewData data : localReviewList) {
            data.publishStatus = -1;
            data.userInfo = UserManager.get().getCurrentUser();
        }
        if (ObjectUtils.isEmpty(model.body().data.dataList)) {
            model.body().data.dataList = new ArrayList<>();
        }
        // Drafts keep their query order ahead of the server rows. For example, 2 drafts and 10
        // server items give 12 rows, with the drafts at positions 0 and 1.
        model.body().data.dataList.addAll(0, localReviews);
        return model;
    }

    /**
     * Ends the refresh spinner first, then either finishes paging or writes the page into the
     * adapter.
     */
    private void handleReviewResponse(Response<HttpResponse<HXReviewWrapper>> model, boolean isRefresh) {
        if (isRefresh && mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }

        // With no data, a refresh shows the empty state and load-more calls loadMoreEnd so the
        // footer stops requesting.
        if (model == null || model.body() == null || model.body().data == null) {
            if (isRefresh) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            } else {
                mReviewAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }

        if (ObjectUtils.isEmpty(model.body().data.dataList)) {
            if (isRefresh) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            } else {
                mReviewAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }

        HXReviewWrapper wrapper = model.body().data;
        mShareUrl = wrapper.shareUrl;
        if (ObjectUtils.isEmpty(wrapper.dataList)) {
            mReviewAdapter.getLoadMoreModule().loadMoreEnd();
            return;
        }

        if (isRefresh) {
            // setList receives a new list built from the page and replaces all rows; load-more
            // appends instead.
            List<HXReviewViewData> dataList = new ArrayList<>(wrapper.dataList);
            mReviewAdapter.setList(dataList);
        } else {
            mReviewAdapter.addData(wrapper.dataList);
        }
        mReviewAdapter.getLoadMoreModule().loadMoreComplete();
        // The cursor advances only after a non-empty page, so a failed or empty load-more leaves
        // it unchanged.
        mLastId = wrapper.lastId;
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCommentController != null) {
            unregisterEventRoute(mCommentController);
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.action.notify_list_adapter":
                mBundle = event.getBundle();
                int id = mBundle.getInt("com.galnera.arg_id");
                // Any id of zero or more redraws the whole list; a negative id changes nothing.
                if (id >= 0) {
                    mReviewAdapter.notifyDataSetChanged();
                }
                break;
            case "com.galnera.actions_review_view_send_fail":
                onPublishFailed(event);
                break;
            case "com.galnera.actions_review_view_send_success":
                onPublishSuccess(event);
                break;
            case "com.galnera.actions_remove_not_publish_success_review":
                // Removes the first row with the same id, then deletes that id from DraftDao even
                // if no row matched.
                Serializable removeData = event.getBundle().getSerializable("com.galnera.arg_data");
                if (removeData instanceof HXReviewViewData) {
                    HXReviewViewData viewData = (HXReviewViewData) removeData;
                    List<HXReviewViewData> viewDataList = mReviewAdapter.getData();
                    for (int i = 0; i < viewDataList.size(); i++) {
                        HXReviewViewData data = viewDataList.get(i);
                        if (data != null && data.id == viewData.id) {
                            mReviewAdapter.remove(i);
                            break;
                        }
                    }
                    // 移除数据库中对应的数据
                    new DraftDao(getActivity()).delete(viewData.id);
                }
                break;
            case "com.galnera.actions_review_launch_publish_service_success":
                Serializable serializable = event.getBundle().getSerializable("com.galnera.arg_data");
                if (!(serializable instanceof HXPublishData)) {
                    // Returning here also ends onEvent for this event.
                    return;
                }
                HXPublishData data = (HXPublishData) serializable;
                // The row built by toReviewData(1) goes to position 0, and the list scrolls there
                // so the new post is visible.
                HXReviewViewData insetData = data.toReviewData(1);
                mReviewAdapter.addData(0, insetData);
                if (mLayoutManager != null) {
                    mLayoutManager.scrollToPosition(0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks for the local row whose id equals the publish data's id and replaces it with the
     * server-returned review, with checkStatus reset to 0. If no local row matches, nothing
     * changes.
     */
    private void onPublishSuccess(Event event) {
        Serializable serializable = event.getBundle().getSerializable("com.galnera.arg_data");
        if (!(serializable instanceof HXPublishData)) {
            return;
        }
        HXPublishData data = (HXPublishData) serializable;

        Serializable successData = data.publishSuccessData;
        if (!(successData instanceof HXReviewViewData)) {
            return;
        }
        HXReviewViewData viewData = (HXReviewViewData) successData;
        viewData.checkStatus = 0;
        List<HXReviewViewData> viewDataList = mReviewAdapter.getData();
        int successDataPosition = -1;
        for (int i = 0; i < viewDataList.size(); i++) {
            HXReviewViewData d = viewDataList.get(i);
            if (d != null && d.isLocal() && d.id == data.id) {
                successDataPosition = i;
                break;
            }
        }
        if (successDataPosition < 0) {
            return;
        }
        // The adapter's backing list is edited directly, so notifyItemChanged is what redraws that
        // row.
        viewDataList.set(successDataPosition, viewData);
        mReviewAdapter.notifyItemChanged(successDataPosition);
    }

    /**
     * Flags only the first local row with a matching id as publishStatus -1 and redraws that row;
     * rows from the server with the same id are left alone.
     */
    private void onPublishFailed(Event event) {
        Serializable serializable = event.getBundle().getSerializable("com.galnera.arg_data");
        if (!(serializable instanceof HXPublishData)) {
            return;
        }
        HXPublishData data = (HXPublishData) serializable;
        List<HXReviewViewData> viewDataList = mReviewAdapter.getData();
        for (int i = 0; i < viewDataList.size(); ++i) {
            HXReviewViewData viewData = viewDataList.get(i);
            if (viewData != null && viewData.isLocal() && viewData.id == data.id) {
                viewData.publishStatus = -1;
                mReviewAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns null until a page with reviews has been loaded.
     */
    @Override
    public String getShareUrl() {
        return mShareUrl;
    }
}
