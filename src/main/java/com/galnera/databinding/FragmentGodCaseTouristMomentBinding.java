/*
 * Binds the fragment_god_case_tourist_moment layout. inflate builds the tree and passes its root
 * to bind, which finds three required children, casts the root to BaseFrameLayout and builds the
 * binding. If a child is missing, bind throws a NullPointerException naming its id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseMultiStateLayout;
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnHXRefreshLayout;

/**
 * Holds the root and three child views, each final and set once by the private constructor.
 */
public final class FragmentGodCaseTouristMomentBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseMultiStateLayout multiStateLayout;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final DnHXRefreshLayout refreshLayout;

    /**
     * Only bind calls this, after each child has been null-checked.
     */
    private FragmentGodCaseTouristMomentBinding(@NonNull BaseFrameLayout rootView,
                                                @NonNull BaseMultiStateLayout multiStateLayout,
                                                @NonNull BaseRecyclerView recyclerView,
                                                @NonNull DnHXRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGodCaseTouristMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGodCaseTouristMomentBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that the inflated root, not parent, is returned. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_god_case_tourist_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in alphabetical id order: multi_state_layout, recyclerView, refresh_layout. The
     * id recyclerView is camel case, unlike recycler_view in the view binder layout.
     */
    @NonNull
    public static FragmentGodCaseTouristMomentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.multi_state_layout;
            BaseMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // A root that is not a BaseFrameLayout fails here with ClassCastException, after all
            // three lookups pass.
            return new FragmentGodCaseTouristMomentBinding((BaseFrameLayout) rootView,
                    multiStateLayout, recyclerView, refreshLayout);
        }
        // Example: if refresh_layout is absent, id holds R.id.refresh_layout and the message ends
        // with id/refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
