/*
 * Binds item_depth_club_list, whose layout is a single DnRecyclerView that is both the root and
 * the only bound view. inflate produces that view, and bind wraps it without any child lookup.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemDepthClubListBinding implements ViewBinding {
    @NonNull
    private final DnRecyclerView rootView;
    @NonNull
    public final DnRecyclerView recyclerView;

    private ItemDepthClubListBinding(@NonNull DnRecyclerView rootView,
            @NonNull DnRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public DnRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepthClubListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepthClubListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_depth_club_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepthClubListBinding bind(@NonNull View rootView) {
        // This explicit check is the only null guard, since there are no child lookups that could
        // fail first. The message is just "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the view is not a DnRecyclerView.
        DnRecyclerView recyclerView = (DnRecyclerView) rootView;

        return new ItemDepthClubListBinding((DnRecyclerView) rootView, recyclerView);
    }
}
