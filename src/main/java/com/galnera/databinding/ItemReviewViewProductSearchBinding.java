/*
 * Binds the product-search item layout of a review to typed view fields. The two inflate overloads
 * build the layout and hand its root to bind. bind looks up the card, image, name and number views
 * by id and stops at the first one it cannot find, reporting that id by resource name. A binding
 * holds view references only, and each successful call to bind makes a new instance over the given
 * root.
 */
package com.galnera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.widget.base.DnCardView;
import com.galnera.widget.base.DnConstraintLayout;
import com.galnera.widget.base.DnTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 点评中相关商品搜索
 */
public final class ItemReviewViewProductSearchBinding implements ViewBinding {

    /**
     * Root of the inflated layout; bind casts the passed view to this type, so a root of another
     * class fails with ClassCastException.
     */
    @NonNull
    private final DnConstraintLayout rootView;

    @NonNull
    public final DnCardView cvImage;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final DnTextView tvName;
    @NonNull
    public final DnTextView tvNum;

    private ItemReviewViewProductSearchBinding(@NonNull DnConstraintLayout rootView, @NonNull DnCardView cvImage,
                                               @NonNull ImageView ivImage, @NonNull DnTextView tvName, @NonNull DnTextView tvNum) {
        this.rootView = rootView;
        this.cvImage = cvImage;
        this.ivImage = ivImage;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public DnConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReviewViewProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReviewViewProductSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // Passing parent lets the inflater apply its layout parameters, while false keeps the
        // returned view as the item root rather than the parent. Attaching is then done by hand,
        // so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_review_view_product_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReviewViewProductSearchBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before each lookup so that on a break it holds the id that was not found;
            // if tv_name is missing, the message names tv_name even though cv_image and iv_image
            // were found.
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

            id = R.id.tv_name;
            DnTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            DnTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new ItemReviewViewProductSearchBinding((DnConstraintLayout) rootView, cvImage,
                    ivImage, tvName, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
