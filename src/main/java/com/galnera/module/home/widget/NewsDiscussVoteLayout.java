package com.galnera.module.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Vote block of a discussion card in the news feed.
 */
public class NewsDiscussVoteLayout extends LinearLayout {

    public NewsDiscussVoteLayout(Context context) {
        super(context);
    }

    public NewsDiscussVoteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsDiscussVoteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
