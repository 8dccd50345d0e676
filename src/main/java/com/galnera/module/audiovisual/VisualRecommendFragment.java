/*
 * Shows a recommend list of audio and video sections inside a container fragment. onViewCreated
 * sets up the state layout, then builds the RecyclerView with VisualListAdapter and two exposure
 * scroll listeners. showLoadingState starts loadAudioVisual when the network is connected. Each
 * response is flattened into AudioVisual rows: a banner row, then title-plus-content pairs for fm,
 * live and each topic. The rows replace the adapter data, and exposure is refreshed 600 ms later.
 * The visibility flags (userVisible, visibleToUser, hidden) gate analytics page start and end,
 * exposure tracking and the page-status event sent from refreshOnShow. EventBus events update
 * follow state, remove a row, scroll to a comment or open a share preview, filtered by PAGE_ORIGIN
 * where they carry one.
 */
package com.galnera.module.audiovisual;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.ad.component.core.ADHotSwapComponent;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BasePageViewFragment;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.ha.HaPageViewer;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FeedList;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.videochecker.VisualVideoChecker;
import com.galnera.module.audiovisual.adapter.VisualListAdapter;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.galnera.module.audiovisual.holder.VisualBannerViewHolder;
import com.galnera.module.audiovisual.holder.VisualLiveViewHolder;
import com.galnera.module.audiovisual.holder.VisualTopicViewHolder;
import com.galnera.module.audiovisual.model.AudioVisual;
import com.galnera.module.audiovisual.model.AudioVisualWrapper;
import com.galnera.module.audiovisual.model.VisualBanner;
import com.galnera.module.audiovisual.model.VisualFm;
import com.galnera.module.audiovisual.model.VisualTopic;
import com.galnera.module.moment.MomentPageListener;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.HiddenStateAware;
import com.galnera.module.news.NewsPageSwitchListener;
import com.galnera.module.share.HxShareInfo;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Utils;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.HaLogUtils;
import com.galnera.utils.exposure.ExposureUtils;
import com.galnera.widget.LoadMoreFooter;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every row is an AudioVisual whose itemType integer drives section building, the exposure region
 * rules and which tracker fires for it.
 */
public class VisualRecommendFragment extends BasePageViewFragment implements MomentPageListener, NewsPageSwitchListener, HiddenStateAware, AdExposureListener {
    public static final String TAG = "VisualRecommendFragment";
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.top_holder_view)
    View mTopHolderView;
    @Bind(R.id.rv_visual)
    RecyclerView mVisualRv;
    // visible
    private boolean userVisible;
    /**
     * Last value given to setUserVisibleHint. Together with hidden it decides whether analytics
     * page start and end and configuration forwarding run.
     */
    private boolean visibleToUser;
    /**
     * Mirrors onHiddenChanged; it is true while the fragment is hidden inside its parent.
     */
    private boolean hidden;
    private VisualListAdapter visualAdapter;
    private OnRefreshListener retryListener;
    private VisualVideoChecker videoChecker;
    /**
     * Cached pageSort of the newest row that had a positive pageSort. findLastPageSort returns it
     * unchanged when no row qualifies.
     */
    private long lastPageSort;
    /**
     * Adapter size just before a load-more page is appended, stamped on every row of that page.
     * Refresh pages do not change it, so it keeps the previous value.
     */
    private int newVideoStartPosition;
    /**
     * Origin code handed to the adapter. The comment-position and comment-share events are acted
     * on only when their origin equals it.
     */
    private final int PAGE_ORIGIN = 8500;
    /**
     * Buffer that loadAudioVisual clears and refills on each response before passing it to
     * setList.
     */
    private final List<AudioVisual> audioVisualList = new ArrayList<>();
    /**
     * Collects banner ids with a positive aid and topic article ids on each load; it is cleared
     * together with audioVisualList.
     */
    private final List<String> idList = new ArrayList<>();

    /**
     * Scroll listener that reports each exposed position to trackItemExposure.
     */
    private AbstractOnExposureListener exposureListener;
    /**
     * Second exposure listener, with per-type region rules. It feeds trackVisibleItem and is the
     * one refreshExposure re-evaluates.
     */
    private VisualOnExposureSpecialListener exposureTracker;

    /**
     * Count passed to the first-screen request.
     */
    private final int PAGE_SIZE = 10;

    // the first response does not call onFirstLoad
    private boolean firstLoad = true;
    /**
     * Lets the first setUserVisibleHint call skip the page-end branch, so a page that starts
     * invisible does not end a page view it never started.
     */
    private boolean firstVisibleSkip = true;

    /**
     * Runs when a scroll to top finishes. A VisualContainerFragment parent ends its refresh and a
     * VisualContainerV2Fragment parent starts an auto refresh; any other parent gets nothing.
     */
    private void notifyContainerRefresh() {
        if (getParentFragment() instanceof VisualContainerFragment) {
            ((VisualContainerFragment) getParentFragment()).endRefresh();
        }
        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            ((VisualContainerV2Fragment) getParentFragment()).autoRefresh();
        }
    }

    public boolean isLoadOnce() {
        return true;
    }

    public void onFirstLoad() {
    }

    @Override
    public String getCurrentPageName() {
        return "media_index";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visual_recommend;
    }

    public void onEmptyAction() {

    }

    public boolean isRefreshing() {
        return false;
    }

    /**
     * False before initView has built the adapter, or while the adapter holds no rows.
     */
    public boolean hasData() {
        if (visualAdapter == null || ObjectUtils.isEmpty(visualAdapter.getData())) {
            return false;
        }
        return true;
    }

    /**
     * Tab-level visibility set by the host. It is separate from visibleToUser and gates
     * refreshExposure and trackVisibleItem.
     */
    @Override
    public void setUserVisible(boolean tabVisible) {
        this.userVisible = tabVisible;
    }

    @Override
    public boolean isUserVisible() {
        return this.userVisible;
    }

    private void stopVideoCheck() {
        if (videoChecker != null && videoChecker.isCheckEnable()) {
            videoChecker.clearDirectionInfo();
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    /**
     * 请求音视频首页列表
     */
    private void loadAudioVisual() {
        // The request runs on the IO scheduler and delivers on the main thread. The subscription
        // is dropped at DESTROY_VIEW, so callbacks do not reach views after the view is destroyed.
        VisualDataRepo.newInstance()
                .getVisual(PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<AudioVisualWrapper>(true) {
                    @Override
                    public void onNext(AudioVisualWrapper response) {
                        // The container's refresh indicator is stopped before the result is
                        // checked, so it ends on null and non-null responses alike.
                        hideLoading();
                        // A null response is handled like a failure: the error state shows and the
                        // adapter keeps its old rows.
                        if (response == null) {
                            showErrorState();
                            return;
                        }
                        if (firstLoad) {
                            firstLoad = false;
                        } else {
                            onFirstLoad();
                        }
                        // Sections are rebuilt from scratch each time, so a retry or reload
                        // replaces the rows rather than appending to them.
                        audioVisualList.clear();
                        idList.clear();
                        // 轮播图
                        List<VisualBanner> bannerList = response.banner;
                        if (ObjectUtils.isNotEmpty(bannerList)) {
                            // All banners share one row holding the whole list. Only banners with
                            // a positive aid add their id.
                            AudioVisual audioVisual = new AudioVisual(1001);
                            audioVisual.bannerList = bannerList;
                            audioVisualList.add(audioVisual);
                            for (int i = 0; i < bannerList.size(); i++) {
                                VisualBanner visualBanner = bannerList.get(i);
                                if (visualBanner != null && visualBanner.aid > 0) {
                                    idList.add(String.valueOf(visualBanner.aid));
                                }
                            }

                        }
                        //fm
                        List<VisualFm> fmList = response.fm;
                        // The fm section becomes two rows. First a title row of type 1000 with
                        // titleType 1002, carrying the first entry's audio_column_id, or -1 when
                        // that entry is null. Then a type 1002 row with the full list.
                        if (ObjectUtils.isNotEmpty(fmList)) {
                            AudioVisual audioVisual = new AudioVisual(1000);
                            audioVisual.titleType = 1002;
                            audioVisual.audioColumnId = fmList.get(0) != null ? fmList.get(0).audio_column_id : -1;
                            audioVisualList.add(audioVisual);
                            AudioVisual fmAudioVisual = new AudioVisual(1002);
                            fmAudioVisual.fm = fmList;
                            audioVisualList.add(fmAudioVisual);
                        }
                        //直播
                        List<LiveInfo> liveList = response.live;
                        // The live section follows the same title-then-content pattern, with
                        // titleType 1003 and a content row of type 1003.
                        if (ObjectUtils.isNotEmpty(liveList)) {
                            AudioVisual audioVisual = new AudioVisual(1000);
                            audioVisual.titleType = 1003;
                            audioVisualList.add(audioVisual);
                            AudioVisual liveAudioVisual = new AudioVisual(1003);
                            liveAudioVisual.live = liveList;
                            audioVisualList.add(liveAudioVisual);

                        }
                        // 话题
                        List<VisualTopic> topicList = response.tag;
                        // Each topic with a non-empty article_list adds a title row and a content
                        // row. Null or empty topics are skipped but still use up their index i, so
                        // visualTopicModulePosition follows server order. Example: topics A, empty
                        // B, C get positions 0 and 2.
                        if (ObjectUtils.isNotEmpty(topicList)) {
                            for (int i = 0; i < topicList.size(); i++) {
                                VisualTopic visualTopic = topicList.get(i);
                                if (visualTopic != null && !ObjectUtils.isEmpty(visualTopic.article_list)) {
                                    AudioVisual topicTitleAudioVisual = new AudioVisual(1000);
                                    topicTitleAudioVisual.titleType = 1004;
                                    topicTitleAudioVisual.titleString = visualTopic.tag_name;
                                    topicTitleAudioVisual.isMore = visualTopic.is_more;
                                    topicTitleAudioVisual.tagId = visualTopic.tag_id;
                                    topicTitleAudioVisual.tagName = topicTitleAudioVisual.titleString;
                                    topicTitleAudioVisual.visualTopicModulePosition = i;
                                    // moreString is set only for non-empty more_text; otherwise
                                    // the model keeps its default.
                                    if (!TextUtils.isEmpty(visualTopic.more_text)) {
                                        topicTitleAudioVisual.moreString = visualTopic.more_text;
                                    }
                                    audioVisualList.add(topicTitleAudioVisual);
                                    AudioVisual audioVisual = new AudioVisual(1004);
                                    audioVisual.article_list = visualTopic.article_list;
                                    audioVisual.tagId = visualTopic.tag_id;
                                    audioVisual.visualTopicModulePosition = i;
                                    if (!ObjectUtils.isEmpty(audioVisual.article_list)) {
                                        // Stamps each article with its topic id and its module and
                                        // list positions for later exposure logging. Null articles
                                        // are skipped but still use up their j.
                                        for (int j = 0; j < audioVisual.article_list.size(); j++) {
                                            FeedItem feedItem = audioVisual.article_list.get(j);
                                            if (feedItem != null) {
                                                feedItem.topicId = String.valueOf(visualTopic.tag_id);
                                                feedItem.visualTopicModulePosition = i;
                                                feedItem.visualTopicListPosition = j;
                                            }

                                        }
                                        // A second pass appends each non-null article's aid to
                                        // idList, after the banner ids.
                                        for (int j = 0; j < audioVisual.article_list.size(); j++) {
                                            FeedItem feedItem = audioVisual.article_list.get(j);
                                            if (feedItem != null) {
                                                idList.add(String.valueOf(feedItem.getAid()));
                                            }
                                        }
                                    }
                                    audioVisualList.add(audioVisual);
                                }
                            }
                        }
                        // Hands the rebuilt buffer to the adapter, replacing all rows.
                        visualAdapter.setList(audioVisualList);
                        showContentState();
                        // Exposure is refreshed 600 ms later through the main handler.
                        // reloadIfAlive skips the refresh if the activity is gone by then.
                        App.getMainHandler().postDelayed(() -> reloadIfAlive(), 600);
                    }

                    private void reloadIfAlive() {
                        if (ActivityUtils.isActivityAlive(getActivity())) {
                            refreshExposure();
                        }
                    }

                    // Failure also ends the container refresh and shows the error state. The error
                    // view gets a click-to-retry handler in onStateViewCreated.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        hideLoading();
                        showErrorState();
                    }
                });
    }

    /**
     * 获得上一次请求的数据的最后一条的sort
     */
    private long findLastPageSort(@NonNull VisualListAdapter visualAdapter) {
        // Scans rows from last to first and caches the first feed item pageSort above zero. With
        // no rows, or no qualifying row, the old cached value comes back. Example: pageSorts 5, 0,
        // 7, 0 from first to last yield 7.
        List<AudioVisual> datalist = visualAdapter.getData();
        if (ObjectUtils.isEmpty(datalist)) {
            return lastPageSort;
        }
        for (int i = datalist.size() - 1; i >= 0; i--) {
            AudioVisual audioVisual = datalist.get(i);
            if (audioVisual != null && audioVisual.feedItem != null && audioVisual.feedItem.pageSort > 0) {
                lastPageSort = audioVisual.feedItem.pageSort;
                return lastPageSort;
            }
        }
        return lastPageSort;
    }

    /**
     * Appends one page of feed items as type 1006 rows. It completes the load-more footer when
     * rows were added, and ends it when the response, body, data or datalist is missing or empty.
     * A null adapter means the view is not set up, so nothing happens.
     */
    private void handleRecommendData(Response<HttpResponse<FeedList>> response, boolean isRefresh) {
        if (visualAdapter == null) {
            return;
        }
        if (response != null && response.body() != null && response.body().data != null && !ObjectUtils.isEmpty(response.body().data.datalist)) {
            List<FeedItem> list = response.body().data.datalist;
            if (ObjectUtils.isEmpty(list)) {
                visualAdapter.getLoadMoreModule().loadMoreEnd();
                return;
            }
            // For a load-more page, the current row count becomes the start index stamped on the
            // new rows; on refresh the old value stays. Example: 12 existing rows give 12.
            if (!isRefresh) {
                newVideoStartPosition = visualAdapter.getData().size();
            }
            List<AudioVisual> audioVisualList = new ArrayList<>();
            for (int index = 0; index < list.size(); index++) {
                AudioVisual audioVisual = new AudioVisual(1006);
                audioVisual.feedItem = list.get(index);
                // position is the index within this page, not within the adapter.
                audioVisual.position = index;
                audioVisual.visualVideoNewStartPosition = newVideoStartPosition;
                // An item of type 1 or 21 clears showBottomLine on the row just before it in this
                // page. Index 0 has no earlier row here, so the last row of the previous page
                // keeps its line.
                if (audioVisual.feedItem.getItemType() == 1 || audioVisual.feedItem.getItemType() == 21) {//隐藏视频的线
                    int prePosition = index - 1;
                    if (prePosition >= 0 && prePosition < audioVisualList.size()) {
                        AudioVisual preAudioVisual = audioVisualList.get(prePosition);
                        if (preAudioVisual != null) {
                            preAudioVisual.showBottomLine = false;
                        }
                    }
                }
                audioVisualList.add(audioVisual);
            }
            // Rows are added before findLastPageSort runs, so its backward scan sees the new page.
            visualAdapter.addData(audioVisualList);
            visualAdapter.getLoadMoreModule().loadMoreComplete();
            //更新最后一条sort
            lastPageSort = findLastPageSort(visualAdapter);
        } else {
            visualAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Click on the error view: showLoadingState reissues the request when connected, then the
     * onEmptyAction hook runs; that hook has an empty body here.
     */
    private void onRetryClick(View view) {
        showLoadingState();
        onEmptyAction();
    }

    /**
     * Pull-to-retry from the container. When offline, only the refresh indicator is stopped and
     * the current state view stays as it is.
     */
    private void onRetryRequest(RefreshLayout event) {
        if (NetworkUtils3.isConnected()) {
            showLoadingState();
            onEmptyAction();
        } else {
            hideLoading();
        }
    }

    /**
     * Finishes the refresh indicator on either container type; any other parent is left alone.
     */
    private void hideLoading() {
        if (getParentFragment() instanceof VisualContainerFragment) {
            ((VisualContainerFragment) getParentFragment()).finishRefresh();
        }
        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            ((VisualContainerV2Fragment) getParentFragment()).finishRefresh();
        }
    }


    /**
     * Final step of scrollToTop. It does nothing once the activity is no longer alive.
     */
    private void scrollToTopDone() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        notifyContainerRefresh();
    }

    /**
     * With row 0 on screen, scrolls by that row's top offset to align it. Example: top at -120 px
     * scrolls by -120. Further down, it smooth-scrolls to position 0. For NO_POSITION neither
     * branch runs, but the done step is still posted.
     */
    private void scrollToTopStep(int firstVisibleItemPosition, LinearLayoutManager layoutManager) {
        if (mVisualRv == null) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (firstVisibleItemPosition == 0) {
            View view = layoutManager.findViewByPosition(0);
            if (view == null) {
                return;
            }
            int dis = view.getTop();
            mVisualRv.smoothScrollBy(0, dis);
        } else if (firstVisibleItemPosition > 0) {
            mVisualRv.smoothScrollToPosition(0);
        }
        // The container is notified after a fixed 64 ms, not when the smooth scroll actually ends.
        mVisualRv.postDelayed(() -> {
            scrollToTopDone();
        }, 64);
    }

    /**
     * When the list is more than one row down, it first jumps straight to position 1, so the later
     * smooth scroll covers a short distance. It continues 32 ms later with the position captured
     * before that jump.
     */
    @Override
    public void scrollToTop() {
        if (mVisualRv == null) {
            return;
        }
        // The cast requires a LinearLayoutManager; only a null manager is guarded.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mVisualRv.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition > 1) {
            mVisualRv.scrollToPosition(1);
        }
        mVisualRv.postDelayed(() -> {
            scrollToTopStep(firstVisibleItemPosition, layoutManager);
        }, 32);
    }

    /**
     * Returns the host MainActivity's transitions manager. Under any other activity, or when
     * detached, it returns null.
     */
    public VideoTransitionsManager getBottomTabManager() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getVideoTransitionsManager();
        }
        return null;
    }

    /**
     * Stores type in the arguments under the arg_string key.
     */
    public static VisualRecommendFragment newInstance(String type) {
        VisualRecommendFragment fragment = new VisualRecommendFragment();
        Bundle args = new Bundle();
        args.putString("com.galnera.arg_string", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * At top when there is no list or layout manager, or when row 0 is fully visible. With no
     * fully visible row, it is at top if there is no adapter or header, or if the header's y is
     * not below 0. Any other first row means not at top.
     */
    public boolean isListAtTop() {
        if (mVisualRv == null) {
            return true;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mVisualRv.getLayoutManager();
        if (layoutManager != null) {
            int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
            switch (firstVisibleItemPosition) {
                case 0:
                    return true;
                case RecyclerView.NO_POSITION:
                    return visualAdapter == null || visualAdapter.getHeaderLayout() == null || visualAdapter.getHeaderLayout().getY() >= 0;
                default:
                    return false;
            }
        }
        return true;
    }

    @Override
    public void onPageViewEnd(long pageTime) {
        // The parent's bookkeeping runs first. The recommend page-view event then sends pageTime
        // as read_time, and any exception while building or sending it is only printed.
        super.onPageViewEnd(pageTime);
        //调用父类的方法
        try {
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                    .setActionType(16)
                    .setEventName("media_index_recommend_pv")
                    .addParam("read_time", String.valueOf(pageTime))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Each visibility change reapplies theme styling to the RecyclerView and the adapter.
        super.onVisibilityChanged(visible);
        ThemeUtils.refreshRecyclerView(mVisualRv);
        ThemeUtils.refreshAdapter(visualAdapter);
    }

    @NonNull
    @Override
    public OnRefreshListener getRetryListener() {
        // Created lazily when requested before initView runs; initView also assigns a fresh
        // listener.
        if (retryListener == null) {
            initRetryListener();
        }
        return retryListener;
    }

    @Override
    public void refreshExposure() {
        // Exposure is re-evaluated only while the tab is visible and both the list and the tracker
        // exist, which means after initView.
        if (mVisualRv != null && exposureTracker != null && isUserVisible()) {
            exposureTracker.refreshExposureFor(mVisualRv, false);
        }
    }

    @Override
    public void onPageStayEvent(long stayStime, long duration_start, long duration_end, boolean pause) {
        super.onPageStayEvent(stayStime, duration_start, duration_end, pause);
        // stay_etime carries duration_end only when pause is true; otherwise it is sent empty.
        HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                .setCurrentPage(getCurrentPageName())
                .setActionType(21)
                .setEventName("pageStay")
                .addParam("page_position", "推荐")
                .addParam("durations_start", String.valueOf(duration_start))
                .addParam("durations_end", String.valueOf(duration_end))
                .addParam("stay_stime", String.valueOf(stayStime))
                .addParam("stay_etime", pause ? String.valueOf(duration_end) : "")
                .build());
    }

    @Override
    public void onPageViewEvent() {
        super.onPageViewEvent();
        trackPageView();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the foreground, non-hidden page reacts. The transitions manager gets the new
        // configuration, and switching to portrait posts a screen-change event with true.
        if (visibleToUser && !hidden) {
            VideoTransitionsManager backHandlingFragment = getBottomTabManager();
            if (backHandlingFragment != null) {
                backHandlingFragment.setOnScreenConfigurationChanged(newConfig);
            }
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Bundle bundle = new Bundle();
                bundle.putBoolean(
                        "com.galnera.arg_boolean",
                        true
                );
                Event event = new Event("com.galnera.actions_visual_recommend_screen_change", bundle);
                EventBus.getDefault().post(event);
            }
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
    public void onDestroy() {
        super.onDestroy();
        // Releases players through the shared VideoPlayerManager singleton when the fragment is
        // destroyed.
        VideoPlayerManager.getInstance().releaseAllMultiplePlayingPlayer();
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        // Actions are matched one after another. The follow, comment-position and comment-share
        // branches return when they match.
        if (event == null) {
            return;
        }
        // Sets is_follow in place on every feed row (type 1006) whose author uid text equals the
        // event id.
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            String id = event.getBundle().getString("com.galnera.arg_id");
            boolean follow = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (visualAdapter != null && id != null) {
                List<AudioVisual> list = visualAdapter.getData();
                if (ObjectUtils.isEmpty(list)) {
                    return;
                }
                for (int i = 0; i < list.size(); i++) {
                    AudioVisual audioVisual = list.get(i);
                    if (audioVisual != null && audioVisual.itemType == 1006 && audioVisual.feedItem != null && audioVisual.feedItem.user_info != null && id.equals(String.valueOf(audioVisual.feedItem.user_info.uid))) {
                        audioVisual.feedItem.user_info.is_follow = follow;
                    }
                }
            }
            return;
        }
        // Ignored when this fragment's activity is attached but not on top of the activity stack.
        // A detached fragment still goes on.
        if ("com.galnera.actions_click_recommend_remove_in_list".equals(event.getAction())) { //详情页移除，列表也移除
            BaseActivity baseActivity = ActivityManager.getInstance().getStackTopActivity();
            if (getActivity() != null && getActivity() != baseActivity) {
                return;
            }
            String itemId = event.getBundle().getString("com.galnera.arg_id");
            int itemPosition = event.getBundle().getInt("com.galnera.arg_position");
            if (TextUtils.isEmpty(itemId) || itemPosition < 0) {
                return;
            }
            if (visualAdapter == null) {
                return;
            }
            List<AudioVisual> list = visualAdapter.getData();
            if (ObjectUtils.isEmpty(list)) {
                return;
            }
            if (itemPosition >= list.size()) {
                return;
            }
            // The search starts after itemPosition and removes only the first match. Example:
            // itemPosition 3 checks rows 4 onward, so a match at row 3 itself is not removed.
            for (int i = itemPosition + 1; i < list.size(); i++) {
                AudioVisual audioVisual = list.get(i);
                if (audioVisual != null && audioVisual.itemType == 1006 && itemId.equals(String.valueOf(audioVisual.feedItem.getAid()))) {
                    visualAdapter.remove(i);
                    return;
                }
            }
        }

        if ("com.galnera.actions_visual_recommend_comment_show_position".equals(event.getAction())) {//点击评论，移动item到可视区域
            int position = event.getBundle().getInt("com.galnera.arg_position");
            int pageOrigin = event.getBundle().getInt("com.galnera.arg_origin");
            // Only events whose origin equals 8500 are handled.
            if (PAGE_ORIGIN != pageOrigin) {
                return;
            }
            mVisualRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mVisualRv != null) {
                        // Runs 300 ms later and scrolls by the reported position minus 50 dp minus
                        // the status bar height. That is the same height initView gives
                        // mTopHolderView.
                        mVisualRv.scrollBy(0, position - ConvertUtils.dp2px(50) - AppUtils.getStatusBarHeight(getActivity()));
                    }
                }
            }, 300);
            return;
        }
        if ("com.galnera.actions_article_comment_share".equals(event.getAction())) {
            CommentShareParams shareParams = (CommentShareParams) event.getBundle().getSerializable("com.galnera.arg_data");
            // The origin is compared as text with PAGE_ORIGIN. On a match, objectType is forced to
            // -1 on the params before it is copied into the share card, and the preview opens with
            // the argument 8.
            if (shareParams != null && String.valueOf(PAGE_ORIGIN).equals(shareParams.origin)) {
                ShareCommentInfo shareCommentInfo = new ShareCommentInfo();
                shareParams.objectType = -1;
                shareCommentInfo.user = shareParams.user;
                shareCommentInfo.agreeNum = shareParams.agree_num;
                shareCommentInfo.content = shareParams.getContent();
                shareCommentInfo.disagreeNum = shareParams.disagree_num;
                shareCommentInfo.headerImageUrl = shareParams.pic_path;
                shareCommentInfo.title = shareParams.title;
                shareCommentInfo.showTime = shareParams.showTime;
                shareCommentInfo.shareInfo = new HxShareInfo();
                shareCommentInfo.shareInfo.share_url = shareParams.shareUrl;
                shareCommentInfo.objectType = shareParams.objectType;
                shareCommentInfo.origin = ParseUtils.parseInt(shareParams.origin);
                shareCommentInfo.commentId = shareParams.commentId;
                shareCommentInfo.showAgreeAndDisagree = true;
                SharePreviewActivity.startWithArgs(getActivity(), shareCommentInfo, 8);
            }
            return;
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden, pause and resume changes each call refreshOnShow, so the container header and
        // the page-status event follow every change.
        this.hidden = hidden;
        refreshOnShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshOnShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnShow();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Page end is reported on stop only for the visible, non-hidden page that is not using the
        // parent's analytics config; setInitializedPageView(true) follows.
        if (hidden || !visibleToUser || useParentAnalyticsConfig()) {
            // ignore
        } else {
            HaPageViewer.onPageEnd(this, this::onPageViewEnd);
            setInitializedPageView(true);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The state listener is set before showLoadingState can create a state view, so a
        // network-error view created here still gets its retry click. initView builds the adapter
        // that the response writes into.
        initStateLayout();
        initView();
        showLoadingState();
        // Adds a second path to trackPageView, next to onPageViewEvent.
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageView() {
                trackPageView();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        refreshOnShow();
        // Page start is reported when the page becomes visible while not hidden and not using the
        // parent's analytics config.
        if (hidden || !isVisibleToUser || useParentAnalyticsConfig()) {
            // ignore
        } else {
            HaPageViewer.onPageStart(this);
        }
        // From the second call on, becoming invisible reports page end unless the parent's
        // analytics config is used. The first call never does, even when invisible.
        if (!firstVisibleSkip) {
            if (isVisibleToUser || useParentAnalyticsConfig()) {
                // ignore
            } else {
                HaPageViewer.onPageEnd(this, this::onPageViewEnd);
                setInitializedPageView(true);
            }
        }
        firstVisibleSkip = false;
    }

    @Override
    public void refreshOnShow() {
        // Toggles the V2 container's header with isPageAlive() and posts the same value as the
        // page-status event on the bus.
        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            ((VisualContainerV2Fragment) getParentFragment()).onHeaderToggle(isPageAlive());
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("com.galnera.arg_boolean", isPageAlive());
        Event event = new Event("com.galnera.actions_visual_recommend_page_status", bundle);
        EventBus.getDefault().post(event);
    }

    private void initStateLayout() {
        // Every created state view goes through onStateViewCreated; error and network-error views
        // get a retry click there.
        mMultiStateLayout.setOnStateViewCreatedListener((view, state) -> onStateViewCreated(view, state));
    }

    private void initRetryListener() {
        retryListener = event -> {
            onRetryRequest(event);
        };
    }

    private void onStateViewCreated(View view, int state) {
        switch (state) {
            case MultiStateLayout.STATE_ERROR:
            case MultiStateLayout.STATE_NETWORK_ERROR:
                view.setOnClickListener(v -> {
                    onRetryClick(v);
                });
                break;
            default:
                break;
        }
    }

    private void initView() {
        initRetryListener();
        // Sizes the top placeholder to status bar height plus 50 dp. The cast requires its parent
        // to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTopHolderView.getLayoutParams();
        layoutParams.height = AppUtils.getStatusBarHeight(getActivity()) + Utils.dip2px(50f);
        mTopHolderView.setLayoutParams(layoutParams);
        visualAdapter = new VisualListAdapter();
        // The same origin value that the onEvent branches filter on.
        visualAdapter.setOrigin(PAGE_ORIGIN);
        visualAdapter.setParentFragment(getParentFragment());
        mVisualRv.setAdapter(visualAdapter);
        // With no item animator, row removal and replacement happen without animation.
        mVisualRv.setItemAnimator(null);
        LoadMoreFooter footer = new LoadMoreFooter();
        visualAdapter.getLoadMoreModule().setLoadMoreView(footer);
        // Load more is not triggered while the rows do not fill the screen.
        visualAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        mVisualRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Every position this listener reports as exposed goes to trackItemExposure.
        exposureListener = new AbstractOnExposureListener(mVisualRv) {
            @Override
            public void onItemExposed(int position) {
                trackItemExposure(position);
            }
        };
        mVisualRv.addOnScrollListener(exposureListener);
        // Banner (1001) and topic (1004) rows use a 0.01 region percent and return true from
        // shouldSkipExposure. Every other row, and any position without an adapter item, uses the
        // base rules.
        exposureTracker = new VisualOnExposureSpecialListener(mVisualRv) {
            @Override
            public float getRegionPercent(@NonNull RecyclerView recyclerView, int position) {
                if (visualAdapter == null) {
                    return super.getRegionPercent(recyclerView, position);
                }
                AudioVisual audioVisual = visualAdapter.getItem(position);
                if (audioVisual == null) {
                    return super.getRegionPercent(recyclerView, position);
                }
                switch (audioVisual.itemType) {
                    case 1001:
                        return 0.01f;
                    case 1004:
                        return 0.01f;
                    default:
                        return super.getRegionPercent(recyclerView, position);
                }
            }

            @Override
            public boolean shouldSkipExposure(@NonNull RecyclerView recyclerView, int position) {
                if (visualAdapter == null) {
                    return super.shouldSkipExposure(recyclerView, position);
                }
                AudioVisual audioVisual = visualAdapter.getItem(position);
                if (audioVisual == null) {
                    return super.shouldSkipExposure(recyclerView, position);
                }
                switch (audioVisual.itemType) {
                    case 1001:
                        return true;
                    case 1004:
                        return true;
                    default:
                        return super.shouldSkipExposure(recyclerView, position);
                }
            }

            @Override
            public void onItemExposed(int position) {
                super.onItemExposed(position);
                trackVisibleItem(position);
            }

            @Override
            public void onItemsExposed(@NonNull List<Integer> exposedList) {
                super.onItemsExposed(exposedList);
            }
        };
        mVisualRv.addOnScrollListener(exposureTracker);
        // The adapter gets the same tracker instance that refreshExposure re-evaluates.
        visualAdapter.bindExposureListener(exposureTracker);
    }

    /**
     * Reports adData with code 1 for feed items that carry it; exceptions are printed, not thrown.
     */
    private void trackAdExposure(AudioVisual item, int adapterPosition) {
        try {
            if (item != null && item.feedItem != null && item.feedItem.adData != null) {
                ADHotSwapComponent.getInstance()
                        .track(1, item.feedItem.adData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 曝光 item 事件
     */
    private void trackItemExposure(int index) {
        try {
            // Empty data or an out-of-range index returns silently, and any tracking exception is
            // only printed.
            if (visualAdapter == null || ObjectUtils.isEmpty(visualAdapter.getData())) {
                return;
            }
            if (index < 0 || index >= visualAdapter.getData().size()) {
                return;
            }
            AudioVisual audioVisual = visualAdapter.getItem(index);
            int headerCount = visualAdapter.getHeaderLayoutCount();
            if (audioVisual == null) {
                return;
            }
            // Types 1 and 21 go to the ad tracker. Live (1003) and fm (1002) rows only post a bus
            // event, and feed rows (1006) log a media impression. Other types do nothing here.
            switch (audioVisual.getItemType()) {
                case 1:
                    trackAdExposure(audioVisual, index - headerCount);
                    break;
                case 21:
                    trackAdExposure(audioVisual, index - headerCount);
                    break;
                case 1003:
                    EventBus.getDefault().post(new Event("com.galnera.actions_visual_exposure_live"));
                    break;
                case 1002:
                    EventBus.getDefault().post(new Event("com.galnera.actions_visual_exposure_fm"));
                    break;
                case 1006:
                    trackMediaExposure(audioVisual);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackVisibleItem(int index) {
        try {
            // Requires tab visibility. Banner, live and topic rows hand off to their bound view
            // holders; other rows are logged with a position that leaves out title rows.
            if (!isUserVisible()) {
                return;
            }
            if (visualAdapter == null || ObjectUtils.isEmpty(visualAdapter.getData())) {
                return;
            }
            if (index < 0 || index >= visualAdapter.getData().size()) {
                return;
            }
            AudioVisual audioVisual = visualAdapter.getItem(index);
            if (audioVisual == null) {
                return;
            }
            // A banner holder is marked visible while inside the active exposure region, and
            // refreshed only when it was not visible before. Outside the region it is marked not
            // visible. If no holder is bound at that position, nothing happens.
            if (audioVisual.itemType == 1001) {
                RecyclerView.ViewHolder viewHolder = mVisualRv.findViewHolderForAdapterPosition(index);
                if (viewHolder instanceof VisualBannerViewHolder) {
                    if (HaLogUtils.isExposureInActiveRegion(viewHolder.itemView)) {
                        final boolean vv = ((VisualBannerViewHolder) viewHolder).isUserVisible();
                        ((VisualBannerViewHolder) viewHolder).setUserVisible(true);
                        if (vv == false) {
                            ((VisualBannerViewHolder) viewHolder).onVisibleRefresh();
                        }
                    } else {
                        ((VisualBannerViewHolder) viewHolder).setUserVisible(false);
                    }
                }
                return;
            } else if (audioVisual.itemType == 1003) {
                RecyclerView.ViewHolder viewHolder = mVisualRv.findViewHolderForAdapterPosition(index);
                if (viewHolder instanceof VisualLiveViewHolder) {
                    ((VisualLiveViewHolder) viewHolder).setUserVisible(true);
                    ((VisualLiveViewHolder) viewHolder).trackCurrentLiveExposure();
                }
                return;
            } else if (audioVisual.itemType == 1004) {
                RecyclerView.ViewHolder viewHolder = mVisualRv.findViewHolderForAdapterPosition(index);
                if (viewHolder instanceof VisualTopicViewHolder) {
                    ((VisualTopicViewHolder) viewHolder).setUserVisible(true);
                    ((VisualTopicViewHolder) viewHolder).doExposure();
                }
                return;
            }


            // Counts title rows (1000) before index, so the logged position counts content rows
            // from 1. Example: index 5 with two earlier titles logs position 4.
            int generalTitleCount = 0;
            for (int i = 0; i < index; i++) {
                AudioVisual item = visualAdapter.getItem(i);
                if (item != null && item.itemType == 1000) {
                    generalTitleCount++;
                }
            }

            String itemPosition = String.valueOf(index + 1 - generalTitleCount);
            // Title rows themselves are not logged.
            if (audioVisual.itemType != 1000) {
                HaTracker.onEvent(ExposureUtils.createExposureLog(getContext(), audioVisual.feedItem, audioVisual.tagName, itemPosition, null));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void trackMediaExposure(AudioVisual audioVisual) {
        try {
            // content_id is the feed item's aid. A row with no feedItem throws here, and the
            // exception is only printed.
            String id = audioVisual.feedItem.getAid();
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(getContext())
                    .setActionType(8)
                    .setEventName("media_recommend_newest_imp")
                    .addParam("content_id", id)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showLoadingState() {
        // Loading also starts the request, but only when connected; offline it sets the
        // network-error state without requesting. The loading view is set only while the state
        // layout is still visible.
        if (NetworkUtils3.isConnected()) {
            if (mMultiStateLayout != null && mMultiStateLayout.getVisibility() == View.VISIBLE) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            }
            loadAudioVisual();
        } else {
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    // 显示内容
    private void showContentState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            // Hiding the layout after content means later loading attempts leave its state
            // unchanged, though the request still runs.
            mMultiStateLayout.setVisibility(View.GONE);
        }
    }

    // 显示错误信息
    private void showErrorState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
            // The layout is made visible again here because showContentState hid it.
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void trackPageView() {
        try {
            // Page-view event with a fixed page_position and tracking_id; any exception is only
            // printed.
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("page_position", "精选")
                    .addParam("tracking_id", "5712e7161a4db0932641441ff9f903db")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
