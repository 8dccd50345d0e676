package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.galnera.common.iface.IDarkMode;
import com.galnera.utils.AttrUtils;
import com.galnera.utils.Global;

/**
 * Progress bar whose progress drawable follows dark mode (two drawables parsed from XML, as for
 * the app's seek bars). Browser pages switch on the custom progress animation so the bar glides
 * to each new value instead of jumping.
 */
public class DnProgressBar extends BaseProgressBar implements IDarkMode {

    // 0: drawable for a true mode flag, 1: drawable for a false one
    private int[] drawables = new int[2];
    /**
     * Off by default, so setProgress behaves as in ProgressBar until a page turns it on.
     */
    private boolean customProgressAnim;

    public DnProgressBar(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DnProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        // Index 0 and 1 of the result are read on every mode change, so it must hold at least two
        // entries.
        drawables = AttrUtils.parseProgressDrawable(context, attrs);
        applyDarkMode(Global.DAY_MODE);
    }

    private void applyDarkMode(boolean isDarkMode) {
        int resId = isDarkMode ? drawables[0] : drawables[1];
        // A zero id means no drawable was given for this mode; the current one stays.
        if (resId != 0) {
            setProgressDrawable(ContextCompat.getDrawable(getContext(), resId));
        }
    }

    @Override
    public void darkModeChange(boolean isDarkMode) {
        applyDarkMode(isDarkMode);
    }

    /**
     * When on, each later setProgress animates from the current value to the new one.
     */
    public void setCustomProgressAnim(boolean customProgressAnim) {
        this.customProgressAnim = customProgressAnim;
    }

    @Override
    public synchronized void setProgress(int progress) {
        if (customProgressAnim) {
            // The two-argument overload animates to the value and does not come back through this
            // method, so there is no recursion.
            setProgress(progress, true);
        } else {
            super.setProgress(progress);
        }
    }
}
