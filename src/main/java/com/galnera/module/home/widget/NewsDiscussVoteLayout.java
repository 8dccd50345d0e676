/*
 * Turns a NewsMomentLive's vote into rows and animates their bars. initStyle clears the layout and
 * rebuilds one horizontal row per option. Each row is a frame of fixed width, holding a
 * proportional bar with the option name over it, followed by the formatted count. initStyle also
 * records each bar in order. execAnim scales those recorded bars, so it acts on whatever card
 * initStyle last built, and does nothing before the first build.
 */
package com.galnera.module.home.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.galnera.R;
import com.galnera.module.home.model.NewsDiscussVote;
import com.galnera.module.home.model.NewsDiscussVoteOption;
import com.galnera.module.home.model.NewsMomentLive;
import com.galnera.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Vote block of a discussion card in the news feed: one row per option, a bar as long as the
 * option's share of the votes with the option name over it and the formatted count beside it.
 */
public class NewsDiscussVoteLayout extends LinearLayout {

    /**
     * The bars of the current rows, in option order. The list is rebuilt on every initStyle, so
     * execAnim touches only attached bars.
     */
    private final List<View> bars = new ArrayList<>();

    public NewsDiscussVoteLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NewsDiscussVoteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public NewsDiscussVoteLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    /**
     * Builds the option rows of the card's vote.
     *
     * @param maxOptionWidth the width of a bar at 100 percent, in px
     */
    public void initStyle(NewsMomentLive item, int maxOptionWidth) {
        // Clearing first lets the same layout be bound to another card without stacking rows. A
        // null item, a missing vote or a null option list leaves the layout empty.
        removeAllViews();
        bars.clear();
        NewsDiscussVote vote = item == null ? null : item.getVote();
        if (vote == null || vote.getOption() == null) {
            return;
        }
        // Each row is 20 dp tall with a 4 dp top margin, so n options take n × 24 dp. For example,
        // three options need 72 dp.
        int rowHeight = ConvertUtils.dp2px(20f);
        for (NewsDiscussVoteOption option : vote.getOption()) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight);
            rowParams.topMargin = ConvertUtils.dp2px(4f);

            FrameLayout barLayout = new FrameLayout(getContext());
            View bar = new View(getContext());
            // An option colour of 0 falls back to the theme's default bar drawable. Any other
            // value is passed on as a background resource id.
            bar.setBackgroundResource(option.getOptionColor() != 0 ? option.getOptionColor()
                    : ThemeUtils.getResId(getContext(), R.drawable.shape_2_radius_news_vote_def));
            // The width truncates to whole pixels and never goes below 2 dp. For example, with
            // maxOptionWidth 600 and a percent of 0.25, the bar is 150 px. A percent of 0 still
            // leaves a 2 dp sliver.
            int barWidth = Math.max(ConvertUtils.dp2px(2f), (int) (maxOptionWidth * option.getPercent(vote.getVoteNum())));
            // Without a left pivot, scaleX would grow the bar from its centre, because a view's
            // default pivot is its middle.
            bar.setPivotX(0f);
            // The bar and the name share a FrameLayout, so the name is drawn over the bar rather
            // than beside it.
            barLayout.addView(bar, new FrameLayout.LayoutParams(barWidth, FrameLayout.LayoutParams.MATCH_PARENT));
            TextView name = new TextView(getContext());
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            name.setText(option.getOptName());
            name.setPadding(ConvertUtils.dp2px(6f), 0, 0, 0);
            barLayout.addView(name, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The frame is maxOptionWidth wide whatever the bar's length, so the count starts at
            // the same x on every row.
            row.addView(barLayout, new LayoutParams(maxOptionWidth, LayoutParams.MATCH_PARENT));

            TextView num = new TextView(getContext());
            num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            num.setText(option.getVoteOptNumFormat());
            // GONE rather than INVISIBLE, so a hidden count takes no room.
            num.setVisibility(option.isShowJoinNum() ? VISIBLE : GONE);
            LayoutParams numParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            numParams.leftMargin = ConvertUtils.dp2px(8f);
            row.addView(num, numParams);

            addView(row, rowParams);
            bars.add(bar);
        }
    }

    /**
     * Grows the bars from the left edge to their length.
     */
    public void execAnim() {
        // Each call restarts every bar from zero, with scaleX 0 to 1 over 300 ms. Afterwards the
        // bars stay at full length.
        for (View bar : bars) {
            ObjectAnimator.ofFloat(bar, "scaleX", 0f, 1f).setDuration(300L).start();
        }
    }
}
