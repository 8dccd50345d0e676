/*
 * Binds the item_event_progress_load_more layout, a FrameLayout root holding two required views,
 * flLoadMore and ivLoadMore. Either inflate method inflates the layout and passes the result to
 * bind, which finds both views by id. If either is absent, bind throws with that view's resource
 * name; otherwise it returns a binding with final references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventProgressLoadMoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flLoadMore;

    @NonNull
    public final ImageView ivLoadMore;

    private ItemEventProgressLoadMoreBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flLoadMore, @NonNull ImageView ivLoadMore) {
        this.rootView = rootView;
        this.flLoadMore = flLoadMore;
        this.ivLoadMore = ivLoadMore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventProgressLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params from the XML root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventProgressLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned View is the layout root; attachToParent true
        // then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_event_progress_load_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventProgressLoadMoreBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the current lookup, so a break here reports fl_load_more before iv_load_more
        // is ever checked.
        missingId: {
            id = R.id.fl_load_more;
            FrameLayout flLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (flLoadMore == null) {
                break missingId;
            }

            id = R.id.iv_load_more;
            ImageView ivLoadMore = ViewBindings.findChildViewById(rootView, id);
            if (ivLoadMore == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the bound view is not a FrameLayout.
            return new ItemEventProgressLoadMoreBinding((FrameLayout) rootView, flLoadMore,
                    ivLoadMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
