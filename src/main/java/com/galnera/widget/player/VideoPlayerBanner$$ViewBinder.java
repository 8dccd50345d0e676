/*
 * Binds the banner player's views. bind looks up four required views by id and assigns them to the
 * root layout, cover layout, cover image and mask fields, casting the first three to their field
 * types. unbind sets all four back to null. A missing id makes findRequiredView fail during bind.
 */
package com.galnera.widget.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.galnera.R;

public class VideoPlayerBanner$$ViewBinder<T extends VideoPlayerBanner> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.root_layout, "field 'mRootLayout'");
        target.mRootLayout = finder.castView(view, R.id.root_layout, "field 'mRootLayout'");
        view = finder.findRequiredView(source, R.id.thumb, "field 'mThumbImageViewLayout'");
        target.mThumbImageViewLayout = finder.castView(view, R.id.thumb, "field 'mThumbImageViewLayout'");
        view = finder.findRequiredView(source, R.id.thumbImage, "field 'mCoverImage'");
        target.mCoverImage = finder.castView(view, R.id.thumbImage, "field 'mCoverImage'");
        view = finder.findRequiredView(source, R.id.bg_mask_view, "field 'mMaskView'");
        // mMaskView is a plain View, so the found view is stored without a cast.
        target.mMaskView = view;
    }

    @Override public void unbind(T target) {
        target.mRootLayout = null;
        target.mThumbImageViewLayout = null;
        target.mCoverImage = null;
        target.mMaskView = null;
    }
}
