package com.galnera.lib.base.imageloader;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

/**
 * Options of one image load: placeholder, error and fallback images, scale, shape (circle or
 * rounded corners), border, size, disk cache, priority and animation. {@link ImageLoader} applies
 * them to the Glide request; every setter returns this options object so calls can be chained.
 */
public class ImageOptions {

    /**
     * Codes of {@link #scaleType(int)}.
     */
    public static final int SCALE_CENTER_CROP   = 0;
    public static final int SCALE_FIT_CENTER    = 1;
    public static final int SCALE_CENTER_INSIDE = 2;
    public static final int SCALE_CIRCLE_CROP   = 3;
    /**
     * The image is shown as decoded, with no transformation.
     */
    public static final int SCALE_NONE          = 4;

    /**
     * Codes of {@link #shape(int)}; a rounded shape takes its radius from {@link #cornerRadius(int)}.
     */
    public static final int SHAPE_CIRCLE  = 0;
    public static final int SHAPE_ROUNDED = 1;
    public static final int SHAPE_RECT    = 2;

    /**
     * Codes of {@link #diskCacheStrategy(int)}, in the order of Glide's strategies.
     */
    public static final int DISK_CACHE_ALL       = 0;
    public static final int DISK_CACHE_NONE      = 1;
    public static final int DISK_CACHE_DATA      = 2;
    public static final int DISK_CACHE_RESOURCE  = 3;
    public static final int DISK_CACHE_AUTOMATIC = 4;

    /**
     * Codes of {@link #priority(int)}, in the order of Glide's priorities.
     */
    public static final int PRIORITY_IMMEDIATE = 0;
    public static final int PRIORITY_HIGH      = 1;
    public static final int PRIORITY_NORMAL    = 2;
    public static final int PRIORITY_LOW       = 3;

    /**
     * Marks an option that was not chosen; applyTo then leaves Glide's own choice in place.
     */
    private static final int UNSET = -1;

    private int      placeholderRes;
    private Drawable placeholderDrawable;
    private int      errorRes;
    private Drawable errorDrawable;
    private int      fallbackRes;
    private int      scaleType         = UNSET;
    private boolean  circleCrop;
    private int      shape             = UNSET;
    private int      cornerRadius;
    private int      borderWidth;
    /**
     * Only used on a circle with borderWidth above 0.
     */
    private int      borderColor       = Color.WHITE;
    private int      width;
    private int      height;
    private int      diskCacheStrategy = UNSET;
    private int      priority          = UNSET;
    private boolean  dontAnimate;
    private float    thumbnail;

    /**
     * Puts every option back to its default: no placeholder, no transformation, Glide's cache.
     */
    public ImageOptions withDefaults() {
        // The values match the field initializers, so a reused object behaves as a new one.
        placeholderRes = 0;
        placeholderDrawable = null;
        errorRes = 0;
        errorDrawable = null;
        fallbackRes = 0;
        scaleType = UNSET;
        circleCrop = false;
        shape = UNSET;
        cornerRadius = 0;
        borderWidth = 0;
        borderColor = Color.WHITE;
        width = 0;
        height = 0;
        diskCacheStrategy = UNSET;
        priority = UNSET;
        dontAnimate = false;
        thumbnail = 0f;
        return this;
    }

    /**
     * Shown while loading; 0 means none.
     */
    public ImageOptions placeholder(int resId) {
        this.placeholderRes = resId;
        // The resource and drawable forms replace each other; only the last call counts.
        this.placeholderDrawable = null;
        return this;
    }

    public ImageOptions placeholder(Drawable drawable) {
        this.placeholderDrawable = drawable;
        this.placeholderRes = 0;
        return this;
    }

    /**
     * Shown when the load fails; 0 means none.
     */
    public ImageOptions error(int resId) {
        this.errorRes = resId;
        this.errorDrawable = null;
        return this;
    }

    public ImageOptions error(Drawable drawable) {
        this.errorDrawable = drawable;
        this.errorRes = 0;
        return this;
    }

    /**
     * Shown when the url is null; 0 means none.
     */
    public ImageOptions fallback(int resId) {
        // Applies only when the model is null; a url that fails to load shows the error image.
        this.fallbackRes = resId;
        return this;
    }

    public ImageOptions centerCrop() {
        return scaleType(SCALE_CENTER_CROP);
    }

    public ImageOptions scaleType(int scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ImageOptions circleCrop() {
        this.circleCrop = true;
        return this;
    }

    public ImageOptions shape(int shape) {
        this.shape = shape;
        return this;
    }

    /**
     * Rounds the corners by the given radius in pixels; 0 leaves them square.
     */
    public ImageOptions cornerRadius(int radiusPx) {
        this.cornerRadius = radiusPx;
        return this;
    }

    /**
     * Border around a circle-cropped image, in pixels.
     */
    public ImageOptions borderWidth(int borderWidthPx) {
        this.borderWidth = borderWidthPx;
        return this;
    }

    public ImageOptions borderColor(int color) {
        this.borderColor = color;
        return this;
    }

    /**
     * Size to load in pixels; with only one of width and height set, the image is square.
     */
    public ImageOptions width(int widthPx) {
        this.width = widthPx;
        return this;
    }

    public ImageOptions height(int heightPx) {
        this.height = heightPx;
        return this;
    }

    public ImageOptions diskCacheStrategy(int strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    public ImageOptions priority(int priority) {
        this.priority = priority;
        return this;
    }

    /**
     * Shows the image without the cross fade.
     */
    public ImageOptions dontAnimate() {
        this.dontAnimate = true;
        return this;
    }

    /**
     * Loads a copy scaled by the given fraction first and shows it until the full image arrives.
     */
    public ImageOptions thumbnail(float sizeMultiplier) {
        this.thumbnail = sizeMultiplier;
        return this;
    }

    /**
     * Returns this same object; nothing is copied.
     */
    public ImageOptions build() {
        return this;
    }

    boolean isCircle() {
        // Any of the three ways of asking for a circle is enough, and a circle wins over rounding
        // even with SHAPE_RECT.
        return circleCrop || shape == SHAPE_CIRCLE || scaleType == SCALE_CIRCLE_CROP;
    }

    private boolean isRounded() {
        // Rounding needs a positive radius; SHAPE_RECT turns it off, any other shape, unset
        // included, leaves it on.
        return cornerRadius > 0 && shape != SHAPE_RECT;
    }

    /**
     * Applies the options to a Glide request. With no scale of its own, a shaped image follows the
     * target view's centre crop, as Glide does for unshaped images.
     */
    public <T> RequestBuilder<T> applyTo(RequestBuilder<T> request, ImageView target) {
        RequestOptions options = new RequestOptions();
        // A drawable wins over a resource id when both are set.
        if (placeholderDrawable != null) {
            options = options.placeholder(placeholderDrawable);
        } else if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorDrawable != null) {
            options = options.error(errorDrawable);
        } else if (errorRes != 0) {
            options = options.error(errorRes);
        }
        if (fallbackRes != 0) {
            options = options.fallback(fallbackRes);
        }

        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        int scale = scaleType;
        boolean shaped = isCircle() || isRounded();
        // Once a shape transformation is set, Glide no longer adds the crop from the view's scale
        // type, so centre crop is added here to keep the same framing.
        if (scale == UNSET && shaped && target != null
                && target.getScaleType() == ImageView.ScaleType.CENTER_CROP) {
            scale = SCALE_CENTER_CROP;
        }
        switch (scale) {
            case SCALE_CENTER_CROP:
                transformations.add(new CenterCrop());
                break;
            case SCALE_FIT_CENTER:
                transformations.add(new FitCenter());
                break;
            case SCALE_CENTER_INSIDE:
                transformations.add(new CenterInside());
                break;
            // Without a shape, dontTransform also stops Glide's crop from the view; with a shape,
            // the shape transformation still runs alone.
            case SCALE_NONE:
                if (!shaped) {
                    options = options.dontTransform();
                }
                break;
            // Unset or unknown codes add no scale transformation.
            default:
                break;
        }
        // The scale step goes in before the shape, so the image is cropped to size first and then
        // made round.
        if (isCircle()) {
            transformations.add(borderWidth > 0
                                ? new CropCircleWithBorderTransformation(borderWidth, borderColor)
                                : new CircleCrop());
        } else if (isRounded()) {
            transformations.add(new RoundedCorners(cornerRadius));
        }
        // Several transformations are applied in list order.
        if (transformations.size() == 1) {
            options = options.transform(transformations.get(0));
        } else if (transformations.size() > 1) {
            //noinspection unchecked
            options = options.transform(transformations.toArray(new Transformation[0]));
        }

        if (width > 0 || height > 0) {
            // One side set makes a square: width 200 with height 0 loads 200 by 200.
            options = options.override(width > 0 ? width : height, height > 0 ? height : width);
        }
        DiskCacheStrategy strategy = toDiskCacheStrategy(diskCacheStrategy);
        // Unknown or unset codes map to null and keep the request's own strategy.
        if (strategy != null) {
            options = options.diskCacheStrategy(strategy);
        }
        Priority glidePriority = toPriority(priority);
        if (glidePriority != null) {
            options = options.priority(glidePriority);
        }
        if (dontAnimate) {
            options = options.dontAnimate();
        }

        RequestBuilder<T> result = request.apply(options);
        // Values outside 0 to 1, both exclusive, are ignored; 0.25 first shows a quarter-size
        // copy.
        if (thumbnail > 0f && thumbnail < 1f) {
            result = result.thumbnail(thumbnail);
        }
        return result;
    }

    /**
     * Codes follow the DISK_CACHE_ constants; anything else yields null.
     */
    private static DiskCacheStrategy toDiskCacheStrategy(int code) {
        switch (code) {
            case DISK_CACHE_ALL:
                return DiskCacheStrategy.ALL;
            case DISK_CACHE_NONE:
                return DiskCacheStrategy.NONE;
            case DISK_CACHE_DATA:
                return DiskCacheStrategy.DATA;
            case DISK_CACHE_RESOURCE:
                return DiskCacheStrategy.RESOURCE;
            case DISK_CACHE_AUTOMATIC:
                return DiskCacheStrategy.AUTOMATIC;
            default:
                return null;
        }
    }

    private static Priority toPriority(int code) {
        switch (code) {
            case PRIORITY_IMMEDIATE:
                return Priority.IMMEDIATE;
            case PRIORITY_HIGH:
                return Priority.HIGH;
            case PRIORITY_NORMAL:
                return Priority.NORMAL;
            case PRIORITY_LOW:
                return Priority.LOW;
            default:
                return null;
        }
    }
}
