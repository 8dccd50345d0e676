/*
 * Binds the similar goods section of layout_review_product_similar_goods: a list and its title.
 * inflate inflates the layout detached, attaches it when asked, and passes the root to bind. bind
 * finds both children and returns the holder, or throws naming whichever it could not find.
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

public final class LayoutReviewProductSimilarGoodsBinding implements ViewBinding {

    @NonNull
    private final BaseConstraintLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root rather than by a lookup.
     */
    @NonNull
    public final BaseConstraintLayout rootSimilarGoodsLayout;

    @NonNull
    public final BaseRecyclerView rvSimilarGoods;

    @NonNull
    public final BaseTextView tvSimilarGoodsTitle;

    private LayoutReviewProductSimilarGoodsBinding(
                                                   @NonNull final BaseConstraintLayout rootView, @NonNull final BaseConstraintLayout rootSimilarGoodsLayout, @NonNull final BaseRecyclerView rvSimilarGoods, @NonNull final BaseTextView tvSimilarGoodsTitle
    ) {
        this.rootView = rootView;
        this.rootSimilarGoodsLayout = rootSimilarGoodsLayout;
        this.rvSimilarGoods = rvSimilarGoods;
        this.tvSimilarGoodsTitle = tvSimilarGoodsTitle;
    }

    @NonNull
    @Override
    public BaseConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReviewProductSimilarGoodsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with no parent, leaving attachment to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReviewProductSimilarGoodsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The root is inflated unattached in every case, so bind always receives the layout's
        // root.
        final View root = inflater.inflate(R.layout.layout_review_product_similar_goods, parent, false);
        if (attachToParent) {
            // Throws on a null parent, so attaching requires one.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReviewProductSimilarGoodsBinding bind(@NonNull final View rootView) {
        // id holds the view that was looked up last, for the error message
        int id;
        missingId: {
            // A root that is not a BaseConstraintLayout fails here before either child is looked
            // up.
            final BaseConstraintLayout rootSimilarGoodsLayout = (BaseConstraintLayout) rootView;
            id = R.id.rv_similar_goods;
            final BaseRecyclerView rvSimilarGoods = ViewBindings.findChildViewById(rootView, id);
            // rv_similar_goods is checked first, so it is the one reported when both children are
            // missing.
            if (rvSimilarGoods == null) break missingId;
            id = R.id.tv_similar_goods_title;
            final BaseTextView tvSimilarGoodsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSimilarGoodsTitle == null) break missingId;
            // CHECKSTYLE:OFF
            return new LayoutReviewProductSimilarGoodsBinding(((BaseConstraintLayout) rootView), rootSimilarGoodsLayout, rvSimilarGoods, tvSimilarGoodsTitle);
            // CHECKSTYLE:ON
        }
        // id names the missing child, e.g. a layout lacking tv_similar_goods_title gives a message
        // ending in id/tv_similar_goods_title.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
