/*
 * Wraps the activity_article_detail layout, which exposes no child views, so the binding holds
 * only a root. inflate places the layout's content straight into the given parent, and that parent
 * then becomes the root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityArticleDetailBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ActivityArticleDetailBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The explicit check backs up @NonNull, which is not enforced at runtime. No overload
        // without a parent exists.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this two-argument inflate attaches the content, so bind receives
        // the parent.
        inflater.inflate(R.layout.activity_article_detail, parent);
        return bind(parent);
    }

    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
        // Any non-null view is accepted, because there are no children to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityArticleDetailBinding(rootView);
    }
}
