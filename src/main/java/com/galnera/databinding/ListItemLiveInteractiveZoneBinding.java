/*
 * Binds the list_item_live_interactive_zone layout, whose root is a single TextView, so the only
 * field is that root under another name. inflate feeds bind, which does no child lookups.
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

public final class ListItemLiveInteractiveZoneBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvInteractiveZone;

    private ListItemLiveInteractiveZoneBinding(@NonNull TextView rootView,
            @NonNull TextView tvInteractiveZone) {
        this.rootView = rootView;
        this.tvInteractiveZone = tvInteractiveZone;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemLiveInteractiveZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemLiveInteractiveZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards lets the parent supply layout params
        // only; attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.list_item_live_interactive_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemLiveInteractiveZoneBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvInteractiveZone and the root are the same object; a root that is not a TextView throws
        // ClassCastException here.
        TextView tvInteractiveZone = (TextView) rootView;

        return new ListItemLiveInteractiveZoneBinding((TextView) rootView, tvInteractiveZone);
    }
}
