package com.galnera.component.podcast.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;

/**
 * "Now playing" mark of an audio row: bouncing bars that move while the view is shown and stop
 * when it is hidden or leaves the screen.
 */
public class AudioLoadingView extends SignalAnimationViewV2 {

    public AudioLoadingView(Context context) {
        super(context);
    }

    public AudioLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            beginAnimation();
        } else {
            stopAnimation();
        }
    }
}
