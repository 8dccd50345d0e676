package com.galnera.component.overscroll;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives a list the over-scroll effect at its ends: the platform's edge effect, in the list's own
 * direction.
 */
public final class OverScrollHelper {

    private OverScrollHelper() {
    }

    /**
     * Turns the end effect on for the list. The orientation (1 for a horizontal list) is the
     * list's own; its layout manager already scrolls that way, so the effect follows it.
     */
    public static void attach(RecyclerView recyclerView, int orientation) {
        // A null list is ignored. OVER_SCROLL_ALWAYS shows the edge effect even when the content
        // is shorter than the list.
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_ALWAYS);
        }
    }
}
