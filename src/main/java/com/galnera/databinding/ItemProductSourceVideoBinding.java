/*
 * Binds the item_product_source_video layout, a DragDismissView root holding one
 * VideoPlayer24Full, to typed fields. Both inflate overloads end in bind, which requires the
 * player view to exist and throws otherwise.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.DragDismissView;
import com.galnera.widget.player.VideoPlayer24Full;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemProductSourceVideoBinding implements ViewBinding {
    @NonNull
    private final DragDismissView rootView;

    /**
     * Non-null once construction succeeds, because bind refuses to build an instance without it.
     */
    @NonNull
    public final VideoPlayer24Full videoPlayer;

    private ItemProductSourceVideoBinding(@NonNull DragDismissView rootView, @NonNull VideoPlayer24Full videoPlayer) {
        this.rootView = rootView;
        this.videoPlayer = videoPlayer;
    }

    @Override
    @NonNull
    public DragDismissView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSourceVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSourceVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so addView below does the attaching; a
        // null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.item_product_source_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSourceVideoBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, leaving this block by break always means video_player was not
        // found under the root.
        missingId:
        {
            id = R.id.video_player;
            VideoPlayer24Full videoPlayer = (VideoPlayer24Full) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }

            // Reached only when the player was found; the cast requires the layout root to be a
            // DragDismissView.
            return new ItemProductSourceVideoBinding((DragDismissView) rootView, videoPlayer);
        }
        // Turns the numeric ID into its resource name so the exception text says which view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
