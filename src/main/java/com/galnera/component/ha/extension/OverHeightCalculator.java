package com.galnera.component.ha.extension;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.component.ha.bean.OverHeight;

/**
 * Measures how much of an item or view can be and is on screen, for exposure checks.
 */
public final class OverHeightCalculator {

    private OverHeightCalculator() {
    }

    /**
     * An item taller than the list can never show more than list height / item height of itself;
     * that fraction is its active region.
     */
    public static OverHeight calculate(RecyclerView recyclerView, View view) {
        // Padding is left out, so this is the area the list can actually show items in.
        int listHeight = recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom();
        int viewHeight = view.getHeight();
        // A list not yet laid out (height 0, or all of it padding) counts as not over height, with
        // ratio 1.
        if (listHeight <= 0 || viewHeight <= listHeight) {
            return new OverHeight(false, 1f);
        }
        // E.g. an 800 px list and a 2000 px item give 0.4.
        return new OverHeight(true, listHeight / (float) viewHeight);
    }

    /**
     * True when the view is shown and at least the given fraction of its height is on screen.
     */
    public static boolean isVisibleEnough(View view, float ratio) {
        // A zero-height view would pass any ratio, since 0 >= 0 * ratio, so it counts as not
        // visible.
        if (view == null || !view.isShown() || view.getHeight() == 0) {
            return false;
        }
        Rect visible = new Rect();
        // False when the view is fully clipped or off screen.
        if (!view.getGlobalVisibleRect(visible)) {
            return false;
        }
        // E.g. a 400 px view with ratio 0.5 needs at least 200 px on screen.
        return visible.height() >= view.getHeight() * ratio;
    }
}
