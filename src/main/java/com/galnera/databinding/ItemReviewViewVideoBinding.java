/*
 * Binds the review video item layout, whose root is a FrameLayout, to its image, remove icon and
 * video image views. inflate builds the layout and passes it to bind. bind checks the three ids in
 * order and builds the binding only once all are found; otherwise it throws, naming the first
 * missing id by its resource name.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemReviewViewVideoBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * A plain ImageView, while ivRemove and videoImage are DnImageView; each lookup in bind takes
     * its type from the local variable it is assigned to, and a view of another class fails there
     * with ClassCastException.
     */
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final DnImageView ivRemove;
    @NonNull
    public final DnImageView videoImage;

    private ItemReviewViewVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
                                       @NonNull DnImageView ivRemove, @NonNull DnImageView videoImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivRemove = ivRemove;
        this.videoImage = videoImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container until
        // one is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_review_view_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewViewVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_remove;
            DnImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivRemove == null) {
                break missingId;
            }

            id = R.id.video_image;
            DnImageView videoImage = ViewBindings.findChildViewById(rootView, id);
            if (videoImage == null) {
                break missingId;
            }

            return new ItemReviewViewVideoBinding((FrameLayout) rootView, ivImage, ivRemove,
                    videoImage);
        }
        // Reached only by a break from the block above; getResourceName turns the int id into a
        // name such as com.galnera:id/iv_remove for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
