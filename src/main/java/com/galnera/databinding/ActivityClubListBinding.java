/*
 * Binds the activity_club_list layout to typed fields. inflate builds the tree, and bind finds its
 * one required child, fl_container, or fails with that child's resource name if it is absent. The
 * root must be a BaseFrameLayout, and the binding just holds the two references for the caller.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityClubListBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private ActivityClubListBinding(@NonNull BaseFrameLayout rootView,
            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClubListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClubListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; adding the root to it is done separately,
        // so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_club_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClubListBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // A null lookup breaks out to the throw below with id still set, so construction is
        // skipped.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root isn't a
            // BaseFrameLayout.
            return new ActivityClubListBinding((BaseFrameLayout) rootView, flContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
