/*
 * Wraps the podcast audio-list panel, a DnLinearLayout root holding a top bar with a close
 * control, a multi-state container, a recycler view and a title text. inflate builds the tree from
 * R.layout.layout_podcast_play_audio_list and delegates to bind. bind resolves the six children by
 * id and returns a holder only if every one is found; otherwise it throws for the first missing
 * id.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnLinearLayout;
import com.galnera.widget.base.DnMultiStateLayout;
import com.galnera.widget.base.DnRecyclerView;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutPodcastPlayAudioListBinding implements ViewBinding {
    @NonNull
    private final DnLinearLayout rootView;

    @NonNull
    public final DnConstraintLayout clTop;

    @NonNull
    public final FrameLayout flClose;

    @NonNull
    public final DnImageView ivClose;

    @NonNull
    public final DnMultiStateLayout multiStateLayout;

    @NonNull
    public final DnRecyclerView recyclerView;

    @NonNull
    public final DnTextView tvColumnTile;

    private LayoutPodcastPlayAudioListBinding(@NonNull DnLinearLayout rootView,
                                              @NonNull DnConstraintLayout clTop, @NonNull FrameLayout flClose,
                                              @NonNull DnImageView ivClose,
                                              @NonNull DnMultiStateLayout multiStateLayout,
                                              @NonNull DnRecyclerView recyclerView, @NonNull DnTextView tvColumnTile) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.flClose = flClose;
        this.ivClose = ivClose;
        this.multiStateLayout = multiStateLayout;
        this.recyclerView = recyclerView;
        this.tvColumnTile = tvColumnTile;
    }

    @NonNull
    @Override
    public DnLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPodcastPlayAudioListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater creates no LayoutParams from the root's layout_* attributes,
        // so whichever container later adds getRoot() decides its size.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPodcastPlayAudioListBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_podcast_play_audio_list, parent, false);
        if (attachToParent) {
            // The root is added only after inflation, so the parent gains exactly one new child
            // and the holder still points at the list layout's own root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPodcastPlayAudioListBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The six lookups run top to bottom and the first null ends the block. If cl_top, fl_close
        // and iv_close are found but multiStateLayout is not, id is left at R.id.multiStateLayout,
        // and recyclerView and tv_column_tile are never searched for.
        missingId: {
            id = R.id.cl_top;
            DnConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.fl_close;
            // findChildViewById is generic, so the found view is cast to the declared type on
            // assignment. A fl_close view that is not a FrameLayout throws ClassCastException here
            // instead of breaking out of the block.
            FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
            if (flClose == null) {
                break missingId;
            }

            id = R.id.iv_close;
            DnImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.multiStateLayout;
            DnMultiStateLayout multiStateLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiStateLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            DnRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_column_tile;
            DnTextView tvColumnTile = ViewBindings.findChildViewById(rootView, id);
            if (tvColumnTile == null) {
                break missingId;
            }

            // Every argument is non-null at this point, matching the @NonNull fields, and the root
            // is cast to DnLinearLayout only now that all lookups have succeeded.
            return new LayoutPodcastPlayAudioListBinding((DnLinearLayout) rootView, clTop, flClose,
                    ivClose, multiStateLayout, recyclerView, tvColumnTile);
        }
        // Reached only by a break, with id naming the view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
