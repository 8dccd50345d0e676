/*
 * Assigns the six view fields of a feed holder from a source. The three vote areas are kept as
 * plain views, and the root, content and item layouts are cast to their layout types. unbind sets
 * all six fields back to null.
 */
package com.galnera.module.moment.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class BaseMomentFeedHolder$$ViewBinder<T extends BaseMomentFeedHolder> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws when an id is absent from the layout and names the field in its
        // message; castView also checks that the view has the field's type.
        target.mVoteFl = (View) finder.findRequiredView(source, R.id.fl_vote_all, "field 'mVoteFl'");
        target.mMediaVote = (View) finder.findRequiredView(source, R.id.rl_vote_all, "field 'mMediaVote'");
        target.mTextVote = (View) finder.findRequiredView(source, R.id.cl_text_vote, "field 'mTextVote'");
        target.mRootView = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.fly_all, "field 'mRootView'"), R.id.fly_all, "field 'mRootView'");
        target.mContentExcludeVoteLl = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_content_exclude_vote, "field 'mContentExcludeVoteLl'"), R.id.ll_content_exclude_vote, "field 'mContentExcludeVoteLl'");
        target.mMomentItemAllRel = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rel_moment_item_all, "field 'mMomentItemAllRel'"), R.id.rel_moment_item_all, "field 'mMomentItemAllRel'");
    }

    /**
     * Runs when the holder is released, so the target no longer holds these views.
     */
    @Override
    public void unbind(T target) {
        target.mVoteFl = null;
        target.mMediaVote = null;
        target.mTextVote = null;
        target.mRootView = null;
        target.mContentExcludeVoteLl = null;
        target.mMomentItemAllRel = null;
    }
}
