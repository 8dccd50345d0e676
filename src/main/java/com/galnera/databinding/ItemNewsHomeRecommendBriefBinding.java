/*
 * Binds the item_news_home_recommend_brief layout, whose root is a DnLinearLayout with four
 * required children. inflate creates the tree and passes it to bind, which resolves ll_see_all,
 * recyclerView, tv_see_all and tv_title in that order. bind builds the holder only when every
 * lookup finds a view; otherwise it throws and names the first missing id. bind uses the same ids
 * and view types as ItemNewsHomeClubBinding, and inflate differs only in the layout it inflates.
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

public final class ItemNewsHomeRecommendBriefBinding implements ViewBinding {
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
     * Only stores the views bind found; the non-null promise of each field depends on those
     * lookups.
     */
    private ItemNewsHomeRecommendBriefBinding(@NonNull DnLinearLayout rootView, @NonNull BaseLinearLayout llSeeAll, @NonNull BaseRecyclerView recyclerView, @NonNull DnTextView tvSeeAll, @NonNull DnTextView tvTitle) {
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
    public static ItemNewsHomeRecommendBriefBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the tree comes back detached, and no parent is available
        // to build the root's LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsHomeRecommendBriefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root that bind needs.
        // Attaching is done separately and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_news_home_recommend_brief, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsHomeRecommendBriefBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when a lookup fails this still holds the id to report.
        int id;
        // Each lookup is reached only if the previous one found a view. For example, if ll_see_all
        // is missing, nothing else is searched and the error names ll_see_all.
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
                            // rootView is cast only after all four children are found, so a root
                            // that is not a DnLinearLayout throws ClassCastException rather than
                            // the missing-view error.
                            return new ItemNewsHomeRecommendBriefBinding((DnLinearLayout) rootView, llSeeAll,
                                    recyclerView, tvSeeAll, tvTitle);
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
        // The message is the fixed prefix plus the resource name of the first id that was not
        // found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
