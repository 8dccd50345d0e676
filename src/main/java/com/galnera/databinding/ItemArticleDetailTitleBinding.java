/*
 * Wraps the item_article_detail_title layout, whose root must be a ConstraintLayout, around its
 * single text view tv_text. inflate builds the tree and passes it to bind, which finds tv_text and
 * either returns a holder or throws if it is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleDetailTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DnTextView tvText;

    private ItemArticleDetailTitleBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull DnTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. The root is attached by the following addView
        // only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_article_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailTitleBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // With one lookup, the throw below can only report tv_text.
        missingId: {
            id = R.id.tv_text;
            DnTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the passed view is a ConstraintLayout.
            return new ItemArticleDetailTitleBinding((ConstraintLayout) rootView, tvText);
        }
        // The resource name, not the raw int, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
