/*
 * Wraps the views of the layout_review_product_goods_test layout so callers reach its list and two
 * text views through typed fields instead of repeated lookups. The inflate methods inflate the
 * layout and pass its root to bind; callers holding an already inflated tree call bind directly.
 * bind looks up each required child in turn and builds the immutable holder only when all are
 * found, otherwise it throws naming the first id that was missing.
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
import com.galnera.widget.base.BaseRecyclerView;
import com.galnera.widget.base.BaseTextView;

public final class LayoutReviewProductGoodsTestBinding implements ViewBinding {

    @NonNull
    private final BaseConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself into this field.
     */
    @NonNull
    public final BaseConstraintLayout rootGoodsTestLayout;

    @NonNull
    public final BaseRecyclerView rvGoodsTest;

    @NonNull
    public final BaseTextView tvGoodsTestTitle;

    @NonNull
    public final BaseTextView tvOpenAll;

    private LayoutReviewProductGoodsTestBinding(
                                                @NonNull final BaseConstraintLayout rootView, @NonNull final BaseConstraintLayout rootGoodsTestLayout, @NonNull final BaseRecyclerView rvGoodsTest, @NonNull final BaseTextView tvGoodsTestTitle, @NonNull final BaseTextView tvOpenAll
    ) {
        this.rootView = rootView;
        this.rootGoodsTestLayout = rootGoodsTestLayout;
        this.rvGoodsTest = rvGoodsTest;
        this.tvGoodsTestTitle = tvGoodsTestTitle;
        this.tvOpenAll = tvOpenAll;
    }

    @NonNull
    @Override
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReviewProductGoodsTestBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReviewProductGoodsTestBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root rather than
        // the parent, which is what bind must receive; attaching is done by hand below.
        final View root = inflater.inflate(R.layout.layout_review_product_goods_test, parent, false);
        // A true flag with a null parent fails here with a NullPointerException, so attaching
        // requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReviewProductGoodsTestBinding bind(@NonNull final View rootView) {
        // id holds the view that was looked up last, for the error message
        int id;
        missingId: {
            // Any root that is not a BaseConstraintLayout throws ClassCastException here, before
            // any child is looked up.
            final BaseConstraintLayout rootGoodsTestLayout = (BaseConstraintLayout) rootView;
            id = R.id.rv_goods_test;
            // findChildViewById searches the root's children by id and yields null when none
            // matches, which breaks out of the block.
            final BaseRecyclerView rvGoodsTest = ViewBindings.findChildViewById(rootView, id);
            if (rvGoodsTest == null) break missingId;
            id = R.id.tv_goods_test_title;
            final BaseTextView tvGoodsTestTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsTestTitle == null) break missingId;
            id = R.id.tv_open_all;
            final BaseTextView tvOpenAll = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenAll == null) break missingId;
            // CHECKSTYLE:OFF
            return new LayoutReviewProductGoodsTestBinding(((BaseConstraintLayout) rootView), rootGoodsTestLayout, rvGoodsTest, tvGoodsTestTitle, tvOpenAll);
            // CHECKSTYLE:ON
        }
        // Reached only through a break. If rv_goods_test is found but tv_goods_test_title is not,
        // the message names tv_goods_test_title even when tv_open_all is also absent.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
