package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.component.fmaudio.widget.SignalAnimationViewV2;

/**
 * The live "signal" indicator: three bars that rise and fall while a live stream is on. It is
 * drawn and animated as the audio player's signal view; lists start and stop it as rows bind.
 */
public class SignalAnimationView extends SignalAnimationViewV2 {

    public SignalAnimationView(Context context) {
        super(context);
    }

    public SignalAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignalAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Public names for the parent's animation calls, so list rows can start and stop the indicator
     * as they bind.
     */
    public void start() {
        beginAnimation();
    }

    public void stop() {
        stopAnimation();
    }
}
