/*
 * Connects the team member card holder to its layout through ButterKnife: bind finds the required
 * username text and avatar image by id, casts them and stores them in mUserNameTv and mAvatarIv;
 * unbind nulls both fields so the holder drops its view references.
 */
package com.galnera.module.evaluation.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewTeamViewHolder$ReviewTeamItemViewHolder$$ViewBinder<T extends com.galnera.module.evaluation.holder.ReviewTeamViewHolder.ReviewTeamItemViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tv_username, "field 'mUserNameTv'");
		target.mUserNameTv = (TextView) finder.castView(view, R.id.tv_username, "field 'mUserNameTv'");
		view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
		target.mAvatarIv = (ImageView) finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
	}

	@Override
	public void unbind(T target) {
		target.mUserNameTv = null;
		target.mAvatarIv = null;
	}
}
