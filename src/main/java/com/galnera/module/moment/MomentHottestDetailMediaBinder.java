/*
 * Shows a MomentHottestTopic as a header that is either a still image or an inline looping video
 * player. onViewCreated binds the views and builds a VideoTransitionsManager around the video
 * layout. onDataBinding picks image or video mode from data.isVideo() and sizes the header to at
 * most the screen height. In video mode it also builds videoInfo, loads the cover, configures the
 * player and auto-plays when allowed. A tap on the player runs the manager's enter transition and
 * starts playback after its duration. The progress listener sends a play-tracking request each
 * time looping playback comes back to zero.
 */
package com.galnera.module.moment;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.ContextUtils;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.video.SimpleResponse;
import com.galnera.component.video.ArticleVideoModel;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.video.player.VideoInfo;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.moment.hottest.bean.MomentHottestTopic;
import com.galnera.module.moment.ui.MomentHottestDetailActivity;
import com.galnera.ui.activity.VideoSettingActivity;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.Settings;
import com.galnera.utils.CacheUtils;
import com.galnera.utils.Check;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.player.VideoPlayerList;
import com.lzy.okgo.model.Response;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import cn.refactor.viewbinder.BaseViewBinder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.galnera.component.rxextension.SubscriberExtension;

public class MomentHottestDetailMediaBinder extends BaseViewBinder<MomentHottestTopic> {
    @Bind(R.id.rel_head)
    RelativeLayout mHeadAll;
    @Bind(R.id.video_item_layout)
    FrameLayout mItemLayout;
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
    @Bind(R.id.fl_image_all)
    FrameLayout mImageModeAll;
    @Bind(R.id.iv_bg)
    ImageView mImageModeBg;

    /**
     * Holds a VideoTransitionsManager despite its name; it is created once per view in
     * onViewCreated.
     */
    private VideoTransitionsManager backHandlingFragment;
    /**
     * Stays null if ContextUtils.getActivity throws, because that exception is only printed; the
     * manager and image loading then receive null.
     */
    private Activity activity;
    private MomentHottestTopic topic;
    /**
     * Set only in video mode, from data.transform(); while it is null, setupVideoPlayer and
     * playVideo return at once.
     */
    private VideoInfo videoInfo;
    /**
     * Optional image supplied from outside through setImageHolder; it is hidden in video mode and
     * shown in image mode.
     */
    private ImageView imageHolder;
    // Whether the favorite state has been requested for the current playback loop
    private boolean favoriteRequested;

    /**
     * When true, a video bind still sizes the header but stops before rebuilding videoInfo, so no
     * cover load, player setup or auto-play happens and the previous videoInfo stays.
     */
    private boolean skipVideoInit;

    @Override
    protected void onViewCreated(@NonNull View view) {
        // Must run first, because the attach calls below read the bound fields.
        ButterKnife.bind(this, view);
        try {
            activity =  ContextUtils.getActivity(view.getContext());
        }catch (Exception e) {
            e.printStackTrace();
        }
        backHandlingFragment = new VideoTransitionsManager(activity);
        backHandlingFragment.attachVideoAllLayout(mVideoAllLayout);
        backHandlingFragment.attachView(mVideoHolderView, mVideoHolderIv);
    }

    @Override
    protected void onDataBinding(@NonNull View view, MomentHottestTopic data) {
        topic = data;
        // Drag-to-dismiss is turned off on every bind.
        mDragDismissView.setEnabled(false);
        if (backHandlingFragment != null) {
            backHandlingFragment.setFrom(6015);
        }
        mVideoView.setOnVideoPlayerClickListener(this::scheduleVideoPlay);
        RelativeLayout.LayoutParams headAllLayoutParams = (RelativeLayout.LayoutParams) mHeadAll.getLayoutParams();
        mImageModeAll.setVisibility(data.isVideo() ? View.GONE : View.VISIBLE);
        mItemLayout.setVisibility(data.isVideo() ? View.VISIBLE : View.GONE);
        if (data.isVideo()) {
            if (imageHolder != null){
                imageHolder.setVisibility(View.GONE);
            }
            // Caps the header at the screen height; for example a 2400 px header on a 2200 px
            // screen becomes 2200 px.
            headAllLayoutParams.height = Math.min(data.getHeaderHeight(), ScreenUtils.getScreenHeight());
            mHeadAll.setLayoutParams(headAllLayoutParams);
            if (backHandlingFragment != null) {
                backHandlingFragment.attachVideoSize(ScreenUtils.getScreenWidth(), headAllLayoutParams.height);
            }

            if (skipVideoInit) return;
            videoInfo = data.transform();
            if (videoInfo == null) {
                return;
            }
            videoInfo.from = String.valueOf(6016);
            // Order matters: the cover and setUp must be in place before autoPlayIfAllowed calls
            // startPlayLogic.
            loadCover(ScreenUtils.getScreenWidth(), headAllLayoutParams.height);
            setupVideoPlayer();
            autoPlayIfAllowed();
        } else {
            if (imageHolder != null){
                imageHolder.setVisibility(View.VISIBLE);
            }
            // The same cap as in video mode; a header exactly as tall as the screen also takes the
            // screen height.
            if (data.getHeaderHeight() >= ScreenUtils.getScreenHeight()) {
                headAllLayoutParams.height = ScreenUtils.getScreenHeight();
            } else {
                headAllLayoutParams.height = topic.getHeaderHeight();
            }
            mHeadAll.setLayoutParams(headAllLayoutParams);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mImageModeBg.getLayoutParams();
            // A background at least as tall as the screen extends below it by the navigation bar
            // height; for example 2200 + 130 = 2330 px. A shorter one matches the header height.
            if (topic.getHeaderHeight() >= ScreenUtils.getScreenHeight()) {
                layoutParams.height = ScreenUtils.getScreenHeight() + ImmersionBar.getNavigationBarHeight(activity);
            } else {
                layoutParams.height = topic.getHeaderHeight();
            }
            mImageModeBg.setLayoutParams(layoutParams);
            // Requests the cover at the screen width and the background height computed above, so
            // the CDN image matches the view.
            String imageUrl = CDNImageArguments.getUrlBySpec(data.getCoverPath(), ScreenUtils.getScreenWidth(), layoutParams.height);
            ImageOptions imageOptions = new ImageOptions()
                    .centerCrop()
                    .cornerRadius(0);
            ImageLoader.displayImage(activity, mImageModeBg, imageUrl, imageOptions);
        }
    }

    public void autoPlayIfAllowed() {
        if (isAutoPlayAllowed()) {
            playVideo();
        }
    }

    /**
     * Ignores taps while the manager has already entered, so repeated taps do not schedule several
     * plays.
     */
    private void scheduleVideoPlay() {
        if (backHandlingFragment == null) {
            return;
        }

        if (backHandlingFragment.isEnter()) {
            return;
        }

        backHandlingFragment.enter();

        // Waits for the enter transition to finish before starting playback.
        App.getHandler().postDelayed(this::playIfNotPlaying, backHandlingFragment != null ? backHandlingFragment.getEnterDuration() : 300);
    }

    /**
     * Skips the call when auto-play or an earlier tap has already started the player.
     */
    private void playIfNotPlaying() {
        if (mVideoView != null) {
            if (!mVideoView.isInPlayingState()) {
                playVideo();
            }
        }
    }

    /**
     * Resumes from videoInfo.playTime when it is nonzero. It then hands the manager to a
     * MomentHottestDetailActivity host, sets portrait mode and orientation options on the manager,
     * and registers the player with VideoPlayerManager under 6015.
     */
    public void playVideo() {
        if (mVideoView == null || videoInfo == null) {
            return;
        }

        if (videoInfo.playTime != 0) {
            mVideoView.setSeekOnStart(videoInfo.playTime);
        }
        mVideoView.startPlayLogic();

        if (activity instanceof MomentHottestDetailActivity) {
            ((MomentHottestDetailActivity) activity).setVideoTransitionsManager(backHandlingFragment);
        }
        if (backHandlingFragment != null) {
            backHandlingFragment.setPortraitVideo(videoInfo.isVertical());
            backHandlingFragment.setCanOrientationUser(true);
            backHandlingFragment.setVideoRequestedOrientation(2);
        }
        VideoPlayerManager.getInstance().addPlayingPlayer(mVideoView, 6015);
    }

    /**
     * Pause video playback
     */
    public void onPause() {
        if (mVideoView != null) {
            mVideoView.pauseVideo(true);
        }
    }

    /**
     * Continue to play
     */
    public void onResume() {
        if (mVideoView != null) {
            mVideoView.resumeVideo(true);
        }
    }

    public void onDestroy() {
    }

    public VideoPlayerList getVideoPlayer() {
        return mVideoView;
    }

    private boolean isAutoPlayAllowed() {
        // Recomputes the auto-play setting first: when nothing is cached under the key
        // VideoSettingActivity's simple name, the empty default makes the flag true. Playback also
        // needs a live connection and Wi-Fi.
        Settings.setAutoVideoPlayerStatus(TextUtils.isEmpty(CacheUtils.getString(getContext(), VideoSettingActivity.class.getSimpleName(), "")));
        return NetworkUtils.isConnected()
                && NetworkUtils3.isWifiConnected()
                && Settings.isAllowAutoPlayer();
    }

    /**
     * Sends one request per loop. A callback with percent 0 requests and sets the flag, further 0
     * callbacks are ignored, a percent such as 5 clears the flag, and the next return to 0
     * requests again.
     */
    private void onVideoProgress(int percent, int secondaryProgress, int currentPosition, int duration) {
        if (percent > 0 && favoriteRequested) {
            favoriteRequested = false;
        }
        if (percent == 0 && !favoriteRequested) {
            requestFavorite();
        }
    }

    /**
     * Does nothing without a topic that has an object id and type, or without a player. The flag
     * is set before the asynchronous call, and the response is ignored.
     */
    private void requestFavorite() {
        if (ObjectUtils.isEmpty(topic) || ObjectUtils.isEmpty(topic.getVideoObjectId()) || ObjectUtils.isEmpty(topic.getVideoObjectType())) {
            return;
        }

        if (null == mVideoView) {
            return;
        }

        favoriteRequested = true;
        ArticleVideoModel.newInstance()
                .trackVideoPlay(topic.getVideoObjectId(), topic.getVideoObjectType())
                .subscribe(new SubscriberExtension<Response<HttpResponse<SimpleResponse>>>() {
                    @Override
                    public void onCall(Response<HttpResponse<SimpleResponse>> response) {
                    }
                });
    }

    /**
     * Call before onDataBinding, because the flag is read there.
     */
    public void setSkipVideoInit(boolean skipVideoInit) {
        this.skipVideoInit = skipVideoInit;
    }

    public void setImageHolder(ImageView imageHolder) {
        this.imageHolder = imageHolder;
    }

    /**
     * setShowType is a static call, so the default show type it sets is shared beyond this player.
     */
    private void setupVideoPlayer() {
        if (videoInfo == null || mVideoView == null) {
            return;
        }
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mVideoView.setFrom(6015);
        mVideoView.setShowPauseCover(false);
        mVideoView.setNeedShowWifiTip(false);
        mVideoView.setUp(videoInfo.videoUrl, true, null, null, "");
        // Controls hide 3000 ms after they are shown.
        mVideoView.setDismissControlTime(3000);
        mVideoView.getTitleTextView().setVisibility(View.GONE);
        mVideoView.getBackButton().setVisibility(View.GONE);
        mVideoView.setAutoFullWithSize(false);
        mVideoView.setReleaseWhenLossAudio(false);
        // Looping brings progress back to zero on each loop, and onVideoProgress relies on that to
        // repeat the tracking request.
        mVideoView.setLooping(true);
        mVideoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onStartPrepared(String url, Object... objects) {
                super.onStartPrepared(url, objects);
                // Mutes through the shared GSYVideoManager instance as preparation starts, so
                // playback begins silent.
                GSYVideoManager.instance().setNeedMute(true);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
            }
        });
        mVideoView.setGSYVideoProgressListener(this::onVideoProgress);
    }

    /**
     * Sizes the player's cover to the given width and height, centres it in its parent and loads
     * videoInfo.coverUrl, using a colour resource as both placeholder and error image.
     */
    private void loadCover(int width, int height) {
        if (mVideoView == null) {
            return;
        }
        ImageView coverImage = mVideoView.getCoverImage();
        // Returns when Check.isNull reports the cover view, videoInfo or the activity as missing.
        if (Check.isNull(coverImage, videoInfo, activity)) {
            return;
        }
        ImageOptions options = new ImageOptions().placeholder(R.color.balack).error(R.color.balack);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) coverImage.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        coverImage.setLayoutParams(layoutParams);
        ImageLoader.displayImage(activity, coverImage, videoInfo.coverUrl, options);
    }
}
