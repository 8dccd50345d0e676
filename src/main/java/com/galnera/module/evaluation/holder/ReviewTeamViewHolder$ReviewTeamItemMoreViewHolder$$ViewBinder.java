/*
 * Connects the "more" card holder to its layout through ButterKnife: bind finds the required
 * background image and username text by id, casts them and stores them in mMoreBg and mUserNameTv;
 * unbind sets both fields back to null.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewTeamViewHolder$ReviewTeamItemMoreViewHolder$$ViewBinder<T extends com.galnera.module.evaluation.holder.ReviewTeamViewHolder.ReviewTeamItemMoreViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.iv_more_bg, "field 'mMoreBg'");
		target.mMoreBg = (ImageView) finder.castView(view, R.id.iv_more_bg, "field 'mMoreBg'");
		view = finder.findRequiredView(source, R.id.tv_username, "field 'mUserNameTv'");
		target.mUserNameTv = (TextView) finder.castView(view, R.id.tv_username, "field 'mUserNameTv'");
	}

	@Override
	public void unbind(T target) {
		target.mMoreBg = null;
		target.mUserNameTv = null;
	}
}
