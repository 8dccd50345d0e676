/*
 * Wraps the view tree inflated from R.layout.layout_sheet_drawer_menu, whose root is a
 * CoordinatorLayout. It keeps references to four descendants: a FrameLayout, a DnLinearLayout, a
 * SlidingTabLayout from com.flyco.tablayout and an HXViewPager. bind finds them in declaration
 * order and aborts with a NullPointerException naming the first absent id. The binding only
 * locates tabLayout and viewPager; nothing here links one to the other.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.component.userpage.widget.HXViewPager;
import com.galnera.widget.base.DnLinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSheetDrawerMenuBinding implements ViewBinding {
    /**
     * This is the root of the layout; bind casts the passed view to CoordinatorLayout only after
     * all four children are found.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final DnLinearLayout llContent;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final HXViewPager viewPager;

    private LayoutSheetDrawerMenuBinding(@NonNull CoordinatorLayout rootView,@NonNull FrameLayout flClose,@NonNull DnLinearLayout llContent,@NonNull SlidingTabLayout tabLayout,@NonNull HXViewPager viewPager) {
        this.rootView = rootView;
        this.flClose = flClose;
        this.llContent = llContent;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSheetDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSheetDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for LayoutParams; attachment happens in the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_sheet_drawer_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSheetDrawerMenuBinding bind(@NonNull View rootView) {
        // The first missing child breaks out with its id, which names it in the error.
        int id;
        // With fl_close present but ll_content missing, the block exits with id equal to
        // R.id.ll_content, and tab_layout and view_pager are never looked up.
        missingId: {
            id = R.id.fl_close;
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }

            // R.id.ll_content is also used by LayoutShareQaV2Binding, where it is bound as
            // BaseLinearLayout; here the view must be a DnLinearLayout or the assignment's
            // implicit cast fails.
            id = R.id.ll_content;
            DnLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            HXViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new LayoutSheetDrawerMenuBinding((CoordinatorLayout) rootView, flClose, llContent,
                    tabLayout, viewPager);
        }
        // Reached only through break; the resource name of the failing id becomes part of the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
