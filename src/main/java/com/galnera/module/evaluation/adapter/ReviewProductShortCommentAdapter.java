/*
 * Uses one layout for every row, item_review_product_short_comment, and each bind passes the whole
 * item to the holder's setData. What a row shows is left entirely to the holder.
 */
package com.galnera.module.evaluation.adapter;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.evaluation.bean.ReviewProductCommentData;
import com.galnera.module.evaluation.holder.ReviewProductShortCommentViewHolder;

/**
 * The product page's short reviews, one row each.
 */
public class ReviewProductShortCommentAdapter extends BaseAdvancedQuickAdapter<ReviewProductCommentData, ReviewProductShortCommentViewHolder> {

    public ReviewProductShortCommentAdapter() {
        super(R.layout.item_review_product_short_comment);
    }

    @Override
    protected void convert(@NonNull ReviewProductShortCommentViewHolder helper, ReviewProductCommentData item) {
        helper.setData(item);
    }
}
