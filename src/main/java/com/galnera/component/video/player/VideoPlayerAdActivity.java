/*
 * start puts a NewsAdVideoEntity into the intent, and onCreate reads it back under the same key,
 * closing the screen if it is absent. The player gets the ad's cover, video path and title, seeks
 * to the list's saved position when there is one, and starts. Pause, resume and release follow the
 * screen's lifecycle.
 */
package com.galnera.component.video.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.databinding.ActivityVideoPlayerAdBinding;
import com.galnera.module.news.NewsAdVideoEntity;
import com.galnera.widget.player.VideoPlayerAdFull;

/**
 * Plays an ad's video over the whole screen, from where the list left it. Back leaves the screen;
 * the player pauses while the screen is in the background and is released when it closes.
 */
public class VideoPlayerAdActivity extends BaseActivity {

    private ActivityVideoPlayerAdBinding binding;

    public static void start(Context context, NewsAdVideoEntity adVideoEntity) {
        Intent intent = new Intent(context, VideoPlayerAdActivity.class);
        intent.putExtra("com.galnera.arg_data", adVideoEntity);
        // Starting an activity from a context that is not an activity needs a new task, so an
        // application or service context still works here.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_player_ad;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityVideoPlayerAdBinding.bind(content.getChildAt(0));
        NewsAdVideoEntity adVideoEntity = (NewsAdVideoEntity) getIntent().getSerializableExtra("com.galnera.arg_data");
        if (adVideoEntity == null) {
            finish();
            return;
        }
        VideoPlayerAdFull videoView = binding.videoView;
        videoView.loadCover(adVideoEntity.getCoverFile());
        videoView.setUp(adVideoEntity.getVideoPath(), true, null, null, adVideoEntity.getAdVideoTitle());
        // A position of 0 or less plays from the start; a positive one, say 12000, is handed to
        // the player to seek to once playback begins.
        if (adVideoEntity.currentPlayPosition > 0) {
            videoView.setSeekOnStart(adVideoEntity.currentPlayPosition);
        }
        // Back closes the screen only when the player has a back button.
        if (videoView.getBackButton() != null) {
            videoView.getBackButton().setOnClickListener(v -> finish());
        }
        videoView.startPlayLogic();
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
            // Released before super.onDestroy; binding is null only if onCreate stopped before
            // binding.
            binding.videoView.release();
        }
        super.onDestroy();
    }
}
