/*
 * Shows a paged list of reviews for one object id, loaded through a repository as an RxJava stream
 * and shown by a load-more adapter inside a multi-state layout. onViewCreated reads the id from
 * the arguments, creates the sync controller and views, then starts a refreshing request.
 * Load-more calls and clicks on the retry views reuse that same request, with lastId carrying the
 * paging cursor between calls. Scroll distance is forwarded to a UserCenterFragment when one is
 * found, and getShareUrl returns the share URL from the latest response that carried data.
 */
package com.galnera.component.userpage.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.evaluation.adapter.HXReviewListAdapter;
import com.galnera.module.evaluation.bean.HXReviewAdapterArguments;
import com.galnera.module.evaluation.bean.HXReviewWrapper;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.moment.controller.MomentSyncController;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.galnera.component.event.Event;
import com.galnera.ui.OnShareUrlListener;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class UserPageReviewFragment extends BaseFragment implements OnShareUrlListener {

    /**
     * Assigned directly by the generated view binder, so these fields cannot be private, and they
     * are null again after unbind.
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    private GestureDetector gestureDetector;
    /**
     * The error or no-network view that the state layout created last, which the gesture detector
     * clicks when the recycler view is tapped.
     */
    private View stateClickView;
    private String objectId;
    /**
     * Paging cursor: null asks for the first page, and after each applied page it holds that
     * response's lastId.
     */
    private String lastId;
    /**
     * Running sum of vertical scroll deltas, never reset, so scrolling 300 down and then 100 up
     * leaves 200.
     */
    private int scrollOffset;
    private HXReviewListAdapter adapter;
    /**
     * Set from any response that carries data, even when its list is empty.
     */
    private String shareUrl;
    /**
     * Created only after a non-empty objectId is read, so it stays null when onViewCreated returns
     * early.
     */
    private MomentSyncController controller;

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        setupStateListener();
        refreshRecyclerState();

        adapter = new HXReviewListAdapter();
        HXReviewAdapterArguments arguments = new HXReviewAdapterArguments();
        arguments.hintSubscribe = true;
        arguments.origin = 6019;
        adapter.setArguments(arguments);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Each load-more trigger asks for the next page using the current lastId.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMoreData);
        mRecyclerView.setAdapter(adapter);
        if (controller != null) {
            controller.setContext(getContext());
            controller.setRecyclerView(mRecyclerView);
            controller.setAdapter(adapter);
            controller.setOrigin(String.valueOf(6019));
        }

        // Takes the first UserCenterFragment in the host activity's fragment manager; when none is
        // found, scrolling only updates scrollOffset.
        UserCenterFragment userCenterFragment = null;
        if (getActivity() instanceof UserCenterActivity) {
            List<Fragment> fragmentList = ((UserCenterActivity) getActivity()).getSupportFragmentManager().getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment fragment = fragmentList.get(i);
                if (fragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) fragment;
                    if (baseFragment instanceof UserCenterFragment) {
                        userCenterFragment = (UserCenterFragment) baseFragment;
                        break;
                    }
                }
            }
        }
        // Effectively final copy, so the anonymous scroll listener can capture it.
        UserCenterFragment finalUserCenterFragment = userCenterFragment;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is the change since the last callback, so the sum is the total offset that is
                // passed on.
                scrollOffset += dy;
                if (finalUserCenterFragment != null) {
                    finalUserCenterFragment.onTabChanged(scrollOffset);
                }
            }
        });
        // Turns a single tap on the list into a click on the retry view while it is shown, so a
        // retry still works when the touch lands on the recycler view.
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (stateClickView != null && stateClickView.isShown()) {
                    stateClickView.performClick();
                }
                return true;
            }
        });
        // The touch listener never consumes events, so scrolling and item clicks work as before.
        mRecyclerView.setOnTouchListener(this::onRecyclerTouch);
    }

    public static UserPageReviewFragment newInstance(Bundle args) {
        UserPageReviewFragment fragment = new UserPageReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * isRefresh clears the cursor to start from the first page, and it decides how each outcome is
     * shown: a refresh changes the whole layout state, while a page load only updates the
     * load-more module.
     */
    private void requestReviews(boolean isRefresh) {
        if (isRefresh) {
            lastId = null;
        }
        HXReviewViewDataRepo repository = HXReviewViewDataRepo.newInstance();
        repository.reqReviewList(lastId, objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HXReviewWrapper>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                        // A failed refresh shows the error view, whose click retries, and closes
                        // any pending load-more; a failed page load marks load-more as failed.
                        if (isRefresh) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HXReviewWrapper>> responseResponse) {
                        if (responseResponse != null && responseResponse.body() != null && responseResponse.body().data != null) {
                            shareUrl = responseResponse.body().data.shareUrl;
                        }

                        // A null response, body or data, or an empty list, all count as no data: a
                        // refresh shows the empty view, and a page load tells the module that
                        // there are no more pages.
                        if (responseResponse == null
                                || responseResponse.body() == null
                                || responseResponse.body().data == null
                                || ObjectUtils.isEmpty(responseResponse.body().data.dataList)) {
                            if (isRefresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        HXReviewWrapper reviewEntity = responseResponse.body().data;
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        if (isRefresh) {
                            List dataList = reviewEntity.dataList;
                            // A refresh replaces the contents with a copy of the list, and later
                            // pages are appended.
                            List temp = new ArrayList<>(dataList);
                            adapter.replaceData(temp);
                        } else {
                            List dataList = reviewEntity.dataList;
                            adapter.addData(dataList);
                        }
                        // The cursor moves on only after data was applied, so a failed page is
                        // asked for again with the same lastId.
                        lastId = reviewEntity.lastId;
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_moment;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        refreshRecyclerState();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Events without an action are ignored; a missing position key reads as 0, which still
        // passes the check and redraws the whole list.
        if (event.getAction() == null) {
            return;
        }
        switch (event.getAction()) {
            case "com.galnera.action.notify_list_adapter":
                int position = event.getBundle().getInt("com.galnera.arg_id");
                if (position >= 0) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments or an object id nothing can be requested, so the empty view is shown
        // and the controller, adapter and listeners are never set up.
        if (getArguments() == null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        objectId = getArguments().getString("com.galnera.arg_id");
        if (TextUtils.isEmpty(objectId)) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }


        controller = new MomentSyncController();
        registerEventRoute(controller);

        initViews();
        // The first load checks the connection with NetworkUtils, while retry clicks use
        // NetworkUtils3; both show the loading state and start a refresh when connected.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestReviews(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void setupStateListener() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                // The error and no-network views retry loading on click
                if (state == MultiStateLayout.STATE_ERROR
                        || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    // Both the error view and the no-network view are stored here, so the field
                    // holds whichever of them was created most recently.
                    stateClickView = view;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getContext())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                requestReviews(true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    private void refreshRecyclerState() {
        ThemeUtils.refreshRecyclerView(mRecyclerView);
    }

    private void loadMoreData() {
        requestReviews(false);
    }

    /**
     * Passes every touch to the gesture detector and returns false, so the event is not consumed.
     */
    private boolean onRecyclerTouch(View view, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return false;
    }

    /**
     * Null until a response that carries data has arrived.
     */
    @Override
    public String getShareUrl() {
        return shareUrl;
    }
}
