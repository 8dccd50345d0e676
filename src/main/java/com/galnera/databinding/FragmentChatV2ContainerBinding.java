/*
 * Wraps the root of the fragment_chat_v2_container layout in a holder object; both inflate
 * overloads end in bind, which checks for null and casts the root, since no child views are
 * exposed.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentChatV2ContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentChatV2ContainerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatV2ContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatV2ContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build layout parameters for the root; attaching
        // happens on the next line, and a true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.fragment_chat_v2_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatV2ContainerBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new FragmentChatV2ContainerBinding((ConstraintLayout) rootView);
    }
}
