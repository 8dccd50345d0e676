package com.galnera.widget.hxtabbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.galnera.databinding.LayoutHxTabBarBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's bottom tab bar (layout_hx_tab_bar): news (0), moments (1), club (2), mine (3)
 * and video (4). A tap selects a tab and tells the listeners; a tap on the selected tab is
 * reported as a reselection. The video tab can be hidden and can flash an update badge.
 */
public class HXTabBar extends FrameLayout {

    public static final int TAB_NEWS = 0;
    public static final int TAB_MOMENT = 1;
    public static final int TAB_CLUB = 2;
    public static final int TAB_MINE = 3;
    public static final int TAB_VISUAL = 4;

    public interface OnTabChangeListener {
        void onTabChanged(int oldChecked, int newChecked);

        void onTabReselected(int index);
    }

    private final LayoutHxTabBarBinding binding;
    private final View[] tabs;
    private final List<OnTabChangeListener> listeners = new ArrayList<>();
    private int currentIndex = TAB_NEWS;

    public HXTabBar(Context context) {
        this(context, null);
    }

    public HXTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HXTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutHxTabBarBinding.inflate(LayoutInflater.from(context), this, true);
        // The order must match the TAB_* constants, because a tab's array index is what listeners
        // receive and what currentIndex is compared with.
        tabs = new View[]{binding.flNews, binding.flMoment, binding.flClub, binding.flMine, binding.flVisual};
        for (int i = 0; i < tabs.length; i++) {
            // A per-iteration copy, since the lambda can only capture an effectively final
            // variable.
            final int index = i;
            tabs[i].setOnClickListener(v -> onTabClick(index));
        }
        // The badge starts hidden. showVisualTabUpdate and resetVisualTab swap it with llVisual.
        binding.visualSubscribeUpdateRootLayout.setVisibility(GONE);
        // Draws TAB_NEWS as selected, matching the initial currentIndex.
        showSelection();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Marks a tab as selected without telling the listeners (the host switches its page itself).
     */
    public void setCurrentIndex(int index) {
        // There is no range check: an index outside 0-4 leaves every tab unselected.
        currentIndex = index;
        showSelection();
    }

    public void addOnTabChangeListener(OnTabChangeListener listener) {
        // Null and repeated listeners are ignored, so each listener hears a tap at most once.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void onTabClick(int index) {
        if (index == currentIndex) {
            // Iterates a copy so a listener may add listeners while it is being told.
            for (OnTabChangeListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        int old = currentIndex;
        // State is updated and drawn before listeners run, so getCurrentIndex already returns the
        // new tab inside onTabChanged.
        currentIndex = index;
        showSelection();
        for (OnTabChangeListener listener : new ArrayList<>(listeners)) {
            listener.onTabChanged(old, index);
        }
    }

    private void showSelection() {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == currentIndex);
        }
    }

    /**
     * Shows or hides the video tab (a View visibility constant).
     */
    public void setVisualTabVisibility(int visibility) {
        binding.flVisual.setVisibility(visibility);
    }

    /**
     * Puts the "new videos" badge over the video tab's icon.
     */
    public void showVisualTabUpdate() {
        binding.visualSubscribeUpdateRootLayout.setVisibility(VISIBLE);
        binding.llVisual.setVisibility(INVISIBLE);
    }

    /**
     * Takes the badge away again.
     */
    public void resetVisualTab() {
        binding.visualSubscribeUpdateRootLayout.setVisibility(GONE);
        binding.llVisual.setVisibility(VISIBLE);
    }
}
