/*
 * Binds item_depth_event: a DnLinearLayout root holding a HorizontalRecyclerView, a module-name
 * text view, a see-all text view and a line view. The inflate overloads create the tree and pass
 * it to bind. bind finds the four children by id in order and builds the instance through the
 * private constructor only when all of them are present. Callers reach the children through the
 * final public fields and the root through getRoot.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDepthEventBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;
    @NonNull
    public final HorizontalRecyclerView recyclerView;
    @NonNull
    public final DnTextView tvModuleName;
    @NonNull
    public final DnTextView tvSeeAll;
    @NonNull
    public final DnView viewLine;

    /**
     * Private, so the only way in is bind, which ensures that every argument is non-null.
     */
    private ItemDepthEventBinding(@NonNull DnLinearLayout rootView,
            @NonNull HorizontalRecyclerView recyclerView, @NonNull DnTextView tvModuleName,
            @NonNull DnTextView tvSeeAll, @NonNull DnView viewLine) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvModuleName = tvModuleName;
        this.tvSeeAll = tvSeeAll;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDepthEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDepthEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params while the attach is deferred. If attachToParent is
        // true, parent must not be null, since addView is called on it.
        View root = inflater.inflate(R.layout.item_depth_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDepthEventBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId:
        {
            // The lookup order is recyclerView, tv_module_name, tv_see_all, view_line. If
            // recyclerView is absent, id stays R.id.recyclerView and none of the rest are checked.
            id = R.id.recyclerView;
            HorizontalRecyclerView recyclerView = (HorizontalRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_module_name;
            DnTextView tvModuleName = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvModuleName == null) {
                break missingId;
            }

            id = R.id.tv_see_all;
            DnTextView tvSeeAll = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.view_line;
            DnView viewLine = (DnView) ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemDepthEventBinding((DnLinearLayout) rootView, recyclerView, tvModuleName,
                    tvSeeAll, viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
