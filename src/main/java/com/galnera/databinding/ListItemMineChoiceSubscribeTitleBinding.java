/*
 * Binds the list_item_mine_choice_subscribe_title layout, a DnConstraintLayout root holding a
 * see-all text and a title text. inflate passes through bind, which finds tv_see_all and then
 * tv_title below the root and hands both to the private constructor, so each field is non-null
 * once built. The first id not found is named in a NullPointerException, and no binding is made.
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

public final class ListItemMineChoiceSubscribeTitleBinding implements ViewBinding {
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnTextView tvSeeAll;

    @NonNull
    public final DnTextView tvTitle;

    private ListItemMineChoiceSubscribeTitleBinding(@NonNull DnConstraintLayout rootView,
            @NonNull DnTextView tvSeeAll, @NonNull DnTextView tvTitle) {
        this.rootView = rootView;
        this.tvSeeAll = tvSeeAll;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMineChoiceSubscribeTitleBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMineChoiceSubscribeTitleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params at inflation; attaching happens
        // through addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.list_item_mine_choice_subscribe_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemMineChoiceSubscribeTitleBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // tv_see_all is checked first, so a layout missing both texts reports tv_see_all.
            id = R.id.tv_see_all;
            DnTextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeAll == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ListItemMineChoiceSubscribeTitleBinding((DnConstraintLayout) rootView,
                    tvSeeAll, tvTitle);
        }
        // id still holds the lookup that failed, since each break follows its own assignment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
