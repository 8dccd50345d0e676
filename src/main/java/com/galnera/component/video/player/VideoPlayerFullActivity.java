package com.galnera.component.video.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.databinding.ActivityVideoPlayerFullBinding;
import com.galnera.listener.VideoTrackListener;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.player.VideoPlayerNormal;

/**
 * Plays one video over the whole screen. A drag that dismisses the view, the player's close button
 * and back all leave the screen; the player pauses while the screen is in the background and is
 * released when it closes.
 */
public class VideoPlayerFullActivity extends BaseActivity {

    /**
     * The source code the player gets when the caller names the page it comes from by text.
     */
    private static final int FULL_SCREEN_SOURCE = 6110;

    private ActivityVideoPlayerFullBinding binding;
    private VideoTrackListener trackListener;

    /**
     * Given the page as text, the player's source is always FULL_SCREEN_SOURCE.
     */
    public static Intent createIntent(Context context, VideoInfo videoInfo, String from) {
        Intent intent = new Intent(context, VideoPlayerFullActivity.class);
        intent.putExtra("com.galnera.arg_data", videoInfo);
        intent.putExtra("com.galnera.arg_from", from);
        intent.putExtra("com.galnera.arg_origin", FULL_SCREEN_SOURCE);
        return intent;
    }

    /**
     * The caller's source code goes to the player as it is, and no text is stored.
     */
    public static Intent createIntent(Context context, VideoInfo videoInfo, int fromSource) {
        Intent intent = new Intent(context, VideoPlayerFullActivity.class);
        intent.putExtra("com.galnera.arg_data", videoInfo);
        intent.putExtra("com.galnera.arg_origin", fromSource);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player_full;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityVideoPlayerFullBinding.bind(content.getChildAt(0));
        VideoInfo videoInfo = (VideoInfo) getIntent().getSerializableExtra("com.galnera.arg_data");
        if (videoInfo == null) {
            finish();
            return;
        }
        VideoPlayerNormal videoView = binding.videoView;
        // Falls back to FULL_SCREEN_SOURCE when the intent carries no source code.
        videoView.setFrom(getIntent().getIntExtra("com.galnera.arg_origin", FULL_SCREEN_SOURCE));
        videoView.setData(videoInfo);
        // May still be null here; a listener set later goes to the view through
        // setVideoTrackListener.
        videoView.setVideoTrackListener(trackListener);
        videoView.setOnCloseClickListener(this::finish);
        binding.dragDisMissView.setOnDismissListener(new DragDismissView.DismissListener() {
            @Override
            public void onDragProgress(int alpha) {
            }

            @Override
            public void onDismiss(boolean changeOrientation) {
                finish();
            }

            @Override
            public void onCancel() {
            }
        });
        // The listener and close handler are set before playback starts, so the first events reach
        // them.
        videoView.startPlayback();
    }

    /**
     * The listener the player reports its playback to; it may be set before or after the screen
     * is created.
     */
    public void setVideoTrackListener(VideoTrackListener listener) {
        trackListener = listener;
        // Before onCreate there is no binding yet; the field is handed to the view there.
        if (binding != null) {
            binding.videoView.setVideoTrackListener(listener);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) {
            binding.videoView.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            binding.videoView.onVideoResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (binding != null) {
            binding.videoView.release();
        }
        super.onDestroy();
    }
}
