/*
 * Gives typed access to layout_club_top_round_header, which has a DnConstraintLayout root holding
 * one required BaseFrameLayout with id fl_bar. inflate builds the layout and passes its root to
 * bind. bind returns a binding when fl_bar is found and otherwise throws a NullPointerException
 * naming that id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutClubTopRoundHeaderBinding implements ViewBinding {

    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final BaseFrameLayout flBar;

    private LayoutClubTopRoundHeaderBinding(
            @NonNull DnConstraintLayout rootView,
            @NonNull BaseFrameLayout flBar
    ) {
        this.rootView = rootView;
        this.flBar = flBar;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutClubTopRoundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutClubTopRoundHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attaching happens below, and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_club_top_round_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutClubTopRoundHeaderBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error below can name the missing view.
        int id;
        // With a single lookup, a break here can only mean fl_bar is absent, so the message always
        // names fl_bar.
        missingId: {
            id = R.id.fl_bar;
            BaseFrameLayout flBar = ViewBindings.findChildViewById(rootView, id);
            if (flBar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a DnConstraintLayout.
            return new LayoutClubTopRoundHeaderBinding((DnConstraintLayout) rootView, flBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
