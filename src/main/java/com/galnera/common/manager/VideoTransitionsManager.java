/*
 * Lifts a video item's container out of its list parent into a full-screen overlay on the window's
 * decor view, animates it there from the item's on-screen rectangle, and animates it back and
 * re-parents it on exit. Callers first attach the item's size, container and holder views. enter()
 * captures the item's screen position and runs three parallel animators (translationY, width,
 * height) toward screen size. checkExit() runs the reverse animators, whose height listener ends
 * in exit(), which restores the original parent and clears the flags. Orientation changes go
 * through changeScreen() and a delayed Handler message that re-allows user rotation after one
 * second when system auto-rotate is on.
 */
package com.galnera.common.manager;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.audiovisual.RecommendationListActivity;
import com.galnera.module.audiovisual.VisualVolumeUtils;
import com.galnera.module.evaluation.ReviewProductDetailActivity;
import com.galnera.module.evaluation.ui.HXReviewDetailActivity;
import com.galnera.module.extrav3.ExtraActivity;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.module.moment.ui.MomentHottestDetailActivity;
import com.galnera.module.topic.TopicDetailActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.ui.activity.MyCreationActivity;
import com.galnera.utils.AppUtils;
import com.galnera.utils.Check;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.player.VideoPlayerList;
import com.galnera.widget.player.VideoPlayerNormal;

public class VideoTransitionsManager {
    public static final String TAG = "VideoTransitionsManager";

    /**
     * Both default to 350 ms; startEnterAnim and startExitAnim overwrite them with 0 for
     * item-to-landscape or no-animation exits, so the getters report the duration of the most
     * recent run.
     */
    private int mEnterDuration = 350;
    private int mExitDuration = 350;

    /**
     * True from enter() until exit(); while it is true a further enter() call runs checkExit()
     * instead, so enter() acts as a toggle.
     */
    private boolean mIsEnter;
    private boolean mIsFullScreen;
    private boolean mCheckBackPressed;
    private boolean mIsPortrait = true;
    /**
     * Chooses the overlay background (black for portrait video, transparent otherwise), and makes
     * user-rotation requests fall back to a portrait lock.
     */
    private boolean mIsPortraitVideo;
    private boolean mIsVideoPlaying;
    private boolean mLandFullToPortrait;
    /**
     * Set when a landscape rotation starts the entry; it makes both animations take 0 ms and makes
     * the entry end in full-screen landscape.
     */
    private boolean mItemToLand;
    /**
     * When true the exit animation takes 0 ms and no cover bitmap is shown on the list item;
     * reset() clears it after each exit.
     */
    private boolean mExitWithoutAnim;
    private boolean mExitAnimEnd;
    /**
     * Gate checked before allowing user-controlled rotation; reset() sets it back to true after
     * every exit.
     */
    private boolean mCanOrientationUser = true;

    private VideoPlayerList mVideoPlayer;
    private VideoPlayerNormal mVideoPlayerNormal;
    /**
     * Built in enter() with full-screen size; its width and height are the targets of the entry
     * animation and the start values of the exit animation, so enter() must run before
     * startExitAnim reads them.
     */
    private RelativeLayout.LayoutParams mVideoAllParams;
    private ConstraintLayout.LayoutParams mVideoSizeParams;
    /**
     * Starts as a 16:9 height for the screen width minus 32 dp, and is replaced by whatever
     * attachVideoSize supplies.
     */
    private int mItemVideoHeight169;
    private final Activity mActivity;
    private final int mScreenWidth;
    private final int mScreenHeight;
    private final FrameLayout mDecorLayout;
    /**
     * Overlay inflated once and reused on every entry; it is attached to the decor view only
     * between enter() and exit().
     */
    private final RelativeLayout mVideoInflaterLayout;
    private final ImageView mVideoHolderDecorIv;
    private DragDismissView mDismissView;
    private FrameLayout mVideoAllLayout;
    private ViewGroup mVideoAllParentLayout;
    private View mVideoSizeLayout;
    private View mVideoHolderView;
    private ImageView mVideoHolderIv;
    private View mVideoCoverImage;
    private View mVideoCornerView;
    private RelativeLayout.LayoutParams mVideoParams;
    private RelativeLayout.LayoutParams mCoverParams;

    private final TimeInterpolator mTimeInterpolatorEnter = new DecelerateInterpolator();
    private final TimeInterpolator mTimeInterpolatorExit = new DecelerateInterpolator();

    private final ImmersionBar mImmersionBar;
    /**
     * On-screen x,y of the item container captured at entry; only the y value is used, as the
     * translation start on entry and the end on exit.
     */
    private final int[] mStartLocation = new int[2];
    /**
     * Width and height of the item at rest; the animations run from and back to this size, and the
     * cover image views are sized to it.
     */
    private final int[] mStartParams = new int[2];
    private final int mStatusBarHeight;
    private final int mNavigationBarHeight;
    private final int mScreenHeightNoNav;
    /**
     * Source value from setFrom; a few fixed values change whether the corner view is shown and
     * whether the list player is released on exit.
     */
    private int mFrom;

    /**
     * Reset to 255 on each entry and updated from the drag-dismiss progress.
     */
    private int mDragAlpha = 255;

    public VideoTransitionsManager(Activity activity) {
        mActivity = activity;
        // Screen metrics are read once here, so every later size calculation uses the dimensions
        // as they were at construction; changeScreen(true) swaps them for landscape.
        mScreenWidth = ScreenUtils.getScreenWidth();
        mScreenHeight = ScreenUtils.getScreenHeight();
        mImmersionBar = ImmersionBar.with(activity);
        mStatusBarHeight = AppUtils.getStatusBarHeight(mActivity);
        mNavigationBarHeight = AppUtils.getNavigationBarHeight(mActivity);
        // Screen height minus the navigation bar, kept alongside the other metrics.
        mScreenHeightNoNav = mScreenHeight - mNavigationBarHeight;
        // The decor view is the host that the overlay is added to during entry.
        mDecorLayout = (FrameLayout) mActivity.getWindow().getDecorView();
        mVideoInflaterLayout = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.layout_video_content, null);
        mVideoHolderDecorIv = mVideoInflaterLayout.findViewById(R.id.iv_video_holder_decor);

        // Example: with a 1080 px wide screen and 32 dp equal to 96 px, (1080 - 96) / 16 * 9 =
        // 553.5, truncated to 553.
        mItemVideoHeight169 = (int) ((mScreenWidth - Utils.dip2px(32)) / 16f * 9f);
        mStartParams[0] = mScreenWidth - Utils.dip2px(32);
        mStartParams[1] = mItemVideoHeight169;
    }

    /**
     * 附加当前视频item点击时的size
     *
     * @param width
     * @param height
     */
    public void attachVideoSize(int width, int height) {
        // The height is also kept as the 16:9 item height. The fixed-size params applied here are
        // replaced in enter() by a width plus 16:9 ratio layout.
        mItemVideoHeight169 = height;
        mStartParams[0] = width;
        mStartParams[1] = height;
        mVideoSizeParams = new ConstraintLayout.LayoutParams(width, height);
        if (mVideoSizeLayout != null) {
            mVideoSizeLayout.setLayoutParams(mVideoSizeParams);
        }
    }

    /**
     * 附加当前视频item点击时的all-layout布局所在的View（用于移动至最顶层）
     *
     * @param videoAllLayout
     */
    public void attachVideoAllLayout(View videoAllLayout) {
        // The container must be a FrameLayout. Its current parent is captured here so exit() can
        // add it back, which means this must be called while the container is still in the list
        // item.
        mVideoAllLayout = (FrameLayout) videoAllLayout;
        mVideoAllParentLayout = (ViewGroup) mVideoAllLayout.getParent();
        initViewById(mVideoAllLayout);
    }

    public View getVideoAllLayout() {
        return mVideoAllLayout;
    }

    /**
     * 附加当前视频item点击时的Holder-view以及cover-iv
     *
     * @param videoHolderView
     * @param videoHolderIv
     */
    public void attachView(View videoHolderView, ImageView videoHolderIv) {
        // The holder view is made visible during entry and hidden on exit; the holder ImageView
        // shows the cover bitmap over the item after exit.
        mVideoHolderView = videoHolderView;
        mVideoHolderIv = videoHolderIv;
    }

    /**
     * Looks up the child views inside the attached container; any id not found leaves its field
     * null, and the helpers that use those fields check for null.
     */
    private void initViewById(View videoAllLayout) {
        if (videoAllLayout == null) {
            return;
        }
        mVideoSizeLayout = videoAllLayout.findViewById(R.id.video_size_layout);

        mVideoCornerView = videoAllLayout.findViewById(R.id.view_moment_video_bg);

        mDismissView = videoAllLayout.findViewById(R.id.drag_dis_miss_view);

        StandardGSYVideoPlayer videoPlayer = videoAllLayout.findViewById(R.id.video_view);

        // The two player types are checked independently. The cover params kept here are the cover
        // view's live LayoutParams object, which the resize helpers change in place during
        // animation.
        if (videoPlayer instanceof VideoPlayerList) {
            mVideoPlayer = (VideoPlayerList) videoPlayer;
            mVideoCoverImage = mVideoPlayer.getCoverImage();
            if (mVideoCoverImage != null) {
                mCoverParams = (RelativeLayout.LayoutParams) mVideoCoverImage.getLayoutParams();
            }
            // Gives the player a back-reference to this manager and, in a BaseActivity, ties the
            // player to the activity lifecycle.
            mVideoPlayer.setVideoTransitionsManager(this);
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).registerLifeCycle(mVideoPlayer);
            }
        }
        if (videoPlayer instanceof VideoPlayerNormal) {
            mVideoPlayerNormal = (VideoPlayerNormal) videoPlayer;
            mVideoCoverImage = mVideoPlayerNormal.getCoverImage();
            if (mVideoCoverImage != null) {
                mCoverParams = (RelativeLayout.LayoutParams) mVideoCoverImage.getLayoutParams();
            }
            mVideoPlayerNormal.setVideoTransitionsManager(this);
            if (mActivity instanceof BaseActivity) {
                ((BaseActivity) mActivity).registerLifeCycle(mVideoPlayerNormal);
            }
        }
        // Runs last because it needs both mDismissView and mVideoSizeLayout from the lookups
        // above.
        initDragDismissLayout();
    }

    public void setFrom(int from) {
        mFrom = from;
        // The corner view is looked up in initViewById, so a source value only affects it when
        // setFrom is called after attachVideoAllLayout.
        checkFrom();
    }

    public int getFrom() {
        return mFrom;
    }

    public int getEnterDuration() {
        return mEnterDuration;
    }

    public int getExitDuration() {
        return mExitDuration;
    }

    public boolean isEnter() {
        return mIsEnter;
    }

    public void setEnter(boolean enter) {
        mIsEnter = enter;
    }

    public boolean isItemToLand() {
        return mItemToLand;
    }

    public void setItemToLand(boolean itemToLand) {
        mItemToLand = itemToLand;
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        mIsFullScreen = fullScreen;
    }

    public boolean isExitWithoutAnim() {
        return mExitWithoutAnim;
    }

    public void setExitWithoutAnim(boolean exitWithoutAnim) {
        mExitWithoutAnim = exitWithoutAnim;
    }

    public boolean isLandFullToPortrait() {
        return mLandFullToPortrait;
    }

    public void setLandFullToPortrait(boolean landFullToPortrait) {
        mLandFullToPortrait = landFullToPortrait;
    }

    public boolean isVideoPlaying() {
        return mIsVideoPlaying;
    }

    public void setVideoPlaying(boolean videoPlaying) {
        mIsVideoPlaying = videoPlaying;
    }

    public void setPortraitVideo(boolean portrait) {
        mIsPortraitVideo = portrait;
        // The dismiss view gets the flag only if it was found in the attached container; otherwise
        // only the local field changes.
        if (mDismissView != null) {
            mDismissView.setPortraitVideo(mIsPortraitVideo);
        }
    }

    public void setCanOrientationUser(boolean canOrientationUser) {
        mCanOrientationUser = canOrientationUser;
    }

    /**
     * 检查入场源
     */
    private void checkFrom() {
        // For value 6015 the corner view is hidden here, and checkShowCornerView also skips that
        // value, so it stays hidden after exits.
        if (mFrom == 6015) {
            ViewUtils.setVisibility(View.GONE, mVideoCornerView);
        }
    }

    /**
     * 入场
     */
    public void enter() {
        // Any exception is printed and swallowed; if one happens after mIsEnter is set, the flag
        // stays true and the next enter() call goes to checkExit().
        try {
            if (mIsEnter) {
                checkExit();
                return;
            }
            // Set before checkFloatWindow so that call sees the entered state and releases the
            // audio player.
            mIsEnter = true;

            checkFloatWindow();
            VideoPlayerManager.getInstance().setVideoTransitionsManager(this);
            checkActivityTransitions();
            if (Check.isNull(mActivity, mVideoAllLayout)) {
                return;
            }

            if (mVideoPlayer != null) {
                mVideoPlayer.setEnter(true);
            }
            if (mVideoPlayerNormal != null) {
                mVideoPlayerNormal.setEnter(true);
            }

            mDragAlpha = 255;

            // The status bar is hidden while full screen; exit() shows it again.
            setBarHide(true);
            // Only one player requests audio focus; the normal player is preferred when both are
            // present.
            if (mVideoPlayerNormal != null) {
                mVideoPlayerNormal.requestAudioFocus();
            } else if (mVideoPlayer != null) {
                mVideoPlayer.requestAudioFocus();
            }
            GSYVideoManager.instance().setNeedMute(false);
            // Captured before the container is removed from its parent, since the position is only
            // meaningful while it still sits in the list.
            mVideoAllLayout.getLocationOnScreen(mStartLocation);

            // Target size for the entry animation: full screen width and height from the
            // constructor.
            mVideoAllParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mVideoAllParams.width = mScreenWidth;
            mVideoAllParams.height = mScreenHeight;
            //设置RuleID
            mVideoAllParams.addRule(RelativeLayout.RIGHT_OF);
            //点击事件，设置不可点击
            mVideoAllLayout.setOnClickListener(v -> {
            });

            // Puts the size layout back to the item width with a 16:9 height before the width
            // animation starts growing it.
            setVideoSizeParams();

            //播放器容器
            mVideoParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            //设置RuleID
            mVideoParams.addRule(RelativeLayout.END_OF);
            if (mVideoPlayer != null) {
                mVideoPlayer.setLayoutParams(mVideoParams);
            }
            if (mVideoPlayerNormal != null) {
                mVideoPlayerNormal.setLayoutParams(mVideoParams);
            }
            // Hidden during full screen; checkShowCornerView fades it back in after exit.
            if (mVideoCornerView != null) {
                mVideoCornerView.setVisibility(View.INVISIBLE);
            }

            // For portrait video the overlay is black during the entry; the entry animation's end
            // switches it to transparent.
            setVideoInflaterLayoutBg();
            setDismissViewEnable(true);

            ViewUtils.setVisibility(View.VISIBLE, mVideoHolderView);
            // When a video is already playing, a cover bitmap is shown at the item's position on
            // the overlay while the real container is hidden and moved; the animation then starts
            // 60 ms later. Otherwise the animation starts at once.
            boolean hasCover = false;
            if (mVideoPlayer != null && mVideoPlayer.isInPlayingState() || (mVideoPlayerNormal != null && mVideoPlayerNormal.isInPlayingState())) {
                hasCover = true;
            }
            if (hasCover) {
                showDecorCoverTransition();
                ViewUtils.setVisibility(View.GONE, mVideoAllLayout);
            } else {
                startEnterAnim();
            }
            // Re-parenting: the container leaves the list and is inserted at index 0 of the
            // overlay, so the decor cover image drawn by the overlay stays above it until it is
            // hidden.
            if (mVideoAllParentLayout != null) {
                mVideoAllParentLayout.removeView(mVideoAllLayout);
            }

            if (mDecorLayout != null && mVideoInflaterLayout != null) {
                mVideoInflaterLayout.addView(mVideoAllLayout, 0);
                mDecorLayout.addView(mVideoInflaterLayout);
            }

            final boolean coverShown = hasCover;
            // The delayed step only acts in the cover case: it drops the snapshot, reveals the
            // moved container and starts the animation.
            mVideoAllLayout.postDelayed(() -> {
                if (coverShown) {
                    ViewUtils.setVisibility(View.GONE, mVideoHolderDecorIv);
                    ViewUtils.setVisibility(View.VISIBLE, mVideoAllLayout);
                    startEnterAnim();
                }
            }, 60);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查悬浮窗的状态，是否要隐藏
     */
    private void checkFloatWindow() {
        // Releases the audio player only when mIsEnter is true; exit() clears the flag before
        // calling this, so on exit the call does nothing.
        try {
            AudioPlayerManager audioPlayerManager = AudioPlayerManager.getInstance();
            if (mIsEnter) {
                audioPlayerManager.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为生命周期可回调的ACTIVITY配置当前转场管理器
     */
    private void checkActivityTransitions() {
        // Each check is independent; the current activity, if it is one of these types, receives
        // this manager so it can forward its callbacks.
        if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).setVideoTransitionsManager(this);
        }
        if (mActivity instanceof MomentDetailActivity) {
            ((MomentDetailActivity) mActivity).setVideoTransitionsManager(this);
        }
        if (mActivity instanceof MyCreationActivity) {
            ((MyCreationActivity) mActivity).setVideoTransitionsManager(this);
        }
        if (mActivity instanceof MomentLiveActivity) {
            ((MomentLiveActivity) mActivity).setVideoTransitionsManager(this);
        }
        if (mActivity instanceof UserCenterActivity) {
            ((UserCenterActivity) mActivity).setVideoTransitionsManager(this);
        }
        if (mActivity instanceof MomentHottestDetailActivity) {
            ((MomentHottestDetailActivity) mActivity).setVideoTransitionsManager(this);
        }
        if (mActivity instanceof ExtraActivity) {
            ((ExtraActivity) mActivity).setVideoTransitionsManager(this);
        }
        if (mActivity instanceof RecommendationListActivity) {
            ((RecommendationListActivity) mActivity).setVideoTransitionsManager(this);
        }
        if (mActivity instanceof ReviewProductDetailActivity) {
            ((ReviewProductDetailActivity) mActivity).setVideoTransitionsManager(this);
        }
        if (mActivity instanceof HXReviewDetailActivity) {
            ((HXReviewDetailActivity) mActivity).setVideoTransitionsManager(this);
        }
        if (mActivity instanceof TopicDetailActivity) {
            ((TopicDetailActivity) mActivity).setVideoTransitionsManager(this);
        }
    }

    /**
     * 配置LayoutParams
     */
    private void setVideoSizeParams() {
        // Width is fixed to the item width and the height comes from the "h,16:9" ratio; with all
        // four edges constrained to the parent the video stays centred. Example: width 984 gives a
        // height of about 553. Called on entry and at the start of the exit animation, so later
        // width-only updates keep the 16:9 shape.
        mVideoSizeParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mVideoSizeParams.width = mStartParams[0];
        mVideoSizeParams.dimensionRatio = "h,16:9";
        mVideoSizeParams.leftToLeft = 0;
        mVideoSizeParams.rightToRight = 0;
        mVideoSizeParams.topToTop = 0;
        mVideoSizeParams.bottomToBottom = 0;
        if (mVideoSizeLayout != null) {
            mVideoSizeLayout.setLayoutParams(mVideoSizeParams);
        }
    }

    /**
     * 退场结束
     */
    public void exit() {
        // Cleared first, so checkFloatWindow below does not release the audio player.
        mIsEnter = false;
        if (Check.isNull(mActivity, mVideoAllLayout)) {
            return;
        }
        checkFloatWindow();
        setBarHide(false);
        // The normal player keeps its audio focus and mutes according to VisualVolumeUtils; the
        // list player gives up focus and is always muted back in the list.
        if (mVideoPlayerNormal != null) {
            mVideoPlayerNormal.openAutoBrightness();

            boolean needMute = VisualVolumeUtils.isVisualVideoNeedMute();
            GSYVideoManager.instance().setNeedMute(needMute);
        } else {
            if (mVideoPlayer != null) {
                mVideoPlayer.abandonAudioFocus();
                mVideoPlayer.openAutoBrightness();
                GSYVideoManager.instance().setNeedMute(true);
            }
        }
        // A cover bitmap is placed over the item unless the exit is instant or either present
        // player has already been released.
        boolean hasCover = false;
        if (!isExitWithoutAnim() && (mVideoPlayer == null || !mVideoPlayer.isReleased())
                && (mVideoPlayerNormal == null || !mVideoPlayerNormal.isRelease())) {
            hasCover = true;
        }
        if (hasCover) {
            showCoverTransition();
        }

        // Reverse of the entry: the container leaves the overlay and the overlay leaves the decor
        // view, without forcing an immediate layout pass.
        if (mDecorLayout != null && mVideoInflaterLayout != null) {
            mVideoInflaterLayout.removeViewInLayout(mVideoAllLayout);
            mDecorLayout.removeViewInLayout(mVideoInflaterLayout);
        }

        // addView without an index appends the container as the last child of its former parent.
        if (mVideoAllParentLayout != null) {
            mVideoAllLayout.setVisibility(View.VISIBLE);
            mVideoAllParentLayout.addView(mVideoAllLayout);
        }

        ViewUtils.setVisibility(View.GONE, mVideoHolderView);

        // After 60 ms the overlay background is reset for the next entry and the cover image on
        // the item is hidden again.
        mVideoAllLayout.postDelayed(() -> {
            setVideoInflaterLayoutBg();
            ViewUtils.setVisibility(View.GONE, mVideoHolderIv);
        }, 60);
        checkShowCornerView();
        setDismissViewEnable(false);
        // Clears the orientation and exit flags so the next entry starts from a clean state.
        reset();
    }

    /**
     * 配置布局背景，根据视频方向
     */
    private void setVideoInflaterLayoutBg() {
        if (mVideoInflaterLayout != null) {
            if (mIsPortraitVideo) {
                mVideoInflaterLayout.setBackgroundResource(R.color.black);
            } else {
                mVideoInflaterLayout.setBackgroundResource(R.color.tranparnt);
            }
        }
    }

    /**
     * 退场显示视频的封面图
     */
    private void showCoverTransition() {
        // The holder image's params must be FrameLayout params. It is sized to the item first; if
        // no bitmap is available it keeps that size but is not shown. When both players exist, the
        // normal player's bitmap wins.
        if (mVideoHolderIv == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mVideoHolderIv.getLayoutParams();
        layoutParams.width = mStartParams[0];
        layoutParams.height = mStartParams[1];
        mVideoHolderIv.setLayoutParams(layoutParams);
        Bitmap coverBitmap = null;
        if (mVideoPlayer != null) {
            coverBitmap = mVideoPlayer.getCoverBitmap();
        }
        if (mVideoPlayerNormal != null) {
            coverBitmap = mVideoPlayerNormal.getCoverBitmap();
        }
        if (coverBitmap == null) {
            return;
        }
        mVideoHolderIv.setImageBitmap(coverBitmap);
        mVideoHolderIv.setVisibility(View.VISIBLE);
    }

    /**
     * 入场显示视频的封面图
     */
    private void showDecorCoverTransition() {
        // New params sized to the item; the translationY below places the snapshot at the item's
        // captured y position inside the overlay.
        if (mVideoHolderDecorIv == null) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.RIGHT_OF);
        layoutParams.width = mStartParams[0];
        layoutParams.height = mStartParams[1];
        mVideoHolderDecorIv.setLayoutParams(layoutParams);
        Bitmap coverBitmap = null;
        if (mVideoPlayer != null) {
            coverBitmap = mVideoPlayer.getCoverBitmap();
        }
        if (mVideoPlayerNormal != null) {
            coverBitmap = mVideoPlayerNormal.getCoverBitmap();
        }
        if (coverBitmap == null) {
            return;
        }
        mVideoHolderDecorIv.setImageBitmap(coverBitmap);
        mVideoHolderDecorIv.setVisibility(View.VISIBLE);
        mVideoHolderDecorIv.setTranslationY(mStartLocation[1]);
    }

    /**
     * 退场更改光圈样式
     */
    private void checkShowCornerView() {
        // Fades the corner view back in over 300 ms for every source value except the five listed,
        // and only if the view was found.
        if (mFrom != 6015
                && mFrom != 8500
                && mFrom != 8502
                && mFrom != 8508
                && mFrom != 8511
                && mVideoCornerView != null) {
            mVideoCornerView.setVisibility(View.VISIBLE);
            ObjectAnimator animator = ObjectAnimator.ofFloat(mVideoCornerView, "alpha", 0f, 1f);
            animator.setDuration(300);
            animator.start();
        }
    }

    /**
     * 重置所有标志位
     */
    private void reset() {
        // Each flag is cleared only if set; the rotation gate is always restored to true.
        if (isItemToLand()) {
            setItemToLand(false);
        }
        if (isLandFullToPortrait()) {
            setLandFullToPortrait(false);
        }
        if (isFullScreen()) {
            setFullScreen(false);
        }
        if (isExitWithoutAnim()) {
            setExitWithoutAnim(false);
        }
        mCanOrientationUser = true;
    }

    /**
     * 入场动画
     */
    public void startEnterAnim() {
        // Three animators start together with the same duration and interpolator. Example: an item
        // at y = 600 sized 984 x 553 moves to y = 0 and grows to the full screen size over 350 ms,
        // or jumps there instantly when the entry came from a landscape rotation.
        mEnterDuration = isItemToLand() ? 0 : 350;
        mVideoAllLayout.setTranslationY(mStartLocation[1]);
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mVideoAllLayout, "translationY", mStartLocation[1], 0);
        translationAnimator.setDuration(mEnterDuration);
        translationAnimator.setInterpolator(mTimeInterpolatorEnter);
        translationAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        translationAnimator.start();

        // Width updates only change the params objects; the height animator's setLayoutParams call
        // applies the width and height together on each frame.
        ValueAnimator widthAnimator = ValueAnimator.ofFloat(mStartParams[0], mVideoAllParams.width);
        widthAnimator.setDuration(mEnterDuration);
        widthAnimator.setInterpolator(mTimeInterpolatorEnter);
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float updatedValue = (float) animation.getAnimatedValue();
                resetLayoutParamsWidth((int) updatedValue);
                resetVideoLayout((int) updatedValue);
            }
        });
        widthAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        widthAnimator.start();

        ValueAnimator heightAnimator = ValueAnimator.ofFloat(mStartParams[1], mVideoAllParams.height);
        heightAnimator.setDuration(mEnterDuration);
        heightAnimator.setInterpolator(mTimeInterpolatorEnter);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float updatedValue = (float) animation.getAnimatedValue();
                resetLayoutParamsHeight((int) updatedValue);
            }
        });
        heightAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // For a landscape-triggered entry the full-screen flag is cleared first so
                // changeScreen(true) does not return early; otherwise user rotation is allowed
                // after the one-second delay.
                if (isItemToLand()) {
                    setFullScreen(false);
                    changeScreen(true);
                } else {
                    setVideoRequestedOrientationUserDelay();
                }
                if (mVideoInflaterLayout != null) {
                    mVideoInflaterLayout.setBackgroundResource(R.color.tranparnt);
                }
            }
        });
        heightAnimator.start();

    }

    /**
     * 多向场景进入详情退出播放器
     * 释放player
     */
    private void checkReleaseVideoPlayer() {
        // For these three source values the list player is released before the exit animation; the
        // normal player is not affected.
        if (mFrom == 6007
                || mFrom == 6019
                || mFrom == 6016) {
            if (mVideoPlayer != null) {
                mVideoPlayer.release();
            }
        }
    }

    /**
     * 退出状态检查
     */
    public void checkExit() {
        // Common exit path used by the entry toggle, drag-dismiss, back press and a rotation back
        // to portrait: the players leave the entered state, the normal player resets its status,
        // then the reverse animation runs.
        if (mVideoPlayer != null) {
            mVideoPlayer.setEnter(false);
        }
        if (mVideoPlayerNormal != null) {
            mVideoPlayerNormal.setEnter(false);
            mVideoPlayerNormal.checkResetVideoStatus();
        }
        checkReleaseVideoPlayer();
        startExitAnim();
    }

    /**
     * 退出动画
     */
    public void startExitAnim() {
        // With a 0 ms duration the animators still fire their end listeners, so exit() still runs
        // and re-parents the container.
        mExitDuration = (isItemToLand() || isExitWithoutAnim()) ? 0 : 350;
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(mVideoAllLayout, "translationY", 0, mStartLocation[1]);
        translationAnimator.setDuration(mExitDuration);
        translationAnimator.setInterpolator(mTimeInterpolatorExit);
        translationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        translationAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The offset is cleared after the animation because exit() puts the container back
                // into the list, where it must sit at its layout position.
                if (mVideoAllLayout != null) {
                    mVideoAllLayout.setTranslationY(0f);
                }
            }
        });
        translationAnimator.start();

        // Animates from the current full-screen params back to the item width, so the exit mirrors
        // the entry.
        ValueAnimator widthAnimator = ValueAnimator.ofFloat(mVideoAllParams.width, mStartParams[0]);
        widthAnimator.setDuration(mExitDuration);
        widthAnimator.setInterpolator(mTimeInterpolatorExit);
        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float updatedValue = (float) animation.getAnimatedValue();
                resetLayoutParamsWidth((int) updatedValue);
                resetVideoLayout((int) updatedValue);
            }
        });
        widthAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        widthAnimator.start();

        ValueAnimator heightAnimator = ValueAnimator.ofFloat(mVideoAllParams.height, mStartParams[1]);
        heightAnimator.setDuration(mExitDuration);
        heightAnimator.setInterpolator(mTimeInterpolatorExit);
        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float updatedValue = (float) animation.getAnimatedValue();
                resetLayoutParamsHeight((int) updatedValue);
            }
        });
        heightAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Restores the width plus 16:9 ratio layout at the start, so the shrinking width
                // also shrinks the video height.
                super.onAnimationStart(animation);
                mExitAnimEnd = false;
                setVideoSizeParams();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // exit() runs only when the height animator ends, after the final frame has
                // resized the container back to the item size; any exception from it is printed
                // and swallowed.
                mExitAnimEnd = true;
                try {
                    exit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        heightAnimator.start();
    }

    /**
     * 更改宽度参数，即更改父容器的宽度
     *
     * @param updatedValue
     */
    private void resetLayoutParamsWidth(int updatedValue) {
        // Only mutates the params objects; resetLayoutParamsHeight applies them on the same frame.
        if (mVideoAllParams != null) {
            mVideoAllParams.width = updatedValue;
        }
        if (mCoverParams != null) {
            mCoverParams.width = updatedValue;
        }
    }

    /**
     * 更改高度参数，即更改父容器的高度
     *
     * @param updatedValue
     */
    private void resetLayoutParamsHeight(int updatedValue) {
        // Calling setLayoutParams here pushes both the width set just before and this height to
        // the container and cover image.
        if (mVideoAllParams != null) {
            mVideoAllParams.height = updatedValue;
            if (mVideoAllLayout != null) {
                mVideoAllLayout.setLayoutParams(mVideoAllParams);
            }
        }
        if (mCoverParams != null) {
            mCoverParams.height = updatedValue;
            if (mVideoCoverImage != null) {
                mVideoCoverImage.setLayoutParams(mCoverParams);
            }
        }
    }

    /**
     * 动画刷新视频容器的大小
     *
     * @param updatedValue
     */
    private void resetVideoLayout(int updatedValue) {
        // Applies immediately; the height follows from the 16:9 ratio set in setVideoSizeParams.
        if (mVideoSizeParams != null) {
            mVideoSizeParams.width = updatedValue;
            if (mVideoSizeLayout != null) {
                mVideoSizeLayout.setLayoutParams(mVideoSizeParams);
            }
        }
    }

    /**
     * 配置dismiss视图是否可以拖拽
     *
     * @param enable
     */
    private void setDismissViewEnable(boolean enable) {
        // With the list player, dragging follows the argument; with the normal player the dismiss
        // view is always disabled.
        if (mVideoPlayer != null && mDismissView != null) {
            mDismissView.setEnabled(enable);
        }
        if (mVideoPlayerNormal != null && mDismissView != null) {
            mDismissView.setEnabled(false);
        }
    }

    /**
     * 初始化视频播放拖拽处理类
     */
    private void initDragDismissLayout() {
        if (mDismissView == null) {
            return;
        }
        // Dragging moves the size layout; a completed dismiss, passive or not, goes through
        // checkExit().
        mDismissView.setDismissLayout(mVideoSizeLayout);
        mDismissView.setCancelDismiss(true);
        mDismissView.setOnDismissListener(new DragDismissView.DismissListener() {
            @Override
            public void onDismiss(boolean passive) {
                checkExit();
            }

            @Override
            public void onDragProgress(int alpha) {
                mDragAlpha = alpha;
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 配置沉浸式状态栏
     *
     * @param setBar
     */
    public void setBarHide(boolean setBar) {
        // The status bar is left unchanged in these two activity types.
        if (mActivity instanceof MomentDetailActivity) {
            return;
        }
        if (mActivity instanceof MyCreationActivity) {
            return;
        }
        if (setBar) {
            if (mImmersionBar != null) {
                mImmersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            }
        } else {
            if (mImmersionBar != null) {
                mImmersionBar.hideBar(BarHide.FLAG_SHOW_BAR).init();
            }
        }
    }

    /**
     * 改变屏幕方向
     *
     * @param requestFullScreen
     */
    public void changeScreen(boolean requestFullScreen) {
        // Requests matching the current mode return at once, so a repeated call neither re-sizes
        // nor re-schedules rotation.
        if (requestFullScreen && isFullScreen()) {
            return;
        }
        if (!requestFullScreen && !isFullScreen()) {
            return;
        }
        if (requestFullScreen) {
            if (mVideoAllParams != null) {
                // Landscape swaps the constructor's screen dimensions; example: 1080 x 2340
                // becomes 2340 x 1080 for both the container and the video.
                mVideoAllParams.width = mScreenHeight;
                mVideoAllParams.height = mScreenWidth;
                if (mVideoAllLayout != null) {
                    mVideoAllLayout.setLayoutParams(mVideoAllParams);
                }
            }
            if (mVideoSizeParams != null) {
                mVideoSizeParams.width = mScreenHeight;
                mVideoSizeParams.height = mScreenWidth;
                if (mVideoSizeLayout != null) {
                    mVideoSizeLayout.setLayoutParams(mVideoSizeParams);
                }
            }
            mIsFullScreen = true;
            setDismissViewEnable(false);
        } else {
            // Locks portrait first, which also drops any pending delayed user-rotation message,
            // then sets the container and video to the full portrait screen, replacing the 16:9
            // ratio.
            setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (mVideoAllParams != null) {
                mVideoAllParams.width = mScreenWidth;
                mVideoAllParams.height = mScreenHeight;
                if (mVideoAllLayout != null) {
                    mVideoAllLayout.setLayoutParams(mVideoAllParams);
                }
            }
            if (mVideoSizeParams != null) {
                mVideoSizeParams.width = mScreenWidth;
                mVideoSizeParams.height = mScreenHeight;
                if (mVideoSizeLayout != null) {
                    mVideoSizeLayout.setLayoutParams(mVideoSizeParams);
                }
            }
            mIsFullScreen = false;
            setDismissViewEnable(true);
        }
        // When the video is playing or paused, user rotation is allowed again after one second in
        // either direction.
        if (mVideoPlayer != null && (mVideoPlayer.isInPlayingState() || mVideoPlayer.getCurrentState() == VideoPlayerList.CURRENT_STATE_PAUSE)) {
            setVideoRequestedOrientationUserDelay();
        }
        if (mVideoPlayerNormal != null && (mVideoPlayerNormal.isInPlayingState() || mVideoPlayerNormal.getCurrentState() == VideoPlayerNormal.CURRENT_STATE_PAUSE)) {
            setVideoRequestedOrientationUserDelay();
        }
    }

    /**
     * 适配屏幕切换
     *
     * @param on
     */
    public void setRotationSwitch(boolean on) {
        // Switching on allows user rotation only while a video plays; switching off locks portrait
        // unless the video is full screen.
        if (on) {
            if (isVideoPlaying()) {
                setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        } else {
            if (!isFullScreen()) {
                setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * 延迟消息到达后按系统自动旋转设置调整方向
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                setVideoRequestedOrientationUser();
            }
        }
    };


    public void setVideoRequestedOrientationPortrait() {
        setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 当前activity方向
     *
     * @param rotationSwitchOn
     */
    public void setVideoRequestedOrientation(int rotationSwitchOn) {
        // USER goes through the auto-rotate and gate checks; any other value cancels pending
        // delayed user-rotation messages first, so a later delayed message cannot undo the lock.
        if (rotationSwitchOn == ActivityInfo.SCREEN_ORIENTATION_USER) {
            setVideoRequestedOrientationUser();
        } else {
            if (mHandler != null) {
                mHandler.removeMessages(0);
            }
            setVideoRequestedOrientationOther(rotationSwitchOn);
        }
    }

    public void setVideoRequestedOrientationUserDelay() {
        if (mHandler != null) {
            // Each call queues another message; removeMessages(0) removes all of them at once.
            mHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    private void setVideoRequestedOrientationOther(int rotationSwitchOn) {
        try {
            if (!ActivityUtils.isActivityAlive(mActivity)) {
                return;
            }
            mActivity.setRequestedOrientation(rotationSwitchOn);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setVideoRequestedOrientationUser() {
        try {
            // Proceeds only when the system auto-rotate setting is 1; if the setting cannot be
            // read the exception is caught and nothing changes.
            if (Settings.System.getInt(mActivity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) != 1) {
                return;
            }
            if (!mCanOrientationUser) {
                return;
            }
            // Portrait videos never get user rotation; they are locked to portrait, which also
            // clears pending delayed messages.
            if (mIsPortraitVideo) {
                setVideoRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                return;
            }
            if (!ActivityUtils.isActivityAlive(mActivity)) {
                return;
            }
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查返回事件按下
     */
    public void checkBackPressed() {
        mCheckBackPressed = true;
        // From full screen, the screen returns to portrait and the exit is made instant, so no
        // animation starts from landscape sizes.
        if (isFullScreen()) {
            changeScreen(false);
            setExitWithoutAnim(true);
        }
        checkExit();
    }

    /**
     * 配置布局方向
     *
     * @param newConfig
     */
    public void setOnScreenConfigurationChanged(Configuration newConfig) {
        // Ignored once the normal player has finished playing. Landscape starts a zero-duration
        // entry if not yet entered, otherwise switches to full screen. Portrait exits when the
        // session came from landscape, otherwise leaves full screen.
        if (newConfig == null) {
            return;
        }
        if (mVideoPlayerNormal != null && mVideoPlayerNormal.isPlayComplete()) {
            return;
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isEnter()) {
                setItemToLand(true);
                enter();
            } else {
                changeScreen(true);
            }
        }

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isItemToLand() || isLandFullToPortrait()) {
                if (isEnter()) {
                    checkExit();
                }
            } else {
                changeScreen(false);
            }
        }
        mCheckBackPressed = false;
        // The players are told the new orientation after the layout has been changed above.
        mIsPortrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT;
        if (mVideoPlayer != null) {
            mVideoPlayer.setOnScreenConfigurationChanged(mIsPortrait);
        }
        if (mVideoPlayerNormal != null) {
            mVideoPlayerNormal.setOnScreenConfigurationChanged(mIsPortrait);
        }
    }
}
