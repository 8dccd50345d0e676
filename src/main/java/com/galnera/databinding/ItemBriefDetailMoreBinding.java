/*
 * Wraps the item_brief_detail_more layout and exposes its root and its single tv_text view.
 * inflate builds the tree, and bind looks up tv_text, throwing a NullPointerException that names
 * the ID when it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBriefDetailMoreBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnTextView tvText;

    /**
     * Private, so bind is the only path to an instance, and tvText is never null in one.
     */
    private ItemBriefDetailMoreBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBriefDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBriefDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with the attach flag false, so parent only sets layout params. A true
        // attachToParent then calls addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.item_brief_detail_more, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemBriefDetailMoreBinding bind(@NonNull View rootView) {
        // Each ID is recorded before its lookup so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.tv_text;
            DnTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The root cast fails with ClassCastException if the layout's root is not a
            // DnConstraintLayout.
            return new ItemBriefDetailMoreBinding((DnConstraintLayout) rootView, tvText);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
