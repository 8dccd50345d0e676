/*
 * Binds the activity_splash layout, whose root is a BaseFrameLayout, to nine typed fields. inflate
 * builds the tree and passes its root to bind. bind checks seven views in turn by id beneath the
 * root, and fills one more field, flRoot, with the root itself rather than a lookup. A successful
 * bind returns an instance whose every field is non-null. The first missing id stops the process
 * with a NullPointerException naming it.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.BaseFrameLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final BaseFrameLayout rootView;

    @NonNull
    public final BaseFrameLayout adLayout;

    @NonNull
    public final BaseFrameLayout flRoot;

    @NonNull
    public final BaseImageView ivAd;

    @NonNull
    public final BaseImageView ivFirstPublish;

    @NonNull
    public final DnLinearLayout llAdJmp;

    @NonNull
    public final DnTextView tvJmpText;

    @NonNull
    public final TextView tvSkipAd;

    @NonNull
    public final BaseFrameLayout tvSkipAdLayout;

    private ActivitySplashBinding(@NonNull BaseFrameLayout rootView,
            @NonNull BaseFrameLayout adLayout, @NonNull BaseFrameLayout flRoot,
            @NonNull BaseImageView ivAd, @NonNull BaseImageView ivFirstPublish,
            @NonNull DnLinearLayout llAdJmp, @NonNull DnTextView tvJmpText,
            @NonNull TextView tvSkipAd, @NonNull BaseFrameLayout tvSkipAdLayout) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.flRoot = flRoot;
        this.ivAd = ivAd;
        this.ivFirstPublish = ivFirstPublish;
        this.llAdJmp = llAdJmp;
        this.tvJmpText = tvJmpText;
        this.tvSkipAd = tvSkipAd;
        this.tvSkipAdLayout = tvSkipAdLayout;
    }

    @Override
    @NonNull
    public BaseFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached, and added to parent only if attachToParent is true; in
        // that case parent must not be null.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Seven lookups run in the order shown. If ll_ad_jmp is absent, adLayout, ivAd and
        // ivFirstPublish are already found, the three lookups after it are skipped, and id ends as
        // R.id.ll_ad_jmp.
        missingId: {
            id = R.id.ad_layout;
            BaseFrameLayout adLayout = ViewBindings.findChildViewById(rootView, id);
            if (adLayout == null) {
                break missingId;
            }

            // findChildViewById searches only the root's children, so the root cannot find itself
            // that way and is cast here instead. id is not reassigned at this step, so no
            // missing-view report can ever point at it.
            BaseFrameLayout flRoot = (BaseFrameLayout) rootView;

            id = R.id.iv_ad;
            BaseImageView ivAd = ViewBindings.findChildViewById(rootView, id);
            if (ivAd == null) {
                break missingId;
            }

            id = R.id.iv_first_publish;
            BaseImageView ivFirstPublish = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstPublish == null) {
                break missingId;
            }

            id = R.id.ll_ad_jmp;
            DnLinearLayout llAdJmp = ViewBindings.findChildViewById(rootView, id);
            if (llAdJmp == null) {
                break missingId;
            }

            id = R.id.tv_jmp_text;
            DnTextView tvJmpText = ViewBindings.findChildViewById(rootView, id);
            if (tvJmpText == null) {
                break missingId;
            }

            id = R.id.tv_skip_ad;
            TextView tvSkipAd = ViewBindings.findChildViewById(rootView, id);
            if (tvSkipAd == null) {
                break missingId;
            }

            id = R.id.tv_skip_ad_layout;
            BaseFrameLayout tvSkipAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (tvSkipAdLayout == null) {
                break missingId;
            }

            // rootView is cast a second time here; both casts succeed or fail together, since
            // flRoot is the same object.
            return new ActivitySplashBinding((BaseFrameLayout) rootView, adLayout, flRoot, ivAd,
                    ivFirstPublish, llAdJmp, tvJmpText, tvSkipAd, tvSkipAdLayout);
        }
        // Only reached through a break, so id holds the id of the lookup that returned null, and
        // getResourceName turns it into package:type/entry text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
