/*
 * Inflates or wraps the fragment_value_list layout and exposes a HorizontalRecyclerView, a
 * DnMultiStateLayout, a DnNestedScrollView and a DnRecyclerView as typed fields. The inflate
 * overloads build the tree and hand its root to bind. bind resolves the four children by id in the
 * order the fields are declared and stops at the first null, throwing with that id's resource
 * name. Otherwise it returns a holder whose root is the same view cast to DnFrameLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.HorizontalRecyclerView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnNestedScrollView;
import com.galnera.widget.base.DnRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentValueListBinding implements ViewBinding {
    /**
     * Typed as DnFrameLayout, so getRoot hands callers that type directly.
     */
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final HorizontalRecyclerView horizontalRecyclerView;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final DnNestedScrollView multiStateWrapper;

    @NonNull
    public final DnRecyclerView recyclerView;

    private FragmentValueListBinding(@NonNull DnFrameLayout rootView,
                                     @NonNull HorizontalRecyclerView horizontalRecyclerView,
                                     @NonNull DnMultiStateLayout multiStateLayout,
                                     @NonNull DnNestedScrollView multiStateWrapper,
                                     @NonNull DnRecyclerView recyclerView) {
        this.rootView = rootView;
        this.horizontalRecyclerView = horizontalRecyclerView;
        this.multiStateLayout = multiStateLayout;
        this.multiStateWrapper = multiStateWrapper;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValueListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached, using parent only for layout params. addView below
        // attaches it when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_value_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValueListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // This id is horizontalRecyclerView, separate from the recyclerView id used for the
            // DnRecyclerView; each must exist under the root for bind to succeed.
            id = R.id.horizontalRecyclerView;
            HorizontalRecyclerView horizontalRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (horizontalRecyclerView == null) {
                break missingId;
            }

            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            // multi_state_wrapper is a separate required view. If it is missing while the two
            // earlier ones are found, the error names multi_state_wrapper and recyclerView is not
            // searched.
            id = R.id.multi_state_wrapper;
            DnNestedScrollView multiStateWrapper = ViewBindings.findChildViewById(rootView, id);
            if (multiStateWrapper == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The DnFrameLayout cast is deferred to this point, after all four lookups pass.
            return new FragmentValueListBinding((DnFrameLayout) rootView, horizontalRecyclerView,
                    multiStateLayout, multiStateWrapper, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
