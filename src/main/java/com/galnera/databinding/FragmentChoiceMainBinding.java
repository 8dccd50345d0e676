/*
 * Holds typed references to the DnFrameLayout root and seven descendant views of the
 * fragment_choice_main layout. Callers either inflate the layout, optionally adding it to a
 * parent, or hand an existing root to bind. Both routes end in bind, which looks up each view by
 * id in a fixed order and builds the holder only when all seven are found. The fields are final
 * and set once, so they keep pointing at the views found at bind time.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnHXRefreshLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnRelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChoiceMainBinding implements ViewBinding {
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final BaseImageView ivHeaderBg;

    @NonNull
    public final BaseFrameLayout proCard;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnHXRefreshLayout refreshLayout;

    @NonNull
    public final DnRelativeLayout rlFloatBar;

    @NonNull
    public final DnFrameLayout tigerHeaderLayout;

    @NonNull
    public final BaseFrameLayout wrapperLayout;

    private FragmentChoiceMainBinding(@NonNull DnFrameLayout rootView,
            @NonNull BaseImageView ivHeaderBg, @NonNull BaseFrameLayout proCard,
            @NonNull DnRecyclerView recyclerView, @NonNull DnHXRefreshLayout refreshLayout,
            @NonNull DnRelativeLayout rlFloatBar, @NonNull DnFrameLayout tigerHeaderLayout,
            @NonNull BaseFrameLayout wrapperLayout) {
        this.rootView = rootView;
        this.ivHeaderBg = ivHeaderBg;
        this.proCard = proCard;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.rlFloatBar = rlFloatBar;
        this.tigerHeaderLayout = tigerHeaderLayout;
        this.wrapperLayout = wrapperLayout;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChoiceMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater size the root from the parent's layout
        // parameters without attaching it; addView below does the attaching, and would throw if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.fragment_choice_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChoiceMainBinding bind(@NonNull View rootView) {
        // Stops at the first required child view that is missing and reports its resource name.
        int id;
        // Each lookup first stores its id and then breaks out on null, so after the block id holds
        // the id that failed. For example, with iv_header_bg present and pro_card absent, id ends
        // as R.id.pro_card and the later five ids are never searched.
        missingId: {
            id = R.id.iv_header_bg;
            // ViewBindings.findChildViewById searches only below the root, not the root itself,
            // and returns null when rootView is not a ViewGroup; in that case iv_header_bg is
            // reported missing.
            BaseImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderBg == null) {
                break missingId;
            }

            id = R.id.pro_card;
            BaseFrameLayout proCard = ViewBindings.findChildViewById(rootView, id);
            if (proCard == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            DnHXRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_float_bar;
            DnRelativeLayout rlFloatBar = ViewBindings.findChildViewById(rootView, id);
            if (rlFloatBar == null) {
                break missingId;
            }

            id = R.id.tiger_header_layout;
            DnFrameLayout tigerHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (tigerHeaderLayout == null) {
                break missingId;
            }

            id = R.id.wrapper_layout;
            BaseFrameLayout wrapperLayout = ViewBindings.findChildViewById(rootView, id);
            if (wrapperLayout == null) {
                break missingId;
            }

            // The root cast runs only after all seven lookups succeed, so a root of another type
            // raises ClassCastException instead of the missing-view error.
            return new FragmentChoiceMainBinding((DnFrameLayout) rootView, ivHeaderBg, proCard,
                    recyclerView, refreshLayout, rlFloatBar, tigerHeaderLayout, wrapperLayout);
        }
        // getResourceName gives the full package:type/entry form, so the message ends in something
        // like id/pro_card.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
