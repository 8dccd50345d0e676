/*
 * Binds the fragment_column_article_list layout, whose root is itself a MultiStateLayout, to typed
 * view references. inflate creates the tree and hands its root to bind. bind casts the root, then
 * looks up a RecyclerView and an HXRefreshLayout by id, and throws with the name of the first one
 * missing.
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
import com.galnera.widget.hxrefresh.HXRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentColumnArticleListBinding implements ViewBinding {
    @NonNull
    private final MultiStateLayout rootView;

    /**
     * The same view object as the private rootView; it is obtained by casting the root, not by an
     * id lookup.
     */
    @NonNull
    public final MultiStateLayout multiStateLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final HXRefreshLayout refreshLayout;

    private FragmentColumnArticleListBinding(@NonNull MultiStateLayout rootView,
                                             @NonNull MultiStateLayout multiStateLayout,
                                             @NonNull RecyclerView recyclerView,
                                             @NonNull HXRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public MultiStateLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentColumnArticleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColumnArticleListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflating with false returns the layout root, which bind needs; when attaching is
        // requested, the view is added to a parent that must be non-null.
        View root = inflater.inflate(R.layout.fragment_column_article_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColumnArticleListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root of another type throws ClassCastException
            // before any id is checked. No null test is needed here.
            MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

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

            // The root is cast again instead of reusing multiStateLayout; both constructor
            // arguments end up as the same object.
            return new FragmentColumnArticleListBinding((MultiStateLayout) rootView, multiStateLayout, recyclerView,
                    refreshLayout);
        }
        // Reached only through a break, when id holds recycler_view or refresh_layout, whichever
        // lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
