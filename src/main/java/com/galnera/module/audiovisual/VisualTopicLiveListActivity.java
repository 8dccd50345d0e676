/*
 * Lists the lives under one tag id given in the intent. loadFirstPage fetches the tag detail,
 * fills the title and the header, shows the first page and resets the three paging cursors. Load
 * more then asks for further pages with those cursors. updateCursors moves each cursor to the
 * page_sort of the items in each page, so the next request continues after them. The retry views
 * of the empty, error and network error states all lead back to loadFirstPage.
 */
package com.galnera.module.audiovisual;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.databinding.ActivityVisualTopicLiveListBinding;
import com.galnera.databinding.HeadVisualTopicLiveBinding;
import com.galnera.module.audiovisual.adapter.VisualLiveAdapter;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.galnera.module.audiovisual.model.LiveTopicMoreWrapper;
import com.galnera.module.audiovisual.model.LiveTopicWrapper;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.widget.LoadMoreFooter;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The lives of one tag: the tag's title and summary above its lives, paged by the same three
 * cursors (not started, live, ended) as the live feed.
 */
public class VisualTopicLiveListActivity extends BaseActivity {
    private ActivityVisualTopicLiveListBinding binding;
    private HeadVisualTopicLiveBinding headBinding;
    private VisualLiveAdapter adapter;
    private String tagId;
    /**
     * One cursor per live status. They start at 0, are set back to 0 on each successful first
     * page, and are moved only by updateCursors.
     */
    private long pageSortNotStarted;
    private long pageSortLive;
    private long pageSortEnded;

    public static void launchWithArg(Context context, String tagId) {
        launchActivity(context, tagId, 0);
    }

    /**
     * flags are added to the intent only when positive.
     */
    public static void launchActivity(Context context, String tagId, int flags) {
        Intent intent = new Intent(context, VisualTopicLiveListActivity.class);
        intent.putExtra("com.galnera.arg_data", tagId);
        if (flags > 0) {
            intent.addFlags(flags);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_visual_topic_live_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVisualTopicLiveListBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        tagId = getIntent().getStringExtra("com.galnera.arg_data");
        binding.ivBack.setOnClickListener(v -> finish());

        adapter = new VisualLiveAdapter(8503);
        // Inflated against rvList without attaching, so it gets the list's layout parameters; the
        // adapter then shows it above the lives.
        headBinding = HeadVisualTopicLiveBinding.inflate(LayoutInflater.from(this), binding.rvList, false);
        adapter.setHeaderView(headBinding.getRoot());
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        // Every later page comes from loadMore; the first page comes only from loadFirstPage.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        binding.rvList.setAdapter(adapter);

        binding.multiStateLayout.setOnStateViewCreatedListener((view, state) -> {
            // Tapping the empty, error or network error view loads the first page again. The
            // loading and content states get no listener.
            if (state == MultiStateLayout.STATE_EMPTY || state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                view.setOnClickListener(v -> loadFirstPage());
            }
        });
        loadFirstPage();
    }

    private void loadFirstPage() {
        // A missing tag id shows the empty state and sends no request.
        if (ObjectUtils.isEmpty(tagId)) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        // Being offline is checked before the request, so the network error state shows instead of
        // waiting for the request to fail.
        if (!NetworkUtils.isConnected()) {
            binding.multiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            return;
        }
        binding.multiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        VisualDataRepo.newInstance()
                .getVisualLiveTagDetail(tagId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<LiveTopicWrapper>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<LiveTopicWrapper>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            return;
                        }
                        LiveTopicWrapper topic = response.body().data;
                        binding.tvTitle.setText(topic.title);
                        headBinding.tvTopic.setText(topic.title);
                        headBinding.tvContent.setText(topic.summary);
                        headBinding.tvContent.setVisibility(ObjectUtils.isEmpty(topic.summary) ? View.GONE : View.VISIBLE);
                        // A missing live_list or datalist counts as no lives, and the empty state
                        // shows even though the title has already been set.
                        List<LiveInfo> list = topic.live_list == null ? null : topic.live_list.datalist;
                        if (ObjectUtils.isEmpty(list)) {
                            binding.multiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            return;
                        }
                        // Reset before the update, so a retry does not carry over cursors from an
                        // earlier load; a status that is absent from this page stays at 0.
                        pageSortNotStarted = 0;
                        pageSortLive = 0;
                        pageSortEnded = 0;
                        updateCursors(list);
                        // The adapter gets its own copy of the list, apart from the one in the
                        // response.
                        adapter.setNewInstance(new ArrayList<>(list));
                        binding.multiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                    }
                });
    }

    private void loadMore() {
        VisualDataRepo.newInstance()
                .getVisualLiveTagDetailMore(tagId, pageSortLive, pageSortNotStarted, pageSortEnded)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<LiveTopicMoreWrapper>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        adapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<LiveTopicMoreWrapper>> response) {
                        List<LiveInfo> list = response == null || response.body() == null || response.body().data == null
                                ? null : response.body().data.datalist;
                        // A response without data and an empty page both end loading more. A
                        // request error instead marks the load as failed.
                        if (ObjectUtils.isEmpty(list)) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                            return;
                        }
                        updateCursors(list);
                        // The cursors move before the items are added, so the next loadMore asks
                        // for the page after this one.
                        adapter.addData(list);
                        adapter.getLoadMoreModule().loadMoreComplete();
                    }
                });
    }

    /**
     * Each cursor moves to the page_sort of the last item of its status in the page.
     */
    private void updateCursors(List<LiveInfo> list) {
        // Example: a page with not-started items at page_sort 40 and then 38, and one live item at
        // 7, leaves pageSortNotStarted at 38 and pageSortLive at 7, and pageSortEnded unchanged.
        // Null items and statuses other than 0, 1 and 2 move no cursor.
        for (LiveInfo liveInfo : list) {
            if (liveInfo == null) {
                continue;
            }
            if (liveInfo.status_int == 0) {
                pageSortNotStarted = liveInfo.page_sort;
            } else if (liveInfo.status_int == 1) {
                pageSortLive = liveInfo.page_sort;
            } else if (liveInfo.status_int == 2) {
                pageSortEnded = liveInfo.page_sort;
            }
        }
    }
}
