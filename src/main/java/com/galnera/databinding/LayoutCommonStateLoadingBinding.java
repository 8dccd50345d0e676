/*
 * Wraps the layout_common_state_loading view tree, which has a DnLinearLayout root and a
 * DnProgressBar under the triangle_loading_view id. The root is also exposed as
 * llCommonStatusLoadingAll. Both inflate overloads build the tree and finish in bind. bind fails
 * with a NullPointerException naming the id when the progress bar cannot be found.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnProgressBar;

public final class LayoutCommonStateLoadingBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * The same object as rootView. bind casts the root and passes it for both constructor
     * arguments.
     */
    @NonNull
    public final DnLinearLayout llCommonStatusLoadingAll;

    @NonNull
    public final DnProgressBar triangleLoadingView;

    private LayoutCommonStateLoadingBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnLinearLayout llCommonStatusLoadingAll,
            @NonNull DnProgressBar triangleLoadingView) {
        this.rootView = rootView;
        this.llCommonStatusLoadingAll = llCommonStatusLoadingAll;
        this.triangleLoadingView = triangleLoadingView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so bind always receives the new layout root
        // itself. Passing parent only lends layout params, and addView below attaches only when
        // asked.
        View root = inflater.inflate(R.layout.layout_common_state_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonStateLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block to one shared error path, where id
        // still holds the id that was being looked up.
        missingId: {
            DnLinearLayout ll_common_status_loading_all = (DnLinearLayout) rootView;
            id = R.id.triangle_loading_view;
            // The result is assigned to DnProgressBar, so a view of another type under this id
            // throws ClassCastException. A null result means no view under the root carries the
            // id.
            DnProgressBar triangle_loading_view = ViewBindings.findChildViewById(rootView, id);
            if (triangle_loading_view == null) {
                break missingId;
            }

            return new LayoutCommonStateLoadingBinding((DnLinearLayout) rootView,
                    ll_common_status_loading_all, triangle_loading_view);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:id/name, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
