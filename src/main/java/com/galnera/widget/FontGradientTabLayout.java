/*
 * Tab strip whose custom tab views hold a text view under a configured id. While a linked
 * ViewPager is swiped, it blends the text colours of the current tab and the tab to its right
 * between the selected and unselected colours, by the swipe offset. The page-change listener added
 * in setupWithViewPager records the page where a drag began and the selected page; the getSelect
 * accessors look up the tab at that recorded selection. Horizontal scrolls of the strip go to
 * registered ScrollListeners, and scrollTo is ignored while all tabs fit. The colour resources and
 * tabId are read again on every offset callback.
 */
package com.galnera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.android.material.tabs.TabLayout;
import com.galnera.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 颜色渐变 Tab
 */
public class FontGradientTabLayout extends TabLayout {

    private final ColorEvaluator argbEvaluator = ColorEvaluator.getInstance();
    /**
     * Page that was current when the user started dragging; it is compared with the scrolled
     * position to tell which way the swipe is going.
     */
    private int scrollStartPosition;
    /**
     * Set only from onPageSelected, so it stays 0 until the linked pager selects a page.
     */
    private int selectedPosition;
    private List<ScrollListener> scrollListeners;
    @ColorRes
    private int unselectedRes;
    @ColorRes
    private int selectedRes;

    private int unselectedColor;
    private int selectedColor;
    @IdRes
    private int tabId;

    public FontGradientTabLayout(Context context) {
        super(context);
    }

    public FontGradientTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontGradientTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void dispatchScroll(int l, int t, int oldl, int oldt) {
        if (ObjectUtils.isEmpty(scrollListeners)) {
            return;
        }
        for (ScrollListener scrollListener : scrollListeners) {
            scrollListener.onScrolled(l, t, oldl, oldt);
        }
    }

    public void setSelectedRes(@ColorRes int selectedRes) {
        this.selectedRes = selectedRes;
    }

    public void setTabId(@IdRes int tabId) {
        this.tabId = tabId;
    }

    public void setUnSelectRes(@ColorRes int unselectedRes) {
        this.unselectedRes = unselectedRes;
    }

    /**
     * Uses the same tabId as the text lookup, so it returns a view only when that id resolves to
     * an ImageView, and null otherwise.
     */
    public ImageView getSelectRedPointView() {
        TabLayout.Tab currentTab = getTabAt(selectedPosition);
        if (currentTab == null || currentTab.getCustomView() == null) {
            return null;
        }
        View redPointView = currentTab.getCustomView().findViewById(tabId);
        return redPointView instanceof ImageView ? (ImageView) redPointView : null;
    }

    public TextView getSelectTab() {
        TabLayout.Tab currentTab = getTabAt(selectedPosition);
        if (currentTab == null || currentTab.getCustomView() == null) {
            return null;
        }
        return currentTab.getCustomView().findViewById(tabId);
    }

    public View getSelectView() {
        TabLayout.Tab currentTab = getTabAt(selectedPosition);
        if (currentTab == null || currentTab.getCustomView() == null) {
            return null;
        }
        return currentTab.getCustomView();
    }

    public void addScrollListener(ScrollListener scrollListener) {
        if (scrollListener == null) {
            return;
        }
        if (scrollListeners == null) {
            scrollListeners = new ArrayList<>();
        }
        scrollListeners.add(scrollListener);
    }

    /**
     * Matches by identity, not equals, and returns -1 when the tab is not in this layout.
     */
    public int getTabPosition(TabLayout.Tab tab) {
        int tabCount = getTabCount();
        for (int i = 0; i < tabCount; i++) {
            if (getTabAt(i) == tab) {
                return i;
            }
        }
        return -1;
    }

    public void removeScrollListener(ScrollListener scrollListener) {
        if (scrollListener == null) {
            return;
        }
        if (scrollListeners == null) {
            return;
        }
        scrollListeners.remove(scrollListener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dispatchScroll(l, t, oldl, oldt);
    }

    /**
     * Adds up the measured widths of all tab views and compares the total with the width inside
     * the padding. When the tabs fit, the request is dropped and the strip stays put; for example,
     * three 100px tabs in a 400px strip with 20px padding on each side give 300 ≤ 360. Any
     * exception falls back to the normal scroll.
     */
    @Override
    public void scrollTo(int x, int y) {
        try {
            int count = getTabCount();
            int totalWidthEdge = 0;
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = getTabAt(i);
                if (tab == null) {
                    continue;
                }
                View tabView = tab.view;
                if (tabView == null) {
                    continue;
                }
                totalWidthEdge += tabView.getMeasuredWidth();
            }
            if (totalWidthEdge > (getMeasuredWidth() - getPaddingStart() - getPaddingEnd())) {
                super.scrollTo(x, y);
            }
        } catch (Exception e) {
            super.scrollTo(x, y);
        }
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position,
                                           float positionOffset,
                                           int positionOffsetPixels) {

                    // Both flags need positionOffset > 0, so the tab pair is looked up only while
                    // a swipe is between pages, not at rest. In that state position is the left
                    // page of the visible pair.
                    boolean scrollingLeft = (scrollStartPosition == position) && (positionOffset > 0);
                    boolean scrollingRight = scrollStartPosition != position && (positionOffset > 0.0);
                    TextView textView = null;
                    TextView nextTextView = null;

                    if (scrollingLeft || scrollingRight) {
                        textView = ((getTabAt(position) != null) && (getTabAt(position).getCustomView() != null)
                                && (getTabAt(position).getCustomView().findViewById(tabId) != null))
                                ? (TextView) getTabAt(position).getCustomView().findViewById(tabId)
                                : null;
                        nextTextView = (getTabAt(position + 1) != null) && (getTabAt(position + 1).getCustomView() != null)
                                && (getTabAt(position + 1).getCustomView().findViewById(tabId) != null)
                                ? (TextView) getTabAt(position + 1).getCustomView().findViewById(tabId)
                                : null;
                    }

                    selectedColor = ThemeUtils.getColor(getContext(), selectedRes);
                    unselectedColor = ThemeUtils.getColor(getContext(), unselectedRes);
                    if (textView != null) {
                        // The left tab gets positionOffset and the right tab gets 1 -
                        // positionOffset, with the same colour order. At offset 0.25 they receive
                        // 0.25 and 0.75, so their blends mirror each other as the swipe moves on.
                        textView.setTextColor(argbEvaluator.evaluate(positionOffset,
                                selectedColor,
                                unselectedColor));
                    }
                    if (nextTextView != null) {
                        nextTextView.setTextColor(argbEvaluator.evaluate(1 - positionOffset,
                                selectedColor,
                                unselectedColor));
                    }
                }


                @Override
                public void onPageScrollStateChanged(int state) {

                    // Recorded only when a drag starts, so settling or programmatic page changes
                    // keep the start page of the last drag.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        scrollStartPosition = viewPager.getCurrentItem();
                    }
                }


                @Override
                public void onPageSelected(int position) {

                    selectedPosition = position;
                }
            });
        }
    }

    public interface ScrollListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
