package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain view at the root of the app's own view family. Subclasses call {@link
 * #initAttributes(Context, AttributeSet)} from their constructors, after this one has run.
 */
public class BaseView extends View {

    public BaseView(Context context) {
        // For views created in code, without XML attributes.
        super(context);
    }

    public BaseView(Context context, AttributeSet attrs) {
        // Used by the layout inflater for views declared in XML.
        super(context, attrs);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // defStyleRes is the style used when defStyleAttr is 0 or unset in the theme.
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reads the subclass's own XML attributes; the base has none.
     */
    protected void initAttributes(Context context, AttributeSet attrs) {
    }
}
