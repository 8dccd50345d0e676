/*
 * Binds fragment_moment, whose root is a MultiStateLayout with a BaseRecyclerView under it.
 * inflate inflates the layout and passes the root to bind. bind casts the root, looks up
 * recyclerView, and either returns the binding or throws a NullPointerException naming
 * R.id.recyclerView, the only id that can be missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.BaseRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMomentBinding implements ViewBinding {
    @NonNull
    private final MultiStateLayout rootView;

    /**
     * Alias of the root view: this field and the private root both hold the object cast in bind.
     */
    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final BaseRecyclerView recyclerView;

    private FragmentMomentBinding(@NonNull MultiStateLayout rootView,
            @NonNull MultiStateLayout multiStateLayout, @NonNull BaseRecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public MultiStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by hand and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMomentBinding bind(@NonNull View rootView) {
        // The cast runs first, so a root of another type fails with ClassCastException before the
        // lookup.
        MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        // With a single lookup, a break here always leaves id equal to R.id.recyclerView.
        missingId: {
            id = R.id.recyclerView;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new FragmentMomentBinding((MultiStateLayout) rootView, multiStateLayout,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
