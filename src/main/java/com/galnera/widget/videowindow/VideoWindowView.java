package com.galnera.widget.videowindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.galnera.component.video.player.VideoInfo;
import com.galnera.widget.player.VideoPlayerWindow;

/**
 * The small floating video window, drawn over other apps: it holds a VideoPlayerWindow, can be
 * dragged around, closes itself when the video ends or its close button is tapped, and opens the
 * app again from its "back to app" button.
 */
public class VideoWindowView extends FrameLayout {

    /**
     * 200 by 113 dp, about 16:9; the constructor turns this into pixels with the screen density.
     */
    private static final int WIDTH_DP = 200;
    private static final int HEIGHT_DP = 113;

    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final VideoPlayerWindow player;
    private float downRawX;
    private float downRawY;
    private int downX;
    private int downY;

    public VideoWindowView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        player = new VideoPlayerWindow(context);
        player.setWindowView(this);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        float density = getResources().getDisplayMetrics().density;
        // At density 3 the window is 600 by 339 pixels.
        params.width = Math.round(WIDTH_DP * density);
        params.height = Math.round(HEIGHT_DP * density);
        // From Android O, windows over other apps must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE
        // serves older versions.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // Not focusable, so keys and the keyboard stay with whatever is underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.END | Gravity.BOTTOM;
        // With END|BOTTOM gravity, x and y are offsets from the right and bottom edges: 12 dp and
        // 120 dp.
        params.x = Math.round(12 * density);
        params.y = Math.round(120 * density);
    }

    /**
     * Puts the window on screen and plays the video from where the page left it.
     */
    void show(VideoInfo videoInfo, Bitmap cover, boolean autoPlay) {
        player.setData(videoInfo);
        player.setCoverBitmap(cover);
        player.setUp(videoInfo.getVideoLinkDefault(), true, null, null, videoInfo.title);
        // A zero playTime starts from the beginning; only a positive one seeks.
        if (videoInfo.playTime > 0L) {
            player.setSeekOnStart(videoInfo.playTime);
        }
        windowManager.addView(this, params);
        // A video the page had paused stays paused even with autoPlay.
        if (autoPlay && !videoInfo.isPauseFlag) {
            player.startPlayLogic();
        }
    }

    /**
     * Where the video is now, in ms, for the page that takes it back.
     */
    long getCurrentPosition() {
        return player.getCurrentPositionWhenPlaying();
    }

    boolean isPaused() {
        return player.isPaused();
    }

    /**
     * Stops the video and takes the window off the screen.
     */
    void remove() {
        // The player is released first, so the video stops even when the window was never
        // attached.
        player.release();
        // removeView throws for a view that is not attached, so this check lets remove run twice.
        if (isAttachedToWindow()) {
            windowManager.removeView(this);
        }
    }

    void pause() {
        player.pauseVideo();
    }

    public void close() {
        // Goes through the manager so its reference is cleared along with the view.
        VideoWindowManager.Companion.getInstance().dismiss();
    }

    /**
     * Opens the app at its last screen; the window stays until that screen takes the video back.
     */
    public void backToApp() {
        Context context = getContext();
        // The launch intent is null when the package has no launcher activity; then nothing opens.
        android.content.Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // NEW_TASK is required when starting from a non-activity context; with the launch
            // intent, an existing task comes forward instead of a new one.
            launch.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                    | android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launch);
        }
    }

    /**
     * Controls show while the video is not playing.
     */
    public void onPlayerStateChanged() {
        if (player.isInPlayingState()) {
            player.hideControlViews();
        } else {
            player.showControlViews();
        }
    }

    public void onPlayComplete() {
        close();
    }

    /**
     * Drags the window with the finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Screen (raw) coordinates, so moving the window itself does not shift the drag's
                // start point.
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = params.x;
                downY = params.y;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Gravity END|BOTTOM: x and y grow towards the left and the top.
                params.x = downX - Math.round(event.getRawX() - downRawX);
                // Example: from x=36, y=360, a finger moving 30 px right and 20 px down gives x=6,
                // y=340.
                params.y = downY - Math.round(event.getRawY() - downRawY);
                // updateViewLayout needs an attached view, so moves that arrive after removal are
                // dropped.
                if (isAttachedToWindow()) {
                    windowManager.updateViewLayout(this, params);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
