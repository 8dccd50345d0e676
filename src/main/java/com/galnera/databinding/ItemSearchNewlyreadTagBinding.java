/*
 * Wraps the item_search_newlyread_tag layout, rooted at a RelativeLayout, and exposes a container
 * and a single text view as typed fields. Both inflate overloads pass the inflated tree to bind,
 * which looks up the two children by id and builds the holder only when both exist. A missing
 * child ends in a NullPointerException that names the resource id, so bind never returns a partly
 * filled binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchNewlyreadTagBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final DnLinearLayout container;

    @NonNull
    public final DnTextView content;

    /**
     * Private, so instances only come from bind after both children have been found.
     */
    private ItemSearchNewlyreadTagBinding(@NonNull RelativeLayout rootView, @NonNull DnLinearLayout container, @NonNull DnTextView content) {
        this.rootView = rootView;
        this.container = container;
        this.content = content;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchNewlyreadTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchNewlyreadTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters and attaching is manual; a null parent with
        // attachToParent true makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.item_search_newlyread_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchNewlyreadTagBinding bind(@NonNull View rootView) {
        // Records the id being searched so the error path names the first missing child, container
        // before content.
        int id;
        missingId: {
            id = R.id.container;
            DnLinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.content;
            DnTextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; any other root type throws ClassCastException.
            return new ItemSearchNewlyreadTagBinding((RelativeLayout) rootView, container, content);
        }
        // Converts the numeric id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
