/*
 * Gives typed access to layout_club_search_empty. inflate builds that layout, and bind looks up
 * one image view and two text views by id under the DnConstraintLayout root. It returns a binding
 * only when all three exist, and otherwise throws a NullPointerException naming the first absent
 * id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutClubSearchEmptyBinding implements ViewBinding {

    /**
     * Root that was passed to bind, cast to DnConstraintLayout; getRoot returns it.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnImageView ivEmpty;

    @NonNull
    public final DnTextView tvEmpty;

    @NonNull
    public final DnTextView tvGuide;

    private LayoutClubSearchEmptyBinding(
            @NonNull DnConstraintLayout rootView,
            @NonNull DnImageView ivEmpty,
            @NonNull DnTextView tvEmpty,
            @NonNull DnTextView tvGuide
    ) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvEmpty = tvEmpty;
        this.tvGuide = tvGuide;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClubSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the root is left detached and gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClubSearchEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout parameters here; adding the root happens in the
        // next step when attachToParent is true, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_club_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClubSearchEmptyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // Checks run in the order iv_empty, tv_empty, tv_guide, and a break leaves id at the
        // failing one; if tv_empty is absent, the message names it and tv_guide is never checked.
        missingId: {
            id = R.id.iv_empty;
            DnImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_guide;
            DnTextView tvGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvGuide == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is another kind of view.
            return new LayoutClubSearchEmptyBinding((DnConstraintLayout) rootView, ivEmpty, tvEmpty,
                    tvGuide);
        }
        // Looks up the resource name of the id recorded at the break, so the message shows a name
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
