/*
 * Uses one layout for every row, item_review_product_similar_goods, and each bind passes the whole
 * item to the holder's setData. What a row shows is left entirely to the holder.
 */
package com.galnera.module.evaluation.adapter;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.module.evaluation.bean.HXRelationProductData;
import com.galnera.module.evaluation.holder.ReviewProductSimilarGoodsViewHolder;

/**
 * The products like the one shown, in a sideways list.
 */
public class ReviewProductSimilarGoodsAdapter extends BaseAdvancedQuickAdapter<HXRelationProductData, ReviewProductSimilarGoodsViewHolder> {

    public ReviewProductSimilarGoodsAdapter() {
        super(R.layout.item_review_product_similar_goods);
    }

    @Override
    protected void convert(@NonNull ReviewProductSimilarGoodsViewHolder helper, HXRelationProductData item) {
        helper.setData(item);
    }
}
