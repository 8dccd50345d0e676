/*
 * Shows a paged list of audio columns with pull-to-refresh, load-more, empty and error states, and
 * analytics events. onActivityCreated wires up the views and the view model, then starts the first
 * load. Every request goes through loadData, which asks the view model for the page after lastId,
 * and every answer comes back through the single observer handleColumnResult. That observer
 * decides from refreshPending and the adapter's load-more state whether the answer belongs to a
 * refresh or a load-more, and then sets the state layout, the load-more footer or the list rows.
 * Exposure, page-view and page-stay events go through HaTracker, each inside a try that only
 * prints failures.
 */
package com.galnera.component.fmaudio.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.android.arch.ext.ViewModelExtKt;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.audio.ui.FixedAudioFloatViewBinder;
import com.galnera.component.fmaudio.adapter.HXAudioColumnListAdapter;
import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.fmaudio.bean.HXAudioColumnNetModel;
import com.galnera.component.fmaudio.datarepo.AudioColumnListViewModel;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.loadmore.LoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;
import com.galnera.widget.titlebar.TitleBar;
import com.galnera.widget.titlebar.TitleBarMenuListener;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import com.galnera.android.arch.ui.lifecycle.vm.Resource;

import com.galnera.component.event.Event;

public class HXAudioColumnListFragment extends BaseFragment {

    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.title_bar)
    TitleBar mTitleBar;

    private HXAudioColumnListAdapter adapter;
    private AudioColumnListViewModel viewModel;
    private AbstractOnExposureListener exposureListener;

    /**
     * Paging cursor: null asks for the first page, and each result with data overwrites it with
     * the model's lastId.
     */
    private String lastId;
    /**
     * Stays true until the first refresh renders rows; every later refresh that renders rows
     * resets the page-view event instead.
     */
    private boolean firstLoad = true;
    /**
     * Set by loadData(true) and cleared by the next result, which makes that result count as a
     * refresh even while the adapter reports a load-more in progress.
     */
    private boolean refreshPending;

    private void initViews() {
        initMultiStateLayout();
        // The view model must exist before any loadData call, because loadData uses it without a
        // null check.
        viewModel = ViewModelExtKt.getFragmentViewModelWithLifecycle(this, AudioColumnListViewModel.class);
        viewModel.getUiState().getResult().observe(getViewLifecycleOwner(), this::handleColumnResult);
        mRefreshLayout.setOnRefreshListener(this::onRefresh);
        mTitleBar.setOnClickMenuListener(new TitleBarMenuListener() {
            @Override
            public void onLeftClick() {
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    getActivity().onBackPressed();
                }
            }

            @Override
            public void onRightClick() {

            }
        });
        mRecyclerView.addItemDecoration(new RecyclerViewDivider3.Builder(getContext())
                .setStyle(RecyclerViewDivider3.STYLE_BETWEEN)
                .setColor(ThemeUtils.getColor(getContext(), R.color.dn_dividing_line_8))
                .setSize(4f)
                .build());
        adapter = new HXAudioColumnListAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        // Each position this scroll listener reports as exposed becomes one moduleExposure event
        // for the column at that adapter position.
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                reportColumnExposure(position);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
        // Reaching the footer calls onLoadMore, which requests the page after the current lastId.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        mRecyclerView.setAdapter(adapter);
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageStay(long stayStartTime, long startDuration, long endDuration, boolean isEnd) {
                super.onPageStay(stayStartTime, startDuration, endDuration, isEnd);
                reportPageStay(stayStartTime, startDuration, endDuration, isEnd);
            }

            @Override
            public void onPageView() {
                reportPageView();
            }
        });
    }

    /**
     * Receives every load result, whether from a refresh or a load-more. The result is routed as a
     * refresh while a refresh request is pending, otherwise by the adapter's load-more state.
     */
    private void handleColumnResult(Resource result) {
        if (adapter == null) {
            return;
        }
        // A pending refresh, or not loading more, means this result belongs to a refresh
        final boolean isRefresh = refreshPending || !adapter.getLoadMoreModule().isLoading();
        if (isRefresh) {
            refreshPending = false;
        }
        if (mRefreshLayout != null && isRefresh) {
            mRefreshLayout.finishRefresh();
        }
        // With no data, a refresh shows the error state, whose tap retries, while a load-more
        // marks the footer failed and keeps the rows already shown.
        if (result.getData() == null) {
            if (isRefresh) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
            } else {
                adapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        HXAudioColumnNetModel netModel = (HXAudioColumnNetModel) result.getData();
        // The cursor moves before the emptiness check, so an empty page still updates lastId.
        lastId = netModel.lastId;
        List<AudioColumn> dataList = netModel.dataList;
        // An empty refresh shows the empty state, while an empty later page tells the footer that
        // no more pages exist.
        if (ObjectUtils.isEmpty(dataList)) {
            if (isRefresh) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            }else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        renderColumns(dataList, isRefresh);
    }

    private void checkExposure() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (exposureListener == null) {
            return;
        }
        // Starts exposure detection over again for the rows currently on screen, so rows that are
        // already visible can be reported once more.
        exposureListener.restartExposure(mRecyclerView);
    }

    private void reportColumnExposure(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The try also covers get(position), so a position past the end of the current data ends
        // in a printed stack trace rather than a crash.
        try {
            if (adapter == null || ObjectUtils.isEmpty(adapter.getData())) {
                return;
            }
            AudioColumn column = adapter.getData().get(position);
            if (column == null) {
                return;
            }
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .addCustomParam("page_position", "音频栏目")
                    .addCustomParam("column_name", column.name)
                    .addCustomParam("column_id", String.valueOf(column.audioColumnId))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportPageStay(long stayStartTime, long startDuration, long endDuration, boolean isEnd) {
        try {
            Map<String, String> reportParams = new LinkedHashMap<>();
            reportParams.put("durations_start", String.valueOf(startDuration));
            reportParams.put("durations_end", String.valueOf(endDuration));
            reportParams.put("stay_stime", String.valueOf(stayStartTime));
            // stay_etime is filled only on the final callback, when isEnd is true, and is left
            // empty otherwise.
            reportParams.put("stay_etime", isEnd ? String.valueOf(endDuration) : "");

            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(21)
                    .setEventName("pageStay")
                    .addCustomParams(reportParams)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reportPageView() {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            // A refresh clears the cursor so that the first page is requested, and it marks the
            // coming result as a refresh. A load-more sends the lastId left by the previous
            // result.
            lastId = null;
            refreshPending = true;
        }
        viewModel.loadColumns(lastId);
    }

    private void renderColumns(List<AudioColumn> dataList, boolean isRefresh) {
        if (isRefresh) {
            // Replaces every row, shows the content state and schedules an exposure check for the
            // new rows.
            adapter.setNewInstance(dataList);
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            scheduleExposureCheck();
            // Only the first refresh that renders rows skips resetPageViewEvent.
            if (firstLoad) {
                firstLoad = false;
            }else {
                resetPageViewEvent();
            }
        }else {
            // Appends the page and lets the footer accept the next load-more.
            adapter.addData(dataList);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // When offline, no request is sent, and the network-error view offers a tap to retry.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
        // The timestamp and the enter event are recorded whether or not the load started.
        PersistenceUtils.setVisualFmUpdateTimeStamp(System.currentTimeMillis());
        EventBus.getDefault().post(new Event("com.galnera.actions_enter_fm_list_page"));
        // The floating audio view is attached only when the host is a live BaseActivity.
        if (ActivityUtils.isActivityAlive(getActivity()) && getActivity() instanceof BaseActivity) {
            FixedAudioFloatViewBinder.newInstance((BaseActivity) getActivity())
                    .observeFragment(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // Rebinds every visible row each time the fragment resumes, so the rows are redrawn
            // from the adapter's current data.
            adapter.notifyDataSetChanged();
        }
    }

    private void scheduleExposureCheck() {
        // Runs checkExposure 600 ms later on the RecyclerView's handler; checkExposure returns
        // early if the activity is no longer alive by then.
        mRecyclerView.postDelayed(this::checkExposure, 600);
    }

    private void initMultiStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int viewType) {
                // Only the error and network-error views get a tap handler, which checks the
                // connection again before it reloads from the first page.
                if (viewType == MultiStateLayout.STATE_ERROR || viewType == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(getActivity())) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                loadData(true);
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Pull-to-refresh always reloads from the first page; the refresh indicator is closed when the
     * matching result arrives.
     */
    private void onRefresh(RefreshLayout event) {
        loadData(true);
    }

    private void onLoadMore() {
        loadData(false);
    }

    public static HXAudioColumnListFragment newInstance() {
        return new HXAudioColumnListFragment();
    }

    @Override
    public String getCurrentPageName() {
        return "audio_column_summary_list";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_column_list;
    }

    @Override
    public boolean isAnalyticsEnable() {
        return true;
    }
}
