package com.galnera.module.evaluation.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.widget.ninegridview.NineGridView;

/**
 * Picture grid of a review: the app's nine-picture grid.
 */
public class HXReviewNineGridView extends NineGridView {

    public HXReviewNineGridView(Context context) {
        super(context);
    }

    public HXReviewNineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HXReviewNineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
