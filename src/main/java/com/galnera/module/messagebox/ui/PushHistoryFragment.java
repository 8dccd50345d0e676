/*
 * Shows a paged list of push history records in a recycler view, with pull-to-refresh, load-more
 * and a multi-state layout for the loading, empty and error screens. initViews wires up exposure
 * tracking, the state views, the adapter and refresh, then starts the first load. Every load goes
 * through loadData, which uses lastId as a paging cursor: a refresh clears it, load-more stops
 * when it does not parse above zero, and each page with data stores the server's last_id for the
 * next call. A response either replaces the list on refresh or appends to it, and the state layout
 * and load-more footer are set from the outcome. When an item becomes visible, trackExposure sends
 * one analytics event for it.
 */
package com.galnera.module.messagebox.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.message.MessageDataRepo;
import com.galnera.module.messagebox.adapter.PushHistoryAdapter;
import com.galnera.module.messagebox.bean.PushHistory;
import com.galnera.module.messagebox.bean.PushHistoryWrapper;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.event.Event;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.galnera.component.ha.logic.v2.EventParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class PushHistoryFragment extends BaseFragment implements OnLoadMoreListener {

    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mHXRefreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private PushHistoryAdapter adapter;
    /**
     * Paging cursor: null before the first page and after a refresh, then the last_id of the
     * latest page that had data. loadData treats a value that parses to zero or less as no more
     * pages.
     */
    private String lastId;

    /**
     * Created in initViews and also used by the refresh completion to restart exposure counting
     * once the new list is laid out.
     */
    private AbstractOnExposureListener exposureListener;

    /**
     * Builds one exposure event for an item, where subscribe is the item's 1-based position as
     * text. It returns quietly when the fragment has no activity or the item is null, and it
     * catches every exception so tracking cannot break the list.
     */
    private void trackExposure(final String subscribe, PushHistory history) {
        try {
            if (getActivity() == null) {
                return;
            }
            if (history == null) {
                return;
            }
            // Each content id key gets object_id only when objectType equals that key's code, so
            // at most one of them is non-empty; for objectType 8 only momentId is set. The video
            // id comes from the attached video, whatever objectType is.
            String aid = history.objectType == 1 ? history.object_id : "";
            String audioId = history.objectType == 34 ? history.object_id : "";
            String liveId = history.objectType == 24 ? history.object_id : "";
            String momentId = history.objectType == 8 ? history.object_id : "";
            VideoInfo video = history.video;
            String videoId = video == null ? "" : video.object_id;
            String briefId = history.objectType == 50 ? history.object_id : "";
            EventParams params = new EventParams();
            params.put("aid", aid)
                    .put("audio_id", audioId)
                    .put("live_id", liveId)
                    .put("moment_id", momentId)
                    .put("page_position", "内容点击")
                    .put("subscribe", subscribe)
                    .put("tab_name", "推送历史")
                    .put("video_id", videoId)
                    .put("brief_id", briefId)
                    .put("tracking_id", "8a0ce9a77e485f89508164632360ad2e");
            // Sent as action type 8 with the event name moduleExposure, attached to the current
            // page.
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext()).setActionType(8).setEventName("moduleExposure").setParams(params.build()).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single path for the first load, pull-to-refresh, retry and load-more. refresh decides
     * whether the cursor is reset, whether the page replaces or extends the list, and which
     * control reports a failure.
     */
    private void loadData(final boolean refresh) {
        // 判断要不要加载
        if (!refresh) {
            // On load-more, a cursor that parses to 0 or less means the last page was already
            // reached, so the footer shows its end state and no request is sent.
            if (ParseUtils.parseLong(lastId) <= 0) {
                if (adapter != null) {
                    adapter.getLoadMoreModule().loadMoreEnd();
                }
                return;
            }
        } else {
            // Clearing the cursor makes the request fetch from the first page.
            lastId = null;
        }
        // The subscription is dropped when the view is destroyed, so the callbacks below do not
        // touch released views.
        MessageDataRepo.newInstance().getFavoriteList(lastId)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<HttpResponse<PushHistoryWrapper>>() {
            @Override
            public void onCompleted() {
                super.onCompleted();
                if (refresh) {
                    // After a refresh, exposure tracking restarts one second later, giving the
                    // recycler view time to lay out the new items. The activity and the view are
                    // checked again because the fragment may have gone away during that second.
                    App.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (ActivityUtils.isActivityAlive(getActivity())) {
                                if (exposureListener != null && mRecyclerView != null) {
                                    exposureListener.restartExposure(mRecyclerView);
                                }
                            }
                        }
                    }, 1000);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The network error screen is shown only when nothing is listed yet; existing
                // items stay visible, and only the refresh spinner or the footer reports the
                // failure.
                if (ObjectUtils.isEmpty(adapter.getData())) {
                    // 缺省态
                    mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                }

                if (refresh) {
                    mHXRefreshLayout.finishRefresh();
                } else {
                    adapter.getLoadMoreModule().loadMoreFail();
                }

            }

            @Override
            public void onNext(HttpResponse<PushHistoryWrapper> response) {
                if (response != null) {
                    if (response.success && ObjectUtils.isNotEmpty(response.data) && ObjectUtils.isNotEmpty(response.data.datalist)) {
                        // The cursor moves forward only on pages with data, so an empty or failed
                        // page keeps the previous cursor for the next attempt.
                        lastId = response.data.last_id;
                        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                        List<PushHistory> datalist = response.data.datalist;
                        // A refresh replaces the whole list and load-more appends to it; for
                        // example, two pages of 20 give 40 rows, and a refresh after that leaves
                        // 20.
                        if (refresh) {
                            // 刷新
                            adapter.setList(datalist);
                        } else {
                            // 加载
                            adapter.addData(datalist);
                        }
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        // When the server reports an error, the error screen replaces the list
                        // only on refresh, and the message is shown as a toast either way.
                        if (response.error != null) {
                            if (refresh) {
                                // 加载出错
                                mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            }

                            // 加载出错
                            adapter.getLoadMoreModule().loadMoreComplete();
                            Toasts.showShort(response.error.message);
                        } else {
                            // A successful page with no items shows the empty screen if the list
                            // is empty, otherwise the end-of-list footer.
                            if (ObjectUtils.isEmpty(adapter.getData())) {
                                // 无数据
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                // 已经到底啦，没有更多数据了
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }
                }
                // Runs for every response, including a null one and load-more responses, so the
                // refresh spinner always stops.
                mHXRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Retry from an error screen: when connected it shows loading and reloads from the first page,
     * otherwise it keeps the network error state.
     */
    private void onRetryClick(View view) {
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * The extras become the fragment arguments, which initViews later passes to the adapter.
     */
    public static PushHistoryFragment newInstance(@Nullable Bundle extras) {
        PushHistoryFragment fragment = new PushHistoryFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    private void initViews() {
        // RecyclerView 精确曝光
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                try {
                    if (getContext() == null || adapter == null) {
                        return;
                    }
                    final String subscribe = String.valueOf(position + 1);
                    PushHistory history = adapter.getData().get(position);
                    trackExposure(subscribe, history);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
        // 缺省态
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
        // The state view listener is registered just above so that the error view created here
        // already has its retry click. The initial load runs only when connected.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING, true);
            loadData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        // 适配器
        adapter = new PushHistoryAdapter();
        adapter.setArguments(getArguments());
        // 加载更多
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
        // Footer load-more goes through loadNextPage, which checks the network first and marks the
        // footer as failed when offline so it offers a retry.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        mRecyclerView.setAdapter(adapter);
        // RecyclerView
        initRecyclerView();
        // 刷新
        mHXRefreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void initRecyclerView() {
        ThemeUtils.addDivider(mRecyclerView, 1.0F);
    }

    /**
     * Only the error and network error views get the retry click; the loading, empty and content
     * views get no listener.
     */
    private void onStateViewCreated(View view, int state) {
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                view.setOnClickListener(this::onRetryClick);
                break;
        }
    }

    private void loadNextPage() {
        if (NetworkUtils.isConnected()) {
            loadData(false);
        } else {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * An offline refresh stops at once with a toast. Otherwise it reloads and posts an EventBus
     * event asking to clear this page's pv, keyed by the same tab name used in the exposure
     * events.
     */
    private void onRefresh(RefreshLayout event) {
        if (!NetworkUtils.isConnected()) {
            Toasts.showShort(R.string.generic_check);
            mHXRefreshLayout.finishRefresh();
            return;
        }
        loadData(true);

        // 清楚当前页的pv
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_string", "推送历史");
        EventBus.getDefault().post(new Event("com.galnera.actions_clear_message_pv", bundle));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_push_history;
    }

    @Override
    public String getCurrentPageName() {
        return "push_history";
    }

    /**
     * Loads the next page directly, without the network check that loadNextPage does.
     */
    @Override
    public void onLoadMore() {
        loadData(false);
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }
}
