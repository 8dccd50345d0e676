/*
 * Binds and clears the three views of HXVisualVideoAdHolder. The title and the start icon are
 * found as required views and cast to their field types. The round-corner view is typed as a plain
 * View, so it is found without a cast. unbind nulls all three fields.
 */
package com.galnera.module.audiovisual.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galnera.R;

public class HXVisualVideoAdHolder$$ViewBinder<T extends HXVisualVideoAdHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mVideoTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_video_title, "field 'mVideoTitle'"), R.id.tv_video_title, "field 'mVideoTitle'");
        target.mRoundCorner = (View) finder.findRequiredView(source, R.id.view_round_corner, "field 'mRoundCorner'");
        target.mVideoStartIv = finder.castView((View) finder.findRequiredView(source, R.id.start, "field 'mVideoStartIv'"), R.id.start, "field 'mVideoStartIv'");
    }

    @Override
    public void unbind(final T target) {
        target.mVideoTitle = null;
        target.mRoundCorner = null;
        target.mVideoStartIv = null;
    }

}
