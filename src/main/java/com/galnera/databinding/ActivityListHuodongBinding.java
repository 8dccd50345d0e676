/*
 * Binds R.layout.activity_list_huodong, whose root is a plain LinearLayout, to a single required
 * child: the HXRefreshLayout with ID refresh_layout. The inflate overloads create the tree and
 * call bind. bind returns a binding only when that view is found below the root and otherwise
 * throws a NullPointerException naming refresh_layout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityListHuodongBinding implements ViewBinding {
    /**
     * Typed as android.widget.LinearLayout rather than the DnLinearLayout used by the other
     * bindings, so getRoot returns that plainer type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HXRefreshLayout refreshLayout;

    private ActivityListHuodongBinding(@NonNull LinearLayout rootView,
            @NonNull HXRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListHuodongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListHuodongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the root itself; attaching is done
        // separately and needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.activity_list_huodong, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListHuodongBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the missing view.
        int id;
        missingId: {
            id = R.id.refresh_layout;
            HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast accepts any LinearLayout subclass and throws ClassCastException for other
            // root classes.
            return new ActivityListHuodongBinding((LinearLayout) rootView, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
