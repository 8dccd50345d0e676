/*
 * Binds the item_news_home_deep layout, which nests another binding: the view with id include_depp
 * is wrapped in an ItemDeepBinding rather than stored as a plain view. inflate produces the tree
 * and calls bind. bind finds include_depp, tv_module_name and tv_see_all in that order and throws
 * on the first one that is absent.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsHomeDeepBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    /**
     * Holds the binding that bind built from the include_depp view, so the included subtree is
     * reached through this object rather than through a View field.
     */
    @NonNull
    public final ItemDeepBinding includeDepp;

    @NonNull
    public final DnTextView tvModuleName;

    @NonNull
    public final DnTextView tvSeeAll;

    private ItemNewsHomeDeepBinding(@NonNull DnConstraintLayout rootView, @NonNull ItemDeepBinding includeDepp, @NonNull DnTextView tvModuleName, @NonNull DnTextView tvSeeAll) {
        this.rootView = rootView;
        this.includeDepp = includeDepp;
        this.tvModuleName = tvModuleName;
        this.tvSeeAll = tvSeeAll;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsHomeDeepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsHomeDeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the root returned here, not parent, goes to bind;
        // attaching when requested happens just below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_news_home_deep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewsHomeDeepBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_depp;
            // Found as a plain View because only its presence is checked here; what lies inside it
            // is left to ItemDeepBinding.bind.
            View includeDepp = ViewBindings.findChildViewById(rootView, id);
            if (includeDepp != null) {
                // Runs before tv_module_name and tv_see_all are looked up, so whatever
                // ItemDeepBinding.bind does with this subtree happens before the outer lookups.
                ItemDeepBinding binding_includeDepp = ItemDeepBinding.bind(includeDepp);
                id = R.id.tv_module_name;
                DnTextView tvModuleName = ViewBindings.findChildViewById(rootView, id);
                if (tvModuleName != null) {
                    id = R.id.tv_see_all;
                    DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
                    if (tvSeeAll != null) {
                        // rootView is cast, not looked up, so the layout's top element must be a
                        // DnConstraintLayout.
                        return new ItemNewsHomeDeepBinding((DnConstraintLayout) rootView, binding_includeDepp,
                                tvModuleName, tvSeeAll);
                    }
                    break missingId;
                }
                break missingId;
            }
            break missingId;
        }
        // id still holds the last id tried, so this names the first of the three lookups that
        // found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
