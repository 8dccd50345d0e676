/*
 * Sets up a ProgressBar that starts empty on a 0 to 1000 scale; both shorter constructors chain to
 * the three-argument one, so every creation path runs initProgress.
 */
package com.galnera.widget.audio;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AudioProgressLayout extends ProgressBar {

    public AudioProgressLayout(Context context) {
        this(context,null);
    }

    public AudioProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public AudioProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initProgress();
    }

    private void initProgress(){
        setProgress(0);
        // Progress is therefore counted in thousandths: setProgress(250) shows a quarter.
        setMax(1000);
    }

}
