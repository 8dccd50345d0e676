/*
 * Binds the "more" item layout, a ConstraintLayout root with a single DnTextView exposed as
 * tvText. inflate builds the tree and delegates to bind, which searches the root's descendants for
 * tv_text and throws, naming that ID, if it is absent.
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

public final class ItemArticleDetailMoreBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DnTextView tvText;

    private ItemArticleDetailMoreBinding(@NonNull ConstraintLayout rootView,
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
    public static ItemArticleDetailMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching happens below and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_article_detail_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailMoreBinding bind(@NonNull View rootView) {
        int id;
        // tv_text is the only required child, so any exception thrown from this path names it.
        missingId: {
            id = R.id.tv_text;
            DnTextView tvText = (DnTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a root of the wrong type fails with
            // ClassCastException rather than the missing-view exception.
            return new ItemArticleDetailMoreBinding((ConstraintLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
