/*
 * Inflates or wraps the fragment_user_page_article layout and exposes its MultiStateLayout and
 * RecyclerView. The inflate overloads inflate the layout, optionally add it to a parent, and pass
 * the root to bind. bind requires both children and returns a holder whose getRoot gives back that
 * root as a FrameLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUserPageArticleBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentUserPageArticleBinding(@NonNull FrameLayout rootView,
                                           @NonNull MultiStateLayout multiStateLayout,
                                           @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserPageArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserPageArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without attaching.
        // Attaching happens only through addView below, which throws on a null parent.
        View root = inflater.inflate(R.layout.fragment_user_page_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUserPageArticleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // multi_state_layout is looked up before recycler_view, so when both are absent the
            // message names multi_state_layout.
            id = R.id.multi_state_layout;
            MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // All lookups have passed; only now is the root cast to FrameLayout, so a wrong root
            // type shows up as ClassCastException rather than a missing-view error.
            return new FragmentUserPageArticleBinding((FrameLayout) rootView, multiStateLayout,
                    recyclerView);
        }
        // getResourceName resolves the id held at the break into a package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
