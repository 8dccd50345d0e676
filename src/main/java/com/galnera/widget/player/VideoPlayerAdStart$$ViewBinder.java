/*
 * Binds the start-ad player's thumbnail. bind looks up the required R.id.thumbImage view in the
 * source and stores it in mThumbIv, and unbind clears that field again.
 */
package com.galnera.widget.player;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galnera.R;

public class VideoPlayerAdStart$$ViewBinder<T extends VideoPlayerAdStart> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.thumbImage, "field 'mThumbIv'");
        target.mThumbIv = finder.castView(view, R.id.thumbImage, "field 'mThumbIv'");
    }

    @Override public void unbind(T target) {
        // Clearing the field keeps the player from holding on to the view after unbind.
        target.mThumbIv = null;
    }
}
