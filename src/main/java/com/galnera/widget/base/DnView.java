package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.galnera.common.iface.IDarkMode;
import com.galnera.utils.AttrUtils;
import com.galnera.utils.Global;

/**
 * View whose background follows dark mode using colors parsed from XML attributes. Drawing
 * subclasses get {@link #init(Context, AttributeSet)} as their own set-up hook and call it from
 * their constructors.
 */
public class DnView extends BaseView implements IDarkMode {

    /**
     * Colors parsed from the XML background attributes; every constructor replaces this array in
     * initAttributes.
     */
    private int[] colors = new int[3];

    public DnView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public DnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public DnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * The four-argument constructor is passed through too, so a default style resource still
     * reaches the base view.
     */
    public DnView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initAttributes(context, attrs);
    }

    @Override
    protected void initAttributes(Context context, AttributeSet attrs) {
        super.initAttributes(context, attrs);
        colors = AttrUtils.parseBackground(context, attrs);
        // Applies the look for the app's current mode flag at once, so the view is right before
        // any mode change.
        applyDarkMode(Global.DAY_MODE);
    }

    /**
     * Set-up hook for subclasses; this view has nothing more to set up.
     */
    protected void init(Context context, AttributeSet attrs) {
    }

    private void applyDarkMode(boolean isDarkMode) {
        AttrUtils.applyBackground(this, isDarkMode, colors);
    }

    /**
     * Called when the app's mode flips; only the background is redone.
     */
    @Override
    public void darkModeChange(boolean isDarkMode) {
        applyDarkMode(isDarkMode);
    }
}
