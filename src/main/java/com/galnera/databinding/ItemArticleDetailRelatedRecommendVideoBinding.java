/*
 * Binds the item_article_detail_related_recommend_video layout to typed references. inflate builds
 * the view tree from that layout and hands it to bind. bind looks up six child views by id in a
 * fixed order and wraps them, with the root cast to ConstraintLayout, in one immutable holder.
 * Callers either inflate a fresh tree or call bind on a tree they already have. Either way every
 * field is non-null once an instance exists, because bind throws rather than return a partial
 * holder.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnImageView;
import com.galnera.widget.base.DnTextView;
import com.galnera.widget.base.DnView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleDetailRelatedRecommendVideoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout so callers need no cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DnCardView cvImage;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final DnImageView ivVideoPlay;

    @NonNull
    public final DnTextView tvDuration;

    @NonNull
    public final DnTextView tvTitle;

    @NonNull
    public final DnView viewTopDividing;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ItemArticleDetailRelatedRecommendVideoBinding(@NonNull ConstraintLayout rootView,
                                                          @NonNull DnCardView cvImage, @NonNull ImageView ivImage,
                                                          @NonNull DnImageView ivVideoPlay, @NonNull DnTextView tvDuration,
                                                          @NonNull DnTextView tvTitle, @NonNull DnView viewTopDividing) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.ivVideoPlay = ivVideoPlay;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
        this.viewTopDividing = viewTopDividing;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemArticleDetailRelatedRecommendVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleDetailRelatedRecommendVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // for parent without adding it. The addView below attaches it only on request, and then
        // parent must be non-null or the call throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_article_detail_related_recommend_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleDetailRelatedRecommendVideoBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // On success the block returns early. Any null breaks out with id still holding the
        // failing id: with cv_image found and iv_image missing, id is R.id.iv_image when control
        // reaches the throw, and the last four lookups never run.
        missingId: {
            id = R.id.cv_image;
            DnCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_video_play;
            DnImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            DnTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_title;
            DnTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top_dividing;
            DnView viewTopDividing = ViewBindings.findChildViewById(rootView, id);
            if (viewTopDividing == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new ItemArticleDetailRelatedRecommendVideoBinding((ConstraintLayout) rootView, cvImage,
                    ivImage, ivVideoPlay, tvDuration, tvTitle, viewTopDividing);
        }
        // getResourceName turns the int id into its package:type/name form, so the message shows a
        // readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
