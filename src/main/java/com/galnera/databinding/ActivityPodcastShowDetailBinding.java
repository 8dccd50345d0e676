/*
 * Gives typed access to the activity_podcast_show_detail layout. The inflate overloads produce the
 * view tree, and bind pulls four required views from beneath its DnLinearLayout root in this
 * order: multi_state_layout, recycler_view, refresh_layout and title_bar. The first one missing
 * makes bind throw a NullPointerException with that id's resource name.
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
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.hxrefresh.HXRefreshLayout;
import com.galnera.widget.titlebar.TitleBar;

public final class ActivityPodcastShowDetailBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final HXRefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    /**
     * The four parameters have four different declared types, so their order here and in the call
     * in bind must line up type by type.
     */
    private ActivityPodcastShowDetailBinding(@NonNull DnLinearLayout rootView,
            @NonNull DnMultiStateLayout multiStateLayout,
            @NonNull BaseRecyclerView recyclerView,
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
    public static ActivityPodcastShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPodcastShowDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout root rather than the parent; when
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.activity_podcast_show_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPodcastShowDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.multi_state_layout;
            // The result is cast to the declared type, so a view with this id but of another class
            // throws ClassCastException, not the missing-view error.
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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

            // Casting the root to DnLinearLayout throws ClassCastException if the layout's root is
            // of any other class.
            return new ActivityPodcastShowDetailBinding((DnLinearLayout) rootView, multiStateLayout,
                    recyclerView, refreshLayout, titleBar);
        }
        // id holds the failed lookup. Example: if refresh_layout is absent, the first two views
        // were found, title_bar is never searched, and the message names refresh_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
