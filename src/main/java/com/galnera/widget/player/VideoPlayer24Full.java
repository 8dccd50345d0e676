package com.galnera.widget.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galnera.R;
import com.galnera.component.video.gsy.CustomGsyPlayerManager;
import com.galnera.component.video.gsy.StandardGSYVideoPlayer;
import com.galnera.component.video.player.VideoInfo;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

/**
 * Player variant whose play/pause button is hidden while playing or buffering and shown while
 * paused unless the bottom bar is set hidden; the bottom progress bar is hidden after each z1, A1,
 * B1 and r0 pass.
 */
public class VideoPlayer24Full extends StandardGSYVideoPlayer {

    private ImageView coverImage;

    private ImageView ivZan;

    private boolean bottomHidden;

    private boolean keepBottomProgress;

    private boolean showBack = true;

    private VideoInfo videoInfo;

    public VideoPlayer24Full(Context context) {
        super(context);
    }

    public VideoPlayer24Full(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void u(Context context) {
        super.u(context);
        PlayerFactory.setPlayManager(CustomGsyPlayerManager.class);
        CacheFactory.setCacheManager(ProxyCacheManager.class);
        coverImage = this.findViewById(R.id.thumbImage);
        ivZan = findViewById(R.id.iv_zan);
        boolean shouldShowFloatButton = false;
        // j is the base player's state code; the float button H2 is shown only for states -1, 0
        // and 7, the same set the other two players use.
        if (H2 != null) {
            shouldShowFloatButton = (j == -1 ||
                    j == 0 ||
                    j == 7);
        }
        if (shouldShowFloatButton) {
            H2.setVisibility(View.VISIBLE);
        }
        // PlayerFactory and CacheFactory are set globally, so whichever player is built last sets
        // the play and cache manager for every player.
        setDialogVolumeProgressBar(ContextCompat.getDrawable(context, R.drawable.progressbar_holo_light));
    }

    @Override
    protected void i0() {
        super.getHeaderLayoutCount();
    }

    @Override
    protected void k0() {
        super.k0();
    }

    public boolean isBuffering() {
        // State 5 is read as buffering here, and y() treats state 2 as playing;
        // isPlayingOrBuffering is true for both.
        return j == 5;
    }

    public boolean isPlayingOrBuffering() {
        return y() || isBuffering();
    }

    @Override
    protected void S0() {
    }

    @Override
    protected void N0(float seekTime, String seekTimeStr, int seekProgress, String totalTimeStr, int totalTime) {
    }

    @Override
    public boolean y() {
        return j == 2;
    }

    private void hideBottomProgress() {
        if (!keepBottomProgress) {
            // keepBottomProgress is never set in this class, so with its default of false the
            // bottom progress bar is always hidden.
            K0(I2, INVISIBLE);
        }
    }

    @Override
    protected void z1() {
        super.z1();
        hideBottomProgress();
    }

    @Override
    protected void A1() {
        super.A1();
        hideBottomProgress();
    }

    @Override
    protected void B1() {
        super.B1();
        hideBottomProgress();
    }

    @Override
    protected void r0() {
        super.r0();
        hideBottomProgress();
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
            // Only state 2 shows the pause icon; every other state, including 7, shows the same
            // play icon.
            if (j == 2) {
                ivVideoPlayPause.setImageResource(R.drawable.toggle_btn_pause);
            } else if (j == 7) {
                ivVideoPlayPause.setImageResource(R.drawable.ic_video_play_square);
            } else {
                ivVideoPlayPause.setImageResource(R.drawable.ic_video_play_square);
            }
        }
    }

    @Override
    protected void C0() {
        // When all three base flags hold, only B2 is shown and the base tap handling is skipped.
        if (u && s2 && t2) {
            K0(B2, VISIBLE);
        } else {
            super.C0();
        }
    }

    @Override
    protected void K0(View view, int visibility) {
        // Every call that would hide H2 is dropped, so H2 can go from visible to hidden only
        // through a direct setVisibility call, as in onSurfaceUpdated.
        if (view == H2 && visibility != VISIBLE) {
            // H2 is never hidden here
        } else {
            super.K0(view, visibility);
        }
    }

    @Override
    protected void g0() {
        super.g0();
        updatePlayIcon();
        // bottomHidden is read on every state change, so setBottomContainerInvisible takes effect
        // on the next change, not at once.
        if (bottomHidden) {
            K0(G2, INVISIBLE);
        } else {
            K0(G2, VISIBLE);
        }
        // Play button stays hidden in this state whatever bottomHidden is.
        K0(v2, INVISIBLE);
    }

    @Override
    protected void h0() {
        super.getHeaderLayout();
        updatePlayIcon();
        if (bottomHidden) {
            K0(G2, INVISIBLE);
            K0(v2, INVISIBLE);
        } else {
            K0(G2, VISIBLE);
            K0(v2, VISIBLE);
        }
    }

    @Override
    protected void f0() {
        super.f0();
        updatePlayIcon();
    }

    @Override
    protected void j0() {
        super.j0();
        // The back button is only ever shown here, never hidden, so turning showBack off after it
        // is shown leaves it visible.
        if (showBack) {
            K0(A2, VISIBLE);
        }
        updatePlayIcon();
    }

    @Override
    protected void e0() {
        super.e0();
        updatePlayIcon();
        K0(G2, INVISIBLE);
    }

    @Override
    public void W() {
        super.W();
        K0(v2, INVISIBLE);
    }

    public void setBottomContainerInvisible(boolean invisible) {
        bottomHidden = invisible;
    }

    public ImageView getIvZan() {
        return ivZan;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_24_full;
    }

    public View getTopContainer() {
        return F2;
    }

    public View getBottomContainer() {
        return G2;
    }

    public void setData(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // A 1 by 1 measured size keeps H2 visible; any other size hides it.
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

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }
}
