/*
 * Shows one author's articles in a paged list with pull-to-refresh, load-more and loading, error,
 * empty and content states. onViewCreated reads the id and type from the arguments, wires the
 * views and, when online, starts a refresh. Pulls, retry taps and the adapter's load-more callback
 * all lead into loadArticles, which requests the current page. Depending on the outcome, it then
 * moves the shared page counter, the list contents and the state view. The share URL from the
 * latest response is kept for getShareUrl.
 */
package com.galnera.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.ui.adapter.ArticleListAdapter;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.lzy.okgo.model.Response;

import java.util.List;

import rx.functions.Func1;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.ui.OnShareUrlListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class UserArticleListFragment extends BaseFragment implements OnShareUrlListener {

    @Bind(R.id.recycler_view)
    RecyclerView          mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout      mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout       mRefreshLayout;

    private ArticleListAdapter adapter;
    private int                articleType;
    private String             articleId;
    /**
     * Next page to request. It starts at 0, but every refresh resets it to 1 and each non-empty
     * response advances it, so load-more asks for 2, 3 and so on once a first page has arrived.
     */
    private int                page = 0;
    private String             shareUrl;

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_with_multistate;
    }

    /**
     * Registered as a state-change listener in initViews; it reacts only to the empty state,
     * swapping in the theme's variant of the no-article picture each time that state is shown.
     */
    private void updateEmptyView(int state) {
        if (state != MultiStateLayout.STATE_EMPTY) {
            return;
        }
        ImageView iv = mMultiStateLayout.getEmptyView().findViewById(R.id.iv_empty);
        iv.setImageResource(ThemeUtils.getResId(getContext(), R.drawable.empty_img_no_article));
    }

    /**
     * The keys written here must match those read back in initArguments, which runs only once the
     * fragment's view is created.
     */
    public static UserArticleListFragment newInstance(String articleId, int articleType) {
        Bundle argument = new Bundle();
        argument.putString("com.galnera.arg_id", articleId);
        argument.putInt("com.galnera.arg_type", articleType);
        UserArticleListFragment fragment = new UserArticleListFragment();
        fragment.setArguments(argument);
        return fragment;
    }

    private void initArguments() {
        if (getArguments() != null) {
            articleId = getArguments().getString("com.galnera.arg_id");
            articleType = getArguments().getInt("com.galnera.arg_type");
        }
    }

    /**
     * With refresh true it restarts from page 1 and drives the pull indicator and the full-screen
     * states; with false it appends the current page and reports only to the load-more footer.
     * Example: a refresh fetches page 1, replaces the list and leaves page at 2; the next
     * load-more fetches page 2, appends it and leaves page at 3; if page 3 comes back empty the
     * footer is told there is no more and page stays 3.
     */
    private void loadArticles(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        new ArticleModel()
                .reqAuthorDetailArticle(articleId, page, 1, articleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(new Func1<Response<HttpResponse<FeedList>>, Response<HttpResponse<FeedList>>>() {
                    @Override
                    public Response<HttpResponse<FeedList>> call(Response<HttpResponse<FeedList>> response) {
                        if (response != null && response.body() != null && response.body().data != null && ObjectUtils.isNotEmpty(response.body().data.datalist)
                                && ActivityUtils.isActivityAlive(getActivity())) {
                            response.body().data.datalist = HxReadRecorder
                                    .newInstance(getActivity())
                                    .fillArticleReadStatusSync(response.body().data.datalist);
                        }
                        return response;
                    }
                })
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FeedList>>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Only a refresh owns the pull indicator; a load-more finishes through the
                        // footer calls in onNext and onError.
                        if (refresh) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed refresh replaces the whole view with the error state, whose tap
                        // handler retries; a failed load-more only puts the footer into its
                        // failure state and keeps the loaded items.
                        if (refresh) {
                            if (mRefreshLayout != null) {
                                mRefreshLayout.finishRefresh();
                            }
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            }
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FeedList>> response) {
                        if (response != null && response.body() != null && response.body().data != null) {
                            // The share URL is taken whenever data is present, before the list is
                            // checked, so an empty page still updates it.
                            shareUrl = response.body().data.share_url;
                        }

                        if (response != null && response.body() != null && response.body().data != null && !ObjectUtils.isEmpty(response.body().data.datalist)) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                            List<FeedItem> list = response.body().data.datalist;
                            // getContext is null once the fragment is detached, and in that case
                            // the second read-status pass is skipped.
                            if (getContext() != null) {
                                HxReadRecorder.newInstance(getContext())
                                        .fillArticleReadStatusSync(list);
                            }
                            // This tests page, not refresh: page equals 1 only for the first
                            // response after a reset, so that response replaces the list and every
                            // later one appends.
                            if (page == 1) {
                                mRefreshLayout.finishRefresh();
                                adapter.setNewData(list);
                            } else {
                                adapter.addData(list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                            ++page;
                            // Each page with items leaves load-more enabled for the next request.
                            adapter.getLoadMoreModule().setEnableLoadMore(true);
                        } else {
                            // An empty or missing list means no articles at all when refreshing,
                            // and the end of the data when loading more.
                            if (refresh) {
                                mRefreshLayout.finishRefresh();
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }
                });
    }

    private void initViews() {
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        // This hooks the error and network-error views so that a tap retries a refresh when
        // connected, or shows the network-error state again when not.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                switch (state) {
                    case MultiStateLayout.STATE_ERROR:
                    case MultiStateLayout.STATE_NETWORK_ERROR: {
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (NetworkUtils3.isConnected(getContext())) {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                    loadArticles(true);
                                } else {
                                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                                }
                            }
                        });
                    }
                    break;
                }
            }
        });
        mMultiStateLayout.addOnStateChangedListener(this::updateEmptyView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // initArguments must already have run, because the bundle handed to the adapter carries
        // articleId.
        adapter = new ArticleListAdapter(8024);
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_uid", articleId);
        adapter.setArguments(bundle);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setAdapter(adapter);

        addDivider();
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        addDivider();
    }

    private void addDivider() {
        ThemeUtils.addDivider(mRecyclerView, 0.5f);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initArguments();
        initViews();
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadArticles(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * The refresh layout argument is unused; a pull always restarts from page 1.
     */
    private void onRefresh(RefreshLayout __) {
        loadArticles(true);
    }

    private void onLoadMore() {
        loadArticles(false);
    }

    /**
     * Null until a response carrying data has arrived.
     */
    @Override
    public String getShareUrl() {
        return shareUrl;
    }
}
