/*
 * Shows one article from a video list as a card with a tag, a title and a cover, and plays its
 * video inline when allowed. setData binds the text and cover, wires the click handler, and then
 * either starts playback through startPlayback when canAutoPlay passes or releases the player
 * through stopPlayer. A tap enters full screen through the transitions manager, schedules a start
 * after the enter animation, and broadcasts the article id on the event bus so other holders
 * release their players. Playback progress is copied into the article's video info so a later
 * start resumes there, and onPlayStateChanged stops the player when progress falls back to zero
 * outside full screen.
 */
package com.galnera.module.extrav3.holder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.App;
import com.galnera.base.HXEventBusAutoManager;
import com.galnera.common.CDNImageArguments;
import com.galnera.common.manager.VideoTransitionsManager;
import com.galnera.common.manager.VideoPlayerManager;
import com.galnera.component.video.gsy.GSYVideoManager;
import com.galnera.component.viewholderv2.AbstractViewHolder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.listener.WindowVisibilityListener;
import com.galnera.module.extra.response.ExtraResponse;
import com.galnera.module.extrav3.ExtraActivity;
import com.galnera.module.live.liveroom.miniwindow.LiveWindow;
import com.galnera.utils.NetworkUtils3;
import com.galnera.utils.ThemeUtils;
import com.galnera.utils.Settings;
import com.galnera.utils.Check;
import com.galnera.utils.ParseUtils;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.player.VideoPlayerList;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import com.galnera.component.umtrack.base.BaseUMTracker;

import com.galnera.component.event.Event;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoViewHolder extends AbstractViewHolder<ExtraResponse.Article> implements WindowVisibilityListener {

    public static final int LAYOUT_ID = R.layout.item_extra_video;

    /**
     * These are the values stored in article.videoStatus; only STATUS_PLAYING lets canAutoPlay
     * pass.
     */
    public static final int STATUS_PLAYING = 1;
    public static final int STATUS_STOPPED = 2;

    public static final String TAG = "VideoViewHolder";

    @Bind(R.id.drag_dis_miss_view)
    DragDismissView mDragDismissView;
    @Bind(R.id.video_view)
    VideoPlayerList mVideoView;
    @Bind(R.id.video_item_layout)
    BaseFrameLayout mVideoItemLayout;
    @Bind(R.id.video_view_holder)
    View mVideoHolderView;
    @Bind(R.id.video_all_layout)
    FrameLayout mVideoAllLayout;
    @Bind(R.id.iv_video_holder)
    ImageView mVideoHolderIv;
    @Bind(R.id.video_content)
    ConstraintLayout mContentLayout;
    @Bind(R.id.tv_label)
    TextView mLabelTv;
    @Bind(R.id.tv_content)
    TextView mContentTv;

    /**
     * Drives full-screen enter and exit for this card; it is tied to the frame and cover views in
     * the constructor and handed to ExtraActivity when playback starts.
     */
    private final VideoTransitionsManager videoPlayHelper;
    private ExtraResponse.Article article;

    /**
     * Holds the last position reported by the progress listener; savePlayPosition copies it into
     * the article so that startPlayback can seek there next time.
     */
    private long progressPosition;
    /**
     * Is true when playback was started by auto play and false when it was started after a click;
     * onPrepared mutes the shared player only in the first case.
     */
    private boolean autoPlaying;
    /**
     * Stays true until the first progress report above zero percent, so the zero reports at the
     * start of a run do not stop the player.
     */
    private boolean firstPlayPending = true;

    public VideoViewHolder(View itemView) {
        super(itemView);
        // Every holder subscribes, for its activity, so each can hear the click broadcast from the
        // others; the guard keeps a repeated register from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            HXEventBusAutoManager.get().register(activity, this);
        }
        // The bound view fields are read here, so they must already be filled when the superclass
        // constructor returns.
        videoPlayHelper = new VideoTransitionsManager(activity);
        videoPlayHelper.attachVideoAllLayout(mVideoAllLayout);
        videoPlayHelper.attachView(mVideoHolderView, mVideoHolderIv);
    }

    @Override
    public void setData(ExtraResponse.Article article) {
        super.setData(article);
        this.article = article;
        mVideoItemLayout.setOnWindowVisibilityChangedListener(this);
        mDragDismissView.setEnabled(false);
        if (videoPlayHelper != null) {
            // key is parsed to an int and used as the source value for the helper, the player and
            // the playing-player registry.
            videoPlayHelper.setFrom(ParseUtils.parseInt(key));
        }

        bindArticle(article);
        loadCover();
        bindPlayerClick();

        // tryPlaying decides the status, and startPlayback clears tryPlaying, so unless something
        // sets it again, a later rebind of the same article gets STATUS_STOPPED, fails canAutoPlay
        // and is released.
        if (this.article.tryPlaying) {
            this.article.videoStatus = STATUS_PLAYING;
        } else {
            this.article.videoStatus = STATUS_STOPPED;
        }

        if (canAutoPlay()) {
            autoPlaying = true;
            startPlayback();
        } else {
            // Releasing here also ends any playback still running in this holder's player from an
            // earlier bind.
            stopPlayer();
        }
    }

    private void bindArticle(ExtraResponse.Article article) {
        if (Check.isNull(article, mLabelTv, mContentTv)) {
            return;
        }
        mLabelTv.setText(article.tag);
        mContentTv.setText(article.title);
        // A null or empty tag or title hides its text view, since TextUtils.isEmpty is true for
        // both.
        mLabelTv.setVisibility(TextUtils.isEmpty(article.tag) ? View.GONE : View.VISIBLE);
        mContentTv.setVisibility(TextUtils.isEmpty(article.title) ? View.GONE : View.VISIBLE);
        // Showing the content layout undoes the hiding done by startPlayback, which is why
        // stopPlayer calls this method.
        setContentVisibility(View.VISIBLE);
    }

    private void loadCover() {
        ImageView cover = mVideoView.getCoverImage();
        if (cover == null) {
            return;
        }
        // The cover is the screen width minus 32dp at 16:9; for example, a 1080 px screen at
        // density 3 gives 1080 - 96 = 984 px wide and 984 * 9 / 16 = 553.5, cast to 553 px high.
        int coverWidth = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(32.0F);
        ImageOptions options = new ImageOptions()
                .placeholder(ThemeUtils.getPlaceholderRes())
                .error(ThemeUtils.getPlaceholderRes());
        // The same placeholder is shown while loading and on error, and the CDN URL is requested
        // at the computed size.
        ImageLoader.displayImage(context, cover, CDNImageArguments.getUrlBySpec(article.video_info.cover, coverWidth, (int) (coverWidth * 9.0F / 16.0F)), options);
    }

    private void bindPlayerClick() {
        if (mVideoView != null) {
            mVideoView.setOnVideoPlayerClickListener(this::onVideoClick);
        }
    }

    private void exitFullScreenAndStop() {
        if (videoPlayHelper == null) {
            stopPlayer();
            return;
        }
        if (videoPlayHelper.isFullScreen()) {
            videoPlayHelper.setExitWithoutAnim(true);
            videoPlayHelper.setLandFullToPortrait(true);
            videoPlayHelper.checkExit();
        }
        stopPlayer();
    }

    private void onVideoClick() {
        if (videoPlayHelper == null) {
            return;
        }
        // A tap while already in full screen is ignored, so the enter transition is not repeated.
        if (videoPlayHelper.isFullScreen()) {
            return;
        }
        videoPlayHelper.enter();
        // start playing once the full screen transition is done, unless already playing
        App.getMainHandler().postDelayed(this::autoPlayIfIdle, videoPlayHelper != null ? videoPlayHelper.getEnterDuration() : 300L);

        Bundle bundle = new Bundle();
        // The broadcast carries this article's content_id, or an empty string when there is no
        // article; onMessageEvent in each registered holder releases its player unless its own
        // content_id matches.
        bundle.putString("com.galnera.arg_id", article == null ? "" : article.content_id);
        Event event = new Event("com.galnera.actions_item_video_click", bundle);
        EventBus.getDefault().post(event);

        // Counts full-screen taps under a fixed tracking label.
        BaseUMTracker.track("event_detail",
                "\u5728\u770b\u70b9\u5217\u8868\uff0c\u70b9\u51fb\u5168\u5c4f\u64ad\u653e\u89c6\u9891\u7684\u6b21\u6570");
    }

    /**
     * Every check must pass: an article with STATUS_PLAYING, a Wi-Fi connection, no live mini
     * window showing, and the auto-play setting enabled; the first failure returns false.
     */
    private boolean canAutoPlay() {
        if (article == null) {
            return false;
        }
        if (article.videoStatus != STATUS_PLAYING) {
            return false;
        }
        if (!NetworkUtils3.isWifiConnected()) {
            return false;
        }
        if(LiveWindow.getInstance().isWindowShowing()) {
            return false;
        }
        return Settings.isAllowAutoPlayer();
    }

    /**
     * This runs after the enter animation; a player that is already playing is left alone, and
     * otherwise playback starts with autoPlaying false so that onPrepared does not mute it.
     */
    private void autoPlayIfIdle() {
        if (mVideoView != null && !mVideoView.isPlaying()) {
            autoPlaying = false;
            startPlayback();
        }
    }

    /**
     * Only the percent and the current position are used: the percent goes to onPlayStateChanged
     * and the position is saved on the article.
     */
    private void onProgressChanged(int progress, int secProgress, int currentPosition, int duration) {
        onPlayStateChanged(progress);
        this.progressPosition = currentPosition;
        savePlayPosition();
    }

    private void setupPlayer() {
        // startPlayback calls this on every start, so all player options are applied again each
        // time.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        mVideoView.setFrom(ParseUtils.parseInt(key));
        mVideoView.setShowPauseCover(false);
        mVideoView.setNeedShowWifiTip(false);
        String url = article.video_info.fhd_link;
        mVideoView.setUp(url, true, null, null, "");
        // Controls hide after 3000 ms without input, and the title and back button are hidden for
        // the inline card.
        mVideoView.setDismissControlTime(3000);

        mVideoView.getTitleTextView().setVisibility(View.GONE);
        mVideoView.getBackButton().setVisibility(View.GONE);

        // The tag joins TAG with the holder position, so position 3 gives VideoViewHolder3.
        mVideoView.setPlayTag(TAG + position);
        mVideoView.setPlayPosition(position);
        mVideoView.setAutoFullWithSize(false);
        mVideoView.setReleaseWhenLossAudio(false);
        mVideoView.setLooping(true);
        mVideoView.setVideoAllCallBack(new GSYSampleCallBack() {

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Auto-started videos begin muted, while click-started ones play with sound.
                GSYVideoManager.instance().setNeedMute(autoPlaying);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // A finished video resets the saved position to 0, so the next start begins from
                // the top instead of seeking to the end.
                progressPosition = 0;
                savePlayPosition();
            }
        });
        mVideoView.setGSYVideoProgressListener(this::onProgressChanged);
    }

    private void savePlayPosition() {
        if (article != null && article.video_info != null) {
            article.video_info.playPosition = this.progressPosition;
        }
    }

    private void setContentVisibility(int visibility) {
        if (mContentLayout != null) {
            mContentLayout.setVisibility(visibility);
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
    }

    private void registerWithActivity() {
        // Only an ExtraActivity receives the helper; with any other activity this does nothing.
        if (activity instanceof ExtraActivity) {
            ((ExtraActivity) activity).setVideoTransitionsManager(videoPlayHelper);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event event) {
        if (event == null) {
            return;
        }
        // Ignores every bus event except the item video click broadcast.
        if (!"com.galnera.actions_item_video_click".equals(event.getAction())) {
            return;
        }

        String id = event.getBundle().getString("com.galnera.arg_id");
        // Returns without releasing when this holder has no article, when the id is missing, or
        // when the id is this holder's own, so the tapped card keeps playing while the others
        // stop.
        if (article == null || id == null || id.equals(article.content_id)) {
            return;
        }
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    public void stopPlayer() {
        // Rebinding the article restores the text and shows the content layout again before the
        // player is released.
        bindArticle(article);
        if (mVideoView != null) {
            mVideoView.release();
        }
    }

    public void onPlayStateChanged(int percent) {
        // For example, zero reports before the first non-zero percent are ignored; once a report
        // of 5 clears firstPlayPending, a later 0 releases the player unless the helper reports
        // full screen.
        if (percent == 0 && !firstPlayPending) {
            if (videoPlayHelper != null) {
                boolean matched = videoPlayHelper.isFullScreen();
                if (!matched) {
                    stopPlayer();
                }
            }
        }
        if (percent > 0) {
            firstPlayPending = false;
        }
    }

    public void startPlayback() {
        // Nothing happens without an article, its video info and a player view.
        if (article != null && article.video_info != null && mVideoView != null) {
            setContentVisibility(View.GONE);
            setupPlayer();
            // A saved position of 0 means starting from the beginning, so no seek is set.
            if (this.article.video_info.playPosition != 0L) {
                mVideoView.setSeekOnStart(this.article.video_info.playPosition);
            }
            // Marking the article as playing and clearing tryPlaying records that this article has
            // been started.
            this.article.videoStatus = STATUS_PLAYING;
            this.article.tryPlaying = false;
            mVideoView.startPlayLogic();
            // Set after startPlayLogic so that progress from an earlier run cannot clear it too soon.
            firstPlayPending = true;
            registerWithActivity();
            if (videoPlayHelper != null) {
                videoPlayHelper.setPortraitVideo(this.article.video_info.isVertical());
                videoPlayHelper.setCanOrientationUser(true);
                videoPlayHelper.setVideoRequestedOrientation(2);
            }

            // Registers this player with the shared manager under the parsed key.
            VideoPlayerManager.getInstance().addPlayingPlayer(mVideoView, ParseUtils.parseInt(key));
            // Counts auto-play starts under a fixed tracking label, even when the start came from
            // a tap.
            BaseUMTracker.track("event_detail",
                    "\u5728\u770b\u70b9\u5217\u8868\uff0c\u81ea\u52a8\u64ad\u653e\u89c6\u9891\u7684\u6b21\u6570");
        }
    }

}
