/*
 * Binds the list_item_menu_timeline layout, whose root is one DnTextView exposed both as getRoot
 * and as tvTitle. inflate ends in bind, which needs no child lookup.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;

public final class ListItemMenuTimelineBinding implements ViewBinding {
    @NonNull
    private final DnTextView rootView;

    @NonNull
    public final DnTextView tvTitle;

    private ListItemMenuTimelineBinding(@NonNull DnTextView rootView,
            @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMenuTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMenuTimelineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView keeps the parent's layout params; a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.list_item_menu_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMenuTimelineBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a binding holding null would be
        // built; null instead fails here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        DnTextView tvTitle = (DnTextView) rootView;

        return new ListItemMenuTimelineBinding((DnTextView) rootView, tvTitle);
    }
}
