package com.galnera.module.ad.binder;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.widget.player.VideoPlayerAd;

/**
 * Binds the three required views by id and fails if the layout lacks one.
 */
public class NewsHomeAdVideoBinder$$ViewBinder<T extends NewsHomeAdVideoBinder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		target.mRootView = (VideoItemParentLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_root_view, "field 'mRootView'"), R.id.video_root_view, "field 'mRootView'");
		target.mVideoView = (VideoPlayerAd) finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
		target.mViewCorner = (View) finder.findRequiredView(source, R.id.view_round_corner, "field 'mViewCorner'");
	}

	/**
	 * Drops the view references on unbind so the views can be released.
	 */
	@Override
	public void unbind(T target) {
		target.mRootView = null;
		target.mVideoView = null;
		target.mViewCorner = null;
	}

}
