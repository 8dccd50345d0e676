/*
 * Wraps an inflated layout rooted at a DnFrameLayout and exposes that root as flViewAll along with
 * ten descendants found under it. The descendants include image views, a content container, a
 * RecyclerView, a title area and text views. Both inflate overloads funnel into bind. bind casts
 * the root first, then performs each lookup in a fixed order, constructing only when none is null.
 * The first absent id is reported in a NullPointerException.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnFrameLayout;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTimelineDetailShareBinding implements ViewBinding {
@NonNull
private final DnFrameLayout rootView;

/**
 * Same object as rootView; bind assigns the root here instead of looking it up.
 */
@NonNull
public final DnFrameLayout flViewAll;

@NonNull
public final ImageView ivImage;

@NonNull
public final ImageView ivMask;

@NonNull
public final ImageView ivQrcode;

@NonNull
public final DnLinearLayout llContent;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final RelativeLayout rlTitle;

@NonNull
public final FrameLayout topPicLayout;

@NonNull
public final DnTextView tvMore;

@NonNull
public final TextView tvTime;

@NonNull
public final TextView tvTitle;

/**
 * Private, so every instance comes from bind with all eleven view arguments checked or cast
 * beforehand.
 */
private FragmentTimelineDetailShareBinding(@NonNull DnFrameLayout rootView,
      @NonNull DnFrameLayout flViewAll, @NonNull ImageView ivImage, @NonNull ImageView ivMask,
      @NonNull ImageView ivQrcode, @NonNull DnLinearLayout llContent,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTitle,
      @NonNull FrameLayout topPicLayout, @NonNull DnTextView tvMore, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flViewAll = flViewAll;
    this.ivImage = ivImage;
    this.ivMask = ivMask;
    this.ivQrcode = ivQrcode;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.topPicLayout = topPicLayout;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
}

@Override
@NonNull
public DnFrameLayout getRoot() {
    return rootView;
}

@NonNull
public static FragmentTimelineDetailShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is standalone and its layout params are
    // not resolved against a container.
    return inflate(inflater, null, false);
}

@NonNull
public static FragmentTimelineDetailShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the later addView does, which requires a non-null parent
    // when true is passed.
    View root = inflater.inflate(R.layout.fragment_timeline_detail_share, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static FragmentTimelineDetailShareBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id, which names it in the error.
    int id;
    missingId: {
        // The cast comes before any lookup, so a root that is not a DnFrameLayout fails with
        // ClassCastException before any missing id can be reported.
        DnFrameLayout flViewAll = (DnFrameLayout) rootView;

        // Lookups search the root's descendants in this order; with iv_qrcode and tv_time both
        // absent, the error names iv_qrcode.
        id = R.id.iv_image;
        ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            break missingId;
        }

        id = R.id.iv_mask;
        ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
        if (ivMask == null) {
            break missingId;
        }

        id = R.id.iv_qrcode;
        ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
        if (ivQrcode == null) {
            break missingId;
        }

        id = R.id.ll_content;
        DnLinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
        if (llContent == null) {
            break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            break missingId;
        }

        id = R.id.rl_title;
        RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
        if (rlTitle == null) {
            break missingId;
        }

        id = R.id.top_pic_layout;
        FrameLayout topPicLayout = ViewBindings.findChildViewById(rootView, id);
        if (topPicLayout == null) {
            break missingId;
        }

        id = R.id.tv_more;
        DnTextView tvMore = ViewBindings.findChildViewById(rootView, id);
        if (tvMore == null) {
            break missingId;
        }

        id = R.id.tv_time;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            break missingId;
        }

        // Last lookup; passing it means all ten searched views exist, so construction below cannot
        // receive a null.
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }

        // The root is passed as both rootView and flViewAll, so getRoot() and flViewAll return the
        // same view.
        return new FragmentTimelineDetailShareBinding((DnFrameLayout) rootView, flViewAll, ivImage,
            ivMask, ivQrcode, llContent, recyclerView, rlTitle, topPicLayout, tvMore, tvTime,
            tvTitle);
    }
    // Reached only by a break; id is the first absent view's id, which getResourceName turns into
    // a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
