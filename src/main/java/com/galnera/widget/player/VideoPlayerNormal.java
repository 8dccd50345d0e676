/*
 * A video player view built on the project's GSY-based base player. It adds the article around the
 * video (praise, collection, follow, share), speed and quality panels, a mobile-network gate, a
 * recommendation tip and an end screen, orientation control, and analytics events keyed by
 * fromSource. A host calls setFrom, then setData, which runs setVideoInfo and setupVideo to
 * configure the URL and callbacks, and then startIfAllowed. That checks the network and runs
 * startPlayback and onPlayStarted, which loads the article and then the recommendations. Progress
 * callbacks feed onProgressUpdate, and auto-completion marks videoInfo complete and runs
 * onCompletionUi. A quality switch prepares a second GSYVideoManager alongside the current one and
 * swaps it in once its seek completes.
 */
package com.galnera.widget.player;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.base.App;
import com.galnera.base.lifecycle.LifecycleCallbacks;
import com.galnera.base.lifecycle.LifecycleDispatcher;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.Toasts;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.model.FourDeleteMessageEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.sharecard.SharePreviewBottomDialog;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.ArticleVideoModel;
import com.galnera.component.video.VideoPlayStartListener;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.video.gsy.VideoStatusListener;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.video.player.VideoPlayerFullActivity;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.listener.VideoTrackListener;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.audiovisual.adapter.VideoRecommendAdapter;
import com.galnera.module.moment.model.SubscribeModel;
import com.galnera.umeng.ShareHelper2;
import com.galnera.utils.UMEvent;
import com.galnera.utils.Utils;
import com.galnera.utils.LogUtil;
import com.galnera.utils.LoginManager;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ShareHelper;
import com.galnera.utils.AppUtils;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.TimeUtils;
import com.galnera.utils.UserManager;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.helper.VideoHistoryHelper;
import com.galnera.utils.helper.VideoQualityHelper;
import com.galnera.utils.helper.VideoSpeedHelper;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.VideoRemindView;
import com.galnera.widget.VideoTipsView;
import com.galnera.widget.player.bean.VideoTipsData;
import com.galnera.widget.player.videohistory.VideoHistory;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.galnera.component.event.Event;
import com.galnera.component.ActivityManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;


import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as a LifecycleCallbacks, forwarding create, start, stop, destroy and any-event calls to
 * LifecycleDispatcher with itself. onPause and onResume do nothing. Much of the behaviour branches
 * on fromSource, isFullScreen and isPortraitVideo, which are shared by the layout, UI-state and
 * completion methods below.
 */
public class VideoPlayerNormal extends StandardGSYVideoPlayer implements LifecycleCallbacks {

    public static final String TAG = "VideoPlayerNormal";
    /**
     * Compared with the time left in the video in onProgressUpdate. It is in the same millisecond
     * unit that the progress listener reports.
     */
    public static final int PLAY_OVER_THRESHOLD = 10000;

    /**
     * Computed once in init, from the stack-top activity when there is one and otherwise from this
     * view's activity. When true, the landscape layouts inset their left and right edges by the
     * larger of statusBarHeight and navigationBarHeight.
     */
    private boolean hasNotch;
    /**
     * 状态栏的高度
     */
    private int statusBarHeight;
    /**
     * Read once in init. It is added to bottom margins in portrait-video full screen, in the tips
     * view margin, and in portrait layout for source 6110.
     */
    private int navigationBarHeight;
    private ImageView coverImage;
    private ImageView fullScreenIv;
    private ImageView closeIv;
    /**
     * Created lazily by setRecommendList the first time a non-empty filtered list arrives, and
     * then reused. It receives a copy of recommendList, so it holds at most four items.
     */
    private VideoRecommendAdapter mRecommendAdapter;
    /**
     * Drives the top container, back button and title visibility in every changeUiTo*Show
     * override. It is written by setShowTopView and by setShowTopViewFlag, which differ in whether
     * they may show the container.
     */
    private boolean showTopView;
    /**
     * The video being played. This class writes playTime, durationTime, playComplete and
     * videoSpeed on it, so a later startPlayback resumes from the stored playTime and restores the
     * stored speed index.
     */
    private VideoInfo videoInfo;
    /**
     * Selects behaviour across the class. Values 6009, 6110, 8500, 8502 and 8508 are compared
     * explicitly. Any value other than 6009, 8500 or 8508 makes most report* methods return
     * without sending an event.
     */
    private int fromSource;
    /**
     * 处理4G看视频UI及响应
     */
    private RelativeLayout net4gLayout;
    /**
     * Container shown with bgImage on the end screens. It is hidden again when a recommended item
     * starts, and by hideEndViews once the network check passes.
     */
    private RelativeLayout imageLayout;
    private ImageView bgImage;
    private TextView net4gSizeTv;
    private TextView net4gButton;
    private TextView net4gButtonMonth;
    /**
     * 视频播放错误时需要的显示及UI响应
     */
    private RelativeLayout errorLayout;
    private Button errorButton;
    /**
     * Built by initShareHelper only after the article request succeeds. Until then every share
     * click skips the share call but still closes the share panel.
     */
    private ShareHelper shareHelper;
    /**
     * 视频播放时的状态回调
     */
    public OnVideoStatusListener videoStatusCallback;
    /**
     * 关闭点击事件的回调
     */
    public OnCloseClickListener closeListener;
    /**
     * 视频播放开始的回调
     */
    public VideoPlayStartListener playStartListener;
    /**
     * 当前是否是全屏
     */
    private boolean isFullScreen;
    /**
     * 是否是竖版视频
     */
    private boolean isPortraitVideo;
    /**
     * 是否已经上报播放事件
     */
    private boolean alreadyReported;
    /**
     * 处理状态栏
     */
    private ImmersionBar immersionBar;
    /**
     * Either set from the article request or by setArticleContent. Its is_favorite, fav_num and
     * user_info.is_follow values are flipped locally only after the matching request reports
     * success. setFeedItem binds views from a separate object and does not replace this field.
     */
    private ArticleContent articleContent;
    private VideoTrackListener trackListener;
    private VideoStatusListener videoStatusListener;
    /**
     * Set by setEnter. It keeps the bottom bar visible in the normal and preparing states, and
     * makes completion use the large end screen for any source except 6009.
     */
    private boolean isEnter;
    /**
     * Set together with clickRecommendAid when a recommended item is tapped outside source 6009.
     * setEnter(false) reads both through removeRecommendFromList and then clears them.
     */
    private boolean clickRecommendInList;
    private String clickRecommendAid;
    /**
     * Recommendations after filtering in setRecommendList: vertical and already-watched items
     * removed, then cut to the first four. Index 0 feeds the recommendation tip, the small end
     * card and the eight-second auto-play.
     */
    private List<FeedItem> recommendList;

    @Bind(com.galnera.R.id.iv_agree_land)
    ImageView mAgreeLandIv;
    @Bind(com.galnera.R.id.tv_agree_land_num)
    TextView mAgreeNumLandTv;
    @Bind(com.galnera.R.id.tv_agree_num)
    TextView mAgreeNumTv;
    @Bind(com.galnera.R.id.tv_agree_portrait_num)
    TextView mAgreePortraitNumTv;
    @Bind(com.galnera.R.id.tv_space_1)
    TextView mBottomSpace1;
    @Bind(com.galnera.R.id.tv_space_2)
    TextView mBottomSpace2;
    @Bind(com.galnera.R.id.tv_space_3)
    TextView mBottomSpace3;
    @Bind(com.galnera.R.id.tv_space_4)
    TextView mBottomSpace4;
    @Bind(com.galnera.R.id.tv_space_5)
    TextView mBottomSpace5;
    @Bind(com.galnera.R.id.image_shoucang)
    ImageView mCollectionIv;
    @Bind(com.galnera.R.id.iv_collection_land)
    ImageView mCollectionLandIv;
    @Bind(com.galnera.R.id.tv_collection_land_num)
    TextView mCollectionNumLandTv;
    @Bind(com.galnera.R.id.tv_collection_num)
    TextView mCollectionNumTv;
    @Bind(com.galnera.R.id.iv_collection_portrait)
    ImageView mCollectionPortraitIv;
    @Bind(com.galnera.R.id.tv_collection_portrait_num)
    TextView mCollectionPortraitNumTv;
    @Bind(com.galnera.R.id.tv_current)
    TextView mDialogSeekTime;
    @Bind(com.galnera.R.id.tv_duration)
    TextView mDialogTotalTime;
    @Bind(com.galnera.R.id.iv_back_land)
    ImageView mEndLandBackIv;
    @Bind(com.galnera.R.id.tv_end_land_title)
    TextView mEndLandTitleTv;
    @Bind(com.galnera.R.id.video_end_land_top_layout)
    LinearLayout mEndLandTopLayout;
    @Bind(com.galnera.R.id.video_opera_portrait_layout)
    LinearLayout mOperaPortraitLayout;
    @Bind(com.galnera.R.id.ic_video_play_small)
    ImageView mPlayPauseSmallTv;
    @Bind(com.galnera.R.id.image_dianzan)
    ImageView mPraiseIv;
    @Bind(com.galnera.R.id.iv_agree_portrait)
    ImageView mPraisePortraitIv;
    @Bind(com.galnera.R.id.video_quality_layout)
    LinearLayout mQualityLayout;
    @Bind(com.galnera.R.id.tv_quality_1)
    TextView mQualitySet1;
    @Bind(com.galnera.R.id.tv_quality_2)
    TextView mQualitySet2;
    @Bind(com.galnera.R.id.tv_quality_3)
    TextView mQualitySet3;
    @Bind(com.galnera.R.id.tv_quality)
    TextView mQualityTv;
    @Bind(com.galnera.R.id.recommend_image_layout)
    CardView mRecommendImageLayout;
    @Bind(com.galnera.R.id.iv_recommend)
    ImageView mRecommendIv;
    @Bind(com.galnera.R.id.rv_recommend_land)
    RecyclerView mRecommendLandRv;
    @Bind(com.galnera.R.id.recommend_list_layout)
    LinearLayout mRecommendListLayout;
    @Bind(com.galnera.R.id.tv_video_recommend_time)
    TextView mRecommendTimeTv;
    @Bind(com.galnera.R.id.tv_video_recommend_title)
    TextView mRecommendTitleTv;
    @Bind(com.galnera.R.id.tv_video_recommend)
    TextView mRecommendTv;
    @Bind(com.galnera.R.id.resume_button_land)
    ImageView mResumeLandIv;
    @Bind(com.galnera.R.id.share_circle_detail)
    LinearLayout mShareCircleDetail;
    @Bind(com.galnera.R.id.image_share)
    ImageView mShareIv;
    @Bind(com.galnera.R.id.share_qq_detail)
    LinearLayout mShareQqDetail;
    @Bind(com.galnera.R.id.share_weibo_detail)
    LinearLayout mShareWeiBoDetail;
    @Bind(com.galnera.R.id.share_weixin_detail)
    LinearLayout mShareWeiXinDetail;
    @Bind(com.galnera.R.id.video_speed_horizontal_layout)
    LinearLayout mSpeedHorizontalLayout;
    @Bind(com.galnera.R.id.iv_speed_h_1)
    TextView mSpeedHorizontalSet1;
    @Bind(com.galnera.R.id.iv_speed_h_2)
    TextView mSpeedHorizontalSet2;
    @Bind(com.galnera.R.id.iv_speed_h_3)
    TextView mSpeedHorizontalSet3;
    @Bind(com.galnera.R.id.iv_speed_h_4)
    TextView mSpeedHorizontalSet4;
    @Bind(com.galnera.R.id.iv_speed_h_5)
    TextView mSpeedHorizontalSet5;
    @Bind(com.galnera.R.id.iv_speed_h_6)
    TextView mSpeedHorizontalSet6;
    @Bind(com.galnera.R.id.tv_speed_toast)
    TextView mSpeedToastTv;
    @Bind(com.galnera.R.id.tv_speed)
    TextView mSpeedTv;
    @Bind(com.galnera.R.id.video_speed_vertical_layout)
    LinearLayout mSpeedVerticalLayout;
    @Bind(com.galnera.R.id.iv_speed_v_1)
    TextView mSpeedVerticalSet1;
    @Bind(com.galnera.R.id.iv_speed_v_2)
    TextView mSpeedVerticalSet2;
    @Bind(com.galnera.R.id.iv_speed_v_3)
    TextView mSpeedVerticalSet3;
    @Bind(com.galnera.R.id.iv_speed_v_4)
    TextView mSpeedVerticalSet4;
    @Bind(com.galnera.R.id.iv_speed_v_5)
    TextView mSpeedVerticalSet5;
    @Bind(com.galnera.R.id.iv_speed_v_6)
    TextView mSpeedVerticalSet6;
    @Bind(com.galnera.R.id.ll_title_right)
    LinearLayout mTitleRight;
    @Bind(com.galnera.R.id.tv_user_desc_land)
    TextView mUserDescLandTv;
    @Bind(com.galnera.R.id.iv_user_image)
    CircleImageView mUserImageIv;
    @Bind(com.galnera.R.id.iv_user_image_land)
    CircleImageView mUserImageLandIv;
    @Bind(com.galnera.R.id.user_info_land_layout)
    LinearLayout mUserInfoLandLayout;
    @Bind(com.galnera.R.id.user_info_layout)
    LinearLayout mUserInfoLayout;
    @Bind(com.galnera.R.id.tv_user_name_land)
    TextView mUserNameLandTv;
    @Bind(com.galnera.R.id.tv_user_name)
    TextView mUserNameTv;
    @Bind(com.galnera.R.id.tv_subscribe_land)
    TextView mUserSubscribeLandTv;
    @Bind(com.galnera.R.id.tv_subscribe)
    TextView mUserSubscribeTv;
    @Bind(com.galnera.R.id.video_end_land_layout)
    FrameLayout mVideoEndLandLayout;
    @Bind(com.galnera.R.id.video_end_small)
    ConstraintLayout mVideoEndLayoutSmall;
    @Bind(com.galnera.R.id.video_mask_view)
    FrameLayout mVideoMaskView;
    @Bind(com.galnera.R.id.video_progress_layout)
    View mVideoProgressTips;
    @Bind(com.galnera.R.id.video_remind_view)
    VideoRemindView mVideoRemindView;
    @Bind(com.galnera.R.id.video_share_dialog_layout)
    LinearLayout mVideoShareDialogLayout;
    @Bind(com.galnera.R.id.video_share_land_layout)
    LinearLayout mVideoShareLandLayout;
    @Bind(com.galnera.R.id.video_tips_view)
    VideoTipsView mVideoTipsView;

    /**
     * List item behind the current video. bindArticleContent copies the loaded article's title,
     * image, user and counters back into it, so the list entry shows the same values as the
     * player.
     */
    private FeedItem feedItem;
    /**
     * Used to leave full screen through checkBackPressed, to query and change its full-screen
     * state for portrait videos, and to report playing=false on release.
     */
    private VideoTransitionsManager transitionsManager;
    /**
     * 是否有跳转
     */
    private boolean hasSeekOnStart;
    /**
     * 标记是否由手势拖动进度触发的 seek
     */
    private boolean seekByGesture;
    /**
     * 重置速度标志位
     */
    private boolean restoreSpeed;
    /**
     * Set by markNeedSaveHistory in onPlayStarted. The first changeUiToPlayingShow after that
     * consumes it by calling recordPlayTimestamp once.
     */
    private boolean needSaveHistory;
    /**
     * 视频播放初始点击时的回调
     */
    public OnVideoPlayerClickListener playerClickListener;
    /**
     * 4G观看视频回调
     */
    public OnVideo4gClickListener net4gListener;
    /**
     * Temporary player used during a quality switch. It is non-null only from startPlayWithQuality
     * until the swap in onSeekComplete, a failure, or completion clears it through
     * resetPlayerState or releaseGSYPlayer.
     */
    private GSYVideoManager gsyPlayer;
    /**
     * True while a quality switch is in flight. setVideoQuality returns early while it is set, so
     * a second switch cannot start before the first finishes or fails.
     */
    private boolean isSwitchingQuality;
    /**
     * Assigned in init by casting the constructor context. The view must therefore be created with
     * an activity of this type, or init throws ClassCastException.
     */
    private com.trello.rxlifecycle.components.support.RxAppCompatActivity activity;
    /**
     * True by default. The full-screen button clears it so that an explicit landscape request is
     * not overridden, and exitFullscreen sets it back. autoRotate does nothing while it is false.
     */
    private boolean isOrientationUser = true;
    /**
     * 竖屏进入播放
     */
    private boolean isPortrait = true;
    /**
     * True before the first start and again after release. startPlayLogic sets it to false.
     */
    private boolean isRelease = true;
    /**
     * 当前的倍速档位，默认 1 倍速
     */
    private int speedIndex = 3;
    /**
     * Lets the recommendation tip fire once per preparation. onProgressUpdate clears it when it
     * shows the tip, and the onPrepared callback in setupVideo sets it again.
     */
    private boolean playOverEvent = true;
    /**
     * Position of this player in its host list. The initial -1 means unset, and
     * removeRecommendFromList posts nothing while it is negative.
     */
    private int adapterPosition = -1;
    /**
     * Cleared by the replay button, so that the next onPlayStarted skips the mute tip.
     * onPlayStarted then sets it back to true for later starts.
     */
    private boolean muteTipEnabled = true;

    /**
     * 切换清晰度时临时播放器的回调
     */
    private final GSYMediaPlayerListener playerListener = new GSYMediaPlayerListener() {
        // Clears the switch flag and the reference, then tells the user in a short toast that the
        // switch failed. The main player keeps playing the old stream.
        private void onQualitySwitchFailed() {
            resetPlayerState();
            Toasts.showShort("切换清晰度失败");
        }

        @Override
        public void onError(int what, int extra) {
            // Releases the temporary player first. The reset and toast are posted to this view's
            // message queue rather than run inline.
            if (gsyPlayer != null) {
                gsyPlayer.releaseMediaPlayer();
            }
            post(() -> onQualitySwitchFailed());
        }

        @Override
        public void onPrepared() {
            if (gsyPlayer != null) {
                // getCurrentPositionWhenPlaying reads the still-active main player, so the new
                // stream continues from where the old one is. For example, at 42 s it seeks to
                // 42000.
                gsyPlayer.start();
                gsyPlayer.seekTo(getCurrentPositionWhenPlaying());
            }
        }

        @Override
        public void onSeekComplete() {
            if (gsyPlayer != null) {
                // Captured before changeManager, which replaces the instance that
                // GSYVideoManager.instance() returns.
                GSYVideoManager lastPlayer = GSYVideoManager.instance();
                GSYVideoManager.changeManager(gsyPlayer);
                // The old manager's listeners move across so this view keeps receiving progress
                // and state callbacks from the new stream.
                gsyPlayer.setLastListener(lastPlayer.lastListener());
                gsyPlayer.setListener(lastPlayer.listener());
                // The surface is detached from the old player before it is attached to the new
                // one, so two players never render to the same surface.
                lastPlayer.setDisplay(null);
                gsyPlayer.setDisplay(mSurface);
                changeUiToPlayingClear();
                resetPlayerState();
                // The old player is released last, only after the new one is showing frames.
                // Releasing it earlier would leave the surface blank during the handoff.
                lastPlayer.releaseMediaPlayer();
            }
        }

        // The remaining callbacks are not needed for the swap and do nothing.
        @Override
        public void onAutoCompletion() {
        }

        @Override
        public void onBackFullscreen() {
        }

        @Override
        public void onBufferingUpdate(int percent) {
        }

        @Override
        public void onCompletion() {
        }

        @Override
        public void onInfo(int what, int extra) {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoResume() {
        }

        @Override
        public void onVideoResume(boolean isUserResume) {
        }

        @Override
        public void onVideoSizeChanged() {
        }
    };

    @SuppressLint("HandlerLeak")
    private final Handler orientationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                autoRotate();
            }
        }
    };

    public VideoPlayerNormal(Context context) {
        super(context);
    }

    public VideoPlayerNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Full screen shows the quality button and the five spacers, refreshes the quality label
     * without a toast, closes the horizontal speed panel, rebinds feedItem and enables the remind
     * view. Small mode hides those controls, animates all four panels closed and disables the
     * remind view.
     */
    private void setFullscreenLayout(boolean isFullscreen) {
        if (isFullscreen) {
            ViewUtils.setVisibility(View.VISIBLE, mQualityTv, mBottomSpace1, mBottomSpace2, mBottomSpace3, mBottomSpace4, mBottomSpace5);
            setQualityText(false);
            hideSpeedHorizontal();
            // setFeedItem returns for null. Otherwise it rebuilds an ArticleContent from feedItem
            // and rebinds the title, user and counters for the full-screen layout.
            setFeedItem(feedItem);
            if (mVideoRemindView != null) {
                mVideoRemindView.setVideoView(this);
                mVideoRemindView.setVideoTrackListener(trackListener);
                mVideoRemindView.setEnable(true);
            }
        } else {
            ViewUtils.setVisibility(View.GONE, mQualityTv, mBottomSpace1, mBottomSpace2, mBottomSpace3, mBottomSpace4, mBottomSpace5);
            hideAllPanels();
            if (mVideoRemindView != null) {
                mVideoRemindView.setEnable(false);
            }
        }
    }

    /**
     * Dialog with only the share targets and a close button shown. A chosen target goes to
     * onPreviewShareSelected, and dismissing it restores the bar state that matches full screen.
     */
    private void showSharePreviewDialog() {
        if (activity == null) return;
        SharePreviewBottomDialog dialog = new SharePreviewBottomDialog(activity);
        dialog.setCloseVisibility(View.VISIBLE)
                .setSaveVisibility(View.GONE)
                .setMakePictureVisibility(View.GONE)
                .setCopyUrlVisibility(View.GONE)
                .setCloseAlignRule(RelativeLayout.CENTER_HORIZONTAL)
                .setNightMode(false)
                .setShareActionListener((shareDialog, media) -> onPreviewShareSelected(shareDialog, media));
        dialog.addOnDismissListener(dismissedDialog -> onShareDialogDismiss(dismissedDialog));
        dialog.show();
    }

    /**
     * Runs after ButterKnife.bind in init, which is why mRecommendLandRv and mVideoTipsView can be
     * used here. The four-column grid matches the four-item cap in setRecommendList.
     */
    private void bindViews() {
        coverImage = (ImageView) findViewById(com.galnera.R.id.thumbImage);
        fullScreenIv = (ImageView) findViewById(com.galnera.R.id.iv_full_screen);
        closeIv = (ImageView) findViewById(com.galnera.R.id.iv_close);
        imageLayout = (RelativeLayout) findViewById(com.galnera.R.id.image_layout);
        bgImage = (ImageView) findViewById(com.galnera.R.id.image_bg);
        net4gLayout = (RelativeLayout) findViewById(com.galnera.R.id.net4g_video);
        net4gSizeTv = (TextView) findViewById(com.galnera.R.id.net4g_video_size);
        net4gButton = (TextView) findViewById(com.galnera.R.id.net4g_button);
        net4gButtonMonth = (TextView) findViewById(com.galnera.R.id.net4g_button_month);
        errorButton = (Button) findViewById(com.galnera.R.id.error_button);
        errorLayout = (RelativeLayout) findViewById(com.galnera.R.id.error_ui_layout);
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        mRecommendLandRv.setLayoutManager(manager);
        mVideoTipsView.setOnVideoTipsClickListener(data -> onTipsClick(data));
    }

    /**
     * Shape shared by every report* method: ids come from the current videoInfo, fromSource picks
     * one of three page_position strings, and any other source returns with nothing sent.
     * Exceptions are printed and swallowed, so reporting cannot break playback. This one also
     * sends the tapped recommendation's ids.
     */
    private void reportRecommendClick(FeedItem feedItem) {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null || feedItem == null || feedItem.video == null) {
                return;
            }
            String videoId = info.object_id;
            String aid = info.aid;
            String recommendId = feedItem.video.object_id;
            String recommendAid = feedItem.getAid();
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u5373\u5c06\u64ad\u653e";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u5373\u5c06\u64ad\u653e";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u5373\u5c06\u64ad\u653e";
                    break;
                }
                default: {
                    return;
                }
            }
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("current_video_id", videoId)
                    .addParam("current_aid", aid)
                    .addParam("video_id", recommendId)
                    .addParam("aid", recommendAid)
                    .addParam("player_size", "\u5168\u5c4f")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same share dialog as showSharePreviewDialog, but no dismiss listener is added, so the bars
     * are not reset when it closes. It is reached from the full-screen button that
     * updateViewsForPlayType installs for source 6109...
     */
    private void showShareFullscreenDialog() {
        if (activity == null) return;
        SharePreviewBottomDialog dialog = new SharePreviewBottomDialog(activity);
        dialog.setCloseVisibility(View.VISIBLE)
                .setSaveVisibility(View.GONE)
                .setMakePictureVisibility(View.GONE)
                .setCopyUrlVisibility(View.GONE)
                .setCloseAlignRule(RelativeLayout.CENTER_HORIZONTAL)
                .setNightMode(false)
                .setShareActionListener((shareDialog, media) -> onFullscreenShareSelected(shareDialog, media));
        dialog.show();
    }

    /**
     * Not keyed by fromSource: it reports for every source whenever videoInfo is present. It is
     * called after a click on the last-play tip.
     */
    private void reportResumeProgressTip() {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null) return;
            String videoId = info.object_id;
            String aid = info.aid;
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u4e0a\u6b21\u64ad\u653e\u8fdb\u5ea6\u63d0\u793a")
                    .addParam("video_id", videoId)
                    .addParam("aid", aid)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The labels are rewritten on every call, but the fade-in starts only while the view is not
     * yet visible. Repeated calls during one drag therefore update text without restarting the
     * animation.
     */
    private void showSeekProgress(String seekTimeStr, String totalTimeStr) {
        if (mVideoProgressTips == null) {
            return;
        }
        if (mDialogSeekTime != null) {
            mDialogSeekTime.setText(seekTimeStr);
        }
        if (mDialogTotalTime != null) {
            mDialogTotalTime.setText(totalTimeStr);
        }
        if (mVideoProgressTips.getVisibility() == VISIBLE) {
            return;
        }
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mVideoProgressTips, "alpha", 0f, 1f);
        showAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, mVideoProgressTips);
            }
        });
        showAnimator.setDuration(300);
        showAnimator.start();
    }

    /**
     * Returns early without an author, because the event carries the author's uid. player_size
     * reflects isFullScreen at the time of the click.
     */
    private void reportAuthorFollowClick() {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null || articleContent == null || articleContent.user_info == null) {
                return;
            }
            String videoId = info.object_id;
            String aid = info.aid;
            String uid = articleContent.user_info.uid;
            boolean isAtFullScreen = isFullScreen();
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u4f5c\u8005\u5173\u6ce8";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u4f5c\u8005\u5173\u6ce8";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u4f5c\u8005\u5173\u6ce8";
                    break;
                }
                default: {
                    return;
                }
            }
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid)
                    .addParam("author_id", uid)
                    .addParam("player_size", isAtFullScreen ? "\u5168\u5c4f" : "\u975e\u5168\u5c4f")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Portrait videos use the VideoMenuManager popup, and its dismiss restores the bars. Other
     * videos get the side panel, which slides in from 146 dp right of its resting place, with the
     * current quality in red. Quality 1 and 3 are matched directly, and any other value marks the
     * middle entry.
     */
    private void showQualityMenu() {
        if (isPortraitVideo) {
            int currentQuality = VideoQualityHelper.getVideoQuality();
            VideoMenuManager
                    .getInstance()
                    .showQualityMenu(activity, currentQuality, new VideoMenuManager.QualityCallback() {

                        @Override
                        public void onQualitySelected(int quality) {
                            setVideoQuality(quality);
                        }

                        @Override
                        public void dismiss() {
                            updateBarVisibility();
                        }
                    });
            return;
        }
        hideAllWidget();
        if (mQualityLayout == null) return;
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mQualityLayout,
                "translationX", ConvertUtils.dp2px(146), 0f);
        showAnimator.setDuration(300);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, mQualityLayout);
            }
        });
        showAnimator.start();
        ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.white), mQualitySet1, mQualitySet2, mQualitySet3);
        int currentQuality = VideoQualityHelper.getVideoQuality();
        switch (currentQuality) {
            case 1: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mQualitySet1);
                break;
            }
            case 3: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mQualitySet3);
                break;
            }
            default: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mQualitySet2);
                break;
            }
        }
    }

    /**
     * content is the first string while not yet agreed and the second once agreed, so it names the
     * action the tap performs. player_size is added for every source except 6009.
     */
    private void reportAgreeClick() {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null || articleContent == null) return;
            String videoId = info.object_id;
            String aid = info.aid;
            boolean isAtFullScreen = isFullScreen();
            boolean agree = articleContent.is_agree;
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u70b9\u8d5eicon";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u70b9\u8d5eicon";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u70b9\u8d5eicon";
                    break;
                }
                default: {
                    return;
                }
            }
            HaEventBuilder reportBuilder = HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid)
                    .addParam("content", !agree ? "\u70b9\u8d5e" : "\u53d6\u6d88");
            if (fromSource != 6009) {
                reportBuilder.addParam("player_size", isAtFullScreen ? "\u5168\u5c4f" : "\u975e\u5168\u5c4f");
            }
            HaTracker.onEvent(reportBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Used by setQualityText. The hide is posted 1500 ms after the fade-in starts, so the toast is
     * fully shown for about 1.2 s after its 300 ms fade-in and then fades out over 300 ms.
     */
    private void showSpeedToast(String quality) {
        if (mSpeedToastTv == null) {
            return;
        }
        mSpeedToastTv.setText(quality);
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mSpeedToastTv, "alpha", 0f, 1f);
        showAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, mSpeedToastTv);
                if (mSpeedToastTv != null) {
                    mSpeedToastTv.postDelayed(() -> hideToastLater(), 1500);
                }
            }

            private void hideToastLater() {
                hideSpeedToast();
            }
        });
        showAnimator.setDuration(300);
        showAnimator.start();
    }

    /**
     * content is chosen the same way as in reportAgreeClick, from is_favorite before the toggle.
     * onClickView calls it before the login check, so the event is sent even when the user is not
     * logged in.
     */
    private void reportCollectionClick() {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null || articleContent == null) return;
            String videoId = info.object_id;
            String aid = info.aid;
            boolean isFavorite = articleContent.is_favorite;
            boolean isAtFullScreen = isFullScreen();
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u6536\u85cficon";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u6536\u85cficon";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u6536\u85cficon";
                    break;
                }
                default: {
                    return;
                }
            }
            HaEventBuilder reportBuilder = HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid)
                    .addParam("content", !isFavorite ? "\u6536\u85cf" : "\u53d6\u6d88");
            if (fromSource != 6009) {
                reportBuilder.addParam("player_size", isAtFullScreen ? "\u5168\u5c4f" : "\u975e\u5168\u5c4f");
            }
            HaTracker.onEvent(reportBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the other controls first, then slides the share panel up from 120 dp below its
     * resting place. It becomes visible when the animation starts.
     */
    private void showShareDialogLayout() {
        hideAllWidget();
        if (mVideoShareDialogLayout == null) return;
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mVideoShareDialogLayout,
                "translationY", ConvertUtils.dp2px(120), 0f);
        showAnimator.setDuration(300);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, mVideoShareDialogLayout);
            }
        });
        showAnimator.start();
    }

    /**
     * No content parameter. player_size is added for every source except 6009.
     */
    private void reportShareClick() {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null) return;
            String videoId = info.object_id;
            String aid = info.aid;
            boolean isAtFullScreen = isFullScreen();
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u5206\u4eabicon";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u5206\u4eabicon";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u5206\u4eabicon";
                    break;
                }
                default: {
                    return;
                }
            }
            HaEventBuilder reportBuilder = HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid);
            if (fromSource != 6009) {
                reportBuilder.addParam("player_size", isAtFullScreen ? "\u5168\u5c4f" : "\u975e\u5168\u5c4f");
            }
            HaTracker.onEvent(reportBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bottom speed panel, sliding up from 50 dp below. All six entries are reset to white and then
     * the entry for speedIndex turns red. Index 3, or any value outside 1 to 6, marks the third
     * entry.
     */
    private void showSpeedHorizontal() {
        hideAllWidget();
        if (mContext == null) return;
        if (mSpeedHorizontalLayout == null) return;
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mSpeedHorizontalLayout,
                "translationY", ConvertUtils.dp2px(50), 0f);
        showAnimator.setDuration(300);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, mSpeedHorizontalLayout);
            }
        });
        showAnimator.start();
        ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.white),
                mSpeedHorizontalSet1, mSpeedHorizontalSet2, mSpeedHorizontalSet3, mSpeedHorizontalSet4, mSpeedHorizontalSet5, mSpeedHorizontalSet6);
        switch (speedIndex) {
            case 1: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedHorizontalSet1);
                break;
            }
            case 2: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedHorizontalSet2);
                break;
            }
            case 4: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedHorizontalSet4);
                break;
            }
            case 5: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedHorizontalSet5);
                break;
            }
            case 6: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedHorizontalSet6);
                break;
            }
            default: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedHorizontalSet3);
                break;
            }
        }
    }

    /**
     * Called by setVideoQuality after the new quality is stored, so sharpness carries the newly
     * chosen quality's text.
     */
    private void reportSharpnessClick() {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null) return;
            String videoId = info.object_id;
            String aid = info.aid;
            String sharpness = VideoQualityHelper.getVideoQualityOfText();
            boolean isAtFullScreen = isFullScreen();
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u6e05\u6670\u5ea6";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u6e05\u6670\u5ea6";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u6e05\u6670\u5ea6";
                    break;
                }
                default: {
                    return;
                }
            }

            HaTracker
                    .onEvent(HaEventBuilder
                            .newBuilder()
                            .attachPage(activity)
                            .setActionType(1)
                            .setEventName("moduleClick")
                            .addParam("page_position", pagePosition)
                            .addParam("video_id", videoId)
                            .addParam("aid", aid)
                            .addParam("player_size", isAtFullScreen ? "\u5168\u5c4f" : "\u975e\u5168\u5c4f")
                            .addParam("sharpness", sharpness)
                            .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends "x" to the speed text, for example "1.5" becomes "1.5x". It shares the timing of
     * showSpeedToast.
     */
    private void showSpeedToastText(String quality) {
        if (mSpeedToastTv == null) return;
        String content = String.format("%sx", quality);
        mSpeedToastTv.setText(content);
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mSpeedToastTv, "alpha", 0f, 1f);
        showAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, mSpeedToastTv);
                if (mSpeedToastTv != null) {
                    mSpeedToastTv.postDelayed(() -> hideToastLater(), 1500);
                }
            }

            private void hideToastLater() {
                hideSpeedToastText();
            }
        });
        showAnimator.setDuration(300);
        showAnimator.start();
    }

    /**
     * An exposure event (action type 8) for one recommended item. The row is sent 1-based, so
     * index 0 is sent as "1".
     */
    private void reportRecommendExposure(FeedItem feedItem, int index) {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null || feedItem == null || feedItem.video == null) {
                return;
            }
            String videoId = info.object_id;
            String aid = info.aid;
            boolean isAtFullScreen = isFullScreen();
            String recommendId = feedItem.video.object_id;
            String recommendAid = feedItem.getAid();
            String module;
            switch (fromSource) {
                case 6009: {
                    module = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u76f8\u5173\u63a8\u8350\u89c6\u9891";
                    break;
                }
                case 8500: {
                    module = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u76f8\u5173\u63a8\u8350\u89c6\u9891";
                    break;
                }
                case 8508: {
                    module = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u76f8\u5173\u63a8\u8350\u89c6\u9891";
                    break;
                }
                default: {
                    return;
                }
            }
            String mRow = String.valueOf(index + 1);
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(8)
                    .setEventName("moduleExposure")
                    .setModuleName("rows")
                    .addParam("page_position", module)
                    .addParam("subscribe", mRow)
                    .addParam("current_video_id", videoId)
                    .addParam("current_aid", aid)
                    .addParam("video_id", recommendId)
                    .addParam("aid", recommendAid)
                    .addParam("player_size", isAtFullScreen ? "\u5168\u5c4f" : "\u975e\u5168\u5c4f")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Side speed panel used in landscape full screen, sliding in from 146 dp to the right. The
     * highlight rule is the same as in showSpeedHorizontal.
     */
    private void showSpeedVertical() {
        hideAllWidget();
        if (mContext == null) return;
        if (mSpeedVerticalLayout == null) return;
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(mSpeedVerticalLayout,
                "translationX", ConvertUtils.dp2px(146), 0f);
        showAnimator.setDuration(300);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ViewUtils.setVisibility(View.VISIBLE, mSpeedVerticalLayout);
            }
        });
        showAnimator.start();
        ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.white),
                mSpeedVerticalSet1, mSpeedVerticalSet2, mSpeedVerticalSet3, mSpeedVerticalSet4, mSpeedVerticalSet5, mSpeedVerticalSet6);
        switch (speedIndex) {
            case 1: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedVerticalSet1);
                break;
            }
            case 2: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedVerticalSet2);
                break;
            }
            case 4: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedVerticalSet4);
                break;
            }
            case 5: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedVerticalSet5);
                break;
            }
            case 6: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedVerticalSet6);
                break;
            }
            default: {
                ViewUtils.setTextColor(ContextCompat.getColor(mContext, com.galnera.R.color.red_ee2222), mSpeedVerticalSet3);
                break;
            }
        }
    }

    /**
     * Returns early when the article has no author, even though the event itself carries only
     * video ids and player_size. player_size is sent for every mapped source.
     */
    private void reportReplayClick() {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null || articleContent == null || articleContent.user_info == null) {
                return;
            }
            String videoId = info.object_id;
            String aid = info.aid;
            boolean isAtFullScreen = isFullScreen();
            String uid = articleContent.user_info.uid;
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u91cd\u64adicon";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u91cd\u64adicon";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u91cd\u64adicon";
                    break;
                }
                default: {
                    return;
                }
            }
            HaEventBuilder reportBuilder = HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid);
            reportBuilder.addParam("player_size", isAtFullScreen ? "\u5168\u5c4f" : "\u975e\u5168\u5c4f");
            HaTracker.onEvent(reportBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent when the speed button is tapped, before any speed is chosen.
     */
    private void reportSpeedClick() {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null) return;
            String videoId = info.object_id;
            String aid = info.aid;
            boolean isAtFullScreen = isFullScreen();
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u500d\u901ficon";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u500d\u901ficon";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u500d\u901ficon";
                    break;
                }
                default: {
                    return;
                }
            }
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid)
                    .addParam("player_size", isAtFullScreen ? "\u5168\u5c4f" : "\u975e\u5168\u5c4f")
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field. The event's play_speed is the float from VideoSpeedHelper
     * turned into text, for example 1.25f becomes "1.25".
     */
    private void reportSpeedListClick(int speedIndex) {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null) return;
            String videoId = info.object_id;
            String aid = info.aid;
            boolean isAtFullScreen = isFullScreen();
            float speed = VideoSpeedHelper.getVideoSpeed(speedIndex);
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u500d\u901f\u5217\u8868";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u500d\u901f\u5217\u8868";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u500d\u901f\u5217\u8868";
                    break;
                }
                default: {
                    return;
                }
            }
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid)
                    .addParam("player_size", isAtFullScreen ? "\u5168\u5c4f" : "\u975e\u5168\u5c4f")
                    .addParam("play_speed", String.valueOf(speed))
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the follow state only when LoginManager.checkLogin returns true for the activity.
     */
    private void followAuthorIfLogin() {
        if (!LoginManager.checkLogin(activity)) {
            return;
        }
        toggleFollow();
    }

    /**
     * Sent when a seek-bar drag ends on a video that is not complete.
     */
    private void reportProgressClick() {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null) return;
            String videoId = info.object_id;
            String aid = info.aid;
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u8fdb\u5ea6\u6761";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u8fdb\u5ea6\u6761";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u8fdb\u5ea6\u6761";
                    break;
                }
                default: {
                    return;
                }
            }
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent after a gesture seek. Unlike the other report methods, it attaches mContext rather than
     * activity as the page.
     */
    private void reportVideoClick() {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null) return;
            String videoId = info.object_id;
            String aid = info.aid;
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u89c6\u9891\u90e8\u5206";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u89c6\u9891\u90e8\u5206";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u89c6\u9891\u90e8\u5206";
                    break;
                }
                default: {
                    return;
                }
            }
            HaTracker.onEvent(HaEventBuilder
                    .newBuilder()
                    .attachPage(mContext)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid)
                    .build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fired by a tap on the cover; only the host's listener decides what happens next.
     */
    private void notifyPlayerClick() {
        if (playerClickListener != null) {
            playerClickListener.onClick();
        }
    }

    /**
     * Sent whether or not the profile was opened, since onClickView calls it after the uid
     * validity check.
     */
    private void reportAuthorInfoClick() {
        try {
            VideoInfo info = getVideoInfo();
            if (info == null || articleContent == null || articleContent.user_info == null) {
                return;
            }
            String videoId = info.object_id;
            String aid = info.aid;
            boolean isAtFullScreen = isFullScreen();
            String uid = articleContent.user_info.uid;
            String pagePosition;
            switch (fromSource) {
                case 6009: {
                    pagePosition = "\u8be6\u60c5\u9875\u64ad\u653e\u5668-\u4f5c\u8005\u4fe1\u606f";
                    break;
                }
                case 8500: {
                    pagePosition = "\u63a8\u8350_\u6700\u65b0\u5217\u8868\u64ad\u653e\u5668-\u4f5c\u8005\u4fe1\u606f";
                    break;
                }
                case 8508: {
                    pagePosition = "\u89c6\u9891\u4e2a\u6027\u63a8\u8350\u64ad\u653e\u5668-\u4f5c\u8005\u4fe1\u606f";
                    break;
                }
                default: {
                    return;
                }
            }
            HaEventBuilder reportBuilder = HaEventBuilder
                    .newBuilder()
                    .attachPage(activity)
                    .setActionType(1)
                    .setEventName("moduleClick")
                    .addParam("page_position", pagePosition)
                    .addParam("video_id", videoId)
                    .addParam("aid", aid)
                    .addParam("author_id", uid);
            reportBuilder.addParam("player_size", isAtFullScreen ? "\u5168\u5c4f" : "\u975e\u5168\u5c4f");
            HaTracker.onEvent(reportBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the progress listener installed in setupVideo. Mirroring the position and duration
     * into videoInfo lets a later startPlayback resume from playTime and saveProgress record it.
     */
    private void onProgressUpdate(int progress, int secProgress, int currentPosition, int duration) {
        if (videoInfo != null) {
            videoInfo.playTime = currentPosition;
            videoInfo.durationTime = duration;
        }
        // PLAY_OVER_THRESHOLD is in the same unit as the positions, milliseconds. For example,
        // duration 120000 and position 110500 leave 9500, so the recommendation tip is shown. The
        // flag is cleared at once, so the tip appears once per preparation; onPrepared sets it
        // again.
        if (isPlayOverEvent() && (duration - currentPosition) <= PLAY_OVER_THRESHOLD) {
            setPlayOverEvent(false);
            showRecommendTip();
        }
        // This method only clears alreadyReported once progress passes 0. setAlreadyReport is the
        // one place that sets it to true.
        if (progress > 0 && alreadyReported) {
            alreadyReported = false;
        }
        // While alreadyReported is false, every update at progress 0 fires the start callbacks, so
        // they may fire several times before progress reaches 1.
        if (progress == 0 && !alreadyReported) {
            if (playStartListener != null) {
                playStartListener.onStart();
            }
            if (trackListener != null && videoInfo != null) {
                trackListener.onPlayStart(videoInfo.object_id, videoInfo.object_type);
            }
        }
        // The track listener receives every update, regardless of the branches above.
        if (trackListener != null) {
            trackListener.onProgress(progress, currentPosition, duration);
        }
    }

    /**
     * Needs the activity and a non-empty aid. The request runs on the io scheduler and is bound
     * until the activity's DESTROY event. A failed or unsuccessful response leaves the earlier
     * articleContent and views unchanged.
     */
    private void loadArticleContent() {
        if (activity == null) return;
        String aid = videoInfo != null ? videoInfo.aid : "";
        if (TextUtils.isEmpty(aid)) return;
        ArticleVideoModel.newInstance()
                .getArticleDetailByAid(aid)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ArticleContent>>>(true) {
                    @Override
                    public void onNext(Response<HttpResponse<ArticleContent>> data) {
                        if (data == null || data.body() == null || data.body().data == null) {
                            return;
                        }
                        if (!data.body().success) {
                            return;
                        }
                        // The order matters: articleContent must be set before loadRecommendList,
                        // which reads its aid, and before the share helper is built from its share
                        // fields.
                        articleContent = data.body().data;
                        bindArticleContent(articleContent);
                        // 竖版视频不加载推荐列表
                        if (!isPortraitVideo) {
                            loadRecommendList();
                        }
                        initShareHelper(activity,
                                articleContent.getShareTitle(),
                                articleContent.getShareUrl(),
                                articleContent.getShareDesc(),
                                articleContent.getShareImg());
                    }
                });
    }

    /**
     * Type 2 is the last-play tip, and a tap restarts the video from 0. Type 3 is the
     * recommendation tip, and a tap plays that item. Type 1, the mute tip, has no action.
     */
    private void onTipsClick(VideoTipsData data) {
        if (data == null) return;
        if (data.type == 2) {
            if (trackListener != null) {
                trackListener.onManualRecord(false, false);
            }
            seekToStart(0);
            if (trackListener != null) {
                trackListener.onSeekComplete();
            }
            if (mVideoTipsView != null) {
                mVideoTipsView.fadeOutActiveTips();
            }
            reportResumeProgressTip();
        }
        if (data.type == 3) {
            FeedItem feedItem = data.feedItem;
            reportRecommendClick(feedItem);
            if (trackListener != null) {
                trackListener.onManualRecord(true, false);
            }
            playRecommendItem(feedItem, false, false, -1);
            if (mVideoTipsView != null) {
                mVideoTipsView.fadeOutActiveTips();
            }
        }
    }

    /**
     * Posted 100 ms after release to hide the start button, bottom bar and bottom progress bar.
     */
    private void hideBottomViews() {
        setViewShowState(mStartButton, View.GONE);
        setViewShowState(mBottomContainer, View.GONE);
        setViewShowState(mBottomProgressBar, View.GONE);
    }

    /**
     * Needs an aid on the loaded article. Unlike loadArticleContent, this request is not bound to
     * the activity lifecycle. Empty or unsuccessful results leave recommendList unchanged.
     */
    private void loadRecommendList() {
        if (articleContent == null || TextUtils.isEmpty(articleContent.aid)) {
            return;
        }
        new ArticleModel()
                .requestRecommendVideoList(articleContent.aid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<List<FeedItem>>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<List<FeedItem>>> responseData) {
                        if (responseData == null || responseData.body() == null) return;
                        if (!responseData.body().success) return;
                        List<FeedItem> data = responseData.body().data;
                        if (ObjectUtils.isEmpty(data)) return;
                        setRecommendList(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * In full screen the host's close listener takes precedence, and only without one does the
     * view leave full screen itself. Outside full screen the back button finishes the activity, if
     * the context is one.
     */
    private void handleBack() {
        if (isFullScreen) {
            if (closeListener != null) {
                closeListener.onClose();
            } else {
                toggleFullscreen(false);
            }
        } else {
            if (mContext instanceof Activity) {
                ((Activity) mContext).finish();
            }
        }
    }

    /**
     * Clears the margins that setLayoutParamsPortraitVideo or updateLayoutMargins added to the
     * bottom bar. scheduleResetBottomMargin calls it after a delay.
     */
    private void resetBottomMargin() {
        if (mBottomContainer == null) {
            return;
        }
        RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
        bottomLayoutParams.bottomMargin = 0;
        bottomLayoutParams.leftMargin = 0;
        bottomLayoutParams.rightMargin = 0;
        mBottomContainer.setLayoutParams(bottomLayoutParams);
    }

    /**
     * Source codes map to "9" for 8502, "8" for 8500 and 8508, "2" for 6009, and an empty string
     * otherwise. The request asks for the opposite of the current is_follow.
     */
    private void toggleFollow() {
        if (activity == null || articleContent == null || articleContent.user_info == null) return;
        String source;
        switch (fromSource) {
            case 8502:
                source = "9";
                break;
            case 8508:
            case 8500:
                source = "8";
                break;
            case 6009:
                source = "2";
                break;
            default:
                source = "";
                break;
        }
        SubscribeModel model = new SubscribeModel();
        User user = articleContent.user_info;
        model
                .follow(!user.is_follow, user.uid, source, activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<FourDeleteMessageEntity>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<FourDeleteMessageEntity>> data) {
                        if (data == null || data.body() == null) {
                            return;
                        }
                        if (!data.body().success) {
                            return;
                        }
                        // Checked again because articleContent can be replaced while the request
                        // is in flight. On success the local flag is flipped and an event is
                        // posted with the uid, the new state and fromSource.
                        if (articleContent == null || articleContent.user_info == null) return;
                        articleContent.user_info.is_follow = !articleContent.user_info.is_follow;
                        updateFollowView(articleContent);
                        Event actionEvent = new Event("com.galnera.actions_subscribe_notify");
                        Bundle bundle = new Bundle();
                        bundle.putString("com.galnera.arg_id", articleContent.user_info.uid);
                        bundle.putBoolean("com.galnera.arg_boolean", articleContent.user_info.is_follow);
                        bundle.putString("com.galnera.arg_origin", String.valueOf(fromSource));
                        actionEvent.setBundle(bundle);
                        EventBus.getDefault().post(actionEvent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Asks for the opposite of is_favorite and changes nothing locally until the response
     * succeeds. A response without data is ignored even if it succeeded.
     */
    private void toggleCollection() {
        if (articleContent == null || TextUtils.isEmpty(articleContent.aid)) {
            return;
        }
        ArticleVideoModel request = ArticleVideoModel.newInstance();
        request.requestCollection(articleContent.aid, 1, !articleContent.is_favorite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> responseData) {
                        if (responseData == null || responseData.body() == null || responseData.body().data == null) {
                            return;
                        }
                        if (!responseData.body().success) {
                            return;
                        }
                        if (articleContent == null) return;
                        // Flip, then adjust the count. For example, favouriting at fav_num 10
                        // gives 11, and un-favouriting at 11 gives 10. Two events and a BulkInsert
                        // with 1 or 0 then spread the new state.
                        articleContent.is_favorite = !articleContent.is_favorite;
                        if (articleContent.is_favorite) {
                            articleContent.fav_num = articleContent.fav_num + 1;
                        } else {
                            articleContent.fav_num = articleContent.fav_num - 1;
                        }
                        updateCollectionView(articleContent);
                        Bundle args = new Bundle();
                        args.putString("com.galnera.arg_id", articleContent.aid);
                        args.putBoolean("com.galnera.arg_boolean", articleContent.is_favorite);
                        EventBus.getDefault().post(new Event("com.galnera.action.synccollectioninvideo", args));
                        EventBus.getDefault().post(new Event("com.galnera.actions_collection_article", args));
                        com.galnera.utils.Settings.BulkInsert(activity, articleContent.aid, articleContent.is_favorite ? 1 : 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sets speed 1.0 and index 3 directly, without applySpeed, so no toast and no speed-list event
     * are sent.
     */
    private void resetSpeed() {
        setSpeed(1.0f);
        speedIndex = 3;
        if (videoInfo != null) {
            videoInfo.videoSpeed = 3;
        }
        if (activity != null && mSpeedTv != null) {
            ViewUtils.setText(activity.getString(com.galnera.R.string.str_video_speed), mSpeedTv);
        }
    }

    /**
     * A stored time greater than 0 restarts playback at that position through seekToStart, and
     * then shows a type-2 tip. A tap on that tip goes back to 0 through onTipsClick.
     */
    private void showLastPlayTip() {
        if (activity == null || videoInfo == null || mVideoTipsView == null) return;
        long lastTime = VideoHistoryHelper.getVideoHistoryTime(videoInfo.object_id);
        if (lastTime <= 0) {
            return;
        }
        seekToStart(lastTime);
        String lastTimeStr = TimeUtils.getLeftTimeAudio(lastTime);
        String tipText = activity.getString(com.galnera.R.string.str_video_play_time_last) + lastTimeStr;
        VideoTipsData data = new VideoTipsData();
        data.content = tipText;
        data.type = 2;
        mVideoTipsView.showTip(data);
    }

    /**
     * Only acts while gsyPlayer is set. startPlayWithQuality assigns it just before calling, so
     * the base player's cached source fields point to the new quality URL for later operations.
     */
    private void updateSourceInfo(boolean cache, File cachePath, String url) {
        if (gsyPlayer != null) {
            mCache = cache;
            mCachePath = cachePath;
            mOriginUrl = url;
            mUrl = url;
        }
    }

    /**
     * Posts a removal event only after a recommendation was tapped in a list, with a known adapter
     * position of 0 or more and a non-empty aid.
     */
    private void removeRecommendFromList() {
        if (!isClickRecommendInList()) {
            return;
        }
        String aid = getClickRecommendVideoInListAid();
        int position = getAdapterPosition();
        if (position < 0) {
            return;
        }
        if (TextUtils.isEmpty(aid)) {
            return;
        }
        Event event = new Event("com.galnera.actions_click_recommend_remove_in_list");
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", aid);
        bundle.putInt("com.galnera.arg_position", position);
        event.setBundle(bundle);
        EventBus.getDefault().post(event);
    }

    /**
     * Drops the reference without releasing. After a successful swap the temporary player has
     * become the active manager, and on error it was already released.
     */
    private void resetPlayerState() {
        isSwitchingQuality = false;
        gsyPlayer = null;
    }

    /**
     * Only a playing or paused video switches. In other states nothing is prepared, although
     * setVideoQuality has already stored the choice and shows the toast. The progress timer stops
     * during the switch, and the new stream uses the current headers, looping, speed and cache
     * settings.
     */
    private void startPlayWithQuality(String url) {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
            cancelProgressTimer();
            isSwitchingQuality = true;
            gsyPlayer = GSYVideoManager.tmpInstance(playerListener);
            gsyPlayer.initContext(getContext().getApplicationContext());
            updateSourceInfo(mCache, mCachePath, url);
            gsyPlayer.prepare(mUrl, mMapHeadData, mLooping, mSpeed, mCache, mCachePath);
        }
    }

    /**
     * Landscape videos get the side panel in full screen and the bottom panel otherwise. Portrait
     * videos get the VideoMenuManager popup in full screen and the bottom panel otherwise. The
     * speed-button event is sent in each case.
     */
    private void onSpeedClick() {
        if (!isPortraitVideo) {
            if (isFullScreen) {
                showSpeedVertical();
            } else {
                showSpeedHorizontal();
            }
        } else if (isFullScreen) {
            VideoMenuManager
                    .getInstance()
                    .showSpeedMenu(activity, speedIndex, new VideoMenuManager.SpeedCallback() {

                        @Override
                        public void onSpeedSelected(int speed) {
                            setVideoSpeed(speed);
                        }

                        @Override
                        public void dismiss() {
                            updateBarVisibility();
                        }
                    });
        } else {
            showSpeedHorizontal();
        }
        reportSpeedClick();
    }

    /**
     * Called from the auto-complete callback before playTime is reset to 0, so the saved history
     * holds the final position.
     */
    private void saveProgress() {
        if (videoInfo != null) {
            VideoHistoryHelper.saveVideoHistory(videoInfo);
        }
    }

    /**
     * Each bound view gets its handler only when it is present. Every one of the twelve speed
     * entries ends in setVideoSpeed with the index that matches its position.
     */
    private void bindClickListeners() {
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mPlayPauseSmallTv != null) {
            mPlayPauseSmallTv.setOnClickListener(v -> onPlayPauseSmallClick(v));
        }
        if (mQualityTv != null) {
            mQualityTv.setOnClickListener(v -> onQualityClick(v));
        }
        if (mQualitySet1 != null) {
            mQualitySet1.setOnClickListener(v -> onQuality1Click(v));
        }
        if (mQualitySet2 != null) {
            mQualitySet2.setOnClickListener(v -> onQuality2Click(v));
        }
        if (mQualitySet3 != null) {
            mQualitySet3.setOnClickListener(v -> onQuality3Click(v));
        }
        if (mSpeedTv != null) {
            mSpeedTv.setOnClickListener(v -> onSpeedTvClick(v));
        }
        if (mSpeedHorizontalSet1 != null) {
            mSpeedHorizontalSet1.setOnClickListener(v -> onHorizontalSpeed1Click(v));
        }
        if (mSpeedHorizontalSet2 != null) {
            mSpeedHorizontalSet2.setOnClickListener(v -> onHorizontalSpeed2Click(v));
        }
        if (mSpeedHorizontalSet3 != null) {
            mSpeedHorizontalSet3.setOnClickListener(v -> onHorizontalSpeed3Click(v));
        }
        if (mSpeedHorizontalSet4 != null) {
            mSpeedHorizontalSet4.setOnClickListener(v -> onHorizontalSpeed4Click(v));
        }
        if (mSpeedHorizontalSet5 != null) {
            mSpeedHorizontalSet5.setOnClickListener(v -> onHorizontalSpeed5Click(v));
        }
        if (mSpeedHorizontalSet6 != null) {
            mSpeedHorizontalSet6.setOnClickListener(v -> onHorizontalSpeed6Click(v));
        }
        if (mSpeedVerticalSet1 != null) {
            mSpeedVerticalSet1.setOnClickListener(v -> onVerticalSpeed1Click(v));
        }
        if (mSpeedVerticalSet2 != null) {
            mSpeedVerticalSet2.setOnClickListener(v -> onVerticalSpeed2Click(v));
        }
        if (mSpeedVerticalSet3 != null) {
            mSpeedVerticalSet3.setOnClickListener(v -> onVerticalSpeed3Click(v));
        }
        if (mSpeedVerticalSet4 != null) {
            mSpeedVerticalSet4.setOnClickListener(v -> onVerticalSpeed4Click(v));
        }
        if (mSpeedVerticalSet5 != null) {
            mSpeedVerticalSet5.setOnClickListener(v -> onVerticalSpeed5Click(v));
        }
        if (mSpeedVerticalSet6 != null) {
            mSpeedVerticalSet6.setOnClickListener(v -> onVerticalSpeed6Click(v));
        }
    }

    /**
     * Source 6009 just leaves full screen. Other sources first close an end screen, which releases
     * the player, and then hand the exit to the transitions manager or the full-screen activity.
     */
    private void onBackLandClick() {
        if (fromSource == 6009) {
            toggleFullscreen(false);
        } else {
            dismissEndingLayoutIfShown();
            handleFullscreenExit();
        }
    }

    /**
     * Starts all four hide animations even for panels already hidden, and each ends by setting its
     * panel GONE.
     */
    private void hideAllPanels() {
        hideSpeedHorizontal();
        hideSpeedVertical();
        hideQualityPanel();
        hideShareDialog();
    }

    /**
     * Only in entered mode does the back button exit full screen instead of running handleBack.
     * setupVideo also sets this listener, so whichever of the two runs last decides what back
     * does.
     */
    private void setEnterClick() {
        if (mBackButton != null && isEnter) {
            mBackButton.setOnClickListener(v -> onEnterViewClick(v));
        }
    }

    /**
     * Fades the seek tips out over 300 ms and sets them GONE when the fade ends.
     */
    private void hideProgressTips() {
        if (mVideoProgressTips == null) {
            return;
        }
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mVideoProgressTips,
                "alpha", 1f, 0f);
        hideAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mVideoProgressTips);
            }
        });
        hideAnimator.setDuration(300);
        hideAnimator.start();
    }

    /**
     * Reverses showQualityMenu, sliding out 146 dp over 300 ms and going GONE at the end.
     */
    private void hideQualityPanel() {
        if (mQualityLayout == null) {
            return;
        }
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mQualityLayout,
                "translationX", 0f, ConvertUtils.dp2px(146));
        hideAnimator.setDuration(300);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
        hideAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mQualityLayout);
            }
        });
        hideAnimator.start();
    }

    /**
     * Installed by setFullScreen(true). Without a close listener the tap does nothing.
     */
    private void onFullScreenNarrowClick(View v) {
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /**
     * Fades the toast out over 300 ms, then sets it GONE.
     */
    private void hideSpeedToast() {
        if (mSpeedToastTv == null) {
            return;
        }
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mSpeedToastTv, "alpha", 1f, 0f);
        hideAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mSpeedToastTv);
            }
        });
        hideAnimator.setDuration(300);
        hideAnimator.start();
    }

    /**
     * Reverses showShareDialogLayout, sliding down 120 dp.
     */
    private void hideShareDialog() {
        if (mVideoShareDialogLayout == null) return;
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mVideoShareDialogLayout,
                "translationY", 0f, ConvertUtils.dp2px(120));
        hideAnimator.setDuration(300);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
        hideAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mVideoShareDialogLayout);
            }
        });
        hideAnimator.start();
    }

    /**
     * Reverses showSpeedHorizontal, sliding down 50 dp.
     */
    private void hideSpeedHorizontal() {
        if (mSpeedHorizontalLayout == null) return;
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mSpeedHorizontalLayout,
                "translationY", 0f, ConvertUtils.dp2px(50));
        hideAnimator.setDuration(300);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
        hideAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mSpeedHorizontalLayout);
            }
        });
        hideAnimator.start();
    }

    /**
     * Update listener for fadeInVolume. Flags of 0 set the music stream level without showing the
     * system volume UI.
     */
    private void applyVolume(ValueAnimator volumeAnimator) {
        int volume = (Integer) volumeAnimator.getAnimatedValue();
        if (mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        }
    }

    /**
     * Sets the view to the full screen size and marks isFullScreen before building the full-screen
     * layout. Landscape videos get landscape margins through
     * setOnScreenConfigurationChanged(false), and portrait videos get the portrait full-screen
     * insets. The article views are then redrawn for the full-screen variants.
     */
    private void enterFullscreen() {
        setLayoutSize(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        ViewUtils.setImageResource(com.galnera.R.drawable.icon_narrow, fullScreenIv);
        isFullScreen = true;
        setShowTopView(true);
        setBarHide(true);
        ViewUtils.setVisibility(View.VISIBLE, mTitleRight);
        setFullscreenLayout(true);
        if (!isPortraitVideo) {
            setOnScreenConfigurationChanged(false);
        } else {
            setLayoutParamsPortraitVideo(true);
        }
        updatePraiseView(articleContent);
        updateCollectionView(articleContent);
        updateFollowView(articleContent);
    }

    /**
     * Same fade as hideSpeedToast, used by showSpeedToastText.
     */
    private void hideSpeedToastText() {
        if (mSpeedToastTv == null) return;
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mSpeedToastTv, "alpha", 1f, 0f);
        hideAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mSpeedToastTv);
            }
        });
        hideAnimator.setDuration(300);
        hideAnimator.start();
    }

    /**
     * Copies title, description, URL and image from shareHelper into a new ShareHelper2 for the
     * chosen platform. Share errors are swallowed, and the dialog is released only if it is still
     * showing and the activity is alive.
     */
    private void onPreviewShareSelected(SharePreviewBottomDialog dialog, SHARE_MEDIA media) {
        try {
            if (shareHelper == null) return;
            ShareHelper2 share = new ShareHelper2(activity);
            share.setTitle(shareHelper.title);
            share.setContent(shareHelper.desc);
            share.setUrl(shareHelper.url);
            share.setImageUrl(shareHelper.imageUrl);
            share.setPlatform(media);
            share.share();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dialog != null && dialog.isShowing() && !Utils.isActivityDestroyed(activity)) {
            dialog.release();
        }
    }

    /**
     * Reverses showSpeedVertical, sliding out 146 dp to the right.
     */
    private void hideSpeedVertical() {
        if (mSpeedVerticalLayout == null) return;
        ObjectAnimator hideAnimator = ObjectAnimator.ofFloat(mSpeedVerticalLayout,
                "translationX", 0f, ConvertUtils.dp2px(146));
        hideAnimator.setDuration(300);
        hideAnimator.setInterpolator(new DecelerateInterpolator());
        hideAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ViewUtils.setVisibility(View.GONE, mSpeedVerticalLayout);
            }
        });
        hideAnimator.start();
    }

    /**
     * Restores a 16:9 box from the screen width: 1080 px wide gives (int)(1080 * 9 / 16.0f) = 607.
     * If the video had already finished, the completion UI is drawn again for the small layout.
     */
    private void exitFullscreen() {
        int fullWidth = ScreenUtils.getScreenWidth();
        setLayoutSize(fullWidth, (int) (fullWidth * 9 / 16.0f));
        isOrientationUser = true;
        ViewUtils.setImageResource(com.galnera.R.drawable.ic_video_full_screen, fullScreenIv);
        isFullScreen = false;
        setShowTopView(false);
        setBarHide(false);
        ViewUtils.setVisibility(View.GONE, mTitleRight);
        setFullscreenLayout(false);
        if (!isPortraitVideo) {
            setOnScreenConfigurationChanged(true);
        } else {
            setLayoutParamsPortraitVideo(false);
        }
        if (videoInfo != null && videoInfo.playComplete) {
            showCompletionUi();
        }
    }

    /**
     * Every source except 6009 and 6110 plays on a tap on the cover.
     */
    private void updateFromSource() {
        setThumbPlay(fromSource != 6009 && fromSource != 6110);
        updateViewsForPlayType();
    }

    /**
     * Same share flow as onPreviewShareSelected, for the dialog opened from the full-screen
     * button.
     */
    private void onFullscreenShareSelected(SharePreviewBottomDialog dialog, SHARE_MEDIA media) {
        try {
            if (shareHelper == null) return;
            ShareHelper2 share = new ShareHelper2(activity);
            share.setTitle(shareHelper.title);
            share.setContent(shareHelper.desc);
            share.setUrl(shareHelper.url);
            share.setImageUrl(shareHelper.imageUrl);
            share.setPlatform(media);
            share.share();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (dialog != null && dialog.isShowing() && !Utils.isActivityDestroyed(activity)) {
            dialog.release();
        }
    }

    /**
     * Does nothing unless the system auto-rotate setting is 1, this view is in user orientation
     * mode and the video is not complete. Vertical videos are locked to portrait. Others hand
     * orientation to the user if the activity is alive. A missing setting throws, and the catch
     * swallows it.
     */
    private void autoRotate() {
        try {
            if (Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) != 1) return;
            if (!isOrientationUser) return;
            if (videoInfo != null && videoInfo.playComplete) return;
            if (videoInfo != null && videoInfo.isVertical()) {
                setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return;
            }
            if (!ActivityUtils.isActivityAlive(activity)) return;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the loaded values back into feedItem so the list item matches, then fills the title,
     * background, user name, description and avatars. The avatar is requested at 20 dp for the
     * small layout and 40 dp for landscape.
     */
    private void bindArticleContent(ArticleContent articleContent) {
        if (articleContent == null || activity == null) return;
        if (feedItem != null) {
            feedItem.user_info = articleContent.user_info;
            feedItem.title = articleContent.title;
            feedItem.pic_path = articleContent.pic_path;
            feedItem.is_agree = articleContent.is_agree;
            feedItem.agree_num = articleContent.agreenum;
            feedItem.is_favorite = articleContent.is_favorite;
            feedItem.fav_num = articleContent.fav_num;
        }
        ViewUtils.setText(articleContent.title, mTitleTextView, mEndLandTitleTv);
        ImageLoader.displayImage(activity, bgImage, articleContent.pic_path);
        User user = articleContent.user_info;
        if (user != null) {
            ViewUtils.setText(user.username, mUserNameTv, mUserNameLandTv);
            ViewUtils.setText(user.yijuhua, mUserDescLandTv);
            ImageOptions options = new ImageOptions();
            options.placeholder(ThemeUtils.getAvatarPlaceholder()).error(ThemeUtils.getAvatarPlaceholder());
            ImageLoader.displayImage(getContext(), mUserImageIv, CDNImageArguments.getUrlBySpec(user.getAvatar(), ConvertUtils.dp2px(20), ConvertUtils.dp2px(20)), options);
            ImageLoader.displayImage(getContext(), mUserImageLandIv, CDNImageArguments.getUrlBySpec(user.getAvatar(), ConvertUtils.dp2px(40), ConvertUtils.dp2px(40)), options);
        }
        updatePraiseView(articleContent);
        updateCollectionView(articleContent);
        updateFollowView(articleContent);
    }

    /**
     * Quality 1 and 3 have their own strings, and any other value uses the second string. Fails
     * with a NullPointerException if activity is null.
     */
    private void setQualityText(boolean showToast) {
        int currentQuality = VideoQualityHelper.getVideoQuality();
        String content;
        switch (currentQuality) {
            case 1: {
                content = activity.getString(com.galnera.R.string.str_video_quality_1);
                break;
            }
            case 3: {
                content = activity.getString(com.galnera.R.string.str_video_quality_3);
                break;
            }
            default: {
                content = activity.getString(com.galnera.R.string.str_video_quality_2);
                break;
            }
        }
        ViewUtils.setText(content, mQualityTv);
        if (showToast) {
            showSpeedToast(content);
        }
    }

    /**
     * Closes the panel first. Returns without changes when there is no video, the quality is
     * unchanged, or a switch is running. Otherwise the choice is stored before the new link is
     * requested and the switch starts.
     */
    private void setVideoQuality(int quality) {
        hideQualityPanel();
        if (videoInfo == null) return;
        if (VideoQualityHelper.getVideoQuality() == quality) return;
        if (isSwitchingQuality) return;
        VideoQualityHelper.setVideoQuality(quality);
        startPlayWithQuality(videoInfo.getVideoLinkQuality());
        setQualityText(true);
        reportSharpnessClick();
    }

    /**
     * USER goes through autoRotate, which may leave the orientation unchanged. Any fixed
     * orientation first removes a pending rotation check, so that check cannot override it a
     * second later.
     */
    private void setVideoRequestedOrientation(int requestedOrientation) {
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER) {
            autoRotate();
        } else {
            if (orientationHandler != null) {
                orientationHandler.removeMessages(0);
            }
            setVideoRequestedOrientationOther(requestedOrientation);
        }
    }

    /**
     * Skips dead activities and swallows exceptions from setRequestedOrientation.
     */
    private void setVideoRequestedOrientationOther(int requestedOrientation) {
        try {
            if (!ActivityUtils.isActivityAlive(activity)) return;
            activity.setRequestedOrientation(requestedOrientation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a throwaway ArticleContent only for display. The articleContent field is left as it
     * was, and aid is not copied.
     */
    private void convertFeedToContent(FeedItem feedItem) {
        if (feedItem == null) return;
        ArticleContent content = new ArticleContent();
        content.user_info = feedItem.user_info;
        content.title = feedItem.title;
        content.pic_path = feedItem.pic_path;
        content.is_agree = feedItem.is_agree;
        content.agreenum = feedItem.agree_num;
        content.is_favorite = feedItem.is_favorite;
        content.fav_num = feedItem.fav_num;
        bindArticleContent(content);
    }

    /**
     * Works on a copy of the input. The loop runs from the end so that removing at i does not
     * shift items not yet checked. Items without a video are kept, and so are items with an empty
     * video id.
     */
    private void setRecommendList(List<FeedItem> list) {
        if (ObjectUtils.isEmpty(list)) {
            recommendList = new ArrayList<>();
        } else {
            recommendList = new ArrayList<>(list);
        }
        // 去掉竖版视频和已看过的视频
        List<VideoHistory> historyList = VideoHistoryHelper.getVideoHistoryList();
        if (ObjectUtils.isNotEmpty(recommendList) && ObjectUtils.isNotEmpty(historyList)) {
            for (int i = recommendList.size() - 1; i >= 0; i--) {
                FeedItem item = recommendList.get(i);
                if (item == null || item.video == null) {
                    continue;
                }
                if (item.video.isVertical()) {
                    recommendList.remove(i);
                    continue;
                }
                String videoId = item.video.object_id;
                if (TextUtils.isEmpty(videoId)) {
                    continue;
                }
                boolean watched = false;
                for (int k = 0; k < historyList.size(); k++) {
                    VideoHistory history = historyList.get(k);
                    if (history != null && videoId.equals(history.video_id)) {
                        watched = true;
                        break;
                    }
                }
                if (watched) {
                    FeedItem removed = recommendList.remove(i);
                    if (removed != null) {
                        LogUtil.d("VideoHistoryHelper", "\u53bb\u91cd\u89c6\u9891----videoId---->>\n videoId=="
                                + (removed.video != null ? removed.video.object_id : "")
                                + " videoTitle==" + removed.title);
                    }
                }
            }
        }
        if (ObjectUtils.isEmpty(recommendList)) {
            ViewUtils.setVisibility(View.GONE, mRecommendTv, mRecommendImageLayout, mRecommendTitleTv, mRecommendListLayout);
            return;
        }
        ViewUtils.setVisibility(View.VISIBLE, mRecommendTv, mRecommendImageLayout, mRecommendTitleTv, mRecommendListLayout);
        // For example, 7 items left after filtering keep only indices 0 to 3. subList is a view,
        // and the adapter receives a fresh ArrayList of it.
        if (recommendList.size() > 4) {
            recommendList = recommendList.subList(0, 4);
        }
        FeedItem firstItem = recommendList.get(0);
        ViewUtils.setText(firstItem.title, mRecommendTitleTv);
        ViewUtils.setText(firstItem.video != null ? firstItem.video.duration : "00:00", mRecommendTimeTv);
        ImageOptions options = new ImageOptions();
        options.placeholder(com.galnera.R.color.dn_placeholder_night).error(com.galnera.R.color.dn_placeholder_night);
        ImageLoader.displayImage(getContext(), mRecommendIv, CDNImageArguments.getUrlBySpec(firstItem.pic_path, ConvertUtils.dp2px(130), ConvertUtils.dp2px(73)), options);
        if (mRecommendAdapter == null) {
            mRecommendAdapter = new VideoRecommendAdapter();
            mRecommendAdapter.setVideoPlayer(this);
            if (mRecommendLandRv != null) {
                mRecommendLandRv.setAdapter(mRecommendAdapter);
            }
        }
        mRecommendAdapter.setList(new ArrayList<>(recommendList));
    }

    /**
     * Both panels close first. Choosing the current index stops there. For example, index 3 to 5:
     * stores 5 in the field and in videoInfo, sets the helper's speed, shows "<speed>x" when
     * asked, and labels the button with that text. A speed of exactly 1.0 shows the default label.
     */
    private void applySpeed(int speedIndex, boolean showToast) {
        hideSpeedHorizontal();
        hideSpeedVertical();
        if (this.speedIndex == speedIndex) return;
        this.speedIndex = speedIndex;
        if (videoInfo != null) {
            videoInfo.videoSpeed = speedIndex;
        }
        float sp = VideoSpeedHelper.getVideoSpeed(speedIndex);
        setSpeed(sp);
        if (showToast) {
            showSpeedToastText(String.valueOf(sp));
        }
        if (activity != null && mSpeedTv != null) {
            String content;
            if (sp == 1.0) {
                content = activity.getString(com.galnera.R.string.str_video_speed);
            } else {
                content = String.format("%sx", sp);
            }
            ViewUtils.setText(content, mSpeedTv);
            // The speed-list event is sent only when the label could be updated.
            reportSpeedListClick(speedIndex);
        }
    }

    /**
     * These five views are used without null checks, so the layout must provide them.
     */
    private void bindEvents() {
        closeIv.setOnClickListener(this);
        fullScreenIv.setOnClickListener(this);
        net4gButton.setOnClickListener(this);
        net4gButtonMonth.setOnClickListener(this);
        errorButton.setOnClickListener(this);
        bindClickListeners();
    }

    /**
     * 检查网络：移动网络且本月未确认时显示 4G 提示，无网络时显示错误页
     */
    private boolean checkNetworkState() {
        if (videoInfo == null) return false;
        boolean mobileNetwork = NetworkUtils3.isConnected() && !NetworkUtils3.isWifiConnected() && getContext() != null;
        String monthOfYear = PersistenceUtils.getVideo4gMonthTips();
        boolean currentMonth = TextUtils.equals(String.valueOf(Calendar.getInstance().get(Calendar.MONTH)), monthOfYear);
        if (mobileNetwork && !currentMonth) {
            if (isPlaying()) {
                resetVideo();
            }
            ViewUtils.setVisibility(View.GONE, mTopContainer, mTitleRight, mBottomContainer, errorLayout);
            ViewUtils.setVisibility(View.VISIBLE, net4gLayout);
            if (fromSource == 6110) {
                ViewUtils.setVisibility(View.VISIBLE, closeIv);
            }
            if (fromSource == 6009) {
                ImageLoader.displayImage(activity, coverImage, videoInfo.pic_path);
            }
            if (net4gSizeTv != null) {
                net4gSizeTv.setText(String.format(getContext().getString(com.galnera.R.string.video_size), videoInfo.getVideoFormatSize()));
            }
            showCoverView();
            return false;
        }
        if (!NetworkUtils3.isConnected()) {
            ViewUtils.setVisibility(View.GONE, mTopContainer, mTitleRight, mBottomContainer, net4gLayout);
            ViewUtils.setVisibility(View.VISIBLE, errorLayout);
            if (fromSource == 6009) {
                ImageLoader.displayImage(activity, coverImage, videoInfo.pic_path);
            }
            return false;
        }
        hideEndViews();
        return true;
    }

    /**
     * Source 6110 only: hides the speed, quality, share and author controls. It turns the
     * full-screen button into a share button, applies the 6110 margins and turns off the base
     * touch widget.
     */
    private void updateViewsForPlayType() {
        if (fromSource == 6110) {
            ViewUtils.setVisibility(View.GONE, mSpeedTv, mQualityTv, mShareIv, mBottomSpace1, mBottomSpace2, mBottomSpace3, mBottomSpace5, mUserInfoLayout);
            if (fullScreenIv != null) {
                fullScreenIv.setImageResource(com.galnera.R.drawable.ic_video_share);
                fullScreenIv.setOnClickListener(v -> onShareClick(v));
            }
            updateLayoutMargins();
            setIsTouchWiget(false);
        }
    }

    /**
     * When logged in: filled or empty icon and colour by is_favorite, and the count, or the label
     * when the count is 0 or less. When logged out: empty icon, label text and neutral colour on
     * the listed views.
     */
    private void updateCollectionView(ArticleContent articleContent) {
        if (activity == null || articleContent == null) return;
        boolean logined = UserManager.get().isLogin();
        if (logined) {
            ViewUtils.setImageResource(articleContent.is_favorite ? com.galnera.R.drawable.ic_video_collection_yes : com.galnera.R.drawable.ic_video_collection_no, mCollectionIv, mCollectionLandIv, mCollectionPortraitIv);
            ViewUtils.setTextColor(ContextCompat.getColor(activity, articleContent.is_favorite ? com.galnera.R.color.red_ee2222 : com.galnera.R.color.white_fc), mCollectionNumTv, mCollectionNumLandTv, mCollectionPortraitNumTv);
            int collectionNum = articleContent.fav_num;
            ViewUtils.setText(String.valueOf(collectionNum), mCollectionNumTv);
            if (collectionNum > 0) {
                ViewUtils.setVisibility(View.VISIBLE, mCollectionNumTv);
                ViewUtils.setText(String.valueOf(collectionNum), mCollectionNumLandTv, mCollectionPortraitNumTv);
            } else {
                ViewUtils.setVisibility(View.INVISIBLE, mCollectionNumTv);
                ViewUtils.setText(activity.getString(com.galnera.R.string.str_video_fav), mCollectionNumLandTv, mCollectionPortraitNumTv);
            }
        } else {
            ViewUtils.setImageResource(com.galnera.R.drawable.ic_video_collection_no, mCollectionIv, mCollectionLandIv);
            ViewUtils.setText(activity.getString(com.galnera.R.string.str_video_fav), mCollectionNumLandTv);
            ViewUtils.setTextColor(ContextCompat.getColor(activity, com.galnera.R.color.white_fc), mCollectionNumTv, mCollectionNumLandTv, mCollectionPortraitNumTv);
            ViewUtils.setVisibility(View.VISIBLE, mCollectionNumTv, mCollectionNumLandTv, mCollectionPortraitNumTv);
        }
    }

    /**
     * Used by setEnter. Hiding resets the top and bottom controls and end-state layouts, and may
     * show the cover 200 ms later if the video has finished.
     */
    private void setTopViewsVisible(boolean visible) {
        if (visible) {
            setViewShowState(mBottomProgressBar, View.INVISIBLE);
            setShowTopViewFlag(true);
            ViewUtils.setVisibility(View.GONE, mThumbImageViewLayout);
        } else {
            setViewShowState(mBottomProgressBar, View.INVISIBLE);
            setShowTopViewFlag(false);
            setViewShowState(mBackButton, View.GONE);
            setViewShowState(mStartButton, View.GONE);
            setViewShowState(mTitleRight, View.GONE);
            setViewShowState(mBottomContainer, View.GONE);
            scheduleShowCover();
            ViewUtils.setVisibility(View.GONE, imageLayout, net4gLayout, errorLayout);
        }
    }

    /**
     * 距上次播放超过 30 分钟时，音量在 5 秒内从 0 渐增到当前音量
     */
    private void fadeInVolume() {
        // The gap is 30 * 60 * 1000 = 1,800,000 ms. recordPlayTimestamp calls this before storing
        // the new time, so the stored value is the previous start.
        long lastTime = PersistenceUtils.getVideoVoiceTime();
        if (System.currentTimeMillis() - lastTime <= 30 * 60 * 1000L) {
            return;
        }
        if (mAudioManager == null) {
            return;
        }
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (currentVolume <= 0) {
            return;
        }
        // For example, a current volume of 10 rises from 0 to 10 over 5000 ms, about one step
        // every 500 ms.
        ValueAnimator volumeAnimator = ValueAnimator.ofInt(0, currentVolume);
        volumeAnimator.setDuration(5 * 1000);
        volumeAnimator.setInterpolator(new LinearInterpolator());
        volumeAnimator.addUpdateListener(animation -> applyVolume(animation));
        volumeAnimator.start();
    }

    /**
     * Same shape as updateCollectionView for the logged-in case, without a logged-out branch. A
     * count of 0 or less hides the small counter and shows the label text.
     */
    private void updatePraiseView(ArticleContent articleContent) {
        if (activity == null || articleContent == null) return;
        ViewUtils.setImageResource(articleContent.is_agree ? com.galnera.R.drawable.ic_video_agree_yes : com.galnera.R.drawable.ic_video_agree_no, mPraiseIv, mAgreeLandIv, mPraisePortraitIv);
        ViewUtils.setTextColor(ContextCompat.getColor(activity, articleContent.is_agree ? com.galnera.R.color.red_ee2222 : com.galnera.R.color.white_fc),
                mAgreeNumTv, mAgreeNumLandTv, mAgreePortraitNumTv);
        int agreeNum = articleContent.agreenum;
        ViewUtils.setText(String.valueOf(agreeNum), mAgreeNumTv);
        if (agreeNum > 0) {
            ViewUtils.setVisibility(View.VISIBLE, mAgreeNumTv);
            ViewUtils.setText(String.valueOf(agreeNum), mAgreeNumLandTv, mAgreePortraitNumTv);
        } else {
            ViewUtils.setVisibility(View.INVISIBLE, mAgreeNumTv);
            ViewUtils.setText(activity.getString(com.galnera.R.string.str_video_agree), mAgreeNumLandTv, mAgreePortraitNumTv);
        }
    }

    /**
     * Without an author, the follow button is shown. For the user's own article it is hidden. For
     * a followed author the text is set but the button is hidden, and for everyone else it is
     * shown.
     */
    private void updateFollowView(ArticleContent articleContent) {
        if (activity == null || articleContent == null) return;
        User currentArticleUser = articleContent.user_info;
        if (currentArticleUser == null) {
            ViewUtils.setText(activity.getString(com.galnera.R.string.follow), mUserSubscribeTv, mUserSubscribeLandTv);
            ViewUtils.setTextColor(ContextCompat.getColor(activity, com.galnera.R.color.dn_assist_text_32), mUserSubscribeTv, mUserSubscribeLandTv);
            ViewUtils.setVisibility(View.VISIBLE, mUserSubscribeTv, mUserSubscribeLandTv);
            return;
        }
        if (UserManager.get().isMe(currentArticleUser.uid)) {
            ViewUtils.setVisibility(View.GONE, mUserSubscribeTv, mUserSubscribeLandTv);
            return;
        }
        if (UserManager.get().isLogin()) {
            if (currentArticleUser.is_follow) {
                // 已关注
                ViewUtils.setText(activity.getString(com.galnera.R.string.already_follow), mUserSubscribeTv, mUserSubscribeLandTv);
                ViewUtils.setTextColor(ContextCompat.getColor(activity, com.galnera.R.color.gray_909090), mUserSubscribeTv, mUserSubscribeLandTv);
                ViewUtils.setVisibility(View.GONE, mUserSubscribeTv, mUserSubscribeLandTv);
            } else {
                ViewUtils.setText(activity.getString(com.galnera.R.string.follow), mUserSubscribeTv, mUserSubscribeLandTv);
                ViewUtils.setTextColor(ContextCompat.getColor(activity, com.galnera.R.color.dn_assist_text_32), mUserSubscribeTv, mUserSubscribeLandTv);
                ViewUtils.setVisibility(View.VISIBLE, mUserSubscribeTv, mUserSubscribeLandTv);
            }
        } else {
            ViewUtils.setText(activity.getString(com.galnera.R.string.follow), mUserSubscribeTv, mUserSubscribeLandTv);
            ViewUtils.setTextColor(ContextCompat.getColor(activity, com.galnera.R.color.dn_assist_text_32), mUserSubscribeTv, mUserSubscribeLandTv);
            ViewUtils.setVisibility(View.VISIBLE, mUserSubscribeTv, mUserSubscribeLandTv);
        }
    }

    /**
     * Called on completion and auto-completion, so a switch still preparing at the end of the
     * video is released.
     */
    private void releaseGSYPlayer() {
        if (gsyPlayer != null) {
            gsyPlayer.releaseMediaPlayer();
            gsyPlayer = null;
        }
    }

    /**
     * Each changeUiTo* override calls the base first and then fixes this class's extra views, such
     * as the title-right group and the portrait action column, which the base does not manage.
     */
    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mTitleRight, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mOperaPortraitLayout, View.GONE);
    }

    /**
     * For source 6009 outside full screen, brightness gestures show no dialog. showVolumeDialog
     * below does the same for volume.
     */
    @Override
    protected void showBrightnessDialog(float timeOffset) {
        if (fromSource == 6009 && !isFullScreen()) {
            return;
        }
        super.showBrightnessDialog(timeOffset);
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(mTitleRight, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mOperaPortraitLayout, View.GONE);
        setViewShowState(mVideoMaskView, View.GONE);
    }

    @Override
    protected void showVolumeDialog(float v, int i) {
        if (fromSource == 6009 && !isFullScreen()) {
            return;
        }
        super.showVolumeDialog(v, i);
    }

    /**
     * A non-zero stored playTime becomes the start position and suppresses the last-play tip.
     * playComplete is cleared before startPlayLogic so the completion paths see a fresh run.
     * Landscape videos then allow user orientation.
     */
    public void startPlayback() {
        if (videoInfo == null) {
            return;
        }

        long playTime = videoInfo.playTime;
        if (playTime != 0) {
            hasSeekOnStart = true;
            setSeekOnStart(playTime);
        } else {
            hasSeekOnStart = false;
        }

        videoInfo.playComplete = false;
        startPlayLogic();

        if (videoStatusCallback != null) {
            videoStatusCallback.onPlayStateChanged(true);
        }
        onPlayStarted();
        if (!isPortraitVideo) {
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    /**
     * Calls through setViewShowState can show mThumbImageViewLayout but never hide it. Only direct setVisibility calls, such as
     * those in onSurfaceUpdated and g0, can take it away.
     */
    @Override
    protected void setViewShowState(View view, int visibility) {
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    /**
     * Muted means the music stream level is 0 or less. Returns false when there is no activity or
     * no audio service.
     */
    public boolean isAudioMuted() {
        if (activity == null) {
            return false;
        }
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) <= 0;
    }

    /**
     * After the base release: marks the view released, returns the speed to 1.0, and tells the
     * transitions manager playback stopped. The start and bottom bars are hidden 100 ms later.
     */
    @Override
    public void release() {
        super.release();
        setRelease(true);
        resetSpeed();
        if (transitionsManager != null) {
            transitionsManager.setVideoPlaying(false);
        }
        // Portrait is requested only when VideoPlayerManager is not in the enter state.
        if (!VideoPlayerManager.getInstance().isVideoEnter()) {
            requestPortrait();
        }
        postDelayed(() -> hideBottomViews(), 100);
    }

    /**
     * While playing, the large start button is hidden. In any other state it shows the play icon.
     * Every call also animates all panels closed, so each state change closes open menus.
     */
    protected void updatePlayPauseIcons() {
        if (mStartButton instanceof ImageView) {
            ImageView mStartButton = (ImageView) this.mStartButton;
            int size = Utils.dip2px(4.0f);
            mStartButton.setPadding(size, size, size, size);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mStartButton.setVisibility(INVISIBLE);
                mStartButton.setImageResource(com.galnera.R.drawable.ic_video_small_pause);
            } else {
                mStartButton.setVisibility(VISIBLE);
                mStartButton.setImageResource(com.galnera.R.drawable.ic_video_play_new);
            }
        }
        if (mPlayPauseSmallTv != null) {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                mPlayPauseSmallTv.setImageResource(com.galnera.R.drawable.ic_video_small_pause);
            } else {
                mPlayPauseSmallTv.setImageResource(com.galnera.R.drawable.ic_video_small_play);
            }
        }
        hideAllPanels();
    }

    /**
     * Replaces the base progress dialog with the custom seek tips. Marking seekByGesture lets
     * dismissProgressDialog report the end of the gesture.
     */
    @Override
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
        seekByGesture = true;
        showSeekProgress(seekTime, totalTime);
        if (trackListener != null) {
            trackListener.onSeekStart(seekTime, totalTime);
        }
    }

    /**
     * 播放开始时的回调
     */
    public void onPlayStarted() {
        markNeedSaveHistory();
        setRestoreSpeedFlag(true);
        loadArticle();
        if (fromSource == 6009) {
            if (muteTipEnabled && activity != null && isAudioMuted()) {
                VideoTipsData data = new VideoTipsData();
                data.type = 1;
                data.content = activity.getString(com.galnera.R.string.str_video_sys_mute);
                mVideoTipsView.showTip(data);
                if (!hasSeekOnStart) {
                    App.getMainHandler().postDelayed(() -> showLastPlayTip(), 1500);
                }
            } else if (!hasSeekOnStart) {
                showLastPlayTip();
            }
            if (!muteTipEnabled) {
                muteTipEnabled = true;
            }
        }
    }

    /**
     * Requests transient focus on the music stream. The listener comes from the base class, and
     * nothing happens without it.
     */
    public void requestAudioFocus() {
        if (mAudioManager != null && onAudioFocusChangeListener != null) {
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    /**
     * 转化为全屏或者横竖屏时需要切换的处理
     */
    public void toggleFullscreen(boolean isPortrait) {
        // true means enter full screen and false means leave it; onClick passes
        // ScreenUtils.isPortrait(). Entering while already full screen with a landscape video, or
        // leaving while not full screen, does nothing. For a portrait video, true toggles, so it
        // also leaves full screen.
        if (isPortrait && isFullScreen && !isPortraitVideo) {
            return;
        }
        if (!isPortrait && !isFullScreen) {
            return;
        }
        if (isPortrait) {
            if (isPortraitVideo) {
                setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                setLayoutParamsPortraitVideo(!isFullScreen);
                if (isFullScreen) {
                    exitFullscreen();
                    return;
                }
            } else if (isOrientationUser) {
                setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            } else {
                setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            enterFullscreen();
        } else {
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (isPortraitVideo) {
                setLayoutParamsPortraitVideo(!isFullScreen);
            }
            exitFullscreen();
        }
        // Only while playing or paused, and only in user orientation mode, a rotation check is
        // queued for a second later. The portrait-video exit path returns before this.
        if (isOrientationUser && (isPlaying() || isPausedState())) {
            scheduleRotationCheck();
        }
    }

    /**
     * The base decides the gesture first, and source 6110 then cancels seek, volume and brightness
     * changes.
     */
    @Override
    protected void touchSurfaceMoveFullLogic(float deltaX, float deltaY) {
        super.touchSurfaceMoveFullLogic(deltaX, deltaY);
        if (fromSource == 6110) {
            mChangePosition = false;
            mChangeVolume = false;
            mBrightness = false;
        }
    }

    /**
     * Source 6110 leaves through the activity's back handling, and only when hosted by
     * VideoPlayerFullActivity.
     */
    public void handleFullscreenExit() {
        if (transitionsManager != null) {
            transitionsManager.checkBackPressed();
        }
        if (fromSource == 6110) {
            if (activity instanceof VideoPlayerFullActivity) {
                activity.onBackPressed();
            }
        }
    }

    /**
     * Hides the start button and the portrait action column once the stream is prepared.
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        setViewShowState(mStartButton, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mOperaPortraitLayout, View.GONE);
    }

    @Override
    public void startPlayLogic() {
        super.startPlayLogic();
        setRelease(false);
    }

    /**
     * A visible landscape end screen is closed directly. Otherwise the end screen is closed only
     * if the video finished. Either way, closing releases the player.
     */
    public void dismissEndingLayoutIfShown() {
        if (mVideoEndLandLayout != null && mVideoEndLandLayout.getVisibility() == VISIBLE) {
            dismissEndingLayout();
            return;
        }
        if (videoInfo == null) {
            return;
        }
        if (!videoInfo.playComplete) {
            return;
        }
        dismissEndingLayout();
    }

    /**
     * The cover is shown 200 ms later, only for a finished video.
     */
    public void scheduleShowCover() {
        if (videoInfo != null && videoInfo.playComplete) {
            App.getMainHandler().postDelayed(this::showCoverView, 200);
        }
    }

    /**
     * Only a paused video resumes. Passing false makes onVideoResume continue without seeking.
     * rotate adds a 300 ms delayed autoRotate.
     */
    public void resumePlayback(boolean rotate) {
        if (!isPausedState()) {
            return;
        }
        onVideoResume(false);
        setKeepScreenOn();
        if (rotate) {
            postDelayed(() -> autoRotate(), 300);
        }
    }

    /**
     * Gate for every start: playback begins only when checkNetworkState returns true.
     */
    public boolean startIfAllowed() {
        if (checkNetworkState()) {
            startPlayback();
            return true;
        }
        return false;
    }

    public boolean startWithNet4gListener(OnVideo4gClickListener listener) {
        setOnVideo4gClickListener(listener);
        return startIfAllowed();
    }

    /**
     * Negative positions are ignored. The position is stored in playTime and set as the start
     * point, and startPlayLogic then restarts the video from there.
     */
    public void seekToStart(long position) {
        if (position < 0) {
            return;
        }
        if (videoInfo != null) {
            videoInfo.playTime = position;
        }
        setSeekOnStart(position);
        startPlayLogic();
    }

    /**
     * The INVISIBLE request for mThumbImageViewLayout is dropped by this class's setViewShowState,
     * so the cover stays as it was.
     */
    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(mTopContainer, View.INVISIBLE);
        setViewShowState(mBottomContainer, View.INVISIBLE);
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE);
        setViewShowState(mTitleRight, View.INVISIBLE);
        setViewShowState(mOperaPortraitLayout, View.GONE);
        updatePlayPauseIcons();
        setViewShowState(mStartButton, View.INVISIBLE);
    }

    /**
     * false also resets the speed at once, so the next playing state starts at 1.0 instead of the
     * stored index.
     */
    public void setRestoreSpeedFlag(boolean flag) {
        this.restoreSpeed = flag;
        if (!flag) {
            resetSpeed();
        }
    }

    /**
     * Waits 200 ms so the reset follows the layout changes made by setEnter(false).
     */
    public void scheduleResetBottomMargin() {
        if (mBottomContainer != null) {
            mBottomContainer.postDelayed(() -> resetBottomMargin(), 200);
        }
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        updatePlayPauseIcons();
        setViewShowState(mOperaPortraitLayout, View.GONE);
    }

    /**
     * The fade check must run before the new time is stored, because it compares with the previous
     * start.
     */
    public void recordPlayTimestamp() {
        fadeInVolume();
        PersistenceUtils.setVideoVoiceTime(System.currentTimeMillis());
    }

    /**
     * The bottom bar stays visible in entered mode. After base and state updates,
     * videoStatusListener is told the player is back to normal.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        updatePlayPauseIcons();
        setViewShowState(mTopContainer, View.INVISIBLE);
        setViewShowState(mTitleRight, View.INVISIBLE);
        setViewShowState(mStartButton, View.GONE);
        setViewShowState(mBottomContainer, isEnter ? View.VISIBLE : View.GONE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mOperaPortraitLayout, View.GONE);
        // Only in landscape is mThumbImageViewLayout set invisible while paused.
        if (!isPortrait) {
            ViewUtils.setVisibility(View.INVISIBLE, mThumbImageViewLayout);
        }
        if (videoStatusListener != null) {
            videoStatusListener.onStateNormal();
        }
    }

    /**
     * Reads the current frame from the TextureView. Returns null when there is no texture view,
     * and getBitmap itself can return null when no frame is available.
     */
    public Bitmap getCoverBitmap() {
        TextureView coverHolder = mTextureView;
        if (coverHolder != null) {
            return coverHolder.getBitmap();
        }
        return null;
    }

    /**
     * The title-right group shows only for landscape videos in full screen. The portrait action
     * column shows only for portrait videos in full screen.
     */
    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(mTopContainer, showTopView ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(mBackButton, showTopView ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(mTitleTextView, showTopView ? View.VISIBLE : View.INVISIBLE);
        if (isFullScreen && !isPortraitVideo) {
            setViewShowState(mTitleRight, View.VISIBLE);
        } else {
            setViewShowState(mTitleRight, View.INVISIBLE);
        }
        if (isFullScreen && isPortraitVideo) {
            setViewShowState(mOperaPortraitLayout, View.VISIBLE);
        } else {
            setViewShowState(mOperaPortraitLayout, View.GONE);
        }
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mVideoMaskView, View.VISIBLE);
        updatePlayPauseIcons();
    }

    /**
     * Copies aid and title onto the recommended VideoInfo, then hides the end screens. Source 6009
     * plays the item in this view and announces it. Other sources mark the click for
     * removeRecommendFromList and send the item and the current aid to the host list.
     */
    public void playRecommendItem(FeedItem recommendItem, boolean isPlayComplete, boolean isEnd, int position) {
        if (recommendItem == null) {
            return;
        }
        String currentAid = articleContent != null ? articleContent.aid : "";
        String recommendAid = recommendItem.getAid();
        VideoInfo recommendVideo = recommendItem.video;
        if (recommendVideo == null) {
            return;
        }
        recommendVideo.aid = recommendAid;
        recommendVideo.title = recommendItem.title;

        ViewUtils.setVisibility(View.GONE, mVideoEndLayoutSmall, mVideoEndLandLayout, imageLayout);
        if (fromSource == 6009) {
            setFeedItem(recommendItem);
            setData(recommendVideo);
            startPlayback();

            Event event = new Event("com.galnera.actions_click_recommend_article");
            Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_article_id", recommendAid);
            bundle.putSerializable("com.galnera.arg_data", recommendVideo);
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
        } else {
            setClickRecommendVideoInList(true);
            setClickRecommendVideoInListAid(recommendAid);
            Event event = new Event("com.galnera.actions_click_recommend_article_list");
            Bundle bundle = new Bundle();
            bundle.putString("com.galnera.arg_article_id", currentAid);
            bundle.putSerializable("com.galnera.arg_data", recommendItem);
            event.setBundle(bundle);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Shows the controls while buffering. Unlike changeUiToPlayingShow, it leaves the title-right
     * group and the mask to the base class.
     */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mTopContainer, showTopView ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mOperaPortraitLayout, View.GONE);
    }

    /**
     * In landscape, notched screens inset both sides by the larger bar: a status bar of 72 px and
     * a navigation bar of 126 px give 126 px. The top container also keeps 204 dp clear on its
     * right. Source 6110 in portrait moves the bars clear of the status and navigation bars.
     */
    public void updateLayoutMargins() {
        boolean videoChannel = fromSource == 6110;
        // 刘海屏两侧留出状态栏与导航栏中较大的高度
        int maxEdge = Math.max(statusBarHeight, navigationBarHeight);
        if (mBottomContainer != null) {
            RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
            if (isPortrait) {
                bottomLayoutParams.bottomMargin = videoChannel ? navigationBarHeight : 0;
                bottomLayoutParams.leftMargin = 0;
                bottomLayoutParams.rightMargin = 0;
            } else {
                bottomLayoutParams.bottomMargin = 0;
                bottomLayoutParams.leftMargin = hasNotch ? maxEdge : 0;
                bottomLayoutParams.rightMargin = hasNotch ? maxEdge : 0;
            }
            mBottomContainer.setLayoutParams(bottomLayoutParams);
        }
        if (mTopContainer != null) {
            RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) mTopContainer.getLayoutParams();
            if (isPortrait) {
                topLayoutParams.topMargin = videoChannel ? statusBarHeight : 0;
                topLayoutParams.leftMargin = 0;
                topLayoutParams.rightMargin = 0;
            } else {
                topLayoutParams.topMargin = 0;
                topLayoutParams.leftMargin = hasNotch ? maxEdge : 0;
                topLayoutParams.rightMargin = ConvertUtils.dp2px(204);
            }
            mTopContainer.setLayoutParams(topLayoutParams);
        }
        if (mTitleRight != null) {
            RelativeLayout.LayoutParams topRightLayoutParams = (RelativeLayout.LayoutParams) mTitleRight.getLayoutParams();
            if (isPortrait) {
                topRightLayoutParams.topMargin = videoChannel ? statusBarHeight : 0;
                topRightLayoutParams.leftMargin = 0;
                topRightLayoutParams.rightMargin = 0;
            } else {
                topRightLayoutParams.topMargin = 0;
                topRightLayoutParams.leftMargin = hasNotch ? maxEdge : 0;
                topRightLayoutParams.rightMargin = hasNotch ? maxEdge : 0;
            }
            mTitleRight.setLayoutParams(topRightLayoutParams);
        }
        if (mVideoEndLandLayout != null) {
            RelativeLayout.LayoutParams endLandLayoutParams = (RelativeLayout.LayoutParams) mVideoEndLandLayout.getLayoutParams();
            endLandLayoutParams.topMargin = 0;
            endLandLayoutParams.leftMargin = hasNotch ? maxEdge : 0;
            endLandLayoutParams.rightMargin = hasNotch ? maxEdge : 0;
            mVideoEndLandLayout.setLayoutParams(endLandLayoutParams);
        }
        if (mVideoTipsView != null) {
            RelativeLayout.LayoutParams recommendTipsLayoutParams = (RelativeLayout.LayoutParams) mVideoTipsView.getLayoutParams();
            if (isPortrait) {
                recommendTipsLayoutParams.leftMargin = 0;
                recommendTipsLayoutParams.rightMargin = 0;
            } else {
                recommendTipsLayoutParams.leftMargin = hasNotch ? maxEdge : 0;
                recommendTipsLayoutParams.rightMargin = hasNotch ? maxEdge : 0;
            }
            mVideoTipsView.setLayoutParams(recommendTipsLayoutParams);
            // Active tips are faded out, since their position just changed.
            mVideoTipsView.fadeOutActiveTips();
        }
        if (closeIv != null) {
            FrameLayout.LayoutParams closeLayoutParams = (FrameLayout.LayoutParams) closeIv.getLayoutParams();
            if (isPortrait) {
                closeLayoutParams.topMargin = statusBarHeight;
            } else {
                closeLayoutParams.topMargin = 0;
            }
            closeIv.setLayoutParams(closeLayoutParams);
        }
    }

    /**
     * On top of the layout, it performs two one-shot tasks: restoring a stored speed without a
     * toast, and storing the play timestamp after a possible volume fade. Both flags are cleared
     * so later playing states skip them.
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(mTopContainer, showTopView ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(mBackButton, showTopView ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(mTitleTextView, showTopView ? View.VISIBLE : View.INVISIBLE);
        if (isFullScreen && !isPortraitVideo) {
            setViewShowState(mTitleRight, View.VISIBLE);
        } else {
            setViewShowState(mTitleRight, View.INVISIBLE);
        }
        if (isFullScreen && isPortraitVideo) {
            setViewShowState(mOperaPortraitLayout, View.VISIBLE);
        } else {
            setViewShowState(mOperaPortraitLayout, View.GONE);
        }
        setViewShowState(mStartButton, View.VISIBLE);
        setViewShowState(mBottomContainer, View.VISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mVideoMaskView, View.VISIBLE);
        updatePlayPauseIcons();
        if (restoreSpeed) {
            if (videoInfo != null && videoInfo.videoSpeed > 0) {
                applySpeed(videoInfo.videoSpeed, false);
            }
            restoreSpeed = false;
        }
        if (needSaveHistory) {
            recordPlayTimestamp();
            needSaveHistory = false;
        }
        if (videoStatusListener != null) {
            videoStatusListener.onStatePlaying();
        }
    }

    /**
     * The base loading spinner is hidden, and the bottom bar is shown only in entered mode.
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mTopContainer, showTopView ? View.VISIBLE : View.INVISIBLE);
        setViewShowState(mBottomContainer, !isEnter ? View.GONE : View.VISIBLE);
        setViewShowState(mOperaPortraitLayout, View.GONE);
        setViewShowState(mLoadingProgressBar, View.INVISIBLE);
    }

    /**
     * The large end screen appears in full screen, or in entered mode for sources other than 6009.
     * Otherwise source 6009 shows the small end card on the background image, fitted to portrait
     * or landscape, and reports the first recommendation. The landscape end screen is then hidden
     * and portrait requested.
     */
    public void onCompletionUi() {
        boolean showEnding = isFullScreen || (isEnter && fromSource != 6009);

        if (showEnding) {
            showEndingLayout();
        } else {
            if (fromSource == 6009) {
                ViewUtils.setVisibility(View.VISIBLE, mVideoEndLayoutSmall, imageLayout);
                ViewUtils.setVisibility(View.VISIBLE, bgImage);
                if (bgImage != null) {
                    if (isPortraitVideo) {
                        bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    } else {
                        bgImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                }
                if (ObjectUtils.isNotEmpty(recommendList)) {
                    reportRecommendExposure(recommendList.get(0), 0);
                }
            }
            ViewUtils.setVisibility(View.GONE, mVideoEndLandLayout);
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ViewUtils.setVisibility(View.GONE, net4gLayout, errorLayout);
    }

    /**
     * Only when both the view flag and the actual screen are landscape, and a first recommendation
     * exists. After the tip is shown, the controls are brought up with changeUiToPlayingShow.
     */
    public void showRecommendTip() {
        if (isPortrait) return;
        if (ScreenUtils.isPortrait()) return;
        if (mVideoTipsView == null) return;
        if (ObjectUtils.isEmpty(recommendList)) {
            return;
        }
        FeedItem recommendItem = recommendList.get(0);
        if (recommendItem == null) return;
        VideoTipsData data = new VideoTipsData();
        data.content = recommendItem.title;
        data.id = recommendItem.getAid();
        data.type = 3;
        data.feedItem = recommendItem;
        mVideoTipsView.showTip(data);
        changeUiToPlayingShow();
    }

    /**
     * 200 ms after attaching, and only if VideoPlayerManager still treats this view and URL as the
     * playing player, the orientation is handed back to the user.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartTimerTask();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isPlaying = isPlayingOrPaused() && VideoPlayerManager.getInstance().isPlayPlayer(VideoPlayerNormal.this, mOriginUrl);
                if (isPlaying) {
                    setLandscape();
                }
            }
        }, 200);
    }

    /**
     * Completion also releases a quality switch still in progress.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        releaseGSYPlayer();
    }

    /**
     * The base handles its own views first. For source 6009, the full-screen button toggles full
     * screen based on the current screen. Portrait videos from other sources go through the
     * transitions manager, and landscape videos force landscape.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.galnera.R.id.iv_full_screen: {
                if (fromSource == 6009) {
                    isOrientationUser = false;
                    toggleFullscreen(ScreenUtils.isPortrait());
                    break;
                }
                if (isPortraitVideo) {
                    if (transitionsManager != null && !transitionsManager.isFullScreen()) {
                        transitionsManager.changeScreen(true);
                    }
                    break;
                }
                isOrientationUser = false;
                if (transitionsManager != null) {
                    transitionsManager.setCanOrientationUser(false);
                }
                setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                break;
            }
            case com.galnera.R.id.iv_close: {
                if (activity != null) {
                    activity.finish();
                }
                break;
            }
            case com.galnera.R.id.net4g_button: {
                ViewUtils.setVisibility(View.GONE, closeIv, net4gLayout);
                if (net4gListener != null) {
                    net4gListener.onClick();
                }
                if (trackListener != null) {
                    trackListener.onPlayRequested();
                }
                break;
            }
            case com.galnera.R.id.net4g_button_month: {
                // Stores the current month so checkNetworkState stops prompting until the month
                // changes, then continues like the one-time button.
                PersistenceUtils.setVideo4gMonthTips(String.valueOf(Calendar.getInstance().get(Calendar.MONTH)));
                ViewUtils.setVisibility(View.GONE, closeIv, net4gLayout);
                if (net4gListener != null) {
                    net4gListener.onClick();
                }
                if (trackListener != null) {
                    trackListener.onPlayRequested();
                }
                break;
            }
            case com.galnera.R.id.error_button: {
                // Source 6009 retries through the network gate. Other sources hide the error view
                // and leave the retry to the host's listener.
                if (fromSource == 6009) {
                    startIfAllowed();
                    break;
                }
                ViewUtils.setVisibility(View.GONE, errorLayout);
                if (net4gListener != null) {
                    net4gListener.onClick();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Handler for the ButterKnife-bound controls. The praise entries only report and log an event.
     * Collection reports before checking login. Each share entry calls its ShareHelper method and
     * closes the panel. The author entries open the profile for a valid uid. The replay entries
     * skip the mute tip and restart through the network gate.
     */
    @OnClick({2131297514, 2131297358, 2131298668, 2131298667, 2131300212, 2131300207, 2131300210, 2131300211,
            2131300209, 2131298918, 2131298895, 2131298906, 2131298915, 2131298919, 2131298896, 2131298907, 2131298916,
            2131298591, 2131300076, 2131297861, 2131300050, 2131299955, 2131297862, 2131300055, 2131299957, 2131300048,
            2131296400, 2131296728, 2131297366, 2131296401, 2131296729, 2131296402, 2131296730, 2131298901})
    public void onClickView(View view) {
        switch (view.getId()) {
            case com.galnera.R.id.agree_layout:
            case com.galnera.R.id.agree_layout_portrait:
            case com.galnera.R.id.agree_layout_land:
                checkArticleAid();
                reportAgreeClick();
                UMEvent.eventMap(App.getContext(), "app_video", "横屏-点赞");
                break;
            case com.galnera.R.id.collection_layout:
            case com.galnera.R.id.collection_layout_portrait:
            case com.galnera.R.id.collection_layout_land:
                reportCollectionClick();
                UMEvent.eventMap(App.getContext(), "app_video", "横屏-收藏");
                if (!LoginManager.checkLogin(activity)) {
                    Toasts.showShort(com.galnera.R.string.login_favorite);
                    return;
                }
                toggleCollection();
                break;
            case com.galnera.R.id.image_share:
                showShareDialogLayout();
                reportShareClick();
                break;
            case com.galnera.R.id.share_layout_portrait:
                showSharePreviewDialog();
                reportShareClick();
                break;
            case com.galnera.R.id.iv_back_land:
                onBackLandClick();
                break;
            case com.galnera.R.id.share_weixin_detail:
            case com.galnera.R.id.share_weixin_detail_land:
            case com.galnera.R.id.video_share_land_wechat:
                if (shareHelper != null) {
                    shareHelper.shareWechat();
                }
                hideShareDialog();
                UMEvent.eventMap(App.getContext(), "app_video", "横屏分享微信分享");
                break;
            case com.galnera.R.id.share_qq_detail:
            case com.galnera.R.id.share_qq_detail_land:
            case com.galnera.R.id.video_share_land_qq:
                if (shareHelper != null) {
                    shareHelper.shareQq();
                }
                hideShareDialog();
                UMEvent.eventMap(App.getContext(), "app_video", "横屏分享QQ分享");
                break;
            case com.galnera.R.id.share_circle_detail:
            case com.galnera.R.id.share_circle_detail_land:
            case com.galnera.R.id.video_share_land_circle:
                if (shareHelper != null) {
                    shareHelper.shareMoments();
                }
                hideShareDialog();
                UMEvent.eventMap(App.getContext(), "app_video", "横屏分享微信朋友圈分享");
                break;
            case com.galnera.R.id.share_weibo_detail:
            case com.galnera.R.id.share_weibo_detail_land:
            case com.galnera.R.id.video_share_land_sina:
                if (shareHelper != null) {
                    shareHelper.shareWeibo();
                }
                hideShareDialog();
                UMEvent.eventMap(App.getContext(), "app_video", "横屏分享微博分享");
                break;
            case com.galnera.R.id.video_share_land_more:
                if (shareHelper != null) {
                    shareHelper.shareMore();
                }
                hideShareDialog();
                break;
            case com.galnera.R.id.recommend_image_layout:
            case com.galnera.R.id.tv_video_recommend_title:
                if (ObjectUtils.isNotEmpty(recommendList)) {
                    onRecommendItemClick(recommendList.get(0), 0);
                }
                break;
            case com.galnera.R.id.iv_user_image:
            case com.galnera.R.id.iv_user_image_land:
            case com.galnera.R.id.tv_user_name:
            case com.galnera.R.id.tv_user_name_land:
            case com.galnera.R.id.tv_user_desc_land:
                if (articleContent != null && articleContent.user_info != null) {
                    String uid = articleContent.user_info.getUid();
                    if (articleContent.user_info.uidIsValid()) {
                        UserCenterActivity.launchActivity(activity, uid);
                    }
                }
                reportAuthorInfoClick();
                break;
            case com.galnera.R.id.tv_subscribe:
            case com.galnera.R.id.tv_subscribe_land:
                followAuthorIfLogin();
                reportAuthorFollowClick();
                break;
            case com.galnera.R.id.resume_button_small:
            case com.galnera.R.id.resume_button_land:
                muteTipEnabled = false;
                startIfAllowed();
                if (trackListener != null) {
                    trackListener.onPlayRequested();
                }
                reportReplayClick();
                break;
            default:
                break;
        }
    }

    /**
     * Also releases a quality switch still in progress.
     */
    @Override
    public void onCompletion() {
        super.onCompletion();
        releaseGSYPlayer();
    }

    /**
     * 200 ms after detaching, if the screen is portrait and this view is still the playing player,
     * portrait is requested. That locks portrait and cancels a pending rotation check.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        postDelayed(new Runnable() {
            @Override
            public void run() {
                boolean isPlaying = ScreenUtils.isPortrait() && VideoPlayerManager.getInstance().isPlayPlayer(VideoPlayerNormal.this, mOriginUrl);
                if (isPlaying) {
                    requestPortrait();
                }
            }
        }, 200);
    }

    /**
     * For user drags, the shown time is progress% of the duration: 40 on a 150000 ms video gives
     * 60000 ms, which becomes "01:00".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        super.onProgressChanged(seekBar, progress, fromUser);
        if (fromUser) {
            int duration = getDuration();
            int seekTime = (int) (seekBar.getProgress() * duration / 100f);
            String seekTimeStr = CommonUtil.stringForTime(seekTime);
            String totalTimeStr = CommonUtil.stringForTime(duration);
            showSeekProgress(seekTimeStr, totalTimeStr);
        }
        if (trackListener != null && fromUser) {
            trackListener.onProgressChanged(progress);
        }
    }

    @Override
    public void onSeekComplete() {
        super.onSeekComplete();
        if (trackListener != null) {
            trackListener.onSeekComplete();
        }
    }

    /**
     * The track listener is told before the base starts tracking.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (trackListener != null) {
            trackListener.onTrackingTouch(true);
        }
        super.onStartTrackingTouch(seekBar);
    }

    /**
     * For a missing or finished video, it returns before the base, so no seek happens and the tips
     * stay as they are.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoInfo == null || videoInfo.playComplete) {
            return;
        }
        if (trackListener != null) {
            trackListener.onTrackingTouch(false);
        }
        super.onStopTrackingTouch(seekBar);
        hideProgressTips();
        reportProgressClick();
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        // Otherwise the cover is hidden as soon as a surface update arrives for a view with a real
        // size.
        super.onSurfaceUpdated(surface);
        // A measured size of exactly 1×1 keeps mThumbImageViewLayout visible. Any real size hides it once a surface
        // update arrives.
        if (getMeasuredW() == 1 && getMeasuredH() == 1) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() != View.VISIBLE) {
                mThumbImageViewLayout.setVisibility(View.VISIBLE);
            }
            return;
        }
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The no-argument resume seeks back to the saved position first.
     */
    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    /**
     * Replaces the base dismissal. The tips fade, and the gesture events are sent once per drag
     * before the flag is cleared.
     */
    @Override
    protected void dismissProgressDialog() {
        hideProgressTips();
        if (seekByGesture && trackListener != null) {
            trackListener.onSeekGestureEnd();
        }
        if (seekByGesture) {
            reportVideoClick();
        }
        seekByGesture = false;
    }

    /**
     * The layout params must be FrameLayout.LayoutParams, or the cast throws.
     */
    public void setLayoutSize(int width, int height) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    /**
     * Also hides the title-right group, the portrait column and the mask, which the base does not
     * know about.
     */
    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        setViewShowState(mTitleRight, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mOperaPortraitLayout, View.GONE);
        setViewShowState(mVideoMaskView, View.GONE);
    }

    /**
     * Gives up the focus taken in requestAudioFocus, using the same base listener.
     */
    public void abandonAudioFocus() {
        if (mAudioManager != null && onAudioFocusChangeListener != null) {
            mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        }
    }

    /**
     * Missing dimensions are read by decoding only the file's bounds, which fills outWidth and
     * outHeight without loading pixels. Tall covers fill the screen. Others get a 16:9 height from
     * the screen width, 1080 px giving 607, and a width scaled by the ratio.
     */
    public void showCoverImage(String path) {
        if (coverImage == null || videoInfo == null || TextUtils.isEmpty(path)) {
            return;
        }
        ImageOptions options = new ImageOptions().placeholder(com.galnera.R.color.balack).error(com.galnera.R.color.balack).scaleType(ImageOptions.SCALE_CENTER_CROP);
        try {
            if (videoInfo.height == 0 || videoInfo.width == 0) {
                BitmapFactory.Options optionsImage = new BitmapFactory.Options();
                optionsImage.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, optionsImage);
                videoInfo.height = optionsImage.outHeight;
                videoInfo.width = optionsImage.outWidth;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
            float videoRatio = videoInfo.height / videoInfo.width;
            int minHeight = (int) (ScreenUtils.getScreenWidth() / 16.0f * 9.0f);
            if (videoInfo.height > videoInfo.width) {
                layoutParams.width = ScreenUtils.getScreenWidth();
                layoutParams.height = ScreenUtils.getScreenHeight();
            } else {
                layoutParams.width = (int) (minHeight / videoRatio);
                layoutParams.height = minHeight;
            }
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            coverImage.setLayoutParams(layoutParams);
            ImageLoader.displayImage(activity, coverImage, path, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call queues another message, so repeated calls run autoRotate once each.
     */
    public void scheduleRotationCheck() {
        if (orientationHandler != null) {
            orientationHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Full screen hides the system bars and stops fitting system windows, and leaving does the
     * reverse. Without an ImmersionBar set by the host, nothing changes.
     */
    public void setBarHide(boolean hide) {
        if (hide) {
            if (immersionBar != null) {
                immersionBar.hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).init();
            }
        } else {
            if (immersionBar != null) {
                immersionBar.hideBar(BarHide.FLAG_SHOW_BAR).fitsSystemWindows(true).init();
            }
        }
    }

    /**
     * Null clears videoInfo and stops. Otherwise setVideoInfo also records whether the video is
     * vertical before setupVideo uses it.
     */
    public void setData(VideoInfo entity) {
        videoInfo = entity;
        if (entity == null) return;
        setVideoInfo(entity);
        setupVideo();
    }

    /**
     * Entered mode is set before the source checks. Source 6009 only hides the top bar, and 6110
     * stops there. Other sources switch bars, full-screen state, top views and layout together,
     * then apply either the portrait-video or landscape margins.
     */
    public void setEnter(boolean isEnter) {
        this.isEnter = isEnter;
        setEnterClick();
        if (fromSource == 6009) {
            setShowTopView(false);
            return;
        }
        if (fromSource == 6110) {
            return;
        }
        setBarHide(this.isEnter);
        setFullScreen(this.isEnter);
        setTopViewsVisible(this.isEnter);
        setFullscreenLayout(this.isEnter);
        if (this.isEnter) {
            if (isPortraitVideo) {
                setLayoutParamsPortraitVideo(true);
            } else {
                updateLayoutMargins();
            }
            hideAllWidget();
        } else {
            if (isPortraitVideo) {
                setLayoutParamsPortraitVideo(false);
            }
            scheduleResetBottomMargin();
            // 移除被点击的item
            removeRecommendFromList();
            setClickRecommendVideoInList(false);
            setClickRecommendVideoInListAid("");
        }
        // The cover starts playback on tap only outside entered mode.
        setThumbPlay(!this.isEnter);
    }

    /**
     * Null is ignored, so the previous item and its views remain.
     */
    public void setFeedItem(FeedItem feedItem) {
        if (feedItem == null) return;
        this.feedItem = feedItem;
        convertFeedToContent(feedItem);
    }

    /**
     * Call before setData: setupVideo and many UI paths read fromSource.
     */
    public void setFrom(int from) {
        this.fromSource = from;
        updateFromSource();
    }

    /**
     * Besides the icon, the button's handler changes: the narrow icon calls the close listener,
     * and the full-screen icon goes to onClick.
     */
    public void setFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        if (fullScreenIv == null) {
            return;
        }
        if (isFullScreen) {
            fullScreenIv.setImageResource(com.galnera.R.drawable.icon_narrow);
            fullScreenIv.setOnClickListener(v -> onFullScreenNarrowClick(v));
        } else {
            fullScreenIv.setImageResource(com.galnera.R.drawable.ic_video_full_screen);
            fullScreenIv.setOnClickListener(this);
        }
    }

    /**
     * Landscape videos are ignored. Full screen for portrait videos pads the top bar by the status
     * bar and lifts the bottom bar by the navigation bar plus 16 dp: a 126 px navigation bar at 3x
     * density gives 126 + 48 = 174 px.
     */
    public void setLayoutParamsPortraitVideo(boolean fullscreen) {
        if (!isPortraitVideo) return;
        if (fullscreen) {
            ViewUtils.setVisibility(View.GONE, fullScreenIv, mTitleRight, mBottomSpace1, mBottomSpace2, mBottomSpace3, mBottomSpace4, mBottomSpace5);
            changeUiToPlayingShow();
        } else {
            ViewUtils.setVisibility(View.GONE, mOperaPortraitLayout);
            ViewUtils.setVisibility(View.VISIBLE, fullScreenIv);
        }
        int verticalPaddingLeft = ConvertUtils.dp2px(6);
        int verticalPaddingRight = ConvertUtils.dp2px(14);
        int verticalPaddingBottom = ConvertUtils.dp2px(16);
        if (mBottomContainer != null) {
            RelativeLayout.LayoutParams bottomLayoutParams = (RelativeLayout.LayoutParams) mBottomContainer.getLayoutParams();
            if (fullscreen) {
                bottomLayoutParams.leftMargin = verticalPaddingLeft;
                bottomLayoutParams.rightMargin = verticalPaddingRight;
                bottomLayoutParams.bottomMargin = navigationBarHeight + verticalPaddingBottom;
            } else {
                bottomLayoutParams.leftMargin = 0;
                bottomLayoutParams.rightMargin = 0;
                bottomLayoutParams.bottomMargin = 0;
            }
            mBottomContainer.setLayoutParams(bottomLayoutParams);
        }
        if (mTopContainer != null) {
            RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) mTopContainer.getLayoutParams();
            if (fullscreen) {
                topLayoutParams.leftMargin = verticalPaddingLeft;
                topLayoutParams.rightMargin = verticalPaddingRight;
                topLayoutParams.topMargin = statusBarHeight;
            } else {
                topLayoutParams.leftMargin = 0;
                topLayoutParams.rightMargin = 0;
                topLayoutParams.topMargin = 0;
            }
            mTopContainer.setLayoutParams(topLayoutParams);
        }
        if (mVideoTipsView != null) {
            RelativeLayout.LayoutParams tipsLayoutParams = (RelativeLayout.LayoutParams) mVideoTipsView.getLayoutParams();
            if (fullscreen) {
                tipsLayoutParams.bottomMargin = ConvertUtils.dp2px(44) + navigationBarHeight;
            } else {
                tipsLayoutParams.bottomMargin = ConvertUtils.dp2px(44);
            }
            mVideoTipsView.setLayoutParams(tipsLayoutParams);
            mVideoTipsView.fadeOutActiveTips();
        }
        if (mVideoEndLandLayout != null) {
            RelativeLayout.LayoutParams endLandLayoutParams = (RelativeLayout.LayoutParams) mVideoEndLandLayout.getLayoutParams();
            endLandLayoutParams.topMargin = 0;
            endLandLayoutParams.leftMargin = 0;
            endLandLayoutParams.rightMargin = 0;
            mVideoEndLandLayout.setLayoutParams(endLandLayoutParams);
        }
        if (closeIv != null) {
            FrameLayout.LayoutParams closeLayoutParams = (FrameLayout.LayoutParams) closeIv.getLayoutParams();
            if (fullscreen) {
                closeLayoutParams.topMargin = statusBarHeight;
            } else {
                closeLayoutParams.topMargin = 0;
            }
            closeIv.setLayoutParams(closeLayoutParams);
        }
    }

    /**
     * Records the orientation, then recomputes every margin from it.
     */
    public void setOnScreenConfigurationChanged(boolean isPortrait) {
        setIsPortrait(isPortrait);
        updateLayoutMargins();
    }

    /**
     * true hands orientation to the user. Otherwise full screen forces landscape and small mode
     * forces portrait.
     */
    public void setRotationSwitch(boolean isTouchWigetFull) {
        if (isTouchWigetFull) {
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } else if (isFullScreen) {
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Shows or hides the top container with the back button and title.
     */
    public void setShowTopView(boolean show) {
        showTopView = show;
        getTopContainer().setVisibility(showTopView ? View.VISIBLE : View.INVISIBLE);
        getBackButton().setVisibility(showTopView ? View.VISIBLE : View.INVISIBLE);
        getTitleTextView().setVisibility(!showTopView ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Can hide the top container but never shows it, leaving that to the changeUiTo* methods.
     */
    public void setShowTopViewFlag(boolean show) {
        showTopView = show;
        getBackButton().setVisibility(showTopView ? View.VISIBLE : View.INVISIBLE);
        getTitleTextView().setVisibility(!showTopView ? View.INVISIBLE : View.VISIBLE);
        if (!showTopView) {
            getTopContainer().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Derives isPortraitVideo from the video, so it must run before any layout that branches on
     * it.
     */
    public void setVideoInfo(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
        if (videoInfo != null) {
            setPortraitVideo(videoInfo.isVertical());
        }
    }

    /**
     * Sets the player and cache factories that decide how all players are created. Casts the
     * context to the activity and reads notch and bar heights once. bindViews must follow
     * ButterKnife.bind. The cover shows and listens for taps only in the initial (-1), normal or
     * error state.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        ButterKnife.bind(this);
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
        com.shuyu.gsyvideoplayer.cache.CacheFactory.setCacheManager(com.shuyu.gsyvideoplayer.cache.ProxyCacheManager.class);
        activity = (com.trello.rxlifecycle.components.support.RxAppCompatActivity) context;
        com.trello.rxlifecycle.components.support.RxAppCompatActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
        hasNotch = ImmersionBar.hasNotchScreen(topActivity == null ? activity : topActivity);
        statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        navigationBarHeight = AppUtils.getNavigationBarHeight(activity);
        bindViews();
        bindEvents();
        setIsTouchWiget(true);
        boolean showCover = mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR);
        if (showCover) {
            mThumbImageViewLayout.setVisibility(View.VISIBLE);
            mThumbImageViewLayout.setOnClickListener(v -> onCoverClick(v));
        }
        mBottomProgressBar.setProgressDrawable(ContextCompat.getDrawable(getContext(), ThemeUtils.getResId(context, com.galnera.R.drawable.seekbar_holo_light)));
    }

    /**
     * Only a playing video pauses. delay requests portrait 300 ms later.
     */
    public void pauseAndRestore(boolean delay) {
        if (!isPlaying()) return;
        onVideoPause();
        if (delay) {
            postDelayed(this::requestPortrait, 300);
        }
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(mOperaPortraitLayout, View.GONE);
    }

    /**
     * Passes "doc" as the share type and appends a fixed image query suffix to the picture URL.
     * The description is run through Utils.subString first.
     */
    public void initShareHelper(Activity activity, String shareTitle, String shareUrl, String shareDesc, String sharePic) {
        shareHelper = new ShareHelper(activity).setShareData(shareTitle, shareUrl, "doc", sharePic + "?imageView2/1/w/320/h/180", Utils.subString(shareDesc));
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(mTitleRight, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mOperaPortraitLayout, View.GONE);
    }

    /**
     * Releases the player before hiding the landscape end screen and the bottom progress bar.
     */
    public void dismissEndingLayout() {
        release();
        setViewShowState(mBottomProgressBar, View.GONE);
        ViewUtils.setVisibility(View.GONE, mVideoEndLandLayout);
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mTitleRight, View.INVISIBLE);
        setViewShowState(mBottomProgressBar, View.INVISIBLE);
        setViewShowState(mOperaPortraitLayout, View.GONE);
        setViewShowState(mVideoMaskView, View.GONE);
    }

    /**
     * The show type and mute setting are global and are reset even when videoInfo is null.
     * Controls hide after 3000 ms. The stream URL is chosen for the current network, with caching
     * on. Looping is on only for source 6110.
     */
    public void setupVideo() {
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        GSYVideoManager.instance().setNeedMute(false);
        if (videoInfo == null) return;

        if (fromSource == 6110) {
            showCoverImage(videoInfo.pic_path);
        }

        setDismissControlTime(3000);
        setUp(videoInfo.getVideoLinkSuitForNetwork(), true, null, null, "");
        getTitleTextView().setText(TextUtils.isEmpty(videoInfo.title) ? "" : videoInfo.title);
        getTitleTextView().setVisibility(showTopView ? VISIBLE : GONE);
        getBackButton().setVisibility(showTopView ? VISIBLE : GONE);

        // 设置返回按键功能
        getBackButton().setOnClickListener(v -> onBackClick(v));

        setAutoFullWithSize(false);
        setNeedShowWifiTip(false);
        setReleaseWhenLossAudio(false);
        // 设置是否循环播放
        setLooping(false);
        if (fromSource == 6110) {
            setLooping(true);
        }
        setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // The progress is saved before playTime is reset to 0, so the history keeps where
                // playback ended while the next start begins at 0.
                saveProgress();
                if (videoInfo != null) {
                    videoInfo.playComplete = true;
                    videoInfo.playTime = 0;
                }
                onCompletionUi();
                if (trackListener != null) {
                    trackListener.onAutoComplete();
                }
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                if (videoInfo != null) {
                    videoInfo.playComplete = false;
                }
                if (trackListener != null) {
                    trackListener.onPrepared();
                }
                // Re-arms the recommendation tip for this run.
                setPlayOverEvent(true);
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                if (trackListener != null) {
                    trackListener.onPlayStateChanged(true);
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                super.onClickStartIcon(url, objects);
                if (videoStatusCallback != null) {
                    videoStatusCallback.onPlayStateChanged(true);
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                if (videoStatusCallback != null) {
                    videoStatusCallback.onPlayStateChanged(true);
                }
                if (trackListener != null) {
                    trackListener.onPlayStateChanged(false);
                }
            }
        });
        // Routes every progress tick to onProgressUpdate.
        setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> onProgressUpdate(progress, secProgress, currentPosition, duration));
    }

    /**
     * Source 6109's full-screen activity just finishes. Otherwise the end screen is laid out for
     * portrait or landscape video, landscape videos report each recommended item, and a landscape
     * video requests user landscape orientation.
     */
    public void showEndingLayout() {
        if (fromSource == 6110) {
            if (activity instanceof VideoPlayerFullActivity) {
                activity.finish();
            }
            return;
        }
        ViewUtils.setVisibility(View.VISIBLE, mVideoEndLandLayout, imageLayout, bgImage);
        ViewUtils.setVisibility(View.GONE, mVideoEndLayoutSmall);
        if (mVideoTipsView != null) {
            mVideoTipsView.fadeOutActiveTips();
        }
        if (isPortraitVideo) {
            ViewUtils.setVisibility(View.GONE, mRecommendListLayout);
            if (mEndLandTopLayout != null) {
                int marginTop = ConvertUtils.dp2px(19);
                FrameLayout.LayoutParams endLandTopLayoutParams = (FrameLayout.LayoutParams) mEndLandTopLayout.getLayoutParams();
                endLandTopLayoutParams.gravity = Gravity.START;
                // Notched screens push the top row below the status bar, and others use a 19 dp
                // margin.
                endLandTopLayoutParams.topMargin = hasNotch ? statusBarHeight : marginTop;
                endLandTopLayoutParams.leftMargin = ConvertUtils.dp2px(6);
                endLandTopLayoutParams.rightMargin = ConvertUtils.dp2px(16);
                mEndLandTopLayout.setLayoutParams(endLandTopLayoutParams);
            }
            if (mVideoShareLandLayout != null) {
                FrameLayout.LayoutParams shareLandLayoutParams = (FrameLayout.LayoutParams) mVideoShareLandLayout.getLayoutParams();
                shareLandLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                shareLandLayoutParams.bottomMargin = ConvertUtils.dp2px(90);
                shareLandLayoutParams.leftMargin = 0;
                shareLandLayoutParams.rightMargin = 0;
                mVideoShareLandLayout.setLayoutParams(shareLandLayoutParams);
            }
        } else {
            if (mEndLandTopLayout != null) {
                FrameLayout.LayoutParams endLandTopLayoutParams = (FrameLayout.LayoutParams) mEndLandTopLayout.getLayoutParams();
                endLandTopLayoutParams.gravity = Gravity.START;
                endLandTopLayoutParams.topMargin = ConvertUtils.dp2px(5);
                endLandTopLayoutParams.leftMargin = ConvertUtils.dp2px(16);
                endLandTopLayoutParams.rightMargin = ConvertUtils.dp2px(358);
                mEndLandTopLayout.setLayoutParams(endLandTopLayoutParams);
            }
            if (mVideoShareLandLayout != null) {
                FrameLayout.LayoutParams shareLandLayoutParams = (FrameLayout.LayoutParams) mVideoShareLandLayout.getLayoutParams();
                shareLandLayoutParams.gravity = Gravity.END;
                shareLandLayoutParams.topMargin = ConvertUtils.dp2px(5);
                shareLandLayoutParams.rightMargin = ConvertUtils.dp2px(20);
                mVideoShareLandLayout.setLayoutParams(shareLandLayoutParams);
            }
            if (mRecommendAdapter != null && ObjectUtils.isNotEmpty(mRecommendAdapter.getData())) {
                for (int i = 0; i < mRecommendAdapter.getData().size(); i++) {
                    reportRecommendExposure(mRecommendAdapter.getData().get(i), i);
                }
            }
        }
        if (!isPortraitVideo) {
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        }
        // 8 秒后自动播放第一个推荐视频
        ValueAnimator countdownAnimator = ValueAnimator.ofFloat(0f, 1f);
        countdownAnimator.setDuration(8000);
        countdownAnimator.setInterpolator(new LinearInterpolator());
        countdownAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Auto-play happens only in landscape with a recommendation present, and only if
                // the state is still auto-complete. A replay or release during the eight seconds
                // changes that state and stops it.
                if (isPortraitVideo || isPortrait) return;
                if (!ScreenUtils.isLandscape()) return;
                if (ObjectUtils.isEmpty(recommendList)) return;
                FeedItem recommendItem = recommendList.get(0);
                if (recommendItem == null) return;
                if (isAutoComplete()) {
                    playRecommendItem(recommendItem, true, true, 0);
                }
            }
        });
        countdownAnimator.start();
    }

    /**
     * 从暂停状态下切回播放状态
     *
     * @param isUserResume 是否需要先 seek 到暂停时的位置
     */
    @Override
    public void onVideoResume(boolean isUserResume) {
        // Only a paused player with a saved position above 0 resumes. The position is cleared
        // after start, so a later resume does not seek back to it.
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            try {
                if (mCurrentPosition > 0 && getGSYVideoManager() != null) {
                    if (isUserResume) {
                        getGSYVideoManager().seekTo(mCurrentPosition);
                    }
                    getGSYVideoManager().start();
                    setStateAndUi(CURRENT_STATE_PLAYING);
                    mCurrentPosition = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cover taps only notify the host.
     */
    private void onCoverClick(View v) {
        notifyPlayerClick();
    }

    private void onBackClick(View v) {
        handleBack();
    }

    /**
     * The horizontal and vertical speed entries map their position straight to speedIndex, 1 to 6,
     * through setVideoSpeed, which shows the toast.
     */
    private void onHorizontalSpeed1Click(View v) {
        setVideoSpeed(1);
    }

    private void onHorizontalSpeed2Click(View v) {
        setVideoSpeed(2);
    }

    private void onHorizontalSpeed3Click(View v) {
        setVideoSpeed(3);
    }

    private void checkArticleAid() {
        if (articleContent != null) {
            TextUtils.isEmpty(articleContent.aid);
        }
    }

    private void onHorizontalSpeed4Click(View v) {
        setVideoSpeed(4);
    }

    private void onHorizontalSpeed5Click(View v) {
        setVideoSpeed(5);
    }

    private void onHorizontalSpeed6Click(View v) {
        setVideoSpeed(6);
    }

    private void onVerticalSpeed1Click(View v) {
        setVideoSpeed(1);
    }

    private void onVerticalSpeed2Click(View v) {
        setVideoSpeed(2);
    }

    private void onVerticalSpeed3Click(View v) {
        setVideoSpeed(3);
    }

    private void onVerticalSpeed4Click(View v) {
        setVideoSpeed(4);
    }

    private void onVerticalSpeed5Click(View v) {
        setVideoSpeed(5);
    }

    private void onVerticalSpeed6Click(View v) {
        setVideoSpeed(6);
    }

    /**
     * The small play button uses the base start-icon handling, which toggles play and pause.
     */
    private void onPlayPauseSmallClick(View v) {
        clickStartIcon();
    }

    private void onQualityClick(View v) {
        showQualityMenu();
    }

    private void onQuality1Click(View v) {
        setVideoQuality(1);
    }

    /**
     * Reapplies the completion UI when full screen is left after the video ended.
     */
    private void showCompletionUi() {
        onCompletionUi();
    }

    private void onQuality2Click(View v) {
        setVideoQuality(2);
    }

    private void onQuality3Click(View v) {
        setVideoQuality(3);
    }

    private void onSpeedTvClick(View v) {
        onSpeedClick();
    }

    /**
     * Installed by setEnterClick for entered mode.
     */
    private void onEnterViewClick(View v) {
        handleFullscreenExit();
    }

    private void onShareClick(View view) {
        showShareFullscreenDialog();
    }

    /**
     * Restores the bars that match the current full-screen state.
     */
    private void onShareDialogDismiss(DialogInterface dialog) {
        updateBarVisibility();
    }

    private void setVideoSpeed(int index) {
        applySpeed(index, true);
    }

    /**
     * Hides both end screens, the background and the network prompts once the network check
     * passes.
     */
    private void hideEndViews() {
        ViewUtils.setVisibility(View.GONE, mVideoEndLayoutSmall, mVideoEndLandLayout, imageLayout, net4gLayout, errorLayout);
    }

    /**
     * The activity context must be an Activity, or the cast throws.
     */
    public void clearKeepScreenOn() {
        ((Activity) getActivityContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onClickUiToggle() {
        super.onClickUiToggle();
    }

    public boolean isClickRecommendInList() {
        return clickRecommendInList;
    }

    public boolean isRecommendSource() {
        return fromSource == 6009;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    /**
     * True only in the base auto-complete state, not after a manual stop.
     */
    public boolean isAutoComplete() {
        return mCurrentState == CURRENT_STATE_AUTO_COMPLETE;
    }

    public boolean isPausedState() {
        return mCurrentState == CURRENT_STATE_PAUSE;
    }

    public boolean isPlayingOrPaused() {
        return isPlaying() || isPausedState();
    }

    /**
     * Any state above 0 except auto-complete counts, including preparing and buffering.
     */
    public boolean isInPlayback() {
        return mCurrentState > 0 && mCurrentState != CURRENT_STATE_AUTO_COMPLETE;
    }

    public boolean isPlayOverEvent() {
        return playOverEvent;
    }

    public boolean isRelease() {
        return isRelease;
    }

    public void resetVideo() {
        release();
    }

    /**
     * A video that played to its end while full screen is reset when full screen is left, so the
     * item shows its cover again.
     */
    public void checkResetVideoStatus() {
        if (isPlayComplete()) {
            resetVideo();
        }
    }

    public boolean isPlayComplete() {
        return videoInfo != null && videoInfo.playComplete;
    }

    public void onPlayerReset() {
    }

    public void setKeepScreenOn() {
        ((Activity) getActivityContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public void loadArticle() {
        loadArticleContent();
    }

    @Override
    protected void showWifiDialog() {
    }

    public void onPlayerReady() {
    }

    /**
     * Re-applies bar hiding from the current full-screen flag after a menu or dialog closes.
     */
    public void updateBarVisibility() {
        setBarHide(isFullScreen());
    }

    @Override
    protected void prepareVideo() {
        super.prepareVideo();
    }

    public void resumePlaybackNow() {
        resumePlayback(false);
    }

    public void onRecommendItemClick(FeedItem feedItem, int position) {
        playRecommendItem(feedItem, true, false, position);
    }

    public void markNeedSaveHistory() {
        needSaveHistory = true;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public View getBottomContainer() {
        return mBottomContainer;
    }

    public String getClickRecommendVideoInListAid() {
        return clickRecommendAid;
    }

    public ImageView getCoverImage() {
        return coverImage;
    }

    @Override
    public int getLayoutId() {
        return com.galnera.R.layout.video_layout_common;
    }

    public View getPlayTextView() {
        return mStartButton;
    }

    public View getTopContainer() {
        return mTopContainer;
    }

    public TextView getTotalTimeTextView() {
        return mTotalTimeTextView;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    public FrameLayout getVideoMaskView() {
        return mVideoMaskView;
    }

    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
    }

    /**
     * Routed through setVideoRequestedOrientation, so a pending rotation check is cancelled too.
     */
    public void requestPortrait() {
        setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Goes through autoRotate, which can leave the orientation unchanged.
     */
    public void setLandscape() {
        setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void onAny() {
        LifecycleDispatcher.onAny(this);
    }

    @Override
    public void onCreate() {
        LifecycleDispatcher.onCreate(this);
    }

    @Override
    public void onDestroy() {
        LifecycleDispatcher.onDestroy(this);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
        LifecycleDispatcher.onStart(this);
    }

    @Override
    public void onStop() {
        LifecycleDispatcher.onStop(this);
    }

    public void setAdapterPosition(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    /**
     * The one setter that can make onProgressUpdate skip its start callbacks at progress 0.
     */
    public void setAlreadyReport(boolean alreadyReport) {
        this.alreadyReported = alreadyReport;
    }

    public void setArticleContent(ArticleContent articleContent) {
        this.articleContent = articleContent;
    }

    public void setClickRecommendVideoInList(boolean clickRecommendList) {
        this.clickRecommendInList = clickRecommendList;
    }

    public void setClickRecommendVideoInListAid(String clickRecommendAid) {
        this.clickRecommendAid = clickRecommendAid;
    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    public void setIsPortrait(boolean isPortrait) {
        this.isPortrait = isPortrait;
    }

    public void setOnCloseClickListener(OnCloseClickListener listener) {
        closeListener = listener;
    }

    public void setOnVideo4gClickListener(OnVideo4gClickListener net4gListener) {
        this.net4gListener = net4gListener;
    }

    public void setOnVideoPlayerClickListener(OnVideoPlayerClickListener listener) {
        this.playerClickListener = listener;
    }

    public void setOnVideoStatusListener(OnVideoStatusListener listener) {
        this.videoStatusCallback = listener;
    }

    public void setOrientationUser(boolean isOrientationUser) {
        this.isOrientationUser = isOrientationUser;
    }

    public void setPlayOverEvent(boolean playOverEvent) {
        this.playOverEvent = playOverEvent;
    }

    public void setPortraitVideo(boolean vertical) {
        this.isPortraitVideo = vertical;
    }

    public void setRelease(boolean release) {
        this.isRelease = release;
    }

    public void setVideoPlayStartListener(VideoPlayStartListener listener) {
        this.playStartListener = listener;
    }

    public void setVideoStatusListener(VideoStatusListener listener) {
        this.videoStatusListener = listener;
    }

    public void setVideoTrackListener(VideoTrackListener listener) {
        this.trackListener = listener;
    }

    public void setVideoTransitionsManager(VideoTransitionsManager manager) {
        this.transitionsManager = manager;
    }

    public void pauseVideo() {
        pauseAndRestore(false);
    }

    public void refreshCollectionView() {
        updateCollectionView(articleContent);
    }

    /**
     * Only the PLAYING state counts; buffering and preparing return false.
     */
    @Override
    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    /**
     * Direct visibility call, so it works through the same path as the base class's own cover
     * handling.
     */
    public void showCoverView() {
        ViewUtils.setVisibility(View.VISIBLE, mThumbImageViewLayout);
    }

    /**
     * Callback for the network prompt and the error button, to let the host start playback.
     */
    public interface OnVideo4gClickListener {
        void onClick();
    }

    public interface OnVideoPlayerClickListener {
        void onClick();
    }

    public interface OnCloseClickListener {
        void onClose();
    }

    /**
     * Receives true when playback starts, when the start icon is tapped, and when the stop
     * callback fires.
     */
    public interface OnVideoStatusListener {
        void onPlayStateChanged(boolean state);
    }
}
