/*
 * Binds fragment_club_child. getRoot and multiStateLayout return the same DnMultiStateLayout
 * object, and recyclerView is the one child found by id. inflate builds the tree and passes it to
 * bind.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.club.WechatPullRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClubChildBinding implements ViewBinding {
    @NonNull
    private final DnMultiStateLayout rootView;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final WechatPullRecyclerView recyclerView;

    private FragmentClubChildBinding(@NonNull DnMultiStateLayout rootView,
            @NonNull DnMultiStateLayout multiStateLayout,
            @NonNull WechatPullRecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public DnMultiStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClubChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClubChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives only layout parameters here; addView below attaches when asked, and a
        // null parent then throws.
        View root = inflater.inflate(R.layout.fragment_club_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClubChildBinding bind(@NonNull View rootView) {
        // The root itself is the multi-state layout; only the recycler view has to be looked up.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root of another type throws
            // ClassCastException at once. id is still unassigned here, which compiles because the
            // only break follows its assignment.
            DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

            // The id is spelled recyclerView, not in snake case, and findChildViewById searches
            // only beneath the root.
            id = R.id.recyclerView;
            WechatPullRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentClubChildBinding((DnMultiStateLayout) rootView, multiStateLayout,
                    recyclerView);
        }
        // Only a missing recyclerView reaches here, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
