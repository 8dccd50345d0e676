/*
 * Shows one tip at a time in a rounded, translucent label. showTip fades the label in and
 * schedules a fade-out, and fadeOutActiveTips fades it out and then hides the view. The two share
 * the current tip and one fade-out task, so a new tip cancels the old tip's timer and animation. A
 * tap reports the current tip only while one is set.
 */
package com.galnera.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnera.widget.player.bean.VideoTipsData;

/**
 * Small tip shown over the video (resume from last time, next recommendation): it fades in, stays
 * five seconds, and fades out; tapping it reports the tip to the player.
 */
public class VideoTipsView extends FrameLayout {

    private static final long SHOW_MS = 5000;
    private static final long FADE_MS = 300;

    /**
     * Told which tip was tapped.
     */
    public interface OnVideoTipsClickListener {
        void onTipsClick(VideoTipsData data);
    }

    private final TextView tipText;
    /**
     * One instance is kept so that removeCallbacks can find the task posted earlier.
     */
    private final Runnable fadeOut = this::fadeOutActiveTips;
    private OnVideoTipsClickListener onVideoTipsClickListener;
    /**
     * Null when no tip is shown or one is fading out; taps then report nothing.
     */
    private VideoTipsData activeTip;

    public VideoTipsView(Context context) {
        this(context, null);
    }

    public VideoTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        tipText = new TextView(context);
        tipText.setTextColor(Color.WHITE);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tipText.setGravity(Gravity.CENTER_VERTICAL);
        int padH = Math.round(12 * density);
        int padV = Math.round(6 * density);
        tipText.setPadding(padH, padV, padH, padV);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0x99000000);
        bg.setCornerRadius(16 * density);
        tipText.setBackground(bg);
        tipText.setOnClickListener(v -> {
            if (onVideoTipsClickListener != null && activeTip != null) {
                onVideoTipsClickListener.onTipsClick(activeTip);
            }
        });
        addView(tipText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Stays hidden until the first tip arrives.
        setVisibility(GONE);
    }

    public void setOnVideoTipsClickListener(OnVideoTipsClickListener listener) {
        this.onVideoTipsClickListener = listener;
    }

    /**
     * Shows the tip's text, replacing a tip already shown.
     */
    public void showTip(VideoTipsData data) {
        if (data == null) {
            return;
        }
        activeTip = data;
        tipText.setText(data.content);
        // Drops the old timer: if tip A is shown at 0 s and tip B at 3 s, B fades out at 8 s, not
        // at 5 s.
        removeCallbacks(fadeOut);
        animate().cancel();
        // Starts from transparent even when a tip is already visible, so each new tip fades in
        // again.
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(FADE_MS).start();
        postDelayed(fadeOut, SHOW_MS);
    }

    /**
     * Fades the shown tip out; nothing happens when none is shown.
     */
    public void fadeOutActiveTips() {
        removeCallbacks(fadeOut);
        if (activeTip == null) {
            return;
        }
        activeTip = null;
        // An end action is skipped when its animation is cancelled, so a tip that arrives mid-fade
        // stays visible instead of going GONE.
        animate().cancel();
        animate().alpha(0f).setDuration(FADE_MS).withEndAction(() -> setVisibility(GONE)).start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(fadeOut);
        super.onDetachedFromWindow();
    }
}
