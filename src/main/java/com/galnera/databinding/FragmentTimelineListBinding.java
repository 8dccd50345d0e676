/*
 * Wraps an inflated layout rooted at a DnMultiStateLayout and exposes the root, a RecyclerView and
 * an HXRefreshLayout found below it. Both inflate overloads reach bind. bind casts the root, then
 * looks up the two descendants in order, throwing for the first one absent. The binding is built
 * only when both are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTimelineListBinding implements ViewBinding {
@NonNull
private final DnMultiStateLayout rootView;

/**
 * Same object as rootView, because bind assigns the cast root here rather than searching for it.
 */
@NonNull
public final DnMultiStateLayout multiStateLayout;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final HXRefreshLayout refreshLayout;

private FragmentTimelineListBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull HXRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
}

@Override
@NonNull
public DnMultiStateLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentTimelineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentTimelineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation; the optional addView attaches afterward, so passing
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_timeline_list, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentTimelineListBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the error.
    int id;
    missingId: {
        // Cast before any lookup, so a root of another type throws ClassCastException rather than
        // a missing-id error.
        DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

        // Order decides the error: with both recycler_view and refresh_layout absent, the message
        // names recycler_view.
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

        // The root is passed twice, so getRoot() and multiStateLayout refer to one view.
        return new FragmentTimelineListBinding((DnMultiStateLayout) rootView, multiStateLayout,
            recyclerView, refreshLayout);
    }
    // Reached only through a break, so id is the absent view's id, rendered as its full resource
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
