package com.galnera.listener;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener for callers that only act when the image is ready; a failed load is
 * left to Glide (the error image).
 */
public abstract class ImageLoadListener<T> implements RequestListener<T> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<T> target, boolean isFirstResource) {
        // Returning false lets Glide go on with its own failure handling, such as the error
        // drawable.
        return false;
    }

    /**
     * Return true only when the listener puts the resource on the target itself; false lets Glide
     * set it.
     */
    @Override
    public abstract boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource,
                                            boolean isFirstResource);
}
