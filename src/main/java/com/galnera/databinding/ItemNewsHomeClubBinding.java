/*
 * Binds the item_news_home_club layout, whose root is a DnLinearLayout with four required
 * children. inflate creates the tree and delegates to bind, which resolves ll_see_all,
 * recyclerView, tv_see_all and tv_title in that order. The holder is built only if every lookup
 * finds a view; otherwise bind throws and names the first missing id. bind uses the same ids and
 * view types as ItemNewsHomeRecommendBriefBinding, and inflate differs only in the layout it
 * inflates.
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
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsHomeClubBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final BaseLinearLayout llSeeAll;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvSeeAll;

    @NonNull
    public final DnTextView tvTitle;

    /**
     * Receives views that bind has already found; nothing is checked here.
     */
    private ItemNewsHomeClubBinding(@NonNull DnLinearLayout rootView, @NonNull BaseLinearLayout llSeeAll, @NonNull BaseRecyclerView recyclerView, @NonNull DnTextView tvSeeAll, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.llSeeAll = llSeeAll;
        this.recyclerView = recyclerView;
        this.tvSeeAll = tvSeeAll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsHomeClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsHomeClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself, which
        // is what bind expects. Attaching, when requested, is done by hand below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_news_home_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsHomeClubBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so a failed lookup leaves the name to report in
        // it.
        int id;
        // The nesting means each lookup runs only after the previous one succeeded. For example,
        // if recyclerView is missing, neither tv_see_all nor tv_title is searched and the error
        // names recyclerView.
        missingId: {
            id = R.id.ll_see_all;
            BaseLinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (llSeeAll != null) {
                id = R.id.recyclerView;
                BaseRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.tv_see_all;
                    DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
                    if (tvSeeAll != null) {
                        id = R.id.tv_title;
                        DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // The cast of rootView comes only after all four children are found,
                            // so a root that is not a DnLinearLayout throws ClassCastException
                            // rather than the missing-view error.
                            return new ItemNewsHomeClubBinding((DnLinearLayout) rootView, llSeeAll, recyclerView,
                                    tvSeeAll, tvTitle);
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports a missing child by its resource name after the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
