/*
 * Wires the vote views of a MomentVoteBinder from an inflated layout: bind looks up six views by
 * id, casts each into the matching target field and routes taps on the vote icon to the target's
 * onClick, while unbind clears those same six fields.
 */
package com.galnera.module.moment2.viewbinder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.module.moment.adapter.VoteMultipleTypeViewGroup;
import com.galnera.widget.votegroup.VoteGroup;

public class MomentVoteBinder$$ViewBinder<T extends MomentVoteBinder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The shared view variable is used only where one looked-up view is needed twice, once for its
    // field and once for its click listener.
    View view;
    view = finder.findRequiredView(source, R.id.rl_vote_all, "field 'mVoteAll'");
    target.mVoteAll = finder.castView(view, R.id.rl_vote_all, "field 'mVoteAll'");
    target.mVoteGroup = finder.castView(finder.findRequiredView(source, R.id.vote_group, "field 'mVoteGroup'"), R.id.vote_group, "field 'mVoteGroup'");
    view = finder.findRequiredView(source, R.id.iv_vote, "field 'mVoteIv' and method 'onClick'");
    target.mVoteIv = finder.castView(view, R.id.iv_vote, "field 'mVoteIv'");
    // Taps pass through a debouncing listener, which filters rapid repeat taps before they reach
    // the target's onClick, where the vote submission starts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mVoteTextTv = finder.castView(finder.findRequiredView(source, R.id.tv_vote_text, "field 'mVoteTextTv'"), R.id.tv_vote_text, "field 'mVoteTextTv'");
    target.mMultipleTypeVoteGroup = finder.castView(finder.findRequiredView(source, R.id.vote_multiple_type_group, "field 'mMultipleTypeVoteGroup'"), R.id.vote_multiple_type_group, "field 'mMultipleTypeVoteGroup'");
    target.mVoteType = finder.castView(finder.findRequiredView(source, R.id.tv_vote_type, "field 'mVoteType'"), R.id.tv_vote_type, "field 'mVoteType'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the binder's hold on the views; the click listener set in
    // bind stays on the view itself.
    target.mVoteAll = null;
    target.mVoteGroup = null;
    target.mVoteIv = null;
    target.mVoteTextTv = null;
    target.mMultipleTypeVoteGroup = null;
    target.mVoteType = null;
  }
}
