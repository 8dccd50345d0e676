/*
 * SeekBar that tells a tap from a drag: a release within 5 px horizontally of the press is
 * reported as a click and given to the base class as a cancel, so the thumb does not jump. Each
 * press is reported through onDown, and it can make the bar visible and fully opaque. isTouching
 * tells callers whether a move is in progress.
 */
package com.galnera.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class DisableClickSeekbar extends AppCompatSeekBar {

    public static final String TAG = "DisableClickSeekbar";
    private OnSeekbarClickListener seekbarClickListener;
    private float downX;
    /**
     * When true, every press resets visibility and alpha, so a bar faded to zero alpha reappears
     * as soon as it is touched.
     */
    private boolean enableVisible = true;
    /**
     * Set by the first move, cleared on up or cancel; a press without movement leaves it false.
     */
    private boolean touching = false;

    public DisableClickSeekbar(Context context) {
        this(context, null);
    }

    public DisableClickSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The unmasked action is compared, so multi-touch pointer actions match no case and reach
        // the base class at the end.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (enableVisible) {
                    setVisibility(VISIBLE);
                    setAlpha(1f);
                }
                // Press position kept for the 5 px click test on release.
                downX = event.getX();
                if (seekbarClickListener != null) {
                    seekbarClickListener.onDown();
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                touching = true;
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                // UP and CANCEL within 5 px of the down point count as a click. super gets a
                // cancel instead of the release, so the thumb does not jump to the tapped spot,
                // while a drag it began (a move back to the start) still stops and unpresses.
                if (Math.abs(event.getX() - downX) <= 5) {
                    // 点击
                    if (seekbarClickListener != null) {
                        seekbarClickListener.onClick();
                    }
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    // After a click, the event is reported unhandled to the caller even though the
                    // base class has seen the cancel.
                    return false;
                }
        }
        // Reached by up or cancel more than 5 px from the press, which the base class handles as a
        // normal drag release, and by any other action.
        return super.onTouchEvent(event);
    }

    public boolean isTouching() {
        return touching;
    }

    public void setEnableVisible(boolean enableVisible) {
        this.enableVisible = enableVisible;
    }

    public void setOnSeekbarClickListener(OnSeekbarClickListener clickListener) {
        seekbarClickListener = clickListener;
    }

    public interface OnSeekbarClickListener {
        void onDown();

        void onClick();
    }
}
