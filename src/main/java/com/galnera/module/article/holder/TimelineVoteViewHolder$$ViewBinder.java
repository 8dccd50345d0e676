/*
 * Wires a TimelineVoteViewHolder to its layout. bind looks up each required view by id in source,
 * casts it to the field's type and stores it on the target. It also attaches a debounced click
 * listener to the vote text view that forwards to target.onClick. unbind nulls the same seven
 * fields, so the holder can only use its views between bind and unbind.
 */
package com.galnera.module.article.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.votegroup.VoteGroup;

public class TimelineVoteViewHolder$$ViewBinder<T extends TimelineVoteViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.mTitleTv = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mVoteGroup = finder.castView(finder.findRequiredView(source, R.id.vote_group, "field 'mVoteGroup'"), R.id.vote_group, "field 'mVoteGroup'");
        // The found view is kept in a local because it serves both the mVoteTextTv field and the
        // click listener, and the description string names both uses.
        view = finder.findRequiredView(source, R.id.tv_vote_text, "field 'mVoteTextTv' and method 'onClick'");
        target.mVoteTextTv = finder.castView(view, R.id.tv_vote_text, "field 'mVoteTextTv'");
        // DebouncingOnClickListener drops taps that arrive before the previous click has been
        // handled, so rapid taps on the vote button reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mCardView = finder.castView(finder.findRequiredView(source, R.id.card_view, "field 'mCardView'"), R.id.card_view, "field 'mCardView'");
        target.mRootLayout = finder.castView(finder.findRequiredView(source, R.id.ll_root, "field 'mRootLayout'"), R.id.ll_root, "field 'mRootLayout'");
        // mDivider and mViewBottomLine are declared as plain View, so no castView step is needed.
        target.mDivider = finder.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
        target.mViewBottomLine = finder.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBottomLine'");
    }

    @Override
    public void unbind(T target) {
        // Only the fields are cleared; the click listener set in bind stays attached to the view.
        target.mTitleTv = null;
        target.mVoteGroup = null;
        target.mVoteTextTv = null;
        target.mCardView = null;
        target.mRootLayout = null;
        target.mDivider = null;
        target.mViewBottomLine = null;
    }
}
