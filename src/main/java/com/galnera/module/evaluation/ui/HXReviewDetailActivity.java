/*
 * Shows one short review with its comments. onCreate reads an HXLaunchPageParameter from the
 * intent, initContent builds the list, header and bottom binders, and requestDetail loads the
 * review. When the review allows comments, bindReviewData hands off to requestComments(true),
 * which fetches a combined first page of hot and new comments. The adapter's load-more callback
 * then pages through requestComments(false), using the pageNum and lastId state left by earlier
 * responses. Pull-to-refresh, the retry tap on error views and onNewIntent all go back through
 * requestDetail. Bus events adjust the like count locally or show the guide.
 */
package com.galnera.module.evaluation.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import cn.refactor.multistatelayout.MultiStateLayout;
import cn.refactor.multistatelayout.OnStateViewCreatedListener;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.HXLaunchPageParameter;
import com.galnera.common.Toasts;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.GuideManager;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.audioplayer.helper.AudioPlayerHelper;
import com.galnera.component.comment.CommentStickerHelper;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.ha.v2.PageStayListener;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.exception.HXResponseException;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.MomentDetail;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.module.evaluation.bean.HXReviewViewData;
import com.galnera.module.evaluation.binder.HXReviewDetailBottomBinder;
import com.galnera.module.evaluation.binder.HXReviewDetailHeaderBinder;
import com.galnera.module.evaluation.datarepo.HXReviewViewDataRepo;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.moment.controller.MomentSyncController;
import com.galnera.module.moment.info.MomentCommentModel;
import com.galnera.module.moment.info.MomentCommentZipInfo;
import com.galnera.module.moment.info.MomentDetailCommentInfo;
import com.galnera.module.moment.info.MomentDetailCommentTitle;
import com.galnera.module.moment.model.MomentModel;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.ui.adapter.MomentDetailAdapterV2;
import com.galnera.utils.ActivityStateUtils;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.ThemeUtils;
import com.galnera.widget.LoadMoreFooter;
import com.galnera.widget.WrapLinearLayoutManager;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.galnera.component.event.Event;
import com.galnera.component.ha.PageInfo;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.galnera.component.ActivityManager;
import com.galnera.component.rxextension.SubscriberExtension;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HXReviewDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_detail;
    }

    @Override
    public boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @Bind(R.id.refresh_layout)
    HXRefreshLayout mRefreshLayout;
    @Bind(R.id.multi_state_layout)
    MultiStateLayout mMultiStateLayout;
    /**
     * Root view given to bottomBinder in initRecyclerView.
     */
    @Bind(R.id.ll_detail_all)
    LinearLayout mLlBottomAll;
    /**
     * Hidden (INVISIBLE) when the detail request fails, and made VISIBLE again once review data
     * binds.
     */
    @Bind(R.id.bottom_bar)
    LinearLayout mBottomBar;

    /**
     * Last review that loaded; null until bindReviewData succeeds, and onEvent, onPause and
     * onResume skip their review-dependent work while it is null.
     */
    private HXReviewViewData reviewData;

    private MomentDetailAdapterV2 adapter;


    /**
     * Id of the shown review, copied from the launch parameter and replaced by onNewIntent; used
     * for more-comments requests and for opening the comment input.
     */
    private String objectId;
    /**
     * Created only when a launch parameter is present; it shares this activity's RecyclerView and
     * adapter, so onDestroy unregisters it only when non-null.
     */
    private MomentSyncController detailController;
    /**
     * Passed as the order argument of both the first-page and the more-comments requests.
     */
    private String commentOrder;
    /**
     * Whether the title rows are already in the list. bindCommentZip resets both flags, and
     * appendMoreComments adds a new-section title only while newTitleAdded is still false.
     */
    private boolean hotTitleAdded;
    private boolean newTitleAdded;
    /**
     * Set whenever a response ends paging, and cleared again by requestComments(true).
     */
    private boolean noMoreData;
    /**
     * Paging cursor sent with the next more-comments request; it is updated from the new-comment
     * part of the first page and from every more-comments page.
     */
    private String lastId;

    private HXReviewDetailHeaderBinder headerBinder;
    private HXReviewDetailBottomBinder bottomBinder;

    /**
     * Playback position from the launch parameter; it is copied onto the review's video only when
     * auto-play is allowed.
     */
    private long playTime = 0;
    /**
     * Set from outside through setVideoTransitionsManager; back presses and configuration changes
     * are forwarded to it while it is non-null.
     */
    public VideoTransitionsManager mFullScreenFragment;

    private HXLaunchPageParameter launchParameter;
    /**
     * Comment page counter. requestComments(true) sets it to 1 and each appendComments call adds
     * one, so after the first page it is 2 and the first load-more request asks for page 2.
     */
    private int pageNum = 0;

    private final boolean flag = false;

    /**
     * Origin value given to the adapter, the bottom binder and the comment params; onCreate and
     * the comment launch use the same number directly.
     */
    private final String originId;

    public HXReviewDetailActivity() {
        originId = String.valueOf(8603);
    }

    /**
     * Re-applies the immersion bar and the current theme to the list and adapter after the window
     * mode changes.
     */
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        initImmersionBar();
        ThemeUtils.refreshRecyclerView(mRecyclerView);
        ThemeUtils.refreshAdapter(adapter);
        ThemeUtils.refreshAdapter(adapter);
    }

    /**
     * Only request code 6667 is handled, and its success toast appears only while this activity is
     * in the foreground.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6667) {
            if (ActivityStateUtils.isInForeground(this)) {
                Toasts.showShort(R.string.subscribe_success);
            }
        }
    }

    // 全屏播放
    @Override
    public void onBackPressed() {
        // 视频全屏触发的，优先关闭全屏，其次后退
        VideoTransitionsManager fullScreenManager = getFullScreenManager();
        if (fullScreenManager != null && fullScreenManager.isEnter()) {
            fullScreenManager.checkBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 横竖屏切换控制视机竖直
        VideoTransitionsManager manager = getFullScreenManager();
        if (manager != null) {
            manager.setOnScreenConfigurationChanged(newConfig);
        }
    }

    /**
     * initContent runs first so the list, adapter and binders exist before the controller receives
     * them. Without an HXLaunchPageParameter in the intent the method returns early, leaving the
     * loading state that initContent set, and no request is made.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContent();
        Serializable serializable = getIntent().getSerializableExtra("com.galnera.arg_data");
        if (serializable instanceof HXLaunchPageParameter) {
            launchParameter = (HXLaunchPageParameter) serializable;
        }
        if (launchParameter == null) {
            return;
        }
        playTime = launchParameter.playTime;
        objectId = launchParameter.objectId;
        detailController = new MomentSyncController();
        detailController.setContext(this);
        detailController.setRecyclerView(mRecyclerView);
        detailController.setAdapter(adapter);
        if (launchParameter != null) {
            detailController.setMomentId(launchParameter.objectId);
        }
        detailController.setOrigin(String.valueOf(8603));
        // Routes bus events to the controller until onDestroy unregisters it.
        registerEventRoute(detailController);
        // With no connection the network-error view is shown; tapping it retries through the
        // listener installed in initStateLayout.
        if (NetworkUtils.isConnected()) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
            requestDetail();
        } else {
            mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (detailController != null) {
            unregisterEventRoute(detailController);
        }
    }

    /**
     * The three actions are checked one after another against the same action string, so at most
     * one branch runs for a given event.
     */
    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        if (event.getAction() == null) {
            return;
        }
        if ("com.galnera.ACTIONS_MOMENT_VIDEO_AGREE".equals(event.getAction())) {
            VideoInfo videoInfo = (VideoInfo) event.getBundle().getSerializable("com.galnera.arg_data");
            if (videoInfo == null) {
                return;
            }
            // Ignores agree events for other videos: the review's string id is parsed to an int
            // and compared with the video's id.
            if (reviewData == null || ParseUtils.parseInt(reviewData.objectId) != videoInfo.id) {
                return;
            }
            // When offline, a toast is shown and the count stays as it was.
            if (!NetworkUtils3.isConnected(this)) {
                Toasts.showShort(R.string.audio_palyer_net_error_tips_string);
                return;
            }
            // The count is adjusted locally rather than reloaded: for example, agreeNum 10 becomes
            // 11 when is_agree is true and 9 when it is false.
            reviewData.isAgree = videoInfo.is_agree;
            if (reviewData.isAgree) {
                reviewData.agreeNum = reviewData.agreeNum + 1;
            } else {
                reviewData.agreeNum = reviewData.agreeNum - 1;
            }
            bottomBinder.bindData(reviewData);
        }
        if ("com.galnera.actions_moment_comment_success".equals(event.getAction())) {
            BaseActivity activity;
            // While the comment screen is still on top of the stack, the activity beneath it is
            // checked instead, so the guide shows here when this screen opened the comment screen.
            if (ActivityManager.getInstance().getStackTopActivity() instanceof SubmitCommentActivity) {
                activity = ActivityManager.getInstance().getStackSecondActivity();
            } else {
                activity = ActivityManager.getInstance().getStackTopActivity();
            }

            if (activity == this) {
                GuideManager.getInstance().showGuide(this);
            }
        }

        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            boolean success = event.getBundle().getBoolean("com.galnera.arg_boolean");
            // The guide shows only for a successful subscribe, and only while this activity is on
            // top of the stack.
            if (success && ActivityManager.getInstance().getStackTopActivity() == this) {
                GuideManager.getInstance().showGuide(this);
            }
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String objectId = intent.getStringExtra("com.galnera.arg_id");
        // Only a different, non-empty id triggers a reload; the id is also stored in
        // launchParameter, which requestDetail reads.
        if (!TextUtils.isEmpty(objectId) && !objectId.equals(this.objectId)) {
            this.objectId = objectId;
            if (launchParameter != null) {
                launchParameter.objectId = objectId;
            }
            // Nothing visible is cleared first; when the new detail arrives, bindReviewData
            // replaces the header and rebuilds or clears the comments.
            requestDetail();
        }
    }

    /**
     * The header video is paused, and then its playing state is stored on the review's video
     * model; each step is skipped while the binder, review or video is missing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (headerBinder != null) {
            headerBinder.pauseVideo();
        }

        if (headerBinder != null && reviewData != null && reviewData.video != null) {
            reviewData.video.isInPlayingState = headerBinder.getVideoBinder() != null && headerBinder.getVideoBinder().getVideoView() != null && headerBinder.getVideoBinder().getVideoView().isPlaying();
        }
    }

    /**
     * Resumes the header video. For a video review, the live mini window is closed again on every
     * return, as it is when the review first binds.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (headerBinder != null) {
            headerBinder.resumeVideo();
        }
        if (reviewData != null && reviewData.video != null) {
            // 关闭浮窗
            LiveWindow.getInstance().closeMiniWindow();
        }
    }


    /**
     * Must run before onCreate touches mRecyclerView or adapter, because it creates the adapter
     * and both binders. It also hooks pull-to-refresh to onRefresh, registers page tracking and
     * registers this activity with GuideManager.
     */
    private void initContent() {
        mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        initStateLayout();
        initRecyclerView();
        mRefreshLayout.setOnRefreshListener(this::onRefresh);

        // Page-stay and page-view callbacks are forwarded to trackStay and trackPageView, which
        // add the review id.
        registerOnPageViewListener(new PageStayListener() {
            @Override
            public void onPageStay(long startTime, long startKeepTime, long endKeepTime, boolean cacheOutOfTime) {
                super.onPageStay(startTime, startKeepTime, endKeepTime, cacheOutOfTime);
                trackStay(startTime, startKeepTime, endKeepTime, cacheOutOfTime);
            }

            @Override
            public void onPageView() {
                trackPageView();
            }
        });

        GuideManager.getInstance().init(this, false, true);
        GuideManager.getInstance().register(this);
    }

    private void initStateLayout() {
        // Only the error and network-error views get a click listener. A tap reloads the detail
        // when connected, and otherwise keeps the network-error view; the empty view has no retry.
        mMultiStateLayout.setOnStateViewCreatedListener(new OnStateViewCreatedListener() {
            @Override
            public void onViewCreated(View stateView, int viewType) {
                if (viewType == MultiStateLayout.STATE_ERROR || MultiStateLayout.STATE_NETWORK_ERROR == viewType) {
                    stateView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils3.isConnected(HXReviewDetailActivity.this)) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
                                requestDetail();
                            } else {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_NETWORK_ERROR);
                            }
                        }
                    });
                }
            }
        });
    }

    private void initRecyclerView() {
        // List items default to full width and wrap their own height.
        WrapLinearLayoutManager linearLayoutManager = new WrapLinearLayoutManager(this){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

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

        // The adapter's load-more callback drives paging through loadMoreComments.
        adapter = new MomentDetailAdapterV2();
        adapter.setOrigin(originId);
        adapter.getLoadMoreModule().setOnLoadMoreListener(HXReviewDetailActivity.this::loadMoreComments);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(null);
        // The header view is inflated without a parent and added as the adapter's header;
        // headerBinder gets the activity's immersion bar along with it.
        View headView = View.inflate(this, R.layout.layout_review_detail_header, null);
        headerBinder = new HXReviewDetailHeaderBinder();
        headerBinder.setImmersionBar(mImmersionBar);
        headerBinder.attachView(headView);

        // The bottom binder attaches to mLlBottomAll from the activity layout, not to a list item.
        bottomBinder = new HXReviewDetailBottomBinder();
        bottomBinder.attachView(mLlBottomAll);
        bottomBinder.setContentId(originId);
        adapter.addHeaderView(headView);
        adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreFooter());
    }

    public VideoTransitionsManager getFullScreenManager() {
        return mFullScreenFragment;
    }

    /**
     * Lets another component install the full-screen manager, which onBackPressed and
     * onConfigurationChanged read back.
     */
    public void setVideoTransitionsManager(VideoTransitionsManager mFullScreenFragment) {
        this.mFullScreenFragment = mFullScreenFragment;
    }

    /**
     * Loads the review for launchParameter.objectId on an IO thread and delivers the result on the
     * main thread; the subscription ends at the activity's DESTROY event. Without a launch
     * parameter nothing is requested.
     */
    private void requestDetail() {
        if (launchParameter == null) {
            return;
        }
        HXReviewViewDataRepo.newInstance().reqReviewViewDetail(launchParameter.objectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<HXReviewViewData>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        com.galnera.component.net.Error error = null;
                        // A server error that carries a message shows the empty view with that
                        // text. Any other failure shows the generic error view, which is the one
                        // that offers tap-to-retry.
                        if (e instanceof HXResponseException) {
                            error = ((HXResponseException) e).getResponseError();
                        }
                        if (error != null && ObjectUtils.isNotEmpty(error.message)) {
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
                            }
                            String message = error.message;
                            // 显示错误信息
                            showEmptyMessage(message);
                        } else {
                            if (mMultiStateLayout != null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            }
                        }
                        // In both cases the bottom bar is hidden and the pull-to-refresh spinner
                        // is stopped.
                        if (mBottomBar != null) {
                            mBottomBar.setVisibility(View.INVISIBLE);
                        }
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<HXReviewViewData>> response) {
                        bindReviewData(response);

                    }
                });
    }

    /**
     * A response without data ends the refresh and shows the empty view, while any earlier
     * reviewData is kept.
     */
    private void bindReviewData(Response<HttpResponse<HXReviewViewData>> response) {
        if (response == null || response.body() == null || response.body().data == null) {
            mRefreshLayout.finishRefresh();
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        reviewData = response.body().data;
        headerBinder.setData(reviewData);
        bottomBinder.setData(reviewData);
        // For a video review, the mini window and the audio player are dismissed and the current
        // audio is replayed; the saved position is passed on only when auto-play is allowed.
        if (reviewData.video != null) {
            // 关闭浮窗
            LiveWindow.getInstance().closeMiniWindow();
            AudioPlayerHelper.getInstance().dismiss();
            AudioPlayerManager.getInstance().replayCurrent();
            if (Settings.isAllowAutoPlayer()) {
                reviewData.video.playTime = playTime;
            }
        }
        if (mBottomBar != null) {
            mBottomBar.setVisibility(View.VISIBLE);
        }
        // Comments load only when the review is open for them; otherwise any comments from an
        // earlier load are removed.
        if (reviewData.isOpenComment()) {
            requestComments(true);
        } else {
            adapter.clearAllComment();
        }
        // The params and moment are rebuilt on every bind, so the adapter always has the current
        // review's id, parsed from its string form.
        MomentDetail momentDetail = new MomentDetail();
        momentDetail.moment_id = ParseUtils.parseInt(reviewData.objectId);
        CommentParams params = new CommentParams();
        params.origin = ParseUtils.parseInt(originId);
        params.momentDetail = momentDetail;
        params.objectType = 44;
        adapter.setCommentParams(params);
        adapter.setMoment(momentDetail);
        // The flag is read on every successful bind, pull-to-refresh and onNewIntent reloads
        // included.
        if (launchParameter.showComment) {
            CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
            parameter.setSupportSticker(CommentStickerHelper.isSupported(params.origin));
            SubmitCommentActivity.launchCommentOnObject(this, objectId, 44, 0, String.valueOf(8603), parameter);
        }
        // The refresh ends and the content shows while the comment request may still be pending.
        mRefreshLayout.finishRefresh();
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
    }

    /**
     * When offline, the spinner is stopped without a request; otherwise the callbacks in
     * requestDetail stop it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        if (!NetworkUtils3.isConnected()) {
            if (mRefreshLayout != null) {
                mRefreshLayout.finishRefresh();
            }
            return;
        }
        requestDetail();
    }

    /**
     * pageNum is still 1 only when no first page was appended (for example, it failed or came back
     * empty), so that case repeats the first-page request instead of asking for more.
     */
    private void loadMoreComments() {
        if (!NetworkUtils3.isConnected(App.getInstance())) {
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        requestComments(adapter != null && pageNum == 1);
    }


    /**
     * Marks paging as finished on the adapter's load-more module.
     */
    private void setNoMoreData() {
        noMoreData = true;
        if (adapter != null) {
            adapter.getLoadMoreModule().loadMoreEnd(false);
        }
    }

    /**
     * Reports a failed page; pageNum is left unchanged, so the next load-more request asks for the
     * same page again.
     */
    private void onCommentError() {
        if (adapter != null) {
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Builds the first page from scratch: a title row, then each hot comment followed by its
     * replies, then a second title and each new comment with its replies. For example, 2 hot
     * comments with 1 reply each and 3 new comments without replies give 1+4+1+3 = 9 items. When
     * both lists are empty, paging ends and earlier comments stay.
     */
    private void bindCommentZip(MomentCommentZipInfo zipInfo) {
        List<MomentDetailCommentInfo> hotComment = zipInfo.getHotCommentList();
        List<MomentDetailCommentInfo> newComment = zipInfo.getNewCommentList();
        if (ObjectUtils.isEmpty(hotComment) && ObjectUtils.isEmpty(newComment)) {
            setNoMoreData();
            return;
        }

        if (adapter == null) {
            return;
        }

        // Existing comments and both title flags are reset here, so a refresh never leaves
        // duplicate titles.
        adapter.clearAllComment();
        hotTitleAdded = false;
        newTitleAdded = false;
        List<BaseMultiItemModel> data = new ArrayList<>();
        if (!ObjectUtils.isEmpty(hotComment)) {
            if (!hotTitleAdded) {
                data.add(new MomentDetailCommentTitle(this, 1));
                hotTitleAdded = true;
            }
            for (int i = 0; i < hotComment.size(); i++) {
                data.add(hotComment.get(i));
                MomentCommentModel model = hotComment.get(i).reply;
                if (model != null && ObjectUtils.isNotEmpty(model.datalist)) {
                    data.addAll(model.datalist);
                }
            }
        }
        if (!ObjectUtils.isEmpty(newComment)) {
            if (!newTitleAdded) {
                data.add(new MomentDetailCommentTitle(this, 2));
                newTitleAdded = true;
            }
            for (int i = 0; i < newComment.size(); i++) {
                data.add(newComment.get(i));
                MomentCommentModel model = newComment.get(i).reply;
                if (model != null && ObjectUtils.isNotEmpty(model.datalist)) {
                    data.addAll(model.datalist);
                }
            }
        }
        appendComments(data);
    }

    /**
     * Target of the more-comments error path; the throwable itself is not used.
     */
    private void onCommentsLoadFailed(Throwable throwable) {
        onCommentError();
    }

    /**
     * With true, paging state is reset and the combined first page is requested for
     * launchParameter.objectId. With false, page pageNum is requested with size 20 and cursor
     * lastId for objectId; onNewIntent keeps the two ids equal.
     */
    private void requestComments(final boolean shouldClear) {
        // Without a launch parameter, paging is simply ended.
        if (launchParameter == null) {
            if (adapter != null) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        if (shouldClear) {
            noMoreData = false;
            pageNum = 1;
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            // 清空重新拉接口
            new MomentModel().reqMomentDetailCommentZip(launchParameter.objectId, commentOrder, String.valueOf(44))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new SubscriberExtension<MomentCommentZipInfo>() {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            onCommentError();
                        }

                        @Override
                        public void onCall(MomentCommentZipInfo zipInfo) {
                            // A null result ends paging, leaving the list as it was.
                            if (zipInfo == null) {
                                setNoMoreData();
                                return;
                            }
                            // The cursor comes only from the new-comment part of the first page;
                            // the hot part does not move it.
                            if (zipInfo.newComment != null && zipInfo.newComment.body() != null && zipInfo.newComment.body().data != null) {
                                lastId = zipInfo.newComment.body().data.last_id;
                            }
                            bindCommentZip(zipInfo);
                        }
                    });

        } else {
            //请求评论接口加载更多的评论
            new MomentModel().reqMomentDetailMoreComment(String.valueOf(objectId), commentOrder, "2", String.valueOf(pageNum), String.valueOf(20),
                    String.valueOf(44), lastId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(this::onMoreCommentsLoaded, this::onCommentsLoadFailed);
        }
    }

    /**
     * A missing or unsuccessful body, or null data, ends paging; otherwise the cursor moves to the
     * returned last_id before the items are appended.
     */
    private void onMoreCommentsLoaded(Response<HttpResponse<MomentCommentModel>> response) {
        if (response == null || response.body() == null || !response.body().success) {
            setNoMoreData();
            return;
        }
        if (response.body().data != null) {
            lastId = response.body().data.last_id;
            appendMoreComments(response.body().data);
        } else {
            setNoMoreData();
        }
    }

    /**
     * An empty page ends paging without changing pageNum. A new-section title is added first only
     * if bindCommentZip did not add one, for example when the first page held only hot comments.
     */
    private void appendMoreComments(MomentCommentModel model) {
        if (adapter == null || model == null) {
            return;
        }
        List<MomentDetailCommentInfo> commentInfoList = model.datalist;
        if (ObjectUtils.isEmpty(commentInfoList)) {
            setNoMoreData();
            return;
        }
        List<BaseMultiItemModel> data = new ArrayList<>();
        if (!newTitleAdded) {
            data.add(new MomentDetailCommentTitle(this, 2));
            newTitleAdded = true;
        }
        for (int i = 0; i < commentInfoList.size(); i++) {
            data.add(commentInfoList.get(i));
            MomentCommentModel momentCommentModel = commentInfoList.get(i).reply;
            if (momentCommentModel != null && ObjectUtils.isNotEmpty(momentCommentModel.datalist)) {
                data.addAll(momentCommentModel.datalist);
            }
        }
        appendComments(data);
    }

    /**
     * Every appended batch, first page or later, passes through here, so after a reset pageNum
     * equals 1 plus the number of batches appended.
     */
    private void appendComments(@NonNull List<BaseMultiItemModel> data) {
        hideFirstCommentLine(data);
        adapter.addComment(data,false);
        adapter.getLoadMoreModule().loadMoreComplete();
        pageNum++;
    }


    /**
     * Puts the message into the tv_empty text of the empty view; nothing changes if the message is
     * empty or the state layout, empty view or text view is missing.
     */
    private void showEmptyMessage(String emptyContent) {
        if (mMultiStateLayout == null || ObjectUtils.isEmpty(emptyContent)) {
            return;
        }
        View emptyView = mMultiStateLayout.getEmptyView();
        if (emptyView == null) {
            return;
        }
        View tvEmpty = emptyView.findViewById(R.id.tv_empty);
        if (tvEmpty instanceof TextView) {
            ((TextView) tvEmpty).setText(emptyContent);
        }
    }


    /**
     * Sends a pageView event carrying the review id, or an empty id without a launch parameter;
     * any exception is caught and printed.
     */
    private void trackPageView() {
        try {
            HaEventBuilder builder = HaEventBuilder.newBuilder().attachPage(this)
                    .setActionType(20).setEventName("pageView");
            HaTracker.onEvent(builder.addCustomParam("shortReviewsId", launchParameter != null ? launchParameter.objectId : "").build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * stay_etime holds the end time only when out is true and is empty otherwise. For example,
     * with out false and endTime 5000, durations_end is "5000" and stay_etime is "". The
     * LinkedHashMap keeps the parameters in insertion order.
     */
    private void trackStay(long startTime, long startKeepTime, long endTime, boolean out) {
        try {
            Map<String, String> map = new LinkedHashMap<>();
            map.put("durations_start", String.valueOf(startKeepTime));
            map.put("durations_end", String.valueOf(endTime));
            map.put("stay_stime", String.valueOf(startTime));
            map.put("stay_etime", out ? String.valueOf(endTime) : "");
            map.put("shortReviewsId", launchParameter != null ? launchParameter.objectId : "");
            HaTracker.onEvent(HaEventBuilder.newBuilder().attachPage(this)
                    .setActionType(21).setEventName("pageStay").addCustomParams(map).build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Re-binds the bottom bar with its own current data, redrawing it without a new request.
     */
    public void refreshBottom() {
        if (bottomBinder != null) {
            bottomBinder.setData(bottomBinder.getData());
        }
    }

    /**
     * Clears showTopLine on the comment directly after each title. For example, [title, A, reply,
     * title, B] hides the line on A and B only; a title at the end of the list is left as it is.
     */
    private void hideFirstCommentLine(@NonNull List<BaseMultiItemModel> data) {
        for (int i = 0; i < data.size(); i++) {
            BaseMultiItemModel itemModel = data.get(i);
            if (itemModel instanceof MomentDetailCommentTitle) {
                //如果标题后面就是评论就隐藏该评论的顶部线
                int nextIndex = i + 1;
                if (nextIndex < data.size()) {
                    BaseMultiItemModel commentModel = data.get(nextIndex);
                    if (commentModel instanceof MomentDetailCommentInfo) {
                        ((MomentDetailCommentInfo) commentModel).showTopLine = false;
                    }
                }
            }
        }
    }

    /**
     * The parameter's flags are added only when positive. The parameter travels under the key
     * onCreate reads, so a null parameter leaves the screen loading.
     */
    public static void start(@NonNull Context context, HXLaunchPageParameter launchPageParameter){
        Intent intent = new Intent(context, HXReviewDetailActivity.class);
        if (launchPageParameter !=null && launchPageParameter.flags >0){
            intent.addFlags(launchPageParameter.flags);
        }
        intent.putExtra("com.galnera.arg_data", launchPageParameter);
        context.startActivity(intent);
    }

    /**
     * Opens the share sheet of the review shown (asked for by the NPS dialog after a good score).
     */
    public void shareUgc() {
        // Does nothing until initRecyclerView has created the bottom binder.
        if (bottomBinder != null) {
            bottomBinder.onShare();
        }
    }

    /**
     * Returns the same fixed page info for every review shown.
     */
    @Override
    public PageInfo getPageInfo() {
        return new PageInfo("https://m.news.example/moment.html");
    }

    @Override
    public String getCurrentPageName() {
        return "shortReviews_detail";
    }
}
