/*
 * Shows one audio column: a header, a paged list of audio items, and a state layout that covers
 * the list while loading or on empty, error or no-network results. onViewCreated runs setupViews
 * (adapter, scroll, exposure, player and page-tracking listeners) and then loadArguments, which
 * reads the launch parameter and calls loadData(true) to fetch the column detail. bindColumn
 * builds the header once, replaces the list and hands the first page to bindAudioList, while
 * load-more calls loadAudioPage using the shared lastId cursor. Player status changes re-highlight
 * the rows and scroll to the playing item until onDestroyView removes that listener.
 */
package com.galnera.component.audio.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.galnera.component.rxextension.SubscriberExtension;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.component.audio.HXAudioPlayTrackCore;
import com.galnera.component.audio.adapter.HXAudioColumnDetailAudioListAdapter;
import com.galnera.component.audio.datarepo.HXAudioDataRepo;
import com.galnera.component.audio.model.HXAudioColumnModel;
import com.galnera.component.audioplayer.AudioPlayerListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.bean.HXAudioInfo;
import com.galnera.component.fmaudio.bean.AudioColumn;
import com.galnera.component.fmaudio.bean.AudioList;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.module.home.audiohistory.AudioColumnHistoryManager;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.ThemeConfig;
import com.galnera.utils.Global;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.loadmore.HXLoadMoreView;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

import com.lzy.okgo.model.Response;

import com.trello.rxlifecycle.android.FragmentEvent;

import com.galnera.component.fmaudio.utils.ShapeUtils;

import com.galnera.component.event.Event;

import java.io.File;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The state kept across callbacks (launchParameter, columnModel, lastId, currentAudio) is written
 * and read only on the main thread, because every request observes on
 * AndroidSchedulers.mainThread.
 */
public class HXAudioColumnDetailFragment extends BaseFragment {

    @Bind(R.id.fl_close)
    FrameLayout mCloseFl;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.tv_title_top)
    TextView mTitleTopTv;
    @Bind(R.id.fl_top_title_all)
    FrameLayout mTopTitleAllFl;
    @Bind(R.id.tv_top_title_subscribe)
    TextView mTopTitleSubscribeTv;

    /**
     * Created in setupViews before any load starts, so the load callbacks and event handlers can
     * use it.
     */
    private HXAudioColumnDetailAudioListAdapter adapter;
    private HXLaunchPageParameter launchParameter; // 将入参对象保存下来 刷新的时候需要用到
    /**
     * Created lazily by the first successful bindColumn and reused on later reloads, so it stays
     * null until the detail has loaded once.
     */
    private HXAudioColumnDetailHeaderViewBinder headerViewBinder;
    /**
     * Latest column detail. Page-stay tracking, the next-page request, the playing-column check
     * and click handling all read it, and each of them treats null as "not loaded yet".
     */
    private HXAudioColumnModel columnModel;
    /**
     * Paging cursor: set from the detail response and again from every page, sent with the
     * next-page request, and handed to the player as its source id when an item is clicked.
     */
    private String lastId;

    private final String tag = "HXAudioColumnDetailFragment";
    private AudioPlayerListener playerListener;
    /**
     * Snapshot of the player's current audio, refreshed on argument load, on player status changes
     * and in refreshPlayingState.
     */
    private HXAudioInfo currentAudio;

    private AbstractOnExposureListener exposureListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_audio_column_detail;
    }

    /**
     * setupViews must run first, because loadArguments sets states on the state layout and starts
     * a load whose results need the adapter.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
        loadArguments();
    }

    /**
     * If the bundle is missing or holds no HXLaunchPageParameter, the page shows the empty state
     * and neither loads nor records history.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        Serializable data = bundle.getSerializable("com.galnera.arg_data");
        if (!(data instanceof HXLaunchPageParameter)) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        this.launchParameter = (HXLaunchPageParameter) data;
        currentAudio = AudioPlayerManager.getInstance().getCurrentAudio();
        // The history entry below is added whether or not the network is up; without a connection
        // only the network-error view is shown, and tapping it retries.
        if (NetworkUtils.isConnected()) {
            setPageState(MultiStateLayout.STATE_LOADING);
            loadData(true);
        } else {
            setPageState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

        addHistoryFromArgs();
    }

    private void setupViews(View view) {
        setupStateLayout();
        // Loading is shown right away so the page never displays an empty list before the
        // arguments are read.
        setPageState(MultiStateLayout.STATE_LOADING);

        // Back is only forwarded while the hosting activity is alive, so a late click after
        // teardown does nothing.
        ViewClick.clicks(mCloseFl).subscribe(new SubscriberExtension<Void>() {
            @Override
            public void onCall(Void v) {
                if (ActivityUtils.isActivityAlive(getActivity())) {
                    getActivity().onBackPressed();
                }
            }
        });

        // 设置背景
        // 颜色 bg
        view.setBackground(ShapeUtils.createDrawable(getActivity(), ConvertUtils.dp2px(12f), ConvertUtils.dp2px(12f), 0.0f, 0.0f, R.color.dn_bg));

        // 添加一个分割线
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setSkipCount(3)
                .setColor(R.color.tranparnt)
                .setSize(4.0f)
                .build();
        mRecyclerView.addItemDecoration(divider);

        adapter = new HXAudioColumnDetailAudioListAdapter();
        adapter.getLoadMoreModule()
                .setLoadMoreView(new HXLoadMoreView());
        // With no item animator, the full notifyDataSetChanged refreshes triggered by player
        // status changes redraw rows without change animations.
        mRecyclerView.setItemAnimator(null);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setNestedScrollingEnabled(false);

        // These static flags are shared with other code, so they are reset for each new view
        // before the scroll listener starts updating them.
        Global.AUDIO_LIST_SCROLL_DOWN = false;
        Global.AUDIO_LIST_SCROLL_STATE_IDLE = true;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // True only in SCROLL_STATE_IDLE; dragging and settling both make it false.
                Global.AUDIO_LIST_SCROLL_STATE_IDLE = newState == RecyclerView.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // headerViewBinder is created only in bindColumn, so it is null before the first
                // successful detail load.
                if (headerViewBinder != null) {
                    headerViewBinder.updateHeaderAlpha(dy);
                }
                // A negative dy, meaning the list is moving back toward its start, sets the flag;
                // a positive or zero dy clears it.
                Global.AUDIO_LIST_SCROLL_DOWN = dy < 0;
            }
        });
        // 初始化埋点监听
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                // Exposure callbacks can arrive at any scroll, so the position is checked against
                // the adapter's data list before indexing it.
                if (adapter == null) {
                    return;
                }
                List<HXAudioInfo> list = adapter.getData();
                if (position >= 0 && position < list.size()) {
                    HXAudioInfo audioInfo = adapter.getData().get(position);
                    // 从 1 开始计数的位置
                    String columnPosition = String.valueOf(position + 1);
                    if (audioInfo != null) {
                        trackAudioExposure(audioInfo, columnPosition);
                    }
                }
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);

        // 注册播放器状态监听
        playerListener = new AudioPlayerListener() {
            // Every status change re-reads the current audio, syncs the floating player window,
            // redraws all rows and, if something is playing, brings that item into view.
            @Override
            public void onStatus(@AudioPlayerManager.PlayStatus int playStatus) {
                if (adapter == null) {
                    return;
                }
                // 更新选中状态

                AudioPlayerManager manager = AudioPlayerManager.getInstance();
                currentAudio = manager.getCurrentAudio();
                manager.syncFloatWindowVisibility();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (currentAudio != null) {
                    scrollToAudio(currentAudio.getId());
                }
            }

            // The cache, error and progress callbacks are left empty; only status changes affect
            // this page.
            @Override
            public void onCacheProgress(File file, String source, int playWhenReady) {

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onProgress(int currentPosition, int duration) {

            }
        };
        // Registered once per view creation and removed in onDestroyView, so the pair keeps
        // exactly one listener per live view.
        AudioPlayerManager.getInstance().addListener(playerListener);

        // 注册埋点页面展示监听
        registerOnPageViewListener(new PageStayListener() {

            @Override
            public void onPageView() {
                // Page-view and page-stay callbacks go to the tracking methods below, which
                // swallow their own exceptions.
                trackPageView();
            }

            @Override
            public void onPageStay(long stayStartDate, long startTimestamp, long endTimestamp, boolean isFragment) {
                super.onPageStay(stayStartDate, startTimestamp, endTimestamp, isFragment);
                trackPageStay(stayStartDate, startTimestamp, endTimestamp, isFragment);
            }
        });

        // 检测 Activity 的状态
        if (ActivityUtils.isActivityAlive(getActivity()) && getActivity() instanceof BaseActivity) {
            FixedAudioFloatViewBinder binder = FixedAudioFloatViewBinder.newInstance((BaseActivity) getActivity());
            binder.setSkipResume(true);
            binder.observeFragment(this);
        }
    }

    /**
     * The key used here must match the one loadArguments reads, otherwise the fragment opens in
     * the empty state.
     */
    public static HXAudioColumnDetailFragment newInstance(HXLaunchPageParameter launchParameter) {
        HXAudioColumnDetailFragment fragment = new HXAudioColumnDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", launchParameter);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends a pageStay event (action type 21). stay_etime is filled only when isFragment is true,
     * and column_id stays empty until the detail has loaded. Any exception is printed so tracking
     * can never break the page.
     */
    private void trackPageStay(long stayStartTime, long startTimestamp, long endTimestamp, boolean isFragment) {
        try {
            Map<String, String> tracks = new LinkedHashMap<>();
            tracks.put("durations_start", String.valueOf(startTimestamp));
            tracks.put("durations_end", String.valueOf(endTimestamp));
            tracks.put("stay_stime", String.valueOf(stayStartTime));
            tracks.put("stay_etime", isFragment ? String.valueOf(endTimestamp) : "");
            tracks.put("column_id", columnModel != null ? String.valueOf(columnModel.audioColumnId) : "");
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(21)
                    .setEventName("pageStay")
                    .addCustomParams(tracks)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Acts only when the playing audio belongs to this column: it then re-reads the current audio,
     * redraws every row and scrolls to the playing item.
     */
    private void refreshPlayingState() {
        if (isCurrentColumnPlaying() && adapter != null) {
            currentAudio = AudioPlayerManager.getInstance().getCurrentAudio();
            adapter.notifyDataSetChanged();
            if (currentAudio != null) {
                scrollToAudio(currentAudio.getId());
            }
        }
    }

    /**
     * true reloads the column detail, which replaces the list; false fetches the next page after
     * lastId, which appends to it.
     */
    private void loadData(boolean refresh) {
        if (refresh) {
            loadColumnDetail();
        } else {
            loadAudioPage();
        }
    }

    /**
     * Requests the detail for the launch column and audio on the io scheduler and delivers it on
     * the main thread. The subscription is cut at DESTROY_VIEW so no callback touches views that
     * are gone.
     */
    private void loadColumnDetail() {
        HXAudioDataRepo.newInstance()
                .reqAudioDetail(launchParameter.columnId, launchParameter.audioId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HXAudioColumnModel>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The error view set here is tappable (see setupStateLayout), which gives
                        // the user a retry.
                        setPageState(MultiStateLayout.STATE_ERROR);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HXAudioColumnModel>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            setPageState(MultiStateLayout.STATE_EMPTY);
                            return;
                        }
                        // The cursor is taken from the response before binding; if the detail has
                        // no audio list it becomes null.
                        lastId = response.body().data.audioList != null ? response.body().data.audioList.lastId : null;
                        bindColumn(response.body().data);
                        saveHistory(response.body().data);
                        setPageState(MultiStateLayout.STATE_CONTENT);
                        // 延迟后重新触发一次曝光检测
                        App.getHandler()
                                .postDelayed(this::restartExposureIfAlive, 600L);
                    }

                    // Because this runs from a delayed handler post, it first checks that the
                    // activity is still alive.
                    private void restartExposureIfAlive() {
                        if (!ActivityUtils.isActivityAlive(getActivity())) {
                            return;
                        }
                        if (exposureListener != null && mRecyclerView != null) {
                            exposureListener.restartExposure(mRecyclerView);
                        }

                    }
                });
    }

    /**
     * Fetches the page after lastId for this column, sending the loaded column model with the
     * request.
     */
    private void loadAudioPage() {
        HXAudioDataRepo.newInstance()
                .reqAudioList(launchParameter.columnId, lastId, columnModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<AudioList>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Marking load-more as failed lets the user retry from the footer.
                        if (adapter != null) {
                            adapter.getLoadMoreModule()
                                    .loadMoreFail();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<AudioList>> response) {
                        // A null response, a missing body, missing data or an empty datalist all
                        // end paging, so the footer stops asking for more.
                        if (response == null
                                || response.body() == null
                                || response.body().data == null
                                || !ObjectUtils.isNotEmpty(response.body().data.datalist)) {
                            adapter.getLoadMoreModule()
                                    .loadMoreEnd();
                            return;
                        }
                        bindAudioList(response.body().data, false);
                    }
                });
    }

    /**
     * Brings the item with the given id into view unless it is already fully visible; an id that
     * is not in the list does nothing.
     */
    private void scrollToAudio(String audioId) {
        if (mRecyclerView == null || !(mRecyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // 加上 header 的数量得到在 adapter 中的位置
        int indexPosition = adapter.getIndexOfAudioId(audioId);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (indexPosition != -1) {
            // The data index plus the header count gives the adapter position. For example, index
            // 2 with one header gives position 3, and if 3 lies between the first and last
            // completely visible positions the method returns without scrolling.
            final int adapterPosition = indexPosition + adapter.getHeaderLayoutCount();
            // 判断该 item 的位置是否在可视化的范围内
            int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
            int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();

            // When no row is completely visible both bounds are -1 (RecyclerView.NO_POSITION), so
            // the loop only tests -1, which never matches a real position.
            for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                if (adapterPosition == i) {
                    return;
                }
            }
            layoutManager.scrollToPosition(indexPosition + adapter.getHeaderLayoutCount());
            // After the jump, a 300 ms delay lets the layout settle; then the list is
            // smooth-scrolled by the top offset of the child view looked up with that position.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        View view = mRecyclerView.getChildAt(adapterPosition);
                        if (view != null) {
                            int top = view.getTop();
                            mRecyclerView.smoothScrollBy(0, top);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 300);
        }

    }

    /**
     * Only the error and network-error views get a click handler. A tap reloads the detail when
     * connected and otherwise shows the network-error view again.
     */
    private void setupStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View view, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (NetworkUtils3.isConnected(getContext())) {
                                setPageState(MultiStateLayout.STATE_LOADING);
                                loadData(true);
                            } else {
                                setPageState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * The state layout is hidden for STATE_CONTENT so the list underneath shows, and it is visible
     * for every other state. The null check covers calls that arrive after the views are unbound.
     */
    private void setPageState(int state) {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setVisibility(state == MultiStateLayout.STATE_CONTENT ? View.GONE : View.VISIBLE);
            mMultiStateLayout.setState(state);
        }
    }

    private void onLoadMore() {
        loadData(false);
    }

    /**
     * Records the column from the launch id with the current time, before any detail arrives; the
     * string id is turned into a number with ParseUtils.parseInt.
     */
    private void addHistoryFromArgs() {
        if (launchParameter == null) {
            return;
        }
        AudioColumnHistoryManager audioHistoryManager = new AudioColumnHistoryManager(getContext());
        AudioColumn audioColumn = new AudioColumn();
        audioColumn.audioColumnId = ParseUtils.parseInt(launchParameter.columnId);
        audioHistoryManager.insertOrReplace(audioColumn, System.currentTimeMillis());
    }

    /**
     * Runs only after a successful detail load and records the server's update time rather than
     * the time of the visit.
     */
    private void saveHistory(HXAudioColumnModel data) {
        if (data == null) {
            return;
        }
        AudioColumnHistoryManager audioHistoryManager = new AudioColumnHistoryManager(getContext());
        AudioColumn audioColumn = new AudioColumn();
        audioColumn.audioColumnId = data.audioColumnId;
        // updateTime arrives in seconds and is stored in milliseconds: "1700000000" becomes
        // "1700000000000". Input that does not parse goes through ParseUtils.parseLong unchanged.
        audioColumn.updateTime = String.valueOf(ParseUtils.parseLong(data.updateTime) * 1000L);
        audioHistoryManager.insertOrReplace(audioColumn);
    }

    private void trackPageView() {
        // 埋点用的ID 用入参的, 不用接口里面返回的
        try {
            // Sends a pageView event (action type 20). The column id is null when there are no
            // launch arguments, and exceptions are printed rather than thrown.
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addCustomParam("audio_column_id", launchParameter != null ? launchParameter.columnId : null)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a playing audio, a loaded column with a non-negative id, and matching column ids. For
     * example, column 15 with the playing audio also in column 15 gives true, while any call
     * before the detail loads gives false.
     */
    private boolean isCurrentColumnPlaying() {
        HXAudioInfo hxAudioInfo = AudioPlayerManager.getInstance().getCurrentAudio();
        return hxAudioInfo != null && columnModel != null && columnModel.audioColumnId >= 0 && columnModel.audioColumnId == hxAudioInfo.audioColumnId;
    }

    /**
     * Passing the header its own data again makes it re-render whenever visibility changes.
     */
    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (headerViewBinder != null) {
            headerViewBinder.setData(headerViewBinder.getData());
        }
    }

    @Override
    public void onDestroyView() {
        // Removing the listener stops player status callbacks from reaching a fragment whose views
        // are gone.
        super.onDestroyView();
        if (playerListener != null) {
            AudioPlayerManager.getInstance().removeListener(playerListener);
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Handles a click on an item in this column's list and opens the player page for it.
        if ("com.galnera.actions_audio_column_detail_click_audio".equals(event.getAction())) {
            // 点击专辑栏目的某一个item
            String columnId = event.getBundle()
                    .getString("com.galnera.arg_column_id");
            // The event's index counts header rows, so subtracting the header count gives the data
            // position. For example, index 1 with one header gives position 0.
            String audioId = event.getBundle()
                    .getString("com.galnera.audio_id");
            int position = event.getBundle()
                    .getInt("com.galnera.arg_index") - adapter.getHeaderLayoutCount();
            // Returns without action when the column id is empty, the position is -1, the detail
            // is not loaded, or its list is empty.
            if (ObjectUtils.isEmpty(columnId) || position == -1) {
                return;
            }
            if (columnModel == null) {
                return;
            }
            if (columnModel.audioList == null || ObjectUtils.isEmpty(columnModel.audioList.datalist)) {
                return;
            }

            AudioPlayerManager.getInstance();
            adapter.getData();
            // The current paging cursor is handed to the player as its source id before the play
            // page starts.
            AudioPlayerManager.getInstance().setSourceId(lastId);
            // 准备跳转
            HXLaunchPageParameter parameter = new HXLaunchPageParameter();
            parameter.columnId = String.valueOf(columnModel.audioColumnId);
            parameter.audioId = audioId;
            // usePlayerData is set on the parameter built for the play page.
            parameter.usePlayerData = true;
            HXAudioPlayTrackCore.getInstance()
                    .setCurrentPage(parameter.audioId, getActivity());
            HXAudioPlayActivity.start(getActivity(), parameter);
            // 取消所有高亮
            for (HXAudioInfo audioInfo : adapter.getData()) {
                if (audioInfo == null) {
                    continue;
                }
                audioInfo.select = false;
                audioInfo.setPlay(false);
            }
        }

        // After a login, the detail is reloaded, which rebuilds the header and replaces the list.
        if ("com.galnera.action.loginsuccess".equals(event.getAction())) {
            loadData(true);
        }
    }

    /**
     * Sends a moduleExposure event (action type 8, module "rows") with the audio id. The 1-based
     * row position is sent under the "subscribe" key.
     */
    private void trackAudioExposure(HXAudioInfo audioInfo, String columnPosition) {
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("page_position", "音频栏目详情")
                    .addCustomParam("audio_id", audioInfo.getId())
                    .addCustomParam("subscribe", columnPosition)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新播放列表
     */
    private void bindAudioList(AudioList audio, boolean autoplay) {
        List<HXAudioInfo> list = audio.datalist;
        // 更新 audioList 的 lastId
        lastId = String.valueOf(audio.lastId);
        // 更新列表
        adapter.addData(list);
        adapter.getLoadMoreModule()
                .loadMoreComplete();
        // The cursor is stored on the page's last item, so each page's final row carries the
        // lastId that follows it.
        if (ObjectUtils.isNotEmpty(list)) {
            list.get(list.size() - 1).lastId = lastId;
        }
        // nowPlayer is a one-shot flag: it is cleared before playing, so later reloads and pages
        // never restart playback. Only the first page bound from bindColumn passes autoplay true.
        if (launchParameter != null && launchParameter.nowPlayer && autoplay) {
            launchParameter.nowPlayer = false;
            AudioPlayerManager.getInstance()
                    .setPlaylist(list);
            AudioPlayerManager.getInstance()
                    .playCurrent();
        }
    }

    /**
     * 更新专辑栏目的头部
     */
    private void bindColumn(HXAudioColumnModel data) {
        columnModel = data;
        // The header is built and added to the adapter only once; later reloads just pass it new
        // data.
        if (headerViewBinder == null) {
            headerViewBinder = HXAudioColumnDetailHeaderViewBinder.newInstance(getContext());
            headerViewBinder.setHeaderView(mTopTitleAllFl);
            headerViewBinder.setBottomSubscribeTv(mTopTitleSubscribeTv);
            adapter.addHeaderView(headerViewBinder.getView());

            // Posting waits until the title has been laid out, so getHeight returns its measured
            // value. For example, a 40 px title at density 3 gives 40 + 39 = 79.
            mTitleTopTv.post(new Runnable() {
                @Override
                public void run() {
                    if (mTitleTopTv != null && headerViewBinder != null) {
                        // 标题高度加 13dp
                        int offset = mTitleTopTv.getHeight() + ConvertUtils.dp2px(13f);
                        headerViewBinder.setPosition(offset);
                    }
                }
            });
        }
        headerViewBinder.setData(data);

        mTitleTopTv.setText(data.name);

        // 刷新列表
        AudioList audio = data.audioList;
        // With no items, paging is ended at once and the rows already shown stay as they are.
        if (audio == null || ObjectUtils.isEmpty(audio.datalist)) {
            adapter.getLoadMoreModule()
                    .loadMoreEnd();
        } else {
            final String startId = launchParameter == null ? null : launchParameter.audioId;
            // 设置选中状态
            Observable.just(data.audioList)
                    .map(new Func1<AudioList, AudioList>() {
                        @Override
                        public AudioList call(AudioList audio) {
                            // If this column is already playing, no row is pre-selected, so the
                            // highlight follows the playing item instead of the launch id.
                            if (isCurrentColumnPlaying()) {
                                return audio;
                            }

                            List<HXAudioInfo> datalist = audio.datalist;
                            // Only the first item whose audio_id, as a string, equals the launch
                            // audio id is selected. A null launch id never matches.
                            for (int i = 0; i < datalist.size(); i++) {
                                HXAudioInfo audioInfo = datalist.get(i);
                                // 说明命中
                                if (audioInfo != null && String.valueOf(audioInfo.audio_id)
                                        .equals(startId)) {
                                    audioInfo.select = true;
                                    break;
                                }
                            }
                            return audio;
                        }
                    })
                    .subscribe(new SubscriberExtension<AudioList>() {

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            if (adapter != null) {
                                adapter.getLoadMoreModule()
                                        .loadMoreFail();
                            }
                        }

                        @Override
                        public void onCall(AudioList o) {
                            // Existing rows are cleared so that a refresh replaces the list
                            // instead of appending the first page again.
                            adapter.getData()
                                    .clear();
                            adapter.notifyDataSetChanged();
                            // 这里需要再进行一次 首次为自动播放的初始化
                            bindAudioList(o, true);
                            // 添加一次完成后滚动到指定的位置
                            scrollToAudio(startId);
                        }
                    });
        }
    }

    /**
     * A null parameter is ignored. Otherwise the stored parameter is replaced and the detail
     * reloaded the same way loadArguments does, but no history entry is added.
     */
    public void updateParameter(@Nullable HXLaunchPageParameter parameter) {
        if (parameter == null) {
            return;
        }
        launchParameter = parameter;
        // 重新开始加载
        if (NetworkUtils.isConnected()) {
            setPageState(MultiStateLayout.STATE_LOADING);
            loadData(true);
        } else {
            setPageState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

    }
}
