/*
 * Connects the vote holder's eight view fields to views looked up by id in the source, and routes
 * clicks on the vote button to the holder's onClick. ButterKnife.bind, as called in the holder's
 * constructor, runs bind before any field is read. unbind sets the same eight fields back to null.
 */
package com.galnera.module.extrav3.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galnera.R;
import com.galnera.widget.votegroup.VoteGroup;

public class ExtraVoteViewHolderNew$$ViewBinder<T extends com.galnera.module.extrav3.holder.ExtraVoteViewHolderNew> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each required lookup fails with the quoted description if the id is absent. A layout
		// that lacks any of these ids therefore fails at bind time instead of leaving a field
		// null.
		view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleTv'");
    target.mTitleTv = finder.castView(view, R.id.tv_title, "field 'mTitleTv'");
		view = finder.findRequiredView(source, R.id.vote_group, "field 'mVoteGroup'");
    target.mVoteGroup = finder.castView(view, R.id.vote_group, "field 'mVoteGroup'");
		view = finder.findRequiredView(source, R.id.tv_username, "field 'mUsernameTv'");
    target.mUsernameTv = finder.castView(view, R.id.tv_username, "field 'mUsernameTv'");
		view = finder.findRequiredView(source, R.id.tv_send_time, "field 'mSendTimeTv'");
    target.mSendTimeTv = finder.castView(view, R.id.tv_send_time, "field 'mSendTimeTv'");
		view = finder.findRequiredView(source, R.id.comment_layout, "field 'mCommentLayout'");
    target.mCommentLayout = finder.castView(view, R.id.comment_layout, "field 'mCommentLayout'");
		view = finder.findRequiredView(source, R.id.tv_top_label, "field 'mTopLabelTv'");
    target.mTopLabelTv = finder.castView(view, R.id.tv_top_label, "field 'mTopLabelTv'");
		// The description names both a field and a method because this view is also given the
		// click listener below.
		view = finder.findRequiredView(source, R.id.tv_vote_text, "field 'mVoteTextTv' and method 'onClick'");
    target.mVoteTextTv = finder.castView(view, R.id.tv_vote_text, "field 'mVoteTextTv'");
    // The debouncing listener drops a second tap that arrives while the first is still being
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View clickedView
      ) {
        target.onClick(clickedView);
      }
    });
		view = finder.findRequiredView(source, R.id.ll_root, "field 'mRootLayout'");
    target.mRootLayout = finder.castView(view, R.id.ll_root, "field 'mRootLayout'");
	}

	/**
	 * Only the fields are cleared here; the click listener installed in bind stays on the vote
	 * button view.
	 */
	@Override
	public void unbind(T target) {
    target.mTitleTv = null;
    target.mVoteGroup = null;
    target.mUsernameTv = null;
    target.mSendTimeTv = null;
    target.mCommentLayout = null;
    target.mTopLabelTv = null;
    target.mVoteTextTv = null;
    target.mRootLayout = null;
	}
}
