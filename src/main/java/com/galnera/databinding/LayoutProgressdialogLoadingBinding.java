/*
 * Wraps a loading dialog body: a LinearLayout root holding a ContentLoadingProgressBar and a label
 * TextView. inflate builds it from R.layout.layout_progressdialog_loading, and bind checks that
 * both children exist, throwing for the first missing one, before wrapping them with the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutProgressdialogLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * ContentLoadingProgressBar's show and hide apply a minimum delay before showing and a minimum
     * time shown before hiding.
     */
    @NonNull
    public final ContentLoadingProgressBar pbLoading;

    @NonNull
    public final TextView tvLabel;

    private LayoutProgressdialogLoadingBinding(@NonNull LinearLayout rootView,
                                               @NonNull ContentLoadingProgressBar pbLoading,
                                               @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.tvLabel = tvLabel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProgressdialogLoadingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProgressdialogLoadingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the result is always the LinearLayout from this layout,
        // whatever parent is passed.
        View root = inflater.inflate(R.layout.layout_progressdialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProgressdialogLoadingBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // There are only two checks. A missing pb_loading leaves id at R.id.pb_loading and
        // tv_label is never searched for; if only tv_label is missing, id is R.id.tv_label.
        missingId: {
            id = R.id.pb_loading;
            ContentLoadingProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
            if (pbLoading == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both children are found, so a wrong root
            // type throws ClassCastException instead.
            return new LayoutProgressdialogLoadingBinding((LinearLayout) rootView, pbLoading,
                    tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
