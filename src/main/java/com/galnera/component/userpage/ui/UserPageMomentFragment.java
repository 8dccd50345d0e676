/*
 * Shows one user's moments as a paged list inside a multi-state layout, and keeps that list in
 * step with app-wide events. onViewCreated checks the user id argument and creates a
 * MomentSyncController, registering it for events before initView hands it the context, list and
 * adapter. It then starts the first load when connected. loadMoments shares mPage between pull
 * loads, which reset to 1 and replace the list, and load-more, which appends. onEvent clears
 * reward status on matching moments, scrolls a clicked item to the top, or refreshes the whole
 * list. Scroll totals go to a UserCenterFragment found in the host activity, and list taps trigger
 * the retry view.
 */
package com.galnera.component.userpage.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.MomentResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.moment.adapter.MomentAdapter;
import com.galnera.module.moment.controller.MomentSyncController;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;
import com.galnera.ui.OnShareUrlListener;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one user's moments, paged from 1, with comment handling through a MomentSyncController and
 * the share link from the latest response.
 */
public class UserPageMomentFragment extends BaseFragment implements OnShareUrlListener {

    /**
     * Assigned by the generated ViewBinder and cleared to null by its unbind.
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    private MomentAdapter mMomentAdapter;
    private String mUserId;
    /**
     * Next page to request. A pull resets it to 1, and each non-empty response adds one: page 1
     * loads, then load-more asks for 2.
     */
    private int mPage;
    private GestureDetector mGestureDetector;
    /**
     * The error or network-error state view created most recently; a single tap on the list clicks
     * it to retry.
     */
    private View mEmptyView;
    /**
     * Created in onViewCreated just before initView, so the setup block in initView runs in the
     * shown flow.
     */
    private MomentSyncController mCommentController;
    /**
     * Running sum of every vertical scroll delta; for example, deltas 40 and -10 pass 30 to
     * onTabChanged.
     */
    private int mScrollY;
    /**
     * Taken from every response with a data body, even one with no moments; null before the first
     * such response.
     */
    private String mShareUrl;

    public static UserPageMomentFragment newInstance(Bundle bundle) {
        UserPageMomentFragment fragment = new UserPageMomentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // 设置多状态View事件
        setupStateViews();

        // Adds the first divider. onVisibilityChanged removes all decorations before calling this
        // again, so dividers do not pile up.
        initRecyclerDecoration();

        mMomentAdapter = new MomentAdapter(String.valueOf(6019));
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_follow_source", "1");
        mMomentAdapter.setArguments(bundle);
        mMomentAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mMomentAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> refreshMoments());
        mRecyclerView.setAdapter(mMomentAdapter);

        // Hands the controller the same list and adapter, plus the origin tag this adapter was
        // created with.
        if (mCommentController != null) {
            mCommentController.setContext(getContext());
            mCommentController.setRecyclerView(mRecyclerView);
            mCommentController.setAdapter(mMomentAdapter);
            mCommentController.setOrigin(String.valueOf(6019));
        }

        UserCenterFragment fragment = null;
        // Looks for the first UserCenterFragment among the host activity's fragments; only that
        // fragment receives scroll totals.
        if (getActivity() instanceof UserCenterActivity) {
            FragmentManager fragmentManager = ((UserCenterActivity) getActivity()).getSupportFragmentManager();
            List<Fragment> fragmentList = fragmentManager.getFragments();
            for (int i = 0; i < fragmentList.size(); i++) {
                Fragment subFragment = fragmentList.get(i);
                if (subFragment instanceof BaseFragment) {
                    BaseFragment baseFragment = (BaseFragment) subFragment;
                    if (baseFragment instanceof UserCenterFragment) {
                        fragment = (UserCenterFragment) baseFragment;
                        break;
                    }
                }
            }
        }
        UserCenterFragment finalFragment = fragment;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Accumulates dy so that onTabChanged always receives the total offset, not the
                // latest step.
                mScrollY += dy;
                if (finalFragment != null) {
                    finalFragment.onTabChanged(mScrollY);
                }
            }
        });

        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap anywhere on the list clicks the error view while it is on screen, starting
                // the retry path.
                if (mEmptyView != null && mEmptyView.isShown()) mEmptyView.performClick();
                return true;
            }
        });
        // onRecyclerTouch returns false, so the list still handles its own scrolling and clicks.
        mRecyclerView.setOnTouchListener((v, event) -> onRecyclerTouch(v, event));
    }

    private void loadMoments(boolean pull) {
        if (pull) mPage = 1;
        // Sends the adapter's getLastDateLine value alongside the page number. Both come from the
        // list currently loaded when the request is built.
        new MomentModel().reqMomentByUid(mUserId, String.valueOf(mPage), mMomentAdapter.getLastDateLine())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<MomentResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first load shows the error view and resets the footer. A failed
                        // load-more marks only the footer as failed.
                        if (pull) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            mMomentAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mMomentAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<MomentResponse>> response) {
                        if (response != null && response.body() != null && response.body().data != null)
                            mShareUrl = response.body().data.share_url;
                        if (response != null
                                && response.body() != null
                                && response.body().data != null
                                && response.body().data.datalist != null
                                && response.body().data.datalist.size() > 0) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            if (pull) {
                                // A pull copies the moments into a new list that replaces the
                                // adapter's data. Load-more appends the response list directly.
                                List momentList = response.body().data.datalist;
                                ArrayList adapterList = new ArrayList<>(momentList);
                                mMomentAdapter.setList(adapterList);
                            } else {
                                mMomentAdapter.addData(response.body().data.datalist);
                            }
                            // The page advances only after a non-empty response, so a failed or
                            // empty request asks for the same page again.
                            mPage++;
                            mMomentAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            // An empty first page shows the empty state. An empty later page tells
                            // the load-more module that the list has ended.
                            if (pull) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                                mMomentAdapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                mMomentAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_page_moment;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mMomentAdapter);
        // Removes every decoration before re-adding the divider, so repeated visibility changes
        // keep exactly one.
        ThemeUtils.removeItemDecorations(mRecyclerView);
        initRecyclerDecoration();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // A switch on a null String throws, so events without an action are dropped first.
        if (event.getAction() == null) return;
        switch (event.getAction()) {
            // Sets reward_status to "0" on every loaded moment whose author uid matches, then
            // redraws the list once.
            case "com.galnera.actions_sync_largess_status":
                String uid = event.getBundle().getString("com.galnera.arg_id");
                if (TextUtils.isEmpty(uid)) {
                    return;
                }
                for (int i = 0; i < mMomentAdapter.getData().size(); i++) {
                    Moment moment = mMomentAdapter.getData().get(i);
                    if (moment != null && uid.equals(moment.user_info.uid)) {
                        moment.reward_status = "0";
                    }
                }
                mMomentAdapter.notifyDataSetChanged();
                break;
            // Clears reward_status on the single moment whose id matches, compared as strings. It
            // stops at the first match and redraws only when one is found.
            case "com.galnera.actions_sync_single_largess_status":
                String momentId = event.getBundle().getString("com.galnera.arg_id");
                if (TextUtils.isEmpty(momentId)) {
                    return;
                }
                for (int i = 0; i < mMomentAdapter.getData().size(); i++) {
                    Moment moment = mMomentAdapter.getData().get(i);
                    if (moment != null && String.valueOf(moment.moment_id).equals(momentId)) {
                        moment.reward_status = "0";
                        mMomentAdapter.notifyDataSetChanged();
                        break;
                    }
                }
                break;
            case "com.galnera.actions_moment_list_click_comment_icon":
                Activity activity = ActivityManager.getInstance().getStackTopActivity();
                // Acts only when this fragment's activity is on top of the activity stack, so
                // instances in background activities do not scroll.
                if (getActivity() != activity) return;
                int position = event.getBundle().getInt("com.galnera.arg_position");
                RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();

                if (layoutManager instanceof LinearLayoutManager)
                {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    // findViewByPosition returns null for an item that is not laid out, which
                    // leaves offset 0 and no scroll. An item whose top is 240 px down scrolls by
                    // 240 to reach the list's top.
                    View clickView = linearLayoutManager.findViewByPosition(position);
                    int offset = 0;
                    if (clickView != null) offset = clickView.getTop();
                    mRecyclerView.smoothScrollBy(0, offset);
                }
                break;
            case "com.galnera.action.notify_list_adapter":
                int scrollPosition = event.getBundle().getInt("com.galnera.arg_id");
                // The "com.galnera.arg_id" value is read as an int position here; a negative value
                // skips the refresh.
                if (scrollPosition >= 0) {
                    mMomentAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        mUserId = getArguments().getString("com.galnera.arg_id");
        if (TextUtils.isEmpty(mUserId)) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        // Created and registered for event routing before initView, which attaches it to the list
        // and adapter.
        mCommentController = new MomentSyncController();
        registerEventRoute(mCommentController);
        initView();
        // Without a connection the network-error view is shown instead, and tapping it retries
        // once a connection is back.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadMoments(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * State views are created lazily, so the retry click is attached when an error or
     * network-error view is first built. The listener must be set before the first setState.
     */
    private void setupStateViews() {
        // 状态：0 内容，1 空，2 加载中，3 出错，4 无网络
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int viewType) {
                switch (viewType) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        mEmptyView = view;
                        mEmptyView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retrying reloads from page 1 when connected; otherwise it shows
                                // the network-error state again.
                                if (NetworkUtils3.isConnected(getContext())) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadMoments(true);
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    private void initRecyclerDecoration() {
       ThemeUtils.addDivider(mRecyclerView);
    }

    private void refreshMoments() {
        // Load-more path: appends the page numbered mPage without changing the state layout.
        loadMoments(false);
    }

    private boolean onRecyclerTouch(View v, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public String getShareUrl() {
        // Share URL from the latest response that had data, or null before one has arrived.
        return mShareUrl;
    }
}
