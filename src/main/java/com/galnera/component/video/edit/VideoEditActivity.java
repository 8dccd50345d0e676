package com.galnera.component.video.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.databinding.ActivityVideoEditBinding;
import com.galnera.module.moment.info.VideoMedia;

/**
 * Shows a picked video before it is used: it plays over and over; cancel leaves, complete hands the video's
 * path back (com.galnera.arg_url). Without a path the screen closes.
 */
public class VideoEditActivity extends BaseActivity {

    private static final String EXTRA_URL = "com.galnera.arg_url";

    private ActivityVideoEditBinding binding;
    private String videoPath;

    public static Intent createIntent(Context context, VideoMedia media) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        intent.putExtra(EXTRA_URL, media == null ? null : media.getPath());
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_edit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoPath = getIntent().getStringExtra(EXTRA_URL);
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        binding = ActivityVideoEditBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.textCancel.setOnClickListener(v -> finish());
        binding.textComplete.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_URL, videoPath));
            finish();
        });
        binding.uVideoView.setOnPreparedListener(player -> player.setLooping(true));
        binding.uVideoView.setVideoPath(videoPath);
        binding.uVideoView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) {
            binding.uVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            binding.uVideoView.start();
        }
    }
}
