/*
 * Binds fragment_moment_container: a DnFrameLayout root holding a publish container, a
 * DnMultiStateLayout, a TabLayout and a ViewPagerInViewPager, all found by id. inflate inflates
 * the layout and passes the root to bind. bind checks fl_publish, multiStateLayout, tabLayout and
 * view_pager in that order and throws a NullPointerException naming the first one absent. The
 * binding does not connect the TabLayout to the pager; it only holds the references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.galnera.R;
import com.galnera.widget.ViewPagerInViewPager;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentContainerBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    /**
     * Typed as BaseFrameLayout rather than a Dn widget like the root, so callers get only
     * BaseFrameLayout's API through it.
     */
    @NonNull
    public final BaseFrameLayout flPublish;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPagerInViewPager viewPager;

    private FragmentMomentContainerBinding(@NonNull DnFrameLayout rootView,
            @NonNull BaseFrameLayout flPublish, @NonNull DnMultiStateLayout multiStateLayout,
            @NonNull TabLayout tabLayout, @NonNull ViewPagerInViewPager viewPager) {
        this.rootView = rootView;
        this.flPublish = flPublish;
        this.multiStateLayout = multiStateLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMomentContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMomentContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_moment_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMomentContainerBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // Example: if tabLayout is missing, the break leaves id at R.id.tabLayout even when
        // view_pager is missing too, because later lookups never run.
        missingId: {
            id = R.id.fl_publish;
            BaseFrameLayout flPublish = ViewBindings.findChildViewById(rootView, id);
            if (flPublish == null) {
                break missingId;
            }

            id = R.id.multiStateLayout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPagerInViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed; the root is cast here, so a wrong root
            // type throws ClassCastException only at this point.
            return new FragmentMomentContainerBinding((DnFrameLayout) rootView, flPublish,
                    multiStateLayout, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
