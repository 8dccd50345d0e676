package cn.zenvabex.bc.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading of the SDK's ad views, and the stored full length of cached ad media.
 */
public class ImageUtils {

    private static final String KEY_LENGTH = "ad_length_";

    private ImageUtils() {
    }

    /**
     * Loads the image into the view; a resource id other than 0 is shown while loading and on
     * failure.
     */
    public static void setImage(Context context, String url, ImageView imageView, int placeholderResId, int errorResId) {
        if (imageView == null || StringUtils.getInstance().isNullOrEmpty(url)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        // A resource id is never 0, so 0 means none.
        if (placeholderResId != 0) {
            options = options.placeholder(placeholderResId);
        }
        if (errorResId != 0) {
            options = options.error(errorResId);
        }
        // With the application context the load is tied to the app, not to an activity.
        Glide.with(context.getApplicationContext()).load(url).apply(options).into(imageView);
    }

    /**
     * Fetches the image into the cache so that a later show finds it.
     */
    public static void loadImage(Context context, String url) {
        if (StringUtils.getInstance().isNullOrEmpty(url)) {
            return;
        }
        // Fetches into Glide's cache without a target view.
        Glide.with(context.getApplicationContext()).load(url).preload();
    }

    /**
     * Shows the image in the view on the handler's thread.
     */
    public static void show(Context context, String url, Handler handler, ImageView imageView) {
        // Glide's into must run on the main thread, so the handler needs the main looper.
        handler.post(() -> setImage(context, url, imageView, 0, 0));
    }

    /**
     * The full length saved for the media URL; 0 when none was saved.
     */
    public static long getADLength(Context context, String mediaUrl) {
        // The key is "ad_length_" plus the MD5 of the URL. String.valueOf turns a null URL into
        // "null", so get and save still agree on its key.
        return SPCacheUtils.getLong(context, KEY_LENGTH + MD5.encode(String.valueOf(mediaUrl)), 0);
    }

    public static void saveADLength(Context context, long length, String mediaUrl) {
        SPCacheUtils.saveLong(context, KEY_LENGTH + MD5.encode(String.valueOf(mediaUrl)), length);
    }
}
