/*
 * Shows one user's comments as a paged list inside a multi-state layout. onViewCreated checks the
 * user id argument, runs initView and starts the first load only when a connection is available.
 * initView wires the adapter's load-more to the next page. It also reports accumulated scroll to a
 * UserCenterFragment found in the host activity, and routes list taps to the retry view.
 * loadComments shares mPage between the first load and load-more: a pull resets it to 1 and
 * replaces the list, and load-more appends. Remove-comment events carrying this list's origin tag
 * delete one entry from the adapter.
 */
package com.galnera.component.userpage.ui;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommentList;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.ui.adapter.MyCommentAdapter;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.event.Event;
import com.galnera.ui.OnShareUrlListener;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lists one user's comments, paged from 1; the user id comes from the "com.galnera.arg_id" argument
 * and the share link from the latest response.
 */
public class UserPageCommentFragment extends BaseFragment implements OnShareUrlListener {

    /**
     * Set by the generated ViewBinder during binding and reset to null by its unbind.
     */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;

    private MyCommentAdapter mCommentListAdapter;
    private String mUserId;
    /**
     * Next page to request. A pull sets it to 1, and each non-empty page adds one: the first load
     * asks for page 1 and leaves 2, and the next load-more asks for 2 and leaves 3.
     */
    private int mPage;
    private GestureDetector mGestureDetector;
    /**
     * The error or network-error state view created most recently; the single-tap handler clicks
     * it to retry.
     */
    private View mEmptyView;
    private User mUser;
    /**
     * Running sum of every vertical scroll delta. It is passed whole to the host fragment, not
     * just the latest step.
     */
    private int mScrollY;
    /**
     * Replaced by every response that has a data body, even one whose list is empty; null until
     * the first such response.
     */
    private String mShareUrl;

    /**
     * The layout creates state views lazily, so the retry click can only be attached in this
     * callback. It must be registered before the first setState so that the error views are
     * caught.
     */
    private void initMultiStateListener() {
        // 状态：0 内容，1 空，2 加载中，3 出错，4 无网络
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int viewType) {
                switch (viewType) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR:
                        // Both error states store their view here, so a tap retries through
                        // whichever one was created last.
                        mEmptyView = view;
                        mEmptyView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retrying starts again from page 1 when connected; otherwise it
                                // shows the network-error state again.
                                if (NetworkUtils3.isConnected(getContext())) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadComments(true);
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                        break;
                }
            }
        });
        // Every state change goes through onStateChanged, which only sets the empty view's text.
        mMultiStateLayout.addOnStateChangedListener((state) -> onStateChanged(state));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // 设置多状态View事件
        initMultiStateListener();
        //Adapter初始化
        mCommentListAdapter = new MyCommentAdapter();
        mCommentListAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // The same origin tag is compared in onEvent, so remove-comment events only act when their
        // origin matches this value.
        mCommentListAdapter.setOrigin(String.valueOf(6019));
        // Load-more always calls loadComments(false), which appends the page numbered mPage.
        mCommentListAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> refreshComments());
        mRecyclerView.setAdapter(mCommentListAdapter);
        // 用户信息初始化
        UserCenterFragment fragment = null;
        // Takes the first UserCenterFragment in the host activity's fragment manager. It supplies
        // the user info here and receives scroll updates below.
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
            if (fragment != null) mUser = fragment.getUser();
            // Called whenever the host is a UserCenterActivity, so the adapter receives null if no
            // UserCenterFragment was found.
            mCommentListAdapter.setUserInfo(mUser);
        }
        // Effectively final copy so that the anonymous scroll listener can capture it.
        UserCenterFragment finalFragment = fragment;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, deltas of 30, 50 and -20 leave mScrollY at 60, and 60 is what
                // onTabChanged receives.
                mScrollY += dy;
                if (finalFragment != null) {
                    finalFragment.onTabChanged(mScrollY);
                }
            }
        });

        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A single tap anywhere on the list clicks the error view while it is on screen,
                // starting the retry path.
                if (mEmptyView != null && mEmptyView.isShown()) mEmptyView.performClick();
                return true;
            }
        });
        mRecyclerView.setOnTouchListener((v, event) -> onRecyclerTouch(v, event));
    }

    private void onStateChanged(int state) {
        switch (state) {
            case MultiStateLayout.STATE_EMPTY:
                // The empty view's text is set again each time the layout enters the empty state.
                TextView textView = (TextView) mMultiStateLayout.getEmptyView().findViewById(R.id.tv_empty);
                textView.setText(R.string.no_comment);
                break;
        }
    }

    /**
     * The bundle must hold a non-empty "com.galnera.arg_id"; without it onViewCreated only shows
     * the empty state.
     */
    public static UserPageCommentFragment newInstance(Bundle bundle) {
        UserPageCommentFragment fragment = new UserPageCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * pull true means a first or retry load of page 1 that drives the state layout. pull false
     * means a load-more whose result goes through the adapter's load-more module.
     */
    private void loadComments(boolean pull) {
        if (pull) mPage = 1;
        CommentModel.newInstance().reqUserPageComment(mUserId, mPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentList>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed first load shows the error view, which can be tapped to retry.
                        // A failed load-more marks only the footer as failed.
                        if (pull) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        } else {
                            mCommentListAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommentList>> response) {
                        if (response != null && response.body() != null && response.body().data != null)
                            mShareUrl = response.body().data.share_url;
                        if (response != null
                                && response.body() != null
                                && response.body().data != null
                                && response.body().data.datalist != null
                                && response.body().data.datalist.length > 0) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            ArrayList adapterList = new ArrayList<>();
                            // datalist is an array here, so its items are copied into a list
                            // before the adapter gets them.
                            Collections.addAll(adapterList, response.body().data.datalist);
                            if (pull) {
                                mCommentListAdapter.setList(adapterList);
                            } else {
                                mCommentListAdapter.addData(adapterList);
                                mCommentListAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                            // The page advances only after a non-empty response, so a failed or
                            // empty request asks for the same page next time.
                            mPage++;
                        } else {
                            // An empty first page shows the empty state. An empty later page tells
                            // the load-more module that no more pages exist.
                            if (pull) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                mCommentListAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_page_comment;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(mCommentListAdapter);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The null check covers the case where onViewCreated returned early and initView never
        // created the adapter.
        if (mCommentListAdapter != null) mCommentListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_remove_comment".equals(event.getAction())) {
            String origin = event.getBundle().getString("com.galnera.arg_origin");
            // Events from other origins are ignored, so only removals tagged with this list's
            // origin touch the adapter.
            if (!String.valueOf(6019).equals(origin)) {
                return;
            }
            String id = event.getBundle().getString("com.galnera.arg_id");
            mCommentListAdapter.removeCommentByCommentId(id);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both early returns skip initView, so no adapter, listeners or load are set up for this
        // view.
        if (getArguments() == null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        mUserId = getArguments().getString("com.galnera.arg_id");
        if (TextUtils.isEmpty(mUserId)) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        // initView must run before loadComments, because the response callbacks use the adapter
        // and the retry listener it installs.
        initView();

        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadComments(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    private void refreshComments() {
        loadComments(false);
    }

    private boolean onRecyclerTouch(View v, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false lets the RecyclerView still handle every touch itself; the detector only
        // observes the events.
        return false;
    }

    @Override
    public String getShareUrl() {
        // Returns the share URL from the latest response that had data, or null before one has
        // arrived.
        return mShareUrl;
    }
}
