/*
 * Binds the rating breakdown in layout_review_product_score: five star rows, each paired with a
 * progress bar, plus three text views and the root layout. The inflate overloads produce a
 * detached root, attach it to a parent if asked, and hand it to bind. bind resolves all thirteen
 * child views by id, in the order they are checked below, and returns a holder only if none is
 * absent. The first missing one stops binding and is named in a NullPointerException.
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
import com.galnera.widget.base.BaseConstraintLayout;
import com.galnera.widget.base.BaseLinearLayout;
import com.galnera.widget.base.BaseProgressBar;
import com.galnera.widget.base.BaseTextView;

public final class LayoutReviewProductScoreBinding implements ViewBinding {

    @NonNull
    private final BaseConstraintLayout rootView;

    /**
     * The star rows one to five are separate fields, not an array, so code that walks the ratings
     * must name each field itself.
     */
    @NonNull
    public final BaseLinearLayout layoutStarFive;

    @NonNull
    public final BaseLinearLayout layoutStarFour;

    @NonNull
    public final BaseLinearLayout layoutStarOne;

    @NonNull
    public final BaseLinearLayout layoutStarThree;

    @NonNull
    public final BaseLinearLayout layoutStarTwo;

    /**
     * Each progress bar field matches the star row field of the same number, e.g. pbScoreThree
     * with layoutStarThree.
     */
    @NonNull
    public final BaseProgressBar pbScoreFive;

    @NonNull
    public final BaseProgressBar pbScoreFour;

    @NonNull
    public final BaseProgressBar pbScoreOne;

    @NonNull
    public final BaseProgressBar pbScoreThree;

    @NonNull
    public final BaseProgressBar pbScoreTwo;

    /**
     * Set from the root view itself, so it refers to the same object as rootView.
     */
    @NonNull
    public final BaseConstraintLayout scoreRootLayout;

    @NonNull
    public final BaseTextView tvScoreDetail;

    @NonNull
    public final BaseTextView tvScoreNum;

    @NonNull
    public final BaseTextView tvScoreTitle;

    /**
     * Private so that an instance exists only after bind has checked every view; argument order
     * must match the field list in the call in bind.
     */
    private LayoutReviewProductScoreBinding(
                                            @NonNull final BaseConstraintLayout rootView, @NonNull final BaseLinearLayout layoutStarFive, @NonNull final BaseLinearLayout layoutStarFour, @NonNull final BaseLinearLayout layoutStarOne, @NonNull final BaseLinearLayout layoutStarThree, @NonNull final BaseLinearLayout layoutStarTwo, @NonNull final BaseProgressBar pbScoreFive, @NonNull final BaseProgressBar pbScoreFour, @NonNull final BaseProgressBar pbScoreOne, @NonNull final BaseProgressBar pbScoreThree, @NonNull final BaseProgressBar pbScoreTwo, @NonNull final BaseConstraintLayout scoreRootLayout, @NonNull final BaseTextView tvScoreDetail, @NonNull final BaseTextView tvScoreNum, @NonNull final BaseTextView tvScoreTitle
    ) {
        this.rootView = rootView;
        this.layoutStarFive = layoutStarFive;
        this.layoutStarFour = layoutStarFour;
        this.layoutStarOne = layoutStarOne;
        this.layoutStarThree = layoutStarThree;
        this.layoutStarTwo = layoutStarTwo;
        this.pbScoreFive = pbScoreFive;
        this.pbScoreFour = pbScoreFour;
        this.pbScoreOne = pbScoreOne;
        this.pbScoreThree = pbScoreThree;
        this.pbScoreTwo = pbScoreTwo;
        this.scoreRootLayout = scoreRootLayout;
        this.tvScoreDetail = tvScoreDetail;
        this.tvScoreNum = tvScoreNum;
        this.tvScoreTitle = tvScoreTitle;
    }

    @NonNull
    @Override
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReviewProductScoreBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shorthand for inflating detached with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReviewProductScoreBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The flag is not handed to the inflater; that keeps the returned view the score layout's
        // root, which the cast in bind relies on.
        final View root = inflater.inflate(R.layout.layout_review_product_score, parent, false);
        if (attachToParent) {
            // This line needs a non-null parent, so a true flag with no parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReviewProductScoreBinding bind(@NonNull final View rootView) {
        // id holds the view that was looked up last, for the error message
        int id;
        missingId: {
            // Lookups follow alphabetical id order, not star order: layout_star_five, four, one,
            // three, two, then the same for the progress bars.
            id = R.id.layout_star_five;
            final BaseLinearLayout layoutStarFive = ViewBindings.findChildViewById(rootView, id);
            if (layoutStarFive == null) break missingId;
            id = R.id.layout_star_four;
            final BaseLinearLayout layoutStarFour = ViewBindings.findChildViewById(rootView, id);
            if (layoutStarFour == null) break missingId;
            id = R.id.layout_star_one;
            final BaseLinearLayout layoutStarOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutStarOne == null) break missingId;
            id = R.id.layout_star_three;
            final BaseLinearLayout layoutStarThree = ViewBindings.findChildViewById(rootView, id);
            if (layoutStarThree == null) break missingId;
            id = R.id.layout_star_two;
            final BaseLinearLayout layoutStarTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutStarTwo == null) break missingId;
            // With both layout_star_one and pb_score_two missing, the error names layout_star_one
            // because the star rows are all checked before any progress bar.
            id = R.id.pb_score_five;
            final BaseProgressBar pbScoreFive = ViewBindings.findChildViewById(rootView, id);
            if (pbScoreFive == null) break missingId;
            id = R.id.pb_score_four;
            final BaseProgressBar pbScoreFour = ViewBindings.findChildViewById(rootView, id);
            if (pbScoreFour == null) break missingId;
            id = R.id.pb_score_one;
            final BaseProgressBar pbScoreOne = ViewBindings.findChildViewById(rootView, id);
            if (pbScoreOne == null) break missingId;
            id = R.id.pb_score_three;
            final BaseProgressBar pbScoreThree = ViewBindings.findChildViewById(rootView, id);
            if (pbScoreThree == null) break missingId;
            id = R.id.pb_score_two;
            final BaseProgressBar pbScoreTwo = ViewBindings.findChildViewById(rootView, id);
            if (pbScoreTwo == null) break missingId;
            // This cast between lookups leaves id unchanged; a root of the wrong type throws
            // ClassCastException here only if all ten rows and bars were found.
            final BaseConstraintLayout scoreRootLayout = (BaseConstraintLayout) rootView;
            id = R.id.tv_score_detail;
            final BaseTextView tvScoreDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreDetail == null) break missingId;
            id = R.id.tv_score_num;
            final BaseTextView tvScoreNum = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreNum == null) break missingId;
            id = R.id.tv_score_title;
            final BaseTextView tvScoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreTitle == null) break missingId;
            // CHECKSTYLE:OFF
            return new LayoutReviewProductScoreBinding(((BaseConstraintLayout) rootView), layoutStarFive, layoutStarFour, layoutStarOne, layoutStarThree, layoutStarTwo, pbScoreFive, pbScoreFour, pbScoreOne, pbScoreThree, pbScoreTwo, scoreRootLayout, tvScoreDetail, tvScoreNum, tvScoreTitle);
            // CHECKSTYLE:ON
        }
        // id still holds the view whose lookup returned null, so the message names exactly one
        // missing view even when several are absent.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
