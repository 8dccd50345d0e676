/*
 * Fills the three view fields of a DepthListVideoBinder from views found by ID in the given
 * source, casting the root and player views to their concrete types. bind must run before the
 * target uses those fields, and unbind sets all three fields back to null.
 */
package com.galnera.module.newsv3;

import android.view.View;

import butterknife.ButterKnife;

import com.galnera.R;
import com.galnera.component.video.player.VideoItemParentLayout;
import com.galnera.widget.player.VideoPlayerAd;

public class DepthListVideoBinder$$ViewBinder<T extends DepthListVideoBinder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails, naming the quoted field, when the layout lacks that ID.
        target.mRootView = (VideoItemParentLayout) finder.castView((View) finder.findRequiredView(source, R.id.video_root_view, "field 'mRootView'"), R.id.video_root_view, "field 'mRootView'");
        target.mVideoView = (VideoPlayerAd) finder.castView((View) finder.findRequiredView(source, R.id.video_view, "field 'mVideoView'"), R.id.video_view, "field 'mVideoView'");
        target.mViewCorner = (View) finder.findRequiredView(source, R.id.view_round_corner, "field 'mViewCorner'");
    }

    @Override
    public void unbind(T target) {
        target.mRootView = null;
        target.mVideoView = null;
        target.mViewCorner = null;
    }
}
