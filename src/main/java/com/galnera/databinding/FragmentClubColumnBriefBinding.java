/*
 * Binds fragment_club_column_brief: a BaseFrameLayout root containing a DnMultiStateLayout and a
 * WechatPullRecyclerView. inflate builds the tree and passes it to bind. bind finds both children
 * by id and returns a holder, or throws naming the first one missing.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.club.WechatPullRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClubColumnBriefBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final WechatPullRecyclerView recyclerView;

    private FragmentClubColumnBriefBinding(@NonNull BaseFrameLayout rootView,
            @NonNull DnMultiStateLayout multiStateLayout,
            @NonNull WechatPullRecyclerView recyclerView) {
        this.rootView = rootView;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClubColumnBriefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentClubColumnBriefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent only to size the root; attachment is done by addView
        // below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_club_column_brief, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentClubColumnBriefBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its resource name.
        int id;
        // multi_state_layout is tried before recyclerView, so if both are absent the error names
        // multi_state_layout.
        missingId: {
            id = R.id.multi_state_layout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            WechatPullRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Unlike fragment_club_child, the multi-state layout here is a child found by id, and
            // the root must be a BaseFrameLayout; any other root type throws ClassCastException at
            // this cast.
            return new FragmentClubColumnBriefBinding((BaseFrameLayout) rootView, multiStateLayout,
                    recyclerView);
        }
        // The failed id is turned into its full resource name, ending in id/multi_state_layout or
        // id/recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
