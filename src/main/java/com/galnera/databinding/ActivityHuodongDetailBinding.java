/*
 * Binds the activity_huodong_detail layout, whose root is a DnFrameLayout holding a
 * MultiStateLayout and a RecyclerView, both found by ID. inflate creates the tree and hands it to
 * bind. bind checks both children and either returns the binding or throws, naming the child it
 * could not find.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.refactor.multistatelayout.MultiStateLayout;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityHuodongDetailBinding implements ViewBinding
{
    /**
     * Typed as DnFrameLayout both here and in getRoot, which matches the cast done in bind.
     */
    @NonNull
    private final DnFrameLayout rootView;
    @NonNull
    public final MultiStateLayout multiStateLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityHuodongDetailBinding(@NonNull final DnFrameLayout rootViewIn, @NonNull final MultiStateLayout multiStateLayoutIn, @NonNull final RecyclerView recyclerViewIn) {
        super();
        this.rootView = rootViewIn;
        this.multiStateLayout = multiStateLayoutIn;
        this.recyclerView = recyclerViewIn;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHuodongDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return ActivityHuodongDetailBinding.inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly; addView on parent is a separate step, so bind always gets
     * the inflated root.
     */
    @NonNull
    public static ActivityHuodongDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View root = inflater.inflate(R.layout.activity_huodong_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ActivityHuodongDetailBinding.bind(root);
    }

    /**
     * multi_state_layout is checked before recycler_view; if both are missing, only
     * multi_state_layout is reported.
     */
    @NonNull
    public static ActivityHuodongDetailBinding bind(@NonNull final View rootView) {
        // i tracks the id being looked up so the error names the missing view
        int i = R.id.multi_state_layout;
        final MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, i);
        if (multiStateLayout != null) {
            i = R.id.recycler_view;
            final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, i);
            if (recyclerView != null) {
                // A root of any other type fails this cast with ClassCastException.
                return new ActivityHuodongDetailBinding((DnFrameLayout) rootView, multiStateLayout, recyclerView);
            }
        }
        final String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
