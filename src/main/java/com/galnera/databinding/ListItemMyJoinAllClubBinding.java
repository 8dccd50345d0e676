/*
 * Binds the list_item_my_join_all_club layout, a BaseConstraintLayout root with four required
 * descendants, including an RvBanner. The inflate overloads create the tree and delegate to bind.
 * bind finds each descendant by ID, then returns a holder of final fields that callers read
 * directly.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseTextView;
import com.galnera.widget.base.BaseView;
import com.galnera.widget.rvbanner.RvBanner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so a holder never exists with a
 * missing view.
 */
public final class ListItemMyJoinAllClubBinding implements ViewBinding {
    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseCardView cvIcon;

    @NonNull
    public final RvBanner rvBanner;

    @NonNull
    public final BaseTextView tvTitle;

    @NonNull
    public final BaseView viewTouch;

    private ListItemMyJoinAllClubBinding(@NonNull BaseConstraintLayout rootView,
            @NonNull BaseCardView cvIcon, @NonNull RvBanner rvBanner,
            @NonNull BaseTextView tvTitle, @NonNull BaseView viewTouch) {
        this.rootView = rootView;
        this.cvIcon = cvIcon;
        this.rvBanner = rvBanner;
        this.tvTitle = tvTitle;
        this.viewTouch = viewTouch;
    }

    @Override
    @NonNull
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMyJoinAllClubBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, leaving the root free for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMyJoinAllClubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false in the inflater and done by addView below. A true attachToParent
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.list_item_my_join_all_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMyJoinAllClubBinding bind(@NonNull View rootView) {
        int id = R.id.cv_icon;
        // Each failed lookup breaks here with id unchanged, so the thrown message names that view.
        // For example, a missing view_touch is reported only after cv_icon, rvBanner and tv_title
        // all resolve.
        missingId: {
            BaseCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvIcon == null) {
                break missingId;
            }

            // The ID is named rvBanner, matching the layout's identifier as written, unlike the
            // underscored IDs around it.
            id = R.id.rvBanner;
            RvBanner rvBanner = ViewBindings.findChildViewById(rootView, id);
            if (rvBanner == null) {
                break missingId;
            }

            id = R.id.tv_title;
            BaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_touch;
            BaseView viewTouch = ViewBindings.findChildViewById(rootView, id);
            if (viewTouch == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds. A root that is not a
            // BaseConstraintLayout fails here with ClassCastException.
            return new ListItemMyJoinAllClubBinding((BaseConstraintLayout) rootView, cvIcon, rvBanner,
                    tvTitle, viewTouch);
        }
        // getResourceName renders the failed ID as package:type/entry for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
