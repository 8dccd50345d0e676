/*
 * Binds the guide_visual_layout views: a ConstraintLayout root and eleven child image and text
 * views, each held in a final public field. The inflate overloads create the view tree and hand it
 * to bind. bind resolves each child by ID in a fixed order and constructs the binding only when
 * all eleven are found. If a lookup fails, bind stops at the first missing view and throws a
 * NullPointerException carrying that view's resource name, so it never returns a partly filled
 * binding.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GuideVisualLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * guideContainer is the root ConstraintLayout itself, not a separate child; it and rootView
     * point to the same instance.
     */
    @NonNull
    public final ConstraintLayout guideContainer;

    @NonNull
    public final ImageView ivBg1;

    @NonNull
    public final ImageView ivBg2;

    @NonNull
    public final ImageView ivCircle1;

    @NonNull
    public final ImageView ivCircle2;

    @NonNull
    public final ImageView ivFm;

    @NonNull
    public final ImageView ivLive;

    @NonNull
    public final ImageView ivVisual;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvTips1;

    @NonNull
    public final TextView tvTips2;

    @NonNull
    public final TextView tvVisual;

    private GuideVisualLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout guideContainer,
            @NonNull ImageView ivBg1, @NonNull ImageView ivBg2, @NonNull ImageView ivCircle1,
            @NonNull ImageView ivCircle2, @NonNull ImageView ivFm, @NonNull ImageView ivLive,
            @NonNull ImageView ivVisual, @NonNull TextView tvKnow, @NonNull TextView tvTips1,
            @NonNull TextView tvTips2, @NonNull TextView tvVisual) {
        this.rootView = rootView;
        this.guideContainer = guideContainer;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.ivCircle1 = ivCircle1;
        this.ivCircle2 = ivCircle2;
        this.ivFm = ivFm;
        this.ivLive = ivLive;
        this.ivVisual = ivVisual;
        this.tvKnow = tvKnow;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvVisual = tvVisual;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideVisualLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container supplies layout parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideVisualLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the parent only shapes the layout parameters;
        // attaching is done separately below when attachToParent is true.
        View root = inflater.inflate(R.layout.guide_visual_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideVisualLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each break inside this labeled block skips straight to the error path after it, with id
        // still holding the ID of the view that failed.
        missingId:
        {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException instead of a missing-ID error.
            final ConstraintLayout guideContainer = (ConstraintLayout) rootView;

            // findChildViewById searches the root's descendants and returns null when none has the
            // ID, which sends control to the error path.
            id = R.id.iv_bg_1;
            final ImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }

            // Lookups run in field order, so the reported ID is the first one missing: if iv_bg_1
            // exists but iv_bg_2 does not, id equals R.id.iv_bg_2 at the break and the message
            // names iv_bg_2.
            id = R.id.iv_bg_2;
            final ImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.iv_circle_1;
            final ImageView ivCircle1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle1 == null) {
                break missingId;
            }

            id = R.id.iv_circle_2;
            final ImageView ivCircle2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle2 == null) {
                break missingId;
            }

            id = R.id.iv_fm;
            final ImageView ivFm = ViewBindings.findChildViewById(rootView, id);
            if (ivFm == null) {
                break missingId;
            }

            id = R.id.iv_live;
            final ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
            if (ivLive == null) {
                break missingId;
            }

            id = R.id.iv_visual;
            final ImageView ivVisual = ViewBindings.findChildViewById(rootView, id);
            if (ivVisual == null) {
                break missingId;
            }

            id = R.id.tv_know;
            final TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tv_tips1;
            final TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips1 == null) {
                break missingId;
            }

            id = R.id.tv_tips2;
            final TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }

            id = R.id.tv_visual;
            final TextView tvVisual = ViewBindings.findChildViewById(rootView, id);
            if (tvVisual == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root is passed twice, as
            // rootView and as guideContainer.
            return new GuideVisualLayoutBinding((ConstraintLayout) rootView, guideContainer, ivBg1, ivBg2,
                    ivCircle1, ivCircle2, ivFm, ivLive, ivVisual, tvKnow, tvTips1, tvTips2, tvVisual);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the exception
        // text is readable; this line runs only after a break.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
