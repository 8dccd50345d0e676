/*
 * Binds the fragment_club_shorts_detail layout, whose root is a BaseFrameLayout, to typed view
 * references. inflate builds the tree and defers to bind, which finds four required children by id
 * and fails fast, naming the first id that is missing. The root is exposed twice in the finished
 * binding: privately as rootView_ for getRoot, and publicly as rootView. Both fields point to the
 * same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.module.club.shorts.widget.ClubShortsDetailParent;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClubShortsDetailBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView_;

    @NonNull
    public final ClubShortsDetailParent flViewPagerParent;

    @NonNull
    public final BaseMultiStateLayout multiStateLayout;

    /**
     * Same object as the value returned by getRoot. Unlike the other public fields, it is never
     * looked up by id.
     */
    @NonNull
    public final BaseFrameLayout rootView;

    @NonNull
    public final BaseLinearLayout slidDemoLayout;

    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentClubShortsDetailBinding(@NonNull BaseFrameLayout rootView_,
                                            @NonNull ClubShortsDetailParent flViewPagerParent,
                                            @NonNull BaseMultiStateLayout multiStateLayout,
                                            @NonNull BaseFrameLayout rootView,
                                            @NonNull BaseLinearLayout slidDemoLayout,
                                            @NonNull ViewPager2 viewPager2) {
        this.rootView_ = rootView_;
        this.flViewPagerParent = flViewPagerParent;
        this.multiStateLayout = multiStateLayout;
        this.rootView = rootView;
        this.slidDemoLayout = slidDemoLayout;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static FragmentClubShortsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClubShortsDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater gets false, so it returns the layout root and not the parent; attaching,
        // when requested, happens in the next step and then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_club_shorts_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClubShortsDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that comes back null breaks to the error path after this block, carrying
        // the id it was looking for.
        missingId:
        {
            id = R.id.fl_viewPager_parent;
            ClubShortsDetailParent flViewPagerParent = ViewBindings.findChildViewById(rootView, id);
            if (flViewPagerParent == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            BaseMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so it needs no null check. Because the cast
            // comes after the first two lookups, a missing fl_viewPager_parent or
            // multi_state_layout is reported before a root of the wrong type raises
            // ClassCastException.
            BaseFrameLayout rootView_ = (BaseFrameLayout) rootView;

            id = R.id.slid_demo_layout;
            BaseLinearLayout slidDemoLayout = ViewBindings.findChildViewById(rootView, id);
            if (slidDemoLayout == null) {
                break missingId;
            }

            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // rootView_ is passed twice, filling both the private root field and the public
            // rootView field.
            return new FragmentClubShortsDetailBinding(rootView_, flViewPagerParent, multiStateLayout,
                    rootView_, slidDemoLayout, viewPager2);
        }
        // id still holds the failed lookup, so if only slid_demo_layout is missing, its resource
        // name is the one in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
