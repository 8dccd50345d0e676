/*
 * Holds typed references to the views of the layout_galnera_loading layout: its LinearLayout root
 * and the tipTextView child. The root appears twice, as the private rootView returned by getRoot
 * and as the public dialogLoadingView field. Callers get an instance from inflate, which builds
 * the view tree and passes it to bind, or from bind on a tree they already have.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout_galnera_loading, whose root doubles as dialogLoadingView.
 */
public final class LayoutGalneraLoadingBinding implements ViewBinding {

    /**
     * bind stores the same LinearLayout object here and in dialogLoadingView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dialogLoadingView;

    @NonNull
    public final TextView tipTextView;

    private LayoutGalneraLoadingBinding(
        @NonNull LinearLayout rootView,
        @NonNull LinearLayout dialogLoadingView,
        @NonNull TextView tipTextView
    ) {
        this.rootView = rootView;
        this.dialogLoadingView = dialogLoadingView;
        this.tipTextView = tipTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGalneraLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGalneraLoadingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false stops the inflater from attaching the view, so parent only supplies layout
        // parameters. Attaching is done explicitly below, and when attachToParent is true parent
        // must be non-null.
        View root = inflater.inflate(R.layout.layout_galnera_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGalneraLoadingBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the view that was not found.
        int id;
        missingId: {
            // The root is cast rather than looked up by id, so a root that is not a LinearLayout
            // throws ClassCastException here.
            LinearLayout dialogLoadingView = (LinearLayout) rootView;

            id = R.id.tipTextView;
            TextView tipTextView = ViewBindings.findChildViewById(rootView, id);
            if (tipTextView == null) {
                break missingId;
            }

            return new LayoutGalneraLoadingBinding(
                (LinearLayout) rootView,
                dialogLoadingView,
                tipTextView
            );
        }
        // Reached only through the break, with id still holding R.id.tipTextView. The message
        // therefore names that resource in the package:id/tipTextView form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
