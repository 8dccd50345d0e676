/*
 * Shows one extra's articles in a vertical RecyclerView inside a pull-up layout, with empty, error
 * and network-error state views that retry on tap. onViewCreated reads the arguments that
 * newInstance stored, builds the list, the refresh layout, the video checker and the exposure
 * listener, then starts the load. The response fills the adapter, switches the state view and
 * schedules a video check and an exposure pass. Settled scrolling and host offset changes run the
 * video checker. The resumed and userVisible flags together decide whether the shared video player
 * is told this page is visible.
 */
package com.galnera.module.extrav3;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import cn.refactor.multistatelayout.MultiStateLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.videochecker.ExtraVideoChecker;
import com.galnera.module.extra.model.ExtraDataRepo;
import com.galnera.module.extra.response.ExtraResponse;
import com.galnera.module.extrav3.adapter.WatchPointAdapter;
import com.galnera.utils.DensityUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.LoadMoreFooter;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import com.galnera.component.umtrack.base.BaseUMTracker;
import com.galnera.component.event.Event;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.widget.recyclerviewdivider.RecyclerViewDivider3;

/*
 *
 * 看点 Fragment
 *
 */
public class WatchPointFragment extends BaseExtraFragment {
    /**
     * Stores the four flags and the id under the keys that onViewCreated reads back, so the keys
     * must match on both sides. A fragment created without these arguments has a null extraId and
     * all flags false.
     */
    public static WatchPointFragment newInstance(boolean autoPlaying, String extraId, boolean showJoinDiscuss, boolean normalMode) {
        WatchPointFragment fragment = new WatchPointFragment();
        Bundle b = new Bundle();
        b.putBoolean("com.galnera.arg_boolean", autoPlaying);
        b.putString("com.galnera.arg_id", extraId);
        b.putBoolean("com.galnera.arg_flag", showJoinDiscuss);
        b.putBoolean("com.galnera.arg_normal", normalMode);
        fragment.setArguments(b);
        return fragment;
    }

    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.bottom_view)
    ExtraRefreshView mExtraRefreshView;
    @Bind(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    private WatchPointAdapter adapter;
    /**
     * Created in initRecyclerView and handed to the ExtraVideoChecker, so it must exist before
     * initViews builds the checker.
     */
    public LinearLayoutManager layoutManager;
    private String extraId;
    private boolean normalMode;
    private boolean showJoinDiscuss;
    private boolean autoPlay;
    /**
     * userVisible comes from setUserVisibleHint and resumed from onResume and onPause;
     * isVisibleToUser needs both to be true.
     */
    private boolean userVisible;
    private boolean resumed;
    private ExtraVideoChecker exposureHelper;

    /**
     * Gate for the debounce in onOffsetChanged: false while a save-and-check pair is pending, and
     * set back to true by checkVideoAfterScroll.
     */
    private boolean canCheckVideo = true;
    //视频自动播放
    private int tempOffset;
    /**
     * currentOffset is the latest offset passed to onOffsetChanged; tempOffset is a snapshot of it
     * taken 800 ms after a change and compared 200 ms later.
     */
    private int currentOffset;

    /**
     * 位置保存
     **/
    private int savedPosition;
    /**
     * Adapter position and pixel top of the first visible child, captured when scrolling goes idle
     * and applied on each resume; both start at 0, which restores to the top.
     */
    private int savedTop;

    /**
     * 曝光管理
     **/
    private boolean exposureReady;
    /**
     * Attached to the RecyclerView as a scroll listener in initViews; triggerExposure restarts it
     * after a load so that rows already on screen are reported without a scroll.
     */
    private AbstractOnExposureListener exposureListener;

    /**
     * 加载数据
     **/
    private void loadData() {
        // Fetches this extra's tab content on an IO thread and handles the results on the main
        // thread; binding until DESTROY_VIEW stops the callbacks once the view is destroyed.
        ExtraDataRepo.newInstance()
                .fetchTabContentData(extraId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ExtraResponse.ExtraModelWrapperList>>>(true) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // If the adapter is still empty at completion, the empty state replaces
                        // whatever onNext set, including the error state shown for a malformed
                        // body.
                        if (ObjectUtils.isEmpty(adapter.getData())) {
                            setViewState(MultiStateLayout.STATE_EMPTY, normalMode);
                        }
                        if (mRecyclerView != null) {
                            // Exposure restarts 600 ms after completion, once the new rows have
                            // had time to lay out; the null check covers a view that has already
                            // been unbound.
                            mRecyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    triggerExposure();
                                }
                            }, 600);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setViewState(MultiStateLayout.STATE_ERROR, normalMode);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ExtraResponse.ExtraModelWrapperList>> response) {
                        try {
                            // A missing response, body, data or datalist counts as an error; an
                            // empty datalist shows the empty state and returns before the adapter
                            // is touched.
                            if (response != null
                                    && response.body() != null
                                    && response.body().data != null
                                    && response.body().data.datalist != null) {
                                if (response.body().data.datalist.size() == 0) {
                                    setViewState(MultiStateLayout.STATE_EMPTY, normalMode);
                                    return;
                                }
                                List<ExtraResponse.ExtraModelWrapper> wrapperList = response.body().data.datalist;
                                List<ExtraResponse.Article> articles = new ArrayList<>(wrapperList.size());
                                // Each wrapper is converted with castToArticle in server order;
                                // for example, three wrappers become articles at positions 0 to 2,
                                // the same positions that the exposure listener later reports.
                                for (ExtraResponse.ExtraModelWrapper wrapper : wrapperList) {
                                    articles.add(wrapper.castToArticle());
                                }
                                adapter.setList(articles);
                                // With showJoinDiscuss the adapter's load-more footer goes
                                // straight to its end state, because this fragment makes a single
                                // request and never loads another page.
                                if (showJoinDiscuss) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                }
                                setViewState(MultiStateLayout.STATE_CONTENT, normalMode);
                                scheduleVideoCheck();
                            } else {
                                setViewState(MultiStateLayout.STATE_ERROR, normalMode);
                            }
                        } catch (Exception e) {
                            // Parsing or adapter exceptions are printed and swallowed, and the
                            // state view keeps whatever it last showed.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    void showArticles(@NonNull List<ExtraResponse.Article> filteredArticles) {
        // Replaces the adapter contents with a list the base class has already filtered, applying
        // the same footer and state rules as a fresh load, but with no video check or exposure
        // pass.
        super.showArticles(filteredArticles);
        adapter.setList(filteredArticles);
        if (showJoinDiscuss) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        setViewState(MultiStateLayout.STATE_CONTENT, normalMode);
    }

    private void checkVideoDelayed() {
        // Runs 1 s after a load while the page is visible; in landscape the checker is not run.
        if (!DensityUtils.isLandscape(getActivity())) {
            stopVideo();
        }
    }

    private void saveTempOffset() {
        // Snapshot taken 800 ms after an offset change, which checkVideoAfterScroll compares
        // against 200 ms later.
        tempOffset = currentOffset;
        LogUtil.d("ExtraVideo", "handleVideo----mTempOffset---->>" + tempOffset);
    }

    private void checkVideoAfterScroll() {
        // A change of 2 px or less counts as settled: a snapshot of 150 with a current offset of
        // 151 runs the checker, while 190 does not. The gate reopens in either case, so the next
        // offset change starts a new cycle.
        if (Math.abs(tempOffset - currentOffset) <= 2) {
            stopVideo();
            LogUtil.d("ExtraVideo", "handleVideo----checkVideo()-->>");
        }
        canCheckVideo = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_watch_point;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read before initViews because the adapter uses normalMode and extraId
        // and the refresh layout uses showJoinDiscuss.
        if (getArguments() != null) {
            extraId = getArguments().getString("com.galnera.arg_id");
            autoPlay = getArguments().getBoolean("com.galnera.arg_boolean");
            showJoinDiscuss = getArguments().getBoolean("com.galnera.arg_flag");
            normalMode = getArguments().getBoolean("com.galnera.arg_normal");
        }
        initViews();
        initialized = true;
        loadInitialData();
    }

    /**
     * 保存滚动位置
     */
    private void saveScrollPosition() {
        // Uses the first attached child, which is the topmost visible row. Its top is negative
        // when the row is partly scrolled off, and scrollToPositionWithOffset takes that value
        // back as is.
        if (mRecyclerView == null) return;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        if (layoutManager != null) {
            View topView = layoutManager.getChildAt(0);
            if (topView != null) {
                savedTop = topView.getTop();
                savedPosition = layoutManager.getPosition(topView);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setupStateListener() {
        if (mMultiStateLayout == null) return;
        // Each state view gets its retry handler at the moment the layout reports that view as
        // created.
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> setStateRetryListener(view, state));
    }

    private void initRecyclerView() {
        // normalMode goes to the adapter, and extraId goes in the adapter's own arguments Bundle
        // under the same key that newInstance uses.
        adapter = new WatchPointAdapter(normalMode);
        Bundle arguments = new Bundle();
        arguments.putString("com.galnera.arg_id", extraId);
        adapter.setArguments(arguments);
        // A transparent divider of size 16, so it only adds spacing between rows.
        RecyclerViewDivider3 divider = new RecyclerViewDivider3.Builder(getContext())
                .setSize(16)
                .setColor(Color.TRANSPARENT)
                .setStyle(RecyclerViewDivider3.STYLE_BOTH)
                .build();

        mRecyclerView.setAdapter(adapter);

        // With showJoinDiscuss the adapter shows its own footer with a no-op load-more listener,
        // and initRefreshLayout turns off the refresh layout's load-more. Without it, pulling the
        // refresh footer is the path to the discussion.
        if (showJoinDiscuss) {
            LoadMoreFooter loadMoreFooter = new LoadMoreFooter();
            adapter.getLoadMoreModule().setLoadMoreView(loadMoreFooter);

            adapter.getLoadMoreModule().setOnLoadMoreListener(WatchPointFragment::doNothing);
        }
        mRecyclerView.addItemDecoration(divider);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // With no item animator, setList swaps rows without change animations.
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the video checker runs and the top row is saved for
                // restoreScrollPosition.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    stopVideo();
                    saveScrollPosition();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initRefreshLayout() {
        mRefreshLayout.setEnableLoadMore(!showJoinDiscuss);
        mRefreshLayout.setRefreshFooter(new ExtraRefreshFooter(getContext()));
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onFooterMoving(RefreshFooter header, boolean isOpen, float percent, int offset, int headerHeight, int extendHeight) {
                super.onFooterMoving(header, isOpen, percent, offset, headerHeight, extendHeight);
                // The bottom view follows the footer's drag offset as the footer moves.
                mExtraRefreshView.setOffset(offset);
                // A pull that reaches the full footer height (percent of 1 or more) before the
                // footer opens ends the load-more, posts the join-discuss event on the default
                // EventBus and records the tracking event.
                if (percent >= 1 && !isOpen) {
                    mRefreshLayout.finishLoadMore();
                    EventBus.getDefault()
                            .post(new Event("com.galnera.actions_extra_join_discuss"));
                    BaseUMTracker.track("event_detail", "向上滑动看点/特写列表，进入话题讨论区的次数");
                }
            }
        });
    }

    private void initViews() {
        initRecyclerView();
        initRefreshLayout();
        setupStateListener();
        // The checker needs the adapter and layoutManager created by initRecyclerView, so that
        // call has to come first.
        exposureHelper = new ExtraVideoChecker(mRecyclerView, layoutManager, adapter);
        // exposureReady is fixed here, and onOffsetChanged does nothing while it is false.
        exposureReady = exposureHelper.isCheckEnable();
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                // A missing adapter, an empty list or an out-of-range position is ignored, so only
                // rows that exist are reported.
                if (adapter == null || ObjectUtils.isEmpty(adapter.getData()) || position < 0 || position >= adapter.getData().size()) {
                    return;
                }
                ExtraResponse.Article article = adapter.getData().get(position);
                trackExposure(article, position);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    /**
     * 打点
     */
    private void trackExposure(ExtraResponse.Article article, int position) {
        try {
            // An id that parses to 42 is sent as "42", and one that parses to 0 or less is sent as
            // an empty string.
            int cId = ParseUtils.parseInt(article.content_id);
            int mId = ParseUtils.parseInt(article.material_id);
            String aid = cId > 0 ? String.valueOf(cId) : "";
            String materialId = mId > 0 ? String.valueOf(mId) : "";
            String videoId = article.video_info != null ? article.video_info.getObjectId() : "";
            String extraId = this.extraId;

            HaEventBuilder haEventBuilder = HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addCustomParam("aid", aid)
                    .addCustomParam("material_id", materialId)
                    .addCustomParam("extras_id", extraId)
                    .addCustomParam("page_position", "文章内容")
                    .addCustomParam("tracking_id", "39dad599044d0127eccf668b331e8e98");
            // video_id is added only when the article has video info with a non-empty object id.
            if (ObjectUtils.isNotEmpty(videoId)) {
                haEventBuilder.addCustomParam("video_id", videoId);
            }
            HaTracker.onEvent(haEventBuilder.build());
        } catch (Exception ignored) {
        }
    }

    private void stopVideo() {
        // Runs the checker only when it is enabled and the fragment is resumed; exposureHelper is
        // null until initViews has run.
        if (exposureHelper != null && exposureHelper.isCheckEnable() && resumed) {
            exposureHelper.check();
        }
    }

    private void scheduleVideoCheck() {
        // Does nothing unless the page is visible and its view exists; the delayed call then goes
        // through checkVideoDelayed's landscape test.
        if (isVisibleToUser() && mRecyclerView != null) {
            mRecyclerView.postDelayed(this::checkVideoDelayed, 1000);
        }
    }

    private void loadInitialData() {
        // Without a connection only the network-error state is shown, and tapping it retries. With
        // autoPlay the loading state is set, but loadData is not called here.
        if (NetworkUtils.isConnected()) {
            setViewState(MultiStateLayout.STATE_LOADING, normalMode);
            if (!autoPlay) {
                loadData();
            }
        } else {
            setViewState(MultiStateLayout.STATE_NETWORK_ERROR, normalMode);
        }
    }

    public void onOffsetChanged(int offset) {
        // Example: the offset moves from 0 to 120, so the gate closes. At 800 ms tempOffset takes
        // the current offset, and at 1000 ms the checker runs if the offset has moved by at most 2
        // px since then. Changes inside that window only update currentOffset.
        if (!exposureReady) return;
        currentOffset = offset;
        if (tempOffset != currentOffset) {
            LogUtil.d("ExtraVideo", "handleVideo--mLastOffset-->>" + currentOffset);
        }
        // 偏移量不再变化后再检查视频
        if (canCheckVideo && tempOffset != currentOffset) {
            canCheckVideo = false;
            App.getHandler().postDelayed(this::saveTempOffset, 800);
            App.getHandler().postDelayed(this::checkVideoAfterScroll, 1000);
        }
    }

    /**
     * Scrolls back to the row saved at the last idle scroll, using its pixel top as the offset; it
     * is called on each resume.
     */
    public void restoreScrollPosition() {
        if (mRecyclerView != null && mRecyclerView.getLayoutManager() != null) {
            if (savedPosition >= 0) {
                ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(savedPosition, savedTop);
            }
        }
    }

    @Override
    public void onDarkModeChange(boolean refresh) {
        super.onDarkModeChange(refresh);
        // Both the RecyclerView and the adapter are refreshed so that existing rows pick up the
        // new theme.
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
    }

    /**
     * 手动触发曝光刷新
     */
    public void triggerExposure() {
        if (mRecyclerView != null && exposureListener != null) {
            exposureListener.restartExposure(mRecyclerView);
        }
    }

    private void setStateRetryListener(View view, int state) {
        // Only the empty, error and network-error views retry. A tap reloads when connected and
        // otherwise shows the network-error state again.
        if (state == MultiStateLayout.STATE_EMPTY || state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (NetworkUtils.isConnected()) {
                        setViewState(MultiStateLayout.STATE_LOADING, normalMode);
                        loadData();
                    } else {
                        setViewState(MultiStateLayout.STATE_NETWORK_ERROR, normalMode);
                    }
                }
            });
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Configuration changes are passed to the activity's VideoTransitionsManager only while
        // this page is visible and its host is an ExtraActivity.
        if (!isVisibleToUser()) {
            return;
        }
        if (getActivity() instanceof ExtraActivity) {
            VideoTransitionsManager holder = ((ExtraActivity) getActivity()).getBackHandler();
            if (holder != null) {
                holder.setOnScreenConfigurationChanged(newConfig);
            }
        }
    }

    private static void doNothing() {
    }

    public boolean isVisibleToUser() {
        // True only when the fragment is resumed, its user-visible hint is set, and it either has
        // no parent fragment or the parent is not hidden.
        return resumed && userVisible && (getParentFragment() == null || !getParentFragment().isHidden());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared player's current video when the fragment is destroyed.
        VideoPlayerManager.getInstance().releasePlayingPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // resumed is cleared before syncing so the player manager sees this page as not visible.
        resumed = false;
        syncPlayState();
    }

    public void syncPlayState() {
        // Passes the current visibility to the shared player manager; onPause, onResume and
        // setUserVisibleHint each call it after updating their own flag.
        VideoPlayerManager.getInstance().checkPlayingPlayerLifeCycle(isVisibleToUser(), 6022);
    }

    @Override
    public void onResume() {
        super.onResume();
        // resumed is set before restoring and syncing, so isVisibleToUser can already be true in
        // the sync.
        resumed = true;
        restoreScrollPosition();
        syncPlayState();
    }

    @Override
    public void setUserVisibleHint(boolean value) {
        super.setUserVisibleHint(value);
        // Stored before syncing so the player manager gets the new visibility.
        userVisible = value;
        syncPlayState();
    }
}
