/*
 * Uses one layout for every row, ReviewProductGoodsTestViewHolder.LAYOUT_RES, and each bind passes
 * the whole item to the holder's setData. What a row shows is left entirely to the holder.
 */
package com.galnera.module.evaluation.adapter;

import androidx.annotation.NonNull;

import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.evaluation.bean.ReviewProductArticleFeedData;
import com.galnera.module.evaluation.holder.ReviewProductGoodsTestViewHolder;

/**
 * The product page's test articles, one row each.
 */
public class ReviewProductGoodsAdapter extends BaseAdvancedQuickAdapter<ReviewProductArticleFeedData, ReviewProductGoodsTestViewHolder> {

    public ReviewProductGoodsAdapter() {
        super(ReviewProductGoodsTestViewHolder.LAYOUT_RES);
    }

    @Override
    protected void convert(@NonNull ReviewProductGoodsTestViewHolder helper, ReviewProductArticleFeedData item) {
        helper.setData(item);
    }
}
