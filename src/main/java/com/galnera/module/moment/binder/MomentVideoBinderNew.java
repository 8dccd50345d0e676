/*
 * Drives one video card in a moment list. It sizes the player for the screen, shows a cover and
 * the duration, decides on bind whether to auto-play, and on click hands playback to a
 * VideoTransitionsManager, while other cards release their players through an EventBus click
 * event. The page code in from is read during binding, so setFrom should run before onDataBinding.
 * On feed pages (from 6001 or 6017), player and track callbacks mark segment starts and
 * finishPlaybackLog reports each watched segment. A HaLogTimerController whose firing closes a
 * segment during long playback also reports segments.
 */
package com.galnera.module.moment.binder;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.BaseActivity;
import com.galnera.common.controller.HaLogTimerController;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.common.manager.VideoResumeListener;
import com.galnera.component.audioplayer.AudioPlayerManager;
import com.galnera.component.analytics.HaTracker;
import com.galnera.component.ha.logic.v2.HaEventBuilder;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.component.video.player.VideoPlayer24FullActivity;
import com.galnera.db.sp.PersistenceUtils;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.VideoTrackListener;
import com.galnera.listener.WindowVisibilityListener;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.module.moment.controller.VideoControllerRepo;
import com.galnera.module.moment.info.Moment;
import com.galnera.module.moment.live.MomentLiveActivity;
import com.galnera.ui.activity.MainActivity;
import com.galnera.ui.activity.MomentDetailActivity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Utils;
import com.galnera.utils.ViewUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.LogUtil;
import com.galnera.utils.ParseUtils;
import com.galnera.utils.UMEvent;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.player.VideoPlayerList;
import com.galnera.widget.videowindow.VideoWindowManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.galnera.component.ActivityManager;

import com.galnera.component.event.Event;

import com.galnera.component.umtrack.base.BaseUMTracker;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 24小时 Item
 *
 */
public class MomentVideoBinderNew extends BaseMomentViewBinder<Moment> implements WindowVisibilityListener,
        VideoResumeListener {

    public static final String TAG = "MomentVideoBinderNew";

    @Bind(R.id.video_item_layout)
    BaseFrameLayout mVideoItemLayout;
    @Bind(R.id.video_view_holder)
    View mVideoHolderView;
    @Bind(R.id.video_all_layout)
    FrameLayout mVideoAllLayout;
    @Bind(R.id.iv_video_holder)
    ImageView mVideoHolderIv;
    @Bind(R.id.drag_dis_miss_view)
    DragDismissView mDragDismissView;
    @Bind(R.id.video_view)
    VideoPlayerList mVideoView;
    @Bind(R.id.view_moment_video_bg)
    View mMomentVideoBgView;

    private AppCompatActivity activity;
    private ImmersionBar immersionBar;
    /**
     * Created in onViewCreated, and handed to the hosting activity by registerPageListeners each
     * time startPlay runs.
     */
    private VideoTransitionsManager videoPresenter;
    /**
     * Page code as a numeric string. It is compared with String.valueOf constants to choose live
     * mode, feed logging and page names, and is parsed to int for the player and presenter.
     */
    private String from;
    public Moment moment;
    /**
     * Player size in pixels; videoHeight is also the height that the cover image is scaled to.
     */
    private int videoWidth;
    private int videoHeight = 0;
    /**
     * Adapter slot supplied by setItemPosition, used in the play tag and when registering with
     * VideoControllerRepo and VideoPlayerManager.
     */
    private int itemPosition;

    // 播放埋点（真实播放）
    private HaLogTimerController logTimer;
    private VideoTrackListener playListener; // 播放监听
    /**
     * Start of the current logged segment: rangesStart is the playback position in ms and
     * durationsStart is the wall-clock time in ms. Both zero means no segment is open.
     */
    private long rangesStart = 0L;
    private long durationsStart = 0L;
    /**
     * Wall-clock start of the whole play session, -1 until the first mark. markPlayStart sets it
     * only while reportPending is true, and finishPlaybackLog resets it when backPause is true.
     */
    private long playStartTime = -1L;
    /**
     * While true, the next markPlayStartIfNeeded opens a new session. It is cleared after marking
     * and set again after a report with backPause.
     */
    private boolean reportPending = true;  // 需要埋点
    private boolean seekPending = false;  // 是否手动拖拽、快进、快退等
    private boolean firstProgressPending = false;    // 播放首次进度信息

    @Override
    protected void onViewCreated(@NonNull View itemView) {
        // Binding must come first, since everything below reads mVideoView and the other bound
        // views.
        ButterKnife.bind(this, itemView);
        activity = (AppCompatActivity) itemView.getContext();
        // EventBus rejects registering the same subscriber twice, so the check keeps a reused
        // holder from failing here.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Default width is the screen less 32 dp, and the height keeps a 16:9 frame. For example,
        // a 1080 px screen where 32 dp is 96 px gives 984 px wide, and 984 / 16 * 9 = 553.5,
        // truncated to 553 px high.
        videoWidth = ScreenUtils.getScreenWidth() - Utils.dip2px(activity, 32.0F);

        // 播放视频实例化
        ViewGroup.LayoutParams videoCanvasParams = mVideoView.getLayoutParams();
        videoCanvasParams.width = videoWidth;
        videoCanvasParams.height = (int) (videoWidth / 16.0F * 9.0F);
        videoHeight = videoCanvasParams.height;
        videoPresenter = new VideoTransitionsManager(activity);
        videoPresenter.attachVideoAllLayout(mVideoAllLayout);
        videoPresenter.attachView(mVideoHolderView, mVideoHolderIv);

    }

    /**
     * 加载封面 ImageView
     */
    private void loadCoverImage() {
        ImageView coverIv = mVideoView.getCoverImage();
        if (coverIv == null) {
            return;
        }
        ImageOptions options = new ImageOptions()
                .placeholder(R.color.balack)
                .error(R.color.balack)
                .diskCacheStrategy(ImageOptions.DISK_CACHE_NONE);

        try {
            // When the video has no stored size, only the bounds of the local cover file are
            // decoded, not its pixels. The result is written back into the moment so later binds
            // skip this step.
            if (moment.video.height == 0 || moment.video.width == 0) {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(moment.video.cover_path, opts);
                moment.video.height = opts.outHeight;
                moment.video.width = opts.outWidth;
            }

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverIv.getLayoutParams();
            // The cover keeps the player's height, takes its width from the height-to-width ratio,
            // and is centred in its RelativeLayout parent.
            float ratio = moment.video.height / moment.video.width;
            layoutParams.width = (int) (videoHeight / ratio);
            layoutParams.height = videoHeight;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            coverIv.setLayoutParams(layoutParams);
            ImageLoader.displayImage(activity, coverIv, moment.video.cover_path, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置是否显示视频时长
     *
     * @param isShow
     */
    private void showDuration(boolean isShow) {
        if (mVideoView == null) {
            return;
        }

        if (isShow) {
            TextView textView = mVideoView.getTextTime();
            textView.setVisibility(View.VISIBLE);
            // A null or empty duration shows as blank text.
            textView.setText(TextUtils.isEmpty(moment.video.duration) ? "" : moment.video.duration);
            // Live mode gives the label side padding and a rounded background; other pages clear
            // both and let the height wrap.
            if (isLiveMode()) {
                textView.setPadding(ConvertUtils.dp2px(7), 0, ConvertUtils.dp2px(7), 0);
                textView.setBackgroundResource(R.drawable.shape_8_circle_channel_video_bg);
            } else {
                textView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                textView.setPadding(0, 0, 0, 0);
                textView.setBackgroundResource(0);
            }
        } else {
            TextView textView = mVideoView.getTextTime();
            textView.setVisibility(View.GONE);
        }
    }



    @Override
    protected void onDataBinding(@NonNull View itemView, Moment item) {
        // The item is stored even when null, so later calls such as startPlay see the null moment
        // and return early.
        moment = item;
        if (moment == null) {
            return;
        }

        // 直播视频
        if (isLiveMode()) {
            // Live mode narrows the player to the screen less 77 dp and recomputes the 16:9
            // height, overriding the size set in onViewCreated.
            videoWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(77);

            // 播放视频实例化
            ViewGroup.LayoutParams videoCanvasParams = mVideoView.getLayoutParams();
            videoCanvasParams.width = videoWidth;
            videoCanvasParams.height = (int) (videoWidth / 16.0F * 9.0F);
            videoHeight = videoCanvasParams.height;

        }

        // Window visibility changes go to onWindowVisibilityChanged, which ends the logged session
        // when the card is hidden.
        mVideoItemLayout.setOnWindowVisibilityChangedListener(this);
        mDragDismissView.setEnabled(false);

        if (null != videoPresenter) {
            videoPresenter.setFrom(ParseUtils.parseInt(from));
        }
        mVideoView.setOnVideoPlayerClickListener(this::onVideoClick);
        showDuration(true);
        loadCoverImage();

        if (mVideoAllLayout.getVisibility() != View.VISIBLE) {
            mVideoAllLayout.setVisibility(View.VISIBLE);
        }

        // tryPlaying maps to videoStatus 1 and anything else to 2; canAutoPlay accepts only 1.
        if (moment.tryPlaying) {
            moment.videoStatus = 1;
        } else {
            moment.videoStatus = 2;
        }
        // On the auto-play path, autoPlay makes onPrepared mute the sound. Otherwise releasePlayer
        // closes any open segment and releases the player, unless the player is in full screen.
        if (canAutoPlay()) {
            autoPlay = true;
            startPlay();
        } else {
            releasePlayer();
        }

        if (this.moment.tryPlaying) {
            UMEvent.eventMap(App.getInstance(), "app_24hours", "小视频自动播放的数量(开关打开且在wifi环境)");
        }

        // startPlay sets again to 1, so a moment that was started before is counted as a replay
        // each time it is bound again.
        if (moment.again != 0) {
            moment.again = 1;
            UMEvent.eventMap(App.getInstance(), "app_24hours", "用户重新播放小视频的数量");
        }

        if (isLiveMode()) {
            mMomentVideoBgView.setVisibility(View.VISIBLE);
            mMomentVideoBgView.setBackgroundResource(R.drawable.bg_corner_8dp_white_night2);
        } else {
            mMomentVideoBgView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All four conditions must hold: status 1, Wi-Fi, no live mini window showing, and the user
     * setting allowing auto-play.
     */
    private boolean canAutoPlay() {
        if (moment.videoStatus != 1) {
            return false;
        }

        if (!NetworkUtils3.isWifiConnected()) {
            return false;
        }

        if (LiveWindow.getInstance().isWindowShowing()) {
            return false;
        }
        return Settings.isAllowAutoPlayer();
    }

    /**
     * Set true only on the auto-play path in onDataBinding. resumeIfNotPlaying clears it, so a
     * playback the user started is not muted in onPrepared.
     */
    private boolean autoPlay;

    public void setVideoAllVisibility(int visibility) {
        if (null != mVideoAllLayout) {
            mVideoAllLayout.setVisibility(visibility);
        }
    }

    /**
     * 注册页面监听
     */
    private void registerPageListeners() {
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).setVideoTransitionsManager(videoPresenter);
        }
        if (activity instanceof MomentDetailActivity) {
            ((MomentDetailActivity) activity).setVideoTransitionsManager(videoPresenter);
        }
        if (activity instanceof MomentLiveActivity) {
            ((MomentLiveActivity) activity).setVideoTransitionsManager(videoPresenter);
        }
    }

    /**
     * Live mode means from equals 8021.
     */
    private boolean isLiveMode() {
        return String.valueOf(8021).equals(from);
    }


    /**
     * finishPlaybackLog, startLogTimer and reportVideoPlay each return early unless from is 6001
     * or 6017.
     */
    private boolean isFeedPage() {
        if (String.valueOf(6001).equals(from)) {
            return true;
        }
        return String.valueOf(6017).equals(from);
    }

    /**
     * Runs after a click transition or from onVideoResume. It starts playback only if the player
     * is not already playing, and it clears autoPlay so that onPrepared turns mute off.
     */
    private void resumeIfNotPlaying() {
        if (mVideoView != null && !mVideoView.isInPlayingState()) {
            autoPlay = false;
            startPlay();
        }
    }


    private void onVideoClick() {
        // 如果正在播放音频，停止播放
        AudioPlayerManager.getInstance().release();

        // In live mode the card does not play inline. It copies the moment's like flag, id and url
        // into the video info, sets type 1, opens the full-screen player activity, and stops
        // there.
        if (isLiveMode()) {
            if (activity != null && moment != null && moment.video != null) {
                moment.video.is_agree = moment.is_agree;
                moment.video.id = moment.moment_id;
                moment.video.videoUrl = moment.video.url;
                moment.video.type = 1;
                VideoPlayer24FullActivity.start(activity, moment.video);
                BaseUMTracker.track("moment_live", "视频直播-点击主播厅视频的次数");
            }
            return;
        }

        // 如果已经全屏了，则不能进行点击
        if (videoPresenter == null) {
            return;
        }
        if (videoPresenter.isFullScreen()) {
            return;
        }

        // 如果是手机流量环境且本月未提醒
        boolean isMobileNet = NetworkUtils.isConnected() && !NetworkUtils.isWifiConnected()
                && getContext() != null;
        String lastDate = PersistenceUtils.getVideo4gMonthTips();
        Calendar calendar = Calendar.getInstance();
        // The stored value is compared with the current year followed by the zero-based month,
        // joined as text, so a match means this month's value was already stored.
        boolean isSameMonth = TextUtils.equals(calendar.get(Calendar.YEAR)
                + "" + calendar.get(Calendar.MONTH), lastDate);
        // enter() is called in both branches. On mobile data without a match for this month,
        // playback is marked as not playing and no resume is scheduled. Otherwise
        // resumeIfNotPlaying is posted after the presenter's enter duration.
        videoPresenter.enter();
        if (isMobileNet && !isSameMonth) {
            if (moment != null && moment.video != null) {
                videoPresenter.setPortraitVideo(moment.video.isVertical());
            }
            videoPresenter.setVideoPlaying(false);

        } else {
            videoPresenter.setVideoPlaying(true);
            App.getMainHandler().postDelayed(this::resumeIfNotPlaying,
                    null != videoPresenter ? videoPresenter.getEnterDuration() : 300L);
        }

        // Every subscribed card receives this event. Cards whose moment id differs release their
        // players in onMessageEvent, which leaves only this card's video.
        Bundle bundle = new Bundle();
        bundle.putString("com.galnera.arg_id", moment == null ? "" : String.valueOf(moment.moment_id));
        Event actionEvent = new Event("com.galnera.actions_item_video_click", bundle);
        EventBus.getDefault().post(actionEvent);
    }

    /**
     * 设置跳转来源
     *
     * @param value
     */
    public void setFrom(String value) {
        new StringBuilder().append("com.galnera.module.moment.binder.MomentVideoBinderNew from = ").append(value);
        from = value;

        // If the views are not bound yet, the player gets the page code later, in setupVideoView.
        if (mVideoView != null) {
            mVideoView.setFrom(ParseUtils.parseInt(from));
        }
    }

    // 暂停视频
    public void pausePlayback() {
        if (mVideoView != null) {
            mVideoView.pauseVideoNow();
        }
    }

    // 开始播放视频
    public void resumePlayback() {
        if (mVideoView != null) {
            mVideoView.resumeVideoNow();
        }
    }

    // 播放器释放
    public void releasePlayer() {
        // A player in full screen is left alone; otherwise the open session is closed before the
        // player is released.
        if (mVideoView != null && !mVideoView.isIfCurrentIsFullscreen()) {
            finishPlaybackLog(true, getPageName() + "释放播放器 release");
            LogUtil.d(TAG, "videoStatus---->>视频释放!!!!--position-->>" + itemPosition + ",content=" + getContentTag2());
            mVideoView.release();
        }
    }

    // 开始播放
    public void startPlay() {
        if (moment == null || moment.video == null) {
            return;
        }
        if (mVideoView != null) {
            // 其他地方的小屏视频释放
            VideoWindowManager.Companion.getInstance().release();
            setupVideoView();
            // A non-zero saved position, kept current by onPlayProgress, makes playback continue
            // from where it stopped. onAutoComplete resets that position to 0.
            if (moment.video.playTime != 0) {
                LogUtil.d(TAG, "start-->>小屏视频播放进度获取-->>开始播放时间-->>" + moment.video.playTime);
                mVideoView.setSeekOnStart(moment.video.playTime);
            }
            // Recording the state on the moment means a rebind will not auto-play it again,
            // because tryPlaying is cleared and the status becomes 2.
            moment.videoStatus = 1;
            moment.tryPlaying = false;
            moment.startPlayTime = System.currentTimeMillis();
            // The play is registered under itemPosition here and with VideoPlayerManager below, so
            // setItemPosition must run before playback starts.
            VideoControllerRepo.getInstance().addPlayingPosition(itemPosition);
            mVideoView.startPlayLogic();
            LogUtil.d(TAG, "start-->>小屏视频开始播放-->>mItemPosition-->>" + itemPosition + ",content=" + getContentTag2());
            registerPageListeners();
            if (null != videoPresenter) {
                LogUtil.d(TAG, "start-->>设置是否自动旋转--setVideoRequestedOrientation-->>");
                // The presenter learns the video's orientation and is allowed to follow the user's
                // rotation before the requested orientation is applied.
                videoPresenter.setPortraitVideo(moment.video.isVertical());
                videoPresenter.setCanOrientationUser(true);
                videoPresenter.setVideoRequestedOrientation(2);
            }
            VideoPlayerManager.getInstance().addPlayingPlayer(mVideoView, itemPosition, ParseUtils.parseInt(from));
            moment.again = 1;

            if (moment.is_ad == 1) {
                UMEvent.eventMap(App.getInstance(), "app_24hours", "播放广告视频的数量");
            }

        }
    }

    @Override
    public void onVideoResume() {
        resumeIfNotPlaying();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event actionEvent) {
        if (actionEvent == null) {
            return;
        }
        // Click event from onVideoClick on any card. A card showing a different moment closes its
        // session and releases its player; the clicked card ignores its own event.
        if ("com.galnera.actions_item_video_click".equals(actionEvent.getAction())) {
            String id = actionEvent.getBundle().getString("com.galnera.arg_id");
            if (moment == null || id == null) {
                return;
            }
            if (!id.equals(String.valueOf(moment.moment_id))) {
                if (mVideoView != null) {
                    finishPlaybackLog(true, getPageName() + "释放播放器 release");
                    mVideoView.release();
                }
            }
        }

        // Page-status events matter only to a card still in the adapter on page 6001. When the
        // page becomes hidden while this video plays, the session is closed with backPause.
        if ("com.galnera.actions_moment_new_page_status".equals(actionEvent.getAction())) {
            if (getAdapterPositionNoHeader() == -1) {
                return;
            }
            if (!String.valueOf(6001).equals(from)) {
                return;
            }
            boolean visible = actionEvent.getBundle().getBoolean("com.galnera.arg_boolean");
            boolean isActive = mVideoView != null && mVideoView.isPlaying();
            if (!visible && isActive) {
                finishPlaybackLog(true, "【24小时最新页面】生命周期变化");
            }
        }
    }



    /**
     * Hook for the host to flush the current segment; it does nothing unless the player is in a
     * playing state.
     */
    public void reportPlayProgress() {
        if (mVideoView == null) {
            return;
        }
        if (!mVideoView.isInPlayingState()) {
            return;
        }
        finishPlaybackLog(true, getPageName() + "上报视频播放埋点");
    }

    // 保存播放状态
    public void savePlayingState() {
        // Copies the player's state into the video info. A null moment, video or view is caught
        // and only printed.
        try {
            moment.video.isInPlayingState = mVideoView.isInPlayingState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prepares the player before each startPlay. The video info gets the moment's like flag and
     * id, and the player gets the url, hides its title and back button, and loops. The callbacks
     * set here drive both the UI and the play logging.
     */
    private void setupVideoView() {
        if (moment == null || moment.video == null) {
            return;
        }

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mVideoView.setFrom(ParseUtils.parseInt(from));
        moment.video.is_agree = moment.is_agree;
        moment.video.id = moment.moment_id;
        mVideoView.setVideoInfo(moment.video);
        mVideoView.setImmersionBar(immersionBar);

        mVideoView.setShowPauseCover(false);
        mVideoView.setNeedShowWifiTip(false);
        String url = moment.video.url;
        mVideoView.setUp(url, true, null, null, "");
        mVideoView.setDismissControlTime(3000);
        mVideoView.getTitleTextView().setVisibility(View.GONE);
        mVideoView.getBackButton().setVisibility(View.GONE);
        // Tag and position come from itemPosition; for example, slot 3 gives the tag
        // MomentVideoBinderNew3.
        mVideoView.setPlayTag("MomentVideoBinderNew" + itemPosition);
        mVideoView.setPlayPosition(itemPosition);
        mVideoView.setAutoFullWithSize(false);
        mVideoView.setReleaseWhenLossAudio(false);

        mVideoView.setLooping(true);

        // onPrepared hides the duration, applies mute for auto-play, clears playComplete, starts
        // the log timer and opens a session at position 0. onAutoComplete shows the duration,
        // marks completion and rewinds the saved position. Each callback is forwarded to the track
        // listener built below.
        mVideoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);

                showDuration(false);
                GSYVideoManager.instance().setNeedMute(autoPlay);
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = false;
                }
                if (playListener != null) {
                    playListener.onPrepared();
                }
                startLogTimer();
                markPlayStartIfNeeded(0);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                showDuration(true);
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = true;
                    moment.video.playTime = 0;
                }
                if (playListener != null) {
                    playListener.onAutoComplete();
                }
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);

                if (playListener != null) {
                    playListener.onFullscreenChanged(true);
                }

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);

                if (playListener != null) {
                    playListener.onFullscreenChanged(false);
                }
            }
        });

        // 播放进度
        mVideoView.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> {
            onPlayProgress(progress, secProgress, currentPosition, duration);
        });

        VideoTrackListener trackListener = new VideoTrackListener() {

            @Override
            public void onTrackingTouch(boolean reconnecting) {
                super.onTrackingTouch(reconnecting);

                // Touching the seek bar before completion flags a seek. Unless the player is
                // reconnecting, it also closes the segment without ending the session.
                if (moment != null && moment.video != null && !moment.video.playComplete) {
                    seekPending = true;
                    if (!reconnecting) {
                        finishPlaybackLog(false, getPageName() + "暂停 onTrackingTouch");
                    }
                }


            }

            @Override
            public void onSeekStart(String seekTime, String totalTime) {
                super.onSeekStart(seekTime, totalTime);
                if (moment != null && moment.video != null && !moment.video.playComplete) {
                    // 手动拖拽
                    seekPending = true;
                }
            }

            @Override
            public void onVideoCompleteInCycle() {
                super.onVideoCompleteInCycle();
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = true;
                }
                finishPlaybackLog(true, getPageName() + "视频自动播放完成 onVideoCompleteInCycle");
            }

            // In a looping cycle the segment is reported with playComplete set, so its end is the
            // full duration. playComplete is then cleared so the next loop is tracked as playing
            // again.
            @Override
            public void onVideoCompleteInCycleContinue() {
                super.onVideoCompleteInCycleContinue();
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = true;
                }
                finishPlaybackLog(true, getPageName() + "视频自动播放完成 onVideoCompleteInCycleContinue");
                if (moment != null && moment.video != null) {
                    moment.video.playComplete = false;
                }

            }

            @Override
            public void onAutoComplete() {
                super.onAutoComplete();
                finishPlaybackLog(true, getPageName() + "视频自动播放完成 onAutoComplete");
            }

            // After a manual seek, a new segment starts at the saved position without touching
            // playStartTime. After any other seek, reportPending is forced true so a fresh session
            // starts there. For example, dragging to 30000 ms with seekPending true gives
            // rangesStart 30000 and durationsStart equal to now.
            @Override
            public void onSeekComplete() {
                super.onSeekComplete();
                if (moment != null && moment.video != null && !moment.video.playComplete) {
                    int currentTime = (int) moment.video.playTime;
                    if (seekPending) {
                        reportPending = false;
                        markPlayStart(currentTime);
                        seekPending = false;
                    } else {
                        reportPending = true;
                        markPlayStartIfNeeded(currentTime);
                    }
                }
            }

            @Override
            public void onSeekGestureEnd() {
                super.onSeekGestureEnd();
                // The end of a seek gesture and leaving full screen report directly through
                // reportVideoPlay, which skips the session and open-segment checks in
                // finishPlaybackLog.
                reportVideoPlay(false);
            }

            @Override
            public void onFullscreenChanged(boolean finishing) {
                super.onFullscreenChanged(finishing);
                if (finishing) {
                    reportVideoPlay(false);
                }
            }

            @Override
            public void onManualRecord(boolean actionUp, boolean isTouchWidget) {
                super.onManualRecord(actionUp, isTouchWidget);
                // A manual record always closes the segment; actionUp decides whether it also ends
                // the session.
                if (!isTouchWidget) {
                    // 手动拖拽
                    seekPending = true;
                }
                finishPlaybackLog(actionUp, getPageName() + " 手动触发埋点记录");


            }

        };
        // Kept in playListener so that the player callbacks and onPlayProgress can forward
        // prepared, completion, fullscreen and progress events to it.
        playListener = trackListener;
        mVideoView.setVideoTrackListener(trackListener);

    }

    /**
     * Progress ticks call this repeatedly, but only the first call after a reset opens a session
     * and records playStartTime.
     */
    private void markPlayStartIfNeeded(int currentPosition) {
        if (reportPending) {
            markPlayStart(currentPosition);
            reportPending = false;
        }
    }

    /**
     * @param currentPosition 单位是ms
     */
    private void markPlayStart(int currentPosition) {
        // Negative positions are ignored. The segment start always moves, but playStartTime
        // changes only while reportPending is true: markPlayStartIfNeeded keeps it true, while the
        // seek and report paths clear it first.
        if (currentPosition < 0) {
            return;
        }
        rangesStart = currentPosition;
        long currentTime = System.currentTimeMillis();
        durationsStart = currentTime;
        if (reportPending) {
            playStartTime = currentTime;
        }
    }

    /**
     * Closes the current segment on feed pages once a session has started and a segment is open.
     * With backPause, the timer is stopped and all marks are reset, so the next progress opens a
     * new session. Example: start at 0 ms, touch the seek bar at 5000 ms, and a segment from 0 to
     * 5000 ms is reported, then a new one starts at 5000 ms with the same playStartTime.
     */
    private void finishPlaybackLog(boolean backPause, String reason) {
        if (!isFeedPage()) {
            return;
        }
        if (playStartTime < 0) {
            return;
        }
        if (rangesStart == 0 && durationsStart == 0) {
            return;
        }
        reportVideoPlay(backPause);
        if (backPause) {
            stopLogTimer();
            rangesStart = 0;
            durationsStart = 0;
            playStartTime = -1;
            reportPending = true;  // 视频结束重置
        }
    }

    /**
     * @param currentPosition 单位是毫秒
     * @param duration        单位是毫秒
     */
    private void onPlayProgress(int progress, int secondaryProgress, int currentPosition, int duration) {
        // Each tick saves the position and duration in ms on the video info; these feed
        // startPlay's seek and the report's fallback end.
        mVideoView.setVideoProgress(progress);
        if (moment != null && moment.video != null) {
            moment.video.playTime = currentPosition;
            moment.video.durationTime = duration;
        }
        // FinishLogTimer记录时间用
        if (moment != null && moment.video != null && !moment.video.playComplete) {
            startLogTimer();
            markPlayStartIfNeeded(currentPosition);
        }
        if ((progress > 0 && firstProgressPending)) {
            firstProgressPending = false;
        } else if (progress == 0 && !firstProgressPending) {
            onPlayReset();
        }

        if (playListener != null) {
            playListener.onProgress(progress, currentPosition, duration);
        }
    }

    private void onPlayReset() {
    }

    /**
     * Does nothing while a timer is already running, so the per-tick calls from onPlayProgress do
     * not restart it.
     */
    private void startLogTimer() {
        if (!isFeedPage()) {
            return;
        }
        if (logTimer != null && logTimer.isRunning()) {
            return;
        }
        if (moment == null || moment.video == null) {
            return;
        }
        // The tag ties the timer to this class and the video's object_id. The listener is created
        // once per controller and captures this tag and video, so onLogTimerFired ignores firings
        // that carry another tag.
        String recordTag = getClass().getSimpleName() + ":" + moment.video.object_id;
        VideoInfo videoCopy = moment.video;
        if (logTimer == null) {
            logTimer = new HaLogTimerController();
            logTimer.setListener(tag -> {
                onLogTimerFired(recordTag, videoCopy, tag);
            });
        }
        logTimer.restart(recordTag);
    }

    //定时取消代码
    private void stopLogTimer() {
        // The controller is dropped after cancelling, so the next startLogTimer builds a new one
        // that captures the current video.
        if (logTimer != null) {
            logTimer.getContent();
            logTimer.cancelTimer();
            logTimer = null;

        }
    }

    /**
     * A firing is acted on only when its tag is empty or matches, the captured video has not
     * completed, and the top activity fits the page code: MomentDetailActivity for 6017,
     * MainActivity for 6001. The log call is posted to the UI thread.
     */
    private void onLogTimerFired(String context, VideoInfo videoCopy, String timerTag) {
        if (!TextUtils.isEmpty(timerTag) && !timerTag.equals(context)) {
            return;
        }
        if (videoCopy.playComplete) {
            return;
        }
        BaseActivity topActivity = ActivityManager.getInstance().getStackTopActivity();
        if (String.valueOf(6017).equals(from) && !(topActivity instanceof MomentDetailActivity)) {
            return;
        }
        if (String.valueOf(6001).equals(from) && !(topActivity instanceof MainActivity)) {
            return;
        }
        if (activity != null) {
            activity.runOnUiThread(this::onOneMinuteLog);
        }

    }

    private void onOneMinuteLog() {
        // Closes the segment but keeps the session open, so long playback is split into several
        // reports.
        finishPlaybackLog(false, getPageName() + "1分钟触发记录埋点");
    }

    /**
     * Sends one videoPlay event for the segment from rangesStart and durationsStart until now.
     * Exceptions are caught and only printed.
     */
    private void reportVideoPlay(boolean isBackPause) {
        try {
            if (!isFeedPage()) {
                return;
            }
            if (moment == null || moment.video == null || mVideoView == null) {
                return;
            }
            VideoInfo videoCopy = moment.video;
            if (TextUtils.isEmpty(videoCopy.object_id)) {
                return;
            }
            String videoId = videoCopy.object_id;
            String videoDuration = String.valueOf(videoCopy.durationTime);
            String momentId = String.valueOf(moment.moment_id);

            // One-based card position; for example, adapter position 0 is sent as 1.
            String number = String.valueOf(getAdapterPosition() + 1);
            String pageArea = "";
            if (String.valueOf(6001).equals(from)) {
                pageArea = "最新_24小时视频";
            } else if (String.valueOf(6017).equals(from)) {
                pageArea = "详情页播放器";
            }
            if (TextUtils.isEmpty(pageArea)) {
                return;
            }
            // The segment ends at the full duration if the video completed, otherwise at the live
            // player position. If that parses to 0, the last saved playTime is used.
            String rangesEnd = "";
            if (moment.video.playComplete) {
                rangesEnd = String.valueOf(moment.video.durationTime);
            } else {
                rangesEnd = String.valueOf(mVideoView.getCurrentPositionWhenPlaying());
            }
            if (ParseUtils.parseLong(rangesEnd) == 0) {
                rangesEnd = String.valueOf(moment.video.playTime);
            }
            String durationsEnd = String.valueOf(System.currentTimeMillis());
            // play_etime is filled in only when the session ends; values of -1 are sent as empty
            // strings.
            long playEndTime = isBackPause ? System.currentTimeMillis() : -1L;
            HaEventBuilder builder = HaEventBuilder.newBuilder()
                    .attachPage(activity)
                    .setActionType(19)
                    .setEventName("videoPlay")
                    .addCustomParam("page_position", pageArea)
                    .addCustomParam("subscribe", number)
                    .addCustomParam("moment_id", momentId)
                    .addCustomParam("video_id", videoId)
                    .addCustomParam("video_duration", videoDuration)
                    .addCustomParam("ranges_start", String.valueOf(rangesStart))
                    .addCustomParam("ranges_end", rangesEnd)
                    .addCustomParam("durations_start", String.valueOf(durationsStart))
                    .addCustomParam("durations_end", durationsEnd)
                    .addCustomParam("play_stime", playStartTime < 0L ? "" : String.valueOf(playStartTime))
                    .addCustomParam("play_etime", playEndTime < 0L ? "" : String.valueOf(playEndTime));
            HaTracker.onEvent(builder.build());

            // After a session-ending report, reportPending is true so the next progress starts a
            // new session. Otherwise the next segment opens here at the current position and
            // playStartTime stays the same.
            reportPending = isBackPause;  // 上传后视频恢复不需要markPlayStart
            if (!isBackPause) {
                markPlayStart(mVideoView.getCurrentPositionWhenPlaying());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Label used in reason and log text; codes not listed get the fallback label.
     */
    private String getPageName() {
        if (String.valueOf(6001).equals(from)) {
            return "【24小时最新列表】";
        } else if (String.valueOf(6016).equals(from)) {
            return "【24小时热门详情页列表】";
        } else if (String.valueOf(6017).equals(from)) {
            return "【24小时详情页】";
        } else if (String.valueOf(6102).equals(from)) {
            return "【24小时图文直播最新】";
        } else if (String.valueOf(6103).equals(from)) {
            return "【24小时图文直播最热】";
        } else if (String.valueOf(6019).equals(from)) {
            return "【用户中心-24小时】";
        } else {
            return "【未知页面】";
        }
    }

    private String getContentTag2() {
        return "";
    }

    public VideoPlayerList getVideoPlayer() {
        return mVideoView;
    }

    public void setImmersionBar(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    public void setItemPosition(int mItemPosition) {
        this.itemPosition = mItemPosition;
    }

    public void applyVideoOffset(int offset) {
        ViewUtils.setVisibility(offset, mVideoView);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        // Any non-visible window state ends the logged session.
        if (visibility != View.VISIBLE) {
            finishPlaybackLog(true, getPageName() + "不可见 windowVisibilityChanged");
        }
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }
}
