/*
 * Connects an ExtraVoteViewHolder to the views of its item layout. bind looks up each required
 * view by id, casts it to the field's type and stores it on the holder, and sends taps on the vote
 * button to the holder's onClick. unbind clears the same seven fields, so the holder no longer
 * holds the views.
 */
package com.galnera.module.extra.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.votegroup.VoteGroup;

public class ExtraVoteViewHolder$$ViewBinder<T extends ExtraVoteViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, naming the field in its message, when the layout has no view
        // with that id.
        target.mTitleTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'"), R.id.tv_title, "field 'mTitleTv'");
        target.mVoteGroup = (VoteGroup) finder.castView((View) finder.findRequiredView(source, R.id.vote_group, "field 'mVoteGroup'"), R.id.vote_group, "field 'mVoteGroup'");
        // The button is kept in a local so that one lookup serves both the field and the click
        // listener.
        View view = (View) finder.findRequiredView(source, R.id.tv_vote_text, "field 'mVoteTextTv' and method 'onClick'");
        target.mVoteTextTv = (TextView) finder.castView(view, R.id.tv_vote_text, "field 'mVoteTextTv'");
        // Debouncing stops a burst of taps from calling onClick several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mCardView = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.card_view, "field 'mCardView'"), R.id.card_view, "field 'mCardView'");
        target.mRootLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_root, "field 'mRootLayout'"), R.id.ll_root, "field 'mRootLayout'");
        target.mDivider = (View) finder.findRequiredView(source, R.id.view_divider, "field 'mDivider'");
        target.mViewBottomLine = (View) finder.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBottomLine'");
    }

    @Override
    public void unbind(T target) {
        target.mTitleTv = null;
        target.mVoteGroup = null;
        target.mVoteTextTv = null;
        target.mCardView = null;
        target.mRootLayout = null;
        target.mDivider = null;
        target.mViewBottomLine = null;
    }
}
