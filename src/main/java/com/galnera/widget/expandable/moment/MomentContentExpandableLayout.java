/*
 * Supplies the layout and view ids for expandable moment text. Measuring, collapsing and toggling
 * come from the base class.
 */
package com.galnera.widget.expandable.moment;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.expandable.AbsExpandableLayout;

public class MomentContentExpandableLayout extends AbsExpandableLayout {
    public MomentContentExpandableLayout(Context context) {
        super(context);
    }

    public MomentContentExpandableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MomentContentExpandableLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getHandleResId() {
        // The base hides this view when the text fits within the collapse line count.
        return R.id.ll_look_more;
    }

    @Override
    public int getContentResId() {
        return R.id.tv_content;
    }

    /**
     * The base inflates this layout during its constructor, before this class's constructor body
     * runs.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.collapse_v_two_layout;
    }
}
