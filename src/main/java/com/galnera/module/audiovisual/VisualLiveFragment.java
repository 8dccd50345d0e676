/*
 * Shows a paged list of live items in a RecyclerView, loading pages through VisualLiveViewModel
 * and switching a MultiStateLayout between loading, empty, error and content. onViewCreated wires
 * the shared MediaVideoModel refresh request, the state layout and the list, then starts a refresh
 * load. Each result arrives in onLiveDataChanged, which treats it as a refresh unless load-more is
 * in progress; handleLiveList then drops repeated ids and stores per-status page_sort cursors for
 * the next request. Hidden, pause/resume and user-visible-hint callbacks drive exposure restarts
 * and page view/stay analytics through HaTracker and HaPageViewer.
 */
package com.galnera.module.audiovisual;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.android.arch.ext.ViewModelExtKt;
import com.galnera.base.App;
import com.galnera.base.BasePageViewFragment;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.module.audiovisual.adapter.VisualLiveAdapter;
import com.galnera.module.audiovisual.model.LiveInfoWrapper;
import com.galnera.module.audiovisual.model.VisualLiveViewModel;
import com.galnera.module.media.viewmodel.MediaVideoModel;
import com.galnera.module.moment.MomentPageListener;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.HiddenStateAware;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.LoadMoreFooter;

import com.galnera.android.arch.ui.lifecycle.vm.event.BooleanEvent;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.galnera.android.arch.ui.lifecycle.vm.Resource;

import java.util.ArrayList;
import java.util.List;

public class VisualLiveFragment extends BasePageViewFragment implements MomentPageListener, HiddenStateAware, AdExposureListener {
    public static final String TAG = "VisualLiveFragment";


    /**
     * Both views are assigned by VisualLiveFragment$$ViewBinder.bind, and its unbind sets them
     * back to null.
     */
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.rv_live)
    RecyclerView mLiveRv;
    private VisualLiveAdapter mAdapter;
    private MediaVideoModel mMediaViewModel;
    /**
     * Paging cursors, one per status value (1, 0, 2) seen in handleLiveList, sent to fetchLiveList
     * on every load; loadLiveList(true) resets all three to 0.
     */
    private long mPageSortLive;
    private long mPageSortNotStarted;
    private long mPageSortEnded;
    private VisualLiveViewModel mLiveViewModel;

    private boolean mResumed;
    /**
     * Set by onHiddenChanged; while true, setUserVisibleHint and onStop send no page start or end.
     */
    private boolean mHidden;
    /**
     * mUserVisible follows setUserVisibleHint and gates page analytics, while mVisible is set
     * through setUserVisible and is what isUserVisible and refreshExposure read.
     */
    private boolean mUserVisible;
    private boolean mVisible;

    private AbstractOnExposureListener mShowExposureListener;
    private AbstractOnExposureListener mScrollExposureListener;
    /**
     * Ids of every item returned since the last refresh, repeats included, used to drop items that
     * appear again in later pages.
     */
    private final List<Integer> mLoadedIds = new ArrayList<>();
    /**
     * Lets the first refresh that shows content skip the refreshExposure call inside
     * handleLiveList.
     */
    private boolean mFirstLoad = true;
    /**
     * Keeps the very first setUserVisibleHint call from ending a page view.
     */
    private boolean mFirstVisibleHint = true;

    public boolean isHiddenState() {
        return false;
    }

    public void onHiddenStateReset() {

    }

    public boolean isLazyLoaded() {
        return false;
    }

    @Override
    public void setUserVisible(boolean visibleFlag) {
        mVisible = visibleFlag;
    }

    @Override
    public boolean isUserVisible() {
        return mVisible;
    }

    /**
     * setUserVisibleHint calls this with Global.DAY_MODE rather than the hint, so it re-applies
     * theme colours to the list and adapter.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mLiveRv);
        ThemeUtils.refreshAdapter(mAdapter);
    }

    /**
     * Only restarts the scroll exposure listener; it runs 600 ms after a refresh from the main
     * handler, so it first returns if the activity is no longer alive.
     */
    private void scrollToTop() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (mScrollExposureListener != null) {
            mScrollExposureListener.restartExposure(mLiveRv);
        }
    }

    private void onLiveDataChanged(Resource<LiveInfoWrapper> result) {
        if (mAdapter == null) {
            return;
        }
        // The only signal that a result belongs to a load-more request is the load-more module's
        // loading flag; anything else counts as a refresh.
        boolean isRefreshLoad = !mAdapter.getLoadMoreModule().isLoading();
        // Reports completion to the shared MediaVideoModel before the result is checked, so
        // failures also end the refresh there.
        mMediaViewModel.getEventHolder().getRefreshResult().postValue(new BooleanEvent(true));

        //  请求失败
        if (result.getData() == null) {
            // A failed refresh shows the error view, whose click retries; a failed page only marks
            // load-more as failed.
            if (isRefreshLoad) {
                showErrorState();
            } else {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
            return;
        }
        handleLiveList(result.getData().datalist, isRefreshLoad);

        // Runs after every successful refresh, including one that showed the empty state.
        if (isRefreshLoad) {
            refreshExposure();
        }
    }

    /**
     * Offline, the footer is marked failed at once and no request is sent.
     */
    private void onLoadMore() {
        if (NetworkUtils3.isConnected()) {
            loadLiveList(false);
        } else {
            if (mAdapter != null) {
                mAdapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * Puts args into the arguments bundle under the key com.galnera.arg_string.
     */
    public static VisualLiveFragment newInstance(String args) {
        VisualLiveFragment fragment = new VisualLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_string", args);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visual_live;
    }

    /**
     * Created on first use; the listener reloads only when the network is connected.
     */
    @NonNull
    @Override
    public OnRefreshListener getRetryListener() {
        if (mRefreshListener == null) {
            initRefreshListener();
        }
        return mRefreshListener;
    }

    @Override
    public void refreshExposure() {
        // Needs initViews to have run and isUserVisible (the mVisible flag) to be true.
        if (mLiveRv != null && mScrollExposureListener != null) {
            if (isUserVisible()) {
                mScrollExposureListener.restartExposure(mLiveRv);
            }
        }
    }

    @Override
    public void onPageStayEvent(long pStartTime, long pDuratStart, long pDuratEnd, boolean isExposure) {
        super.onPageStayEvent(pStartTime, pDuratStart, pDuratEnd, isExposure);
        // stay_etime carries the end duration only when isExposure is true and is empty otherwise;
        // any exception while building or sending the event is printed and not rethrown.
        try {

            HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                            .attachPage(getContext())
                            .setActionType(21)
                            .setEventName("pageStay")
                            .addCustomParam("durations_start", String.valueOf(pDuratStart))
                            .addCustomParam("durations_end", String.valueOf(pDuratEnd))
                            .addCustomParam("stay_stime", String.valueOf(pStartTime))
                            .addCustomParam("stay_etime", isExposure ? String.valueOf(pDuratEnd) : "")
                            .addCustomParam("tab_name", "直播")
                            .addCustomParam("tracking_id", "c73e407131e1cfa1e626bcde5f6fcab9")
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageViewEvent() {
        super.onPageViewEvent();
        // Same catch-and-print handling as onPageStayEvent, so analytics failures do not escape
        // the lifecycle callback.
        try {

            HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                            .attachPage(getContext())
                            .setActionType(20)
                            .setEventName("pageView")
                            .addCustomParam("tab_name", "直播")
                            .addCustomParam("tracking_id", "b95c33adaa7dbc07838e28fd1dd1e0f9")
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void exposeShowListener(boolean isExpose) {
        // Called from refreshOnShow with isPageAlive, so the show listener restarts only while the
        // page is alive.
        if (isExpose) {
            if (mShowExposureListener != null) {
                mShowExposureListener.restartExposure(mLiveRv);
            }
        }
    }

    private void reportItemExposure(int position) {
        try {
            // position comes from the scroll exposure listener and is checked against the data
            // size before getItem.
            if (mAdapter == null || ObjectUtils.isEmpty(mAdapter.getData())) {
                return;
            }
            if (position < 0 || position >= mAdapter.getData().size()) {
                return;
            }
            LiveInfo item = mAdapter.getItem(position);
            if (item == null) {
                return;
            }
            String id = String.valueOf(item.moment_live_id);
            // subscribe is one-based: position 0 is reported as 1, position 4 as 5.
            HaTracker.onEvent(
                    HaEventBuilder.newBuilder()
                            .attachPage(getContext())
                            .setActionType(8)
                            .setEventName("moduleExposure")
                            .setModuleName("rows")
                            .addCustomParam("page_position", "直播内容")
                            .addCustomParam("subscribe", String.valueOf(position + 1))
                            .addCustomParam("live_id", id)
                            .addCustomParam("tracking_id", "279034d44ee92721470bf34786180ace")
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts a refresh load rather than showing content directly; the loading view replaces the
     * current state only while the state layout is visible, so a refresh over an existing list
     * keeps the list on screen.
     */
    private void showContentState() {
        if (NetworkUtils3.isConnected()) {
            if (mMultiStateLayout != null && mMultiStateLayout.getVisibility() == View.VISIBLE) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            }
            loadLiveList(true);
        } else {
            // Offline, only the state is switched to network error and the layout's visibility is
            // left as it is.
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    private void hideStateLayout() {
        if (mMultiStateLayout != null) {
            // The state is reset to content before the layout is hidden, so the list underneath is
            // what shows.
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            mMultiStateLayout.setVisibility(View.GONE);
        }
    }

    private void showEmptyState() {
        if (mMultiStateLayout != null) {
            // Makes the layout visible again because hideStateLayout leaves it GONE.
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showErrorState() {
        if (mMultiStateLayout != null) {
            // The error view created here gets the retry click from onStateViewCreated.
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Applies one page: updates cursors, removes items already loaded since the last refresh, then
     * replaces the data on refresh or appends it on load-more.
     */
    private void handleLiveList(List<LiveInfo> list, boolean isRefresh) {

        if (ObjectUtils.isEmpty(list)) {
            // An empty load-more page ends paging, while an empty refresh shows the empty state.
            if (!isRefresh) {
                if (mAdapter != null) {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            } else {
                showEmptyState();
            }
            return;
        }
        // Ids are gathered from every non-null item before filtering, so ids of repeated items are
        // also recorded.
        List<Integer> fLoadedIds = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            LiveInfo liveInfo = list.get(i);
            if (liveInfo == null) {
                continue;
            }
            fLoadedIds.add(liveInfo.moment_live_id);
            // Each cursor ends at the page_sort of the last item with that status; for statuses 1
            // (sort 10), 1 (sort 12), 0 (sort 5), live becomes 12, not-started 5, and ended keeps
            // its old value; other status values change nothing.
            if (liveInfo.status_int == 0) {
                mPageSortNotStarted = liveInfo.page_sort;
            } else if (liveInfo.status_int == 1) {
                mPageSortLive = liveInfo.page_sort;
            } else if (liveInfo.status_int == 2) {
                mPageSortEnded = liveInfo.page_sort;
            }
        }

        //  过滤已经加载过的直播
        List<Integer> tempLoadedIds = new ArrayList<>(mLoadedIds);
        // Keeps only ids seen before and also in this page; for each, the last matching entry is
        // removed from the passed list itself, one entry per id, e.g. earlier [3, 7] and page ids
        // [7, 9] leave only item 9.
        tempLoadedIds.retainAll(fLoadedIds);
        if (tempLoadedIds.size() > 0) {
            for (int i = 0; i < tempLoadedIds.size(); i++) {
                Integer integer = tempLoadedIds.get(i);
                for (int j = list.size() - 1; j >= 0; j--) {
                    LiveInfo liveInfo = list.get(j);
                    if (liveInfo != null) {
                        // The Integer is unboxed here, so values are compared, not references.
                        if (integer == liveInfo.moment_live_id) {
                            list.remove(j);
                            break;
                        }
                    }
                }
            }
        }

        // Added only after filtering, so items in this page never filter each other.
        mLoadedIds.addAll(fLoadedIds);
        // A page made only of repeats ends load-more instead of appending nothing.
        if (ObjectUtils.isEmpty(list)) {
            if (mAdapter != null) {
                mAdapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }

        if (isRefresh) {
            // mAdapter is non-null here since onLiveDataChanged returns early without it.
            mAdapter.setNewInstance(list);
            hideStateLayout();
            // The first refresh skips this because onLiveDataChanged calls refreshExposure right
            // after every successful refresh.
            if (mFirstLoad) {
                mFirstLoad = false;
            } else {
                refreshExposure();
            }
            //  延迟重新触发曝光统计
            App.getMainHandler().postDelayed(this::scrollToTop, 600);
        } else {
            if (mAdapter != null) {
                mAdapter.addData(list);
                mAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    /**
     * Must run after view binding and before the first load, since loadLiveList uses
     * mLiveViewModel and the observer needs mLiveRv and mAdapter.
     */
    private void initViews() {
        initRefreshListener();

        mLiveViewModel = ViewModelExtKt.getFragmentViewModelWithLifecycle(this, VisualLiveViewModel.class);
        // Registered before the adapter exists; onLiveDataChanged returns while mAdapter is null.
        mLiveViewModel.getLiveListHolder().getLiveListData().observe(getViewLifecycleOwner(), this::onLiveDataChanged);
        mAdapter = new VisualLiveAdapter(8501);
        // Inside MainActivity a blank header of 60 dp plus the status bar height is added, e.g.
        // 180 px + 72 px = 252 px at density 3 with a 24 dp status bar.
        if (getActivity() instanceof MainActivity) {
            View view = new View(getActivity());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(60) + AppUtils.getStatusBarHeight(getActivity())));
            mAdapter.setHeaderView(view);
        }
        mLiveRv.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        mLiveRv.setItemAnimator(null);
        LoadMoreFooter loadMoreFooter = new LoadMoreFooter();
        mAdapter.getLoadMoreModule().setLoadMoreView(loadMoreFooter);

        mLiveRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // The show listener is restarted by refreshOnShow, while the scroll listener reports each
        // exposed item and is restarted by refreshExposure and scrollToTop.
        mShowExposureListener = new AbstractOnExposureListener(mLiveRv) {
            @Override
            public void onItemExposed(int position) {

            }
        };
        mLiveRv.addOnScrollListener(mShowExposureListener);
        mScrollExposureListener = new AbstractOnExposureListener(mLiveRv) {
            @Override
            public void onItemExposed(int position) {
                reportItemExposure(position);
            }
        };
        mLiveRv.addOnScrollListener(mScrollExposureListener);
    }

    private void loadLiveList(boolean isRefresh) {
        // A refresh zeroes the cursors and forgets loaded ids so the first page starts over;
        // load-more sends the current cursors unchanged.
        if (isRefresh) {
            mPageSortLive = 0;
            mPageSortNotStarted = 0;
            mPageSortEnded = 0;
            mLoadedIds.clear();
        }
        mLiveViewModel.fetchLiveList(mPageSortLive, mPageSortNotStarted, mPageSortEnded);
    }

    private void onRefreshRequested(RefreshLayout event) {
        // The refresh event itself is ignored; offline nothing happens.
        if (NetworkUtils3.isConnected()) {
            showContentState();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("com.galnera.arg_string");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        refreshOnShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        // mResumed is only recorded; refreshOnShow asks isPageAlive for the current state.
        mResumed = false;
        refreshOnShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        mResumed = true;
        refreshOnShow();
    }

    @Override
    public void onStop() {
        super.onStop();
        //  判断页面退出浏览事件
        if (!mHidden) {
            if (mUserVisible && !useParentAnalyticsConfig()) {
                HaPageViewer.onPageEnd(this, this::onPageViewEnd);
                setInitializedPageView(true);
            }
        }
    }

    @Override
    public void refreshOnShow() {
        // isPageAlive decides whether the show exposure listener restarts.
        boolean expose = isPageAlive();
        exposeShowListener(expose);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is activity-scoped, so refresh requests and results are shared with other
        // users of that activity.
        mMediaViewModel = ViewModelExtKt.getViewModelFromContext(requireActivity(), MediaVideoModel.class);
        mMediaViewModel.getEventHolder().getRefreshRequest().observe(getViewLifecycleOwner(), new Observer<BooleanEvent>() {

            @Override
            public void onChanged(BooleanEvent checkEvent) {
                // Hidden fragments ignore the shared refresh request.
                if (isHidden()) {
                    return;
                }
                LinearLayoutManager manager = (LinearLayoutManager) mLiveRv.getLayoutManager();
                if (manager == null) {
                    return;
                }
                int firstPosition = manager.findFirstVisibleItemPosition();
                // From far down the list, e.g. first visible 20, the list jumps to position 1
                // first so the later smooth scroll to 0 is short.
                if (firstPosition > 1) {
                    mLiveRv.scrollToPosition(1);
                }
                mLiveRv.postDelayed(() -> {
                    scrollToTopAndShow(firstPosition, manager);
                }, 32);
            }

            // firstPosition is the value captured before the jump: 0 smooth-scrolls by the first
            // child's top, reaching the very top; above 0 smooth-scrolls to position 0; -1 for an
            // empty list scrolls nothing. The reload starts 64 ms later.
            private void scrollToTopAndShow(int firstPosition, LinearLayoutManager manager) {
                if (mLiveRv == null || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (firstPosition == 0) {
                    View firstChildView = manager.findViewByPosition(firstPosition);
                    int scrollTop = firstChildView == null ? 0 : firstChildView.getTop();
                    mLiveRv.smoothScrollBy(0, scrollTop);
                } else if (firstPosition > 0) {
                    mLiveRv.smoothScrollToPosition(0);
                }
                mLiveRv.postDelayed(() -> {
                    showContentDelayed();
                }, 64);
            }

            private void showContentDelayed() {
                // Checked again because the delayed run may come after the view or activity is
                // gone.
                if (mLiveRv == null || getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                showContentState();
            }
        });
        setupStateLayout();
        initViews();
        showContentState();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Updates the hint flag and re-evaluates show exposure before any page analytics.
        mUserVisible = isVisibleToUser;
        refreshOnShow();
        //  判断页面浏览事件
        if (!mHidden) {
            if (mUserVisible && !useParentAnalyticsConfig()) {
                HaPageViewer.onPageStart(this);
            }
        }

        //  判断页面退出浏览事件
        if (!mFirstVisibleHint) {
            // Skipped on the first hint call; later false hints end the page and mark the page
            // view initialized.
            if (!mUserVisible && !useParentAnalyticsConfig()) {
                HaPageViewer.onPageEnd(this, this::onPageViewEnd);
                setInitializedPageView(true);
            }
        }
        mFirstVisibleHint = false;
        // Theme colours are re-applied on every hint change.
        this.onVisibilityChanged(Global.DAY_MODE);
    }

    private void setupStateLayout() {
        // Error views get their retry click as they are created.
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> onStateViewCreated(view, state));
    }

    private OnRefreshListener mRefreshListener;

    private void initRefreshListener() {
        // The lambda forwards the event to onRefreshRequested, which reloads only when connected.
        mRefreshListener = event -> {
            onRefreshRequested(event);
        };
    }

    private void onRetryClick(View v) {
        // Retry restarts a refresh load through showContentState, or shows network error again if
        // offline.
        showContentState();
    }

    private void onStateViewCreated(View view, int state) {
        // Only the error and network-error views get a retry click; empty and loading views get
        // none.
        if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }
}
