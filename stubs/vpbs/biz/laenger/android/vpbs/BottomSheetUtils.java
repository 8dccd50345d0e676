// Stands in for ViewPagerBottomSheet 0.0.x BottomSheetUtils: lets a ViewPager inside a bottom
// sheet drag the sheet with the list of the page on screen. Lists of the other pages stop taking
// part in nested scrolling, and the sheet is laid out again so its behaviour finds the current one.
package biz.laenger.android.vpbs;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class BottomSheetUtils {

    private BottomSheetUtils() {
    }

    public static void setupViewPager(final ViewPager viewPager) {
        final Set<View> turnedOff = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());
        final Runnable update = new Runnable() {
            @Override
            public void run() {
                View sheet = findSheet(viewPager);
                if (sheet == null) {
                    return;
                }
                for (int i = 0; i < viewPager.getChildCount(); i++) {
                    View page = viewPager.getChildAt(i);
                    boolean current = page.getLeft() == viewPager.getScrollX()
                            || viewPager.getChildCount() == 1;
                    // Unlike the library, which keeps the nested-scrolling flags of page views as
                    // they are and has its behaviour look up the scrolling child of the current
                    // page, this stub flips those flags itself.
                    setNestedScrolling(page, current, turnedOff);
                }
                sheet.requestLayout();
            }
        };
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewPager.post(update);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    viewPager.post(update);
                }
            }
        });
        viewPager.post(update);
    }

    private static View findSheet(View view) {
        ViewParent parent = view.getParent();
        View child = view;
        while (parent instanceof View) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams
                    && ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof ViewPagerBottomSheetBehavior) {
                return child;
            }
            child = (View) parent;
            parent = parent.getParent();
        }
        return null;
    }

    private static void setNestedScrolling(View view, boolean enabled, Set<View> turnedOff) {
        if (enabled) {
            if (turnedOff.remove(view)) {
                ViewCompat.setNestedScrollingEnabled(view, true);
            }
        } else if (ViewCompat.isNestedScrollingEnabled(view)) {
            ViewCompat.setNestedScrollingEnabled(view, false);
            turnedOff.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setNestedScrolling(group.getChildAt(i), enabled, turnedOff);
            }
        }
    }
}
