/*
 * Shows a vertical, one-item-per-page feed of videos and live items in a RecyclerView, fetching
 * pages from VideoFeedDataRepo and reacting to app events. loadFeeds builds a request from
 * pageParameter and the paging cursors lastId, firstId and currentPage, and onFeedDataLoaded
 * routes the reply to a full replace through appendFeatures, an append at the end, or a prepend
 * for pull-down loading. The ViewPagerLayoutManager callbacks drive playback: onPageSelected
 * records the current feature, onPageSettled makes the settled holder currentHolder, calls
 * onVisible on it, saves a read record and preloads nearby covers, and onPageReleased hides the
 * old holder and stores the scroll direction in isScrollingUp, which later preload and pull-down
 * choices read. Exposure, page view and page stay events are built with HaEventBuilder, and much
 * behaviour depends on the host: MainActivity with a VisualContainerV2Fragment parent, or
 * VisualVideoFeedActivity.
 */
package com.galnera.module.audiovisual;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.Bind;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.galnera.common.iface.OnViewPagerListener;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.collect.Lists;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BasePageViewFragment;
import com.galnera.common.Toasts;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.common.manager.ViewPagerLayoutManager;
import com.galnera.common.manager.VisualLiveNoticeManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.TrackRecorder;
import com.galnera.component.readrecorder.TrackRecord;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.component.user.report.ReportDialogController;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.video.preload.Preload;
import com.galnera.component.video.preload.HXMediaPreloadManger;
import com.galnera.component.video.preload.VideoPreLoadTask;
import com.galnera.module.audiovisual.adapter.VisualFeatureAdapter;
import com.galnera.module.audiovisual.datarepo.VisualDataRepo;
import com.galnera.module.audiovisual.datarepo.RecommendSubscribeUserReqUtils;
import com.galnera.module.audiovisual.datarepo.VideoFeedDataRepoParameter;
import com.galnera.module.audiovisual.datarepo.VideoFeedLoadMoreParameter;
import com.galnera.module.audiovisual.datarepo.VideoFeedDataRepo;
import com.galnera.module.audiovisual.dialog.VisualRankListDialogFragment;
import com.galnera.module.audiovisual.dialog.VisualRankListDialogParameter;
import com.galnera.module.audiovisual.holder.VisualFeatureLiveViewHolder;
import com.galnera.module.audiovisual.holder.VisualFeatureVideoViewHolder;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.audiovisual.model.VisualFeedDataResponse;
import com.galnera.module.audiovisual.model.VisualFmUpdateData;
import com.galnera.module.audiovisual.model.VisualRecommendSubscribeResponse;
import com.galnera.module.audiovisual.param.HXVisualVideoDetailPageParameter;
import com.galnera.module.audiovisual.param.VisualViewHolderParameter;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.moment.MomentPageListener;
import com.galnera.module.moment.live.model.LiveInfo;
import com.galnera.module.news.AdExposureListener;
import com.galnera.module.news.HiddenStateAware;
import com.galnera.module.news.NewsPageSwitchListener;
import com.galnera.module.search.entity2.HXSearchVideoRouterParam;
import com.galnera.module.share.HxShareInfo;
import com.galnera.ui.activity.MainActivity;
import com.galnera.utils.DebugUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Check;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.helper.VideoHistoryHelper;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.widget.CustomLoadMoreView;
import com.lzy.okgo.model.Response;

import com.trello.rxlifecycle.android.FragmentEvent;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

import com.galnera.common.router.UrlBuilder;
import com.galnera.common.router.UrlParams;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.galnera.component.event.Event;

import com.galnera.component.ActivityManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Implements the page, tab-switch, hidden-state and exposure callbacks of its host pages; the
 * bound views below must exist before initViews runs in onViewCreated.
 */
@Deprecated
public class VisualFeatureFragment extends BasePageViewFragment implements MomentPageListener,
        NewsPageSwitchListener, HiddenStateAware, AdExposureListener {

    public static final String TAG = "VisualFeatureFragment";
    /**
     * Used as a position threshold in preloadIfNeeded: a pull-down load of older items is
     * requested only when the settled position is below 3.
     */
    public static final int PRELOAD_PREV_COUNT = 3;
    /**
     * Number of following items preloadAround queues after the current one; at position 5 with 8
     * items, end = min(5 + 1 + 4, 8) = 8, so items 6 and 7 are queued.
     */
    public static final int PRELOAD_NEXT_COUNT = 4;

    /**
     * These four fields are assigned by the ButterKnife binder and set back to null by its unbind.
     */
    @Bind(R.id.root_view)
    FrameLayout mRootLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    @Bind(R.id.rv_visual_feature)
    RecyclerView mVisualFeatureRv;
    @Bind(R.id.slid_demo_layout)
    ViewGroup mSlidDemoLayout;


    /**
     * Created lazily on the first cover extraction with three core daemon threads, and reused for
     * every later extraction.
     */
    private ScheduledExecutorService preloadExecutor;
    /**
     * Set from the adapter data in onPageSelected and cleared on refresh; reportFeedExposure reads
     * it as the previous item when building pre_ fields.
     */
    public VisualFeature currentFeature;
    /**
     * The feature that was current before the last page selection.
     */
    public VisualFeature mPreVisualFeature;
    /**
     * Adapter position of the last initialised page, or -1 after a refresh; reportFeedExposure
     * turns it into the 1-based pre_subscribe value.
     */
    public int currentPosition;
    private HXVisualVideoDetailPageParameter pageParameter;
    /**
     * Copied from pageParameter.from in readArguments; the value 8520 enables the live notice,
     * rank refresh on resume and the visibility handling in refreshOnShow.
     */
    private int fromSource;
    /**
     * Page counter sent with each request; loadFeeds resets it to 0 on refresh and
     * onFeedDataLoaded adds one per non-empty reply.
     */
    private int currentPage;
    /**
     * Counts refresh requests since readArguments or reloadWithParameter; loadFeeds adds
     * top-content ids to requests only while it equals 1.
     */
    private int refreshCount;
    private OnRefreshListener retryListener;
    /**
     * Cursor for paging forward, taken from each load-more or refresh reply.
     */
    private String lastId;
    /**
     * Cursor for paging backward, taken from each pull-down or refresh reply.
     */
    private String firstId;
    /**
     * True until the first reply arrives; it gates shouldAutoShowRank and keeps the first refresh
     * from calling onDataRefresh.
     */
    private boolean isInitialLoad = true;
    /**
     * Shared with every request via repoParameter and replaced with a fresh instance on refresh.
     */
    private VideoFeedLoadMoreParameter loadMoreParameter = new VideoFeedLoadMoreParameter();
    /**
     * The holder of the last settled page, set only in onPageSettled; most playback, record and
     * scroll-status calls act on it.
     */
    private RecyclerView.ViewHolder currentHolder;
    private VisualFeatureAdapter adapter;
    private ViewPagerLayoutManager layoutManager;
    /**
     * True until appendFeatures runs once; later replacements post selectFirstPage because no page
     * callback fires for them.
     */
    private boolean isFirstData = true;
    private VideoFeedDataRepo dataRepo;
    private VisualLiveNoticeManager liveNoticeManager;
    private VideoInfo reportVideoInfo;
    private HXMediaPreloadManger preloadManager;
    /**
     * Position whose onVideoPlayed already triggered preloading, so repeated calls for the same
     * position do nothing.
     */
    private int lastExposedPosition = -1;
    /**
     * Set by loadFeeds on the initial load when the source is 8 and consumed once in
     * onFeedsAppended to open the rank list dialog.
     */
    private boolean shouldAutoShowRank;
    /**
     * Written in onResume only.
     */
    private boolean resumedOnce;
    /**
     * Captured on the first data for source 8520 as whether MainActivity was the top activity;
     * while false, refreshRankIfNeeded re-settles page 0 on resume.
     */
    private boolean mainTabFlag = true;
    private AbstractOnExposureListener exposureListener;
    /**
     * Set through setLoadingMore; preloadIfNeeded requires it to be true before asking for older
     * items.
     */
    private boolean isLoadingMore = false;
    /**
     * True while a pull-down request is in flight, so preloadIfNeeded does not start a second one.
     */
    private boolean isPullLoading = false;
    /**
     * Items that came before the located item in a refreshed list, held back until onFeedsAppended
     * puts them in front.
     */
    private List<VisualFeature> pendingFeatures;
    /**
     * Set by onPageReleased from its flag; when true, settling loads and preloads toward earlier
     * positions instead of later ones.
     */
    private boolean isScrollingUp = false;
    /**
     * Set after a pull-down prepend so the next preloadAround also queues the previous item, then
     * cleared there.
     */
    private boolean needsPreloadReset = false;

    /**
     * Sum of vertical scroll deltas since the list last went idle, forwarded to the current video
     * holder.
     */
    private int scrollOffset;
    /**
     * Set by onRetryState and cleared on the next successful non-pull reply, which then replaces
     * the list through appendFeatures even if it was a load-more page.
     */
    private boolean refreshPending;
    /**
     * Backing flag for isUserVisible; both exposure reporters return early while it is false.
     */
    private boolean isVisibleToUser;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_visual_feature;
    }

    @Override
    public boolean isFullScreen() {
        return false;
    }

    public void onRetryAction() {

    }

    public boolean isShowingShare() {
        return false;
    }

    public HXVisualVideoDetailPageParameter getPageParameter() {
        return pageParameter;
    }

    public boolean isLoadingMoreState() {
        return isLoadingMore;
    }

    public void setPageParameter(HXVisualVideoDetailPageParameter pageParameter) {
        this.pageParameter = pageParameter;
    }

    /**
     * Visibility changes, hiding and pausing all call refreshOnShow, which acts only for source
     * 8520.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshOnShow();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshOnShow();
    }

    @Override
    public void onVisibilityChanged(boolean isSelected) {
        super.onVisibilityChanged(isSelected);
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshOnShow();
    }

    /**
     * Resuming re-checks media so background audio and the live mini window are stopped when this
     * feed is the one on screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshOnShow();
        refreshRankIfNeeded();
        if (getActivity() instanceof VisualVideoFeedActivity) {
            resumedOnce = false;
        }
        checkStopMedia();
    }

    /**
     * The state layout listener is installed before showStateView, so a retry click is attached
     * when an error view is first created.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initStateLayout();
        initViews();
        initExtras();
        showStateView();
    }

    /**
     * The current playable holder is released before the base class tears down the view.
     */
    @Override
    public void onDestroyView() {
        if (currentHolder instanceof PlayableViewHolder) {
            ((PlayableViewHolder) currentHolder).release();
        }
        super.onDestroyView();
    }

    /**
     * Stores the parameter under the same key readArguments reads back in onCreate.
     */
    public static VisualFeatureFragment newInstance(HXVisualVideoDetailPageParameter werk) {
        VisualFeatureFragment fragment = new VisualFeatureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("com.galnera.arg_data", werk);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stops the playing holder, jumps to the first item and, 64 ms later, asks the parent
     * container to auto-refresh; does nothing if the view is gone.
     */
    public void scrollToTopAndRefresh() {
        if (mVisualFeatureRv == null) {
            return;
        }
        releaseCurrentHolder();
        mVisualFeatureRv.scrollToPosition(0);
        // The delay lets the jump to position 0 take effect before the parent refresh starts.
        mVisualFeatureRv.postDelayed(this::onRefreshScrollDone, 64);
        resetScrollOffset();
    }

    /**
     * Skips the parent refresh when the activity has been finished during the delay.
     */
    private void onRefreshScrollDone() {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        notifyParentUpdate();
    }

    /**
     * Zeroes the accumulated scroll and pushes the zero to the current video holder so it drops
     * any scroll-dependent state.
     */
    private void resetScrollOffset() {
        scrollOffset = 0;
        if (currentHolder instanceof VisualFeatureVideoViewHolder) {
            ((VisualFeatureVideoViewHolder) currentHolder).setScrollStatus(scrollOffset);
        }
    }

    /**
     * Falls back to an empty parameter when none was passed, so later code can read pageParameter
     * without null checks, and resets refreshCount so the next refresh counts as the first.
     */
    public void readArguments() {
        if (getArguments() != null) {
            pageParameter = (HXVisualVideoDetailPageParameter) getArguments().getSerializable("com.galnera.arg_data");
        }
        if (pageParameter == null) {
            pageParameter = new HXVisualVideoDetailPageParameter();
        }
        refreshCount = 0;
        fromSource = pageParameter.from;
    }

    /**
     * Swaps in a new parameter, resets the paging cursors and refresh counter, stops the current
     * video and triggers the parent refresh from the top; a null parameter is ignored.
     */
    public void reloadWithParameter(HXVisualVideoDetailPageParameter parameter) {
        if (parameter == null) {
            return;
        }
        this.pageParameter = parameter;
        lastId = null;
        refreshCount = 0;
        currentPage = 0;
        stopVideoHolder();
        scrollToTopAndRefresh();
    }

    private void stopVideoHolder() {
        if (currentHolder instanceof VisualFeatureVideoViewHolder) {
            ((VisualFeatureVideoViewHolder) currentHolder).resetVideoView();
        }
    }

    /**
     * Warms the covers of the two items after position: custom covers through Glide, others by
     * extracting a frame on the pool; at position 3 of 10 it handles 4 and 5, and at the last item
     * nothing.
     */
    public void preloadNextTwo(int position) {
        try {
            List<VisualFeature> local = adapter.getData();
            int end = Math.min(position + 3, local.size());
            for (int next = position + 1; next < end; next++) {
                VisualFeature feature = local.get(next);
                if (feature != null && feature.feedItem != null) {
                    VideoInfo info = feature.feedItem.video;
                    if (info != null) {
                        if (info.isCustomCover()) {
                            preloadCustomCover(info, next);
                        } else {
                            cacheCoverFrame(info, next);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @return portrait orientation
     */
    public boolean isPortraitMode() {
        // Besides answering, this takes the current video holder out of full screen when the
        // screen is landscape.
        if (ScreenUtils.isLandscape()) {
            if (currentHolder instanceof VisualFeatureVideoViewHolder) {
                ((VisualFeatureVideoViewHolder) currentHolder).setFullScreen(false);
            }
            return false;
        }
        return true;
    }

    /**
     * Extracts the first frame once per VideoInfo: after a success coverBitmapFromNet is set, so
     * later calls return at once.
     */
    public void cacheCoverFrame(VideoInfo info, int position) {
        if (info == null) {
            return;
        }
        if (info.coverBitmapFromNet != null) {
            return;
        }
        if (preloadExecutor == null) {
            preloadExecutor = new ScheduledThreadPoolExecutor(3,
                    new BasicThreadFactory.Builder().namingPattern("scheduled-pool-net-video-%d").daemon(true).build());
        }
        // The submit time is passed through to the extraction task.
        long time = System.currentTimeMillis();
        preloadExecutor.submit(() -> {
            extractCoverFrame(info, time, position);
        });
    }

    /**
     * The list counts as at the top when item 0 is fully visible or, if no item is fully visible,
     * when there is no adapter or header or the header has not moved above the top.
     */
    @Override
    public boolean isAtTop() {
        if (mVisualFeatureRv == null) {
            return true;
        }
        LinearLayoutManager lm = (LinearLayoutManager) mVisualFeatureRv.getLayoutManager();
        if (lm != null) {
            int first = lm.findFirstCompletelyVisibleItemPosition();
            if (first == 0) {
                return true;
            }
            if (first == -1) {
                return adapter == null
                        || adapter.getHeaderLayout() == null
                        || adapter.getHeaderLayout().getY() >= 0F;
            }
            return false;
        }
        return true;
    }

    /**
     * Queues video preloads around a position the first time a video there plays; a second call
     * for the same position is ignored.
     */
    public void onVideoPlayed(@NonNull VideoInfo info, int position, long elapsed) {
        if (lastExposedPosition == position) {
            return;
        }
        lastExposedPosition = position;
        preloadAt(position);
    }

    /**
     * Mirror of preloadNextTwo for the two items before position: at 5 it handles 4 and 3, at 1
     * only 0, and at 0 nothing.
     */
    public void preloadPreviousTwo(int position) {
        try {
            List<VisualFeature> local = adapter.getData();
            int end = Math.max(position - 2, 0);
            for (int previous = position - 1; previous >= end; previous--) {
                VisualFeature feature = local.get(previous);
                if (feature != null && feature.feedItem != null) {
                    VideoInfo info = feature.feedItem.video;
                    if (info != null) {
                        if (info.isCustomCover()) {
                            preloadCustomCover(info, previous);
                        } else {
                            cacheCoverFrame(info, previous);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a moduleExposure event for the item at position, tagged with the host page label and
     * tracking id, and with the previous item's ids from currentFeature; it sends nothing when the
     * fragment is not user-visible, the position is out of range, or the host is neither
     * MainActivity nor VisualVideoFeedActivity.
     */
    private void reportFeedExposure(int position) {
        try {
            if (!isUserVisible()) {
                return;
            }
            if (adapter == null || ObjectUtils.isEmpty(adapter.getData())
                    || position < 0
                    || position >= adapter.getData().size()) {
                return;
            }
            VisualFeature feature = adapter.getItem(position);
            if (feature == null) {
                return;
            }
            FeedItem item = feature.feedItem;
            LiveInfo liveInfo = feature.liveInfo;
            String aid = String.valueOf(item != null ? item.getAid() : "");
            String videoId = String.valueOf(item != null && item.video != null
                    ? item.video.object_id
                    : "");
            String live_id = String.valueOf(liveInfo != null ? liveInfo.moment_live_id : "");
            String page_position = "";
            String tracking_id = "";
            // Positions are reported 1-based, so position 4 becomes subscribe 5.
            String subscribe = String.valueOf(position + 1);
            if (getActivity() instanceof MainActivity) {
                page_position = "最新列表";
                tracking_id = "a179efe6a40f5c30557e5bbb7c392173";
            } else if (getActivity() instanceof VisualVideoFeedActivity) {
                page_position = "视频详情feed流";
                tracking_id = "93e3405edc50250aac4aadde7b3563fa";
            } else {
                return;
            }
            boolean isNewPage = getActivity() instanceof MainActivity;
            String abTest = ObjectUtils.isEmpty(feature.abtest) ? "" : feature.abtest;
            String requestId = ObjectUtils.isEmpty(feature.requestId) ? "" : feature.requestId;
            VisualRecommendSubscribeResponse recommendSubscribeResponse = feature.recommendSubscribeResponse;
            String uids = null;
            if (recommendSubscribeResponse != null) {
                uids = recommendSubscribeResponse.getUidStr();
            }
            // With currentPosition 3 the previous value is 4; -1 stays -1, and then pre_subscribe
            // and click_type are left out.
            int pre_subscribe_int = currentPosition;
            if (pre_subscribe_int != -1) {
                pre_subscribe_int += 1;
            }
            String pre_aid = currentFeature != null && currentFeature.feedItem != null ? currentFeature.feedItem.getAid() : "";
            String pre_live_id = currentFeature != null && currentFeature.liveInfo != null ? String.valueOf(currentFeature.liveInfo.moment_live_id) : "";
            String pre_videoId = currentFeature != null && currentFeature.feedItem != null && currentFeature.feedItem.video != null ? currentFeature.feedItem.video.getObjectId() : "";
            // Moving from subscribe 4 to subscribe 5 gives up_slide; an equal or smaller number
            // gives down_slide.
            String click_type = Integer.parseInt(subscribe) > pre_subscribe_int ? "up_slide" : "down_slide";
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addParam("page_position", page_position)
                    .addParam("subscribe", subscribe)
                    .addParam("aid", aid)
                    .addParam("video_id", videoId)
                    .addParam("abtest", abTest)
                    .addParam("request_id", requestId)
                    .addParam("live_id", live_id)
                    .addParam("tracking_id", tracking_id);

            //前一个曝光数据
            builder.addParam("pre_aid", pre_aid);
            builder.addParam("pre_live_id", pre_live_id);
            builder.addParam("pre_video_id", pre_videoId);

            if (ObjectUtils.isNotEmpty(uids)) {
                builder.addParam("author_ids", uids);
            }
            if (isNewPage) {
                builder.addParam("visit_source", getVisitSource());
            }
            if (pre_subscribe_int != -1) {
                builder.addParam("pre_subscribe", String.valueOf(pre_subscribe_int));
                builder.addParam("click_type", click_type);
            }
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshExposure() {
        if (mVisualFeatureRv == null || exposureListener == null || !isUserVisible()) {
            return;
        }
        exposureListener.restartExposure(mVisualFeatureRv);
    }

    /**
     * When opened from a push, the push label overwrites visitSource on the shared parameter
     * before it is returned.
     */
    public String getVisitSource() {
        if (pageParameter != null && pageParameter.isFromPush) {
            pageParameter.visitSource = "push视频文章";
        }
        if (pageParameter != null) {
            return pageParameter.visitSource;
        }
        return "";
    }

    @NonNull
    @Override
    public OnRefreshListener getRetryListener() {
        if (retryListener == null) {
            initRetryListener();
        }
        return retryListener;
    }

    public void setLayoutScrollable(boolean isCan) {
        if (layoutManager != null) {
            layoutManager.setScrollEnabled(isCan);
        }
    }

    /**
     * One flag controls paging in the list, swiping in the parent pager and pull-to-refresh in the
     * feed activity together.
     */
    public void setPageSelected(boolean isVisible) {
        if (layoutManager != null) {
            layoutManager.setScrollEnabled(isVisible);
        }
        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            ((VisualContainerV2Fragment) getParentFragment()).setViewPagerScrollEnabled(isVisible);
        }
        if (getActivity() instanceof VisualVideoFeedActivity) {
            ((VisualVideoFeedActivity) getActivity()).setRefreshEnabled(isVisible);
        }
    }

    public void notifyContainerFocus(boolean isPageSelected) {
        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            ((VisualContainerV2Fragment) getParentFragment()).setRefreshEnabled(isPageSelected);
        }
    }

    public boolean isActiveTab() {
        if (getActivity() instanceof VisualVideoFeedActivity) {
            return ((VisualVideoFeedActivity) getActivity()).isPageActive();
        }
        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            return isPageAlive();
        }
        return false;
    }

    public void notifyContainerLoading(boolean isLoading) {
        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            ((VisualContainerV2Fragment) getParentFragment()).setLiveActive(isLoading);
        }
    }

    /**
     * Starting a loading-more phase turns off refresh in the feed activity; passing false only
     * clears the flag and re-enables nothing.
     */
    public void setLoadingMore(boolean isLoading) {
        isLoadingMore = isLoading;
        if (isLoading) {
            if (getActivity() instanceof VisualVideoFeedActivity) {
                ((VisualVideoFeedActivity) getActivity()).setRefreshEnabled(false);
                ((VisualVideoFeedActivity) getActivity()).setAllowRefresh(false);
            }
        }
    }

    /**
     * The end time goes into stay_etime only when the page closes; periodic reports leave it
     * empty, and debug builds add a TEST marker naming which case it was.
     */
    @Override
    public void onPageStayEvent(long startTime, long start, long end, boolean isClose) {
        super.onPageStayEvent(startTime, start, end, isClose);
        try {
            String tracking_id = "";
            String aid = String.valueOf(pageParameter != null ? pageParameter.objectId : "");
            boolean isNewPage = getActivity() instanceof MainActivity;
            String page_position = "";
            if (getActivity() instanceof MainActivity) {
                page_position = "最新列表";
                tracking_id = "4a3cdefbc4f4dc82d7eb6507f61b7af6";
            } else if (getActivity() instanceof VisualVideoFeedActivity) {
                page_position = "视频详情feed流";
                tracking_id = "b9a9410c0b2f60a6eff7d4a0b463b6a4";
            }
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(21)
                    .setEventName("pageStay")
                    .addParam("durations_start", String.valueOf(start))
                    .addParam("durations_end", String.valueOf(end))
                    .addParam("stay_stime", String.valueOf(startTime))
                    .addParam("stay_etime", isClose ? String.valueOf(end) : "")
                    .addParam("aid", aid)
                    .addParam("page_position", page_position)
                    .addParam("tracking_id", tracking_id);
            // A debug-only parameter that marks the event as a close or a periodic poll.
            if (DebugUtils.isDebug()) {
                String type = isClose ? "关闭页面" : "轮询";
                builder.addParam("TEST", type);
            }
            builder.addParam("visit_source", getVisitSource());
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the pageView event with a page label and tracking id chosen by the host activity;
     * other hosts send empty values.
     */
    @Override
    public void onPageViewEvent() {
        super.onPageViewEvent();
        try {
            String aid = pageParameter != null ? pageParameter.objectId : "";
            boolean isNewPage = getActivity() instanceof MainActivity;
            String page_position = "";
            String tracking_id = "";
            if (getActivity() instanceof MainActivity) {
                page_position = "最新列表";
                tracking_id = "0c7695b8c7e3428d8eeea65d22ee529c";
            } else if (getActivity() instanceof VisualVideoFeedActivity) {
                page_position = "视频详情feed流";
                tracking_id = "b9eb609032536dfda043cc681c9166a1";
            }
            HaEventBuilder builder = HaEventBuilder.newBuilder().
                    attachPage(getContext())
                    .setActionType(20)
                    .setEventName("pageView")
                    .addParam("page_position", page_position)
                    .addParam("tracking_id", tracking_id);
            builder.addParam("visit_source", getVisitSource());
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The live notice is hidden in landscape and shown again in portrait; other orientations leave
     * it unchanged.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (liveNoticeManager != null) {
                liveNoticeManager.setNoticeVisible(false);
            }
        }
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (liveNoticeManager != null) {
                liveNoticeManager.setNoticeVisible(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The auto-track mode is set ahead of super.onCreate, so it is already in place while the
        // base class's onCreate runs.
        if (getActivity() instanceof VisualVideoFeedActivity) {
            setUseParentAutoTrackMode(true);
        }
        super.onCreate(savedInstanceState);
        readArguments();
    }

    /**
     * Dispatches on the event action; the item-level actions apply only when this fragment's
     * activity is the stack-top activity, so a copy of this feed further back in the stack ignores
     * them.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null) {
            return;
        }
        if ("com.galnera.actions_visual_video_feed_dislike".equals(event.getAction())) {
            // Returning here ends the whole handler, which is harmless because an event carries
            // one action.
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (getActivity() != activity) {
                return;
            }
            String data = event.getBundle().getString("com.galnera.arg_id");
            dislikeFeed(data);
            Toasts.showShort(R.string.record_no_like);
        }
        if ("com.galnera.actions_visual_video_feed_report".equals(event.getAction())) {
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (getActivity() != activity) {
                return;
            }
            String aid = event.getBundle().getString("com.galnera.arg_id");
            reportVideoInfo = (VideoInfo) event.getBundle().getSerializable("com.galnera.arg_data");
            showReportDialog(aid);
        }
        if ("com.galnera.actions_visual_video_feed_report_commit".equals(event.getAction())) {
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (getActivity() != activity) {
                return;
            }
            String text = event.getBundle().getString("com.galnera.arg_string");
            removeCurrentItem();
            if (reportVideoInfo != null) {
                reportVideoInfo.report_reason = text;
                VideoHistoryHelper.saveVideoHistoryReport(reportVideoInfo);
            }
            Toasts.showShort(R.string.record_report);
        }
        if ("com.galnera.actions_visual_video_close_live_notice".equals(event.getAction())) {
            boolean isShow = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (liveNoticeManager != null) {
                liveNoticeManager.dismissNotice(isShow);
            }
        }

        // Updates is_follow on every item whose author uid matches, without redrawing, so the new
        // state shows when those items are next bound.
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            String uid = event.getBundle().getString("com.galnera.arg_id");
            boolean isSubscribeNow = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (TextUtils.isEmpty(uid)) {
                return;
            }
            if (adapter == null) {
                return;
            }
            List<VisualFeature> list = adapter.getData();
            for (int position = 0; position < list.size(); position++) {
                VisualFeature feature = list.get(position);
                if (feature != null && feature.feedItem != null
                        && feature.feedItem.user_info != null) {
                    FeedItem itemInfo = feature.feedItem;
                    if (uid != null && uid.equals(String.valueOf(itemInfo.user_info.uid))) {
                        itemInfo.user_info.is_follow = isSubscribeNow;
                    }
                }
            }
        }
        // Only shares a comment whose origin equals this feed's fromSource, turning the params
        // into a ShareCommentInfo for the share preview page.
        if ("com.galnera.actions_article_comment_share".equals(event.getAction())) {
            CommentShareParams params = (CommentShareParams) event.getBundle().getSerializable("com.galnera.arg_data");
            if (params == null || !String.valueOf(fromSource).equals(params.origin)) {
                return;
            }
            params.objectType = -1;
            ShareCommentInfo shareCommentInfo = new ShareCommentInfo();
            shareCommentInfo.user = params.user;
            shareCommentInfo.agreeNum = params.agree_num;
            shareCommentInfo.content = params.getContent();
            shareCommentInfo.disagreeNum = params.disagree_num;
            shareCommentInfo.headerImageUrl = params.pic_path;
            shareCommentInfo.title = params.title;
            shareCommentInfo.showTime = params.showTime;
            shareCommentInfo.shareInfo = new HxShareInfo();
            shareCommentInfo.shareInfo.share_url = params.shareUrl;
            shareCommentInfo.objectType = params.objectType;
            shareCommentInfo.origin = ParseUtils.parseInt(params.origin);
            shareCommentInfo.commentId = params.commentId;
            shareCommentInfo.showAgreeAndDisagree = true;
            SharePreviewActivity.startWithArgs(getActivity(), shareCommentInfo, 8);
        }

        // Dropping not-recommended live items only happens when hosted in MainActivity.
        if ("com.galnera.actions_not_recommend_live_event".equals(event.getAction())) {
            if (getActivity() instanceof MainActivity) {
                removeLiveItems(event);
            }
        }
        // Removes the recommended-user card at the given position, optionally marking its users as
        // unsubscribed first, then settles the same position again after one second.
        if ("com.galnera.actions_ignore_recommend_subscribe_user".equals(event.getAction())) {
            final int position = event.getBundle().getInt("com.galnera.arg_position", -1);
            boolean unSubscribeUsers = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (position < 0) {
                return;
            }
            if (adapter == null || ObjectUtils.isEmpty(adapter.getData()) || position >= adapter.getData().size()) {
                return;
            }
            if (unSubscribeUsers) {
                VisualFeature feature = adapter.getData().get(position);
                unsubscribeRecommendUsers(feature);
            }
            // After removal the next item shifts into this position, which is why the delayed
            // settle reuses the same index.
            adapter.remove(position);
            adapter.notifyDataSetChanged();
            mVisualFeatureRv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onPageSettled(position, true);
                }
            }, 1000);
        }

        // Opens the rank for the item at the given position: for repository source 8 a dialog over
        // the loaded items, otherwise the rank article page.
        if ("com.galnera.actions_visual_show_rank_list".equals(event.getAction())) {
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            if (!ActivityUtils.isActivityAlive(getActivity())) {
                return;
            }
            if (getActivity() != activity) {
                return;
            }
            if (dataRepo == null
                    || dataRepo.getDataRepoCache() == null
                    || dataRepo.getDataRepoCache().dataRepoParam == null
                    || adapter == null) {
                return;
            }
            int pa = event.getBundle().getInt("com.galnera.arg_position");
            if (pa < 0 || pa >= adapter.getData().size()) {
                return;
            }
            VisualFeature feature = adapter.getData().get(pa);
            if (feature == null || feature.feedItem == null) {
                return;
            }
            XiuStarEntity entity = feature.feedItem.videoRank;
            if (entity == null) {
                return;
            }
            if (dataRepo.getDataRepoCache().dataRepoParam.source == 8) {
                showRankList(feature.feedItem.getAid());
            } else {
                openRankPage(feature.feedItem, entity);
            }
        }
        // Scrolls to the item picked in the rank dialog and settles it a second later; nothing
        // happens if it is already current or no page is current.
        if ("com.galnera.actions_visual_video_rank_list_dialog_click_item".equals(event.getAction())) {
            BaseActivity activity = ActivityManager.getInstance().getStackTopActivity();
            final int pa = event.getBundle().getInt("com.galnera.arg_position");
            if (!ActivityUtils.isActivityAlive(getActivity())) {
                return;
            }
            // The bounds check runs before the activity comparison.
            if ((pa >= 0 && pa < adapter.getData().size()) && activity == getActivity()) {
                int currentPa = currentAdapterPosition();
                if (currentPa != -1 && pa != currentPa) {
                    releaseCurrentHolder();
                    mVisualFeatureRv.scrollToPosition(pa);
                    mVisualFeatureRv.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onPageSettled(pa, true);
                        }
                    }, 1000);
                }
            }
        }

    }

    private void notifyParentUpdate() {
        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            ((VisualContainerV2Fragment) getParentFragment()).autoRefresh();
        }
    }

    /**
     * Rebuilds the video preload queue for position: the previous item when scrolling up or just
     * after a prepend, otherwise up to four following items.
     */
    private void preloadAround(int position) {
        try {
            List<VisualFeature> local = adapter.getData();
            int end = Math.min(position + 1 + PRELOAD_NEXT_COUNT, local.size());
            preloadManager.clearMainQueue();
            // After a pull-down prepend the previous item is queued once even when scrolling down,
            // then the flag is cleared.
            if (isScrollingUp || needsPreloadReset) {
                preloadPrevious(position, local);
                if (needsPreloadReset) {
                    needsPreloadReset = false;
                }
            }

            if (!isScrollingUp) {
                for (int next = position + 1; next < end; next++) {
                    preloadFeature(next, local.get(next));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * At position 0 this queues item 0 itself, because the index is clamped at zero.
     */
    private void preloadPrevious(int position, List<VisualFeature> local) {
        int previous = Math.max(position - 1, 0);
        preloadFeature(previous, local.get(previous));
    }

    private void preloadNextFour(int position) {
        try {
            List<VisualFeature> local = adapter.getData();
            int end = Math.min(position + PRELOAD_NEXT_COUNT + 1, local.size());
            for (int next = position + 1; next < end; next++) {
                VisualFeature feature = local.get(next);
                if (feature != null && feature.feedItem != null) {
                    VideoInfo info = feature.feedItem.video;
                    if (info != null && info.getVideoLinkDefault() != null) {
                        Preload preload = new Preload();
                        preload.setCacheSize(info.getPreloadPlanSize());
                        preload.setUrl(info.getVideoLinkDefault());
                        String title = feature.feedItem.title + " " + next;
                        preload.setTag(title);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops background media when this feed is the selected first tab of the media tab in
     * MainActivity, or whenever it is hosted in VisualVideoFeedActivity; exceptions are only
     * logged.
     */
    private void checkStopMedia() {
        try {
            boolean isHomeActiveTab = getParentFragment() instanceof VisualContainerV2Fragment
                    && ((VisualContainerV2Fragment) getParentFragment()).isFirstTabSelected();
            boolean isVideoFeedFragment = getActivity() instanceof VisualVideoFeedActivity;
            if (((getActivity() instanceof MainActivity && ((MainActivity) getActivity()).isMediaTabSelected()) && isHomeActiveTab) || isVideoFeedFragment) {
                stopAudioAndLive();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests older items by pull-down only in VisualVideoFeedActivity, only while loading-more
     * is on and no pull is running, and only near the start of the list (position below 3).
     */
    private void preloadIfNeeded(int position) {
        if (!isLoadingMoreState()) {
            return;
        }
        if (!(getActivity() instanceof VisualVideoFeedActivity)) {
            return;
        }
        if (isPullLoading) {
            return;
        }
        if (position < PRELOAD_PREV_COUNT) {
            loadFeeds(false, true);
        }
    }

    private void selectFirstPage() {
        if (mVisualFeatureRv != null) {
            onPageSettled(0, true);
        }
    }

    /**
     * Runs 300 ms after a list replacement: it prepends the items held before the located one and
     * keeps the located item current by moving to locationIndex; with 10 items located at index 3,
     * the list first shows items 3 to 9, then items 0 to 2 are added in front and position 3 is
     * selected.
     */
    private void onFeedsAppended(int locationIndex, String aid) {
        hideLoadingState();
        if (adapter != null && ObjectUtils.isNotEmpty(pendingFeatures)
                && locationIndex > -1) {
            adapter.addData(0, pendingFeatures);
            setCurrentPosition(locationIndex);
            pendingFeatures = null;
        }
        // In pull-to-load-more mode the feed starts at the top of the loaded range, so older items
        // are requested straight away.
        if (pageParameter != null && pageParameter.isPullToLoadMoreMode()) {
            setLoadingMore(true);
            preloadIfNeeded(0);
        }

        // Scrolling one pixel and then zero makes the list dispatch scroll callbacks, which run
        // the scroll-offset and exposure listeners.
        if (mVisualFeatureRv != null) {
            mVisualFeatureRv.scrollBy(0, 1);
            mVisualFeatureRv.scrollBy(0, 0);
        }
        // The rank dialog opens automatically only once per initial load and only if the located
        // item carries rank data.
        if (ActivityUtils.isActivityAlive(getActivity()) && shouldAutoShowRank) {
            shouldAutoShowRank = false;
            FeedItem feedItem = findFeedItemByAid(aid);
            if (feedItem != null && feedItem.videoRank != null) {
                showRankList(aid);
            }
        }
        //定位到评论
        if (pageParameter != null && ObjectUtils.isNotEmpty(pageParameter.locateCommentId)) {
            if (currentHolder instanceof VisualFeatureVideoViewHolder) {
                ((VisualFeatureVideoViewHolder) currentHolder).setTagTitle(pageParameter.locateCommentId);
            }
            pageParameter.locateCommentId = "";
        }
    }

    /**
     * Opens the rank list dialog for aid with every loaded feed item; it does nothing for a
     * finished activity or an empty aid.
     */
    private void showRankList(String aid) {
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (ObjectUtils.isEmpty(aid)) {
            return;
        }
        VisualRankListDialogParameter parameter = new VisualRankListDialogParameter();
        parameter.objectId = aid;
        parameter.setList(extractFeedItems(adapter.getData()));
        VisualRankListDialogFragment.show(getActivity(), parameter);
    }

    private List<FeedItem> extractFeedItems(@NonNull List<VisualFeature> features) {
        List<FeedItem> items = new ArrayList<>();
        for (VisualFeature feature : features) {
            if (feature != null && feature.feedItem != null) {
                items.add(feature.feedItem);
            }
        }
        return items;
    }

    /**
     * For source 8520 when the first data did not arrive under MainActivity, page 0 is settled
     * again 500 ms after resuming, once, because selectFirstPageIfActive then sets mainTabFlag.
     */
    private void refreshRankIfNeeded() {
        if (fromSource == 8520) {
            if (mainTabFlag) {
                return;
            }
            App.getMainHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectFirstPageIfActive();
                }
            }, 500);
        }
    }

    /**
     * Records when live items were declined, drops the cached live list and removes from the
     * adapter every live item whose status_int is 0, then settles a clamped position.
     */
    private void removeLiveItems(Event event) {
        int position = event.getBundle().getInt("com.galnera.arg_position", -1);
        // The stored time is in seconds, because the millisecond clock is divided by 1000.
        PersistenceUtils.setVisualNotRecommendLiveTime(String.valueOf(System.currentTimeMillis() / 1000));
        if (adapter == null || ObjectUtils.isEmpty(adapter.getData())) {
            return;
        }
        if (dataRepo != null && dataRepo.getDataRepoCache() != null) {
            dataRepo.getDataRepoCache().setLiveList(null);
        }

        List<VisualFeature> liveList = adapter.getData();
        List<VisualFeature> goToRemoveList = new ArrayList<>();
        for (int pa = 0; pa < liveList.size(); pa++) {
            VisualFeature feature = liveList.get(pa);
            if (feature == null
                    || feature.liveInfo == null) {
                continue;
            }
            // Only live items with status_int 0 are removed; items without live info stay.
            if (feature.liveInfo.status_int == 0) {
                goToRemoveList.add(feature);
            }
        }
        adapter.getData().removeAll(goToRemoveList);
        adapter.notifyDataSetChanged();
        int size = adapter.getData().size();
        if (size == 0) {
            showEmptyState();
            return;
        }
        // Clamps to the new last index: position 6 with 4 items left settles at 3.
        final int pa = position > (size - 1) ? (size - 1) : position;
        mVisualFeatureRv.postDelayed(new Runnable() {
            @Override
            public void run() {
                onPageSettled(pa, true);
            }
        }, 1000);
        Toasts.showShort(R.string.for_u_ignore_live);
    }

    /**
     * Returns the index of the first item whose aid equals pageParameter.locationId, or -1 when
     * the list or locationId is empty or nothing matches.
     */
    private int findLocationIndex(@Nullable List<VisualFeature> features) {
        int result = -1;
        if (ObjectUtils.isEmpty(features)) {
            return result;
        }
        if (pageParameter == null || ObjectUtils.isEmpty(pageParameter.locationId)) {
            return result;
        }
        try {
            for (int i = 0; i < features.size(); i++) {
                VisualFeature feature = features.get(i);
                if (feature == null || feature.feedItem == null) {
                    continue;
                }
                FeedItem feedItem = feature.feedItem;
                if (pageParameter.locationId.equals(feedItem.getAid())) {
                    return i;
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Removes the current page from the list after releasing its player, shows the empty state if
     * nothing is left, and otherwise selects the same index clamped to the new end.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void removeCurrentItem() {
        if (Check.isNull(adapter, currentHolder, mVisualFeatureRv)) {
            return;
        }
        // Both the position and the holder are looked up again, because currentHolder may no
        // longer be bound to that position.
        int pa = currentHolder.getAdapterPosition();
        RecyclerView.ViewHolder holder = mVisualFeatureRv.findViewHolderForAdapterPosition(pa);
        if (holder instanceof PlayableViewHolder) {
            ((PlayableViewHolder) holder).release();
        }
        adapter.remove(pa);
        adapter.notifyDataSetChanged();
        int size = adapter.getData().size();
        if (size == 0) {
            showEmptyState();
            return;
        }
        // Removing the last of 5 items (index 4) leaves 4, so index 3 is selected.
        final int position = pa > (size - 1) ? (size - 1) : pa;
        mVisualFeatureRv.post(() -> selectPage(position));
    }

    /**
     * Releases the player bound to the current page's position; it needs both currentHolder and
     * the list.
     */
    private void releaseCurrentHolder() {
        if (Check.isNull(currentHolder, mVisualFeatureRv)) {
            return;
        }
        int pa = currentHolder.getAdapterPosition();
        RecyclerView.ViewHolder holder = mVisualFeatureRv.findViewHolderForAdapterPosition(pa);
        if (holder instanceof PlayableViewHolder) {
            ((PlayableViewHolder) holder).release();
        }
    }

    private void showReportDialog(String aid) {
        ReportDialogController controller = new ReportDialogController(getActivity()).setContentId(aid);
        controller.setType(2);
        controller.show();
    }

    /**
     * Marks each recommended user of the card as unsubscribed in the adapter, skipping empty uids.
     */
    private void unsubscribeRecommendUsers(VisualFeature feature) {
        if (adapter == null || ObjectUtils.isEmpty(adapter.getData())) {
            return;
        }
        if (feature == null) {
            return;
        }
        if (feature.recommendSubscribeResponse == null) {
            return;
        }
        if (ObjectUtils.isEmpty(feature.recommendSubscribeResponse.getUidList())) {
            return;
        }
        List<String> uids = feature.recommendSubscribeResponse.getUidList();
        for (int i = 0; i < uids.size(); i++) {
            String uid = uids.get(i);
            if (ObjectUtils.isEmpty(uid)) {
                continue;
            }
            adapter.refreshSubscribe(uid, true);
        }
    }

    /**
     * Handles one feed reply: it updates the paging cursors, then prepends for pull-down, replaces
     * for refresh or a pending retry, or appends for load-more.
     */
    private void onFeedDataLoaded(Response<HttpResponse<VisualFeedDataResponse>> response,
                                  boolean isRefresh,
                                  boolean isPullDownLoadMore,
                                  VideoFeedDataRepoParameter repoParameter) {
        VisualFeedDataResponse result = null;

        if (response != null && response.body() != null && response.body().data != null) {
            result = response.body().data;
        }
        // An empty refresh in pull-to-load-more mode turns off refresh in the feed activity.
        if (isRefresh && (result == null || ObjectUtils.isEmpty(result.list))) {
            if (pageParameter != null && pageParameter.isPullToLoadMoreMode()) {
                pauseVideoActivity();
            }
        }
        if (result == null || ObjectUtils.isEmpty(result.list)) {
            if (isPullDownLoadMore) {
                setLoadingMore(false);
            }
        }
        boolean needStop = handleEmptyResponse(result, isRefresh, isPullDownLoadMore);
        if (needStop) {
            return;
        }

        // A forward page advances lastId, a pull-down advances firstId, and a refresh resets both
        // from the reply.
        if (!isPullDownLoadMore && !isRefresh) {
            lastId = result.lastId;
        }
        if (isPullDownLoadMore) {
            firstId = result.firstId;
        }
        if (isRefresh) {
            lastId = result.lastId;
            firstId = result.firstId;
        }
        // Only non-empty replies reach this point, so currentPage counts pages that returned
        // items.
        currentPage += 1;

        // Prepended items push the current item down, so the position moves by their count:
        // current 2 with 5 new items becomes 7.
        if (isPullDownLoadMore) {
            List<VisualFeature> features = new ArrayList<>(result.list);
            if (adapter != null) {
                needsPreloadReset = true;
                int oldPosition = Math.max(currentAdapterPosition(), 0);
                adapter.addData(0, features);
                setCurrentPosition(oldPosition + features.size());
            }
            return;
        }

        try {
            ArrayList<VisualFeature> newList = new ArrayList<>(result.list);
            // A retry sets refreshPending, so its reply replaces the list even when it did not
            // come from a refresh call.
            if (isRefresh || refreshPending) {
                refreshPending = false;
                appendFeatures(newList);
            } else if (adapter != null) {
                adapter.addData(newList);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                return;
            }
            // The recommend-subscribe empty flag from the server is passed on only while the
            // activity is alive.
            if (result.param != null
                    &&
                    result.param.recommendSubscribeDataEmpty
                    &&
                    ActivityUtils.isActivityAlive(getActivity())) {
                RecommendSubscribeUserReqUtils.dataEmpty(getActivity());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * @return true when the response needs no further handling
     */
    private boolean handleEmptyResponse(@Nullable VisualFeedDataResponse response,
                                        boolean isRefresh,
                                        boolean isPullDownLoadMore) {
        // A filter-empty reply is not treated as the end of the feed: except for pull-down it
        // completes the load-more and immediately requests the next page.
        boolean isEmpty = response == null || ObjectUtils.isEmpty(response.list);
        boolean isFilterEmpty = response != null && response.param != null && response.param.isFilterEmpty;
        if (isFilterEmpty) {
            if (!isPullDownLoadMore) {
                adapter.getLoadMoreModule().loadMoreComplete();
                reloadFeeds(false);
            }
            return true;
        }
        // An empty refresh shows the empty state, an empty load-more marks the end of paging, and
        // an empty pull-down changes nothing here.
        if (isEmpty) {
            if (isRefresh) {
                showEmptyState();
            } else if (!isPullDownLoadMore) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return true;
        }
        return false;
    }

    /**
     * The item leaves the list before the dislike request is sent, and the reply is ignored.
     */
    private void dislikeFeed(String data) {
        removeCurrentItem();
        VisualDataRepo.newInstance()
                .dislikeVisualVideo(data)
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommonEntity>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommonEntity>> response) {

                    }
                });
    }

    /**
     * Stores a read record for the current video's aid; live holders and items without an aid are
     * skipped.
     */
    private void saveReadRecord() {
        if (getContext() == null) {
            return;
        }
        FeedItem item = null;
        if (currentHolder instanceof VisualFeatureVideoViewHolder) {
            item = ((VisualFeatureVideoViewHolder) currentHolder).getFeedItem();
        }
        if (item == null || ObjectUtils.isEmpty(item.getAid())) {
            return;
        }
        TrackRecord record = TrackRecord.newInstance(item.getAid(), 1, item.video);
        TrackRecorder.newInstance(getContext()).insertOrReplaceTx(record);
    }

    /**
     * Only inside VisualVideoFeedActivity are page stay and page view callbacks forwarded to this
     * fragment's own event builders.
     */
    private void registerPlayListener() {
        if (!(getActivity() instanceof VisualVideoFeedActivity)) {
            return;
        }
        registerOnPageViewListener(new PageStayListener() {

            @Override
            public void onPageStay(long startTime, long start, long end, boolean isClose) {
                super.onPageStay(startTime, start, end, isClose);
                VisualFeatureFragment.this.onPageStayEvent(startTime, start, end, isClose);
            }

            @Override
            public void onPageView() {
                VisualFeatureFragment.this.onPageViewEvent();
            }
        });
    }

    /**
     * Builds the list, its paging layout manager, adapter and scroll listeners; it runs from
     * onViewCreated after the views are bound and before the first load.
     */
    private void initViews() {

        initRetryListener();

        // The live notice is created only for source 8520, so liveNoticeManager is null for every
        // other source.
        if (fromSource == 8520) {
            liveNoticeManager = new VisualLiveNoticeManager(this, mRootLayout);
            registerLifeCycle(liveNoticeManager);
        }

        preloadManager = HXMediaPreloadManger.newInstance().loadTaskType(VideoPreLoadTask.class);

        layoutManager = new ViewPagerLayoutManager(getActivity(), OrientationHelper.VERTICAL);
        // The manager's init callback goes to onPageSelected, its selected callback to
        // onPageSettled and its release callback to onPageReleased.
        layoutManager.setPageListener(new OnViewPagerListener() {
            @Override
            public void onPageSelected(int position, boolean isVisible) {
                VisualFeatureFragment.this.onPageSettled(position, isVisible);
            }

            @Override
            public void onPageInit(int position, boolean isVisible) {
                VisualFeatureFragment.this.onPageSelected(position, isVisible);
            }

            @Override
            public void onPageRelease(int position, boolean isVisible) {
                VisualFeatureFragment.this.onPageReleased(position, isVisible);
            }
        });

        mVisualFeatureRv.setLayoutManager(layoutManager);
        adapter = new VisualFeatureAdapter(fromSource);
        adapter.bindFragment(this);
        // Load-more is triggered when 5 items remain below the current one.
        adapter.getLoadMoreModule().setPreLoadNumber(5);
        mVisualFeatureRv.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        // Without an item animator, inserts and removals show at once, so page positions are
        // stable when the delayed settles run.
        mVisualFeatureRv.setItemAnimator(null);
        CustomLoadMoreView mLoaderView = new CustomLoadMoreView();
        adapter.getLoadMoreModule().setLoadMoreView(mLoaderView);
        mVisualFeatureRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Going idle clears the accumulated scroll offset on the current video holder.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    resetScrollOffset();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                onVideoScrolled(recyclerView, dx, dy);
            }
        });

        // Marked visible here, so the exposure reporters work from the first layout.
        setUserVisible(true);
        // Each newly exposed position triggers both the feed exposure and, when the item carries a
        // rank, the rank entry exposure.
        exposureListener = new AbstractOnExposureListener(mVisualFeatureRv) {
            @Override
            public void onItemExposed(int position) {
                reportFeedExposure(position);
                reportRankExposure(position);
            }
        };
        mVisualFeatureRv.addOnScrollListener(exposureListener);
        registerPlayListener();
    }

    /**
     * Adds each vertical delta to the running offset: deltas of 30 and -10 leave 20 until the list
     * goes idle.
     */
    private void onVideoScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollOffset += dy;
        if (currentHolder instanceof VisualFeatureVideoViewHolder) {
            ((VisualFeatureVideoViewHolder) currentHolder).setScrollStatus(scrollOffset);
        }
    }

    /**
     * Sends a moduleExposure event for the rank entry of the item at position; items without
     * videoRank, invisible pages and other hosts send nothing.
     */
    private void reportRankExposure(int position) {
        try {
            if (!isUserVisible()) {
                return;
            }
            if (adapter == null || ObjectUtils.isEmpty(adapter.getData())
                    || position < 0
                    || position >= adapter.getData().size()) {
                return;
            }
            VisualFeature feature = adapter.getItem(position);
            if (feature == null) {
                return;
            }
            FeedItem feedItem = feature.feedItem;
            String aid = String.valueOf(feedItem != null ? feedItem.getAid() : "");
            String videoId = String.valueOf(feedItem != null && feedItem.video != null
                    ? feedItem.video.object_id
                    : "");
            String tab_name = null;
            String tracking_id = "";
            String rank_name = "";
            boolean isMainTab = getActivity() instanceof MainActivity;
            if (isMainTab) {
                tracking_id = "26971d78468b39208a25a2312f9cecaa";
                tab_name = "推荐";
            } else if (getActivity() instanceof VisualVideoFeedActivity) {
                tracking_id = "c486d6af535c330961137179d4d3b2f2";
            } else {
                return;
            }
            XiuStarEntity entity = feedItem != null ? feedItem.videoRank : null;
            if (entity == null) {
                return;
            }
            // Rank types 1, 2 and 3 get fixed labels; any other type sends empty names.
            int type = ParseUtils.parseInt(entity.rank_type);
            String rank_type_name = "";
            if (type == 1) {
                rank_name = "当天最热";
                rank_type_name = "当天最热";
            }
            if (type == 2) {
                rank_name = "本周最热";
                rank_type_name = "本周最热";
            }
            // Type 3 puts entity.period_num into the rank name through String.format, while
            // rank_type keeps the label alone.
            if (type == 3) {
                rank_name = String.format("作嗅之星视频榜单%s期", entity.period_num);
                rank_type_name = "作嗅之星视频榜单";
            }
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(getContext())
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addParam("page_position", "榜单入口")
                    .addParam("aid", aid)
                    .addParam("rank_name", rank_name)
                    .addParam("rank_type", rank_type_name)
                    .addParam("video_id", videoId)
                    .addParam("tracking_id", tracking_id);
            if (ObjectUtils.isNotEmpty(tab_name)) {
                builder.addParam("tab_name", tab_name);
            }
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the whole list after a refresh; if the located item is not first, the items before
     * it are held in pendingFeatures and the list starts at it, so it becomes page 0 until
     * onFeedsAppended puts the rest back.
     */
    private void appendFeatures(List<VisualFeature> features) {
        releaseCurrentHolder();
        int locationIndex = findLocationIndex(features);
        String aid = pageParameter != null ? pageParameter.locationId : null;
        // Index 0 needs no split and -1 means not found; in both cases the full list is shown.
        if (locationIndex > 0 && locationIndex < features.size()) {
            if (pageParameter != null) {
                pageParameter.locationId = null;
            }
            pendingFeatures = Lists.newArrayList(features.subList(0, locationIndex));
            features = features.subList(locationIndex, features.size());
        }
        // Rank sources have no further pages, so load-more is closed at once.
        adapter.setNewInstance(features);
        if (isRankSource()) {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
        // Later replacements settle page 0 explicitly, while the first one relies on the layout
        // manager's own callbacks.
        if (!isFirstData) {
            mVisualFeatureRv.post(this::selectFirstPage);
        } else if (fromSource == 8520) {
            mainTabFlag = ActivityManager.getInstance().getStackTopActivity() instanceof MainActivity;
        }
        final int position = locationIndex;
        final String locationId = aid;
        // The locationId is captured before it is cleared above, so the rank lookup in
        // onFeedsAppended still has it.
        mVisualFeatureRv.postDelayed(() -> onFeedsAppended(position, locationId), 300);
        isFirstData = false;
        mVisualFeatureRv.postDelayed(this::refreshExposure, 1000);
    }

    /**
     * ParseUtils.parseInt turns the source text into a number before it is compared with 8.
     */
    private boolean isRankSource() {
        return pageParameter != null && ParseUtils.parseInt(pageParameter.source) == 8;
    }

    /**
     * Settles page 0 only while the page is alive, then sets mainTabFlag so the resume path does
     * not repeat it.
     */
    private void selectFirstPageIfActive() {
        if (!isPageAlive()) {
            return;
        }
        onPageSettled(0, true);
        mainTabFlag = true;
    }

    /**
     * Asks for the FM update when isLoadMore is true and passes the data to the parent container;
     * the request stops when the view is destroyed.
     */
    @Deprecated
    private void loadFmUpdate(boolean isLoadMore) {
        if (!isLoadMore) {
            return;
        }
        long last = PersistenceUtils.getVisualFmUpdateTimeStamp();
        // The stored time stamp is divided by 1000 before sending, so a positive millisecond value
        // goes out in seconds and 0 goes out unchanged.
        if (last > 0) {
            last = last / 1000;
        }
        VisualDataRepo.newInstance().reqVisualFmUpdate(last)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<VisualFmUpdateData>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<VisualFmUpdateData>> response) {
                        if (response == null || response.body() == null || response.body().data == null) {
                            return;
                        }
                        VisualFmUpdateData data = response.body().data;
                        if (getParentFragment() instanceof VisualContainerV2Fragment) {
                            ((VisualContainerV2Fragment) getParentFragment()).updateFmData(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The state views show in the layout only while it is VISIBLE; hideLoadingState switches it
     * back to content and hides it.
     */
    private void showEmptyState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showErrorState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
            mMultiStateLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoadingState() {
        if (mMultiStateLayout != null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
            mMultiStateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When online it shows the loading state (if the layout is shown) and starts a full refresh;
     * offline it only switches to the network error state and loads nothing.
     */
    private void showStateView() {
        if (NetworkUtils3.isConnected()) {
            if (mMultiStateLayout != null && mMultiStateLayout.getVisibility() == View.VISIBLE) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            }
            reloadFeeds(true);
        } else {
            if (mMultiStateLayout != null) {
                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
            }
        }
    }

    private FeedItem findFeedItemByAid(String aid) {
        if (adapter == null || ObjectUtils.isEmpty(adapter.getData())) {
            return null;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            VisualFeature feature = adapter.getData().get(i);
            if (feature == null || feature.feedItem == null) {
                continue;
            }
            FeedItem feedItem = feature.feedItem;
            if (feedItem == null) {
                continue;
            }
            if (ObjectUtils.isNotEmpty(feedItem.getAid())
                    && feature.feedItem.getAid().equals(aid)) {
                return feature.feedItem;
            }
        }
        return null;
    }

    /**
     * Called by the retry listener; while offline it only ends the running refresh indicators.
     */
    private void onRetryState(RefreshLayout event) {
        // Set before checking the network, so it stays set until a successful reply arrives.
        refreshPending = true;
        if (NetworkUtils3.isConnected()) {
            showStateView();
        } else {
            notifyRefreshFinished();
        }
    }

    private void initRetryListener() {
        retryListener = event -> onRetryState(event);
    }

    /**
     * Reports the pull-up gesture click; exceptions are discarded without logging.
     */
    private void trackPullGesture() {
        try {
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(this)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "拉起推荐流操作手势点击")
                    .addParam("tracking_id", "9b4aa1c85a0fb35c76aa34dc2e3dd0e1");
            HaTracker.onEvent(builder.build());
        } catch (Exception e) {

        }
    }

    /**
     * Hides the page being left and resets its video view, except for page 0; the flag is stored
     * inverted as isScrollingUp.
     */
    private void onPageReleased(int position, boolean isAutoNext) {
        if (mVisualFeatureRv == null) {
            return;
        }
        RecyclerView.ViewHolder holder = mVisualFeatureRv.findViewHolderForAdapterPosition(position);
        if (holder instanceof PlayableViewHolder) {
            ((PlayableViewHolder) holder).onHidden();
        }

        // The first page keeps its video view state on release.
        if (position != 0) {
            resetHolderAt(position);
        }
        isScrollingUp = !isAutoNext;
    }

    /**
     * Runs on the pool thread: it pulls one frame from the default link, takes width and height
     * from the stream metadata, falling back to the stored size when a value is not positive, and
     * stores frame and size on the VideoInfo.
     */
    private static void extractCoverFrame(VideoInfo feedPart, long time, int position) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            Map<String, String> headers = new HashMap<>(2);
            mediaMetadataRetriever.setDataSource(feedPart.getVideoLinkDefault(), headers);
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
            if (bitmap == null) {
                return;
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 60, byteArrayOutputStream);
            String videoWidth = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String videoHeight = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            // A missing dimension makes parseInt throw, so the catch below skips storing the size
            // and the frame for this video.
            int width = Integer.parseInt(videoWidth);
            int height = Integer.parseInt(videoHeight);
            // A metadata width of 0 with a stored width of 720 keeps 720.
            width = width <= 0 ? (int) feedPart.width : width;
            height = height <= 0 ? (int) feedPart.height : height;
            feedPart.width = width;
            feedPart.height = height;
            // Setting the bitmap is what makes cacheCoverFrame skip this video later.
            feedPart.coverBitmapFromNet = bitmap;
            long last = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fetches the custom cover into Glide's cache with a black placeholder; nothing is fetched
     * without a cover URL or a live activity.
     */
    public void preloadCustomCover(@NonNull VideoInfo info, int position) {
        if (TextUtils.isEmpty(info.getVideoCustomCover())) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(getActivity())) {
            return;
        }
        Glide.with(getActivity())
                .load(info.getVideoCustomCover())
                .apply(new RequestOptions().placeholder(R.color.black))
                .preload();
    }

    /**
     * Queues one video for preload with its planned cache size and a forced size of two seconds of
     * video, tagged with its text and position; items without a default link are skipped.
     */
    private void preloadFeature(int position, @Nullable VisualFeature feature) {
        if (feature == null) {
            return;
        }
        FeedItem item = feature.feedItem;
        if (item == null) {
            return;
        }
        VideoInfo info = item.video;
        if (info != null && info.getVideoLinkDefault() != null) {
            Preload preload = new Preload();
            preload.setCacheSize(info.getPreloadPlanSize());
            preload.setUrl(info.getVideoLinkDefault());
            String title = item.getContent() + " " + position;
            preload.setTag(title);
            preload.setForceCacheSize(info.getSizeOfSeconds(2.0f));
            preloadManager.addTask(preload);
        }
    }

    /**
     * Records the newly initialised page: the previous feature moves to mPreVisualFeature and the
     * feature at position becomes current, or null if the position is outside the data.
     */
    private void onPageSelected(int position, boolean isAutoNext) {
        currentPosition = position;
        mPreVisualFeature = currentFeature;
        try {
            currentFeature = adapter.getData().get(position);
        } catch (NullPointerException | IndexOutOfBoundsException e) {
            currentFeature = null;
        }
        if (mVisualFeatureRv == null) {
            return;
        }
        // The holder found at the new position is released, so playback there starts again when
        // onPageSettled calls onVisible.
        final RecyclerView.ViewHolder holder = mVisualFeatureRv.findViewHolderForAdapterPosition(position);
        if (holder instanceof PlayableViewHolder) {
            ((PlayableViewHolder) holder).release();
        }
    }

    /**
     * Opens the article page for the item as a rank detail, passing rank id, aid and source 8 in
     * the URL and the rank type with the current video in the router bundle.
     */
    private void openRankPage(FeedItem itemInfo, XiuStarEntity entity) {
        String objectId = String.valueOf(itemInfo.getAid());
        String url = UrlBuilder.buildArticleUrl(objectId);
        UrlParams params = UrlParams.create();
        params.type = "detail";
        params.source = "8";
        params.rankId = String.valueOf(entity.rank_id);
        params.aid = String.valueOf(itemInfo.getAid());
        url = UrlBuilder.appendParams(url, params);
        Bundle bundle = new Bundle();
        Router.Args args = new Router.Args(url, bundle);
        HXSearchVideoRouterParam searchVideoRouterParam = new HXSearchVideoRouterParam();
        searchVideoRouterParam.setType(entity.rank_type);
        searchVideoRouterParam.setVideoInfo(currentVideoInfo());
        args.getBundle().putSerializable("com.galnera.arg_data", searchVideoRouterParam);
        args.url = url;
        Router.openWithArgs(getActivity(), args);
    }

    private VideoInfo currentVideoInfo() {
        if (currentHolder instanceof VisualFeatureVideoViewHolder) {
            return ((VisualFeatureVideoViewHolder) currentHolder).getVideoInfo();
        }
        return null;
    }

    /**
     * Passes through to preloadAround.
     */
    private void preloadAt(int position) {
        preloadAround(position);
    }

    private void initStateLayout() {
        mMultiStateLayout.setOnStateViewCreatedListener(this::onStateViewCreated);
    }

    private void initExtras() {
    }

    private void onRetryClick(View view) {
        showStateView();
    }

    /**
     * Only error and network error views get the retry click, which reruns showStateView.
     */
    private void onStateViewCreated(View view, int state) {
        if (state == MultiStateLayout.STATE_ERROR
                || state == MultiStateLayout.STATE_NETWORK_ERROR) {
            view.setOnClickListener(this::onRetryClick);
        }
    }

    /**
     * Offline, the load-more footer switches to its failed state at once instead of sending a
     * request.
     */
    private void onLoadMore() {
        if (NetworkUtils3.isConnected()) {
            reloadFeeds(false);
        } else {
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreFail();
            }
        }
    }

    /**
     * Resets the video view of the holder the adapter keeps for position, which can be a page not
     * on screen; non-video holders are left alone.
     */
    private void resetHolderAt(int position) {
        if (mVisualFeatureRv == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        // getHolderArray is queried by position directly, so positions such as -1 or one past the
        // end are looked up too.
        RecyclerView.ViewHolder holder = adapter.getHolderArray().get(position);
        if (holder instanceof VisualFeatureVideoViewHolder) {
            ((VisualFeatureVideoViewHolder) holder).resetVideoView();
        }
    }

    /**
     * Removal and live cleanup settle the target page through this with the flag set, since no
     * layout callback does it for them.
     */
    private void selectPage(final int position) {
        onPageSettled(position, true);
    }

    public void pauseVideoActivity() {
        if (getActivity() instanceof VisualVideoFeedActivity) {
            ((VisualVideoFeedActivity) getActivity()).setRefreshEnabled(false);
            ((VisualVideoFeedActivity) getActivity()).setAllowRefresh(false);
        }
    }

    public void releaseVideoHolder() {
        if (currentHolder instanceof VisualFeatureVideoViewHolder) {
            ((VisualFeatureVideoViewHolder) currentHolder).onViewRecycled();
        }
    }

    /**
     * Makes the holder at position current and visible, then works in the scroll direction:
     * scrolling up may load older items, resets the holder above and warms the two previous
     * covers; otherwise it resets the holder below and warms the two next covers.
     */
    private void onPageSettled(final int position, boolean isAutoNext) {
        if (mVisualFeatureRv == null || adapter == null) {
            return;
        }
        // The callback with a false flag is ignored, so currentHolder keeps the last settled page.
        if (!isAutoNext) {
            return;
        }
        currentHolder = mVisualFeatureRv.findViewHolderForAdapterPosition(position);
        if (currentHolder instanceof PlayableViewHolder) {
            ((PlayableViewHolder) currentHolder).onVisible();
        }

        // The read record is saved for the holder that has just become current.
        saveReadRecord();

        if (isScrollingUp) {
            preloadIfNeeded(position);
        }

        if (isScrollingUp) {
            resetHolderAt(position - 1);
            preloadPreviousTwo(position);
        } else {
            resetHolderAt(position + 1);
            preloadNextTwo(position);
        }
    }

    /**
     * Background audio is released only if it has a playlist; the live mini window is always asked
     * to close.
     */
    private void stopAudioAndLive() {
        if (ObjectUtils.isNotEmpty(AudioPlayerManager.getInstance().getPlaylist())) {
            AudioPlayerManager.getInstance().release();
        }
        LiveWindow.getInstance().closeMiniWindow();
    }

    public void reloadFeeds(boolean isRefresh) {
        loadFeeds(isRefresh, false);
    }

    /**
     * The layout manager moves its current page without a smooth scroll; before initViews there is
     * nothing to move.
     */
    public void setCurrentPosition(int position) {
        if (layoutManager == null) {
            return;
        }
        layoutManager.setCurrentPosition(position);
    }

    /**
     * -1 when no page has settled yet; otherwise the current holder's adapter position, which can
     * differ from currentPosition after inserts.
     */
    public int currentAdapterPosition() {
        return currentHolder != null ? currentHolder.getAdapterPosition() : -1;
    }

    /**
     * Only for source 8520 does visibility change player lifecycles, mute state, the live notice,
     * live holder playback and background media.
     */
    @Override
    public void refreshOnShow() {
        if (fromSource == 8520) {
            VideoPlayerManager.getInstance().checkMultiplePlayingPlayerLifeCycle(isPageAlive(), fromSource);
            VisualVolumeUtils.checkVisualVideoTimeStampSetVolumeMute(isPageAlive());
            if (liveNoticeManager != null) {
                liveNoticeManager.onVisibleChanged(isPageAlive());
            }
            setLiveHolderActive(isPageAlive());
            checkStopMedia();
        }
    }

    /**
     * Resumes or pauses the current page only when it is a live holder.
     */
    public void setLiveHolderActive(boolean isActive) {
        if (isActive) {
            resumeLiveHolder();
        } else {
            pauseLiveHolder();
        }
    }

    private void resumeLiveHolder() {
        if (currentHolder instanceof VisualFeatureLiveViewHolder) {
            ((VisualFeatureLiveViewHolder) currentHolder).refreshOnResume();
        }
    }

    private void pauseLiveHolder() {
        if (currentHolder instanceof VisualFeatureLiveViewHolder) {
            ((VisualFeatureLiveViewHolder) currentHolder).pausePlayback();
        }
    }

    /**
     * Builds one feed request and subscribes to it; a refresh first resets the cursors, page
     * counter, current item and load-more parameter, and the reply goes to onFeedDataLoaded or, on
     * failure, to the error state or load-more failure.
     */
    public void loadFeeds(boolean isRefresh, boolean isPullDownLoadMore) {
        List<VisualFeature> currentList = null;
        if (isRefresh) {
            refreshCount = refreshCount + 1;
            lastId = null;
            firstId = null;
            currentPage = 0;
            currentPosition = -1;
            currentFeature = null;
            loadMoreParameter = new VideoFeedLoadMoreParameter();
        }
        // The current video holder is recycled before every request, not only on refresh.
        releaseVideoHolder();
        final VideoFeedDataRepoParameter repoParameter = new VideoFeedDataRepoParameter();
        repoParameter.source = ParseUtils.parseInt(pageParameter.source);
        repoParameter.searchVideoKey = pageParameter.searchVideoKey;
        repoParameter.currentLoadList = adapter != null ? adapter.getData() : currentList;
        repoParameter.searchWorld = pageParameter.searchWorld;
        repoParameter.isRefresh = isRefresh;
        repoParameter.isPullDownLoadMore = isPullDownLoadMore;
        repoParameter.sourceId = pageParameter.sourceId;
        repoParameter.feedType = pageParameter.getFeedType();
        // String.valueOf turns a null cursor into the text null, which is what the repository
        // receives right after a refresh.
        repoParameter.lastId = String.valueOf(lastId);
        repoParameter.firstId = String.valueOf(firstId);
        // A positive currentPage in the page parameter overrides the counter on every request.
        if (ParseUtils.parseInt(pageParameter.currentPage) > 0) {
            currentPage = ParseUtils.parseInt(pageParameter.currentPage);
        }
        repoParameter.currentPage = currentPage;
        // While only one refresh has happened, that refresh asks for objectId as the top item and
        // every load-more after it filters objectId out; a located item disables both.
        if (refreshCount == 1) {
            if (isRefresh && ObjectUtils.isEmpty(pageParameter.locationId)) {
                repoParameter.topContentId = pageParameter.objectId;
            }
            if (ObjectUtils.isEmpty(pageParameter.locationId)) {
                repoParameter.filterTopContentId = pageParameter.objectId;
            }
        }
        repoParameter.type = pageParameter.routerParam != null ? pageParameter.routerParam.getType() : "";
        repoParameter.origin = pageParameter.routerParam != null ? pageParameter.routerParam.getOrigin() : 0;
        repoParameter.isUseSimilarContent = pageParameter.routerParam != null && pageParameter.routerParam.isUseSimilarContent();
        // The rank dialog opens automatically only for the initial load of source 8.
        shouldAutoShowRank = isInitialLoad && 8 == repoParameter.source;
        isPullLoading = isPullDownLoadMore;
        repoParameter.loadMoreParameter = loadMoreParameter;
        Bundle bundle = new Bundle();
        VisualViewHolderParameter viewHolderParameter = new VisualViewHolderParameter();
        viewHolderParameter.launchPageParameter = pageParameter;
        viewHolderParameter.repoParameter = repoParameter;
        bundle.putSerializable("com.galnera.arg_data", viewHolderParameter);
        // The adapter gets the launch and request parameters under the same key used for fragment
        // arguments.
        adapter.setArguments(bundle);
        repoParameter.isPullToLoadMoreMode = pageParameter.isPullToLoadMoreMode();
        //目标定位 加入第一个item进行查找处理
        if (pageParameter.isPullToLoadMoreMode()) {
            // In pull-to-load-more mode the top item becomes the target that findLocationIndex
            // looks for; outside the first refresh this is null.
            pageParameter.locationId = repoParameter.topContentId;
        }
        // The repository is created once and reused for every later request.
        if (dataRepo == null) {
            dataRepo = VideoFeedDataRepo.newInstance();
        }
        dataRepo.setContext(getActivity());
        // The subscription ends when the view is destroyed, so replies never reach a destroyed
        // list.
        dataRepo.reqData(repoParameter)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<VisualFeedDataResponse>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<VisualFeedDataResponse>> response) {
                        // The refresh indicators stop before the reply is processed, even for an
                        // empty reply.
                        if (isRefresh) {
                            notifyRefreshFinished();
                        }
                        onFeedDataLoaded(response, isRefresh, isPullDownLoadMore, repoParameter);
                        // onDataRefresh runs for refreshes after the initial load only.
                        if (isRefresh && !isInitialLoad) {
                            onDataRefresh();
                        }
                        isInitialLoad = false;
                        if (isPullDownLoadMore) {
                            isPullLoading = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (isPullDownLoadMore) {
                            isPullLoading = false;
                        }
                        // A failed refresh shows the error state with its retry click; a failed
                        // page load marks the load-more footer as failed so it can be retried.
                        if (isRefresh) {
                            notifyRefreshFinished();
                            showErrorState();
                            if (pageParameter != null
                                    && pageParameter.isPullToLoadMoreMode()) {
                                pauseVideoActivity();
                            }
                        } else {
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Reflects the last setUserVisible call, which initViews makes with true.
     */
    @Override
    public boolean isUserVisible() {
        return isVisibleToUser;
    }

    @Override
    public void setUserVisible(boolean visibleToUser) {
        isVisibleToUser = visibleToUser;
    }

    /**
     * Stops the refresh indicator in both possible hosts, whichever applies.
     */
    private void notifyRefreshFinished() {
        if (getParentFragment() instanceof VisualContainerV2Fragment) {
            ((VisualContainerV2Fragment) getParentFragment()).finishRefresh();
        }
        if (getActivity() instanceof VisualVideoFeedActivity) {
            ((VisualVideoFeedActivity) getActivity()).finishRefresh();
        }
    }

    /**
     * Always true here.
     */
    public boolean isPullEnabled() {
        return true;
    }
}
