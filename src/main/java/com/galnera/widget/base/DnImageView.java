package com.galnera.widget.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.galnera.common.iface.IDarkMode;
import com.galnera.utils.AttrUtils;
import com.galnera.utils.Global;
import com.galnera.utils.ThemeUtils;

/**
 * Image view whose background and image both follow dark mode: the background from the colors
 * parsed from XML, the image by swapping the android:src drawable for its "_night" sibling.
 */
public class DnImageView extends BaseImageView implements IDarkMode {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private int[] colors = new int[3];
    /**
     * The android:src resource from XML, kept so each theme change starts from it; 0 when there is
     * none or once other code has put its own image here.
     */
    private int srcResId;
    /**
     * True only while applyDarkMode sets the image, so setImageDrawable can tell its own calls
     * from outside ones.
     */
    private boolean themingImage;

    public DnImageView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DnImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        colors = AttrUtils.parseBackground(context, attrs);
        // Only a resource reference counts; no src attribute, or null attrs, gives 0 and the image
        // is never themed.
        srcResId = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID_NS, "src", 0);
        applyDarkMode(Global.DAY_MODE);
    }

    private void applyDarkMode(boolean isDarkMode) {
        AttrUtils.applyBackground(this, isDarkMode, colors);
        if (srcResId != 0) {
            // The app's convention for themed resources: the resource as given for a true
            // flag, its "_night" sibling (when the app has one) otherwise.
            themingImage = true;
            setImageResource(isDarkMode ? srcResId : nightVariant(srcResId));
            themingImage = false;
        }
    }

    private int nightVariant(int resId) {
        try {
            Context ctx = getContext();
            int night = ctx.getResources().getIdentifier(ctx.getResources().getResourceEntryName(resId) + "_night",
                    ctx.getResources().getResourceTypeName(resId), ctx.getPackageName());
            // Falls back to the given resource when no "_night" sibling exists, e.g. ic_back with
            // no ic_back_night stays ic_back.
            return night != 0 ? night : resId;
        } catch (Exception e) {
            return resId;
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        // AppCompat routes setImageResource and setImageBitmap through here as well.
        if (!themingImage) {
            // An image set from outside wins: later mode changes no longer replace it.
            srcResId = 0;
        }
        super.setImageDrawable(drawable);
    }

    @Override
    public void darkModeChange(boolean isDarkMode) {
        applyDarkMode(isDarkMode);
    }

    /** The background drawable of the current day or night mode. */
    public void setBackgroundResourceSupport(@DrawableRes int resource) {
        ThemeUtils.setBackgroundResource(this, resource);
    }
}
