/*
 * Binds the layout_common_state_loading_topic view tree: a DnLinearLayout root and the
 * DnProgressBar stored under triangle_loading_view. Both inflate overloads produce the tree and
 * delegate to bind. bind returns a binding only when the progress bar is present and otherwise
 * throws NullPointerException carrying the id's resource name.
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

public final class LayoutCommonStateLoadingTopicBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    /**
     * Found by id under the root. A layout without this id cannot be bound.
     */
    @NonNull
    public final DnProgressBar triangleLoadingView;

    private LayoutCommonStateLoadingTopicBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnProgressBar triangleLoadingView) {
        this.rootView = rootView;
        this.triangleLoadingView = triangleLoadingView;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCommonStateLoadingTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonStateLoadingTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when a parent is given, so parent only shapes the root's layout
        // params. When attachToParent is true, parent must be non-null for addView below.
        View root = inflater.inflate(R.layout.layout_common_state_loading_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonStateLoadingTopicBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and reaches the throw, with id still naming
        // the view that was not found.
        missingId: {
            id = R.id.triangle_loading_view;
            // The value is typed as DnProgressBar, so a different view class under this id throws
            // ClassCastException. A missing one gives null.
            DnProgressBar triangle_loading_view = ViewBindings.findChildViewById(rootView, id);
            if (triangle_loading_view == null) {
                break missingId;
            }

            return new LayoutCommonStateLoadingTopicBinding((DnLinearLayout) rootView,
                    triangle_loading_view);
        }
        // Converts the numeric id into its resource name so the exception says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
