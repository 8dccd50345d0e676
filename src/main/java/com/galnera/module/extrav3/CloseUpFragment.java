/*
 * Shows pictures in a staggered grid, loading them either from a network request or from a caller
 * through showPictures, and maps each outcome onto the inherited multi-state view. onViewCreated
 * reads the arguments packed by newInstance, then builds the state layout, refresh layout and
 * grid. It fetches only when the device is online and the data was not prefetched. Dragging the
 * bottom footer fully and releasing it posts an event to open the discussion area. An event with
 * the praise-refresh action replaces one picture in place.
 */
package com.galnera.module.extrav3;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import androidx.annotation.Nullable;
import cn.refactor.multistatelayout.MultiStateLayout;

import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.extra.model.ExtraDataRepo;
import com.galnera.module.extra.response.ExtraResponse;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.LoadMoreFooter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import com.galnera.component.event.Event;

import com.galnera.component.umtrack.base.BaseUMTracker;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CloseUpFragment extends BaseExtraFragment {
    /**
     * Five or fewer pictures get one column and more get two; for example, 5 items give span 1 and
     * 6 items give span 2.
     */
    private static final int SPAN_THRESHOLD = 5;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bottom_view)
    ExtraRefreshView mExtraRefreshView;
    private StaggeredGridLayoutManager layoutManager;

    private String argId;
    private boolean loadMoreEnabled;
    /**
     * When true, no request is made at view creation and the pictures are expected through
     * showPictures instead.
     */
    private boolean prefetched;
    private CloseUpAdapter adapter;
    private boolean isNormal;

    private void initRefreshLayout() {
        // The refresh layout's own pull-up footer is active only when the adapter's load-more
        // module is not used, so the two never compete.
        mRefreshLayout.setEnableLoadMore(!loadMoreEnabled);
        mRefreshLayout.setRefreshFooter(new ExtraRefreshFooter(getContext()));
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onFooterMoving(com.scwang.smartrefresh.layout.api.RefreshFooter header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                super.onFooterMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                // The bottom view follows the footer's drag offset on every move.
                mExtraRefreshView.setOffset(offset);
                // Once the footer is pulled its full height and the finger is released, load-more
                // is finished at once and the join-discussion action is posted and tracked instead
                // of loading data.
                if (percent >= 1.0f && !isDragging) {
                    mRefreshLayout.finishLoadMore();
                    EventBus.getDefault().post(new Event("com.galnera.actions_extra_join_discuss"));
                    BaseUMTracker.track("event_detail",
                            "向上滑动看点/特写列表，进入话题讨论区的次数");
                }
            }
        });
    }

    private void initRecyclerView() {
        // The state listener is registered before any setViewState call in onViewCreated, so the
        // state views get their retry handler.
        initStateLayout();
        initRefreshLayout();

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE, items are not shuffled between columns to close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(false);
        adapter = new CloseUpAdapter();
        mRecyclerView.setAdapter(adapter);
        // The load-more view is attached with a listener that does nothing; since loadMoreEnd
        // follows every list set, no further pages are requested.
        if (loadMoreEnabled) {
            final LoadMoreFooter mLoadMoreFooter = new LoadMoreFooter();
            adapter.getLoadMoreModule().setLoadMoreView(mLoadMoreFooter);
            adapter.getLoadMoreModule().setOnLoadMoreListener(CloseUpFragment::noOp);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Reapplies the theme to the grid and its rows whenever visibility changes.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_close_up;
    }

    @Override
    void showPictures(List<Image> pictures) {
        super.showPictures(pictures);
        layoutManager.setSpanCount(pictures.size() <= SPAN_THRESHOLD ? 1 : 2);
        adapter.setList(pictures);
        // Marks the list as complete, then state 0 shows the content and hides the state wrapper.
        adapter.getLoadMoreModule().loadMoreEnd();
        setViewState(0, isNormal);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if ("com.galnera.actions_extra_praise_refresh".equals(event.getAction())) {
            // The position from the event bundle is used directly as the list index, and the row
            // is rebound only when the adapter already holds data.
            int position = event.getBundle().getInt("com.galnera.arg_position");
            Image image = (Image) event.getBundle().getSerializable("com.galnera.arg_data");
            if (adapter != null && ObjectUtils.isNotEmpty(adapter.getData())) {
                adapter.getData().set(position, image);
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must be the bundle set by newInstance; the keys here must match those
        // written there.
        argId = getArguments().getString("com.galnera.arg_id");
        prefetched = getArguments().getBoolean("com.galnera.arg_boolean");
        loadMoreEnabled = getArguments().getBoolean("com.galnera.arg_flag");
        isNormal = getArguments().getBoolean(ARG_NORMAL);
        initRecyclerView();
        initialized = true;
        // Offline, state 4 is shown and nothing is fetched; online, state 2 stays up until the
        // request settles.
        if (NetworkUtils.isConnected()) {
            setViewState(2, isNormal);
            if (!prefetched) {
                fetchData();
            }
        } else {
            setViewState(4, isNormal);
        }
    }

    private void fetchData() {
        // Work runs on the IO scheduler and results arrive on the main thread. bindUntilEvent
        // unsubscribes when the view is destroyed, so callbacks do not touch released views.
        ExtraDataRepo.newInstance()
                .fetchCloseUpData(argId, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ExtraResponse.ExtraModelWrapperList>>>(true) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // After the stream completes, an adapter that is still empty shows state 1
                        // even if onNext set another state.
                        if (ObjectUtils.isEmpty(adapter.getData())) {
                            setViewState(1, isNormal);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setViewState(3, isNormal);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ExtraResponse.ExtraModelWrapperList>> response) {
                        try {
                            // A missing response, body, data or list shows state 3, an empty list
                            // shows state 1, and otherwise each wrapper becomes an Image exactly
                            // as in showPictures.
                            if (response == null || response.body() == null || response.body().data == null || response.body().data.datalist == null) {
                                setViewState(3, isNormal);
                            } else if (response.body().data.datalist.size() == 0) {
                                setViewState(1, isNormal);
                            } else {
                                List<ExtraResponse.ExtraModelWrapper> list = response.body().data.datalist;
                                List<Image> datas = new ArrayList<>(list.size());
                                for (ExtraResponse.ExtraModelWrapper wrapper : list) {
                                    datas.add(wrapper.castToPicture());
                                }
                                layoutManager.setSpanCount(datas.size() <= SPAN_THRESHOLD ? 1 : 2);
                                adapter.setList(datas);
                                adapter.getLoadMoreModule().loadMoreEnd();
                                setViewState(0, isNormal);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private static void noOp() {
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                // empty, error and network-error views retry on click
                if (state == MultiStateLayout.STATE_NETWORK_ERROR || state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_EMPTY) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retrying rechecks connectivity first, so a tap while offline only
                            // shows state 4 again.
                            if (NetworkUtils.isConnected()) {
                                setViewState(2, isNormal);
                                fetchData();
                            } else {
                                setViewState(4, isNormal);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Packs every parameter into the argument bundle that onViewCreated reads back.
     */
    public static CloseUpFragment newInstance(boolean prefetched, String id, boolean loadMoreEnabled, boolean isNormal) {
        CloseUpFragment fragment = new CloseUpFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.galnera.arg_boolean", prefetched);
        bundle.putString("com.galnera.arg_id", id);
        bundle.putBoolean("com.galnera.arg_flag", loadMoreEnabled);
        bundle.putBoolean(ARG_NORMAL, isNormal);
        fragment.setArguments(bundle);
        return fragment;
    }
}
