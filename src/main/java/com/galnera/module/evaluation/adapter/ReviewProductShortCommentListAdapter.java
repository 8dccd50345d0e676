/*
 * Binds ReviewProductCommentData items into the item_review_product_short_comment layout, with all
 * view work done by ReviewProductShortCommentViewHolder.setData.
 */
package com.galnera.module.evaluation.adapter;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.evaluation.bean.ReviewProductCommentData;
import com.galnera.module.evaluation.holder.ReviewProductShortCommentViewHolder;

public class ReviewProductShortCommentListAdapter
        extends BaseAdvancedQuickAdapter<ReviewProductCommentData, ReviewProductShortCommentViewHolder> {

    public ReviewProductShortCommentListAdapter() {
        super(R.layout.item_review_product_short_comment);
    }

    @Override
    protected void convert(ReviewProductShortCommentViewHolder holder, ReviewProductCommentData item) {
        // The holder gets only the item, with no adapter state.
        holder.setData(item);
    }

}
