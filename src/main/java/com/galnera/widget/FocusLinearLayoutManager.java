/*
 * Stops the RecyclerView from scrolling a child into view for one item shape: a LinearLayout whose
 * first child is a LinearLayout whose own first child is a WebView. Every other child gets the
 * normal LinearLayoutManager behaviour.
 */
package com.galnera.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FocusLinearLayoutManager extends LinearLayoutManager {
    public FocusLinearLayoutManager(Context context) {
        super(context);
    }

    public FocusLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FocusLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
        if (child != null && child instanceof LinearLayout) {
            LinearLayout root = (LinearLayout) child;
            if (root.getChildCount() > 0) {
                View fl = root.getChildAt(0);
                if (fl != null && fl instanceof LinearLayout) {
                    LinearLayout flc = (LinearLayout) fl;
                    if (flc.getChildCount() > 0) {
                        View contentWebview = flc.getChildAt(0);
                        // Returning false reports that no scroll was done, so when such a WebView
                        // item gains focus or asks for a rectangle to be shown, the list stays
                        // where it is. Any level with no children, or of a different type, falls
                        // through to the base call.
                        if (contentWebview != null && contentWebview instanceof WebView) {
                            return false;
                        }
                    }
                }
            }
        }
        return super.requestChildRectangleOnScreen(parent, child, rect, immediate);
    }
}
