/*
 * Binds the item_event_select_ticket layout, a DnFrameLayout root with one required text view,
 * tvTag. The inflate methods inflate the layout and pass the root to bind. bind finds tvTag by id
 * and either throws with that view's resource name or returns a binding that holds both
 * references.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEventSelectTicketBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final DnTextView tvTag;

    private ItemEventSelectTicketBinding(@NonNull DnFrameLayout rootView,
            @NonNull DnTextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventSelectTicketBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout params are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventSelectTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the root comes back; attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.item_event_select_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEventSelectTicketBinding bind(@NonNull View rootView) {
        // With only one view to find, a direct null check replaces the labeled block used in the
        // other bindings.
        DnTextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tv_tag);
        if (tvTag == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_tag);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Throws ClassCastException when the given root is not a DnFrameLayout.
        return new ItemEventSelectTicketBinding((DnFrameLayout) rootView, tvTag);
    }
}
