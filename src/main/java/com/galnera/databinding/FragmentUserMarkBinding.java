/*
 * Inflates or wraps the fragment_user_mark layout and holds its close icon, recycler view and user
 * name text view. inflate hands the inflated root to bind, which finds the three children by id in
 * order. bind returns the holder only if all three exist; a missing one raises a
 * NullPointerException carrying that view's resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserMarkBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DnImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DnTextView tvUserName;

    private FragmentUserMarkBinding(@NonNull FrameLayout rootView, @NonNull DnImageView ivClose,
                                    @NonNull RecyclerView recyclerView, @NonNull DnTextView tvUserName) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. The later addView does the
        // attaching, so the root is added once, and parent must be non-null in that case.
        View root = inflater.inflate(R.layout.fragment_user_mark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserMarkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Lookups stop at the first null: if iv_close is missing, recyclerView and
            // tv_user_name are never searched and the error names iv_close.
            id = R.id.iv_close;
            DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            DnTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast to FrameLayout here; a layout whose root is another type throws
            // ClassCastException at this point.
            return new FragmentUserMarkBinding((FrameLayout) rootView, ivClose, recyclerView,
                    tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
