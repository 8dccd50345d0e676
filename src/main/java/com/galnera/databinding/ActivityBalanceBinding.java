/*
 * Binds R.layout.activity_balance to typed references: either inflate overload builds the view
 * tree and hands its root to bind, which finds the app bar, tab layout, title bar and view pager
 * beneath that root and passes them with the root to the private constructor. That constructor is
 * reached only after every lookup succeeds, so a returned binding never holds a null field. A
 * missing view instead ends in a NullPointerException naming its resource id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galnera.R;
import com.galnera.widget.base.DnAppBarLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBalanceBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which returns it as a DnLinearLayout rather than a
     * plain View, so callers can use the concrete layout without a cast.
     */
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnAppBarLayout appBar;

    @NonNull
    public final SlidingTabLayout tabLayout;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final ViewPager viewPager;

    private ActivityBalanceBinding(@NonNull DnLinearLayout rootView,
                                   @NonNull DnAppBarLayout appBar,
                                   @NonNull SlidingTabLayout tabLayout, @NonNull TitleBar titleBar,
                                   @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from, so root-level
        // layout attributes in the XML are dropped until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // False stops the inflater from attaching, because with true it would return the parent
        // instead of the inflated root that bind needs. When attachToParent is true, parent must
        // be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.app_bar;
            DnAppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a DnLinearLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityBalanceBinding((DnLinearLayout) rootView, appBar, tabLayout, titleBar,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
