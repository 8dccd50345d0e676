/*
 * Gives typed access to the layout_moment_subscribe_update layout, which binds a single
 * RecyclerView under a LinearLayout root. inflate builds the layout and bind wraps it, throwing
 * with the ID name when rv_list is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMomentSubscribeUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The list view, a RecyclerView from androidx; the view under rv_list must be that class or a
     * subclass.
     */
    @NonNull
    public final RecyclerView rvList;

    private LayoutMomentSubscribeUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @NonNull
    public static LayoutMomentSubscribeUpdateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_list;
            // Searches only beneath rootView, so a root that is itself the list does not count.
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutMomentSubscribeUpdateBinding((LinearLayout) rootView, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutMomentSubscribeUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMomentSubscribeUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the new root is returned; a null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.layout_moment_subscribe_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
