package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar layout at the root of the app's own view family. Subclasses call {@link
 * #initAttributes(Context, AttributeSet)} from their constructors, after this one has run.
 */
public class BaseAppBarLayout extends AppBarLayout {

    public BaseAppBarLayout(Context context) {
        // For views created in code, which carry no XML attributes.
        super(context);
    }

    public BaseAppBarLayout(Context context, AttributeSet attrs) {
        // Called by the layout inflater for views declared in XML.
        super(context, attrs);
    }

    public BaseAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reads the subclass's own XML attributes; the base has none.
     */
    protected void initAttributes(Context context, AttributeSet attrs) {
    }
}
