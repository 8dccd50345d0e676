package com.galnera.widget.rvbanner;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal layout manager of {@link RvBanner}: one page across, the page most in view being the
 * current one.
 */
public class BannerLayoutManager extends LinearLayoutManager {

    public BannerLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    /**
     * Adapter position of the page most in view, or RecyclerView.NO_POSITION when empty.
     */
    public int getCurrentPosition() {
        // A fully visible page wins. Between pages, when none is fully shown, the first partly
        // visible one counts.
        int completely = findFirstCompletelyVisibleItemPosition();
        return completely != RecyclerView.NO_POSITION ? completely : findFirstVisibleItemPosition();
    }
}
