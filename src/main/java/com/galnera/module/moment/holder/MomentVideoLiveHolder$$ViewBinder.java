/*
 * Connects each view field of MomentVideoLiveHolder to the view with the matching id under the
 * bound root, using ButterKnife's Finder, and sets the same twelve fields back to null on unbind.
 */
package com.galnera.module.moment.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;

/**
 * Its type parameter allows subclasses of the holder, so the same binding fills the inherited
 * fields of any subtype.
 */
public class MomentVideoLiveHolder$$ViewBinder<T extends com.galnera.module.moment.holder.MomentVideoLiveHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, T target, Object source) {
		// findRequiredView fails with the quoted field description if the id is not in the
		// inflated layout, so every id below must exist in the holder's layout. castView then
		// casts the found view to the field's declared type, for example a CardView for card_root.
		target.mLiveStatusTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_live_status, "field 'mLiveStatusTv'"), R.id.tv_live_status, "field 'mLiveStatusTv'");
		target.mJoinPersonNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_join_person_num, "field 'mJoinPersonNum'"), R.id.tv_join_person_num, "field 'mJoinPersonNum'");
		target.mContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content, "field 'mContent'"), R.id.tv_content, "field 'mContent'");
		target.mAdLabel = finder.castView((View) finder.findRequiredView(source, R.id.item_ad, "field 'mAdLabel'"), R.id.item_ad, "field 'mAdLabel'");
		target.mLiveBgIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_live_bg, "field 'mLiveBgIv'"), R.id.iv_live_bg, "field 'mLiveBgIv'");
		target.mLiveLoadingView = finder.castView((View) finder.findRequiredView(source, R.id.live_loading_view, "field 'mLiveLoadingView'"), R.id.live_loading_view, "field 'mLiveLoadingView'");
		target.mTimeTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_time, "field 'mTimeTv'"), R.id.tv_time, "field 'mTimeTv'");
		target.mSubscribeTimeAll = finder.castView((View) finder.findRequiredView(source, R.id.ll_subscribe, "field 'mSubscribeTimeAll'"), R.id.ll_subscribe, "field 'mSubscribeTimeAll'");
		target.mVideoCameraIv = finder.castView((View) finder.findRequiredView(source, R.id.iv_video_camera, "field 'mVideoCameraIv'"), R.id.iv_video_camera, "field 'mVideoCameraIv'");
		target.mCardView = finder.castView((View) finder.findRequiredView(source, R.id.card_root, "field 'mCardView'"), R.id.card_root, "field 'mCardView'");
		target.mItemAllFl = finder.castView((View) finder.findRequiredView(source, R.id.item_user, "field 'mItemAllFl'"), R.id.item_user, "field 'mItemAllFl'");
		target.mButtonTv = finder.castView((View) finder.findRequiredView(source, R.id.tv_button, "field 'mButtonTv'"), R.id.tv_button, "field 'mButtonTv'");
	}

	@Override
	public void unbind(T target) {
		// Clearing all twelve references lets the holder stop pointing at its old views; nothing
		// may read these fields after unbind until bind runs again.
		target.mLiveStatusTv = null;
		target.mJoinPersonNum = null;
		target.mContent = null;
		target.mAdLabel = null;
		target.mLiveBgIv = null;
		target.mLiveLoadingView = null;
		target.mTimeTv = null;
		target.mSubscribeTimeAll = null;
		target.mVideoCameraIv = null;
		target.mCardView = null;
		target.mItemAllFl = null;
		target.mButtonTv = null;
	}
}
