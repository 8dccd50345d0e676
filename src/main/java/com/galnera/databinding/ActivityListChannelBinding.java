/*
 * Binds R.layout.activity_list_channel, whose root must be a DnLinearLayout, to four required
 * child views: a MultiStateLayout, a RecyclerView, an HXRefreshLayout and a TitleBar. Both inflate
 * overloads create the tree and pass its root to bind, and bind can also wrap a tree inflated
 * elsewhere. Construction succeeds only when all four IDs resolve, so callers can use every field
 * without null checks; otherwise a NullPointerException names the first ID that was not found.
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
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityListChannelBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HXRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * Only bind calls this, after it has checked each view for null; the constructor just stores
     * the references.
     */
    private ActivityListChannelBinding(@NonNull DnLinearLayout rootView,
            @NonNull MultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
            @NonNull HXRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself and
        // attaching happens manually only when asked; a true attachToParent therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_list_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListChannelBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first missing view.
        int id;
        // IDs are checked in field order, so when several are absent, only multi_state_layout, the
        // earliest, would be reported.
        missingId: {
            id = R.id.multi_state_layout;
            MultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            // Looks up recycler_view, a different resource from the R.id.recyclerview used by
            // ActivityLargessBinding.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            HXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a DnLinearLayout, even
            // when all four children were found.
            return new ActivityListChannelBinding((DnLinearLayout) rootView, multiStateLayout,
                    recyclerView, refreshLayout, titleBar);
        }
        // The message carries the full resource name, such as one ending in :id/title_bar, which
        // is easier to trace in a layout than the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
