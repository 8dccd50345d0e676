/*
 * Binds a floating view made of a cover image, a percent ring, an audio button and a close
 * control. inflate reads hx_view_float and passes the root to bind. bind looks up five children by
 * id in a fixed order, stores the root itself as floatView, and throws NullPointerException naming
 * the first absent id. rootView and floatView therefore hold the same DnFrameLayout.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.CircleImageView;
import com.galnera.widget.CirclePercentView;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.DnFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HxViewFloatBinding implements ViewBinding {

    /**
     * Same instance as floatView.
     */
    @NonNull
    private final DnFrameLayout rootView;

    @NonNull
    public final FrameLayout flAudioClose;

    /**
     * Taken from the root cast, not from a lookup.
     */
    @NonNull
    public final DnFrameLayout floatView;

    @NonNull
    public final BaseImageView ivAudioBtn;

    @NonNull
    public final BaseImageView ivAudioClose;

    @NonNull
    public final CircleImageView ivCover;

    @NonNull
    public final CirclePercentView percentView;

    private HxViewFloatBinding(@NonNull DnFrameLayout rootView,
            @NonNull FrameLayout flAudioClose, @NonNull DnFrameLayout floatView,
            @NonNull BaseImageView ivAudioBtn, @NonNull BaseImageView ivAudioClose,
            @NonNull CircleImageView ivCover, @NonNull CirclePercentView percentView) {
        this.rootView = rootView;
        this.flAudioClose = flAudioClose;
        this.floatView = floatView;
        this.ivAudioBtn = ivAudioBtn;
        this.ivAudioClose = ivAudioClose;
        this.ivCover = ivCover;
        this.percentView = percentView;
    }

    @Override
    @NonNull
    public DnFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HxViewFloatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HxViewFloatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.hx_view_float, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HxViewFloatBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so the message after the block names the missing
        // view.
        int id;
        missingId: {
            // Example: if only iv_cover is absent, the first three lookups pass, id becomes
            // R.id.iv_cover, the break exits the block, and the exception message ends with that
            // id's resource name.
            id = R.id.fl_audio_close;
            FrameLayout flAudioClose = ViewBindings.findChildViewById(rootView, id);
            if (flAudioClose == null) {
                break missingId;
            }
            // This cast runs after fl_audio_close is found; a root of another type throws
            // ClassCastException here.
            DnFrameLayout floatView = (DnFrameLayout) rootView;
            id = R.id.iv_audio_btn;
            BaseImageView ivAudioBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioBtn == null) {
                break missingId;
            }
            id = R.id.iv_audio_close;
            BaseImageView ivAudioClose = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioClose == null) {
                break missingId;
            }
            id = R.id.iv_cover;
            CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }
            id = R.id.percent_view;
            CirclePercentView percentView = ViewBindings.findChildViewById(rootView, id);
            if (percentView == null) {
                break missingId;
            }
            // Reached only when all five lookups found their views.
            return new HxViewFloatBinding((DnFrameLayout) rootView, flAudioClose, floatView,
                    ivAudioBtn, ivAudioClose, ivCover, percentView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
