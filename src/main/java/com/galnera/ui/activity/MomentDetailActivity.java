/*
 * Shows one moment's detail: a header with the content and any video, a list of comments followed
 * by related videos, and a bottom bar for praise, favorite, reward and comment counts. onCreate
 * reads the launch extras, builds the state layout and list, and then requestMomentDetail fetches
 * the detail. On success it fills the header and bottom bar, and loadComments starts the comment
 * and related-video requests, whose results meet through the shared isCommentsBound and
 * relatedResponse fields so related rows are appended only after the comments are in place.
 * Exposure of related rows is reported while scrolling and also stored locally, and those stored
 * ids feed the next related-video request. Sync callbacks and bus events apply praise, favorite,
 * reward, follow, vote and comment changes made elsewhere to the loaded momentDetail.
 */
package com.galnera.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseActivity;
import com.galnera.common.Toasts;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.helper.AudioPlayerHelper;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.bean.HaLogFactory;
import com.galnera.component.ha.bean.Param;
import com.galnera.component.ha.extension.AbstractOnExposureListener;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.utils.HaUtils;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.db.moment.MomentRecommend;
import com.galnera.db.moment.MomentRecommendVideoManger;
import com.galnera.module.article.entity.HXArticleDetailRelatedResponse;
import com.galnera.module.article.entity.HXArticleDetailZip;
import com.galnera.module.article.entity.HXArticleMultiItemEntity;
import com.galnera.module.articledetail.ExcellentCommentFloatViewBinder;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.moment.controller.ISyncMomentListener;
import com.galnera.module.moment.controller.MomentSyncController;
import com.galnera.module.moment.controller.HXMomentDataManage;
import com.galnera.module.moment.detail.MomentDetailBottomBinder;
import com.galnera.module.moment.detail.MomentDetailHeaderBinder;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.module.moment.ui.MomentDetailLaunchParameter;
import com.galnera.ui.adapter.MomentDetailAdapterV2;
import com.galnera.utils.UMEvent;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.WrapLinearLayoutManager;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.player.videohistory.VideoHistory;
import com.galnera.widget.player.videohistory.VideoHistoryManager;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.ActivityEvent;

import com.galnera.component.event.Event;

import com.galnera.component.ActivityManager;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.galnera.component.ha.PageInfo;

import com.galnera.common.controller.CommentDialogController;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态详情页
 */
public class MomentDetailActivity extends BaseActivity implements ISyncMomentListener {

    /**
     * The bottom binder attaches to this container in initRecyclerView.
     */
    @Bind(R.id.ll_detail_all)
    LinearLayout mLlBottomAll;
    /**
     * Stays hidden until requestMomentDetail receives a non-null detail, then is made visible.
     */
    @Bind(R.id.bottom_bar)
    LinearLayout mBottomBar;
    /**
     * Holds the last detail loaded by requestMomentDetail and is null until then; the handlers
     * that edit counts return early while it is null. onDestroy of another instance reads this
     * field through the activity stack.
     */
    public MomentDetail momentDetail;
    /**
     * Created in initRecyclerView, which runs before the first request, so the success callback
     * uses it without a null check.
     */
    private MomentDetailAdapterV2 adapter;
    @Bind(R.id.rel_root_view)
    RelativeLayout mRootView;
    /**
     * Set from outside through setVideoTransitionsManager. When present and entered, it takes over
     * back presses, and it also receives configuration changes.
     */
    public VideoTransitionsManager backHandler;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    /**
     * Comes from the launch intent and is replaced by onNewIntent when a different non-empty id
     * arrives. It is the request key and is sent with every tracking event.
     */
    private String momentId;
    /**
     * Optional comment to open on the first load; it is also passed to the comment request.
     */
    private String commentId;
    private int loadState = 0x0;
    private AbstractOnExposureListener exposureListener;
    private String visitSource;
    /**
     * Optional list item passed in the intent; only its video play state is copied onto the loaded
     * detail.
     */
    private Moment moment;
    private boolean isNewTask;
    private boolean isPushOfflineMessage;
    private String liveId;
    /**
     * Playback position from the intent. It is applied to the video only on the first successful
     * load, under Wi-Fi with autoplay allowed.
     */
    private long playTime = 0L;
    private MomentDetailHeaderBinder headerBinder;
    private MomentDetailBottomBinder bottomBinder;
    private ExcellentCommentFloatViewBinder excellentCommentBinder;
    /**
     * Registered as an event route in onCreate and unregistered in onDestroy. initRecyclerView
     * gives it the recycler view, the adapter and the moment id.
     */
    private MomentSyncController detailController;
    /**
     * Origin tag "6017". Sync callbacks carrying this same tag are skipped, and some bus events
     * are handled only when their from value matches it.
     */
    private String fromCode;
    /**
     * Becomes true after the first successful detail response and is never reset, so the intent's
     * play position is applied once.
     */
    private boolean isDataLoaded = false;
    private boolean isFirstLoad = true;   //首次加载时，若带有评论 id 则打开对应评论
    private boolean isFromRefresh;
    private boolean isOfflineSource;
    private boolean isPendingFlagA;
    private boolean hasPendingExposure;

    /**
     * Rebuilt from each comment response. It builds the comment rows, the related-video rows and
     * the divider between them.
     */
    private HXMomentDataManage detailDataProvider;

    /**
     * Comments the data provider kept out of the visible rows; they are passed to the adapter when
     * a comment is removed.
     */
    private List<CommentItem> commentItems;
    /**
     * True once the comment part of the list is in place, or once comments are known to be closed.
     * resetLoadState clears it before each detail request.
     */
    private boolean isCommentsBound;
    /**
     * Lets onFirstLoadComplete run once per moment id; onNewIntent clears it when a new id
     * arrives.
     */
    private boolean isCommentsRequested;
    /**
     * A related-video result waiting for the comments to bind. Whichever of the two requests
     * finishes last appends the related rows.
     */
    private HXArticleDetailRelatedResponse relatedResponse;

    @Override
    public int getLayoutId() {
        return R.layout.activity_moment_detail;
    }

    /**
     * 处理列表条目的曝光
     */
    private void onItemExposed(int position) {
        if (adapter == null) {
            return;
        }
        // Exposure positions count header rows, so the header count is subtracted to index the
        // adapter data. With one header, position 3 maps to data item 2, and the header itself
        // maps to -1 and is ignored.
        position -= adapter.getHeaderLayoutCount();
        if (position < 0 || position >= adapter.getData().size()) {
            return;
        }
        BaseMultiItemModel itemModel = adapter.getData().get(position);
        // A related row is both stored for future related-video requests and reported as exposed.
        // Other row types pass through both calls unchanged.
        recordRecommendedArticle(position, itemModel);
        reportRelatedArticleExposure(position, itemModel);
    }

    /**
     * The listener is kept in a field so that refreshExposure can restart exposure counting after
     * related rows are appended.
     */
    private void registerExposureListener() {
        exposureListener = new AbstractOnExposureListener(mRecyclerView) {
            @Override
            public void onItemExposed(int position) {
                MomentDetailActivity.this.onItemExposed(position);
            }
        };
        mRecyclerView.addOnScrollListener(exposureListener);
    }

    private void reportRelatedArticleExposure(int position, @Nullable BaseMultiItemModel itemModel) {
        // Only rows of item type 9006 that are HXArticleMultiItemEntity and carry a non-empty
        // article id are reported. Anything else, including null, returns here.
        if (!(itemModel instanceof HXArticleMultiItemEntity) || 9006 != itemModel.getItemType()) {
            return;
        }
        HXArticleMultiItemEntity relatedArticleEntity = (HXArticleMultiItemEntity) itemModel;
        FeedItem relatedArticle = relatedArticleEntity.relatedArticles;
        if (relatedArticle != null && !ObjectUtils.isEmpty(relatedArticle.getAid())) {

            String relatedId = relatedArticle.getAid();
            // A missing abtest, request id or video becomes an empty string, so each parameter is
            // always present in the event.
            String tagIds = ObjectUtils.isEmpty(relatedArticleEntity.abtest) ? "" : relatedArticleEntity.abtest;
            String requestID = ObjectUtils.isEmpty(relatedArticleEntity.request_id) ? "" : relatedArticleEntity.request_id;
            String videoId = relatedArticle.video != null ? String.valueOf(relatedArticle.video.object_id) : "";
            try {
                // The subscribe parameter is the module position made 1-based, so position 0 is
                // sent as "1". Builder or tracker exceptions are printed and swallowed, so
                // exposure handling goes on.
                HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(8).setEventName("moduleExposure")
                        .setModuleName("rows").addParam("page_position", "文末相关推荐").addParam("subscribe", String.valueOf(relatedArticleEntity.modulePosition + 1)).addParam("aid", relatedId)
                        .addParam("video_id", videoId).addParam("abtest", tagIds).addParam("request_id", requestID)
                        .addParam("moment_id", momentId)
                        .addParam("tracking_id", "383e7d44a41ba13c6b55b548a442ec0c").build()
                );
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }

    }

    /**
     * Pauses only when the audio manager reports a current track.
     */
    private void pauseAudioPlayback() {
        AudioPlayerManager manager = AudioPlayerManager.getInstance();
        if (ObjectUtils.isNotEmpty(manager.getCurrentAudio())) {
            AudioPlayerHelper.getInstance().pause();
        }
    }

    /**
     * Empties the adapter's data list and returns that same list object, now empty, so callers can
     * refill it in place. The removal notice starts after the header count, so header rows are not
     * part of it.
     */
    @NonNull
    private List<BaseMultiItemModel> clearAdapterItems(@NonNull MomentDetailAdapterV2 commentAdapter) {
        List<BaseMultiItemModel> allItems = commentAdapter.getData();
        if (ObjectUtils.isNotEmpty(allItems)) {
            // The removed count is taken before clear() empties the shared list.
            int removedCount = allItems.size();
            commentAdapter.getData().clear();
            commentAdapter.notifyItemRangeRemoved(commentAdapter.getHeaderLayoutCount(), removedCount);
        }
        return allItems;
    }

    /**
     * Builds an intent carrying the id and a type extra; the caller is responsible for starting
     * it.
     */
    public static Intent createIntent(Activity context, String objectId, int channelContentId) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra("com.galnera.arg_id", objectId);
        intent.putExtra("com.galnera.arg_type", channelContentId);
        return intent;
    }

    /**
     * Null-checked because it is also called from request callbacks.
     */
    private void hideRefreshing() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
        }
    }

    /**
     * Builds the id list sent with the related-video request. Stored recommended ids come first,
     * read with the video exposure limit and the value 3, followed by watched video ids. Nulls,
     * blank ids and duplicates are skipped, and first-seen order is kept.
     */
    private String buildRecentVideoIds() {

        List<MomentRecommend> momentRecommends = MomentRecommendVideoManger.newInstance(this).getList(VideoHistoryManager.getVideoExposureLimit(), 3);

        List<VideoHistory> videoHistories = VideoHistoryManager.get().queryAllSeeTimeLimit();
        List<String> videoIds = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(momentRecommends)) {
            for (int i = 0; i < momentRecommends.size(); i++) {
                MomentRecommend momentRecommend = momentRecommends.get(i);
                if (momentRecommend == null) {
                    continue;
                }
                if (ObjectUtils.isEmpty(momentRecommend.getObjectId())) {
                    continue;
                }
                if (!videoIds.contains(momentRecommend.getObjectId())) {
                    videoIds.add(momentRecommend.getObjectId());
                }
            }
        }
        if (ObjectUtils.isNotEmpty(videoHistories)) {
            for (int i = 0; i < videoHistories.size(); i++) {
                VideoHistory videoHistory = videoHistories.get(i);
                if (videoHistory == null) {
                    continue;
                }
                if (ObjectUtils.isNotEmpty(videoHistory.getAid())) {
                    String id = videoHistory.getAid();
                    if (!videoIds.contains(id)) {
                        videoIds.add(id);
                    }
                }
            }
        }

        // Each id is followed by a comma, and the final comma is dropped only when the text is
        // longer than two characters. For example, ids "11" and "22" give "11,22," and then
        // "11,22". With no ids the result is empty.
        StringBuilder videosBuilder = new StringBuilder();
        for (int i = 0; i < videoIds.size(); i++) {
            String id = videoIds.get(i);
            if (ObjectUtils.isNotEmpty(id)) {
                videosBuilder.append(id).append(",");
            }
        }
        if (videosBuilder.length() > 2) {
            videosBuilder.replace(videosBuilder.length() - 1, videosBuilder.length(), "");
        }

        return videosBuilder.toString();
    }

    /**
     * Replaces the list rows with those the data provider builds from the comment response, keeps
     * the held-back comments for later removal, and marks comments as bound.
     */
    private void bindCommentZip(@NonNull HXArticleDetailZip response, MomentDetail detail) {
        if (adapter == null) {
            return;
        }
        detailDataProvider = new HXMomentDataManage(response.getCommentList(), response.getRankMemberList());
        detailDataProvider.objectHashcode = this.hashCode();
        detailDataProvider.setMomentDetail(detail);
        detailDataProvider.setCommentTab(response.getCommentTab());

        // oldData is the adapter's own list, emptied in place, so addAll refills the adapter. The
        // insert notice then covers the new size, starting just after the headers.
        List<BaseMultiItemModel> oldData = clearAdapterItems(adapter);
        List<BaseMultiItemModel> newData = new ArrayList<>(detailDataProvider.getList());

        oldData.addAll(newData);
        commentItems = detailDataProvider.getResidueCommentList();
        adapter.notifyItemRangeInserted(adapter.getHeaderLayoutCount(), oldData.size());
        isCommentsBound = true;
        // Covers the case where the related-video request finished first and only stored its
        // result.
        if (relatedResponse != null) {
            bindRelatedArticles(relatedResponse);
        }
    }

    /**
     * Appends a divider and the related rows to the end of the list. It is only called once
     * comments are bound, so these rows always follow the comments.
     */
    private void bindRelatedArticles(@NonNull HXArticleDetailRelatedResponse response) {
        if (adapter == null) {
            return;
        }
        // If no comment response has built a provider, as on a comments-closed page, one is
        // created here just to build the rows.
        if (detailDataProvider == null) {
            detailDataProvider = new HXMomentDataManage();
        }

        List<HXArticleMultiItemEntity> relatedArticles = detailDataProvider.buildRelatedVideo(response);
        if (ObjectUtils.isNotEmpty(relatedArticles)) {
            List<BaseMultiItemModel> oldData = adapter.getData();
            if (ObjectUtils.isNotEmpty(oldData)) {
                BaseMultiItemModel footerItem = oldData.get(oldData.size() - 1);
                // A trailing row of type 9009 is dropped before appending. The notified position
                // is the header count plus the new size: with one header and five rows, the
                // removal is at position 5.
                if (footerItem.getItemType() == 9009) {
                    oldData.remove(footerItem);
                    adapter.notifyItemRemoved(adapter.getHeaderLayoutCount() + oldData.size());
                }
            }
            adapter.addData(detailDataProvider.createDivider(5));
            adapter.addData(relatedArticles);
        }

        // Exposure is restarted one second later, so newly appended rows already on screen get
        // counted. refreshExposureIfAlive skips this if the activity has gone.
        mRecyclerView.postDelayed(this::refreshExposureIfAlive, 1000L);
    }

    private void initStateLayout() {

        // Error and network-error views retry on tap. With a connection the page shows loading and
        // requests again; without one it stays in the network-error state.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {

            @Override
            public void onViewCreated(View createdViewList, int state) {
                if (state == MultiStateLayout.STATE_ERROR || state == MultiStateLayout.STATE_NETWORK_ERROR) {
                    createdViewList.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (NetworkUtils3.isConnected(MomentDetailActivity.this)) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                requestMomentDetail();
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });

        // Every state change goes through onStateChanged, which restyles the empty view.
        mMultiStateLayout.addOnStateChangedListener(state -> onStateChanged(state));
    }

    private void initRecyclerView() {
        // Default layout params are full width and wrap content, so item views created without
        // params fill the row width.
        WrapLinearLayoutManager layoutManager = new WrapLinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        adapter = new MomentDetailAdapterV2();
        adapter.setRecyclerView(mRecyclerView);
        // The adapter gets origin 6017 and the moment id as tracking arguments. momentId must
        // already be read from the intent, as onCreate does before it calls loadInitialData.
        Bundle trackParameters = new Bundle();
        trackParameters.putString("com.galnera.arg_origin", String.valueOf(6017));
        trackParameters.putString("com.galnera.arg_object_id", momentId);
        adapter.setBundle(trackParameters);
        // onCreate creates the sync controller before this runs, so here it receives the list, the
        // adapter and the id.
        if (detailController != null) {
            detailController.setRecyclerView(mRecyclerView);
            detailController.setAdapter(adapter);
            detailController.setMomentId(momentId);
        }

        adapter.setOrigin(fromCode);
        adapter.getLoadMoreModule().setEnableLoadMore(false);
        mRecyclerView.setAdapter(adapter);
        // With no item animator, the in-place removals and insertions from the binding methods
        // change rows without animation.
        mRecyclerView.setItemAnimator(null);

        View headerView = View.inflate(this, R.layout.moment_detail_header, null);
        headerBinder = new MomentDetailHeaderBinder();
        headerBinder.setImmersionBar(mImmersionBar);
        headerBinder.attachView(headerView);
        bottomBinder = new MomentDetailBottomBinder();
        bottomBinder.attachView(mLlBottomAll);
        bottomBinder.setOrigin(fromCode);
        // Shown again in requestMomentDetail once a detail arrives.
        headerView.setVisibility(View.GONE);
        adapter.addHeaderView(headerView);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
    }

    private void loadInitialData() {

        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);

        // Listeners and the adapter are set up before the first request, because the success
        // callback uses the adapter and the header binder.
        initStateLayout();
        initRecyclerView();
        mRefreshLayout.setOnRefreshListener(refreshLayoutEvent -> onRefreshRequested(refreshLayoutEvent));
        // Without a connection no request is made, and tapping the network-error view retries
        // later.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestMomentDetail();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }

    }

    /**
     * Called from a delayed post, when the activity may already be finishing. Any exception is
     * printed and ignored.
     */
    private void refreshExposureIfAlive() {
        try {
            if (ActivityUtils.isActivityAlive(this)) {
                refreshExposure();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Only the empty state is customized. It is reached when a successful response carries no
     * data, so its image and text show deleted content.
     */
    private void onStateChanged(int currentState) {
        if (MultiStateLayout.STATE_EMPTY == currentState) {
            View emptyView = mMultiStateLayout.getEmptyView();
            ((ImageView) emptyView.findViewById(R.id.iv_empty)).setImageResource(ThemeUtils.getResId(this, R.drawable.empty_img_deleted));
            ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(R.string.content_deleted);
        }
    }

    /**
     * Pull to refresh reloads the whole page through requestMomentDetail, which also reloads the
     * comments and related videos.
     */
    private void onRefreshRequested(RefreshLayout refreshLayoutEvent) {
        isFromRefresh = false;
        requestMomentDetail();
    }

    /**
     * Unlike startWithArgs, this also puts the whole launch parameter in the intent, and onCreate
     * keeps it in launchParameter. The live id extra is set only when non-null. newTask adds
     * FLAG_ACTIVITY_NEW_TASK as well as an extra that onCreate reads back.
     */
    public static void start(Context context, MomentDetailLaunchParameter launchParameter) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra("com.galnera.arg_id", launchParameter.objectId);
        intent.putExtra("com.galnera.arg_push_offline_message", launchParameter.offlineMessage);
        if (null != launchParameter.momentLiveId) {
            intent.putExtra("com.galnera.arg_moment_live_id", launchParameter.momentLiveId);
        }

        if (launchParameter.newTask) {
            intent.putExtra("com.galnera.arg_new_task", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("com.galnera.arg_data_page_parameter", launchParameter);
        context.startActivity(intent);

    }

    /**
     * Shared by startById, startWithLiveId and startNewTask. It sets the same extras as start,
     * except for the launch parameter.
     */
    public static void startWithArgs(Context context, String momentId, String liveId, boolean newTask,
                                     boolean isPushOfflineMessage) {
        Intent intent = new Intent(context, MomentDetailActivity.class);
        intent.putExtra("com.galnera.arg_id", momentId);
        intent.putExtra("com.galnera.arg_push_offline_message", isPushOfflineMessage);
        if (null != liveId) {
            intent.putExtra("com.galnera.arg_moment_live_id", liveId);
        }
        if (newTask) {
            intent.putExtra("com.galnera.arg_new_task", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }


    /**
     * Stores each exposed related article together with the current moment id, replacing any
     * earlier record. buildRecentVideoIds reads these records back for the next related-video
     * request. Store failures are printed and skipped.
     */
    private void recordRecommendedArticle(int position, @Nullable BaseMultiItemModel itemModel) {
        if (!(itemModel instanceof HXArticleMultiItemEntity) || 9006 != itemModel.getItemType()) {
            return;
        }
        HXArticleMultiItemEntity relatedArticleEntity = (HXArticleMultiItemEntity) itemModel;
        FeedItem relatedArticle = relatedArticleEntity.relatedArticles;
        if (relatedArticle == null || ObjectUtils.isEmpty(relatedArticle.getAid())) {
            return;
        }
        String relatedId = relatedArticle.getAid();
        try {
            MomentRecommend momentRecommend = new MomentRecommend(relatedId, momentId);
            MomentRecommendVideoManger.newInstance(this).insertOrReplace(momentRecommend);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }


    }

    /**
     * Chooses one of three paths from the loaded detail, and each path ends with a related-video
     * request. A total of 5 comments sends the request with the over-limit flag true, while 2
     * comments sends it false.
     */
    private void loadComments(@NonNull MomentDetail moment) {
        //有评论
        boolean hasRequestComment = moment.getTotalCommentNum() > 0;
        //评论数大于 3 条
        boolean isMoreThanLimit = moment.getTotalCommentNum() > 3;
        //禁止评论

        if (!moment.isOpenComment()) {
            // Closed comments count as bound, so the related rows can be appended to the emptied
            // list.
            isCommentsBound = true;
            if (adapter != null) {
                clearAdapterItems(adapter);
            }
            requestRelatedVideos();
            return;
        }

        //没有评论的情况
        if (!hasRequestComment) {
            // With no comments, an empty response is bound, so the list is reset and marked bound
            // without a network call.
            bindCommentZip(new HXArticleDetailZip(), moment);
            requestRelatedVideos();
            return;
        }

        //请求评论列表数据和相关推荐
        new MomentModel().reqMomentCommentZip(String.valueOf(momentId), isMoreThanLimit, commentId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<HXArticleDetailZip>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onNext(HXArticleDetailZip response) {

                        // A null response leaves the list unchanged and isCommentsBound false, so
                        // a related-video result stays stored but is not appended.
                        if (response == null) {
                            return;
                        }
                        bindCommentZip(response, moment);

                    }
                });
        // Sent without waiting for the comment response; the two results are joined through
        // isCommentsBound and relatedResponse.
        requestRelatedVideos();

    }

    /**
     * 获取动态详情数据
     */
    private void requestMomentDetail() {
        // Clears the join state before each load, so the comment and related-video results of this
        // load wait for each other again.
        resetLoadState();
        MomentModel momentModel = new MomentModel();
        momentModel.reqMomentDetailData(String.valueOf(momentId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<Response<HttpResponse<MomentDetail>>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                hideRefreshing();
                showErrorState();
            }

            @Override
            public void onNext(Response<HttpResponse<MomentDetail>> stringResponse) {
                // A missing or unsuccessful body shows the error state. A successful body with
                // null data is treated as deleted content and shows the empty state.
                if (stringResponse == null || stringResponse.body() == null || !stringResponse.body().success) {
                    showErrorState();
                    return;
                }

                MomentDetail moment = stringResponse.body().data;
                if (null == moment) {
                    showDeletedState();
                    return;
                }

                momentDetail = moment;
                if (momentDetail.user_info != null) {
                    adapter.setAuthorId(momentDetail.user_info.uid);
                    adapter.setIsAllowDeleteComment(momentDetail.isAllowDeleteComment, momentDetail.isShowDeleteReason);
                }
                if (momentDetail.video_info != null) {
                    LiveWindow.getInstance().closeMiniWindow();
                    AudioPlayerHelper.getInstance().close();
                    AudioPlayerManager.getInstance().replayCurrent();
                }
                adapter.setMoment(momentDetail);
                // Copied only when both the intent's list item and the loaded detail have video.
                if (MomentDetailActivity.this.moment != null && MomentDetailActivity.this.moment.video != null) {
                    //沿用列表页传入的视频播放状态
                    if (momentDetail.video_info != null) {
                        momentDetail.video_info.isInPlayingState = MomentDetailActivity.this.moment.video.isInPlayingState;
                    }
                }
                if (bottomBinder != null) {
                    bottomBinder.setData(momentDetail);
                    bottomBinder.updateFooter(momentDetail);
                }
                mBottomBar.setVisibility(View.VISIBLE);
                if (headerBinder != null && headerBinder.getView() != null) {
                    headerBinder.getView().setVisibility(View.VISIBLE);
                    headerBinder.setData(momentDetail);
                }
                // Later loads, including refreshes, skip this because isDataLoaded is already true
                // by then.
                if (NetworkUtils3.isWifiConnected() && Settings.isAllowAutoPlayer()) {
                    if (!isDataLoaded && momentDetail.video_info != null) {
                        momentDetail.video_info.playTime = playTime;
                        UMEvent.eventMap(App.getContext(), "app_24hours", "小视频自动播放的数量(开关打开且在wifi环境)");
                    }
                }
                isDataLoaded = true;

                mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
                hideRefreshing();
                // The comment and related-video requests start only after the content state is
                // shown.
                loadComments(momentDetail);

                //首次加载且带有评论 id 时，打开对应的评论
                if (isFirstLoad && !TextUtils.isEmpty(commentId)) {
                    CommentDialogController.showMomentDetailCommentList(MomentDetailActivity.this, momentDetail, commentId, false);
                }

                // On the first load onDataReady still sees isFirstLoad as true, because the flag
                // is cleared only at the end of this callback. So page-stay tracking restarts only
                // on later loads.
                onDataReady();
                // Runs onFirstLoadComplete once per moment id; refreshes of the same id skip it.
                if (!isCommentsRequested) {
                    isCommentsRequested = true;
                    onFirstLoadComplete();
                }

                if (isFirstLoad) {
                    isFirstLoad = false;
                }
            }
        });
    }

    /**
     * Sends the recent video ids and keeps a successful result in relatedResponse. The result is
     * appended now only if comments are already bound; otherwise bindCommentZip appends it. A
     * failed or empty response leaves the list without related rows.
     */
    private void requestRelatedVideos() {
        String videoIds = buildRecentVideoIds();
        MomentModel momentModel = new MomentModel();
        momentModel.reqMomentDetailVideo(videoIds).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new ResponseSubscriber<Response<HttpResponse<HXArticleDetailRelatedResponse>>>() {

            @Override
            public void onNext(Response<HttpResponse<HXArticleDetailRelatedResponse>> responseHttpResponse) {

                if (responseHttpResponse == null || responseHttpResponse.body() == null || responseHttpResponse.body().data == null
                        || !responseHttpResponse.body().success) {
                    return;
                }
                relatedResponse = responseHttpResponse.body().data;
                if (!isCommentsBound) {
                    return;
                }
                bindRelatedArticles(relatedResponse);


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    /**
     * Resets the join state shared by the comment and related-video requests. detailDataProvider
     * and commentItems stay as they are until the next comment bind.
     */
    private void resetLoadState() {
        isCommentsBound = false;

        relatedResponse = null;
    }

    /**
     * Skipped on the first load. On reloads the running page-stay measurement is stopped and a new
     * one is started.
     */
    private void onDataReady() {
        if (isFirstLoad) {
            return;
        }
        stopPageStayEvent();
        startPageStayTrack();

    }

    /**
     * Refreshes only the comment count shown in the bottom bar, using the current detail.
     */
    private void refreshBottomBar() {
        if (null != bottomBinder) {
            bottomBinder.updateCommentNum(momentDetail);
        }
    }

    private void showDeletedState() {
        if (null != mMultiStateLayout) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
        }
    }

    private void showErrorState() {
        if (null != mMultiStateLayout) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
        }
    }

    private void onFirstLoadComplete() {

    }

    // 查看所有评论添加埋点
    private void reportSeeAllCommentClick() {
        // Nothing is sent before a detail has loaded. The id comes from the loaded detail, not
        // from the intent.
        try {
            if (momentDetail == null) {
                return;
            }
            String momentId = String.valueOf(momentDetail.moment_id);
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this).setActionType(1).setEventName("moduleClick")
                    .addParam("moment_id", momentId)
                    .addParam("page_position", "查看所有评论").addParam("tracking_id", "945dea6e70334b1941c6f3fd8f990f58").build());

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }

    /**
     * Only the header shows follow state, so the change is forwarded there; before the list is
     * built nothing happens.
     */
    @Override
    public void syncMomentSubscribe(String momentId, boolean isFollow, String from) {
        if (headerBinder != null) {
            headerBinder.updateFollowState(momentId, isFollow, from);
        }
    }

    /**
     * After the base handling, sends a page-view log with the viewing duration, object type 8 and
     * the moment id parsed to an int. Errors are printed and ignored.
     */
    @Override
    public void onPageViewEnd(long duration) {
        super.onPageViewEnd(duration);
        try {
            HaLog systemViewLog = HaLogFactory.createPVLog(
                    getCurrentPageName(),
                    getPreviousPageName(),
                    Param.createPageViewingTimeParams(duration)
            );
            systemViewLog.objectType = 8;
            systemViewLog.objectId = HaUtils.getParseIntSafety(momentId);
            HaTracker.onEvent(systemViewLog);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * When the page was opened from an offline push with no live id (empty or "0"), the main
     * screen's moment tab is started with a fade-out exit before this page finishes.
     */
    @Override
    public void finish() {
        if (isPushOfflineMessage && (ObjectUtils.isEmpty(liveId) || "0".equals(liveId))) {
            startActivity(MainActivity.createMomentTabIntent(this, 0, 0));
            overridePendingTransition(0, R.anim.alpha_exit);
        }
        super.finish();
    }

    @Override
    public String getCurrentPageName() {
        return "24_detail";
    }

    public boolean isLaunchedAsNewTask() {
        return isNewTask;
    }

    @Override
    public PageInfo getPageInfo() {
        return new PageInfo("https://m.newsapp.example/moment.html");
    }

    /**
     * Applies a reward switch for this moment: true stores reward_status "1" and false stores "0".
     * Events for other moments, or arriving before a detail loads, are ignored, and nothing
     * changes without a bottom binder.
     */
    @Override
    public void notifyLargessSwitch(Event event) {
        String momentId = event.getBundle().getString("com.galnera.largess_arg_content_id");
        boolean isExcellent = event.getBundle().getBoolean("com.galnera.largess_arg_boolean");
        if (TextUtils.isEmpty(momentId)) {
            return;
        }
        if (momentDetail != null && momentId.equals(String.valueOf(momentDetail.moment_id))) {
            if (bottomBinder != null) {
                momentDetail.reward_status = isExcellent ? "1" : "0";
                bottomBinder.onRewardSwitchChanged(momentDetail);
            }
        }
    }

    /**
     * Restarts exposure counting on the current rows. It does nothing before
     * registerExposureListener has run.
     */
    public void refreshExposure() {
        if (mRecyclerView != null) {
            if (exposureListener != null) {
                exposureListener.restartExposure(mRecyclerView);
            }
        }
    }

    /**
     * Applies a praise change made elsewhere: a detail with 10 praises shows 11 after agree=true,
     * or 9 after agree=false. Changes for other moments, with no source, or tagged with this
     * page's own fromCode are skipped.
     */
    @Override
    public void syncMomentPraise(String momentId, boolean agree, String from) {
        if (TextUtils.isEmpty(momentId)) {
            return;
        }
        if (momentDetail == null || bottomBinder == null) {
            return;
        }
        if (!momentId.equals(String.valueOf(momentDetail.moment_id))) {
            return;
        }
        if (TextUtils.isEmpty(from)) {
            return;
        }
        if (from.equals(fromCode)) {
            //此情况是来自这个页面自身的操作
            return;
        }
        momentDetail.is_agree = agree;
        if (agree) {
            momentDetail.setAgreeNum(momentDetail.getAgreeNum() + 1);
            bottomBinder.showAgreeIcon();
        } else {
            momentDetail.setAgreeNum(momentDetail.getAgreeNum() - 1);
            bottomBinder.showDisagreeIcon();
        }
        bottomBinder.updateAgreeView(momentDetail);
    }

    /**
     * Re-applies the status bar, list and header styling after a theme switch.
     */
    @Override
    public void onDarkModeChange(boolean isChange) {
        super.onDarkModeChange(isChange);
        initImmersionBar();
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
        if (headerBinder != null) {
            headerBinder.notifyDataSetChanged();
        }
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void synVoteStatus(Event event) {
        if (headerBinder != null) {
            headerBinder.onVoteUpdated(event);
        }
    }

    /**
     * A result for request code 6667 shows the subscribe-success toast whatever the result code,
     * as long as the activity is still alive.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6667) {
            if (ActivityStateUtils.isAlive(this)) {
                Toasts.showShort(R.string.subscribe_success);
            }
        }
    }

    /**
     * The video transitions manager handles back while it is in its entered state; otherwise
     * normal back handling applies.
     */
    @Override
    public void onBackPressed() {
        VideoTransitionsManager backHandlingFragment = getBackHandler();
        if (null != backHandlingFragment && backHandlingFragment.isEnter()) {
            backHandlingFragment.checkBackPressed();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Passes configuration changes on to the video transitions manager when one is set.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        VideoTransitionsManager fragment = getBackHandler();
        if (null != fragment) {
            fragment.setOnScreenConfigurationChanged(newConfig);
        }
    }

    public VideoTransitionsManager getBackHandler() {
        return backHandler;
    }

    public void setVideoTransitionsManager(VideoTransitionsManager backHandler) {
        this.backHandler = backHandler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each of these flags is read only when its extra is present, so absent extras keep the
        // field defaults.
        if (getIntent().hasExtra("com.galnera.arg_new_task")) {
            isNewTask = getIntent().getBooleanExtra("com.galnera.arg_new_task", false);
        }
        if (getIntent().hasExtra("com.galnera.arg_push_offline_message")) {
            isPushOfflineMessage = getIntent().getBooleanExtra("com.galnera.arg_push_offline_message", false);
        }
        if (getIntent().hasExtra("com.galnera.arg_moment_live_id")) {
            liveId = getIntent().getStringExtra("com.galnera.arg_moment_live_id");
        }
        if (getIntent().hasExtra("com.galnera.arg_number")) {
            playTime = getIntent().getLongExtra("com.galnera.arg_number", 0L);
        }
        // Serializable data that is not a Moment is ignored.
        if (getIntent().hasExtra("com.galnera.arg_data")) {
            Serializable s = getIntent().getSerializableExtra("com.galnera.arg_data");
            if (s instanceof Moment) {
                moment = (Moment) s;
            }
        }
        Serializable pageParameter = getIntent().getSerializableExtra("com.galnera.arg_data_page_parameter");
        if (pageParameter instanceof MomentDetailLaunchParameter) {
            launchParameter = (MomentDetailLaunchParameter) pageParameter;
        }
        visitSource = getIntent().getStringExtra("com.galnera.arg_visit_source");
        momentId = getIntent().getStringExtra("com.galnera.arg_id");
        commentId = getIntent().getStringExtra("com.galnera.arg_comment__id");
        // The read record is written only when the caller asks for it with this extra.
        boolean recordRead = getIntent().getBooleanExtra("com.galnera.arg_record_read", false);
        isFromRefresh = getIntent().getBooleanExtra("com.galnera.arg_boolean", false);

        // The controller and fromCode must be set before loadInitialData, because initRecyclerView
        // hands both to the adapter and the binders.
        detailController = new MomentSyncController();
        detailController.setContext(this);
        detailController.setOrigin(String.valueOf(6017));
        registerEventRoute(detailController);
        fromCode = String.valueOf(6017);

        loadInitialData();
        // Registered after the list is set up. Until then exposureListener is null, and
        // refreshExposure does nothing.
        registerExposureListener();
        registerPageTracking();


        // 记录动态的阅读记录
        try {
            // Failures while writing the read record are swallowed, so they cannot stop the page
            // from opening.
            if (ObjectUtils.isNotEmpty(momentId) && recordRead) {
                HxReadRecord readRecord = HxReadRecord.newInstance(momentId, 8, "");
                HxReadRecorder.newInstance(this).insertOrReplaceTx(readRecord);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onDestroy() {

        // Audio keeps playing only when the page now on top is another detail page whose moment
        // has video or has not loaded yet. If that page's moment has no video, or the top page is
        // anything else, audio is paused.
        BaseActivity currentActivity = ActivityManager.getInstance().getStackTopActivity();
        if (currentActivity instanceof MomentDetailActivity) {
            MomentDetail currentMoment = ((MomentDetailActivity) currentActivity).momentDetail;
            if (currentMoment != null && currentMoment.video_info == null) {
                pauseAudioPlayback();
            }
        } else {
            pauseAudioPlayback();
        }

        super.onDestroy();

        // With autoplay on, the header's play position is posted for listeners. isContinue is true
        // for any non-zero position: 0 gives false and 12000 gives true.
        if (Settings.isAllowAutoPlayer()) {
            if (momentDetail != null && headerBinder != null) {
                Event event = null;

                VideoInfo videoInfo = new VideoInfo();
                event = new Event("com.galnera.actions_moment_detail_video_destroy");
                Bundle arg = new Bundle();
                videoInfo.id = momentDetail.moment_id;
                videoInfo.playTime = headerBinder.getPlayTime();
                videoInfo.isContinue = videoInfo.playTime != 0L;
                arg.putSerializable("com.galnera.arg_data", videoInfo);
                event.setBundle(arg);
                LogUtil.d("VideoPlayerList", "24小时详情页面关闭，发送数据---->>  id-->>" + videoInfo.id + "  playTime-->>" + videoInfo.playTime + "  isContinue-->>" + videoInfo.isContinue);
                EventBus.getDefault().post(event);
            }
        }

        // Undoes the registerEventRoute call from onCreate.
        if (detailController != null) {
            unregisterEventRoute(detailController);
        }
    }

    /**
     * A plain start: no live id, same task, and not from an offline push.
     */
    public static void startById(Context context, String momentId) {
        startWithLiveId(context, momentId, null, false);
    }

    public static void startWithLiveId(Context context, String momentId, String liveID, boolean newTask) {
        startWithArgs(context, momentId, liveID, newTask, false);
    }

    /**
     * Always starts in a new task, passing the caller's offline-push flag through.
     */
    public static void startNewTask(Context context, String objectId, String momentLiveId,
                                    boolean isPushOfflineMessage) {
        startWithArgs(context, objectId, momentLiveId, true, isPushOfflineMessage);
    }

    /**
     * Only the id extra is read here. A new, different id reloads the page in this instance and
     * lets onFirstLoadComplete run again; the same id or an empty one does nothing.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String id = intent.getStringExtra("com.galnera.arg_id");
        if (!TextUtils.isEmpty(id) && !id.equals(momentId)) {
            momentId = id;
            isCommentsRequested = false;
            requestMomentDetail();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (headerBinder != null) {
            headerBinder.pauseVideo();
        }

        // Records whether the header's player was playing, and records false when the video binder
        // or player is missing.
        if (headerBinder != null && momentDetail != null && momentDetail.video_info != null) {
            momentDetail.video_info.isInPlayingState = headerBinder.getVideoBinder() != null
                    && headerBinder.getVideoBinder().getVideoPlayer() != null
                    && headerBinder.getVideoBinder().getVideoPlayer().isPlaying();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (headerBinder != null) {
            headerBinder.resumeVideo();
        }
        // For a moment with video, the mini live window is closed again each time the page
        // resumes.
        if (momentDetail != null && momentDetail.video_info != null) {
            LiveWindow.getInstance().closeMiniWindow();
        }
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event == null || event.getAction() == null) {
            return;
        }
        // A return inside a case ends the whole handler, but none of these actions are checked
        // further below, so nothing is skipped.
        switch (event.getAction()) {
            case "com.galnera.Actions.actions_detail_24_notifydatasetchanged":
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            // A single-largess sync for this moment only ever sets reward_status to "0".
            case "com.galnera.actions_sync_single_largess_status":
                String momentId = event.getBundle().getString("com.galnera.arg_id");
                if (TextUtils.isEmpty(momentId)) {
                    return;
                }
                if (momentDetail != null && String.valueOf(momentDetail.moment_id).equals(momentId)) {
                    momentDetail.reward_status = "0";
                    bottomBinder.onRewardSwitchChanged(momentDetail);
                }
                break;
            // A praise toggled on the video player changes the count by one, but only while
            // online. Offline it only shows a toast and leaves the state as it was.
            case "com.galnera.ACTIONS_MOMENT_VIDEO_AGREE":
                VideoInfo videoInfo = (VideoInfo) event.getBundle().getSerializable("com.galnera.arg_data");
                if (videoInfo == null) {
                    return;
                }
                // The event is ignored until the detail has loaded.
                if (momentDetail == null || momentDetail.moment_id != videoInfo.id) {
                    return;
                }

                if (!NetworkUtils3.isConnected(this)) {
                    Toasts.showShort(R.string.audio_palyer_net_error_tips_string);
                    return;
                }
                momentDetail.is_agree = videoInfo.is_agree;
                if (momentDetail.is_agree) {
                    momentDetail.setAgreeNum(momentDetail.getAgreeNum() + 1);
                } else {
                    momentDetail.setAgreeNum(momentDetail.getAgreeNum() - 1);
                }
                bottomBinder.updateAgreeView(momentDetail);
                break;
            default:
                break;
        }

        // Opens the comment list only for events tagged with origin 6017, with an empty or
        // matching article id, and only while this page is on top. So when several detail pages
        // are stacked, only the top one responds.
        if ("com.galnera.ACTIONS_ARTICLE_DETAIL_CLICK_MORE".equals(event.getAction())) {
            String articleId = event.getBundle().getString("com.galnera.arg_article_id");
            String commentId = event.getBundle().getString("com.galnera.arg_comment__id");
            String from = event.getBundle().getString("com.galnera.arg_from");
            boolean haveSee = event.getBundle().getBoolean("com.galnera.arg_boolean");
            if (!String.valueOf(6017).equals(from)) {
                return;
            }
            if (ObjectUtils.isNotEmpty(articleId) && !articleId.equals(momentId)) {
                return;
            }
            if (ActivityManager.getInstance().getStackTopActivity() != this) {
                return;
            }
            CommentDialogController.showMomentDetailCommentList(this, momentDetail, commentId, haveSee);
        }
        // Reports the see-all-comments click only for events from this page's origin.
        if ("com.galnera.actions_click_see_all_comment".equals(event.getAction())) {
            String from = event.getBundle().getString("com.galnera.arg_from");
            if (!String.valueOf(6017).equals(from)) {
                return;
            }
            reportSeeAllCommentClick();
        }

        if ("com.galnera.actions_remove_comment".equals(event.getAction())) {
            String commentId = event.getBundle().getString("com.galnera.arg_id");
            // The event is ignored until the detail has loaded; no comments are shown before then.
            if (momentDetail == null) {
                return;
            }
            // The adapter removes the comment using the held-back list as well. The bottom count
            // is refreshed only when the event names this moment.
            adapter.removeComment(commentId, commentItems, momentDetail);
            String momentId = event.getBundle().getString("com.galnera.arg_object_id");
            if (ObjectUtils.isNotEmpty(momentId) && momentId.equals(String.valueOf(momentDetail.moment_id))) {
                refreshBottomBar();
            }

        }
    }

    /**
     * 同步收藏状态
     */
    @Override
    public void syncMomentFavorite(String momentId, boolean isAdd, String from) {
        // Mirrors syncMomentPraise for favorites, with the same checks for id, source and this
        // page's own fromCode: 4 favorites become 5 on add or 3 on removal.
        if (TextUtils.isEmpty(momentId)) {
            return;
        }
        if (momentDetail == null || bottomBinder == null) {
            return;
        }
        if (!momentId.equals(String.valueOf(momentDetail.moment_id))) {
            return;
        }
        if (TextUtils.isEmpty(from)) {
            return;
        }
        if (from.equals(fromCode)) {
            //此情况是来自这个页面自身的操作
            return;
        }
        momentDetail.is_favorite = isAdd;
        if (isAdd) {
            momentDetail.setFavoriteNum(momentDetail.getFavoriteNum() + 1);
        } else {
            momentDetail.setFavoriteNum(momentDetail.getFavoriteNum() - 1);
        }
        bottomBinder.updateFavoriteView(momentDetail);
    }

    /**
     * Re-applies the reward view in the bottom bar from the current detail, which may still be
     * null.
     */
    @Override
    public void syncLargessSwitchStatus() {
        if (bottomBinder != null) {
            bottomBinder.onRewardSwitchChanged(momentDetail);
        }
    }

    /**
     * Page-stay events send the start and end stay durations, and leave the end timestamp blank
     * when the page was not showing in front. The page-view event adds the visit source only when
     * the intent supplied one.
     */
    private void registerPageTracking() {
        registerOnPageViewListener(new PageStayListener() {


            @Override
            public void onPageStay(long startTimeStamp, long startStayTime, long endStayTime, boolean isFrontShow) {
                super.onPageStay(startTimeStamp, startStayTime, endStayTime, isFrontShow);
                try {
                    String momentId = MomentDetailActivity.this.momentId;
                    //上报页面停留时长
                    HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(MomentDetailActivity.this).setActionType(21).setEventName("pageStay").addParam("moment_id", momentId)
                            .addParam("durations_start", String.valueOf(startStayTime))
                            .addParam("durations_end", String.valueOf(endStayTime))
                            .addParam("stay_stime", String.valueOf(startTimeStamp))
                            .addParam("stay_etime", isFrontShow ? String.valueOf(endStayTime) : "")
                            .addParam("tracking_id", "5770eccd700175894e0e561f4f383c9c").build());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageView() {
                try {
                    String momentId = MomentDetailActivity.this.momentId;

                    HaEventBuilder builder = HaEventBuilder.newBuilder().attachPage(MomentDetailActivity.this).setActionType(20).setEventName("pageView");
                    builder.addParam("moment_id", momentId);
                    builder.addParam("tracking_id", "97985044a9e49d609eb1e56691c60c7a");
                    if (ObjectUtils.isNotEmpty(visitSource)) {
                        builder.addParam("visit_source", visitSource);
                    }
                    HaTracker.onEvent(
                            builder.build()
                    );

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Set in onCreate from the launch parameter extra, which only start puts in the intent.
     */
    private MomentDetailLaunchParameter launchParameter;

}
