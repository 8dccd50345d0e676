/*
 * Connects the holder's view fields to the views in its item layout, and releases them again. bind
 * looks up each required id in source through the finder, casts the view to the field's declared
 * type and stores it on the target. unbind sets the same nine fields back to null. bind must run
 * before the holder touches any of these fields.
 */
package com.galnera.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.widget.UserMarkFrameLayout;

public class UserViewHolder$$ViewBinder<T extends UserViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One scratch variable is reused for every lookup. findRequiredView fails when an id is
		// absent, and the quoted field name is the label ButterKnife puts in that failure message.
		View view;
		view = finder.findRequiredView(source, R.id.ll_rootview, "field 'mRootView'");
		target.mRootView = finder.castView(view, R.id.ll_rootview, "field 'mRootView'");
		view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mAvatarIv'");
		target.mAvatarIv = finder.castView(view, R.id.iv_avatar, "field 'mAvatarIv'");
		view = finder.findRequiredView(source, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
		target.mAvatarMarkIv = finder.castView(view, R.id.iv_avatar_mark, "field 'mAvatarMarkIv'");
		view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
		target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
		view = finder.findRequiredView(source, R.id.tv_introduction, "field 'mTvIntroduction'");
		target.mTvIntroduction = finder.castView(view, R.id.tv_introduction, "field 'mTvIntroduction'");
		view = finder.findRequiredView(source, R.id.iv_subscribe_user, "field 'mIvSubscribeUser'");
		target.mIvSubscribeUser = finder.castView(view, R.id.iv_subscribe_user, "field 'mIvSubscribeUser'");
		view = finder.findRequiredView(source, R.id.follow_root_view, "field 'mFollowRootView'");
		target.mFollowRootView = finder.castView(view, R.id.follow_root_view, "field 'mFollowRootView'");
		view = finder.findRequiredView(source, R.id.text_subscribe, "field 'mTvSubscribe'");
		target.mTvSubscribe = finder.castView(view, R.id.text_subscribe, "field 'mTvSubscribe'");
		view = finder.findRequiredView(source, R.id.uml_layout, "field 'mUmlLayout'");
		target.mUmlLayout = finder.castView(view, R.id.uml_layout, "field 'mUmlLayout'");
	}

	@Override
	public void unbind(T target) {
		// Clears exactly the fields that bind set, so the holder no longer references these views
		// after unbinding.
		target.mRootView = null;
		target.mAvatarIv = null;
		target.mAvatarMarkIv = null;
		target.mTvName = null;
		target.mTvIntroduction = null;
		target.mIvSubscribeUser = null;
		target.mFollowRootView = null;
		target.mTvSubscribe = null;
		target.mUmlLayout = null;
	}
}
