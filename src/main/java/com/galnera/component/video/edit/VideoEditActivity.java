/*
 * Plays the chosen video on a loop and fills a horizontal strip with up to ten JPEG frames taken
 * at even time steps. A background thread writes the frames to the cache and posts each one to the
 * adapter on the UI thread. onCreate wires the views and starts both jobs. onResume and onPause
 * start and stop the video together with a 100 ms repeating task that slides the position icon
 * along the strip. binding stays null when no path arrives, so the lifecycle methods check it
 * before use.
 */
package com.galnera.component.video.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.component.video.VideoUtils;
import com.galnera.databinding.ActivityVideoEditBinding;
import com.galnera.module.moment.info.VideoMedia;
import com.galnera.utils.ParseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows a picked video before it is used: it plays over and over above its frame strip (a frame for each tenth of
 * the video, read off the main thread), where the position icon follows the playing position; cancel leaves,
 * complete hands the video's path back (com.galnera.arg_url). Without a path the screen closes.
 */
public class VideoEditActivity extends BaseActivity {

    private static final String EXTRA_URL = "com.galnera.arg_url";
    private static final int FRAME_COUNT = 10;

    private ActivityVideoEditBinding binding;
    private String videoPath;
    private VideoEditAdapter frameAdapter;
    /**
     * Inset on each side of the strip; the frame cell width and the icon's travel both leave it
     * out on the left and right.
     */
    private final int stripSpace = ConvertUtils.dp2px(16);
    private final Runnable followPosition = new Runnable() {
        @Override
        public void run() {
            // Before the player is prepared the duration is not known (0 or less), so the icon is
            // not moved, but the task still reposts itself.
            int duration = binding.uVideoView.getDuration();
            if (duration > 0) {
                float width = binding.idSeekBarLayout.getWidth() - stripSpace * 2;
                // width is a float, so the product is float math; e.g. layout 1080 px, inset 48
                // gives width 984, and at 5000 of 10000 the icon sits at 48 + 492 = 540.
                binding.positionIcon.setTranslationX(stripSpace + width * binding.uVideoView.getCurrentPosition() / duration);
            }
            // Keeps running every 100 ms until onPause removes it from the icon's queue.
            binding.positionIcon.postDelayed(this, 100);
        }
    };

    public static Intent createIntent(Context context, VideoMedia media) {
        Intent intent = new Intent(context, VideoEditActivity.class);
        // A null media puts a null extra, which onCreate treats as missing and closes the screen.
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
        // Binds the view already inflated into the content frame, taken as its first child, rather
        // than inflating the layout again.
        binding = ActivityVideoEditBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.textCancel.setOnClickListener(v -> finish());
        binding.textComplete.setOnClickListener(v -> {
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_URL, videoPath));
            finish();
        });
        // Looping is set on the MediaPlayer handed to the prepared callback, so it applies once
        // the player exists.
        binding.uVideoView.setOnPreparedListener(player -> player.setLooping(true));
        binding.uVideoView.setVideoPath(videoPath);
        binding.uVideoView.start();
        // Cell width is a tenth of the screen minus both insets, e.g. (1080 - 96) / 10 = 98 px;
        // integer division drops the remainder.
        frameAdapter = new VideoEditAdapter(this, (ScreenUtils.getScreenWidth() - stripSpace * 2) / FRAME_COUNT);
        binding.idRvId.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.idRvId.addItemDecoration(new EditSpacingItemDecoration(stripSpace, FRAME_COUNT));
        binding.idRvId.setAdapter(frameAdapter);
        // Frame extraction and JPEG writing block, so they run on their own thread.
        new Thread(this::readFrames).start();
    }

    /** Reads the strip's frames into the cache and hands each to the strip as it is written. */
    private void readFrames() {
        File dir = new File(getCacheDir(), "video_edit");
        dir.mkdirs();
        try {
            VideoUtils video = new VideoUtils(videoPath);
            // Frame times are length * i / 10 in long math, e.g. a length of 20000 gives 0, 2000 …
            // 18000; the last frame is at nine tenths, not at the end.
            long length = ParseUtils.parseLong(video.getVideoLength());
            for (int i = 0; i < FRAME_COUNT; i++) {
                Bitmap frame = video.extractFrame(length * i / FRAME_COUNT);
                // A missing frame is skipped, so the strip can hold fewer than ten items and the
                // file names keep gaps in their indexes.
                if (frame == null) {
                    continue;
                }
                VideoEditInfo info = new VideoEditInfo();
                // Files are named by index, so a later run overwrites the ones an earlier run
                // left.
                info.path = new File(dir, i + ".jpg").getAbsolutePath();
                try (FileOutputStream out = new FileOutputStream(info.path)) {
                    frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
                // The adapter is only touched on the UI thread; each posted lambda holds its own
                // info.
                runOnUiThread(() -> frameAdapter.addItemVideoInfo(info));
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // binding is null when onCreate closed the screen for lack of a path.
        if (binding != null) {
            binding.uVideoView.pause();
            binding.positionIcon.removeCallbacks(followPosition);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding != null) {
            binding.uVideoView.start();
            // post rather than postDelayed so the icon moves at once on resume; onPause removes
            // the same Runnable.
            binding.positionIcon.post(followPosition);
        }
    }
}
