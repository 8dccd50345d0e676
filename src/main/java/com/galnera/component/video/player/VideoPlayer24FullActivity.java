/*
 * start packs a VideoInfo into the intent, and onCreate reads it back under the same key, binds
 * the layout, sets up the player and starts it. Without that extra, the screen closes at once. The
 * player's callbacks pass prepare, pause, resume and completion on to trackListener, reading the
 * field each time an event fires. The lifecycle methods pass pause, resume and release on to the
 * player through the binding.
 */
package com.galnera.component.video.player;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.databinding.ActivityVideoPlayerNewBinding;
import com.galnera.listener.VideoTrackListener;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.player.VideoPlayer24Full;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Plays a moment's video over the whole screen, from its cover. A drag that dismisses the view and
 * back leave the screen; the player pauses while the screen is in the background and is released
 * when it closes. Playback is reported to the track listener.
 */
public class VideoPlayer24FullActivity extends BaseActivity {

    private ActivityVideoPlayerNewBinding binding;
    /**
     * Null until setVideoTrackListener is called; each callback checks it, so events fired before
     * then are dropped.
     */
    private VideoTrackListener trackListener;

    public static void start(Activity activity, VideoInfo videoInfo) {
        Intent intent = new Intent(activity, VideoPlayer24FullActivity.class);
        // The key must match the one onCreate reads, and the VideoInfo travels as a Serializable
        // extra.
        intent.putExtra("com.galnera.arg_data", videoInfo);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player_new;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        // Binds the first child of the content frame, so the layout must already be in place when
        // super.onCreate returns.
        binding = ActivityVideoPlayerNewBinding.bind(content.getChildAt(0));
        VideoInfo videoInfo = (VideoInfo) getIntent().getSerializableExtra("com.galnera.arg_data");
        if (videoInfo == null) {
            finish();
            return;
        }
        VideoPlayer24Full videoPlayer = binding.videoPlayer;
        videoPlayer.setData(videoInfo);
        videoPlayer.setShowBack(true);
        videoPlayer.loadCover(videoInfo.pic_path);
        videoPlayer.setUp(videoInfo.getVideoLinkSuitForNetwork(), true, null, null, videoInfo.title);
        // The player may have no back button, hence the check; when it has one, a tap closes the
        // screen.
        if (videoPlayer.getBackButton() != null) {
            videoPlayer.getBackButton().setOnClickListener(v -> finish());
        }
        videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                if (trackListener != null) {
                    trackListener.onPrepared();
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                // A tapped stop reports false and a tapped resume reports true, so the listener
                // sees the play state change only on user taps.
                super.onClickStop(url, objects);
                if (trackListener != null) {
                    trackListener.onPlayStateChanged(false);
                }
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                if (trackListener != null) {
                    trackListener.onPlayStateChanged(true);
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                if (trackListener != null) {
                    trackListener.onAutoComplete();
                }
            }
        });
        binding.dragDisMissView.setOnDismissListener(new DragDismissView.DismissListener() {
            @Override
            public void onDragProgress(int alpha) {
            }

            @Override
            public void onDismiss(boolean changeOrientation) {
                // Only a finished drag closes the screen; the orientation flag, drag progress and
                // a cancelled drag are ignored.
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
        // Started last, after the callback and dismiss listener are attached, so the prepare event
        // goes through the callback.
        videoPlayer.startPlayLogic();
    }

    /**
     * The listener the playback is reported to; it may be set before or after the screen is
     * created.
     */
    public void setVideoTrackListener(VideoTrackListener listener) {
        trackListener = listener;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // binding stays null only when onCreate did not get as far as binding, so these guards
        // keep the lifecycle from reaching an unbound player.
        if (binding != null) {
            binding.videoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            binding.videoPlayer.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            // The player is released before super.onDestroy, while the binding still holds it.
            binding.videoPlayer.release();
        }
        super.onDestroy();
    }
}
