/*
 * Wraps the inflated layout_state_empty_value_list layout and keeps typed references to its
 * empty-state image, text and root views. The inflate overloads inflate without attaching, add the
 * root to parent when asked, then call bind. bind resolves iv_empty and then tv_empty within the
 * root and returns a binding only if both exist; otherwise it throws with the resource name of the
 * first missing ID.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutStateEmptyValueListBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnImageView ivEmpty;

    @NonNull
    public final DnLinearLayout nothingLl;

    @NonNull
    public final DnTextView tvEmpty;

    private LayoutStateEmptyValueListBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnImageView ivEmpty, @NonNull DnLinearLayout nothingLl,
            @NonNull DnTextView tvEmpty) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.nothingLl = nothingLl;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutStateEmptyValueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutStateEmptyValueListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent only sets the root's layout params; the add
        // to parent is done next.
        View root = inflater.inflate(R.layout.layout_state_empty_value_list, parent, false);
        if (attachToParent) {
            // A null parent here with attachToParent true is not allowed.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutStateEmptyValueListBinding bind(@NonNull View rootView) {
        // id holds the last required view looked up, reported if it is missing
        int id;
        missingId: {
            id = R.id.iv_empty;
            DnImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                // The break jumps past construction to the exception code, with id still equal to
                // R.id.iv_empty.
                break missingId;
            }

            DnLinearLayout nothingLl = (DnLinearLayout) rootView;

            id = R.id.tv_empty;
            DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            return new LayoutStateEmptyValueListBinding((DnLinearLayout) rootView, ivEmpty,
                    nothingLl, tvEmpty);
        }
        // id names whichever lookup failed, e.g. R.id.tv_empty if only the text view was absent,
        // and is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
