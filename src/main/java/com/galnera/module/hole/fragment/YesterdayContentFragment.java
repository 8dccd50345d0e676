/*
 * Shows one day's list of items in a MultiStateLayout and lets the user choose another day from a
 * paged calendar dialog, while reporting page views and item exposures. onViewCreated sets up the
 * state layout, the adapter and the exposure listener. onRefresh then loads the calendar and the
 * day list, and the outcome of the day request picks the loading, content, empty or error state.
 * The selected day string is shared state: it is sent with the request, stored on every row and in
 * tracking events, and copied to a parent HoleNormalFragment when one exists. Calendar pages are
 * fetched with filterKey and guarded by the loadingMore and noMoreData flags. New pages are put at
 * the front of calendarModels.
 */
package com.galnera.module.hole.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.BaseFragment;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.feature.CalendarModel;
import com.galnera.module.feature.datarepo.ArticleCollectDataRepo;
import com.galnera.module.hole.ITrackPageViewListener;
import com.galnera.module.hole.adapter.YesterdayContentAdapter;
import com.galnera.module.hole.bean.YesterdayNewData;
import com.galnera.module.hole.datarepo.RecommendDataRepo;
import com.galnera.module.hole.dialog.FeatureContentCalendarDialog;
import com.galnera.module.hole.response.YesterdayRequestResponse;
import com.galnera.module.hole.response.YesterdayResponse;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.loadmore.LoadMoreView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class YesterdayContentFragment extends HoleTabFragment implements ITrackPageViewListener {

    public static final String LOG_TAG = "CalendarLog";
    /**
     * Turns the server's show date into a yyyy-MM-dd string; it is only used in the map step,
     * which runs on the main thread.
     */
    final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    @Bind(R.id.multiStateLayout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private AbstractOnExposureListener exposureListener;
    private YesterdayContentAdapter adapter;
    private FeatureContentCalendarDialog dayPicker;
    /**
     * Only the first response seen while the parent is a HoleNormalFragment adopts the server's
     * show date; later loads keep the chosen day.
     */
    private boolean firstLoad = true;
    /**
     * Reset on refresh and set from outside through setFilterKey; it is sent as the calendar
     * request's filter.
     */
    private String filterKey;
    /**
     * Null until a day is picked or taken from the first response; it is passed to reqUserRankLog
     * as is.
     */
    private String day;
    private List<CalendarModel> calendarModels;

    public static YesterdayContentFragment newInstance() {
        return new YesterdayContentFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yesterday_content;
    }

    @Override
    public int getType() {
        // Compared with the parent's current tab type to decide whether a finished load counts as
        // a page view.
        return 4;
    }

    /**
     * Only re-requests when the network is connected; otherwise it shows the network error state
     * and does not try again.
     */
    private void onEmptyRetryClick(View v) {
        if (NetworkUtils3.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            loadYesterdayData(true);
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    /**
     * Reloads as a refresh, so the list is replaced and the state layout updates, then pushes the
     * day to the parent.
     */
    private void onDaySelected(String day) {
        this.day = day;
        loadYesterdayData(true);
        if (getParentFragment() instanceof HoleNormalFragment) {
            HoleNormalFragment parent = (HoleNormalFragment) getParentFragment();
            parent.setSelectedDate(day);
        }
    }

    public void onMoreClick() {

    }

    /**
     * Positions outside the adapter data, or rows without data, send nothing. The adapter position
     * is 0-based but is reported 1-based as "subscribe": position 2 is sent as "3". Any exception
     * is printed, so a tracking failure does not reach the exposure listener.
     */
    private void trackExposure(int position) {
        if (adapter == null
                || ObjectUtils.isEmpty(adapter.getData())) {
            return;
        }
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        try {
            // 定义 TrackingPage
            final String pageId = "yes_ela_detail_page2";
            // 1.定义 TrackingElement
            final String resId = "rows";
            // 2.定义 ActionType
            final String action = "moduleExposure";

            YesterdayResponse displayItem = adapter.getData().get(position);
            YesterdayNewData data = null;
            if (displayItem == null || displayItem.getData() == null) {
                return;
            }
            data = displayItem.getData();

            // 开始上报列表曝光事件
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .setCurrentPage(pageId)
                    .setActionType(8)
                    .setEventName(action)
                    .setModuleName(resId);

            if (ObjectUtils.isNotEmpty(data.getObjectId())) {
                builder.addParam("aid", data.getObjectId());
            }
            if (ObjectUtils.isNotEmpty(day)) {
                builder.addParam("day", day);
            }
            // video_id is only added when the video info has a non-empty object_id.
            String videoId = "";
            if (data.getVideoInfo() != null) {
                videoId = data.getVideoInfo().object_id;
            }
            if (ObjectUtils.isNotEmpty(videoId)) {
                builder.addParam("video_id", videoId);
            }
            builder.addParam("page_position", "\u7cbe\u7f16\u5217\u8868\u5185\u5bb9")
                    .addParam("subscribe", String.valueOf(position + 1))
                    .addParam("tracking_id", "7a008010194270a7d0f7459663f70fc4");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The refresh flag decides where results go: refresh drives the MultiStateLayout, otherwise
     * the adapter's load-more module. The subscription is bound until DESTROY_VIEW.
     */
    private void loadYesterdayData(boolean refresh) {
        RecommendDataRepo.newInstance()
                .reqUserRankLog(day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .map(new Func1<Response<HttpResponse<YesterdayRequestResponse>>, List<YesterdayResponse>>() {

                    @Override
                    public List<YesterdayResponse> call(Response<HttpResponse<YesterdayRequestResponse>> response) {
                        if (response == null || response.body() == null || ObjectUtils.isEmpty(response.body().data)) {
                            return null;
                        }
                        List<YesterdayResponse> results = null;
                        YesterdayRequestResponse result = response.body().data;

                        if (getParentFragment() instanceof HoleNormalFragment && firstLoad) {
                            firstLoad = false;
                            HoleNormalFragment parent = (HoleNormalFragment) getParentFragment();
                            Long timestamp = result.getShowDate();
                            if (timestamp != null) {
                                try {
                                    // DateFormat.format accepts a Number and treats it as epoch
                                    // milliseconds.
                                    String selectedDate = dateFormat.format(timestamp);
                                    day = selectedDate;
                                    parent.setSelectedDate(selectedDate);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        if (ObjectUtils.isEmpty(response.body().data.getDataList())) {
                            return null;
                        } else {
                            List<YesterdayNewData> dataList = result.getDataList();
                            if (ObjectUtils.isEmpty(dataList)) {
                                return null;
                            }
                            results = new ArrayList<>();
                            // Null entries are skipped but the index is still the server position,
                            // so [a, null, b] yields rows with indexes 0 and 2.
                            for (int i = 0; i < dataList.size(); i++) {
                                YesterdayNewData newData = dataList.get(i);
                                if (newData == null) {
                                    continue;
                                }
                                YesterdayResponse displayItem = new YesterdayResponse();
                                displayItem.setDay(day);
                                displayItem.setData(newData);
                                displayItem.setIndex(i);
                                results.add(displayItem);
                            }

                            // The final row is built without its divider.
                            results.get(results.size() - 1).setShowDivider(false);
                        }

                        return results;
                    }
                })
                .subscribe(new ResponseSubscriber<List<YesterdayResponse>>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // After 600 ms, exposure tracking restarts, but only if the activity is
                        // still alive and the list and listener exist.
                        mRecyclerView.postDelayed(() -> {
                            if (!ActivityUtils.isActivityAlive(getActivity())) {
                                return;
                            }
                            if (mRecyclerView == null || exposureListener == null) {
                                return;
                            }
                            exposureListener.restartExposure(mRecyclerView);
                        }, 600L);

                        // A page view is only reported when the parent is showing this tab.
                        if (getParentFragment() instanceof HoleNormalFragment) {
                            HoleNormalFragment parent = (HoleNormalFragment) getParentFragment();
                            int currentTabType = parent.getCurrentTabType();
                            if (currentTabType == getType()) {
                                onTrackPageView();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mMultiStateLayout == null
                                || adapter == null) {
                            return;
                        }
                        // A failed refresh shows the error state, and onStateViewCreated gives
                        // that view a retry click; a failed load-more marks the page as failed.
                        if (refresh) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(List<YesterdayResponse> data) {
                        // An empty refresh shows the empty state. A successful refresh replaces
                        // the data and ends load-more at once, so the list is treated as a single
                        // page.
                        if (ObjectUtils.isEmpty(data)) {
                            if (refresh) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            } else {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        } else {
                            if (refresh) {
                                adapter.setNewData(data);
                                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.addData(data);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }

                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        loadCalendar(true);
        loadYesterdayData(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The state listener is installed before any request, so error views created later already
        // get the retry click.
        setupStateLayout();
        adapter = new YesterdayContentAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // The listener is built on mRecyclerView, and each exposed position is passed to
        // trackExposure.
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                trackExposure(position);
            }
        };
    }

    @Override
    public void onTrackPageView() {
        // 1.定义 TrackingPage
        final String pageId = "yes_ela_detail_page2";
        // 2.定义 ActionType
        final String action = "pageView";
        try {
            HaEventBuilder builder =
                    HaEventBuilder
                            .newBuilder()
                            .setCurrentPage(pageId)
                            .setActionType(20)
                            .setEventName(action);
            builder.addParam("tracking_id", "9d2bb0c13003b339d1e1173de8d8feb7");
            if (ObjectUtils.isNotEmpty(day)) {
                builder.addParam("day", day);
            }

            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A refresh resets filterKey and noMoreData before the request. A non-refresh call fetches the
     * next page with the current filterKey.
     */
    public void loadCalendar(boolean refresh) {
        if (refresh) {
            filterKey = "";
            noMoreData = false;
        }
        ArticleCollectDataRepo
                .newInstance()
                .reqHoleCalendarDataList(filterKey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<CalendarModel>>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        resetLoading();
                    }

                    @Override
                    public void onNext(Response<HttpResponse<List<CalendarModel>>> response) {
                        if (response == null || response.body() == null) {
                            resetLoading();
                            return;
                        }
                        List<CalendarModel> models = response.body().data;

                        // An empty page only sets noMoreData on a load-more; an empty refresh
                        // leaves calendarModels unchanged.
                        if (ObjectUtils.isEmpty(models)) {
                            if (!refresh) {
                                noMoreData = true;
                            }
                            return;
                        }

                        // 如果是刷新的话，直接赋值数据源即可
                        // 否则添加到列表
                        if (refresh) {
                            // A refresh copies the models into a new list; a load-more inserts the
                            // new page at index 0, ahead of the rows already held.
                            calendarModels = new ArrayList<>(models);
                        } else {
                            calendarModels.addAll(0, models);
                        }
                        // An open dialog receives only the page just loaded, with the refresh flag
                        // and the parent's selected day, not the accumulated list.
                        if (dayPicker != null && dayPicker.isShow()) {
                            dayPicker.initCalendarData(models, refresh, getSelectedDay());
                        }
                        resetLoading();
                    }
                });
    }

    public void showDayPicker() {
        // Each call creates a new dialog, which is bound to this fragment; picking a day goes
        // through onDaySelected.
        dayPicker = FeatureContentCalendarDialog.newInstance(null);
        dayPicker.bindFragment(this);
        dayPicker.setCalendarSelectListener(day -> onDaySelected(day));
        dayPicker.showDialog(getActivity(), dayPicker);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // On each visibility change, both the list and the adapter are refreshed through
        // ThemeUtils.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
    }

    /**
     * True from the start of a load-more until resetLoading, so overlapping calendar requests are
     * skipped.
     */
    private boolean loadingMore;

    /**
     * Only positions 0 and 1 trigger a load: lastPosition 1 loads, 5 returns. Nothing loads while
     * noMoreData is set or a load is already running.
     */
    public void loadMoreIfNeeded(int lastPosition) {
        if (lastPosition >= 2) {
            return;
        }
        if (noMoreData) {
            return;
        }
        if (loadingMore) {
            return;
        }
        loadingMore = true;
        loadCalendar(false);
    }

    /**
     * Set when a load-more returns an empty page; cleared by a refresh.
     */
    private boolean noMoreData;

    private void resetLoading() {
        loadingMore = false;
    }

    /**
     * Returns the parent's selected date, or null when the parent is not a HoleNormalFragment.
     */
    public String getSelectedDay() {
        if (getParentFragment() instanceof HoleNormalFragment) {
            HoleNormalFragment parent = (HoleNormalFragment) getParentFragment();
            return parent.getSelectedDate();
        }
        return null;
    }

    /**
     * Returns the field itself, so callers see later appends and prepends.
     */
    public List<CalendarModel> getCalendarModels() {
        return calendarModels;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> {
            onStateViewCreated(view, state);
        });
    }

    private void onStateViewCreated(View view, int state) {
        // Only the two error states get the retry click; the empty and loading views are left
        // without a listener.
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(v -> onEmptyRetryClick(v));
        }
    }

}
