/*
 * Lists video topics page by page. The first load and a pull to refresh ask with no id, and each
 * load-more asks with the last id the previous answer gave. load(refresh) is the single entry
 * point. Its flag decides whether a result replaces the list and drives the state layout, or is
 * appended and drives the load-more footer. lastId is the only state kept between pages and is set
 * only from a non-empty answer. Tapping the empty, error or no-network view shows loading and
 * starts a fresh first-page load.
 */
package com.galnera.module.audiovisual.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseLaunchParam;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.FragmentVideoTopicContainerBinding;
import com.galnera.module.audiovisual.adapter.HXVideoTopicContainerAdapter;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.galnera.module.audiovisual.model.HXVideoTopic;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.titlebar.TitleBarMenuListener;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All video topics, paged by the last id the server returns; a topic opens its video list.
 */
public class HXVideoTopicContainerActivity extends BaseActivity {
    private FragmentVideoTopicContainerBinding binding;
    private HXVideoTopicContainerAdapter adapter;
    /**
     * Id from the last non-empty answer, sent by load-more. It is null until the first such
     * answer.
     */
    private String lastId;

    public static void start(Context context, BaseLaunchParam param) {
        Intent intent = new Intent(context, HXVideoTopicContainerActivity.class);
        intent.putExtra("com.galnera.arg_data", param);
        // Starting an activity from a context that is not an activity needs the new-task flag.
        // From an activity, the new screen joins that activity's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_topic_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is made over the first child of the window's content view, so the layout
        // must already be set when super.onCreate returns.
        binding = FragmentVideoTopicContainerBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.titleBar.setTitleText(R.string.topic);
        binding.titleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                onBackPressed();
            }
        });
        adapter = new HXVideoTopicContainerAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // Load-more asks for the next page with lastId, while pull to refresh starts over without
        // it.
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> load(false));
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> load(true));
        binding.multiStateLayout.setOnStateViewCreatedListener((view, state) -> {
            if (state == MultiStateLayout.STATE_EMPTY || state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                view.setOnClickListener(v -> {
                    binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                    load(true);
                });
            }
        });
        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        load(true);
    }

    private void load(final boolean refresh) {
        // Without a connection no request is sent and the refresh spinner is stopped. A first load
        // or refresh shows the no-network state, while a load-more marks the footer as failed.
        if (!NetworkUtils.isConnected()) {
            binding.refreshLayout.finishRefresh();
            if (refresh) {
                binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        // A refresh sends null instead of lastId, so it ignores how far earlier pages got. For
        // example, after pages ending at ids a and b, a refresh still asks without an id.
        VisualDataRepo.newInstance()
                .reqVideoTopicList(refresh ? null : lastId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HXVideoTopic>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.refreshLayout.finishRefresh();
                        if (refresh) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HXVideoTopic>> response) {
                        // finishRefresh runs on every answer, including load-more answers where no
                        // refresh is running.
                        binding.refreshLayout.finishRefresh();
                        HXVideoTopic data = response == null || response.body() == null ? null : response.body().data;
                        // An empty or missing list counts as the end. A refresh shows the empty
                        // state, and a load-more ends the footer's paging. lastId keeps its
                        // previous value.
                        if (data == null || ObjectUtils.isEmpty(data.dataList)) {
                            if (refresh) {
                                binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                            return;
                        }
                        // lastId moves only on a non-empty page, so the next load-more continues
                        // after that page.
                        lastId = data.lastId;
                        if (refresh) {
                            adapter.setList(data.dataList);
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        } else {
                            adapter.addData(data.dataList);
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                });
    }
}
