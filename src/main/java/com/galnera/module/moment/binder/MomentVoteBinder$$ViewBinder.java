/*
 * Looks up each view that MomentVoteBinder's annotated fields name in the given source, casts it
 * to that field's type and assigns it, and routes the vote icon's clicks to the target's onClick.
 * bind must run before the target touches any of those fields, and unbind sets them back to null
 * so the target stops holding the views.
 */
package com.galnera.module.moment.binder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;

public class MomentVoteBinder$$ViewBinder<T extends MomentVoteBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_vote_all, "field 'mVoteAll'");
        target.mVoteAll = finder.castView(view, R.id.rl_vote_all, "field 'mVoteAll'");
        view = finder.findRequiredView(source, R.id.vote_group, "field 'mVoteGroup'");
        target.mVoteGroup = finder.castView(view, R.id.vote_group, "field 'mVoteGroup'");
        view = finder.findRequiredView(source, R.id.iv_vote, "field 'mVoteIv' and method 'onClick'");
        target.mVoteIv = finder.castView(view, R.id.iv_vote, "field 'mVoteIv'");
        // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
        // quick double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_vote_text, "field 'mVoteTextTv'");
        target.mVoteTextTv = finder.castView(view, R.id.tv_vote_text, "field 'mVoteTextTv'");
        view = finder.findRequiredView(source, R.id.vote_multiple_type_group, "field 'mMultipleTypeVoteGroup'");
        target.mMultipleTypeVoteGroup = finder.castView(view, R.id.vote_multiple_type_group, "field 'mMultipleTypeVoteGroup'");
        view = finder.findRequiredView(source, R.id.tv_vote_type, "field 'mVoteType'");
        target.mVoteType = finder.castView(view, R.id.tv_vote_type, "field 'mVoteType'");
    }

    @Override
    public void unbind(T target) {
        target.mVoteAll = null;
        target.mVoteGroup = null;
        target.mVoteIv = null;
        target.mVoteTextTv = null;
        target.mMultipleTypeVoteGroup = null;
        target.mVoteType = null;
    }
}
