package com.galnera.lib.base.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Loads images into views through Glide with the given {@link ImageOptions}; {@link #with} hands
 * out Glide's request manager for callers that build their own request.
 */
public class ImageLoader {

    /**
     * Listeners waiting for the download of a url; the network interceptor of
     * {@link OkHttpLibraryGlideModule} reports to them. Weak, so a recycled view holder is not kept.
     */
    private static final Map<String, WeakReference<ProgressListener>> PROGRESS_LISTENERS = new ConcurrentHashMap<>();

    /**
     * Only static methods; never instantiated.
     */
    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    public static void displayImage(Context context, ImageView imageView, Object url) {
        displayImage(context, imageView, url, null);
    }

    /**
     * Loads the url (a string, uri, file or resource id) into the view with the options; null
     * options load it as Glide does by default.
     */
    public static void displayImage(Context context, ImageView imageView, Object url, ImageOptions options) {
        // A null view is ignored, so callers need not check it.
        if (imageView == null) {
            return;
        }
        // A null context falls back to the view's own, and the request follows that context's
        // lifecycle.
        load(Glide.with(context != null ? context : imageView.getContext()), imageView, url, options);
    }

    /**
     * Loads within the fragment's lifecycle: the request stops with the fragment.
     */
    public static void displayImage(Fragment fragment, ImageView imageView, Object url, ImageOptions options) {
        if (imageView == null) {
            return;
        }
        load(Glide.with(fragment), imageView, url, options);
    }

    private static void load(RequestManager manager, ImageView imageView, Object url, ImageOptions options) {
        RequestBuilder<Drawable> request = manager.load(url);
        if (options != null) {
            // Null options leave Glide's defaults, including its crop taken from the view's scale
            // type.
            request = options.applyTo(request, imageView);
        }
        request.into(imageView);
    }

    /**
     * Like {@link #displayImage(Context, ImageView, Object, ImageOptions)}, cropped to a circle.
     */
    public static void displayCircleImage(Context context, ImageView imageView, Object url, ImageOptions options) {
        // Options passed in are changed in place: the caller's object keeps circleCrop set
        // afterwards.
        displayImage(context, imageView, url, (options != null ? options : new ImageOptions()).circleCrop());
    }

    /**
     * Downloads and decodes the image on the calling thread, which must not be the main thread.
     *
     * @return the bitmap, or null when the load fails
     */
    public static Bitmap loadImageSync(Context context, String url) {
        try {
            // submit().get() blocks until the load ends; the application context keeps the request
            // off any screen's lifecycle. Any failure or interruption returns null.
            return Glide.with(context.getApplicationContext()).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reports the download progress of the url to the listener until the download ends.
     */
    public static void addProgressListener(String url, ProgressListener listener) {
        if (url == null || listener == null) {
            return;
        }
        // One listener per url; a later registration replaces the earlier one.
        PROGRESS_LISTENERS.put(url, new WeakReference<>(listener));
    }

    static ProgressListener getProgressListener(String url) {
        WeakReference<ProgressListener> reference = PROGRESS_LISTENERS.get(url);
        ProgressListener listener = reference != null ? reference.get() : null;
        // A collected listener is dropped from the map when it is first found, so stale entries do
        // not pile up.
        if (reference != null && listener == null) {
            PROGRESS_LISTENERS.remove(url);
        }
        return listener;
    }

    static void removeProgressListener(String url) {
        PROGRESS_LISTENERS.remove(url);
    }
}
