/*
 * Gives typed access to layout_club_update_state_empty. inflate builds that layout, and bind
 * checks three descendant views by id: iv_empty, tv_empty and tv_guide_see_club. nothingLl is the
 * DnLinearLayout root itself rather than a looked-up child. A missing id stops bind with a
 * NullPointerException that names it; otherwise the binding holds the root twice, as rootView and
 * as nothingLl.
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

public final class LayoutClubUpdateStateEmptyBinding implements ViewBinding {

    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnImageView ivEmpty;

    /**
     * Same object as the root; bind assigns it without a lookup.
     */
    @NonNull
    public final DnLinearLayout nothingLl;

    @NonNull
    public final DnTextView tvEmpty;

    @NonNull
    public final DnTextView tvGuideSeeClub;

    private LayoutClubUpdateStateEmptyBinding(
            @NonNull DnLinearLayout rootView,
            @NonNull DnImageView ivEmpty,
            @NonNull DnLinearLayout nothingLl,
            @NonNull DnTextView tvEmpty,
            @NonNull DnTextView tvGuideSeeClub
    ) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.nothingLl = nothingLl;
        this.tvEmpty = tvEmpty;
        this.tvGuideSeeClub = tvGuideSeeClub;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClubUpdateStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClubUpdateStateEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only gives the root its layout parameters; attachment is the separate addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_club_update_state_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClubUpdateStateEmptyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // A break leaves id at the view that was not found; if tv_empty is missing, the message
        // names tv_empty and tv_guide_see_club is skipped.
        missingId: {
            id = R.id.iv_empty;
            DnImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            // No id lookup here, so id still holds R.id.iv_empty; the cast throws
            // ClassCastException if the root is not a DnLinearLayout.
            DnLinearLayout nothingLl = (DnLinearLayout) rootView;

            id = R.id.tv_empty;
            DnTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_guide_see_club;
            DnTextView tvGuideSeeClub = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideSeeClub == null) {
                break missingId;
            }

            // The second cast yields the same instance already stored in nothingLl.
            return new LayoutClubUpdateStateEmptyBinding((DnLinearLayout) rootView, ivEmpty, nothingLl,
                    tvEmpty, tvGuideSeeClub);
        }
        // Turns the id recorded at the break into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
