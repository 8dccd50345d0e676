/*
 * Gives typed access to the item_join_status_my_join_club layout: a BaseLinearLayout root with a
 * DnRecyclerView and a DnTextView title. Inflation and binding follow the same path as the other
 * holders here. bind resolves both children by id and builds the holder only if both are found,
 * and otherwise throws a NullPointerException with the first missing resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemJoinStatusMyJoinClubBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;
    @NonNull
    public final DnRecyclerView recyclerView;
    @NonNull
    public final DnTextView tvTitle;

    private ItemJoinStatusMyJoinClubBinding(@NonNull BaseLinearLayout rootView,
            @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static ItemJoinStatusMyJoinClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemJoinStatusMyJoinClubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root, so bind receives the layout root. attachToParent
        // true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.item_join_status_my_join_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemJoinStatusMyJoinClubBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // recyclerView is tried before tvTitle, and id keeps the id of whichever one caused the
        // break.
        missingId: {
            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a BaseLinearLayout.
            return new ItemJoinStatusMyJoinClubBinding((BaseLinearLayout) rootView, recyclerView,
                    tvTitle);
        }
        // For example, a layout without tv_title leaves id at R.id.tv_title, and that resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
