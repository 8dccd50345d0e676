/*
 * Binds the list_item_mine_choice_subscribe_more layout, giving typed access to a nested
 * DnFrameLayout, a DnProgressBar and a DnTextView title under a DnFrameLayout root. inflate leads
 * to bind, which looks up more_layout, pb and tv_title in that order. It builds the binding
 * through the private constructor only when all three are found. The first missing id stops the
 * search and is reported by name in a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnProgressBar;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMineChoiceSubscribeMoreBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    /**
     * A child found by id, and a different object from the root even though both are
     * DnFrameLayout.
     */
    @NonNull
    public final DnFrameLayout moreLayout;

    @NonNull
    public final DnProgressBar pb;

    @NonNull
    public final DnTextView tvTitle;

    private ListItemMineChoiceSubscribeMoreBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnFrameLayout moreLayout, @NonNull DnProgressBar pb,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.moreLayout = moreLayout;
        this.pb = pb;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMineChoiceSubscribeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMineChoiceSubscribeMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView so the parent's layout params apply; with attachToParent
        // true the parent must not be null.
        View root = inflater.inflate(R.layout.list_item_mine_choice_subscribe_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMineChoiceSubscribeMoreBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.more_layout;
            DnFrameLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreLayout == null) {
                break missingId;
            }

            // Reached only once more_layout was found; if pb and tv_title were both missing, the
            // message would name pb.
            id = R.id.pb;
            DnProgressBar pb = ViewBindings.findChildViewById(rootView, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ListItemMineChoiceSubscribeMoreBinding((DnFrameLayout) rootView, moreLayout,
                    pb, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
