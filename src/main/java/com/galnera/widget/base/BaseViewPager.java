package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager at the root of the app's own view family. Subclasses call {@link
 * #initAttributes(Context, AttributeSet)} from their constructors, after this one has run.
 */
public class BaseViewPager extends ViewPager {

    public BaseViewPager(Context context) {
        // For pagers created in code. ViewPager has no style-attribute constructor, so only two
        // are offered.
        super(context);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        // Used by the layout inflater for views declared in XML.
        super(context, attrs);
    }

    /**
     * Reads the subclass's own XML attributes; the base has none.
     */
    protected void initAttributes(Context context, AttributeSet attrs) {
    }
}
