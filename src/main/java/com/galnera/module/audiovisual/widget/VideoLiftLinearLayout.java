package com.galnera.module.audiovisual.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Bar of the video page that rises with the video as it is lifted.
 */
public class VideoLiftLinearLayout extends LinearLayout {

    /**
     * Only a marker type. The lifting is done by the code that finds it, not here.
     */
    public VideoLiftLinearLayout(Context context) {
        super(context);
    }

    public VideoLiftLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoLiftLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
