/*
 * Binds the activity_special_v2 layout: a frame layout, an image view, two text views and a
 * ViewPager, all found by id under a DnLinearLayout root. Both inflate overloads end in bind,
 * which is also usable on its own for a view tree that is already inflated. bind resolves the five
 * views one after another and builds the instance only when every lookup succeeds. Otherwise it
 * throws with the resource name of the first missing id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySpecialV2Binding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final FrameLayout flLeft;

    @NonNull
    public final DnImageView ivLeft;

    @NonNull
    public final DnTextView tvActivity;

    @NonNull
    public final DnTextView tvSpecial;

    @NonNull
    public final ViewPager viewPager;

    private ActivitySpecialV2Binding(@NonNull DnLinearLayout rootView, @NonNull FrameLayout flLeft,
            @NonNull DnImageView ivLeft, @NonNull DnTextView tvActivity, @NonNull DnTextView tvSpecial,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.flLeft = flLeft;
        this.ivLeft = ivLeft;
        this.tvActivity = tvActivity;
        this.tvSpecial = tvSpecial;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySpecialV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // own layout attributes take effect only once a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySpecialV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_special_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySpecialV2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The five lookups run in the order shown. If tv_special is missing, flLeft, ivLeft and
        // tvActivity have already been found, viewPager is never looked up, and id ends as
        // R.id.tv_special.
        missingId: {
            id = R.id.fl_left;
            FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
            if (flLeft == null) {
                break missingId;
            }

            id = R.id.iv_left;
            DnImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.tv_activity;
            DnTextView tvActivity = ViewBindings.findChildViewById(rootView, id);
            if (tvActivity == null) {
                break missingId;
            }

            id = R.id.tv_special;
            DnTextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecial == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root must be a DnLinearLayout, or this cast throws ClassCastException before any
            // instance exists.
            return new ActivitySpecialV2Binding((DnLinearLayout) rootView, flLeft, ivLeft,
                    tvActivity, tvSpecial, viewPager);
        }
        // getResourceName gives the package:type/entry form of id, which makes the message
        // readable; an id unknown to the resources would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
