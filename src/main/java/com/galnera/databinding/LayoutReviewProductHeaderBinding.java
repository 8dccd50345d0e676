/*
 * Holds typed references to the header views of the layout_review_product_header layout: an image
 * inside a card, a score view, two star rows and three text views. inflate inflates the layout
 * detached, optionally adds it to a parent, and delegates to bind. bind looks the children up one
 * by one in a fixed order and constructs the holder only if every one exists. A single missing
 * view aborts binding with an exception that names that view's resource.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnera.R;
import com.galnera.widget.ScoreColorView;
import com.galnera.widget.base.BaseCardView;
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseImageView;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseTextView;

public final class LayoutReviewProductHeaderBinding implements ViewBinding {

    @NonNull
    private final BaseConstraintLayout rootView;

    @NonNull
    public final BaseCardView cvImage;

    @NonNull
    public final BaseImageView ivHeaderPic;

    /**
     * Not a child: bind fills this with the root view cast to BaseConstraintLayout, so it is the
     * same object getRoot returns.
     */
    @NonNull
    public final BaseConstraintLayout rootLayout;

    @NonNull
    public final ScoreColorView scoreView;

    @NonNull
    public final BaseLinearLayout starLayout;

    @NonNull
    public final BaseLinearLayout starRedLayout;

    @NonNull
    public final BaseTextView tvHeaderDesc;

    @NonNull
    public final BaseTextView tvHeaderTitle;

    @NonNull
    public final BaseTextView tvScore;

    /**
     * Private, so bind is the only path that creates an instance, and every field is therefore
     * non-null once it exists.
     */
    private LayoutReviewProductHeaderBinding(
                                             @NonNull final BaseConstraintLayout rootView, @NonNull final BaseCardView cvImage, @NonNull final BaseImageView ivHeaderPic, @NonNull final BaseConstraintLayout rootLayout, @NonNull final ScoreColorView scoreView, @NonNull final BaseLinearLayout starLayout, @NonNull final BaseLinearLayout starRedLayout, @NonNull final BaseTextView tvHeaderDesc, @NonNull final BaseTextView tvHeaderTitle, @NonNull final BaseTextView tvScore
    ) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivHeaderPic = ivHeaderPic;
        this.rootLayout = rootLayout;
        this.scoreView = scoreView;
        this.starLayout = starLayout;
        this.starRedLayout = starRedLayout;
        this.tvHeaderDesc = tvHeaderDesc;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvScore = tvScore;
    }

    @NonNull
    @Override
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReviewProductHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Passes a null parent, so the returned root has no parent and must be added to a
        // hierarchy by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReviewProductHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false keeps the returned view the inflated root even when a parent is given; the
        // parent is still used to resolve the root's layout parameters.
        final View root = inflater.inflate(R.layout.layout_review_product_header, parent, false);
        if (attachToParent) {
            // Runs only for a true flag and dereferences parent, so callers that attach must
            // supply one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReviewProductHeaderBinding bind(@NonNull final View rootView) {
        // id holds the view that was looked up last, for the error message
        int id;
        missingId: {
            // Lookups run in a fixed order, and the first null found decides which id the
            // exception reports.
            id = R.id.cv_image;
            final BaseCardView cvImage = ViewBindings.findChildViewById(rootView, id);
            if (cvImage == null) break missingId;
            id = R.id.iv_header_pic;
            final BaseImageView ivHeaderPic = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderPic == null) break missingId;
            // The cast comes after two lookups, so a root of the wrong type missing cv_image
            // reports the missing view rather than a ClassCastException.
            final BaseConstraintLayout rootLayout = (BaseConstraintLayout) rootView;
            id = R.id.score_view;
            final ScoreColorView scoreView = ViewBindings.findChildViewById(rootView, id);
            if (scoreView == null) break missingId;
            id = R.id.star_layout;
            final BaseLinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
            if (starLayout == null) break missingId;
            id = R.id.star_red_layout;
            final BaseLinearLayout starRedLayout = ViewBindings.findChildViewById(rootView, id);
            if (starRedLayout == null) break missingId;
            id = R.id.tv_header_desc;
            final BaseTextView tvHeaderDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderDesc == null) break missingId;
            id = R.id.tv_header_title;
            final BaseTextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) break missingId;
            id = R.id.tv_score;
            final BaseTextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) break missingId;
            // CHECKSTYLE:OFF
            return new LayoutReviewProductHeaderBinding(((BaseConstraintLayout) rootView), cvImage, ivHeaderPic, rootLayout, scoreView, starLayout, starRedLayout, tvHeaderDesc, tvHeaderTitle, tvScore);
            // CHECKSTYLE:ON
        }
        // getResourceName returns the full package:type/entry name, so a missing score_view gives
        // a message ending in id/score_view.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
