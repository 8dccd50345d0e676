/*
 * Binds the item_more_visit layout, whose DnFrameLayout root holds one required text view,
 * tv_see_more. Both inflate overloads lead into bind, which checks that single view directly
 * rather than through a labeled block.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMoreVisitBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnTextView tvSeeMore;

    private ItemMoreVisitBinding(@NonNull DnFrameLayout rootView, @NonNull DnTextView tvSeeMore) {
        this.rootView = rootView;
        this.tvSeeMore = tvSeeMore;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMoreVisitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMoreVisitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_more_visit, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMoreVisitBinding bind(@NonNull View rootView) {
        DnTextView tvSeeMore = ViewBindings.findChildViewById(rootView, R.id.tv_see_more);
        if (tvSeeMore == null) {
            // The id is turned into its resource name only on failure, which gives a readable
            // message.
            String missingId = rootView.getResources().getResourceName(R.id.tv_see_more);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a DnFrameLayout, or this cast throws ClassCastException.
        return new ItemMoreVisitBinding((DnFrameLayout) rootView, tvSeeMore);
    }
}
