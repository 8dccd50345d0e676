package com.galnera.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Flow of the user's own tags: a tap only reports the tag (the page removes it); tags are not
 * selected.
 */
public class TagAddOrDelFlowLayout extends TagFlowLayout {

    /**
     * Named aliases only; they add nothing to the base listeners.
     */
    public interface OnAddTagClickListener extends OnTagClickListener {
    }

    public interface OnAddSelectListener extends OnSelectListener {
    }

    public TagAddOrDelFlowLayout(Context context) {
        super(context);
        // Turned off in every constructor, so taps never toggle selection and no OnSelectListener
        // is told.
        setSelectable(false);
    }

    public TagAddOrDelFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSelectable(false);
    }

    public TagAddOrDelFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSelectable(false);
    }
}
