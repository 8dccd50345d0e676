/*
 * Shows a topic's articles in a paged list, using a cursor named lastId. The topic id and filter
 * id come from the serialized launch parameter. loadData fetches the first page behind a loading
 * state; the adapter's load-more callback fetches later pages. Both go through fetchArticles,
 * which picks the filter fields by page and maps each outcome. A failed or empty first page
 * switches to the error or empty state. A later page instead marks its footer as failed or ended,
 * and content pages replace or append to the list.
 */
package com.galnera.module.topic;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BasePageViewFragment;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.FragmentTopicArticleBinding;
import com.galnera.module.topic.model.TopicVideoWrapper;
import com.galnera.ui.adapter.ArticleListAdapter;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.LoadMoreFooter;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The article tab of a topic page: the topic's articles, a page at a time, with empty, loading
 * and error states (a tap on the error state loads again).
 */
public class TopicArticleFragment extends BasePageViewFragment {

    /**
     * These values are passed straight to multiStateLayout.setState, so they must match the state
     * order that layout uses.
     */
    private static final int STATE_CONTENT = 0;
    private static final int STATE_EMPTY = 1;
    private static final int STATE_LOADING = 2;
    private static final int STATE_ERROR = 3;

    private FragmentTopicArticleBinding binding;
    private HXLaunchPageParameter launchParameter;
    private ArticleListAdapter adapter;
    private String topicId;
    /**
     * Paging cursor: 0 for the first page, then the lastId of the most recent non-empty page.
     */
    private long lastId;

    public static TopicArticleFragment newInstance(HXLaunchPageParameter parameter) {
        TopicArticleFragment fragment = new TopicArticleFragment();
        Bundle bundle = new Bundle();
        // The parameter is serialized into arguments so it survives the fragment being recreated.
        bundle.putSerializable("com.galnera.arg_data", parameter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_topic_article;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            launchParameter = (HXLaunchPageParameter) getArguments().getSerializable("com.galnera.arg_data");
        }
        if (launchParameter == null) {
            // With no parameter an empty one is used, so topicId and the filter id may be null but
            // never cause a null dereference here.
            launchParameter = new HXLaunchPageParameter();
        }
        topicId = launchParameter.objectId;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = FragmentTopicArticleBinding.bind(view);
        // The error view's tap is attached when that view is created, so retry works whenever the
        // error state shows.
        binding.multiStateLayout.setOnStateViewCreatedListener((stateView, state) -> {
            if (state == STATE_ERROR) {
                stateView.setOnClickListener(v -> loadData());
            }
        });
        binding.rvArticle.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ArticleListAdapter(0);
        binding.rvArticle.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        // A first page that does not fill the list does not trigger load more on its own.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        loadData();
    }

    private void loadData() {
        // Offline shows the error state at once without sending a request; a tap on it retries.
        if (NetworkUtils3.isConnected()) {
            showState(STATE_LOADING);
            fetchArticles(false);
        } else {
            showState(STATE_ERROR);
        }
    }

    private void loadMore() {
        if (NetworkUtils3.isConnected()) {
            fetchArticles(true);
        } else if (adapter != null) {
            // Marks the footer as failed, so the user can retry loading more.
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    private void fetchArticles(boolean isLoadMore) {
        if (!isLoadMore) {
            // A fresh load restarts the cursor, so retrying after an error also starts from the
            // top.
            lastId = 0;
        }
        // The filter id moves between fields: the first page sends it as filter_object_id with an
        // empty last_filter_object_id, and later pages send it as last_filter_object_id with an
        // empty filter_object_id. With lastId 0 the cursor goes out as "0".
        TopicDataRepo.newInstance()
                .reqTopicArticleList(topicId,
                        isLoadMore ? "" : launchParameter.filterObjectId,
                        isLoadMore ? launchParameter.filterObjectId : "",
                        String.valueOf(lastId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<TopicVideoWrapper>>>(true) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A first-page failure replaces the screen with the error state; a
                        // later-page failure only affects the footer, keeping the rows already
                        // shown.
                        if (!isLoadMore) {
                            showState(STATE_ERROR);
                        } else if (adapter != null) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<TopicVideoWrapper>> response) {
                        if (adapter == null) {
                            return;
                        }
                        // A missing body or data, or success false, is handled like a network
                        // error.
                        if (response == null || response.body() == null || response.body().data == null || !response.body().success) {
                            if (!isLoadMore) {
                                showState(STATE_ERROR);
                            } else {
                                adapter.getLoadMoreModule().loadMoreFail();
                            }
                            return;
                        }
                        TopicVideoWrapper data = response.body().data;
                        // An empty first page shows the empty state; an empty later page ends
                        // paging with no more footer.
                        if (ObjectUtils.isEmpty(data.datalist)) {
                            if (!isLoadMore) {
                                showState(STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        // Taken before the rows are applied; on an empty page it is not updated,
                        // so the cursor stays at the last real page.
                        lastId = data.lastId;
                        if (!isLoadMore) {
                            // setList replaces any old rows, which matters when retrying from the
                            // error state.
                            adapter.setList(data.datalist);
                            showState(STATE_CONTENT);
                        } else {
                            adapter.addData(data.datalist);
                            // Lets the adapter call loadMore again when the user reaches the end.
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
    }

    private void showState(int state) {
        // Calls that arrive before the view is bound are ignored.
        if (binding == null) {
            return;
        }
        binding.multiStateLayout.setState(state);
        // The state layout hides for content, so the list beneath becomes visible; every other
        // state covers it.
        binding.multiStateLayout.setVisibility(state == STATE_CONTENT ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onVisibilityChanged(boolean refresh) {
        super.onVisibilityChanged(refresh);
        if (binding != null) {
            // Re-applies theme colours to the list views and the adapter when visibility changes,
            // so a day or night switch made elsewhere shows here.
            ThemeUtils.refreshRecyclerView(binding.rvArticle);
        }
        ThemeUtils.refreshAdapter(adapter);
    }
}
