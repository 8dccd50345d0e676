/*
 * Binds the layout_common_state_loading_transparent_black view tree: a DnLinearLayout root and a
 * plain ProgressBar under triangle_loading_view. The inflate overloads create the tree and finish
 * in bind, which fails with NullPointerException naming the id when that view is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;

public final class LayoutCommonStateLoadingTransparentBlackBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * Typed as the platform ProgressBar rather than DnProgressBar, so any ProgressBar subclass
     * found under the id is accepted.
     */
    @NonNull
    public final ProgressBar triangleLoadingView;

    private LayoutCommonStateLoadingTransparentBlackBinding(@NonNull DnLinearLayout rootView,
            @NonNull ProgressBar triangleLoadingView) {
        this.rootView = rootView;
        this.triangleLoadingView = triangleLoadingView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonStateLoadingTransparentBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonStateLoadingTransparentBlackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the root is added to parent afterwards only if
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_common_state_loading_transparent_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonStateLoadingTransparentBlackBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of the labeled block, and id, still set to the id being
        // searched, is used in the error message after the block.
        missingId: {
            id = R.id.triangle_loading_view;
            // A null result means the id is not under the root. A view that is not a ProgressBar
            // would throw ClassCastException on this assignment.
            ProgressBar triangle_loading_view = ViewBindings.findChildViewById(rootView, id);
            if (triangle_loading_view == null) {
                break missingId;
            }

            return new LayoutCommonStateLoadingTransparentBlackBinding((DnLinearLayout) rootView,
                    triangle_loading_view);
        }
        // The id is turned into its package:id/name resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
