/*
 * Shows a list of articles that refreshes on pull and loads more at the end. onCreate sets up the
 * title bar, adapter and listeners, then makes the first request. requestData serves both refresh
 * and load more, choosing the page number and the last dateline to send. page advances only after
 * a reply brings rows, so failed or empty requests leave it where it was. Every reply ends the
 * refresh spinner, and the error view shows only when a refresh fails with nothing listed.
 */
package com.galnera.module.choicev2.runningarticle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.FragmentRunningArticleListBinding;
import com.galnera.module.choicev2.runningarticle.bean.RunningArticleModel;
import com.galnera.module.choicev2.runningarticle.datarepo.RunningArticleDataRepo;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The members' talk: articles written by members, newest first, a page at a time.
 */
public class RunningArticleListActivity extends BaseActivity {

    private FragmentRunningArticleListBinding binding;
    private RunningArticleListAdapter adapter;
    /**
     * The last page whose rows are in the adapter; it is 1 before and after any successful
     * refresh.
     */
    private int page = 1;

    public static void start(Context context) {
        launchActivity(context, 0);
    }

    public static void launchActivity(Context context, int flags) {
        Intent intent = new Intent(context, RunningArticleListActivity.class);
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_running_article_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        binding = FragmentRunningArticleListBinding.bind(content.getChildAt(0));
        binding.titleBar.setTitleText(R.string.choice_running_article_title);
        binding.titleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        adapter = new RunningArticleListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> requestData(true));
        // Pulling requests page 1 and replaces the whole list when rows come back.
        binding.refreshLayout.setOnRefreshListener(layout -> requestData(false));
        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        requestData(false);
    }

    private void requestData(boolean loadMore) {
        // Refresh always asks for page 1, and load more asks for the page after page. For example,
        // with page 3, load more asks for 4; if that fails, page stays 3, so the retry asks for 4
        // again.
        final int requestPage = loadMore ? page + 1 : 1;
        // Load more sends adapter.getLastDateline() along with the page; a refresh sends 0.
        long lastDateline = loadMore ? adapter.getLastDateline() : 0;
        RunningArticleDataRepo.newInstance()
                .reqRunningArticleList(requestPage, lastDateline)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<RunningArticleModel>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.refreshLayout.finishRefresh();
                        // A failed refresh with rows already shown keeps them and shows no error
                        // view.
                        if (loadMore) {
                            adapter.getLoadMoreModule().loadMoreFail();
                        } else if (adapter.getData().isEmpty()) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<RunningArticleModel>> response) {
                        binding.refreshLayout.finishRefresh();
                        RunningArticleModel data = response == null || response.body() == null ? null : response.body().data;
                        // No data or an empty list ends paging when loading more. On a refresh it
                        // clears the list and shows the empty view.
                        if (data == null || ObjectUtils.isEmpty(data.datalist)) {
                            if (loadMore) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.setList(null);
                                binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            }
                            return;
                        }
                        // page is set only now that rows have arrived, so the next load more
                        // continues from this page.
                        page = requestPage;
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        if (loadMore) {
                            adapter.addData(data.datalist);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            adapter.setList(data.datalist);
                        }
                    }
                });
    }
}
