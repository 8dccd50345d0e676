/*
 * Wires the views of a BaseMomentFeedHolder for ButterKnife: bind looks each id up in the inflated
 * item, typed fields go through castView, and unbind clears the same six fields.
 */
package com.galnera.module.moment2.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class BaseMomentFeedHolder$$ViewBinder<T extends BaseMomentFeedHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from the layout; the quoted text only
        // names the field in that error message.
        target.mVoteFl = finder.findRequiredView(source, R.id.fl_vote_all, "field 'mVoteFl'");
        target.mMediaVote = finder.findRequiredView(source, R.id.rl_vote_all, "field 'mMediaVote'");
        target.mTextVote = finder.findRequiredView(source, R.id.cl_text_vote, "field 'mTextVote'");
        target.mRootView = finder.castView(finder.findRequiredView(source, R.id.fly_all, "field 'mRootView'"), R.id.fly_all, "field 'mRootView'");
        target.mContentExcludeVoteLl = finder.castView(finder.findRequiredView(source, R.id.ll_content_exclude_vote, "field 'mContentExcludeVoteLl'"), R.id.ll_content_exclude_vote, "field 'mContentExcludeVoteLl'");
        target.mMomentItemAllRel = finder.castView(finder.findRequiredView(source, R.id.rel_moment_item_all, "field 'mMomentItemAllRel'"), R.id.rel_moment_item_all, "field 'mMomentItemAllRel'");
    }

    @Override public void unbind(T target) {
        // Nulling each reference drops the holder's hold on the item views; the fields cleared
        // here must match those filled in bind.
        target.mVoteFl = null;
        target.mMediaVote = null;
        target.mTextVote = null;
        target.mRootView = null;
        target.mContentExcludeVoteLl = null;
        target.mMomentItemAllRel = null;
    }
}
