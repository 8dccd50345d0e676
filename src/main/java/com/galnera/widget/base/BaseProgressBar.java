package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Progress bar at the root of the app's own view family. It can hide itself once the progress
 * reaches the maximum.
 */
public class BaseProgressBar extends ProgressBar {

    /**
     * Once hidden, the bar stays GONE; nothing here shows it again when progress drops or the flag
     * is cleared.
     */
    private boolean progressHundredGone;

    public BaseProgressBar(Context context) {
        super(context);
    }

    public BaseProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the subclass's own XML attributes; the base has none.
     */
    protected void initAttributes(Context context, AttributeSet attrs) {
    }

    /**
     * When true, the bar goes GONE as soon as the progress reaches the maximum; off by default.
     */
    public void setProgressHundredGone(boolean progressHundredGone) {
        this.progressHundredGone = progressHundredGone;
        // Checked at once, so turning the flag on when the bar is already full hides it.
        hideIfFull();
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Reads getProgress after super has clamped the value, so 150 with max 100 counts as full.
        hideIfFull();
    }

    private void hideIfFull() {
        // With max 0 even progress 0 counts as full, so the bar hides.
        if (progressHundredGone && getProgress() >= getMax()) {
            setVisibility(GONE);
        }
    }
}
