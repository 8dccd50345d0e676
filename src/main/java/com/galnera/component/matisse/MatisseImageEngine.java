/*
 * Serves the picker's thumbnail and preview requests by turning each into ImageOptions and passing
 * it to ImageLoader.displayImage. Thumbnails are square, centre-cropped and use the given
 * placeholder. Full images get only the requested width and height.
 */
package com.galnera.component.matisse;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * How the picture picker loads its thumbnails and previews: through the app's image loader.
 */
public class MatisseImageEngine implements ImageEngine {

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // resize sets both sides, giving a square. The grid passes cellSize × thumbnailScale here.
        ImageOptions options = new ImageOptions()
                .placeholder(placeholder)
                .width(resize)
                .height(resize)
                .centerCrop();
        ImageLoader.displayImage(context, imageView, uri, options);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // No placeholder or crop is set; the two sizes are passed through as given.
        ImageOptions options = new ImageOptions()
                .width(resizeX)
                .height(resizeY);
        ImageLoader.displayImage(context, imageView, uri, options);
    }
}
