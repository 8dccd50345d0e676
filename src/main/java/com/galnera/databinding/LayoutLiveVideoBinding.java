/*
 * Binds layout_live_video, holding its ConstraintLayout root and four descendant views in final
 * fields. The inflate overloads build the tree and pass it to bind. bind looks up each child by id
 * in field order and throws on the first one it cannot find. A binding is therefore only created
 * when all four views are present.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutLiveVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPause;

    @NonNull
    public final SeekBar sb;

    @NonNull
    public final TextView tvPlayTime;

    @NonNull
    public final TextView tvTotalTime;

    private LayoutLiveVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPause,
            @NonNull SeekBar sb, @NonNull TextView tvPlayTime, @NonNull TextView tvTotalTime) {
        this.rootView = rootView;
        this.ivPause = ivPause;
        this.sb = sb;
        this.tvPlayTime = tvPlayTime;
        this.tvTotalTime = tvTotalTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the inflated root rather than parent, while parent still
        // provides layout params.
        View root = inflater.inflate(R.layout.layout_live_video, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLiveVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The order is iv_pause, sb, tv_play_time, tv_total_time. If both sb and tv_total_time are
        // absent, the break happens with id set to R.id.sb, and tv_total_time is never searched. A
        // view whose class differs from the declared one throws ClassCastException at its
        // assignment rather than breaking.
        missingId: {
            id = R.id.iv_pause;
            ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
            if (ivPause == null) {
                break missingId;
            }

            id = R.id.sb;
            SeekBar sb = ViewBindings.findChildViewById(rootView, id);
            if (sb == null) {
                break missingId;
            }

            id = R.id.tv_play_time;
            TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayTime == null) {
                break missingId;
            }

            id = R.id.tv_total_time;
            TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalTime == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // all four lookups have passed.
            return new LayoutLiveVideoBinding((ConstraintLayout) rootView, ivPause, sb, tvPlayTime,
                    tvTotalTime);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
