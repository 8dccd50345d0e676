/*
 * Wraps an inflated layout rooted at a DnMultiStateLayout. It exposes plain Android and custom
 * image and text views, a RecyclerView, the root itself, and a nested FooterDetailShareBinding for
 * one child. Both inflate overloads end in bind. bind looks up each required descendant in a fixed
 * order, wraps the bottom-bar child in its own binding, and constructs only when all succeed. The
 * first absent id becomes a NullPointerException naming it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnMultiStateLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTimeLineDetailBinding implements ViewBinding {
@NonNull
private final DnMultiStateLayout rootView;

@NonNull
public final FrameLayout flTimelineTag;

@NonNull
public final DnImageView ivBg;

@NonNull
public final DnImageView ivFloatImage;

@NonNull
public final DnImageView ivMask;

@NonNull
public final ImageView ivTag;

@NonNull
public final DnMultiStateLayout multiStateLayout;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView tvTag;

/**
 * Holds a binding for the child found under view_bottom_bar rather than the child view, so its
 * inner views are reached through this object.
 */
@NonNull
public final FooterDetailShareBinding viewBottomBar;

/**
 * Private, so instances come only from bind, with every view and the nested binding already
 * resolved.
 */
private FragmentTimeLineDetailBinding(@NonNull DnMultiStateLayout rootView,
      @NonNull FrameLayout flTimelineTag, @NonNull DnImageView ivBg,
      @NonNull DnImageView ivFloatImage, @NonNull DnImageView ivMask, @NonNull ImageView ivTag,
      @NonNull DnMultiStateLayout multiStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvTag, @NonNull FooterDetailShareBinding viewBottomBar) {
    this.rootView = rootView;
    this.flTimelineTag = flTimelineTag;
    this.ivBg = ivBg;
    this.ivFloatImage = ivFloatImage;
    this.ivMask = ivMask;
    this.ivTag = ivTag;
    this.multiStateLayout = multiStateLayout;
    this.recyclerView = recyclerView;
    this.tvTag = tvTag;
    this.viewBottomBar = viewBottomBar;
}

@Override
@NonNull
public DnMultiStateLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentTimeLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is inflated standalone, without layout params from a
    // container.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentTimeLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the optional addView attaches afterward, so true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_time_line_detail, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentTimeLineDetailBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the error.
    int id;
    missingId: {
        // Order decides the reported id: if both iv_bg and tv_tag are absent, the error names
        // iv_bg, the earlier lookup.
        id = R.id.fl_timeline_tag;
        FrameLayout flTimelineTag = ViewBindings.findChildViewById(rootView, id);
        if (flTimelineTag == null) {
            break missingId;
        }

        id = R.id.iv_bg;
        DnImageView ivBg = ViewBindings.findChildViewById(rootView, id);
        if (ivBg == null) {
            break missingId;
        }

        id = R.id.iv_float_image;
        DnImageView ivFloatImage = ViewBindings.findChildViewById(rootView, id);
        if (ivFloatImage == null) {
            break missingId;
        }

        id = R.id.iv_mask;
        DnImageView ivMask = ViewBindings.findChildViewById(rootView, id);
        if (ivMask == null) {
            break missingId;
        }

        id = R.id.iv_tag;
        ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
        if (ivTag == null) {
            break missingId;
        }

        // The root is cast rather than searched for, because findChildViewById looks only below
        // the root; a root of another type throws ClassCastException after five successful
        // lookups.
        DnMultiStateLayout multiStateLayout = (DnMultiStateLayout) rootView;

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.tv_tag;
        TextView tvTag = ViewBindings.findChildViewById(rootView, id);
        if (tvTag == null) {
            break missingId;
        }

        id = R.id.view_bottom_bar;
        // Typed as plain View because only the nested binding built from it is kept; a null still
        // routes to the missing-id error for view_bottom_bar.
        View viewBottomBar = ViewBindings.findChildViewById(rootView, id);
        if (viewBottomBar == null) {
            break missingId;
        }
        // An exception thrown inside FooterDetailShareBinding.bind propagates directly; only a
        // null from the lookup above reaches the missing-id error.
        FooterDetailShareBinding bindingViewBottomBar = FooterDetailShareBinding.bind(viewBottomBar);

        // The root is passed as both rootView and multiStateLayout, so both fields are the same
        // object.
        return new FragmentTimeLineDetailBinding((DnMultiStateLayout) rootView, flTimelineTag, ivBg,
            ivFloatImage, ivMask, ivTag, multiStateLayout, recyclerView, tvTag,
            bindingViewBottomBar);
    }
    // Only reachable through a break, so id is the first absent id, converted to its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
