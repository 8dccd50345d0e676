/*
 * Binds the activity_special_subscribe layout to typed fields. inflate builds the view tree from
 * the layout resource, adds it to a parent only on request, and hands the root to bind. bind looks
 * up a multi-state layout, a recycler view and a title bar by id beneath that root. It either
 * returns an instance holding all three plus the root, or throws a NullPointerException naming the
 * first id it could not find, so a returned binding never holds a null view.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpecialSubscribeBinding implements ViewBinding {
    @NonNull
    private final BaseLinearLayout rootView;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    private ActivitySpecialSubscribeBinding(@NonNull BaseLinearLayout rootView,
            @NonNull DnMultiStateLayout multiStateLayout, @NonNull BaseRecyclerView recyclerView,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public BaseLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpecialSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecialSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root from parent's
        // layout params without attaching it. Attaching happens below, and only when asked; with
        // attachToParent true a null parent makes addView throw.
        View root = inflater.inflate(R.layout.activity_special_subscribe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecialSubscribeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order shown, and id is set before each one. If recyclerView is
        // absent, the break leaves id equal to R.id.recyclerView, and the title bar is never
        // searched for.
        missingId: {
            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a BaseLinearLayout.
            return new ActivitySpecialSubscribeBinding((BaseLinearLayout) rootView, multiStateLayout,
                    recyclerView, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
