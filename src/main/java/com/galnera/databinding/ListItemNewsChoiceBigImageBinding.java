/*
 * Binds the list_item_news_choice_big_image layout, a DnConstraintLayout root holding an image, a
 * DnTextView and a label. The inflate overloads build the tree and pass it to bind. bind resolves
 * the children by ID and also stores the root itself in the root field. getRoot and root therefore
 * return the same object.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemNewsChoiceBigImageBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Same view as rootView, since bind fills it by casting the root rather than by a lookup.
     */
    @NonNull
    public final DnConstraintLayout root;

    @NonNull
    public final DnTextView textView;

    @NonNull
    public final TextView tvLabel;

    private ListItemNewsChoiceBigImageBinding(@NonNull DnConstraintLayout rootView,
            @NonNull ImageView imageView, @NonNull DnConstraintLayout root,
            @NonNull DnTextView textView, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.root = root;
        this.textView = textView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemNewsChoiceBigImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemNewsChoiceBigImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The local named root here is the inflated view passed to bind, not the root field.
        // Attaching is left to addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_news_choice_big_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemNewsChoiceBigImageBinding bind(@NonNull View rootView) {
        int id = R.id.imageView;
        // Any null lookup breaks out with id still holding that view's ID, so the message names
        // the first missing child.
        missingId: {
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast inside the block, only after imageView is found, because
            // findChildViewById never returns the starting view. If imageView is missing, this
            // cast is skipped and the missing-view exception is thrown instead.
            DnConstraintLayout root = (DnConstraintLayout) rootView;

            id = R.id.textView;
            DnTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            return new ListItemNewsChoiceBigImageBinding((DnConstraintLayout) rootView, imageView, root,
                    textView, tvLabel);
        }
        // getResourceName gives the failed ID in package:type/entry form for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
