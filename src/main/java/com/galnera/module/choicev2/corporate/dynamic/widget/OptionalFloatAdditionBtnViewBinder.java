/*
 * Ties a floating button's visibility to a ViewPager's selected page. show attaches one page
 * listener and applies the current page at once; hide detaches the listener and hides the button.
 * bindView must come first, or visibility changes do nothing. Clicks go to a listener that can be
 * set or replaced at any time.
 */
package com.galnera.module.choicev2.corporate.dynamic.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.galnera.module.choicev2.corporate.CorporateValueActivity;
import com.galnera.utils.viewclicks.ViewClick;

/**
 * The floating "add company" button of the corporate value page. While shown over a pager it follows the
 * pager: visible on the optional tab, gone on the others.
 */
public class OptionalFloatAdditionBtnViewBinder {

    private View additionView;
    private View.OnClickListener onAdditionClickListener;

    /**
     * A single listener instance, so show and hide can remove it by identity.
     */
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateVisibility(position);
        }
    };

    public void bindView(@NonNull View view) {
        additionView = view;
        // The lambda reads the click listener field at click time, so a listener set after
        // bindView still takes effect.
        ViewClick.clicks(view, v -> {
            if (onAdditionClickListener != null) {
                onAdditionClickListener.onClick(v);
            }
        });
    }

    public void setOnAdditionClickListener(View.OnClickListener listener) {
        this.onAdditionClickListener = listener;
    }

    public void show(@NonNull ViewPager viewPager) {
        // Removed before adding, so repeated show calls on the same pager never register it twice.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        // Applies the current page right away, because onPageSelected fires only on later page
        // changes.
        updateVisibility(viewPager.getCurrentItem());
    }

    public void hide(@NonNull ViewPager viewPager) {
        viewPager.removeOnPageChangeListener(pageListener);
        if (additionView != null) {
            additionView.setVisibility(View.GONE);
        }
    }

    private void updateVisibility(int position) {
        if (additionView != null) {
            additionView.setVisibility(position == CorporateValueActivity.TAB_OPTIONAL_LIST ? View.VISIBLE : View.GONE);
        }
    }
}
