/*
 * Wraps the item_live_broadcast layout, whose root view is itself the only TextView, so a single
 * view sits under two fields. Both inflate overloads pass the new tree to bind, which checks and
 * casts the root and returns the holder.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ItemLiveBroadcastBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvBroadcast;

    private ItemLiveBroadcastBinding(@NonNull TextView rootView, @NonNull TextView tvBroadcast) {
        this.rootView = rootView;
        this.tvBroadcast = tvBroadcast;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveBroadcastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view while parent still supplies
        // layout params. Attaching, when asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_live_broadcast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveBroadcastBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is cast, so tvBroadcast and getRoot() return the same object. A layout
        // whose root is not a TextView fails here with ClassCastException.
        TextView tvBroadcast = (TextView) rootView;
        return new ItemLiveBroadcastBinding((TextView) rootView, tvBroadcast);
    }
}
