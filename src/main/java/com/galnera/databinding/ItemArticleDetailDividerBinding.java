/*
 * Wraps a divider item whose layout is a single DnView, so the root is the only view the binding
 * holds. The inflate overloads build that view and pass it to bind, which checks it for null and
 * casts it without any child lookups.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;

public final class ItemArticleDetailDividerBinding implements ViewBinding {
    @NonNull
    private final DnView rootView;

    private ItemArticleDetailDividerBinding(@NonNull DnView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public DnView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, supplies layout params only; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_article_detail_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailDividerBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, and no lookup touches rootView first, so without this
        // check a null root would yield a binding holding null; instead it fails at once, naming
        // the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemArticleDetailDividerBinding((DnView) rootView);
    }
}
