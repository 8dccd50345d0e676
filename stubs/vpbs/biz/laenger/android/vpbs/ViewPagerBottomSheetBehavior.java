// Stands in for ViewPagerBottomSheet 0.0.x ViewPagerBottomSheetBehavior: Material's bottom sheet
// behaviour, which BottomSheetUtils can point at the list of a ViewPager's current page so that
// scrolling that list (not the first page's) drags the sheet.
package biz.laenger.android.vpbs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Adds nothing to Material's behaviour, unlike the library's, which looks inside a ViewPager for
 * the current page's list itself.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public static final int STATE_DRAGGING = BottomSheetBehavior.STATE_DRAGGING;
    public static final int STATE_SETTLING = BottomSheetBehavior.STATE_SETTLING;
    public static final int STATE_EXPANDED = BottomSheetBehavior.STATE_EXPANDED;
    public static final int STATE_COLLAPSED = BottomSheetBehavior.STATE_COLLAPSED;
    public static final int STATE_HIDDEN = BottomSheetBehavior.STATE_HIDDEN;

    public ViewPagerBottomSheetBehavior() {
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The sheet callbacks: state changes and slide offsets of the sheet view. */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }
}
