package com.galnera.widget.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.utils.ThemeUtils;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.util.HashMap;

/**
 * 带底部进度条
 */
public class VideoPlayerAd extends StandardGSYVideoPlayer {

    /**
     * Player with a bottom progress bar; taps are reported to clickListener, and with needAudio
     * false Z and onVideoResume skip the base behaviour.
     */
    public interface OnPlayerClickListener {
        void onPlayerClick();
    }

    private ImageView coverImage;

    private TextView timeText;

    public OnPlayerClickListener clickListener;

    private boolean coverShown;

    private boolean needAudio;

    public void setOnVideoPlayerClickListener(OnPlayerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public VideoPlayerAd(Context context) {
        super(context);
    }

    public VideoPlayerAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheManager.class);
        coverImage = findViewById(R.id.thumbImage);
        timeText = findViewById(R.id.text_time);
        boolean shouldShowFloatButton = false;
        if (H2 != null) {
            shouldShowFloatButton = (j == -1 ||
                    j == 0 ||
                    j == 7);
        }
        if (shouldShowFloatButton) {
            H2.setVisibility(VISIBLE);
            // Only this path attaches the tap handler to H2, so if H2 is absent or the state is
            // not -1, 0 or 7 at build time the float button never reports taps.
            H2.setOnClickListener(this::onFloatClick);
        }
        // I2 is used without a null check, so the layout must contain it.
        I2.setProgressDrawable(ContextCompat.getDrawable(this.getContext(), ThemeUtils.getResId(context, R.drawable.seekbar_holo_light)));
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(x2, INVISIBLE);
        setViewShowState(G2, INVISIBLE);
        setViewShowState(H2, VISIBLE);
        setViewShowState(I2, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(x2, INVISIBLE);
        // x2 is hidden first, then shown only on the first k0 after coverShown was cleared; g0
        // clears the flag, so the cover is shown once per g0.
        if (!coverShown) {
            setViewShowState(x2, VISIBLE);
            coverShown = true;
        }
        setViewShowState(G2, INVISIBLE);
        setViewShowState(H2, VISIBLE);
    }

    @Override
    public boolean isPlaying() {
        return j == 2;
    }

    public boolean isBuffering() {
        return j == 5;
    }

    private void onFloatClick(View view) {
        notifyPlayerClick();
    }

    private void notifyPlayerClick() {
        if (clickListener != null) {
            clickListener.onPlayerClick();
        }
    }

    public void loadCover(String url) {
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions()
                        .dontTransform()
                        .error(R.color.black)
                        .placeholder(R.color.black))
                .load(url)
                .into(coverImage);
    }

    protected void updatePlayIcon() {
        if (v2 instanceof ImageView) {
            ImageView ivVideoPlayPause = (ImageView) v2;
            if (j == 2) {
                // All three branches pick the same drawable, so the icon does not change with
                // state.
                ivVideoPlayPause.setImageResource(R.drawable.ic_video_play_square);
            } else if (j == 7) {
                ivVideoPlayPause.setImageResource(R.drawable.ic_video_play_square);
            } else {
                ivVideoPlayPause.setImageResource(R.drawable.ic_video_play_square);
            }
        }
    }

    @Override
    protected void onClickUiToggle() {
        if (u && s2 && t2) {
            setViewShowState(B2, VISIBLE);
        } else {
            super.onClickUiToggle();
            // The listener is told only when the base tap handling ran, not when the B2 branch was
            // taken.
            notifyPlayerClick();
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Hide requests for H2 are swallowed, which keeps the float button visible through every
        // state change.
        if (view == H2 && visibility != VISIBLE) {
            // H2 is never hidden here
        } else {
            super.setViewShowState(view, visibility);
        }
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(H2, VISIBLE);
        updatePlayIcon();
        coverShown = false;
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(G2, INVISIBLE);
        setViewShowState(I2, INVISIBLE);
        setViewShowState(H2, VISIBLE);
        updatePlayIcon();
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        setViewShowState(G2, INVISIBLE);
        setViewShowState(v2, INVISIBLE);
        setViewShowState(I2, VISIBLE);
        updatePlayIcon();
    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        setViewShowState(v2, INVISIBLE);
        setViewShowState(G2, INVISIBLE);
        updatePlayIcon();
    }

    @Override
    public void onPrepared() {
        super.onPrepared();
        setViewShowState(G2, INVISIBLE);
        setViewShowState(v2, INVISIBLE);
        setViewShowState(I2, VISIBLE);
    }

    public View getStartBtn() {
        return v2;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public ProgressBar getProgressBar() {
        return I2;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // R0 runs on each attach to the window, after the base attach handling.
        R0();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_ad_player;
    }

    public ImageView getCoverImageView() {
        return coverImage;
    }

    @Override
    protected void showWifiDialog() {
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if ((getMeasuredW() == 1) && (getMeasuredH() == 1)) {
            if (H2 != null && H2.getVisibility() != VISIBLE) {
                H2.setVisibility(VISIBLE);
            }
            return;
        }

        if (H2 != null && H2.getVisibility() == VISIBLE) {
            H2.setVisibility(INVISIBLE);
        }
    }

    public void setCurrentPosition(long position) {
        // q is used by onVideoResume as the resume point; a value of 0 or less makes that resume
        // do nothing.
        q = position;
    }

    @Override
    protected void prepareVideo() {
        // With needAudio true the base prepare runs unchanged; otherwise the steps below replace
        // it.
        if (needAudio) {
            super.prepareVideo();
            return;
        }
        if (getGSYVideoManager().listener() != null) {
            // The current listener is told it completed before this player takes it over, so two
            // players never both hold it.
            getGSYVideoManager().listener().onCompletion();
        }
        if (N != null) {
            Debuger.printfLog("onStartPrepared");
            N.onStartPrepared(I, K, this);
        }
        getGSYVideoManager().setListener(this);
        getGSYVideoManager().setPlayTag(G);
        getGSYVideoManager().setPlayPosition(k);
        // getActivityContext must return an Activity or this cast throws.
        Activity activity = (Activity) getActivityContext();
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // o is reset to -1 before prepare, and the state goes to 1 after prepare is called.
        o = -1;
        // A null O is replaced by an empty map so prepare always gets a map.
        getGSYVideoManager().prepare(J, (O == null) ? new HashMap<String, String>() : O, v, this.s, t, M);
        setStateAndUi(1);
    }

    @Override
    public void onVideoResume() {
        if (needAudio) {
            super.onVideoResume();
            return;
        }
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        if (needAudio) {
            super.onVideoResume(seek);
            return;
        }
        A = false;
        // Resume only acts in state 5 with q above 0; after a start it sets state 2 and clears q
        // so a second call does nothing.
        if (j == 5) {
            try {
                if (q > 0) {
                    if (getGSYVideoManager() != null) {
                        if (seek) {
                            getGSYVideoManager().seekTo(q);
                        }
                        getGSYVideoManager().start();
                        setStateAndUi(2);
                        q = 0;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setNeedAudio(boolean needAudio) {
        this.needAudio = needAudio;
    }
}
