package com.galnera.widget.base;

import android.content.Context;
import android.util.AttributeSet;

import cn.refactor.multistatelayout.MultiStateLayout;

/**
 * Multi-state layout at the root of the app's own view family. Subclasses call {@link
 * #init(Context, AttributeSet)} from their constructors, after this one has run.
 */
public class BaseMultiStateLayout extends MultiStateLayout {

    public BaseMultiStateLayout(Context context) {
        // For layouts created in code, without XML attributes.
        super(context);
    }

    public BaseMultiStateLayout(Context context, AttributeSet attrs) {
        // Used by the layout inflater; subclasses read attrs in init, not initAttributes.
        super(context, attrs);
    }

    public BaseMultiStateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Reads the subclass's own XML attributes; the base has none.
     */
    protected void init(Context context, AttributeSet attrs) {
    }
}
