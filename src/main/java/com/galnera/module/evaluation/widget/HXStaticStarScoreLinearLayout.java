package com.galnera.module.evaluation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of star images (its children) showing a score: the first score stars are marked selected,
 * which their drawables show as filled.
 */
public class HXStaticStarScoreLinearLayout extends LinearLayout {

    public HXStaticStarScoreLinearLayout(Context context) {
        super(context);
    }

    public HXStaticStarScoreLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HXStaticStarScoreLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children before index score are selected, e.g. score 3 over five stars selects the first
     * three. Zero or less clears all, and a score above the child count selects all.
     */
    public void setScore(int score) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i < score);
        }
    }
}
