/*
 * Binds one feed item's video, author, text and interaction controls into a full-screen list item,
 * and drives playback when the item becomes visible. setData copies the item and its VideoInfo
 * into fields, configures the VideoPlayerVisual through setupVideoPlayer, and then refreshes each
 * overlay: content text, tags, subscribe, like, favorite, comments and the rank entry. onVisible
 * starts playback through startPlayback, checks the auto-subscribe animation and schedules the
 * small-window tip; onHidden logs and unregisters the player, collapses panels and cancels pending
 * posts. speedIndex is shared by the horizontal panel, the vertical panel and the player's quick
 * speed button, and videoInfo is the same object as feedItem.video, so playback state written here
 * is visible through the feed item. EventBus events keep follow, like, favorite, comment, reward
 * and mute state in step across holders.
 */
package com.galnera.module.audiovisual.holder;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.galnera.component.rxextension.SubscriberExtension;
import com.galnera.component.animation.ViewAnimator;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galnera.common.iface.IShareDialogInitViewCallBack;
import com.galnera.common.iface.ISimpleAnimListener;
import com.galnera.component.fmaudio.utils.ShapeUtils;
import com.galnera.component.event.Event;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.galnera.common.controller.BreakOffController;
import com.galnera.component.net.HXResponseCode;
import com.galnera.component.ActivityManager;
import com.galnera.component.ha.logic.v2.EventParams;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.danikula.videocache.HttpProxyCacheServer;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.HtmlTextHelper;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.StartupHelper;
import com.galnera.common.Toasts;
import com.galnera.common.datarepo.DataRepository;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.common.manager.VisualVideoTemplateManager;
import com.galnera.common.manager.VisualVideoLogManager;
import com.galnera.component.audioplayer.helper.AudioPlayerHelper;
import com.galnera.component.comment.CommentModel;
import com.galnera.component.comment.CommentEventBusInfo;
import com.galnera.component.comment.CommentInfo;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.bean.HaLog;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.largess.LargessActivity;
import com.galnera.component.largess.LargessModel;
import com.galnera.component.navigator.Router;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ActivityTag;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.model.SetRewardSwitchInfo;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.ArticleVideoModel;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.video.gsy.GSYVideoTypeUser;
import com.galnera.component.video.gsy.VideoShowTypeInfo;
import com.galnera.component.video.gsy.VideoStatusListener;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.db.sp.SpHelper;
import com.galnera.dialog.ActionDialog;
import com.galnera.dialog.model.HxActionData;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.listener.VideoTrackListener;
import com.galnera.module.audiovisual.PlayableViewHolder;
import com.galnera.module.audiovisual.VisualVolumeUtils;
import com.galnera.module.audiovisual.VisualFeatureFragment;
import com.galnera.module.audiovisual.VisualSpecialRefreshLayout;
import com.galnera.module.audiovisual.VisualVideoFeedActivity;
import com.galnera.module.audiovisual.dialog.VisualCommentDialog;
import com.galnera.module.audiovisual.model.VisualFeature;
import com.galnera.module.audiovisual.param.VisualViewHolderParameter;
import com.galnera.module.audiovisual.viewbinder.VisualVideoSubscribeViewBinder;
import com.galnera.module.evaluation.ReviewProductDetailActivity;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.bean.HXTopic;
import com.galnera.module.hole.bean.XiuStarEntity;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.module.share.HxShareInfo;
import com.galnera.module.user.PushSettingManager;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.ui.activity.SettingLargessActivity;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.DebugUtils;
import com.galnera.utils.Utils;
import com.galnera.utils.LoginManager;
import com.galnera.utils.Check;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.helper.VideoSpeedHelper;
import com.galnera.utils.helper.VideoHistoryHelper;
import com.galnera.utils.viewclicks.ViewClick;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.CommonAlertDialog;
import com.galnera.widget.UserMarkFrameLayout;
import com.galnera.widget.bottomsheet.ShareCustomDialog;
import com.galnera.widget.player.VideoPlayerVisual;
import com.galnera.widget.videowindow.VideoWindowManager;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umcrash.UMCrash;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself on EventBus in the constructor and receives the sync events in onEvent. The
 * owning fragment drives it through the overridden onVisible, onHidden, onPrepare and setData
 * hooks, plus the public playback methods.
 */
public class VisualFeatureVideoViewHolder extends AbstractViewHolder<VisualFeature> implements PlayableViewHolder {
    public static final String TAG = "VisualFeatureVideoViewHolder";
    @LayoutRes
    public static final int LAYOUT_ID = R.layout.list_item_visual_feature_video;

    /**
     * Passed to setHeaderTriggerRate on the content pull layout in setData, as the fraction of the
     * header height the pull-down gesture uses as its trigger rate.
     */
    private static final float SCROLL_THRESHOLD_RATIO = 0.3f;

    // ========== 内容区域 ==========
    private int contentExpandedHeight;            // 内容展开高度
    /**
     * Both heights are set in expandContent: the collapsed height is the measured height of the
     * two-line text and the expanded height is 232dp. onPullDownRefresh overwrites the expanded
     * height with the current dragged height, so the collapse animation starts where the finger
     * left the panel.
     */
    private int contentCollapsedHeight;           // 内容收起高度
    /**
     * Written in onHeaderMoving as contentExpandedHeight minus percent times the header height.
     * For example, 696px expanded, a 300px header and percent 0.4 give 696 - 120 = 576px.
     */
    private int currentContentHeight;             // 下拉过程中的内容高度
    /**
     * Cached on the first header move and then mutated in place on each later move, so one
     * LayoutParams object is reused during a drag.
     */
    private LinearLayout.LayoutParams contentLayoutParams;
    /**
     * Set by onLinkClick because tapping a link inside mContentTv also reaches the text's own
     * click handler. The handler consumes the flag once, so the link tap does not also expand the
     * content.
     */
    private boolean skipNextContentClick;
    /**
     * True from the start of a pull-down collapse until collapseContent runs. While it is set,
     * onHeaderMoving stops resizing the panel and switches off the pull-down callback.
     */
    private boolean contentExpanding;

    /**
     * Set through setFragment; it stays null until then, which is why every fragment call in this
     * class is guarded.
     */
    private VisualFeatureFragment fragment;

    // ========== 速度面板状态 ==========
    private boolean speedPanelShown;              // 速度面板是否展开
    /**
     * Set by hideVisualInfoAnimated only when it fades out a visible horizontal speed panel.
     * fadeInVisualInfo fades the panel back in only when this is set, then clears it.
     */
    private boolean speedPanelAnimating;
    /**
     * Snapshot of the horizontal panel's visible children, taken in showSpeedPanel and reused by
     * hideSpeedPanel. While it is null or empty, hideSpeedPanel does nothing, including not
     * resetting the translations of the info layers.
     */
    private List<View> visibleSpeedViews;
    /**
     * Reset to false at the start of every bindContent, and set again when the feed item has a
     * label or a video mark logo. collapseContent and expandContent read it to decide whether to
     * toggle mOriginalLabelTv.
     */
    private boolean hasOriginalLabel;             // 是否有原创标签
    /**
     * Keeps the 0.4 dim animation in updateVisualInfoAlpha from restarting on every repeated
     * non-idle scroll status.
     */
    private boolean visualInfoDimmed;

    /**
     * Re-read from the holder extras on every setData; it is null when the extras are missing or
     * hold another type. startPlayback reads the router's VideoInfo from it, and updateRankEntry
     * reads the repo source.
     */
    private VisualViewHolderParameter holderParameter;

    /**
     * onPlayProgress resets it to 0 on every progress tick, so it only counts failures that arrive
     * with no progress in between.
     */
    private int playErrorCount;                   // 播放错误计数
    /**
     * registerMuteListener compares the current StartupHelper with this reference by identity, so
     * the same helper never gets a second listener. A different helper instance still gets one.
     */
    private StartupHelper muteListenerHelper;     // 已注册静音监听的助手
    /**
     * setTagTitle sets it only for the duration of one openCommentPage call and then sets it back
     * to an empty string.
     */
    public String commentSource;                  // 评论来源标识
    /**
     * A linear 0 to 100 animator lasting autoHideDelay, used only as a countdown: its natural end
     * hides the tip for good.
     */
    private ValueAnimator windowTipAnimator;      // 窗口提示动画
    /**
     * Needed because Animator.cancel also fires onAnimationEnd after onAnimationCancel. The flag
     * tells the end listener that the run was cancelled, and the listener clears it again.
     */
    private boolean windowTipCancelled;           // 窗口提示是否已取消

    // ========== 数据引用 ==========
    private View videoContainerView;
    /**
     * Taken from data.feedItem in setData. Most handlers null-check it because clicks and events
     * can arrive before any bind.
     */
    private FeedItem feedItem;

    @Bind(R.id.rl_agree_all)
    View mAgreeAll;
    @Bind(R.id.iv_agree_icon)
    ImageView mAgreeIv;
    @Bind(R.id.tv_agree_num_text)
    TextView mAgreeNum;
    @Bind(R.id.ll_comment_all)
    ViewGroup mAllowCommentBottomAll;
    @Bind(R.id.tv_already_follow)
    TextView mAlreadyFollowTv;
    @Bind(R.id.ll_cancel_mute_all)
    ViewGroup mCancelMuteAllLl;
    @Bind(R.id.video_center_view)
    View mCenterView;
    @Bind(R.id.tv_close_comment)
    TextView mCloseCommentTv;
    @Bind(R.id.iv_close)
    ImageView mCloseIv;
    @Bind(R.id.rel_comment_all)
    RelativeLayout mCommentAll;
    @Bind(R.id.fl_comment_all)
    ViewGroup mCommentBottomAll;
    @Bind(R.id.tv_comment_bottom)
    TextView mCommentBottomTv;
    @Bind(R.id.iv_comment_icon)
    ImageView mCommentIv;
    @Bind(R.id.tv_comment_num)
    TextView mCommentNumTv;
    /**
     * Holds the full, untruncated text inside the scrollable expanded panel. mContentTv holds the
     * two-line collapsed version.
     */
    @Bind(R.id.tv_content_expand)
    TextView mContentExpandTv;
    /**
     * The pull layout wrapping the expanded text. Its height is animated directly, and a pull-down
     * on it collapses the content.
     */
    @Bind(R.id.content_scroll_layout)
    VisualSpecialRefreshLayout mContentScrollLayout;
    @Bind(R.id.content_scroll_view)
    NestedScrollView mContentScrollView;
    @Bind(R.id.tv_content_default)
    TextView mContentTv;
    @Bind(R.id.view_cursor)
    View mCursorView;
    @Bind(R.id.rl_favorite_all)
    View mFavoriteAll;
    @Bind(R.id.iv_favorite)
    ImageView mFavoriteIv;
    @Bind(R.id.tv_favorite_num)
    TextView mFavoriteNumTv;
    @Bind(R.id.follow_layout)
    FrameLayout mFollowLayout;
    @Bind(R.id.iv_change_full_screen)
    ImageView mFullScreenIv;
    @Bind(R.id.iv_share)
    ImageView mIvShare;
    @Bind(R.id.iv_like_anim)
    ImageView mLikeAnimIv;
    /**
     * A separate label view drawn over the expanded text. bindContent reserves room for it by
     * prefixing the text with blank spacing of the label's width.
     */
    @Bind(R.id.tv_original_label_expand)
    TextView mOriginalExpandLabelTv;
    @Bind(R.id.tv_original_label)
    TextView mOriginalLabelTv;
    @Bind(R.id.cl_rank_all)
    ViewGroup mRankAll;
    @Bind(R.id.iv_right)
    ImageView mRankEnterRight;
    @Bind(R.id.tv_rank_name)
    TextView mRankNameTv;
    @Bind(R.id.root_layout)
    ConstraintLayout mRootLayout;
    @Bind(R.id.rl_share_all)
    View mShareAll;
    /**
     * Shown with staggered bubble animations when playback is paused in portrait, and slid down
     * again when playback resumes.
     */
    @Bind(R.id.video_speed_horizontal_layout)
    LinearLayout mSpeedHorizontalLayout;
    @Bind(R.id.iv_speed_h_1)
    TextView mSpeedHorizontalSet1;
    @Bind(R.id.iv_speed_h_2)
    TextView mSpeedHorizontalSet2;
    @Bind(R.id.iv_speed_h_3)
    TextView mSpeedHorizontalSet3;
    @Bind(R.id.iv_speed_h_4)
    TextView mSpeedHorizontalSet4;
    @Bind(R.id.iv_speed_h_5)
    TextView mSpeedHorizontalSet5;
    @Bind(R.id.iv_speed_h_6)
    TextView mSpeedHorizontalSet6;
    @Bind(R.id.tv_speed_toast)
    TextView mSpeedToastTv;
    /**
     * Slides in from the right when the player's speed button is tapped. Its clicks are consumed
     * in the constructor so they do not reach the video underneath.
     */
    @Bind(R.id.video_speed_vertical_layout)
    LinearLayout mSpeedVerticalLayout;
    @Bind(R.id.iv_speed_v_1)
    TextView mSpeedVerticalSet1;
    @Bind(R.id.iv_speed_v_2)
    TextView mSpeedVerticalSet2;
    @Bind(R.id.iv_speed_v_3)
    TextView mSpeedVerticalSet3;
    @Bind(R.id.iv_speed_v_4)
    TextView mSpeedVerticalSet4;
    @Bind(R.id.iv_speed_v_5)
    TextView mSpeedVerticalSet5;
    @Bind(R.id.iv_speed_v_6)
    TextView mSpeedVerticalSet6;
    @Bind(R.id.fl_subscribe_all)
    ViewGroup mSubscribeAll;
    @Bind(R.id.tv_subscribe)
    TextView mSubscribeTv;
    @Bind(R.id.fl_template_all)
    ConstraintLayout mTemplateLayout;
    @Bind(R.id.uml_layout)
    UserMarkFrameLayout mUmlLayout;
    /**
     * The clone views receive the same user data and name as the originals in setData.
     */
    @Bind(R.id.uml_layout_clone)
    UserMarkFrameLayout mUmlLayoutClone;
    @Bind(R.id.iv_user_image)
    CircleImageView mUserImageIv;
    @Bind(R.id.visual_user_layout)
    LinearLayout mUserLayout;
    @Bind(R.id.tv_user_name_clone)
    TextView mUserNameCloneTv;
    @Bind(R.id.tv_user_name)
    TextView mUserNameTv;
    @Bind(R.id.video_layout)
    FrameLayout mVideoLayout;
    @Bind(R.id.video_player)
    VideoPlayerVisual mVideoView;
    @Bind(R.id.iv_video_window)
    ImageView mVideoWindowIv;
    @Bind(R.id.video_window_layout)
    FrameLayout mVideoWindowLayout;
    @Bind(R.id.video_window_tips)
    ViewGroup mVideoWindowTips;
    /**
     * Consumes clicks so taps do not fall through to the player. It also moves up 45dp together
     * with the info layout when the horizontal speed panel opens.
     */
    @Bind(R.id.visual_cover_view)
    View mVisualCoverView;
    @Bind(R.id.visual_info_layout)
    FrameLayout mVisualInfoLayout;

    /**
     * Same object as feedItem.video, assigned in setData. Writes to playTime, isPauseFlag,
     * videoSpeed and isMute are therefore visible through the feed item and through
     * VideoWindowManager, which receives this object.
     */
    private VideoInfo videoInfo;
    /**
     * Starts null, so the first bind gives the player a null play tag. Each later bind passes the
     * link that was stored by the previous bind.
     */
    private String videoLink;
    /**
     * Stored on each touch of the content scroll view, as the parent of mRootLayout.
     */
    private ViewParent parentView;

    // ========== 评论光标动画 ==========
    private ObjectAnimator cursorFadeOutAnimator;
    /**
     * The two cursor animators restart each other from their end listeners, which makes the cursor
     * blink endlessly. cancelCursorAnimations breaks the loop.
     */
    private ObjectAnimator cursorFadeInAnimator;

    /**
     * Set in onAnimationStart and cleared in onAnimationEnd of the like pulse, so double taps
     * during the one-second pulse do not start another one.
     */
    private boolean likeAnimating;
    /**
     * In milliseconds. Updated on each progress tick and set back to 0 when playback completes.
     */
    private long playPosition;

    // ========== 播放监听 ==========
    private VideoTrackListener playListener;

    // ========== 滚动状态 ==========
    private boolean scrollAtTop = true;
    /**
     * scrollAtTop and scrollReported form a latch in onScrollStateChanged that reports each return
     * of progress to 0 once. Both are reset to true on every setData.
     */
    private boolean scrollReported = true;

    /**
     * Starts true and only changes in onVisible and onHidden. showWindowTips checks it because the
     * tip is posted with a 1.5 second delay and the item may have been scrolled away by then.
     */
    private boolean holderHidden = true;

    // ========== 全屏前的可见状态 ==========
    private boolean templateWasVisible = false;
    /**
     * Both flags are captured when entering full screen, before the views are hidden, and reused
     * on exit to restore only the views that were visible.
     */
    private boolean cancelMuteWasVisible = false;

    // ========== 速度 ==========
    private int speedIndex = 3;   // 当前速度档位

    /**
     * Used both as the auto-subscribe delay (shortened to 5000ms in debug builds) and as the
     * duration of the window-tip countdown.
     */
    private final long autoHideDelay = 15000L;

    // ========== 评论对话框 ==========
    private VisualCommentDialog commentDialog = null;

    /**
     * Posted on itemView by scheduleAutoSubscribe. It stops and releases the subscribe binder's
     * video and clears isExecSubscribeAnim, so checkSubscribeAnimation will not schedule it again
     * for this item.
     */
    private final Runnable autoSubscribeRunnable = new Runnable() {
        @Override
        public void run() {
            if (subscribeBinder != null && data != null && data.isExecSubscribeAnim) {
                subscribeBinder.pauseVideo();
                subscribeBinder.releaseVideo();
                data.isExecSubscribeAnim = false;
            }
        }
    };

    /**
     * Created once per holder and attached to the item view. setData gives it new data and a
     * listener on every bind.
     */
    private final VisualVideoSubscribeViewBinder subscribeBinder;

    // ========== 视频状态助手 ==========
    private final VisualVideoLogManager videoStateHelper;

    // ========== 遮罩视图 ==========
    private final View topMaskView;
    /**
     * Both masks are taken from the player once, in the constructor. setData resets their alpha to
     * 0.79, and updateVideoCoverLayers shows them only for vertical videos.
     */
    private final View bottomMaskView;

    /**
     * Wires all click handlers once; per-item state arrives later through setData. Every handler
     * reads feedItem and videoInfo at click time, so the handlers stay valid across rebinds.
     */
    public VisualFeatureVideoViewHolder(View itemView) {
        super(itemView);
        // The check against the default bus keeps a holder that is already registered from
        // registering a second time through the auto manager.
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(activity, this);
        }

        // 初始化 ViewBinder
        subscribeBinder = new VisualVideoSubscribeViewBinder();
        // attachView hands the item view to the binder before any data is set; setData supplies
        // data to it on each bind.
        subscribeBinder.attachView(itemView);

        // 初始化视频状态助手
        videoStateHelper = new VisualVideoLogManager(activity, mVideoView);
        // ========== 初始化遮罩视图 ==========
        topMaskView = mVideoView.getTopMaskView();
        // If the player returns null masks, the later visibility and LayoutParams calls skip them
        // through their null checks.
        bottomMaskView = mVideoView.getBottomMaskView();

        // ========== 设置点击事件 ==========
        // 速度按钮：按 2 -> 3 -> 5 -> 6 -> 2 循环切换
        View speedBtnImmed = mVideoView.getSpeedButtonImmediatelyLayout();
        // The quick speed button is optional in the player layout, so the handler is wired only
        // when it exists.
        if (speedBtnImmed != null) {
            ViewClick.clicks(speedBtnImmed)
                    .subscribe(new SubscriberExtension<Void>() {
                        @Override
                        public void onCall(Void unused) {
                            int newIndex;
                            // Any index outside the cycle, for example 1 or 4 chosen from a speed
                            // panel, falls to the default and jumps to 3.
                            switch (speedIndex) {
                                case 2: newIndex = 3; break;
                                case 3: newIndex = 5; break;
                                case 5: newIndex = 6; break;
                                case 6: newIndex = 2; break;
                                default: newIndex = 3; break;
                            }
                            // setSpeedIndex also hides both speed panels, shows the speed toast
                            // and resumes a paused video.
                            setSpeedIndex(newIndex);
                        }
                    });
        }
        // 全部取消静音
        ViewClick.clicks(mCancelMuteAllLl)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        // Unmutes locally and then broadcasts. Every registered holder, this one
                        // included, answers the broadcast with setMute(false), which repeats the
                        // same state here.
                        setMute(false);
                        postMuteChangeEvent();
                    }
                });
        // 全屏按钮
        ViewClick.clicks(mFullScreenIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        // Only enters full screen from here; leaving it goes through
                        // setFullScreen(false) from other callers.
                        setFullScreen(true);
                        trackFullScreenClick(feedItem);
                    }
                });
        // The empty handler exists only so taps on the vertical panel background are consumed.
        ViewClick.clicks(mSpeedVerticalLayout)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        // 拦截点击，防止穿透
                    }
                });

        // 用户头像
        ViewClick.clicks(mUserImageIv).subscribe(this::onAvatarClick);
        // 用户名
        ViewClick.clicks(mUserNameTv).subscribe(this::onUserNameClick);
        // 订阅按钮
        ViewClick.clicks(mSubscribeAll).subscribe(this::onSubscribeClick);
        // 封面视图点击（阻止点击穿透）
        ViewClick.clicks(mVisualCoverView)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        // 拦截点击，防止穿透到下层控件
                    }
                });
        // 关闭内容展开
        ViewClick.clicks(mCloseIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        // The argument means collapse, so true runs the animated collapse back to
                        // the two-line text.
                        setContentExpanded(true);
                    }
                });
        // 内容文本点击
        ViewClick.clicks(mContentTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        // activity is needed for the suffix string the truncated text ends with.
                        if (mContentTv == null || activity == null) return;
                        // Only truncated text ends with the "more" suffix, so taps on text that
                        // already fits do nothing.
                        if (mContentTv.getText().toString()
                                .endsWith(activity.getString(R.string.str_content_open_more_text_dot))) {
                            // A link tap inside the text sets this flag first, so the flag
                            // swallows exactly one content tap.
                            if (skipNextContentClick) {
                                skipNextContentClick = false;
                                return;
                            }
                            // expandContent reads mContentTv's current height as the collapsed
                            // height, so it must run while the collapsed text is still laid out.
                            expandContent();
                        }
                    }
                });
        // 点赞
        ViewClick.clicks(mAgreeAll).subscribe(this::onAgreeClick);
        // 收藏
        ViewClick.clicks(mFavoriteAll).subscribe(this::onFavoriteClick);
        // 分享
        ViewClick.clicks(mShareAll).subscribe(this::onShareClick);
        // 评论区域
        ViewClick.clicks(mCommentAll)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        openCommentPage(false);
                    }
                });
        // 评论底部区域
        ViewClick.clicks(mCommentBottomTv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        if (!LoginManager.checkLogin(activity)) {
                            return;
                        }
                        openCommentPage(true);
                    }
                });
        // 排行榜入口
        int cornerRadius = ConvertUtils.dp2px(2.0F);
        // The rank entry background is built in code with 2dp on each listed corner, instead of
        // coming from the layout.
        Drawable rankDrawable = ShapeUtils.createDrawable(activity, new float[]{
                cornerRadius, cornerRadius, cornerRadius, cornerRadius
        }, R.color.black_27282D);
        mRankAll.setBackground(rankDrawable);
        // The 2000ms throttle drops repeat taps within two seconds, so the rank-list event is
        // posted at most once in that window.
        ViewClick.clicks(mRankAll, 2000L)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        Bundle bundle = new Bundle();
                        // The adapter position lets the subscriber tell which item asked for the
                        // rank list.
                        bundle.putInt("com.galnera.arg_position", getAdapterPosition());
                        EventBus.getDefault().post(new Event("com.galnera.actions_visual_show_rank_list", bundle));
                        trackRankClick();
                    }
                });
        // 视频小窗口按钮
        ViewClick.clicks(mVideoWindowIv)
                .subscribe(new SubscriberExtension<Void>() {
                    @Override
                    public void onCall(Void unused) {
                        // All three are required to hand the current playback over to the small
                        // window.
                        if (activity == null || videoInfo == null || mVideoView == null) return;
                        // Position and pause state are saved into videoInfo before the player is
                        // paused, so the small window can continue from the same point.
                        videoInfo.playTime = mVideoView.getCurrentPositionWhenPlaying();
                        videoInfo.isPauseFlag = mVideoView.isPausedState();
                        VideoWindowManager.Companion.getInstance().setCoverBitmap(mVideoView.getCoverBitmap());
                        // The same videoInfo object is passed on, so later reads of its fields
                        // here see the state the window writes.
                        VideoWindowManager.Companion.getInstance().show(activity, videoInfo, true);
                        // Pauses this player so audio does not continue under the small window.
                        resetVideoView();
                        if (activity instanceof VisualVideoFeedActivity) {
                            // When the feed is a standalone activity, it is closed so the small
                            // window takes over.
                            activity.finish();
                        }
                        // Writing 2 puts the count at the threshold where scheduleWindowTips stops
                        // showing the tip.
                        SpHelper.setWindowTipCount(2);
                        hideWindowTips();
                        trackWindowClick();
                    }
                });
    }

    /**
     * Opens the author's page and logs the avatar click for the two tracked position values.
     */
    private void onAvatarClick(Void unused) {
        this.openUserCenter(feedItem);
        this.trackAuthorAvatarClick(feedItem);
    }

    /**
     * With collapse true, animates the panel height from contentExpandedHeight down to
     * contentCollapsedHeight over 250ms and swaps views back at the end. With false, swaps views
     * immediately, as onHidden needs. Both paths scroll the text to the top, hide the close
     * button, clear the info background and give page swiping back to the fragment.
     */
    private void setContentExpanded(boolean collapse) {
        if (mContentScrollLayout == null) {
            return;
        }
        if (collapse) {
            // 收起内容区域
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mContentScrollLayout.getLayoutParams();
            // Starts from contentExpandedHeight, which is either 232dp or the height left by a
            // pull-down drag, so a pulled panel shrinks without jumping.
            ValueAnimator anim = ValueAnimator.ofFloat(contentExpandedHeight, contentCollapsedHeight);
            anim.setDuration(250L);
            anim.setInterpolator(new DecelerateInterpolator());
            // The same LayoutParams object is mutated and set again on every frame.
            anim.addUpdateListener(animation -> updateContentHeightAnim(lp, animation));
            anim.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // 隐藏滚动区域，显示默认内容
                    collapseContent();
                }
            });
            anim.start();
        } else {
            // 不做动画，直接收起
            collapseContent();
        }
        // Scrolling back to the top makes the next expansion start at the beginning of the text.
        if (mContentScrollView != null) {
            mContentScrollView.scrollTo(0, 0);
        }
        ViewUtils.setVisibility(View.GONE, mCloseIv);
        ViewUtils.setBackgroundResource(R.color.tranparnt, mVisualInfoLayout);
        // Undoes expandContent, which disabled fragment page selection and container focus while
        // the text was open.
        if (fragment != null) {
            fragment.setPageSelected(true);
            fragment.notifyContainerFocus(true);
        }
    }

    /**
     * Same destination as the avatar, but logged under the author-name tracking values.
     */
    private void onUserNameClick(Void unused) {
        this.openUserCenter(feedItem);
        this.trackAuthorNameClick(feedItem);
    }

    /**
     * Derives one bottom margin and applies it to the player's container, thumbnail, speed toast,
     * play button, loading bar and center view. Then it applies separate fixed margins for the
     * 8522 position value, the cancel-mute button and the info layout. Setup and full-screen
     * changes call it again so the layers stay aligned.
     */
    private void updateVideoLayoutMargins() {
        // Needs the player, item, video info and activity; returns without changes if any of them
        // is null.
        if (Check.isNull(new Object[]{mVideoView, feedItem, videoInfo, activity})) {
            return;
        }

        View thumbView = mVideoView.getVideoThumbLayout();
        View playView = mVideoView.getPlayButton();
        View progressView = mVideoView.getVideoProgressTips();
        View progressBar = mVideoView.getLoadingProgressBar();

        // Vertical videos and landscape orientation both end up with a zero base margin.
        boolean isVertical = videoInfo.isVisualVertical();
        // A template id that parses to 0 counts as no template and adds extra room.
        int marketId = ParseUtils.parseInt(feedItem.video_template_id);
        boolean hasTemplate = marketId != 0;
        boolean isLandscape = ScreenUtils.isLandscape();
        // The base margin starts at the status-bar height. For example, a 72px status bar at
        // density 3 with position 8522 and no template gives 72 + 150 + 150 = 372px.
        int bottomMarginPx = AppUtils.getStatusBarHeight(activity);

        // The holder's position value 8522 adds 50dp to the base margin.
        if (8522 == position) {
            bottomMarginPx = bottomMarginPx + Utils.dip2px(50.0F);
        }
        if (!hasTemplate) {
            bottomMarginPx = bottomMarginPx + Utils.dip2px(50.0F);
        }
        // 垂直视频或横屏：底部边距为0
        if (isVertical || isLandscape) {
            bottomMarginPx = 0;
        }

        // 1. 视频容器：底部边距
        if (videoContainerView != null && thumbView != null) {
            // The casts fix the parent types: the container must sit in a RelativeLayout and the
            // thumbnail in a ConstraintLayout. A different parent throws ClassCastException here.
            RelativeLayout.LayoutParams containerLp = (RelativeLayout.LayoutParams) videoContainerView.getLayoutParams();
            containerLp.bottomMargin = bottomMarginPx;
            videoContainerView.setLayoutParams(containerLp);

            ConstraintLayout.LayoutParams thumbLp = (ConstraintLayout.LayoutParams) thumbView.getLayoutParams();
            thumbLp.bottomMargin = bottomMarginPx;
            thumbView.setLayoutParams(thumbLp);
        }

        // 2. 倍速提示：底部边距
        if (mSpeedToastTv != null) {
            ConstraintLayout.LayoutParams speedLp = (ConstraintLayout.LayoutParams) mSpeedToastTv.getLayoutParams();
            speedLp.bottomMargin = bottomMarginPx;
            mSpeedToastTv.setLayoutParams(speedLp);
        }

        // 3. 进度提示（8522 来源，竖屏视频需要特殊处理）
        if (8522 == position) {
            // Under position value 8522 the progress tip gets a fixed 110dp margin, whatever the
            // base margin is.
            if (progressView != null) {
                RelativeLayout.LayoutParams progressLp = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
                progressLp.bottomMargin = Utils.dip2px(110.0F);
                progressView.setLayoutParams(progressLp);
            }
            // This runs after the base margin was applied, so for vertical videos it overwrites
            // the zero on the container and thumbnail with 50dp and also lifts the bottom mask.
            if (isVertical) {
                int verticalMarginPx = Utils.dip2px(50.0F);

                // 视频容器
                if (videoContainerView != null) {
                    RelativeLayout.LayoutParams containerLp = (RelativeLayout.LayoutParams) videoContainerView.getLayoutParams();
                    containerLp.bottomMargin = verticalMarginPx;
                    videoContainerView.setLayoutParams(containerLp);
                }

                // 缩略图
                if (thumbView != null) {
                    ConstraintLayout.LayoutParams thumbLp = (ConstraintLayout.LayoutParams) thumbView.getLayoutParams();
                    thumbLp.bottomMargin = verticalMarginPx;
                    thumbView.setLayoutParams(thumbLp);
                }

                // 底部遮罩
                if (bottomMaskView != null) {
                    RelativeLayout.LayoutParams maskLp = (RelativeLayout.LayoutParams) bottomMaskView.getLayoutParams();
                    maskLp.bottomMargin = verticalMarginPx;
                    bottomMaskView.setLayoutParams(maskLp);
                }
            }
        }

        // 4. 播放按钮：底部 padding
        if (playView != null) {
            // The play button is shifted with bottom padding rather than a margin.
            playView.setPadding(0, 0, 0, bottomMarginPx);
        }

        // 5. 加载进度条
        if (progressBar != null) {
            RelativeLayout.LayoutParams progressBarLp = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
            progressBarLp.bottomMargin = bottomMarginPx;
            progressBar.setLayoutParams(progressBarLp);
        }

        // 6. 中心视图：底部边距
        if (mCenterView != null) {
            ConstraintLayout.LayoutParams centerLp = (ConstraintLayout.LayoutParams) mCenterView.getLayoutParams();
            centerLp.bottomMargin = bottomMarginPx;
            mCenterView.setLayoutParams(centerLp);
        }

        // 7. 取消静音布局
        int cancelMuteBottomMargin = Utils.dip2px(8522 == position ? 270.0F : 225.0F)
                + (hasTemplate ? 0 : Utils.dip2px(20.0F));
        // The cancel-mute margin is 270dp under position value 8522 and 225dp otherwise, plus 20dp
        // when there is no template. For example, another position without a template gives 245dp.
        if (mCancelMuteAllLl != null) {
            ConstraintLayout.LayoutParams muteLp = (ConstraintLayout.LayoutParams) mCancelMuteAllLl.getLayoutParams();
            muteLp.bottomMargin = cancelMuteBottomMargin;
            mCancelMuteAllLl.setLayoutParams(muteLp);
        }

        // 8. 视觉信息布局 + 倍速面板
        int visualInfoBottomMargin = Utils.dip2px(8522 == position ? 86.0F : 36.0F);
        // The info layout sits 86dp up under position value 8522 and 36dp otherwise.
        if (mVisualInfoLayout != null) {
            ConstraintLayout.LayoutParams infoLp = (ConstraintLayout.LayoutParams) mVisualInfoLayout.getLayoutParams();
            infoLp.bottomMargin = visualInfoBottomMargin;
            mVisualInfoLayout.setLayoutParams(infoLp);
        }
        if (mSpeedHorizontalLayout != null) {
            ConstraintLayout.LayoutParams speedLp = (ConstraintLayout.LayoutParams) mSpeedHorizontalLayout.getLayoutParams();
            // The speed panel sits 4dp below the info layout; for example 36 - 4 = 32dp.
            speedLp.bottomMargin = visualInfoBottomMargin - Utils.dip2px(4.0F);
            mSpeedHorizontalLayout.setLayoutParams(speedLp);
        }
    }

    /**
     * Returns to the collapsed two-line view. The cancel-mute button, which expandContent hid, is
     * recomputed from the global mute flag rather than restored blindly.
     */
    private void collapseContent() {
        ViewUtils.setVisibility(View.GONE, mContentScrollLayout);
        ViewUtils.setVisibility(View.VISIBLE, mContentTv);
        if (hasOriginalLabel) {
            ViewUtils.setVisibility(View.VISIBLE, mOriginalLabelTv);
        }
        // Clearing this lets onHeaderMoving follow drags again the next time the panel is opened.
        contentExpanding = false;
        setMuteButtonVisible(VisualVolumeUtils.isVisualVideoNeedMute());
    }

    /**
     * A followed author gets the unfollow menu, and an unfollowed author is followed directly.
     * Both paths end in subscribeUser, which toggles the follow state.
     */
    private void onSubscribeClick(Void unused) {
        if (feedItem == null || feedItem.user_info == null) return;
        if (feedItem.user_info.is_follow) {
            showSubscribeMenu();
        } else {
            subscribeUser();
        }
    }

    private void copyShareUrl() {
        // Used as the share dialog's dismiss callback. It copies share_url to the clipboard and
        // shows a toast, and does nothing without share info.
        if (feedItem == null || feedItem.share_info == null) return;
        String shareUrl = feedItem.share_info.share_url;
        Utils.doCopy(shareUrl);
        Toasts.showShort(R.string.copy_url_success);
    }

    private void onAgreeClick(Void unused) {
        // The like is toggled only after the icon's bounce animation ends, and it reads is_agree
        // at that moment, so the final state follows the latest value.
        new ViewAnimator().animate(mAgreeIv, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (feedItem == null) return;
                setAgree(!feedItem.is_agree);
            }
        });
    }

    /**
     * 切换倍速
     */
    private void setSpeedIndex(int index) {
        // Shows the speed toast for explicit choices; startPlayback calls applySpeed with the
        // toast switched off.
        applySpeed(index, true);
        // Choosing a speed while paused also resumes playback.
        if (mVideoView != null && mVideoView.isPausedState()) {
            mVideoView.resumeVideoAfterSeek();
        }
        // isSeekBarEnabled returns true, so choosing a speed always hides the visual seek bar.
        if (mVideoView != null && isSeekBarEnabled()) {
            mVideoView.setVisualSeekBarVisibility(false);
        }
    }

    /**
     * 分享到指定平台
     */
    private void shareToPlatform(@NonNull SHARE_MEDIA shareMedia) {
        // Adds visit_source to the share URL query and configures ShareHelper2 only when share
        // info exists. Any exception is printed and dropped.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("visit_source", "share_from_app");

            ShareHelper2 shareHelper = new ShareHelper2(activity);
            if (feedItem != null && feedItem.share_info != null) {
                shareHelper.setTitle(feedItem.share_info.share_title);
                shareHelper.setDesc(feedItem.share_info.share_desc);
                shareHelper.setUrl(feedItem.share_info.getShareUrlWith(map));
                shareHelper.setImage(feedItem.share_info.share_img);
                shareHelper.setMedia(shareMedia);
                shareHelper.share();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onFavoriteClick(Void unused) {
        // Like the agree handler, the network toggle waits for the bounce animation to finish.
        new ViewAnimator().animate(mFavoriteIv, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                toggleFavorite();
            }
        });
    }

    /**
     * 切换播放速度
     */
    private void applySpeed(int index, boolean showToast) {
        // Both speed panels are closed first, even when the chosen speed equals the current one.
        if (mVideoView == null) {
            return;
        }

        hideSpeedPanel();
        hideVerticalSpeedPanel();

        // Picking the current speed again only closes the panels: no toast and no player call.
        if (speedIndex == index) {
            return;
        }
        speedIndex = index;
        // Saving the index into videoInfo lets startPlayback and the small window reapply the same
        // speed later.
        if (videoInfo != null) {
            videoInfo.videoSpeed = index;
        }
        // VideoSpeedHelper turns the 1 to 6 index into the float rate.
        float newSpeed = VideoSpeedHelper.getVideoSpeed(index);

        // 设置播放速度
        mVideoView.post(() -> setPlaySpeed(newSpeed));

        // The toast shows the rate with an "x" suffix.
        if (showToast) {
            showSpeedToast(String.valueOf(newSpeed));
        }

        // 更新倍速按钮文案
        TextView speedBtnImmed = mVideoView.getSpeedButtonImmediately();
        TextView speedBtn = mVideoView.getSpeedButton();
        if (activity == null) return;
        // At rate 1.0 the control-bar button shows the plain speed label, and any other rate shows
        // the number with "x". The quick button always shows the bare number, for example "1.5".
        String speedText = newSpeed == 1.0
                ? activity.getString(R.string.str_video_speed)
                : String.format("%sx", newSpeed);
        ViewUtils.setText(speedText, speedBtn);
        ViewUtils.setText("" + newSpeed, speedBtnImmed);
    }

    /**
     * A double tap only ever turns a like on and never removes it. The request still runs while a
     * previous pulse is animating; only the pulse itself is skipped.
     */
    private void playLikeAnimation() {
        if (feedItem == null) {
            return;
        }
        if (!feedItem.is_agree) {
            setAgree(true);
        }
        if (likeAnimating) {
            return;
        }
        if (mLikeAnimIv == null) {
            return;
        }
        // The heart scales from 1 to 1.12 and back to 1 over 1000ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(mLikeAnimIv, "scaleX", 1f, 1.12f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(mLikeAnimIv, "scaleY", 1f, 1.12f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.setDuration(1000L);
        // The view is made visible when the pulse starts and hidden when it ends, so it shows only
        // while animating.
        animatorSet.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                likeAnimating = false;
                ViewUtils.setVisibility(View.GONE, mLikeAnimIv);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                likeAnimating = true;
                ViewUtils.setVisibility(View.VISIBLE, mLikeAnimIv);
            }
        });
        animatorSet.start();
    }

    private void onShareClick(Void unused) {
        // The click is logged before the animation, so it is recorded even if the dialog never
        // opens.
        trackShareIconClick();
        new ViewAnimator().animate(mShareAll, new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                showShareDialog(true);
            }
        });
    }

    /**
     * Runs the auto-subscribe runnable after 15 seconds, or 5 seconds in debug builds. Any pending
     * run is cancelled first, so at most one is queued per holder.
     */
    private void scheduleAutoSubscribe() {
        long delay = autoHideDelay;
        try {
            if (DebugUtils.isDebug()) {
                delay = 5000L;
            }
            cancelAutoSubscribe();
            itemView.postDelayed(autoSubscribeRunnable, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Truncates each animated float to an int pixel height, for example 450.7 becomes 450, and
     * reapplies the same LayoutParams.
     */
    private void updateContentHeight(LinearLayout.LayoutParams lp, ValueAnimator animation) {
        if (lp == null || mContentScrollLayout == null) {
            return;
        }
        float animatedValue = (float) animation.getAnimatedValue();
        int height = (int) animatedValue;
        lp.height = height;
        mContentScrollLayout.setLayoutParams(lp);
    }

    /**
     * 获取标签（优先使用 label，否则使用 video_mark_logo）
     */
    @Nullable
    private String getMarkLabel() {
        // label wins when non-empty; otherwise video_mark_logo is returned, which may itself be
        // null or empty.
        if (feedItem == null) {
            return null;
        }
        return ObjectUtils.isNotEmpty(feedItem.label)
                ? feedItem.label
                : feedItem.video_mark_logo;
    }

    /**
     * 注册静音状态变化监听
     */
    private void registerMuteListener() {
        // Only works when the top activity is MainActivity and exposes a StartupHelper; otherwise
        // nothing is registered. Each mute notification from the helper unmutes this video and
        // broadcasts the change.
        BaseActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
        MainActivity mainActivity = topActivity instanceof MainActivity ? (MainActivity) topActivity : null;
        if (mainActivity == null) {
            return;
        }
        StartupHelper helper = mainActivity.getStartupHelper();
        if (helper == null) {
            return;
        }
        if (helper == muteListenerHelper) {
            return;
        }
        helper.addListener(mute -> onMuteChanged(mute));
        muteListenerHelper = helper;
    }

    /**
     * 构建排行榜文案
     */
    private String buildRankText(XiuStarEntity starEntity) {
        // Turns rank_type into text: 1 and 2 use the day and week strings with the rank number,
        // and 3 uses the period number and rank. Any other type returns null, which makes
        // updateRankEntry hide the entry.
        if (starEntity == null) return null;

        String periodNum = starEntity.period_num;
        int rank = starEntity.rank;
        int type = ParseUtils.parseInt(starEntity.rank_type);

        switch (type) {
            case 1:
                return context.getString(R.string.video_feed_rank_day, String.valueOf(rank));
            case 2:
                return context.getString(R.string.video_feed_rank_week, String.valueOf(rank));
            case 3:
                return context.getString(R.string.video_feed_xiu_star_rank, periodNum, rank);
            default:
                return null;
        }
    }

    /**
     * Requires an item and an activity and shows a toast when comments are closed. The dialog
     * height is a fixed fraction of the screen height; for example a fraction of 0.7 on a 2400px
     * screen would give 1680px.
     */
    private void openCommentPage(boolean focusComment) {
        if (feedItem == null || activity == null) return;
        if (!feedItem.isAllowComment()) {
            Toasts.showShort(R.string.seem_not_open_comment);
            return;
        }

        int height = (int) (ScreenUtils.getScreenHeight() * Global.COMMENT_DIALOG_HEIGHT_PERCENT);

        HxShareInfo shareInfo = feedItem.share_info;
        // A missing share info is replaced by an empty one, so the share fields below are read as
        // null rather than causing a crash.
        if (shareInfo == null) {
            shareInfo = new HxShareInfo();
        }

        commentDialog = VisualCommentDialog.newInstance().setArgs(
                feedItem.getAid(),
                shareInfo.share_url,
                null,
                commentSource,
                position
        );

        // The bundle returned by getArgs is extended after setArgs, so these extra keys travel
        // with the dialog's arguments.
        Bundle bundle = commentDialog.getArgs();
        ArticleContent articleContent = new ArticleContent();
        articleContent.related_articles = feedItem.related_articles;
        articleContent.aid = feedItem.aid;
        articleContent.pic_path = feedItem.pic_path;
        articleContent.user_info = feedItem.user_info;

        CommentParams commentParams = new CommentParams();
        commentParams.articleContent = articleContent;
        // position is passed both to setArgs and as the comment origin, so the comment page sees
        // the same value the tracking code here uses.
        commentParams.origin = position;

        bundle.putSerializable("com.galnera.arg_article_detail_entity", commentParams);
        bundle.putString("com.galnera.arg_share_image", shareInfo.share_img);
        bundle.putString("com.galnera.arg_share_title", shareInfo.share_title);
        bundle.putString("com.galnera.arg_number", String.valueOf(feedItem.getCommentNum()));
        bundle.putInt("com.galnera.height", height);
        bundle.putBoolean("com.galnera.arg_boolean", focusComment);
        bundle.putString("com.galnera.arg_object_id", feedItem.getAid());

        // The cast requires the host to be a BaseActivity.
        commentDialog.show((BaseActivity) activity);
    }

    /**
     * Your own uid opens MyCreationActivity with argument 1; any other author opens
     * UserCenterActivity with type 2.
     */
    private void openUserCenter(FeedItem feedItem) {
        if (activity == null) return;
        if (feedItem == null || feedItem.user_info == null
                || TextUtils.isEmpty(feedItem.user_info.uid)) {
            return;
        }

        String userId = feedItem.user_info.uid;
        String loginUid = UserManager.get().getUid();

        if (ObjectUtils.isNotEmpty(userId) && userId.equals(loginUid)) {
            Intent intent = MyCreationActivity.createIntent(activity, 1);
            activity.startActivity(intent);
        } else {
            UserCenterActivity.startWithType(activity, 2, userId);
        }
    }

    /**
     * isShare true shows the share row (share button), and false shows the function row (long
     * press). A four-slot id array, with -1 in unused slots, is passed to setHiddenViewIds: slots
     * 0 and 1 hold not-interested and report for other authors, slot 2 the reward switch for your
     * own video, and slot 3 the comment switch when the item allows it.
     */
    private void showShareDialog(boolean isShare) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        final ShareCustomDialog dialog = ShareCustomDialog.newInstance();
        // Channel picks log and share; item clicks go to onShareDialogItemClick with the dialog,
        // so switches can refresh its views.
        dialog.setShareListener((dialogFragment, shareMedia) -> onShareChannelSelected(dialogFragment, shareMedia))
                .setDismissCallback(this::copyShareUrl)
                .setClickListener(view -> onShareDialogItemClick(dialog, view));
        dialog.setViewCreatedListener(new IShareDialogInitViewCallBack() {
            @Override
            public void call(View itemView) {
                // Runs once the dialog view exists, so the switch labels match the item's current
                // state before the user sees them.
                if (itemView != null) {
                    updateCommentSwitchText(itemView.findViewById(R.id.tv_comment_switch));
                    updateLargessSwitchText(itemView.findViewById(R.id.tv_largess_switch));
                    updateLargessView(itemView.findViewById(R.id.tv_largess));
                }
            }
        });

        // Own content is detected by comparing the author's uid with the logged-in uid; a null uid
        // counts as someone else's.
        boolean isSelf = feedItem != null
                && feedItem.user_info != null
                && feedItem.user_info.uid != null
                && feedItem.user_info.uid.equals(UserManager.get().getUid());

        int[] itemIds = new int[]{-1, -1, -1, -1};
        if (!isSelf) {
            itemIds[0] = R.id.tv_no_like;
            itemIds[1] = R.id.tv_report;
        }
        if (isSelf) {
            itemIds[2] = R.id.tv_largess_switch;
        }
        if (feedItem != null && feedItem.isShowCommentSwitch()) {
            itemIds[3] = R.id.tv_comment_switch;
        }

        dialog.setHiddenViewIds(itemIds);
        dialog.setShareRootVisible(isShare);
        dialog.setFunRootVisible(!isShare);
        dialog.setShowFlags(new boolean[]{isShare, false});
        dialog.show(activity, dialog);
    }

    /**
     * Collects the visible speed bubbles and animates each one from 50dp below with a fade in.
     * Delays start at 50ms and grow by 40ms, for example 50, 90 and 130ms, so the bubbles rise one
     * after another. Every label is reset to white and only the current speedIndex is marked red.
     * The info layout, mute button and cover then move up 45dp.
     */
    private void showSpeedPanel() {
        if (context == null) return;
        if (mSpeedHorizontalLayout == null) return;

        // 收集可见速度按钮
        visibleSpeedViews = new ArrayList<>();
        for (int i = 0; i < mSpeedHorizontalLayout.getChildCount(); i++) {
            View child = mSpeedHorizontalLayout.getChildAt(i);
            // Hidden speed options are left out, so the stagger and the later hide run only over
            // the options shown.
            if (child.getVisibility() == View.VISIBLE) {
                visibleSpeedViews.add(child);
            }
        }

        // 每个冒泡从下往上依次有间隔
        int delay = 50;
        for (int i = 0; i < visibleSpeedViews.size(); i++) {
            View bubble = visibleSpeedViews.get(i);
            // The offset is set before reading it back, so every bubble starts exactly 50dp down
            // regardless of leftover translation.
            bubble.setTranslationY(ConvertUtils.dp2px(50.0F));
            float startY = bubble.getTranslationY();
            ObjectAnimator bubbleAnim = ObjectAnimator.ofPropertyValuesHolder(bubble,
                    PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                    PropertyValuesHolder.ofFloat("translationY", startY, 0f)
            );
            bubbleAnim.setDuration(260L);
            bubbleAnim.setStartDelay(delay);
            bubbleAnim.setInterpolator(new DecelerateInterpolator());
            final int index = i;
            bubbleAnim.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    // The first bubble has the shortest delay, so the panel becomes visible the
                    // moment the first bubble starts and not before.
                    if (index == 0) {
                        ViewUtils.setVisibility(View.VISIBLE, mSpeedHorizontalLayout);
                    }
                }
            });
            bubbleAnim.start();
            delay += 40;
        }

        ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.white),
                mSpeedHorizontalSet1, mSpeedHorizontalSet2, mSpeedHorizontalSet3,
                mSpeedHorizontalSet4, mSpeedHorizontalSet5, mSpeedHorizontalSet6);

        // Index 3 and any unknown index both mark the third label.
        switch (speedIndex) {
            case 1:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedHorizontalSet1);
                break;
            case 2:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedHorizontalSet2);
                break;
            case 4:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedHorizontalSet4);
                break;
            case 5:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedHorizontalSet5);
                break;
            case 6:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedHorizontalSet6);
                break;
            default:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedHorizontalSet3);
                break;
        }

        // 信息区域、静音按钮、封面层一起上移
        ObjectAnimator infoAnim = ObjectAnimator.ofFloat(mVisualInfoLayout, "translationY", 0.0F, -ConvertUtils.dp2px(45.0F));
        // The shift is fixed at 45dp and hideSpeedPanel animates back from the current offset, so
        // repeated opens do not add up.
        infoAnim.setDuration(300L);
        infoAnim.setInterpolator(new DecelerateInterpolator());
        infoAnim.start();

        ObjectAnimator muteAnim = ObjectAnimator.ofFloat(mCancelMuteAllLl, "translationY", 0.0F, -ConvertUtils.dp2px(45.0F));
        muteAnim.setDuration(300L);
        muteAnim.setInterpolator(new DecelerateInterpolator());
        muteAnim.start();

        ObjectAnimator iconsAnim = ObjectAnimator.ofFloat(mVisualCoverView, "translationY", 0.0F, -ConvertUtils.dp2px(45.0F));
        iconsAnim.setDuration(300L);
        iconsAnim.setInterpolator(new DecelerateInterpolator());
        iconsAnim.start();

        // Read by onResumeFromScroll to decide whether a hidden item still needs its panel closed.
        speedPanelShown = true;
    }

    /**
     * 构建话题 Span 链接文案
     */
    private SpannableStringBuilder appendTopicSpans(SpannableStringBuilder builder) {
        // Appends " #name" for each topic, activity tag and related product, and colours and links
        // only the "#name" part. For example, with "hi" (length 2), the space makes length 3, so
        // "#cat" spans 3 to 7. Topics open their URL and are logged, activity tags open their URL,
        // and products open the review detail page. Any exception stops appending silently and the
        // builder is returned as far as it got.
        try {
            List<HXTopic> topicList = feedItem.tags;
            List<ActivityTag> activityTagList = feedItem.activityTag;
            List<HXRelationProductData> relationProductList = feedItem.relationProductList;

            // 话题
            if (ObjectUtils.isNotEmpty(topicList)) {
                for (int i = 0; i < topicList.size(); i++) {
                    final HXTopic topic = topicList.get(i);
                    // Null entries and empty names are skipped, so no bare "#" is added.
                    if (topic == null || ObjectUtils.isEmpty(topic.tag_name)) {
                        continue;
                    }
                    builder.append(" ");
                    String placeholder = "#" + topic.tag_name;
                    // start is taken after the space, so the space stays unstyled and not
                    // clickable.
                    int start = builder.length();
                    int end = builder.length() + placeholder.length();
                    builder.append(placeholder);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context,
                            R.color.color_777799));
                    // INCLUSIVE_EXCLUSIVE means text inserted at the start would take the style
                    // but text appended after the end would not.
                    builder.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Router.openUrl(activity, topic.url);
                            trackTopicClick(feedItem, topic.tag_id);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Drops the default link underline and keeps only the colour span's
                            // look.
                            ds.setUnderlineText(false);
                        }
                    };
                    builder.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            // 活动标签（与话题一样）
            if (ObjectUtils.isNotEmpty(activityTagList)) {
                for (int i = 0; i < activityTagList.size(); i++) {
                    final ActivityTag tag = activityTagList.get(i);
                    if (tag == null || ObjectUtils.isEmpty(tag.name)) {
                        continue;
                    }
                    builder.append(" ");
                    String placeholder = "#" + tag.name;
                    int start = builder.length();
                    int end = builder.length() + placeholder.length();
                    builder.append(placeholder);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context,
                            R.color.color_777799));
                    builder.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            Router.openUrl(activity, tag.url);
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };
                    builder.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            // 关联商品
            if (ObjectUtils.isNotEmpty(relationProductList)) {
                for (int i = 0; i < relationProductList.size(); i++) {
                    final HXRelationProductData product = relationProductList.get(i);
                    if (product == null || ObjectUtils.isEmpty(product.name)) {
                        continue;
                    }
                    builder.append(" ");
                    String placeholder = "#" + product.name;
                    int start = builder.length();
                    int end = builder.length() + placeholder.length();
                    builder.append(placeholder);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context,
                            R.color.color_777799));
                    builder.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Product pages open only while the host activity is alive, because
                            // this span can be tapped after the activity is finishing.
                            if (ActivityUtils.isActivityAlive(activity)) {
                                ReviewProductDetailActivity.start(activity, product.reviewProductId);
                                trackProductClick(product);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    };
                    builder.setSpan(clickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception ignored) {
        }
        return builder;
    }

    /**
     * 显示倍速提示
     */
    private void showSpeedToast(String speedText) {
        // Sets the text to the rate with an "x" suffix and fades it in over 300ms. At the start of
        // the fade it queues a fade-out 2000ms later, so each call schedules its own hide.
        if (mSpeedToastTv == null) return;

        mSpeedToastTv.setText(String.format("%sx", speedText));

        ObjectAnimator animator = ObjectAnimator.ofFloat(mSpeedToastTv, "alpha", 0f, 1f);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                ViewUtils.setVisibility(View.VISIBLE, mSpeedToastTv);
                if (mSpeedToastTv != null) {
                    mSpeedToastTv.postDelayed(() -> hideSpeedToastLater(), 2000L);
                }
            }

            private void hideSpeedToastLater() {
                hideSpeedToast();
            }
        });
        animator.setDuration(300L);
        animator.start();
    }

    /**
     * 是否有话题、活动标签或标签
     */
    private boolean hasTagsOrLabels() {
        // True when any of topics, activity tags or label is non-empty; related products are not
        // counted.
        if (feedItem == null) return false;
        return ObjectUtils.isNotEmpty(feedItem.tags)
                || ObjectUtils.isNotEmpty(feedItem.activityTag)
                || ObjectUtils.isNotEmpty(feedItem.label);
    }

    /**
     * 显示垂直速度面板
     */
    private void showVerticalSpeedPanel() {
        // Slides the panel in from 146dp to the right over 300ms and marks the current speedIndex
        // red, using the same mapping as the horizontal panel.
        if (context == null) return;
        if (mSpeedVerticalLayout == null) return;

        ObjectAnimator anim = ObjectAnimator.ofFloat(mSpeedVerticalLayout, "translationX", ConvertUtils.dp2px(146.0F), 0f);
        anim.setDuration(300L);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, mSpeedVerticalLayout);
            }
        });
        anim.start();

        ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.white),
                mSpeedVerticalSet1, mSpeedVerticalSet2, mSpeedVerticalSet3,
                mSpeedVerticalSet4, mSpeedVerticalSet5, mSpeedVerticalSet6);

        switch (speedIndex) {
            case 1:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedVerticalSet1);
                break;
            case 2:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedVerticalSet2);
                break;
            case 4:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedVerticalSet4);
                break;
            case 5:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedVerticalSet5);
                break;
            case 6:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedVerticalSet6);
                break;
            default:
                ViewUtils.setTextColor(ContextCompat.getColor(context, R.color.red_ee2222), mSpeedVerticalSet3);
                break;
        }
    }

    /**
     * 暂停音频播放并隐藏直播小窗
     */
    private void pauseAudioHelper() {
        // Stops other audio and hides the live mini window, so this video's sound plays alone.
        AudioPlayerHelper.getInstance().pause();
        LiveWindow.getInstance().hideMiniWindow(false);
    }

    /**
     * 取消光标动画
     */
    private void cancelCursorAnimations() {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd, which
        // would otherwise start the partner animator and keep the blink running.
        if (cursorFadeOutAnimator != null) {
            cursorFadeOutAnimator.removeAllListeners();
            cursorFadeOutAnimator.cancel();
        }
        if (cursorFadeInAnimator != null) {
            cursorFadeInAnimator.removeAllListeners();
            cursorFadeInAnimator.cancel();
        }
    }

    /**
     * Used for both following and unfollowing, because followUser sends the inverse of the current
     * is_follow. Requires login, and an author who may not be followed gets the blocking dialog
     * instead of a request.
     */
    private void subscribeUser() {
        if (feedItem == null) return;
        if (!LoginManager.checkLogin(activity)) return;

        if (feedItem.isNotAllowFollow()) {
            BreakOffController.getInstance()
                    .setContext(activity)
                    .showDialog(HXResponseCode.NOT_ALLOW_FOLLOW);
            return;
        }
        followUser();
    }

    /**
     * 隐藏水平速度面板
     */
    private void hideSpeedPanel() {
        // Does nothing until showSpeedPanel has collected at least one visible bubble. Bubbles
        // fade and drop 50dp with 20ms more delay each, for example 0, 20 and 40ms. The panel
        // turns GONE when the last bubble finishes, and the shifted layers return to zero.
        if (mSpeedHorizontalLayout == null) return;
        if (ObjectUtils.isEmpty(visibleSpeedViews)) return;

        int delay = 0;
        for (int i = 0; i < visibleSpeedViews.size(); i++) {
            View bubble = visibleSpeedViews.get(i);
            float startY = bubble.getTranslationY();
            float endY = ConvertUtils.dp2px(50.0F);
            ObjectAnimator bubbleAnim = ObjectAnimator.ofPropertyValuesHolder(bubble,
                    PropertyValuesHolder.ofFloat("alpha", 1f, 0f),
                    PropertyValuesHolder.ofFloat("translationY", startY, endY)
            );
            bubbleAnim.setDuration(260L);
            bubbleAnim.setStartDelay(delay);
            bubbleAnim.setInterpolator(new DecelerateInterpolator());
            final int index = i;
            bubbleAnim.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The last bubble starts latest and every bubble lasts 260ms, so it ends last
                    // and the panel is hidden only after all bubbles are gone.
                    if (index == visibleSpeedViews.size() - 1) {
                        ViewUtils.setVisibility(View.GONE, mSpeedHorizontalLayout);
                    }
                }
            });
            bubbleAnim.start();
            delay += 20;
        }

        // Each layer animates from its current offset rather than a fixed 45dp, so a half-finished
        // open returns smoothly.
        ObjectAnimator infoAnim = ObjectAnimator.ofFloat(mVisualInfoLayout, "translationY",
                mVisualInfoLayout.getTranslationY(), 0f);
        infoAnim.setDuration(300L);
        infoAnim.setInterpolator(new DecelerateInterpolator());
        infoAnim.start();

        ObjectAnimator muteAnim = ObjectAnimator.ofFloat(mCancelMuteAllLl, "translationY",
                mCancelMuteAllLl.getTranslationY(), 0f);
        muteAnim.setDuration(300L);
        muteAnim.setInterpolator(new DecelerateInterpolator());
        muteAnim.start();

        ObjectAnimator iconsAnim = ObjectAnimator.ofFloat(mVisualCoverView, "translationY",
                mVisualCoverView.getTranslationY(), 0f);
        iconsAnim.setDuration(300L);
        iconsAnim.setInterpolator(new DecelerateInterpolator());
        iconsAnim.start();

        speedPanelShown = false;
    }

    /**
     * Logs only when position is 8520 or 8522, each with its own page label and tracking id; any
     * other value returns without logging. Errors are printed and not rethrown.
     */
    private void trackFullScreenClick(FeedItem feedItem) {
        try {
            if (feedItem == null) {
                return;
            }
            if (activity == null) {
                return;
            }
            String aid = feedItem.getAid();
            String objectId = feedItem.video != null ? feedItem.video.object_id : "";
            String pagePosition, trackingId;
            if (8520 == position) {
                pagePosition = "最新列表_全屏播放";
                trackingId = "8c933a3359d3be36cc95db2570214eeb";
            } else if (8522 == position) {
                pagePosition = "全屏播放";
                trackingId = "2c71347a2e2510e9a2492291c9524f73";
            } else {
                return;
            }
            HaLog log = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", objectId)
                    .addParam("aid", aid)
                    .addParam("tracking_id", trackingId)
                    .build();

            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏倍速提示
     */
    private void hideSpeedToast() {
        // Fades the toast out over 300ms and sets it GONE at the end, so it stops taking layout
        // space.
        if (mSpeedToastTv == null) return;

        ObjectAnimator animator = ObjectAnimator.ofFloat(mSpeedToastTv, "alpha", 1f, 0f);
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mSpeedToastTv);
            }
        });
        animator.setDuration(300L);
        animator.start();
    }

    /**
     * The origin value is ignored; every notification unmutes and broadcasts.
     */
    private void onMuteChanged(int origin) {
        setMute(false);
        postMuteChangeEvent();
    }

    /**
     * Only positions 8522 and 8520 are logged; any other value leaves the tracking id empty and
     * returns.
     */
    private void trackProductClick(final HXRelationProductData product) {
        try {
            String tabName = null;
            String trackingId = null;
            if (8522 == position) {
                trackingId = "727a67d2b1b21a403b2e9c4940141de0";
            }
            if (8520 == position) {
                trackingId = "45596e3ece476392278750953fcce0af";
                tabName = "推荐";
            }
            if (ObjectUtils.isEmpty(trackingId)) {
                return;
            }
            String aid = feedItem != null ? feedItem.getAid() : "";
            String objectId = feedItem != null && feedItem.video != null ? feedItem.video.getObjectId() : "";
            String reviewProductId = product.reviewProductId;
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "关联ip")
                    .addParam("tracking_id", trackingId)
                    .addParam("tab_name", "推荐")
                    .addParam("aid", aid)
                    .addParam("review_view_id", reviewProductId)
                    .addParam("video_id", objectId);
            HaLog log = builder.build();

            if (ObjectUtils.isNotEmpty(tabName)) {
                builder.addParam("tab_name", tabName);
            }
            HaTracker.onEvent(log);

        } catch (Exception ignored) {
        }

    }

    /**
     * 隐藏垂直速度面板
     */
    private void hideVerticalSpeedPanel() {
        // Always animates from 0 to 146dp and then sets GONE, even when the panel was already
        // hidden. applySpeed calls it on every speed change.
        if (mSpeedVerticalLayout == null) return;

        ObjectAnimator anim = ObjectAnimator.ofFloat(mSpeedVerticalLayout, "translationX", 0f, ConvertUtils.dp2px(146.0F));
        anim.setDuration(300L);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mSpeedVerticalLayout);
            }
        });
        anim.start();
    }

    /**
     * Logs the chosen channel, then shares to it.
     */
    private void onShareChannelSelected(androidx.fragment.app.DialogFragment dialogFragment, SHARE_MEDIA shareMedia) {
        trackShareChannel(shareMedia);
        shareToPlatform(shareMedia);
    }

    /**
     * Logs play or pause for positions 8522 and 8520 only. Missing abtest or request ids are sent
     * as empty strings. The subscribe field is the 1-based adapter position, so adapter position 0
     * is sent as "1".
     */
    private void trackPlayPauseClick(boolean isPlay) {
        try {
            String trackingId = null;
            if (8522 == position) {
                trackingId = "c7738b2ba1c5d54e163a541c35a843fc";
            }
            if (8520 == position) {
                trackingId = "9cb44fef5501d583898be1c6c90ab564";
            }
            String aid = feedItem != null ? feedItem.getAid() : "";
            String objectId = feedItem != null && feedItem.video != null ? feedItem.video.getObjectId() : "";
            String abTest = feedItem != null && feedItem.video != null ? feedItem.video.abtest : "";
            String requestId = feedItem != null && feedItem.video != null ? feedItem.video.request_id : "";
            if (ObjectUtils.isEmpty(abTest)) {
                abTest = "";
            }
            if (ObjectUtils.isEmpty(requestId)) {
                requestId = "";
            }
            if (ObjectUtils.isEmpty(trackingId)) {
                return;
            }
            final int subscribe = getAdapterPosition();
            String content = isPlay ? "播放" : "暂停";
            HaTracker.onEvent(HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "暂停/播放icon")
                    .addParam("tracking_id", trackingId)
                    .addParam("content", content)
                    .addParam("aid", aid)
                    .addParam("abtest", abTest)
                    .addParam("request_id", requestId)
                    .addParam("video_id", objectId)
                    .addParam("subscribe", String.valueOf(subscribe + 1))
                    .build());
        } catch (Exception ignored) {
        }
    }

    /**
     * 隐藏窗口提示
     */
    private void hideWindowTips() {
        // Cancelling sets windowTipCancelled through onAnimationCancel, so the end listener does
        // not mark the tip as finished; the tip is then hidden directly.
        if (windowTipAnimator != null) {
            windowTipAnimator.cancel();
        }
        ViewUtils.setVisibility(View.GONE, mVideoWindowTips);
    }

    private void onShareDialogItemClick(ShareCustomDialog dialog, View view) {
        // Handles each function-row item by view id. Not-interested posts a dislike event and
        // stores the video in the uninterested history, report posts the video with the event, and
        // the two switches and the reward item require login first.
        int id = view.getId();

        if (id == R.id.tv_no_like) {
            Bundle bundle = new Bundle();
            // object_id is sent as a string, and an empty string when there is no item.
            bundle.putString("com.galnera.arg_id", feedItem != null ? String.valueOf(feedItem.object_id) : "");
            Event event = new Event("com.galnera.actions_visual_video_feed_dislike", bundle);
            EventBus.getDefault().post(event);
            if (feedItem != null && feedItem.video != null) {
                VideoHistoryHelper.saveVideoHistoryUnInterested(feedItem.video);
            }
        }
        if (id == R.id.tv_report) {
            Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_id", feedItem != null ? String.valueOf(feedItem.object_id) : "");
            bundle.putSerializable("com.galnera.arg_data", feedItem.video);
            Event event = new Event("com.galnera.actions_visual_video_feed_report", bundle);
            EventBus.getDefault().post(event);
        }
        if (id == R.id.tv_comment_switch && LoginManager.checkLogin(context)) {
            toggleCommentSwitch(dialog);
        }
        if (id == R.id.tv_largess_switch && LoginManager.checkLogin(context)) {
            showLargessDialog(dialog);
        }
        if (id == R.id.tv_largess && LoginManager.checkLogin(context)) {
            // Reward for others' videos proceeds only when the video's reward switch is open.
            if (!feedItem.isOpenLargessSwitch()) {
                Toasts.showShort("");
                return;
            }
            String authorId = "";
            if (feedItem.user_info != null) {
                authorId = feedItem.user_info.uid;
            }
            // Reward is not offered on your own content; the dialog stays open in that case.
            if (authorId.equals(UserManager.get().getUid())) {
                return;
            }
            // Content type 1 and a final 0 are passed together with the article and author ids.
            LargessActivity.start(context,
                    feedItem.getAid(),
                    String.valueOf(1),
                    authorId,
                    0);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 跟踪话题点击
     */
    private void trackTopicClick(FeedItem feedItem, String tagId) {
        // Logs topic taps for positions 8520 and 8522 only, with the topic id; other values return
        // without logging.
        try {
            if (feedItem == null) {
                return;
            }
            if (activity == null) {
                return;
            }
            String aid = feedItem.getAid();
            String objectId = feedItem.video != null ? feedItem.video.object_id : "";
            String pagePosition, trackingId;
            if (8520 == position) {
                pagePosition = "最新列表_话题名称";
                trackingId = "9d02f208a4e73bbad0e5255df070f47a";
            } else if (8522 == position) {
                pagePosition = "话题名称";
                trackingId = "c29800a73d0df8b35bbcf476165b507f";
            } else {
                return;
            }
            HaLog log = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", objectId)
                    .addParam("aid", aid)
                    .addParam("topic_id", tagId)
                    .addParam("tracking_id", trackingId)
                    .build();
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开 URL 链接
     */
    private void openUrl(String url) {
        Activity activity = this.activity;
        // The field is copied to a local first and null-checked before routing.
        if (activity == null) return;
        Router.openUrl(activity, url);
    }

    /**
     * 打赏开关：未开启打赏时引导去设置页
     */
    private void showLargessDialog(ShareCustomDialog dialog) {
        // If the user has not enabled rewards at account level, this shows an alert whose second
        // button (index 1) opens the reward settings, dismisses the share dialog and stops.
        // Otherwise it toggles this article's reward switch.
        if (!UserManager.get().isOpenReward()) {
            new CommonAlertDialog(activity)
                    .withContent(
                            activity.getString(R.string.largess_close_string),
                            activity.getString(R.string.largess_close_message_string),
                            "")
                    .withButtonTexts(
                            activity.getString(R.string.cancel),
                            activity.getString(R.string.notify_dialog_ok))
                    .setButtonClickListener(new CommonAlertDialog.ButtonClickListener() {
                        @Override
                        public void onButtonClick(AlertDialog dialog, int which) {
                            if (which == 1) {
                                activity.startActivity(new Intent(activity, SettingLargessActivity.class));
                            }
                        }
                    })
                    .show();
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }

        toggleLargessSwitch(dialog);
    }

    /**
     * 跟踪作者头像点击
     */
    private void trackAuthorAvatarClick(FeedItem feedItem) {
        // Logs the author id along with the video and article ids for positions 8520 and 8522
        // only.
        try {
            if (feedItem == null) {
                return;
            }
            if (activity == null) {
                return;
            }
            String aid = feedItem.getAid();
            String authorId = feedItem.user_info != null ? feedItem.user_info.uid : "";
            String objectId = feedItem.video != null ? feedItem.video.object_id : "";
            String pagePosition, trackingId;
            if (8520 == position) {
                pagePosition = "最新列表_作者头像";
                trackingId = "59eab2bb05b2012d9da92f89535c6c57";
            } else if (8522 == position) {
                pagePosition = "作者头像";
                trackingId = "c00aac2e47dd5311948edb06a17de3ec";
            } else {
                return;
            }
            HaLog log = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", objectId)
                    .addParam("aid", aid)
                    .addParam("author_id", authorId)
                    .addParam("tracking_id", trackingId)
                    .build();
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新评论入口
     */
    private void updateCommentEntry() {
        // The bottom comment bar exists only for position 8522 and is hidden for every other
        // value. When comments are allowed, the cursor blinks: a 300ms fade-out after 1000ms, then
        // a 300ms pause, a 400ms fade-in, and a 400ms pause before the next fade-out, which is a
        // 1.4 second cycle.
        if (8522 != position) {
            ViewUtils.setVisibility(View.GONE, mCommentBottomAll);
            return;
        }

        ViewUtils.setVisibility(View.VISIBLE, mCommentBottomAll);

        // 取消之前的动画
        cancelCursorAnimations();

        if (!feedItem.isAllowComment()) {
            mAllowCommentBottomAll.setVisibility(View.GONE);
            mCloseCommentTv.setVisibility(View.VISIBLE);
        } else {
            mAllowCommentBottomAll.setVisibility(View.VISIBLE);
            mCloseCommentTv.setVisibility(View.GONE);

            // 闪烁动画
            cursorFadeOutAnimator = ObjectAnimator.ofFloat(mCursorView, "alpha", 1f, 0f);
            cursorFadeInAnimator = ObjectAnimator.ofFloat(mCursorView, "alpha", 0f, 1f);

            cursorFadeOutAnimator.setDuration(300L);
            cursorFadeInAnimator.setDuration(400L);

            cursorFadeOutAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The start delay is set on each cycle so the pause comes before the next
                    // fade.
                    cursorFadeInAnimator.setStartDelay(300L);
                    cursorFadeInAnimator.start();
                }
            });

            cursorFadeInAnimator.addListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    cursorFadeOutAnimator.setStartDelay(400L);
                    cursorFadeOutAnimator.start();
                }
            });

            cursorFadeOutAnimator.setStartDelay(1000L);
            cursorFadeOutAnimator.start();
        }
    }

    /**
     * 跟踪作者昵称点击
     */
    private void trackAuthorNameClick(FeedItem feedItem) {
        // Same event shape as the avatar log, with the author-name page labels.
        try {
            if (feedItem == null) {
                return;
            }
            if (activity == null) {
                return;
            }
            String aid = feedItem.getAid();
            String authorId = feedItem.user_info != null ? feedItem.user_info.uid : "";
            String objectId = feedItem.video != null ? feedItem.video.object_id : "";
            String pagePosition, trackingId;
            if (8520 == position) {
                pagePosition = "最新列表_作者昵称";
                trackingId = "cc301ffddac7d4835b7dc300bb20c8f7";
            } else if (8522 == position) {
                pagePosition = "作者昵称";
                trackingId = "5244cb3ec9d304a7b8143faacffb191a";
            } else {
                return;
            }
            HaLog log = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", objectId)
                    .addParam("aid", aid)
                    .addParam("author_id", authorId)
                    .addParam("tracking_id", trackingId)
                    .build();
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 刷新评论入口
     */
    private void refreshCommentEntry() {
        // Shows the open or closed comment icon, the count only when it is above 0 (null text
        // otherwise), and hides the count entirely while comments are closed. It then updates the
        // bottom prompt, reapplies the player's bottom margin and rebuilds the comment bar.
        if (Check.isNull(feedItem, mCommentIv, mCommentIv, mCommentNumTv)) {
            return;
        }
        mCommentIv.setImageResource(feedItem.isAllowComment() ? R.drawable.ic_visual_comment_new : R.drawable.ic_visual_comment_close_new);

        mCommentNumTv.setText(feedItem.getCommentNum() > 0 ? String.valueOf(feedItem.getCommentNum()) : null);
        mCommentNumTv.setVisibility(!feedItem.isAllowComment() ? View.GONE : View.VISIBLE);

        mCommentBottomTv.setText(feedItem.isAllowComment() ? R.string.say_something : R.string.comment_close);
        mVideoView.applyBottomMargin();
        updateCommentEntry();
    }

    /**
     * 跟踪窗口点击
     */
    private void trackWindowClick() {
        // The tracking id depends only on whether the host is the standalone feed activity.
        try {
            if (feedItem == null) {
                return;
            }
            if (activity == null) {
                return;
            }
            String aid = feedItem.getAid();
            String objectId = feedItem.video != null ? feedItem.video.getObjectId() : "";
            String trackingId;
            if (activity instanceof VisualVideoFeedActivity) {
                trackingId = "46e65fc1e3d1aa5c5a54ae725195a341";
            } else {
                trackingId = "95c2e6f7d37ab10b1b9893522515ab03";
            }
            HaLog log = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "视频小窗口按钮")
                    .addParam("video_id", objectId)
                    .addParam("aid", aid)
                    .addParam("tracking_id", trackingId)
                    .build();
            HaTracker.onEvent(log);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置静音状态
     */
    private void setMute(boolean needMute) {
        // Writes the global mute flag first, so later onPrepared callbacks and other holders read
        // the same value, then applies it to the player and to videoInfo. The cancel-mute button
        // is visible exactly while muted.
        if (mVideoView == null) {
            return;
        }
        VisualVolumeUtils.setVisualVideoNeedMute(needMute);
        mVideoView.setNeedMute(needMute);
        if (videoInfo != null) {
            videoInfo.isMute = needMute;
        }
        setMuteButtonVisible(needMute);
    }

    /**
     * 播放状态变化回调
     */
    private void onPlayStateChanged(boolean isPlay) {
        // isPauseFlag is the inverse of the argument. A playing state also hides the video window,
        // so the window and this player never play together from this path.
        if (videoInfo != null) {
            videoInfo.isPauseFlag = !isPlay;
        }
        if (isPlay) {
            VideoWindowManager.Companion.getInstance().hide();
        }
        trackPlayPauseClick(isPlay);
    }

    /**
     * 跟踪排行榜入口点击
     */
    private void trackRankClick() {
        // Logs rank-entry taps for positions 8522 and 8520 only, and only when the item has rank
        // data. For type 3 the rank name includes the period number, for example period "12" is
        // formatted into the name as 12. Unknown types send empty strings.
        try {
            String tabName = null;
            String trackingId = null;
            if (8522 == position) {
                trackingId = "3f96aa9eb67e662be11a02659453fedd";
            }
            if (8520 == position) {
                tabName = "推荐";
                trackingId = "dbf1cec77cf50c8f0237915f7f809868";
            }
            if (ObjectUtils.isEmpty(trackingId)) {
                return;
            }
            String aid = feedItem != null ? feedItem.getAid() : "";
            String objectId = feedItem != null && feedItem.video != null ? feedItem.video.getObjectId() : "";
            XiuStarEntity xiuStarEntity = feedItem != null ? feedItem.videoRank : null;
            if (xiuStarEntity == null) {
                return;
            }
            int rankType = ParseUtils.parseInt(xiuStarEntity.rank_type);
            String rankTypeStr = "";
            String rankName = "";
            switch (rankType) {
                case 1:
                    rankTypeStr = "当天最热";
                    rankName = "当天最热";
                    break;
                case 2:
                    rankTypeStr = "本周最热";
                    rankName = "本周最热";
                    break;
                case 3:
                    rankTypeStr = "作嗅之星视频榜单";
                    rankName = String.format("作嗅之星视频榜单%s期", xiuStarEntity.period_num);
                    break;
            }
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "榜单入口")
                    .addParam("tracking_id", trackingId)
                    .addParam("rank_name", rankName)
                    .addParam("rank_type", rankTypeStr)
                    .addParam("aid", aid)
                    .addParam("video_id", objectId);
            if (ObjectUtils.isNotEmpty(tabName)) {
                builder.addParam("tab_name", tabName);
            }
            HaTracker.onEvent(builder.build());
        } catch (Exception ignored) {
        }

    }

    /**
     * 设置静音按钮状态
     */
    private void setMuteButtonVisible(boolean isMute) {
        // The button is the unmute control, so it is shown exactly while the video is muted.
        if (isMute) {
            ViewUtils.setVisibility(View.VISIBLE, mCancelMuteAllLl);
        } else {
            ViewUtils.setVisibility(View.GONE, mCancelMuteAllLl);
        }
    }

    /**
     * 跟踪分享按钮点击
     */
    private void trackShareIconClick() {
        // Logs only when the context is the standalone feed activity.
        try {
            if (!(context instanceof VisualVideoFeedActivity)) {
                return;
            }
            if (feedItem == null) {
                return;
            }

            String aid = feedItem.getAid();
            String objectId = feedItem.video != null ? feedItem.video.object_id : "";

            EventParams params = new EventParams();
            params.put("aid", aid)
                    .put("video_id", objectId)
                    .put("page_position", "分享icon")
                    .put("tracking_id", "635654762365d30024c0efe8abab22e0");

            HaLog log = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setParams(params.build())
                    .build();
            HaTracker.onEvent(log);
        } catch (Exception ignored) {
        }

    }

    /**
     * 更新排行榜入口
     */
    private void updateRankEntry() {
        // Hidden when there is no rank data. The right arrow icon changes when the repo
        // parameter's source is 8, and the entry is also hidden when buildRankText returns
        // nothing.
        if (feedItem.videoRank == null || ObjectUtils.isEmpty(feedItem.videoRank.rank)) {
            mRankAll.setVisibility(View.GONE);
        } else {
            String rankText = buildRankText(feedItem.videoRank);
            mRankNameTv.setText(rankText);

            int rightIconRes = R.drawable.ic_video_rank_right;
            if (holderParameter != null
                    && holderParameter.repoParameter != null
                    && holderParameter.repoParameter.source == 8) {
                rightIconRes = R.drawable.ic_visual_video_rank_enter_up;
            }
            mRankEnterRight.setImageResource(rightIconRes);

            mRankAll.setVisibility(ObjectUtils.isNotEmpty(rankText) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 跟踪分享渠道选择
     */
    private void trackShareChannel(SHARE_MEDIA shareMedia) {
        // Maps the five known channels to log names; any other channel is logged with an empty
        // name.
        try {
            if (!(context instanceof VisualVideoFeedActivity)) {
                return;
            }
            if (feedItem == null) {
                return;
            }
            // Starts from the WeChat case, and each later check overrides it for its own channel.
            String shareChannel = shareMedia == SHARE_MEDIA.WEIXIN ? "微信好友" : "";
            if (shareMedia == SHARE_MEDIA.WEIXIN_CIRCLE) {
                shareChannel = "朋友圈";
            }
            if (shareMedia == SHARE_MEDIA.QQ) {
                shareChannel = "QQ好友";
            }
            if (shareMedia == SHARE_MEDIA.SINA) {
                shareChannel = "微博";
            }
            if (shareMedia == SHARE_MEDIA.MORE) {
                shareChannel = "更多";
            }
            String aid = feedItem.getAid();
            String objectId = feedItem.video != null ? feedItem.video.object_id : "";

            EventParams params = new EventParams();
            params.put("aid", aid)
                    .put("video_id", objectId)
                    .put("page_position", "分享icon_分享渠道")
                    .put("share_channel", shareChannel)
                    .put("tracking_id", "ada09a7ce80763b1182e92232b6fbaaf");

            HaLog log = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .setParams(params.build())
                    .build();
            HaTracker.onEvent(log);
        } catch (Exception ignored) {
        }
    }

    /**
     * The container is fetched before updateVideoLayoutMargins because that method sizes it. The
     * player gets the previous link as its play tag before setUp stores the new link. Looping is
     * on, so besides onAutoComplete, the end of each loop is detected from progress returning to 0
     * in onScrollStateChanged.
     */
    private void setupVideoPlayer() {
        if (mVideoView == null || videoInfo == null) {
            return;
        }

        videoContainerView = mVideoView.getVideoContainerLayout();

        updateVideoLayoutMargins();

        // Resets the global show type before setupVideoShowType registers this video's per-key
        // type.
        GSYVideoType.setShowType(0);

        setupVideoShowType();

        // 播放标签使用上一次保存的播放地址
        mVideoView.setPlayTag(videoLink);
        // The adapter position ties the player to the list slot used by VideoPlayerManager and the
        // log helper.
        mVideoView.setPlayPosition(getAdapterPosition());
        mVideoView.setViewHolder(this);
        // position is passed as the speed mode, so the player's speed controls depend on the same
        // value as the layout branches here.
        mVideoView.setSpeedMode(position);
        mVideoView.setAllowShowBottomProgress(isSeekBarEnabled());
        mVideoView.setData(videoInfo);
        // Controls hide automatically 3000ms after they appear.
        mVideoView.setDismissControlTime(3000);

        // 保存当前播放地址
        videoLink = videoInfo.getVideoLinkDefault();
        // The second argument enables caching; onPlayError clears this link's cache file when
        // playback fails.
        mVideoView.setUp(videoLink, true, null, null, videoInfo.title);
        mVideoView.setNeedShowWifiTip(false);
        // With this false, losing audio focus does not release the player.
        mVideoView.setReleaseWhenLossAudio(false);
        mVideoView.setLooping(true);

        // 设置视频播放回调
        mVideoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                // A stop pauses tracking and closes the speed panel.
                if (playListener != null) {
                    playListener.onPlayStateChanged(false);
                }
                updateSpeedPanel(false);
                onPlayStateChanged(true);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // 恢复静音状态
                boolean isMuted = VisualVolumeUtils.isVisualVideoNeedMute();
                // Mute is reapplied on every prepare, because a new player instance does not carry
                // the previous mute state.
                setMute(isMuted);
                if (playListener != null) {
                    playListener.onPrepared();
                }
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                if (playListener != null) {
                    playListener.onPlayStateChanged(true);
                }
                // A resume reopens the speed panel through updateSpeedPanel(true).
                updateSpeedPanel(true);
                onPlayStateChanged(false);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // 播放完成
                playPosition = 0L;
                // Passing -1 as duration leaves the stored duration untouched, because
                // updateVideoProgress ignores negative values.
                updateVideoProgress(playPosition, -1L);
                if (playListener != null) {
                    playListener.onAutoComplete();
                }
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                try {
                    // Each error clears this URL's proxy cache; the first of a run of errors also
                    // retries playback. A failure after that retry is not from the cleared cache,
                    // so it stays on the player's error state, where a tap on play starts again.
                    // Any later progress callback resets the counter to 0, so the count in the
                    // custom log is the number of consecutive failures.
                    playErrorCount++;
                    clearVideoCache(url);
                    if (playErrorCount == 1) {
                        startPlayback();
                    }
                    String uid = UserManager.get().getUid();
                    UMCrash.generateCustomLog(new Throwable("视听视频 Error 后点击播放: url=" + url + " uid=" + uid + " clickNum=" + playErrorCount), "VisualVideoError");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Every tick resets the error count, updates loop detection and progress, and informs the
        // fragment; see onPlayProgress.
        mVideoView.setGSYVideoProgressListener((progress, secProgress, currentPositionMs, totalPositionMs) ->
                onPlayProgress(progress, secProgress, currentPositionMs, totalPositionMs));

        // 设置播放监听
        VideoTrackListener trackListener = new VideoTrackListener() {
            // Sends player events to videoStateHelper, which keeps the play timers and sends the
            // play logs.
            @Override
            public void onAutoComplete() {
                super.onAutoComplete();
                reportPlayEvent(true, "视频自动播放完成 onAutoComplete");
            }

            @Override
            public void onVideoCompleteInCycleContinue() {
                super.onVideoCompleteInCycleContinue();
                // A loop that ended because the user dragged the seek bar to 0 is not counted as a
                // completed play; the flag is consumed and no log is sent.
                if (videoStateHelper != null && videoStateHelper.isUserTrackingTouchAndZero()) {
                    videoStateHelper.setUserTrackingTouchAndZero(false);
                    return;
                }
                if (feedItem != null && feedItem.video != null) {
                    // playComplete is true only during the log call, so the log records a full
                    // play while the item does not stay marked as complete.
                    feedItem.video.playComplete = true;
                }
                reportPlayEvent(true, "视频自动播放完成 onVideoCompleteInCycleContinue");
                if (feedItem != null && feedItem.video != null) {
                    feedItem.video.playComplete = false;
                }
            }

            @Override
            public void onPrepared() {
                super.onPrepared();
                // Both calls return early while the player is in the prepared-start preload state
                // set by startAfterPrepare.
                trackPlayResume();
                reportProgress(0);
            }

            @Override
            public void onPlayStateChanged(boolean isPlaying) {
                super.onPlayStateChanged(isPlaying);
                if (videoStateHelper != null) {
                    // Forwards play and pause to the helper so the play-time timers follow the
                    // real state.
                    videoStateHelper.onClickPlayOrPause(isPlaying);
                }
            }

            @Override
            public void onTrackingTouch(boolean isSeeking) {
                super.onTrackingTouch(isSeeking);
                if (videoStateHelper != null) {
                    videoStateHelper.onVideoTrackingTouch(isSeeking);
                }
            }

            @Override
            public void onSeekComplete() {
                super.onSeekComplete();
                if (videoStateHelper != null) {
                    videoStateHelper.onSeekComplete();
                }
            }
        };
        // Kept so other code paths, such as onScrollStateChanged and the scroll handlers, can fire
        // the same callbacks.
        playListener = trackListener;
        mVideoView.setVideoTrackListener(trackListener);

        mVideoView.setVideoStatusListener(new VideoStatusListener() {
            @Override
            public void onSingleTap() {
                super.onSingleTap();
                boolean isPlay = true;
                // A tap first closes expanded text, and in landscape it only closes the vertical
                // speed panel; only otherwise does it toggle pause and play.
                if (mContentScrollLayout != null && mContentScrollLayout.getVisibility() == View.VISIBLE) {
                    setContentExpanded(true);
                    return;
                }
                if (ScreenUtils.isLandscape()) {
                    hideVerticalSpeedPanel();
                    return;
                }
                if (mVideoView == null) {
                    return;
                }
                if (mVideoView.isPausedState()) {
                    // The true argument marks the pause or resume as coming from outside the
                    // player's own controls.
                    mVideoView.resumeVideoExternal(true);
                } else {
                    mVideoView.pauseVideoExternal(true);
                    isPlay = false;
                }
                onPlayStateChanged(isPlay);
            }

            @Override
            public void onLongPress() {
                super.onLongPress();
                // Long press opens the function row (isShare false), but not in landscape.
                if (ScreenUtils.isLandscape()) {
                    return;
                }
                showShareDialog(false);
            }

            @Override
            public void onDoubleTap() {
                super.onDoubleTap();
                // Double tap gives the like pulse and turns the like on; see playLikeAnimation.
                playLikeAnimation();
            }

            @Override
            public void onGestureEnd() {
                super.onGestureEnd();
            }
        });
    }

    /**
     * Swaps the two-line text for the scrollable panel, hides the cancel-mute button and the
     * label, and grows the panel from the text's height to 232dp over 250ms. It also darkens the
     * info background and stops the fragment from paging while the text is open.
     */
    private void expandContent() {
        if (mContentScrollLayout == null || mContentTv == null) {
            return;
        }
        ViewUtils.setVisibility(View.VISIBLE, mContentScrollLayout, mCloseIv);
        ViewUtils.setVisibility(View.GONE, mContentTv, mCancelMuteAllLl);
        if (hasOriginalLabel) {
            ViewUtils.setVisibility(View.GONE, mOriginalLabelTv);
        }
        // getHeight still returns the last laid-out height after the view was set GONE, because
        // the layout pass happens later, so the measured height is that of the visible two-line
        // text.
        contentCollapsedHeight = mContentTv.getHeight();
        contentExpandedHeight = Utils.dip2px(232.0F);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mContentScrollLayout.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofFloat(contentCollapsedHeight, contentExpandedHeight);
        animator.setDuration(250L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> updateContentHeight(layoutParams, animation));
        animator.start();
        ViewUtils.setBackgroundResource(R.drawable.shape_visual_content_bg, mVisualInfoLayout);
        if (fragment != null) {
            fragment.setPageSelected(false);
            fragment.notifyContainerFocus(false);
        }
    }

    /**
     * Builds ActivityTag entries with shared 10sp size and padding, in the order topics, activity
     * tags, sponsor label, related products. Topics and products become new tag objects, while the
     * feed's own activity tag objects are changed in place. Topic tags route through onTagClick,
     * activity tags through onProductTagClick, the label through onLabelClick, and products open
     * the review detail page.
     */
    private void buildTagList() {
        if (activity == null) return;
        // 话题点击
        ActivityTag.OnClickListener tagClickListener = tag -> onTagClick(tag);
        // 赞助商标签点击
        ActivityTag.OnClickListener sponsorClickListener = tag -> onLabelClick(tag);
        // 活动标签点击
        ActivityTag.OnClickListener productClickListener = tag -> onProductTagClick(tag);

        List<ActivityTag> tags = new ArrayList<>();

        // 话题
        List<HXTopic> topicList = feedItem.tags;
        if (ObjectUtils.isNotEmpty(topicList)) {
            for (int i = 0; i < topicList.size(); i++) {
                HXTopic tag = topicList.get(i);
                ActivityTag activityTag = new ActivityTag();
                activityTag.position = i;
                activityTag.tag_id = tag.tag_id;
                activityTag.name = "#" + tag.tag_name;
                activityTag.url = tag.url;
                activityTag.textSize = 10;
                activityTag.paddingLeft = Utils.dip2px(9.0F);
                activityTag.paddingRight = Utils.dip2px(8.0F);
                activityTag.paddingTop = Utils.dip2px(4.0F);
                activityTag.paddingBottom = Utils.dip2px(4.0F);
                activityTag.listener = tagClickListener;
                activityTag.text_color_id = R.color.color_black_363636;
                activityTag.bgId = R.drawable.shape_visual_label_tag;
                tags.add(activityTag);
            }
        }

        // 活动标签
        if (ObjectUtils.isNotEmpty(feedItem.activityTag)) {
            for (int i = 0; i < feedItem.activityTag.size(); i++) {
                ActivityTag tag = feedItem.activityTag.get(i);
                tag.position = i;
                tag.textSize = 10;
                tag.paddingLeft = Utils.dip2px(9.0F);
                tag.paddingRight = Utils.dip2px(8.0F);
                tag.paddingTop = Utils.dip2px(4.0F);
                tag.paddingBottom = Utils.dip2px(4.0F);
                tag.listener = productClickListener;
                tag.text_color_id = R.color.color_black_363636;
                tag.bgId = R.drawable.shape_visual_label_tag;
                tags.add(tag);
            }
        }

        // 赞助商标签
        if (ObjectUtils.isNotEmpty(feedItem.label)) {
            ActivityTag tag = new ActivityTag();
            tag.text_color_id = R.color.white_30;
            tag.bgId = R.drawable.shape_visual_label_sponsor;
            tag.textSize = 10;
            tag.paddingLeft = Utils.dip2px(9.0F);
            tag.paddingRight = Utils.dip2px(8.0F);
            tag.paddingTop = Utils.dip2px(4.0F);
            tag.paddingBottom = Utils.dip2px(4.0F);
            tag.name = feedItem.label;
            tag.listener = sponsorClickListener;
            tags.add(tag);
        }

        // 关联商品
        if (ObjectUtils.isNotEmpty(feedItem.relationProductList)) {
            for (int i = 0; i < feedItem.relationProductList.size(); i++) {
                HXRelationProductData product = feedItem.relationProductList.get(i);
                ActivityTag tag = new ActivityTag();
                tag.text_color_id = R.color.dn_assist_text_26;
                tag.bgId = R.drawable.shape_visual_label_ip;
                tag.textSize = 10;
                tag.paddingLeft = Utils.dip2px(9.0F);
                tag.paddingRight = Utils.dip2px(8.0F);
                tag.paddingTop = Utils.dip2px(4.0F);
                tag.paddingBottom = Utils.dip2px(4.0F);
                tag.name = product.name;
                tag.objectId = product.reviewProductId;
                tag.listener = new ActivityTag.OnClickListener() {
                    @Override
                    public void onClick(ActivityTag tag) {
                        if (!ActivityUtils.isActivityAlive(activity)) {
                            return;
                        }
                        if (tag == null) {
                            return;
                        }
                        ReviewProductDetailActivity.start(activity, tag.objectId);
                    }
                };
                tags.add(tag);
            }
        }

    }

    /**
     * 更新模板布局
     */
    private void updateTemplateLayout() {
        // The template view is hidden first and shown only for large 16:9 videos with a template
        // id above 0; a new template manager fills it on each call.
        if (feedItem == null) {
            return;
        }
        ViewUtils.setVisibility(View.GONE, mTemplateLayout);
        int marketId = ParseUtils.parseInt(feedItem.video_template_id);
        if (isLarge169Video() && marketId > 0) {
            ViewUtils.setVisibility(View.VISIBLE, mTemplateLayout);
            new VisualVideoTemplateManager(activity, mTemplateLayout, feedItem).setVideoTemplate();
        }
    }

    /**
     * Every registered holder, including this one, answers this event with setMute(false).
     */
    private void postMuteChangeEvent() {
        Bundle bundle = new Bundle();
        bundle.putInt("com.galnera.arg_position", getAdapterPosition());
        EventBus.getDefault().post(new Event("com.galnera.actions_visual_mute_set_change", bundle));
    }

    /**
     * 判断是否可以关注用户
     */
    private boolean canFollowUser() {
        // Following is offered only for authors with a valid uid who are not the logged-in user.
        if (feedItem == null || feedItem.user_info == null) {
            return false;
        }
        String loginUid = UserManager.get().getUid();
        boolean hasValidUid = feedItem.user_info.uidIsValid();
        boolean isSelf = loginUid != null && loginUid.equals(feedItem.user_info.uid);
        return hasValidUid && !isSelf;
    }

    /**
     * 发送点赞状态同步事件
     */
    private void sendPraiseSyncEvent(boolean isAgree) {
        // Posted before the request finishes and posted again with the opposite value on error.
        // onEvent changes is_agree and the like count by one each time, so an error reverses the
        // optimistic change.
        if (feedItem == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", feedItem.getAid());
        bundle.putBoolean("com.galnera.arg_boolean", isAgree);
        EventBus.getDefault().post(new Event("com.galnera.action.syncpraiseinvideo", bundle));
    }

    /**
     * 更新点赞视图
     */
    private void updateAgreeView() {
        // A liked item shows a red count at full alpha and an unliked one a white count at 0.8. A
        // zero count is INVISIBLE, so it still keeps its space.
        if (Check.isNull(feedItem, activity, mAgreeIv, mAgreeNum)) {
            return;
        }

        mAgreeIv.setImageResource(feedItem.is_agree ? R.drawable.ic_visual_like_yes : R.drawable.ic_visual_like_no);

        mAgreeNum.setTextColor(feedItem.is_agree
                ? ThemeUtils.getColor(activity, R.color.red_ee2222)
                : ContextCompat.getColor(activity, R.color.white));
        mAgreeNum.setAlpha(feedItem.is_agree ? 1f : 0.8f);

        mAgreeNum.setText(Utils.affectNumConvert(feedItem.getAgreeNum()));
        mAgreeNum.setVisibility(feedItem.getAgreeNum() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 跟踪播放恢复
     */
    private void trackPlayResume() {
        // Skipped while the player is in the preload state set by startAfterPrepare, so preloads
        // do not start play timers.
        if (mVideoView != null && mVideoView.isPreparedStart()) {
            return;
        }
        if (videoStateHelper != null) {
            videoStateHelper.addVideoHaLogTimerController();
        }
    }

    /**
     * 上报播放进度
     */
    private void reportProgress(int currentPositionMs) {
        // Same preload check as trackPlayResume, so preloading does not move the logged range.
        if (mVideoView != null && mVideoView.isPreparedStart()) {
            return;
        }
        if (videoStateHelper != null) {
            videoStateHelper.checkResetHaLogRange(currentPositionMs);
        }
    }

    /**
     * 上报播放结束事件
     */
    private void reportPlayEvent(boolean isEnd, String reason) {
        // isEnd and the reason string are passed unchanged to the log helper.
        if (videoStateHelper != null) {
            videoStateHelper.haLogVideoV2(isEnd, reason);
        }
    }

    /**
     * 更新收藏视图
     */
    private void updateFavoriteView() {
        // Same styling rules as likes, with the favorite colour, 0.8 alpha when not favorited, and
        // the count INVISIBLE at 0.
        if (Check.isNull(feedItem, activity, mFavoriteIv, mFavoriteNumTv)) {
            return;
        }

        mFavoriteIv.setImageResource(feedItem.isFavorite()
                ? R.drawable.ic_visual_collect_yes : R.drawable.ic_visual_collect_no);

        mFavoriteNumTv.setTextColor(feedItem.isFavorite()
                ? ThemeUtils.getColor(activity, R.color.dn_assist_text_32)
                : ContextCompat.getColor(activity, R.color.white));
        mFavoriteNumTv.setAlpha(feedItem.isFavorite() ? 1f : 0.8f);

        mFavoriteNumTv.setText(Utils.affectNumConvert(feedItem.getFavoriteNum()));
        mFavoriteNumTv.setVisibility(feedItem.getFavoriteNum() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 更新用户名省略信息
     */
    private void updateUserNameEllipsis() {
        // Stores how many characters of the last name line were ellipsized; 0 means the name fits.
        // It is posted so the TextView has a layout to measure.
        if (data != null && mUserNameTv != null && mUserNameTv.getLayout() != null) {
            int ellipsisCount = mUserNameTv.getLayout().getEllipsisCount(mUserNameTv.getLineCount() - 1);
            data.userNameEllipsisCount = ellipsisCount;
        }
    }

    /**
     * 更新订阅按钮视图
     */
    private void updateSubscribeView() {
        if (Check.isNull(feedItem, feedItem.user_info, mSubscribeAll,
                mFollowLayout, mAlreadyFollowTv)) {
            return;
        }

        // The button is INVISIBLE rather than GONE for your own or invalid authors, so it keeps
        // its space.
        if (!canFollowUser()) {
            mSubscribeAll.setVisibility(View.INVISIBLE);
            return;
        }

        mSubscribeAll.setVisibility(View.VISIBLE);

        // Followed authors show the "already following" text in place of the follow button.
        if (feedItem.user_info.is_follow) {
            mFollowLayout.setVisibility(View.INVISIBLE);
            mAlreadyFollowTv.setVisibility(View.VISIBLE);
        } else {
            mFollowLayout.setVisibility(View.VISIBLE);
            mAlreadyFollowTv.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定内容数据
     */
    private void bindContent() {
        // Builds the collapsed and expanded text: an optional label spacer, the HTML content with
        // link spans, and the topic, tag and product links. If the result needs more than two
        // lines, the collapsed view is cut with a tappable "more" suffix. The info layout stays
        // INVISIBLE while this runs and is shown after the text is laid out; any exception is
        // printed.
        try {
            // The alpha is reset in case an earlier hide or dim left these layers faded.
            ViewUtils.setAlpha(1f, mVisualInfoLayout, mSpeedHorizontalLayout);
            ViewUtils.setVisibility(View.GONE, mOriginalLabelTv, mOriginalExpandLabelTv);

            hasOriginalLabel = false;

            if (Check.isNull(feedItem, activity, mContentTv, mContentExpandTv)) {
                return;
            }

            // 无内容时隐藏文本区域
            if (ObjectUtils.isEmpty(feedItem.getContent())) {
                // Empty content hides the text and clears format_content; the steps below then run
                // on empty text.
                ViewUtils.setVisibility(View.GONE, mContentTv);
                feedItem.format_content = "";
            }

            // 获取标签
            String label = getMarkLabel();
            boolean hasVideoMarkLogo = ObjectUtils.isNotEmpty(feedItem.video_mark_logo);
            boolean hasLabel = ObjectUtils.isNotEmpty(feedItem.label);
            if (hasVideoMarkLogo || hasLabel) {
                hasOriginalLabel = true;
            }
            // Trimmed so leading or trailing whitespace does not add lines to the measured text.
            String content = feedItem.getContent().trim();

            // Kept hidden until the post at the end, so the reader never sees the text before
            // truncation.
            ViewUtils.setVisibility(View.INVISIBLE, mVisualInfoLayout);
            ViewUtils.setVisibility(View.VISIBLE, mContentTv);

            // 构建标签占位
            StringBuilder labelSpan = new StringBuilder();
            if (ObjectUtils.isNotEmpty(label)) {
                FrameLayout.LayoutParams labelLp = (FrameLayout.LayoutParams) mOriginalLabelTv.getLayoutParams();
                FrameLayout.LayoutParams labelExpandLp = (FrameLayout.LayoutParams) mOriginalExpandLabelTv.getLayoutParams();
                labelLp.topMargin = ConvertUtils.dp2px(4.0F);
                labelExpandLp.topMargin = ConvertUtils.dp2px(4.0F);

                int bgRes = R.drawable.shape_video_original_bg;
                int textColorRes = R.color.white;
                // A label uses the sponsor style with a 3dp top margin; a mark logo alone uses the
                // original style with 4dp.
                if (hasLabel) {
                    bgRes = R.drawable.shape_video_sponsor_bg;
                    textColorRes = R.color.white_30;
                    labelLp.topMargin = ConvertUtils.dp2px(3.0F);
                    labelExpandLp.topMargin = ConvertUtils.dp2px(3.0F);
                }

                ThemeUtils.setBackgroundResource(mOriginalLabelTv, bgRes);
                ThemeUtils.setBackgroundResource(mOriginalExpandLabelTv, bgRes);
                ThemeUtils.setTextColor(mOriginalLabelTv, textColorRes);
                ThemeUtils.setTextColor(mOriginalExpandLabelTv, textColorRes);
                // 2 = TypedValue.COMPLEX_UNIT_SP
                mOriginalLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                mOriginalExpandLabelTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);

                // Returns blank spacing about as wide as the label plus 16dp, so the text starts
                // after the overlaid label view.
                labelSpan = Utils.getEmptyOfWidth(mOriginalLabelTv, mContentTv, label,
                        ConvertUtils.dp2px(16));
                ViewUtils.setText(label, mOriginalLabelTv, mOriginalExpandLabelTv);
                ViewUtils.setVisibility(View.VISIBLE, mOriginalLabelTv, mOriginalExpandLabelTv);
                mOriginalLabelTv.setLayoutParams(labelLp);
                mOriginalExpandLabelTv.setLayoutParams(labelExpandLp);
            }

            // 构建内容 Span（链接点击）
            Spanned contentSpan = HtmlCompat.fromHtml(new SpannableStringBuilder().append(content).toString(), 0);
            HtmlTextHelper textHelper = HtmlTextHelper.getInstance();
            // Links get the link colour and call onLinkClick, which also blocks the content-expand
            // tap for that click.
            Spanned linkedContentSpan = textHelper.parseLinks(context,
                    contentSpan,
                    R.color.color_html_link,
                    (widget, url) -> onLinkClick(widget, url));

            // 标签 + 内容 + 话题
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder().append(labelSpan)
                    .append(linkedContentSpan);
            // Appends to the same builder in place; the returned reference is the same object.
            appendTopicSpans(spannableStringBuilder);

            // 设置点击事件
            mContentTv.setMovementMethod(LinkMovementMethod.getInstance());
            // LinkMovementMethod is what makes the ClickableSpans respond to taps in both views.
            mContentExpandTv.setMovementMethod(LinkMovementMethod.getInstance());
            // The expanded view always gets the full text, whatever happens to the collapsed view.
            ViewUtils.setText(spannableStringBuilder, mContentExpandTv);

            // 超过两行时折叠并追加"展开"
            int textViewWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32.0F);
            // The measured width is the screen width minus 32dp, for example 1080 - 96 = 984px at
            // density 3. More than two lines triggers truncation.
            if (textHelper.measureLineCount(spannableStringBuilder.toString(), mContentTv, textViewWidth) > 2) {
                ViewUtils.setText(ThemeUtils.appendMoreText(mContentTv, 2,
                        activity.getString(R.string.str_content_open_more_text_dot),
                        R.color.white_70, () -> expandContent(), spannableStringBuilder), mContentTv);
            } else {
                ViewUtils.setText(spannableStringBuilder, mContentTv);
            }

            // Posted so the info layout becomes visible only after the text has been laid out.
            mContentTv.post(() -> showVisualInfoLayout());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下拉收起内容面板：从当前高度收起
     */
    private void onPullDownRefresh() {
        // Marks the collapse as running so further header moves stop resizing, finishes the
        // refresh and collapses from the height the drag left.
        contentExpanding = true;
        if (mContentScrollLayout != null) {
            mContentScrollLayout.finishRefresh();
        }
        contentExpandedHeight = currentContentHeight;
        setContentExpanded(true);
    }

    /**
     * 内容区域触摸事件处理：请求父容器不拦截
     */
    private boolean onContentTouch(View v, MotionEvent event) {
        // Asks the root's parent not to intercept this gesture, so vertical drags scroll the text
        // instead of paging the feed. Returning false lets the scroll view still handle the event.
        parentView = mRootLayout.getParent();
        if (parentView == null) {
            return false;
        }
        parentView.requestDisallowInterceptTouchEvent(true);
        return false;
    }

    /**
     * 显示取消订阅菜单
     */
    private void showSubscribeMenu() {
        // Offers one action, id 604, plus a cancel button; onSubscribeDialogClick handles the
        // choice.
        FragmentActivity activity = (FragmentActivity) this.activity;
        if (activity == null) {
            return;
        }
        ArrayList<HxActionData> actionDataList = new ArrayList<>();
        actionDataList.add(new HxActionData(604, activity.getString(R.string.subscribe_cancel)));
        ActionDialog actionDialog = ActionDialog.newInstance(actionDataList);
        actionDialog.setShowCancel(true);
        actionDialog.setOnItemClickListener(this::onSubscribeDialogClick);
        actionDialog.show(activity);
    }

    /**
     * 内容中的链接点击
     */
    private void onLinkClick(View widget, String url) {
        // A transparent highlight stops the tapped link from staying tinted, and the flag stops
        // the same tap from expanding the content.
        if (widget instanceof TextView) {
            TextView textView = (TextView) widget;
            textView.setHighlightColor(ContextCompat.getColor(activity, android.R.color.transparent));
        }
        skipNextContentClick = true;
        openUrl(url);
    }

    /**
     * Removes any queued auto-subscribe run from the item view; any exception is printed.
     */
    private void cancelAutoSubscribe() {
        try {
            itemView.removeCallbacks(autoSubscribeRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 删除播放地址对应的缓存文件
     */
    private void clearVideoCache(String url) {
        // Looks up getCacheFile on the proxy server by reflection with access checks disabled,
        // then deletes the cached file and its ".download" sibling. If the lookup or call fails,
        // the exception is printed and nothing is deleted.
        try {
            HttpProxyCacheServer server = ProxyCacheManager.getProxy(
                    App.getInstance().getApplicationContext(), null);
            Method m = server.getClass().getDeclaredMethod("getCacheFile", String.class);
            m.setAccessible(true);
            File cacheFile = (File) m.invoke(server, url);
            if (cacheFile != null) {
                FileUtils.delete(cacheFile);
                FileUtils.delete(new File(cacheFile.getAbsolutePath() + ".download"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The label offers the opposite action: "close comments" while comments are open and "open
     * comments" while closed. A null or non-TextView view is ignored.
     */
    private void updateCommentSwitchText(View view) {
        try {
            TextView textView = (TextView) view;
            if (feedItem.isAllowComment()) {
                ViewUtils.setDrawableStart(ThemeUtils.getDrawable(context, R.drawable.ic_video_comment_close), textView);
                ViewUtils.setText(R.string.close_comment, textView);
            } else {
                ViewUtils.setDrawableStart(ThemeUtils.getDrawable(context, R.drawable.ic_video_comment_open), textView);
                ViewUtils.setText(R.string.open_comment, textView);
            }
        } catch (NullPointerException | ClassCastException e) {
        }
    }

    /**
     * Only item 604 unfollows, and the dialog is dismissed for any choice.
     */
    private void onSubscribeDialogClick(int position, HxActionData item, DialogInterface dialogInterface) {
        if (item.id == 604) {
            subscribeUser();
        }
        dialogInterface.dismiss();
    }

    /**
     * Requests the inverse of the current comment state. On success it flips the local state,
     * relabels the dialog switch, broadcasts the new allowcomment value and shows the matching
     * toast; a failed or empty response changes nothing.
     */
    private void toggleCommentSwitch(final ShareCustomDialog dialog) {
        if (feedItem == null) return;

        CommentModel.newInstance()
                .reqCommentSwitch(UserManager.get().getUid(), feedItem.getAid(), !feedItem.isAllowComment())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommentInfo>>>() {
                    @Override
                    public void onNext(Response<HttpResponse<CommentInfo>> response) {
                        if (response == null || response.body() == null || !response.body().success) return;
                        feedItem.changeAllowCommentStatus();
                        if (dialog != null) {
                            View view = dialog.findDialogViewById(R.id.tv_comment_switch);
                            updateCommentSwitchText(view);
                        }

                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_object_id", feedItem.aid);
                        bundle.putString("com.galnera.arg_string", feedItem.allowcomment);
                        EventBus.getDefault().post(new Event("com.galnera.actions_comment_switch_change",
                                bundle));

                        if (feedItem.isAllowComment()) {
                            Toasts.showShort(context.getString(R.string.u_open_comment_switch));
                        } else {
                            Toasts.showShort(context.getString(R.string.u_close_comment_switch));
                        }
                    }
                });
    }

    /**
     * Hidden for your own video or when the video's reward switch is closed. Otherwise it shows
     * the "reward again" or "reward" text depending on is_reward.
     */
    private void updateLargessView(View view) {
        if (Check.isNull(feedItem, view)) {
            return;
        }

        if (feedItem.user_info != null && feedItem.user_info.uid != null
                && feedItem.user_info.uid.equals(UserManager.get().getUid())) {
            view.setVisibility(View.GONE);
            return;
        }

        if (!feedItem.isOpenLargessSwitch()) {
            view.setVisibility(View.GONE);
            return;
        }

        view.setVisibility(View.VISIBLE);

        if (view instanceof TextView) {
            ((TextView) view).setText(feedItem.is_reward ? R.string.re_largess : R.string.largess_string);
        }
    }

    /**
     * Posted from checkSubscribeAnimation when the count is still unknown. After measuring, it
     * calls that method again, which now takes the measured branch, so it does not post again.
     */
    private void checkUserNameEllipsis() {
        int ellipsisCount = mUserNameTv.getLayout().getEllipsisCount(mUserNameTv.getLineCount() - 1);
        data.userNameEllipsisCount = ellipsisCount;
        checkSubscribeAnimation();
    }

    /**
     * 关注用户
     */
    private void followUser() {
        // The follow button is disabled during the request and re-enabled on both error and
        // response. On success is_follow flips, following enables push for that author, and a
        // subscribe event carrying the uid, new state, position and article id is posted. That
        // event also updates this holder through onEvent.
        if (activity == null || feedItem == null || feedItem.user_info == null) {
            return;
        }
        ViewUtils.setEnabled(false, mSubscribeAll);
        SubscribeModel model = new SubscribeModel();
        User user = feedItem.user_info;
        // Sends the inverse of the current follow state, with origin code "8".
        model.follow(!user.is_follow, user.uid, "8", activity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ViewUtils.setEnabled(true, mSubscribeAll);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> response) {
                        ViewUtils.setEnabled(true, mSubscribeAll);
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        if (feedItem == null || feedItem.user_info == null) {
                            return;
                        }
                        feedItem.user_info.is_follow = !feedItem.user_info.is_follow;
                        if (feedItem.user_info.is_follow) {
                            new PushSettingManager(activity).setPushEnabled(feedItem.user_info.uid, true);
                        }
                        Event event = new Event("com.galnera.actions_subscribe_notify");
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", feedItem.user_info.uid);
                        bundle.putBoolean("com.galnera.arg_boolean", feedItem.user_info.is_follow);
                        bundle.putString("com.galnera.arg_origin", String.valueOf(position));
                        bundle.putString("com.galnera.arg_article_id", feedItem.getAid());
                        event.setBundle(bundle);
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * Requests the inverse of the video's reward switch. The request is bound to the host
     * activity's destroy event, which needs the context to be a BaseActivity. On a successful
     * response with a message, it flips the local switch, refreshes both dialog items and shows a
     * toast; errors show the exception message.
     */
    private void toggleLargessSwitch(final ShareCustomDialog dialog) {
        if (feedItem == null) return;

        new LargessModel()
                .setRewardSwitch(feedItem.getAid(), String.valueOf(1), !feedItem.isOpenLargessSwitch())
                .compose(((BaseActivity) context).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SetRewardSwitchInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Toasts.showShort(e.getMessage());
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SetRewardSwitchInfo>> response) {
                        if (response == null || response.body() == null
                                || response.body().data == null || response.body().data.message == null) {
                            return;
                        }
                        if (!response.body().success) {
                            return;
                        }

                        feedItem.changerLargessSwitch();

                        if (dialog != null) {
                            View switchView = dialog.findDialogViewById(R.id.tv_largess_switch);
                            View largessView = dialog.findDialogViewById(R.id.tv_largess);
                            updateLargessSwitchText(switchView);
                            updateLargessView(largessView);
                        }

                        Toasts.showShort(feedItem.isOpenLargessSwitch()
                                ? R.string.u_open_largess_switch
                                : R.string.u_close_largess_switch);
                    }
                });
    }

    /**
     * Like the comment switch, the label offers the opposite of the current reward state, and bad
     * views are ignored.
     */
    private void updateLargessSwitchText(View view) {
        try {
            TextView textView = (TextView) view;
            if (feedItem.isOpenLargessSwitch()) {
                ViewUtils.setDrawableStart(ThemeUtils.getDrawable(context, R.drawable.ic_max_largess_close), textView);
                ViewUtils.setText(R.string.close_largess, textView);
            } else {
                ViewUtils.setDrawableStart(ThemeUtils.getDrawable(context, R.drawable.ic_max_largess_open), textView);
                ViewUtils.setText(R.string.open_largess, textView);
            }
        } catch (NullPointerException | ClassCastException e) {
        }
    }

    /**
     * 显示窗口提示
     */
    private void showWindowTips() {
        // Shows the tip only while this item is visible and the activity is alive. It fades and
        // rises 5dp over 400ms and counts the showing. A 15 second countdown then hides it and
        // marks it as done (count 2) unless it was cancelled. From a count of 0, the first showing
        // makes it 1 and the next makes it 2, after which scheduleWindowTips stops.
        if (holderHidden) {
            return;
        }
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        if (mVideoWindowTips == null) {
            return;
        }
        ViewUtils.setVisibility(View.VISIBLE, mVideoWindowTips);

        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder translateHolder = PropertyValuesHolder.ofFloat("translationY", Utils.dip2px(5.0F), 0f);
        ObjectAnimator showAnim = ObjectAnimator.ofPropertyValuesHolder(mVideoWindowTips, alphaHolder, translateHolder);
        showAnim.setDuration(400L);
        showAnim.setInterpolator(new DecelerateInterpolator());
        showAnim.start();

        windowTipAnimator = ValueAnimator.ofInt(0, 100);
        windowTipAnimator.setDuration(autoHideDelay);
        windowTipAnimator.setInterpolator(new LinearInterpolator());
        windowTipAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (windowTipCancelled) {
                    windowTipCancelled = false;
                } else {
                    ViewUtils.setVisibility(View.GONE, mVideoWindowTips);
                    SpHelper.setWindowTipCount(2);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                windowTipCancelled = true;
            }
        });
        windowTipAnimator.start();

        // The count is raised when the tip is shown, not when it ends, so a cancelled showing
        // still counts.
        SpHelper.setWindowTipCount(SpHelper.getWindowTipCount() + 1);
    }

    /**
     * Collapse-side twin of updateContentHeight: it truncates the animated value and reapplies the
     * same LayoutParams.
     */
    private void updateContentHeightAnim(LinearLayout.LayoutParams lp, ValueAnimator animation) {
        if (lp == null || mContentScrollLayout == null) {
            return;
        }
        float animatedValue = (float) animation.getAnimatedValue();
        lp.height = (int) animatedValue;
        mContentScrollLayout.setLayoutParams(lp);
    }

    /**
     * 点赞 / 取消点赞
     */
    private void setAgree(final boolean isAgree) {
        // Disables the like button and posts the sync event before the request, so the count
        // changes right away. On error it re-enables the button and posts the opposite value to
        // undo the change.
        if (feedItem == null || TextUtils.isEmpty(feedItem.getAid())) {
            return;
        }
        ViewUtils.setEnabled(false, mAgreeAll);
        sendPraiseSyncEvent(isAgree);
        DataRepository.getInstance().agree(isAgree, feedItem.getAid(), String.valueOf(1))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ViewUtils.setEnabled(true, mAgreeAll);
                        sendPraiseSyncEvent(!isAgree);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<SimpleResponse>> response) {
                        ViewUtils.setEnabled(true, mAgreeAll);
                    }
                });
    }

    /**
     * 内容列表滚动时调整信息区域透明度
     */
    private void updateVisualInfoAlpha(int status) {
        // Statuses 0 and 1 keep full alpha; any other status dims the info layout to 0.4. The flag
        // and the alpha check keep repeated statuses from restarting animations.
        boolean dim = status != 1 && status != 0;
        if (mVisualInfoLayout == null) {
            return;
        }
        if (dim) {
            if (visualInfoDimmed) {
                return;
            }
            mVisualInfoLayout.animate().alpha(0.4F).setDuration(300L).setInterpolator(new DecelerateInterpolator())
                    .start();
            visualInfoDimmed = true;
        } else {
            visualInfoDimmed = false;
            if (mVisualInfoLayout.getAlpha() == 1.0F) {
                return;
            }
            mVisualInfoLayout.animate().alpha(1.0F).setDuration(300L).setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    //设置订阅弹出状态
    private void checkSubscribeAnimation() {
        // Applies only to authors who are not followed. Once the name has been measured, the
        // auto-subscribe run is scheduled only when the name is not ellipsized, the item's
        // animation flag is set and this item has fragment focus. An unmeasured count (-1)
        // measures first and retries.
        if (data != null && feedItem != null && feedItem.user_info != null) {
            if (feedItem.user_info.is_follow) {
                return;
            }
            if (data.userNameEllipsisCount != -1) {
                if (data.userNameEllipsisCount == 0 &&
                        data.isExecSubscribeAnim && isInFragmentFocus()) {
                    scheduleAutoSubscribe();
                }
                return;
            }
            mUserNameTv.post(() -> checkUserNameEllipsis());
        }

    }

    /*
    播放进度回调：记录进度并通知 fragment
     */
    private void onPlayProgress(int progress, int secProgress, int currentPositionMs, int totalPositionMs) {
        // Resets the error count, stores the position, updates loop detection and stored progress,
        // and updates the play logs. The fragment call sits in finally, so it happens for every
        // tick past 0ms even if an earlier step throws.
        try {
            playErrorCount = 0;
            playPosition = currentPositionMs;
            // The progress percentage drives the loop latch: its return to 0 after a positive
            // value counts as one finished loop.
            onScrollStateChanged(progress);
            updateVideoProgress(playPosition, totalPositionMs);
            trackPlayResume();
            reportProgress(currentPositionMs);
        } finally {
            if (currentPositionMs > 0 && fragment != null) {
                fragment.onVideoPlayed(this.feedItem.video, this.getAdapterPosition(), currentPositionMs);
            }
        }
    }

    /**
     * 安排窗口提示显示
     */
    private void scheduleWindowTips() {
        // Only when the window button is visible and the tip has been shown fewer than two times;
        // the tip appears 1.5 seconds later, and only if the item is still visible then.
        if (mVideoWindowLayout == null || mVideoWindowTips == null) {
            return;
        }
        if (mVideoWindowLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        int tipCount = SpHelper.getWindowTipCount();
        if (tipCount >= 2) {
            return;
        }
        App.getHandler().postDelayed(() -> showWindowTips(), 1500L);
    }

    /**
     * 话题标签点击
     */
    private void onTagClick(ActivityTag tag) {
        // Opens the topic URL and logs it for the tracked position values.
        Router.openUrl(activity, tag.url);
        trackTopicClick(feedItem, tag.tag_id);
    }

    /**
     * 赞助商标签点击
     */
    private void onLabelClick(ActivityTag tag) {
        Router.openUrl(activity, tag.url);
    }

    /**
     * 活动标签点击
     */
    private void onProductTagClick(ActivityTag tag) {
        Router.openUrl(activity, tag.url);
    }

    /**
     * 绑定倍速按钮点击
     */
    private void bindSpeedClicks() {
        // 绑定水平速度按钮点击
        if (mSpeedHorizontalSet1 != null) mSpeedHorizontalSet1.setOnClickListener(v -> onHorizontalSpeed1Click(v));
        // setOnClickListener replaces any previous listener, so calling this on every setData does
        // not pile up handlers.
        if (mSpeedHorizontalSet2 != null) mSpeedHorizontalSet2.setOnClickListener(v -> onHorizontalSpeed2Click(v));
        if (mSpeedHorizontalSet3 != null) mSpeedHorizontalSet3.setOnClickListener(v -> onHorizontalSpeed3Click(v));
        if (mSpeedHorizontalSet4 != null) mSpeedHorizontalSet4.setOnClickListener(v -> onHorizontalSpeed4Click(v));
        if (mSpeedHorizontalSet5 != null) mSpeedHorizontalSet5.setOnClickListener(v -> onHorizontalSpeed5Click(v));
        if (mSpeedHorizontalSet6 != null) mSpeedHorizontalSet6.setOnClickListener(v -> onHorizontalSpeed6Click(v));

        // 绑定速度按钮（从播放器控制栏）
        if (mVideoView != null) {
            // The player's own speed button opens the vertical panel instead of the horizontal
            // one.
            View speedBtn = mVideoView.getSpeedButton();
            if (speedBtn != null) {
                speedBtn.setOnClickListener(v -> onSpeedButtonClick(v));
            }
        }

        // 绑定垂直速度按钮点击
        if (mSpeedVerticalSet1 != null) mSpeedVerticalSet1.setOnClickListener(v -> onVerticalSpeed1Click(v));
        if (mSpeedVerticalSet2 != null) mSpeedVerticalSet2.setOnClickListener(v -> onVerticalSpeed2Click(v));
        if (mSpeedVerticalSet3 != null) mSpeedVerticalSet3.setOnClickListener(v -> onVerticalSpeed3Click(v));
        if (mSpeedVerticalSet4 != null) mSpeedVerticalSet4.setOnClickListener(v -> onVerticalSpeed4Click(v));
        if (mSpeedVerticalSet5 != null) mSpeedVerticalSet5.setOnClickListener(v -> onVerticalSpeed5Click(v));
        if (mSpeedVerticalSet6 != null) mSpeedVerticalSet6.setOnClickListener(v -> onVerticalSpeed6Click(v));
    }

    private void onSpeedButtonClick(View view) {
        // Also hides the player's bottom bar and seek bar so they do not overlap the panel.
        showVerticalSpeedPanel();
        if (mVideoView != null) {
            mVideoView.hideBottomAndSeek();
        }
    }

    /**
     * 切换收藏状态
     */
    private void toggleFavorite() {
        // Requires login and an aid, and requests the inverse of is_favorite with the button
        // disabled. On success it posts the new state, which onEvent uses to flip is_favorite and
        // the count, and posts a favorite_del event with the id and object type.
        if (!LoginManager.checkLogin(activity)) {
            return;
        }
        if (feedItem == null || TextUtils.isEmpty(feedItem.getAid())) {
            return;
        }
        ViewUtils.setEnabled(false, mFavoriteAll);
        ArticleVideoModel.newInstance()
                .requestCollection(feedItem.getAid(), 1, !feedItem.is_favorite)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ViewUtils.setEnabled(true, mFavoriteAll);
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        ViewUtils.setEnabled(true, mFavoriteAll);
                        if (response == null || response.body() == null || response.body().data == null || !response.body().success) {
                            return;
                        }
                        if (feedItem == null) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", feedItem.getAid());
                        bundle.putBoolean("com.galnera.arg_boolean", !feedItem.is_favorite);
                        EventBus.getDefault().post(new Event("com.galnera.actions_collection_article", bundle));
                        Event event = new Event("com.galnera.actions_favorite_del");
                        event.getBundle().putString("com.galnera.arg_id", feedItem.getAid());
                        event.getBundle().putString("com.galnera.arg_object_type", String.valueOf(feedItem.object_type));
                        EventBus.getDefault().post(event);
                    }
                });
    }

    /**
     * 竖屏视频显示上下遮罩
     */
    private void updateVideoCoverLayers() {
        // Masks are shown only for vertical videos and hidden otherwise.
        if (videoInfo == null) {
            return;
        }
        if (videoInfo.isVisualVertical()) {
            ViewUtils.setVisibility(View.VISIBLE, topMaskView, bottomMaskView);
        } else {
            ViewUtils.setVisibility(View.GONE, topMaskView, bottomMaskView);
        }
    }

    /**
     * 关闭评论对话框
     */
    public void dismissCommentDialog() {
        // Closes the last dialog opened by openCommentPage, if any.
        if (commentDialog != null) {
            commentDialog.close();
        }
    }

    /**
     * 设置滚动状态
     */
    public void setScrollStatus(int status) {
        // Passes the scroll status to the player and dims or restores the info layout.
        if (mVideoView == null) {
            return;
        }
        mVideoView.setStatusInScroll(status);
        updateVisualInfoAlpha(status);
    }

    /**
     * 进度回到 0 时视为一轮循环播放完成
     */
    public void onScrollStateChanged(int state) {
        // Latch trace: a first 0 while scrollAtTop is true is ignored; a positive value arms the
        // latch; the next 0 fires one loop-completed callback and disarms it; repeated zeros stay
        // silent until progress is positive again.
        if (state == 0 && !scrollAtTop && scrollReported) {
            scrollReported = false;
            if (playListener != null) {
                playListener.onVideoCompleteInCycleContinue();
            }
        }
        if (state > 0) {
            scrollAtTop = false;
            scrollReported = true;
        }
    }

    /**
     * 更新速度面板
     */
    public void updateSpeedPanel(boolean visible) {
        // Ignored in landscape. In portrait the seek bar follows the panel, and the panel is shown
        // or hidden.
        if (ScreenUtils.isLandscape()) {
            return;
        }
        if (mVideoView != null && isSeekBarEnabled()) {
            mVideoView.setVisualSeekBarVisibility(visible);
        }
        if (visible) {
            showSpeedPanel();
        } else {
            hideSpeedPanel();
        }
    }

    public void setFragmentScrollEnabled(boolean enabled) {
        // Passes the flag to the fragment's container focus.
        if (fragment != null) {
            fragment.notifyContainerFocus(enabled);
        }
    }

    /**
     * 设置视频显示类型
     */
    public void setupVideoShowType() {
        // Builds the video key and attaches it to the player and container. Non-vertical videos,
        // or a missing width or height, get the normal show type. Vertical videos with a known
        // size get type -6 with their aspect ratio and also set the global screen scale ratio.
        if (videoInfo == null) return;

        String key = buildVideoUniqueKey();
        if (mVideoView != null) {
            mVideoView.setVideoUniqueKey(key);
        }
        if (videoContainerView != null) {
            videoContainerView.setTag(key);
        }

        if (!videoInfo.isVisualVertical() || videoInfo.width <= 0 || videoInfo.height <= 0) {
            setNormalShowType(key);
            return;
        }

        // Width is divided by height as floats after int casts, for example 720 / 1280 = 0.5625.
        float ratio = (float) (int) videoInfo.width / (int) videoInfo.height;
        GSYVideoType.setScreenScaleRatio(ratio);
        VideoShowTypeInfo info = new VideoShowTypeInfo();
        info.showType = -6;
        info.displayRatio = ratio;
        GSYVideoTypeUser.addVideoShowTypeMap(key, info);
    }

    /**
     * 设置正常显示类型
     */
    public void setNormalShowType(String uniqueKey) {
        // Show type 0 is registered under the key, so this video overrides any earlier type stored
        // for the same key.
        VideoShowTypeInfo info = new VideoShowTypeInfo();
        info.showType = 0;
        GSYVideoTypeUser.addVideoShowTypeMap(uniqueKey, info);
    }

    public void stopVideoPlayback() {
        // isSeekBarEnabled returns true, so this always refreshes the bottom progress visibility
        // when the player exists.
        if (mVideoView != null && isSeekBarEnabled()) {
            mVideoView.refreshBottomProgressVisibility();
        }
    }

    /**
     * 构建视频唯一键
     */
    public String buildVideoUniqueKey() {
        // Joins the default link, the first 10 characters of the title and content, the position
        // and the VideoInfo hash. For example, the title "Morning run in the park" contributes
        // "Morning ru"; a null title or content appears as "null".
        if (videoInfo == null) return "";
        String title = "";
        if (feedItem != null) {
            title = feedItem.title;
            if (title != null && title.length() > 10) {
                title = title.substring(0, 10);
            }
        }
        String content = "";
        if (feedItem != null) {
            content = feedItem.content;
            if (content != null && content.length() > 10) {
                content = content.substring(0, 10);
            }
        }
        return videoInfo.getVideoLinkDefault()
                + "+title=" + title
                + "+content=" + content
                + "+from=" + position
                + "+code=" + videoInfo.hashCode();
    }

    /**
     * 渐显视觉信息
     */
    public void fadeInVisualInfo() {
        // Fades the info layout in over 300ms, and the speed panel too, but only if
        // hideVisualInfoAnimated faded it.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mVisualInfoLayout, "alpha", 0f, 1f);
        anim.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        anim.setDuration(300L);
        anim.start();
        // The flag is cleared before restoring, so a second fade-in does not touch the panel
        // again.
        if (mSpeedHorizontalLayout != null && speedPanelAnimating) {
            speedPanelAnimating = false;
            ObjectAnimator speedAnim = ObjectAnimator.ofFloat(mSpeedHorizontalLayout, "alpha", 0f, 1f);
            speedAnim.setDuration(300L);
            speedAnim.start();
        }
    }

    public void pausePlayback() {
        // isSeekBarEnabled returns true, so this hides the player's bottom bar and seek whenever
        // the player exists.
        if (mVideoView != null && isSeekBarEnabled()) {
            mVideoView.hideBottomAndSeek();
        }
    }

    public void startPlayback() {
        // Mute state and the mute listener are set up before the null checks, so they run even if
        // there is nothing to play.
        setMute(VisualVolumeUtils.isVisualVideoNeedMute());
        registerMuteListener();
        if (mVideoView == null || videoInfo == null) {
            return;
        }
        // Clears the preload marker set by startAfterPrepare, so logging runs normally from now
        // on.
        mVideoView.setPreparedStart(false);
        // A paused player is resumed and registered instead of restarted, keeping its position.
        if (mVideoView.isPausedState()) {
            mVideoView.resumeVideoAfterSeek();
            VideoPlayerManager.getInstance().addMultiplePlayingPlayer(mVideoView, getAdapterPosition(), position,
                    (BaseActivity) activity, videoInfo);
            pauseAudioHelper();
            VideoWindowManager.Companion.getInstance().restore(activity, videoInfo);
            return;
        }
        // From here on the player starts as soon as it is prepared.
        mVideoView.setStartAfterPrepared(true);
        // 从搜索跳转恢复
        if (holderParameter != null && holderParameter.launchPageParameter != null
                && holderParameter.launchPageParameter.routerParam != null
                && holderParameter.launchPageParameter.routerParam.getVideoInfo() != null) {
            VideoInfo routerVideo = holderParameter.launchPageParameter.routerParam.getVideoInfo();
            videoInfo.playTime = routerVideo.playTime;
            videoInfo.videoSpeed = routerVideo.videoSpeed;
            videoInfo.fromVideoWindow = routerVideo.fromVideoWindow;
            videoInfo.isPauseFlag = routerVideo.isPauseFlag;
            videoInfo.playComplete = routerVideo.playComplete;
            // The router's VideoInfo is cleared after copying, so a later rebind does not apply it
            // again.
            holderParameter.launchPageParameter.routerParam.setVideoInfo(null);
        }
        // 从视频小窗口恢复
        if (videoInfo.fromVideoWindow) {
            // When returning from the small window in a paused state, playback seeks to the saved
            // time and restores the speed without registering with VideoPlayerManager.
            if (videoInfo.isPauseFlag) {
                if (videoInfo.playTime > 0L) {
                    mVideoView.setSeekOnStart(videoInfo.playTime);
                }
                mVideoView.startPlayLogic();
                if (videoInfo.videoSpeed > 0) {
                    applySpeed(videoInfo.videoSpeed, false);
                }
                return;
            }
            // A video that had finished in the small window jumps straight to the completion
            // state.
            if (videoInfo.playComplete) {
                mVideoView.onAutoCompletion();
                return;
            }
        }
        // 普通播放
        if (videoInfo.playTime > 0L) {
            mVideoView.setSeekOnStart(videoInfo.playTime);
        }
        // Seeks to any saved time before starting, starts, registers with VideoPlayerManager and
        // reapplies a saved speed without a toast.
        mVideoView.startPlayLogic();
        VideoPlayerManager.getInstance().addMultiplePlayingPlayer(mVideoView, getAdapterPosition(), position,
                (BaseActivity) activity, videoInfo);
        if (videoInfo.videoSpeed > 0) {
            applySpeed(videoInfo.videoSpeed, false);
        }
        // Cleared so a finished flag from an earlier round does not affect the next return from
        // the small window.
        videoInfo.playComplete = false;
        pauseAudioHelper();
        VideoWindowManager.Companion.getInstance().restore(activity, videoInfo);
    }

    /**
     * 隐藏视觉信息
     */
    public void hideVisualInfoAnimated() {
        // Fades the info layout out over 300ms. A visible speed panel is faded as well and
        // remembered through speedPanelAnimating for fadeInVisualInfo.
        ObjectAnimator anim = ObjectAnimator.ofFloat(mVisualInfoLayout, "alpha", 1f, 0f);
        anim.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        anim.setDuration(300L);
        anim.start();
        if (mSpeedHorizontalLayout != null && mSpeedHorizontalLayout.getVisibility() == View.VISIBLE) {
            speedPanelAnimating = true;
            ObjectAnimator speedAnim = ObjectAnimator.ofFloat(mSpeedHorizontalLayout, "alpha", 1f, 0f);
            speedAnim.setDuration(300L);
            speedAnim.start();
        }
    }

    public void setTagTitle(String source) {
        // 来源只在本次打开评论面板时生效
        commentSource = source;
        // openCommentPage reads commentSource during this call, so the source reaches this one
        // dialog only.
        openCommentPage(false);
        commentSource = "";
    }

    public void applyCustomCover() {
        // A custom cover is loaded from its URL only when the video has one.
        if (mVideoView == null || videoInfo == null) return;
        if (videoInfo.isCustomCover()) {
            mVideoView.showCoverFromUrl(videoInfo.getVideoCustomCover());
        }
    }

    public void resetVideoView() {
        // Pauses the player without releasing it.
        if (mVideoView != null) {
            mVideoView.pauseVideo();
        }
    }

    public void onResumeFromScroll(boolean isVisible) {
        // Notifies the listener that playback is running again; a visible item reopens the speed
        // panel, and a hidden item closes a panel left open.
        if (playListener != null) {
            playListener.onPlayStateChanged(true);
        }
        if (isVisible) {
            updateSpeedPanel(true);
        } else if (speedPanelShown) {
            updateSpeedPanel(false);
        }
    }

    /**
     * 准备完成后开始播放
     */
    public void startAfterPrepare() {
        // Preloads by starting a player that is marked prepared-start; startPlayback later clears
        // the mark. A second call while marked does nothing.
        if (mVideoView == null) {
            return;
        }
        if (mVideoView.isPreparedStart()) {
            return;
        }
        mVideoView.setStartAfterPrepared(true);
        mVideoView.setPreparedStart(true);
        mVideoView.startPlayLogic();
    }

    /**
     * 记录当前播放进度
     */
    public void saveProgress() {
        // Uses the live position while the player is active and the stored playTime otherwise,
        // then records watch history; exceptions are printed.
        try {
            long playTime = mVideoView.isActiveState() ? mVideoView.getCurrentPositionWhenPlaying() : data.feedItem.video.playTime;
            videoStateHelper.checkRecordSeeHistory(playTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when the fragment's current position is valid and equals this holder's adapter
     * position.
     */
    public boolean isInFragmentFocus() {
        if (fragment == null) {
            return false;
        }
        int adapterPosition = fragment.currentAdapterPosition();
        return adapterPosition >= 0 && adapterPosition == getAdapterPosition();
    }

    /**
     * 重置倍速并刷新内容
     */
    @Override
    public void onPrepare() {
        // Resets to index 3 and its rate on the player and the quick button before content and
        // template are rebound.
        speedIndex = 3;
        float defaultSpeed = VideoSpeedHelper.getVideoSpeed(3);
        if (mVideoView != null) {
            mVideoView.setSpeed(defaultSpeed);
            TextView immediately = mVideoView.getSpeedButtonImmediately();
            if (immediately != null) {
                immediately.setText(String.format("%s", defaultSpeed));
            }
        }

        // 绑定内容
        bindContent();

        // 更新模板
        updateTemplateLayout();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void setData(VisualFeature data) {
        // Order matters: extras are read first, then the item and video are taken, and the holder
        // returns early without either. The log helper is bound before the player is configured,
        // and auto-start is turned off so binding alone never plays. After that come the user
        // header, content, pull-to-collapse setup, full-screen availability, masks, template,
        // tags, subscribe binder and the counts.
        super.setData(data);
        // 读取跳转参数
        Bundle extras = getExtras();
        // holderParameter is reset on every bind, so a stale value from an earlier item is never
        // reused.
        if (extras == null) {
            holderParameter = null;
        } else {
            Serializable serializable = extras.getSerializable("com.galnera.arg_data");
            if (serializable instanceof VisualViewHolderParameter) {
                holderParameter = (VisualViewHolderParameter) serializable;
            } else {
                holderParameter = null;
            }
        }
        if (this.data == null) {
            return;
        }
        // 初始化状态
        feedItem = this.data.feedItem;
        if (feedItem == null) return;
        videoInfo = feedItem.video;

        if (videoInfo == null) {
            return;
        }

        // The aid and title are copied into videoInfo, which the player and the small window read.
        videoInfo.aid = feedItem.getAid();
        videoInfo.title = feedItem.title;
        // Resets the loop latch for the new item.
        scrollAtTop = true;
        scrollReported = true;
        videoStateHelper.bindOrigin(position);
        videoStateHelper.bindFragment(fragment);
        videoStateHelper.setFeedItem(feedItem);
        videoStateHelper.setVideoInfo(videoInfo);
        videoStateHelper.setAdapterPosition(getAdapterPosition());
        // Keeps setUp from auto-starting; startPlayback switches this back on when the item
        // becomes visible.
        mVideoView.setStartAfterPrepared(false);

        // 设置视频
        setupVideoPlayer();

        // 应用自定义封面
        applyCustomCover();

        // 头像加载配置
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());

        if (feedItem != null && feedItem.user_info != null) {
            ViewUtils.setVisibility(View.VISIBLE, mUserLayout);
            ViewUtils.setText(feedItem.user_info.username, mUserNameTv);
            ViewUtils.setText(feedItem.user_info.username, mUserNameCloneTv);

            ImageLoader.displayImage(
                    context,
                    mUserImageIv,
                    CDNImageArguments.getUrlBySpecCenter(feedItem.user_info.getAvatarNoCND(),
                            Utils.dip2px(30.0F), Utils.dip2px(30.0F)),
                    options
            );

            mUmlLayout.setData(feedItem.user_info);
            mUmlLayoutClone.setData(feedItem.user_info);
            // Subscribe visibility is set here and again by updateSubscribeView later in this
            // method.
            if (canFollowUser()) {
                ViewUtils.setVisibility(View.VISIBLE, mSubscribeAll);
            } else {
                ViewUtils.setVisibility(View.INVISIBLE, mSubscribeAll);
            }
            // Measured after layout; the result feeds checkSubscribeAnimation.
            mUserNameTv.post(() -> updateUserNameEllipsis());
        } else {
            ViewUtils.setVisibility(View.INVISIBLE, mUserLayout);
        }

        // 绑定内容数据
        bindContent();

        // 内容面板下拉配置
        mContentScrollLayout.setEnablePureScrollMode(true);
        // Drag and header rates of 1.0 move the header one-to-one with the finger, which
        // onHeaderMoving converts into panel height.
        mContentScrollLayout.setEnableOverScrollDrag(true);
        mContentScrollLayout.setHeaderTriggerRate(SCROLL_THRESHOLD_RATIO);
        mContentScrollLayout.setHeaderMaxDragRate(1.0F);
        mContentScrollLayout.setDragRate(1.0F);
        // 头部移动时按拖拽距离调整内容面板高度
        mContentScrollLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header,
                                       boolean isDragging, float percent,
                                       int offset, int headerHeight, int maxDragHeight) {
                super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                if (mContentScrollLayout == null) return;
                // 收起过程中不再跟随拖拽
                if (contentExpanding) {
                    mContentScrollLayout.setEnablePullDownCallBack(false);
                    return;
                }
                if (contentLayoutParams == null) {
                    contentLayoutParams = (LinearLayout.LayoutParams) mContentScrollLayout.getLayoutParams();
                }
                // The panel shrinks in proportion to the drag. For example, 696px expanded with
                // percent 0.5 of a 200px header gives 596px.
                currentContentHeight = (int) (contentExpandedHeight - percent * headerHeight);
                if (contentLayoutParams != null) {
                    contentLayoutParams.height = currentContentHeight;
                    mContentScrollLayout.setLayoutParams(contentLayoutParams);
                }
                // 下拉时启用下拉事件通知
                mContentScrollLayout.setEnablePullDownCallBack(offset > 0);
            }
        });
        // Runs once the drag passes the trigger and collapses the panel from its current height.
        mContentScrollLayout.setPullDownCallBackListener(() -> onPullDownRefresh());
        // 触摸时阻止父容器拦截
        mContentScrollView.setOnTouchListener((v, event) -> onContentTouch(v, event));

        // 16:9 视频才允许全屏
        if (videoInfo.isLarge169()) {
            // Full screen is enabled only for large 16:9 videos; other videos show a disabled
            // icon.
            ViewUtils.setImageResource(R.drawable.ic_visual_full_screen_white, mFullScreenIv);
            ViewUtils.setEnabled(true, mFullScreenIv);
        } else {
            ViewUtils.setImageResource(R.drawable.ic_visual_full_screen_disable, mFullScreenIv);
            ViewUtils.setEnabled(false, mFullScreenIv);
        }

        // 重置遮罩透明度
        ViewUtils.setAlpha(0.79f, topMaskView, bottomMaskView);
        // Masks are shown or hidden again for each video's orientation.
        updateVideoCoverLayers();

        // 更新模板
        updateTemplateLayout();

        buildTagList();

        // 绑定数据至 ViewBinder
        if (subscribeBinder != null) {
            // When the binder's subscribe animation ends, the follow button is refreshed to match
            // the new state.
            subscribeBinder.setListener(new ISimpleAnimListener() {
                @Override
                public void onAnimationStart() {
                }

                @Override
                public void onAnimationEnd() {
                    updateSubscribeView();
                }
            });
            subscribeBinder.setData(data);
            // The binder's video is paused on every bind; onEvent resumes it after a follow of
            // this article's author.
            subscribeBinder.pauseVideo();
        }

        // 更新订阅状态
        updateSubscribeView();

        // 更新点赞状态
        updateAgreeView();

        // 更新收藏状态
        updateFavoriteView();

        // 更新评论入口
        refreshCommentEntry();

        // 设置倍速按钮点击监听
        bindSpeedClicks();

        // 更新排行榜入口
        updateRankEntry();

        // 显示窗口按钮（仅 Android 6.0+）
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The small-window button is hidden below API 23 and shown from API 23 up.
            ViewUtils.setVisibility(View.GONE, mVideoWindowLayout);
        } else {
            ViewUtils.setVisibility(View.VISIBLE, mVideoWindowLayout);
        }
    }

    @Override
    public void onViewRecycled() {
        // Sends the final play log and removes this player from VideoPlayerManager. onHidden calls
        // it as well, so it runs on both hide and recycle.
        if (mVideoView == null) {
            return;
        }
        reportPlayEvent(true, "释放播放器 release");
        VideoPlayerManager.getInstance().removeMultiplePlayingPlayer(mVideoView, getAdapterPosition(), position);
    }

    /**
     * Each branch ignores events while the holder is detached (NO_POSITION) and matches the event
     * to this item by aid or author uid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // 订阅通知
        if ("com.galnera.actions_subscribe_notify".equals(event.getAction())) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            String userId = event.getBundle().getString("com.galnera.arg_id");
            boolean isFollow = event.getBundle().getBoolean("com.galnera.arg_boolean");
            event.getBundle().getString("com.galnera.arg_origin");
            String articleId = event.getBundle().getString("com.galnera.arg_article_id");

            if (feedItem != null
                    && feedItem.user_info != null
                    && userId != null
                    && userId.equals(String.valueOf(feedItem.user_info.uid))) {
                // The new follow state is stored first. Unfollowing pauses the binder video, and a
                // follow coming from this article resumes it, leaving the button refresh to the
                // binder's animation-end listener; any other case refreshes the button directly.
                feedItem.user_info.is_follow = isFollow;
                if (!isFollow) {
                    if (subscribeBinder != null) {
                        subscribeBinder.pauseVideo();
                    }
                }
                if (feedItem.getAid().equals(articleId) && isFollow) {
                    if (subscribeBinder != null) {
                        subscribeBinder.resumeVideo();
                    }
                } else {
                    updateSubscribeView();
                }
            }
        }
        // 收藏
        else if ("com.galnera.actions_collection_article".equals(event.getAction())) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            Bundle bundle = event.getBundle();
            String articleId = bundle.getString("com.galnera.arg_id");
            boolean isFavorite = bundle.getBoolean("com.galnera.arg_boolean");

            if (feedItem != null && articleId != null && articleId.equals(feedItem.getAid())) {
                // The count moves by one in the direction of the new state. This holder's own
                // favorite request posts this event too, which is how its count updates.
                feedItem.is_favorite = isFavorite;
                if (isFavorite) {
                    feedItem.setFavoriteNum(feedItem.getFavoriteNum() + 1);
                } else {
                    feedItem.setFavoriteNum(feedItem.getFavoriteNum() - 1);
                }
                updateFavoriteView();
            }
        }
        // 点赞
        else if ("com.galnera.action.syncpraiseinvideo".equals(event.getAction())) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            String id = event.getBundle().getString("com.galnera.arg_id");
            boolean isAgree = event.getBundle().getBoolean("com.galnera.arg_boolean");

            if (feedItem != null && id != null && id.equals(feedItem.getAid())) {
                // Same ±1 update for likes; setAgree's optimistic post and its rollback both
                // arrive here.
                feedItem.is_agree = isAgree;
                if (isAgree) {
                    feedItem.setAgreeNum(feedItem.getAgreeNum() + 1);
                } else {
                    feedItem.setAgreeNum(feedItem.getAgreeNum() - 1);
                }
                updateAgreeView();
            }
        }
        // 发表评论
        else if ("com.galnera.actions_add_comment_success".equals(event.getAction())) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (feedItem == null || TextUtils.isEmpty(feedItem.getAid())) {
                return;
            }
            Serializable data = event.getBundle().getSerializable("com.galnera.arg_data");
            if (!(data instanceof CommentEventBusInfo)) {
                return;
            }
            CommentEventBusInfo commentInfo = (CommentEventBusInfo) data;
            if (ObjectUtils.isEmpty(commentInfo.mObjectId) || !commentInfo.mObjectId.equals(feedItem.getAid())) {
                return;
            }
            // Only comments of type 0 refresh the entry.
            if (commentInfo.mType == 0) {
                refreshCommentEntry();
            }
        }
        // 打赏成功
        if ("com.galnera.actions_largess_success".equals(event.getAction())) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (feedItem == null) {
                return;
            }
            event.getBundle().getString("com.galnera.largess_arg_content_type");
            String contentId = event.getBundle().getString("com.galnera.largess_arg_content_id");
            event.getBundle().getString("com.galnera.largess_arg_to_user_id");
            event.getBundle().getBoolean("com.galnera.largess_arg_boolean", false);
            event.getBundle().getSerializable("com.galnera.largess_arg_data");

            if (contentId != null && contentId.equals(feedItem.getAid())) {
                // A matching reward marks the item as rewarded and puts the current user's avatar
                // first in the reward list, or a default avatar when no user is loaded, then
                // raises the count by one.
                feedItem.is_reward = true;

                if (feedItem.reward_info == null) {
                    feedItem.reward_info = new ArticleContent.Reward();
                }
                if (feedItem.reward_info.users == null) {
                    feedItem.reward_info.users = new ArrayList<>();
                }
                if (UserManager.get().getCurrentUser() != null) {
                    List<String> userAvatars = feedItem.reward_info.users;
                    String avatar = UserManager.get().getCurrentUser().getAvatarNoCND();
                    if (ObjectUtils.isEmpty(userAvatars)) {
                        feedItem.reward_info.users.add(avatar);
                    } else {
                        feedItem.reward_info.users.add(0, avatar);
                    }
                } else {
                    feedItem.reward_info.users.add("https://img.cdn.example/avatar/anonymity_avatar.png?imageView2/1/w/60/h/60");
                }
                feedItem.reward_info.count++;
            }
        }
        // 评论开关变更
        if ("com.galnera.actions_comment_switch_change".equals(event.getAction())) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Any switch change refreshes the entry from this item's own state, whichever article
            // the event was about.
            refreshCommentEntry();
        }
        // 视频静音变更
        if ("com.galnera.actions_visual_video_need_mute".equals(event.getAction())) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // A need-mute event mutes every attached holder, and a mute-change event unmutes every
            // attached holder.
            setMute(true);
        }
        if ("com.galnera.actions_visual_mute_set_change".equals(event.getAction())) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            setMute(false);
        }

    }

    /**
     * 设置全屏
     */
    public void setFullScreen(boolean isFullscreen) {
        // Passes the mode to the player and recomputes margins after the next layout. On entry it
        // records which optional views were visible and then hides the overlays. On exit it
        // restores those views, shows the speed panel and seek bar only while paused, and hides
        // the vertical panel.
        if (mVideoView == null) {
            return;
        }
        mVideoView.setFullscreenMode(isFullscreen);
        // Posted because the margins depend on the new orientation and size, which are only known
        // after layout.
        mVideoView.post(() -> updateVideoLayoutMargins());
        View playView = mVideoView.getPlayButton();
        boolean isPause = mVideoView.isPausedState();
        // The play button is shown only while paused.
        ViewUtils.setVisibility(isPause ? View.VISIBLE : View.GONE, playView);
        if (isFullscreen) {
            if (mTemplateLayout != null) {
                // The visibility is captured before the views are hidden below, so exit can
                // restore exactly what was shown.
                templateWasVisible = mTemplateLayout.getVisibility() == View.VISIBLE;
            }
        }
        if (isFullscreen) {
            if (mCancelMuteAllLl != null) {
                cancelMuteWasVisible = mCancelMuteAllLl.getVisibility() == View.VISIBLE;
            }
        }
        if (isFullscreen) {
            ViewUtils.setVisibility(View.GONE, mVisualCoverView, mVisualInfoLayout, mSpeedHorizontalLayout);
            if (position == 8522) {
                ViewUtils.setVisibility(View.GONE, mCommentBottomAll);
            }
            if (templateWasVisible) {
                ViewUtils.setVisibility(View.GONE, mTemplateLayout);
            }
            if (cancelMuteWasVisible) {
                ViewUtils.setVisibility(View.GONE, mCancelMuteAllLl);
            }
        } else {
            // The horizontal speed panel is not shown directly here; showSpeedPanel or
            // hideSpeedPanel below decides based on pause state.
            ViewUtils.setVisibility(View.VISIBLE, mVisualCoverView, mVisualInfoLayout);
            ViewUtils.setVisibility(View.GONE, mSpeedVerticalLayout);
            if (position == 8522) {
                ViewUtils.setVisibility(View.VISIBLE, mCommentBottomAll);
            }
            if (templateWasVisible) {
                ViewUtils.setVisibility(View.VISIBLE, mTemplateLayout);
            }
            if (cancelMuteWasVisible) {
                ViewUtils.setVisibility(View.VISIBLE, mCancelMuteAllLl);
            }
            if (isPause) {
                showSpeedPanel();
            } else {
                hideSpeedPanel();
            }
            if (isSeekBarEnabled()) {
                mVideoView.setVisualSeekBarVisibility(isPause);
            }
        }
    }

    public void pauseVideoPlayer() {
        // Calls resumeVideoAfterSeek, the same call setSpeedIndex and startPlayback use to
        // continue a paused player.
        if (mVideoView != null) {
            mVideoView.resumeVideoAfterSeek();
        }
    }

    public void onPlayStateFromScroll(boolean isVisible) {
        // Notifies the listener of a pause and closes the speed panel when the item is visible.
        if (playListener != null) {
            playListener.onPlayStateChanged(false);
        }
        if (isVisible) {
            updateSpeedPanel(false);
        }
    }

    @Override
    public void onVisible() {
        // The flag is cleared before the tip is scheduled, because showWindowTips checks it when
        // its delayed post runs.
        holderHidden = false;
        startPlayback();
        checkSubscribeAnimation();
        scheduleWindowTips();
    }

    /**
     * 更新视频进度
     */
    public void updateVideoProgress(long playTime, long durationTime) {
        // Negative values leave their field unchanged, for example onAutoComplete's (0, -1) resets
        // playTime and keeps the duration.
        if (feedItem == null || feedItem.video == null) {
            return;
        }
        if (playTime >= 0L) {
            feedItem.video.playTime = playTime;
        }
        if (durationTime >= 0L) {
            feedItem.video.durationTime = durationTime;
        }
    }

    @Override
    public void onHidden() {
        // Marks the item hidden, sends the end log, closes the panel and the text without
        // animation, hides the seek bar, pauses the binder video, and cancels the queued
        // auto-subscribe and the window tip.
        holderHidden = true;
        onViewRecycled();
        hideSpeedPanel();
        setContentExpanded(false);
        if (mVideoView != null && isSeekBarEnabled()) {
            mVideoView.setVisualSeekBarVisibility(false);
        }
        if (subscribeBinder != null) {
            subscribeBinder.pauseVideo();
        }
        cancelAutoSubscribe();
        hideWindowTips();
    }

    private void onHorizontalSpeed1Click(View view) {
        // The six horizontal and six vertical handlers map their option to index 1 to 6 through
        // setSpeedIndex, so both panels share one speedIndex.
        setSpeedIndex(1);
    }

    private void onHorizontalSpeed2Click(View view) {
        setSpeedIndex(2);
    }

    private void onHorizontalSpeed3Click(View view) {
        setSpeedIndex(3);
    }

    private void onHorizontalSpeed4Click(View view) {
        setSpeedIndex(4);
    }

    private void onHorizontalSpeed5Click(View view) {
        setSpeedIndex(5);
    }

    private void onHorizontalSpeed6Click(View view) {
        setSpeedIndex(6);
    }

    private void onVerticalSpeed1Click(View view) {
        setSpeedIndex(1);
    }

    private void onVerticalSpeed2Click(View view) {
        setSpeedIndex(2);
    }

    private void onVerticalSpeed3Click(View view) {
        setSpeedIndex(3);
    }

    private void onVerticalSpeed4Click(View view) {
        setSpeedIndex(4);
    }

    private void onVerticalSpeed5Click(View view) {
        setSpeedIndex(5);
    }

    private void onVerticalSpeed6Click(View view) {
        setSpeedIndex(6);
    }

    private void setPlaySpeed(float speed) {
        // Reached through mVideoView.post in applySpeed, so the rate changes after the current
        // frame.
        mVideoView.setSpeed(speed);
    }

    private boolean isLarge169Video() {
        // False without video info.
        return videoInfo != null && videoInfo.isLarge169();
    }

    private boolean isSeekBarEnabled() {
        // Returns true, so every seek-bar branch that checks it runs whenever the player exists.
        return true;
    }

    private boolean isVerticalVideo() {
        return videoInfo != null && videoInfo.isVisualVertical();
    }

    private void showVisualInfoLayout() {
        // Runs from the post at the end of bindContent, after the text has been laid out.
        ViewUtils.setVisibility(View.VISIBLE, mVisualInfoLayout);
    }

    // ==================== 公开查询接口 ====================

    /**
     * 获取当前 FeedItem
     */
    public FeedItem getFeedItem() {
        return feedItem;
    }

    /**
     * 获取视频信息
     */
    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    /**
     * 是否允许评论
     */
    public boolean isCommentAllowed() {
        // False when no item is bound.
        return feedItem != null && feedItem.isAllowComment();
    }

    public void setFragment(VisualFeatureFragment fragment) {
        this.fragment = fragment;
    }

    public void onRelease() {
    }
}
