/*
 * Binds fragment_club_column_podcast, whose BaseFrameLayout root holds a DnMultiStateLayout and a
 * WechatPullRecyclerView. Either inflate overload creates the tree and calls bind. bind looks up
 * both children by id and builds the holder only when both exist, otherwise throwing with the
 * missing id's name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.club.WechatPullRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClubColumnPodcastBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final WechatPullRecyclerView recyclerView;

    private FragmentClubColumnPodcastBinding(@NonNull BaseFrameLayout rootView,
            @NonNull DnMultiStateLayout multiStateLayout,
            @NonNull WechatPullRecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClubColumnPodcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClubColumnPodcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent while passing false lets the root take the parent's layout parameters
        // without being attached; addView below attaches on request and fails if parent is null.
        View root = inflater.inflate(R.layout.fragment_club_column_podcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClubColumnPodcastBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its resource name.
        int id;
        // The two lookups run in a fixed order, multi_state_layout then recyclerView, so with both
        // absent only multi_state_layout is reported.
        missingId: {
            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            WechatPullRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The multi-state layout is a found child rather than the root, and the root is cast
            // to BaseFrameLayout only after both lookups pass; another type throws
            // ClassCastException.
            return new FragmentClubColumnPodcastBinding((BaseFrameLayout) rootView, multiStateLayout,
                    recyclerView);
        }
        // The message carries the full name of the id that failed, for example one ending in
        // id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
