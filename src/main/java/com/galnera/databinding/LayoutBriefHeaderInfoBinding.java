/*
 * Wraps the layout_brief_header_info layout: a DnLinearLayout root holding a preface text, a title
 * text, and a FlexboxLayout from the Google flexbox library. Both inflate overloads end in bind.
 * bind finds the three children by id in that order and builds the binding, or throws with the
 * resource name of the first id it could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.galnera.R;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Obtained only through bind, so tvPreface, tvTitle and userLayout are always non-null views under
 * getRoot.
 */
public final class LayoutBriefHeaderInfoBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnTextView tvPreface;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * The only child here typed as a FlexboxLayout. A view with the user_layout id of another
     * class fails the cast in bind.
     */
    @NonNull
    public final FlexboxLayout userLayout;

    private LayoutBriefHeaderInfoBinding(@NonNull DnLinearLayout rootView, @NonNull DnTextView tvPreface,
            @NonNull DnTextView tvTitle, @NonNull FlexboxLayout userLayout) {
        this.rootView = rootView;
        this.tvPreface = tvPreface;
        this.tvTitle = tvTitle;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent. The caller must add getRoot to a container.
     */
    @NonNull
    public static LayoutBriefHeaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBriefHeaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout's own root comes back for bind. The parent, if any,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.layout_brief_header_info, parent, false);
        // The root joins parent before the lookups, so a later throw from bind leaves it attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBriefHeaderInfoBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a failed lookup can name it
        int id;
        // Each failed lookup breaks to the throw below, with id still set to the view that failed.
        missingId: {
            id = R.id.tv_preface;
            DnTextView tvPreface = ViewBindings.findChildViewById(rootView, id);
            if (tvPreface == null) {
                break missingId;
            }

            // Lookups go in order, so if tv_preface and tv_title are both missing, only tv_preface
            // is reported.
            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.user_layout;
            FlexboxLayout userLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLayout == null) {
                break missingId;
            }

            // The cast requires the root to be a DnLinearLayout.
            return new LayoutBriefHeaderInfoBinding((DnLinearLayout) rootView, tvPreface, tvTitle, userLayout);
        }
        // Turns the integer id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
