/*
 * Concrete expandable layout that only names its layout and the ids of its handle and content
 * views. All measuring and toggling is inherited.
 */
package com.galnera.widget.expandable.extra;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.expandable.AbsExpandableLayout;

public class ExtraExpandableLayout extends AbsExpandableLayout {
    public ExtraExpandableLayout(Context context) {
        super(context);
    }

    public ExtraExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtraExpandableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getHandleResId() {
        return R.id.handle;
    }

    /**
     * Must be a TextView inside layout_extra_expandable_view, since the base casts it.
     */
    @Override
    public int getContentResId() {
        return R.id.tv_content;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_extra_expandable_view;
    }
}
