/*
 * Wraps the activity_event_detail layout without holding any child views: inflate adds the
 * layout's contents directly into the given parent, and that parent becomes the binding's root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityEventDetailBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    private ActivityEventDetailBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches to parent, so the inflated views become the parent's
        // children and bind receives the parent itself, not a separate layout root.
        inflater.inflate(R.layout.activity_event_detail, parent);
        return bind(parent);
    }

    @NonNull
    public static ActivityEventDetailBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityEventDetailBinding(rootView);
    }
}
