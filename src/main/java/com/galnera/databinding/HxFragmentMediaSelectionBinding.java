/*
 * Binds a media selection fragment layout whose DnFrameLayout root holds one RecyclerView. inflate
 * reads hx_fragment_media_selection and passes the root to bind, which needs only a single lookup
 * and so uses a plain if instead of a labelled block.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HxFragmentMediaSelectionBinding implements ViewBinding {

    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    private HxFragmentMediaSelectionBinding(@NonNull DnFrameLayout rootView,
            @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HxFragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HxFragmentMediaSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hx_fragment_media_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HxFragmentMediaSelectionBinding bind(@NonNull View rootView) {
        // The id stays in a local so the error branch can name it.
        int id = R.id.recyclerview;
        RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
        // An absent recyclerview means the layout does not match this binding, and the exception
        // message carries the id's resource name.
        if (recyclerview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes after the lookup, so a wrong root type shows up as
        // ClassCastException only when the child exists.
        return new HxFragmentMediaSelectionBinding((DnFrameLayout) rootView, recyclerview);
    }
}
